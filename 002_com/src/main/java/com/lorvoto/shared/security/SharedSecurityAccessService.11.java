package com.lorvoto.shared.security;
import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.modules.accrual.SharedAccrualService;
import com.lorvoto.shared.modules.budget.dto.BudgetCreationDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetMatterUpdateDTO;
import com.lorvoto.shared.modules.budget.enums.BudgetType;
import com.lorvoto.shared.modules.budget.security.read.BudgetReadSecurityCheck;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.emailmanager.EmailHistoryDTO;
import com.lorvoto.shared.modules.emailmanager.EmailType;
import com.lorvoto.shared.modules.integration.DataLookupService;
import com.lorvoto.shared.modules.matters.config.SharedMatterConfigService;
import com.lorvoto.shared.modules.matters.reserve.MatterReserveDTO;
import com.lorvoto.shared.modules.matters.reserve.SharedMatterReserveService;
import com.lorvoto.shared.strategy.AnchorTypeStrategyFactory;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

	/**
	 * 
	 * Determines whether clients/lawfirms may access a particular object.
	 *
	 */
	@Service
	public class SharedSecurityAccessService {
		@Autowired
		private SharedSecurityAccessDAO sharedSecurityAccessDAO;
		
		@Autowired
		private SharedSecurityService sharedSecurityService;
		
		@Autowired
		private DataLookupService dataLookupService;
		
		@Autowired
		private SharedCustomConfigService sharedCustomConfigService;
		
		@Autowired
		private SharedMatterConfigService sharedMatterConfigService;
		
		@Autowired
		private SharedAccrualService sharedAccrualService;
		
		@Autowired
		private SharedMatterReserveService sharedMatterReserveService;
		
		@Autowired
		private AnchorTypeStrategyFactory anchorTypeStrategyFactory;
		
		
		/*******************BUDGETS******************* */
		/**
		 * Checks whether a user can write a comment on a budget fiscal year.
		 * @param budgetFiscalYearId
		 * @param userModel
		 * @return
		 */
		public boolean canWriteBudgetComment(Long budgetFiscalYearId, SecurityContext userModel) {
			return getDAO().canWriteBudgetComment(budgetFiscalYearId, userModel);
		}
		
		/**
		 * Checks whether a user can see a Budget.
		 * @param budgetId
		 * @param securityContext
		 * @return
		 */
		public boolean canReadBudget(Long budgetId, SecurityContext securityContext) {
			return canReadBudget(budgetId, null, securityContext);
		}
		
		/**
		 * Checks whether a user can see a Budget, using the read check for the user's anchor type.
		 * @param budgetId
		 * @param lawFirmOfficeId
		 * @param securityContext
		 * @return
		 */
		public boolean canReadBudget(Long budgetId, Long lawFirmOfficeId, SecurityContext securityContext) {
			// The check implementation is chosen from the security context's anchor type.
			// lawFirmOfficeId may be null when called through the two-argument overload.
			BudgetReadSecurityCheck securityCheckService = anchorTypeStrategyFactory.getStrategy(BudgetReadSecurityCheck.class, securityContext);
			return securityCheckService.hasAccess(budgetId, lawFirmOfficeId, securityContext);
		}
		
		/*******************FEE STRUCTURE******************* */
		/**
		 * 
		 * Checks whether current user can update invoice workflows. Users aliasing as a client
		 * can, as can users with the corporate matter setup or matter assign role.
		 * 
		 * @param securityContext
		 * @return
		 */
		public boolean canUpdateInvoiceWorkflows(SecurityContext securityContext) {
		
			// An aliasing client user passes without the role lookup.
			boolean isSpoofingAsClient = securityContext.isAliasing() && securityContext.isClientUser();
		
			return isSpoofingAsClient || sharedSecurityService.hasCorporateMatterSetupOrMatterAssignRole(
					securityContext.getAnchorId(), securityContext.getEntityId());
		}

		/**
		 * Checks whether a user can read a Fee Structure.
		 * @param feeStructureId
		 * @param securityContext
		 * @return
		 */
		public boolean checkFeeStructureRead(Long feeStructureId, SecurityContext securityContext) {
			boolean hasAccess = false;
			if (securityContext.isClientUser()) {
				// The roles are evaluated against the fee structure's owner entity, not the
				// current client id. Holding any one of the three roles grants read.
				Long entityId = getDAO().getFeeStructureOwnerEntityId(feeStructureId);
				Long userId = securityContext.getEntityId();
				boolean viewFeeOffer = sharedSecurityService.allowFeeOfferRoleAction(userId, entityId, "VEFEOF");
				boolean feeOfferSetup = sharedSecurityService.allowFeeOfferRoleAction(userId, entityId, "FEOFST");
				boolean approveFeeOffer = sharedSecurityService.allowFeeOfferRoleAction(userId, entityId, "FEOFAP");
				hasAccess = viewFeeOffer || feeOfferSetup || approveFeeOffer;
			} else {
				// For non-client users the result does not depend on which fee structure is asked
				// about.
				hasAccess = sharedSecurityService.hasFeesAccess(securityContext.getEntityId());
			}
			return hasAccess;
		}
		
		/**
		 * Checks whether a user can set up fee offers on a fee structure.
		 * @param feeStructureId
		 * @param securityContext
		 * @return
		 */
		public boolean checkFeeOfferSetup(Long feeStructureId, SecurityContext securityContext) {
			boolean hasAccess = false;
			if (securityContext.isClientUser()) {
				Long entityId = getDAO().getFeeStructureOwnerEntityId(feeStructureId);
				boolean feeOfferSetup = sharedSecurityService.allowFeeOfferRoleAction(securityContext.getEntityId(), entityId, "FEOFST");
				boolean canAccess = checkFeeStructureRead(feeStructureId, securityContext);
				hasAccess = feeOfferSetup && canAccess;
		    } else {
				hasAccess = sharedSecurityService.hasFeesAccess(securityContext.getEntityId());
			}
			return hasAccess;
		}
		
		/*******************FEE OFFERS******************* */
		/**
		 * Checks whether a user is allowed to view a fee offer.
		 * @param feeOfferId
		 * @param securityContext
		 * @return
		 */
		public boolean checkFeeOfferRead(Long feeOfferId, SecurityContext securityContext) {
			boolean hasAccess = false;
			if (securityContext.isClientUser()) {
				// Client users need only a positive DAO count. Other users also need fees access,
				// and both DAO calls run regardless.
				hasAccess = getDAO().getFeeOfferReadAccess(feeOfferId, securityContext.getEntityId()) > 0;
			}
			else {
				boolean canAccess = sharedSecurityService.hasFeesAccess(securityContext.getEntityId());
				boolean feeOffersRead = getDAO().getFeeOfferReadAccess(feeOfferId, securityContext.getEntityId()) > 0;
				hasAccess = canAccess && feeOffersRead;
			}
			return hasAccess;
		}

		/*******************MATTERS******************* */
		/**
		 * Checks whether a user can edit a matter type, i.e. has the category admin role at any level of the office.
		 * @param securityContext
		 * @param officeId
		 * @return
		 */
		public boolean hasMatterTypeEditAccess(SecurityContext securityContext, Long officeId) {
			// officeId must not be null, because longValue() would throw.
			return sharedSecurityService.hasRoleAtAnyLevel(officeId.longValue(), securityContext.getEntityId(), "CATADM");
		}
		
		/**
		 * This method is used when buttons for some objects need to be set up dynamically.
		 * @param user
		 * @return
		 */
		public boolean hasCustomDataEditRights(SecurityContext user) {
			boolean hasCustomDataAccess = false;
			if (user.isClientUser()) {
				// This checks the role against the current client id. The at-any-level variant
				// checks it against a given office.
				hasCustomDataAccess = sharedSecurityService.hasRole(user.getCurrentClientId(), user.getEntityId(), "MTCECD");
			}else if((user.isAdmin() || user.isLawFirmPartnerContact())){
				// Admins and lawfirm partner contacts pass without any role check. Every other
				// non-client user is denied.
				hasCustomDataAccess = true;
			}
			return hasCustomDataAccess;
			
		}
		
		/**
		 * This method is used when buttons for some objects need to be set up dynamically.
		 * This method checks the role at any level of the given office.
		 * @param officeId
		 * @param user
		 * @return
		 */
		public boolean hasCustomDataEditRightsAtAnyLevel(Long officeId, SecurityContext user) {
			boolean hasCustomDataAccess = false;
			if (user.isClientUser()) {
				// officeId must not be null, because longValue() would throw.
				hasCustomDataAccess = sharedSecurityService.hasRoleAtAnyLevel(officeId.longValue(), user.getEntityId(), "MTCECD");
			}else if((user.isAdmin() || user.isLawFirmPartnerContact())){
				hasCustomDataAccess = true;
			}
			return hasCustomDataAccess;
		}
		
		/*******************MATTER RESERVE******************* */
		/**
		 * Checks whether a user can access a reserve on a matter.  
		 * Users can access reserves if they can read the matter and access the reserve on the matter
		 * @param matterId
		 * @param userModel
		 * @return
		 */
		public boolean canAccessReserveOnMatter(Long matterId, SecurityContext userModel) {
			boolean canAccessReserveOnMatter = false;
			Long entityId = userModel.getEntityId();
			// The reserve DAO check runs only after matter read access is confirmed by a positive
			// count.
			if (getDAO().getMatterReadAccess(matterId, entityId) > 0 && getDAO().canAccessReserveOnMatter(matterId, userModel)) canAccessReserveOnMatter = true;
			return canAccessReserveOnMatter;
		}
		
		/**
		 * @param reserveRecoveryId
		 * @param userModel
		 * @return
		 */
		public boolean canAccessRecoveryOnMatter(Long reserveRecoveryId, SecurityContext userModel) {
			boolean canAccessRecoveryOnMatter = false;
			Long entityId = userModel.getEntityId();
			// The recovery's matter is resolved within the current client before the matter read
			// check. The recovery check itself uses the recovery id.
			Long matterId = sharedMatterReserveService.getReserveRecoveryMatterId(reserveRecoveryId, userModel.getCurrentClientId());
			if (getDAO().getMatterReadAccess(matterId, entityId) > 0 && getDAO().canAccessRecoveryOnMatter(reserveRecoveryId, userModel)) {
				canAccessRecoveryOnMatter = true;
			}
			return canAccessRecoveryOnMatter;
		}
		
		/**
		 * Checks whether a user can access a reserve on a matter when only the reserve id is known.
		 * @param matterReserveId
		 * @param userModel
		 * @return
		 */
		public boolean canAccessReserveOnMatterWithReserveId(Long matterReserveId, SecurityContext userModel) {
			Long matterId = sharedSecurityService.getMatterIdByReserveId(matterReserveId);
			return canAccessReserveOnMatter(matterId, userModel);
		}
		
		/**
		 * Checks whether a user can access a reserve payment on a matter when only the reserve payment id is known.
		 * @param matterReservePaymentId
		 * @param userModel
		 * @return
		 */
		public boolean canAccessReservePaymentOnMatterWithReservePaymentId(Long matterReservePaymentId, SecurityContext userModel) {
			// The payment is mapped to its matter, so access follows the matter-level reserve
			// rules.
			Long matterId = sharedMatterReserveService.getReservePaymentMatterId(matterReservePaymentId,userModel.getCurrentClientId());
			return canAccessReserveOnMatter(matterId, userModel);
		}
		
		/**
		 * Checks whether a user can update a reserve on a matter.  
		 * Users can update reserves if they can read the matter AND they can update the reserve.
		 * @param matterReserve
		 * @param userModel
		 * @return
		 */
		public boolean canUpdateReserveOnMatter(MatterReserveDTO matterReserve, SecurityContext userModel) {
			Long matterId = matterReserve.getMatterId();
			boolean canUpdateReserve = false;
			Long entityId = userModel.getEntityId();
			// Reserve type and reserve id come from the DTO, so the DAO judges the specific
			// reserve being updated.
			if (getDAO().getMatterReadAccess(matterId, entityId) > 0
								&& getDAO().canUpdateReserveOnMatter(matterId, matterReserve.getReserveType(), matterReserve.getMatterReserveId(), userModel))
								canUpdateReserve = true;
			return canUpdateReserve;
		}

		public boolean canAddMattersToBudget(BudgetMatterUpdateDTO budgetMatterUpdateModel, SecurityContext userModel) {
			boolean canAddMattersToBudget = false;
			Long budgetId = budgetMatterUpdateModel.getBudgetId();
			List<Long> matterIds = budgetMatterUpdateModel.getMatterIds();
			// There is no matter read check here; the DAO alone decides for the whole list of
			// matters.
			canAddMattersToBudget = getDAO().canAddMattersToBudget(budgetId,matterIds,userModel);
			return canAddMattersToBudget;
		}

		/**
		 * 
		 * @param matterId
		 * @param userModel
		 * @return
		 */
		public boolean canAccessIndemnityPayment(Long matterId, SecurityContext userModel) {
			boolean canAccessIndemnityPayment = false;
			Long entityId = userModel.getEntityId();
			if (getDAO().getMatterReadAccess(matterId, entityId) > 0 
					&& getDAO().canUpdateIndemnityPayment(matterId, userModel)) {
				canAccessIndemnityPayment = true;
			}
			return canAccessIndemnityPayment;
		}
		
		/**
		 * Checks whether a user can read indemnity payments on a matter.  
		 * @param matterId
		 * @param userModel
		 * @return
		 */
		public boolean canReadIndemnityPayment(Long matterId, SecurityContext userModel) {
			boolean canReadIndemnityPayment = false;
			Long entityId = userModel.getEntityId();
			if (getDAO().getMatterReadAccess(matterId, entityId) > 0
					&& getDAO().canReadIndemnityPayment(matterId, userModel)) {
				canReadIndemnityPayment = true;
			}
			return canReadIndemnityPayment;
		}
		
		/**
		 * Checks whether a user can update matter reserve recovery
		 * @param reserveRecoveryId
		 * @param securityContext
		 * @return
		 */
		public boolean canUpdateMatterReserveRecovery(Long reserveRecoveryId, SecurityContext securityContext) {
			return getDAO().canUpdateMatterReserveRecovery(reserveRecoveryId, securityContext);
		}
		
		/**
		 * Checks whether a user can create a budget on a matter.
		 * single matter budgets need read access to the matter
		 * multi matter budgets have their own security
		 * @param budgetCreationModel the budget to create
		 * @param userModel the current securityContext
		 * @return
		 */
		public boolean canCreateBudget(BudgetCreationDTO budgetCreationModel, SecurityContext userModel) {
			boolean canCreateBudget = false;
			BudgetType budgetType = budgetCreationModel.getBudgetType();
			List<Long> matterIds = budgetCreationModel.getMatterIds();
			// Multi-matter budgets skip the per-matter read check and rely only on the DAO.
			if(BudgetType.MULTI_MATTER_BUDGET == budgetType) {
				return getDAO().canCreateBudget(budgetType.getBudgetTypeId(),userModel,matterIds);
			} else if(!matterIds.isEmpty() && matterIds.size() <= 1) {
				Long matterId = matterIds.get(0);
				Long entityId = userModel.getEntityId();
				 if (getDAO().getMatterReadAccess(matterId, entityId) > 0
									&& getDAO().canCreateBudget(budgetType.getBudgetTypeId(),userModel,matterIds))
									canCreateBudget = true;
			}
			return canCreateBudget;
		}

		
		/*******************INTERNAL Dropdowns used by SharedMatterConfigService ******************* */
		/**
		 * matter participant write rights
		 */
		public boolean checkMatterParticipantWrite(Long matterId, SecurityContext user) {	
			return sharedMatterConfigService.canEditParticipants(matterId, user);
		}
	

		/*******************INTERNAL Dropdowns used by DataLookupService  and MasterDataService******************* */
		/**
		 * This method determines whether user has access to an email. 
		 * @param user
		 * @param emailHistory
		 * @return
		 */
		public boolean hasEmailReadAccess(SecurityContext user, EmailHistoryDTO emailHistory) {
			boolean hasAccess = false;
			EmailType emailType = emailHistory.getEmailType();
			Long dataObjectId = emailHistory.getDataObjectId();
			Long lawfirmOfficeId = emailHistory.getLawFirmOfficeId();
			//adding null checks of emailType and dataObjectId as a defensive check as if one of them is null will through NullPointerException.
			if (emailType == null || dataObjectId == null) return false; 

			// cases are EmailType ordinals
			hasAccess = switch (emailType.ordinal()) {
				// Cases match EmailType ordinals, not names, so reordering or inserting EmailType
				// constants changes which check each email gets. Unlisted ordinals fall to the
				// default and are denied.
				case 0, 16 -> canSeeMatter(dataObjectId, lawfirmOfficeId, user);
				case 1 -> canSeeInvoice(dataObjectId, lawfirmOfficeId, user, emailHistory);
				case 3 -> {
					// Budget emails follow the visibility of the budget's matter.
					Long matterId = dataLookupService.getMatterIdFromBudgetId(dataObjectId);
					 yield canSeeMatter(matterId, lawfirmOfficeId, user);
				}
				case 5 -> checkFeeOfferRead(dataObjectId, user);
				case 6 -> checkAccrualPeriodEmailRead(dataObjectId, lawfirmOfficeId, user);
				case 7 -> canSeeJournal(dataObjectId, user);
				// This ordinal is readable by every user.
				case 8 -> true;
				case 9 -> checkCalendarEventAccess(user, new SecurityCheckDTO(SecurityType.CALENDAR_EVENT_READ), dataObjectId);
				case 10 -> checkLegalRequestRead(dataObjectId, user);
				case 12 -> canAccessReserveOnMatter(dataObjectId, user);
				case 13 -> canUpdateBudget(dataObjectId, user);
				// This ordinal is readable by every user.
				case 17 -> true;
				// This ordinal is readable by every user.
				case 18 -> true;
				default -> false;
			};
			return hasAccess;
		}
		
		/**
		 * This method determines whether document versioning is enabled for the current client.
		 * @param securityContext
		 * @return
		 */
		public boolean isDocumentVersioningEnabled(SecurityContext securityContext) {
			return sharedCustomConfigService.isDocumentVersioningFeatureEnabled(securityContext.getCurrentClientId());
		}
		
		
		/*******************INTERNAL METHODS TO BE USED IN READ LOGIC ******************* */
		/**
		 * This method determines whether user has SSO admin or Examen role.
		 * @param user
		 * @return
		 */
		public boolean checkSsoAdminAvailable(SecurityContext user) {
			return user.isExamenUser() || sharedSecurityService.isSsoAdmin(user);
		}
		
		/**
		 * This method determines whether user has SSO admin Client or Examen role.
		 * @param securityObjectId
		 * @param user
		 * @return
		 */
		public boolean checkSsoAdminClientRead(Long securityObjectId, SecurityContext user) {
			// && binds tighter than ||, so Examen users pass for any object, while SSO admins pass
			// only when the object id equals their anchor id. A null id throws only for a
			// non-Examen SSO admin, because the other cases short-circuit before longValue().
			return user.isExamenUser() || sharedSecurityService.isSsoAdmin(user) && securityObjectId.longValue() == user.getAnchorId();
		}

		/**
		 * This method determines whether user has Client or Examen role.
		 * @param securityObjectId
		 * @param user
		 * @return
		 */
		public boolean checkClientRead(Long securityObjectId, SecurityContext user) {
			// Same precedence as the SSO check: Examen users always pass, and corporate admins
			// pass only for their own anchor id.
			return user.isExamenUser() || sharedSecurityService.isCorporateAdmin(user) && securityObjectId.longValue() == user.getAnchorId();
		}
			
		/**
		 * Entry point in the UI for accruals
		 */
		public boolean checkAccrualAccess(Object securityObject, SecurityContext user, SecurityCheckDTO securityCheck) {			
			// The client-level switch is checked first, so disabled accruals deny every user,
			// lawfirm users included, before any DAO call or unknown-type exception.
			if(!sharedCustomConfigService.getConfigBoolean(user.getCurrentClientId(), ClientConfig.ACCRUALS_ENABLED)) {
				return false;
			}

			//Lawfirm users only get access to accruals the DAO allows them to access
			if(user.isLawfirmUser()) {				
				Long securityObjectId = getSecurityObjectId(securityObject);
				return sharedSecurityAccessDAO.canLawfirmAccessAccrual(user, securityObjectId);
			}
			
			// cases are SecurityType ordinals
			return switch(securityCheck.type().ordinal()) {
				// Cases match SecurityType ordinals, so reordering SecurityType constants silently
				// changes this mapping. Any other type throws instead of returning false.
				case 51 -> checkAccrualRead(securityObject, user);
				case 53 -> checkAccrualWrite(getSecurityObjectId(securityObject), user);
				default -> throw new UnknownSecurityTypeException(securityCheck.type());
			};
		}
		

		
		/**
		 * Rules for accrual read permissions:
		 * -Users can see an accrual if they have the finance admin or accrual view role at any level of the accrual's contact office.
		 */
		public boolean checkAccrualRead(Object securityObject, SecurityContext user) {			
			
			Long accrualId = getSecurityObjectId(securityObject);
			// Without an accrual id, or without a contact office, access is denied.
			if(accrualId == null) return false;
			Long accrualContactOfficeId = sharedAccrualService.getAccrualContactOfficeIdByAccrualId(accrualId);
			if(accrualContactOfficeId == null) return false;
			// Either role at any level of the contact office grants read.
			return sharedSecurityService.hasRoleAtAnyLevel(accrualContactOfficeId, user.getEntityId(), "FNADMN", "ACCVIE");
		}
		
		/**
		 * Rules for accrual write permissions:
		 * -Accruals must be enabled for the client and the accrual must belong to the user's client.
		 * -Lawfirm users must be allowed to access the accrual; other users need the finance admin or accrual view role.
		 */
		public boolean checkAccrualWrite(Long securityObjectId, SecurityContext user) {			
			boolean accrualsEnabled = sharedCustomConfigService.getConfigBoolean(user.getCurrentClientId(), ClientConfig.ACCRUALS_ENABLED);
			
			// We should still support cases where the security object doesn't have an ID. 
			boolean doesUserClientIdMatchAccrualClientId = true;
			// A null id skips the client comparison and counts as a match, so only the enabled
			// flag and the role checks decide.
			if (securityObjectId != null) {
				doesUserClientIdMatchAccrualClientId = sharedSecurityAccessDAO.isAccrualClientIdSameAsUserClientId(user, securityObjectId);
			}
			
			boolean hasAccrualAccess;
			
			if(user.isLawfirmUser()) {
				boolean canLawfirmAccessAccrual = sharedSecurityAccessDAO.canLawfirmAccessAccrual(user, securityObjectId);
				// The lawfirm DAO call has already run by this point, even when accruals are
				// disabled or the client does not match. The single & only combines the results
				// and does not skip any evaluation.
				hasAccrualAccess = (accrualsEnabled && doesUserClientIdMatchAccrualClientId) & canLawfirmAccessAccrual;
			} else {

				// Unlike checkAccrualRead, these role checks take no office, and either role is
				// enough.
				boolean isFinanceAdmin = sharedSecurityService.hasRole(user.getEntityId(), "FNADMN");
				boolean isUserAccrualViewAdmin = sharedSecurityService.hasRole(user.getEntityId(), "ACCVIE");
				hasAccrualAccess = (accrualsEnabled && (isFinanceAdmin || isUserAccrualViewAdmin) && doesUserClientIdMatchAccrualClientId);
			}

			return hasAccrualAccess;
		}
		
		public boolean checkBudgetPeriodRead( Long securityObjectId, SecurityContext user ) {
			return checkBudgetRead( securityObjectId, user );
		}

		public boolean checkAccrualPeriodRead( Long securityObjectId, SecurityContext user ) {		
			// Period read requires exactly what period write requires.
			return checkAccrualPeriodWrite(securityObjectId, user);
		
		}	

		//To Delete Accrual :
		// * Must have accrual write access
		// * Must have the accrual delete role at any level of the accrual's contact office
		public boolean checkAccrualDelete(Long securityObjectId, SecurityContext user) {			
			// The office is looked up before the write check. A null office throws on longValue()
			// only when the write check passes, because && skips the role check otherwise.
			Long contactOfficeId = sharedAccrualService.getAccrualContactOfficeIdByAccrualId(securityObjectId);
			return checkAccrualWrite(securityObjectId, user)
					&& sharedSecurityService.hasRoleAtAnyLevel(contactOfficeId.longValue(), user.getEntityId(), "ACCDEL");
		}
		
		public boolean checkAccrualPeriodWrite(Long securityObjectId, SecurityContext user) {
			// The period id is resolved to its accrual under the current client, and the accrual
			// write rules then apply to that accrual.
			Long syntheticAccrualId = sharedAccrualService.getAccrualId(securityObjectId, user.getCurrentClientId());
			return checkAccrualWrite(syntheticAccrualId, user);
		}
		
		
		/**
		 * @param securityObjectId Accrual Period Id of the accrual period the email refers to.
		 * @param lawfirmOfficeId The LawfirmOfficeId the email refers to.
		 * @param user The logged in user.
		 * @return
		 */
		public boolean checkAccrualPeriodEmailRead(Long securityObjectId, Long lawfirmOfficeId, SecurityContext user) {
			boolean accrualPeriodRead = checkAccrualPeriodRead(securityObjectId, user);
			// Only lawfirm users are tied to the email's office. Other users need only period
			// read, and lawfirmOfficeId is ignored for them.
			boolean userIsInLawfirmOffice = true;
			if(user.isLawfirmUser()) userIsInLawfirmOffice = userIsInLawFirm(user, lawfirmOfficeId);
			return accrualPeriodRead && userIsInLawfirmOffice;	
		}	
		
	}
