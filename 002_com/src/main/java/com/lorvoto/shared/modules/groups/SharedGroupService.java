package com.lorvoto.shared.modules.groups;

import com.lorvoto.shared.enums.ErrorCode;
import com.lorvoto.shared.modules.common.entity.ActionType;
import com.lorvoto.shared.modules.common.entity.EntityType;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;
import com.lorvoto.shared.modules.common.group.models.SharedGroupFields;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityType;
import com.lorvoto.shared.validation.ValidationErrorDTO;
import com.lorvoto.shared.validation.ValidationException;
import com.lorvoto.shared.validation.ValidationUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The User Group service, contains various business logic related to CRUD on User Groups and their User assignments.
 */
@Service
public class SharedGroupService {

	@Autowired SharedEntityService entityService;
	@Autowired SharedGroupDAO groupDAO;

	/**
	 * Updates or inserts a user group with given users
	 * @param groupDTO - user group DTO
	 * @param securityContext - the user's security context contains information about the requesting user
	 * @return - the created or updated groupId
	 */
	@SecurityCheck(type = SecurityType.HAS_ROLE, role = "CATADM")
	public Long saveUserGroup(GroupDTO groupDTO, SecurityContext securityContext) {
		// A null groupId means the group does not exist yet, so it is created. Otherwise it is
		// updated.
		if (groupDTO.getGroupId() == null) {
			return createUserGroup(groupDTO, securityContext);
		} else {
			return updateUserGroup(groupDTO, securityContext);
		}
	}

	/**
	 * Assign users to user group
	 * @param groupDTO - user group DTO
	 * @param securityContext - the user's security context contains information about the requesting user
	 */
	@SecurityCheck(type = SecurityType.HAS_ROLE, role = "CATADM")
	public void updateUserGroupUsers(GroupDTO groupDTO, SecurityContext securityContext) {
		List<Long> usersInGroup = groupDAO.getUsersOnUserGroup(groupDTO.getGroupId(), securityContext.getCurrentClientId()).stream().map(EntityDTO::getEntityId).collect(Collectors.toList());
		// Users already in the group are dropped first, so the DAO receives only new members. This
		// replaces the users list on the caller's DTO, and it can become empty when every user is
		// already a member.
		groupDTO.setUsers(groupDTO.getUsers().stream().filter(u -> !usersInGroup.contains(u.getEntityId())).collect(Collectors.toList()));
		groupDAO.updateUserGroupUsers(groupDTO.getGroupId(), groupDTO.getUsers(), securityContext.getCurrentClientId());
		groupDAO.invalidateUserGroupsCache(securityContext.getCurrentClientId());
	}

	/**
	 * Get users on a user group
	 * @param groupId - the group ID
	 * @param clientId - client Id
	 * @return - the list of users on the user group
	 */
	public List<EntityDTO> getUsersOnUserGroup(Long groupId, Long clientId) {
		return groupDAO.getUsersOnUserGroup(groupId, clientId);
	}

	public List<EntityDTO> getUsersOnUserGroupByEntityId(Long entityId, Long clientId) {
		return groupDAO.getUsersOnUserGroupByEntityId(entityId, clientId);
	}
	/**
	 * Removes given users from a user group
	 * @param groupDTO - user group DTO containing the users to be removed
	 * @param securityContext - the user's security context contains information about the requesting user
	 */
	@SecurityCheck(type = SecurityType.HAS_ROLE, role = "CATADM")
	public void removeUserGroupUsers(GroupDTO groupDTO, SecurityContext securityContext) {
		List<Long> entityIds = groupDTO.getUsers().stream().map(EntityDTO::getEntityId).collect(Collectors.toList());
		// Removal is keyed by the DTO's entity ID, while adding members is keyed by its group ID.
		groupDAO.removeUserGroupUsers(groupDTO.getEntityId(), entityIds, securityContext.getCurrentClientId());
		groupDAO.invalidateUserGroupsCache(securityContext.getCurrentClientId());
	}

