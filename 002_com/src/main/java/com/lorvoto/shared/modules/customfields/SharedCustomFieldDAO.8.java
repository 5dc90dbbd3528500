package com.lorvoto.shared.modules.customfields;
import com.google.code.ssm.aop.support.AnnotationData;
import com.google.code.ssm.aop.support.AnnotationDataBuilder;
import com.lorvoto.shared.caching.InvalidateCache;
import com.lorvoto.shared.caching.InvalidateCacheAdvice;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.customfields.dataaccess.BaseCustomFieldDAO;

import java.lang.reflect.Method;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashSet;
import java.util.Set;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class SharedCustomFieldDAO extends BaseCustomFieldDAO {
    /**
     * Static join point descriptors passed to Factory.makeJP. Each query call site and each row
     * mapper uses its own descriptor.
     */
    private static JoinPoint.StaticPart ajc$tjp_47;
    private static JoinPoint.StaticPart ajc$tjp_49;
    private static JoinPoint.StaticPart ajc$tjp_51;
    private static JoinPoint.StaticPart ajc$tjp_53;
    private static JoinPoint.StaticPart ajc$tjp_55;
    private static JoinPoint.StaticPart ajc$tjp_94;
    private static JoinPoint.StaticPart ajc$tjp_95;
    private static JoinPoint.StaticPart ajc$tjp_96;

    /**
     * Looks up an attribute's name by id. When no row matches, it returns a placeholder instead of
     * throwing, e.g. id 42 gives "Missing Attribute ID 42". A null id matches no row under SQL
     * comparison rules, so it gives "Missing Attribute ID null".
     */
    private static final String getCustomFieldName_aroundBody74(SharedCustomFieldDAO dao, Long attrId,
            JoinPoint point) {
        try {
            ReadWriteJdbcTemplate template = dao.jdbcTemplate;
            MapSqlParameterSource parameterSource = new MapSqlParameterSource("attrId", attrId);
            // each row is mapped through the dead-lock retry advice
            RowMapper rowMapper = (rs, rowNum) -> {
                JoinPoint mapJoinPoint = Factory.makeJP(ajc$tjp_94, null, null, rs, Conversions.intObject(rowNum));
                return (String) _lambda$16_aroundBody145$advice(rs, rowNum, mapJoinPoint,
                        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) mapJoinPoint);
            };
            String sql = "SELECT NAME FROM V_CDATTR WHERE ID=:attrId";
            // These are the arguments of the queryForObject call below, in the same order (sql,
            // parameters, mapper). The join point hands them to SqlLogger, so the two must stay in
            // step.
            Object[] args = new Object[3];
            args[0] = sql;
            args[1] = parameterSource;
            args[2] = rowMapper;
            JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_47, dao, template, args);
            Object result;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
                // queryForObject throws EmptyResultDataAccessException on zero rows, which the
                // outer catch turns into the placeholder. It throws
                // IncorrectResultSizeDataAccessException on more than one row, which reaches the
                // caller.
                result = template.queryForObject(sql, parameterSource, rowMapper);
            } finally {
                // Runs in finally so the logged SQL is closed off even when the query throws,
                // including the empty-result case handled outside.
                SqlLogger.aspectOf().logAfter(queryJoinPoint);
            }
            return (String) result;
        } catch (EmptyResultDataAccessException e) {
            return "Missing Attribute ID " + attrId;
        }
    }

    /**
     * Retries the lookup only on DeadlockLoserDataAccessException. It makes at most three
     * attempts. Every failure is logged and followed by a 250 ms sleep before the count is
     * checked, so three deadlocks wait 750 ms in total before the third exception is rethrown. Any
     * other exception leaves on the first attempt.
     */
    private static final Object getCustomFieldName_aroundBody75$advice(SharedCustomFieldDAO dao, Long attrId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getCustomFieldName_aroundBody74(dao, attrId, joinPoint);
                // "Retry was successful" is logged only when attempt 2 or 3 succeeds.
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
     * Entry point for the attribute-name lookup with deadlock retry applied.
     */
    static final String getCustomFieldName_aroundBody76(SharedCustomFieldDAO dao, Long attrId, JoinPoint point) {
        return (String) getCustomFieldName_aroundBody75$advice(dao, attrId, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Returns null when the section has no row, unlike the name lookups, which return a
     * placeholder text.
     */
    private static final Long getSectionPartnerId_aroundBody78(SharedCustomFieldDAO dao, Long sectionId,
            JoinPoint point) {
        try {
            ReadWriteJdbcTemplate template = dao.jdbcTemplate;
            MapSqlParameterSource parameterSource = new MapSqlParameterSource("sectionId", sectionId);
            RowMapper rowMapper = (rs, rowNum) -> {
                JoinPoint mapJoinPoint = Factory.makeJP(ajc$tjp_95, null, null, rs, Conversions.intObject(rowNum));
                return (Long) _lambda$17_aroundBody147$advice(rs, rowNum, mapJoinPoint,
                        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) mapJoinPoint);
            };
            String sql = "SELECT PARTNERID FROM V_SECTION WHERE ID = :sectionId";
            Object[] args = new Object[3];
            args[0] = sql;
            args[1] = parameterSource;
            args[2] = rowMapper;
            JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_49, dao, template, args);
            Object result;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
                result = template.queryForObject(sql, parameterSource, rowMapper);
            } finally {
                SqlLogger.aspectOf().logAfter(queryJoinPoint);
            }
            return (Long) result;
        } catch (EmptyResultDataAccessException e) {
            return null;
        }
    }

    private static final Object getSectionPartnerId_aroundBody79$advice(SharedCustomFieldDAO dao, Long sectionId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getSectionPartnerId_aroundBody78(dao, sectionId, joinPoint);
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
     * Same rules as the attribute-name lookup, with the placeholder "Missing Section ID <id>".
     */
    private static final String getSectionName_aroundBody80(SharedCustomFieldDAO dao, Long id, JoinPoint point) {
        try {
            ReadWriteJdbcTemplate template = dao.jdbcTemplate;
            MapSqlParameterSource parameterSource = new MapSqlParameterSource("id", id);
            RowMapper rowMapper = (rs, rowNum) -> {
                JoinPoint mapJoinPoint = Factory.makeJP(ajc$tjp_96, null, null, rs, Conversions.intObject(rowNum));
                return (String) _lambda$18_aroundBody149$advice(rs, rowNum, mapJoinPoint,
                        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) mapJoinPoint);
            };
            String sql = "SELECT NAME FROM V_SECTION WHERE ID=:id";
            Object[] args = new Object[3];
            args[0] = sql;
            args[1] = parameterSource;
            args[2] = rowMapper;
            JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_51, dao, template, args);
            Object result;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
                result = template.queryForObject(sql, parameterSource, rowMapper);
            } finally {
                SqlLogger.aspectOf().logAfter(queryJoinPoint);
            }
            return (String) result;
        } catch (EmptyResultDataAccessException e) {
            return "Missing Section ID " + id;
        }
    }

    private static final Object getSectionName_aroundBody81$advice(SharedCustomFieldDAO dao, Long id,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getSectionName_aroundBody80(dao, id, joinPoint);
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
     * Entry point for the section-name lookup with deadlock retry applied.
     */
    static final String getSectionName_aroundBody82(SharedCustomFieldDAO dao, Long id, JoinPoint point) {
        return (String) getSectionName_aroundBody81$advice(dao, id, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * The client id is translated through getLHClientId before the query, and only the UNPUBLISHED
     * config row is read. There is no catch here, so a missing row ends in
     * EmptyResultDataAccessException for the caller. The retry advice does not catch that
     * exception.
     */
    private static final ConfigurationStatusDTO getConfigurationStatus_aroundBody84(SharedCustomFieldDAO dao,
            Long clientId, JoinPoint point) {
        Long lhClientId = dao.getLHClientId(clientId);
        String sql = "SELECT VERSION, DIRTY, LASTPUBLISHED, RULESUPDATEDDATE, STATE, LOCKGUID  FROM V_CDCONFIG WHERE CLIENT_ID = :lhClientId AND CONFIGTYPE = :configType";
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        MapSqlParameterSource parameterSource = new MapSqlParameterSource("lhClientId", lhClientId)
                .addValue("configType", PublishState.UNPUBLISHED.name());
        RowMapper<ConfigurationStatusDTO> rowMapper = new BeanPropertyRowMapper<ConfigurationStatusDTO>(ConfigurationStatusDTO.class) {
            public ConfigurationStatusDTO mapRow(ResultSet rs, int rowNum) throws SQLException {
                ConfigurationStatusDTO configurationStatusDTO = super.mapRow(rs, rowNum);
                // STATE is set explicitly from the column text. A NULL column gives a null state,
                // and text that is not a ConfigurationState constant makes valueOf throw
                // IllegalArgumentException.
                configurationStatusDTO.setState(rs.getString("STATE") != null ? ConfigurationState.valueOf(rs.getString("STATE")) : null);
                return configurationStatusDTO;
            }
        };
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = parameterSource;
        args[2] = rowMapper;
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_53, dao, template, args);
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            result = template.queryForObject(sql, parameterSource, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        return (ConfigurationStatusDTO) result;
    }

    /**
     * Same three-attempt, 250 ms deadlock retry as the other lookups. Each attempt calls
     * getLHClientId again.
     */
    private static final Object getConfigurationStatus_aroundBody85$advice(SharedCustomFieldDAO dao, Long clientId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getConfigurationStatus_aroundBody84(dao, clientId, joinPoint);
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
     * The set is created inside this body, so every retry attempt starts empty. Rows read before a
     * deadlock therefore never leak into the result of a later attempt. Being a HashSet, duplicate
     * values from the rows collapse into one entry.
     */
    private static final Set getRuleAssociations_aroundBody86(SharedCustomFieldDAO dao, Long clientId,
            JoinPoint point) {
        Set attributesWithRules = new HashSet<>();
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        MapSqlParameterSource parameterSource = new MapSqlParameterSource("client_id", clientId);
        // rows are collected into attributesWithRules by the mapper
        RowMapper rowMapper = (rs, rowNum) -> dao._lambda$19(attributesWithRules, rs, rowNum);
        String sql = "b_ucdf_rule_associations_list :client_id";
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = parameterSource;
        args[2] = rowMapper;
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_55, dao, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            // The list returned by query is discarded. The result exists only through the mapper
            // filling attributesWithRules.
            template.query(sql, parameterSource, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        return attributesWithRules;
    }

    private static final Object getRuleAssociations_aroundBody87$advice(SharedCustomFieldDAO dao, Long clientId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getRuleAssociations_aroundBody86(dao, clientId, joinPoint);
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
     * Entry point for the rule-association lookup with deadlock retry applied.
     */
    static final Set getRuleAssociations_aroundBody88(SharedCustomFieldDAO dao, Long clientId, JoinPoint point) {
        return (Set) getRuleAssociations_aroundBody87$advice(dao, clientId, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * This body does no work of its own. The effect of invalidateRuleAssociations is the cache
     * deletion done by the advice around it.
     */
    private static final void invalidateRuleAssociations_aroundBody90(SharedCustomFieldDAO dao, Long clientId,
            JoinPoint point) {}

    private static final Object invalidateRuleAssociations_aroundBody91$advice(SharedCustomFieldDAO dao,
            Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                invalidateRuleAssociations_aroundBody90(dao, clientId, joinPoint);
                Object result = null;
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
     * Runs the empty body under the deadlock retry advice. The cache invalidation advice calls
     * this, so the cache advice is outer and the retry is inner.
     */
    private static final void invalidateRuleAssociations_aroundBody92(SharedCustomFieldDAO dao, Long clientId, JoinPoint point) {
        invalidateRuleAssociations_aroundBody91$advice(dao, clientId, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * The cache key is built from the call arguments before the method runs, unless the annotation
     * marks the return value as the key. If reading the annotation or building the key fails, the
     * method still runs, but nothing is deleted and null is returned.
     */
    private static final Object invalidateRuleAssociations_aroundBody93$advice(SharedCustomFieldDAO dao,
            Long clientId, JoinPoint thisJoinPoint, InvalidateCacheAdvice aspectInstance, ProceedingJoinPoint pjp) {
        String cacheKey = null;
        Method methodToCache;
        AnnotationData data;
        try {
            methodToCache = aspectInstance.getCacheBase().getMethodToCache(pjp);
            InvalidateCache annotation = methodToCache.getAnnotation(InvalidateCache.class);
            data = AnnotationDataBuilder.buildAnnotationData(annotation, InvalidateCache.class, methodToCache);
            if (!data.isReturnKeyIndex()) {
                cacheKey = aspectInstance.ajc$superDispatch$com_lorvoto_shared_caching_InvalidateCacheAdvice$buildCacheKey(data,
                        pjp.getArgs(), methodToCache.toString());
            }
        } catch (Exception ex) {
            InvalidateCacheAdvice.ajc$inlineAccessFieldGet$com_lorvoto_shared_caching_InvalidateCacheAdvice$com_lorvoto_shared_caching_InvalidateCacheAdvice$log()
                    .warn("Caching on method {} and key [{}] aborted due to an error.",
                    new Object[]{pjp.toShortString(), cacheKey, ex});
            invalidateRuleAssociations_aroundBody92(dao, clientId, pjp);
            return null;
        }
        // The method runs before the delete. If it throws, the exception leaves here and the cache
        // entry is kept.
        invalidateRuleAssociations_aroundBody92(dao, clientId, pjp);
        Object result = null;
        try {
            if (data.isReturnKeyIndex()) {
                InvalidateCacheAdvice.ajc$inlineAccessMethod$com_lorvoto_shared_caching_InvalidateCacheAdvice$com_lorvoto_shared_caching_InvalidateCacheAdvice$verifyReturnTypeIsNoVoid(aspectInstance,
                        methodToCache, InvalidateCache.class);
                cacheKey = aspectInstance.getCacheBase().getCacheKeyBuilder()
                        .getCacheKey(result, data.getNamespace());
            }
            // A failure to delete is only logged as a warning and never reaches the caller, so the
            // method can return normally while the entry is still cached.
            aspectInstance.getCacheBase().getCache(data).delete(cacheKey);
            InvalidateCacheAdvice.ajc$inlineAccessFieldGet$com_lorvoto_shared_caching_InvalidateCacheAdvice$com_lorvoto_shared_caching_InvalidateCacheAdvice$log()
                    .debug("Invalidated cache for key [{}]", cacheKey);
        } catch (Exception ex) {
            InvalidateCacheAdvice.ajc$inlineAccessFieldGet$com_lorvoto_shared_caching_InvalidateCacheAdvice$com_lorvoto_shared_caching_InvalidateCacheAdvice$log()
                    .warn("Caching on method {} and key [{}] aborted due to an error.",
                    new Object[]{pjp.toShortString(), cacheKey, ex});
        }
        return result;
    }
}
