/*
 * Writes task comments and task changes to the database through the inherited named-parameter JDBC
 * template, and reads back task ids filtered by category. Each method builds a
 * MapSqlParameterSource from a DTO or id list plus a client id, then runs either inline SQL
 * against work_task_comment, work_template_task and dbo.work_task, or a call to a stored
 * procedure. The two task-update methods start from the shared parameters that getCommonFields
 * fills, then add their own. Bulk methods pass their id list through createIdList so the SQL can
 * treat it as a set. Methods keep no state between calls.
 */
package com.lorvoto.shared.modules.common.task;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetry;
import com.lorvoto.shared.modules.common.CommentDTO;
import com.lorvoto.shared.modules.common.task.models.TaskDTO;
import com.lorvoto.shared.modules.common.task.models.TaskPriority;
import com.lorvoto.shared.modules.common.task.models.TaskStatus;
import com.lorvoto.shared.security.SecurityContext;
import java.util.List;

import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;
import org.springframework.stereotype.Component;

/**
 * Registered as a Spring component so it can be injected; all SQL runs on the jdbcTemplate
 * inherited from BaseDAO.
 */
@Component
public class TaskDAO extends BaseDAO {

    @DeadLockRetry
    public Long saveComment(CommentDTO comment, SecurityContext user) {
        // Receives the key the database generates for the inserted comment row, which saveComment
        // returns.
        KeyHolder keyHolder = new GeneratedKeyHolder();

        // The comment's parent object id is stored as its work_task_id, and the client id comes
        // from the caller's anchor id, not the current client id that the task methods use.
        MapSqlParameterSource paramSource = new MapSqlParameterSource()
                .addValue("taskId", comment.getParentObjectId())
                .addValue("comment", comment.getComment())
                .addValue("taskCommentDate", comment.getCommentDate())
                .addValue("entityId", user.getEntityId())
                .addValue("clientId", user.getAnchorId());

        jdbcTemplate.update( "INSERT INTO work_task_comment (work_task_id, comment, entity_id, " +
                        "task_comment_date, client_id) VALUES(:taskId, :comment, :entityId, :taskCommentDate, :clientId) ",
                paramSource, keyHolder);

        // The generated key is widened to long, so a new row keyed 42 comes back as 42L, the new
        // comment's id.
        return keyHolder.getKey().longValue();
    }


    @DeadLockRetry
    public void updateComment(CommentDTO comment, SecurityContext user) {
        // getCommentDate is bound as the edit date here, while the stored task_comment_date is
        // left untouched.
        MapSqlParameterSource paramSource = new MapSqlParameterSource()
                .addValue("commentId", comment.getId())
                .addValue("comment", comment.getComment())
                .addValue("taskCommentEditDate", comment.getCommentDate())
                .addValue("clientId", user.getAnchorId());

        // Matching on both comment id and client id means a comment of another client is never
        // changed; the update then affects no rows.
        jdbcTemplate.update("UPDATE work_task_comment SET comment = :comment," +
                        "edit_date = :taskCommentEditDate WHERE work_task_comment_id = :commentId AND client_id = :clientId ",
                paramSource);
    }

    /**
     * Rewrites a template task row and returns the number of rows changed, which is 0 when the id
     * does not exist for that client.
     */
    @DeadLockRetry
    public int updateTaskSetTask(TaskDTO task, Long clientId) {

        // getCommonFields supplies the other parameters the statement names, such as :name,
        // :due_date and :assignee_entity_id; a null priority is stored as NORMAL, so a task with
        // no priority saves as "NORMAL".
        MapSqlParameterSource paramMap = getCommonFields(task, clientId)
                .addValue("task_id", task.getId())
                .addValue("template_id", task.getTemplateId())
                .addValue("created_by_entity_id", task.getCreatedByEntityId())
                .addValue("actual_hours", task.getActualHours())
                .addValue("priority", task.getPriority() != null ? task.getPriority().name() : TaskPriority.NORMAL.name());


        // client_id is both set and matched in the WHERE clause with the same value, so a row
        // never moves to another client.
        return jdbcTemplate.update("UPDATE work_template_task SET name = :name," +
                        "template_id = :template_id," +
                        "assignee_entity_id = :assignee_entity_id," +
                        "created_by_entity_id = :created_by_entity_id," +
                        "parent_task_id = :parent_task_id, " +
                        "assignee_role = :assignee_role," +
                        "due_date = :due_date," +
                        "due_date_offset_days = :due_date_offset_days," +
                        "reminder_days = :reminder_days," +
                        "reminder_date = :reminder_date, " +
                        "estimated_hours = :estimated_hours," +
                        "actual_hours = :actual_hours," +
                        "description = :description," +
                        "priority = :priority," +
                        "client_id = :client_id," +
                        "task_category_id = :task_category_id " +
                        "WHERE work_template_task_id = :task_id" +
                        " AND client_id = :client_id ",
                paramMap);
    }

