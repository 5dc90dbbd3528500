/*
 * Runs the data access for work tasks and task sets in SQL: copying a task set, reading a task's
 * name, a workflow task's name, the workflow task sets and the next task ids, and building
 * parameter maps from a TaskDTO or a data class. Each operation has two static layers. The $advice
 * method runs the body under a deadlock retry loop. The body reads the inherited jdbcTemplate and
 * binds named parameters. It then calls the template between SqlLogger.initializeSqlInfo and
 * SqlLogger.logAfter. No mutable state is shared between calls apart from the static join-point
 * descriptors.
 */
package com.lorvoto.shared.modules.common.task;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.task.models.TaskDTO;
import com.lorvoto.shared.modules.common.task.models.TaskSetDTO;

import java.sql.ResultSet;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Component;

/**
 * Spring component, so a single instance is normally injected. Every body reads jdbcTemplate from
 * BaseDAO through the ajc$this argument, never through a captured copy, so each call sees whatever
 * template the instance holds at that moment.
 */
@Component
public class TaskDAO extends BaseDAO {
    /**
     * Static join-point descriptors passed to Factory.makeJP. Numbers 74 to 84 describe the
     * template calls that SqlLogger is told about. Numbers 93 and 94 describe the per-row mapper
     * calls in getTaskName and getWorkflowTaskName.
     */
    private static JoinPoint.StaticPart ajc$tjp_74;
    private static JoinPoint.StaticPart ajc$tjp_78;
    private static JoinPoint.StaticPart ajc$tjp_80;
    private static JoinPoint.StaticPart ajc$tjp_82;
    private static JoinPoint.StaticPart ajc$tjp_84;
    private static JoinPoint.StaticPart ajc$tjp_93;
    private static JoinPoint.StaticPart ajc$tjp_94;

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

}
