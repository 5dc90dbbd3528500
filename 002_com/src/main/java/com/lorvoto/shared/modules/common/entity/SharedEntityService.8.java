package com.lorvoto.shared.modules.common.entity;

import com.garvonia.lp.currency.ExchangeRate;
import com.lorvoto.shared.enums.WAMProfileFields;
import com.lorvoto.shared.exception.WamApiException;
import com.lorvoto.shared.modules.admin.wam.EcmClientConfigDTO;
import com.lorvoto.shared.modules.admin.wam.EcmClientService;
import com.lorvoto.shared.modules.common.entity.dto.AssignClientUserRoleDTO;
import com.lorvoto.shared.modules.common.entity.dto.ClientOfficeDTO;
import com.lorvoto.shared.modules.common.entity.dto.EntityAddressDTO;
import com.lorvoto.shared.modules.common.entity.dto.RoleDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserPreferenceConfigurationDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserProfileCreationDTO;
import com.lorvoto.shared.modules.common.event.EventStatus;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.parleypro.dto.ClmUserUpsertResult;
import com.lorvoto.shared.modules.parleypro.user.ParleyProUserService;
import com.lorvoto.shared.modules.wam.dto.WamUserFullProfileDTO;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityObject;
import com.lorvoto.shared.security.SecurityType;
import com.lorvoto.shared.validation.ValidationErrorDTO;
import com.lorvoto.shared.validation.ValidationException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Entity-level user service. It reads and updates client user profiles and reconciles the
 * displayed profile with WAM data.
 */
@Service
public class SharedEntityService {

	private static final Logger log = LoggerFactory.getLogger(SharedEntityService.class);

	@Autowired
	private EcmClientService ecmClientService;

	@Autowired
	private ParleyProUserService parleyProUserService;

	public Long convertAuthorityAmountToOfficeCurrency(
			Long authorityAmount,
			boolean isUnlimitedAmount,
			String authorityAmontCurrency,
			String officeAuthorityAmountCurrency,
			Map<String, ExchangeRate> exchangeRateMap) {
	// A null amount is returned as null. When the two codes match ignoring case, the amount is
	// returned unconverted.
	Long convertedAuthorityAmount = authorityAmount;
	if (authorityAmount != null) {
	// when comparing the entered authorityAmount value with client office's entity level amount
	// we need to compare them in same currency.
	if (!StringUtils.equalsIgnoreCase(authorityAmontCurrency, officeAuthorityAmountCurrency)) {
	convertedAuthorityAmount = getExchangeService().convertForeignToHomeCurrency(
	authorityAmount,
	authorityAmontCurrency,
	officeAuthorityAmountCurrency,
	exchangeRateMap);
	}
	}

	return convertedAuthorityAmount;
	}

