/*
 * Reads and writes task sets (rows of work_template) and their tasks for one client through the
 * inherited jdbcTemplate, mixing stored procedure calls with inline SQL that uses named
 * parameters. Each data method has a static body that builds its parameters, row mapper and SQL
 * text, then runs the query between SqlLogger.initializeSqlInfo and logAfter on a call join point
 * made from one of the static StaticPart fields. Most bodies are paired with an advice method that
 * calls the body in a loop, catching DeadlockLoserDataAccessException, logging it and pausing
 * through the DeadLockRetryHandler, for at most three attempts. Every query is scoped by a client
 * id, so callers must pass the client whose rows they mean.
 */
package com.lorvoto.shared.modules.common.task;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.task.models.TaskSetDTO;
import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;
import org.springframework.stereotype.Component;

/*
 * Task set data access methods, each wrapped for SQL logging and deadlock retry.
 */
@Component
public class TaskDAO extends BaseDAO {

    /**
     * Static part of the call join point built in getTasksOnTaskSet_aroundBody62 for SQL logging;
     * each of these fields is used by exactly one body, so swapping two would mislabel what
     * SqlLogger records.
     */
    private static JoinPoint.StaticPart ajc$tjp_60;
    /**
     * Join point static part for the query in getTaskSets_aroundBody64.
     */
    private static JoinPoint.StaticPart ajc$tjp_62;
    /**
     * Join point static part for the query in getTaskSet_aroundBody66.
     */
    private static JoinPoint.StaticPart ajc$tjp_64;
    /**
     * Join point static part for the procedure call in applyTasksFromTaskSet_aroundBody68.
     */
    private static JoinPoint.StaticPart ajc$tjp_66;
    /**
     * Join point static part for the insert in createTaskSet_aroundBody70.
     */
    private static JoinPoint.StaticPart ajc$tjp_68;
    /**
     * Join point static part for the update in updateTaskSet_aroundBody72.
     */
    private static JoinPoint.StaticPart ajc$tjp_70;
    /**
     * Join point static part for the procedure call in deleteTaskSet_aroundBody74.
     */
    private static JoinPoint.StaticPart ajc$tjp_72;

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

}
