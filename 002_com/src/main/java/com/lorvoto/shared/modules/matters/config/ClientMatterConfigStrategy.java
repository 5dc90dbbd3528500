/*
 * Decides, for the client side, which matter actions and screen elements a user gets. Most answers
 * combine the role flags already resolved in the caller's MatterOptions, the matter's status id,
 * per-client custom config switches and live role checks through the security service. The class
 * holds no state of its own between calls; canReopen, however, writes the reopen role flag back
 * into the MatterOptions it receives. getBillingGuidelinesConfig and getMatterParticipantConfig
 * build DTOs by cross-matching two lookups each: assigned law firms against pending guideline
 * associations, and configured participant roles against per-category summaries via
 * isParticipantRoleMissing and isLeadDesignationMissing. Several checks reuse others:
 * canEditParticipants and canEditContingency return canEdit, and canDelete hands intake matters to
 * canDeleteIntake.
 */
package com.lorvoto.shared.modules.matters.config;

import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.modules.billingguidelines.SharedBillingGuidelineService;
import com.lorvoto.shared.modules.billingguidelines.dto.BillingGuidelineLawFirmAssociationDTO;
import com.lorvoto.shared.modules.budget.SharedBudgetService;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.common.config.ParticipantRoleConfig;
import com.lorvoto.shared.modules.common.entity.EntityType;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.groups.SharedGroupService;
import com.lorvoto.shared.modules.matters.MatterOptions;
import com.lorvoto.shared.modules.matters.MatterStatus;
import com.lorvoto.shared.modules.matters.enums.ParticipantRoleRequirement;
import com.lorvoto.shared.modules.matters.SharedMatterService;
import com.lorvoto.shared.modules.matters.VolumeDiscountPeriodStatus;
import com.lorvoto.shared.modules.matters.dto.MatterBillingGuidelinesAcceptanceDTO;
import com.lorvoto.shared.modules.matters.dto.MatterBillingGuidelinesConfigDTO;
import com.lorvoto.shared.modules.matters.dto.MatterDTO;
import com.lorvoto.shared.modules.matters.dto.MatterOverviewConfigDTO;
import com.lorvoto.shared.modules.matters.dto.MatterParticipantConfigDTO;
import com.lorvoto.shared.modules.matters.dto.MatterSpendPerformanceConfigDTO;
import com.lorvoto.shared.modules.matters.dto.ParticipantRoleSummaryDTO;
import com.lorvoto.shared.modules.matters.dto.VendorDTO;
import com.lorvoto.shared.modules.matters.dto.VolumeDiscountDTO;
import com.lorvoto.shared.modules.matters.dto.VolumeDiscountPeriodDTO;
import com.lorvoto.shared.modules.matters.enums.MatterCloseReopenOptions;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SharedSecurityService;
import com.lorvoto.shared.strategy.ClientStrategy;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;

@ClientStrategy
public class ClientMatterConfigStrategy implements MatterConfigStrategy {

    /**
     * Category names that isParticipantRoleMissing compares with exact, case-sensitive equals. A
     * match sends the plaintiff or defendant role to its matter-level required setting instead of
     * the configured required count.
     */
    private static final String ROLE_PLAINTIFF = "Plaintiff";
    private static final String ROLE_DEFENDANT = "Defendant";

    @Autowired
    protected SharedSecurityService securityService;
    @Autowired
    private SharedCustomConfigService customConfigService;
    @Autowired
    private SharedMatterService matterService;
    @Autowired
    private SharedEntityService entityService;
    @Autowired
    private SharedBillingGuidelineService billingGuidelineService;
    @Autowired
    private SharedMatterConfigService sharedMatterConfigService;
    @Autowired
    private SharedBudgetService budgetService;
    @Autowired
    private SharedGroupService sharedGroupService;


    @Override
    public boolean showInvoiceContact(Long clientId) {
        return true;
    }

