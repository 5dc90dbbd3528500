package com.lorvoto.shared.modules.common;

import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.common.config.CustomConfigOptionDTO;
import com.lorvoto.shared.modules.customattributes.EntityCustomAttributeDTO;
import com.lorvoto.shared.modules.documents.DocumentDefaults;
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

/**
 * Repository for custom configuration lookups. Each query records its SQL with SqlLogger around
 * the JDBC call. Each lookup is paired with a DeadLockRetryHandler advice method that reruns it
 * after a deadlock.
 */
@Repository
public class SharedCustomConfigDAO extends BaseDAO {
    /**
     * Static join-point descriptions. ajc$tjp_41 to ajc$tjp_53 each belong to one JDBC call below,
     * and ajc$tjp_77 to ajc$tjp_82 each belong to one row mapper or extractor.
     */
    private static JoinPoint.StaticPart ajc$tjp_41;
    private static JoinPoint.StaticPart ajc$tjp_43;
    private static JoinPoint.StaticPart ajc$tjp_45;
    private static JoinPoint.StaticPart ajc$tjp_47;
    private static JoinPoint.StaticPart ajc$tjp_49;
    private static JoinPoint.StaticPart ajc$tjp_51;
    private static JoinPoint.StaticPart ajc$tjp_53;
    private static JoinPoint.StaticPart ajc$tjp_77;
    private static JoinPoint.StaticPart ajc$tjp_78;
    private static JoinPoint.StaticPart ajc$tjp_79;
    private static JoinPoint.StaticPart ajc$tjp_80;
    private static JoinPoint.StaticPart ajc$tjp_81;
    private static JoinPoint.StaticPart ajc$tjp_82;

    private static final Boolean getDefaultConfigBoolean_aroundBody58(SharedCustomConfigDAO ajc$this,
            ClientConfig clientConfig, JoinPoint point) {
        // The stored default is looked up by clientConfig.getCustomConfigId() and converted by
        // getBooleanFromCharFlag, so a null clientConfig fails before any query runs.
        return ajc$this.getBooleanFromCharFlag(ajc$this.getDefaultConfigValue(clientConfig.getCustomConfigId()));
    }

    // Retries the call after a deadlock, giving up after the third failed attempt.
    private static final Object getDefaultConfigBoolean_aroundBody59$advice(SharedCustomConfigDAO ajc$this,
            ClientConfig clientConfig, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // The counter is raised before each attempt, so it reads 1 on the first try and 3 on the
        // last.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getDefaultConfigBoolean_aroundBody58(ajc$this, clientConfig, joinPoint);
                // Success is logged only when an earlier attempt lost a deadlock.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                // The 250 ms pause comes before the attempt check, so even the final failure
                // waits. Three failures cost 750 ms of sleep before the exception reaches the
                // caller.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                // Attempts 1 and 2 loop again. The third failure rethrows the last deadlock
                // exception.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final String getDefaultConfigValue_aroundBody60(SharedCustomConfigDAO ajc$this,
            String customConfigId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource("customConfigId", customConfigId);
        RowMapper mapper = (rs, rowNum) -> {
            ResultSet set = rs;
            int i = rowNum;
            // Each row is mapped through the DeadLockRetryHandler advice with its own join point,
            // built from ajc$tjp_77 and the row number boxed by Conversions.intObject.
            JoinPoint point2 = Factory.makeJP(ajc$tjp_77, null, null, set, Conversions.intObject(i));
            return (String) _lambda$13_aroundBody109$advice(set, i, point2, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) point2);
        };
        MapSqlParameterSource source1 = source;
        String sql = "select default_value from dbo.custom_config where custom_config_id = :customConfigId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_41;
        // The argument array mirrors the queryForObject call (SQL, parameters, mapper), so the
        // join point handed to SqlLogger carries the same values that are executed.
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = source1;
        args[2] = mapper;
        JoinPoint point1 = Factory.makeJP(part, ajc$this, template, args);
        Object queryResult;
        try {
            // initializeSqlInfo sits inside the try, so logAfter runs even if it or the query
            // throws. This includes a deadlock that the retry loop then catches.
            SqlLogger.aspectOf().initializeSqlInfo(point1);
            // Exactly one row is required. No row throws EmptyResultDataAccessException, and more
            // than one throws IncorrectResultSizeDataAccessException; neither is caught here or
            // retried.
            queryResult = template.queryForObject(sql, source1, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(point1);
        }
        return (String) queryResult;
    }

