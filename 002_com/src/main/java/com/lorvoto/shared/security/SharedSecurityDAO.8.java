package com.lorvoto.shared.security;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.entity.dto.ReportingUserProvisioningDTO;
import com.lorvoto.shared.modules.common.entity.enums.ReportingLevel;

import java.sql.ResultSet;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class SharedSecurityDAO extends BaseDAO {

    /**
     * Static join point descriptors. Each query builds its per-call join point from one of these,
     * and ajc$tjp_99 is used once per row when mapping matter ids.
     */
    private static JoinPoint.StaticPart ajc$tjp_69;
    private static JoinPoint.StaticPart ajc$tjp_71;
    private static JoinPoint.StaticPart ajc$tjp_73;
    private static JoinPoint.StaticPart ajc$tjp_75;
    private static JoinPoint.StaticPart ajc$tjp_77;
    private static JoinPoint.StaticPart ajc$tjp_99;

    // Deadlock retry: up to three attempts, pausing 250 ms after each lost deadlock.
    private static final Object getClientId_aroundBody89$advice(SharedSecurityDAO ajc$this, DataClass dataClass,
            Long objectId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                final Object result = getClientId_aroundBody88(ajc$this, dataClass, objectId, joinPoint);
                // A success on a later attempt is logged, so recoveries show up next to the
                // deadlock errors logged below.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                final DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                // The pause runs before this check, so the third lost deadlock still waits 250 ms
                // before it is rethrown. A caller can wait up to 750 ms in all before it sees the
                // exception.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    static final Long getClientId_aroundBody90(SharedSecurityDAO ajc$this, DataClass dataClass, Long objectId,
            JoinPoint point) {
        // The advice returns Object. The cast to Long passes a null result through unchanged.
        return (Long) getClientId_aroundBody89$advice(ajc$this, dataClass, objectId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private static final List getActiveWebSessionForUser_aroundBody92(SharedSecurityDAO ajc$this, String userId,
            String sessionId, JoinPoint point) {
        final ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        // Both filters must match. The list is empty when the session belongs to another user, and
        // otherwise holds one entry per matching row.
        final MapSqlParameterSource params = new MapSqlParameterSource("userId", userId).addValue("sessionId", sessionId);
        final Class resultType = String.class;
        final String sql = "SELECT session_id FROM web_session WHERE entity_id = :userId AND session_id = :sessionId";
        // The join point carries the exact SQL, parameters and result type handed to the query, so
        // the logger sees what actually ran.
        final JoinPoint queryPoint = Factory.makeJP(ajc$tjp_69, ajc$this, template,
                new Object[] { sql, params, resultType });
        try {
            // logAfter sits in finally, so the logger is closed out even when the query throws.
            // initializeSqlInfo must run first, with the same join point.
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            return template.queryForList(sql, params, resultType);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    private static final Object getActiveWebSessionForUser_aroundBody93$advice(SharedSecurityDAO ajc$this,
            String userId, String sessionId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                final Object result = getActiveWebSessionForUser_aroundBody92(ajc$this, userId, sessionId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                final DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final List getActiveWebSessions_aroundBody94(SharedSecurityDAO ajc$this, String userId,
            JoinPoint point) {
        final ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        final MapSqlParameterSource params = new MapSqlParameterSource("userId", userId);
        final Class resultType = String.class;
        // An unknown user gives an empty list, not null.
        final String sql = "Select session_id from web_session where entity_id = :userId";
        final JoinPoint queryPoint = Factory.makeJP(ajc$tjp_71, ajc$this, template,
                new Object[] { sql, params, resultType });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            return template.queryForList(sql, params, resultType);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    private static final Object getActiveWebSessions_aroundBody95$advice(SharedSecurityDAO ajc$this, String userId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                final Object result = getActiveWebSessions_aroundBody94(ajc$this, userId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                final DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Looks up the matter for a reserve id. The primitive id is boxed for the parameter source.
     */
    private static final Long getMatterIdByReserveId_aroundBody96(SharedSecurityDAO ajc$this, long matterReserveId,
            JoinPoint point) {
        final ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        final MapSqlParameterSource params = new MapSqlParameterSource("matterReserveId", Long.valueOf(matterReserveId));
        // Each row is mapped through its own retry wrapper. Mapping can therefore repeat inside a
        // query that is itself retried.
        final RowMapper mapper = (rs, rowNum) -> {
            // The row number is boxed because join point arguments are held as objects.
            final JoinPoint rowPoint = Factory.makeJP(ajc$tjp_99, null, null, rs, Conversions.intObject(rowNum));
            return (Long) _lambda$20_aroundBody143$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowPoint);
        };
        final String sql = "select matter_id from dbo.matter_reserve where matter_reserve_id = :matterReserveId";
        final JoinPoint queryPoint = Factory.makeJP(ajc$tjp_73, ajc$this, template,
                new Object[] { sql, params, mapper });
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            // queryForObject throws EmptyResultDataAccessException when no row matches, and a
            // result size exception when several rows match. Neither is caught here, and neither
            // is retried.
            result = template.queryForObject(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        return (Long) result;
    }

    private static final Object getMatterIdByReserveId_aroundBody97$advice(SharedSecurityDAO ajc$this,
            long matterReserveId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                final Object result = getMatterIdByReserveId_aroundBody96(ajc$this, matterReserveId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                final DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Looks up a login within a domain and returns null when no profile matches.
     */
    private static final Long getUserIdByLoginId_aroundBody98(SharedSecurityDAO ajc$this, String loginId, String domain,
            JoinPoint point) {
        try {
            final ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
            final MapSqlParameterSource params = new MapSqlParameterSource().addValue("loginId", loginId)
                    .addValue("domain", domain);
            final RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$21(rs, rowNum);
            // TOP 1 keeps queryForObject from failing when several profiles share a login id.
            // Without an ORDER BY, which profile wins is not fixed. A null domain matches only
            // rows whose domain_name is null, since a plain equality with NULL never matches.
            final String sql = "SELECT TOP 1 entity_id FROM dbo.user_profile WHERE lower_login_id = lower(:loginId) AND ((domain_name IS NULL AND :domain IS NULL) OR (domain_name = lower(:domain)))";
            final JoinPoint queryPoint = Factory.makeJP(ajc$tjp_75, ajc$this, template,
                    new Object[] { sql, params, mapper });
            Object result;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
                result = template.queryForObject(sql, params, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(queryPoint);
            }
            return (Long) result;
        } catch (EmptyResultDataAccessException e) {
            return null;
        }
    }

    private static final Object getUserIdByLoginId_aroundBody99$advice(SharedSecurityDAO ajc$this, String loginId,
            String domain, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                final Object result = getUserIdByLoginId_aroundBody98(ajc$this, loginId, domain, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                final DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    // True when the stored procedure returns at least one row.
    private static final boolean checkLawFirmOffice_aroundBody100(SharedSecurityDAO ajc$this, long userClientId,
            long officeId, JoinPoint point) {
        final ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        final MapSqlParameterSource params = new MapSqlParameterSource().addValue("officeId", Long.valueOf(officeId))
                .addValue("userClientId", Long.valueOf(userClientId));
        // next() on a fresh result set is true exactly when the procedure returned a row. The
        // extractor therefore never yields null, and the cast below cannot unbox a null.
        final ResultSetExtractor extractor = ResultSet::next;
        // The procedure takes the office id first and the user client id second, the reverse of
        // this method's argument order. Values bind by name, but the placeholders must stay in
        // this order for the procedure call.
        final String sql = "b_lfo_access :officeId, :userClientId";
        final JoinPoint queryPoint = Factory.makeJP(ajc$tjp_77, ajc$this, template,
                new Object[] { sql, params, extractor });
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            result = template.query(sql, params, extractor);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        return (Boolean) result;
    }

    /**
     * Same retry rules as the other wrappers. The primitive result is boxed because the wrapper
     * returns Object.
     */
    private static final Object checkLawFirmOffice_aroundBody101$advice(SharedSecurityDAO ajc$this, long userClientId,
            long officeId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The advice returns Object, so the primitive boolean is boxed here.
                final Object result = Conversions.booleanObject(checkLawFirmOffice_aroundBody100(ajc$this, userClientId,
                        officeId, joinPoint));
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                final DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Maps one reporting user row into a DTO. It needs the DAO instance for the insight flag
     * conversion.
     */
    private static final ReportingUserProvisioningDTO _lambda$0_aroundBody102(SharedSecurityDAO ajc$this, ResultSet rs,
            int rowNum, JoinPoint point) {
        try {
            final ReportingUserProvisioningDTO reportingUserModel = new ReportingUserProvisioningDTO();
            // getLong returns 0 for a SQL NULL, so a missing entity_id becomes 0 rather than null.
            reportingUserModel.setEntityId(rs.getLong("entity_id"));
            reportingUserModel.setEntityName(rs.getString("entity_name"));
            reportingUserModel.setLoginId(rs.getString("login_id"));
            reportingUserModel.setPassword(rs.getString("password"));
            reportingUserModel.setReportingLevelCode(rs.getString("user_status"));
            // This must follow the previous line. The access level is derived from the code just
            // stored, not read again from the row.
            reportingUserModel.setUserAccessLevel(ReportingLevel.fromLevelCode(reportingUserModel.getReportingLevelCode()));
            reportingUserModel.setInsightAccess(ajc$this.getBooleanFromCharFlag(rs.getString("insight")));
            return reportingUserModel;
        } catch (Throwable ex) {
            throw rethrow$(ex);
        }
    }

    private static final Object _lambda$0_aroundBody103$advice(SharedSecurityDAO ajc$this, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A retry here calls the mapping again with the same result set and row number.
                // The cursor is not moved, so the same row is read again.
                final Object result = _lambda$0_aroundBody102(ajc$this, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                final DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Maps one role row. It uses no instance helpers, so it takes no DAO argument.
     */
    private static final RoleTypeDTO _lambda$1_aroundBody104(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            final RoleTypeDTO roleTypeModel = new RoleTypeDTO();
            // getLong gives 0 for a SQL NULL, so a null parent or child id cannot be told apart
            // from an id of 0.
            roleTypeModel.setParentEntityId(rs.getLong("parent_entity_id"));
            roleTypeModel.setChildEntityId(rs.getLong("child_entity_id"));
            roleTypeModel.setRoleType(rs.getString("role_type"));
            return roleTypeModel;
        } catch (Throwable ex) {
            throw rethrow$(ex);
        }
    }

    private static final Object _lambda$1_aroundBody105$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                final Object result = _lambda$1_aroundBody104(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                final DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }
}
