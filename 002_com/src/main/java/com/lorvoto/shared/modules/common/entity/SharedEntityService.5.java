package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.modules.common.entity.dto.ClientRoleDTO;
import com.lorvoto.shared.modules.common.entity.dto.EntityTitleDTO;
import com.lorvoto.shared.modules.common.entity.dto.ExamenUserProfileDTO;
import com.lorvoto.shared.modules.common.entity.dto.LookupOrCreateWamUserResponse;
import com.lorvoto.shared.modules.common.entity.dto.PersonDTO;
import com.lorvoto.shared.modules.common.entity.dto.RoleDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserProfileCreationDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserProfileDTO;
import com.lorvoto.shared.modules.parleypro.dto.ClmUserUpsertResult;
import com.lorvoto.shared.modules.parleypro.user.ParleyProUserService;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityType;
import com.lorvoto.shared.validation.ValidationErrorDTO;
import com.lorvoto.shared.validation.ValidationException;
import java.util.Arrays;
import java.util.List;
import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SharedEntityService {

    @Autowired
    private ParleyProUserService parleyProUserService;

    private static final Logger log = LoggerFactory.getLogger(com.lorvoto.shared.modules.common.entity.SharedEntityService.class);

    public List<RoleDTO> getRolesListByClientID(EntityType entityType, Long clientId, boolean isClientUser) {
        return entityService.getRolesListByClientID(entityType, clientId, isClientUser);
    }

    public List<RoleDTO> getRolesListByClientID(Long clientId, boolean isClientUser) {
        return entityService.getRolesListByClientID(clientId, isClientUser);
    }

    public List<String> getRoleTypesForUserInOffice(long clientOfficeId, long clientUserId) {
        return entityService.getRoleTypesForUserInOffice(clientOfficeId, clientUserId);
    }

    public List<RoleDTO> getRolesForUserInOffice(long clientOfficeId, long clientUserId) {
        return entityService.getRolesForUserInOffice(clientOfficeId, clientUserId);
    }

    public void updateIndividualStatus(UserProfileDTO userProfileDTO, String activeIndicator) {
        entityService.updateIndividualStatus(userProfileDTO, activeIndicator);
    }

    public void updateIndividualStatusAndWamCustomerAuthorization(Long clientId, Long entityId, String wamUserPermId,
            String activeIndicator) {
        entityService.updateIndividualStatusAndWamCustomerAuthorization(clientId, entityId, wamUserPermId, activeIndicator);
    }

    public UserProfileDTO getClientUserProfile(Long userId) {
        return entityService.getClientUserProfile(userId);
    }

    public boolean canUserDeactivate(Long userId) {
        return entityService.canUserDeactivate(userId);
    }

    public List<ClientRoleDTO> getClientUserRoleList(Long userId, SecurityContext securityContext,
            boolean calculateActiveMatterType) {
        return entityService.getClientUserRoleList(userId, securityContext, calculateActiveMatterType);
    }

    @Transactional
    public List<ValidationErrorDTO> removeRolesFromOffice(List<ClientRoleDTO> clientRoleList, Long userId,
            SecurityContext context) {
        return entityService.removeRolesFromOffice(clientRoleList, userId, context);
    }

    @Transactional
    public List<ValidationErrorDTO> updateDivisionsAndRoles(List<Long> userDivisionIds, Long userId,
            SecurityContext context) {
        return entityService.updateDivisionsAndRoles(userDivisionIds, userId, context);
    }

    public boolean isProxyUserInOffice(Long userId, Long officeId, Long clientId) {
        return entityService.isProxyUserInOffice(userId, officeId, clientId);
    }

    public boolean isProxyUser(Long userId) {
        return entityService.isProxyUser(userId);
    }

    public void setMainOfficeForUser(Long userEntityId, Long officeEntityId, Long eventId) {
        entityService.setMainOfficeForUser(userEntityId, officeEntityId, eventId);
    }

    @Transactional
    @SecurityCheck(type = SecurityType.HAS_ROLE, role = "CLUSAD")
	public UserCreationResponse createClientUserProfile(UserProfileCreationDTO userProfileCreationDTO, SecurityContext securityContext) {

        Long clientId = userProfileCreationDTO.getUserClientId();

        ClmUserUpsertResult clmUserUpdate = upsertClmUser(userProfileCreationDTO, clientId);

        LookupOrCreateWamUserResponse lookupOrCreateWamUserResponse = setupWamUser(userProfileCreationDTO, securityContext, clmUserUpdate, clientId);

        boolean isAdmin = userProfileCreationDTO.isAdmin();
        // admins may move the user to the intended client
        if (isAdmin) {
            userProfileCreationDTO.setUserClientId(userProfileCreationDTO.getIntendedUserClientId());
        }

        Long wamId = clmUserUpdate.getWamId();
        Long clientProfileId = clmUserUpdate.getClientProfileId();
        List<String> pendingAddedDelegate = populateDelegates(userProfileCreationDTO.getAddedDelegateList(), clientId, clientProfileId, wamId, clmUserUpdate);
        List<String> pendingRemovedDelegate = populateDelegates(userProfileCreationDTO.getRemovedDelegateList(), clientId, clientProfileId, wamId, clmUserUpdate);

        List<ValidationErrorDTO> errors = parleyProUserService.updateClientProfileWithDivisionAndRole(wamId, clientProfileId, userProfileCreationDTO.getDivisionIds(), userProfileCreationDTO.getRoleIds(), pendingAddedDelegate, pendingRemovedDelegate, securityContext);

        parleyProUserService.queueClientUpdateForSolrSearch(clientProfileId, EventType.CLIENT_PROFILE_CHANGE);

        //Inactivate delegates
        if(CollectionUtils.isNotEmpty(pendingRemovedDelegate)){
            for ( String ssoId : pendingRemovedDelegate) {
                parleyProUserService.inactivateDelegates(clientId,ssoId,null,securityContext);
            }
        }

        if(!isAdmin) {
            return new UserCreationResponse(userProfileCreationDTO.getEntityId(), lookupOrCreateWamUserResponse.getPermId());
        }
        else {
            return new UserCreationResponse(userProfileCreationDTO.getEntityId(), clmUserUpdate.getWamId());
        }

	}

    @Transactional
    @SecurityCheck(type = SecurityType.HAS_ROLE, role = "SAGRUP")
    public Long createExamenEmployeeProfile(ExamenUserProfileDTO userProfile, SecurityContext securityContext) {
        EntityType entityType = EntityType.EMPLOYEE;
        EList<Person> personList = new EList<>();
        PersonDTO employeePerson = mapUserProfileCreationToPersonDto(userProfile, 0L, entityType);
        // Convert the persons DTO to persons entity to be used to create the employees list
        personList.add(PersonDTO.convertToEntity(employeePerson));

        Long entityId = entityService.createEmployees(personList)
                .get(PERSON_ID_KEY);

        return entityId;
    }

    @Transactional
    @SecurityCheck(type = SecurityType.HAS_ROLE, role = "SAGRUP")
    public Long updateExamenEmployeeProfile(ExamenUserProfileDTO examenUserProfile, SecurityContext securityContext) {
        PersonDTO employeePerson = mapUserProfileCreationToPersonDto(examenUserProfile, examenUserProfile.getEntityId(), EntityType.EMPLOYEE);
        entityService.updateEmployees(Arrays.asList(PersonDTO.convertToEntity(employeePerson)));
        return employeePerson.getEntityId();
    }

    private PersonDTO mapUserProfileCreationToPersonDto(ExamenUserProfileDTO userProfile, long entityId, EntityType entityType) {
        PersonDTO personDTO = new PersonDTO();
        personDTO.setEntityId(entityId);
        personDTO.setFirstName(userProfile.getFirstName());
        personDTO.setLastName(userProfile.getLastName());
        personDTO.setEmailAddress(userProfile.getEmailAddress());
        Long otherTitleId = getOtherTitleIdForEmployee();
        personDTO.setTitleId(otherTitleId);
        personDTO.setPrefixName(userProfile.getNamePrefix());
        personDTO.setMiddleName(userProfile.getMiddleName());
        personDTO.setSuffixName(userProfile.getNameSuffix());
        personDTO.setSsoId(getUserSsoId(entityId));
        personDTO.setLoginId(userProfile.getLoginId());
        personDTO.setEntityType(entityType);
        personDTO.setWamUserPermId(userProfile.getWamUserPermId());
        personDTO.setWamUserLoginId(userProfile.getWamUserLoginId());
        personDTO.setOrgCustomerPGUID(userProfile.getLexisOrgCustomer());
        return personDTO;
    }

    private Long getOtherTitleIdForEmployee() {
        try {

            List<EntityTitleDTO> employeeEntityTitles = getEntityTitles(EntityType.EMPLOYEE);
            if (employeeEntityTitles.isEmpty()) {
                return null;
            }
            return employeeEntityTitles.get(0).getTitleId();
        } catch (Exception e) {
            log.warn("Could not retrieve 'Other' title for examen employee",e);
            return null;
        }
    }

    /**
     * Sets up the WAM user for a CLM user that was just created or updated.
     * When aliasing, the welcome e-mail suppression is stored first. If either step fails,
     * the CLM user upsert is reverted.
     * @return the WAM user lookup response
     */
    private LookupOrCreateWamUserResponse setupWamUser(UserProfileCreationDTO userProfileCreationDTO, SecurityContext securityContext, ClmUserUpsertResult clmUserUpdate, long clientId){
        if(securityContext.isAliasing()) {
            try {
                updateWamSuppressEmail(userProfileCreationDTO.getEntityId(), userProfileCreationDTO.isSuppressWelcomeKit());
            } catch(Exception e) {
                parleyProUserService.revertClmUserUpsert(clmUserUpdate, clientId);
                throw e; // rethrow it up.
            }
        }

        LookupOrCreateWamUserResponse wamUserResponse = lookupOrCreateWamUser(userProfileCreationDTO, securityContext, false);

        if(wamUserResponse.hasError()){
            parleyProUserService.revertClmUserUpsert(clmUserUpdate, clientId);
            ValidationErrorDTO error = new ValidationErrorDTO("", wamUserResponse.getErrorMessage());
            throw new ValidationException(error);
        }
        return wamUserResponse;
    }

    public void queueDocumentsForSolrSearch(final List<Long> officeIds, final SecurityContext securityContext) {

        ClientProfileInfo clientProfileInfo = null;
        for (Long officeId : officeIds) {
            List<ClientProfileInfo> clientProfileInfos = clientRoleRepository.getClientProfileInfo(officeId);
            if(clientProfileInfos != null && !clientProfileInfos.isEmpty()) {
                clientProfileInfo = clientProfileInfos.get(0); //can there be more than one?
            }
            if (clientProfileInfo == null) {
                throw new ValidationException(new ValidationErrorDTO("", EntityService.CLIENT_PROFILE_DOES_NOT_BELONG_TO_OFFICE));
            }
            if (officeId.equals(clientProfileInfo.getLviewOfficeId())) {
                parleyProUserService.queueDocumentsForSolrSearch(officeId, clientProfileInfo.getClientId(), EventType.LVIEW_OFFICE_CHANGE);
            } else if (officeId.equals(clientProfileInfo.getNoticeOfAppearanceId())) {
                parleyProUserService.queueDocumentsForSolrSearch(officeId, clientProfileInfo.getClientId(), EventType.NOA_ADDRESS_CHANGE);
            } else if (officeId.equals(clientProfileInfo.getPreferredAddressId())) {
                parleyProUserService.queueDocumentsForSolrSearch(officeId, clientProfileInfo.getClientId(), EventType.NAME_SEARCH_ADDRESS_CHANGE);
            }
        }
    }

    /**
     * Creates or updates the CLM user profile and maps it to an upsert result that can be reverted later.
     * Parley Pro failures are reported as a validation error.
     * @param userProfileCreationDTO
     * @param clientId
     * @return the upsert result
     */
    public ClmUserUpsertResult upsertClmUser(UserProfileCreationDTO userProfileCreationDTO, long clientId) {
        ClmUserUpsertResult clmUserUpsertResult;
        CreateUserContext clmUserContext = new CreateUserContext();
        try {
            // create or update the client profile
            clmUserContext.clientProfile = upsertCLMUserProfile(userProfileCreationDTO, clientId);

        } catch (ParleyProWebServiceException e) {
            throw new ValidationException(new ValidationErrorDTO("",e.getMessage()));
        }

        if (clmUserContext.clientProfile == null || clmUserContext.clientProfile.getClientProfileId() == null) {
            // exception should have been thrown above
            throw new IllegalStateException("clientProfile was not initialized");
        }

        clmUserUpsertResult = parleyProUserService.mapCreateUserContextToClmUserUpsertResult(clmUserContext);
        return clmUserUpsertResult;
    }
}
