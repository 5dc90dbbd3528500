package com.lorvoto.shared.modules.common.entity;
import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.common.entity.dto.ClientRoleDTO;
import com.lorvoto.shared.modules.common.entity.dto.EntityAlternateDTO;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;
import com.lorvoto.shared.modules.common.entity.dto.ExamenUserProfileDTO;
import com.lorvoto.shared.modules.common.entity.dto.LookupOrCreateWamUserResponse;
import com.lorvoto.shared.modules.common.entity.dto.PersonDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserOfficeAddressDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserProfileConfigDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserProfileCreationDTO;
import com.lorvoto.shared.modules.common.event.EventStatus;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.documents.SharedDocumentService;
import com.lorvoto.shared.modules.entity.persona.SharedPersonaService;
import com.lorvoto.shared.modules.matters.SharedMatterService;
import com.lorvoto.shared.modules.parleypro.dto.ClmUserUpsertResult;
import com.lorvoto.shared.modules.parleypro.user.ParleyProUserService;
import com.lorvoto.shared.modules.wam.WamLegacyUserService;
import com.lorvoto.shared.modules.wam.dto.AdminUser;
import com.lorvoto.shared.modules.wam.dto.WamUserByAssertionIdResponseDTO;
import com.lorvoto.shared.search.SearchQueueService;
import com.lorvoto.shared.search.enums.SearchIndex;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SharedSecurityService;
import com.lorvoto.shared.validation.ValidationErrorDTO;
import com.lorvoto.shared.validation.ValidationException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Common Entity services
 * This service provides all the responses and update for Client/Corporation/User profile related 
 * to specific entity and relations
 */
@Service
public class SharedEntityService {

    @Autowired
    private SharedEntityDAO sharedEntityDAO;

    @Autowired
    private SearchQueueService searchQueueService;

    @Autowired
    private SharedSecurityService sharedSecurityService;

    @Autowired
    SharedDocumentService sharedDocumentService;
    
    @Autowired
    private SharedCustomConfigService customConfigService;

    @Autowired
    private EntityValidationService entityValidationService;

    @Autowired
    private SharedPersonaService sharedPersonaService;

    @Autowired
    private WamLegacyUserService wamLegacyUserService;

    @Autowired
    private SharedMatterService sharedMatterService;

    @Autowired
    private ParleyProUserService parleyProUserService;

    /**
     * Removes the user's roles for the requested offices
     * @param clientRoleList
     * @param userId
     * @param context
     */
    @Transactional(rollbackFor = Exception.class)
    public List<ValidationErrorDTO> removeRolesFromOffice(List<ClientRoleDTO> clientRoleList, Long userId,
            SecurityContext context) {
        // Validate Request Data
        List<ClientRoleDTO> validClientRoleList = new ArrayList<>();
        List<ValidationErrorDTO> validationErrorDTOList = entityValidationService
                .validateRemoveRolesFromOffice(clientRoleList, userId, validClientRoleList, context);

        // Validation fills validClientRoleList as an out parameter. Any error, or an empty valid
        // list, returns at once, before the session update and search queueing.
        if (!validationErrorDTOList.isEmpty() || validClientRoleList.isEmpty()) {
            return validationErrorDTOList;
        }
        //Remove the roles for requested offices
        for (ClientRoleDTO clientRoleDTO : validClientRoleList) {
            // Each office gets its own event, and the role removal and the main office reset for
            // that office share its ID.
            Long eventId = addEntityEvent(userId, EventType.USER_OFFICE_UPDATED, new Date(),
                    EventStatus.NONE, "Updated Client User Offices", context.getEntityId(),
                    context.getTrueUserId());
            updateEntityRole(clientRoleDTO.getLevelId(), userId, "XALLX", ActionType.DELETE, eventId);
            // Removing the main office leaves the user with no main office; none is picked from
            // the remaining offices.
            if (clientRoleDTO.isMainOffice()) {
                setMainOfficeForUser(userId, null, eventId);
            }
        }

        // Update User Session
        updateEntitySessionOfficeRole(userId);

        // The search update is queued after the session refresh, so it picks up the changed roles.
        searchQueueService.queueSearchUpdate(SearchIndex.USER, userId);
        boolean isDocumentSharingConfigEnabled = customConfigService.isDocumentSharingEnabled(context.getCurrentClientId());
        if (isDocumentSharingConfigEnabled) {
            // Office IDs for document indexing come from the requested list, not from the
            // validated one.
            List<Long> officeIds = clientRoleList.stream().map(ClientRoleDTO::getLevelId)
                    .collect(Collectors.toList());
            queueDocumentsForSolrSearch(officeIds, context);     
        }
        return validationErrorDTOList;
    }

