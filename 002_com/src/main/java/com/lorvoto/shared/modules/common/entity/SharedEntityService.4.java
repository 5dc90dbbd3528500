package com.lorvoto.shared.modules.common.entity;

import com.google.code.ssm.api.ParameterValueKeyProvider;
import com.lorvoto.shared.caching.RequestCache;
import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.enums.DocumentAccessLevel;
import com.lorvoto.shared.jdbc.BooleanUtil;
import com.lorvoto.shared.modules.common.ActionErrorDTO;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.common.client.ClientService;
import com.lorvoto.shared.modules.common.entity.dto.EntityAlternateDTO;
import com.lorvoto.shared.modules.common.entity.dto.EntityTitleDTO;
import com.lorvoto.shared.modules.common.entity.dto.PersonDTO;
import com.lorvoto.shared.modules.common.entity.dto.RoleDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserDocumentAttachmentPreferencesDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserOfficeAddressDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserPreferenceConfigurationDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserProfileConfigDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserProfileDTO;
import com.lorvoto.shared.modules.documents.DocumentDefaults;
import com.lorvoto.shared.modules.documents.RelatedType;
import com.lorvoto.shared.modules.documents.SharedDocumentService;
import com.lorvoto.shared.security.SecurityContext;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring service for entity, user and role lookups. Several methods return fixed values without
 * calling the injected services.
 */
@Service public class SharedEntityService
{
    @Autowired
    private ClientService clientService;

    @Autowired
    SharedDocumentService sharedDocumentService;

    @Autowired
    private SharedCustomConfigService customConfigService;

    //------------------------
    //FLAG METHODS
    //------------------------
    public List<ActionErrorDTO> validateAddRemoveFlagAction(List<Long> objectIds, List<Long> objectIdsTobeProcess,
                                                            DataClass dataClass, String action, SecurityContext context)
    {
        // An empty list means there are no action errors to report for the flag action.
        return new ArrayList<>();
    }
    // ------------------------
    // BOOKMARK
    // ------------------------

    public boolean isObjectBookmarked(final Long objectId, final DataClass dataClass, final SecurityContext context)
    {
        return false;
    }

    // ------------------------
    // USER
    // ------------------------

    public boolean isUserLoginActive(Long userId)
    {
        return false;
    }

    /**
     * The userId parameter is the one marked as the cache key for this request-scoped cache.
     */
    @RequestCache
    public UserProfileDTO getUserProfile(@ParameterValueKeyProvider Long userId)
    {
        UserProfileDTO userProfileDTO = new UserProfileDTO();

        userProfileDTO.setId(userId);

        return userProfileDTO;
    }

    public boolean hasUserReceivedWelcomeEmail(final Long entityId)
    {
        return true;
    }

    public void verifyAndSendWelcomeEmail(final Long adminUserId, final Long userId, final String activeInd,
                                          final SecurityContext securityContext)
    {
    }

    // ------------------------
    // Person
    // ------------------------

    public PersonDTO getPerson(Long entityId)
    {
        PersonDTO person = new PersonDTO();

        return person;
    }

    public void updateEntityType(Long entityId, EntityType entityType)
    {
    }

    public void updateEntityRole(long parentEntityId, long childEntityId, String roleType, ActionType actionType, Long entityEventId)
    {
    }

    public List<EntityTitleDTO> getEntityTitles(EntityType entityType)
    {
        return new ArrayList<>();
    }


    public UserProfileConfigDTO getClientUserProfileConfigData(final Long userId, Long officeEntityId, final SecurityContext securityContext)
    {
        UserProfileConfigDTO userProfileConfigDTO = new UserProfileConfigDTO();

        return userProfileConfigDTO;
    }

    /**
     * Only the client's offices where the user holds an admin role are kept. The result is empty
     * if the user has none. The contains check scans userOffices once for each office.
     */
    private List<UserOfficeAddressDTO> getUserAdminRoleUserOffices(final Long userId, final Long clientId)
    {
        final List<Long> userOffices = clientService.getUserAdminRoleOffices(userId, clientId);
        final List<UserOfficeAddressDTO> userClientOffices = clientService.getUserOfficeAddressList(clientId).stream()
                .filter(office -> userOffices.contains(office.getOfficeId()))
                .collect(Collectors.toList());
        return userClientOffices;
    }


