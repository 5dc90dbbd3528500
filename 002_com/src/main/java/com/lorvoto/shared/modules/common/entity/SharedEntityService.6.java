package com.lorvoto.shared.modules.common.entity;
import com.lorvoto.shared.enums.AddressType;
import com.lorvoto.shared.enums.WorkflowState;
import com.lorvoto.shared.exception.ServiceException;
import com.lorvoto.shared.logging.SharedLogMethodEntry;
import com.lorvoto.shared.modules.admin.wam.EcmClientConfigDTO;
import com.lorvoto.shared.modules.admin.wam.EcmClientService;
import com.lorvoto.shared.modules.admin.wam.LoginActivityModel;
import com.lorvoto.shared.modules.allocation.SharedAllocationService;
import com.lorvoto.shared.modules.allocation.dto.AllocationContactDTO;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.common.adapter.BusinessServiceAdapter;
import com.lorvoto.shared.modules.common.entity.dto.ClientEntityAddressDTO;
import com.lorvoto.shared.modules.common.entity.dto.ClientUserProfileDTO;
import com.lorvoto.shared.modules.common.entity.dto.ExamenUserProfileDTO;
import com.lorvoto.shared.modules.common.entity.dto.LookupOrCreateWamUserRequest;
import com.lorvoto.shared.modules.common.entity.dto.LookupOrCreateWamUserResponse;
import com.lorvoto.shared.modules.common.entity.dto.LookupWamUserResponse;
import com.lorvoto.shared.modules.common.entity.dto.PersonBasicDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserProfileConfigDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserProfileCreationDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserProfileDTO;
import com.lorvoto.shared.modules.common.event.EventPriority;
import com.lorvoto.shared.modules.common.event.EventService;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.wam.WamLegacyUserService;
import com.lorvoto.shared.modules.wam.dto.AdminUser;
import com.lorvoto.shared.modules.wam.dto.UserFederationIdentitiesDTO;
import com.lorvoto.shared.modules.wam.dto.WamCreateUserRequestDTO;
import com.lorvoto.shared.modules.wam.dto.WamDetachLoginAddressDTO;
import com.lorvoto.shared.modules.wam.dto.WamUserByAssertionIdResponseDTO;
import com.lorvoto.shared.modules.wam.dto.WamUserFullProfileDTO;
import com.lorvoto.shared.modules.wam.usertype.AbstractUserType;
import com.lorvoto.shared.modules.wam.usertype.UserTypeUtil;
import com.lorvoto.shared.search.SearchQueueService;
import com.lorvoto.shared.search.enums.SearchIndex;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SharedSecurityService;
import com.lorvoto.shared.validation.ValidationErrorDTO;
import com.lorvoto.shared.validation.ValidationException;
import java.util.List;
import java.util.Optional;
import java.util.UUID;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.Pair;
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
    private SearchQueueService searchQueueService;
    @Autowired
    private SharedSecurityService sharedSecurityService;
    @Autowired
    private EventService eventService;
    @Autowired
    private SharedCustomConfigService customConfigService;
    @Autowired
    private SharedAllocationService sharedAllocationService;

    @Autowired
    private EcmClientService ecmClientService;

    @Autowired
    private WamLegacyUserService wamLegacyUserService;

    private static final Logger log = LoggerFactory.getLogger(SharedEntityService.class);

    @SharedLogMethodEntry
    public WamUserByAssertionIdResponseDTO findDuplicateSSOIdInWam(String federationId, String ssoId) {
        return wamLegacyUserService.getUserInfoForSSOId(federationId, ssoId);
    }

    @SharedLogMethodEntry
    public boolean wamUsersMatch(WamUserByAssertionIdResponseDTO wamUser, AdminUser existingWamUser) {
        // False whenever no existing WAM user is given.
        return (existingWamUser != null && existingWamUser.getPermanentId().equals(wamUser.getWamPermId()));
    }

    @SharedLogMethodEntry
    public LookupWamUserResponse lookupWamUser(Long clientId, String emailAddress, Long userEntityId) {
        LookupWamUserResponse lookupWamUserResponse;
        LookupOrCreateWamUserRequest wamUserRequest = new LookupOrCreateWamUserRequest(clientId, emailAddress, userEntityId);
        Pair<EcmClientConfigDTO, AdminUser> wamUserEcmConfig = resolveEcmConfigAndWamUser(clientId, wamUserRequest);
        // The found flag is true even when no WAM user exists. The full profile is fetched only
        // when there is one.
        if (wamUserEcmConfig != null && isValidWamUserConfig(wamUserEcmConfig.getLeft())) {
            EcmClientConfigDTO ecmClientConfigDTO = wamUserEcmConfig.getLeft();
            AdminUser existingWamUser = wamUserEcmConfig.getRight();
            WamUserFullProfileDTO wamUserFullProfile = existingWamUser == null ? null : wamLegacyUserService.getWamUserFullProfile(existingWamUser.getPermanentId());
            lookupWamUserResponse =  new LookupWamUserResponse(ecmClientConfigDTO, existingWamUser, wamUserFullProfile, true);
        }
        else {
            lookupWamUserResponse =  new LookupWamUserResponse(null, null, null, false);
        }
        return lookupWamUserResponse;
    }

    @SharedLogMethodEntry
    public LookupOrCreateWamUserResponse lookupOrCreateWamUserWithServiceAdapter(LookupOrCreateWamUserRequest wamUserRequest, BusinessServiceAdapter serviceAdapter) {
        Long clientId = wamUserRequest.getClientId();
        Pair<EcmClientConfigDTO, AdminUser> wamUserEcmConfig = resolveEcmConfigAndWamUser(clientId, wamUserRequest);
        EcmClientConfigDTO ecmClientConfigDTO = wamUserEcmConfig == null ? null : wamUserEcmConfig.getLeft();
        AdminUser existingWamUser = wamUserEcmConfig == null ? null : wamUserEcmConfig.getRight();
        String userUuId = StringUtils.EMPTY;
        // Only a config in workflow state A takes the lookup path. A null config, or one in any
        // other state, goes to creation, and that config is handed to the adapter as is.
        if(isValidWamUserConfig(ecmClientConfigDTO)){
            userUuId = serviceAdapter.lookupOrCreateUserInWam(wamUserRequest,ecmClientConfigDTO,existingWamUser);
        } else {
            userUuId = serviceAdapter.createWamUserUsingEcmClientConfig(ecmClientConfigDTO, wamUserRequest,true);
        }
        WamUserFullProfileDTO wamUserFullProfile =wamLegacyUserService.getWamUserFullProfile(userUuId);
        return new LookupOrCreateWamUserResponse(ecmClientConfigDTO, existingWamUser, wamUserFullProfile);
    }

    @SharedLogMethodEntry
    public LookupOrCreateWamUserResponse lookupOrCreateWamUser(UserProfileCreationDTO userProfileCreationDTO, SecurityContext securityContext, boolean isSingleUserLookup) {
        Long clientId = securityContext.getCurrentClientId();
        Long userEntityId = userProfileCreationDTO.getEntityId();
        String w4FacultyEmailAddress = userProfileCreationDTO.getW4FacultyEmailAddress();
        LookupOrCreateWamUserRequest wamUserRequest = new LookupOrCreateWamUserRequest(clientId, w4FacultyEmailAddress, userEntityId);
        wamUserRequest.setSingleUserLookup(isSingleUserLookup);
        Pair<EcmClientConfigDTO, AdminUser> wamUserEcmConfig = resolveEcmConfigAndWamUser(clientId, wamUserRequest);
        EcmClientConfigDTO ecmClientConfigDTO = wamUserEcmConfig == null ? null : wamUserEcmConfig.getLeft();
        AdminUser existingWamUser = wamUserEcmConfig == null ? null : wamUserEcmConfig.getRight();
        String userUuId = StringUtils.EMPTY;
        if(isValidWamUserConfig(ecmClientConfigDTO)){
            // The customer authorization is updated for an existing WAM user only on single-user
            // lookups.
            if(isSingleUserLookup){
                updateCustomerAuthorizationIfNeeded(existingWamUser.getPermanentId(), userProfileCreationDTO.getCustomerAuthorizationId());
            }
        } else {
            //Create WAM login if WAM login does not exists
            WamCreateUserRequestDTO createUserRequest  = getWamCreateUserRequestDTO(wamUserRequest, ecmClientConfigDTO);
            userUuId = wamLegacyUserService.createUser(createUserRequest);

            // Custom attributes, the customer authorization and the profile update all depend on
            // createUser returning a non-empty id and on the config asking to save profile
            // attributes.
            if(StringUtils.isNotEmpty(userUuId) &&  ecmClientConfigDTO.isSaveUserProfileAttributes()){
                wamLegacyUserService.updateCustomAttributesForUser(userUuId,ecmClientConfigDTO.getFederationId());

                if(createUserRequest.getUserAuthorizations()!=null){
                    updateCustomerAuthorizationIfNeeded(userUuId, userProfileCreationDTO.getCustomerAuthorizationId());
                }

                // The WAM user carried on the request, not a freshly fetched profile, is what
                // supplies the federation identities for the provider id.
                updateUserProfileWithFederationId(wamUserRequest, ecmClientConfigDTO, existingWamUser, createUserRequest,
                        userUuId,wamUserRequest.getWamUser());
            }

        }
        WamUserFullProfileDTO wamUserFullProfile =wamLegacyUserService.getWamUserFullProfile(userUuId);
        return new LookupOrCreateWamUserResponse(ecmClientConfigDTO, existingWamUser, wamUserFullProfile);
    }

    private void updateCustomerAuthorizationIfNeeded(String wamUserPermId, String customerAuthorizationId) {
        // A no-op when either id is null. Otherwise the authorization is always added, never
        // deleted.
        if (wamUserPermId != null && customerAuthorizationId != null) {
            updateCustomerAuthorizationForWamUser(wamUserPermId, customerAuthorizationId, true);
        }
    }

    private void updateUserProfileWithFederationId(LookupOrCreateWamUserRequest wamUserRequest, EcmClientConfigDTO ecmClientConfigDTO, AdminUser existingWamUser, WamCreateUserRequestDTO createUserRequest, String wamUserPermId, WamUserFullProfileDTO wamUserFullProfile) {
        // The IP address comes from the first login activity record the service returns for the
        // current user. With no records it is "".
        Optional<LoginActivityModel> firstLogin = ecmClientService.getLoginActivity(wamUserRequest.getCurrentUserId()).stream().findFirst();
        String ipAddress = firstLogin.map(LoginActivityModel::getRemoteIpAddress).orElse("");
        // Name and email come from the existing WAM user when there is one, otherwise from the
        // create request.
        String firstName = existingWamUser!=null? existingWamUser.getFirstName() :createUserRequest.getFirstName();
        String lastName = existingWamUser!=null? existingWamUser.getLastName() : createUserRequest.getLastName();
        String email = existingWamUser!=null? existingWamUser.getEmailAddress() : createUserRequest.getEmail();
        // The WAM profile update is skipped only when an existing WAM user was found and this is a
        // single-user lookup.
        if(existingWamUser ==null || !wamUserRequest.isSingleUserLookup()){
            String providerId = getProviderIdFromFederationIdentities(wamUserFullProfile,wamUserRequest.getSsoId(),ecmClientConfigDTO);
            wamLegacyUserService.updateUserProfile(wamUserPermId, firstName, lastName,
                    email, wamUserRequest.getSsoId(), null,providerId , wamUserRequest.getMobileNumber(),
                    ipAddress, getWamUserPermId(wamUserRequest.getCurrentUserId()),String.valueOf(ecmClientConfigDTO.isWamSSOClientOC()));
        }

    }

    @SharedLogMethodEntry
    public String getProviderIdFromFederationIdentities(WamUserFullProfileDTO wamUserFullProfile, String ssoId, EcmClientConfigDTO ecmClientConfigDTO  ) {
        // A federation identity matches only when its perm id equals the provider id and its
        // federated id equals ssoId, both ignoring case. With federation id "x1", "URN:FED:X1"
        // matches. The identity's own perm id is returned in its own casing. A null ssoId never
        // matches, so the result is the empty string.
        List<UserFederationIdentitiesDTO> userFederationIdentities = wamUserFullProfile.getUserFederationIdentities();
        String providerId = userFederationIdentities
                .stream()
                .filter(federation -> getProviderId(ecmClientConfigDTO).equalsIgnoreCase(federation.getFederationPermId()) && federation.getFederatedId().equalsIgnoreCase(ssoId))
                .findFirst().map(UserFederationIdentitiesDTO::getFederationPermId).orElse(StringUtils.EMPTY);

        return providerId;
    }

    private String getProviderId(EcmClientConfigDTO ecmClientConfigDTO) {
        // Example: federation id "x1" gives "urn:fed:x1".
        return "urn:fed:" + ecmClientConfigDTO.getFederationId();
    }

    @SharedLogMethodEntry
    public EcmClientConfigDTO getEcmClientConfigDTO(String orgCustomerPguid, Long clientId) {
        return wamLegacyUserService.getEcmClientConfig(orgCustomerPguid,clientId);
    }

    /**
     * Falls back to an id built from the entity id when the profile has none: entity 42 gives
     * "clinkAdmin:42".
     */
    private String getWamUserPermId(Long entityId) {
        UserProfileDTO currentUserProfile = getClientUserProfile(entityId);
        String wamUserPermId = currentUserProfile.getWamUserPermId();
        if(wamUserPermId==null) {
            wamUserPermId= wamUserPermId = "clinkAdmin:"+entityId;
        }
        return wamUserPermId;
    }
    @Transactional
    @SharedLogMethodEntry
    public Long unlinkWamAccountFromUser(Long entityId, SecurityContext securityContext) {
        ClientUserProfileDTO userProfile = sharedSecurityService.getClientUserProfile(entityId);
        String wamUserPermId = userProfile.getWamUserPermId();
        String wamLoginId = userProfile.getLoginId();
        if(wamUserPermId!=null) {
            sharedSecurityService.updateUserProfileWamUserPermId(entityId,null);
            WamDetachLoginAddressDTO wamDetachLoginAddressDTO = new WamDetachLoginAddressDTO(wamLoginId);
            wamDetachLoginAddressDTO.setApproverName(sharedEntityDAO.getPersonManagerListForEntity(entityId));
            wamDetachLoginAddressDTO.setMultipartnerUser(false);
            wamLegacyUserService.detachLoginAddressFromWamProfile(wamDetachLoginAddressDTO);
        }
        // The profile is read again rather than reusing the value from above, so the logout
        // decision sees the state after the clear.
        wamUserPermId = sharedSecurityService.getClientUserProfile(entityId).getWamUserPermId();
        EcmClientConfigDTO ecmClientConfigDTO = ecmClientService.getEcmClientConfig();
        // Users whose org maps to a user type are logged out by WAM perm id. All others are logged
        // out by SSO id, and nothing happens when that id is null.
        if(UserTypeUtil.getUserTypeForOrgCustomerPguid(ecmClientConfigDTO.getOrgCustomerPguid())!=null) {
             if(wamUserPermId!=null) {
                 sharedSecurityService.logoutAllOpenSessionsForWamUser(wamUserPermId);
            }
        } else {
            String ssoId = sharedSecurityService.getClientUserProfile(entityId).getSsoId();
            if(ssoId!=null) {
                sharedSecurityService.logoutAllOpenSessionsForSSOUser(ssoId);
            }
        }

        return entityId;
    }

    @SharedLogMethodEntry
    public Pair<EcmClientConfigDTO, AdminUser> resolveEcmConfigAndWamUser(Long clientId, LookupOrCreateWamUserRequest wamUserRequest) {
        Pair<EcmClientConfigDTO, AdminUser> wamUser = null;
        EcmClientConfigDTO ecmConfig = ecmClientService.getEcmClientConfig();
        String orgCustomerPguid = ecmConfig.getOrgCustomerPguid();
        AbstractUserType abstractUserType = UserTypeUtil.getUserTypeForOrgCustomerPguid(orgCustomerPguid);
        // The SSO association lookup runs before the user type check, so its profile and WAM calls
        // happen even when the result is later thrown away.
        Optional<Pair<EcmClientConfigDTO,AdminUser>> userAssociatedWithSSOId = userAlreadyAssociatedWithSSOId(wamUserRequest);
        if(abstractUserType!=null) {
            abstractUserType.validateUserRequestForLookup(wamUserRequest, ecmConfig);
            if(ecmConfig.getWorkflowState()==WorkflowState.A && !userAssociatedWithSSOId.isPresent() ) {
                AdminUser wamLoginDTO = null;
                UserProfileDTO userProfile = sharedSecurityService.getClientUserProfile(wamUserRequest.getCurrentUserId());
                String userLoginId = userProfile.getLoginId();
                String email = wamUserRequest.getEmailAddress();

                // A stored login id takes precedence over the request email. A login id that is
                // only whitespace counts as absent. The email is consulted only when there is no
                // usable login id.
                if (userLoginId != null  && userLoginId.trim().length()>0) {
                    wamLoginDTO = wamLegacyUserService.getAdminUser(userLoginId);
                } else if((StringUtils.isNotEmpty(email))) {
                    // The preprocessed email is used only for this lookup and is not written back
                    // to the request.
                    email = abstractUserType.preProcessUserEmailIdetity(email);
                    wamLoginDTO=  wamLegacyUserService.getAdminUserByEmailAddress(email);
                }
                wamUser =  Pair.of(ecmConfig,wamLoginDTO);
            } else {
                // SSO id already associated
                if(userAssociatedWithSSOId.isPresent()) {
                    wamUser = userAssociatedWithSSOId.get();
                }
            }
        }
        return  wamUser;
    }

    @SharedLogMethodEntry
    public Pair<EcmClientConfigDTO, AdminUser> resolveEcmConfigAndWamUserForSingleWamUser(Long clientId, String emailAddress) throws Exception {

        Pair<EcmClientConfigDTO, AdminUser> wamUser = null;
        EcmClientConfigDTO ecmConfig = ecmClientService.getEcmClientConfig();
        String orgCustomerPguid = ecmConfig.getOrgCustomerPguid();
        AbstractUserType abstractUserType = UserTypeUtil.getUserTypeForOrgCustomerPguid(orgCustomerPguid);
        if(abstractUserType!=null) {
            if(ecmConfig.getWorkflowState()==WorkflowState.A) {
                AdminUser wamLoginDTO = null;
                UserProfileDTO userProfile = sharedSecurityService.getClientUserProfile(clientId);
                String userLoginId = userProfile.getLoginId();

                if (userLoginId != null  && userLoginId.trim().length()>0) {
                    wamLoginDTO = wamLegacyUserService.getAdminUser(userLoginId);
                } else if((StringUtils.isNotEmpty(emailAddress))) {
                    emailAddress = abstractUserType.preProcessUserEmailIdetity(emailAddress);
                    wamLoginDTO=  wamLegacyUserService.getAdminUserByEmailAddress(emailAddress);
                }
                wamUser =  Pair.of(ecmConfig,wamLoginDTO);
            } else {
                wamUser = Pair.of(ecmConfig, null);
            }
        }

        return  wamUser;

    }
    // filter users associated with given SSOID in Clink.
    private Optional<Pair<EcmClientConfigDTO,AdminUser>> userAlreadyAssociatedWithSSOId(LookupOrCreateWamUserRequest wamUserRequest) {
        Optional<Pair<EcmClientConfigDTO,AdminUser>> wamUser = Optional.empty();
        String ssoId = wamUserRequest.getSsoId();
        if(StringUtils.isNotEmpty(ssoId)) {
            ClientUserProfileDTO userProfile = sharedSecurityService.getSSOUserProfileForClient(wamUserRequest.getCurrentUserId(), ssoId);
            if(userProfile!=null) {
                String wamUserPermId = userProfile.getWamUserPermId();
                if(wamUserPermId!=null) {
                    EcmClientConfigDTO ecmClientConfigDTO = ecmClientService.getEcmClientConfig();
                    AdminUser adminUser = wamLegacyUserService.getAdminUser(wamUserPermId);
                    wamUser =Optional.of(Pair.of(ecmClientConfigDTO,adminUser));
                }
            }
        }
        return  wamUser;

    }

    private boolean isValidWamUserConfig(EcmClientConfigDTO ecmClientConfigDTO){
        return ecmClientConfigDTO!=null && ecmClientConfigDTO.getWorkflowState()==WorkflowState.A;
    }

    /**
     * isUserActive picks add (true) or delete (false). A ServiceException is logged and turned
     * into a ValidationException with a generic message. Any other exception propagates unchanged.
     */
    private void updateCustomerAuthorizationForWamUser(String wamUserPermId, String customerAuthorizationId, boolean isUserActive) {
        try {
            if(isUserActive) {
                wamLegacyUserService.addUserAuthorization(wamUserPermId, customerAuthorizationId);
            } else {
                wamLegacyUserService.deleteUserAuthorization(wamUserPermId, customerAuthorizationId);
            }
        } catch(ServiceException se) {
            log.error(se.getMessage(), se);
            throw new ValidationException(new ValidationErrorDTO("", "Error while updating the user's customer authorization in WAM."));
        }

    }

    /**
     * Every flag is read per client except the login id change flag, which is keyed to the acting
     * user's entity id.
     */
    private UserProfileConfigDTO getClientUserProfileConfigForCreate(SecurityContext securityContext) {
        Long clientId = securityContext.getCurrentClientId();
        UserProfileConfigDTO userProfileConfigDTO = new UserProfileConfigDTO();
        userProfileConfigDTO.setStandardLoginEnabled(customConfigService.allowStandardLoginAccess(clientId));
        userProfileConfigDTO.setLoginIdChangeEnabled(customConfigService.canChangeLoginId(securityContext.getEntityId()));
        userProfileConfigDTO.setSSOLoginEnabled(customConfigService.isClientSSOEnabled(clientId));
        userProfileConfigDTO.setWamEnabled(customConfigService.isWAMActive(clientId));
        userProfileConfigDTO.setSsoIdLabel(customConfigService.getSSOIDLabel(clientId));
                
        return userProfileConfigDTO;
    }

    @SharedLogMethodEntry
    public WamCreateUserRequestDTO getWamCreateUserRequestDTO(LookupOrCreateWamUserRequest wamUserRequest, EcmClientConfigDTO ecmClientConfigDTO) {
        Long entityId = wamUserRequest.getCurrentUserId();
        PersonBasicDTO personBasicDTO = sharedEntityDAO.getPersonInfo(entityId);
        ClientEntityAddressDTO addressDTO = sharedEntityDAO.getClientAddress(entityId);

        WamCreateUserRequestDTO createUserRequest = new WamCreateUserRequestDTO();
        createUserRequest.setEmail(wamUserRequest.getEmailAddress());
        createUserRequest.setFirstName(personBasicDTO.getContactFirstName());
        createUserRequest.setLastName(personBasicDTO.getContactLastName());
        createUserRequest.setJobTitle(personBasicDTO.getContactJobTitle());
        // A null or empty firm name becomes "".
        createUserRequest.setInstitution(StringUtils.isNotEmpty(personBasicDTO.getContactFirmName())?personBasicDTO.getContactFirmName():StringUtils.EMPTY);
        createUserRequest.setAddress1(Optional.ofNullable(addressDTO).map(ClientEntityAddressDTO::getAddressLineOne).orElse(""));
        createUserRequest.setAddress2(Optional.ofNullable(addressDTO).map(ClientEntityAddressDTO::getAddressLineTwo).orElse(""));
        createUserRequest.setCityName(Optional.ofNullable(addressDTO).map(ClientEntityAddressDTO::getCityName).orElse(""));
        createUserRequest.setCountryCode(Optional.ofNullable(addressDTO).map(ClientEntityAddressDTO::getCountryCode).orElse(""));
        createUserRequest.setZip(Optional.ofNullable(addressDTO).map(ClientEntityAddressDTO::getPostalCode).orElse(""));
        createUserRequest.setStateName(Optional.ofNullable(addressDTO).map(ClientEntityAddressDTO::getStateName).orElse(""));
        // A new value is made on every call: a 36-character random UUID with its 4 hyphens turned
        // into underscores, then prefixed.
        String uuid = UUID.randomUUID().toString();
        uuid = uuid.replaceAll("-", "_");
        String encrypted_pwd = "wam_ednc_" +uuid;
        createUserRequest.setEncryptedPassword(encrypted_pwd);

        createUserRequest.setCountryOfResidence(personBasicDTO.getCountryOfResidence());
        createUserRequest.setHomeState(personBasicDTO.getHomeState());
        createUserRequest.setAcademicDegree(personBasicDTO.getAcademicDegree());
        createUserRequest.setGender(personBasicDTO.getGender());
        createUserRequest.setPhone(personBasicDTO.getPhone());
        createUserRequest.setFax(personBasicDTO.getFax());
        ClientEntityAddressDTO shippingAddressDTO = sharedEntityDAO.getClientAddressByType(entityId, AddressType.SHIPPING);
        createUserRequest.setShippingAddress(Optional.ofNullable(shippingAddressDTO).map(ClientEntityAddressDTO::getAddressLineOne).orElse(""));
        createUserRequest.setMobileNumber(wamUserRequest.getMobileNumber());
        createUserRequest.setBodyIden(wamUserRequest.getIdentifierCode());
        createUserRequest.setAcademicTitle(personBasicDTO.getAcademicTitle());
        createUserRequest.setSsoId(wamUserRequest.getSsoId());
        createUserRequest.setOcUser(String.valueOf(ecmClientConfigDTO.isWamSSOClientOC()));
        return createUserRequest;
    }
    
    /**
     * The allocation contact is read before the entity update, so the name comparison is against
     * the contact as it stood before this change. Both search indexes are queued only when the
     * name differs.
     */
    private void updateEntityForNewUser(Long entityId, String entityName, Long eventId) {
        AllocationContactDTO allocationContactDTO = sharedAllocationService.getAllocationContactByEntityId(entityId);
        boolean updateAllocationContactSolr = !(entityName.equals(allocationContactDTO.getContactName()));
        sharedEntityDAO.updateEntity(entityId, entityName, eventId);
        updateEntityNameWord(entityId, entityName);
        if(updateAllocationContactSolr) {
            searchQueueService.queueSearchUpdate(SearchIndex.ALLOC, allocationContactDTO.getAllocContactId());
            searchQueueService.queueSearchUpdate(SearchIndex.DEPENDENCY, allocationContactDTO.getAllocContactId());
        }
    }
    private void createSSOLogin(Long entityId, String domainName, UserProfileConfigDTO userProfileConfigDTO){
        // An SSO login is generated only when SSO is enabled and standard login is disabled. The
        // registration email event is queued only in that case.
        if (userProfileConfigDTO.isSSOLoginEnabled() && !userProfileConfigDTO.isStandardLoginEnabled()) {
            String loginId = generateLogin(domainName);
            sharedEntityDAO.updateSSOLogin(entityId, loginId);
            eventService.addEventToQueue(DataClass.USER, entityId,EventType.SSO_USER_REGISTER_EMAIL, "", EventPriority.PRIORITY_NORMAL);
        }
    }
    private void createLogin(UserProfileCreationDTO userProfileCreationDTO, UserProfileConfigDTO userProfileConfigDTO, SecurityContext securityContext) {
        Long entityId = userProfileCreationDTO.getEntityId();
        String emailAddress = userProfileCreationDTO.getEmailAddress();
        String domainName = userProfileCreationDTO.getDomainName();
        String loginId = userProfileCreationDTO.getLoginId();
        String password = generatePassword();
        // With WAM enabled, any supplied login id is replaced by a generated one, and no login is
        // created without an email address. Without WAM, a supplied login id is kept only when
        // login id changes are allowed and the id is non-empty. With neither WAM nor standard
        // login, no login is created.
        if (userProfileConfigDTO.isWamEnabled()) {
            loginId = generateLogin(domainName);
            if(StringUtils.isNotEmpty(emailAddress)){
                createLogin(entityId, loginId, domainName, password, emailAddress, userProfileCreationDTO.isLoginStatusActive(), securityContext, userProfileConfigDTO.isWamEnabled());
            }
        } else if (userProfileConfigDTO.isStandardLoginEnabled()) {
            if (userProfileConfigDTO.isLoginIdChangeEnabled() && StringUtils.isNotEmpty(userProfileCreationDTO.getLoginId())) {
                loginId = userProfileCreationDTO.getLoginId();
            } else {
                loginId = generateLogin(domainName);
            }
            createLogin(entityId, loginId, domainName, password, emailAddress, userProfileCreationDTO.isLoginStatusActive(), securityContext,userProfileConfigDTO.isWamEnabled());
        }
    }

    private void createExamenUserLogin(ExamenUserProfileDTO examenUserProfileDTO, SecurityContext securityContext, boolean isWamEnabled) {
        Long entityId = examenUserProfileDTO.getEntityId();
        String emailAddress = examenUserProfileDTO.getEmailAddress();
        String domainName = null;
        // The domain name passed to generateLogin is always null here.
        String loginId = generateLogin(domainName);
        String password = generatePassword();
        createLogin(entityId, loginId, domainName, password, emailAddress, examenUserProfileDTO.isLoginStatusActive(), securityContext, isWamEnabled);
    }

    private void createLogin(Long entityId, String loginId, String domainName, String password, String emailAddress, boolean isLoginStatusActive, SecurityContext securityContext, boolean isWamEnabled) {
        // The rotation cycle is keyed to the acting user's entity id, not the entity the login is
        // for.
        int passwordRotationCycle = customConfigService.getPasswordRotationCycle(securityContext.getEntityId());
        UserProfileDTO userProfileDTO = new UserProfileDTO();
        userProfileDTO.setEntityId(entityId);
        userProfileDTO.setLoginId(loginId);
        userProfileDTO.setDomainName(domainName);
        // The profile and password are saved before the status update. The activation reset and
        // its event fire only for active logins without WAM.
        sharedSecurityService.updateUserProfile(userProfileDTO, password, passwordRotationCycle);
        updateUserProfileStatus(entityId, password, isLoginStatusActive,securityContext);
        if (isLoginStatusActive && !isWamEnabled) {
            resetPasswordAndUpdateEvents(entityId, EventType.userLoginActivation, emailAddress, securityContext);
        }
    }

    private void updateEntityAddressForNewUser(UserProfileCreationDTO userProfileCreationDTO) {
        // This changes the caller's address DTO in place: its type becomes PRIMARY and its entity
        // id is overwritten before the save.
        userProfileCreationDTO.getEntityAddressDTO().setAddressType(AddressType.PRIMARY);
        userProfileCreationDTO.getEntityAddressDTO().setEntityId(userProfileCreationDTO.getEntityId());
        sharedEntityDAO.updateEntityAddress(userProfileCreationDTO.getEntityAddressDTO(), userProfileCreationDTO.getEntityEventId());
    }

}