    /**
     * Remove the Client User roles from the given divisions
     * @param userDivisionIds
     * @param userId
     * @param context
     * @return
     */
    @Transactional(rollbackFor = Exception.class)
    public List<ValidationErrorDTO> updateDivisionsAndRoles(List<Long> userDivisionIds, Long userId,
            SecurityContext context) {
        // Nothing is ever added to this list, so callers always get an empty list back.
        List<ValidationErrorDTO> validationErrorDTOList = new ArrayList<>();
        // With an empty division list, the session update and user search queueing still run.
        for (Long divisionId : userDivisionIds) {
            Long eventId = addEntityEvent(userId, EventType.USER_OFFICE_UPDATED, new Date(), EventStatus.NONE,
                    "Updated Client User Divisions", context.getEntityId(), context.getTrueUserId());
            updateEntityRole(divisionId, userId, "XALLX", ActionType.DELETE, eventId);
        }
        //User Session
        updateEntitySessionOfficeRole(userId);
        searchQueueService.queueSearchUpdate(SearchIndex.USER, userId);

        return validationErrorDTOList;
    }

    /**
     * Check if a user is set as a still active alternate user of someone in the given office
     * 
     * @param userId
     * @param officeId
     * @param clientId
     * @return
     */
    public boolean isProxyUserInOffice(Long userId, Long officeId, Long clientId) {
        boolean isProxy = false;
        List<EntityAlternateDTO> entityAlternateList = getEntityAlternateList(userId);
        List<ClientUserOfficeDTO> userOffices = null;
        if (entityAlternateList != null) {
            for (EntityAlternateDTO entityAlternateDTO : entityAlternateList) {
                if (!isProxy) {
                    // Once a match is found, later alternates are skipped without further DAO
                    // lookups.
                    userOffices = getDAO().getClientUserOfficeList(clientId,
                            entityAlternateDTO.getEntityId());
                    if (userOffices != null && userOffices.stream().anyMatch(office -> office.getOfficeId().equals(officeId))
                            && null != entityAlternateDTO) {
                        Date endDate = entityAlternateDTO.getAlternateUserEndDate();
                        // An alternate counts as active with no end date, or with an end date at
                        // or after the current instant. The time of day is included, so an end
                        // date of midnight today is already past by mid-morning.
                        if (null == entityAlternateDTO.getAlternateUserEndDate() || (endDate.compareTo(new Date()) >= 0)) {
                            isProxy = true;
                        }
                    }
                }
            }
        }
        return isProxy;
    }

    /**
     * Check if a user is set as an alternate user
     *
     * @param alternateUserId
     * @return
     */
    public boolean isProxyUser(Long alternateUserId) {
        boolean isProxy = false;
        List<EntityAlternateDTO> entityAlternateList = getEntityAlternateList(alternateUserId);
        if (entityAlternateList != null) {
            for (EntityAlternateDTO entityAlternateDTO : entityAlternateList) {
                if (null != entityAlternateDTO && !isProxy) {
                    Date endDate = entityAlternateDTO.getAlternateUserEndDate();
                    // Same activity rule as isProxyUserInOffice, but without the office check.
                    if (null == entityAlternateDTO.getAlternateUserEndDate() || (endDate.compareTo(new Date()) >= 0)) {
                        isProxy = true;
                    }
                }
            }
        }
        return isProxy;
    }

