/*
 * Maps user group operations onto named stored procedures run through the inherited jdbcTemplate,
 * each bound with a client id. mapUserGroup turns group rows into UserGroupDTO, so every group
 * query must return user_group_id, client_id, group_name and user_count. getUserGroup is the only
 * read that also fills the member list, through a second call to getUsersInUserGroup. Member
 * additions and removals share updateUsers, which sends the entity ids as one list and skips the
 * call when the list is null or empty.
 */
package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserGroupDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserGroupUpdateDTO;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Reads and writes a client's user groups and their members. Every statement is limited to the
 * client id it is given.
 */
@Repository
public class UserGroupDAO extends BaseDAO {

	/**
	 * Parameter names reused across statements; each must match its placeholder in the SQL
	 * strings.
	 */
	private static final String CLIENT_ID = "clientId";
	private static final String USER_GROUP_ID = "userGroupId";

	public List<UserGroupDTO> getUserGroups(Long clientId) {
		return jdbcTemplate.query("b_user_group_list :clientId", new MapSqlParameterSource(CLIENT_ID, clientId),
				(rs, rowNum) -> mapUserGroup(rs));
	}

	/**
	 * The group with its users; null when the client has no group of that id.
	 */
	public UserGroupDTO getUserGroup(Long clientId, Long userGroupId) {
		// Only the first row is used if the procedure returns more than one.
		List<UserGroupDTO> groups = jdbcTemplate.query("b_user_group_get :clientId, :userGroupId",
				new MapSqlParameterSource(CLIENT_ID, clientId).addValue(USER_GROUP_ID, userGroupId),
				(rs, rowNum) -> mapUserGroup(rs));
		if (groups.isEmpty()) {
			return null;
		}
		UserGroupDTO group = groups.get(0);
		// Members come from a second query with the single group id, so the returned group carries
		// both its count column and its user list.
		group.setGroupUsers(getUsersInUserGroup(clientId, List.of(userGroupId)));
		return group;
	}

	public Long addUserGroup(UserGroupUpdateDTO userGroup) {
		// The new group's id is the single value the insert returns; queryForObject throws if no
		// row or more than one row comes back.
		return jdbcTemplate.queryForObject("b_user_group_ins :clientId, :groupName",
				new MapSqlParameterSource(CLIENT_ID, userGroup.getClientId())
						.addValue("groupName", userGroup.getGroupName()),
				Long.class);
	}

	public void updateUserGroupName(UserGroupUpdateDTO userGroup) {
		jdbcTemplate.update("b_user_group_upd :clientId, :userGroupId, :groupName",
				new MapSqlParameterSource(CLIENT_ID, userGroup.getClientId())
						.addValue(USER_GROUP_ID, userGroup.getUserGroupId())
						.addValue("groupName", userGroup.getGroupName()));
	}

	public void addNewUsers(UserGroupUpdateDTO userGroup) {
		updateUsers("b_user_group_users_ins :clientId, :userGroupId, :entityIds", userGroup,
				userGroup.getAddedUsers());
	}

	public void removeUsers(UserGroupUpdateDTO userGroup) {
		updateUsers("b_user_group_users_del :clientId, :userGroupId, :entityIds", userGroup,
				userGroup.getRemovedUsers());
	}

	public void deleteUserGroup(Long clientId, Long userGroupId) {
		jdbcTemplate.update("b_user_group_del :clientId, :userGroupId",
				new MapSqlParameterSource(CLIENT_ID, clientId).addValue(USER_GROUP_ID, userGroupId));
	}

	public List<UserGroupDTO> getGroupsForUser(Long clientId, Long entityId) {
		return jdbcTemplate.query("b_user_group_for_user_list :clientId, :entityId",
				new MapSqlParameterSource(CLIENT_ID, clientId).addValue("entityId", entityId),
				(rs, rowNum) -> mapUserGroup(rs));
	}

	/**
	 * Group ids arrive as strings and are parsed with Long.valueOf, so a non-numeric id throws
	 * NumberFormatException before any query. For example, ["12","40"] becomes the list 12, 40.
	 */
	public List<UserGroupDTO> getGroupsById(Long clientId, List<String> groupIds) {
		return jdbcTemplate.query("b_user_group_by_ids_list :clientId, :userGroupIds",
				new MapSqlParameterSource(CLIENT_ID, clientId)
						.addValue("userGroupIds", createIdList(groupIds.stream().map(Long::valueOf).collect(Collectors.toList()))),
				(rs, rowNum) -> mapUserGroup(rs));
	}

	/**
	 * Takes several group ids at once; the members come back in one flat list, not grouped by
	 * group.
	 */
	public List<EntityDTO> getUsersInUserGroup(Long clientId, List<Long> groupIds) {
		return jdbcTemplate.query("b_user_group_users_list :clientId, :userGroupIds",
				new MapSqlParameterSource(CLIENT_ID, clientId).addValue("userGroupIds", createIdList(groupIds)),
				(rs, rowNum) -> {
					EntityDTO user = new EntityDTO();
					user.setEntityId(rs.getLong("entity_id"));
					user.setEntityName(rs.getString("entity_name"));
					return user;
				});
	}

	/**
	 * Looks up members by the group's entity id rather than its user group id and returns only
	 * their entity ids.
	 */
	public List<Long> getUserGroupUserIdsByGroupEntityId(Long clientId, Long groupEntityId) {
		return jdbcTemplate.query("b_user_group_user_ids_by_entity_list :clientId, :groupEntityId",
				new MapSqlParameterSource(CLIENT_ID, clientId).addValue("groupEntityId", groupEntityId),
				(rs, rowNum) -> rs.getLong("entity_id"));
	}

	private void updateUsers(String sql, UserGroupUpdateDTO userGroup, List<EntityDTO> users) {
		// A null or empty change list means nothing to add or remove, so no statement is sent.
		if (users == null || users.isEmpty()) {
			return;
		}
		// Only the entity ids of the DTOs are sent, joined into one list parameter.
		jdbcTemplate.update(sql, new MapSqlParameterSource(CLIENT_ID, userGroup.getClientId())
				.addValue(USER_GROUP_ID, userGroup.getUserGroupId())
				.addValue("entityIds", createIdList(users.stream().map(EntityDTO::getEntityId).collect(Collectors.toList()))));
	}

	private UserGroupDTO mapUserGroup(ResultSet rs) throws SQLException {
		UserGroupDTO group = new UserGroupDTO();
		group.setUserGroupId(rs.getLong("user_group_id"));
		group.setClientId(rs.getLong("client_id"));
		group.setGroupName(rs.getString("group_name"));
		// user_count is read with getInt, so a SQL null count becomes 0.
		group.setCount(rs.getInt("user_count"));
		return group;
	}
}
