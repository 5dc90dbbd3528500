package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.jdbc.BooleanUtil;
import com.lorvoto.shared.modules.authentication.SharedMultiFactorAuthenticationService;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.common.entity.dto.RoleDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserDivisionAndRolesDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserDocumentAttachmentPreferencesDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserOfficeAddressDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserOfficeAndRolesDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserPreferenceConfigurationDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserProfileCreationDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserSettingUpdateDTO;
import com.lorvoto.shared.modules.common.event.EventPriority;
import com.lorvoto.shared.modules.common.event.EventService;
import com.lorvoto.shared.modules.common.event.EventStatus;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.common.formatting.RegionalCurrencyFormat;
import com.lorvoto.shared.modules.common.formatting.RegionalFormatting;
import com.lorvoto.shared.modules.customattributes.CustomAttributeService;
import com.lorvoto.shared.search.SearchQueueService;
import com.lorvoto.shared.search.enums.SearchIndex;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityObject;
import com.lorvoto.shared.security.SecurityType;
import com.lorvoto.shared.security.SharedSecurityService;
import com.lorvoto.shared.util.CLStringUtil;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Service for user profile status, password reset, regional and preference settings, and client
 * user office, division and role assignments, each change logged as an entity event.
 */
@Service
@SuppressWarnings("java:S131")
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
    private SharedCustomConfigService customConfigService;

    @Autowired
    protected CustomAttributeService customAttributeService;

    @Autowired
    private SharedMultiFactorAuthenticationService multiFactorAuthenticationService;

    private static final Logger log = LoggerFactory.getLogger(SharedEntityService.class);

    /**
     * Changes a user's login activation and records who made the change.
     */
    private void updateUserProfileStatus(final Long entityId, final String emailAddress, boolean isLoginStatusActive, SecurityContext securityContext) {
        Long entityEventId = null;
        // An event is recorded only when the user has an email address. Otherwise the status is
        // still updated, but with a null event id.
        if (StringUtils.isNotEmpty(emailAddress)) {
            String eventComment = "User login activation changed to " + BooleanUtil.toString(isLoginStatusActive) + " by [" + securityContext.getUserName() + "]";
            entityEventId = this.addEntityEvent(entityId, EventType.userLoginActivation, this.sharedEntityDAO.getDate(), EventStatus.NONE, eventComment, securityContext.getEntityId(), securityContext.getTrueUserId());
            this.updateUserProfileStatus(entityId, isLoginStatusActive, entityEventId);
        } else {
            log.info("the User Login/Password Email will not be sent because the email address is not set for the user with entity id: {}", entityId);
            this.updateUserProfileStatus(entityId, isLoginStatusActive, entityEventId);
        }
    }

    private void updateUserProfileStatus(final Long entityId, boolean isLoginStatusActive, final Long entityEventId) {
        EntityType entityType = this.sharedEntityDAO.geteEntityType(entityId);
        String activeIndicator;

        // Activated non-employee users stay in state "O" until they have accepted the terms and conditions.
        activeIndicator = isLoginStatusActive ? "T" : "F";
        if (isLoginStatusActive && EntityType.EMPLOYEE != entityType) {
            if (CollectionUtils.isNotEmpty(this.sharedEntityDAO.getTermsAndConditionExceptedEvent(entityId, EventType.userAcceptedTermsAndConditions))) {
                activeIndicator = "T";
            } else {
                activeIndicator = "O";
            }
        }
        this.updateUserLoginStatus(entityId, activeIndicator, entityEventId);
    }
    private void resetPasswordAndUpdateEvents(final Long entityId, final EventType eventType, final String emailAddress, SecurityContext securityContext) {
        this.sharedSecurityService.resetPassword (entityId);
        // Only the queued notification depends on the email address. The password is reset and the
        // reset event is logged either way.
        if (StringUtils.isNotEmpty(emailAddress)) {
            this.eventService.addEventToQueue (DataClass.USER, entityId, eventType, "", EventPriority.PRIORITY_NORMAL);
        }
        String EVENT_COMMENT = "User Requested Password Reset";
        this.addEntityEvent(entityId, EventType.USER_REQUEST_PASSWORD_RESET, this.sharedEntityDAO.getDate(), EventStatus.NONE, EVENT_COMMENT, securityContext.getEntityId(), securityContext.getTrueUserId());
    }

    private String generateLogin(String domainName) {
        String RANDOM_LOGIN = null;
        // generate a random login
        do {
            // Eight alphanumeric characters, drawn again until no user in the domain has that
            // login. The loop has no upper bound.
            RANDOM_LOGIN = CLStringUtil.genRandomString (8, true, true, false);      // allow only alpha numeric
        } while (this.sharedSecurityService.getUserId (RANDOM_LOGIN, domainName) != null);
        return RANDOM_LOGIN;
    }

    private String generatePassword() {
        // Eight characters, always returned in lowercase.
        return CLStringUtil.genRandomString (8, true, true, true).toLowerCase ();
    }

    /**
     * Collects every regional and preference setting for the profile and writes them in one batch.
     */
    private void updateRegionalSettingsAndUserPreferences(UserProfileCreationDTO profileCreationDTO) {

        RegionalFormatting regionalSettings = profileCreationDTO.getRegionalSettings();
        RegionalCurrencyFormat regionalCurrencyFormat = regionalSettings.getRegionalCurrencyFormat();

        List<UserSettingUpdateDTO> userSettings = new ArrayList<>();

        //Regional Settings
        userSettings.add(new UserSettingUpdateDTO(profileCreationDTO.getEntityEventId(), profileCreationDTO.getEntityId(), ClientConfig.REGIONAL_SETTING_DISPLAY_CURRENCY_ISO_CODE, regionalCurrencyFormat.getShowCurrencyISOCode()));
        userSettings.add(new UserSettingUpdateDTO(profileCreationDTO.getEntityEventId(), profileCreationDTO.getEntityId(), ClientConfig.REGIONAL_SETTING_LONG_DATE_FORMAT, regionalSettings.getDateFormat()));
        userSettings.add(new UserSettingUpdateDTO(profileCreationDTO.getEntityEventId(), profileCreationDTO.getEntityId(), ClientConfig.REGIONAL_SETTING_TIME_FORMAT, regionalSettings.getTimeFormat()));
        // Booleans are stored as words: true gives "MINUS" or "BEFORE", false gives "PAREN" or
        // "AFTER".
        userSettings.add(new UserSettingUpdateDTO(profileCreationDTO.getEntityEventId(), profileCreationDTO.getEntityId(), ClientConfig.REGIONAL_SETTING_NEGATIVE_CURRENCY_FORMAT, regionalCurrencyFormat.getUseMinusForNegative() ? "MINUS" : "PAREN"));
        userSettings.add(new UserSettingUpdateDTO(profileCreationDTO.getEntityEventId(), profileCreationDTO.getEntityId(), ClientConfig.REGIONAL_SETTING_SHORT_DATE_FORMAT, regionalSettings.getShortDateFormat()));
        userSettings.add(new UserSettingUpdateDTO(profileCreationDTO.getEntityEventId(), profileCreationDTO.getEntityId(), ClientConfig.REGIONAL_SETTING_DECIMAL_SYMBOL, regionalCurrencyFormat.getDecimalSeparator()));
        userSettings.add(new UserSettingUpdateDTO(profileCreationDTO.getEntityEventId(), profileCreationDTO.getEntityId(), ClientConfig.REGIONAL_SETTING_CURRENCY_SYMBOL_PLACEMENT, regionalCurrencyFormat.getCurrencySymbolIsPrefix() ? "BEFORE" : "AFTER"));
        userSettings.add(new UserSettingUpdateDTO(profileCreationDTO.getEntityEventId(), profileCreationDTO.getEntityId(), ClientConfig.REGIONAL_SETTING_TIME_ZONE, regionalSettings.getTimeZone()));
        userSettings.add(new UserSettingUpdateDTO(profileCreationDTO.getEntityEventId(), profileCreationDTO.getEntityId(), ClientConfig.REGIONAL_SETTING_DIGIT_GROUPING_SYMBOL, regionalCurrencyFormat.getGroupSeparator()));
        // Stored as text, so a group size of 3 is saved as "3".
        userSettings.add(new UserSettingUpdateDTO(profileCreationDTO.getEntityEventId(), profileCreationDTO.getEntityId(), ClientConfig.REGIONAL_SETTING_DIGITS_IN_A_GROUP, String.valueOf(regionalCurrencyFormat.getGroupSize())));

        // Regional settings and preferences share the profile's entity event id and are saved in
        // one batch call. Building the preference list also updates the MFA method as a side
        // effect.
        userSettings.addAll(this.getClientUserPreferencesForUpdate(profileCreationDTO));
        this.customConfigService.updateCustomConfigAndChangeLogBatch(userSettings, profileCreationDTO.getEntityId());

    }

    /**
     * Builds preference settings for the batch. Document attachment defaults follow the other
     * preferences, and invoice virtual scrolling comes last.
     */
    private List<UserSettingUpdateDTO> getClientUserPreferencesForUpdate(UserProfileCreationDTO profileCreationDTO) {
        //User Preference Configuration Settings
        UserPreferenceConfigurationDTO preferenceConfigurations = profileCreationDTO.getPreferenceConfigurations();
        Long eventId = profileCreationDTO.getEntityEventId();
        Long entityId = profileCreationDTO.getEntityId();

        List<UserSettingUpdateDTO> userSettings = new ArrayList<>();

        userSettings.add(new UserSettingUpdateDTO(eventId, entityId, ClientConfig.LAWFIRM_MESSAGE_EMAIL_NOTIFICATION_CONFIG, preferenceConfigurations.isReceiveMessageCenterEmail()));

        userSettings.add(new UserSettingUpdateDTO(eventId, entityId, ClientConfig.MATTER_ASSIGNMENT_EMAIL_NOTIFICATION_CONFIG, preferenceConfigurations.isReceiveMatterAssignmentEmail()));

        userSettings.add(new UserSettingUpdateDTO(eventId, entityId, ClientConfig.ALLOW_SCROLLABLE_LIST, preferenceConfigurations.isAllowScrollableListForInvoice()));

        userSettings.add(new UserSettingUpdateDTO(eventId, entityId, ClientConfig.COMBINED_INVOICE_REVIEW_ENABLED, preferenceConfigurations.isAllowCombinedInvoiceReview()));

        userSettings.add(new UserSettingUpdateDTO(eventId, entityId, ClientConfig.CUSTOM_CONFIG_PARAM_NEW_CYCLE_INV_ADJ_FILTER, preferenceConfigurations.isNewCycleFilterByAdjustment()));

        userSettings.add(new UserSettingUpdateDTO(eventId, entityId, ClientConfig.AUTO_ACCEPT_BIG_INVOICE_ENABLED, preferenceConfigurations.isAutoAcceptBigInvoiceEnabled()));
        userSettings.add(new UserSettingUpdateDTO(eventId, entityId, ClientConfig.IN_APP_NOTIFICATION_USER_CONFIG, preferenceConfigurations.isUserInAppNotificationEnabled()));

        // This writes the MFA method directly, outside the settings batch. It takes effect before
        // the batch is saved, and it is skipped when no method is chosen.
        if (profileCreationDTO.getPreferenceConfigurations().getMfaPreferredMethod() != null) {
            String preferredMFAMethod = profileCreationDTO.getPreferenceConfigurations().getMfaPreferredMethod().name();
            this.multiFactorAuthenticationService.updateUserMFAMethod(entityId, preferredMFAMethod);
        }

        //User Document attachments preferences

        preferenceConfigurations.getDocumentAttachments().forEach(documentAttachmentPreference -> {

            if (documentAttachmentPreference.getDocumentRelatedTo() != null){
                // The DTO is changed in place: any owner sent in is replaced by this user's entity
                // id as text. Entries with no related-to value are skipped entirely.
                documentAttachmentPreference.setOwner(profileCreationDTO.getEntityId().toString());
                addUserDocumentAttachmentPreferencesForUpdate(eventId, entityId, documentAttachmentPreference, userSettings);
            }

        });

        userSettings.add(new UserSettingUpdateDTO(eventId, entityId, ClientConfig.INVOICE_VIRTUAL_SCROLLING, preferenceConfigurations.isUserInvoiceVirtualScrolling()));
        return userSettings;
    }

    private void addUserDocumentAttachmentPreferencesForUpdate(Long eventId, Long entityId, UserDocumentAttachmentPreferencesDTO documentAttachmentPreference, List<UserSettingUpdateDTO> userSettings){
        // Each entry adds four settings for its kind. Two entries of the same kind each add their
        // four, in list order. A value other than MATTER, INVOICE or OTHER adds nothing.
        switch (documentAttachmentPreference.getDocumentRelatedTo()) {
            case MATTER -> {
                userSettings.add(new UserSettingUpdateDTO(eventId, entityId, ClientConfig.PROFILE_CLIENT_DOCUMENT_DEFAULT_MATTER_CATEGORY, documentAttachmentPreference.getCategoryId()));
                userSettings.add(new UserSettingUpdateDTO(eventId, entityId, ClientConfig.PROFILE_CLIENT_DOCUMENT_DEFAULT_MATTER_OWNER, documentAttachmentPreference.getOwner()));
                userSettings.add(new UserSettingUpdateDTO(eventId, entityId, ClientConfig.PROFILE_CLIENT_DOCUMENT_DEFAULT_MATTER_SHARED, documentAttachmentPreference.isShared()));
                userSettings.add(new UserSettingUpdateDTO(eventId, entityId, ClientConfig.PROFILE_CLIENT_DOCUMENT_DEFAULT_MATTER_ACCESS, documentAttachmentPreference.getAccessLevelKey()));

            }
            case INVOICE -> {
                userSettings.add(new UserSettingUpdateDTO(eventId, entityId, ClientConfig.PROFILE_CLIENT_DOCUMENT_DEFAULT_INVOICE_CATEGORY, documentAttachmentPreference.getCategoryId()));
                userSettings.add(new UserSettingUpdateDTO(eventId, entityId, ClientConfig.PROFILE_CLIENT_DOCUMENT_DEFAULT_INVOICE_OWNER, documentAttachmentPreference.getOwner()));
                userSettings.add(new UserSettingUpdateDTO(eventId, entityId, ClientConfig.PROFILE_CLIENT_DOCUMENT_DEFAULT_INVOICE_SHARED, documentAttachmentPreference.isShared()));
                userSettings.add(new UserSettingUpdateDTO(eventId, entityId, ClientConfig.PROFILE_CLIENT_DOCUMENT_DEFAULT_INVOICE_ACCESS, documentAttachmentPreference.getAccessLevelKey()));
            }
            case OTHER -> {
                userSettings.add(new UserSettingUpdateDTO(eventId, entityId, ClientConfig.PROFILE_CLIENT_DOCUMENT_DEFAULT_OTHER_CATEGORY, documentAttachmentPreference.getCategoryId()));
                userSettings.add(new UserSettingUpdateDTO(eventId, entityId, ClientConfig.PROFILE_CLIENT_DOCUMENT_DEFAULT_OTHER_OWNER, documentAttachmentPreference.getOwner()));
                userSettings.add(new UserSettingUpdateDTO(eventId, entityId, ClientConfig.PROFILE_CLIENT_DOCUMENT_DEFAULT_OTHER_SHARED, documentAttachmentPreference.isShared()));
                userSettings.add(new UserSettingUpdateDTO(eventId, entityId, ClientConfig.PROFILE_CLIENT_DOCUMENT_DEFAULT_OTHER_ACCESS, documentAttachmentPreference.getAccessLevelKey()));
            }
        }
    }

    /**
     * Updates roles for the selected offices, moves the main office if it changed, refreshes the
     * session office role, and reindexes the user.
     */
    protected void updateClientUserRolesAndSession(final Long userId, final String userName, final UserOfficeAndRolesDTO userOfficeAndRolesDTO
            , final Long mainOfficeId, final Long oldMainOfficeId, SecurityContext securityContext) {

        updateClientUserRoles(userId, userName, userOfficeAndRolesDTO, securityContext);
        // mainOfficeId must not be null. A main-office event is written only when the office
        // really changes.
        if(!mainOfficeId.equals(oldMainOfficeId)) {
            Long entityEventId = addEntityEvent(userId, EventType.CLIENT_INDIVIDUAL_UPDATED, new Date(),  EventStatus.NONE, "Client User Profile Updated.", securityContext.getEntityId(), securityContext.getTrueUserId());
            sharedEntityDAO.updateUserMainOffice(userId, mainOfficeId, entityEventId);
        }
        // Runs after the role and main-office writes, and before the user is queued for search
        // reindexing.
        updateEntitySessionOfficeRole(userId);

        searchQueueService.queueSearchUpdate(SearchIndex.USER, userId);
        final boolean isDocumentSharingConfigEnabled = customConfigService.isDocumentSharingEnabled(securityContext.getCurrentClientId());
        List<String> roles = userOfficeAndRolesDTO.getSelectedRoles().stream().map(RoleDTO::getRoleType).collect(Collectors.toList());
        // The check uses only the selected role types, not the CLOIND role that stringifyRoles
        // adds. Documents are queued only for the offices selected in this request.
        if (isDocumentSharingConfigEnabled && roles.contains("MTADMN")) {
            List<Long> officeIds = userOfficeAndRolesDTO.getSelectedOffices().stream().map(UserOfficeAddressDTO::getOfficeId).collect(Collectors.toList());

            queueDocumentsForSolrSearch(officeIds, securityContext);
        }
    }

    /**
     * This method will update client user office roles and logs entity events
     */
    protected void updateClientUserRoles(final Long entityId, final String emailAddress, final UserOfficeAndRolesDTO userOfficeAndRolesDTO, SecurityContext securityContext){
        Long eventId = null;
        String roles = stringifyRoles(userOfficeAndRolesDTO.getSelectedRoles());

        // add new roles and office add offices roles
        for (UserOfficeAddressDTO office : userOfficeAndRolesDTO.getSelectedOffices()) {
            String officeName = office.getOfficeName ();
            Long officeId = office.getOfficeId();

            // Every selected office receives the same role string and gets its own event.
            eventId = updateLevelRolesAndLogEvent(entityId, emailAddress, roles, officeName, officeId, EventType.OFFICE_PROFILE_UPDATED, securityContext);

            updateAuthorityAmounts(entityId, userOfficeAndRolesDTO, office);

        }
        // Only the event from the last office in the loop is finalized here. With no selected
        // offices, eventId is still null at this point.
        this.getDAO().finalizeEntityEvent(eventId);
    }

    @SecurityCheck(type = SecurityType.CLIENT_USER)
    @Transactional
    public Long addClientUserDivisionAndRoles(@SecurityObject final Long userId, UserDivisionAndRolesDTO userDivisionAndRolesDTO, SecurityContext securityContext) {

        String selectedDivisionName = userDivisionAndRolesDTO.getSelectedDivision().getDivisionName();
        Long selectedDivisionId = userDivisionAndRolesDTO.getSelectedDivision().getDivisionId();
        String reason = "User %s was added to %s".formatted(userDivisionAndRolesDTO.getEmailAddress(), selectedDivisionName);
        Long eventId = addEntityEvent(userId, EventType.CLIENT_INDIVIDUAL_UPDATED, new Date(), EventStatus.NONE, reason, securityContext.getEntityId(), securityContext.getTrueUserId());
        // The selected division id is stored as the user's main office, under the first event,
        // which is finalized right after.
        sharedEntityDAO.updateUserMainOffice(userId, selectedDivisionId, eventId);
        this.getDAO().finalizeEntityEvent(eventId);

        // the selected roles are assigned on the division under their own event
        String roles = stringifyRoles(userDivisionAndRolesDTO.getSelectedRoles());
        // The roles get a second event carrying the same reason. Unlike the first event, this one
        // is not finalized here; its id is what the caller gets back.
        Long divisionEventId = addEntityEvent(userId, EventType.CLIENT_INDIVIDUAL_UPDATED, new Date(), EventStatus.NONE, reason, securityContext.getEntityId(), securityContext.getTrueUserId());
        getDAO().updateEntityRoles (selectedDivisionId, userId, roles, divisionEventId, securityContext.getCurrentClientId());
        return divisionEventId;

    }

    private String stringifyRoles(List<RoleDTO> selectedRoles) {
        List<String> roleTypes = selectedRoles.stream().map(RoleDTO::getRoleType).collect(Collectors.toList());
        // CLOIND is always added after the selected roles. ["MTADMN"] gives "MTADMN,CLOIND", and
        // an empty selection still gives "CLOIND".
        roleTypes.add("CLOIND");
        return StringUtils.join(roleTypes, ",");
    }

    private Long updateLevelRolesAndLogEvent(Long entityId, String emailAddress, String roles, String officeName, Long officeId, EventType eventType, SecurityContext securityContext
    ) {
        Long eventId;
        eventId = addEntityEvent(entityId, eventType, getDAO().getDate(), EventStatus.NONE, "User %s was added to %s".formatted (emailAddress, officeName), securityContext.getEntityId(), securityContext.getTrueUserId());

        Long clientId = securityContext.getAnchorId();
        // A comma is appended to the joined roles, so ["MTADMN"] reaches the DAO as
        // "MTADMN,CLOIND,". The division path passes the joined string without it. The client id
        // here comes from the anchor id, not the current client id.
        getDAO().updateEntityRoles (officeId, entityId, roles+",", eventId, clientId);
        return eventId;
    }

    /**
     * Converts the requested matter and invoice authority amounts into the office's currency and
     * saves them as that office's limits.
     */
    private void updateAuthorityAmounts(Long entityId, UserOfficeAndRolesDTO userOfficeAndRolesDTO, UserOfficeAddressDTO office) {
        // A fresh map for each office, passed to both the matter and the invoice conversion.
        Map<String, ExchangeRate> exchangeRateMap = new HashMap<>();
        String officeAuthorityAmountCurrency = getClientOfficeAuthCurrency(office.getOfficeId());

        Long matterAuthorityAmount = convertAuthorityAmountToOfficeCurrency(userOfficeAndRolesDTO.getMatterAuthorityAmount(), userOfficeAndRolesDTO.isUnlimitedMatterAuthorityAmount(),userOfficeAndRolesDTO.getAuthorityAmountCurrency(), officeAuthorityAmountCurrency, exchangeRateMap);
        Long invoiceAuthorityAmount = convertAuthorityAmountToOfficeCurrency(userOfficeAndRolesDTO.getInvoiceAuthorityAmount(), userOfficeAndRolesDTO.isUnlimitedInvoiceAuthorityAmount(),userOfficeAndRolesDTO.getAuthorityAmountCurrency(), officeAuthorityAmountCurrency, exchangeRateMap);

        // Limits are written per office. The same requested amounts are converted into each
        // office's own authority currency.
        customAttributeService.updateMatterAuthorityLimit(office.getOfficeId(), entityId, matterAuthorityAmount, null, false);
        customAttributeService.updateInvoiceAuthorityLimit(office.getOfficeId(), entityId, invoiceAuthorityAmount, null, false);
    }
}
