/*
 * Reads and writes task records over named-parameter JDBC: reads and the relationship delete run
 * stored procedures, while the two create methods insert straight into the template-task and
 * live-task tables. Both inserts start from getCommonFields for the shared columns, add their own
 * columns, and return the generated key. Client scoping differs by call: comments filter on the
 * context's anchor id, getTask on the current client id, and the inserts and the delete on a
 * clientId the caller passes in.
 */
package com.lorvoto.shared.modules.common.task;

import com.lorvoto.shared.exception.NotFoundException;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.common.CommentDTO;
import com.lorvoto.shared.modules.common.task.models.TaskDTO;
import com.lorvoto.shared.modules.common.task.models.TaskPriority;
import com.lorvoto.shared.modules.common.task.models.TaskStatus;
import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;
import java.util.Objects;

import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;
import org.springframework.stereotype.Component;

@Component
public class TaskDAO extends BaseDAO {

	/**
	 * The procedure call lists its arguments by position, so each named placeholder must match a
	 * name added to the parameter source.
	 */
	private final static String getTaskCommentsQuery = "b_work_task_comments_get :taskId, :clientId";

	public List<CommentDTO> getTaskComments(Long taskId, SecurityContext userContext) {
		MapSqlParameterSource params = new MapSqlParameterSource()
			.addValue("taskId", taskId)
			.addValue("clientId", userContext.getAnchorId());

		// Each result row becomes one CommentDTO. attachment_ids is read through getArray as Long
		// values. create_date must never be null, since toLocalDateTime is called on it directly.
		RowMapper<CommentDTO> commentRowMapper = (rs, rowNum) -> {
			CommentDTO commentDTO = new CommentDTO();
			commentDTO.setAttachments(getArray(rs, "attachment_ids", Long.class));
			commentDTO.setCommentedByEntityId(rs.getLong("profile_entity_id"));
			commentDTO.setCreateDate(rs.getTimestamp("create_date").toLocalDateTime());
			commentDTO.setDescription(rs.getString("comment_text"));
			commentDTO.setCommentId(rs.getLong("comments_id"));
			return commentDTO;
		};

		// An empty list comes back when the procedure returns no rows.
		return jdbcTemplate.query(getTaskCommentsQuery, params, commentRowMapper);

	}

	private static final String getTaskSetTaskQuery = "b_work_template_task_get :task_id";

	/**
	 * Unlike getTask, this method does not catch EmptyResultDataAccessException. A missing id
	 * therefore reaches the caller as Spring's exception, and more than one row raises an
	 * incorrect-result-size error.
	 */
	public TaskDTO getTaskSetTask(Long taskId) {
		MapSqlParameterSource params = new MapSqlParameterSource("task_id", taskId);
		return jdbcTemplate.queryForObject(
			getTaskSetTaskQuery, params, new TaskMappers().new TaskMapper()
		);
	}

	private static final String getTaskQuery = "b_work_task_get "
		+ ":task_id, :dataClassId, :relatedObjectId, :clientId";

	public TaskDTO getTask(Long taskId, RelatedToSecurityObject relatedToSecurityObject,
						   SecurityContext securityContext) {
		// With no related object, both filters stay null and are passed to the procedure as SQL
		// NULL.
		Long relatedToId = null;
		String relatedToDataClass = null;

		if (Objects.nonNull(relatedToSecurityObject)) {
			relatedToDataClass = relatedToSecurityObject.getRelatedTo().getCode();
			relatedToId = relatedToSecurityObject.getRelatedToId();
		}

		try {
			MapSqlParameterSource params = new MapSqlParameterSource("task_id", taskId)
				.addValue("clientId", securityContext.getCurrentClientId())
				.addValue("dataClassId", relatedToDataClass)
				.addValue("relatedObjectId", relatedToId);

			return jdbcTemplate.queryForObject(
				getTaskQuery, params, new TaskMappers().new TaskMapper(false)
			);
		} catch (EmptyResultDataAccessException e) {
			// Converts Spring's empty-result exception into the application's NotFoundException;
			// for taskId 42 the message reads "No Task found with taskId: 42".
			String exceptionMessage = "No Task found with taskId: %s".formatted(taskId);
			log.info(exceptionMessage);
			throw new NotFoundException(exceptionMessage);
		}
	}

