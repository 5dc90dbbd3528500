package com.lorvoto.shared.modules.common;

import com.google.code.ssm.api.ParameterValueKeyProvider;
import com.lorvoto.shared.caching.Cache;
import com.lorvoto.shared.caching.CacheAdvice;
import com.lorvoto.shared.caching.CacheService;
import com.lorvoto.shared.caching.InvalidateCache;
import com.lorvoto.shared.caching.InvalidateCacheAdvice;
import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.common.config.CustomConfigOptionDTO;
import com.lorvoto.shared.modules.common.config.EntityConfigValueDTO;
import com.lorvoto.shared.modules.common.config.EntityFeeStructureConfigValueDTO;
import com.lorvoto.shared.modules.common.config.ParticipantRoleConfig;
import com.lorvoto.shared.modules.common.config.email.EmailSettingsHistoryDTO;
import com.lorvoto.shared.modules.common.config.email.EntityEmailCustomConfigDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserSettingUpdateDTO;
import com.lorvoto.shared.modules.documents.DocumentDefaults;
import com.lorvoto.shared.security.SecurityContext;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.Optional;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class SharedCustomConfigDAO extends BaseDAO {

    private static final String CONFIG = "customConfig";
    /**
     * Used only by updateCustomConfigAndChangeLogBatch.
     */
    private static final String REGIONAL_SETTINGS = "regionalSettings";

    @Autowired
    private CacheService cacheService;

    // Join point descriptors, set up by ajc$preClinit
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static JoinPoint.StaticPart ajc$tjp_11;
    private static JoinPoint.StaticPart ajc$tjp_12;
    private static JoinPoint.StaticPart ajc$tjp_13;
    private static JoinPoint.StaticPart ajc$tjp_14;
    private static JoinPoint.StaticPart ajc$tjp_15;
    private static JoinPoint.StaticPart ajc$tjp_16;
    private static JoinPoint.StaticPart ajc$tjp_17;
    private static JoinPoint.StaticPart ajc$tjp_18;
    private static JoinPoint.StaticPart ajc$tjp_19;
    private static JoinPoint.StaticPart ajc$tjp_20;
    private static JoinPoint.StaticPart ajc$tjp_21;
    private static JoinPoint.StaticPart ajc$tjp_22;
    private static JoinPoint.StaticPart ajc$tjp_23;
    private static JoinPoint.StaticPart ajc$tjp_24;
    private static JoinPoint.StaticPart ajc$tjp_25;
    private static JoinPoint.StaticPart ajc$tjp_26;
    private static JoinPoint.StaticPart ajc$tjp_27;
    private static JoinPoint.StaticPart ajc$tjp_28;
    private static JoinPoint.StaticPart ajc$tjp_29;
    private static JoinPoint.StaticPart ajc$tjp_30;
    private static JoinPoint.StaticPart ajc$tjp_31;
    private static JoinPoint.StaticPart ajc$tjp_32;
    private static JoinPoint.StaticPart ajc$tjp_33;
    private static JoinPoint.StaticPart ajc$tjp_34;
    private static JoinPoint.StaticPart ajc$tjp_35;
    private static JoinPoint.StaticPart ajc$tjp_36;
    private static JoinPoint.StaticPart ajc$tjp_37;
    private static JoinPoint.StaticPart ajc$tjp_38;
    private static JoinPoint.StaticPart ajc$tjp_39;
    private static JoinPoint.StaticPart ajc$tjp_40;
    private static JoinPoint.StaticPart ajc$tjp_41;
    private static JoinPoint.StaticPart ajc$tjp_42;
    private static JoinPoint.StaticPart ajc$tjp_43;
    private static JoinPoint.StaticPart ajc$tjp_44;
    private static JoinPoint.StaticPart ajc$tjp_45;
    private static JoinPoint.StaticPart ajc$tjp_46;
    private static JoinPoint.StaticPart ajc$tjp_47;
    private static JoinPoint.StaticPart ajc$tjp_48;
    private static JoinPoint.StaticPart ajc$tjp_49;
    private static JoinPoint.StaticPart ajc$tjp_50;
    private static JoinPoint.StaticPart ajc$tjp_51;
    private static JoinPoint.StaticPart ajc$tjp_52;
    private static JoinPoint.StaticPart ajc$tjp_53;
    private static JoinPoint.StaticPart ajc$tjp_54;
    private static JoinPoint.StaticPart ajc$tjp_55;
    private static JoinPoint.StaticPart ajc$tjp_56;
    private static JoinPoint.StaticPart ajc$tjp_57;
    private static JoinPoint.StaticPart ajc$tjp_58;
    private static JoinPoint.StaticPart ajc$tjp_59;
    private static JoinPoint.StaticPart ajc$tjp_60;
    private static JoinPoint.StaticPart ajc$tjp_61;
    private static JoinPoint.StaticPart ajc$tjp_62;
    private static JoinPoint.StaticPart ajc$tjp_63;
    private static JoinPoint.StaticPart ajc$tjp_64;
    private static JoinPoint.StaticPart ajc$tjp_65;
    private static JoinPoint.StaticPart ajc$tjp_66;
    private static JoinPoint.StaticPart ajc$tjp_67;
    private static JoinPoint.StaticPart ajc$tjp_68;
    private static JoinPoint.StaticPart ajc$tjp_69;
    private static JoinPoint.StaticPart ajc$tjp_70;
    private static JoinPoint.StaticPart ajc$tjp_71;
    private static JoinPoint.StaticPart ajc$tjp_72;
    private static JoinPoint.StaticPart ajc$tjp_73;
    private static JoinPoint.StaticPart ajc$tjp_74;
    private static JoinPoint.StaticPart ajc$tjp_75;
    private static JoinPoint.StaticPart ajc$tjp_76;
    private static JoinPoint.StaticPart ajc$tjp_77;
    private static JoinPoint.StaticPart ajc$tjp_78;
    private static JoinPoint.StaticPart ajc$tjp_79;
    private static JoinPoint.StaticPart ajc$tjp_80;
    private static JoinPoint.StaticPart ajc$tjp_81;
    private static JoinPoint.StaticPart ajc$tjp_82;
    private static JoinPoint.StaticPart ajc$tjp_83;
    private static JoinPoint.StaticPart ajc$tjp_84;
    private static JoinPoint.StaticPart ajc$tjp_85;
    private static JoinPoint.StaticPart ajc$tjp_86;

    static {
        // Must run before any method builds a join point, since makeJP reads the ajc$tjp_
        // descriptors and they are null until this has run.
        ajc$preClinit();
    }

    /**
     * The key is (entityId, configId), the same as the readers'. configValue is not part of the
     * key, so any value written evicts the entry.
     */
    @InvalidateCache(namespace = CONFIG)
    public void updateCustomConfig(@ParameterValueKeyProvider long entityId, @ParameterValueKeyProvider(order = 1) ClientConfig configId, String configValue) {
        // The args array follows the declared parameter order. The primitive long is boxed because
        // join point arguments are Objects.
        Object[] args = new Object[3];
        args[0] = Conversions.longObject(entityId);
        args[1] = configId;
        args[2] = configValue;
        // Each method uses its own descriptor. Sharing one would report the wrong signature to the
        // advice.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, args);
        updateCustomConfig_aroundBody3$advice(this, entityId, configId, configValue, point, InvalidateCacheAdvice.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * entityEventId carries no key annotation, so it plays no part in which entry is evicted. The
     * key is still (entityId, configType), matching the cached readers.
     */
    @InvalidateCache(namespace = CONFIG)
    public void updateCustomConfigAndChangeLog(long entityEventId, @ParameterValueKeyProvider(order = 0) long entityId, @ParameterValueKeyProvider(order = 1) ClientConfig configType, String configValue) {
        Object[] args = new Object[4];
        args[0] = Conversions.longObject(entityEventId);
        args[1] = Conversions.longObject(entityId);
        args[2] = configType;
        args[3] = configValue;
        JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, args);
        updateCustomConfigAndChangeLog_aroundBody7$advice(this, entityEventId, entityId, configType, configValue, point,
                InvalidateCacheAdvice.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Evicts from REGIONAL_SETTINGS, not from CONFIG, keyed by entityId alone. Entries cached by
     * getConfigValue or getConfigLong are not touched by this call.
     */
    @InvalidateCache(namespace = REGIONAL_SETTINGS)
    public void updateCustomConfigAndChangeLogBatch(List<UserSettingUpdateDTO> userSettings, @ParameterValueKeyProvider(order = 0) Long entityId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this, userSettings, entityId);
        updateCustomConfigAndChangeLogBatch_aroundBody11$advice(this, userSettings, entityId, point, InvalidateCacheAdvice.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Boolean overload of the String version. It evicts the same (entityId, configId) key, and the
     * value is boxed before being stored in args.
     */
    @InvalidateCache(namespace = CONFIG)
    public void updateCustomConfig(@ParameterValueKeyProvider(order = 0) long entityId, @ParameterValueKeyProvider(order = 1) ClientConfig configId, boolean configValue) {
        Object[] args = new Object[3];
        args[0] = Conversions.longObject(entityId);
        args[1] = configId;
        args[2] = Conversions.booleanObject(configValue);
        JoinPoint point = Factory.makeJP(ajc$tjp_6, this, this, args);
        updateCustomConfig_aroundBody15$advice(this, entityId, configId, configValue, point, InvalidateCacheAdvice.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Evicts the same (entityId, config) key, so a later getConfigValue sees the deletion.
     */
    @InvalidateCache(namespace = CONFIG)
    public void deleteConfig(@ParameterValueKeyProvider long entityId, @ParameterValueKeyProvider(order = 1) ClientConfig config) {
        JoinPoint point = Factory.makeJP(ajc$tjp_8, this, this, Conversions.longObject(entityId), config);
        deleteConfig_aroundBody19$advice(this, entityId, config, point, InvalidateCacheAdvice.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Cached per (entityId, clientConfig). The CacheAdvice decides whether the body runs at all,
     * so a hit returns without a query. Writes evict this entry only through the CONFIG-namespace
     * methods.
     */
    @Cache(namespace = CONFIG)
    public String getConfigValue(@ParameterValueKeyProvider Long entityId, @ParameterValueKeyProvider(order = 1) ClientConfig clientConfig) {
        // The method declares no checked exceptions while advice.cache may throw any Throwable, so
        // everything is routed through rethrow$.
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_10, this, this, entityId, clientConfig);
            CacheAdvice advice = CacheAdvice.aspectOf();
            // The closure reads these four slots positionally: target, entityId, clientConfig,
            // join point. Reordering them breaks the call into the uncached body.
            Object[] args = new Object[4];
            args[0] = this;
            args[1] = entityId;
            args[2] = clientConfig;
            args[3] = point;
            AroundClosure closure;
            ProceedingJoinPoint proceedingPoint = (closure = new SharedCustomConfigDAO$AjcClosure23(args))
                    .linkStackClosureAndJoinPoint(69648);
            Object result;
            // Every linkStackClosureAndJoinPoint is matched by exactly one unlink, on both the
            // normal and the exception path. Otherwise the closure stays linked after the call has
            // ended.
            try {
                result = advice.cache(proceedingPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
            // The cast assumes whatever is cached under this key is a String.
            return (String) result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Not cached, unlike getConfigValue and getConfigLong. Each call runs through
     * DeadLockRetryHandler only, so no eviction is needed when it changes.
     */
    public Integer getConfigInt(@ParameterValueKeyProvider Long entityId, @ParameterValueKeyProvider(order = 1) ClientConfig clientConfig) {
        JoinPoint point = Factory.makeJP(ajc$tjp_11, this, this, entityId, clientConfig);
        return (Integer) getConfigInt_aroundBody25$advice(this, entityId, clientConfig, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Same cache namespace and key shape as getConfigValue. The first key part is named clientId
     * here, but it takes the place of entityId in the invalidating methods.
     */
    @Cache(namespace = CONFIG)
    public Long getConfigLong(@ParameterValueKeyProvider Long clientId, @ParameterValueKeyProvider(order = 1) ClientConfig clientConfig) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_13, this, this, clientId, clientConfig);
            CacheAdvice advice = CacheAdvice.aspectOf();
            Object[] args = new Object[4];
            args[0] = this;
            args[1] = clientId;
            args[2] = clientConfig;
            args[3] = point;
            AroundClosure closure;
            ProceedingJoinPoint proceedingPoint = (closure = new SharedCustomConfigDAO$AjcClosure29(args))
                    .linkStackClosureAndJoinPoint(69648);
            Object result;
            try {
                result = advice.cache(proceedingPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
            return (Long) result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns a boxed Boolean, so callers must handle a null result themselves.
     */
    public Boolean getConfigBoolean(@ParameterValueKeyProvider Long entityId, @ParameterValueKeyProvider(order = 1) ClientConfig clientConfig) {
        JoinPoint point = Factory.makeJP(ajc$tjp_14, this, this, entityId, clientConfig);
        return (Boolean) getConfigBoolean_aroundBody31$advice(this, entityId, clientConfig, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * The advice returns an Object, which is unboxed to int here.
     */
    public int getSystemPropertyInt(String propertyName) {
        JoinPoint point = Factory.makeJP(ajc$tjp_16, this, this, propertyName);
        return Conversions.intValue(getSystemPropertyInt_aroundBody33$advice(this, propertyName, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    public void updateSystemPropertyInt(String propertyName, int value) {
        JoinPoint point = Factory.makeJP(ajc$tjp_18, this, this, propertyName, Conversions.intObject(value));
        updateSystemPropertyInt_aroundBody35$advice(this, propertyName, value, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    public void updateSystemPropertyString(String propertyName, String value) {
        JoinPoint point = Factory.makeJP(ajc$tjp_20, this, this, propertyName, value);
        updateSystemPropertyString_aroundBody37$advice(this, propertyName, value, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    public boolean canCreateVolumeDiscount(Long clientId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_22, this, this, clientId);
        return Conversions.booleanValue(canCreateVolumeDiscount_aroundBody39$advice(this, clientId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    /**
     * The advice returns Object, so the list cast is unchecked; the element type is not verified
     * at runtime.
     */
    @SuppressWarnings("unchecked")
    public List<ParticipantRoleConfig> getParticipantRoleConfig(Long entityId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_24, this, this, entityId);
        return (List<ParticipantRoleConfig>) getParticipantRoleConfig_aroundBody41$advice(this, entityId, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    @SuppressWarnings("unchecked")
    public List<EntityCustomConfigDTO> getEntityCustomConfigNoTree(Long entityId, String configurationId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_26, this, this, entityId, configurationId);
        return (List<EntityCustomConfigDTO>) getEntityCustomConfigNoTree_aroundBody43$advice(this, entityId, configurationId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    @SuppressWarnings("unchecked")
    public List<EntityCustomConfigDTO> getEntityCustomConfig(Long entityId, String catagoryId, String configurationId, boolean getParent) {
        Object[] args = new Object[4];
        args[0] = entityId;
        args[1] = catagoryId;
        args[2] = configurationId;
        args[3] = Conversions.booleanObject(getParent);
        JoinPoint point = Factory.makeJP(ajc$tjp_28, this, this, args);
        return (List<EntityCustomConfigDTO>) getEntityCustomConfig_aroundBody45$advice(this, entityId, catagoryId, configurationId, getParent, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    @SuppressWarnings("unchecked")
    public List<EntityEmailCustomConfigDTO> getCorporateEmailConfig(String entityId, Optional<EmailCustomConfig> customConfig) {
        JoinPoint point = Factory.makeJP(ajc$tjp_30, this, this, entityId, customConfig);
        return (List<EntityEmailCustomConfigDTO>) getCorporateEmailConfig_aroundBody47$advice(this, entityId, customConfig, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Private, yet still wrapped by DeadLockRetryHandler, and it declares SQLException for reading
     * from rs.
     */
    private CustomConfigOptionDTO addCustomConfigOption(ResultSet rs) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_31, this, this, rs);
        return (CustomConfigOptionDTO) addCustomConfigOption_aroundBody49$advice(this, rs, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    @SuppressWarnings("unchecked")
    public List<EntityConfigValueDTO> getDivisionOfficeEmailCustomConfig(Long clientId, EmailCustomConfig emailCustomConfig) {
        JoinPoint point = Factory.makeJP(ajc$tjp_33, this, this, clientId, emailCustomConfig);
        return (List<EntityConfigValueDTO>) getDivisionOfficeEmailCustomConfig_aroundBody51$advice(this, clientId, emailCustomConfig, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    @SuppressWarnings("unchecked")
    public List<EmailSettingsHistoryDTO> getEmailSettingsHistory(Long clientId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_35, this, this, clientId);
        return (List<EmailSettingsHistoryDTO>) getEmailSettingsHistory_aroundBody53$advice(this, clientId, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    @SuppressWarnings("unchecked")
    public List<EntityFeeStructureConfigValueDTO> getFeeStructureEmailSettings(String customConfigId, Long clientId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_37, this, this, customConfigId, clientId);
        return (List<EntityFeeStructureConfigValueDTO>) getFeeStructureEmailSettings_aroundBody55$advice(this, customConfigId, clientId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Arguments go into the join point in declared order: model, skip list, security context.
     */
    public void cascadeUpdateEmailSettings(EntityEmailCustomConfigDTO entityEmailCustomConfigModel, List<Long> entitiesToSkipFromCascadeUpdate, SecurityContext userModel) {
        Object[] args = new Object[3];
        args[0] = entityEmailCustomConfigModel;
        args[1] = entitiesToSkipFromCascadeUpdate;
        args[2] = userModel;
        JoinPoint point = Factory.makeJP(ajc$tjp_39, this, this, args);
        cascadeUpdateEmailSettings_aroundBody57$advice(this, entityEmailCustomConfigModel, entitiesToSkipFromCascadeUpdate, userModel, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public Boolean getDefaultConfigBoolean(ClientConfig clientConfig) {
        JoinPoint point = Factory.makeJP(ajc$tjp_40, this, this, clientConfig);
        return (Boolean) getDefaultConfigBoolean_aroundBody59$advice(this, clientConfig, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public String getDefaultConfigValue(String customConfigId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_42, this, this, customConfigId);
        return (String) getDefaultConfigValue_aroundBody61$advice(this, customConfigId, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    public DocumentDefaults getDocumentDefaults(long userId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_44, this, this, Conversions.longObject(userId));
        return (DocumentDefaults) getDocumentDefaults_aroundBody63$advice(this, userId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public Boolean isCustomConfigEnabledAtAnyLevel(Long clientId, String configId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_46, this, this, clientId, configId);
        return (Boolean) isCustomConfigEnabledAtAnyLevel_aroundBody65$advice(this, clientId, configId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    @SuppressWarnings("unchecked")
    public List<EntityCustomConfigDTO> getEntityCustomConfigModel(Long entityId, String configurationId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_48, this, this, entityId, configurationId);
        return (List<EntityCustomConfigDTO>) getEntityCustomConfigModel_aroundBody67$advice(this, entityId, configurationId, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    public String getCustomConfigValueDescription(String configId, String configValue) {
        JoinPoint point = Factory.makeJP(ajc$tjp_50, this, this, configId, configValue);
        return (String) getCustomConfigValueDescription_aroundBody69$advice(this, configId, configValue, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    @SuppressWarnings("unchecked")
    public List<CustomConfigOptionDTO> listConfigOptions(String configId, String sortType) {
        JoinPoint point = Factory.makeJP(ajc$tjp_52, this, this, configId, sortType);
        return (List<CustomConfigOptionDTO>) listConfigOptions_aroundBody71$advice(this, configId, sortType, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

}