    /**
     * Any status other than deleted is editable, but only when the setup role flag is already set
     * in matterOptions; the user argument is not read. canEditParticipants and canEditContingency
     * return this same result, so changing it changes all three.
     */
    @Override
    public boolean canEdit(MatterDTO matter, SecurityContext user, MatterOptions matterOptions) {
        String matterStatus = matter.getStatusId();
        return !MatterStatus.DELETED.getStatusId().equals(matterStatus)
                && matterOptions.hasMatterSetupRole();
    }

    /**
     * Unlike canEdit, this checks the role live through the security service for the user's entity
     * id rather than reading a precomputed MatterOptions flag. canCreate applies the identical
     * check.
     */
    @Override
    public boolean canCopy(SecurityContext user) {
        return hasMatterSetupRole(user.getEntityId());
    }

    /**
     * All three must hold: the options allow assignment, the client has not switched law firm
     * assignment to go through participants, and the law firm office status is not unaccepted. The
     * matter argument is not read.
     */
    @Override
    public boolean canAssignLawfirm(MatterDTO matter, SecurityContext user, MatterOptions matterOptions) {
        return matterOptions.getCanAssignLawfirm() && !customConfigService.isLawfirmAssignmentViaParticipantsEnabled(user.getCurrentClientId())
                && !MatterStatus.UNACCEPTED.getStatusId().equals(matterOptions.getLawfirmOfficeStatusId());
    }

    /**
     * Either the setup role or the change approval contact role is enough. The participant-based
     * assignment switch blocks removal, and so does a closed matter. The status is compared with
     * matter.getStatusId().equals, so a null status id on the matter throws a
     * NullPointerException.
     */
    @Override
    public boolean canRemoveLawfirm(MatterDTO matter, SecurityContext user, MatterOptions matterOptions) {
        return (matterOptions.hasMatterSetupRole() || matterOptions.hasClientMatterChangeApprovalContactRole())
                && !customConfigService.isLawfirmAssignmentViaParticipantsEnabled(user.getCurrentClientId())
                && !matter.getStatusId().equals(MatterStatus.CLOSED.getStatusId());
    }

    @Override
    public boolean canCreate(SecurityContext user) {
        return hasMatterSetupRole(user.getEntityId());
    }

    /**
     * Holders of the delete admin role can delete when they are also matter admins, or when the
     * matter is unassigned or incomplete; an active matter qualifies only if it has no vendor
     * participants. Without the delete admin role, only an intake matter is considered, and
     * canDeleteIntake decides. Every other combination ends at false, for example a delete admin
     * on a closed matter.
     */
    @Override
    public boolean canDelete(MatterDTO matter, SecurityContext user, MatterOptions matterOptions) {
        String matterStatus = matter.getStatusId();
        if (matterOptions.hasMatterDeleteAdminRole()) {
            if(matterOptions.hasMatterAdminRole() || MatterStatus.UNASSIGNED.getStatusId().equals(matterStatus) ||
                    MatterStatus.INCOMPLETE.getStatusId().equals(matterStatus)) {
                return true;
            } else if (MatterStatus.ACTIVE.getStatusId().equals(matterStatus)) {
                // Only active matters need this service lookup, after the role and status checks
                // have already passed. Any vendor on the matter blocks deletion.
                List<VendorDTO> vendorParticipants = matterService.getMatterVendorParticipants(matter.getId());
                return vendorParticipants.isEmpty();
            }
        } else if (MatterStatus.INTAKE.getStatusId().equals(matterStatus)) {
           return canDeleteIntake(matter, user);
        }
        return  false;
    }

    /**
     * Shared by canCopy and canCreate; both pass the user's entity id.
     */
    private boolean hasMatterSetupRole(Long userId) {
        return securityService.hasRole(userId, "MTSTUP");
    }

