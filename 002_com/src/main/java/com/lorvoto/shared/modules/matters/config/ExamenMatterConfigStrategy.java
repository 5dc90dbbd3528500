/*
 * Answers the same MatterConfigStrategy questions with almost entirely fixed results. Editing,
 * creating, copying, deleting, closing, reopening, budgeting, change requests and law firm actions
 * are all refused, while matter access and every intake action are allowed outright. Only
 * showVolumeDiscounts consults services, using the same client switch and VOLADM role check as the
 * client strategy. Nothing is kept between calls, and every other method ignores its matter, user
 * and options arguments.
 */
package com.lorvoto.shared.modules.matters.config;

import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.matters.MatterOptions;
import com.lorvoto.shared.modules.matters.dto.MatterBillingGuidelinesConfigDTO;
import com.lorvoto.shared.modules.matters.dto.MatterDTO;
import com.lorvoto.shared.modules.matters.dto.MatterOverviewConfigDTO;
import com.lorvoto.shared.modules.matters.dto.MatterParticipantConfigDTO;
import com.lorvoto.shared.modules.matters.dto.MatterSpendPerformanceConfigDTO;
import com.lorvoto.shared.modules.matters.dto.VolumeDiscountDTO;
import com.lorvoto.shared.modules.matters.enums.MatterCloseReopenOptions;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.strategy.ExamenStrategy;

import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;

@ExamenStrategy
public class ExamenMatterConfigStrategy implements MatterConfigStrategy {

    @Autowired
    private SharedCustomConfigService customConfigService;

    @Autowired
    private SharedEntityService entityService;

    @Override
    public boolean showInvoiceContact(Long clientId) {
        return true;
    }

    /**
     * Refused regardless of status or roles. In the client strategy, canEditParticipants and
     * canEditContingency delegate to canEdit; here each of them returns false on its own.
     */
    @Override
    public boolean canEdit(MatterDTO matter, SecurityContext user, MatterOptions matterOptions) {
        return false;
    }
    
    @Override
    public boolean canEditCustomData(MatterOptions matterOptions) {
        return false;
    }
    
    @Override
    public boolean canCopy(SecurityContext user) {
        return false;
    }

    @Override
    public boolean canAssignLawfirm(MatterDTO matter, SecurityContext user, MatterOptions matterOptions) {
        return false;
    }

    @Override
    public boolean canRemoveLawfirm(MatterDTO matter, SecurityContext user, MatterOptions matterOptions) {
        return false;
    }

    @Override
    public boolean canCreate(SecurityContext user) {
        return false;
    }

    @Override
    public boolean canDelete(MatterDTO matter, SecurityContext user, MatterOptions matterOptions) {
        return false;
    }

    @Override
    public boolean canClose(MatterDTO matter, SecurityContext user, MatterOptions matterOptions, MatterCloseReopenOptions closeReopenOption) {
        return false;
    }

    @Override
    public boolean canReopen(MatterDTO matter, SecurityContext user, MatterOptions matterOptions, MatterCloseReopenOptions closeReopenOption) {
        return false;
    }

    /**
     * Leaves the overview's accept and decline flags untouched, unlike the client strategy, which
     * forces both off. Whatever the caller set earlier stands.
     */
    @Override
    public void configureMatterAcceptance(MatterOverviewConfigDTO matterOverviewConfig, MatterBillingGuidelinesConfigDTO billingGuidelinesConfig,
                                          Long matterId, Long userId, MatterOptions matterOptions) {
        // Do nothing
    }

    /**
     * A fresh DTO with nothing set, so enabled and awaitingAcceptance keep their defaults.
     */
    @Override
    public MatterBillingGuidelinesConfigDTO getBillingGuidelinesConfig(MatterDTO matter, SecurityContext user, Long clientId) {
        return new MatterBillingGuidelinesConfigDTO();
    }

    /**
     * Returns null rather than an empty DTO, so callers must cope with a missing spend performance
     * config.
     */
    @Override
    public MatterSpendPerformanceConfigDTO getMatterSpendPerformanceConfig(MatterDTO matter, SecurityContext user) {
        return null;
    }

    /**
     * Granted for any ids and any vendor.
     */
    @Override
    public boolean canAccessMatter(SecurityContext securityContext, Long matterId, Long userId, Optional<Long> vendorId) {
        return true;
    }

    @Override
    public boolean canSubmitChangeRequest(MatterDTO matter, SecurityContext user, MatterOptions matterOptions) {
        return false;
    }

    @Override
    public boolean canWithdrawFromMatter(Long matterId, Long userId, MatterOptions matterOptions) {
        return false;
    }

    @Override
    public boolean isStaffingListActionRequired(MatterDTO matter, SecurityContext user, MatterOptions matterOptions) {
        return false;
    }

    @Override
    public boolean showBudgetRequiredMessage(Long userId, Long matterId, MatterOptions matterOptions) {
        return false;
    }

    @Override
    public boolean showVolumeDiscountReviewMessage(SecurityContext user, VolumeDiscountDTO volumeDiscount) {
        return false;
    }

    /**
     * Also null, unlike the client strategy, which always returns a DTO, even to users without the
     * setup role.
     */
    @Override
    public MatterParticipantConfigDTO getMatterParticipantConfig(MatterDTO matter, SecurityContext user, MatterOptions matterOptions) {
        return null;
    }

    @Override
    public boolean canEditParticipants(MatterDTO matter, SecurityContext user, MatterOptions matterOptions) {
        return false;
    }

    @Override
     public boolean isDocumentAdmin(SecurityContext user) {
        return false;
    }

    @Override
    public boolean canCreateBudget(SecurityContext user, Long matterId, Long matterContactOfficeId) {
        return false;
    }

    /**
     * The only check here that depends on the user: the client must have volume discounts enabled,
     * and the user must hold VOLADM at the anchor level.
     */
    @Override
    public boolean showVolumeDiscounts(Long matterId, SecurityContext user) {
        if (customConfigService.isVolumeDiscountsEnabled(user.getCurrentClientId()) &&
                entityService.doesUserHasGivenRoleAtTheLevel(user.getAnchorId(), user.getEntityId(), "VOLADM")) {
            return true;
        }
        return false;
    }

    @Override
    public boolean canEditContingency(MatterDTO matter, SecurityContext user, MatterOptions matterOptions) {
        return false;
    }

    /**
     * Intake reassignment, editing and deletion are all granted without looking at the intake
     * owner, in contrast to the owner and group checks in the client strategy.
     */
    @Override
    public boolean canReassignIntake(MatterDTO matter, SecurityContext user) {
        return true;
    }

    @Override
    public boolean canEditIntake(MatterDTO matter, SecurityContext user) {
        return true;
    }

    @Override
    public boolean canDeleteIntake(MatterDTO matter, SecurityContext user) {
        return true;
    }

    @Override
    public boolean canEditMatterUCDF(MatterDTO matter, SecurityContext user, MatterOptions matterOptions) {
        return false;
    }
}