    /**
     * Same three-attempt, 250 ms deadlock retry as getDefaultConfigBoolean_aroundBody59$advice,
     * around the default-value query.
     */
    private static final Object getDefaultConfigValue_aroundBody61$advice(SharedCustomConfigDAO ajc$this,
            String customConfigId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getDefaultConfigValue_aroundBody60(ajc$this, customConfigId, joinPoint);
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

    private static final DocumentDefaults getDocumentDefaults_aroundBody62(SharedCustomConfigDAO ajc$this, long userId,
            JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // userId arrives as a primitive and is boxed because the parameter source holds objects.
        MapSqlParameterSource source = new MapSqlParameterSource().addValue("userId", Long.valueOf(userId));
        // The extractor receives the whole result set once, so it alone decides what an empty
        // result yields. No EmptyResultDataAccessException is raised on this path.
        ResultSetExtractor extractor = rs -> {
            ResultSet set = rs;
            JoinPoint point2 = Factory.makeJP(ajc$tjp_78, null, null, set);
            return (DocumentDefaults) _lambda$14_aroundBody111$advice(set, point2, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) point2);
        };
        MapSqlParameterSource source1 = source;
        // Arguments follow the procedure name by position, so their order here has to match the
        // procedure's parameter order.
        String sql = "b_ent_doc_default_config_get :userId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_43;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = source1;
        args[2] = extractor;
        JoinPoint point1 = Factory.makeJP(part, ajc$this, template, args);
        Object queryResult;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(point1);
            queryResult = template.query(sql, source1, extractor);
        } finally {
            SqlLogger.aspectOf().logAfter(point1);
        }
        return (DocumentDefaults) queryResult;
    }

    /**
     * Same three-attempt deadlock retry, around the document-defaults call.
     */
    private static final Object getDocumentDefaults_aroundBody63$advice(SharedCustomConfigDAO ajc$this, long userId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getDocumentDefaults_aroundBody62(ajc$this, userId, joinPoint);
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

    private static final Boolean isCustomConfigEnabledAtAnyLevel_aroundBody64(SharedCustomConfigDAO ajc$this,
            Long clientId, String configId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // A null clientId or configId is bound as SQL NULL rather than rejected.
        MapSqlParameterSource source = new MapSqlParameterSource("clientId", clientId).addValue("configId", configId);
        RowMapper mapper = (rs, rowNum) -> {
            ResultSet set = rs;
            int i = rowNum;
            JoinPoint point2 = Factory.makeJP(ajc$tjp_79, null, null, set, Conversions.intObject(i));
            return (Boolean) _lambda$15_aroundBody113$advice(set, i, point2, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) point2);
        };
        MapSqlParameterSource source1 = source;
        // clientId must stay first and configId second to match the procedure's parameter order.
        String sql = "b_entity_custom_config_enabled_at_any_level_get :clientId, :configId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_45;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = source1;
        args[2] = mapper;
        JoinPoint point1 = Factory.makeJP(part, ajc$this, template, args);
        Object queryResult;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(point1);
            // Exactly one row is required. If the procedure returns no row,
            // EmptyResultDataAccessException reaches the caller.
            queryResult = template.queryForObject(sql, source1, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(point1);
        }
        return (Boolean) queryResult;
    }

    /**
     * Same three-attempt deadlock retry, around the enabled-at-any-level check.
     */
    private static final Object isCustomConfigEnabledAtAnyLevel_aroundBody65$advice(SharedCustomConfigDAO ajc$this,
            Long clientId, String configId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = isCustomConfigEnabledAtAnyLevel_aroundBody64(ajc$this, clientId, configId, joinPoint);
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

    private static final List getEntityCustomConfigModel_aroundBody66(SharedCustomConfigDAO ajc$this, Long entityId,
            String configurationId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource().addValue("entityId", entityId)
                .addValue("configurationId", configurationId);
        RowMapper mapper = (rs, rowNum) -> {
            ResultSet set = rs;
            int i = rowNum;
            JoinPoint point2 = Factory.makeJP(ajc$tjp_80, null, null, set, Conversions.intObject(i));
            return (EntityCustomConfigDTO) _lambda$16_aroundBody115$advice(set, i, point2,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point2);
        };
        MapSqlParameterSource source1 = source;
        // entityId then configurationId, in the procedure's parameter order.
        String sql = "b_ent_cust_config_get :entityId, :configurationId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_47;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = source1;
        args[2] = mapper;
        JoinPoint point1 = Factory.makeJP(part, ajc$this, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(point1);
            // Returns an empty list, not null, when no rows match.
            return template.query(sql, source1, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(point1);
        }
    }

    /**
     * Same three-attempt deadlock retry, around the entity config list.
     */
    private static final Object getEntityCustomConfigModel_aroundBody67$advice(SharedCustomConfigDAO ajc$this,
            Long entityId, String configurationId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getEntityCustomConfigModel_aroundBody66(ajc$this, entityId, configurationId, joinPoint);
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

    // Falls back to the raw value when no option description exists.
    private static final String getCustomConfigValueDescription_aroundBody68(SharedCustomConfigDAO ajc$this,
            String configId, String configValue, JoinPoint point) {
        // The catch wraps the whole lookup, so SqlLogger.logAfter in the inner finally runs before
        // the fallback is returned.
        try {
            ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
            MapSqlParameterSource source = new MapSqlParameterSource("configId", configId)
                    .addValue("configValue", configValue);
            RowMapper mapper = (rs, rowNum) -> {
                ResultSet set = rs;
                int i = rowNum;
                JoinPoint point2 = Factory.makeJP(ajc$tjp_81, null, null, set, Conversions.intObject(i));
                return (String) _lambda$17_aroundBody117$advice(set, i, point2, DeadLockRetryHandler.aspectOf(),
                        (ProceedingJoinPoint) point2);
            };
            MapSqlParameterSource source1 = source;
            String sql = "SELECT option_desc FROM dbo.custom_config_option WHERE custom_config_id = :configId AND option_value = :configValue";
            ReadWriteJdbcTemplate template = jdbcTemplate;
            JoinPoint.StaticPart part = ajc$tjp_49;
            Object[] args = new Object[3];
            args[0] = sql;
            args[1] = source1;
            args[2] = mapper;
            JoinPoint point1 = Factory.makeJP(part, ajc$this, template, args);
            Object queryResult;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(point1);
                // Only the no-row case is caught. Two matching options raise
                // IncorrectResultSizeDataAccessException, which is not a subclass of the caught
                // type and propagates.
                queryResult = template.queryForObject(sql, source1, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(point1);
            }
            return (String) queryResult;
        } catch (EmptyResultDataAccessException e) {
            // Because the empty case returns normally, the retry advice sees a success and neither
            // logs nor sleeps. For example, with no option row for value "Y", the result is "Y".
            return configValue;
        }
    }

    /**
     * Same three-attempt deadlock retry, around the option description lookup.
     */
    private static final Object getCustomConfigValueDescription_aroundBody69$advice(SharedCustomConfigDAO ajc$this,
            String configId, String configValue, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getCustomConfigValueDescription_aroundBody68(ajc$this, configId, configValue, joinPoint);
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

    private static final List listConfigOptions_aroundBody70(SharedCustomConfigDAO ajc$this, String configId,
            String sortType, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // sortType is handed to the procedure unchanged; the order of the returned options is
        // decided there.
        MapSqlParameterSource source = new MapSqlParameterSource("configId", configId).addValue("sortType", sortType);
        RowMapper mapper = (rs, rowNum) -> {
            ResultSet set = rs;
            int i = rowNum;
            JoinPoint point2 = Factory.makeJP(ajc$tjp_82, null, null, set, Conversions.intObject(i));
            return (CustomConfigOptionDTO) _lambda$18_aroundBody119$advice(set, i, point2,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point2);
        };
        MapSqlParameterSource source1 = source;
        String sql = "p_config_option_list :configId, :sortType";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_51;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = source1;
        args[2] = mapper;
        JoinPoint point1 = Factory.makeJP(part, ajc$this, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(point1);
            // Returns an empty list, not null, when the config has no options.
            return template.query(sql, source1, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(point1);
        }
    }

    /**
     * Same three-attempt deadlock retry, around the option list.
     */
    private static final Object listConfigOptions_aroundBody71$advice(SharedCustomConfigDAO ajc$this, String configId,
            String sortType, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = listConfigOptions_aroundBody70(ajc$this, configId, sortType, joinPoint);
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

    // Returns null when the entity has no such custom attribute.
    private static final EntityCustomAttributeDTO getEntityCustomAttribute_aroundBody72(SharedCustomConfigDAO ajc$this,
            Long entityId, String customAttributeId, JoinPoint point) {
        try {
            ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
            MapSqlParameterSource source = new MapSqlParameterSource("entityId", entityId)
                    .addValue("customAttributeId", customAttributeId);
            // Unlike the other mappers, this one calls _lambda$19 directly and does not pass
            // through the DeadLockRetryHandler advice.
            RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$19(rs, rowNum);
            MapSqlParameterSource source1 = source;
            String sql = "p_lookup_eca_id :entityId, :customAttributeId";
            ReadWriteJdbcTemplate template = jdbcTemplate;
            JoinPoint.StaticPart part = ajc$tjp_53;
            Object[] args = new Object[3];
            args[0] = sql;
            args[1] = source1;
            args[2] = mapper;
            JoinPoint point1 = Factory.makeJP(part, ajc$this, template, args);
            Object queryResult;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(point1);
                // More than one row still throws IncorrectResultSizeDataAccessException; only the
                // no-row case becomes null.
                queryResult = template.queryForObject(sql, source1, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(point1);
            }
            return (EntityCustomAttributeDTO) queryResult;
        } catch (EmptyResultDataAccessException e) {
            // Returning normally here means the retry advice treats a missing attribute as a
            // success.
            return null;
        }
    }
}