    /**
     * Requires a close/reopen setting that lets the client act, either the setup or the change
     * approval role, and an active matter. Any other status, closed included, returns false.
     */
    @Override
    public boolean canClose(MatterDTO matter, SecurityContext user, MatterOptions matterOptions, MatterCloseReopenOptions closeReopenOption) {
        return hasClientCloseReopenOption(closeReopenOption) && (matterOptions.hasMatterSetupRole() || matterOptions.hasClientMatterChangeApprovalContactRole())
                && MatterStatus.ACTIVE.getStatusId().equals(matter.getStatusId());
    }

    @Override
    public boolean canReopen(MatterDTO matter, SecurityContext user, MatterOptions matterOptions, MatterCloseReopenOptions closeReopenOption) {
        if (hasClientCloseReopenOption(closeReopenOption)) {
            // A matter with a request type but no matter type gets reopen rights regardless of
            // role. The flag is written into matterOptions, so later readers of the same options
            // object see the reopen role as granted.
            if (matter.getMatterTypeId() == null && matter.getRequestTypeId() != null) {
                matterOptions.setMatterReopenRole(true);
                return true;
            }
            return matterOptions.hasMatterReopenRole();
        }
        return false;
    }

    @Override
    public void configureMatterAcceptance(MatterOverviewConfigDTO matterOverviewConfig, MatterBillingGuidelinesConfigDTO billingGuidelinesConfig,
                                          Long matterId, Long userId, MatterOptions matterOptions) {
        // The client side never accepts or declines a matter, so both flags are forced off. The
        // billing guidelines config, ids and options are ignored.
        matterOverviewConfig.setCanAccept(false);
        matterOverviewConfig.setCanDecline(false);
    }

    /**
     * With billing guidelines disabled, the DTO carries only enabled=false and awaitingAcceptance
     * stays unset. When enabled, the list is always set, and it is empty if no law firm is
     * assigned. Each assigned firm appears at most once, taken from its first matching pending
     * association. For example, with firms 7 and 9 assigned and pending rows only for 9, the
     * result holds one entry for firm 9.
     */
    @Override
    public MatterBillingGuidelinesConfigDTO getBillingGuidelinesConfig(MatterDTO matter, SecurityContext user, Long clientId) {
        MatterBillingGuidelinesConfigDTO billingGuidelinesConfig = new MatterBillingGuidelinesConfigDTO();
        boolean isEnabled = customConfigService.isBillingGuidelinesEnabled(clientId);
        billingGuidelinesConfig.setEnabled(isEnabled);
        if (isEnabled) {
            List<MatterBillingGuidelinesAcceptanceDTO> awaitingAcceptance = new ArrayList<>();
            Set<Long> assignedLawfirms = matterService.getAssignedLawfirms(matter.getId());
            if (!assignedLawfirms.isEmpty()) {
                // The associations are looked up by the user alone; only the match against the
                // matter's assigned firms below ties them to this matter.
                List<BillingGuidelineLawFirmAssociationDTO> billingGuidelineLawFirmAssociations = billingGuidelineService.getBillingGuidelineLawFirms(user);
                // Pending means acceptance is required and has not been given yet.
                List<BillingGuidelineLawFirmAssociationDTO> pendingBillingGuidelineLawFirmAssociations = billingGuidelineLawFirmAssociations.stream()
                        .filter(bg -> bg.isBgAcceptanceRequired() && !bg.getGuidelineAccepted())
                        .collect(Collectors.toList());
                for (Long lawfirmId : assignedLawfirms) {
                    for (BillingGuidelineLawFirmAssociationDTO listItem : pendingBillingGuidelineLawFirmAssociations) {
                        if (lawfirmId.equals(listItem.getLawFirmId())) {
                            MatterBillingGuidelinesAcceptanceDTO matterBillingGuidelinesAcceptance = new MatterBillingGuidelinesAcceptanceDTO();
                            matterBillingGuidelinesAcceptance.setLawfirmId(listItem.getLawFirmId());
                            matterBillingGuidelinesAcceptance.setLawfirmName(listItem.getLawFirmName());
                            awaitingAcceptance.add(matterBillingGuidelinesAcceptance);
                            // Stops at the first match, so a firm with several pending guideline
                            // rows is listed once.
                            break;
                        }
                    }
                }
            }
            billingGuidelinesConfig.setAwaitingAcceptance(awaitingAcceptance);
        }
        return billingGuidelinesConfig;
    }

