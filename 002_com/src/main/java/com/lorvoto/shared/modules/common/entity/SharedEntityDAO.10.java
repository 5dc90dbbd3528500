package com.lorvoto.shared.modules.common.entity;
import com.lorvoto.shared.enums.AddressType;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;

import java.sql.ResultSet;
import java.util.List;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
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
 * Repository for entity lookups and the entity change log. Each operation body here has a matching
 * advice method that re-runs it when the database reports a deadlock.
 */
@Repository
public class SharedEntityDAO extends BaseDAO {
    /**
     * Static join-point descriptors. Each SQL call site uses its own one when it builds the
     * JoinPoint handed to SqlLogger.
     */
    private static JoinPoint.StaticPart ajc$tjp_78;
    private static JoinPoint.StaticPart ajc$tjp_80;
    private static JoinPoint.StaticPart ajc$tjp_82;
    private static JoinPoint.StaticPart ajc$tjp_84;
    private static JoinPoint.StaticPart ajc$tjp_86;
    private static JoinPoint.StaticPart ajc$tjp_88;
    private static JoinPoint.StaticPart ajc$tjp_296;
    private static JoinPoint.StaticPart ajc$tjp_297;
    private static JoinPoint.StaticPart ajc$tjp_299;

    /**
     * Runs the entity change log update, retrying on deadlock; gives up after the third failed attempt.
     */
    private static final Object updateEntityChangeLog_aroundBody85$advice(SharedEntityDAO ajc$this, String newValue,
            String oldValue, Long eventId, String columnName, Long taxItemId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Counts attempts from 1. The third consecutive deadlock is rethrown, so the body runs at
        // most three times. Every caught deadlock, including the last, waits 250 ms first, so the
        // worst case is about 750 ms of sleeping before the exception reaches the caller.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The whole update call is re-run with the same arguments on each attempt.
                updateEntityChangeLog_aroundBody84(ajc$this, newValue, oldValue, eventId, columnName, taxItemId,
                        joinPoint);
                // The update returns nothing, so the advice always yields null.
                Object result = null;
                // Logs a success message only when an earlier attempt hit a deadlock.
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
                // This check runs after the sleep. With a limit of 2, attempts 1 and 2 loop again
                // and attempt 3 throws.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Calls b_find_division_client_level_list to obtain the client entities of the
     * given role level for the user and contact office.
     */
    private static final List getEntitiesAtDivisionClientLevel_aroundBody86(SharedEntityDAO ajc$this, Long userId,
            Long contactOfficeId, String role, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // The third addValue argument is a java.sql.Types code: 2 is NUMERIC for the ids and 12 is
        // VARCHAR for the role.
        MapSqlParameterSource source = new MapSqlParameterSource().addValue("userId", userId, 2)
                .addValue("contactOfficeId", contactOfficeId, 2).addValue("role", role, 12);
        RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$29(rs, rowNum);
        MapSqlParameterSource source1 = source;
        String sql = "b_find_division_client_level_list :userId, :contactOfficeId, :role";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_78;
        // The argument order (sql, parameters, mapper) matches the query call below, so the join
        // point describes the call that actually runs.
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = source1;
        args[2] = mapper;
        JoinPoint point1 = Factory.makeJP(part, ajc$this, template, args);
        try {
            // initializeSqlInfo must run before the query. logAfter sits in finally so every
            // started log entry is closed, even when the query throws.
            SqlLogger.aspectOf().initializeSqlInfo(point1);
            return template.query(sql, source1, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(point1);
        }
    }

    /**
     * Same retry policy as the change log update: three attempts, 250 ms after each deadlock. Here
     * the query result is returned.
     */
    private static final Object getEntitiesAtDivisionClientLevel_aroundBody87$advice(SharedEntityDAO ajc$this,
            Long userId, Long contactOfficeId, String role, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // A retry repeats the full query, including SqlLogger initialisation and the finally-block
        // logging.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getEntitiesAtDivisionClientLevel_aroundBody86(ajc$this, userId, contactOfficeId, role,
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
     * Calls b_find_division_client_level_multiple_offices_list to obtain the
     * entities of the given role level for one or more accrual periods.
     */
    private static final List getEntitiesAtDivisionClientLevelByAccrualPeriodIds_aroundBody88(SharedEntityDAO ajc$this,
            Long userId, List accrualPeriodIds, String role, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource().addValue("userId", userId, 2)
                .addValue("accrualPeriodIds", ajc$this.createIdList(accrualPeriodIds)).addValue("role", role, 12);
        RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$30(rs, rowNum);
        MapSqlParameterSource source1 = source;
        String sql = "b_find_division_client_level_multiple_offices_list :userId, :accrualPeriodIds, :role";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_80;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = source1;
        args[2] = mapper;
        JoinPoint point1 = Factory.makeJP(part, ajc$this, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(point1);
            return template.query(sql, source1, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(point1);
        }
    }

    /**
     * Same retry policy as the other queries: at most three attempts, rethrowing the third
     * deadlock.
     */
    private static final Object getEntitiesAtDivisionClientLevelByAccrualPeriodIds_aroundBody89$advice(SharedEntityDAO ajc$this,
            Long userId, List accrualPeriodIds, String role, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getEntitiesAtDivisionClientLevelByAccrualPeriodIds_aroundBody88(ajc$this, userId,
                        accrualPeriodIds, role, joinPoint);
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
     * Gets the finance admin offices for an entity based on the type of role.
     */
    private static final List getFinanceAdminOffices_aroundBody90(SharedEntityDAO ajc$this, Long entityId,
            Long clientId, String roleType, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // No SQL types are given here, so binding relies on the template's handling of each
        // value's runtime type.
        MapSqlParameterSource source = new MapSqlParameterSource("entityId", entityId).addValue("clientId", clientId)
                .addValue("roleType", roleType);
        // Each row is mapped to one String through its own join point and the retry advice.
        RowMapper mapper = (rs, rowNum) -> {
            ResultSet set = rs;
            int i = rowNum;
            JoinPoint point2 = Factory.makeJP(ajc$tjp_296, null, null, set, Conversions.intObject(i));
            return (String) _lambda$31_aroundBody349$advice(set, i, point2, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) point2);
        };
        MapSqlParameterSource source1 = source;
        String sql = "b_client_office_by_role_list :entityId, :clientId, :roleType";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_82;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = source1;
        args[2] = mapper;
        JoinPoint point1 = Factory.makeJP(part, ajc$this, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(point1);
            // Returns one String per row. When no rows match, the result is an empty list rather
            // than an exception.
            return template.query(sql, source1, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(point1);
        }
    }

    /**
     * Same retry policy: at most three attempts, 250 ms after each deadlock.
     */
    private static final Object getFinanceAdminOffices_aroundBody91$advice(SharedEntityDAO ajc$this, Long entityId,
            Long clientId, String roleType, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getFinanceAdminOffices_aroundBody90(ajc$this, entityId, clientId, roleType, joinPoint);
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
     * Calls p_ent_anchor_get for the given entity; throws if no row matches.
     */
    private static final EntityDTO getAnchorEntity_aroundBody92(SharedEntityDAO ajc$this, long entityId,
            JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource("entityId", Long.valueOf(entityId));
        // Each row is mapped to an EntityDTO through its own join point and the retry advice.
        RowMapper mapper = (resultSet, i) -> {
            ResultSet set = resultSet;
            int i1 = i;
            JoinPoint point2 = Factory.makeJP(ajc$tjp_297, null, null, set, Conversions.intObject(i1));
            return (EntityDTO) _lambda$32_aroundBody351$advice(set, i1, point2, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) point2);
        };
        MapSqlParameterSource source1 = source;
        String sql = "p_ent_anchor_get :entityId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_84;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = source1;
        args[2] = mapper;
        JoinPoint point1 = Factory.makeJP(part, ajc$this, template, args);
        Object queryResult;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(point1);
            // queryForObject expects exactly one row. With zero rows it throws
            // EmptyResultDataAccessException, and with more than one it throws
            // IncorrectResultSizeDataAccessException. Neither is caught here or retried by the
            // advice.
            queryResult = template.queryForObject(sql, source1, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(point1);
        }
        return (EntityDTO) queryResult;
    }

    /**
     * Only deadlocks are retried. A missing anchor entity reaches the caller as an exception on
     * the first attempt.
     */
    private static final Object getAnchorEntity_aroundBody93$advice(SharedEntityDAO ajc$this, long entityId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getAnchorEntity_aroundBody92(ajc$this, entityId, joinPoint);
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
     * For the supplied entityId, calls b_ent_addr_get; an empty Optional is
     * returned when no address is found.
     */
    private static final Optional getEntityAddress_aroundBody94(SharedEntityDAO ajc$this, Long entityId,
            JoinPoint point) {
        // Starts as empty, so a missing row yields Optional.empty() instead of null.
        Optional entityAddressModel = Optional.empty();
        try {
            ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
            MapSqlParameterSource source = new MapSqlParameterSource().addValue("entityId", entityId);
            RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$33(rs, rowNum);
            MapSqlParameterSource source1 = source;
            String sql = "b_ent_addr_get :entityId";
            ReadWriteJdbcTemplate template = jdbcTemplate;
            JoinPoint.StaticPart part = ajc$tjp_86;
            Object[] args = new Object[3];
            args[0] = sql;
            args[1] = source1;
            args[2] = mapper;
            JoinPoint point1 = Factory.makeJP(part, ajc$this, template, args);
            Object queryResult;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(point1);
                // The row mapper returns an Optional, so the single-row result is cast to Optional
                // below. More than one row throws IncorrectResultSizeDataAccessException, which
                // the catch below does not handle.
                queryResult = template.queryForObject(sql, source1, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(point1);
            }
            entityAddressModel = (Optional) queryResult;
        } catch (EmptyResultDataAccessException e) {
            ajc$this.log.info("No address found for entity with ID: " + entityId);
        }
        return entityAddressModel;
    }

    /**
     * Same retry policy. Because an empty result is handled inside the body, only a deadlock
     * causes a repeat.
     */
    private static final Object getEntityAddress_aroundBody95$advice(SharedEntityDAO ajc$this, Long entityId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getEntityAddress_aroundBody94(ajc$this, entityId, joinPoint);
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
     * For the supplied entityId, calls b_ent_addr_get and returns the address of
     * the given type.
     */
    private static final Optional getEntityAddress_aroundBody96(SharedEntityDAO ajc$this, Long entityId,
            AddressType addressType, JoinPoint point) {
        Optional entityAddressModel = Optional.empty();
        try {
            ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
            // A null addressType throws NullPointerException here, before any SQL runs.
            MapSqlParameterSource source = new MapSqlParameterSource().addValue("entityId", entityId)
                    .addValue("addressType", addressType.getAddressType());
            RowMapper mapper = (rs, rowNum) -> {
                ResultSet set = rs;
                int i = rowNum;
                JoinPoint point2 = Factory.makeJP(ajc$tjp_299, null, null, set, Conversions.intObject(i));
                return (Optional) _lambda$34_aroundBody355$advice(set, i, point2, DeadLockRetryHandler.aspectOf(),
                        (ProceedingJoinPoint) point2);
            };
            MapSqlParameterSource source1 = source;
            // Same procedure as the single-argument lookup, with the address type passed as a
            // second parameter.
            String sql = "b_ent_addr_get :entityId, :addressType";
            ReadWriteJdbcTemplate template = jdbcTemplate;
            JoinPoint.StaticPart part = ajc$tjp_88;
            Object[] args = new Object[3];
            args[0] = sql;
            args[1] = source1;
            args[2] = mapper;
            JoinPoint point1 = Factory.makeJP(part, ajc$this, template, args);
            Object queryResult;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(point1);
                // Exactly one row is expected. Zero rows is handled below, but more than one
                // throws IncorrectResultSizeDataAccessException to the caller.
                queryResult = template.queryForObject(sql, source1, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(point1);
            }
            entityAddressModel = (Optional) queryResult;
        } catch (EmptyResultDataAccessException e) {
            ajc$this.log.info("No address found for entity with ID: " + entityId);
        }
        return entityAddressModel;
    }

    /**
     * Same retry policy: at most three attempts, rethrowing the third deadlock.
     */
    private static final Object getEntityAddress_aroundBody97$advice(SharedEntityDAO ajc$this, Long entityId,
            AddressType addressType, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getEntityAddress_aroundBody96(ajc$this, entityId, addressType, joinPoint);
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
     * Removes dashes from string.
     */
    private static final String formatPhoneNumber_aroundBody98(SharedEntityDAO ajc$this, String phoneNumber,
            JoinPoint point) {
        // Only hyphens are removed; spaces, dots and parentheses stay. Example: "12-34-56" becomes
        // "123456". A null input returns null, and an empty string stays empty.
        return StringUtils.replace(phoneNumber, "-", "");
    }

    /**
     * Same retry wrapper as the query methods: at most three attempts, 250 ms after each deadlock.
     */
    private static final Object formatPhoneNumber_aroundBody99$advice(SharedEntityDAO ajc$this, String phoneNumber,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = formatPhoneNumber_aroundBody98(ajc$this, phoneNumber, joinPoint);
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
     * Checks whether the admin user has an admin role for the specified individual.
     */
    private static final boolean hasAdminRoleForIndividual_aroundBody100(SharedEntityDAO ajc$this, Long adminUserId,
            Long individualId, JoinPoint point) {
        // True when the admin-role lookup for this admin user and individual returns a non-empty
        // result.
        return !ajc$this.getIndividualWithAdminRole(adminUserId, individualId).isEmpty();
    }
}
