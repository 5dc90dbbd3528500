package com.lorvoto.shared.modules.common.entity;
import com.lorvoto.shared.enums.RoleCategory;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.common.entity.dto.EntityAlternateDTO;
import com.lorvoto.shared.modules.common.entity.dto.RoleDTO;

import java.sql.ResultSet;
import java.util.List;
import java.util.Map;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Each DAO call runs a stored procedure through named parameters. SqlLogger brackets every call,
 * and DeadLockRetryHandler allows up to three attempts on deadlock.
 */
@Repository
public class SharedEntityDAO extends BaseDAO {
    /**
     * Each static part identifies one call site. Parts 107 to 119 belong to the template calls,
     * and parts 305 to 309 to the per-row mapper calls.
     */
    private static JoinPoint.StaticPart ajc$tjp_107;
    private static JoinPoint.StaticPart ajc$tjp_109;
    private static JoinPoint.StaticPart ajc$tjp_111;
    private static JoinPoint.StaticPart ajc$tjp_113;
    private static JoinPoint.StaticPart ajc$tjp_115;
    private static JoinPoint.StaticPart ajc$tjp_117;
    private static JoinPoint.StaticPart ajc$tjp_119;
    private static JoinPoint.StaticPart ajc$tjp_305;
    private static JoinPoint.StaticPart ajc$tjp_306;
    private static JoinPoint.StaticPart ajc$tjp_307;
    private static JoinPoint.StaticPart ajc$tjp_308;
    private static JoinPoint.StaticPart ajc$tjp_309;

