/*
 * Reads task data through a named-parameter JDBC template and maps rows to counts, names, ids,
 * comment objects, category info and security-relation objects. Each mapping body is paired with a
 * retry wrapper that reruns it up to three times when a DeadlockLoserDataAccessException escapes,
 * sleeping 250 ms after every failure. The single-task security lookup runs its query directly. It
 * builds a join point carrying the SQL, the parameters and the mapper, brackets the query with the
 * SQL logger's start and end calls, and sends each row through the retry wrapper around its
 * mapper. All bodies are static and take the DAO as an argument where they need inherited state.
 */
package com.lorvoto.shared.modules.common.task;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.common.CommentDTO;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.task.models.TaskCategoryInfoDTO;
import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;

import java.sql.ResultSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Component;

/**
 * Spring registers this class as a bean. From BaseDAO it inherits the jdbcTemplate field and the
 * getLong helper that the static bodies below reach through an explicit dao argument, since they
 * have no this.
 */
@Component
public class TaskDAO extends BaseDAO {
    /**
     * Static part for the query join point built in the single-task lookup, where Factory.makeJP
     * receives the DAO as this and the template as target.
     */
    private static JoinPoint.StaticPart ajc$tjp_86;
    /**
     * Static part for the per-row join point that the lookup's mapper creates for every row it
     * maps.
     */
    private static JoinPoint.StaticPart ajc$tjp_95;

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

}
