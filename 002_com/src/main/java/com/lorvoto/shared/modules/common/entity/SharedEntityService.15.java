package com.lorvoto.shared.modules.common.entity;

import com.garvonia.lp.currency.ExchangeRate;
import com.lorvoto.shared.constants.GlobalConstants;
import com.lorvoto.shared.exception.ServiceException;
import com.lorvoto.shared.exception.WamApiException;
import com.lorvoto.shared.modules.admin.wam.EcmClientConfigDTO;
import com.lorvoto.shared.modules.admin.wam.EcmClientService;
import com.lorvoto.shared.modules.common.adapter.BusinessServiceAdapter;
import com.lorvoto.shared.modules.common.entity.dto.ClientDivisionDTO;
import com.lorvoto.shared.modules.common.entity.dto.LookupOrCreateWamUserRequest;
import com.lorvoto.shared.modules.common.entity.dto.LookupOrCreateWamUserResponse;
import com.lorvoto.shared.modules.common.entity.dto.LookupWamUserResponse;
import com.lorvoto.shared.modules.common.entity.dto.UserDivisionAndRolesDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserProfileCreationDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserProfileDTO;
import com.lorvoto.shared.modules.common.event.EventStatus;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.wam.WamLegacyUserService;
import com.lorvoto.shared.modules.wam.WamUserService;
import com.lorvoto.shared.modules.wam.dto.AdminUser;
import com.lorvoto.shared.modules.wam.dto.FederationIdentityDTO;
import com.lorvoto.shared.modules.wam.dto.WamCreateUserRequestDTO;
import com.lorvoto.shared.modules.wam.dto.WamUserByAssertionIdResponseDTO;
import com.lorvoto.shared.modules.wam.dto.WamUserFullProfileDTO;
import com.lorvoto.shared.search.SearchQueueService;
import com.lorvoto.shared.search.enums.SearchIndex;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.validation.ValidationErrorDTO;
import com.lorvoto.shared.validation.ValidationException;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;
import org.aspectj.lang.JoinPoint;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.aspectj.AbstractTransactionAspect;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;

@Service
public class SharedEntityService {
    @Autowired
    private SharedEntityDAO sharedEntityDAO;

    @Autowired
    private SearchQueueService searchQueueService;

    @Autowired
    private EcmClientService ecmClientService;

    @Autowired
    private WamUserService wamUserService;

    @Autowired
    private WamLegacyUserService wamLegacyUserService;

    @Autowired
    private BusinessServiceAdapter springServiceAdapter;

    @Value("${suppress.wam.welcome.kit.emails:false}")
    private boolean suppressWamWelcomeKitEmails;

    private static final Logger log;

    private static JoinPoint.StaticPart ajc$tjp_95;

    private static JoinPoint.StaticPart ajc$tjp_99;

	static final Pair resolveEcmConfigAndWamUser_aroundBody220(SharedEntityService ajc$this, Long clientId,
			LookupOrCreateWamUserRequest wamUserRequest, JoinPoint ajc$thisJoinPoint) {
		EcmClientConfigDTO orgCustomerConfig = ajc$this.getEcmClientConfigDTO(wamUserRequest.getOrgCustomerPGUID(),
				clientId);
		// The search uses the resolved OC's PGUID, not the request's, since the request PGUID may
		// be null or unmatched.
		AdminUser adminUser = ajc$this.wamLegacyUserService.findWamUserIfExists(orgCustomerConfig.getOrgCustomerPGUID(),
				wamUserRequest.getEmailAddress(), wamUserRequest.getFirstName(), wamUserRequest.getLastName());
		return new ImmutablePair(orgCustomerConfig, adminUser);
	}