    @Override
    public MatterSpendPerformanceConfigDTO getMatterSpendPerformanceConfig(MatterDTO matter, SecurityContext user) {
        // The config depends only on the matter's contact office; the user is not consulted.
        return sharedMatterConfigService.getMatterSpendPerformanceConfig(matter.getContactOfficeId());
    }

    @Override
    public boolean canAccessMatter(SecurityContext securityContext, Long matterId, Long userId, Optional<Long> vendorId) {
        // Granted unconditionally; no id and no vendor is inspected.
        return true;
    }

    /**
     * Only the change approval contact role counts here, not the setup role, and only for active
     * or unassigned matters.
     */
    @Override
    public boolean canSubmitChangeRequest(MatterDTO matter, SecurityContext user, MatterOptions matterOptions) {
        return matterOptions.hasClientMatterChangeApprovalContactRole()
                && (MatterStatus.ACTIVE.getStatusId().equals(matter.getStatusId()) || MatterStatus.UNASSIGNED.getStatusId().equals(matter.getStatusId()));
    }

    /**
     * Close and reopen share this gate. Three setting values let the client act; any other value,
     * null included, denies both.
     */
    private boolean hasClientCloseReopenOption(MatterCloseReopenOptions option) {
        return option == MatterCloseReopenOptions.CLIENT_ONLY
                || option == MatterCloseReopenOptions.CLIENT_LEAD_COUNSEL_ONLY
                || option == MatterCloseReopenOptions.CLOSE_ALL;
    }

    @Override
    public boolean canWithdrawFromMatter(Long matterId, Long userId, MatterOptions matterOptions) {
        return false;
    }

    @Override
    public boolean isStaffingListActionRequired(MatterDTO matter, SecurityContext user, MatterOptions matterOptions) {
        return false;
    }

    /**
     * Without the setup role, an empty DTO is returned with both lists unset, unlike the empty
     * lists produced when every role is satisfied. With the role, each configured role for the
     * contact office is checked against the summary keyed by its category name. A category absent
     * from the map gives a null summary, which counts as missing for required roles but never as a
     * missing lead.
     */
    @Override
    public MatterParticipantConfigDTO getMatterParticipantConfig(MatterDTO matter, SecurityContext user, MatterOptions matterOptions) {
        MatterParticipantConfigDTO matterParticipantConfig = new MatterParticipantConfigDTO();
        if (matterOptions.hasMatterSetupRole()) {
            List<String> missingParticipantRoles = new ArrayList<>();
            List<String> missingLeadDesignationRoles = new ArrayList<>();

            List<ParticipantRoleConfig> participantRoleConfigs = customConfigService.getParticipantRoleConfig(matter.getContactOfficeId());
            Map<String, ParticipantRoleSummaryDTO> participantRoleSummaries = matterService.getParticipantRoleSummaries(matter.getGuid());

            for (ParticipantRoleConfig roleConfig : participantRoleConfigs) {
                String categoryName = roleConfig.getCategoryName();

                ParticipantRoleSummaryDTO roleSummary = participantRoleSummaries.get(categoryName);

                if (isParticipantRoleMissing(matter.getId(), roleConfig, roleSummary)) {
                    missingParticipantRoles.add(categoryName);
                }

                if (isLeadDesignationMissing(roleConfig, roleSummary)) {
                    missingLeadDesignationRoles.add(categoryName);
                }
            }

            matterParticipantConfig.setMissingParticipantRoles(missingParticipantRoles);
            matterParticipantConfig.setMissingLeadDesignationRoles(missingLeadDesignationRoles);
            return matterParticipantConfig;
        }
        return matterParticipantConfig;
    }