    /**
     * Create the Client User Profile
     * 
     * @param userProfileCreationDTO
     * @param securityContext
     * @return
     */
    @Transactional(rollbackFor = Exception.class)
    public UserCreationResponse createClientUserProfile(UserProfileCreationDTO userProfileCreationDTO,
            SecurityContext securityContext) {
        //Validations and base user profile data
        UserProfileConfigDTO userProfileConfigDTO = getClientUserProfileConfigForCreate(securityContext);
        List<ValidationErrorDTO> validationErrorDTOList = entityValidationService.validateUserProfileData(
                userProfileCreationDTO, userProfileConfigDTO, securityContext);

        // Unlike the office and division methods, this one throws instead of returning the errors,
        // so the transaction rolls back.
        if (CollectionUtils.isNotEmpty(validationErrorDTOList)) {
            throw new ValidationException(validationErrorDTOList);
        }
        // Update the Client User profile
        userProfileCreationDTO.setEntityId(0l);
        userProfileCreationDTO.setRoleType("CLOIND");
        UserProfileCreationDTO userCreationBasicInfo = sharedEntityDAO.updateClientUserProfile(userProfileCreationDTO, securityContext);
        // The following steps read the ID, name and event ID from this DTO, so these copies must
        // come first.
        userProfileCreationDTO.setEntityId(userCreationBasicInfo.getEntityId());
        userProfileCreationDTO.setEntityName(userCreationBasicInfo.getEntityName());
        userProfileCreationDTO.setEntityEventId(userCreationBasicInfo.getEntityEventId());
        
        // Update the entity of the new user
        updateEntityForNewUser(userProfileCreationDTO.getEntityId(), userProfileCreationDTO.getEntityName(), userProfileCreationDTO.getEntityEventId());

        // SSO login for user
        createSSOLogin(userProfileCreationDTO.getEntityId(), userProfileCreationDTO.getDomainName(), userProfileConfigDTO);
        
        // User Profile
        createLogin(userProfileCreationDTO, userProfileConfigDTO, securityContext);

        // Add Main office
        sharedEntityDAO.updateUserMainOffice(userProfileCreationDTO.getEntityId(), userProfileCreationDTO.getMainOfficeId(), userProfileCreationDTO.getEntityEventId());
        
        // Update user address
        updateEntityAddressForNewUser(userProfileCreationDTO);

        // Preferred currency of the user
        customConfigService.updateCustomConfig(userProfileCreationDTO.getEntityId(), ClientConfig.PREFERRED_CURRENCY,  userProfileCreationDTO.getPreferredCurrency());

        // Regional config
        updateRegionalSettingsAndUserPreferences(userProfileCreationDTO);

        // User is set to Suppress System Emails
        if (userProfileCreationDTO.isSuppressAllSystemEmails()) {
            Long clientId = securityContext.getAnchorId();
            Long entityId = userProfileCreationDTO.getEntityId();
            // The event is recorded against the client entity, with the new user passed as the
            // related entity.
            Long eventId = addEntityEvent(clientId, EventType.CLIENT_USER_ROLES_UPDATE, getDAO().getDate(),
                EventStatus.NONE, "Suppress Email role added at Corporate level", entityId, securityContext.getTrueUserId());
            getDAO().updateEntityRoles(clientId, entityId, "SUPEML,", eventId, clientId);
        }
        // Updated the selected Roles
        updateClientUserRoles(userProfileCreationDTO.getEntityId(), userProfileCreationDTO.getEntityName(),
                userProfileCreationDTO, securityContext);

        // Update User Session
        updateEntitySessionOfficeRole(userProfileCreationDTO.getEntityId());

        // This client ID drives the persona, document sharing, CLM and WAM steps below.
        Long currentClientId = securityContext.getCurrentClientId();
        if (userProfileCreationDTO.getPersonaId() != null){
            // When a persona is set, getSelectedOffices() must not be null.
            List<Long> officeIds = userProfileCreationDTO.getSelectedOffices()
                    .stream()
                    .map(UserOfficeAddressDTO::getOfficeId)
                    .collect(Collectors.toList());
            sharedPersonaService.updatePersonaUserRelationship(userProfileCreationDTO.getPersonaId(), userProfileCreationDTO.getEntityId(), officeIds, currentClientId);
            //Add entity event
            Long cloId = securityContext.getEntityId();
            addEntityEvent(userProfileCreationDTO.getEntityId(), EventType.CLIENT_USER_ROLES_UPDATE, sharedEntityDAO.getDate(), EventStatus.NONE,
                    "Client User Roles updated", cloId, securityContext.getTrueUserId());
        }

        //Add User for Solr Indexing
        searchQueueService.queueSearchUpdate(SearchIndex.USER, userProfileCreationDTO.getEntityId());

        //Document Solr Indexing
        boolean isDocumentSharingConfigEnabled = customConfigService.isDocumentSharingEnabled(currentClientId);
        if (isDocumentSharingConfigEnabled) {
            List<Long> officeIds = userProfileCreationDTO.getSelectedOffices()
                                        .stream()
                                        .map(UserOfficeAddressDTO::getOfficeId)
                                        .collect(Collectors.toList());
            queueDocumentsForSolrSearch(officeIds, securityContext);
        }
        
        // This stays null when CLM is disabled, and setupWamUser receives it either way.
        ClmUserUpsertResult clmUserUpsertResult = null;
        // CLM must run before WAM, because the WAM setup takes the CLM upsert result.
        if (customConfigService.isContractLifecycleManagementEnabled(currentClientId)) {
            clmUserUpsertResult = upsertClmUser(userProfileCreationDTO, currentClientId);
        }

        String wamUserLoginId = null;
        if (customConfigService.isWAMActive(currentClientId)) {
            LookupOrCreateWamUserResponse wamUserResponse = setupWamUser(userProfileCreationDTO, securityContext, clmUserUpsertResult, currentClientId);
            wamUserLoginId = wamUserResponse.getWamUserLoginId();
        }

        // The WAM login ID is null when WAM is not active for the client.
        return new UserCreationResponse(userProfileCreationDTO.getEntityId(), wamUserLoginId);
    }