	static final Pair resolveEcmConfigAndWamUserForSingleWamUser_aroundBody222(SharedEntityService ajc$this, Long clientId,
			String emailAddress, JoinPoint ajc$thisJoinPoint) {
		List<EcmClientConfigDTO> orgCustomerConfigs = ajc$this.ecmClientService.getEcmOrgCustomers(clientId);
		EcmClientConfigDTO foundConfig = null;
		AdminUser foundUser = null;
		for (EcmClientConfigDTO orgCustomerConfig : orgCustomerConfigs) {
			List<AdminUser> adminUsers = ajc$this.wamLegacyUserService
					.findWamUserByEmail(orgCustomerConfig.getOrgCustomerPGUID(), emailAddress);
			if (adminUsers.isEmpty()) {
				continue;
			}
			// Only one WAM user across all of the client's OCs is accepted. A match in a second
			// OC, or two matches in one OC, stops the lookup with a ValidationException, so
			// duplicates are never guessed between.
			if (foundUser != null)
				throw new ValidationException(new ValidationErrorDTO("",
						"User found in multiple OCs. User must be created and mapped manually in CounselLink"));
			if (adminUsers.size() > 1)
				throw new ValidationException(new ValidationErrorDTO("",
						"Multiple users found for the same OC. User must be created and mapped manually in CounselLink"));
			foundConfig = orgCustomerConfig;
			foundUser = adminUsers.get(0);
		}
		// When no OC holds the email, the user stays null so callers create one, and the primary
		// OC is used. An empty OC list also ends here with "No primary OC found."
		if (foundConfig == null) {
			foundConfig = orgCustomerConfigs.stream().filter(EcmClientConfigDTO::isPrimaryWamOC).findFirst()
					.orElseThrow(() -> new ValidationException(new ValidationErrorDTO("", "No primary OC found.")));
		}
		return new ImmutablePair(foundConfig, foundUser);
	}

	static final WamCreateUserRequestDTO getWamCreateUserRequestDTO_aroundBody224(SharedEntityService ajc$this,
			LookupOrCreateWamUserRequest wamUserRequest, EcmClientConfigDTO orgCustomerConfig,
			JoinPoint ajc$thisJoinPoint) {
		WamCreateUserRequestDTO createRequest = new WamCreateUserRequestDTO();
		createRequest.setFirstName(wamUserRequest.getFirstName());
		createRequest.setLastName(wamUserRequest.getLastName());
		createRequest.setEmail(wamUserRequest.getEmailAddress());
		createRequest.setLocationId(orgCustomerConfig.getPlaceOfBusinessPGUID());
		createRequest.setMobilePhone(wamUserRequest.getMobileNumber());
		createRequest.setApplicationContextId("APP_CONTEXT_ID_PLACEHOLDER");
		createRequest.setLocale("en-US");
		createRequest.setUserName(wamUserRequest.getLoginId());
		// The welcome kit is suppressed if any of three holds: the OC is an SSO client OC, the
		// request asks for it, or the suppress.wam.welcome.kit.emails property is set (default
		// false). The value is sent as "true" or "false".
		String suppressWelcomeKit = String.valueOf((orgCustomerConfig.isWamSSOClientOC()
				|| wamUserRequest.isSuppressWelcomeKit() || ajc$this.suppressWamWelcomeKitEmails));
		createRequest.setSuppressWelcomeKit(suppressWelcomeKit);
		return createRequest;
	}

	static final Long addClientUserDivisionAndRoles_aroundBody226(SharedEntityService ajc$this, Long userId,
			UserDivisionAndRolesDTO userDivisionAndRoles, SecurityContext securityContext,
			JoinPoint ajc$thisJoinPoint) {
		Long lastEventId = null;
		// Roles are stringified once and reused for every division.
		String roles = ajc$this.stringifyRoles(userDivisionAndRoles.getSelectedRoles());
		for (ClientDivisionDTO division : userDivisionAndRoles.getSelectedDivisions()) {
			lastEventId = ajc$this.updateLevelRolesAndLogEvent(userDivisionAndRoles.getUserId(),
					userDivisionAndRoles.getUserName(), roles, division.getDivisionName(), division.getDivisionId(),
					EventType.USER_ADDED_TO_DIVISION, securityContext);
		}
		// Only the last division's event is finalized. With no divisions selected, null is passed.
		ajc$this.getDAO().finalizeEntityEvent(lastEventId);
		// The session role and search index are updated after all divisions are written, so both
		// see the final assignments.
		ajc$this.updateEntitySessionOfficeRole(userId);
		ajc$this.searchQueueService.queueSearchUpdate(SearchIndex.USER, userId);
		return userId;
	}

