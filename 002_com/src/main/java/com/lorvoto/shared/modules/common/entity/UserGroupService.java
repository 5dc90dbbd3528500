/*
 * Spring service that passes user-group reads and writes to the DAO, scoped by client id. Saving a
 * group either inserts it or renames it and rewrites its members, all in one transaction. Group
 * lookups for a user are turned into string ids, and empty id lists return an empty result without
 * calling the DAO.
 */
package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserGroupDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserGroupUpdateDTO;
import com.lorvoto.shared.security.SecurityContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class UserGroupService {

	@Autowired
	private UserGroupDAO userGroupDAO;

	public List<UserGroupDTO> getUserGroups(final Long clientId) {
		return userGroupDAO.getUserGroups(clientId);
	}

	public UserGroupDTO getUserGroup(final Long clientId, final Long userGroupId) {
		return userGroupDAO.getUserGroup(clientId, userGroupId);
	}

	@Transactional
	public void updateUserGroup(final UserGroupUpdateDTO userGroup, final SecurityContext context) {
		// The client id always comes from the security context, replacing any value the caller
		// set, so a group is saved under the current client.
		userGroup.setClientId(context.getCurrentClientId());
		if (userGroup.getUserGroupId() == null) {
			// A null group id means a new group. The generated id must be set on the DTO before
			// addNewUsers, since that call reads it.
			Long userGroupId = userGroupDAO.addUserGroup(userGroup);
			
			userGroup.setUserGroupId(userGroupId);
			
			userGroupDAO.addNewUsers(userGroup);
		} 
		else {
			// Existing group: remove users, then add users. Because the method is transactional,
			// the three DAO calls commit or roll back together.
			userGroupDAO.updateUserGroupName(userGroup);
			userGroupDAO.removeUsers(userGroup);
			userGroupDAO.addNewUsers(userGroup);
		}
	}

	public void deleteUserGroup(final Long clientId, final Long userGroupId) {
		userGroupDAO.deleteUserGroup(clientId, userGroupId);
	}

	/**
	 * Get the ids of the user groups that the current user belongs to
	 * @return the ids of the user groups the current user belongs to
	 */
	public List<String> getGroupIdsForUser(final SecurityContext user) {
		// Converts the context's entity id to Long so it can be looked up in the current client.
		return getGroupIdsForUser(user.getCurrentClientId(), Long.valueOf(user.getEntityId()));
	}

	public List<String> getGroupIdsForUser(final Long clientId, final Long entityId) {
		return convertToGroupIds(userGroupDAO.getGroupsForUser(clientId, entityId));
	}

	public List<UserGroupDTO> getGroupsById(final Long clientId, final List<String> groupIds) {
		
		// A null or empty id list returns an immutable empty list without querying.
		if(CollectionUtils.isEmpty(groupIds)) {
			return Collections.emptyList();
		}
		
		return userGroupDAO.getGroupsById(clientId, groupIds);
	}

	// Convert UserGroupDTO objects to string ids
	private static List<String> convertToGroupIds(final List<UserGroupDTO> listOfGroups) {
		List<String> idList = new ArrayList<String>();
		for(UserGroupDTO aGroup : listOfGroups) {
			// Each id is turned into text in the DAO's order, for example 42 becomes "42".
			idList.add(aGroup.getUserGroupId().toString());
		}
		return idList;
	}

	public List<EntityDTO> getUsersInUserGroup(final Long clientId, final List<Long> groupIds) {
		if(CollectionUtils.isEmpty(groupIds)) {
			return Collections.emptyList();
		}
		
		return userGroupDAO.getUsersInUserGroup(clientId, groupIds);
	}

	public List<Long> getUserGroupUserIdsByGroupEntityId(final Long clientId, final Long groupEntityId) {
		return userGroupDAO.getUserGroupUserIdsByGroupEntityId(clientId, groupEntityId);
	}
}
