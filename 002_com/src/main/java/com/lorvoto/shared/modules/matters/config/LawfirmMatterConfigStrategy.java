/*
 * Decides, for a law-firm user, which matter actions are allowed and what matter-screen settings
 * to show. Many permission checks return a fixed false. The others combine the matter status, the
 * law firm office vendor carried in MatterOptions, the user's roles from the security service, and
 * client-level settings from the config and billing guideline services. The class holds no state
 * beyond its injected services. canClose and canReopen share one close/reopen option rule, and
 * canEditMatterUCDF reuses canEdit. configureMatterAcceptance reads the preventMatterAcceptance
 * flag that getBillingGuidelinesConfig sets, so that config must be built first.
 */
package com.lorvoto.shared.modules.matters.config;

import com.lorvoto.shared.enums.ConfigAccessOption;
import com.lorvoto.shared.enums.SystemStatus;
import com.lorvoto.shared.exception.SecurityAccessException;
import com.lorvoto.shared.modules.billingguidelines.SharedBillingGuidelineService;
import com.lorvoto.shared.modules.billingguidelines.dto.BillingGuidelineLawFirmAssociationDTO;
import com.lorvoto.shared.modules.billingguidelines.dto.BillingGuidelinesSettings;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.matters.MatterOptions;
import com.lorvoto.shared.modules.matters.MatterStatus;
import com.lorvoto.shared.modules.matters.SharedMatterService;
import com.lorvoto.shared.modules.matters.VolumeDiscountPeriodStatus;
import com.lorvoto.shared.modules.matters.dto.MatterBillingGuidelinesAcceptanceDTO;
import com.lorvoto.shared.modules.matters.dto.MatterBillingGuidelinesConfigDTO;
import com.lorvoto.shared.modules.matters.dto.MatterDTO;
import com.lorvoto.shared.modules.matters.dto.MatterOverviewConfigDTO;
import com.lorvoto.shared.modules.matters.dto.MatterParticipantConfigDTO;
import com.lorvoto.shared.modules.matters.dto.MatterSpendPerformanceConfigDTO;
import com.lorvoto.shared.modules.matters.dto.StaffingListDTO;
import com.lorvoto.shared.modules.matters.dto.VendorDTO;
import com.lorvoto.shared.modules.matters.dto.VendorPriority;
import com.lorvoto.shared.modules.matters.dto.VolumeDiscountDTO;
import com.lorvoto.shared.modules.matters.dto.VolumeDiscountPeriodDTO;
import com.lorvoto.shared.modules.matters.enums.MatterCloseReopenOptions;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SharedSecurityService;
import com.lorvoto.shared.strategy.LawfirmStrategy;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * @purpose default Lawfirm Matter Config Strategy
 */
@LawfirmStrategy
public class LawfirmMatterConfigStrategy implements MatterConfigStrategy {
    @Autowired
    private SharedSecurityService securityService;

    @Autowired
    private SharedCustomConfigService customConfigService;

    @Autowired
    private SharedMatterService matterService;

    @Autowired
    private SharedBillingGuidelineService billingGuidelineService;

    @Autowired
    private SharedMatterConfigService matterConfigService;
    
    @Autowired
    private SharedEntityService entityService;

    @Override
    public boolean showInvoiceContact(Long clientId) {
        // The invoice contact is shown only when the client's visibility setting is exactly 0; any
        // other value hides it.
        if (customConfigService.getMatterInvoiceContactVisibility(clientId) == 0) {
            return true; //default behavior to show Invoice Contact
        } else {
            return false;
        }
    }