	// Runs addClientUserDivisionAndRoles_aroundBody226 within the transaction aspect
	static final Long addClientUserDivisionAndRoles_aroundBody228(SharedEntityService service, Long l,
			UserDivisionAndRolesDTO dto, SecurityContext context, JoinPoint point) {
		AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
		Object[] os = new Object[5];
		os[0] = service;
		os[1] = l;
		os[2] = dto;
		os[3] = context;
		os[4] = point;
		return (Long) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(service,
				new SharedEntityService$AjcClosure227(os), ajc$tjp_99);
	}

	static final Long convertAuthorityAmountToOfficeCurrency_aroundBody230(SharedEntityService ajc$this, Long authorityAmount,
			boolean isUnlimitedAuthorityAmount, String authorityUserCurrency, String authorityOfficeCurrency,
			Map exchangeRateMap, JoinPoint ajc$thisJoinPoint) {
		// Unlimited authority always maps to MAX_AUTHORITY_AMOUNT, and a matching currency keeps
		// the amount as is. authorityOfficeCurrency must be non-null unless the authority is
		// unlimited.
		if (!isUnlimitedAuthorityAmount && !authorityOfficeCurrency.equals(authorityUserCurrency)) {
			// The exchange rate is looked up only if the map does not hold it yet.
			exchangeRateMap.computeIfAbsent(authorityOfficeCurrency,
					(Function<String, ExchangeRate>) (currency) -> ajc$this._lambda$21(authorityUserCurrency,
							authorityOfficeCurrency, currency));

			// A null authorityAmount fails here on unboxing.
			BigDecimal userAmount = BigDecimal.valueOf(authorityAmount);
			ExchangeRate rate = (ExchangeRate) exchangeRateMap.get(authorityOfficeCurrency);
			BigDecimal convertedAmount = rate.convertAmount(userAmount);
			// longValue drops the fraction, so a converted 1234.99 becomes 1234.
			return convertedAmount.longValue();
		}

		return isUnlimitedAuthorityAmount ? GlobalConstants.MAX_AUTHORITY_AMOUNT : authorityAmount;
	}

	static final LookupWamUserResponse lookupWamUser_aroundBody206(SharedEntityService ajc$this, Long clientId,
			String emailAddress, Long userEntityId, JoinPoint ajc$thisJoinPoint) {
		try {

			String userWamPermId = null;
			// Comparing the Long with 0L unboxes it, so a null id throws here and ends in the
			// generic catch below. A zero id skips the perm ID lookup and goes straight to the
			// email search.
			if (userEntityId != 0L) {
				userWamPermId = ajc$this.wamUserService.getWamUserPermIdForUser(userEntityId);
			}
			if (userWamPermId == null) {
				Pair<EcmClientConfigDTO, AdminUser> resolvedEcmConfigAndAdminUser = ajc$this
						.resolveEcmConfigAndWamUserForSingleWamUser(clientId, emailAddress);
				AdminUser wamUser = resolvedEcmConfigAndAdminUser.getValue();
				if (wamUser != null) {
					userWamPermId = wamUser.getUserPermId();
				}
			}
			WamUserFullProfileDTO wamUserFullProfileDTO = (userWamPermId != null)
					? ajc$this.wamLegacyUserService.getUserFullProfile(userWamPermId)
					: null;
			// No match is not an error: the response carries a null profile.
			return new LookupWamUserResponse(wamUserFullProfileDTO);
		} catch (ValidationException ve) {
			log.error("Error during validation", ve);
			// Only the first validation error's message reaches the caller.
			String errorMessage = ((ValidationErrorDTO)ve.getValidationErrors().get(0)).getErrorMessage();
			return new LookupWamUserResponse(errorMessage);
		} catch (WamApiException e) {
			log.error("Error during WAM API call", e);
			return new LookupWamUserResponse(e.getText());
		} catch (Exception e) {
			String errorMessage = "Error during WAM user lookup";
			log.error(errorMessage, e);
			return new LookupWamUserResponse(errorMessage);
		}
	}