    @Override
    public boolean canEditParticipants(MatterDTO matter, SecurityContext user, MatterOptions matterOptions) {
        return canEdit(matter, user, matterOptions);
    }

    @Override
    public boolean canEditCustomData(MatterOptions matterOptions) {
        return matterOptions.hasCustomDataRole();
    }

    /**
     * Plaintiff and defendant count as missing when their matter-level setting is anything but the
     * optional code, null included, and no summary exists; their role count is never compared.
     * Other categories use the configured required number: zero or less means never missing.
     * Otherwise the role is missing when absent or under count; for example, required 2 with a
     * count of 1 returns true.
     */
    boolean isParticipantRoleMissing(Long matterId, ParticipantRoleConfig roleConfig, ParticipantRoleSummaryDTO roleSummary) {
        String categoryName = roleConfig.getCategoryName();

        if (ROLE_PLAINTIFF.equals(categoryName)) {
            String plaintiffConfig =
                    sharedMatterConfigService.getMatterConfigValue(matterId, ClientConfig.PLAINTIFF_REQUIRED);

            // equals is called on the constant code, so a null config value is treated as required
            // rather than throwing.
            return !ParticipantRoleRequirement.OPTIONAL.getCode().equals(plaintiffConfig)
                    && roleSummary == null;

        } else if (ROLE_DEFENDANT.equals(categoryName)) {
            String defendantConfig =
                    sharedMatterConfigService.getMatterConfigValue(matterId, ClientConfig.DEFENDANT_REQUIRED);

            return !ParticipantRoleRequirement.OPTIONAL.getCode().equals(defendantConfig)
                    && roleSummary == null;

        } else {
            int requiredNumber = roleConfig.getRequiredNumber();

            if (requiredNumber < 1) {
                return false;
            }

            return roleSummary == null || roleSummary.getRoleCount() < requiredNumber;
        }
    }

    /**
     * A role with no participants at all is reported by isParticipantRoleMissing instead, so it is
     * not also flagged for a missing lead.
     */
    boolean isLeadDesignationMissing(ParticipantRoleConfig roleConfig, ParticipantRoleSummaryDTO roleSummary) {
        return roleConfig.isLeadDesignationRequired()
                && roleSummary != null
                && !roleSummary.hasLead();
    }