	/**
	 * Creates a user group
	 * @param groupDTO - user group DTO
	 * @param securityContext - the user's security context contains information about the requesting user
	 * @return - the id of the created group
	 */
	@Transactional
	@SecurityCheck(type = SecurityType.HAS_ROLE, role = "CATADM")
	private Long createUserGroup(GroupDTO groupDTO, SecurityContext securityContext) {
		validateUserGroup(groupDTO, securityContext);

		EntityDTO entityDTO = entityService.createEntity(EntityType.USER_GROUP, groupDTO.getName(), true);
		
		// Gives the current client the "ANCHOR" role on the new entity.
		entityService.updateEntityRole(securityContext.getCurrentClientId(), entityDTO.getEntityId(), "ANCHOR", ActionType.INSERT, null);
		
		groupDTO.setEntityId(entityDTO.getEntityId());

		Long groupId = groupDAO.createUserGroup(groupDTO, securityContext.getCurrentClientId());
		groupDAO.invalidateUserGroupsCache(securityContext.getCurrentClientId());
		return groupId;
	}

	/**
	 * Updates a user group
	 * @param groupToUpdate - user group DTO
	 * @param securityContext - the user's security context contains information about the requesting user
	 * @return - the id of the updated group
	 */
	@Transactional
	private Long updateUserGroup(GroupDTO groupToUpdate, SecurityContext securityContext) {
		validateUserGroup(groupToUpdate, securityContext);
		entityService.updateEntity(groupToUpdate.getEntityId(), groupToUpdate.getName(), null);
		int updated = groupDAO.updateUserGroup(groupToUpdate, securityContext.getCurrentClientId());
		groupDAO.invalidateUserGroupsCache(securityContext.getCurrentClientId());
		// The update branch returns the group ID, like the create branch of saveUserGroup.
		return groupToUpdate.getGroupId();
	}

	/**
	 * Ensures the user group has a valid group name and throws a runtime exception if the client attempts to save a duplicate group name
	 * @param userGroupDTO - the full user group DTO
	 * @param securityContext - the user's security context contains information about the requesting user
	 */
	private void validateUserGroup(GroupDTO userGroupDTO, SecurityContext securityContext) {
		List<ValidationErrorDTO> validationErrors = new ArrayList<>();
		ValidationUtil.validateNotNull(SharedGroupFields.NAME, userGroupDTO.getName(), ErrorCode.USER_GROUP_NAME_REQUIRED, validationErrors);

		//CHECK FOR DUPLICATE GROUPS FOR CLIENT
		List<GroupDTO> userGroups = getGroups(securityContext);
		boolean hasDuplicateName = false;

		for (GroupDTO group : userGroups) {
			// Names are compared trimmed and lower-cased with Locale.ROOT, so " Admins" and
			// "admins" collide. A group is never compared with itself by ID, so an update may keep
			// its own name. On create the incoming groupId is null, so any name match counts.
			if (userGroupDTO.getName() != null && group.getName().toLowerCase(Locale.ROOT).trim().equals(userGroupDTO.getName().toLowerCase(Locale.ROOT).trim()) && !group.getGroupId().equals(userGroupDTO.getGroupId())) {
				hasDuplicateName = true;
				break;
			}
		}

		if (hasDuplicateName) {
			ValidationUtil.addValidationError(SharedGroupFields.NAME, "User Group Name must be unique", validationErrors);
		}
		// All validation errors are collected first and thrown together in one
		// ValidationException.
		if (!validationErrors.isEmpty()) throw new ValidationException(validationErrors);
	}

	/**
	 * Get a user group with users
	 * @param userGroupId - the user group ID
	 * @param securityContext - the user's security context contains information about the requesting user
	 * @return - the group DTO object
	 */
	@SecurityCheck(type = SecurityType.HAS_ROLE, role = "CATADM")
	public GroupDTO getUserGroupWithUsers(Long userGroupId, SecurityContext securityContext) {
		GroupDTO groupDTO = groupDAO.getUserGroup(userGroupId, securityContext.getCurrentClientId());
		// A group that is not found for this client is returned as null and no members are loaded.
		if (groupDTO != null) {
			List<EntityDTO> users = groupDAO.getUsersOnUserGroup(userGroupId, securityContext.getCurrentClientId());
			groupDTO.setUsers(users);
		}
		return groupDTO;
	}
	