    /**
     * Creates an examen employee profile while validating userProfile
     *
     * @param userProfile
     * @return The entityId representing the created examen employee
     */
    @Transactional
    public Long createExamenEmployeeProfile(ExamenUserProfileDTO userProfile, SecurityContext securityContext) {
        // run basic validation
        entityValidationService.validateExamenEmployeeUserProfileData(userProfile, false);

        // Create new entity record
        String entityName = String.format("%s, %s %s",
                StringUtils.defaultIfBlank(userProfile.getLastName(), ""),
                StringUtils.defaultIfBlank(userProfile.getFirstName(), ""),
                StringUtils.defaultIfBlank(userProfile.getMiddleName(), "")
        ).trim();
        // With last name "Last", first name "First" and no middle name, the name is "Last, First".
        // trim() removes the trailing space. With all parts blank the name is ",".
        EntityDTO entity = createEntity(EntityType.EMPLOYEE, entityName, true);
        long entityId = entity.getEntityId();

        // Add the anchor role under entity 100
        updateEntityRole(100L, entityId, "ANCHOR", ActionType.INSERT, null);

        // Add the employee role under entity 100
        updateEntityRole(100L, entityId, "EMPLYE", ActionType.INSERT, null);

        // Roles are added before the person record is written.
        PersonDTO personDTO = mapUserProfileCreationToPersonDto(userProfile, entityId, EntityType.EMPLOYEE);
        updatePerson(personDTO);

        // A login is created only for an active profile. The entity ID must be set on the profile
        // first, because createExamenUserLogin reads it from there.
        if (userProfile.isLoginStatusActive()) {
            userProfile.setEntityId(entityId);
            // WAM use is inferred from whether the mapped PersonDTO carries a WAM perm ID.
            boolean isWamEnabled = personDTO.getWamUserPermId() != null;
            createExamenUserLogin(userProfile, securityContext, isWamEnabled);
        }
        return entityId;
    }

