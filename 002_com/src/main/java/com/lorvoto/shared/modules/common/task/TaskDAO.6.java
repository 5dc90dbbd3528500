/*
 * Reads and writes tasks, task comments and task history through the inherited named-parameter
 * JDBC template, almost always by calling a stored procedure by name with named parameters. Every
 * call passes a client id. Id lists are packed into a single parameter by the inherited
 * createIdList. Calls tied to a related object get their dataClassId, relatedObjectId and clientId
 * parameters from the inherited getCommonDataClassFields.
 */
package com.lorvoto.shared.modules.common.task;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetry;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.security.SecurityContext;
import java.util.List;

import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Component;

@Component
public class TaskDAO extends BaseDAO {

	@DeadLockRetry
	public int deleteTask(List<Long> taskIds, Long clientId) {
		// Returns the count reported by the update, and passes the whole id list to the procedure
		// as one parameter.
		return jdbcTemplate.update("b_work_task_delete :task_ids, :clientId",
			new MapSqlParameterSource("task_ids", createIdList(taskIds))
										   .addValue("clientId", clientId));
	}

	@DeadLockRetry
	public int deleteTaskAndChildren(Long rootTaskId, List<Long> childTaskIds, Long clientId) {
		// The root id and the child ids are bound as separate parameters, and the child list is
		// packed the same way as in deleteTask.
		MapSqlParameterSource source = new MapSqlParameterSource()
		.addValue("taskId", rootTaskId)
		.addValue("childTaskIds", createIdList(childTaskIds))
		.addValue("clientId", clientId);
		return jdbcTemplate.update("b_work_task_delete_and_delete_children :taskId, :childTaskIds, :clientId", source);
	}

	@DeadLockRetry
	public int deleteTaskAndBreakDependencies(List<Long> taskIds, Long clientId) {
		return jdbcTemplate.update("b_work_task_delete_break_dependencies :task_ids, :clientId",
			new MapSqlParameterSource("task_ids", createIdList(taskIds))
										   .addValue("clientId", clientId));
	}

	@DeadLockRetry
	public void deleteComment(Long commentId, Long clientId) {
		// This is the only plain SQL here: a comment under another client, or an unknown id,
		// deletes nothing, and no count is returned to show it.
		jdbcTemplate.update("DELETE FROM work_task_comment "
			+ " WHERE work_task_comment_id = :commentId"
			+ " AND client_id = :clientId ",
			new MapSqlParameterSource("commentId", commentId)
				.addValue("clientId", clientId));
	}

	/**
	 * Stores the event type by its toString form, and takes the client from the security context.
	 */
	@DeadLockRetry
	public void updateTaskHistory(Long taskId, String details, Long relatedObjectId, DataClass dataClass, SecurityContext user, EventType action) {
		// The edit is attributed to the true user when one is set, otherwise to the current entity
		MapSqlParameterSource params = getCommonDataClassFields(dataClass, relatedObjectId, user.getCurrentClientId())
			.addValue("taskId", taskId)
			.addValue("editedByEntityId", user.getTrueUserId() == null ? user.getEntityId() : user.getTrueUserId())
			.addValue("actionEventId", action.toString())
			.addValue("details", details);
		jdbcTemplate.update("b_work_task_history_upd :taskId, :clientId, :editedByEntityId, :actionEventId, :details, :dataClassId, :relatedObjectId", params);
	}

	@DeadLockRetry
	public List<TaskHistoryForTaskListGrid> getHistoryByRelatedObjId(Long relatedObjectId, DataClass dataClass, Long clientId) {
		// Every placeholder below comes from getCommonDataClassFields.
		MapSqlParameterSource params = getCommonDataClassFields(dataClass, relatedObjectId, clientId);
		return  jdbcTemplate.query("b_work_task_history_by_rel_id_get :relatedObjectId, :dataClassId, :clientId", params, TaskMappers.getTaskHistoryMapper(true));
	}

	@DeadLockRetry
	public List<TaskHistoryForTaskListGrid> getTaskHistory(Long taskId, Long clientId) {
		MapSqlParameterSource source = new MapSqlParameterSource()
			.addValue("taskId", taskId)
			.addValue("clientId", clientId);
		// Uses the same history mapper as the related-object read, but built with false instead of
		// true.
		return jdbcTemplate.query("b_work_task_history_get :taskId, :clientId", source, TaskMappers.getTaskHistoryMapper(false));
	}

	@DeadLockRetry
	public void deleteTaskTemplateRelationshipsWithNoTasksOnRelatedObj(Long relatedObjectId, DataClass dataClass, Long clientId) {
		// Uses the same parameter set as getHistoryByRelatedObjId, and the update count is
		// dropped.
		MapSqlParameterSource params = getCommonDataClassFields(dataClass, relatedObjectId, clientId);
		jdbcTemplate.update("b_empty_task_template_relationships_del :relatedObjectId, :dataClassId, :clientId", params);
	}

}
