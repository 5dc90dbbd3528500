/*
 * Turns JDBC rows into task-module DTOs for Spring row-mapping queries. TaskMapper builds a
 * TaskDTO from either a template-task row or a work-task row, chosen when it is constructed, and
 * then derives a display task type and a status. TaskSetMapper fills a TaskSetDTO through the
 * shared mapTaskSetValues helper. The static getTaskHistoryMapper returns a lambda for
 * TaskHistoryDTO rows. The mappers read nullable values through helpers inherited from BaseDAO,
 * such as getLong, getInteger, getDouble, getString and getColumnNames.
 */
package com.lorvoto.shared.modules.common.task;

import com.lorvoto.shared.enums.AnchorType;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.entity.EntityType;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.common.task.models.TaskDTO;
import com.lorvoto.shared.modules.common.task.models.TaskHistoryDTO;
import com.lorvoto.shared.modules.common.task.models.TaskPriority;
import com.lorvoto.shared.modules.common.task.models.TaskSetDTO;
import com.lorvoto.shared.modules.common.task.models.TaskStatus;
import com.lorvoto.shared.modules.matters.enums.MatterContactRoleType;
import com.lorvoto.shared.util.CLDateUtils;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.springframework.jdbc.core.RowMapper;

public class TaskMappers extends BaseDAO
{

	/**
	 * This is an inner class, not a static one, so each instance needs an enclosing TaskMappers to
	 * reach getColumnNames and the private mapTaskSetValues.
	 */
	class TaskSetMapper implements RowMapper<TaskSetDTO>
	{
		@Override
		public TaskSetDTO mapRow(ResultSet rs, int rowNum) throws SQLException
		{
			Set<String> columnNames = getColumnNames(rs);

			TaskSetDTO template = new TaskSetDTO();
			mapTaskSetValues(template, rs, columnNames);

			return template;
		}
	}

	class TaskMapper implements RowMapper<TaskDTO>
	{

		/**
		 * Defaults to true, so the no-argument constructor maps template-task rows; pass false to
		 * map work-task rows.
		 */
		private boolean isTemplateTask = true;

		TaskMapper()
		{
		}

		TaskMapper(boolean isTemplateTask)
		{
			this.isTemplateTask = isTemplateTask;
		}

		@Override
		public TaskDTO mapRow(ResultSet rs, int rowNum) throws SQLException
		{

			TaskDTO task = new TaskDTO();
			task.setName(rs.getString("name"));
			task.setParentTaskId(getLong(rs, "parent_task_id"));
			task.setParentTaskName(rs.getString("parent_name"));
			task.setAssignedEntityId(getLong(rs, "assignee_entity_id"));
			task.setAssignedEntityName(rs.getString("assignee_entity_name"));
			task.setAssignedEntityType(EntityType.fromString(rs.getString("assignee_entity_type")));
			task.setAssigneeRole(rs.getString("assignee_role"));
			task.setCreatedByEntityId(getLong(rs, "created_by_entity_id"));
			task.setReminderDate(rs.getTimestamp("reminder_date"));
			task.setReminderDays(getInteger(rs, "reminder_days"));
			task.setPriority(TaskPriority.valueOf(rs.getString("priority")));
			task.setEstimatedHours(getDouble(rs, "estimated_hours"));
			task.setActualHours(getDouble(rs, "actual_hours"));
			task.setDescription(rs.getString("description"));
			task.setTaskCategoryId(getLong(rs, "task_category_id"));
			task.setTaskCategoryName(rs.getString("task_category_name"));

			// The row stores a short code such as INTRNL. byType returns null for an unknown code,
			// and the task then falls back to the Internal description, so taskType holds a
			// description rather than a code.
			TaskType taskType = TaskType.byType(getString(rs, getColumnNames(rs), "task_type"));

			if (taskType != null) task.setTaskType(taskType.getDescription());
			else task.setTaskType(TaskType.INTERNAL.getDescription());

			// A work-task row carries its own id plus links back to its template task and
			// relationship. A template row uses the template task id as the task's id instead.
			if (!isTemplateTask)
			{
				task.setId(getLong(rs, "work_task_id"));
				task.setTaskIdFromTemplate(getLong(rs, "work_template_task_id"));
				task.setTemplateRelationshipId(getLong(rs, "work_template_relationship_id"));
				task.setTemplateName(rs.getString("template_name"));
				task.setDataClass(DataClass.valueOf(rs.getString("data_class_id")));
				task.setRelatedObjectId(getLong(rs, "related_object_id"));
				task.setRelatedObjectName(rs.getString("related_object_name"));
				task.setAssignDate(rs.getTimestamp("assign_date"));
				task.setCompletionDate(rs.getTimestamp("completion_date"));

				// use the role description as assignee name when no user is selected and the role is unassigned
				if (StringUtils.isBlank(task.getAssignedEntityName()) && task.getAssigneeRole() != null && MatterContactRoleType.UNASSIGNED.equals(MatterContactRoleType.fromRoleType(task.getAssigneeRole())))
					task.setAssignedEntityName(MatterContactRoleType.fromRoleType(task.getAssigneeRole()).getDescription());

				// createdByParentEntityType is read from the row only on this path, and it drives
				// the task-type rewrite below.
				task.setCreatedByParentEntityId(getLong(rs, "created_by_parent_entity_id"));
				task.setCreatedByParentEntityType(rs.getString("created_by_parent_entity_type"));
			}
			else
			{
				task.setId(getLong(rs, "work_template_task_id"));
				task.setTemplateId(getLong(rs, "template_id"));

				// use the role description as assignee name when no user is selected
				if (StringUtils.isBlank(task.getAssignedEntityName()) && task.getAssigneeRole() != null)
					task.setAssignedEntityName(MatterContactRoleType.fromRoleType(task.getAssigneeRole()).getDescription());
			}

			Timestamp date = rs.getTimestamp("due_date");

			task.setDueDate(date);

			task.setDueDateOffsetDays(getInteger(rs, "due_date_offset_days"));
			task.setStatus(setupStatus(rs, date));

			// A task created under a client-anchored parent and typed Client is shown as Internal,
			// and the same holds for Law Firm under a law-firm parent. For example, a parent type
			// equal to AnchorType.CLIENT's code with task_type CLIENT ends as "Internal". Calling
			// equals on the constant keeps a null parent type from throwing.
			if (AnchorType.CLIENT.getAnchorType().equals(task.getCreatedByParentEntityType()))
			{
				if (TaskType.CLIENT.getDescription().equalsIgnoreCase(task.getTaskType()))
				{
					task.setTaskType(TaskType.INTERNAL.getDescription());
				}
			}
			if (AnchorType.LAW_FIRM.getAnchorType().equals(task.getCreatedByParentEntityType()))
			{
				if (TaskType.LAWFIRM.getDescription().equalsIgnoreCase(task.getTaskType()))
				{
					task.setTaskType(TaskType.INTERNAL.getDescription());
				}
			}

			return task;
		}