	/**
	 * The template-task insert has no status, assign date or related-object columns; those are set
	 * only when a live task is created.
	 */
	private static final String createTaskTemplateQuery = "INSERT INTO work_template_task(name, template_id,"
		+ " assignee_entity_id, created_by_entity_id, parent_task_id, assignee_role,"
		+ " due_date, due_date_offset_days, reminder_days, reminder_date, estimated_hours,"
		+ " description, priority, client_id, task_category_id)"
		+ " VALUES (:name, :template_id, :assignee_entity_id, :created_by_entity_id,"
		+ " :parent_task_id, :assignee_role, :due_date, :due_date_offset_days,"
		+ " :reminder_days, :reminder_date, :estimated_hours,"
		+ " :description, :priority, :client_id, :task_category_id) ";

	public Long createTaskSetTask(TaskDTO task, Long clientId) {
		KeyHolder keyHolder = new GeneratedKeyHolder();
		// A null priority is stored as NORMAL, and every priority is written as its enum constant
		// name.
		MapSqlParameterSource params = getCommonFields(task, clientId)
			.addValue("template_id", task.getTemplateId())
			.addValue("created_by_entity_id", task.getCreatedByEntityId())
			.addValue(
				"priority", task.getPriority() != null ? task.getPriority().name() :
					TaskPriority.NORMAL.name()
			);
		jdbcTemplate.update(createTaskTemplateQuery, params, keyHolder);
		// Assumes the insert produced exactly one generated key. If no key comes back, getKey()
		// returns null and longValue() throws a NullPointerException.
		return keyHolder.getKey().longValue();
	}

	/**
	 * The :task_id_from_template placeholder fills work_template_task_id from task.getId(), so the
	 * DTO's id is used as the source template-task id rather than as the new row's id.
	 */
	private static final String createTaskQuery = "INSERT INTO work_task(name, status_id, "
		+ "assignee_entity_id, created_by_entity_id, assignee_role, due_date,"
		+ " due_date_offset_days, assign_date, reminder_days, reminder_date,"
		+ " estimated_hours, description, priority, data_class_id, related_object_id,"
		+ " client_id, work_template_task_id, work_template_relationship_id,"
		+ " parent_task_id, task_type, created_by_parent_entity_id,created_by_parent_entity_type, task_category_id)"
		+ "  VALUES (:name, :status_id, :assignee_entity_id, :created_by_entity_id,"
		+ " :assignee_role, :due_date, :due_date_offset_days, :assign_date,"
		+ " :reminder_days, :reminder_date,  :estimated_hours,"
		+ " :description, :priority, :dataClass, :relatedObjectId, :client_id, :task_id_from_template,"
		+ " :work_template_relationship_id, :parent_task_id, :task_type, :created_by_parent_entity_id,"
		+ ":created_by_parent_entity_type,:task_category_id) ";

	public Long createTask(TaskDTO task, Long clientId) {
		KeyHolder keyHolder = new GeneratedKeyHolder();
		// A null status defaults to NOT_STARTED's status id and a null priority to NORMAL.
		// getDataClass() must not be null, because name() is called on it directly.
		MapSqlParameterSource params = getCommonFields(task, clientId)
			.addValue("status_id",
				task.getStatus() != null ? task.getStatus().getStatusId() : TaskStatus.NOT_STARTED.getStatusId())
			.addValue("created_by_entity_id", task.getCreatedByEntityId())
			.addValue("assign_date", task.getAssignDate())
			.addValue("priority", task.getPriority() != null ? task.getPriority().name() :
				TaskPriority.NORMAL.name())
			.addValue("dataClass", task.getDataClass().name())
			.addValue("relatedObjectId", task.getRelatedObjectId())
			.addValue("task_id_from_template", task.getId())
			.addValue("work_template_relationship_id", task.getTemplateRelationshipId())
			.addValue("task_type", task.getTaskType())
			.addValue("created_by_parent_entity_id", task.getCreatedByParentEntityId())
			.addValue("created_by_parent_entity_type", task.getCreatedByParentEntityType());

		jdbcTemplate.update(createTaskQuery, params, keyHolder);
		return keyHolder.getKey().longValue();
	}

	private static final String deleteTemplateRelationshipQuery =
		"b_work_template_relationship_delete "
			+ ":work_template_relationship_id, :client_id";

	/**
	 * Returns the row count that the procedure execution reports to the JDBC driver.
	 */
	public int deleteTemplateRelationship(Long workTemplateRelationshipId, Long clientId) {
		MapSqlParameterSource params = new MapSqlParameterSource()
			.addValue("work_template_relationship_id", workTemplateRelationshipId)
			.addValue("client_id", clientId);

		return jdbcTemplate.update(deleteTemplateRelationshipQuery, params);

	}
}
