package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import java.sql.ResultSet;
import java.util.List;
import java.util.Optional;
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
 * Data access for matter types, sub-types, admin offices and a matter's lead law firm office. Each
 * query lives in a body method that is run through a DeadLockRetryHandler advice method, and every
 * statement is bracketed by SqlLogger calls.
 */
@Repository
public class SharedMatterDAO extends BaseDAO {
    /**
     * Static join point descriptions, one per intercepted call site. They are handed to
     * Factory.makeJP so that SqlLogger and the retry advice know which call is running.
     */
    private static JoinPoint.StaticPart ajc$tjp_101;
    private static JoinPoint.StaticPart ajc$tjp_103;
    private static JoinPoint.StaticPart ajc$tjp_105;
    private static JoinPoint.StaticPart ajc$tjp_107;
    private static JoinPoint.StaticPart ajc$tjp_109;
    private static JoinPoint.StaticPart ajc$tjp_111;
    private static JoinPoint.StaticPart ajc$tjp_113;
    private static JoinPoint.StaticPart ajc$tjp_236;
    private static JoinPoint.StaticPart ajc$tjp_237;
    private static JoinPoint.StaticPart ajc$tjp_238;

    /**
     * Looks up one matter type by id and/or GUID. Both values are bound, so either may be null. A
     * missing row yields Optional.empty() rather than an exception.
     */
    private static final Optional getMatterType_aroundBody112(SharedMatterDAO ajc$this, Long matterTypeId,
            String matterTypeGuid, JoinPoint point) {
        // Stays empty when the query reports no row, because the catch below skips the assignment.
        Optional optionalMatterType = Optional.empty();
        try {
            ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
            MapSqlParameterSource source = new MapSqlParameterSource().addValue("matterTypeId", matterTypeId)
                    .addValue("matterTypeGuid", matterTypeGuid);
            // Row mapping goes through _lambda$37, whose result is then cast to Optional below.
            RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$37(rs, rowNum);
            MapSqlParameterSource params = source;
            String sql = "b_mt_type_get :matterTypeId, :matterTypeGuid";
            ReadWriteJdbcTemplate template = jdbcTemplate;
            JoinPoint.StaticPart part = ajc$tjp_101;
            // The arguments are stored in the same order the template call takes them (sql,
            // params, mapper), so the join point mirrors the real call.
            Object[] args = new Object[3];
            args[0] = sql;
            args[1] = params;
            args[2] = mapper;
            JoinPoint sqlJoinPoint = Factory.makeJP(part, ajc$this, template, args);
            Object queryResult;
            try {
                // initializeSqlInfo must run before the query, and logAfter sits in finally. Every
                // attempt is therefore logged as a pair, whether the query returns or throws.
                SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
                queryResult = template.queryForObject(sql, params, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(sqlJoinPoint);
            }
            optionalMatterType = (Optional) queryResult;
        } catch (EmptyResultDataAccessException e) {
            ajc$this.log.info("No matter type found with ID: " + matterTypeId);
        }
        return optionalMatterType;
    }

    // Retries the query after a deadlock, giving up after the third attempt.
    private static final Object getMatterType_aroundBody113$advice(SharedMatterDAO ajc$this, Long matterTypeId,
            String matterTypeGuid, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // Each deadlock costs a 250 ms sleep. Three deadlocks in a row mean 3 × 250 = 750 ms of
        // sleeping before the exception is rethrown. Any other exception leaves the loop at once.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Calling the body again rebuilds the parameters and the SQL join point, so each
                // attempt is independent.
                Object result = getMatterType_aroundBody112(ajc$this, matterTypeId, matterTypeGuid, joinPoint);
                // The success message is written only when the first attempt deadlocked, that is,
                // when the second or third attempt succeeds.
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
                // The limit is checked after the sleep. Attempts 1 and 2 loop again, and attempt 3
                // rethrows the original exception.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Returns the full path string for a matter type. There is no empty-result handler, so an
     * EmptyResultDataAccessException from queryForObject reaches the caller unchanged. It is not a
     * deadlock, so the advice does not retry it.
     */
    private static final String getMatterTypeFullPath_aroundBody114(SharedMatterDAO ajc$this, Long matterTypeId,
            JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // matterId is always bound as 0 here. Only matterTypeId varies.
        MapSqlParameterSource source = new MapSqlParameterSource().addValue("matterId", Integer.valueOf(0))
                .addValue("matterTypeId", matterTypeId);
        // Each row is mapped through its own DeadLockRetryHandler advice, with a join point built
        // from the ResultSet and the row index.
        RowMapper mapper = (rs, rowNum) -> {
            ResultSet resultSet = rs;
            int row = rowNum;
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_236, null, null, resultSet, Conversions.intObject(row));
            return (String) _lambda$38_aroundBody291$advice(resultSet, row, rowJoinPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
        };
        MapSqlParameterSource params = source;
        String sql = "p_mt_type_full_path_get :matterId, :matterTypeId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_103;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = params;
        args[2] = mapper;
        JoinPoint sqlJoinPoint = Factory.makeJP(part, ajc$this, template, args);
        Object queryResult;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            queryResult = template.queryForObject(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
        return (String) queryResult;
    }

    // Retries the query after a deadlock, giving up after the third attempt.
    private static final Object getMatterTypeFullPath_aroundBody115$advice(SharedMatterDAO ajc$this, Long matterTypeId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getMatterTypeFullPath_aroundBody114(ajc$this, matterTypeId, joinPoint);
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

    private static final List getMatterTypes_aroundBody116(SharedMatterDAO ajc$this, Long officeId,
            boolean showInactive, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // showInactive is passed through getTrueFalseIndicator rather than as a raw boolean.
        MapSqlParameterSource source = new MapSqlParameterSource("officeId", officeId)
                .addValue("showInactive", ajc$this.getTrueFalseIndicator(showInactive));
        // MatterTypeRowMapper is an inner class, so it is created on this DAO instance.
        MatterTypeRowMapper mapper = ajc$this.new MatterTypeRowMapper();
        MapSqlParameterSource params = source;
        String sql = "b_mt_type_ent_list :officeId, :showInactive";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_105;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = params;
        args[2] = mapper;
        JoinPoint sqlJoinPoint = Factory.makeJP(part, ajc$this, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            // The result list is returned directly from inside the try. logAfter still runs in
            // finally before the method exits.
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
    }

    // Retries the query after a deadlock, giving up after the third attempt.
    private static final Object getMatterTypes_aroundBody117$advice(SharedMatterDAO ajc$this, Long officeId,
            boolean showInactive, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getMatterTypes_aroundBody116(ajc$this, officeId, showInactive, joinPoint);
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
     * Lists the sub-types of parentId. The parameter is bound under the name parentMatterTypeId,
     * which must match the :parentMatterTypeId placeholder. entityId is boxed because the source
     * takes objects.
     */
    private static final List getMatterSubTypes_aroundBody118(SharedMatterDAO ajc$this, Long parentId, long entityId,
            boolean showInactive, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource("parentMatterTypeId", parentId)
                .addValue("entityId", Long.valueOf(entityId))
                .addValue("showInactive", ajc$this.getTrueFalseIndicator(showInactive));
        MatterTypeRowMapper mapper = ajc$this.new MatterTypeRowMapper();
        MapSqlParameterSource params = source;
        String sql = "b_mt_sub_types_list :parentMatterTypeId, :entityId, :showInactive";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_107;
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

    // Retries the query after a deadlock, giving up after the third attempt.
    private static final Object getMatterSubTypes_aroundBody119$advice(SharedMatterDAO ajc$this, Long parentId,
            long entityId, boolean showInactive, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getMatterSubTypes_aroundBody118(ajc$this, parentId, entityId, showInactive, joinPoint);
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
     * Same parameters and mapper as getMatterSubTypes. Only the procedure differs, so a change to
     * one parameter list must be mirrored in the other.
     */
    private static final List getMatterSubTypesAll_aroundBody120(SharedMatterDAO ajc$this, Long parentId, long entityId,
            boolean showInactive, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource("parentMatterTypeId", parentId)
                .addValue("entityId", Long.valueOf(entityId))
                .addValue("showInactive", ajc$this.getTrueFalseIndicator(showInactive));
        MatterTypeRowMapper mapper = ajc$this.new MatterTypeRowMapper();
        MapSqlParameterSource params = source;
        String sql = "b_mt_sub_types_list_all :parentMatterTypeId, :entityId, :showInactive";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_109;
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

    // Retries the query after a deadlock, giving up after the third attempt.
    private static final Object getMatterSubTypesAll_aroundBody121$advice(SharedMatterDAO ajc$this, Long parentId,
            long entityId, boolean showInactive, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getMatterSubTypesAll_aroundBody120(ajc$this, parentId, entityId, showInactive,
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
     * Lists admin offices for userId. Each row is mapped to a String through the row-level retry
     * advice.
     */
    private static final List getAdminOffices_aroundBody122(SharedMatterDAO ajc$this, Long userId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource().addValue("userId", userId);
        RowMapper mapper = (rs, rowNum) -> {
            ResultSet resultSet = rs;
            int row = rowNum;
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_237, null, null, resultSet, Conversions.intObject(row));
            return (String) _lambda$39_aroundBody293$advice(resultSet, row, rowJoinPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
        };
        MapSqlParameterSource params = source;
        String sql = "p_mt_admin_offices_list :userId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_111;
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

    // Retries the query after a deadlock, giving up after the third attempt.
    private static final Object getAdminOffices_aroundBody123$advice(SharedMatterDAO ajc$this, Long userId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getAdminOffices_aroundBody122(ajc$this, userId, joinPoint);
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
     * Package-visible entry that runs the retry advice for getAdminOffices. point must actually be
     * a ProceedingJoinPoint, or the cast throws ClassCastException before any query runs.
     */
    static final List getAdminOffices_aroundBody124(SharedMatterDAO dao, Long userId, JoinPoint point) {
        return (List) getAdminOffices_aroundBody123$advice(dao, userId, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Returns the entity_id of the lead counsel row for matterId, or null when there is none.
     */
    private static final Long getLeadLawFirmOfficeId_aroundBody126(SharedMatterDAO ajc$this, Long matterId,
            JoinPoint point) {
        try {
            ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
            MapSqlParameterSource source = new MapSqlParameterSource("matterId", matterId);
            RowMapper mapper = (rs, rowNum) -> {
                ResultSet resultSet = rs;
                int row = rowNum;
                JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_238, null, null, resultSet,
                        Conversions.intObject(row));
                return (Long) _lambda$40_aroundBody295$advice(resultSet, row, rowJoinPoint,
                        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
            };
            MapSqlParameterSource params = source;
            // Only matterId is bound. The status and indicator values are fixed literals in the
            // statement text.
            String sql = "SELECT entity_id FROM dbo.matter_fs_vendor WHERE matter_id = :matterId AND status_id = 'VNDACT' AND lead_counsel_ind = 'T'";
            ReadWriteJdbcTemplate template = jdbcTemplate;
            JoinPoint.StaticPart part = ajc$tjp_113;
            Object[] args = new Object[3];
            args[0] = sql;
            args[1] = params;
            args[2] = mapper;
            JoinPoint sqlJoinPoint = Factory.makeJP(part, ajc$this, template, args);
            Object queryResult;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
                queryResult = template.queryForObject(sql, params, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(sqlJoinPoint);
            }
            return (Long) queryResult;
        } catch (EmptyResultDataAccessException e) {
            // A null return here passes straight through the retry advice, so callers must handle
            // null rather than an exception.
            ajc$this.log.info("No lead law firm office with matter ID: {}", matterId);
            return null;
        }
    }

    // Retries the query after a deadlock, giving up after the third attempt.
    private static final Object getLeadLawFirmOfficeId_aroundBody127$advice(SharedMatterDAO ajc$this, Long matterId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getLeadLawFirmOfficeId_aroundBody126(ajc$this, matterId, joinPoint);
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
