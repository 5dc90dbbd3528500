package com.lorvoto.shared.modules.fees;

import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SharedSecurityService;

import org.springframework.beans.factory.annotation.Autowired;

public class BaseFeeService {

	@Autowired
	protected SharedSecurityService sharedSecurityService;

	/**
	 * Non-law-firm users get false without any call to the security service. Law firm users get
	 * true when they hold the admin or the partner contact role. The user must not be null.
	 */
	public boolean isLawFirmUserPartnerOrAdmin(final com.lorvoto.shared.security.SecurityContext user) {
		boolean isPartnerOrAdministrator = false;
		if(user.isLawfirmUser()) {
			// Both role lookups always run, even when the first one already decides the result.
			final boolean hasAdminContactRole    = this.sharedSecurityService.isAdminContact(user.getEntityId());
			final boolean hasPartnerContactRole  = this.sharedSecurityService.isPartnerContact(user.getEntityId());

			if (!hasAdminContactRole && !hasPartnerContactRole) {
				isPartnerOrAdministrator = false;
			} else {
				isPartnerOrAdministrator = true;
			}
		}

		return isPartnerOrAdministrator;
	}

	/**
	 * Checks if user has the fee offer setup role for the given fee structure owner.
	 * @param user - the user making the action.
	 * @param feeStructureOwnerEntityId - the entity ID of the fee structure owner.
	 * @return - true if user has permission. False otherwise.
	 */
	public boolean userHasFeeOfferSetupRole(final com.lorvoto.shared.security.SecurityContext user, final Long feeStructureOwnerEntityId) {
		// The role code passed here is what separates this check from the approval check.
		return this.sharedSecurityService.allowFeeOfferRoleAction(user.getEntityId(), feeStructureOwnerEntityId, "FEOFST");
	}

	/**
	 * Checks if user has the fee offer approval role for the given fee structure owner.
	 * @param user - the user making the action.
	 * @param feeStructureOwnerEntityId - the entity ID of the fee structure owner.
	 * @return - true if user has permission. False otherwise.
	 */
	public boolean userHasFeeOfferApprovalRole(final com.lorvoto.shared.security.SecurityContext user, final Long feeStructureOwnerEntityId) {
		return this.sharedSecurityService.allowFeeOfferRoleAction(user.getEntityId(), feeStructureOwnerEntityId, "FEOFAP");
	}

}
