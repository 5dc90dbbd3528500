/*
 * Answers every MatterConfigStrategy question with a constant and never reads its arguments, so
 * the result does not depend on the matter, caller or options passed in. Permission and visibility
 * checks return true. The three checks for a staffing-list action, a budget-required message and a
 * volume-discount review message return false. The three config getters return null, and
 * configureMatterAcceptance changes nothing. The class holds no fields, so its calls may come in
 * any order and from any thread.
 */
package com.lorvoto.shared.modules.matters.config;

import com.lorvoto.shared.modules.matters.MatterOptions;
import com.lorvoto.shared.modules.matters.dto.MatterBillingGuidelinesConfigDTO;
import com.lorvoto.shared.modules.matters.dto.MatterDTO;
import com.lorvoto.shared.modules.matters.dto.MatterOverviewConfigDTO;
import com.lorvoto.shared.modules.matters.dto.MatterParticipantConfigDTO;
import com.lorvoto.shared.modules.matters.dto.MatterSpendPerformanceConfigDTO;
import com.lorvoto.shared.modules.matters.dto.VolumeDiscountDTO;
import com.lorvoto.shared.modules.matters.enums.MatterCloseReopenOptions;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.strategy.SystemStrategy;

import java.util.Optional;

@SystemStrategy
public class SystemMatterConfigStrategy implements MatterConfigStrategy {
    @Override
    public boolean showInvoiceContact(Long id) {
        return true;
    }

    /**
     * Grants editing for any matter and caller, even when the arguments are null, because none of
     * them is dereferenced.
     */
    @Override
    public boolean canEdit(MatterDTO matter, SecurityContext user, MatterOptions matterOptions) {
        return true;
    }

    @Override
    public boolean canEditCustomData(MatterOptions matterOptions) {
        return true;
    }

    @Override
    public boolean canCopy(SecurityContext user) {
        return true;
    }

    @Override
    public boolean canAssignLawfirm(MatterDTO matter, SecurityContext user, MatterOptions matterOptions) {
        return true;
    }

    @Override
    public boolean canRemoveLawfirm(MatterDTO matter, SecurityContext user, MatterOptions matterOptions) {
        return true;
    }

    @Override
    public boolean canCreate(SecurityContext user) {
        return true;
    }

    @Override
    public boolean canDelete(MatterDTO matter, SecurityContext user, MatterOptions matterOptions) {
        return true;
    }

    @Override
    public boolean canClose(MatterDTO matter, SecurityContext user, MatterOptions matterOptions, MatterCloseReopenOptions closeReopenOption) {
        return true;
    }

    @Override
    public boolean canReopen(MatterDTO matter, SecurityContext user, MatterOptions matterOptions, MatterCloseReopenOptions closeReopenOption) {
        return true;
    }

    /**
     * Leaves both DTOs exactly as they arrive, so callers see no acceptance settings added by this
     * strategy.
     */
    @Override
    public void configureMatterAcceptance(MatterOverviewConfigDTO matterOverviewConfig, MatterBillingGuidelinesConfigDTO billingGuidelinesConfig, Long officeId, Long userId, MatterOptions matterOptions) {

    }

    /**
     * Returns null rather than an empty DTO; callers must handle the missing config before reading
     * from it.
     */
    @Override
    public MatterBillingGuidelinesConfigDTO getBillingGuidelinesConfig(MatterDTO matter, SecurityContext user, Long officeId) {
        return null;
    }

    @Override
    public MatterSpendPerformanceConfigDTO getMatterSpendPerformanceConfig(MatterDTO matter, SecurityContext securityContext) {
        return null;
    }

    /**
     * Grants access for any matter id and ignores whether processRoleVersionId is present or
     * empty.
     */
    @Override
    public boolean canAccessMatter(SecurityContext securityContext, Long matterId, Long matterVertId, Optional<Long> processRoleVersionId) {
        return true;
    }

    @Override
    public boolean canSubmitChangeRequest(MatterDTO matter, SecurityContext user, MatterOptions matterOptions) {
        return true;
    }

    @Override
    public boolean canWithdrawFromMatter(Long matterId, Long lawFirmId, MatterOptions matterOptions) {
        return true;
    }

    /**
     * Reports that no staffing-list action is required for any matter, so nothing gated on this
     * flag is triggered.
     */
    @Override
    public boolean isStaffingListActionRequired(MatterDTO matter, SecurityContext user, MatterOptions matterOptions) {
        return false;
    }

    /**
     * Never asks for a budget, whatever the user, matter or options.
     */
    @Override
    public boolean showBudgetRequiredMessage(Long currentUserId, Long matterId, MatterOptions matterOptions) {
        return false;
    }

    /**
     * The volume-discount review message is never shown, while showVolumeDiscounts below returns
     * true, so discounts stay visible without the review message.
     */
    @Override
    public boolean showVolumeDiscountReviewMessage(SecurityContext user, VolumeDiscountDTO dto) {
        return false;
    }

    /**
     * Returns null for the participant config, like the other two config getters, while
     * canEditParticipants below still returns true.
     */
    @Override
    public MatterParticipantConfigDTO getMatterParticipantConfig(MatterDTO matter, SecurityContext securityContext, MatterOptions matterOptions) {
        return null;
    }

    @Override
    public boolean canEditParticipants(MatterDTO matter, SecurityContext securityContext, MatterOptions matterOptions) {
        return true;
    }

    @Override
    public boolean isDocumentAdmin(SecurityContext securityContext) {
        return true;
    }

    @Override
    public boolean canCreateBudget(SecurityContext securityContext, Long matterId, Long matterContactOfficeId) {
        return true;
    }

    @Override
    public boolean showVolumeDiscounts(Long lawFirmId, SecurityContext securityContext) {
        return true;
    }

    @Override
    public boolean canEditContingency(MatterDTO matter, SecurityContext user, MatterOptions matterOptions) {
        return true;
    }

    /**
     * The three intake checks and canEditMatterUCDF return true without looking at the matter; the
     * parameter is named matterDTO here rather than matter, which does not affect the override.
     */
    @Override
    public boolean canReassignIntake(MatterDTO matterDTO, SecurityContext securityContext) {
        return true;
    }

    @Override
    public boolean canEditIntake(MatterDTO matterDTO, SecurityContext securityContext) {
        return true;
    }

    @Override
    public boolean canDeleteIntake(MatterDTO matterDTO, SecurityContext securityContext) {
        return true;
    }

    @Override
    public boolean canEditMatterUCDF(MatterDTO matterDTO, SecurityContext securityContext, MatterOptions securityOptions) {
        return true;
    }
}
