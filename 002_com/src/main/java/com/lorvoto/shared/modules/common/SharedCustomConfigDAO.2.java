package com.lorvoto.shared.modules.common;

import com.google.code.ssm.aop.support.AnnotationData;
import com.google.code.ssm.aop.support.AnnotationDataBuilder;
import com.lorvoto.shared.caching.CacheService;
import com.lorvoto.shared.caching.InvalidateCache;
import com.lorvoto.shared.caching.InvalidateCacheAdvice;
import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.common.config.EnhancementFlagDTO;
import com.lorvoto.shared.modules.common.config.ParticipantRoleConfig;
import com.lorvoto.shared.modules.common.config.email.EntityEmailCustomConfigDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserSettingUpdateDTO;
import com.lorvoto.shared.modules.customattributes.EntityCustomAttributeDTO;

import java.lang.reflect.Method;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.SqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Repository for entity custom configuration. Every public call and row callback below runs
 * through the deadlock retry handler, so a body may execute up to three times per call.
 */
@Repository
public class SharedCustomConfigDAO extends BaseDAO {
    @Autowired
    private CacheService cacheService;
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_54;
    private static JoinPoint.StaticPart ajc$tjp_56;
    private static JoinPoint.StaticPart ajc$tjp_58;
    private static JoinPoint.StaticPart ajc$tjp_60;
    private static JoinPoint.StaticPart ajc$tjp_62;
    private static JoinPoint.StaticPart ajc$tjp_64;
    private static JoinPoint.StaticPart ajc$tjp_65;
    private static JoinPoint.StaticPart ajc$tjp_67;
    private static JoinPoint.StaticPart ajc$tjp_69;
    private static JoinPoint.StaticPart ajc$tjp_72;
    private static JoinPoint.StaticPart ajc$tjp_76;
    private static JoinPoint.StaticPart ajc$tjp_83;
    private static JoinPoint.StaticPart ajc$tjp_86;

