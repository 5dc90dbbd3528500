package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.enums.AddressType;
import com.lorvoto.shared.jdbc.BooleanUtil;
import com.lorvoto.shared.logging.ServiceLogger;
import com.lorvoto.shared.modules.admin.wam.EcmClientConfigDTO;
import com.lorvoto.shared.modules.admin.wam.EcmClientService;
import com.lorvoto.shared.modules.code.CodeService;
import com.lorvoto.shared.modules.common.ActionErrorDTO;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.common.entity.dto.PersonDTO;
import com.lorvoto.shared.modules.common.entity.dto.RoleDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserProfileConfigDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserProfileDTO;
import com.lorvoto.shared.modules.common.event.EventPriority;
import com.lorvoto.shared.modules.common.event.EventService;
import com.lorvoto.shared.modules.common.event.EventStatus;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.documents.DocumentDefaults;
import com.lorvoto.shared.modules.documents.SharedDocumentService;
import com.lorvoto.shared.search.SearchQueueService;
import com.lorvoto.shared.search.enums.SearchIndex;
import com.lorvoto.shared.security.SecurityAccessAdvice;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SharedSecurityService;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class SharedEntityService {

	@Autowired
	private SharedEntityDAO sharedEntityDAO;
	@Autowired
	private SearchQueueService searchQueueService;
	@Autowired
	private SharedSecurityService sharedSecurityService;
	@Autowired
	private EventService eventService;
	@Autowired
	private CodeService codeService;
	@Autowired
	SharedDocumentService sharedDocumentService;
	@Autowired
	private SharedCustomConfigService customConfigService;
	@Autowired
	private EcmClientService ecmClientService;
	@Value("${suppress.wam.welcome.kit.emails:false}")
	private boolean suppressWamWelcomeKitEmails;
	private static JoinPoint.StaticPart ajc$tjp_61;

	/**
	 * Keeps the stored name words in step with the entity name. Words no longer present are
	 * written with "D", words not yet stored are written with "I", and unchanged words cause no
	 * write. For example, with stored [ACME, WIDGETS] and the name "Acme Tools, Inc.", the split
	 * gives ACME, TOOLS, INC. If that is the final list, WIDGETS is deleted and TOOLS and INC are
	 * inserted.
	 */
	static final void updateEntityNameWord_aroundBody104(SharedEntityService self, long entityId, String entityName,
			JoinPoint joinpoint) {
		List oldWords = self.sharedEntityDAO.getEntityWords(entityId);
		List newWords = new ArrayList();
		// The listed punctuation is removed rather than replaced by a space, so "O'Neil" becomes
		// the single word ONEIL. Runs of spaces yield no empty tokens.
		Arrays.stream(StringUtils.split(removeCharacter(entityName, ".,?<>/;':\"\\[]{}`~!@#$%^&*()-=_+|"), " "))
				.forEach((String word) -> {
					// Words of one or two characters are not stored. Uppercasing with Locale.ROOT
					// keeps the result independent of the server locale, and the contains check
					// stops a repeated word from being inserted twice.
					if ((word).length() > 2 && !newWords.contains((word).toUpperCase(Locale.ROOT))) {
						newWords.add((word).toUpperCase(Locale.ROOT));
					}
				});
		self.addDiacriticLessWords(newWords);

		// The loop iterates a copy because words are removed from oldWords inside it; iterating
		// oldWords itself would throw ConcurrentModificationException.
		List oldWordsCopy = new ArrayList(oldWords);
		for (ListIterator listIterator = oldWordsCopy.listIterator(); listIterator.hasNext();) {
			String oldWord = (String) listIterator.next();
			if (newWords.indexOf(oldWord) == -1) {
				self.sharedEntityDAO.updateEntityNameWord(entityId, oldWord, "D");
				oldWords.remove(oldWord);
			}
		}

		for (ListIterator newWordIterator = newWords.listIterator(); newWordIterator.hasNext();) {
			String newWord = (String) newWordIterator.next();
			if (oldWords.indexOf(newWord) == -1)
				self.sharedEntityDAO.updateEntityNameWord(entityId, newWord, "I");
		}

	}

	static final Optional getEntityAddress_aroundBody106(SharedEntityService self, Long entityId, JoinPoint joinpoint) {
		return self.sharedEntityDAO.getEntityAddress(entityId);
	}

	static final Optional getEntityAddress_aroundBody108(SharedEntityService self, Long entityId, AddressType addressType,
			JoinPoint joinpoint) {
		return self.sharedEntityDAO.getEntityAddress(entityId, addressType);
	}

	static final boolean hasAdminRoleForIndividual_aroundBody110(SharedEntityService self, Long adminUserId,
			Long individualId, JoinPoint joinpoint) {
		return self.sharedEntityDAO.hasAdminRoleForIndividual(adminUserId, individualId);
	}

	static final List getIndividualWithAdminRole_aroundBody112(SharedEntityService self, Long adminUserId,
			Long individualId, JoinPoint joinpoint) {
		return self.sharedEntityDAO.getIndividualWithAdminRole(adminUserId, individualId);
	}

	/**
	 * Only ids that passed validation are written and queued for search reindexing. When every id
	 * is rejected, nothing is written or queued. The error list is returned even when some ids
	 * succeeded.
	 */
	static final List addBookmarks_aroundBody114(SharedEntityService self, List objectIds, DataClass dataClass,
			SecurityContext securityContext, JoinPoint joinpoint) {
		List objectIdsToFlag = new ArrayList();
		List errorList = self.validateAddRemoveFlagAction(objectIds, objectIdsToFlag, dataClass, "Add Flag", securityContext);
		if (!objectIdsToFlag.isEmpty()) {
			self.sharedEntityDAO.addBookmarks(objectIdsToFlag, dataClass, securityContext);
			self.searchQueueService.queueSearchUpdate(SearchIndex.fromDataClass(dataClass.name()), objectIdsToFlag);
		}
		return errorList;
	}

	/**
	 * Same as addBookmarks with the check reversed: only ids that currently have a flag are
	 * removed and reindexed.
	 */
	static final List removeBookmarks_aroundBody116(SharedEntityService self, List objectIds, DataClass dataClass,
			SecurityContext securityContext, JoinPoint joinpoint) {
		List flagsToRemove = new ArrayList();
		List errorList = self.validateAddRemoveFlagAction(objectIds, flagsToRemove, dataClass, "Remove Flag", securityContext);
		if (!flagsToRemove.isEmpty()) {
			self.sharedEntityDAO.removeBookmarks(flagsToRemove, dataClass, securityContext);
			self.searchQueueService.queueSearchUpdate(SearchIndex.fromDataClass(dataClass.name()), flagsToRemove);
		}
		return errorList;
	}

	/**
	 * Splits objectIds into errors, which are returned, and ids to act on, which are appended to
	 * the caller's objectIdsTobeProcess. The action is matched ignoring case, and any action other
	 * than "Add Flag" or "Remove Flag" passes every id. Each id is checked against stored state
	 * before anything is written, so a duplicated id passes or fails twice and may be added twice.
	 */
	static final List validateAddRemoveFlagAction_aroundBody118(SharedEntityService self, List objectIds,
			List objectIdsTobeProcess, DataClass dataClass, String action, SecurityContext securityContext,
			JoinPoint joinpoint) {
		List errorList = new ArrayList();
		Long objectId;
		for (Iterator iterator = objectIds.iterator(); iterator.hasNext();) {
			objectId = (Long) iterator.next();
			boolean isBookmarked = self.isObjectBookmarked(objectId, dataClass, securityContext);
			if ("Add Flag".equalsIgnoreCase(action) && isBookmarked) {
				errorList.add(new ActionErrorDTO(objectId,
						"%s already has a flag - flag cannot be applied.".formatted(dataClass.getDescription()), action));
				continue;
			}
			if ("Remove Flag".equalsIgnoreCase(action) && !isBookmarked) {
				errorList.add(new ActionErrorDTO(objectId,
						"%s does not have a flag - flag cannot be removed.".formatted(dataClass.getDescription()), action));
				continue;
			}
			objectIdsTobeProcess.add(objectId);
		}
		return errorList;
	}

	static final boolean isObjectBookmarked_aroundBody120(SharedEntityService self, Long objectId, DataClass dataClass,
			SecurityContext securityContext, JoinPoint joinpoint) {
		return self.sharedEntityDAO.isObjectBookmarked(objectId, dataClass, securityContext);
	}

	static final boolean isUserLoginActive_aroundBody122(SharedEntityService self, Long userId, JoinPoint joinpoint) {
		// A null profile from the DAO throws NullPointerException here.
		return self.sharedEntityDAO.getUserProfile(userId).isUserLoginActive();
	}

	static final UserProfileDTO getUserProfile_aroundBody124(SharedEntityService self, Long userId, JoinPoint joinpoint) {
		return self.sharedEntityDAO.getUserProfile(userId);
	}

	// Runs getUserProfile through the service logging advice
	static final UserProfileDTO getUserProfile_aroundBody126(SharedEntityService self, Long userId,
			JoinPoint joinpoint) {
		try {
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] closureArgs = new Object[] { self, userId, joinpoint };
			AroundClosure closure = new SharedEntityService$AjcClosure125(closureArgs);
			ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
			Object result;
			try {
				result = logger.logService(proceedingJoinPoint);
				// The closure is unlinked on both the normal and the exception path, so it never
				// stays linked after the logging advice returns or throws.
				closure.unlink();
			} catch (Throwable e) {
				closure.unlink();
				throw e;
			}
			return (UserProfileDTO) result;
		} catch (Throwable undeclared) {
			throw rethrow$(undeclared);
		}
	}

	static final boolean hasUserReceivedWelcomeEmail_aroundBody128(SharedEntityService self, Long entityId,
			JoinPoint joinpoint) {
		return self.sharedEntityDAO.hasUserReceivedWelcomeEmail(entityId);
	}

	static final void verifyAndSendWelcomeEmail_aroundBody130(SharedEntityService self, Long adminUserId, Long userId,
			String activeInd, SecurityContext securityContext, JoinPoint joinpoint) {
		// The terms-and-conditions lookup runs even when the user is inactive.
		boolean isEntityEventPresent = self.eventService.isEntityEventPresent(userId, EventType.userAcceptedTermsAndConditions.getEventType());
		// The password reset and the follow-up events run only for an active user who has neither
		// received the welcome email nor accepted the terms and conditions.
		if (BooleanUtil.fromString(activeInd) && !self.hasUserReceivedWelcomeEmail(userId) && !isEntityEventPresent) {
			self.sharedSecurityService.resetPassword(userId);
			// The event records both the admin id passed in and the security context's true user
			// id.
			self.addEntityEvent(userId, EventType.USER_REQUEST_PASSWORD_RESET, new Date(), EventStatus.NONE,
					"User Requested Password Reset", adminUserId, securityContext.getTrueUserId());
			self.eventService.addEventToQueue(DataClass.USER, userId, EventType.userActiveIndicatorChanged, "",
					EventPriority.PRIORITY_NORMAL);
		}
	}

	static final PersonDTO getPerson_aroundBody132(SharedEntityService self, Long entityId, JoinPoint joinpoint) {
		return self.sharedEntityDAO.getPerson(entityId);
	}

	static final void updateEntityType_aroundBody134(SharedEntityService self, Long entityId, EntityType entityType,
			JoinPoint joinpoint) {
		self.sharedEntityDAO.updateEntityType(entityId, entityType);
	}

	static final void updateEntityRole_aroundBody136(SharedEntityService self, long parentEntityId, long childEntityId,
			String roleType, ActionType actionType, Long entityEventId, JoinPoint joinpoint) {
		self.sharedEntityDAO.updateEntityRole(parentEntityId, childEntityId, roleType, actionType, entityEventId);
	}

	static final List getEntityTitles_aroundBody138(SharedEntityService self, EntityType entityType, JoinPoint joinpoint) {
		return self.sharedEntityDAO.getEntityTitles(entityType);
	}

	static final UserProfileConfigDTO getClientUserProfileConfigData_aroundBody140(SharedEntityService self, Long userId,
			Long officeEntityId, SecurityContext securityContext, JoinPoint joinpoint) {
		Long clientId = securityContext.getCurrentClientId();
		UserProfileConfigDTO userProfileConfigDTO = new UserProfileConfigDTO();
		userProfileConfigDTO.setStandardLoginEnabled(self.customConfigService.allowStandardLoginAccess(clientId));
		userProfileConfigDTO.setLoginIdChangeEnabled(self.customConfigService.canChangeLoginId(securityContext.getEntityId()));
		userProfileConfigDTO.setSSOLoginEnabled(self.customConfigService.isClientSSOEnabled(clientId));
		userProfileConfigDTO.setWamEnabled(self.customConfigService.isWAMActive(clientId));
		userProfileConfigDTO.setSuppressWelcomeKit(self.suppressWamWelcomeKitEmails);
		userProfileConfigDTO.setCombinedInvoiceReviewEnabled(self.customConfigService.getCombinedInvoiceEnabled(clientId));
		userProfileConfigDTO.setSsoIdLabel(self.customConfigService.getSSOIDLabel(clientId));
		userProfileConfigDTO.setAuthorityAmountCurrency(self.getAuthorityAmountCurrency(officeEntityId, clientId));
		userProfileConfigDTO.setCountries(self.codeService.getCountryList());
		userProfileConfigDTO.setUserOfficeAddresses(self.getUserAdminRoleUserOffices(securityContext.getEntityId(), clientId));
		userProfileConfigDTO.setEntityTitles(self.getEntityTitles(EntityType.CLIENT_INDIVIDUAL));
		userProfileConfigDTO.setStates(self.codeService.getStateList());
		userProfileConfigDTO.setPrefixTypes(PrefixType.getPrefixTypes());
		userProfileConfigDTO.setAccessLevels(self.sharedDocumentService.getAccessLevels());
		// Client users who are not aliasing do not get the SUPEML role among the choices.
		userProfileConfigDTO.setRoles(self.getRolesListByClientID(EntityType.CLIENT_OFFICE, securityContext.getCurrentClientId(), (securityContext.isClientUser() && !securityContext.isAliasing())));
		// Defaults to false. Only an existing user's SUPEML role at client level overrides it
		// below.
		userProfileConfigDTO.setSuppressAllSystemEmails(false);
		userProfileConfigDTO.setShortDateFormats(self.customConfigService.listConfigOptions("RGDFMT"));
		userProfileConfigDTO.setLongDateFormats(self.customConfigService.listConfigOptions("RGDLNG"));
		userProfileConfigDTO.setTimeFormats(self.customConfigService.listConfigOptions("RGTFMT"));
		userProfileConfigDTO.setTimeZones(self.customConfigService.getTimeZones());
		userProfileConfigDTO.setDigitsInGroupOptions(self.customConfigService.listConfigOptions("RGNGSZ"));
		userProfileConfigDTO.setNegativeCurrencyFormats(self.customConfigService.listConfigOptions("RGCNEG"));
		userProfileConfigDTO.setDigitGroupingSymbolOptions(self.customConfigService.listConfigOptions("RGNGSY"));
		userProfileConfigDTO.setCurrencySymbolPlacements(self.customConfigService.listConfigOptions("RGCSYM"));
		userProfileConfigDTO.setDecimalSymbolOptions(self.customConfigService.listConfigOptions("RGNDSY"));
		userProfileConfigDTO.setCurrencyISOCodes(self.customConfigService.listConfigOptions("RGCISO"));
		// Existing users get their stored preferences, offices and email-suppression setting. Ids
		// that fail the check get new-user defaults instead.
		if (self.isValidEntity(userId)) {
			// Security access check before reading the user's preference configurations
			JoinPoint securityJoinPoint = Factory.makeJP(ajc$tjp_61, self, self, userId, securityContext);
			SecurityAccessAdvice.aspectOf().securityAccess(securityJoinPoint);
			userProfileConfigDTO.setPreferenceConfigurations(
					self.getClientUserPreferenceConfigurations(userId, securityContext));
			userProfileConfigDTO.setCategoryTypes(self.sharedDocumentService.getDocumentCategories(clientId));
			userProfileConfigDTO.setUserOffices(self.getDAO().getClientUserOfficeList(clientId, userId));
			userProfileConfigDTO.setSuppressAllSystemEmails(self.doesUserHasGivenRoleAtTheLevel(clientId, userId, "SUPEML"));
		} else {
			self.setNewUserDefaultUserPreferences(userProfileConfigDTO, securityContext);
			// New users get the document categories for id 0L rather than for the current client.
			userProfileConfigDTO.setCategoryTypes(self.sharedDocumentService.getDocumentCategories(0L));
		}
		return userProfileConfigDTO;
	}

	static final List getClientUserDocumentAttachmentPreferences_aroundBody142(SharedEntityService self, Long userId,
			Long anchorId, JoinPoint joinpoint) {
		DocumentDefaults documentDefaults = self.customConfigService.getDocumentDefaults(userId);
		return self.getClientUserDocumentAttachmentPreferences(anchorId, documentDefaults);
	}

	static final List getEntityAlternateList_aroundBody144(SharedEntityService self, Long entityId, JoinPoint joinpoint) {
		return self.sharedEntityDAO.getEntityAlternateList(entityId);
	}

	static final List getOfficeRolesList_aroundBody146(SharedEntityService self, JoinPoint joinpoint) {
		return self.getRolesList(EntityType.CLIENT_OFFICE);
	}

	static final List getRolesList_aroundBody148(SharedEntityService self, EntityType entityType, JoinPoint joinpoint) {
		return self.sharedEntityDAO.getRolesList(entityType);
	}

	static final List listPersonRace_aroundBody150(SharedEntityService self, JoinPoint joinpoint) {
		return self.sharedEntityDAO.listPersonRace("sharedEntityDAO.listPersonRace");
	}

	static final List listPersonGender_aroundBody152(SharedEntityService self, JoinPoint joinpoint) {
		return self.sharedEntityDAO.listPersonGender("sharedEntityDAO.listPersonGender");
	}

	static final List getRolesListByClientID_aroundBody154(SharedEntityService self, EntityType entityType, Long clientId, boolean isClientUser, JoinPoint joinpoint) {
		List<RoleDTO> roles = self.sharedEntityDAO.getRolesListByClientID(entityType, clientId);
		// SUPEML is hidden from client users. A role whose type is null throws
		// NullPointerException here.
		if (isClientUser) {
			roles = roles.stream().filter((role) -> !role.getRoleType().equals("SUPEML")).collect(Collectors.toList());
		}
		return roles;
	}

	static final List getRolesListByClientID_aroundBody156(SharedEntityService self, Long clientId, boolean isClientUser, JoinPoint joinpoint) {
		List<RoleDTO> roles = self.sharedEntityDAO.getRolesListByClientID(EntityType.CLIENT, clientId);
		// This appends to the list returned for CLIENT, so that list must be modifiable.
		roles.addAll(self.sharedEntityDAO.getRolesListByClientID(EntityType.CLIENT_OFFICE, clientId));
		if (isClientUser) {
			roles = roles.stream().filter((role) -> !role.getRoleType().equals("SUPEML")).collect(Collectors.toList());
		}
		// Sorting by description happens before de-duplication, so when several roles share a role
		// type, the one with the alphabetically earliest description is kept. The sort is stable,
		// so on equal descriptions the CLIENT entry beats the CLIENT_OFFICE one. For example,
		// (A,"Zeta"), (B,"Alpha"), (A,"Beta") gives [B "Alpha", A "Beta"]. The LinkedHashMap keeps
		// that sorted order, and a null description throws NullPointerException.
		LinkedHashMap resultSortedByDescriptionMap = (LinkedHashMap) roles.stream().sorted(Comparator.comparing(com.lorvoto.shared.modules.common.entity.dto.RoleDTO::getRoleDescription))
				.collect(Collectors.toMap(com.lorvoto.shared.modules.common.entity.dto.RoleDTO::getRoleType, Function.identity(), (first, second) -> first, LinkedHashMap::new));
		return new ArrayList(resultSortedByDescriptionMap.values());
	}

	static final List getRoleTypesForUserInOffice_aroundBody158(SharedEntityService self, long clientOfficeId,
			long clientUserId, JoinPoint joinpoint) {
		return self.sharedEntityDAO.getRoleTypesForUserInOffice(clientOfficeId, clientUserId);
	}

	static final List getRolesForUserInOffice_aroundBody160(SharedEntityService self, long clientOfficeId,
			long clientUserId, JoinPoint joinpoint) {
		return self.sharedEntityDAO.getRolesForUserInOffice(clientOfficeId, clientUserId);
	}

	static final void updateIndividualStatus_aroundBody162(SharedEntityService self, UserProfileDTO userProfileDTO,
			String activeIndicator, JoinPoint joinpoint) {
		// The profile's anchor id is passed as the client id.
		self.updateIndividualStatusAndWamCustomerAuthorization(
				userProfileDTO.getAnchorId(), userProfileDTO.getEntityId(), userProfileDTO.getWamUserPermId(), activeIndicator);
	}

	static final void updateIndividualStatusAndWamCustomerAuthorization_aroundBody164(SharedEntityService self, Long clientId,
			Long entityId, String wamUserPermId, String activeIndicator, JoinPoint joinpoint) {
		// The entity status is always updated first. The WAM customer authorization is changed
		// only when WAM is active for the client.
		self.updateIndividualStatus(entityId, activeIndicator);
		if (self.customConfigService.isWAMActive(clientId)) {
			EcmClientConfigDTO ecmClientConfigDTO = self.ecmClientService.getUserEcmOrgCustomer(clientId, entityId);
			self.updateCustomerAuthorizationForWamUser(wamUserPermId, ecmClientConfigDTO.getCustomerAuthorizationId(),
					BooleanUtil.fromString(activeIndicator));
		}
	}

	static final UserProfileDTO getClientUserProfile_aroundBody166(SharedEntityService self, Long userId,
			JoinPoint joinpoint) {
		return self.sharedEntityDAO.getClientUserProfile(userId);
	}

	static final boolean canUserDeactivate_aroundBody168(SharedEntityService self, Long userId, JoinPoint joinpoint) {
		String canUserDeactivate = self.sharedEntityDAO.canUserDeactivate(userId);
		return BooleanUtil.fromString(canUserDeactivate);
	}

	static final List getClientUserRoleList_aroundBody170(SharedEntityService self, Long userId, SecurityContext securityContext, boolean calculateActiveMatterType, JoinPoint joinpoint) {
		return self.sharedEntityDAO.getClientUserRoleList(userId, securityContext, calculateActiveMatterType);
	}
}
