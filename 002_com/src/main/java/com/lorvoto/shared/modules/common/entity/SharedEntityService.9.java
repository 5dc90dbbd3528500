package com.lorvoto.shared.modules.common.entity;
import com.google.common.collect.Sets;
import com.lorvoto.shared.caching.CacheService;
import com.lorvoto.shared.exception.WamApiException;
import com.lorvoto.shared.jdbc.BooleanUtil;
import com.lorvoto.shared.logging.ServiceLog;
import com.lorvoto.shared.modules.admin.wam.EcmClientConfigDTO;
import com.lorvoto.shared.modules.admin.wam.EcmClientService;
import com.lorvoto.shared.modules.admin.wam.LoginActivityModel;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.entity.dto.AssignClientUserRoleDTO;
import com.lorvoto.shared.modules.common.entity.dto.ClientRoleDTO;
import com.lorvoto.shared.modules.common.entity.dto.EntityAlternateDTO;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;
import com.lorvoto.shared.modules.common.entity.dto.RoleDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserProfileCreationDTO;
import com.lorvoto.shared.modules.common.event.EventStatus;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.entity.persona.SharedPersonaService;
import com.lorvoto.shared.modules.wam.WamLegacyUserService;
import com.lorvoto.shared.modules.wam.WamUserService;
import com.lorvoto.shared.modules.wam.dto.WamUpdateUserProfileRequestDTO;
import com.lorvoto.shared.search.SearchQueueService;
import com.lorvoto.shared.search.enums.SearchIndex;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityObject;
import com.lorvoto.shared.security.SecurityType;
import com.lorvoto.shared.validation.ValidationErrorDTO;
import com.lorvoto.shared.validation.ValidationException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SharedEntityService {

    @Autowired
    private SearchQueueService searchQueueService;
    @Autowired
    private SharedPersonaService sharedPersonaService;
    @Autowired
    private CacheService cacheService;
    @Autowired
    private EcmClientService ecmClientService;

    @Autowired
    private WamUserService wamUserService;

    @Autowired
    private WamLegacyUserService wamLegacyUserService;

    @ServiceLog
    public EntityAlternateDTO getOutOfOfficeProxyUser(Long entityId) {
        return getDAO().getOutOfOfficeProxyUser(entityId);
    }

    @ServiceLog
    public List<String> getClientUserOfficeIds(Long clientId, Long userId) {
        return getDAO().getClientUserOfficeIds(clientId, userId);
    }

    @ServiceLog
    public boolean isSelectedProxyOutForSelectedDateRange(Long alternateId, Date selectedStartDate, Date selectedEndDate) {
        return getDAO().isSelectedProxyOutForSelectedDateRange(alternateId, selectedStartDate, selectedEndDate);
    }
    @ServiceLog
    public Long logContractRolesUpdatedEvent(String entityGuid, SecurityContext securityContext) {
        // The event is stored against the entity id resolved from the GUID, with the caller's
        // entity id and true user id as actor.
        return addEntityEvent(getDAO().getEntityIdWithPGUID(entityGuid), EventType.CONTRACT_ROLES_UPDATE, getDAO().getDate(),
            EventStatus.NONE, "Contract Roles updated", securityContext.getEntityId(), securityContext.getTrueUserId());
    }

    @ServiceLog
    public Long logContractResponsibilitiesUpdatedEvent(String entityGuid, SecurityContext securityContext) {
        return addEntityEvent(getDAO().getEntityIdWithPGUID(entityGuid), EventType.CONTRACT_RESPONSIBILITIES_UPDATED, getDAO().getDate(),
            EventStatus.NONE, "Contract Responsibilities updated", securityContext.getEntityId(), securityContext.getTrueUserId());
    }

    @ServiceLog
    @SecurityCheck(type = SecurityType.CLIENT_USER)
    @Transactional
    public Long updateClientUserLevelRoles(@SecurityObject Long userId, EntityType entityType,
                                          List<AssignClientUserRoleDTO> selectedRoles, SecurityContext securityContext) {
        // The security check applies to userId, which is marked as the secured object.
        return logEventAndUpdateClientUserOfficeRoles(userId, entityType, selectedRoles, securityContext);
    }

    private Long logEventAndUpdateClientUserOfficeRoles(Long userId, EntityType entityType, List<AssignClientUserRoleDTO> selectedRoles, SecurityContext securityContext) {
        // A single event covers every office in the list, and true is passed so no further
        // per-office event is logged.
        Long eventId = addEntityEvent(userId, EventType.CLIENT_USER_ROLES_UPDATE,
            getDAO().getDate(), EventStatus.NONE, "Client User Roles updated",
            securityContext.getEntityId(), securityContext.getTrueUserId());

        for (AssignClientUserRoleDTO selectedRole : selectedRoles) {
            Long officeId = selectedRole.getEntityId();

            updateUserRoleAndAuthorityAmount(officeId, userId, entityType, eventId, selectedRole, true, securityContext);
        }
        return eventId;
    }

    @ServiceLog
    @SecurityCheck(type = SecurityType.CLIENT_USER)
    @Transactional
    public Long assignCorporateRoles(@SecurityObject Long loggedInUserId, List<AssignClientUserRoleDTO> corporateRoles, SecurityContext securityContext) {
        return logEventAndUpdateCorporateUserRoles(loggedInUserId, corporateRoles, securityContext);
    }

    private Long logEventAndUpdateCorporateUserRoles(Long clientId, List<AssignClientUserRoleDTO> corporateRoles, SecurityContext securityContext) {
        // Each user gets its own event and this variable is overwritten on each pass, so only the
        // last user's event id is returned. It is null when corporateRoles is empty.
        Long eventId = null;
        Map<Long, List<String>> roleChanges = new HashMap<>();
        for (AssignClientUserRoleDTO corporateRole : corporateRoles) {
            Long userId = corporateRole.getEntityId();

            eventId = addEntityEvent(userId, EventType.CLIENT_USER_ROLES_UPDATE,
                getDAO().getDate(), EventStatus.NONE, "Corporate User Roles updated",
                securityContext.getEntityId(), securityContext.getTrueUserId());

            List<String> selectedRoles = corporateRole.getRolesMap().values().stream()
                .filter(RoleDTO::isSelected).map(RoleDTO::getRoleType).collect(Collectors.toList());
            // All role keys are kept, selected or not, so cache entries for roles just deselected
            // are purged too.
            List<String> corporateUserRoles = new ArrayList<>(corporateRole.getRolesMap().keySet());

            roleChanges.put(userId, corporateUserRoles);
            String roles = "";
            if (CollectionUtils.isNotEmpty(selectedRoles)) {
                // A non-empty selection is stored comma-joined with a trailing comma, so [A,B]
                // becomes "A,B,". No selection stores "".
                roles = StringUtils.join(selectedRoles, ",") + ",";
            }
            getDAO().updateEntityRoles(clientId, userId, roles, eventId, securityContext.getAnchorId());

            // The session office role is refreshed for every listed user, whether or not their
            // roles changed.
            getDAO().updateEntitySessionOfficeRole(userId);
        }
        // The cache is purged only after every user's roles are written.
        purgeRoleChanges(clientId, roleChanges);
        return eventId;
    }

    @ServiceLog
    @Transactional
    public Long assignDivisionOfficeRoles(EntityDTO parentEntity, String currencyId, List<AssignClientUserRoleDTO> userRoles, List<ClientRoleDTO> currentUserRoles, SecurityContext securityContext) {
        return logEventAndAssignDivisionOfficeRoles(parentEntity, userRoles, currentUserRoles, securityContext);
    }

    private Long logEventAndAssignDivisionOfficeRoles(EntityDTO officeDTO, List<AssignClientUserRoleDTO> assignClientUserRoleDTOS, List<ClientRoleDTO> currentRoles, SecurityContext securityContext) {
        Long officeId = officeDTO.getEntityId();
        // The comment is built before the event is logged because it becomes the event text. This
        // call also rewrites each DTO's roleModified flag, which updateUserOfficeDivisionRoles
        // reads below, so it must run first.
        String comment = generateAssignRoleCommentAndDeleteCache(officeId, currentRoles, assignClientUserRoleDTOS);
        Long eventId = addEntityEvent(officeId, EventType.CLIENT_DIVISION_OFFICE_USER_ROLES_UPDATED,
            getDAO().getDate(), EventStatus.NONE, comment,
            securityContext.getEntityId(), null);

        assignClientUserRoleDTOS.forEach(assignClientUserRoleDTO -> {
            // The event id is null here, so each modified user gets a separate
            // CLIENT_USER_ROLES_UPDATE event inside updateUserRoleAndAuthorityAmount, in addition
            // to the office event above.
            updateUserOfficeDivisionRoles(officeDTO, assignClientUserRoleDTO.getEntityId(), null, assignClientUserRoleDTO, false, securityContext);
        });
        return eventId;
    }

    @ServiceLog
    public String generateAssignRoleCommentAndDeleteCache(Long parentEntityId, List<ClientRoleDTO> currentUserRoles, List<AssignClientUserRoleDTO> userRoles) {
        Map<Long, List<String>> roleChanges = new HashMap<>();
        Set<String> roleAdded = new HashSet<>();
        Set<String> roleRemoved = new HashSet<>();
        currentUserRoles.forEach(currentRole -> {
            Long userId = currentRole.getUserId();
            Set<String> selectedRoles = currentRole.getRoles().values().stream()
                .filter(RoleDTO::isSelected).map(RoleDTO::getRoleType).collect(Collectors.toSet());
            userRoles.forEach(userRole -> {
                // A flag that is already false stays false, because isRoleModified only re-checks
                // a flag that is still true. Once cleared against one current role, a DTO stays
                // unmodified for all later current roles.
                userRole.setRoleModified(isRoleModified(userRole, currentRole, roleChanges, userId));
                if (userRole.isRoleModified()) {
                    roleChanges.put(userId, new ArrayList<>(userRole.getRolesMap().keySet()));
                    Set<String> userSelectedRoles = userRole.getRolesMap().values().stream()
                        .filter(RoleDTO::isSelected).map(RoleDTO::getRoleType).collect(Collectors.toSet());
                    // compare role between currentRole and modified roles
                    Set<String> userRoleChanged = Sets.symmetricDifference(selectedRoles, userSelectedRoles);
                    userRoleChanged.forEach(role -> {
                        if (userSelectedRoles.contains(role)) {
                            // The added and removed sets are shared across all users, so a role
                            // changed for several users is listed and counted once.
                            roleAdded.add(role);
                        } else if (selectedRoles.contains(role)) {
                            roleRemoved.add(role);
                        }
                    });
                }
            });
        });
        purgeRoleChanges(parentEntityId, roleChanges);
        return generateAssignRoleComment(roleAdded, roleRemoved);
    }

    /**
     * check whether entity roles is modified
     */
    private boolean isRoleModified(AssignClientUserRoleDTO userRole, ClientRoleDTO currentRole, Map<Long, List<String>> roleChanges, Long userId) {
        if (userRole.isRoleModified()) {
            userRole.setRoleModified(
                isPersonaChanged(currentRole.getPersonaId(), userRole.getPersonaId()) ||
                    CollectionUtils.isNotEmpty(roleChanges.get(userId)));
        }
        return userRole.isRoleModified();
    }

    private String generateAssignRoleComment(Set<String> roleAdded, Set<String> roleRemoved) {
        if (CollectionUtils.isNotEmpty(roleAdded) && CollectionUtils.isNotEmpty(roleRemoved)) {
            // Example output: "2 User Roles added: A,B;1 User Roles removed: C". Roles come from a
            // HashSet, so their order is not fixed.
            return "%s User Roles added: %s;%s User Roles removed: %s".formatted(
                roleAdded.size(), StringUtils.join(roleAdded, ","),
                roleRemoved.size(), StringUtils.join(roleRemoved, ","));
        } else if (CollectionUtils.isNotEmpty(roleAdded)) {
            return "%s User Roles added: %s".formatted(roleAdded.size(), StringUtils.join(roleAdded, ","));
        } else if (CollectionUtils.isNotEmpty(roleRemoved)) {
            return "%s User Roles removed: %s".formatted(roleRemoved.size(), StringUtils.join(roleRemoved, ","));
        } else {
            // Null is returned when no role was added or removed, and the event is then logged
            // with a null comment.
            return null;
        }
    }

    private long convertAuthorityAmount(BigDecimal amount) {
        return amount != null ? amount.longValue() : 0L;
    }

    private boolean isPersonaChanged(Long currentPersonaId, Long modifiedPersonaId) {
        // A null on exactly one side counts as a change, while null on both sides does not.
        if (currentPersonaId == null && modifiedPersonaId != null || currentPersonaId != null && modifiedPersonaId == null) {
            return true;
        }
        if (currentPersonaId != null && modifiedPersonaId != null) {
            // The ids are compared by value, since == on boxed Long compares references.
            if (modifiedPersonaId.compareTo(currentPersonaId) != 0) {
                return true;
            }
        }
        return false;
    }

    private void purgeRoleChanges(Long officeId, Map<Long, List<String>> roleChanges) {
        roleChanges.forEach((userId, userRoles) -> {
            userRoles.forEach(role -> {
                // Roles prefixed "WFT" are never purged. For every other role, both keys are
                // deleted; office 5, user 7 and role X give "RoleDAO.getHasRoleWalkUpTree:5:7:X:C"
                // and "hasRole:0/7/X".
                if (!role.startsWith("WFT")) {
                    cacheService.delete("RoleDAO.getHasRoleWalkUpTree:%s:%s:%s:C".formatted(officeId, userId, role));
                    cacheService.delete("hasRole:0/%s/%s".formatted(userId, role));
                }
            });
        });
    }

    private void updateUserOfficeDivisionRoles(EntityDTO officeDTO, Long userId, Long eventId, AssignClientUserRoleDTO assignClientUserRoleDTO, boolean isEventAlreadyLogged, SecurityContext securityContext) {
        updateUserRoleAndAuthorityAmount(officeDTO.getEntityId(), userId, officeDTO.getEntityType(), eventId, assignClientUserRoleDTO, isEventAlreadyLogged, securityContext);
        // Search reindexing and the session office role refresh happen only for users whose roles
        // changed.
        if (assignClientUserRoleDTO.isRoleModified()) {
            searchQueueService.queueSearchDependency(DataClass.ENTITY, userId);
            searchQueueService.queueSearchUpdate(SearchIndex.USER, userId);
            getDAO().updateEntitySessionOfficeRole(userId);
        }
    }

    private void updateUserRoleAndAuthorityAmount(Long parentEntityId, Long userId, EntityType entityType, Long eventId,
                                                  AssignClientUserRoleDTO assignClientUserRoleDTO, boolean isEventAlreadyLogged,
                                                  SecurityContext securityContext) {
        List<String> selectedRoles = assignClientUserRoleDTO.getRolesMap().values().stream()
            .filter(RoleDTO::isSelected).map(RoleDTO::getRoleType).collect(Collectors.toList());
        String roles = "";
        if (CollectionUtils.isNotEmpty(selectedRoles)) {
            // This uses the same format as the corporate path: [A,B] becomes "A,B,", and an empty
            // selection becomes "".
            roles = StringUtils.join(selectedRoles, ",") + ",";
        }

        if (assignClientUserRoleDTO.isRoleModified()) {
            // A new event is logged only when the caller passed none. It is recorded against the
            // DTO's entity id rather than the userId parameter.
            if (eventId == null) {
                eventId = addEntityEvent(assignClientUserRoleDTO.getEntityId(), EventType.CLIENT_USER_ROLES_UPDATE,
                    getDAO().getDate(), EventStatus.NONE, "Client User Roles updated",
                    securityContext.getEntityId(), securityContext.getTrueUserId());
            }
            getDAO().updateEntityRoles(parentEntityId, userId, roles, eventId, securityContext.getAnchorId());
        }

        // Persona and authority amount changes apply only to client offices. A non-null persona id
        // takes precedence over the unassigned flag.
        if (entityType == EntityType.CLIENT_OFFICE) {
            if (assignClientUserRoleDTO.getPersonaId() != null) {
                sharedPersonaService.updatePersonaUserRelationship(assignClientUserRoleDTO.getPersonaId(), userId, parentEntityId, securityContext);
            } else if (assignClientUserRoleDTO.isPersonaUnassigned()) {
                sharedPersonaService.removePersonaUserRelationship(userId, parentEntityId, securityContext);
            }

            if (assignClientUserRoleDTO.isAmountModified()) {
                // The eventId passed here can still be null when the roles were not modified.
                updateAuthorityAmount(parentEntityId, userId, eventId, assignClientUserRoleDTO, isEventAlreadyLogged, securityContext);
            }
        }
    }

    /**
     * Get ECM client config and call proper
     * wam service to update user profile details.
     */
    private void updateWamUser(UserProfileCreationDTO userProfile, UserProfileCreationDTO oldUserProfileDTO, SecurityContext securityContext) {
        Long clientId = securityContext.getCurrentClientId();
        EcmClientConfigDTO ecmClientConfigDTO = ecmClientService.getEcmClientConfigByClientCustomerPGuid(clientId, userProfile.getOrgCustomerPGUID());

        String userPermId = wamUserService.getWamUserPermIdForUser(userProfile.getEntityId());
        String federationProviderId = null;
        // A federation provider is looked up only for WAM SSO OC clients; otherwise null is sent.
        if (ecmClientConfigDTO.isWamSSOClientOC()) {
            federationProviderId = getProviderIdFromFederationIdentities(wamLegacyUserService.getUserFullProfile(userPermId),
                userProfile.getSsoId(), ecmClientConfigDTO);
        }
        try {
            wamLegacyUserService.updateUserProfile(userPermId, userProfile.getFirstName(),
                userProfile.getLastName(), userProfile.getEmailAddress(), userProfile.getSsoId(), oldUserProfileDTO.getSsoId(),
                federationProviderId, getUserMobileNumber(userProfile), getRemoteIpAddress(securityContext), getWamUserPermId(securityContext.getEntityId()),
                BooleanUtil.toString(userProfile.isSuppressWelcomeKit()));
        } catch (WamApiException wae) {
            // WAM failures reach the caller as a validation error with an empty field name and the
            // WAM message text.
            throw new ValidationException(new ValidationErrorDTO("", wae.getText()));
        }
    }

    private String getRemoteIpAddress(SecurityContext securityContext) {
        String remoteIpAddress = "";
        List<LoginActivityModel> loginActivityModels = ecmClientService.getLoginActivity(securityContext.getEntityId());
        // This uses the first entry the service returns, and falls back to "" when there is no
        // login activity.
        if (!loginActivityModels.isEmpty()) {
            remoteIpAddress = loginActivityModels.get(0).getRemoteIpAddress();
        }
        return remoteIpAddress;
    }

    /**
     * Create and return update user request with valid input data
     *
     * @param userProfile:             user input data
     */
    private WamUpdateUserProfileRequestDTO getWamUpdateUserRequestDTO(UserProfileCreationDTO userProfile, String placeOfBusinessPguid, String wamUserName) {
        WamUpdateUserProfileRequestDTO updateUserProfileRequestDTO = new WamUpdateUserProfileRequestDTO();
        String contactNumber = getUserMobileNumber(userProfile);

        updateUserProfileRequestDTO.setFirstName(userProfile.getFirstName());
        updateUserProfileRequestDTO.setLastName(userProfile.getLastName());
        updateUserProfileRequestDTO.setEmail(userProfile.getEmailAddress());
        updateUserProfileRequestDTO.setLocationId(placeOfBusinessPguid);
        updateUserProfileRequestDTO.setMobilePhone(contactNumber);
        updateUserProfileRequestDTO.setUserName(wamUserName);
        return updateUserProfileRequestDTO;
    }
}