		/**
		 * A blank or NULL status_id counts as NOT_STARTED. Then, if CLDateUtils reports the due
		 * date as overdue, any status other than DONE is replaced by OVERDUE, so a finished task
		 * keeps DONE however late it was completed.
		 */
		private TaskStatus setupStatus(ResultSet rs, Timestamp date) throws SQLException
		{
			TaskStatus status;
			String statusIdFromDb = rs.getString("status_id");

			status = StringUtils.isNotBlank(statusIdFromDb)
			         ? TaskStatus.fromStatusId(statusIdFromDb)
			         : TaskStatus.NOT_STARTED;

			if (CLDateUtils.isDateOverdue(date) && !TaskStatus.DONE.equals(status))
			{
				status = TaskStatus.OVERDUE;
			}
			return status;
		}
	}

	/**
	 * name, description, work_template_id and client_id are always read. The flag and count
	 * columns are read only when the query selects them, and are left untouched on the DTO
	 * otherwise.
	 */
	private void mapTaskSetValues(TaskSetDTO taskSet, ResultSet rs, Set<String> columnNames) throws SQLException
	{

		taskSet.setName(rs.getString("name"));
		taskSet.setDescription(rs.getString("description"));
		taskSet.setTemplateId(getLong(rs, "work_template_id"));
		taskSet.setClientId(getLong(rs, "client_id"));
		if (columnNames.contains("workflow_ind"))
			taskSet.setWorkflowInd(rs.getBoolean("workflow_ind"));
		if (columnNames.contains("deleted_ind"))
			taskSet.setDeleted(rs.getBoolean("deleted_ind"));
		if (columnNames.contains("workflow_ind"))
			taskSet.setWorkflowInd(rs.getBoolean("workflow_ind"));
		if (columnNames.contains("count_tasks"))
			taskSet.setTasksCount(rs.getInt("count_tasks"));
	}

	/**
	 * This method is static, so it needs no TaskMappers instance. work_task_id and
	 * related_object_id use rs.getLong, which yields 0 for SQL NULL rather than null.
	 */
	public static RowMapper<TaskHistoryDTO> getTaskHistoryMapper(boolean includeTaskName)
	{
		return (rs, rowNum) ->
		{
			TaskHistoryDTO model = new TaskHistoryDTO();

			model.setWorkTaskId(rs.getLong("work_task_id"));
			model.setEditDate(rs.getTimestamp("edit_date"));

			model.setEditType(EventType.fromString(rs.getString("action_event_id")));
			model.setEditTypeString(rs.getString("event_desc"));
			model.setEditedBy(rs.getString("edited_by_entity_name"));
			model.setDataClassId(DataClass.valueOf(rs.getString("data_class_id")));
			model.setRelatedObjectId(rs.getLong("related_object_id"));
			model.setWorkTaskName(rs.getString("task_name"));
			String details = rs.getString("details");
			// With includeTaskName set, a non-blank task name is prefixed to the details unless it
			// already equals them. For example, the name "File brief" with details "Status
			// changed" gives "File brief | Status changed", while details equal to "File brief"
			// are kept as they are.
			if (includeTaskName && !StringUtils.isBlank(model.getWorkTaskName()) && !model.getWorkTaskName().equals(details))
				details = "%s | %s".formatted(model.getWorkTaskName(), details);
			model.setWorkTaskDetails(details);

			return model;
		};
	}

}
