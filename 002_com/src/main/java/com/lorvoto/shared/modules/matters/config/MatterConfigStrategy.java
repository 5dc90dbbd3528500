/*
 * Declares the per-matter decisions that the matters module asks of a pluggable strategy. These
 * cover whether the caller may edit, copy, create, delete, close, reopen, access or otherwise act
 * on a matter, and whether certain messages or sections are shown. Three getters return the
 * configuration DTOs for billing guidelines, spend performance and participants. Most checks take
 * the matter, the caller's SecurityContext and a MatterOptions and return a plain boolean, while a
 * few work from bare ids instead. The contract sets no call order and no state shared between
 * methods.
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

import java.util.Optional;

public interface MatterConfigStrategy {

    boolean showInvoiceContact(Long id);

    boolean canEdit(MatterDTO matter, SecurityContext user, MatterOptions matterOptions);
    boolean canEditCustomData(MatterOptions matterOptions);

    boolean canCopy(SecurityContext user);

    boolean canAssignLawfirm(MatterDTO matter, SecurityContext user, MatterOptions matterOptions);
    boolean canRemoveLawfirm(MatterDTO matter, SecurityContext user, MatterOptions matterOptions);
    boolean canCreate(SecurityContext user);
    boolean canDelete(MatterDTO matter, SecurityContext user, MatterOptions matterOptions);
    /**
     * Closing and reopening are checked against a MatterCloseReopenOptions value as well as the
     * usual matter, caller and options arguments.
     */
    boolean canClose(MatterDTO matter, SecurityContext user, MatterOptions matterOptions, MatterCloseReopenOptions closeReopenOption);
    boolean canReopen(MatterDTO matter, SecurityContext user, MatterOptions matterOptions, MatterCloseReopenOptions closeReopenOption);

    /**
     * Returns nothing, so an implementation can report its result only by changing the two config
     * DTOs passed in; officeId and userId arrive as raw ids rather than as a SecurityContext.
     */
    void configureMatterAcceptance(MatterOverviewConfigDTO matterOverviewConfig, MatterBillingGuidelinesConfigDTO billingGuidelinesConfig, Long officeId, Long userId, MatterOptions matterOptions);


    /**
     * May return null, as SystemMatterConfigStrategy does for all three config getters, so a
     * caller that reads fields from the result must check for null first.
     */
    MatterBillingGuidelinesConfigDTO getBillingGuidelinesConfig(MatterDTO matter, SecurityContext user, Long officeId);
    MatterSpendPerformanceConfigDTO getMatterSpendPerformanceConfig(MatterDTO matter, SecurityContext securityContext);
    /**
     * Takes ids rather than a MatterDTO, and processRoleVersionId is an Optional, so callers pass
     * Optional.empty() when there is no role version.
     */
    boolean canAccessMatter(SecurityContext securityContext, Long matterId, Long matterVertId, Optional<Long> processRoleVersionId);
    boolean canSubmitChangeRequest(MatterDTO matter, SecurityContext user, MatterOptions matterOptions);
    /**
     * Works from ids and options only, with no SecurityContext, so any caller-specific decision
     * must come from MatterOptions or the ids.
     */
    boolean canWithdrawFromMatter(Long matterId, Long lawFirmId, MatterOptions matterOptions);
    boolean isStaffingListActionRequired(MatterDTO matter, SecurityContext user, MatterOptions matterOptions);
    boolean showBudgetRequiredMessage(Long currentUserId, Long matterId, MatterOptions matterOptions);
    boolean showVolumeDiscountReviewMessage(SecurityContext user, VolumeDiscountDTO dto);
    MatterParticipantConfigDTO getMatterParticipantConfig(MatterDTO matter, SecurityContext securityContext, MatterOptions matterOptions);
    boolean canEditParticipants(MatterDTO matter, SecurityContext securityContext, MatterOptions matterOptions);
    boolean isDocumentAdmin(SecurityContext securityContext);
    boolean canCreateBudget(SecurityContext securityContext, Long matterId, Long matterContactOfficeId);
    boolean showVolumeDiscounts(Long lawFirmId, SecurityContext securityContext);

    boolean canEditContingency(MatterDTO matter, SecurityContext user, MatterOptions matterOptions);
    boolean canReassignIntake(MatterDTO matter, SecurityContext securityContext);
    boolean canEditIntake(MatterDTO matter, SecurityContext securityContext);
    boolean canDeleteIntake(MatterDTO matter, SecurityContext securityContext);
    boolean canEditMatterUCDF(MatterDTO matterDTO, SecurityContext securityContext, MatterOptions securityOptions);

}
