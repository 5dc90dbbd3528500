/*
 * Exposes task, task-set-task and comment data operations as a Spring component, each routed
 * through AspectJ around advice supplied by DeadLockRetryHandler instead of running a body inline.
 * A public method packs its receiver and arguments into a join point with Factory.makeJP, using
 * one class-wide static part, then passes the arguments, that join point, the handler's aspect
 * instance and the same join point typed as ProceedingJoinPoint to a static advice helper. The
 * helper returns an Object, which is cast to the declared return type, unboxed to int, or ignored
 * for void methods. The static block must have run before any join point is built.
 */
package com.lorvoto.shared.modules.common.task;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.common.CommentDTO;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.task.models.TaskCategoryInfoDTO;
import com.lorvoto.shared.modules.common.task.models.TaskDTO;
import com.lorvoto.shared.modules.common.task.models.TaskStatus;
import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityObject;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.stereotype.Component;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.common.task.models.TaskHistoryDTO;
import com.lorvoto.shared.modules.common.task.models.TaskSetDTO;
import java.sql.ResultSet;
import java.sql.SQLException;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import com.lorvoto.shared.exception.NotFoundException;
import com.lorvoto.shared.modules.common.task.models.TaskPriority;
import java.util.Objects;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;
import com.lorvoto.shared.jdbc.DeadLockRetry;

// Every public method builds its join point and runs its body through the deadlock retry advice.
@Component
public class TaskDAO extends BaseDAO {
    /**
     * Class-wide join point static parts shared by every instance. Each public method reads one
     * fixed field when calling Factory.makeJP, and a static part carries the signature the advice
     * sees through the join point. Pointing a method at a different field would make the advice
     * see another method's signature.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
  /**
   * Each static part describes one method or call site for Factory.makeJP. The numeric suffix
   * pairs it with a wrapper, for example ajc$tjp_53 with updateTaskHistory and ajc$tjp_1 with the
   * query inside the id-list getTasks body.
   */
  private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static JoinPoint.StaticPart ajc$tjp_11;
    private static JoinPoint.StaticPart ajc$tjp_12;
    private static JoinPoint.StaticPart ajc$tjp_13;
    private static JoinPoint.StaticPart ajc$tjp_14;
    private static JoinPoint.StaticPart ajc$tjp_15;
    private static JoinPoint.StaticPart ajc$tjp_16;
    private static JoinPoint.StaticPart ajc$tjp_17;
    private static JoinPoint.StaticPart ajc$tjp_18;
    private static JoinPoint.StaticPart ajc$tjp_19;
    private static JoinPoint.StaticPart ajc$tjp_20;
    private static JoinPoint.StaticPart ajc$tjp_21;
    private static JoinPoint.StaticPart ajc$tjp_22;
    private static JoinPoint.StaticPart ajc$tjp_23;
    private static JoinPoint.StaticPart ajc$tjp_24;
    private static JoinPoint.StaticPart ajc$tjp_25;
    private static JoinPoint.StaticPart ajc$tjp_26;
    private static JoinPoint.StaticPart ajc$tjp_27;
    private static JoinPoint.StaticPart ajc$tjp_28;
    private static JoinPoint.StaticPart ajc$tjp_29;
    private static JoinPoint.StaticPart ajc$tjp_30;
    private static JoinPoint.StaticPart ajc$tjp_31;
    private static JoinPoint.StaticPart ajc$tjp_32;
    private static JoinPoint.StaticPart ajc$tjp_33;
    private static JoinPoint.StaticPart ajc$tjp_34;
    private static JoinPoint.StaticPart ajc$tjp_35;
    private static JoinPoint.StaticPart ajc$tjp_36;
    private static JoinPoint.StaticPart ajc$tjp_37;
    private static JoinPoint.StaticPart ajc$tjp_38;
    private static JoinPoint.StaticPart ajc$tjp_39;
    private static JoinPoint.StaticPart ajc$tjp_40;
    private static JoinPoint.StaticPart ajc$tjp_41;
    private static JoinPoint.StaticPart ajc$tjp_42;
    private static JoinPoint.StaticPart ajc$tjp_43;
    private static JoinPoint.StaticPart ajc$tjp_44;
    private static JoinPoint.StaticPart ajc$tjp_45;
    private static JoinPoint.StaticPart ajc$tjp_46;
    private static JoinPoint.StaticPart ajc$tjp_47;
    private static JoinPoint.StaticPart ajc$tjp_48;
    private static JoinPoint.StaticPart ajc$tjp_49;
    private static JoinPoint.StaticPart ajc$tjp_50;
    private static JoinPoint.StaticPart ajc$tjp_51;
    private static JoinPoint.StaticPart ajc$tjp_52;
    private static JoinPoint.StaticPart ajc$tjp_53;
    private static JoinPoint.StaticPart ajc$tjp_54;
    private static JoinPoint.StaticPart ajc$tjp_55;
    private static JoinPoint.StaticPart ajc$tjp_56;
    private static JoinPoint.StaticPart ajc$tjp_57;
    private static JoinPoint.StaticPart ajc$tjp_58;
    private static JoinPoint.StaticPart ajc$tjp_59;

    /**
     * Static part of the call join point built in getTasksOnTaskSet_aroundBody62 for SQL logging;
     * each of these fields is used by exactly one body, so swapping two would mislabel what
     * SqlLogger records.
     */
    private static JoinPoint.StaticPart ajc$tjp_60;
    private static JoinPoint.StaticPart ajc$tjp_61;
    /**
     * Join point static part for the query in getTaskSets_aroundBody64.
     */
    private static JoinPoint.StaticPart ajc$tjp_62;
    private static JoinPoint.StaticPart ajc$tjp_63;
    /**
     * Join point static part for the query in getTaskSet_aroundBody66.
     */
    private static JoinPoint.StaticPart ajc$tjp_64;
    private static JoinPoint.StaticPart ajc$tjp_65;
    /**
     * Join point static part for the procedure call in applyTasksFromTaskSet_aroundBody68.
     */
    private static JoinPoint.StaticPart ajc$tjp_66;
    private static JoinPoint.StaticPart ajc$tjp_67;
    /**
     * Join point static part for the insert in createTaskSet_aroundBody70.
     */
    private static JoinPoint.StaticPart ajc$tjp_68;
    private static JoinPoint.StaticPart ajc$tjp_69;
    /**
     * Join point static part for the update in updateTaskSet_aroundBody72.
     */
    private static JoinPoint.StaticPart ajc$tjp_70;
    private static JoinPoint.StaticPart ajc$tjp_71;
    /**
     * Join point static part for the procedure call in deleteTaskSet_aroundBody74.
     */
    private static JoinPoint.StaticPart ajc$tjp_72;
    private static JoinPoint.StaticPart ajc$tjp_73;
    /**
     * Static join-point descriptors passed to Factory.makeJP. Numbers 74 to 84 describe the
     * template calls that SqlLogger is told about. Numbers 93 and 94 describe the per-row mapper
     * calls in getTaskName and getWorkflowTaskName.
     */
    private static JoinPoint.StaticPart ajc$tjp_74;
    private static JoinPoint.StaticPart ajc$tjp_75;
    private static JoinPoint.StaticPart ajc$tjp_76;
    private static JoinPoint.StaticPart ajc$tjp_77;
    private static JoinPoint.StaticPart ajc$tjp_78;
    private static JoinPoint.StaticPart ajc$tjp_79;
    private static JoinPoint.StaticPart ajc$tjp_80;
    private static JoinPoint.StaticPart ajc$tjp_81;
    private static JoinPoint.StaticPart ajc$tjp_82;
    private static JoinPoint.StaticPart ajc$tjp_83;
    private static JoinPoint.StaticPart ajc$tjp_84;
    private static JoinPoint.StaticPart ajc$tjp_85;
    /**
     * Static part for the query join point built in the single-task lookup, where Factory.makeJP
     * receives the DAO as this and the template as target.
     */
    private static JoinPoint.StaticPart ajc$tjp_86;
    private static JoinPoint.StaticPart ajc$tjp_87;
    private static JoinPoint.StaticPart ajc$tjp_88;
    private static JoinPoint.StaticPart ajc$tjp_89;
    private static JoinPoint.StaticPart ajc$tjp_90;
    private static JoinPoint.StaticPart ajc$tjp_91;
    private static JoinPoint.StaticPart ajc$tjp_92;
    private static JoinPoint.StaticPart ajc$tjp_93;
    private static JoinPoint.StaticPart ajc$tjp_94;
    /**
     * Static part for the per-row join point that the lookup's mapper creates for every row it
     * maps.
     */
    private static JoinPoint.StaticPart ajc$tjp_95;

    static {
        // Runs once during class initialization, so it completes before any instance exists and
        // before any method below reads the static parts. The fields above are not assigned
        // anywhere else in this class.
        ajc$preClinit();
    }