    /**
     * Updates an examen employee profile while validating it
     *
     * @param updatedExamenUserProfile
     * @return The entityId of the updated examen employee
     */
    @Transactional
    public Long updateExamenEmployeeProfile(ExamenUserProfileDTO updatedExamenUserProfile, SecurityContext securityContext) {
        Long entityId = updatedExamenUserProfile.getEntityId();
        ExamenUserProfileDTO storedExamenUserProfile = sharedEntityDAO.getExamenUserProfile(entityId);
        // A blank stored login ID is turned into null before comparing, but the new one is not. A
        // stored "" against a new null counts as unchanged, while a stored "" against a new ""
        // counts as changed.
        boolean isLoginIdChanged = !Objects.equals(StringUtils.defaultIfBlank(storedExamenUserProfile.getLoginId(), null), updatedExamenUserProfile.getLoginId());
        boolean isLoginStatusActive = updatedExamenUserProfile.isLoginStatusActive();

        // A new login is created when none is stored yet and the profile is active.
        // Otherwise the login ID is validated only if the profile is active and its login ID changed.
        boolean needToCreateNewLogin = (storedExamenUserProfile.getLoginId() == null && isLoginStatusActive);
        // The create check tests the stored login ID for null only, so a blank stored login ID
        // leads to the validate-or-update path instead of creating a login.
        boolean needToValidateLoginId = !needToCreateNewLogin && isLoginStatusActive && isLoginIdChanged;
        entityValidationService.validateExamenEmployeeUserProfileData(updatedExamenUserProfile, needToValidateLoginId);

        PersonDTO personDTO = mapUserProfileCreationToPersonDto(updatedExamenUserProfile, entityId, EntityType.EMPLOYEE);
        // The person and entity are updated before any login change, and validation has already
        // run above.
        updatePersonAndEntity(personDTO, null, "Examen Profile Updated.", securityContext);

        // The WAM flag here comes from the updated profile, while the create path takes it from
        // the mapped PersonDTO.
        boolean isWamEnabled = !StringUtils.isEmpty(updatedExamenUserProfile.getWamUserPermId());
        if (needToCreateNewLogin) {
            createExamenUserLogin(updatedExamenUserProfile, securityContext, isWamEnabled);
        } else {
            // The profile status is written only when the active flag differs from the stored one.
            if (storedExamenUserProfile.isLoginStatusActive() != isLoginStatusActive){
                updateUserProfileStatus(entityId, updatedExamenUserProfile.getEmailAddress(), isLoginStatusActive, securityContext);
            }
            if (isLoginIdChanged) {
                // With WAM enabled, the stored login ID is written back instead of the new one.
                if(isWamEnabled){
                    sharedSecurityService.updateUserProfileLoginId(entityId, storedExamenUserProfile.getLoginId());
                } else{
                    sharedSecurityService.updateUserProfileLoginId(entityId, updatedExamenUserProfile.getLoginId());
                }
            }
        }
        return entityId;
    }

    /**
     * Looks up a WAM user by federation and SSO id
     * @param federationId
     * @param ssoId
     * @return
     */
    public WamUserByAssertionIdResponseDTO findDuplicateSSOIdInWam(String federationId, String ssoId) {
        return wamLegacyUserService.getWamUserByAssertionId(federationId, ssoId);
    }

    // Same first name, last name and email
    private boolean wamUsersMatch(WamUserByAssertionIdResponseDTO wamUser, AdminUser existingWamUser) {
        // The comparison is exact and case-sensitive, and two null values count as a match.
        return Objects.equals(wamUser.getFirstName(), existingWamUser.getFirstName())
                && Objects.equals(wamUser.getLastName(), existingWamUser.getLastName())
                && Objects.equals(wamUser.getEmail(), existingWamUser.getEmailAddress());
    }

}