	public GroupDTO getGroupByEntityId(Long entityId, SecurityContext securityContext) {
		return groupDAO.getUserGroupByEntityId(entityId, securityContext.getCurrentClientId());
	}

	public List<GroupDTO> getGroupByUserEntityId(Long userId, Long clientId) {
		return groupDAO.getGroupByUserEntityId(userId, clientId);
	}
	/**
	 * Get the list of user groups for client
	 * @param securityContext - the user's security context contains information about the requesting user
	 * @return - list of Group DTOs
	 */
	public List<GroupDTO> getGroups(SecurityContext securityContext) {
		List<GroupDTO> userGroups = groupDAO.getUserGroups(securityContext.getCurrentClientId());
		userGroups.forEach(group -> {
			group.setUsers(getUsersOnUserGroup(group.getGroupId(), securityContext.getCurrentClientId()));
		});
		return userGroups;
	}

	public List<GroupDTO> getGroupsWithUsers(SecurityContext securityContext) {
		return groupDAO.getUserGroupsWithUsers(securityContext.getCurrentClientId());
	}

	/**
	 * Delete the user group from the client
	 * @param userGroupId - the user group ID
	 * @param clientId - client ID
	 */
	public void deleteUserGroup(Long userGroupId, Long clientId) {
		String errorField = "userGroupInUse";
		List<ValidationErrorDTO> validationErrors = new ArrayList<>();
		// Every check runs before anything is thrown, so the caller sees all the places the group
		// is still used. The group is deleted only when no check finds a reference.
		if (groupDAO.getGroupIntakeAssignmentCount(userGroupId, clientId) > 0) {
			validationErrors.add(new ValidationErrorDTO(errorField, "The selected user group is currently assigned to an intake.", ErrorCode.VALIDATION_ERROR));
		}

		if (groupDAO.getGroupIntakeRequestTypeCount(userGroupId, clientId) > 0) {
			validationErrors.add(new ValidationErrorDTO(errorField, "The selected user group is assigned to a request type.", ErrorCode.VALIDATION_ERROR));
		}

		// Task and task-set assignments share one message.
		if (groupDAO.getGroupTaskCount(userGroupId, clientId) > 0 || groupDAO.getGroupTaskSetCount(userGroupId, clientId) > 0) {
			validationErrors.add(new ValidationErrorDTO(errorField, "The selected user group is assigned to a task.", ErrorCode.VALIDATION_ERROR));
		}

		if (groupDAO.getGroupRuleCount(userGroupId, clientId) > 0) {
			validationErrors.add(new ValidationErrorDTO(errorField, "The selected user group is assigned to an event rule.", ErrorCode.VALIDATION_ERROR));
		}

		if (!validationErrors.isEmpty()) throw new ValidationException(validationErrors);

		groupDAO.deleteGroup(userGroupId, clientId);
		// The client's group cache is cleared after every write in this class so later reads see
		// the change.
		groupDAO.invalidateUserGroupsCache(clientId);
	}

	/**
	 * Validate the user against a UserGroup
	 * @param intakeOwnerId - the user group entity ID
	 * @param user - the SecurityContext
	 * @return - true if any user in the group has the same ID as the SecurityContext user
	 */
	public boolean validateUserAgainstUserGroup(Long intakeOwnerId, SecurityContext user) {
		List<EntityDTO> users = getUsersOnUserGroupByEntityId(intakeOwnerId, user.getCurrentClientId());
		// Returns false when the group has no members.
		return users.stream().anyMatch(u -> Objects.equals(u.getEntityId(), user.getEntityId()));
	}

	/**
	 * Get a user group by its GUID Value
	 * @param userGroupGuid - the user group GUID
	 * @param securityContext - the security context
	 * @return - a user group matching the GuID
	 */
	public GroupDTO getGroupByGuid(String userGroupGuid, SecurityContext securityContext) {
		return groupDAO.getGroupByGuid(userGroupGuid, securityContext.getCurrentClientId());
	}
}
