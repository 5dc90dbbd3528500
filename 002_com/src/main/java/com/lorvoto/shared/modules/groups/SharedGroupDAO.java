/*
 * Runs the client's group routines (b_entity_group_*) with named parameters and maps their rows
 * into GroupDTO and EntityDTO. getUserGroupsWithUsers and invalidateUserGroupsCache do no work
 * directly: each builds a JoinPoint from a static part prepared in the static block and hands it
 * to CacheAdvice or InvalidateCacheAdvice, both on the UserGroupsCache namespace keyed by client
 * id. The write methods do not evict that cache themselves, so after changing a client's groups or
 * members the caller has to call invalidateUserGroupsCache for later reads to see the change.
 */
package com.lorvoto.shared.modules.groups;

import com.google.code.ssm.api.ParameterValueKeyProvider;
import com.lorvoto.shared.caching.Cache;
import com.lorvoto.shared.caching.CacheAdvice;
import com.lorvoto.shared.caching.InvalidateCache;
import com.lorvoto.shared.caching.InvalidateCacheAdvice;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Reads and writes a client's user groups (entities of type USER_GROUP) and their members. The
 * client's groups with their users are cached per client; every write is followed by
 * invalidateUserGroupsCache.
 */
@Repository
public class SharedGroupDAO extends BaseDAO {

	private static final String USER_GROUPS_CACHE = "UserGroupsCache";
	/**
	 * Declaring type name written into the two method signatures built in the static block.
	 */
	private static final String CLASS_NAME = "com.lorvoto.shared.modules.groups.SharedGroupDAO";
	private static final String CLIENT_ID = "clientId";
	private static final String GROUP_ID = "groupId";
	/**
	 * Static join-point parts for getUserGroupsWithUsers and invalidateUserGroupsCache, filled
	 * once in the static block and reused by every call.
	 */
	private static JoinPoint.StaticPart ajc$tjp_11;
	private static JoinPoint.StaticPart ajc$tjp_12;