	static final LookupOrCreateWamUserResponse lookupOrCreateWamUserWithServiceAdapter_aroundBody208(SharedEntityService ajc$this,
			LookupOrCreateWamUserRequest wamUserRequest, BusinessServiceAdapter serviceAdapter,
			JoinPoint ajc$thisJoinPoint) {
		try {
			Pair<EcmClientConfigDTO, AdminUser> resolvedEcmConfigAndAdminUser;
			if (wamUserRequest.isSingleUserLookup()) {
				resolvedEcmConfigAndAdminUser = ajc$this.resolveEcmConfigAndWamUserForSingleWamUser(
						wamUserRequest.getClientId(), wamUserRequest.getEmailAddress());
			} else {
				resolvedEcmConfigAndAdminUser = ajc$this.resolveEcmConfigAndWamUser(wamUserRequest.getClientId(),
						wamUserRequest);
			}
			EcmClientConfigDTO orgCustomerConfig = resolvedEcmConfigAndAdminUser.getKey();
			AdminUser wamUser = resolvedEcmConfigAndAdminUser.getValue();
			if (orgCustomerConfig.isWamSSOClientOC() && StringUtils.isNotBlank(wamUserRequest.getSsoId())) {
				WamUserByAssertionIdResponseDTO wamUserByAssertionId = ajc$this.findDuplicateSSOIdInWam(
						orgCustomerConfig.getFederationDisplayId(), wamUserRequest.getSsoId());
				// The SSO ID is rejected if WAM already holds it on a user other than the one
				// found by email. It is also rejected when no user was found, since creating one
				// would reuse a taken ID.
				if (wamUserByAssertionId != null
						&& (wamUser == null || !ajc$this.wamUsersMatch(wamUserByAssertionId, wamUser))) {
					return new LookupOrCreateWamUserResponse("SSO ID already exists in this Lexis Org Customer. SSO ID must be unique");
				}
			}
			WamCreateUserRequestDTO createRequest = null;
			String wamUserPermId;
			String wamUserLoginId;
			// This stays false for newly created users, so SSO OCs always get the federation
			// update on creation.
			boolean userHasPublicRecordAccess = false;
			WamUserFullProfileDTO fullProfileDTO = null;
			if (wamUser != null) {
				wamUserPermId = wamUser.getUserPermId();
				wamUserLoginId = wamUser.getUserLoginId();
				// The duplicate-link check runs before anything is written, so a rejected request
				// leaves WAM and the user untouched.
				boolean isDuplicate = serviceAdapter.isDuplicateWamUserDataAssigned(wamUserRequest.getEntityId(),
						wamUserRequest.getClientId(), wamUserPermId);
				if (isDuplicate) {
					return new LookupOrCreateWamUserResponse("Lexis Profile with this email address already linked to another CL User");
				}
				fullProfileDTO = ajc$this.wamLegacyUserService.getUserFullProfile(wamUserPermId);
				userHasPublicRecordAccess = fullProfileDTO.isUserHasPublicRecordAccess();
			} else {
				// A new WAM user is created and then re-read, because the login ID is only known
				// from the stored profile.
				createRequest = ajc$this.getWamCreateUserRequestDTO(wamUserRequest, orgCustomerConfig);
				wamUserPermId = ajc$this.wamUserService.createWamUser(createRequest);
				fullProfileDTO = ajc$this.wamLegacyUserService.getUserFullProfile(wamUserPermId);
				wamUserLoginId = fullProfileDTO.getUserLoginId();
			}
			// The link is stored before the authorization and federation updates. A failure in
			// those later steps is returned as an error response rather than thrown.
			serviceAdapter.setWamUserDataForUserWithOrgCustomer(wamUserRequest.getEntityId(), wamUserPermId,
					wamUserLoginId, orgCustomerConfig.getOrgCustomerPGUID());
			ajc$this.updateCustomerAuthorizationIfNeeded(wamUserPermId, orgCustomerConfig.getCustomerAuthorizationId());
			if (orgCustomerConfig.isWamSSOClientOC()) {
				if (!userHasPublicRecordAccess)
					ajc$this.updateUserProfileWithFederationId(wamUserRequest, orgCustomerConfig, wamUser, createRequest,
							wamUserPermId, fullProfileDTO);
			}
			// The last flag is true when an existing WAM user was linked and false when one was
			// created.
			return new LookupOrCreateWamUserResponse(wamUserPermId, wamUserLoginId, (createRequest == null));
		} catch (ValidationException ve) {
			log.error("Error during validation", ve);
			String errorMessage = ((ValidationErrorDTO)ve.getValidationErrors().get(0)).getErrorMessage();
			return new LookupOrCreateWamUserResponse(errorMessage);
		} catch (WamApiException e) {
			log.error("Error during WAM API call", e);
			return new LookupOrCreateWamUserResponse(e.getText());
		} catch (Exception e) {
			log.error("Error during WAM user lookup or creation", e);
			return new LookupOrCreateWamUserResponse("Error during WAM user lookup or creation");
		}
	}