	public void convertAuthorityAmountToPreferredCurrency(
			Long entityId,
			AssignClientUserRoleDTO assignClientUserRoleDTO,
			boolean preferredToOffice) {
		// Amounts are converted only when a senior or junior override is set. Otherwise the DTO is
		// left untouched.
		if (assignClientUserRoleDTO.isOverrideSeniorRole() || assignClientUserRoleDTO.isOverrideJuniorRole()) {
			Map<String, ExchangeRate> exchangeRateMap = getExchangeService().getOrFetchExchangeRateMap(entityId);
			// CLIENT_USER always uses USD as its preferred currency, so converting its amounts
			// never changes them.
			String preferredCurrency = ClientUserRoleType.CLIENT_USER.equals(assignClientUserRoleDTO.getRole()) ? CurrencyCodes.CURRENCY_USD
					: getDAO().getTaiPreferredCurrency(entityId);
			String officeCurrency = CurrencyCodes.CURRENCY_USD;
			// The DTO is converted in place, so each amount must be converted once per direction.
			// False converts office USD to the preferred currency, and true converts it back. With
			// a EUR preference, 1000 read as USD is written as its EUR value.
			if (!preferredToOffice) {
				// UNLIMITED_AMOUNT is a marker, not a sum, so it is never converted.
				if (assignClientUserRoleDTO.isOverrideSeniorRole() && assignClientUserRoleDTO.getSeniorRoleAmount() != null
						&& !Objects.equals(ConstantUtil.UNLIMITED_AMOUNT, assignClientUserRoleDTO.getSeniorRoleAmount())) {
					assignClientUserRoleDTO.setSeniorRoleAmount(getExchangeService().convertHomeCurrencyValue(
							assignClientUserRoleDTO.getSeniorRoleAmount(),
							officeCurrency,
							preferredCurrency,
							exchangeRateMap));
				}
				if (assignClientUserRoleDTO.isOverrideJuniorRole() && assignClientUserRoleDTO.getJuniorRoleAmount() != null
						&& !Objects.equals(ConstantUtil.UNLIMITED_AMOUNT, assignClientUserRoleDTO.getJuniorRoleAmount())) {
					assignClientUserRoleDTO.setJuniorRoleAmount(getExchangeService().convertHomeCurrencyValue(
							assignClientUserRoleDTO.getJuniorRoleAmount(),
							officeCurrency,
							preferredCurrency,
							exchangeRateMap));
				}
			} else {
				if (assignClientUserRoleDTO.isOverrideSeniorRole() && assignClientUserRoleDTO.getSeniorRoleAmount() != null
						&& !Objects.equals(ConstantUtil.UNLIMITED_AMOUNT, assignClientUserRoleDTO.getSeniorRoleAmount())) {
					assignClientUserRoleDTO.setSeniorRoleAmount(getExchangeService().convertHomeCurrencyValue(
							assignClientUserRoleDTO.getSeniorRoleAmount(),
							preferredCurrency,
							officeCurrency,
							exchangeRateMap));
				}
				if (assignClientUserRoleDTO.isOverrideJuniorRole() && assignClientUserRoleDTO.getJuniorRoleAmount() != null
						&& !Objects.equals(ConstantUtil.UNLIMITED_AMOUNT, assignClientUserRoleDTO.getJuniorRoleAmount())) {
					assignClientUserRoleDTO.setJuniorRoleAmount(getExchangeService().convertHomeCurrencyValue(
							assignClientUserRoleDTO.getJuniorRoleAmount(),
							preferredCurrency,
							officeCurrency,
							exchangeRateMap));
				}
			}
		}
	}

	public Long getEntityIdBySSOId(Long entityId, String ssoId, boolean caseSensitiveIndicator) {
		return getDAO().getEntityIdBySSOId(entityId, ssoId, caseSensitiveIndicator);
	}

	public List<Long> getEntityIdsBySSOId(Long entityId, String ssoId, boolean caseSensitiveIndicator) {
		return getDAO().getEntityIdsBySSOId(entityId, ssoId, caseSensitiveIndicator);
	}

	public List<Long> getEmployeeEntityIdsBySSOId(Long excludeEntityId, String ssoId) {
		return getDAO().getEmployeeEntityIdsBySSOId(excludeEntityId, ssoId);
	}

	public List<Long> getEmployeeEntityIdsByWamUserPermId(Long excludeEntityId, String wamUserPermId) {
		return getDAO().getEmployeeEntityIdsByWAMUserPermId(excludeEntityId, wamUserPermId);
	}

	public List<ClientOfficeDTO> getUserOfficesByRole(Long entityId, String role) {
		return getDAO().getUserOfficesByRole(entityId, role);
	}

	public Long getUserMainOfficeId(Long entityId) {
		return getDAO().getUserMainOfficeId(entityId);
	}

	@SecurityCheck(type = SecurityType.CLIENT_USER)
	public UserProfileCreationDTO getClientUserInformation(@SecurityObject Long userId, SecurityContext securityContext) {
		UserProfileCreationDTO userProfileCreationDTO = SharedEntityMapper.getUserProfileFromEntityProfile(userId, getDAO(), getAddressDAO());

		List<ClientOfficeDTO> userOffices = userProfileCreationDTO.getClientOffices();
		userProfileCreationDTO.setClientOffices(userOffices);

		EcmClientConfigDTO ecmClientConfigDTO = ecmClientService.getEcmClientConfigByClientId(securityContext.getCurrentClientId());

		// WAM is queried only when the user has a perm id and the client has WAM profiles enabled.
		// Differences are applied to the returned DTO only, and nothing is written here.
		if (Objects.nonNull(userProfileCreationDTO.getWamUserPermId()) && ecmClientConfigDTO.isWamProfileEnabled()) {
			// fetches latest details from wam
			WamUserFullProfileDTO wamUserProfileDetails = ecmClientService.getWamUserProfileDetailsByWamUserPermId(userProfileCreationDTO.getWamUserPermId(), ecmClientConfigDTO);
			performWamDataComparison(
					userProfileCreationDTO,
					wamUserProfileDetails,
					userProfileCreationDTO.getWamUserPermId(),
					securityContext.getCurrentClientId());
		}

		return userProfileCreationDTO;
	}