    // Updates the task through the b_work_task_upd stored procedure
    @DeadLockRetry
    public int updateTask(TaskDTO task, SecurityContext securityContext) {
        // Here the client id comes from the security context; a status without an id falls back to
        // the IN_PROGRESS status id, while priority is read with no default.
        MapSqlParameterSource paramMap = getCommonFields(task, securityContext.getCurrentClientId())
                .addValue("work_task_id", task.getId())
                .addValue("status_id", task.getStatus().getStatusId() != null ? task.getStatus().getStatusId() : TaskStatus.IN_PROGRESS.getStatusId())
                .addValue("assign_date", task.getAssignDate())
                .addValue("actual_hours", task.getActualHours())
                .addValue("priority", task.getPriority().name())
                .addValue("task_id_from_template", task.getTaskIdFromTemplate())
                .addValue("work_template_relationship_id", task.getTemplateRelationshipId());

        // Arguments reach b_work_task_upd by position, so their order must follow the procedure's
        // parameter list; adding a column means inserting its placeholder in the matching place.
        return jdbcTemplate.update("b_work_task_upd :work_task_id, " +
                        ":name, " +
                        ":status_id, " +
                        ":assignee_entity_id, " +
                        ":assignee_role, " +
                        ":due_date, " +
                        ":due_date_offset_days, " +
                        ":assign_date, " +
                        ":reminder_days, " +
                        ":reminder_date, " +
                        ":estimated_hours, " +
                        ":actual_hours, " +
                        ":description, " +
                        ":priority, " +
                        ":task_id_from_template, " +
                        ":work_template_relationship_id, " +
                        ":parent_task_id, " +
                        ":task_category_id, " +
                        ":client_id",
                paramMap);
    }

    /**
     * Sets one status on many tasks in a single procedure call, returning the row count the update
     * reports.
     */
    @DeadLockRetry
    public int updateTaskStatus(List<Long> taskIds, TaskStatus taskStatus, SecurityContext securityContext) {
        return jdbcTemplate.update( "b_work_task_status_upd :taskIds, :statusId, :clientId",
                new MapSqlParameterSource("taskIds", createIdList(taskIds))
                        .addValue("statusId", taskStatus.getStatusId())
                        .addValue("clientId", securityContext.getCurrentClientId()));
    }

    /**
     * Follows the same pattern as updateTaskStatus, giving every listed task one assignee entity
     * and role.
     */
    @DeadLockRetry
    public int updateTaskAssignee(final List<Long> taskIds, Long assigneeId, String assigneeRole, SecurityContext securityContext) {
        return jdbcTemplate.update( "b_work_task_assignee_upd :taskIds, :assigneeEntityId, :assigneeRole, :clientId",
                new MapSqlParameterSource("taskIds", createIdList(taskIds))
                        .addValue("assigneeEntityId", assigneeId)
                        .addValue("assigneeRole", assigneeRole)
                        .addValue("clientId", securityContext.getCurrentClientId()));
    }


    // Returns those of the given task ids whose task belongs to the given category
    @DeadLockRetry
    public List<Long> getTaskIdsWithCategory(List<Long> taskIds, Long taskCategoryId, SecurityContext securityContext) {
        // The id list is bound as a table and inner-joined on its object_id column, so ids that
        // are unknown, belong to another client or have another category drop out; for ids 1, 2, 3
        // where only 2 has the category, the result is [2].
        return jdbcTemplate.queryForList( "SELECT wt.work_task_id FROM dbo.work_task wt " +
                        "JOIN :taskIdList t ON wt.work_task_id = t.object_id " +
                        "WHERE wt.client_id = :clientId AND wt.task_category_id = :taskCategoryId",
                new MapSqlParameterSource("taskIdList", createIdList(taskIds))
                        .addValue("taskCategoryId", taskCategoryId)
                        .addValue("clientId", securityContext.getCurrentClientId()),
                Long.class);
    }
}