    // Deadlock retry: up to three attempts, sleeping 250 ms after each deadlock
    private static final Object getStatus_aroundBody117$advice(SharedEntityDAO ajc$this, boolean isActive,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // The counter starts at 0 and is incremented before the call, so the first attempt counts
        // as 1 and attempts 1 and 2 may be retried.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getStatus_aroundBody116(ajc$this, isActive, joinPoint);
                // This info line is written only when success came after at least one deadlock. A
                // clean first attempt logs nothing here.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                // Every deadlock is logged at error level, even when a later attempt succeeds.
                // Only the final success adds the info line.
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                // The exception rethrown is the one from the last attempt. Earlier deadlocks are
                // only written to the error log.
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                // The limit is checked only after the sleep, so the third deadlock still waits 250
                // ms before it is rethrown. Three deadlocks in a row cost 750 ms of sleep in all.
                // Only DeadlockLoserDataAccessException is retried; any other exception leaves the
                // loop on the first attempt.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final void updateEntityRole_aroundBody118(SharedEntityDAO ajc$this, long parentEntityId,
            long childEntityId, String roleType, ActionType actionType, Long entityEventId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // actionType is dereferenced while the parameters are built, so a null throws
        // NullPointerException, which the retry loop does not catch. entityEventId is a Long and
        // may be null.
        MapSqlParameterSource source = new MapSqlParameterSource()
                .addValue("parentEntityId", Long.valueOf(parentEntityId))
                .addValue("childEntityId", Long.valueOf(childEntityId)).addValue("roleType", roleType)
                .addValue("action", actionType.getActionType()).addValue("entityEventId", entityEventId);
        String sql = "b_ent_role_upd :parentEntityId, :childEntityId, :roleType, :action, :entityEventId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        // The join point carries the template, SQL text and parameter source, so the logger can
        // report the exact call.
        JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_107, ajc$this, template, sql, source);
        try {
            // initializeSqlInfo must run before the template call so the logger holds the SQL and
            // parameters when logAfter fires.
            SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
            template.update(sql, source);
        } finally {
            // This runs in finally, so logAfter is paired with initializeSqlInfo even when update
            // throws, including on a deadlock that will be retried.
            SqlLogger.aspectOf().logAfter(sqlPoint);
        }
    }

    private static final Object updateEntityRole_aroundBody119$advice(SharedEntityDAO ajc$this, long parentEntityId,
            long childEntityId, String roleType, ActionType actionType, Long entityEventId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Each pass builds a fresh MapSqlParameterSource and a fresh logging join point,
                // so every attempt is logged as a separate SQL call.
                updateEntityRole_aroundBody118(ajc$this, parentEntityId, childEntityId, roleType, actionType,
                        entityEventId, joinPoint);
                // The update body returns nothing, so this loop always yields null and callers get
                // no row count.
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
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                // Same limit as the other retry loops. Here, though, each retry calls
                // b_ent_role_upd again with the same arguments, so a deadlock on the third attempt
                // sleeps 250 ms and then propagates.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final List getEntityTitles_aroundBody120(SharedEntityDAO ajc$this, EntityType entityType,
            JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // A null entityType fails here with NullPointerException before any SQL is sent, and it is
        // not retried.
        MapSqlParameterSource source = new MapSqlParameterSource("entityType", entityType.getEntityType());
        RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$39(rs, rowNum);
        MapSqlParameterSource params = source;
        String sql = "b_ent_title_list :entityType";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart staticPart = ajc$tjp_109;
        // The array order sql, params, mapper matches the argument order of the query call below,
        // so the logger sees the arguments as passed.
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = params;
        args[2] = mapper;
        JoinPoint sqlPoint = Factory.makeJP(staticPart, ajc$this, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlPoint);
        }
    }

    private static final Object getEntityTitles_aroundBody121$advice(SharedEntityDAO ajc$this, EntityType entityType,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getEntityTitles_aroundBody120(ajc$this, entityType, joinPoint);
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
     * point is cast to ProceedingJoinPoint and passed as both join points. A plain JoinPoint here
     * fails with ClassCastException before any query runs.
     */
    static final List getEntityTitles_aroundBody122(SharedEntityDAO dao, EntityType type, JoinPoint point) {
        return (List) getEntityTitles_aroundBody121$advice(dao, type, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    private static final List listPersonRace_aroundBody124(SharedEntityDAO ajc$this, String cacheKey, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // Each row is passed through _lambda$40_aroundBody367$advice with a join point made from
        // that row's ResultSet and index. The result is cast to String, so the list holds Strings.
        RowMapper mapper = (rs, rowNum) -> {
            ResultSet resultSet = rs;
            int rowIndex = rowNum;
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_305, null, null, resultSet, Conversions.intObject(rowIndex));
            return (String) _lambda$40_aroundBody367$advice(resultSet, rowIndex, rowPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowPoint);
        };
        String sql = "b_person_race_list";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_111, ajc$this, template, sql, mapper);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
            // b_person_race_list takes no arguments, so the two-argument query form is used with
            // no parameter source.
            return template.query(sql, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlPoint);
        }
    }

    private static final Object listPersonRace_aroundBody125$advice(SharedEntityDAO ajc$this, String cacheKey,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = listPersonRace_aroundBody124(ajc$this, cacheKey, joinPoint);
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
     * Same shape as getEntityTitles_aroundBody122: the cast requires a ProceedingJoinPoint.
     */
    static final List listPersonRace_aroundBody126(SharedEntityDAO dao, String cacheKey, JoinPoint point) {
        return (List) listPersonRace_aroundBody125$advice(dao, cacheKey, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    private static final List listPersonGender_aroundBody128(SharedEntityDAO ajc$this, String cacheKey, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // Same per-row routing as for race, through _lambda$41_aroundBody369$advice. Each row is
        // cast to String.
        RowMapper mapper = (rs, rowNum) -> {
            ResultSet resultSet = rs;
            int rowIndex = rowNum;
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_306, null, null, resultSet, Conversions.intObject(rowIndex));
            return (String) _lambda$41_aroundBody369$advice(resultSet, rowIndex, rowPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowPoint);
        };
        String sql = "b_person_gender_list";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_113, ajc$this, template, sql, mapper);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
            // b_person_gender_list takes no arguments, like the race list.
            return template.query(sql, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlPoint);
        }
    }

    private static final Object listPersonGender_aroundBody129$advice(SharedEntityDAO ajc$this, String cacheKey,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = listPersonGender_aroundBody128(ajc$this, cacheKey, joinPoint);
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
     * Same shape as getEntityTitles_aroundBody122: the cast requires a ProceedingJoinPoint.
     */
    static final List listPersonGender_aroundBody130(SharedEntityDAO dao, String cacheKey, JoinPoint point) {
        return (List) listPersonGender_aroundBody129$advice(dao, cacheKey, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    private static final List getEntityAlternateList_aroundBody132(SharedEntityDAO ajc$this, Long entityId,
            JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // entityId is a Long and is bound as given, null included.
        MapSqlParameterSource source = new MapSqlParameterSource("entityId", entityId);
        // Rows are routed through _lambda$42_aroundBody371$advice and cast to EntityAlternateDTO.
        RowMapper mapper = (rs, rowNum) -> {
            ResultSet resultSet = rs;
            int rowIndex = rowNum;
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_307, null, null, resultSet, Conversions.intObject(rowIndex));
            return (EntityAlternateDTO) _lambda$42_aroundBody371$advice(resultSet, rowIndex, rowPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowPoint);
        };
        MapSqlParameterSource params = source;
        String sql = "b_entity_alternate_list :entityId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart staticPart = ajc$tjp_115;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = params;
        args[2] = mapper;
        JoinPoint sqlPoint = Factory.makeJP(staticPart, ajc$this, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlPoint);
        }
    }

    private static final Object getEntityAlternateList_aroundBody133$advice(SharedEntityDAO ajc$this, Long entityId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getEntityAlternateList_aroundBody132(ajc$this, entityId, joinPoint);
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

    private static final List getRolesList_aroundBody134(SharedEntityDAO ajc$this, EntityType entityType,
            JoinPoint point) {
        // The role category map is fetched once per call, before the query, and the mapper
        // captures it. Every row of one result shares that same map.
        Map roleCategoryMap = RoleCategory.getRoleCategoryMap();
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource("entityType", entityType.getEntityType());
        // Each row gets its own join point built from the category map, the ResultSet and the
        // boxed row index, in that order. The row is then handed to
        // _lambda$43_aroundBody373$advice.
        RowMapper mapper = (rs, rowNum) -> {
            Map categoryMap = roleCategoryMap;
            ResultSet resultSet = rs;
            int rowIndex = rowNum;
            JoinPoint.StaticPart rowStaticPart = ajc$tjp_308;
            Object[] rowArgs = new Object[3];
            rowArgs[0] = categoryMap;
            rowArgs[1] = resultSet;
            rowArgs[2] = Conversions.intObject(rowIndex);
            JoinPoint rowPoint = Factory.makeJP(rowStaticPart, null, null, rowArgs);
            return (RoleDTO) _lambda$43_aroundBody373$advice(categoryMap, resultSet, rowIndex, rowPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowPoint);
        };
        MapSqlParameterSource params = source;
        String sql = "b_client_role_type_list :entityType";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart staticPart = ajc$tjp_117;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = params;
        args[2] = mapper;
        JoinPoint sqlPoint = Factory.makeJP(staticPart, ajc$this, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlPoint);
        }
    }

    private static final Object getRolesList_aroundBody135$advice(SharedEntityDAO ajc$this, EntityType entityType,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getRolesList_aroundBody134(ajc$this, entityType, joinPoint);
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

    private static final List getRolesListByClientID_aroundBody136(SharedEntityDAO ajc$this, EntityType entityType,
            Long clientId, JoinPoint point) {
        // As in getRolesList, the category map is read once and shared by all rows of this query.
        Map roleCategoryMap = RoleCategory.getRoleCategoryMap();
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource("entityType", entityType.getEntityType())
                .addValue("clientId", clientId);
        // Same per-row pattern as in getRolesList, using _lambda$44_aroundBody375$advice.
        RowMapper mapper = (rs, rowNum) -> {
            Map categoryMap = roleCategoryMap;
            ResultSet resultSet = rs;
            int rowIndex = rowNum;
            JoinPoint.StaticPart rowStaticPart = ajc$tjp_309;
            Object[] rowArgs = new Object[3];
            rowArgs[0] = categoryMap;
            rowArgs[1] = resultSet;
            rowArgs[2] = Conversions.intObject(rowIndex);
            JoinPoint rowPoint = Factory.makeJP(rowStaticPart, null, null, rowArgs);
            return (RoleDTO) _lambda$44_aroundBody375$advice(categoryMap, resultSet, rowIndex, rowPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowPoint);
        };
        MapSqlParameterSource params = source;
        // This is the same procedure as in getRolesList, with clientId as a second argument.
        // clientId is a Long, so null reaches the procedure as is.
        String sql = "b_client_role_type_list :entityType, :clientId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart staticPart = ajc$tjp_119;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = params;
        args[2] = mapper;
        JoinPoint sqlPoint = Factory.makeJP(staticPart, ajc$this, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlPoint);
        }
    }
}
