package com.lorvoto.shared.modules.matters.reserve;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.security.SecurityContext;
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
import org.springframework.stereotype.Repository;

/**
 * Data access for matter reserves: each statement is bracketed by SqlLogger, and the shown read
 * paths rerun their body when the database picks them as a deadlock loser.
 */
@Repository
public class SharedMatterReserveDAO extends BaseDAO {
    // Join point descriptors for the woven SQL calls and row mapper lambdas
    private static JoinPoint.StaticPart ajc$tjp_13;
    private static JoinPoint.StaticPart ajc$tjp_15;
    private static JoinPoint.StaticPart ajc$tjp_17;
    private static JoinPoint.StaticPart ajc$tjp_19;
    private static JoinPoint.StaticPart ajc$tjp_21;
    private static JoinPoint.StaticPart ajc$tjp_23;
    private static JoinPoint.StaticPart ajc$tjp_25;
    private static JoinPoint.StaticPart ajc$tjp_104;
    private static JoinPoint.StaticPart ajc$tjp_105;
    private static JoinPoint.StaticPart ajc$tjp_106;

    // Deadlock retry: up to three attempts, sleeping 250 ms after each deadlock
    private static final Object getMatterReserveList_aroundBody13$advice(SharedMatterReserveDAO ajc$this, Long matterId,
            SecurityContext securityContext, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // Attempts count from one, and the limit is checked only after a deadlock. Attempts 1 and
        // 2 sleep and retry; attempt 3 sleeps and then rethrows, so a caller waits at least 750 ms
        // before seeing the exception.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Each attempt reruns the whole body, so parameters and the SQL join point are
                // rebuilt for every attempt.
                Object result = getMatterReserveList_aroundBody12(ajc$this, matterId, securityContext, joinPoint);
                // The info line appears only when a later attempt succeeds; a first-try success
                // logs nothing.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                // The sleep comes before the limit check, so it also runs on the final failing
                // attempt.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                // With "> 2" the body runs three times at most; raising this number adds one more
                // attempt and one more 250 ms wait per step.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * paymentDetails must be non-null, because its id is read while the parameters are built.
     * queryForObject needs exactly one row. No row throws EmptyResultDataAccessException, which is
     * not retried and reaches the caller. More than one row throws
     * IncorrectResultSizeDataAccessException.
     */
    private static final MatterReserveDetailsDTO getMatterIndemnityReserve_aroundBody14(SharedMatterReserveDAO ajc$this,
            IndemnityPaymentDTO paymentDetails, Long matterId, Long clientId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // The keys must match the placeholder names in the SQL string. The order they are added in
        // does not matter.
        MapSqlParameterSource source = new MapSqlParameterSource("matterId", matterId).addValue("clientId", clientId)
                .addValue("indemnityPaymentId", paymentDetails.getPaymentId());
        RowMapper minimalMatterReserveRowMapper = ajc$this.minimalMatterReserveRowMapper;
        MapSqlParameterSource params = source;
        // The order of the placeholders fixes the argument order passed to the routine, so
        // renaming or reordering needs both sides changed together.
        String sql = "b_matter_indemnity_reserve_get :matterId, :clientId, :indemnityPaymentId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_13;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = params;
        args[2] = minimalMatterReserveRowMapper;
        JoinPoint sqlJoinPoint = Factory.makeJP(part, ajc$this, template, args);
        Object result;
        try {
            // Every initializeSqlInfo is paired with the logAfter in the finally block, so the log
            // entry closes even when the query throws.
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            result = template.queryForObject(sql, params, minimalMatterReserveRowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
        return (MatterReserveDetailsDTO) result;
    }

    /**
     * Same retry rules as the matter reserve list: three attempts, with 250 ms slept before each
     * limit check.
     */
    private static final Object getMatterIndemnityReserve_aroundBody15$advice(SharedMatterReserveDAO ajc$this,
            IndemnityPaymentDTO paymentDetails, Long matterId, Long clientId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getMatterIndemnityReserve_aroundBody14(ajc$this, paymentDetails, matterId, clientId,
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
     * Unlike the lookup by matter, a missing reserve yields null here instead of an exception.
     */
    private static final MatterReserveDetailsDTO getMatterIndemnityReserveById_aroundBody16(SharedMatterReserveDAO ajc$this,
            long clientId, long matterReserveId, Long indemnityPaymentId, JoinPoint point) {
        try {
            ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
            // The primitive ids are boxed for binding. indemnityPaymentId may be null and is then
            // bound as a null parameter.
            MapSqlParameterSource source = new MapSqlParameterSource("matterReserveId", Long.valueOf(matterReserveId))
                    .addValue("clientId", Long.valueOf(clientId)).addValue("indemnityPaymentId", indemnityPaymentId);
            RowMapper minimalMatterReserveRowMapper = ajc$this.minimalMatterReserveRowMapper;
            MapSqlParameterSource params = source;
            String sql = "b_matter_indemnity_reserve_by_id_get :matterReserveId, :clientId, :indemnityPaymentId";
            ReadWriteJdbcTemplate template = jdbcTemplate;
            JoinPoint.StaticPart part = ajc$tjp_15;
            Object[] args = new Object[3];
            args[0] = sql;
            args[1] = params;
            args[2] = minimalMatterReserveRowMapper;
            JoinPoint sqlJoinPoint = Factory.makeJP(part, ajc$this, template, args);
            Object result;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
                result = template.queryForObject(sql, params, minimalMatterReserveRowMapper);
            } finally {
                SqlLogger.aspectOf().logAfter(sqlJoinPoint);
            }
            return (MatterReserveDetailsDTO) result;
        } catch (EmptyResultDataAccessException e) {
            return null;
        }
    }

    /**
     * Same retry rules as above. A null result is returned as is and is not retried.
     */
    private static final Object getMatterIndemnityReserveById_aroundBody17$advice(SharedMatterReserveDAO ajc$this,
            long clientId, long matterReserveId, Long indemnityPaymentId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getMatterIndemnityReserveById_aroundBody16(ajc$this, clientId, matterReserveId,
                        indemnityPaymentId, joinPoint);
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
     * This method uses the instance mapper directly, so no per-row join point is built, unlike the
     * history queries. No rows yields an empty list, not null.
     */
    private static final List getClientMatterReserveList_aroundBody18(SharedMatterReserveDAO ajc$this, Long userId,
            Long clientId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource("userId", userId).addValue("clientId", clientId);
        RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$9(rs, rowNum);
        MapSqlParameterSource params = source;
        String sql = "b_client_matter_reserve_list :userId, :clientId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_17;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = params;
        args[2] = mapper;
        JoinPoint sqlJoinPoint = Factory.makeJP(part, ajc$this, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
    }

    /**
     * Same three-attempt retry. A deadlock during row mapping reruns the whole query.
     */
    private static final Object getClientMatterReserveList_aroundBody19$advice(SharedMatterReserveDAO ajc$this,
            Long userId, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getClientMatterReserveList_aroundBody18(ajc$this, userId, clientId, joinPoint);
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

    private static final boolean getHasMatterReserveHistory_aroundBody20(SharedMatterReserveDAO ajc$this, Long matterId,
            Long clientId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource().addValue("matterId", matterId)
                .addValue("clientId", clientId);
        // A new join point is built for every mapped row, so mapping cost grows with the row
        // count.
        RowMapper mapper = (rs, rowNum) -> {
            ResultSet resultSet = rs;
            int row = rowNum;
            JoinPoint lambdaJoinPoint = Factory.makeJP(ajc$tjp_104, null, null, resultSet, Conversions.intObject(row));
            return (Boolean) _lambda$10_aroundBody119$advice(resultSet, row, lambdaJoinPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) lambdaJoinPoint);
        };
        MapSqlParameterSource params = source;
        // COUNT(*) always returns exactly one row, even when nothing matches, so queryForObject
        // cannot hit the empty-result case here.
        String sql = "SELECT COUNT(*) history_count FROM matter_reserve WHERE matter_id = :matterId AND client_id = :clientId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_19;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = params;
        args[2] = mapper;
        JoinPoint sqlJoinPoint = Factory.makeJP(part, ajc$this, template, args);
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            result = template.queryForObject(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
        // The result is unboxed into a primitive boolean on return. A null from the mapper would
        // throw NullPointerException here.
        return (Boolean) result;
    }

    /**
     * Same three-attempt retry as the other reads.
     */
    private static final Object getHasMatterReserveHistory_aroundBody21$advice(SharedMatterReserveDAO ajc$this,
            Long matterId, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The advice returns Object, so the primitive result is boxed before it is handed
                // back.
                Object result = Conversions.booleanObject(getHasMatterReserveHistory_aroundBody20(ajc$this, matterId,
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
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final List getMatterReserveHistory_aroundBody22(SharedMatterReserveDAO ajc$this, Long matterId,
            Long clientId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource("matterId", matterId).addValue("clientId", clientId);
        // This builds a per-row join point, like the history count mapper.
        RowMapper mapper = (rs, rowNum) -> {
            ResultSet resultSet = rs;
            int row = rowNum;
            JoinPoint lambdaJoinPoint = Factory.makeJP(ajc$tjp_105, null, null, resultSet, Conversions.intObject(row));
            return (MatterReserveHistoryDTO) _lambda$11_aroundBody121$advice(resultSet, row, lambdaJoinPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaJoinPoint);
        };
        MapSqlParameterSource params = source;
        String sql = "b_matter_reserve_history_list :matterId, :clientId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_21;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = params;
        args[2] = mapper;
        JoinPoint sqlJoinPoint = Factory.makeJP(part, ajc$this, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            // No history rows yields an empty list.
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
    }

    /**
     * Same three-attempt retry. The list is rebuilt from scratch on each attempt.
     */
    private static final Object getMatterReserveHistory_aroundBody23$advice(SharedMatterReserveDAO ajc$this,
            Long matterId, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getMatterReserveHistory_aroundBody22(ajc$this, matterId, clientId, joinPoint);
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

    private static final List getMatterReserveEffectiveHistory_aroundBody24(SharedMatterReserveDAO ajc$this,
            Long matterId, Long clientId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource("matterId", matterId).addValue("clientId", clientId);
        // This builds a per-row join point through the same aspect as the other history mappers.
        RowMapper mapper = (rs, rowNum) -> {
            ResultSet resultSet = rs;
            int row = rowNum;
            JoinPoint lambdaJoinPoint = Factory.makeJP(ajc$tjp_106, null, null, resultSet, Conversions.intObject(row));
            return (MatterReserveEffectiveHistoryDTO) _lambda$12_aroundBody123$advice(resultSet, row, lambdaJoinPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaJoinPoint);
        };
        MapSqlParameterSource params = source;
        String sql = "b_matter_reserve_effective_history_list :matterId, :clientId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_23;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = params;
        args[2] = mapper;
        JoinPoint sqlJoinPoint = Factory.makeJP(part, ajc$this, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            // No effective history rows yields an empty list.
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
    }

    /**
     * Same three-attempt retry with 250 ms sleeps.
     */
    private static final Object getMatterReserveEffectiveHistory_aroundBody25$advice(SharedMatterReserveDAO ajc$this,
            Long matterId, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getMatterReserveEffectiveHistory_aroundBody24(ajc$this, matterId, clientId, joinPoint);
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
     * The affected-row count from update is discarded. Deleting an id that matches nothing ends
     * the same way as a real delete.
     */
    private static final void deleteReserve_aroundBody26(SharedMatterReserveDAO ajc$this, Long matterReserveId,
            Long clientId, Long userId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource("matterReserveId", matterReserveId)
                .addValue("clientId", clientId).addValue("userId", userId);
        String sql = "b_matter_reserve_del :matterReserveId, :clientId, :userId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        // This join point carries only the SQL and the parameter source, because update takes no
        // row mapper.
        JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_25, ajc$this, template, sql, source);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            template.update(sql, source);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
    }
}