	private void performWamDataComparison(UserProfileCreationDTO userProfileCreationDTO,
			WamUserFullProfileDTO wamUserFullProfileDTO, String wamUserPermId, Long clientId) {

		// These comparisons are exact and case-sensitive, so an email differing only by case
		// counts as a mismatch. Two nulls count as equal.
		boolean firstNameMatches = Objects.equals(userProfileCreationDTO.getFirstName(), wamUserFullProfileDTO.getFirstName());
		boolean lastNameMatches = Objects.equals(userProfileCreationDTO.getLastName(), wamUserFullProfileDTO.getLastName());
		boolean emailMatches = Objects.equals(userProfileCreationDTO.getEmailAddress(), wamUserFullProfileDTO.getEmail());
		boolean wamUserLoginIdMatches = Objects.equals(userProfileCreationDTO.getWamUserLoginId(), wamUserFullProfileDTO.getUserLoginId());

		// This config is looked up by the WAM customer id, not the one used by the caller.
		EcmClientConfigDTO ecmClientConfigDTO = ecmClientService.getEcmClientConfigByClientCustomerPGuid(clientId, wamUserFullProfileDTO.getCustomerId());
		boolean ssoIdMatches = true; // default to true if the client does not use SSO
		String wamSsoId = null;

		if (ecmClientConfigDTO.isWamSSOClientOC()) {
			wamSsoId = extractWamSsoId(wamUserPermId, ecmClientConfigDTO);

			// trimToNull makes null, empty and blank SSO ids compare as equal.
			String normalizedClSsoId = StringUtils.trimToNull(userProfileCreationDTO.getSsoId());
			String normalizedWamSsoId = StringUtils.trimToNull(wamSsoId);

			ssoIdMatches = Objects.equals(normalizedClSsoId, normalizedWamSsoId);
		}

		updateMismatchedFields(
				userProfileCreationDTO,
				wamUserFullProfileDTO,
				wamSsoId,
				firstNameMatches,
				lastNameMatches,
				emailMatches,
				wamUserLoginIdMatches,
				ssoIdMatches);
	}

	private String extractWamSsoId(String wamUserPermId, EcmClientConfigDTO ecmClientConfigDTO) {
		try {
			if (wamUserPermId == null || !ecmClientConfigDTO.isWamSSOClientOC()) {
				return null;
			}

			// Any exception is logged and turned into null. A null result counts as a mismatch
			// when the stored SSO id is non-blank, and that mismatch clears the id in the returned
			// profile.
			return ecmClientService.getAssertionIdFromWamProfile(wamUserPermId);
		} catch (Exception e) {
			log.warn("Failed to extract WAM SSO ID using ECM service for user perm ID {}: {}", wamUserPermId, e.getMessage());
			return null;
		}
	}

	private void updateMismatchedFields(UserProfileCreationDTO userProfileCreationDTO,
			WamUserFullProfileDTO wamUserFullProfileDTO, String wamSsoId,
			boolean firstNameMatches, boolean lastNameMatches, boolean emailMatches,
			boolean wamUserLoginIdMatches, boolean ssoIdMatches) {

		boolean hasDataMismatch = !firstNameMatches || !lastNameMatches || !emailMatches ||
				!wamUserLoginIdMatches || !ssoIdMatches;

		// wamDataSynced and the field list are set only when something differed. Otherwise they
		// stay as mapped.
		if (hasDataMismatch) {
			List<WAMProfileFields> syncedFields = new ArrayList<>();

			if (!firstNameMatches) {
				userProfileCreationDTO.setFirstName(wamUserFullProfileDTO.getFirstName());
				syncedFields.add(WAMProfileFields.FIRST_NAME);
			}

			if (!lastNameMatches) {
				userProfileCreationDTO.setLastName(wamUserFullProfileDTO.getLastName());
				syncedFields.add(WAMProfileFields.LAST_NAME);
			}

			if (!emailMatches) {
				userProfileCreationDTO.setEmailAddress(wamUserFullProfileDTO.getEmail());
				syncedFields.add(WAMProfileFields.EMAIL_ADDRESS);
			}

			if (!wamUserLoginIdMatches) {
				userProfileCreationDTO.setWamUserLoginId(wamUserFullProfileDTO.getUserLoginId());
				syncedFields.add(WAMProfileFields.LEXIS_ID);
			}

			if (!ssoIdMatches) {
				userProfileCreationDTO.setSsoId(wamSsoId);
				syncedFields.add(WAMProfileFields.SSO_ID);
			}

			userProfileCreationDTO.setWamDataSynced(true);
			userProfileCreationDTO.setWamSyncedFields(syncedFields);
		}
	}