    // ------------------------
    // USER - LOCAL
    // ------------------------

    protected String getAuthorityAmountCurrency(Long officeId, Long clientId)
    {
        String authCurrency;

        // Null and 0 both mean "no office". Either one falls back to the client-level preferred
        // currency. For example, officeId 0 reads the client config, while officeId 42 uses that
        // office's auth currency. compareTo avoids comparing Long objects by reference.
        if (officeId == null || officeId.compareTo(0L) == 0)
        {
            final String clientPreferredCurrency = customConfigService.getConfigValue(clientId, ClientConfig.PREFERRED_CURRENCY);
            authCurrency = clientPreferredCurrency;
        }
        else
        {
            final String officeAuthCurrency = getClientOfficeAuthCurrency(officeId);
            authCurrency = officeAuthCurrency;
        }

        return authCurrency;
    }

    private void setNewUserDefaultUserPreferences(final UserProfileConfigDTO userProfileConfigDTO, final SecurityContext securityContext)
    {
        final Long clientId = 0L;
        final Long userId = 0L;

        final UserPreferenceConfigurationDTO preferenceConfigurations = new UserPreferenceConfigurationDTO();

        preferenceConfigurations.setReceiveMessageCenterEmail(customConfigService.getConfigBoolean(userId, ClientConfig.LAWFIRM_MESSAGE_EMAIL_NOTIFICATION_CONFIG));
        preferenceConfigurations.setAllowScrollableListForInvoice(customConfigService.getConfigBoolean(
                clientId, ClientConfig.ALLOW_SCROLLABLE_LIST));
        preferenceConfigurations.setNewCycleFilterByAdjustment(customConfigService.getConfigBoolean(
                clientId, ClientConfig.CUSTOM_CONFIG_PARAM_NEW_CYCLE_INV_ADJ_FILTER));
        preferenceConfigurations.setReceiveMatterAssignmentEmail(customConfigService.walkUpCustomConfigTree(
                0L, ClientConfig.MATTER_ASSIGNMENT_EMAIL_NOTIFICATION_CONFIG));

        preferenceConfigurations.setUserInAppNotificationEnabled(customConfigService.getConfigBoolean(clientId, ClientConfig.IN_APP_NOTIFICATION_USER_CONFIG));
        preferenceConfigurations.setAllowCombinedInvoiceReview(customConfigService.getConfigBoolean(clientId, ClientConfig.COMBINED_INVOICE_REVIEW_ENABLED));
        preferenceConfigurations.setAutoAcceptBigInvoiceEnabled(customConfigService.getConfigBoolean(clientId, ClientConfig.AUTO_ACCEPT_BIG_INVOICE_ENABLED));

        /*
          set user document attachment preferences
         */
        final List<UserDocumentAttachmentPreferencesDTO> documentAttachments =
                getClientUserDocumentAttachmentPreferences(clientId, customConfigService.getNewUserDocumentDefaults());

        preferenceConfigurations.setDocumentAttachments(documentAttachments);
        // The sharing flag is resolved for the client in the security context, not for the local
        // clientId above.
        preferenceConfigurations.setIsDocumentSharedEnabled(customConfigService.isDocumentSharingEnabled(securityContext.getCurrentClientId()));
        userProfileConfigDTO.setPreferenceConfigurations(preferenceConfigurations);
    }

    public List<UserDocumentAttachmentPreferencesDTO> getClientUserDocumentAttachmentPreferences(final Long userId, final Long anchorId)
    {
        // anchorId is the key used to look up document categories. The defaults are always the
        // ones for new users.
        return this.getClientUserDocumentAttachmentPreferences(anchorId, customConfigService.getNewUserDocumentDefaults());
    }

