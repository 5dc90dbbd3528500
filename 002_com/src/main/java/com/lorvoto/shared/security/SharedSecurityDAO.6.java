package com.lorvoto.shared.security;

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
 * Each check calls a stored procedure with named parameters. The call is wrapped in SQL logging,
 * and most checks also go through the deadlock retry loop.
 */
@Repository
public class SharedSecurityDAO extends BaseDAO {
    private static JoinPoint.StaticPart ajc$tjp_44;
    private static JoinPoint.StaticPart ajc$tjp_47;
    private static JoinPoint.StaticPart ajc$tjp_49;
    private static JoinPoint.StaticPart ajc$tjp_51;
    private static JoinPoint.StaticPart ajc$tjp_53;
    private static JoinPoint.StaticPart ajc$tjp_55;
    private static JoinPoint.StaticPart ajc$tjp_90;
    private static JoinPoint.StaticPart ajc$tjp_91;
    private static JoinPoint.StaticPart ajc$tjp_92;
    private static JoinPoint.StaticPart ajc$tjp_93;
    private static JoinPoint.StaticPart ajc$tjp_94;
    private static JoinPoint.StaticPart ajc$tjp_95;

    /**
     * Checks if the parent entity has access level 'roleType' over the child entity.
     */
    private static final boolean hasRole_aroundBody56(SharedSecurityDAO dao, long parentEntityId,
            long childEntityId, String roleType, JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        MapSqlParameterSource parameters = new MapSqlParameterSource("parentEntityId", Long.valueOf(parentEntityId))
                .addValue("childEntityId", Long.valueOf(childEntityId)).addValue("roleType", roleType);
        RowMapper roleTypeRowMapper = dao.roleTypeRowMapper;
        String sql = "b_ent_role_get :parentEntityId, :childEntityId, :roleType";
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = parameters;
        args[2] = roleTypeRowMapper;
        // The join point carries the query's own arguments in call order (sql, parameters,
        // mapper). The SQL logger therefore sees what is actually executed.
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_44, dao, template, args);
        List roleList;
        try {
            // Logging is initialized before the query so that logAfter in the finally block always
            // has state to close.
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            roleList = template.query(sql, parameters, roleTypeRowMapper);
        } finally {
            // logAfter runs in finally, so the logging begun above is closed even when the query
            // throws. That includes a deadlock the retry loop will repeat.
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        // Any returned row grants the role and an empty list denies it. The row contents are never
        // inspected.
        return !roleList.isEmpty();
    }