	@SecurityCheck(type = SecurityType.CLIENT_USER)
	public UserPreferenceConfigurationDTO getClientUserPreferenceConfigurations(@SecurityObject Long userId, SecurityContext securityContext) {
		return SharedEntityMapper.getUserPreferenceConfigFromEntityProfile(userId, getDAO());
	}

	@Transactional
	@SecurityCheck(type = SecurityType.CLIENT_USER_PROFILE_UPDATE)
	public Long updateClientUserProfile(
			@SecurityObject UserProfileCreationDTO userProfileCreationDTO,
			UserProfileCreationDTO userProfileBeforeUpdate,
			SecurityContext securityContext) {
		boolean prevSuppressAllSystemEmails = userProfileBeforeUpdate.isSuppressAllSystemEmails();
		// The role change and its event run before the WAM and local updates. This happens in the
		// same transaction.
		handleSuppressSystemEmail(userProfileCreationDTO, prevSuppressAllSystemEmails, securityContext);

		// WAM is updated before the local entity is saved, so a WAM failure throws before
		// addUpdateAxaEntity runs.
		updateWamUser(userProfileCreationDTO, userProfileBeforeUpdate, securityContext, null);

		CreateUserProfileUtil createUserProfile = new CreateUserProfileUtil(getDAO(), getAddressDAO());
		AXAEntity axaEntity = createUserProfile.createAxaEntity(userProfileCreationDTO, securityContext.getCurrentClientId());
		Long updatedEntityId = getDAO().addUpdateAxaEntity(axaEntity);

		// The set drops duplicate office ids. All offices are removed first, then re-added, so the
		// order of these steps matters.
		Set<Long> officeIds = userProfileCreationDTO.getClientOffices().stream().map(ClientOfficeDTO::getClientOfficeEntityId).collect(Collectors.toSet());
		getDAO().removeUserOffices(officeIds, updatedEntityId);

		for (Long clientOfficeId : officeIds) {
			// CC offices are stored through the corporate path, and all other offices through the
			// standard path.
			if (EntityType.CC == EntityType.getEnumType(clientOfficeId)) {
				createUserProfile.saveCorpUserOfficeInformation(userProfileCreationDTO, userProfileCreationDTO.getEntityId(), clientOfficeId.toString(), securityContext);
			} else {
				createUserProfile.saveUserOfficeInformation(userProfileCreationDTO, userProfileCreationDTO.getEntityId(), clientOfficeId.toString(), securityContext);
			}
		}

		return updatedEntityId;
	}

	private void handleSuppressSystemEmail(UserProfileCreationDTO userProfileCreationDTO, boolean prevSuppressAllSystemEmails, SecurityContext securityContext) {
		boolean currentSuppressAllSystemEmails = userProfileCreationDTO.isSuppressAllSystemEmails();
		// Roles and the event change only when the suppress flag actually toggles.
		if (currentSuppressAllSystemEmails != prevSuppressAllSystemEmails) {

			long clientId = securityContext.getAnchorId();
			Long entityId = userProfileCreationDTO.getEntityId();

			List<RoleDTO> existingRoles = getRolesForUserInOffice(clientId, entityId);

			// The list must be mutable because SUPEML is added to or removed from it below.
			List<String> rolesList = existingRoles.stream()
					.filter(RoleDTO::isSelected)
					.map(RoleDTO::getRoleType)
					.collect(Collectors.toCollection(ArrayList::new));

			String eventComment;
			if (currentSuppressAllSystemEmails) {
				// This check keeps SUPEML from being stored twice.
				if (!rolesList.contains("SUPEML")) {
					rolesList.add("SUPEML");
				}
				eventComment = "Suppress Email role added at Corporate level";
			} else {
				rolesList.remove("SUPEML");
				eventComment = "Client User Roles Updated.";
			}

			// The event is created first because its id is stored with the role update.
			Long clientUserRolesUpdateEventId = addEntityEvent(
					clientId,
					EventType.CLIENT_USER_ROLES_UPDATE,
					getDAO().getDate(),
					EventStatus.NONE,
					eventComment,
					entityId,
					securityContext.getTrueUserId());

			// Roles are stored with a trailing comma, e.g. [ADMIN, SUPEML] becomes
			// "ADMIN,SUPEML,". An empty list becomes "".
			String finalSelectedRoles = rolesList.isEmpty() ? "" : String.join(",", rolesList) + ",";
			getDAO().updateEntityRoles(clientId, entityId, finalSelectedRoles, clientUserRolesUpdateEventId, clientId);
		}
	}