    @Override
    public boolean canEdit(MatterDTO matter, SecurityContext user, MatterOptions matterOptions) {
        // Editing is allowed only on an unassigned, active or closed matter whose office vendor
        // status is not the unaccepted status. Any other matter status returns false without
        // looking at the vendor.
        String matterStatus = matter.getStatusId();
        if ((MatterStatus.UNASSIGNED.getStatusId().equals(matterStatus) || MatterStatus.ACTIVE.getStatusId().equals(matterStatus) || MatterStatus.CLOSED.getStatusId().equals(matterStatus))) {
            VendorDTO vendor = matterOptions.getLawFirmOffice();
            // A null vendor status means the office is not linked to this matter, so access is
            // refused with an exception instead of a plain false. The check runs only for the
            // three editable matter statuses.
            if (vendor.getStatusId() == null) {
                throw new SecurityAccessException("LawFirm Office " + vendor.getId() + " is not associated with the Matter " + matter.getId());
            }
            if (!MatterStatus.UNACCEPTED.getStatusId().equals(vendor.getStatusId())) {
                return true;
            }
        }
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
    public boolean showBudgetRequiredMessage(Long userId, Long matterId, MatterOptions matterOptions) {
        return false;
    }

    @Override
    public boolean showVolumeDiscountReviewMessage(SecurityContext user, VolumeDiscountDTO volumeDiscount) {
        // The message needs both of the following: the user holds role LOPACO or LOADCO, and at
        // least one discount period has been declined. An empty period list gives false.
        Long userId = user.getEntityId();

        if (!securityService.hasAnyRole(userId, "LOPACO", "LOADCO")) {
            return false;
        }

        // Returns on the first DECLINED period; the other period statuses are not considered.
        for (VolumeDiscountPeriodDTO discountPeriod : volumeDiscount.getDiscountPeriods()) {
            VolumeDiscountPeriodStatus status = discountPeriod.getStatus();
            if (status == VolumeDiscountPeriodStatus.DECLINED) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean canDelete(MatterDTO matter, SecurityContext user, MatterOptions matterOptions) {
        return false;
    }

    @Override
    public boolean canClose(MatterDTO matter, SecurityContext user, MatterOptions matterOptions, MatterCloseReopenOptions closeReopenOption) {
        // Every gate must pass in order. The matter must be active, the office vendor must be
        // active, and no participant vendor may be blocking. The user must be an admin or partner
        // contact. Finally the close option must allow it. Example: CLOSE_ALL with an admin user
        // gives true, unless some participant's status is neither active nor deleted.
        if (MatterStatus.ACTIVE.getStatusId().equals(matter.getStatusId())) {
            VendorDTO vendor = matterOptions.getLawFirmOffice();

            if (MatterStatus.VENDOR_STATUS_ACTIVE.getStatusId().equals(vendor.getStatusId())) {
                List<VendorDTO> vendorParticipants = matterService.getMatterVendorParticipants(matter.getId());
                boolean isInActiveVendorFound = isInActiveVendorPresentInList(vendorParticipants);
                if (!isInActiveVendorFound) {
                    Long userId = user.getEntityId();
                    if (securityService.isAdminContact(userId) || securityService.isPartnerContact(userId)) {
                        return hasLawfirmCloseReopenOption(closeReopenOption, vendor);
                    }
                }
            }
        }
        return false;
    }

    @Override
    public boolean canReopen(MatterDTO matter, SecurityContext user, MatterOptions matterOptions, MatterCloseReopenOptions closeReopenOption) {
        // Unlike canClose, reopening checks neither the matter status nor the vendor status. Only
        // the user's role and the close/reopen option decide.
        Long userId = user.getEntityId();
        if (securityService.isAdminContact(userId) || securityService.isPartnerContact(userId)) {
            VendorDTO vendor = matterOptions.getLawFirmOffice();
            return hasLawfirmCloseReopenOption(closeReopenOption, vendor);
        }
        return false;
    }

    @Override
    public void configureMatterAcceptance(MatterOverviewConfigDTO matterOverviewConfig, MatterBillingGuidelinesConfigDTO billingGuidelinesConfig, Long matterId, Long userId, MatterOptions matterOptions) {
        VendorDTO vendor = matterOptions.getLawFirmOffice();

        // Only an office still in the unaccepted status may accept or decline. An office in any
        // other status gets both set to false.
        if (MatterStatus.UNACCEPTED.getStatusId().equals(vendor.getStatusId())) {
            // Overdue billing guidelines can block accepting, but declining stays allowed.
            if (billingGuidelinesConfig.isPreventMatterAcceptance()) {
                matterOverviewConfig.setCanAccept(false);
            } else {
                matterOverviewConfig.setCanAccept(true);
            }
            matterOverviewConfig.setCanDecline(true);
        } else {
            matterOverviewConfig.setCanAccept(false);
            matterOverviewConfig.setCanDecline(false);
        }
    }

    private boolean hasLawfirmCloseReopenOption(MatterCloseReopenOptions option, VendorDTO vendor) {
        // The two lead-counsel options pass only when this office is lead counsel. VENDOR_ONLY and
        // CLOSE_ALL pass for any office. Every other option, including null, gives false.
        if ((MatterCloseReopenOptions.LEAD_COUNSEL_ONLY == option || MatterCloseReopenOptions.CLIENT_LEAD_COUNSEL_ONLY == option) && vendor.isLeadCounsel()) {
            return true;
        } else if (MatterCloseReopenOptions.VENDOR_ONLY == option || MatterCloseReopenOptions.CLOSE_ALL == option) {
            return true;
        }
        return false;
    }

    /**
     * Deleted vendors are ignored, so only a participant in some third status blocks closing. An
     * empty list gives false.
     */
    private boolean isInActiveVendorPresentInList(List<VendorDTO> vendorParticipants) {
        for (VendorDTO vendorModel : vendorParticipants) {
            if (!MatterStatus.VENDOR_STATUS_ACTIVE.getStatusId().equals(vendorModel.getStatusId()) &&
                    !MatterStatus.VENDOR_STATUS_DELETED.getStatusId().equals(vendorModel.getStatusId())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public MatterBillingGuidelinesConfigDTO getBillingGuidelinesConfig(MatterDTO matter, SecurityContext user, Long clientId) {
        MatterBillingGuidelinesConfigDTO billingGuidelinesConfig = new MatterBillingGuidelinesConfigDTO();

        // When guidelines are disabled, the returned DTO carries only enabled=false, and every
        // other field keeps its default.
        boolean isEnabled = customConfigService.isBillingGuidelinesEnabled(clientId);
        billingGuidelinesConfig.setEnabled(isEnabled);

        if (isEnabled) {
            // A null second argument is passed to the blacklist check.
            billingGuidelinesConfig.setLawFirmBillingGuidelinesBlacklisted(
                    billingGuidelineService.isLawFirmBillingGuidelinesBlacklisted(user, null));

            MatterBillingGuidelinesAcceptanceDTO matterBillingGuidelinesAcceptance = new MatterBillingGuidelinesAcceptanceDTO();

            // get settings and vendor information
            BillingGuidelinesSettings settings = billingGuidelineService.getBillingGuidelinesSettings(clientId);
            List<BillingGuidelineLawFirmAssociationDTO> billingGuidelineLawFirmAssociationModels =
                    billingGuidelineService.getBillingGuidelineLawFirms(user);

            // get the first due date of the guidelines still awaiting acceptance
            List<Date> dueDateList = billingGuidelineLawFirmAssociationModels
                    .stream()
                    .filter(bg -> {
                        if (bg.isBgAcceptanceRequired() && !bg.getGuidelineAccepted()) {
                            return true;
                        }
                        return false;
                    })
                    .collect(Collectors.toList())
                    .stream()
                    .map(BillingGuidelineLawFirmAssociationDTO::getGuidelineDueDate)
                    .collect(Collectors.toList());
            // Date's natural order is ascending, so the earliest pending due date ends up at index
            // 0.
            Collections.sort(dueDateList);

            // With nothing pending, the prevent-acceptance flag, canApprove and awaitingAcceptance
            // are all left unset.
            if (CollectionUtils.isNotEmpty(dueDateList)) {
                Date dueDate = dueDateList.get(0);
                matterBillingGuidelinesAcceptance.setDueDate(dueDate);

                // Overdue means strictly before the current moment. Example: pending dates five
                // days ago and ten days ahead give the earlier date, so pastDue is true.
                boolean pastDue = dueDate.before(new Date());
                // Acceptance is blocked only when the client setting asks for it and the earliest
                // pending guideline is overdue.
                billingGuidelinesConfig.setPreventMatterAcceptance(settings.isPreventMatterAcceptance() && pastDue);

                billingGuidelinesConfig.setCanApprove(securityService.hasFeesAccess((user.getEntityId())));

                // The single acceptance entry carries only the earliest due date, not one entry
                // per pending guideline.
                billingGuidelinesConfig.setAwaitingAcceptance(Arrays.asList(matterBillingGuidelinesAcceptance));
            }
        }
        return billingGuidelinesConfig;
    }

    @Override
    public MatterSpendPerformanceConfigDTO getMatterSpendPerformanceConfig(MatterDTO matter, SecurityContext user) {
        // The result depends only on the user's anchor id; the matter plays no part.
        return matterConfigService.getMatterSpendPerformanceConfig(user.getAnchorId());
    }

    @Override
    public boolean canAccessMatter(SecurityContext securityContext, Long matterId, Long userId, Optional<Long> vendorId) {
        VendorDTO vendor = matterService.getLawFirmOffice(securityContext, matterId, userId, vendorId);
        // Access is denied only for a deleted office or a backup-priority office. Any other
        // status, including null, is allowed.
        if (MatterStatus.DELETED.getStatusId().equals(vendor.getStatusId()) || vendor.getVendorPriority() == VendorPriority.BACKUP) {
            return false;
        }
        return true;
    }

    @Override
    public boolean canSubmitChangeRequest(MatterDTO matter, SecurityContext user, MatterOptions matterOptions) {
        // Change requests require the matter change approval contact role. Without it, nothing
        // else is checked.
        VendorDTO lawFirmOffice = matterOptions.getLawFirmOffice();
        if (matterOptions.hasLawfirmMatterChangeApprovalContactRole()) {
            String matterStatus = matter.getStatusId();
            String vendorStatus = lawFirmOffice.getStatusId();
            ConfigAccessOption feeStructureAccess = matterOptions.getFeeStructureChangeRequestsAllowedBy();
            ConfigAccessOption feeModificationAccess = matterOptions.getFeeModificationRequestsAllowedBy();
            // A fee setting admits the law firm only when it is LAWFIRM_ONLY or BOTH.
            boolean feeStructureChangeAllowed = feeStructureAccess == ConfigAccessOption.LAWFIRM_ONLY || feeStructureAccess == ConfigAccessOption.BOTH;
            boolean feeModificationChangeAllowed = feeModificationAccess == ConfigAccessOption.LAWFIRM_ONLY || feeModificationAccess == ConfigAccessOption.BOTH;
            
            // There are two ways to return true. The first is the normal case: the matter is
            // active or unassigned, at least one fee setting admits the law firm, the office is
            // active, and there is no contingency stage. The second is an office already in one of
            // the three change-requested statuses, which skips all those checks. Example: an
            // active matter with fee structure BOTH qualifies whatever the modification setting
            // is.
            if (((MatterStatus.ACTIVE.getStatusId().equals(matterStatus) || MatterStatus.UNASSIGNED.getStatusId().equals(matterStatus))
                    && (feeStructureChangeAllowed || feeModificationChangeAllowed)
                    && MatterStatus.VENDOR_STATUS_ACTIVE.getStatusId().equals(lawFirmOffice.getStatusId())
                    && !matterOptions.hasContingencyStage())
                    || (MatterStatus.FEE_STRUCTURE_CHANGE_REQUESTED.getStatusId().equals(vendorStatus))
                    || (MatterStatus.MODIFY_FEES_CHANGE_REQUESTED.getStatusId().equals(vendorStatus))
                    || (MatterStatus.VARIABLE_CHANGE_REQUESTED.getStatusId().equals(vendorStatus))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean canWithdrawFromMatter(Long matterId, Long userId, MatterOptions matterOptions) {
        // Withdrawal is possible only while the office is pending removal.
        return MatterStatus.VENDOR_STATUS_PENDING_REMOVAL.getStatusId().equals(matterOptions.getLawFirmOffice().getStatusId());
    }

    @Override
    public boolean isStaffingListActionRequired(MatterDTO matter, SecurityContext user, MatterOptions matterOptions) {
        boolean staffingListActionRequired = false;
        VendorDTO vendor = matterOptions.getLawFirmOffice();
        // Action is needed only when two things hold: the office has accepted (it is not
        // unaccepted), and the client office requires staffing list approval. In that case the
        // method assumes action is required until a qualifying entry is found.
        if (!MatterStatus.UNACCEPTED.getStatusId().equals(vendor.getStatusId())
                && matterService.isStaffingListClientApprovalRequired(matter.getContactOfficeId())) {
            staffingListActionRequired = true;
            List<StaffingListDTO> staffingList = matterService.getStaffingList(matter.getId(), vendor.getId());
            // Any entry that is active or pending approval clears the flag. Example: a list
            // holding only entries in other statuses, or an empty list, leaves it true.
            for (StaffingListDTO staffingListModel : staffingList) {
                if (SystemStatus.MTSTAF_ACTIVE.toString().equals(staffingListModel.getStatusId()) ||
                        SystemStatus.MTSTAF_PENDING_STAFFING_LIST_APPROVAL.toString().equals(staffingListModel.getStatusId()) ||
                        SystemStatus.MTSTAF_PENDING_REQUEST_FOR_APPROVAL.toString().equals(staffingListModel.getStatusId())) {
                    staffingListActionRequired = false;
                    break;
                }
            }
        }
        return staffingListActionRequired;
    }
    
    @Override
    public MatterParticipantConfigDTO getMatterParticipantConfig(MatterDTO matter, SecurityContext user,
            MatterOptions matterOptions) {
        // A fresh DTO with default values; nothing is read from the matter or the user.
        return new MatterParticipantConfigDTO();
    }

    @Override
    public boolean canEditParticipants(MatterDTO matter, SecurityContext user, MatterOptions matterOptions) {
        return false;
    }

    @Override
    public boolean isDocumentAdmin(SecurityContext user) {
        return securityService.isLawfirmDocumentAdmin(user.getEntityId());
    }

    @Override
    public boolean canCreateBudget(SecurityContext user, Long matterId, Long matterContactOfficeId) {
        return false;
    }

    @Override
    public boolean showVolumeDiscounts(Long matterId, SecurityContext user) {
    	return false;
    }

	@Override
	public boolean canEditContingency(MatterDTO matter, SecurityContext user, MatterOptions matterOptions) {
		// The list order matters: only the first assigned vendor is ever examined.
		List<VendorDTO> vendors = matterService.getAssignedVendors(user, matter);
		boolean isPrimary = false;
		int vendorCount = vendors.size();
		// A single vendor always qualifies. With several vendors, the first must be PRIMARY. For
		// example, a BACKUP first vendor gives false even if a later one is primary. An empty list
		// gives false without indexing.
		if ((vendorCount == 1 || (vendorCount > 1 && vendors.get(0).getVendorPriority() == VendorPriority.PRIMARY))) {

			// The user must also hold role LOIND on that first vendor.
			if (!entityService.getEntitiesWithRole(vendors.get(0).getId(), user.getEntityId(),
					"LOIND").isEmpty()) {
				isPrimary = true;
			}
		}
		// Even for the primary vendor's user, editing requires admin or law-firm partner status.
		if (isPrimary && (user.isAdmin() || user.isLawFirmPartnerContact())) {

			return true;
		}
		return false;
	}
	
	@Override
    public boolean canReassignIntake(MatterDTO matter, SecurityContext user) {
        return false;
    }
	
	@Override
	public boolean canEditIntake(MatterDTO matter, SecurityContext user) {
        return false;
	}
	
	@Override
	public boolean canDeleteIntake(MatterDTO matter, SecurityContext user) {
 		return false;
 	}
	
	@Override
    public boolean canEditMatterUCDF(MatterDTO matter, SecurityContext user, MatterOptions matterOptions) {
        // Uses exactly the canEdit rules, including its exception for an unlinked office.
        return canEdit(matter, user, matterOptions);
    }
}