    // Retries after a deadlock, pausing 250 ms each time, and gives up after the third attempt
    private static final Object hasRole_aroundBody57$advice(SharedSecurityDAO dao, long parentEntityId,
            long childEntityId, String roleType, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        // The counter is local to one call, so every call gets its own three attempts.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.booleanObject(hasRole_aroundBody56(dao, parentEntityId, childEntityId,
                        roleType, joinPoint));
                // "Retry was successful" is logged only when an earlier attempt deadlocked.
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
                // The 250 ms sleep comes before this check, so a third deadlock still waits before
                // it is rethrown. The worst case is three attempts and 750 ms of sleep. Only
                // DeadlockLoserDataAccessException is caught, so any other failure leaves on the
                // first attempt.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Runs hasRole through the retry loop and unboxes the result. joinPoint is cast to
     * ProceedingJoinPoint, so a caller passing any other JoinPoint gets a ClassCastException.
     */
    static final boolean hasRole_aroundBody58(SharedSecurityDAO dao, long parentEntityId, long childEntityId,
            String roleType, JoinPoint joinPoint) {
        return Conversions.booleanValue(hasRole_aroundBody57$advice(dao, parentEntityId, childEntityId, roleType,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    /**
     * The mapped Boolean is taken from an Optional, so an absent result is treated the same as a
     * false one.
     */
    private static final boolean hasWorkflowRole_aroundBody60(SharedSecurityDAO dao, long userId, JoinPoint joinPoint) {
        Optional optionalIsWorkflowAdmin = dao.queryOptionalResultSet("b_wf_has_role", new Object[]{Long.valueOf(userId)},
                rs -> {
            JoinPoint mapJoinPoint = Factory.makeJP(ajc$tjp_90, null, null, rs);
            return (Boolean) _lambda$11_aroundBody125$advice(rs, mapJoinPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) mapJoinPoint);
        });
        // When the query gives no result, the check reads as false.
        return (Boolean) optionalIsWorkflowAdmin.orElse(false);
    }

    private static final Object hasWorkflowRole_aroundBody61$advice(SharedSecurityDAO dao, long userId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // Same rule as the hasRole loop: at most three attempts, a 250 ms sleep after each
        // deadlock, including the last, and then the exception is rethrown.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.booleanObject(hasWorkflowRole_aroundBody60(dao, userId, joinPoint));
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
     * Runs hasWorkflowRole through the retry loop and unboxes the result. joinPoint must be a
     * ProceedingJoinPoint.
     */
    static final boolean hasWorkflowRole_aroundBody62(SharedSecurityDAO dao, long userId, JoinPoint joinPoint) {
        return Conversions.booleanValue(hasWorkflowRole_aroundBody61$advice(dao, userId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    private static final List getOfficesWhereUserHasRole_aroundBody64(SharedSecurityDAO dao, long userId,
            String role, JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        MapSqlParameterSource parameters = new MapSqlParameterSource("userId", Long.valueOf(userId)).addValue("role", role);
        // Each row is mapped through its own join point, built from the result set and row number,
        // before the value is cast to String.
        RowMapper mapper = (rs, rowNum) -> {
            JoinPoint mapJoinPoint = Factory.makeJP(ajc$tjp_91, null, null, rs, Conversions.intObject(rowNum));
            return (String) _lambda$12_aroundBody127$advice(rs, rowNum, mapJoinPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) mapJoinPoint);
        };
        // The third procedure argument is literal text in the SQL, not a bound parameter, so
        // callers cannot choose it.
        String sql = "b_entity_parent_list :userId, :role, 'CLOFF'";
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = parameters;
        args[2] = mapper;
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_47, dao, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            return template.query(sql, parameters, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    private static final Object getOfficesWhereUserHasRole_aroundBody65$advice(SharedSecurityDAO dao, long userId,
            String role, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        // Same rule as the hasRole loop: at most three attempts, a 250 ms sleep after each
        // deadlock, and only deadlocks are retried. A successful result is returned as the list
        // itself, without boxing.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getOfficesWhereUserHasRole_aroundBody64(dao, userId, role, joinPoint);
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

    private static final List getParentsWhereUserHasRole_aroundBody66(SharedSecurityDAO dao, long userId,
            String roleType, JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        // The user id goes in the child slot of the same parameter names hasRole uses. The parent
        // slot is fixed at 0 and is boxed as Integer, while the other ids are Long.
        MapSqlParameterSource parameters = new MapSqlParameterSource().addValue("parentEntityId", Integer.valueOf(0))
                .addValue("childEntityId", Long.valueOf(userId)).addValue("roleType", roleType);
        RowMapper mapper = (rs, rowNum) -> {
            JoinPoint mapJoinPoint = Factory.makeJP(ajc$tjp_92, null, null, rs, Conversions.intObject(rowNum));
            return (String) _lambda$13_aroundBody129$advice(rs, rowNum, mapJoinPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) mapJoinPoint);
        };
        String sql = "b_ent_role_list :parentEntityId, :childEntityId, :roleType";
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = parameters;
        args[2] = mapper;
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_49, dao, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            return template.query(sql, parameters, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    private static final Object getParentsWhereUserHasRole_aroundBody67$advice(SharedSecurityDAO dao, long userId,
            String roleType, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        // Same rule as the hasRole loop: at most three attempts with a 250 ms sleep after each
        // deadlock, and the third deadlock is rethrown.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getParentsWhereUserHasRole_aroundBody66(dao, userId, roleType, joinPoint);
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
     * Returns one String per row, one for each access level the procedure lists for this user and
     * client. No rows gives an empty list.
     */
    private static final List getFeeStructureAccessLevels_aroundBody68(SharedSecurityDAO dao, long userId,
            long clientId, JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        MapSqlParameterSource parameters = new MapSqlParameterSource().addValue("userId", Long.valueOf(userId))
                .addValue("clientId", Long.valueOf(clientId));
        RowMapper mapper = (rs, rowNum) -> {
            JoinPoint mapJoinPoint = Factory.makeJP(ajc$tjp_93, null, null, rs, Conversions.intObject(rowNum));
            return (String) _lambda$14_aroundBody131$advice(rs, rowNum, mapJoinPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) mapJoinPoint);
        };
        String sql = "p_fs_ent_roles_list :userId, :clientId";
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = parameters;
        args[2] = mapper;
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_51, dao, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            return template.query(sql, parameters, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    private static final Object getFeeStructureAccessLevels_aroundBody69$advice(SharedSecurityDAO dao, long userId,
            long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        // Same rule as the hasRole loop: at most three attempts with a 250 ms sleep after each
        // deadlock, and the third deadlock is rethrown.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getFeeStructureAccessLevels_aroundBody68(dao, userId, clientId, joinPoint);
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
     * Runs the fee-structure lookup through the retry loop. The list comes back as the Object the
     * loop returned. joinPoint must be a ProceedingJoinPoint.
     */
    static final List getFeeStructureAccessLevels_aroundBody70(SharedSecurityDAO dao, long userId, long clientId,
            JoinPoint joinPoint) {
        return (List) getFeeStructureAccessLevels_aroundBody69$advice(dao, userId, clientId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * userId and feeStructureOwnerId are Long objects bound as given, so a null is passed to the
     * procedure unchanged.
     */
    private static final boolean allowFeeOfferRoleAction_aroundBody72(SharedSecurityDAO dao, Long userId,
            Long feeStructureOwnerId, String roleType, JoinPoint joinPoint) {
        try {
            ReadWriteJdbcTemplate template = dao.jdbcTemplate;
            MapSqlParameterSource parameters = new MapSqlParameterSource("userId", userId)
                    .addValue("feeStructureOwnerId", feeStructureOwnerId).addValue("roleType", roleType);
            RowMapper mapper = (rs, rowNum) -> {
                JoinPoint mapJoinPoint = Factory.makeJP(ajc$tjp_94, null, null, rs, Conversions.intObject(rowNum));
                return (String) _lambda$15_aroundBody133$advice(rs, rowNum, mapJoinPoint, DeadLockRetryHandler.aspectOf(),
                        (ProceedingJoinPoint) mapJoinPoint);
            };
            String sql = "b_ofs_allow_role_action_get :userId, :feeStructureOwnerId, :roleType";
            Object[] args = new Object[3];
            args[0] = sql;
            args[1] = parameters;
            args[2] = mapper;
            JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_53, dao, template, args);
            Object queryResult;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
                queryResult = template.queryForObject(sql, parameters, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(queryJoinPoint);
            }
            String allowFeeOfferAction = (String) queryResult;
            // Only the exact string "T" allows the action. A null or any other value is a refusal.
            return "T".equals(allowFeeOfferAction);
        } catch (EmptyResultDataAccessException e) {
            return false;
        }
    }

    private static final Object allowFeeOfferRoleAction_aroundBody73$advice(SharedSecurityDAO dao, Long userId,
            Long feeStructureOwnerId, String roleType, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        // Same rule as the hasRole loop. Because an empty result is already turned into false
        // inside the body, only a deadlock can start another attempt.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.booleanObject(allowFeeOfferRoleAction_aroundBody72(dao, userId,
                        feeStructureOwnerId, roleType, joinPoint));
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

    private static final boolean hasSecurityTopicPermission_aroundBody74(SharedSecurityDAO dao,
            SecurityContext securityContext, String securityTopic, String permission, JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        // The user id is the context's entity id, and the client is the context's current client.
        // Both are read once, before the query runs.
        MapSqlParameterSource parameters = new MapSqlParameterSource("userId", Long.valueOf(securityContext.getEntityId()))
                .addValue("clientId", securityContext.getCurrentClientId()).addValue("securityTopic", securityTopic)
                .addValue("permission", permission);
        RowMapper mapper = (rs, rowNum) -> {
            JoinPoint mapJoinPoint = Factory.makeJP(ajc$tjp_95, null, null, rs, Conversions.intObject(rowNum));
            return (Boolean) _lambda$16_aroundBody135$advice(rs, rowNum, mapJoinPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) mapJoinPoint);
        };
        // Parameters bind by name, so clientId coming first in the call text does not change which
        // value each slot receives.
        String sql = "b_security_topic_check :clientId, :userId, :securityTopic, :permission";
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = parameters;
        args[2] = mapper;
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_55, dao, template, args);
        Object queryResult;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            // Zero rows are not handled here. EmptyResultDataAccessException goes to the caller
            // instead of producing false.
            queryResult = template.queryForObject(sql, parameters, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        return (Boolean) queryResult;
    }
}