    /*
    Document categories are looked up by the anchor id.
     */
    private List<UserDocumentAttachmentPreferencesDTO> getClientUserDocumentAttachmentPreferences(final Long anchorId, final DocumentDefaults documentDefaults)
    {
        // The result always holds exactly three entries, in the order MATTER, INVOICE, OTHER.
        final List<UserDocumentAttachmentPreferencesDTO> documentAttachments = new ArrayList<>();

        final DocumentDefaults.ObjectDefaults matterDefaults = documentDefaults.getMatterDefaults();
        final DocumentDefaults.ObjectDefaults invoiceDefaults = documentDefaults.getInvoiceDefaults();
        final DocumentDefaults.ObjectDefaults otherDefaults = documentDefaults.getOtherDefaults();
        // The category map is fetched once and shared by all three related types.
        final Map<String, String> documentCategoryMap = sharedDocumentService.getDocumentCategoryMap(anchorId);

        /*
          set user document preferences for matter, invoice and other related documents
         */
        final UserDocumentAttachmentPreferencesDTO relatedToMatter = getDocumentAttachmentPreference(matterDefaults, documentCategoryMap, RelatedType.MATTER);
        documentAttachments.add(relatedToMatter);

        final UserDocumentAttachmentPreferencesDTO relatedToInvoice = getDocumentAttachmentPreference(invoiceDefaults, documentCategoryMap, RelatedType.INVOICE);
        documentAttachments.add(relatedToInvoice);

        final UserDocumentAttachmentPreferencesDTO relatedToOther = getDocumentAttachmentPreference(otherDefaults, documentCategoryMap, RelatedType.OTHER);
        documentAttachments.add(relatedToOther);

        return documentAttachments;
    }

    private UserDocumentAttachmentPreferencesDTO getDocumentAttachmentPreference(final DocumentDefaults.ObjectDefaults objectDefaults, final Map<String, String> documentCategoryMap,
                                                                                 final RelatedType relatedTo)
    {
        final UserDocumentAttachmentPreferencesDTO documentAttachmentPreference = new UserDocumentAttachmentPreferencesDTO();

        // The lookup key is the default category's string form. If the map has no entry for it,
        // category is null while categoryId below is still set. A null default category throws
        // here.
        documentAttachmentPreference.setCategory(documentCategoryMap.get(objectDefaults.getCategory().toString()));
        documentAttachmentPreference.setDocumentRelatedTo(relatedTo);
        documentAttachmentPreference.setAccessLevelKey(objectDefaults.getAccessLevel());
        // accessLevelKey keeps the raw value, and accessLevel holds the enum mapped from that same
        // value.
        documentAttachmentPreference.setAccessLevel(DocumentAccessLevel.fromAccessLevel(objectDefaults.getAccessLevel()));
        documentAttachmentPreference.setShared(BooleanUtil.fromString(objectDefaults.getSharing()));
        documentAttachmentPreference.setOwner(objectDefaults.getOwnerName());
        documentAttachmentPreference.setCategoryId(objectDefaults.getCategory().toString());

        return documentAttachmentPreference;
    }

    public List<EntityAlternateDTO> getEntityAlternateList(final Long entityId)
    {
        // A new empty list is returned on each call, so callers may add to it.
        return new LinkedList<>();
    }

    public List<RoleDTO> getOfficeRolesList()
    {
        // Each RoleDTO pairs the enum constant name with its display name, in declaration order.
        List<RoleDTO> officeRoleList = Arrays.stream(OfficeRole.values())
                .map(officeRole -> new RoleDTO(officeRole.name(), officeRole.getName()))
                .collect(Collectors.toList());
        return officeRoleList;
    }

// ------------------------
// LISTS
// ------------------------

    public List<RoleDTO> getRolesList(EntityType entityType)
    {
        // This stays null for any entity type other than the three listed. A null entityType
        // throws when the switch runs.
        List<RoleDTO> roleList = null;

        switch(entityType)
        {
            case LAW_FIRM:
            case SATELLITE_OFFICE:
            case CLIENT_APPLICATION:
                roleList = Arrays.stream(LawFirmRole.values())
                        .map(role -> new RoleDTO(role.name(), role.getName()))
                        .collect(Collectors.toList());
            }

        return roleList;
    }

    public List<String> listPersonRace()
    {
        List<String> personRace = Arrays.stream(RaceInd.values())
                .map(RaceInd::getName).collect(Collectors.toList());

        // DEFAULT is left out of the selectable values. remove(Object) drops only the first entry
        // with that name.
        personRace.remove(RaceInd.DEFAULT.getName());

        return personRace;
    }

    public List<String> listPersonGender()
    {
        List<String> genderList = Arrays.stream(Gender.values())
                .map(Gender::getName).collect(Collectors.toList());

        // UNKNOWN is left out of the selectable values. Only the first matching name is removed.
        genderList.remove(Gender.UNKNOWN.getName());

        return genderList;
    }

}