    /**
     * Looks up one custom attribute of an entity. A deadlock during the query restarts the whole
     * lookup.
     */
    public EntityCustomAttributeDTO getEntityCustomAttribute(Long entityId, String customAttributeId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_54, this, this, entityId, customAttributeId);
        return (EntityCustomAttributeDTO) getEntityCustomAttribute_aroundBody73$advice(this, entityId,
                customAttributeId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public Long getEntityCustomIdByGuid(String guid) {
        JoinPoint point = Factory.makeJP(ajc$tjp_56, this, this, guid);
        return (Long) getEntityCustomIdByGuid_aroundBody75$advice(this, guid, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    public Long getClientIdByTenantName(String tenantName) {
        JoinPoint point = Factory.makeJP(ajc$tjp_58, this, this, tenantName);
        return (Long) getClientIdByTenantName_aroundBody77$advice(this, tenantName, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public List<EnhancementFlagDTO> getEnhancementFlags() {
        JoinPoint point = Factory.makeJP(ajc$tjp_60, this, this);
        return (List) getEnhancementFlags_aroundBody79$advice(this, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * The boolean is boxed because join point arguments are held as objects.
     */
    public void updateBetaEnhancementFlagConfig(String configId, boolean configValue) {
        JoinPoint point = Factory.makeJP(ajc$tjp_62, this, this, configId, Conversions.booleanObject(configValue));
        updateBetaEnhancementFlagConfig_aroundBody81$advice(this, configId, configValue, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public void updateBetaEnhancementFlagEntityConfig(String configId, boolean configValue) {
        JoinPoint point = Factory.makeJP(ajc$tjp_64, this, this, configId, Conversions.booleanObject(configValue));
        updateBetaEnhancementFlagEntityConfig_aroundBody83$advice(this, configId, configValue, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Adds one batch parameter source per user setting. It runs inside the retry handler like the
     * public calls.
     */
    private void _lambda$0(List parameterSources, UserSettingUpdateDTO userSetting) {
        JoinPoint point = Factory.makeJP(ajc$tjp_65, this, this, parameterSources, userSetting);
        _lambda$0_aroundBody85$advice(this, parameterSources, userSetting, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Row callbacks are wrapped in the same retry handler as the public calls, so each one builds
     * a join point per row.
     */
    private Long _lambda$2(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_67, this, this, rs, Conversions.intObject(rowNum));
        return (Long) _lambda$2_aroundBody89$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    private ParticipantRoleConfig _lambda$4(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_69, this, this, rs, Conversions.intObject(rowNum));
        return (ParticipantRoleConfig) _lambda$4_aroundBody93$advice(this, rs, rowNum, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private void _lambda$7(Map resultMap, ResultSet resultSet) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_72, this, this, resultMap, resultSet);
        _lambda$7_aroundBody99$advice(this, resultMap, resultSet, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    private void _lambda$12(EntityEmailCustomConfigDTO emailConfig, ResultSet rs) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_76, this, this, emailConfig, rs);
        _lambda$12_aroundBody107$advice(this, emailConfig, rs, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    private EntityCustomAttributeDTO _lambda$19(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_83, this, this, rs, Conversions.intObject(rowNum));
        return (EntityCustomAttributeDTO) _lambda$19_aroundBody121$advice(this, rs, rowNum, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private EnhancementFlagDTO _lambda$22(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_86, this, this, rs, Conversions.intObject(rowNum));
        return (EnhancementFlagDTO) _lambda$22_aroundBody127$advice(this, rs, rowNum, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Single-row update without a change log entry. The two cache deletes below run only when the
     * update returns normally.
     */
    private static final void updateCustomConfig_aroundBody0(SharedCustomConfigDAO dao, long entityId,
            ClientConfig configId, String configValue, JoinPoint point) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource().addValue("entityId", Long.valueOf(entityId))
                .addValue("configId", configId.getCustomConfigId()).addValue("configValue", configValue);
        String sql = "b_ent_cust_config_upd :entityId, :configId, :configValue";
        JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_0, dao, template, sql, source);
        try {
            // logAfter sits in finally so the SQL log entry is closed even when the update throws,
            // including on a deadlock that will be retried.
            SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
            template.update(sql, source);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlPoint);
        }
        // Keys are built from the entity id and the custom config id. Entity 42 with config id 7
        // gives "EntityDAO.getEntCustConfigNoTree:42:7". Both key shapes must stay in step with
        // the readers that cache under them.
        dao.cacheService.delete("EntityDAO.getEntCustConfigNoTree:%s:%s"
                .formatted(entityId, configId.getCustomConfigId()));
        dao.cacheService.delete("EntityDAO.getEntCustConfig:%s:%s"
                .formatted(entityId, configId.getCustomConfigId()));
    }

    // Retries the update after a deadlock, giving up after the third attempt.
    private static final Object updateCustomConfig_aroundBody1$advice(SharedCustomConfigDAO dao, long entityId,
            ClientConfig configId, String configValue, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        // Counts attempts from 1. Only DeadlockLoserDataAccessException is retried; any other
        // exception leaves on the first attempt.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                updateCustomConfig_aroundBody0(dao, entityId, configId, configValue, joinPoint);
                Object result = null;
                // The success line is logged only when an earlier attempt deadlocked.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                // The pause comes before the limit check, so the final failed attempt also sleeps.
                // Three deadlocks cost 3 × 250 = 750 ms of sleeping before the exception is
                // rethrown.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Routes the update through the retry handler. The cache advice calls this, so retries happen
     * inside a single invalidation.
     */
    private static final void updateCustomConfig_aroundBody2(SharedCustomConfigDAO dao, long entityId,
            ClientConfig configId, String configValue, JoinPoint point) {
        updateCustomConfig_aroundBody1$advice(dao, entityId, configId, configValue, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    // Runs the update, then drops the cache entry named by the method's @InvalidateCache annotation.
    private static final Object updateCustomConfig_aroundBody3$advice(SharedCustomConfigDAO dao, long entityId,
            ClientConfig configId, String configValue, JoinPoint thisJoinPoint,
            InvalidateCacheAdvice cacheAdvice, ProceedingJoinPoint pjp) {
        // Stays null until a key is built, so a failure before that point logs a null key.
        String cacheKey = null;
        Method methodToCache;
        AnnotationData data;
        try {
            methodToCache = cacheAdvice.getCacheBase().getMethodToCache(pjp);
            InvalidateCache annotation = methodToCache.getAnnotation(InvalidateCache.class);
            data = AnnotationDataBuilder.buildAnnotationData(annotation, InvalidateCache.class, methodToCache);
            // When the key comes from the arguments, it is built before the update runs, using the
            // arguments as passed.
            if (!data.isReturnKeyIndex()) {
                cacheKey = cacheAdvice.ajc$superDispatch$com_lorvoto_shared_caching_InvalidateCacheAdvice$buildCacheKey(data,
                        pjp.getArgs(), methodToCache.toString());
            }
        } catch (Exception ex) {
            InvalidateCacheAdvice.ajc$inlineAccessFieldGet$com_lorvoto_shared_caching_InvalidateCacheAdvice$com_lorvoto_shared_caching_InvalidateCacheAdvice$log()
                    .warn("Caching on method {} and key [{}] aborted due to an error.",
                    new Object[]{pjp.toShortString(), cacheKey, ex});
            updateCustomConfig_aroundBody2(dao, entityId, configId, configValue, pjp);
            return null;
        }
        // If the update throws after all retries, the exception propagates and this invalidation
        // is skipped.
        updateCustomConfig_aroundBody2(dao, entityId, configId, configValue, pjp);
        // The update returns nothing, so the result handed back is always null.
        Object result = null;
        try {
            if (data.isReturnKeyIndex()) {
                InvalidateCacheAdvice.ajc$inlineAccessMethod$com_lorvoto_shared_caching_InvalidateCacheAdvice$com_lorvoto_shared_caching_InvalidateCacheAdvice$verifyReturnTypeIsNoVoid(cacheAdvice,
                        methodToCache, InvalidateCache.class);
                cacheKey = cacheAdvice.getCacheBase().getCacheKeyBuilder()
                        .getCacheKey(result, data.getNamespace());
            }
            // Runs only after a successful update, so a failed write leaves this entry in place.
            cacheAdvice.getCacheBase().getCache(data).delete(cacheKey);
            InvalidateCacheAdvice.ajc$inlineAccessFieldGet$com_lorvoto_shared_caching_InvalidateCacheAdvice$com_lorvoto_shared_caching_InvalidateCacheAdvice$log()
                    .debug("Invalidated cache for key [{}]", cacheKey);
        } catch (Exception ex) {
            InvalidateCacheAdvice.ajc$inlineAccessFieldGet$com_lorvoto_shared_caching_InvalidateCacheAdvice$com_lorvoto_shared_caching_InvalidateCacheAdvice$log()
                    .warn("Caching on method {} and key [{}] aborted due to an error.",
                    new Object[]{pjp.toShortString(), cacheKey, ex});
        }
        return result;
    }

    /**
     * Same as the single-row update, but it also passes the entity event id, which the procedure
     * receives first.
     */
    private static final void updateCustomConfigAndChangeLog_aroundBody4(SharedCustomConfigDAO dao,
            long entityEventId, long entityId, ClientConfig configType, String configValue, JoinPoint point) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource()
                .addValue("entityEventId", Long.valueOf(entityEventId)).addValue("entityId", Long.valueOf(entityId))
                .addValue("configId", configType.getCustomConfigId()).addValue("configValue", configValue);
        String sql = "p_ent_cust_config_upd :entityEventId, :entityId, :configId, :configValue";
        JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_2, dao, template, sql, source);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
            template.update(sql, source);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlPoint);
        }
        // These deletes are skipped if the procedure throws, so stale entries survive a failed
        // write.
        dao.cacheService.delete("EntityDAO.getEntCustConfigNoTree:%s:%s"
                .formatted(entityId, configType.getCustomConfigId()));
        dao.cacheService.delete("EntityDAO.getEntCustConfig:%s:%s"
                .formatted(entityId, configType.getCustomConfigId()));
    }

    // Retries the update after a deadlock, giving up after the third attempt.
    private static final Object updateCustomConfigAndChangeLog_aroundBody5$advice(SharedCustomConfigDAO dao,
            long entityEventId, long entityId, ClientConfig configType, String configValue, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // Counts attempts from 1. Only DeadlockLoserDataAccessException is retried; any other
        // exception leaves on the first attempt.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                updateCustomConfigAndChangeLog_aroundBody4(dao, entityEventId, entityId, configType, configValue,
                        joinPoint);
                Object result = null;
                // The success line is logged only when an earlier attempt deadlocked.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                // The pause comes before the limit check, so the final failed attempt also sleeps.
                // Three deadlocks cost 3 × 250 = 750 ms of sleeping before the exception is
                // rethrown.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Routes the update through the retry handler, so one invalidation covers every retry.
     */
    private static final void updateCustomConfigAndChangeLog_aroundBody6(SharedCustomConfigDAO dao,
            long entityEventId, long entityId, ClientConfig configType, String configValue, JoinPoint point) {
        updateCustomConfigAndChangeLog_aroundBody5$advice(dao, entityEventId, entityId, configType, configValue, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    // Runs the update, then drops the cache entry named by the method's @InvalidateCache annotation.
    private static final Object updateCustomConfigAndChangeLog_aroundBody7$advice(SharedCustomConfigDAO dao,
            long entityEventId, long entityId, ClientConfig configType, String configValue, JoinPoint thisJoinPoint,
            InvalidateCacheAdvice cacheAdvice, ProceedingJoinPoint pjp) {
        // Stays null until a key is built, so a failure before that point logs a null key.
        String cacheKey = null;
        Method methodToCache;
        AnnotationData data;
        try {
            methodToCache = cacheAdvice.getCacheBase().getMethodToCache(pjp);
            InvalidateCache annotation = methodToCache.getAnnotation(InvalidateCache.class);
            data = AnnotationDataBuilder.buildAnnotationData(annotation, InvalidateCache.class, methodToCache);
            // When the key comes from the arguments, it is built before the update runs, using the
            // arguments as passed.
            if (!data.isReturnKeyIndex()) {
                cacheKey = cacheAdvice.ajc$superDispatch$com_lorvoto_shared_caching_InvalidateCacheAdvice$buildCacheKey(data,
                        pjp.getArgs(), methodToCache.toString());
            }
        } catch (Exception ex) {
            InvalidateCacheAdvice.ajc$inlineAccessFieldGet$com_lorvoto_shared_caching_InvalidateCacheAdvice$com_lorvoto_shared_caching_InvalidateCacheAdvice$log()
                    .warn("Caching on method {} and key [{}] aborted due to an error.",
                    new Object[]{pjp.toShortString(), cacheKey, ex});
            updateCustomConfigAndChangeLog_aroundBody6(dao, entityEventId, entityId, configType, configValue, pjp);
            return null;
        }
        // If the update throws after all retries, the exception propagates and this invalidation
        // is skipped.
        updateCustomConfigAndChangeLog_aroundBody6(dao, entityEventId, entityId, configType, configValue, pjp);
        // The update returns nothing, so the result handed back is always null.
        Object result = null;
        try {
            if (data.isReturnKeyIndex()) {
                InvalidateCacheAdvice.ajc$inlineAccessMethod$com_lorvoto_shared_caching_InvalidateCacheAdvice$com_lorvoto_shared_caching_InvalidateCacheAdvice$verifyReturnTypeIsNoVoid(cacheAdvice,
                        methodToCache, InvalidateCache.class);
                cacheKey = cacheAdvice.getCacheBase().getCacheKeyBuilder()
                        .getCacheKey(result, data.getNamespace());
            }
            // Runs only after a successful update, so a failed write leaves this entry in place.
            cacheAdvice.getCacheBase().getCache(data).delete(cacheKey);
            InvalidateCacheAdvice.ajc$inlineAccessFieldGet$com_lorvoto_shared_caching_InvalidateCacheAdvice$com_lorvoto_shared_caching_InvalidateCacheAdvice$log()
                    .debug("Invalidated cache for key [{}]", cacheKey);
        } catch (Exception ex) {
            InvalidateCacheAdvice.ajc$inlineAccessFieldGet$com_lorvoto_shared_caching_InvalidateCacheAdvice$com_lorvoto_shared_caching_InvalidateCacheAdvice$log()
                    .warn("Caching on method {} and key [{}] aborted due to an error.",
                    new Object[]{pjp.toShortString(), cacheKey, ex});
        }
        return result;
    }

    /**
     * Sends every user setting through one batch call of the change-log procedure.
     */
    private static final void updateCustomConfigAndChangeLogBatch_aroundBody8(SharedCustomConfigDAO dao,
            List userSettings, Long entityId, JoinPoint point) {
        List parameterSources = new ArrayList<>();
        // Sources are added in the order of userSettings, so batch entries line up with the input
        // list. An empty list gives an empty batch.
        userSettings.forEach((Consumer<UserSettingUpdateDTO>) setting -> dao._lambda$0(parameterSources, setting));
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        // Every element added must be a MapSqlParameterSource, or toArray throws
        // ArrayStoreException.
        SqlParameterSource[] sources = (SqlParameterSource[]) parameterSources.toArray(new MapSqlParameterSource[0]);
        String sql = "p_ent_cust_config_upd :entityEventId, :entityId, :configId, :configValue";
        JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_4, dao, template, sql, sources);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
            // The batch goes out in one call. If it fails, the exception leaves this method after
            // the SQL log entry is closed.
            template.batchUpdate(sql, sources);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlPoint);
        }
    }
}