    /**
     * The budget requirement is looked up by user id and the existing budget by matter id. The
     * message shows only to setup role holders when a budget is required and the matter has none.
     */
    @Override
    public boolean showBudgetRequiredMessage(Long userId, Long matterId, MatterOptions matterOptions) {
        if (matterOptions.hasMatterSetupRole()
                && customConfigService.isBudgetRequired(userId)
                && !budgetService.hasBudget(matterId)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean showVolumeDiscountReviewMessage(SecurityContext user, VolumeDiscountDTO volumeDiscount) {
        // The role is checked first, so the discount periods are not scanned for users without
        // VOLADM. A single period pending review is enough to return true.
        if (!securityService.hasRole(user.getEntityId(), "VOLADM")) return false;

        for (VolumeDiscountPeriodDTO discountPeriod : volumeDiscount.getDiscountPeriods()) {
            if (discountPeriod.getStatus() == VolumeDiscountPeriodStatus.PENDING_REVIEW) return true;
        }

        return false;
    }

    @Override
    public boolean isDocumentAdmin(SecurityContext user) {
        return securityService.isClientDocumentAdmin(user.getEntityId());
    }

    /**
     * Denied when the multiple-budgets feature is off for the contact office and the matter
     * already has a budget, or when the user holds neither BDSTUP nor CLBDCT at that office. For
     * example, feature on, an existing budget and BDSTUP returns true.
     */
    @Override
    public boolean canCreateBudget(SecurityContext user, Long matterId, Long matterContactOfficeId) {
        if ((!customConfigService.isMultipleSingleMatterBudgetsFeatureEnabled(matterContactOfficeId)
                && budgetService.hasBudget(matterId))
                || (!securityService.hasRole(matterContactOfficeId, user.getEntityId(), "BDSTUP")
                && !securityService.hasRole(matterContactOfficeId, user.getEntityId(), "CLBDCT"))) {
            return false;
        }
        return true;
    }

    @Override
    public boolean showVolumeDiscounts(Long matterId, SecurityContext user) {
        // Needs both the client-level switch and VOLADM at the user's anchor level. The other
        // strategy repeats this check exactly.
        if (customConfigService.isVolumeDiscountsEnabled(user.getCurrentClientId()) &&
                entityService.doesUserHasGivenRoleAtTheLevel(user.getAnchorId(), user.getEntityId(), "VOLADM")) {
            return true;
        }
        return false;
    }

    @Override
    public boolean canEditContingency(MatterDTO matter, SecurityContext user, MatterOptions matterOptions) {
        return canEdit(matter, user, matterOptions);
    }

    /**
     * A matter without an intake owner type or id can be reassigned by anyone. An individual owner
     * matching the user's entity id, or an intake admin, gets true. A user-group owner defers to
     * group membership validation, and any other owner type returns false.
     */
    @Override
    public boolean canReassignIntake(MatterDTO matter, SecurityContext user) {
        if (matter.getIntakeOwnerEntityType() != null && matter.getIntakeOwnerId() != null) {
            if ((matter.getIntakeOwnerEntityType().equals(EntityType.CLIENT_INDIVIDUAL) && matter.getIntakeOwnerId().equals(user.getEntityId()))
                    || securityService.isIntakeAdmin(user.getEntityId())) {
                return true;
            } else if (matter.getIntakeOwnerEntityType().equals(EntityType.USER_GROUP) || securityService.isIntakeAdmin(user.getEntityId())) {
                return sharedGroupService.validateUserAgainstUserGroup(matter.getIntakeOwnerId(), user);
            }
            return false;
        }
        return true;
    }

    @Override
    public boolean canEditIntake(MatterDTO matter, SecurityContext user) {
        return securityService.canEditIntake(matter, user);
    }

    /**
     * Follows the same owner rules as canReassignIntake but has no branch for a matter without an
     * owner. An individual owner must equal the user's entity id, intake admins pass, user-group
     * owners defer to group validation, and other owner types are refused. canDelete calls this
     * for intake matters when the delete admin role is missing.
     */
    @Override
    public boolean canDeleteIntake(MatterDTO matter, SecurityContext user) {
        if ((EntityType.CLIENT_INDIVIDUAL.equals(matter.getIntakeOwnerEntityType()) && user.getEntityId() == matter.getIntakeOwnerId().longValue()) ||
                securityService.isIntakeAdmin(user.getEntityId())) {
            return true;
        } else if ((EntityType.USER_GROUP.equals(matter.getIntakeOwnerEntityType())) || securityService.isIntakeAdmin(user.getEntityId())) {
            return sharedGroupService.validateUserAgainstUserGroup(matter.getIntakeOwnerId(), user);
        }
        return false;
    }

    @Override
    public boolean canEditMatterUCDF(MatterDTO matter, SecurityContext user, MatterOptions matterOptions) {
        String matterStatus = matter.getStatusId();
        // Deleted matters are never editable here. Otherwise the client's in-line edit switch must
        // be on, and the user must pass hasRoleAtAnyLevel for MTCECD at the matter's contact
        // office.
        if (!MatterStatus.DELETED.getStatusId().equals(matterStatus) && customConfigService.isMatterUCDFInLineEditEnabled(matter.getClientId()))
            return securityService.hasRoleAtAnyLevel(matter.getContactOfficeId(), user.getEntityId(), "MTCECD");
        return false;
    }
}
