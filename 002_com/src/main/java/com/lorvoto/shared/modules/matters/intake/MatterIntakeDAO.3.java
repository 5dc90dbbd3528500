package com.lorvoto.shared.modules.matters.intake;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.matters.intake.dto.MatterIntakeDTO;

import java.sql.ResultSet;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Component;

@Component
public class MatterIntakeDAO extends BaseDAO {
    /**
     * Each of these static parts stands for one template call site below. Factory.makeJP combines
     * it with the call's target and arguments so SqlLogger can see which statement is running.
     */
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static JoinPoint.StaticPart ajc$tjp_12;
    private static JoinPoint.StaticPart ajc$tjp_14;
    private static JoinPoint.StaticPart ajc$tjp_16;
    private static JoinPoint.StaticPart ajc$tjp_18;
    private static JoinPoint.StaticPart ajc$tjp_20;
    private static JoinPoint.StaticPart ajc$tjp_22;
    private static JoinPoint.StaticPart ajc$tjp_75;

    private static final void updateWorkIntakeBasicInfo_aroundBody8(MatterIntakeDAO dao,
            MatterIntakeDTO matterIntakeDTO, Long clientId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("matterTitle", matterIntakeDTO.getMatterTitle())
                .addValue("description", matterIntakeDTO.getDescription()).addValue("matterId", matterIntakeDTO.getId());
        String sql = "UPDATE matter SET matter_title = :matterTitle, matter_desc = :description WHERE matter_id = :matterId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        // The join point is built before the try so the finally block can always pass it to
        // logAfter, even when the update throws.
        JoinPoint callJoinPoint = Factory.makeJP(ajc$tjp_8, dao, template, sql, params);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callJoinPoint);
            template.update(sql, params);
        } finally {
            // This runs in finally, so each failed attempt, including a deadlock that the caller
            // retries, is still logged once.
            SqlLogger.aspectOf().logAfter(callJoinPoint);
        }
    }

    // Runs the update, retrying on deadlock with a 250 ms pause; gives up after the third attempt.
    private static final Object updateWorkIntakeBasicInfo_aroundBody9$advice(MatterIntakeDAO dao,
            MatterIntakeDTO matterIntakeDTO, Long clientId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // This is the same retry rule as above: at most three attempts, and only a deadlock loser
        // is retried. Any other exception leaves the loop at once, with no pause.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                updateWorkIntakeBasicInfo_aroundBody8(dao, matterIntakeDTO, clientId, joinPoint);
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                // The pause comes before the attempt check, so the third failure also waits 250 ms
                // before it is rethrown. The worst case adds 750 ms.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final void updateAssignee_aroundBody10(MatterIntakeDAO dao, Long assigneeId, Long matterId,
            Long clientId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("entity_id", assigneeId)
                .addValue("client_id", clientId).addValue("matter_id", matterId);
        // Only the non-pending INTKOR row is reassigned. Pending rows are left to removeAssignee,
        // which deletes them.
        String sql = "UPDATE matter_participant SET entity_id = :entity_id WHERE role_type = 'INTKOR' AND client_id = :client_id AND matter_id = :matter_id AND status_id != 'INTPEN'";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint callJoinPoint = Factory.makeJP(ajc$tjp_10, dao, template, sql, params);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callJoinPoint);
            template.update(sql, params);
        } finally {
            SqlLogger.aspectOf().logAfter(callJoinPoint);
        }
    }

    /**
     * Retries updateAssignee on deadlock, with up to three attempts 250 ms apart. It returns null
     * because the update's row count is discarded.
     */
    private static final Object updateAssignee_aroundBody11$advice(MatterIntakeDAO dao, Long assigneeId,
            Long matterId, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                updateAssignee_aroundBody10(dao, assigneeId, matterId, clientId, joinPoint);
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final void updateRequester_aroundBody12(MatterIntakeDAO dao, List matterIds, Long assigneeId,
            Long clientId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("matterIds", dao.createIdList(matterIds))
                .addValue("assigneeId", assigneeId).addValue("clientId", clientId);
        // The procedure arguments are bound by position. The order matterIds, assigneeId, clientId
        // must match the procedure's parameter order, not the map's.
        String sql = "b_upd_intake_requester :matterIds, :assigneeId, :clientId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint callJoinPoint = Factory.makeJP(ajc$tjp_12, dao, template, sql, params);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callJoinPoint);
            template.update(sql, params);
        } finally {
            SqlLogger.aspectOf().logAfter(callJoinPoint);
        }
    }

    /**
     * Retries updateRequester on deadlock, with up to three attempts 250 ms apart. A deadlock on
     * the third attempt is rethrown to the caller.
     */
    private static final Object updateRequester_aroundBody13$advice(MatterIntakeDAO dao, List matterIds,
            Long assigneeId, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                updateRequester_aroundBody12(dao, matterIds, assigneeId, clientId, joinPoint);
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final List getAssociatedIntakeIds_aroundBody14(MatterIntakeDAO dao, List matterIds,
            Long assigneeId, Long clientId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("matterIds", dao.createIdList(matterIds))
                .addValue("assigneeId", assigneeId).addValue("clientId", clientId);
        RowMapper rowMapper = (rs, rowNum) -> dao._lambda$1(rs, rowNum);
        MapSqlParameterSource queryParams = params;
        // The arguments go by position in the order matterIds, assigneeId, clientId, the same
        // order updateRequester uses.
        String sql = "b_associated_intake_ids_get :matterIds, :assigneeId, :clientId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart staticPart = ajc$tjp_14;
        // The logger sees the call arguments in the template's order: sql, parameters, row mapper.
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = queryParams;
        args[2] = rowMapper;
        JoinPoint callJoinPoint = Factory.makeJP(staticPart, dao, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callJoinPoint);
            // query returns an empty list, not null, when the procedure yields no rows.
            return template.query(sql, queryParams, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(callJoinPoint);
        }
    }

    /**
     * Unlike the update wrappers, this passes the query's list through as the result, both on the
     * first attempt and after a successful retry.
     */
    private static final Object getAssociatedIntakeIds_aroundBody15$advice(MatterIntakeDAO dao, List matterIds,
            Long assigneeId, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getAssociatedIntakeIds_aroundBody14(dao, matterIds, assigneeId, clientId,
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
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final void insertAssignee_aroundBody16(MatterIntakeDAO dao, Long clientId, Long intakeId,
            Long entityId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("clientId", clientId).addValue("intakeId", intakeId)
                .addValue("entityId", entityId);
        // The arguments are bound by position: clientId, intakeId, entityId.
        String sql = "b_intake_assignee_create :clientId, :intakeId, :entityId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint callJoinPoint = Factory.makeJP(ajc$tjp_16, dao, template, sql, params);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callJoinPoint);
            template.update(sql, params);
        } finally {
            SqlLogger.aspectOf().logAfter(callJoinPoint);
        }
    }

    /**
     * Retries insertAssignee on deadlock, with up to three attempts 250 ms apart. If the procedure
     * is not idempotent, only a completed attempt should have had any effect, because a deadlock
     * loser's statement is rolled back by the database.
     */
    private static final Object insertAssignee_aroundBody17$advice(MatterIntakeDAO dao, Long clientId,
            Long intakeId, Long entityId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                insertAssignee_aroundBody16(dao, clientId, intakeId, entityId, joinPoint);
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final void removeAssignee_aroundBody18(MatterIntakeDAO dao, Long clientId, Long matterId,
            JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("client_id", clientId)
                .addValue("matter_id", matterId);
        // This deletes every pending row for the matter whatever its role_type. The other
        // statements here restrict to INTKOR, but this one does not.
        String sql = "DELETE FROM dbo.matter_participant WHERE status_id = 'INTPEN' AND client_id = :client_id AND matter_id = :matter_id";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint callJoinPoint = Factory.makeJP(ajc$tjp_18, dao, template, sql, params);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callJoinPoint);
            template.update(sql, params);
        } finally {
            SqlLogger.aspectOf().logAfter(callJoinPoint);
        }
    }

    /**
     * Retries removeAssignee on deadlock, with up to three attempts 250 ms apart.
     */
    private static final Object removeAssignee_aroundBody19$advice(MatterIntakeDAO dao, Long clientId,
            Long matterId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                removeAssignee_aroundBody18(dao, clientId, matterId, joinPoint);
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final Long getPreviousIntakeOwnerId_aroundBody20(MatterIntakeDAO dao, Long clientId,
            Long matterId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("client_id", clientId)
                .addValue("matter_id", matterId);
        RowMapper rowMapper = (rs, rowNum) -> dao._lambda$2(rs, rowNum);
        MapSqlParameterSource queryParams = params;
        // This reads the same non-pending INTKOR row that updateAssignee rewrites.
        String sql = "SELECT entity_id FROM matter_participant WHERE role_type = 'INTKOR' AND status_id <> 'INTPEN' AND client_id = :client_id AND matter_id = :matter_id";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart staticPart = ajc$tjp_20;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = queryParams;
        args[2] = rowMapper;
        JoinPoint callJoinPoint = Factory.makeJP(staticPart, dao, template, args);
        Object ownerId;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callJoinPoint);
            // queryForObject requires exactly one row. No row raises
            // EmptyResultDataAccessException and more than one raises
            // IncorrectResultSizeDataAccessException. Neither is caught here or by the retry
            // wrapper.
            ownerId = template.queryForObject(sql, queryParams, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(callJoinPoint);
        }
        return (Long) ownerId;
    }

    /**
     * Retries the owner lookup on deadlock only. A missing owner row is not a deadlock, so it
     * reaches the caller on the first attempt.
     */
    private static final Object getPreviousIntakeOwnerId_aroundBody21$advice(MatterIntakeDAO dao, Long clientId,
            Long matterId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getPreviousIntakeOwnerId_aroundBody20(dao, clientId, matterId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    // An empty result means the intake has no pending owner.
    private static final boolean isIntakeInPendingStatus_aroundBody22(MatterIntakeDAO dao, Long matterId,
            Long clientId, JoinPoint point) {
        try {
            Boolean expected = Boolean.TRUE;
            ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
            MapSqlParameterSource params = new MapSqlParameterSource("matter_id", matterId)
                    .addValue("client_id", clientId);
            // Each row is mapped through its own deadlock retry advice, separate from the retry
            // around the whole method.
            RowMapper rowMapper = (rs, rowNum) -> {
                ResultSet resultSet = rs;
                int row = rowNum;
                JoinPoint lambdaJoinPoint = Factory.makeJP(ajc$tjp_75, null, null, resultSet, Conversions.intObject(row));
                return (Boolean) _lambda$3_aroundBody79$advice(resultSet, row, lambdaJoinPoint, DeadLockRetryHandler.aspectOf(),
                        (ProceedingJoinPoint) lambdaJoinPoint);
            };
            MapSqlParameterSource queryParams = params;
            // TOP 1 keeps the result to at most one row, so queryForObject cannot fail for too
            // many rows when several pending INTKOR rows exist.
            String sql = "SELECT TOP 1 1 AS [status_id] FROM matter_participant WHERE role_type = 'INTKOR' AND status_id = 'INTPEN' AND matter_id = :matter_id AND client_id = :client_id";
            ReadWriteJdbcTemplate template = jdbcTemplate;
            JoinPoint.StaticPart staticPart = ajc$tjp_22;
            Object[] args = new Object[3];
            args[0] = sql;
            args[1] = queryParams;
            args[2] = rowMapper;
            JoinPoint callJoinPoint = Factory.makeJP(staticPart, dao, template, args);
            Object actual;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(callJoinPoint);
                actual = template.queryForObject(sql, queryParams, rowMapper);
            } finally {
                SqlLogger.aspectOf().logAfter(callJoinPoint);
            }
            // Calling equals on the constant, not on actual, keeps a null mapper result from
            // throwing; null yields false.
            return expected.equals(actual);
        } catch (EmptyResultDataAccessException e) {
            return false;
        }
    }
}
