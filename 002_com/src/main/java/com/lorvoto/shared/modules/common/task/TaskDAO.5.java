/*
 * Reads and changes task rows for the current client through named-parameter SQL. The reads and
 * updates are inline queries, while completion and the task-set deletes call stored procedures
 * with positional arguments. Every method turns its id list into the :list parameter with
 * createIdList from the base class, and the queries join it as a table on object_id. Every
 * statement limits its work to one client id, taken from the SecurityContext or passed in
 * directly.
 */
package com.lorvoto.shared.modules.common.task;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetry;
import com.lorvoto.shared.modules.common.task.models.TaskCategoryInfoDTO;
import com.lorvoto.shared.modules.common.task.models.TaskStatus;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Component;

@Component
public class TaskDAO extends BaseDAO {

	@DeadLockRetry
	public List<TaskCategoryInfoDTO> getTaskCategoryInfoByIds(List<Long> taskIds,
																		SecurityContext securityContext)
	{
		// Ids that don't belong to the client drop out of the join without an error. The LEFT JOIN
		// still returns a task whose category is missing or belongs to another client, with a null
		// category_name.
		String query =
			"SELECT wt.work_task_id, wt.task_category_id, c.category_name, wt.data_class_id, wt.related_object_id " +
				"FROM dbo.work_task wt " +
				"JOIN :taskIdList t ON wt.work_task_id = t.object_id " +
				"LEFT JOIN dbo.category c ON wt.task_category_id = c.category_id AND c.client_id = :clientId " +
				"WHERE wt.client_id = :clientId";

		MapSqlParameterSource params =
			new MapSqlParameterSource("taskIdList", createIdList(taskIds))
				.addValue("clientId", securityContext.getCurrentClientId());

		// The constructor reference fits RowMapper's (ResultSet, rowNum) signature, so each row is
		// built by the DTO constructor.
		RowMapper<TaskCategoryInfoDTO> rowMapper = TaskCategoryInfoDTO::new;
		return jdbcTemplate.query(query, params, rowMapper);
	}

	@DeadLockRetry
	public void updateTaskCategory(List<Long> taskIds, Long taskCategoryId,
								   SecurityContext securityContext)
	{
		// This uses the UPDATE alias FROM ... JOIN form, so only the listed tasks of the current
		// client change. A null taskCategoryId is bound as SQL NULL and clears the category.
		String query = "UPDATE wt SET wt.task_category_id = :taskCategoryId " +
			"FROM dbo.work_task wt " +
			"JOIN :taskIds t ON wt.work_task_id = t.object_id " +
			"WHERE wt.client_id = :clientId";

		MapSqlParameterSource params =
			new MapSqlParameterSource("taskIds", createIdList(taskIds))
				.addValue("taskCategoryId", taskCategoryId)
				.addValue("clientId", securityContext.getCurrentClientId());

		jdbcTemplate.update(query, params);
	}


	@DeadLockRetry
	public List<Long> completeTask(List<Long> taskIds, Double actualHours,
												 SecurityContext securityContext)
	{
		MapSqlParameterSource parameterSource = new MapSqlParameterSource()
			.addValue("task_ids", createIdList(taskIds))
			.addValue("status_id", TaskStatus.DONE.getStatusId())
			.addValue("child_status_id", TaskStatus.NOT_STARTED.getStatusId())
			.addValue("actual_hours", actualHours)
			.addValue("client_id", securityContext.getCurrentClientId());

		// The procedure takes its arguments by position, so the placeholder order must match its
		// parameter order. DONE goes to the listed tasks' status argument and NOT_STARTED to the
		// child status argument.
		String query = "b_work_task_mark_complete_update :task_ids, :status_id, :child_status_id, :actual_hours, :client_id";

		// The procedure's result set must have a single column that converts to Long.
		return jdbcTemplate.queryForList(query, parameterSource, Long.class);
	}

	@DeadLockRetry
	public int deleteTaskSetTasks(List<Long> taskIds, Long clientId, Long taskSetId)
	{
		// taskSetId is bound under the name templateId, which is the name the procedure call uses.
		MapSqlParameterSource parameterSource = new MapSqlParameterSource("task_ids", createIdList(taskIds))
			.addValue("clientId", clientId)
			.addValue("templateId", taskSetId);

		String query = "b_work_template_task_delete :task_ids, :clientId, :templateId";

		// The returned count is the row count JDBC reports for the procedure call.
		return jdbcTemplate.update(query, parameterSource);
	}

	@DeadLockRetry
	public int deleteTaskSetTaskAndChildren(Long taskId, List<Long> childTaskIds,
											Long clientId, Long taskSetId)
	{
		MapSqlParameterSource parameterSource = new MapSqlParameterSource("taskId", taskId)
			.addValue("childTaskIds", createIdList(childTaskIds))
			.addValue("clientId", clientId)
			.addValue("templateId", taskSetId);

		// Takes a single parent id plus a separate table of child ids, in the procedure's
		// parameter order.
		String query = "b_work_template_task_delete_and_delete_children :taskId, :childTaskIds, :clientId, :templateId";

		return jdbcTemplate.update(query, parameterSource);
	}

	@DeadLockRetry
	public int deleteTaskSetTaskAndBreakDependencies(List<Long> taskIds, Long clientId,
													 Long taskTemplateId)
	{
		MapSqlParameterSource parameterSource = new MapSqlParameterSource("task_ids", createIdList(taskIds))
			.addValue("clientId", clientId)
			.addValue("templateId", taskTemplateId);

		// Same argument layout as deleteTaskSetTasks, but it calls the procedure that also breaks
		// dependencies.
		String query = "b_work_template_task_delete_break_dependencies :task_ids, :clientId, :templateId";

		return jdbcTemplate.update(query, parameterSource);
	}

}