	static {
		Factory factory = new Factory("SharedGroupDAO.java", SharedGroupDAO.class);
		// Each static part describes a method execution by name, parameter type, parameter name
		// and return type; these strings have to match the methods below.
		ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserGroupsWithUsers",
				CLASS_NAME, "java.lang.Long", CLIENT_ID, "", "java.util.List"), 45);
		ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateUserGroupsCache",
				CLASS_NAME, "java.lang.Long", CLIENT_ID, "", "void"), 60);
	}

	/**
	 * The client's groups, each with its users; cached per client through CacheAdvice.
	 */
	@SuppressWarnings("unchecked")
	@Cache(namespace = USER_GROUPS_CACHE)
	public List<GroupDTO> getUserGroupsWithUsers(@ParameterValueKeyProvider Long clientId) {
		try {
			// A fresh join point per call carries this instance and the client id, which
			// @ParameterValueKeyProvider marks as the cache key.
			JoinPoint point = Factory.makeJP(ajc$tjp_11, this, this, clientId);
			return (List<GroupDTO>) CacheAdvice.aspectOf().cache(
					new SharedGroupDAO$AjcClosure23(new Object[] {this, clientId, point}).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			// Throwables from the advice, checked ones included, leave through rethrow$ unwrapped.
			throw rethrow$(thrown);
		}
	}

	/**
	 * Evicts the client's entry written by getUserGroupsWithUsers.
	 */
	@InvalidateCache(namespace = USER_GROUPS_CACHE)
	public void invalidateUserGroupsCache(@ParameterValueKeyProvider Long clientId) {
		try {
			// Evicts only the entry keyed by this client id; other clients' cached lists stay.
			InvalidateCacheAdvice.aspectOf().cacheInvalidateSingle((ProceedingJoinPoint) Factory.makeJP(ajc$tjp_12, this, this, clientId));
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	static final List<GroupDTO> getUserGroupsWithUsers_aroundBody22(SharedGroupDAO dao, Long clientId, JoinPoint point) {
		// Holds the load of groups with users: one routine call for the groups and one more per
		// group, so a client with three groups costs four calls.
		List<GroupDTO> groups = dao.getUserGroups(clientId);
		// The users are set on the GroupDTOs of this same list, which is then returned.
		groups.forEach(group -> group.setUsers(dao.getUsersOnUserGroup(group.getGroupId(), clientId)));
		return groups;
	}

	public List<GroupDTO> getUserGroups(Long clientId) {
		// The SQL text is the routine name followed by its named parameter; rows come back in the
		// routine's order.
		return jdbcTemplate.query("b_entity_group_list :clientId", new MapSqlParameterSource(CLIENT_ID, clientId),
				(rs, rowNum) -> mapGroup(rs));
	}

	public GroupDTO getUserGroup(Long groupId, Long clientId) {
		// first keeps only the first row; null when the routine returns none.
		return first(jdbcTemplate.query("b_entity_group_get :groupId, :clientId",
				new MapSqlParameterSource(GROUP_ID, groupId).addValue(CLIENT_ID, clientId), (rs, rowNum) -> mapGroup(rs)));
	}

	public GroupDTO getUserGroupByEntityId(Long entityId, Long clientId) {
		return first(jdbcTemplate.query("b_entity_group_by_entity_get :entityId, :clientId",
				new MapSqlParameterSource("entityId", entityId).addValue(CLIENT_ID, clientId), (rs, rowNum) -> mapGroup(rs)));
	}

	public GroupDTO getGroupByGuid(String groupGuid, Long clientId) {
		return first(jdbcTemplate.query("b_entity_group_by_guid_get :groupGuid, :clientId",
				new MapSqlParameterSource("groupGuid", groupGuid).addValue(CLIENT_ID, clientId), (rs, rowNum) -> mapGroup(rs)));
	}

	/**
	 * The groups the user is a member of.
	 */
	public List<GroupDTO> getGroupByUserEntityId(Long userId, Long clientId) {
		// Unlike the single-group reads this keeps every row, one per group.
		return jdbcTemplate.query("b_entity_group_for_user_list :userId, :clientId",
				new MapSqlParameterSource("userId", userId).addValue(CLIENT_ID, clientId), (rs, rowNum) -> mapGroup(rs));
	}

	public List<EntityDTO> getUsersOnUserGroup(Long groupId, Long clientId) {
		return jdbcTemplate.query("b_entity_group_users_list :groupId, :clientId",
				new MapSqlParameterSource(GROUP_ID, groupId).addValue(CLIENT_ID, clientId), (rs, rowNum) -> mapUser(rs));
	}

	public List<EntityDTO> getUsersOnUserGroupByEntityId(Long entityId, Long clientId) {
		return jdbcTemplate.query("b_entity_group_users_by_entity_list :entityId, :clientId",
				new MapSqlParameterSource("entityId", entityId).addValue(CLIENT_ID, clientId), (rs, rowNum) -> mapUser(rs));
	}

	public Long createUserGroup(GroupDTO group, Long clientId) {
		// The routine's single result is taken as the new group id.
		return jdbcTemplate.queryForObject("b_entity_group_ins :entityId, :name, :description, :clientId",
				new MapSqlParameterSource("entityId", group.getEntityId()).addValue("name", group.getName())
						.addValue("description", group.getDescription()).addValue(CLIENT_ID, clientId),
				Long.class);
	}

	public int updateUserGroup(GroupDTO group, Long clientId) {
		return jdbcTemplate.update("b_entity_group_upd :groupId, :name, :description, :clientId",
				new MapSqlParameterSource(GROUP_ID, group.getGroupId()).addValue("name", group.getName())
						.addValue("description", group.getDescription()).addValue(CLIENT_ID, clientId));
	}

	public void updateUserGroupUsers(Long groupId, List<EntityDTO> users, Long clientId) {
		// An empty member list returns before any database call; a null list throws
		// NullPointerException here.
		if (users.isEmpty()) {
			return;
		}
		// The members are reduced to their entity ids and passed as one parameter built by
		// createIdList.
		jdbcTemplate.update("b_entity_group_users_ins :groupId, :entityIds, :clientId",
				new MapSqlParameterSource(GROUP_ID, groupId).addValue(CLIENT_ID, clientId)
						.addValue("entityIds", createIdList(users.stream().map(EntityDTO::getEntityId).toList())));
	}

	/**
	 * Removes the users from the group whose entity id is given.
	 */
	public void removeUserGroupUsers(Long groupEntityId, List<Long> entityIds, Long clientId) {
		// The group is named by its entity id here, not by its group id as in
		// updateUserGroupUsers.
		jdbcTemplate.update("b_entity_group_users_del :groupEntityId, :entityIds, :clientId",
				new MapSqlParameterSource("groupEntityId", groupEntityId).addValue("entityIds", createIdList(entityIds))
						.addValue(CLIENT_ID, clientId));
	}

	public void deleteGroup(Long groupId, Long clientId) {
		jdbcTemplate.update("b_entity_group_del :groupId, :clientId",
				new MapSqlParameterSource(GROUP_ID, groupId).addValue(CLIENT_ID, clientId));
	}

	public int getGroupIntakeAssignmentCount(Long groupId, Long clientId) {
		return count("b_entity_group_intake_assignment_count :groupId, :clientId", groupId, clientId);
	}

	public int getGroupIntakeRequestTypeCount(Long groupId, Long clientId) {
		return count("b_entity_group_intake_request_type_count :groupId, :clientId", groupId, clientId);
	}

	public int getGroupTaskCount(Long groupId, Long clientId) {
		return count("b_entity_group_task_count :groupId, :clientId", groupId, clientId);
	}

	public int getGroupTaskSetCount(Long groupId, Long clientId) {
		return count("b_entity_group_task_set_count :groupId, :clientId", groupId, clientId);
	}

	public int getGroupRuleCount(Long groupId, Long clientId) {
		return count("b_entity_group_rule_count :groupId, :clientId", groupId, clientId);
	}

	private int count(String sql, Long groupId, Long clientId) {
		// The five counters above all share this query path.
		Integer count = jdbcTemplate.queryForObject(sql,
				new MapSqlParameterSource(GROUP_ID, groupId).addValue(CLIENT_ID, clientId), Integer.class);
		// A NULL result from the routine counts as 0.
		return count == null ? 0 : count;
	}

	private static GroupDTO first(List<GroupDTO> groups) {
		// Rows after the first are ignored.
		return groups.isEmpty() ? null : groups.get(0);
	}

	private GroupDTO mapGroup(ResultSet rs) throws SQLException {
		GroupDTO group = new GroupDTO();
		// Group columns go through getLong of BaseDAO, while mapUser uses JDBC getLong, which
		// reads a NULL entity_id as 0.
		group.setGroupId(getLong(rs, "entity_group_id"));
		group.setEntityId(getLong(rs, "entity_id"));
		group.setName(rs.getString("name"));
		group.setDescription(rs.getString("description"));
		group.setEntityGroupGuid(rs.getString("entity_group_guid"));
		return group;
	}

	private static EntityDTO mapUser(ResultSet rs) throws SQLException {
		EntityDTO user = new EntityDTO();
		user.setEntityId(rs.getLong("entity_id"));
		user.setEntityName(rs.getString("entity_name"));
		return user;
	}

	/**
	 * The cast to T is unchecked and erased, so the throwable is rethrown as it is, checked or
	 * not, with no throws clause needed; returning RuntimeException lets a caller write throw
	 * rethrow$(...) and need no return after it.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
