package com.lorvoto.shared.modules.common.entity;
import com.lorvoto.shared.enums.AddressType;
import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.jdbc.BooleanUtil;
import com.lorvoto.shared.modules.admin.wam.EcmClientConfigDTO;
import com.lorvoto.shared.modules.admin.wam.EcmClientService;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.common.currency.SharedCurrencyService;
import com.lorvoto.shared.modules.common.entity.dto.AssignClientUserRoleDTO;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserPreferenceConfigurationDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserProfileCreationDTO;
import com.lorvoto.shared.modules.common.entity.enums.MFAMethod;
import com.lorvoto.shared.modules.common.event.EventStatus;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.wam.WamLegacyUserService;
import com.lorvoto.shared.modules.wam.WamUserService;
import com.lorvoto.shared.modules.wam.dto.WamUserFullProfileDTO;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SharedSecurityService;
import com.lorvoto.shared.validation.ValidationException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SharedEntityService {

    @Autowired
    private SharedEntityDAO sharedEntityDAO;

    @Autowired
    private SharedSecurityService sharedSecurityService;

    @Autowired
    private SharedCustomConfigService customConfigService;

    @Autowired
    private EntityValidationService entityValidationService;

    @Autowired
    private SharedCurrencyService sharedCurrencyService;

    @Autowired
    private EcmClientService ecmClientService;

    @Autowired
    private WamUserService wamUserService;

    @Autowired
    private WamLegacyUserService wamLegacyUserService;

    private static final Logger log = LoggerFactory.getLogger(SharedEntityService.class);


    /**
     * Convert the default authority amount and invoice amount in assignClientUserRole to
     * prefered currency or from Prefered currency to office currency, as they are in differnet currency.
     *
     * Note:
     * Prior to invocation of the method,  responsibility of the caller to populate matterAuthorityAmont,
     * InvoiceAuthorityAmont and office currency and preferred currency .
     *
     * @param assignClientUserRole instance holding for each role, the default authority amount and invoice amount
     *                             of each office users.
     * @param entityId Entityid of the client user used as means to retrieve the preferred currency
     * @param preferredToOfficeConversion Indicates type of conversion
     */
    private void convertAuthorityAmountToPreferredCurrency(Long entityId, AssignClientUserRoleDTO assignClientUserRole,
                                                           boolean preferredToOfficeConversion) {
        // The same map is passed to both conversions below, so both work from one shared set of
        // rate entries.
        Map exchangeRateMap = new HashMap<>();
        String entityPrefferedCurrency =  this.sharedCurrencyService.getPreferredCurrency(entityId).getCurrencyCode();
        String officeCurrencyId = assignClientUserRole.getCurrencyId();

        // When converting back from preferred to office currency, the input is the converted
        // amount, and the result overwrites that same field. For example, with office USD and
        // preferred EUR, false converts USD to EUR and true converts EUR to USD.
        Long matterAuthorityAmount = preferredToOfficeConversion ?
                assignClientUserRole.getConvertedMatterAuthorityAmount() :
                assignClientUserRole.getMatterAuthorityAmount();

        Long invoiceAuthorityAmount = preferredToOfficeConversion ?
                assignClientUserRole.getConvertedInvoiceAuthorityAmount() :
                assignClientUserRole.getInvoiceAuthorityAmount();

        // If either currency is missing, nothing is converted and the converted fields keep
        // whatever values they already held.
        if (officeCurrencyId != null && entityPrefferedCurrency != null) {
            String sourceCurrency =  preferredToOfficeConversion? entityPrefferedCurrency :  officeCurrencyId;
            String destinationCurrency = preferredToOfficeConversion? officeCurrencyId: entityPrefferedCurrency ;

            // Matter Authority amount conversion
            assignClientUserRole.setConvertedMatterAuthorityAmount(convertAuthorityAmountToOfficeCurrency(
                    matterAuthorityAmount, false, sourceCurrency, destinationCurrency, exchangeRateMap));

            // Invoice Authority amount conversion
            assignClientUserRole.setConvertedInvoiceAuthorityAmount(convertAuthorityAmountToOfficeCurrency(
                    invoiceAuthorityAmount, false, sourceCurrency, destinationCurrency, exchangeRateMap));
        }
    }

    public UserProfileCreationDTO getClientUserInformation(Long userId, SecurityContext securityContext) {

        UserProfileCreationDTO clientUserInfo = getDAO().getClientUserProfileForUpdate(userId);

        // The org customer name and SSO flag are only filled when a PGUID is stored and a config
        // is found for it. Otherwise they stay as the DAO loaded them.
        if (clientUserInfo.getOrgCustomerPGUID() != null) {
            EcmClientConfigDTO wam = ecmClientService.getEcmClientConfigByClientCustomerPGuid(
                    securityContext.getCurrentClientId(), clientUserInfo.getOrgCustomerPGUID());

            if (wam != null) {
                clientUserInfo.setOrgCustomerName(wam.getOrgCustomerName());
                clientUserInfo.setOrgCustomerSSO(wam.isWamSSOClientOC());
            }
        }

        clientUserInfo.setReportLevel(sharedSecurityService.getReportsLevel(userId));

        clientUserInfo.setInsightAccess(sharedSecurityService.hasInsightsAccess(userId, securityContext.getCurrentClientId()));

        clientUserInfo.setOutOfOfficeProxy(getOutOfOfficeProxyUser(userId));

        // The user id is used as the entity id for the preferred currency lookup.
        clientUserInfo.setPreferredCurrency(sharedCurrencyService.getPreferredCurrency(userId).getCurrencyCode());

        getEntityAddress(userId, AddressType.PRIMARY).ifPresent(clientUserInfo::setEntityAddressDTO);

        // The suppress-all-emails flag is derived from the user holding role code SUPEML at the
        // current client level.
        clientUserInfo.setSuppressAllSystemEmails(doesUserHasGivenRoleAtTheLevel(
                securityContext.getCurrentClientId(), userId, "SUPEML"));

        if (customConfigService.isWAMActive(securityContext.getCurrentClientId())) {
            // Any failure in the WAM lookup or comparison is logged and swallowed, so the profile
            // is still returned. Fields set before the failure, such as the matched flag, stay
            // set.
            try {
                String wamUserPermId = wamUserService.getWamUserPermIdForUser(userId);
                if (wamUserPermId != null) {
                    clientUserInfo.setMatchedWithWamUser(true);
                    WamUserFullProfileDTO wamUserFullProfile = wamLegacyUserService.getUserFullProfile(wamUserPermId);
                    clientUserInfo.setUserHasPublicRecordAccess(wamUserFullProfile.isUserHasPublicRecordAccess());

                    performWamDataComparison(clientUserInfo, wamUserFullProfile, wamUserPermId, securityContext.getCurrentClientId());
                }
            } catch (Exception e) {
                // The message names public records, but this catches every exception thrown in the
                // block above.
                log.warn("Failed to retrieve public records level from WAM for user {}: {}", userId, e.getMessage());
            }
        }

        return clientUserInfo;

    }

    public UserPreferenceConfigurationDTO getClientUserPreferenceConfigurations(Long userId,  SecurityContext securityContext) {
        UserPreferenceConfigurationDTO preferenceConfiguration = new UserPreferenceConfigurationDTO();

        preferenceConfiguration.setReceiveMessageCenterEmail(BooleanUtil.fromString(
                customConfigService.getConfigValue(userId, ClientConfig.LAWFIRM_MESSAGE_EMAIL_NOTIFICATION_CONFIG)));

        preferenceConfiguration.setReceiveMatterAssignmentEmail(BooleanUtil.fromString(
                customConfigService.getConfigValue(userId, ClientConfig.MATTER_ASSIGNMENT_EMAIL_NOTIFICATION_CONFIG)));

        preferenceConfiguration.setAllowScrollableListForInvoice(BooleanUtil.fromString(
                customConfigService.getConfigValue(userId, ClientConfig.ALLOW_SCROLLABLE_LIST)));

        // The boolean is turned into a string and parsed back, so it goes through the same
        // BooleanUtil parsing as the other flags.
        preferenceConfiguration.setAllowCombinedInvoiceReview(BooleanUtil.fromString(
                BooleanUtil.toString(customConfigService.getCombinedInvoiceEnabled(userId))));

		preferenceConfiguration.setAutoAcceptBigInvoiceEnabled(BooleanUtil.fromString(
				customConfigService.getConfigValue(userId, ClientConfig.AUTO_ACCEPT_BIG_INVOICE_ENABLED)));

        preferenceConfiguration.setNewCycleFilterByAdjustment(BooleanUtil.fromString(
                customConfigService.getConfigValue(userId, ClientConfig.CUSTOM_CONFIG_PARAM_NEW_CYCLE_INV_ADJ_FILTER)));

		preferenceConfiguration.setDocumentAttachments(getClientUserDocumentAttachmentPreferences(userId,
				Long.valueOf(securityContext.getAnchorId())));

        // Client-level flags are read with the anchor id, while user-level flags are read with the
        // user id. The virtual scrolling pair below follows the same split.
        preferenceConfiguration.setClientInAppNotificationEnabled(BooleanUtil.fromString(
                customConfigService.getConfigValue(securityContext.getAnchorId(), ClientConfig.IN_APP_NOTIFICATION_FEATURE_FLAG_CONFIG)));

        preferenceConfiguration.setUserInAppNotificationEnabled(BooleanUtil.fromString(
                customConfigService.getConfigValue(userId, ClientConfig.IN_APP_NOTIFICATION_USER_CONFIG)));

        preferenceConfiguration.setMFAEnabled(customConfigService.isMFAEnabled(securityContext));

        // The preferred MFA method is only loaded when MFA is enabled. Otherwise it is left unset.
        if (preferenceConfiguration.isMFAEnabled()) {
            MFAMethod mfaPreferredMethod = getUserProfile(userId).getMfaDefaultMethod();
            preferenceConfiguration.setMfaPreferredMethod(mfaPreferredMethod);
        }

        preferenceConfiguration.setUserInvoiceVirtualScrolling(BooleanUtil.fromString(
                customConfigService.getConfigValue(userId, ClientConfig.INVOICE_VIRTUAL_SCROLLING)));

        preferenceConfiguration.setClientInvoiceVirtualScrolling(BooleanUtil.fromString(
                customConfigService.getConfigValue(securityContext.getAnchorId(), ClientConfig.INVOICE_VIRTUAL_SCROLLING)));

        preferenceConfiguration.setIsDocumentSharedEnabled(
                customConfigService.isDocumentSharingEnabled(securityContext.getAnchorId()));

        return preferenceConfiguration;
    }

    public Long logContractRolesUpdatedEvent(String entityGuid, SecurityContext securityContext) {
        EntityDTO entity = getEntityByGuid(entityGuid);
        // The event is recorded against the target entity. The acting entity and true user id are
        // taken from the security context.
        return addEntityEvent(entity.getEntityId(), EventType.CLIENT_USER_CONTRACT_ROLES_UPDATED, getDAO().getDate(),
                EventStatus.NONE, "Contract Roles updated", securityContext.getEntityId(), securityContext.getTrueUserId());
    }

    public Long logContractResponsibilitiesUpdatedEvent(String entityGuid, SecurityContext securityContext) {
        EntityDTO entity = getEntityByGuid(entityGuid);
        return addEntityEvent(entity.getEntityId(), EventType.CLIENT_USER_CONTRACT_RESPONSIBILITIES_UPDATED, getDAO().getDate(),
                EventStatus.NONE, "Contract Responsibilities updated", securityContext.getEntityId(), securityContext.getTrueUserId());
    }

    /**
     * Validates and updates the office or firm level roles of a client user.
     */
    @Transactional
    public Long updateClientUserLevelRoles(Long clientUserId, EntityType entityType,
                                           List<AssignClientUserRoleDTO> selectedRoles,
                                           SecurityContext securityContext) {
        // Any validation message aborts the call with a ValidationException before roles are
        // changed or events are logged.
        List validations =
                entityValidationService.validateClientUserLevelRolesUpdate(entityType, selectedRoles, securityContext);
        if (CollectionUtils.isNotEmpty(validations)) {
            throw new ValidationException(validations);
        }

        selectedRoles.forEach(assignClientUserRole -> {
            // Both the matter and invoice locales come from the same currency, so they always end
            // up equal.
            assignClientUserRole.setMatterAuthorityAmountLocale(
                    getCurrencyLocale(securityContext.getCurrentClientId(), assignClientUserRole.getCurrencyId()));

            assignClientUserRole.setInvoiceAuthorityAmountLocale(
                    getCurrencyLocale(securityContext.getCurrentClientId(), assignClientUserRole.getCurrencyId()));

            // The message map is fetched for every role. A role type with no entry in the map gets
            // a null locale.
            String roleTypeLocale =
                    entityValidationService.getMessageForLogin(LOV_ENTITY_ROLE_TYPE, securityContext.getLocale())
                            .get(assignClientUserRole.getRoleType());
            assignClientUserRole.setRoleTypeLocale(roleTypeLocale);

            String roleSubTypeLocale =
                    entityValidationService.getMessageForLogin(LOV_ENTITY_ROLE_SUBTYPE, securityContext.getLocale())
                            .get(assignClientUserRole.getRoleSubType());
            assignClientUserRole.setRoleSubTypeLocale(roleSubTypeLocale);

            assignClientUserRole.setProxyInformationTypeLocale(getLocalFromCodeForLoginId(
                    LOV_PROXY_INFORMATION_TYPE, securityContext.getLocale(), assignClientUserRole.getProxyInformationType()));

            // Proxy date changes are only shown for the period information type.
            if (INFO_TYPE_PERIOD.equals(assignClientUserRole.getProxyInformationType())) {
                showChangesInProxyDate(clientUserId, assignClientUserRole, securityContext);
            }
        });

        // The event must exist before it is finalized, and the session office role is refreshed
        // only after the roles are stored. Everything runs in one transaction, so a runtime
        // failure rolls back all of it.
        Long eventId = logEventAndUpdateClientUserOfficeRoles(clientUserId, entityType, selectedRoles, securityContext);
        getDAO().finalizeEntityEvent(eventId);

        getDAO().updateEntitySessionOfficeRole(clientUserId);
        // This returns the caller's id unchanged.
        return clientUserId;
    }

    @Transactional
    public Long assignCorporateRoles(Long clientUserId, List<AssignClientUserRoleDTO> corporateRoles,
                                     SecurityContext securityContext) {
        // Roles are logged and updated under the current client id from the security context, and
        // that same id is returned.
        Long eventId = logEventAndUpdateCorporateUserRoles(securityContext.getCurrentClientId(), corporateRoles, securityContext);
        getDAO().finalizeEntityEvent(eventId);
        return securityContext.getCurrentClientId();
    }

}