    public List<TaskDTO> getTasks(RelatedToSecurityObject relatedTo, Long clientId) {
        // Factory.makeJP has fixed-arity forms for up to two arguments, so relatedTo and clientId
        // are passed directly. Methods with three or more arguments wrap them in an Object[]
        // instead.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, relatedTo, clientId);
        // The join point is passed twice: once as JoinPoint and once cast to ProceedingJoinPoint.
        // The cast relies on the object from makeJP also being a ProceedingJoinPoint, which is
        // what lets the advice call proceed. The Object result is cast unchecked to List<TaskDTO>,
        // so a wrong element type would only fail when a caller reads an element.
        return (List<TaskDTO>) getTasks_aroundBody1$advice(this, relatedTo, clientId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public List<TaskDTO> getTasks(List<Long> taskIds, RelatedToSecurityObject relatedTo, Long clientId) {
        // Three arguments exceed makeJP's fixed-arity forms, so they go into an Object[] in
        // parameter order. For example, getArgs on this join point would yield taskIds at index 0,
        // relatedTo at 1 and clientId at 2. Reordering the parameters therefore means reordering
        // this array.
        JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, new Object[] { taskIds, relatedTo, clientId });
        return (List<TaskDTO>) getTasks_aroundBody3$advice(this, taskIds, relatedTo, clientId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public int getTaskCount(DataClass dataClass, Long relatedObjectId, Long clientId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this, new Object[] { dataClass, relatedObjectId, clientId });
        // Conversions.intValue unboxes the Object returned by the helper. For example, a boxed
        // Integer 3 becomes the primitive 3 seen by the caller.
        return Conversions.intValue(getTaskCount_aroundBody5$advice(this, dataClass, relatedObjectId, clientId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    public List<CommentDTO> getTaskComments(Long taskId, SecurityContext user) {
        // The SecurityContext travels as an ordinary join point argument, the same object the
        // caller passed, alongside taskId.
        JoinPoint point = Factory.makeJP(ajc$tjp_6, this, this, taskId, user);
        // This is an unchecked cast to List<CommentDTO>, with the same late-failure behaviour as
        // the task lists above.
        return (List<CommentDTO>) getTaskComments_aroundBody7$advice(this, taskId, user, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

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

	/**
	 * Returns the row count that the procedure execution reports to the JDBC driver.
	 */
	public int deleteTemplateRelationship(Long workTemplateRelationshipId, Long clientId) {
		MapSqlParameterSource params = new MapSqlParameterSource()
			.addValue("work_template_relationship_id", workTemplateRelationshipId)
			.addValue("client_id", clientId);

		return jdbcTemplate.update(deleteTemplateRelationshipQuery, params);

	}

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
        // Here the client id comes from the security context; a missing status or status id falls
        // back to the IN_PROGRESS status id, and a missing priority is stored as NORMAL.
        MapSqlParameterSource paramMap = getCommonFields(task, securityContext.getCurrentClientId())
                .addValue("work_task_id", task.getId())
                .addValue("status_id", task.getStatus() != null && task.getStatus().getStatusId() != null ? task.getStatus().getStatusId() : TaskStatus.IN_PROGRESS.getStatusId())
                .addValue("assign_date", task.getAssignDate())
                .addValue("actual_hours", task.getActualHours())
                .addValue("priority", task.getPriority() != null ? task.getPriority().name() : TaskPriority.NORMAL.name())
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

    public int deleteTask(Long taskId, Long clientId) {
        // The single-id overload uses a different static part and helper from the list overload,
        // so the advice can tell the two deleteTask forms apart by the join point signature.
        JoinPoint point = Factory.makeJP(ajc$tjp_43, this, this, taskId, clientId);
        return Conversions.intValue(deleteTask_aroundBody45$advice(this, taskId, clientId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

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
	public List<TaskHistoryDTO> getHistoryByRelatedObjId(Long relatedObjectId, DataClass dataClass, Long clientId) {
		// Every placeholder below comes from getCommonDataClassFields.
		MapSqlParameterSource params = getCommonDataClassFields(dataClass, relatedObjectId, clientId);
		return  jdbcTemplate.query("b_work_task_history_by_rel_id_get :relatedObjectId, :dataClassId, :clientId", params, TaskMappers.getTaskHistoryMapper(true));
	}

	@DeadLockRetry
	public List<TaskHistoryDTO> getTaskHistory(Long taskId, Long clientId) {
		MapSqlParameterSource source = new MapSqlParameterSource()
			.addValue("taskId", taskId)
			.addValue("clientId", clientId);
		// Uses the same history mapper as the related-object read, but built with false instead of
		// true.
		return jdbcTemplate.query("b_work_task_history_get :taskId, :clientId", source, TaskMappers.getTaskHistoryMapper(false));
	}

  public void deleteTaskTemplateRelationshipsWithNoTasksOnRelatedObj(Long relatedObjectId, DataClass dataClass,
      Long clientId) {
    Object[] args = new Object[3];
    args[0] = relatedObjectId;
    args[1] = dataClass;
    args[2] = clientId;
    JoinPoint point = Factory.makeJP(ajc$tjp_59, this, this, args);
    deleteTaskTemplateRelationshipsWithNoTasksOnRelatedObj_aroundBody61$advice(this, relatedObjectId, dataClass,
        clientId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  public List<TaskDTO> getTasksOnTaskSet(Long taskSetId, Long clientId) {
    JoinPoint point = Factory.makeJP(ajc$tjp_61, this, this, taskSetId, clientId);
    return (List) getTasksOnTaskSet_aroundBody63$advice(this, taskSetId, clientId, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  public List<TaskSetDTO> getTaskSets(Long clientId) {
    JoinPoint point = Factory.makeJP(ajc$tjp_63, this, this, clientId);
    return (List) getTaskSets_aroundBody65$advice(this, clientId, point, DeadLockRetryHandler.aspectOf(),
        (ProceedingJoinPoint) point);
  }

  public TaskSetDTO getTaskSet(Long taskSetId, Long clientId) {
    JoinPoint point = Factory.makeJP(ajc$tjp_65, this, this, taskSetId, clientId);
    return (TaskSetDTO) getTaskSet_aroundBody67$advice(this, taskSetId, clientId, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  public Long applyTasksFromTaskSet(Long taskSetId, RelatedToSecurityObject relatedTo,
      SecurityContext securityContext) {
    Object[] args = new Object[3];
    args[0] = taskSetId;
    args[1] = relatedTo;
    args[2] = securityContext;
    JoinPoint point = Factory.makeJP(ajc$tjp_67, this, this, args);
    return (Long) applyTasksFromTaskSet_aroundBody69$advice(this, taskSetId, relatedTo, securityContext, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  public Long createTaskSet(TaskSetDTO template, Long clientId) {
    JoinPoint point = Factory.makeJP(ajc$tjp_69, this, this, template, clientId);
    // The Long result comes back as Object from the advice and is cast back here. A different
    // runtime type would fail with ClassCastException at this line.
    return (Long) createTaskSet_aroundBody71$advice(this, template, clientId, point, DeadLockRetryHandler.aspectOf(),
        (ProceedingJoinPoint) point);
  }

  public int updateTaskSet(TaskSetDTO template, Long clientId) {
    JoinPoint point = Factory.makeJP(ajc$tjp_71, this, this, template, clientId);
    // The advice boxes the row count into an Object, and Conversions.intValue unwraps it back to
    // the int this method declares.
    return Conversions.intValue(updateTaskSet_aroundBody73$advice(this, template, clientId, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
  }

  public void deleteTaskSet(TaskSetDTO taskSet, Long clientId, List<Long> taskIds) {
    Object[] args = new Object[3];
    args[0] = taskSet;
    args[1] = clientId;
    args[2] = taskIds;
    JoinPoint point = Factory.makeJP(ajc$tjp_73, this, this, args);
    deleteTaskSet_aroundBody75$advice(this, taskSet, clientId, taskIds, point, DeadLockRetryHandler.aspectOf(),
        (ProceedingJoinPoint) point);
  }

  public Long copyTaskSet(Long taskSetIdToCopy, Long clientId) {
    JoinPoint point = Factory.makeJP(ajc$tjp_75, this, this, taskSetIdToCopy, clientId);
    return (Long) copyTaskSet_aroundBody77$advice(this, taskSetIdToCopy, clientId, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  /**
   * Even this private parameter-building helper goes through a join point and the retry advice. A
   * call to it therefore costs the same wrapping as a public operation.
   */
  private MapSqlParameterSource getCommonFields(TaskDTO task, Long clientId) {
    JoinPoint point = Factory.makeJP(ajc$tjp_76, this, this, task, clientId);
    return (MapSqlParameterSource) getCommonFields_aroundBody79$advice(this, task, clientId, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  /**
   * Builds the shared named parameters for a data class, related object and client. The stored
   * procedure calls below reference these parameters as dataClassId, relatedObjectId and clientId.
   */
  private MapSqlParameterSource getCommonDataClassFields(DataClass dataClass, Long relatedObjectId, Long clientId) {
    Object[] args = new Object[3];
    args[0] = dataClass;
    args[1] = relatedObjectId;
    args[2] = clientId;
    JoinPoint point = Factory.makeJP(ajc$tjp_77, this, this, args);
    return (MapSqlParameterSource) getCommonDataClassFields_aroundBody81$advice(this, dataClass, relatedObjectId,
        clientId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  public String getTaskName(Long taskId, Long clientId) {
    JoinPoint point = Factory.makeJP(ajc$tjp_79, this, this, taskId, clientId);
    return (String) getTaskName_aroundBody83$advice(this, taskId, clientId, point, DeadLockRetryHandler.aspectOf(),
        (ProceedingJoinPoint) point);
  }

  public List<TaskSetDTO> getWorkflowTaskSets(Long clientId) {
    JoinPoint point = Factory.makeJP(ajc$tjp_81, this, this, clientId);
    return (List) getWorkflowTaskSets_aroundBody85$advice(this, clientId, point, DeadLockRetryHandler.aspectOf(),
        (ProceedingJoinPoint) point);
  }

  public List<Long> getNextTasks(Long relatedTo, Long clientId, Long nextTaskTemplateId) {
    Object[] args = new Object[3];
    args[0] = relatedTo;
    args[1] = clientId;
    args[2] = nextTaskTemplateId;
    JoinPoint point = Factory.makeJP(ajc$tjp_83, this, this, args);
    return (List) getNextTasks_aroundBody87$advice(this, relatedTo, clientId, nextTaskTemplateId, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  public String getWorkflowTaskName(Long taskTemplateId, Long clientId) {
    JoinPoint point = Factory.makeJP(ajc$tjp_85, this, this, taskTemplateId, clientId);
    return (String) getWorkflowTaskName_aroundBody89$advice(this, taskTemplateId, clientId, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  public RelatedToSecurityObject getRelatedToSecurityObjectFromTaskId(Long taskId) {
    JoinPoint point = Factory.makeJP(ajc$tjp_87, this, this, taskId);
    return (RelatedToSecurityObject) getRelatedToSecurityObjectFromTaskId_aroundBody91$advice(this, taskId, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  private Long _lambda$3(ResultSet rs, int rowNum) throws SQLException {
    // rowNum is a primitive, so it is boxed with Conversions.intObject before it can be stored as
    // a join point argument.
    JoinPoint point = Factory.makeJP(ajc$tjp_91, this, this, rs, Conversions.intObject(rowNum));
    return (Long) _lambda$3_aroundBody99$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
        (ProceedingJoinPoint) point);
  }

  /**
   * Second Long row mapper. It has the same shape as _lambda$3 but uses its own static part,
   * ajc$tjp_92, so the two can be told apart in the join point.
   */
  private Long _lambda$4(ResultSet rs, int rowNum) throws SQLException {
    JoinPoint point = Factory.makeJP(ajc$tjp_92, this, this, rs, Conversions.intObject(rowNum));
    return (Long) _lambda$4_aroundBody101$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
        (ProceedingJoinPoint) point);
  }

  private static final List getTasks_aroundBody0(TaskDAO ajc$this, RelatedToSecurityObject relatedTo, Long clientId,
      JoinPoint point) {
    // Passes a null id list to the three-argument getTasks. That variant then builds its
    // parameters through the same createIdList path as an explicit list.
    return ajc$this.getTasks(null, relatedTo, clientId);
  }

  // Runs the call, retrying up to three attempts in total when the database reports a deadlock.
  private static final Object getTasks_aroundBody1$advice(TaskDAO ajc$this, RelatedToSecurityObject relatedTo,
      Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
      ProceedingJoinPoint joinPoint) {
    // Counts attempts from one. Example: a deadlock on attempt 1 logs, sleeps 250 ms and loops. A
    // deadlock on attempt 2 does the same. A deadlock on attempt 3 logs, sleeps and rethrows, so
    // at most three executions happen.
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        // Only DeadlockLoserDataAccessException is caught below. Any other exception from the body
        // leaves the loop at once with no sleep or retry.
        Object result = getTasks_aroundBody0(ajc$this, relatedTo, clientId, joinPoint);
        // The success message is logged only when an earlier attempt failed. A first-try success
        // stays silent.
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
            250L);
        // The 250 ms pause happens before this check. The final failed attempt therefore also
        // waits before the exception is rethrown.
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  private static final List getTasks_aroundBody2(TaskDAO ajc$this, List taskIds, RelatedToSecurityObject relatedTo,
      Long clientId, JoinPoint point) {
    // addValue returns the same parameter source, so the id list is appended to the data class
    // fields in one chain. The list goes through createIdList before it reaches the procedure as
    // taskIdList.
    MapSqlParameterSource params = ajc$this.getCommonDataClassFields(relatedTo.getRelatedTo(),
        relatedTo.getRelatedToId(), clientId).addValue("taskIdList", ajc$this.createIdList(taskIds));
    ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
    // TaskMapper is an inner class, so it needs an enclosing TaskMappers instance; a new one is
    // created for every call.
    TaskMappers.TaskMapper mapper = (new TaskMappers()).new TaskMapper(false);
    // The named placeholders must match the keys in params. A missing key would leave the
    // procedure call without a value.
    String sql = "b_work_task_by_ids_list :taskIdList, :dataClassId, :relatedObjectId, :clientId";
    Object[] args = new Object[3];
    args[0] = sql;
    args[1] = params;
    args[2] = mapper;
    // The target of this join point is the template, not the DAO, because it describes the query
    // call itself. The DAO appears as the caller.
    JoinPoint queryPoint = Factory.makeJP(ajc$tjp_1, ajc$this, template, args);
    try {
      SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
      // Logging is set up immediately before the query runs.
      return template.query(sql, params, mapper);
    } finally {
      // logAfter runs in finally, so the logged SQL is closed off even when the query throws. A
      // deadlock exception then still reaches the retry loop after this logging.
      SqlLogger.aspectOf().logAfter(queryPoint);
    }
  }

  // Runs the call, retrying up to three attempts in total when the database reports a deadlock.
  private static final Object getTasks_aroundBody3$advice(TaskDAO ajc$this, List taskIds,
      RelatedToSecurityObject relatedTo, Long clientId, JoinPoint thisJoinPoint,
      DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
    // Same attempt counting as the one-list getTasks advice: at most three runs, with a 250 ms
    // pause after every deadlock, including the last one.
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        // Each retry rebuilds the parameters and the mapper from scratch, because
        // getTasks_aroundBody2 creates them on every call.
        Object result = getTasks_aroundBody2(ajc$this, taskIds, relatedTo, clientId, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
            250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  private static final int getTaskCount_aroundBody4(TaskDAO ajc$this, DataClass dataClass, Long relatedObjectId,
      Long clientId, JoinPoint point) {
    // The count procedure takes only the data class fields. It does not take an id list.
    MapSqlParameterSource params = ajc$this.getCommonDataClassFields(dataClass, relatedObjectId, clientId);
    ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
    // The mapper turns each row into an Integer by passing the row through its own join point and
    // advice, so mapping a row also goes through the retry handler.
    RowMapper mapper = (rs, rowNum) -> {
      // The lambda has no enclosing DAO reference here, so the join point is built with null for
      // both this and target.
      JoinPoint lambdaPoint = Factory.makeJP(ajc$tjp_88, null, null, rs, Conversions.intObject(rowNum));
      return (Integer) _lambda$0_aroundBody93$advice(rs, rowNum, lambdaPoint, DeadLockRetryHandler.aspectOf(),
          (ProceedingJoinPoint) lambdaPoint);
    };
    String sql = "b_work_task_count :dataClassId, :relatedObjectId, :clientId";
    Object[] args = new Object[3];
    args[0] = sql;
    args[1] = params;
    args[2] = mapper;
    JoinPoint queryPoint = Factory.makeJP(ajc$tjp_3, ajc$this, template, args);
    Object count;
    try {
      SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
      // queryForObject expects exactly one row from the procedure. Spring raises an exception when
      // the result has zero rows or more than one.
      count = template.queryForObject(sql, params, mapper);
    } finally {
      SqlLogger.aspectOf().logAfter(queryPoint);
    }
    // Casting to Integer and returning as int unboxes the mapped value. The mapper must therefore
    // produce a non-null count for this line to succeed.
    return (Integer) count;
  }

  // Runs the call, retrying up to three attempts in total when the database reports a deadlock.
  private static final Object getTaskCount_aroundBody5$advice(TaskDAO ajc$this, DataClass dataClass,
      Long relatedObjectId, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
      ProceedingJoinPoint joinPoint) {
    // The counter is local to each call, so separate calls never share attempt counts.
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        // The body returns a primitive int, which is boxed with Conversions.intObject because the
        // advice must hand back an Object.
        Object result = Conversions.intObject(getTaskCount_aroundBody4(ajc$this, dataClass, relatedObjectId,
            clientId, joinPoint));
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        // The sleep goes through the aspect's own sleep method on the passed aspect instance, with
        // a fixed 250 ms value. The delay does not grow between attempts.
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
            250L);
        if (numAttempts > 2) {
          // Rethrows the exception from the last attempt unchanged, so callers see the same
          // DeadlockLoserDataAccessException type they would see without retries.
          throw deadLockException;
        }
      }
    }
  }

	/**
	 * The procedure call lists its arguments by position, so each named placeholder must match a
	 * name added to the parameter source.
	 */
	private final static String getTaskCommentsQuery = "b_work_task_comments_get :taskId, :clientId";

	private static final String getTaskSetTaskQuery = "b_work_template_task_get :task_id";

	private static final String getTaskQuery = "b_work_task_get "
		+ ":task_id, :dataClassId, :relatedObjectId, :clientId";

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

	private static final String deleteTemplateRelationshipQuery =
		"b_work_template_relationship_delete "
			+ ":work_template_relationship_id, :client_id";

    // Runs the body, retrying on deadlock; gives up after the third failed attempt.
    private static final Object deleteTaskTemplateRelationshipsWithNoTasksOnRelatedObj_aroundBody61$advice(TaskDAO dao,
            Long relatedObjectId, DataClass dataClass, Long clientId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // The attempt counter starts at 0 and is raised before each call, so the first call counts
        // as attempt 1; it drives both the success log and the stop rule.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The body's outcome is not kept, so on success this advice always hands null back
                // to its caller.
                deleteTaskTemplateRelationshipsWithNoTasksOnRelatedObj_aroundBody60(dao, relatedObjectId,
                        dataClass, clientId, joinPoint);
                Object result = null;
                // Logs success only when an earlier attempt deadlocked, that is on attempt two or
                // three.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                // Only deadlock-loser exceptions are caught; any other exception from the body
                // leaves the loop on the first attempt with no pause.
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                // The pause of 250 comes before the limit check, so even the last failing attempt
                // waits before the exception is rethrown.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                // Trace: attempt 1 fails, 1 > 2 is false, loop; attempt 2 fails, loop; attempt 3
                // fails, 3 > 2, the same exception is rethrown. That makes at most three calls of
                // the body and three pauses.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Returns the tasks of one task set for a client by calling the b_work_task_on_template_list
     * procedure, mapping each row with TaskMapper; no matching rows give an empty list rather than
     * an error.
     */
    private static final List getTasksOnTaskSet_aroundBody62(TaskDAO dao, Long taskSetId, Long clientId,
            JoinPoint point) {
        // The bodies are static and take the DAO as an argument, so the template is read from that
        // argument instead of from this.
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("taskSetId", taskSetId)
                .addValue("clientId", clientId);
        // TaskMapper is an inner class of TaskMappers, so an outer TaskMappers instance has to be
        // created first to build it.
        TaskMappers.TaskMapper mapper = (new TaskMappers()).new TaskMapper();
        String sql = "b_work_task_on_template_list :taskSetId, :clientId";
        // The join point's argument array mirrors the query call's arguments, so SqlLogger sees
        // the SQL text, parameters and mapper about to run.
        JoinPoint callPoint = Factory.makeJP(ajc$tjp_60, dao, jdbcTemplate, new Object[] { sql, params, mapper });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callPoint);
            return jdbcTemplate.query(sql, params, mapper);
        } finally {
            // logAfter sits in finally so the logging pair is closed even when the query throws,
            // including the deadlock exception the advice retries.
            SqlLogger.aspectOf().logAfter(callPoint);
        }
    }

    /**
     * Same retry loop around getTasksOnTaskSet_aroundBody62, but here the body's list is returned,
     * so a success on a later attempt hands back only that attempt's rows.
     */
    private static final Object getTasksOnTaskSet_aroundBody63$advice(TaskDAO dao, Long taskSetId, Long clientId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getTasksOnTaskSet_aroundBody62(dao, taskSetId, clientId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Lists every task set of the client through b_work_template_list, one TaskSetMapper result
     * per row; no rows give an empty list.
     */
    private static final List getTaskSets_aroundBody64(TaskDAO dao, Long clientId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("clientId", clientId);
        TaskMappers.TaskSetMapper mapper = (new TaskMappers()).new TaskSetMapper();
        String sql = "b_work_template_list :clientId";
        JoinPoint callPoint = Factory.makeJP(ajc$tjp_62, dao, jdbcTemplate, new Object[] { sql, params, mapper });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callPoint);
            return jdbcTemplate.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(callPoint);
        }
    }

    /**
     * Retries getTaskSets_aroundBody64 on deadlock and returns its list typed as Object.
     */
    private static final Object getTaskSets_aroundBody65$advice(TaskDAO dao, Long clientId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getTaskSets_aroundBody64(dao, clientId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Loads one task set by id, limited to the given client and to rows whose deleted_ind is 0, so
     * a set owned by another client or already deleted behaves exactly like a missing id.
     */
    private static final TaskSetDTO getTaskSet_aroundBody66(TaskDAO dao, Long taskSetId, Long clientId,
            JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        // The method's taskSetId is bound under the name templateId to match the placeholder in
        // the SQL below.
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("templateId", taskSetId)
                .addValue("clientId", clientId);
        TaskMappers.TaskSetMapper mapper = (new TaskMappers()).new TaskSetMapper();
        String sql = "SELECT work_template_id, name, description, client_id, workflow_ind FROM work_template WHERE client_id = :clientId AND work_template_id = :templateId AND deleted_ind = 0 ";
        JoinPoint callPoint = Factory.makeJP(ajc$tjp_64, dao, jdbcTemplate, new Object[] { sql, params, mapper });
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callPoint);
            // queryForObject demands exactly one row: none raises Spring's
            // EmptyResultDataAccessException and several raise
            // IncorrectResultSizeDataAccessException, neither of which the retry advice catches.
            result = jdbcTemplate.queryForObject(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(callPoint);
        }
        return (TaskSetDTO) result;
    }

    /**
     * Retries getTaskSet_aroundBody66 on deadlock; the not-found exceptions above pass straight
     * through on the first attempt.
     */
    private static final Object getTaskSet_aroundBody67$advice(TaskDAO dao, Long taskSetId, Long clientId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getTaskSet_aroundBody66(dao, taskSetId, clientId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Creates tasks on a related object from a task set by calling
     * b_work_task_from_template_create, and returns the single Long that the procedure's one
     * result row is mapped to.
     */
    private static final Long applyTasksFromTaskSet_aroundBody68(TaskDAO dao, Long taskSetId,
            RelatedToSecurityObject relatedTo, SecurityContext securityContext, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        // The related object is identified by its id plus the code of its data class, while the
        // client and editing entity come from the security context rather than from the caller's
        // other arguments.
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("work_template_id", taskSetId)
                .addValue("related_object_id", relatedTo.getRelatedToId())
                .addValue("data_class_id", relatedTo.getRelatedTo().getCode())
                .addValue("client_id", securityContext.getCurrentClientId())
                .addValue("edited_by_entity_id", Long.valueOf(securityContext.getEntityId()));
        // Row mapping delegates to the DAO's _lambda$3, so the returned Long is whatever that
        // method yields for the one row.
        RowMapper mapper = (rs, rowNum) -> dao._lambda$3(rs, rowNum);
        String sql = "b_work_task_from_template_create :work_template_id, :related_object_id, :data_class_id, :client_id, :edited_by_entity_id";
        JoinPoint callPoint = Factory.makeJP(ajc$tjp_66, dao, jdbcTemplate, new Object[] { sql, params, mapper });
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callPoint);
            // Exactly one row must come back; none or several make queryForObject throw.
            result = jdbcTemplate.queryForObject(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(callPoint);
        }
        return (Long) result;
    }

    /**
     * Retries applyTasksFromTaskSet_aroundBody68; each retry calls the create procedure again with
     * the same values.
     */
    private static final Object applyTasksFromTaskSet_aroundBody69$advice(TaskDAO dao, Long taskSetId,
            RelatedToSecurityObject relatedTo, SecurityContext securityContext, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = applyTasksFromTaskSet_aroundBody68(dao, taskSetId, relatedTo, securityContext,
                        joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Inserts a new task set for the client and returns the key the database generated for the
     * row.
     */
    private static final Long createTaskSet_aroundBody70(TaskDAO dao, TaskSetDTO template, Long clientId,
            JoinPoint point) {
        // A fresh key holder is made on every call, so a retried attempt never reads a key left by
        // an earlier one.
        KeyHolder keyHolder = new GeneratedKeyHolder();
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        // The workflow flag is written only here; updateTaskSet_aroundBody72 does not change
        // workflow_ind.
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("name", template.getName())
                .addValue("description", template.getDescription()).addValue("clientId", clientId)
                .addValue("workflowIndicator", Boolean.valueOf(template.isWorkflowInd()));
        String sql = "INSERT INTO work_template(name, description, client_id, workflow_ind) VALUES (:name, :description, :clientId, :workflowIndicator) ";
        JoinPoint callPoint = Factory.makeJP(ajc$tjp_68, dao, jdbcTemplate, new Object[] { sql, params, keyHolder });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callPoint);
            jdbcTemplate.update(sql, params, keyHolder);
        } finally {
            SqlLogger.aspectOf().logAfter(callPoint);
        }
        // Reads the single generated key as a long and boxes it to Long; Spring's getKey throws if
        // the insert returned more than one key.
        return keyHolder.getKey().longValue();
    }

    /**
     * Retries createTaskSet_aroundBody70 on deadlock and returns the new key typed as Object.
     */
    private static final Object createTaskSet_aroundBody71$advice(TaskDAO dao, TaskSetDTO template, Long clientId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = createTaskSet_aroundBody70(dao, template, clientId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Changes a task set's name and description and returns the number of rows updated, 0 when no
     * row has that id for that client; unlike getTaskSet_aroundBody66, the WHERE clause does not
     * test deleted_ind.
     */
    private static final int updateTaskSet_aroundBody72(TaskDAO dao, TaskSetDTO template, Long clientId,
            JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("workTemplateId", template.getTemplateId())
                .addValue("name", template.getName()).addValue("description", template.getDescription())
                .addValue("clientId", clientId);
        String sql = "UPDATE work_template SET name = :name,description = :description WHERE work_template_id = :workTemplateId AND client_id = :clientId";
        JoinPoint callPoint = Factory.makeJP(ajc$tjp_70, dao, jdbcTemplate, sql, params);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callPoint);
            return jdbcTemplate.update(sql, params);
        } finally {
            SqlLogger.aspectOf().logAfter(callPoint);
        }
    }

    /**
     * Retries updateTaskSet_aroundBody72 on deadlock.
     */
    private static final Object updateTaskSet_aroundBody73$advice(TaskDAO dao, TaskSetDTO template, Long clientId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Conversions.intObject boxes the int row count so the loop can hold and return it
                // as Object.
                Object result = Conversions.intObject(updateTaskSet_aroundBody72(dao, template, clientId,
                        joinPoint));
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Calls b_work_template_soft_delete with the set's id, the client and the given task ids
     * converted by the inherited createIdList.
     */
    private static final void deleteTaskSet_aroundBody74(TaskDAO dao, TaskSetDTO taskSet, Long clientId,
            List taskIds, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("work_template_id", taskSet.getTemplateId())
                .addValue("client_id", clientId).addValue("task_ids", dao.createIdList(taskIds));
        String sql = "b_work_template_soft_delete :work_template_id, :client_id, :task_ids";
        JoinPoint callPoint = Factory.makeJP(ajc$tjp_72, dao, jdbcTemplate, sql, params);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callPoint);
            // The count returned by update is dropped, so a caller learns of a problem only
            // through an exception.
            jdbcTemplate.update(sql, params);
        } finally {
            SqlLogger.aspectOf().logAfter(callPoint);
        }
    }

    // Deadlock retry: sleeps 250 ms after each deadlock and rethrows once the third attempt has failed.
    private static final Object deleteTaskSet_aroundBody75$advice(TaskDAO ajc$this, TaskSetDTO taskSet, Long clientId,
            List taskIds, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // Counts executions, the first one included, so the value is 1 on the first pass; it is
        // never reset inside the loop.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The body is called directly rather than through joinPoint.proceed(). Every
                // attempt therefore rebuilds its parameters and join point from scratch. This body
                // returns nothing, so the advice always hands back null on success.
                deleteTaskSet_aroundBody74(ajc$this, taskSet, clientId, taskIds, joinPoint);
                Object result = null;
                // Logs at info level only when an earlier attempt deadlocked; a first-try success
                // logs nothing.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                // Only DeadlockLoserDataAccessException is caught. Any other exception leaves on
                // the first attempt with no log here and no pause.
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                // Trace: the first deadlock gives 1 > 2 false and loops, the second gives 2 > 2
                // false and loops, the third gives 3 > 2 true. At most three executions happen,
                // and the third failure still pauses before the exception propagates.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Copies the task set identified by taskSetIdToCopy for clientId and returns the Long that the
     * row mapper reads from the statement's single result row.
     */
    private static final Long copyTaskSet_aroundBody76(TaskDAO ajc$this, Long taskSetIdToCopy, Long clientId,
            JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource().addValue("oldTemplateId", taskSetIdToCopy)
                .addValue("clientId", clientId);
        // Row mapping is delegated to the instance's _lambda$4; the cast at the return requires it
        // to yield a Long or null, or a ClassCastException follows.
        RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$4(rs, rowNum);
        MapSqlParameterSource source1 = source;
        // Parameters are bound by name, so the order of the addValue calls is irrelevant. The
        // order of the placeholders in this string is not: old template id first, client id
        // second.
        String sql = "b_work_template_copy :oldTemplateId, :clientId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_74;
        // The array mirrors the queryForObject argument order (sql, parameters, mapper), so
        // SqlLogger's join point carries exactly what the template receives.
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = source1;
        args[2] = mapper;
        // The join point records the DAO as "this" and the template as the target of the logged
        // call.
        JoinPoint point1 = Factory.makeJP(part, ajc$this, template, args);
        Object result;
        try {
            // Runs before the query so the logger has the SQL details in place when logAfter reads
            // the same join point.
            SqlLogger.aspectOf().initializeSqlInfo(point1);
            result = template.queryForObject(sql, source1, mapper);
        } finally {
            // In a finally block, so logAfter also runs when the query throws, including on a
            // deadlock. With retries, one operation can therefore produce up to three
            // initialize/log pairs.
            SqlLogger.aspectOf().logAfter(point1);
        }
        return (Long) result;
    }

    private static final Object copyTaskSet_aroundBody77$advice(TaskDAO ajc$this, Long taskSetIdToCopy, Long clientId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Same three-attempt policy as deleteTaskSet; here the body's Long is returned as
                // Object on the first successful attempt.
                Object result = copyTaskSet_aroundBody76(ajc$this, taskSetIdToCopy, clientId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Builds the shared column bindings for a task row. It only packs values and touches no
     * database. A null task fails with NullPointerException on the first getter.
     */
    private static final MapSqlParameterSource getCommonFields_aroundBody78(TaskDAO ajc$this, TaskDTO task,
            Long clientId, JoinPoint point) {
        // Keys are snake_case column-style names. client_id comes from the clientId argument, not
        // from the task, so the caller decides the owning client. Each call returns a new source
        // that a caller can extend without affecting other callers.
        return new MapSqlParameterSource()
                .addValue("name", task.getName())
                .addValue("due_date_offset_days", task.getDueDateOffsetDays())
                .addValue("due_date", task.getDueDate())
                .addValue("assignee_entity_id", task.getAssignedEntityId())
                .addValue("reminder_days", task.getReminderDays())
                .addValue("reminder_date", task.getReminderDate())
                .addValue("estimated_hours", task.getEstimatedHours())
                .addValue("description", task.getDescription())
                .addValue("parent_task_id", task.getParentTaskId())
                .addValue("assignee_role", task.getAssigneeRole())
                .addValue("client_id", clientId)
                .addValue("task_category_id", task.getTaskCategoryId());
    }

    private static final Object getCommonFields_aroundBody79$advice(TaskDAO ajc$this, TaskDTO task, Long clientId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Any exception other than a deadlock, such as a NullPointerException from a null
                // task, passes straight through the loop.
                Object result = getCommonFields_aroundBody78(ajc$this, task, clientId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Binds the three values that identify an object of a given data class for a client.
     * dataClassId receives the String from dataClass.name(), so a null dataClass throws before the
     * source is returned.
     */
    private static final MapSqlParameterSource getCommonDataClassFields_aroundBody80(TaskDAO ajc$this,
            DataClass dataClass, Long relatedObjectId, Long clientId, JoinPoint point) {
        return new MapSqlParameterSource()
                .addValue("relatedObjectId", relatedObjectId)
                .addValue("dataClassId", dataClass.name())
                .addValue("clientId", clientId);
    }

    private static final Object getCommonDataClassFields_aroundBody81$advice(TaskDAO ajc$this, DataClass dataClass,
            Long relatedObjectId, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Same retry policy as the other advice methods; the returned source is handed
                // back unchanged.
                Object result = getCommonDataClassFields_aroundBody80(ajc$this, dataClass, relatedObjectId, clientId,
                        joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Reads the name of one task, filtered by both task id and client id, so a task id that
     * belongs to another client matches no row.
     */
    private static final String getTaskName_aroundBody82(TaskDAO ajc$this, Long taskId, Long clientId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource()
                .addValue("taskId", taskId)
                .addValue("clientId", clientId);
        // The mapper runs once per result row, and each row passes through its own deadlock retry
        // advice before the String is returned.
        RowMapper mapper = (rs, rowNum) -> {
            ResultSet set = rs;
            int row = rowNum;
            // Builds a per-row join point with no this or target and with args (ResultSet, boxed
            // row number). Conversions.intObject boxes the int row index for the Object argument
            // list.
            JoinPoint point2 = Factory.makeJP(ajc$tjp_93, null, null, set, Conversions.intObject(row));
            return (String) _lambda$5_aroundBody103$advice(set, row, point2, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) point2);
        };
        MapSqlParameterSource source1 = source;
        String sql = "SELECT name FROM work_task WHERE work_task_id = :taskId AND client_id = :clientId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_78;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = source1;
        args[2] = mapper;
        JoinPoint point1 = Factory.makeJP(part, ajc$this, template, args);
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(point1);
            // queryForObject is given a mapper, so the name comes from the mapped row, and the
            // cast at the return expects a String.
            result = template.queryForObject(sql, source1, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(point1);
        }
        return (String) result;
    }

    private static final Object getTaskName_aroundBody83$advice(TaskDAO ajc$this, Long taskId, Long clientId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Each retry reruns the whole body, so the per-row mapping advice is also
                // re-entered on every attempt.
                Object result = getTaskName_aroundBody82(ajc$this, taskId, clientId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Lists the workflow task sets for a client. Each row is mapped to a task-set object by
     * TaskSetMapper.
     */
    private static final List getWorkflowTaskSets_aroundBody84(TaskDAO ajc$this, Long clientId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource().addValue("clientId", clientId);
        // TaskSetMapper is an inner class, so a new TaskMappers instance is created as its
        // enclosing object on every call.
        TaskMappers.TaskSetMapper mapper = (new TaskMappers()).new TaskSetMapper();
        MapSqlParameterSource source1 = source;
        String sql = "b_work_template_wf_list :clientId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_80;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = source1;
        args[2] = mapper;
        JoinPoint point1 = Factory.makeJP(part, ajc$this, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(point1);
            // The return sits inside the try, so logAfter runs after the query finishes but before
            // the list reaches the caller.
            return template.query(sql, source1, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(point1);
        }
    }

    private static final Object getWorkflowTaskSets_aroundBody85$advice(TaskDAO ajc$this, Long clientId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A deadlock can surface here while rows are being read, and the retry then
                // repeats the whole query.
                Object result = getWorkflowTaskSets_aroundBody84(ajc$this, clientId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Finds the ids of tasks created from template task nextTaskTemplateId for the related object
     * and client. The result is a list because several such tasks can exist.
     */
    private static final List getNextTasks_aroundBody86(TaskDAO ajc$this, Long relatedTo, Long clientId,
            Long nextTaskTemplateId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // The Java names differ from the SQL names: relatedTo binds related_to_object_id and
        // nextTaskTemplateId binds next_task_template_id.
        MapSqlParameterSource source = new MapSqlParameterSource()
                .addValue("related_to_object_id", relatedTo)
                .addValue("next_task_template_id", nextTaskTemplateId)
                .addValue("client_id", clientId);
        // Passed as the element type so queryForList converts each single-column row to a Long
        // instead of mapping whole rows.
        Class elementType = Long.class;
        MapSqlParameterSource source1 = source;
        // Each fragment ends in a space so the concatenated WHERE clause keeps separate tokens;
        // removing one would merge keywords with parameter names.
        String sql = "SELECT work_task_id from work_task WHERE client_id = :client_id " +
                "AND work_template_task_id = :next_task_template_id " +
                "and related_object_id = :related_to_object_id";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_82;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = source1;
        args[2] = elementType;
        JoinPoint point1 = Factory.makeJP(part, ajc$this, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(point1);
            // The third logged argument is the element type rather than a mapper, matching this
            // queryForList overload.
            return template.queryForList(sql, source1, elementType);
        } finally {
            SqlLogger.aspectOf().logAfter(point1);
        }
    }

    private static final Object getNextTasks_aroundBody87$advice(TaskDAO ajc$this, Long relatedTo, Long clientId,
            Long nextTaskTemplateId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The three-attempt retry also applies to this plain read.
                Object result = getNextTasks_aroundBody86(ajc$this, relatedTo, clientId, nextTaskTemplateId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Reads the name shared by the tasks created from one template task. DISTINCT collapses tasks
     * with the same name into one row. For example, four tasks named alike give one row, while
     * tasks with two different names give two rows.
     */
    private static final String getWorkflowTaskName_aroundBody88(TaskDAO ajc$this, Long taskTemplateId, Long clientId,
            JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource()
                .addValue("taskTemplateId", taskTemplateId)
                .addValue("clientId", clientId);
        // The mapper follows the same per-row path as in getTaskName, but uses descriptor 94 and
        // its own advice.
        RowMapper mapper = (rs, rowNum) -> {
            ResultSet set = rs;
            int row = rowNum;
            JoinPoint point2 = Factory.makeJP(ajc$tjp_94, null, null, set, Conversions.intObject(row));
            return (String) _lambda$6_aroundBody105$advice(set, row, point2, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) point2);
        };
        MapSqlParameterSource source1 = source;
        // Filters on work_template_task_id rather than work_task_id, so the id passed here is a
        // template task id, not a task id.
        String sql = "SELECT distinct name FROM work_task WHERE work_template_task_id = :taskTemplateId AND client_id = :clientId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_84;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = source1;
        args[2] = mapper;
        JoinPoint point1 = Factory.makeJP(part, ajc$this, template, args);
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(point1);
            // The call is bracketed by SqlLogger exactly as in the other bodies, and its result is
            // cast to String below.
            result = template.queryForObject(sql, source1, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(point1);
        }
        return (String) result;
    }

    private static final Object getWorkflowTaskName_aroundBody89$advice(TaskDAO ajc$this, Long taskTemplateId,
            Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // On a deadlock the whole body reruns, including the query and the per-row
                // mapping; after the third failure the exception reaches the caller.
                Object result = getWorkflowTaskName_aroundBody88(ajc$this, taskTemplateId, clientId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Returns the RelatedToSecurityObject for the work_task row with the given id, or null when no
     * row matches. It is invoked by the retry wrapper that follows, so a deadlock thrown from here
     * reruns the whole query and its logging. The point argument is not read.
     */
    private static final RelatedToSecurityObject getRelatedToSecurityObjectFromTaskId_aroundBody90(TaskDAO dao,
            Long taskId, JoinPoint point) {
        try {
            ReadWriteJdbcTemplate template = dao.jdbcTemplate;
            // The key must match the :taskId placeholder in the SQL below. A null taskId is bound
            // as SQL NULL, and work_task_id = NULL is never true, so no row comes back and the
            // method returns null.
            MapSqlParameterSource source = new MapSqlParameterSource().addValue("taskId", taskId);
            // Each row gets its own join point holding rs and the boxed row number. Mapping runs
            // through the retry wrapper around _lambda$7_aroundBody106, so a deadlock raised while
            // mapping reruns the mapping for that row only.
            RowMapper mapper = (rs, rowNum) -> {
                JoinPoint mapperPoint = Factory.makeJP(ajc$tjp_95, null, null, rs, Conversions.intObject(rowNum));
                return (RelatedToSecurityObject) _lambda$7_aroundBody107$advice(rs, rowNum, mapperPoint,
                        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) mapperPoint);
            };
            // TOP 1 caps the result at one row, so queryForObject never sees several rows and only
            // the empty case needs handling.
            String sql = "SELECT TOP 1 * FROM work_task WHERE work_task_id = :taskId";
            // The arguments are stored in the same order as in the queryForObject call, so the
            // logger's join point describes the exact call being made.
            Object[] args = new Object[3];
            args[0] = sql;
            args[1] = source;
            args[2] = mapper;
            JoinPoint queryPoint = Factory.makeJP(ajc$tjp_86, dao, template, args);
            Object result;
            // The query is wrapped by the SQL logging aspect
            try {
                // initializeSqlInfo runs before the query and logAfter runs in the finally block.
                // The logging pair therefore completes even when the query throws, including the
                // empty-result case that is turned into null below.
                SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
                result = template.queryForObject(sql, source, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(queryPoint);
            }
            return (RelatedToSecurityObject) result;
        } catch (EmptyResultDataAccessException e) {
            return null;
        }
    }

    // Retries the call on deadlock, giving up after the third attempt
    private static final Object getRelatedToSecurityObjectFromTaskId_aroundBody91$advice(TaskDAO dao, Long taskId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // numAttempts counts the attempt in progress. Attempts 1 and 2 that fail sleep 250 ms and
        // loop. A third failure also sleeps 250 ms and then rethrows, so a call that deadlocks
        // every time spends 750 ms asleep. Only DeadlockLoserDataAccessException is caught; any
        // other exception leaves at once without a retry.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getRelatedToSecurityObjectFromTaskId_aroundBody90(dao, taskId, joinPoint);
                // Logs success only when an earlier attempt failed, that is, when numAttempts is 2
                // or 3.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                // Every failure is logged at error level with its stack trace before the retry
                // decision, so the log shows each failed attempt, not just the last one.
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    // The caught exception is rethrown unchanged, so callers see the third
                    // attempt's exception and not a wrapper.
                    throw ex;
                }
            }
        }
    }

    /**
     * Maps a row to its "count" column. Under JDBC a SQL NULL reads as 0, so callers cannot tell
     * NULL from zero. Any Throwable is passed to rethrow$, and whatever that returns is thrown.
     */
    private static final Integer _lambda$0_aroundBody92(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return rs.getInt("count");
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Retries the call on deadlock, giving up after the third attempt
    private static final Object _lambda$0_aroundBody93$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // Same three-attempt loop as above, around the count mapper. It reruns only the column
        // read for the current row, never the query.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$0_aroundBody92(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Builds a CommentDTO from one row's comment, date, entity and task columns. The parent object
     * name comes from the name column and the parent id from work_task_id. madeByCurrentUser is
     * set only on a match, so on a mismatch the DTO keeps whatever value it was constructed with.
     */
    private static final CommentDTO _lambda$1_aroundBody94(SecurityContext context, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            CommentDTO dto = new CommentDTO();
            dto.setComment(rs.getString("comment"));
            dto.setParentObjectId(rs.getLong("work_task_id"));
            dto.setCommentDate(rs.getTimestamp("task_comment_date"));
            dto.setEditDate(rs.getTimestamp("edit_date"));
            dto.setEntityName(rs.getString("entity_name"));
            dto.setId(rs.getLong("work_task_comment_id"));
            dto.setParentObjectName(rs.getString("name"));

            // rs.getLong returns 0 for a NULL entity_id, so a row with no entity matches only a
            // context whose entity id equals 0.
            if (rs.getLong("entity_id") == context.getEntityId()) {
                dto.setMadeByCurrentUser(true);
            }

            return dto;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Retries the call on deadlock, giving up after the third attempt
    private static final Object _lambda$1_aroundBody95$advice(SecurityContext context, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // Same loop, around the comment mapper. The SecurityContext passes through unchanged, so
        // every retry compares against the same current entity.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$1_aroundBody94(context, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Maps a row to task category info plus its security relation. The task id and the relation's
     * physical object id are both read from work_task_id, so they always agree.
     */
    private static final TaskCategoryInfoDTO _lambda$2_aroundBody96(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            TaskCategoryInfoDTO dto = new TaskCategoryInfoDTO();

            dto.setTaskId(rs.getLong("work_task_id"));
            // wasNull reports on the most recent column read, so it must come straight after this
            // getLong. For example, a NULL task_category_id reads as 0, wasNull returns true, and
            // null is stored instead of 0. Reading another column in between would make the check
            // report on that column instead.
            long taskCategoryId = rs.getLong("task_category_id");
            dto.setTaskCategoryId(rs.wasNull() ? null : Long.valueOf(taskCategoryId));
            dto.setTaskCategoryName(rs.getString("category_name"));

            // The relation reads data_class_id, related_object_id and work_task_id the same way as
            // _lambda$7_aroundBody106. Changing one mapping without the other would make the
            // category lookup and the single-task lookup disagree.
            RelatedToSecurityObject relatedToObject = new RelatedToSecurityObject();
            relatedToObject.setRelatedTo(DataClass.valueOf(rs.getString("data_class_id")));
            relatedToObject.setRelatedToId(rs.getLong("related_object_id"));
            relatedToObject.setPhysicalObjectId(rs.getLong("work_task_id"));
            dto.setRelatedTo(relatedToObject);

            return dto;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Retries the call on deadlock, giving up after the third attempt
    private static final Object _lambda$2_aroundBody97$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // Same loop, around the category mapper. A retry rebuilds both the DTO and its relation
        // from the current row.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$2_aroundBody96(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Reads work_template_relationship_id through the inherited getLong helper on the given DAO
     * rather than rs.getLong. The body is static, so the DAO arrives as an argument.
     */
    private static final Long _lambda$3_aroundBody98(TaskDAO dao, ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return dao.getLong(rs, "work_template_relationship_id");
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Retries the call on deadlock, giving up after the third attempt
    private static final Object _lambda$3_aroundBody99$advice(TaskDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // Same loop, around the template-relationship id mapper.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$3_aroundBody98(dao, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Reads work_template_id through the inherited getLong helper, in the same way as the
     * template-relationship mapper.
     */
    private static final Long _lambda$4_aroundBody100(TaskDAO dao, ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return dao.getLong(rs, "work_template_id");
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Retries the call on deadlock, giving up after the third attempt
    private static final Object _lambda$4_aroundBody101$advice(TaskDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // Same loop, around the template id mapper.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$4_aroundBody100(dao, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Returns the name column of the current row. The body is identical to
     * _lambda$6_aroundBody104.
     */
    private static final String _lambda$5_aroundBody102(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return rs.getString("name");
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Retries the call on deadlock, giving up after the third attempt
    private static final Object _lambda$5_aroundBody103$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // Same loop, around the first name mapper.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$5_aroundBody102(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Returns the name column of the current row, exactly like _lambda$5_aroundBody102.
     */
    private static final String _lambda$6_aroundBody104(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return rs.getString("name");
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Retries the call on deadlock, giving up after the third attempt
    private static final Object _lambda$6_aroundBody105$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // Same loop, around the second name mapper.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$6_aroundBody104(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Builds the security relation that the single-task lookup returns. Its related-object kind
     * comes from data_class_id through DataClass.valueOf, its related id from related_object_id,
     * and its physical id from work_task_id.
     */
    private static final RelatedToSecurityObject _lambda$7_aroundBody106(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            RelatedToSecurityObject relatedToObject = new RelatedToSecurityObject();
            relatedToObject.setRelatedTo(DataClass.valueOf(rs.getString("data_class_id")));
            relatedToObject.setRelatedToId(rs.getLong("related_object_id"));
            relatedToObject.setPhysicalObjectId(rs.getLong("work_task_id"));
            return relatedToObject;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Retries the call on deadlock, giving up after the third attempt
    private static final Object _lambda$7_aroundBody107$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // Same loop, around the relation mapper. It is the wrapper the single-task lookup calls
        // for each row, so a deadlock during mapping is retried here before it can reach the outer
        // query retry.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$7_aroundBody106(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // The body the deadlock retry advice runs: it deletes the relationships, with the same
    // parameters as getHistoryByRelatedObjId; the update count is dropped.
    static final void deleteTaskTemplateRelationshipsWithNoTasksOnRelatedObj_aroundBody60(TaskDAO ajc$this, Long a0, DataClass a1, Long a2, JoinPoint joinPoint) {
        ajc$this.jdbcTemplate.update("b_empty_task_template_relationships_del :relatedObjectId, :dataClassId, :clientId",
                ajc$this.getCommonDataClassFields(a1, a0, a2));
    }


    /**
     * Deleting one task is deleting the list that holds only it, which runs under its own
     * deadlock retry.
     */
    private static final Object deleteTask_aroundBody45$advice(TaskDAO ajc$this, Long taskId, Long clientId,
            JoinPoint point, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint pjp) {
        return Conversions.intObject(ajc$this.deleteTask(java.util.Collections.singletonList(taskId), clientId));
    }


    /**
     * The comments on the task, oldest first as the procedure returns them; a comment counts as
     * the user's own when the user wrote it.
     */
    private static final Object getTaskComments_aroundBody7$advice(TaskDAO ajc$this, Long taskId, SecurityContext user,
            JoinPoint point, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint pjp) {
        return ajc$this.jdbcTemplate.query(getTaskCommentsQuery,
                new MapSqlParameterSource("taskId", taskId).addValue("clientId", user.getCurrentClientId()),
                (rs, rowNum) -> _lambda$1_aroundBody94(user, rs, rowNum, null));
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("TaskDAO.java", TaskDAO.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTasks", "com.lorvoto.shared.modules.common.task.TaskDAO", "com.lorvoto.shared.security.RelatedToSecurityObject:java.lang.Long", "relatedTo:clientId", "", "java.util.List"), 202);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTasks_aroundBody2", "com.lorvoto.shared.modules.common.task.TaskDAO", "com.lorvoto.shared.modules.common.task.TaskDAO:java.util.List:com.lorvoto.shared.security.RelatedToSecurityObject:java.lang.Long:org.aspectj.lang.JoinPoint", "ajc$this:taskIds:relatedTo:clientId:point", "", "java.util.List"), 888);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTasks", "com.lorvoto.shared.modules.common.task.TaskDAO", "java.util.List:com.lorvoto.shared.security.RelatedToSecurityObject:java.lang.Long", "taskIds:relatedTo:clientId", "", "java.util.List"), 215);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTaskCount_aroundBody4", "com.lorvoto.shared.modules.common.task.TaskDAO", "com.lorvoto.shared.modules.common.task.TaskDAO:com.lorvoto.shared.modules.common.DataClass:java.lang.Long:java.lang.Long:org.aspectj.lang.JoinPoint", "ajc$this:dataClass:relatedObjectId:clientId:point", "", "int"), 951);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTaskCount", "com.lorvoto.shared.modules.common.task.TaskDAO", "com.lorvoto.shared.modules.common.DataClass:java.lang.Long:java.lang.Long", "dataClass:relatedObjectId:clientId", "", "int"), 225);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTaskComments", "com.lorvoto.shared.modules.common.task.TaskDAO", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "taskId:user", "", "java.util.List"), 233);
        ajc$tjp_43 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteTask", "com.lorvoto.shared.modules.common.task.TaskDAO", "java.lang.Long:java.lang.Long", "taskId:clientId", "", "int"), 620);
        ajc$tjp_53 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateTaskHistory", "com.lorvoto.shared.modules.common.task.TaskDAO", "java.lang.Long:java.lang.String:java.lang.Long:com.lorvoto.shared.modules.common.DataClass:com.lorvoto.shared.security.SecurityContext:com.lorvoto.shared.modules.common.event.EventType", "taskId:details:relatedObjectId:dataClass:user:action", "", "void"), 658);
        ajc$tjp_59 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteTaskTemplateRelationshipsWithNoTasksOnRelatedObj", "com.lorvoto.shared.modules.common.task.TaskDAO", "java.lang.Long:com.lorvoto.shared.modules.common.DataClass:java.lang.Long", "relatedObjectId:dataClass:clientId", "", "void"), 697);
        ajc$tjp_60 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTasksOnTaskSet_aroundBody62", "com.lorvoto.shared.modules.common.task.TaskDAO", "com.lorvoto.shared.modules.common.task.TaskDAO:java.lang.Long:java.lang.Long:org.aspectj.lang.JoinPoint", "dao:taskSetId:clientId:point", "", "java.util.List"), 1111);
        ajc$tjp_61 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTasksOnTaskSet", "com.lorvoto.shared.modules.common.task.TaskDAO", "java.lang.Long:java.lang.Long", "taskSetId:clientId", "", "java.util.List"), 708);
        ajc$tjp_62 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTaskSets_aroundBody64", "com.lorvoto.shared.modules.common.task.TaskDAO", "com.lorvoto.shared.modules.common.task.TaskDAO:java.lang.Long:org.aspectj.lang.JoinPoint", "dao:clientId:point", "", "java.util.List"), 1167);
        ajc$tjp_63 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTaskSets", "com.lorvoto.shared.modules.common.task.TaskDAO", "java.lang.Long", "clientId", "", "java.util.List"), 714);
        ajc$tjp_64 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTaskSet_aroundBody66", "com.lorvoto.shared.modules.common.task.TaskDAO", "com.lorvoto.shared.modules.common.task.TaskDAO:java.lang.Long:java.lang.Long:org.aspectj.lang.JoinPoint", "dao:taskSetId:clientId:point", "", "com.lorvoto.shared.modules.common.task.models.TaskSetDTO"), 1212);
        ajc$tjp_65 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTaskSet", "com.lorvoto.shared.modules.common.task.TaskDAO", "java.lang.Long:java.lang.Long", "taskSetId:clientId", "", "com.lorvoto.shared.modules.common.task.models.TaskSetDTO"), 720);
        ajc$tjp_66 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "applyTasksFromTaskSet_aroundBody68", "com.lorvoto.shared.modules.common.task.TaskDAO", "com.lorvoto.shared.modules.common.task.TaskDAO:java.lang.Long:com.lorvoto.shared.security.RelatedToSecurityObject:com.lorvoto.shared.security.SecurityContext:org.aspectj.lang.JoinPoint", "dao:taskSetId:relatedTo:securityContext:point", "", "java.lang.Long"), 1268);
        ajc$tjp_67 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "applyTasksFromTaskSet", "com.lorvoto.shared.modules.common.task.TaskDAO", "java.lang.Long:com.lorvoto.shared.security.RelatedToSecurityObject:com.lorvoto.shared.security.SecurityContext", "taskSetId:relatedTo:securityContext", "", "java.lang.Long"), 726);
        ajc$tjp_68 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createTaskSet_aroundBody70", "com.lorvoto.shared.modules.common.task.TaskDAO", "com.lorvoto.shared.modules.common.task.TaskDAO:com.lorvoto.shared.modules.common.task.models.TaskSetDTO:java.lang.Long:org.aspectj.lang.JoinPoint", "dao:template:clientId:point", "", "java.lang.Long"), 1329);
        ajc$tjp_69 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createTaskSet", "com.lorvoto.shared.modules.common.task.TaskDAO", "com.lorvoto.shared.modules.common.task.models.TaskSetDTO:java.lang.Long", "template:clientId", "", "java.lang.Long"), 737);
        ajc$tjp_70 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateTaskSet_aroundBody72", "com.lorvoto.shared.modules.common.task.TaskDAO", "com.lorvoto.shared.modules.common.task.TaskDAO:com.lorvoto.shared.modules.common.task.models.TaskSetDTO:java.lang.Long:org.aspectj.lang.JoinPoint", "dao:template:clientId:point", "", "int"), 1385);
        ajc$tjp_71 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateTaskSet", "com.lorvoto.shared.modules.common.task.TaskDAO", "com.lorvoto.shared.modules.common.task.models.TaskSetDTO:java.lang.Long", "template:clientId", "", "int"), 745);
        ajc$tjp_72 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteTaskSet_aroundBody74", "com.lorvoto.shared.modules.common.task.TaskDAO", "com.lorvoto.shared.modules.common.task.TaskDAO:com.lorvoto.shared.modules.common.task.models.TaskSetDTO:java.lang.Long:java.util.List:org.aspectj.lang.JoinPoint", "dao:taskSet:clientId:taskIds:point", "", "void"), 1435);
        ajc$tjp_73 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteTaskSet", "com.lorvoto.shared.modules.common.task.TaskDAO", "com.lorvoto.shared.modules.common.task.models.TaskSetDTO:java.lang.Long:java.util.List", "taskSet:clientId:taskIds", "", "void"), 753);
        ajc$tjp_74 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 1513);
        ajc$tjp_75 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "copyTaskSet", "com.lorvoto.shared.modules.common.task.TaskDAO", "java.lang.Long:java.lang.Long", "taskSetIdToCopy:clientId", "", "java.lang.Long"), 763);
        ajc$tjp_76 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCommonFields", "com.lorvoto.shared.modules.common.task.TaskDAO", "com.lorvoto.shared.modules.common.task.models.TaskDTO:java.lang.Long", "task:clientId", "", "org.springframework.jdbc.core.namedparam.MapSqlParameterSource"), 773);
        ajc$tjp_77 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCommonDataClassFields", "com.lorvoto.shared.modules.common.task.TaskDAO", "com.lorvoto.shared.modules.common.DataClass:java.lang.Long:java.lang.Long", "dataClass:relatedObjectId:clientId", "", "org.springframework.jdbc.core.namedparam.MapSqlParameterSource"), 783);
        ajc$tjp_78 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 1678);
        ajc$tjp_79 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTaskName", "com.lorvoto.shared.modules.common.task.TaskDAO", "java.lang.Long:java.lang.Long", "taskId:clientId", "", "java.lang.String"), 793);
        ajc$tjp_80 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"), 1735);
        ajc$tjp_81 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getWorkflowTaskSets", "com.lorvoto.shared.modules.common.task.TaskDAO", "java.lang.Long", "clientId", "", "java.util.List"), 799);
        ajc$tjp_82 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForList", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:java.lang.Class", "sql:paramSource:elementType", "org.springframework.dao.DataAccessException", "java.util.List"), 1801);
        ajc$tjp_83 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNextTasks", "com.lorvoto.shared.modules.common.task.TaskDAO", "java.lang.Long:java.lang.Long:java.lang.Long", "relatedTo:clientId:nextTaskTemplateId", "", "java.util.List"), 805);
        ajc$tjp_84 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 1870);
        ajc$tjp_85 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getWorkflowTaskName", "com.lorvoto.shared.modules.common.task.TaskDAO", "java.lang.Long:java.lang.Long", "taskTemplateId:clientId", "", "java.lang.String"), 815);
        ajc$tjp_86 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRelatedToSecurityObjectFromTaskId_aroundBody90", "com.lorvoto.shared.modules.common.task.TaskDAO", "com.lorvoto.shared.modules.common.task.TaskDAO:java.lang.Long:org.aspectj.lang.JoinPoint", "dao:taskId:point", "", "com.lorvoto.shared.security.RelatedToSecurityObject"), 1922);
        ajc$tjp_87 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRelatedToSecurityObjectFromTaskId", "com.lorvoto.shared.modules.common.task.TaskDAO", "java.lang.Long", "taskId", "", "com.lorvoto.shared.security.RelatedToSecurityObject"), 821);
        ajc$tjp_88 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTaskCount_aroundBody4", "com.lorvoto.shared.modules.common.task.TaskDAO", "com.lorvoto.shared.modules.common.task.TaskDAO:com.lorvoto.shared.modules.common.DataClass:java.lang.Long:java.lang.Long:org.aspectj.lang.JoinPoint", "ajc$this:dataClass:relatedObjectId:clientId:point", "", "int"), 951);
        ajc$tjp_91 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "_lambda$3", "com.lorvoto.shared.modules.common.task.TaskDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "java.lang.Long"), 827);
        ajc$tjp_92 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "_lambda$4", "com.lorvoto.shared.modules.common.task.TaskDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "java.lang.Long"), 839);
        ajc$tjp_93 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTaskName_aroundBody82", "com.lorvoto.shared.modules.common.task.TaskDAO", "com.lorvoto.shared.modules.common.task.TaskDAO:java.lang.Long:java.lang.Long:org.aspectj.lang.JoinPoint", "ajc$this:taskId:clientId:point", "", "java.lang.String"), 1659);
        ajc$tjp_94 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getWorkflowTaskName_aroundBody88", "com.lorvoto.shared.modules.common.task.TaskDAO", "com.lorvoto.shared.modules.common.task.TaskDAO:java.lang.Long:java.lang.Long:org.aspectj.lang.JoinPoint", "ajc$this:taskTemplateId:clientId:point", "", "java.lang.String"), 1851);
        ajc$tjp_95 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRelatedToSecurityObjectFromTaskId_aroundBody90", "com.lorvoto.shared.modules.common.task.TaskDAO", "com.lorvoto.shared.modules.common.task.TaskDAO:java.lang.Long:org.aspectj.lang.JoinPoint", "dao:taskId:point", "", "com.lorvoto.shared.security.RelatedToSecurityObject"), 1922);
    }
}