	static final LookupOrCreateWamUserResponse lookupOrCreateWamUser_aroundBody210(SharedEntityService ajc$this,
			UserProfileCreationDTO userProfileCreationDTO, SecurityContext securityContext, boolean isSingleUserLookup,
			JoinPoint ajc$thisJoinPoint) {
		LookupOrCreateWamUserRequest requestDTO = new LookupOrCreateWamUserRequest();
		// Client and current user come from the security context, not from the submitted profile.
		requestDTO.setClientId(securityContext.getCurrentClientId());
		requestDTO.setEntityId(userProfileCreationDTO.getEntityId());
		requestDTO.setCurrentUserId(securityContext.getEntityId());
		requestDTO.setEmailAddress(userProfileCreationDTO.getEmailAddress());
		requestDTO.setFirstName(userProfileCreationDTO.getFirstName());
		requestDTO.setLastName(userProfileCreationDTO.getLastName());
		requestDTO.setMobileNumber(ajc$this.getUserMobileNumber(userProfileCreationDTO));
		requestDTO.setOrgCustomerPGUID(userProfileCreationDTO.getOrgCustomerPGUID());
		requestDTO.setSsoId(userProfileCreationDTO.getSsoId());
		requestDTO.setSingleUserLookup(isSingleUserLookup);
		requestDTO.setLoginId(userProfileCreationDTO.getWamUserLoginId());
		requestDTO.setSuppressWelcomeKit(userProfileCreationDTO.isSuppressWelcomeKit());
		return ajc$this.lookupOrCreateWamUserWithServiceAdapter(requestDTO, ajc$this.springServiceAdapter);
	}

	static final String getProviderIdFromFederationIdentities_aroundBody212(SharedEntityService ajc$this,
			WamUserFullProfileDTO wamUser, String ssoId, EcmClientConfigDTO ecmClientConfig, JoinPoint ajc$thisJoinPoint) {
		// The provider ID from the OC config is the default. It is replaced by the provider of the
		// first federation identity whose assertion ID equals ssoId.
		String providerId = ajc$this.getProviderId(ecmClientConfig);
		if (wamUser != null) {
			List<FederationIdentityDTO> list = wamUser.getFederationIdentityDTO();
			if (CollectionUtils.isNotEmpty(list)) {
				for (FederationIdentityDTO identity : list) {
					// Identities missing a provider ID or an assertion ID are skipped. A null
					// ssoId never matches, so the default is kept.
					if (identity != null && StringUtils.isNoneEmpty(new CharSequence[] { identity.getProviderId(), identity
							.getAssertionId() })) {
						if (identity.getAssertionId().equals(ssoId)) {
							providerId = identity.getProviderId();
							return providerId;
						}
					}
				}
			}
		}
		return providerId;
	}

