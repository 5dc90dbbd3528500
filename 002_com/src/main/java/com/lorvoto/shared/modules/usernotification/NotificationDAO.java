/*
 * Reads and writes per-user notifications by calling database procedures through the inherited
 * jdbcTemplate, binding every argument by name with a MapSqlParameterSource. The parent-info
 * lookup fills only a Notification's parent id and title, the same two fields the update call
 * sends as parentObjectId and parentObjectTitle. The list call rebuilds full notifications from
 * result rows. Three delete methods reuse one procedure with different argument counts and flags.
 */
package com.lorvoto.shared.modules.usernotification;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.documents.RelatedType;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class NotificationDAO  extends BaseDAO {
	
	/**
	 * Looks up the parent of a related object for the current client, which is taken from the
	 * security context. The type is sent as the enum's name(), not its toString().
	 */
	public Notification getNotificationParentObjectInfo(Long relatedToObjectId, NotificationType notificationType, RelatedType relatedType,
			SecurityContext securityContext) {
		try {
			final String parentInfoQuery = "b_notification_parent_object_info_get :relatedToObjectId, :notificationType, :dataClassId, :clientId";
			
			final MapSqlParameterSource paramSource = new MapSqlParameterSource("relatedToObjectId", relatedToObjectId)
					.addValue("notificationType", notificationType.name())
					.addValue("dataClassId", relatedType.getDataClassId())
					.addValue("clientId", securityContext.getCurrentClientId());
			
			// queryForObject expects exactly one row. Zero rows raise
			// EmptyResultDataAccessException, which becomes an empty Notification below. More than
			// one row raises a different exception that is not caught here.
			return jdbcTemplate.queryForObject(parentInfoQuery, paramSource, (rs, rowNum) -> {
				Notification notification = new Notification();
				notification.setParentObjectId(getLong(rs, "parent_object_id"));
				notification.setParentObjectTitle(rs.getString("parent_object_title"));
				
				return notification;
			});
		} catch (EmptyResultDataAccessException exception) {
			// No parent object found: hand back an empty notification
			return new Notification();
		}
	}
	
	/**
	 * Saves a notification and returns the user_notification_id from the single row the procedure
	 * yields. The client and target user come from the notification itself; only the initiating
	 * user comes from the security context.
	 */
	public Long updateUserNotification(Notification notification, SecurityContext securityContext) {
		final String updateQuery = "b_user_notification_upd :userNotificationId, :relatedToObjectId, :notificationType, :dataClassId, :notificationReadInd, :parentObjectId, :parentObjectTitle, :description, :clientId, :userId, :initiatedByuserId";
		
		final MapSqlParameterSource paramSource = new MapSqlParameterSource("userNotificationId", notification.getUserNotificationId())
				.addValue("relatedToObjectId", notification.getRelatedToObjectId())
				.addValue("notificationType", notification.getNotificationType().toString())
				.addValue("dataClassId", notification.getRelatedType().getDataClassId())
				.addValue("notificationReadInd", notification.isRead())
				.addValue("parentObjectId", notification.getParentObjectId())
				.addValue("parentObjectTitle", notification.getParentObjectTitle())
				.addValue("description", notification.getDescription())
				.addValue("clientId", notification.getClientId())
				.addValue("userId", notification.getUserId())
				.addValue("initiatedByuserId", securityContext.getEntityId());
				
		return jdbcTemplate.queryForObject(updateQuery, paramSource, (rs, rownum) -> {
			return rs.getLong("user_notification_id");
		});
	}
	
	/**
	 * Lists one user's notifications, one Notification per row, in the order the procedure returns
	 * them.
	 */
	public List<Notification> getNotifications(Long userId) {
		final String listQuery = "b_user_notification_list :userId";
		
		final MapSqlParameterSource paramSource = new MapSqlParameterSource("userId", userId);
		
		return jdbcTemplate.query(listQuery, paramSource, (rs, rowNum) -> {
			Notification notification = new Notification();
			notification.setUserNotificationId(rs.getLong("user_notification_id"));
			// rs.getLong yields 0 for a SQL NULL, so absent ids arrive here as 0 rather than null.
			notification.setRelatedToObjectId(rs.getLong("related_to_object_id"));
			notification.setObjectId(rs.getLong("object_id"));
			// valueOf throws IllegalArgumentException when the stored type text matches no
			// NotificationType constant, which aborts the whole list.
			notification.setNotificationType(NotificationType.valueOf(rs.getString("notification_type")));
			notification.setRelatedType(RelatedType.fromDataClass(DataClass.fromString(rs.getString("data_class_id"))));
			notification.setNotificationDate(rs.getTimestamp("notification_date"));
			notification.setRead(rs.getBoolean("notification_read_ind"));
			notification.setParentObjectId(rs.getLong("parent_object_id"));
			notification.setParentObjectTitle(rs.getString("parent_object_title"));
			// The entity name is joined directly onto the description with no separator, so "Ann"
			// and " added a note" give "Ann added a note".
			notification.setDescription(rs.getString("entity_name") + rs.getString("description"));
			notification.setClientId(rs.getLong("client_id"));
			notification.setClientName(rs.getString("client_name"));
			notification.setNotificationText(rs.getString("note_text"));
			
			return notification;
		});
	}

	/**
	 * Calls the delete procedure with the "T" flag and the given limit.
	 */
	public void removeOldNotification(Long userId, int notificationLimit) {
		final String removeQuery = "b_user_notification_del :userId, :notificationLimit, :removeOldNotification";
		final MapSqlParameterSource paramSource = new MapSqlParameterSource("userId", userId)
				.addValue("notificationLimit", notificationLimit)
				.addValue("removeOldNotification", "T");
		
		jdbcTemplate.update(removeQuery, paramSource);
	}
		
	/**
	 * Uses the same procedure with limit 0, the "F" flag and the notification id as a fourth
	 * argument, which sets this call apart from the limit-based one.
	 */
	public void removeNotification(Long userNotificationId, Long userId) {
		final String removeQuery = "b_user_notification_del :userId, :notificationLimit, :removeOldNotification, :userNotificationId";
		final MapSqlParameterSource paramSource = new MapSqlParameterSource("userId", userId)
				.addValue("notificationLimit", 0)
				.addValue("removeOldNotification", "F")
				.addValue("userNotificationId", userNotificationId);
		
		jdbcTemplate.update(removeQuery, paramSource);
	}
	
	/**
	 * Sends only the user id, without the limit, flag or id arguments that the other two delete
	 * calls add.
	 */
	public void removeAllNotification(Long userId) {
		final String removeQuery = "b_user_notification_del :userId";
		final MapSqlParameterSource paramSource = new MapSqlParameterSource("userId", userId);
		
		jdbcTemplate.update(removeQuery, paramSource);
	}
}