	private void updateWamUser(UserProfileCreationDTO userProfileCreationDTO, UserProfileCreationDTO userProfileBeforeUpdate, SecurityContext securityContext,
			ClmUserUpsertResult clmUserUpsertResult) {
	try {
	// The suppress-email update runs before the profile update.
	updateWamSuppressEmailAndLogEvent(userProfileCreationDTO, userProfileBeforeUpdate, securityContext);
	updateWamUser(userProfileCreationDTO, userProfileBeforeUpdate, securityContext);
	} catch (WamApiException wae) {
	// undo the CLM user upsert when the WAM update fails
	parleyProUserService.revertClmUserUpsert(clmUserUpsertResult, securityContext.getCurrentClientId());
	// Only WamApiException is handled. It reverts the CLM upsert and is rethrown as a validation
	// error with an empty field name.
	throw new ValidationException(new ValidationErrorDTO("", wae.getText()));
	}
	}

	private boolean isWamUserUpdateRequired(UserProfileCreationDTO profileBeforeUpdate, UserProfileCreationDTO profileAfterUpdate) {
		String mobileBefore = getUserMobileNumber(profileBeforeUpdate);
		String mobileAfter = getUserMobileNumber(profileAfterUpdate);

		// The before profile must have a non-null first name, last name and email, or these calls
		// throw.
		boolean firstNameChanged = !profileBeforeUpdate.getFirstName().equals(profileAfterUpdate.getFirstName());
		boolean lastNameChanged = !profileBeforeUpdate.getLastName().equals(profileAfterUpdate.getLastName());
		boolean emailChanged = !profileBeforeUpdate.getEmailAddress().equals(profileAfterUpdate.getEmailAddress());
		boolean mobileNumberChanged = !Objects.equals(mobileBefore, mobileAfter);
		// A change counts only when there was a previous SSO id. Going from null to a value is not
		// a change.
		boolean ssoIdChanged = profileBeforeUpdate.getSsoId() != null ? !profileBeforeUpdate.getSsoId().equals(profileAfterUpdate.getSsoId()) : false;
		// XOR is true exactly when the flag differs.
		boolean suppressWelcomeKitChanged = profileBeforeUpdate.isSuppressWelcomeKit() ^ profileAfterUpdate.isSuppressWelcomeKit();
		boolean orgCustomerPGUIDChanged = !Objects.equals(profileBeforeUpdate.getOrgCustomerPGUID(), profileAfterUpdate.getOrgCustomerPGUID());

		return firstNameChanged || lastNameChanged || emailChanged || mobileNumberChanged || ssoIdChanged || suppressWelcomeKitChanged || orgCustomerPGUIDChanged;
	}

	/**
	 * This returns null unless both parts are present and, after trimming, all digits. For
	 * example, " 1 " and "5551234" give "15551234", while "+1" gives null.
	 */
	private String getUserMobileNumber(UserProfileCreationDTO userProfile) {
		String mobileNumber = null;
		EntityAddressDTO entityAddress = userProfile.getEntityAddressDTO();
		if (entityAddress != null && entityAddress.getMobileDialCode() != null && entityAddress.getMobilePhone() != null) {
			String dialCode = entityAddress.getMobileDialCode().trim();
			String mobilePhone = entityAddress.getMobilePhone().trim();
			if (!dialCode.isEmpty() && StringUtils.isNumeric(dialCode) && !mobilePhone.isEmpty() && StringUtils.isNumeric(mobilePhone)) {
				mobileNumber = dialCode + mobilePhone;
			}
		}
		return mobileNumber;
	}
}