	static final EcmClientConfigDTO getEcmClientConfigDTO_aroundBody214(SharedEntityService ajc$this, String orgCustomerPguid,
			Long clientId, JoinPoint ajc$thisJoinPoint) {
		List<EcmClientConfigDTO> orgCustomers = ajc$this.ecmClientService.getEcmOrgCustomers(clientId);
		if (orgCustomers.isEmpty())
			throw new ValidationException(new ValidationErrorDTO("", "Lexis Org Customer is not configured for this client."));
		EcmClientConfigDTO orgCustomerConfig;
		// With no PGUID the primary OC is taken, else the first. An unknown PGUID falls back to
		// the first OC, not the primary. orElse evaluates get(0) eagerly, which the emptiness
		// check above makes safe.
		if (orgCustomerPguid == null) {
			orgCustomerConfig = orgCustomers.stream().filter(EcmClientConfigDTO::isPrimaryWamOC).findFirst()
					.orElse(orgCustomers.get(0));
		} else {
			orgCustomerConfig = orgCustomers.stream().filter(oc -> oc.getOrgCustomerPGUID().equals(orgCustomerPguid))
					.findFirst().orElse(orgCustomers.get(0));
		}
		return orgCustomerConfig;
	}

    static final Long unlinkWamAccountFromUser_aroundBody216(SharedEntityService ajc$this, Long entityId,
            SecurityContext securityContext, JoinPoint ajc$thisJoinPoint) {
        // Without aliasing nothing is unlinked and the id is returned unchanged.
        if (securityContext.isAliasing()) {
            try {
                // The profile is read before the WAM data is cleared, so the perm ID and login ID
                // used below are the values from before the unlink.
                UserProfileDTO userProfileDTO = ajc$this.getClientUserProfile(entityId);
                EcmClientConfigDTO ecmClientConfigDTO = ajc$this.ecmClientService.getUserEcmOrgCustomer(userProfileDTO.getAnchorId(), entityId);
                //remove customer authorization from WAM for user being unlinked
                ajc$this.updateCustomerAuthorizationForWamUser(userProfileDTO.getWamUserPermId(), ecmClientConfigDTO.getCustomerAuthorizationId(), false);
                //remove wam user data and orgCustomer for user being unlinked from the database
                ajc$this.wamUserService.clearWamUserDataAndOrgCustomerForUser(entityId);
                String lexisId = userProfileDTO.getWamUserLoginId();
                Long entityEventId = ajc$this.addEntityEvent(entityId, EventType.UNLINK_WAM_USER,
                        ajc$this.sharedEntityDAO.getDate(), EventStatus.NONE, "Unlink User Profile",
                        securityContext.getEntityId(),securityContext.getTrueUserId());
                // The change log records the previous login ID being replaced by an empty value.
                ajc$this.updateEntityChangeLog("", lexisId, entityEventId, "wam_user_login_id");
            } catch (WamApiException wae) {
                log.error("WAM API error - failed to remove CounselLink product authorization for user (entityId = {}: {}", entityId, wae.getMessage());
                // Every failure is rethrown as a ServiceException. WAM errors pass their text and
                // other errors their message.
                throw new ServiceException(wae.getText());
            } catch (Exception e) {
                log.error("Failed to unlink WAM account for user (entityId = {}: {}", entityId, e.getMessage());
                throw new ServiceException(e.getMessage());
            }
        }
        return entityId;
    }

    // Runs unlinkWamAccountFromUser_aroundBody216 within the transaction aspect
    static final Long unlinkWamAccountFromUser_aroundBody218(SharedEntityService service, Long l,
            SecurityContext context, JoinPoint point) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] os = new Object[4];
        os[0] = service;
        os[1] = l;
        os[2] = context;
        os[3] = point;
        return (Long) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(service,
                new SharedEntityService$AjcClosure217(os), ajc$tjp_95);
    }

}
