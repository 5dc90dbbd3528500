package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.common.entity.dto.CategoryDTO;
import com.lorvoto.shared.modules.common.entity.dto.ClientOfficeDTO;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;

import java.sql.ResultSet;
import java.sql.Types;
import java.util.Date;
import java.util.List;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Entity, category and office reads and writes run here as stored procedure calls through
 * jdbcTemplate. Each *_aroundBodyN method holds one body, and its *$advice twin runs that body
 * inside the deadlock retry loop.
 */
@Repository
public class SharedEntityDAO extends BaseDAO {
    /**
     * Each query method builds its call join point from its own static part. Reusing one for
     * another call would describe the wrong call site to SqlLogger.
     */
    private static JoinPoint.StaticPart ajc$tjp_64;
    private static JoinPoint.StaticPart ajc$tjp_66;
    private static JoinPoint.StaticPart ajc$tjp_70;
    private static JoinPoint.StaticPart ajc$tjp_72;
    private static JoinPoint.StaticPart ajc$tjp_74;
    private static JoinPoint.StaticPart ajc$tjp_76;
    private static JoinPoint.StaticPart ajc$tjp_292;

    // Deadlock retry: up to three attempts, sleeping 250 ms after each deadlock.
    private static final Object getEntity_aroundBody69$advice(SharedEntityDAO ajc$this, long entityId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Only DeadlockLoserDataAccessException is retried, and any other exception leaves
                // on the first attempt. Every deadlock is logged at error level, even one that a
                // later attempt recovers from.
                Object result = getEntity_aroundBody68(ajc$this, entityId, joinPoint);
                // Success is logged only when attempt 2 or 3 returns.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                // The pause comes before the attempt check. So the third deadlock also waits 250
                // ms before it is rethrown, and a call that never succeeds sleeps 750 ms in all.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                // Rethrowing once numAttempts > 2 means the third deadlock ends the loop, so the
                // body runs at most three times.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final EntityDTO getEntityByGuid_aroundBody70(SharedEntityDAO ajc$this, String entityGuid,
            JoinPoint point) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("entityGuid", entityGuid);
        RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$26(rs, rowNum);
        String sql = "b_ent_get_by_guid :entityGuid";
        JoinPoint callJoinPoint = Factory.makeJP(ajc$tjp_64, ajc$this, template, new Object[] {sql, params, mapper});
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callJoinPoint);
            result = template.queryForObject(sql, params, mapper);
        } finally {
            // logAfter runs in finally, so the log entry opened by initializeSqlInfo is closed
            // even when the query throws, including on a deadlock that leads to a retry.
            SqlLogger.aspectOf().logAfter(callJoinPoint);
        }
        return (EntityDTO) result;
    }

    // Deadlock retry: up to three attempts, sleeping 250 ms after each deadlock.
    private static final Object getEntityByGuid_aroundBody71$advice(SharedEntityDAO ajc$this, String entityGuid,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getEntityByGuid_aroundBody70(ajc$this, entityGuid, joinPoint);
                // Same loop as for getEntity: success is logged only after a retry, and the third
                // deadlock is rethrown after its pause.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final Date getMfaIndChangeLogEventDate_aroundBody72(SharedEntityDAO ajc$this, long entityId,
            JoinPoint point) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("entityId", Long.valueOf(entityId));
        Class resultType = Date.class;
        String sql = "b_mfa_ind_change_event_log_date_get :entityId";
        JoinPoint callJoinPoint = Factory.makeJP(ajc$tjp_66, ajc$this, template, new Object[] {sql, params, resultType});
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callJoinPoint);
            // The single value is returned as the Date result of the procedure.
            result = template.queryForObject(sql, params, resultType);
        } finally {
            SqlLogger.aspectOf().logAfter(callJoinPoint);
        }
        return (Date) result;
    }

    // Deadlock retry: up to three attempts, sleeping 250 ms after each deadlock.
    private static final Object getMfaIndChangeLogEventDate_aroundBody73$advice(SharedEntityDAO ajc$this, long entityId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getMfaIndChangeLogEventDate_aroundBody72(ajc$this, entityId, joinPoint);
                // Same loop as for getEntity: success is logged only after a retry, and the third
                // deadlock is rethrown after its pause.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final CategoryDTO mapCategory_aroundBody74(SharedEntityDAO ajc$this, ResultSet rs, JoinPoint point) {
        try {
            CategoryDTO categoryModel = new CategoryDTO();
            categoryModel.setCategoryId(rs.getLong("category_id"));
            categoryModel.setName(rs.getString("category_name"));
            categoryModel.setDescription(rs.getString("category_desc"));
            categoryModel.setGuid(rs.getString("category_guid"));
            categoryModel.setRoleType(rs.getString("role_type"));
            // The active flag comes from the char column active_ind through
            // getBooleanFromCharFlag.
            categoryModel.setActive(ajc$this.getBooleanFromCharFlag(rs.getString("active_ind")));
            return categoryModel;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Deadlock retry: up to three attempts, sleeping 250 ms after each deadlock.
    private static final Object mapCategory_aroundBody75$advice(SharedEntityDAO ajc$this, ResultSet rs,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Retrying the mapper reads the same current row again, because column reads never
                // move the cursor.
                Object result = mapCategory_aroundBody74(ajc$this, rs, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final CategoryDTO mapCategoryWithDataClass_aroundBody76(SharedEntityDAO ajc$this, ResultSet rs,
            JoinPoint point) {
        try {
            // This reuses mapCategory, so the result set must carry the category columns as well
            // as data_class_id and doc_count.
            CategoryDTO categoryDTO = ajc$this.mapCategory(rs);
            categoryDTO.setDataClass(rs.getString("data_class_id"));
            // A doc_count of 0 gives false, and so does SQL NULL because getInt returns 0 for it.
            // A count of 1 or more gives true.
            categoryDTO.setInUse(rs.getInt("doc_count") > 0);
            return categoryDTO;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Deadlock retry: up to three attempts, sleeping 250 ms after each deadlock.
    private static final Object mapCategoryWithDataClass_aroundBody77$advice(SharedEntityDAO ajc$this, ResultSet rs,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Same loop as for getEntity. The nested mapCategory call has its own retry, so
                // one row can be read up to nine times.
                Object result = mapCategoryWithDataClass_aroundBody76(ajc$this, rs, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final ClientOfficeDTO getDivisionAndContactOfficeName_aroundBody78(SharedEntityDAO ajc$this,
            Long contactOfficeId, JoinPoint point) {
        // The holder is created inside the retried body. A partly filled object from a deadlocked
        // attempt is dropped, and the next attempt starts empty. With no rows the caller gets this
        // empty object, never null.
        ClientOfficeDTO offices = new ClientOfficeDTO();
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("contactOfficeId", contactOfficeId);
        // Each row fills the shared offices object through the retry-wrapped row handler.
        RowMapper mapper = (rs, rowNum) -> {
            // Each row gets its own join point, and row handling goes through the deadlock retry
            // advice just as the outer call does.
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_292, null, null,
                    new Object[] {offices, rs, Conversions.intObject(rowNum)});
            return (ClientOfficeDTO) _lambda$27_aroundBody341$advice(offices, rs, rowNum, rowJoinPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
        };
        String sql = "p_cl_parent_get :contactOfficeId";
        JoinPoint callJoinPoint = Factory.makeJP(ajc$tjp_70, ajc$this, template, new Object[] {sql, params, mapper});
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callJoinPoint);
            // The list the template builds is discarded. The result lives only in offices, which
            // every row writes into.
            template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(callJoinPoint);
        }
        return offices;
    }

    // Deadlock retry: up to three attempts, sleeping 250 ms after each deadlock.
    private static final Object getDivisionAndContactOfficeName_aroundBody79$advice(SharedEntityDAO ajc$this,
            Long contactOfficeId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getDivisionAndContactOfficeName_aroundBody78(ajc$this, contactOfficeId, joinPoint);
                // Same loop as for getEntity. Each attempt re-runs the whole query with a fresh
                // holder.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final List listIndividualsWithRole_aroundBody80(SharedEntityDAO ajc$this, Long entityId,
            String roleType, Boolean returnAtPassedEntityLevel, Boolean returnActive, JoinPoint point) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        // The explicit SQL types let a null entityId or roleType bind with a known type.
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("entityId", entityId, Types.NUMERIC)
                .addValue("roleType", roleType, Types.VARCHAR)
                .addValue("returnAtPassedEntityLevel",
                ajc$this.getTrueFalseIndicator(returnAtPassedEntityLevel.booleanValue()), Types.VARCHAR)
                .addValue("activeInd", ajc$this.getTrueFalseIndicator(returnActive.booleanValue()), Types.VARCHAR);
        RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$28(rs, rowNum);
        String sql = "b_has_role_client_list :entityId, :roleType, :returnAtPassedEntityLevel, :activeInd";
        JoinPoint callJoinPoint = Factory.makeJP(ajc$tjp_72, ajc$this, template, new Object[] {sql, params, mapper});
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callJoinPoint);
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(callJoinPoint);
        }
    }

    // Deadlock retry: up to three attempts, sleeping 250 ms after each deadlock.
    private static final Object listIndividualsWithRole_aroundBody81$advice(SharedEntityDAO ajc$this, Long entityId,
            String roleType, Boolean returnAtPassedEntityLevel, Boolean returnActive, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = listIndividualsWithRole_aroundBody80(ajc$this, entityId, roleType,
                        returnAtPassedEntityLevel, returnActive, joinPoint);
                // Same loop as for getEntity. A retry re-reads the whole list, so no rows from a
                // failed attempt reach the caller.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final Long addEntityEvent_aroundBody82(SharedEntityDAO ajc$this, long entityId, String eventId,
            Date eventDate, String statusId, String eventComment, long userId, Long surrogateEntityId, JoinPoint point) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        // Every call passes BaseDAO.NEW_ROW as entityEventId and returns the Long the procedure
        // yields. A deadlock retry re-runs the whole procedure call. surrogateEntityId may be null
        // and is bound as NUMERIC.
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("entityEventId", BaseDAO.NEW_ROW, Types.NUMERIC)
                .addValue("entityId", Long.valueOf(entityId), Types.NUMERIC).addValue("eventId", eventId)
                .addValue("eventDate", eventDate, Types.TIMESTAMP).addValue("statusId", statusId)
                .addValue("eventComment", eventComment).addValue("userId", Long.valueOf(userId), Types.NUMERIC)
                .addValue("surrogateEntityId", surrogateEntityId, Types.NUMERIC);
        Class resultType = Long.class;
        String sql = "b_entity_event_upd :entityEventId, :entityId, :eventId, :eventDate, :statusId, :eventComment, :userId, :surrogateEntityId";
        JoinPoint callJoinPoint = Factory.makeJP(ajc$tjp_74, ajc$this, template, new Object[] {sql, params, resultType});
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callJoinPoint);
            result = template.queryForObject(sql, params, resultType);
        } finally {
            SqlLogger.aspectOf().logAfter(callJoinPoint);
        }
        return (Long) result;
    }

    // Deadlock retry: up to three attempts, sleeping 250 ms after each deadlock.
    private static final Object addEntityEvent_aroundBody83$advice(SharedEntityDAO ajc$this, long entityId,
            String eventId, Date eventDate, String statusId, String eventComment, long userId, Long surrogateEntityId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = addEntityEvent_aroundBody82(ajc$this, entityId, eventId, eventDate, statusId,
                        eventComment, userId, surrogateEntityId, joinPoint);
                // Same loop as for getEntity: success is logged only after a retry, and the third
                // deadlock is rethrown after its pause.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final void updateEntityChangeLog_aroundBody84(SharedEntityDAO ajc$this, String newValue,
            String oldValue, Long eventId, String columnName, Long taxItemId, JoinPoint point) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        // tableName is always "entity", useMessageTag is always "T", and both currency ids are
        // always null. taxItemId goes in as source_row_id. Keys must match the :placeholders in
        // sql exactly, including the underscore in source_row_id.
        MapSqlParameterSource params = new MapSqlParameterSource("newValue", newValue).addValue("oldValue", oldValue)
                .addValue("eventId", eventId).addValue("tableName", "entity").addValue("columnName", columnName)
                .addValue("useMessageTag", "T").addValue("oldCurrencyId", null).addValue("newCurrencyId", null)
                .addValue("source_row_id", taxItemId);
        String sql = "b_cv_varchar_ins :newValue, :oldValue, :eventId, :tableName, :columnName, :useMessageTag, :oldCurrencyId, :newCurrencyId, :source_row_id";
        JoinPoint callJoinPoint = Factory.makeJP(ajc$tjp_76, ajc$this, template, sql, params);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callJoinPoint);
            // The update count is ignored.
            template.update(sql, params);
        } finally {
            SqlLogger.aspectOf().logAfter(callJoinPoint);
        }
    }
}
