/*
 * Reads and writes per-entity custom configuration values, system properties, email settings and
 * beta feature flags through stored procedures and plain SQL on the inherited jdbcTemplate. Most
 * public methods box their arguments into a JoinPoint built from a static descriptor and pass it
 * to a static advice method, which then runs a static body method. The five @InvalidateCache
 * writes layer key eviction around a deadlock retry of up to three attempts. getConfigValue goes
 * through CacheAdvice, and most other reads go only through the retry. Writes also delete
 * EntityDAO keys from the injected CacheService by hand, and every statement is bracketed by
 * SqlLogger initializeSqlInfo and logAfter calls.
 */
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
import com.lorvoto.shared.jdbc.BooleanUtil;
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
import com.google.code.ssm.aop.support.AnnotationData;
import com.google.code.ssm.aop.support.AnnotationDataBuilder;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.common.config.EnhancementFlagDTO;
import com.lorvoto.shared.modules.customattributes.EntityCustomAttributeDTO;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;
import java.util.function.Consumer;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.SqlParameterSource;
import org.apache.commons.lang3.StringUtils;
import org.springframework.dao.EmptyResultDataAccessException;
import com.lorvoto.shared.modules.common.config.email.EmailCustomConfigDTO;
import java.util.Comparator;
import java.util.HashMap;
import java.util.stream.Collectors;
import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.ResultSetExtractor;
import com.lorvoto.shared.modules.common.entity.EntityType;

/**
 * Spring repository bean. jdbcTemplate, log and the helpers getBooleanFromCharFlag,
 * getTrueFalseIndicator, getLong and createIdList all come from BaseDAO, since none of them is
 * declared in this class.
 */
@Repository
public class SharedCustomConfigDAO extends BaseDAO {

    private static final String CONFIG = "customConfig";
    /**
     * Namespace that only updateCustomConfigAndChangeLogBatch evicts from. No read in this class
     * caches under it.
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
        // Runs when the class loads and fills the descriptor fields. makeJP reads one of them on
        // each public call, so they must be set before any method runs.
        ajc$preClinit();
    }

    @InvalidateCache(namespace = CONFIG)
    public void updateCustomConfig(@ParameterValueKeyProvider long entityId, @ParameterValueKeyProvider(order = 1) ClientConfig configId, String configValue) {
        // The long is boxed through Conversions so that the join point's getArgs can return all
        // three arguments. The key builder reads those arguments by position.
        Object[] args = new Object[3];
        args[0] = Conversions.longObject(entityId);
        args[1] = configId;
        args[2] = configValue;
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, args);
        updateCustomConfig_aroundBody3$advice(this, entityId, configId, configValue, point, InvalidateCacheAdvice.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * entityEventId goes to the procedure but carries no key annotation, so calls that differ only
     * in event evict the same entry. The layers are the same as in updateCustomConfig, with
     * p_ent_cust_config_upd in place of b_ent_cust_config_upd.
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

    @InvalidateCache(namespace = REGIONAL_SETTINGS)
    public void updateCustomConfigAndChangeLogBatch(List<UserSettingUpdateDTO> userSettings, @ParameterValueKeyProvider(order = 0) Long entityId) {
        // This key comes from entityId alone and is evicted from regionalSettings. Each
        // UserSettingUpdateDTO names its own entity, both for its row in the batch and for the
        // per-setting key deletes made while the batch parameters are built.
        JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this, userSettings, entityId);
        updateCustomConfigAndChangeLogBatch_aroundBody11$advice(this, userSettings, entityId, point, InvalidateCacheAdvice.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Same key and namespace as the String overload. updateCustomConfig_aroundBody15$advice
     * converts the boolean and writes through the same body, so both overloads touch the same row
     * and the same cache keys.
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

    @InvalidateCache(namespace = CONFIG)
    public void deleteConfig(@ParameterValueKeyProvider long entityId, @ParameterValueKeyProvider(order = 1) ClientConfig config) {
        // The key is built from entityId and config, in annotation order 0 and 1, just as for the
        // updates. So a delete evicts the entry that getConfigValue caches for that pair.
        JoinPoint point = Factory.makeJP(ajc$tjp_8, this, this, Conversions.longObject(entityId), config);
        deleteConfig_aroundBody19$advice(this, entityId, config, point, InvalidateCacheAdvice.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Cached read in the customConfig namespace, keyed by entity id and config. Every single-value
     * write above evicts the same key, so a write is visible here once its eviction has run.
     */
    @Cache(namespace = CONFIG)
    public String getConfigValue(@ParameterValueKeyProvider Long entityId, @ParameterValueKeyProvider(order = 1) ClientConfig clientConfig) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_10, this, this, entityId, clientConfig);
            CacheAdvice advice = CacheAdvice.aspectOf();
            // args holds, by position, this DAO, the two arguments and the join point.
            // GetConfigValueClosure receives this array, so the order must match what it reads.
            Object[] args = new Object[4];
            args[0] = this;
            args[1] = entityId;
            args[2] = clientConfig;
            args[3] = point;
            AroundClosure closure;
            // The closure is linked before the advice runs and unlinked on both the normal and the
            // exceptional path. An exception from the cache or from the query therefore never
            // leaves it linked.
            ProceedingJoinPoint proceedingPoint = (closure = new GetConfigValueClosure(args))
                    .linkStackClosureAndJoinPoint(69648);
            Object result;
            try {
                // CacheAdvice.cache chooses between a cached value and proceeding through the
                // closure. Whatever it returns is cast to String, so null passes through
                // unchanged.
                result = advice.cache(proceedingPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
            return (String) result;
        } catch (Throwable undeclared$) {
            // Any Throwable from the advice, checked ones included, leaves unchanged through
            // rethrow$, because getConfigValue declares no exceptions.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * This method has no cache of its own. Its advice calls the cached getConfigValue inside a
     * deadlock retry and converts the text there, so an int read can be answered from cache
     * without any query.
     */
    public Integer getConfigInt(@ParameterValueKeyProvider Long entityId, @ParameterValueKeyProvider(order = 1) ClientConfig clientConfig) {
        JoinPoint point = Factory.makeJP(ajc$tjp_11, this, this, entityId, clientConfig);
        return (Integer) getConfigInt_aroundBody25$advice(this, entityId, clientConfig, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

	/**
	 * Reads with no cache and no retry. queryForObject throws EmptyResultDataAccessException when
	 * the procedure returns no row, and IncorrectResultSizeDataAccessException when it returns
	 * more than one.
	 */
	public Long getConfigLong(Long clientId, ClientConfig clientConfig) {
		return jdbcTemplate.queryForObject(
				"b_ent_cust_config_get :entityId, :configId",
				new MapSqlParameterSource()
						.addValue("entityId", clientId)
						.addValue("configId", clientConfig.getCustomConfigId()),
				(rs, rowNum) -> {
					// Example: value_str "15" gives 15. A blank or null value_str falls back to
					// the numeric value column, where SQL NULL reads as 0 through getLong. A
					// non-numeric value_str such as "abc" makes Long.valueOf throw
					// NumberFormatException.
					String valueStr = rs.getString("value_str");

					// isNotBlank also treats whitespace-only text as absent. So "  " falls back to
					// the value column instead of failing in Long.valueOf.
					return StringUtils.isNotBlank(valueStr)
							? Long.valueOf(valueStr)
							: rs.getLong("value");
				});
	}
	/**
	 * Goes through the cached getConfigValue, so it sees the same value getConfigInt would. The
	 * stored char flag is turned into a Boolean by the inherited getBooleanFromCharFlag.
	 */
	public Boolean getConfigBoolean(Long entityId, ClientConfig clientConfig) {
		return getBooleanFromCharFlag(getConfigValue(entityId, clientConfig));
	}
	/**
	 * Reads column 1 of the single row. getInt turns SQL NULL into 0, so a NULL property returns 0
	 * instead of failing to unbox. No row throws EmptyResultDataAccessException, and this method
	 * does not catch it.
	 */
	public int getSystemPropertyInt(final String propertyName) {
		return jdbcTemplate.queryForObject(
				"b_system_property_get :propertyName",
				new MapSqlParameterSource("propertyName", propertyName),
				(rs, rowNum) -> rs.getInt(1));
	}

	/**
	 * Sends only the name and the int. The string setter below calls the same procedure with a
	 * third argument and a null int.
	 */
	public void updateSystemPropertyInt(final String propertyName, final int value) {
		jdbcTemplate.update(
				"b_system_property_upd :propertyName, :intValue",
				new MapSqlParameterSource("propertyName", propertyName)
						.addValue("intValue", value));
	}

	/**
	 * The placeholder named intValue is bound to null, so the property's int part is sent as NULL
	 * together with the new string.
	 */
	public void updateSystemPropertyString(final String propertyName, final String value) {
		jdbcTemplate.update(
				"b_system_property_upd :propertyName, :intValue, :stringValue",
				new MapSqlParameterSource("propertyName", propertyName)
						.addValue("intValue", null)
						.addValue("stringValue", value));
	}

	/**
	 * Only the presence of a row matters, and the returned string is discarded. No row gives
	 * false, logged at debug. One row gives true. More than one row makes queryForObject throw
	 * IncorrectResultSizeDataAccessException, which is not caught and leaves the method.
	 */
	public boolean canCreateVolumeDiscount(final Long clientId) {
		try {
			jdbcTemplate.queryForObject(
					"b_vol_disc_config_get :clientId, :config_value",
					new MapSqlParameterSource("clientId", clientId)
							.addValue("config_value", "BOTH"), String.class);
		}
		catch (EmptyResultDataAccessException emptyE) {
			log.debug(emptyE.getMessage());
			return false;
		}
		return true;
	}

    @SuppressWarnings("unchecked")
    public List<ParticipantRoleConfig> getParticipantRoleConfig(Long entityId) {
        // The query's advice maps each row through _lambda$4, which adds a per-row retry inside
        // the retry around the whole query. Rows come back in the procedure's order.
        JoinPoint point = Factory.makeJP(ajc$tjp_24, this, this, entityId);
        return (List<ParticipantRoleConfig>) getParticipantRoleConfig_aroundBody41$advice(this, entityId, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    @SuppressWarnings("unchecked")
    public List<EntityCustomConfigDTO> getEntityCustomConfigNoTree(Long entityId, String configurationId) {
        // Each row is mapped to parent_entity_id, custom_config_value and config_value through
        // _lambda$5's retry. That advice receives this method's join point instead of a per-row
        // one.
        JoinPoint point = Factory.makeJP(ajc$tjp_26, this, this, entityId, configurationId);
        return (List<EntityCustomConfigDTO>) getEntityCustomConfigNoTree_aroundBody43$advice(this, entityId, configurationId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    @SuppressWarnings("unchecked")
    public List<EntityCustomConfigDTO> getEntityCustomConfig(Long entityId, String catagoryId, String configurationId, boolean getParent) {
        // getParent is sent as the inherited true/false indicator, not as a JDBC boolean.
        // catagoryId is both the Java parameter and the SQL parameter name, so a rename must
        // change both.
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
        // Returns one EntityEmailCustomConfigDTO per distinct custom_config_id, holding the
        // options from all of that config's rows, sorted by sort sequence. An empty Optional
        // selects the one-argument form of the procedure.
        JoinPoint point = Factory.makeJP(ajc$tjp_30, this, this, entityId, customConfig);
        return (List<EntityEmailCustomConfigDTO>) getCorporateEmailConfig_aroundBody47$advice(this, entityId, customConfig, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private CustomConfigOptionDTO addCustomConfigOption(ResultSet rs) throws SQLException {
        // Called once per row while _lambda$7 groups email configs. It reads only columns of the
        // current row and never moves the cursor, so the caller's row iteration is unaffected.
        JoinPoint point = Factory.makeJP(ajc$tjp_31, this, this, rs);
        return (CustomConfigOptionDTO) addCustomConfigOption_aroundBody49$advice(this, rs, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    @SuppressWarnings("unchecked")
    public List<EntityConfigValueDTO> getDivisionOfficeEmailCustomConfig(Long clientId, EmailCustomConfig emailCustomConfig) {
        // Builds a two-level list: one division entry per distinct division_id, each holding the
        // office entries from its rows.
        JoinPoint point = Factory.makeJP(ajc$tjp_33, this, this, clientId, emailCustomConfig);
        return (List<EntityConfigValueDTO>) getDivisionOfficeEmailCustomConfig_aroundBody51$advice(this, clientId, emailCustomConfig, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    @SuppressWarnings("unchecked")
    public List<EmailSettingsHistoryDTO> getEmailSettingsHistory(Long clientId) {
        // Each history row becomes one EmailSettingsHistoryDTO through _lambda$10's per-row retry.
        // The list keeps the procedure's row order.
        JoinPoint point = Factory.makeJP(ajc$tjp_35, this, this, clientId);
        return (List<EmailSettingsHistoryDTO>) getEmailSettingsHistory_aroundBody53$advice(this, clientId, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    @SuppressWarnings("unchecked")
    public List<EntityFeeStructureConfigValueDTO> getFeeStructureEmailSettings(String customConfigId, Long clientId) {
        // The config id comes first and the client second, matching the order of the procedure's
        // parameters. Rows become EntityFeeStructureConfigValueDTO objects.
        JoinPoint point = Factory.makeJP(ajc$tjp_37, this, this, customConfigId, clientId);
        return (List<EntityFeeStructureConfigValueDTO>) getFeeStructureEmailSettings_aroundBody55$advice(this, customConfigId, clientId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public void cascadeUpdateEmailSettings(EntityEmailCustomConfigDTO entityEmailCustomConfigModel, List<Long> entitiesToSkipFromCascadeUpdate, SecurityContext userModel) {
        Object[] args = new Object[3];
        args[0] = entityEmailCustomConfigModel;
        args[1] = entitiesToSkipFromCascadeUpdate;
        args[2] = userModel;
        // Runs the cascade procedure for the model's entity, config and value, skipping the listed
        // entities. For every entity_id the procedure returns, this evicts that entity's EntityDAO
        // config keys.
        JoinPoint point = Factory.makeJP(ajc$tjp_39, this, this, args);
        cascadeUpdateEmailSettings_aroundBody57$advice(this, entityEmailCustomConfigModel, entitiesToSkipFromCascadeUpdate, userModel, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public Boolean getDefaultConfigBoolean(ClientConfig clientConfig) {
        // Reads the config's default, not an entity's value, through getDefaultConfigValue. It
        // then turns the char flag into a Boolean.
        JoinPoint point = Factory.makeJP(ajc$tjp_40, this, this, clientConfig);
        return (Boolean) getDefaultConfigBoolean_aroundBody59$advice(this, clientConfig, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public String getDefaultConfigValue(String customConfigId) {
        // Reads default_value from dbo.custom_config for one config id. There is no cache, and the
        // retry covers the whole query.
        JoinPoint point = Factory.makeJP(ajc$tjp_42, this, this, customConfigId);
        return (String) getDefaultConfigValue_aroundBody61$advice(this, customConfigId, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    public DocumentDefaults getDocumentDefaults(long userId) {
        // One extractor call walks all rows for the user and fills a single DocumentDefaults,
        // keyed by custom_config_id.
        JoinPoint point = Factory.makeJP(ajc$tjp_44, this, this, Conversions.longObject(userId));
        return (DocumentDefaults) getDocumentDefaults_aroundBody63$advice(this, userId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public Boolean isCustomConfigEnabledAtAnyLevel(Long clientId, String configId) {
        // The procedure answers for the client as a whole. Its first column is converted by
        // BooleanUtil.fromString.
        JoinPoint point = Factory.makeJP(ajc$tjp_46, this, this, clientId, configId);
        return (Boolean) isCustomConfigEnabledAtAnyLevel_aroundBody65$advice(this, clientId, configId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    @SuppressWarnings("unchecked")
    public List<EntityCustomConfigDTO> getEntityCustomConfigModel(Long entityId, String configurationId) {
        // Same procedure as getConfigValueImpl and getConfigLong, but the second argument is bound
        // under the name configurationId, and every returned row is mapped instead of only the
        // first.
        JoinPoint point = Factory.makeJP(ajc$tjp_48, this, this, entityId, configurationId);
        return (List<EntityCustomConfigDTO>) getEntityCustomConfigModel_aroundBody67$advice(this, entityId, configurationId, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    public String getCustomConfigValueDescription(String configId, String configValue) {
        // Looks up the option text for a stored value and falls back to the value itself when
        // there is no matching option.
        JoinPoint point = Factory.makeJP(ajc$tjp_50, this, this, configId, configValue);
        return (String) getCustomConfigValueDescription_aroundBody69$advice(this, configId, configValue, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    @SuppressWarnings("unchecked")
    public List<CustomConfigOptionDTO> listConfigOptions(String configId, String sortType) {
        // sortType is passed straight to the procedure, which decides the order. Each row becomes
        // a CustomConfigOptionDTO with description and value.
        JoinPoint point = Factory.makeJP(ajc$tjp_52, this, this, configId, sortType);
        return (List<CustomConfigOptionDTO>) listConfigOptions_aroundBody71$advice(this, configId, sortType, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    public EntityCustomAttributeDTO getEntityCustomAttribute(Long entityId, String customAttributeId) {
        // Returns the attribute row for the entity, or null when the lookup procedure returns
        // nothing.
        JoinPoint point = Factory.makeJP(ajc$tjp_54, this, this, entityId, customAttributeId);
        return (EntityCustomAttributeDTO) getEntityCustomAttribute_aroundBody73$advice(this, entityId,
                customAttributeId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public Long getEntityCustomIdByGuid(String guid) {
        // Resolves a GUID to its eca id. No match reaches the caller as
        // EmptyResultDataAccessException.
        JoinPoint point = Factory.makeJP(ajc$tjp_56, this, this, guid);
        return (Long) getEntityCustomIdByGuid_aroundBody75$advice(this, guid, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    public Long getClientIdByTenantName(String tenantName) {
        // Finds the entity whose CONTRACT_LIFECYCLE_MANAGEMENT_TENANT value equals the tenant
        // name, ignoring case. No match throws EmptyResultDataAccessException.
        JoinPoint point = Factory.makeJP(ajc$tjp_58, this, this, tenantName);
        return (Long) getClientIdByTenantName_aroundBody77$advice(this, tenantName, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public List<EnhancementFlagDTO> getEnhancementFlags() {
        // Has no parameters, so the join point is made with no arguments. The raw List cast is
        // unchecked, and the elements come from ENHANCEMENT_FLAG_MAPPER's logic in _lambda$22.
        JoinPoint point = Factory.makeJP(ajc$tjp_60, this, this);
        return (List) getEnhancementFlags_aroundBody79$advice(this, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    public void updateBetaEnhancementFlagConfig(String configId, boolean configValue) {
        // Changes the config's own default_value, which getEnhancementFlags reads back as active
        // or not.
        JoinPoint point = Factory.makeJP(ajc$tjp_62, this, this, configId, Conversions.booleanObject(configValue));
        updateBetaEnhancementFlagConfig_aroundBody81$advice(this, configId, configValue, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public void updateBetaEnhancementFlagEntityConfig(String configId, boolean configValue) {
        // Changes the stored value on every entity row of this config, while
        // updateBetaEnhancementFlagConfig changes the default on the config row.
        JoinPoint point = Factory.makeJP(ajc$tjp_64, this, this, configId, Conversions.booleanObject(configValue));
        updateBetaEnhancementFlagEntityConfig_aroundBody83$advice(this, configId, configValue, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private void _lambda$0(List parameterSources, UserSettingUpdateDTO userSetting) {
        // Called once per setting by the batch body's forEach. It adds that setting's parameter
        // source to the shared list and deletes its keys, all under a per-setting retry.
        JoinPoint point = Factory.makeJP(ajc$tjp_65, this, this, parameterSources, userSetting);
        _lambda$0_aroundBody85$advice(this, parameterSources, userSetting, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    private Long _lambda$2(ResultSet rs, int rowNum) throws SQLException {
        // Row mapper entry whose body reads custom_config_value through the inherited getLong.
        // Each row gets its own join point and retry.
        JoinPoint point = Factory.makeJP(ajc$tjp_67, this, this, rs, Conversions.intObject(rowNum));
        return (Long) _lambda$2_aroundBody89$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    private ParticipantRoleConfig _lambda$4(ResultSet rs, int rowNum) throws SQLException {
        // Row mapper entry for participant role rows. The row is mapped by _lambda$4_aroundBody92
        // under a per-row retry.
        JoinPoint point = Factory.makeJP(ajc$tjp_69, this, this, rs, Conversions.intObject(rowNum));
        return (ParticipantRoleConfig) _lambda$4_aroundBody93$advice(this, rs, rowNum, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private void _lambda$7(Map resultMap, ResultSet resultSet) throws SQLException {
        // RowCallbackHandler entry used by getCorporateEmailConfig. It adds the current row to
        // resultMap under a per-row retry.
        JoinPoint point = Factory.makeJP(ajc$tjp_72, this, this, resultMap, resultSet);
        _lambda$7_aroundBody99$advice(this, resultMap, resultSet, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    private void _lambda$12(EntityEmailCustomConfigDTO emailConfig, ResultSet rs) throws SQLException {
        // Called for each row that the cascade procedure returns, with the model whose config id
        // forms the evicted keys.
        JoinPoint point = Factory.makeJP(ajc$tjp_76, this, this, emailConfig, rs);
        _lambda$12_aroundBody107$advice(this, emailConfig, rs, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    private EntityCustomAttributeDTO _lambda$19(ResultSet rs, int rowNum) throws SQLException {
        // Row mapper entry for getEntityCustomAttribute. It runs under a per-row retry inside that
        // method's query retry.
        JoinPoint point = Factory.makeJP(ajc$tjp_83, this, this, rs, Conversions.intObject(rowNum));
        return (EntityCustomAttributeDTO) _lambda$19_aroundBody121$advice(this, rs, rowNum, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private EnhancementFlagDTO _lambda$22(ResultSet rs, int rowNum) throws SQLException {
        // Row mapper entry for getEnhancementFlags. Each row becomes one EnhancementFlagDTO.
        JoinPoint point = Factory.makeJP(ajc$tjp_86, this, this, rs, Conversions.intObject(rowNum));
        return (EnhancementFlagDTO) _lambda$22_aroundBody127$advice(this, rs, rowNum, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private static final void updateCustomConfig_aroundBody0(SharedCustomConfigDAO dao, long entityId,
            ClientConfig configId, String configValue, JoinPoint point) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        // The config is sent as its custom config id string, and entityId is boxed to Long for the
        // parameter source.
        MapSqlParameterSource source = new MapSqlParameterSource().addValue("entityId", Long.valueOf(entityId))
                .addValue("configId", configId.getCustomConfigId()).addValue("configValue", configValue);
        String sql = "b_ent_cust_config_upd :entityId, :configId, :configValue";
        JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_0, dao, template, sql, source);
        try {
            // initializeSqlInfo runs before the statement and logAfter runs in finally. So the SQL
            // log is closed even when update throws, for example on a deadlock that the caller
            // then retries.
            SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
            template.update(sql, source);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlPoint);
        }
        // These two keys sit outside the annotation namespace. For entity 42 and config id ABC
        // they are EntityDAO.getEntCustConfigNoTree:42:ABC and EntityDAO.getEntCustConfig:42:ABC.
        // They are deleted only after update returns, so an attempt that throws leaves them in
        // place.
        dao.cacheService.delete("EntityDAO.getEntCustConfigNoTree:%s:%s"
                .formatted(entityId, configId.getCustomConfigId()));
        dao.cacheService.delete("EntityDAO.getEntCustConfig:%s:%s"
                .formatted(entityId, configId.getCustomConfigId()));
    }

    // Retries the update after a deadlock, giving up after the third attempt.
    private static final Object updateCustomConfig_aroundBody1$advice(SharedCustomConfigDAO dao, long entityId,
            ClientConfig configId, String configValue, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        // Trace: attempt 1 deadlocks, is logged, sleeps 250 ms, and since the count 1 is not above
        // 2 it loops. Attempt 2 does the same. Attempt 3 deadlocks, sleeps 250 ms once more, then
        // the count 3 is above 2 and the exception is rethrown. The worst case is three executions
        // and 750 ms of sleep.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                updateCustomConfig_aroundBody0(dao, entityId, configId, configValue, joinPoint);
                // The body is void, so the advice returns null to the caller.
                Object result = null;
                // The info line appears only when a success follows at least one deadlock.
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

    private static final void updateCustomConfig_aroundBody2(SharedCustomConfigDAO dao, long entityId,
            ClientConfig configId, String configValue, JoinPoint point) {
        // Bridge through which the invalidation advice calls the retry advice. It fixes the
        // nesting: eviction outside, retry inside, the SQL body innermost.
        updateCustomConfig_aroundBody1$advice(dao, entityId, configId, configValue, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    // Runs the update, then drops the cache entry named by the method's @InvalidateCache annotation.
    private static final Object updateCustomConfig_aroundBody3$advice(SharedCustomConfigDAO dao, long entityId,
            ClientConfig configId, String configValue, JoinPoint thisJoinPoint,
            InvalidateCacheAdvice cacheAdvice, ProceedingJoinPoint pjp) {
        String cacheKey = null;
        Method methodToCache;
        AnnotationData data;
        try {
            // Finds the annotated method from the join point and reads its @InvalidateCache data.
            // A failure anywhere in this block skips eviction, but the update still runs once
            // through the catch below.
            methodToCache = cacheAdvice.getCacheBase().getMethodToCache(pjp);
            InvalidateCache annotation = methodToCache.getAnnotation(InvalidateCache.class);
            data = AnnotationDataBuilder.buildAnnotationData(annotation, InvalidateCache.class, methodToCache);
            // With an argument-based key, the key is built now, before the update, from
            // pjp.getArgs(): entityId and configId, the parameters marked order 0 and 1.
            if (!data.isReturnKeyIndex()) {
                cacheKey = cacheAdvice.ajc$superDispatch$com_lorvoto_shared_caching_InvalidateCacheAdvice$buildCacheKey(data,
                        pjp.getArgs(), methodToCache.toString());
            }
        } catch (Exception ex) {
            InvalidateCacheAdvice.ajc$inlineAccessFieldGet$com_lorvoto_shared_caching_InvalidateCacheAdvice$com_lorvoto_shared_caching_InvalidateCacheAdvice$log()
                    .warn("Caching on method {} and key [{}] aborted due to an error.",
                    new Object[]{pjp.toShortString(), cacheKey, ex});
            // The update runs with its retry. Its exceptions propagate, and nothing is evicted on
            // this path.
            updateCustomConfig_aroundBody2(dao, entityId, configId, configValue, pjp);
            return null;
        }
        // Outside any try: if the update still fails after its retries, the exception leaves here
        // and the cached entry is kept.
        updateCustomConfig_aroundBody2(dao, entityId, configId, configValue, pjp);
        Object result = null;
        try {
            if (data.isReturnKeyIndex()) {
                InvalidateCacheAdvice.ajc$inlineAccessMethod$com_lorvoto_shared_caching_InvalidateCacheAdvice$com_lorvoto_shared_caching_InvalidateCacheAdvice$verifyReturnTypeIsNoVoid(cacheAdvice,
                        methodToCache, InvalidateCache.class);
                cacheKey = cacheAdvice.getCacheBase().getCacheKeyBuilder()
                        .getCacheKey(result, data.getNamespace());
            }
            // Errors while deleting are logged and swallowed, so a cache failure never fails a
            // write that has already run.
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

    private static final void updateCustomConfigAndChangeLog_aroundBody4(SharedCustomConfigDAO dao,
            long entityEventId, long entityId, ClientConfig configType, String configValue, JoinPoint point) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        // entityEventId comes first in the procedure call. The other three parameters match those
        // of b_ent_cust_config_upd.
        MapSqlParameterSource source = new MapSqlParameterSource()
                .addValue("entityEventId", Long.valueOf(entityEventId)).addValue("entityId", Long.valueOf(entityId))
                .addValue("configId", configType.getCustomConfigId()).addValue("configValue", configValue);
        String sql = "p_ent_cust_config_upd :entityEventId, :entityId, :configId, :configValue";
        JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_2, dao, template, sql, source);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
            // The affected-row count is discarded, so an update that changes no row raises no
            // error here.
            template.update(sql, source);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlPoint);
        }
        // Same two EntityDAO keys as updateCustomConfig, deleted only after the statement has
        // returned.
        dao.cacheService.delete("EntityDAO.getEntCustConfigNoTree:%s:%s"
                .formatted(entityId, configType.getCustomConfigId()));
        dao.cacheService.delete("EntityDAO.getEntCustConfig:%s:%s"
                .formatted(entityId, configType.getCustomConfigId()));
    }

    // Retries the update after a deadlock, giving up after the third attempt.
    private static final Object updateCustomConfigAndChangeLog_aroundBody5$advice(SharedCustomConfigDAO dao,
            long entityEventId, long entityId, ClientConfig configType, String configValue, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // Each attempt rebuilds the parameter source and calls the procedure again, so a retried
        // change log call is sent with the same event id.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                updateCustomConfigAndChangeLog_aroundBody4(dao, entityEventId, entityId, configType, configValue,
                        joinPoint);
                // Void body, so null is returned on success.
                Object result = null;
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

    private static final void updateCustomConfigAndChangeLog_aroundBody6(SharedCustomConfigDAO dao,
            long entityEventId, long entityId, ClientConfig configType, String configValue, JoinPoint point) {
        // Keeps the same nesting as the String updateCustomConfig: cache advice outside, deadlock
        // retry inside.
        updateCustomConfigAndChangeLog_aroundBody5$advice(dao, entityEventId, entityId, configType, configValue, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    // Runs the update, then drops the cache entry named by the method's @InvalidateCache annotation.
    private static final Object updateCustomConfigAndChangeLog_aroundBody7$advice(SharedCustomConfigDAO dao,
            long entityEventId, long entityId, ClientConfig configType, String configValue, JoinPoint thisJoinPoint,
            InvalidateCacheAdvice cacheAdvice, ProceedingJoinPoint pjp) {
        String cacheKey = null;
        Method methodToCache;
        AnnotationData data;
        try {
            // The key parts are the parameters marked with order 0 and 1, entityId and configType.
            // entityEventId, at argument index 0, carries no marker and stays out of the key.
            methodToCache = cacheAdvice.getCacheBase().getMethodToCache(pjp);
            InvalidateCache annotation = methodToCache.getAnnotation(InvalidateCache.class);
            data = AnnotationDataBuilder.buildAnnotationData(annotation, InvalidateCache.class, methodToCache);
            if (!data.isReturnKeyIndex()) {
                cacheKey = cacheAdvice.ajc$superDispatch$com_lorvoto_shared_caching_InvalidateCacheAdvice$buildCacheKey(data,
                        pjp.getArgs(), methodToCache.toString());
            }
        } catch (Exception ex) {
            InvalidateCacheAdvice.ajc$inlineAccessFieldGet$com_lorvoto_shared_caching_InvalidateCacheAdvice$com_lorvoto_shared_caching_InvalidateCacheAdvice$log()
                    .warn("Caching on method {} and key [{}] aborted due to an error.",
                    new Object[]{pjp.toShortString(), cacheKey, ex});
            // If key building failed, the update still runs with retry, but no key is evicted.
            updateCustomConfigAndChangeLog_aroundBody6(dao, entityEventId, entityId, configType, configValue, pjp);
            return null;
        }
        // Eviction below runs only after this call has returned without an exception.
        updateCustomConfigAndChangeLog_aroundBody6(dao, entityEventId, entityId, configType, configValue, pjp);
        Object result = null;
        try {
            if (data.isReturnKeyIndex()) {
                InvalidateCacheAdvice.ajc$inlineAccessMethod$com_lorvoto_shared_caching_InvalidateCacheAdvice$com_lorvoto_shared_caching_InvalidateCacheAdvice$verifyReturnTypeIsNoVoid(cacheAdvice,
                        methodToCache, InvalidateCache.class);
                cacheKey = cacheAdvice.getCacheBase().getCacheKeyBuilder()
                        .getCacheKey(result, data.getNamespace());
            }
            // The delete uses the customConfig cache named by the annotation data. An exception
            // here is logged below and does not reach the caller.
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

    private static final void updateCustomConfigAndChangeLogBatch_aroundBody8(SharedCustomConfigDAO dao,
            List userSettings, Long entityId, JoinPoint point) {
        // One MapSqlParameterSource per setting, in list order. The forEach goes through _lambda$0
        // and its retry, which also deletes each setting's cache keys before the batch statement
        // runs.
        List parameterSources = new ArrayList<>();
        userSettings.forEach((Consumer<UserSettingUpdateDTO>) setting -> dao._lambda$0(parameterSources, setting));
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        // An empty settings list gives an empty array.
        SqlParameterSource[] sources = (SqlParameterSource[]) parameterSources.toArray(new MapSqlParameterSource[0]);
        String sql = "p_ent_cust_config_upd :entityEventId, :entityId, :configId, :configValue";
        // The descriptor receives the whole array as a single argument, so SqlLogger sees one
        // statement for the batch rather than one per setting.
        JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_4, dao, template, sql, sources);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
            // All settings go to the database as one JDBC batch of the same procedure. A deadlock
            // makes the retry re-run the whole body, which rebuilds the list and deletes the keys
            // again.
            template.batchUpdate(sql, sources);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlPoint);
        }
    }

    private static final List getEntityCustomConfig_aroundBody44(SharedCustomConfigDAO ajc$this, Long entityId,
            String catagoryId, String configurationId, boolean getParent, JoinPoint point) {
        String sql = "p_ent_cust_config_get :entityId, :catagoryId, :configurationId, :getParent";

        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("entityId", entityId)
                .addValue("catagoryId", catagoryId)
                .addValue("configurationId", configurationId)
                .addValue("getParent", ajc$this.getTrueFalseIndicator(getParent));

        // Each row is mapped through the deadlock retry advice
        RowMapper mapper = (rs, rowNum) -> {
            // Each row builds a fresh join point with null this and target. The row advice it
            // feeds is static and needs only the row and its number.
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_71, null, null, rs, Conversions.intObject(rowNum));
            return (EntityCustomConfigDTO) _lambda$6_aroundBody97$advice(rs, rowNum, rowPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowPoint);
        };

        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_27, ajc$this, template, new Object[] {sql, params, mapper});
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            // query returns an empty list when no rows come back. logAfter runs in finally, after
            // the mapper has consumed every row.
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    // Runs the query, retrying up to three attempts when it loses a deadlock
    private static final Object getEntityCustomConfig_aroundBody45$advice(SharedCustomConfigDAO ajc$this, Long entityId,
            String catagoryId, String configurationId, boolean getParent, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Each attempt calls the body anew, with a new parameter source and mapper, so nothing
        // from a failed attempt carries over.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getEntityCustomConfig_aroundBody44(ajc$this, entityId, catagoryId, configurationId,
                        getParent, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final List getCorporateEmailConfig_aroundBody46(SharedCustomConfigDAO ajc$this, String entityId,
            Optional<EmailCustomConfig> customConfig, JoinPoint point) {
        Map<Long, EmailCustomConfigDTO> customConfigMap = new HashMap<>();
        String sql;
        MapSqlParameterSource params = new MapSqlParameterSource("entityId", entityId);
        // With a config present, its config id is also sent as parent_config_id. Otherwise only
        // the entity id is sent.
        if (customConfig.isPresent()) {
            sql = "b_email_corp_custom_config_get :entityId, :parent_config_id";
            params.addValue("parent_config_id", customConfig.get().getConfigId());
        } else {
            sql = "b_email_corp_custom_config_get :entityId";
        }

        // The grouping state lives in customConfigMap. The handler captures it, and it is read
        // only after the query has processed every row.
        RowCallbackHandler handler = rs -> ajc$this._lambda$7(customConfigMap, rs);

        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_29, ajc$this, template, new Object[] {sql, params, handler});
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            template.query(sql, params, handler);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        // HashMap order is arbitrary, so sorting by sort sequence is what gives callers a stable
        // order. Example: configs with sequences 3, 1 and 2 come back as 1, 2, 3.
        return customConfigMap.values().stream()
                .sorted(Comparator.comparing(EmailCustomConfigDTO::getSortSequence))
                .collect(Collectors.toList());
    }

    // Runs the query, retrying up to three attempts when it loses a deadlock
    private static final Object getCorporateEmailConfig_aroundBody47$advice(SharedCustomConfigDAO ajc$this,
            String entityId, Optional<EmailCustomConfig> customConfig, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // customConfigMap is created inside the body, so a retried attempt starts from an empty
        // map and does not add to options gathered by a failed one.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getCorporateEmailConfig_aroundBody46(ajc$this, entityId, customConfig, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final CustomConfigOptionDTO addCustomConfigOption_aroundBody48(SharedCustomConfigDAO ajc$this,
            ResultSet resultSet, JoinPoint point) {
        try {
            CustomConfigOptionDTO customConfigOptionModel = new CustomConfigOptionDTO();
            // Reads option_desc, option_value and option_seq from the current row. getLong gives 0
            // for a NULL option_seq.
            customConfigOptionModel.setDisplayText(resultSet.getString("option_desc"));
            customConfigOptionModel.setValue(resultSet.getString("option_value"));
            customConfigOptionModel.setSortSequence(resultSet.getLong("option_seq"));
            return customConfigOptionModel;
        } catch (Throwable undeclared$) {
            // Checked SQLException leaves unchanged through rethrow$, because the body declares no
            // exceptions.
            throw rethrow$(undeclared$);
        }
    }

    // Maps the option, retrying up to three attempts when it loses a deadlock
    private static final Object addCustomConfigOption_aroundBody49$advice(SharedCustomConfigDAO ajc$this,
            ResultSet resultSet, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // Wraps a column read. Each attempt builds a new option from the same cursor position.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = addCustomConfigOption_aroundBody48(ajc$this, resultSet, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final List getDivisionOfficeEmailCustomConfig_aroundBody50(SharedCustomConfigDAO ajc$this,
            Long clientId, EmailCustomConfig emailCustomConfig, JoinPoint point) {
        String sql = "b_division_office_config_get :clientId, :configId";
        Map<String, Map<String, List<EntityFeeStructureConfigValueDTO>>> divisionOfficeConfigMap = new HashMap<>();
        // The email config is identified to the procedure by its config id.
        MapSqlParameterSource params = new MapSqlParameterSource("clientId", clientId)
                .addValue("configId", emailCustomConfig.getConfigId());

        // Each row is collected through the deadlock retry advice
        RowCallbackHandler handler = rs -> {
            // The join point carries the map and the row as its arguments. The row advice is
            // static and receives the map directly.
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_73, null, null, divisionOfficeConfigMap, rs);
            _lambda$9_aroundBody101$advice(divisionOfficeConfigMap, rs, rowPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowPoint);
        };

        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_32, ajc$this, template, new Object[] {sql, params, handler});
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            // The handler returns nothing; the rows only fill divisionOfficeConfigMap, which is
            // read after the query has finished.
            template.query(sql, params, handler);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        // Divisions come back in HashMap order, not query order. Each division keeps its offices
        // in row order.
        return divisionOfficeConfigMap.values().stream().collect(Collectors.toList());
    }

    // Runs the query, retrying up to three attempts when it loses a deadlock
    private static final Object getDivisionOfficeEmailCustomConfig_aroundBody51$advice(SharedCustomConfigDAO ajc$this,
            Long clientId, EmailCustomConfig emailCustomConfig, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // divisionOfficeConfigMap is made inside the body, so a retry starts from an empty map.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getDivisionOfficeEmailCustomConfig_aroundBody50(ajc$this, clientId, emailCustomConfig,
                        joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final List getEmailSettingsHistory_aroundBody52(SharedCustomConfigDAO ajc$this, Long clientId,
            JoinPoint point) {
        String sql = "b_email_settings_history_list :clientId";
        // The client id is the only parameter. Every history row for that client is returned,
        // unfiltered.
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("clientId", clientId);

        // Each row is mapped through the deadlock retry advice
        RowMapper mapper = (rs, rowNum) -> {
            // Each row is mapped by _lambda$10's body under its own retry, with a join point that
            // carries the row and its number.
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_74, null, null, rs, Conversions.intObject(rowNum));
            return (EmailSettingsHistoryDTO) _lambda$10_aroundBody103$advice(rs, rowNum, rowPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowPoint);
        };

        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_34, ajc$this, template, new Object[] {sql, params, mapper});
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            // No rows gives an empty list. logAfter closes the SQL log whether or not mapping
            // throws.
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    // Runs the query, retrying up to three attempts when it loses a deadlock
    private static final Object getEmailSettingsHistory_aroundBody53$advice(SharedCustomConfigDAO ajc$this,
            Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // A retry re-runs the whole history query, so a partial list from a failed attempt is
        // never returned.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getEmailSettingsHistory_aroundBody52(ajc$this, clientId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final List getFeeStructureEmailSettings_aroundBody54(SharedCustomConfigDAO ajc$this,
            String customConfigId, Long clientId, JoinPoint point) {
        String sql = "b_email_settings_fee_structure_list :customConfigId, :clientId";
        // customConfigId and clientId are bound by name in the order the procedure lists them.
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("customConfigId", customConfigId).addValue("clientId", clientId);

        // Each row is mapped through the deadlock retry advice
        RowMapper mapper = (rs, rowNum) -> {
            // Each row becomes an EntityFeeStructureConfigValueDTO through _lambda$11's body and
            // retry.
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_75, null, null, rs, Conversions.intObject(rowNum));
            return (EntityFeeStructureConfigValueDTO) _lambda$11_aroundBody105$advice(rs, rowNum, rowPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowPoint);
        };

        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_36, ajc$this, template, new Object[] {sql, params, mapper});
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    // Runs the query, retrying up to three attempts when it loses a deadlock
    private static final Object getFeeStructureEmailSettings_aroundBody55$advice(SharedCustomConfigDAO ajc$this,
            String customConfigId, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // Same three-attempt loop. The result is the full list from the last successful query.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getFeeStructureEmailSettings_aroundBody54(ajc$this, customConfigId, clientId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final void cascadeUpdateEmailSettings_aroundBody56(SharedCustomConfigDAO ajc$this,
            EntityEmailCustomConfigDTO entityEmailCustomConfigModel, List entitiesToSkipFromCascadeUpdate,
            SecurityContext userModel, JoinPoint point) {
        // Run as a query, not an update, because the procedure returns rows with an entity_id, and
        // each such row drives a cache eviction.
        String sql = "b_email_settings_cascade_upd :entityId, :configId, :configValue, :userId, :entitiesToSkip";

        // Every field comes from the model's value and config. userId is the acting user's entity
        // id taken from the SecurityContext.
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("entityId", entityEmailCustomConfigModel.getEntityConfigValueModel().getEntityId())
                .addValue("configId", entityEmailCustomConfigModel.getCustomConfig().getConfigId())
                .addValue("configValue", entityEmailCustomConfigModel.getEntityConfigValueModel().getValue())
                .addValue("userId", Long.valueOf(userModel.getEntityId()))
                .addValue("entitiesToSkip", ajc$this.createIdList(entitiesToSkipFromCascadeUpdate));

        // For each returned row, _lambda$12 deletes that entity's two EntityDAO keys for the
        // model's config id.
        RowCallbackHandler handler = rs -> ajc$this._lambda$12(entityEmailCustomConfigModel, rs);

        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_38, ajc$this, template, new Object[] {sql, params, handler});
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            // query with a RowCallbackHandler returns nothing. The evictions are the only use of
            // the rows.
            template.query(sql, params, handler);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    // Runs the update, retrying up to three attempts when it loses a deadlock
    private static final Object cascadeUpdateEmailSettings_aroundBody57$advice(SharedCustomConfigDAO ajc$this,
            EntityEmailCustomConfigDTO entityEmailCustomConfigModel, List entitiesToSkipFromCascadeUpdate,
            SecurityContext userModel, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // A retry runs the procedure again and repeats the evictions for whatever rows it returns.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                cascadeUpdateEmailSettings_aroundBody56(ajc$this, entityEmailCustomConfigModel,
                        entitiesToSkipFromCascadeUpdate, userModel, joinPoint);
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final Boolean getDefaultConfigBoolean_aroundBody58(SharedCustomConfigDAO ajc$this,
            ClientConfig clientConfig, JoinPoint point) {
        // Calls the public getDefaultConfigValue, so that read has its own retry nested inside
        // this one. A query that keeps deadlocking runs 3 × 3 = 9 times, sleeping 3 × (750 + 250)
        // = 3000 ms in total, before the exception escapes.
        return ajc$this.getBooleanFromCharFlag(ajc$this.getDefaultConfigValue(clientConfig.getCustomConfigId()));
    }

    // Retries the call after a deadlock, giving up after the third failed attempt.
    private static final Object getDefaultConfigBoolean_aroundBody59$advice(SharedCustomConfigDAO ajc$this,
            ClientConfig clientConfig, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getDefaultConfigBoolean_aroundBody58(ajc$this, clientConfig, joinPoint);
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

    private static final String getDefaultConfigValue_aroundBody60(SharedCustomConfigDAO ajc$this,
            String customConfigId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource("customConfigId", customConfigId);
        // Per-row mapper: each row goes through _lambda$13's retry and yields default_value as
        // text.
        RowMapper mapper = (rs, rowNum) -> {
            ResultSet set = rs;
            int i = rowNum;
            JoinPoint point2 = Factory.makeJP(ajc$tjp_77, null, null, set, Conversions.intObject(i));
            return (String) _lambda$13_aroundBody109$advice(set, i, point2, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) point2);
        };
        MapSqlParameterSource source1 = source;
        // queryForObject: no custom_config row for the id throws EmptyResultDataAccessException,
        // which is not caught. A row with NULL default_value returns null.
        String sql = "select default_value from dbo.custom_config where custom_config_id = :customConfigId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_41;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = source1;
        args[2] = mapper;
        JoinPoint point1 = Factory.makeJP(part, ajc$this, template, args);
        Object queryResult;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(point1);
            queryResult = template.queryForObject(sql, source1, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(point1);
        }
        return (String) queryResult;
    }

    private static final Object getDefaultConfigValue_aroundBody61$advice(SharedCustomConfigDAO ajc$this,
            String customConfigId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // Retries the default lookup. Whatever value or null the body returns is passed on
        // unchanged.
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
        MapSqlParameterSource source = new MapSqlParameterSource().addValue("userId", Long.valueOf(userId));
        // The extractor receives the whole result set and walks it itself, so _lambda$14's retry
        // runs once for the query, not once per row.
        ResultSetExtractor extractor = rs -> {
            ResultSet set = rs;
            JoinPoint point2 = Factory.makeJP(ajc$tjp_78, null, null, set);
            return (DocumentDefaults) _lambda$14_aroundBody111$advice(set, point2, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) point2);
        };
        MapSqlParameterSource source1 = source;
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
            // With no rows the result is an empty DocumentDefaults, not null.
            queryResult = template.query(sql, source1, extractor);
        } finally {
            SqlLogger.aspectOf().logAfter(point1);
        }
        return (DocumentDefaults) queryResult;
    }

    private static final Object getDocumentDefaults_aroundBody63$advice(SharedCustomConfigDAO ajc$this, long userId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // A retry re-runs the procedure and builds a new DocumentDefaults from scratch.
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
        MapSqlParameterSource source = new MapSqlParameterSource("clientId", clientId).addValue("configId", configId);
        // The single row's first column is converted by BooleanUtil.fromString under _lambda$15's
        // retry.
        RowMapper mapper = (rs, rowNum) -> {
            ResultSet set = rs;
            int i = rowNum;
            JoinPoint point2 = Factory.makeJP(ajc$tjp_79, null, null, set, Conversions.intObject(i));
            return (Boolean) _lambda$15_aroundBody113$advice(set, i, point2, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) point2);
        };
        MapSqlParameterSource source1 = source;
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
            // No row throws EmptyResultDataAccessException, which is not caught. More than one row
            // throws IncorrectResultSizeDataAccessException.
            queryResult = template.queryForObject(sql, source1, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(point1);
        }
        return (Boolean) queryResult;
    }

    private static final Object isCustomConfigEnabledAtAnyLevel_aroundBody65$advice(SharedCustomConfigDAO ajc$this,
            Long clientId, String configId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // Retries the enabled check. The Boolean is returned as the body produced it.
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
        // Each row becomes an EntityCustomConfigDTO with config_id, config_value and
        // custom_config_value, through _lambda$16's retry.
        RowMapper mapper = (rs, rowNum) -> {
            ResultSet set = rs;
            int i = rowNum;
            JoinPoint point2 = Factory.makeJP(ajc$tjp_80, null, null, set, Conversions.intObject(i));
            return (EntityCustomConfigDTO) _lambda$16_aroundBody115$advice(set, i, point2,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point2);
        };
        MapSqlParameterSource source1 = source;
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
            // Unlike getConfigValueImpl, every row is kept, and an empty result gives an empty
            // list.
            return template.query(sql, source1, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(point1);
        }
    }

    private static final Object getEntityCustomConfigModel_aroundBody67$advice(SharedCustomConfigDAO ajc$this,
            Long entityId, String configurationId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // A retry re-runs the procedure and maps every row again.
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
        // The try spans the whole query, so only an empty result falls back to the value. More
        // than one row still throws IncorrectResultSizeDataAccessException, and a deadlock reaches
        // the retry advice.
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
            // Matches on both the config id and the exact option value.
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
                queryResult = template.queryForObject(sql, source1, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(point1);
            }
            return (String) queryResult;
        } catch (EmptyResultDataAccessException e) {
            // Example: value Y with no matching option row comes back as Y itself.
            return configValue;
        }
    }

    private static final Object getCustomConfigValueDescription_aroundBody69$advice(SharedCustomConfigDAO ajc$this,
            String configId, String configValue, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // A deadlock reruns the lookup. The fallback to the raw value is inside the body, so it
        // never counts as a failed attempt.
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
        // sortType is passed through unchanged. The procedure alone interprets it.
        MapSqlParameterSource source = new MapSqlParameterSource("configId", configId).addValue("sortType", sortType);
        RowMapper mapper = (rs, rowNum) -> {
            ResultSet set = rs;
            int i = rowNum;
            JoinPoint point2 = Factory.makeJP(ajc$tjp_82, null, null, set, Conversions.intObject(i));
            // Each row goes through _lambda$18, which sets only description and value.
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
            return template.query(sql, source1, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(point1);
        }
    }

    private static final Object listConfigOptions_aroundBody71$advice(SharedCustomConfigDAO ajc$this, String configId,
            String sortType, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // Retries the option list query as a whole.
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
            // Mapping goes through the instance method _lambda$19 and its retry, which reads
            // eca_id, entity_id, custom_attribute_id and eca_desc.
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
                // More than one row is not caught here and propagates as
                // IncorrectResultSizeDataAccessException.
                queryResult = template.queryForObject(sql, source1, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(point1);
            }
            return (EntityCustomAttributeDTO) queryResult;
        } catch (EmptyResultDataAccessException e) {
            return null;
        }
    }

	// Deadlock retry: up to three attempts, waiting 250 ms after each deadlock.
	private static final Object getEntityCustomAttribute_aroundBody73$advice(SharedCustomConfigDAO dao,
			Long entityId, String customAttributeId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
			ProceedingJoinPoint joinPoint) {
		int numberAttempts = 0;
		while (true) {
			numberAttempts++;
			try {
				// The body turns an empty result into null, so in that case the loop returns null
				// without retrying.
				Object result = getEntityCustomAttribute_aroundBody72(dao, entityId, customAttributeId, joinPoint);
				if (numberAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException e) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(e.getMessage(), e);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
						250L);
				if (numberAttempts > 2) {
					throw e;
				}
			}
		}
	}

	private static final Long getEntityCustomIdByGuid_aroundBody74(SharedCustomConfigDAO dao, String guid,
			JoinPoint point) {
		ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		MapSqlParameterSource params = new MapSqlParameterSource("guid", guid);
		// Each row's eca_id is read with getLong under _lambda$20's retry. A NULL column reads as
		// 0.
		RowMapper mapper = (rs, rowNum) -> {
			JoinPoint rowPoint = Factory.makeJP(ajc$tjp_84, null, null, rs, Conversions.intObject(rowNum));
			return (Long) _lambda$20_aroundBody123$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
					(ProceedingJoinPoint) rowPoint);
		};
		String sql = "b_get_eca_by_guid :guid";
		JoinPoint queryPoint = Factory.makeJP(ajc$tjp_55, dao, template, new Object[] { sql, params, mapper });
		Object result;
		try {
			SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
			// No matching GUID throws EmptyResultDataAccessException to the caller. Several
			// matches throw IncorrectResultSizeDataAccessException.
			result = template.queryForObject(sql, params, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(queryPoint);
		}
		return (Long) result;
	}

	private static final Object getEntityCustomIdByGuid_aroundBody75$advice(SharedCustomConfigDAO dao, String guid,
			JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		// Retries the GUID lookup. Other data access errors leave on the first attempt.
		int numberAttempts = 0;
		while (true) {
			numberAttempts++;
			try {
				Object result = getEntityCustomIdByGuid_aroundBody74(dao, guid, joinPoint);
				if (numberAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException e) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(e.getMessage(), e);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
						250L);
				if (numberAttempts > 2) {
					throw e;
				}
			}
		}
	}

	private static final Long getClientIdByTenantName_aroundBody76(SharedCustomConfigDAO dao, String tenantName,
			JoinPoint point) {
		ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		// Only rows of the CONTRACT_LIFECYCLE_MANAGEMENT_TENANT config are searched.
		MapSqlParameterSource params = new MapSqlParameterSource("tenantName", tenantName).addValue("configId",
				ClientConfig.CONTRACT_LIFECYCLE_MANAGEMENT_TENANT.getCustomConfigId());
		RowMapper mapper = (rs, rowNum) -> {
			JoinPoint rowPoint = Factory.makeJP(ajc$tjp_85, null, null, rs, Conversions.intObject(rowNum));
			return (Long) _lambda$21_aroundBody125$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
					(ProceedingJoinPoint) rowPoint);
		};
		// lower() on both sides makes the match ignore case, so tenant and TENANT find the same
		// row. TOP 1 keeps queryForObject from seeing several rows, but with no ORDER BY the
		// database decides which entity wins among duplicates.
		String sql = "SELECT TOP 1 entity_id FROM entity_custom_config WHERE custom_config_id = :configId AND lower(custom_config_value) = lower(:tenantName)";
		JoinPoint queryPoint = Factory.makeJP(ajc$tjp_57, dao, template, new Object[] { sql, params, mapper });
		Object result;
		try {
			SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
			result = template.queryForObject(sql, params, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(queryPoint);
		}
		return (Long) result;
	}

	private static final Object getClientIdByTenantName_aroundBody77$advice(SharedCustomConfigDAO dao,
			String tenantName, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
			ProceedingJoinPoint joinPoint) {
		// A retry repeats the tenant lookup with the same parameters.
		int numberAttempts = 0;
		while (true) {
			numberAttempts++;
			try {
				Object result = getClientIdByTenantName_aroundBody76(dao, tenantName, joinPoint);
				if (numberAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException e) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(e.getMessage(), e);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
						250L);
				if (numberAttempts > 2) {
					throw e;
				}
			}
		}
	}

	private static final List getEnhancementFlags_aroundBody78(SharedCustomConfigDAO dao, JoinPoint point) {
		ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		RowMapper mapper = (rs, rowNum) -> dao._lambda$22(rs, rowNum);
		// Lists every config in category BETFTR with its description and default. The two update
		// methods below change the same rows.
		String sql = "SELECT custom_config_id, custom_config_desc, default_value FROM dbo.custom_config WHERE custom_config_cat_id = 'BETFTR'";
		JoinPoint queryPoint = Factory.makeJP(ajc$tjp_59, dao, template, sql, mapper);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
			// Two-argument query with no parameters. Each row is mapped by _lambda$22 into an
			// EnhancementFlagDTO.
			return template.query(sql, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(queryPoint);
		}
	}

	private static final Object getEnhancementFlags_aroundBody79$advice(SharedCustomConfigDAO dao,
			JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		// A retry re-reads the whole flag list.
		int numberAttempts = 0;
		while (true) {
			numberAttempts++;
			try {
				Object result = getEnhancementFlags_aroundBody78(dao, joinPoint);
				if (numberAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException e) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(e.getMessage(), e);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
						250L);
				if (numberAttempts > 2) {
					throw e;
				}
			}
		}
	}

	private static final void updateBetaEnhancementFlagConfig_aroundBody80(SharedCustomConfigDAO dao,
			String configId, boolean configValue, JoinPoint point) {
		ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		// The boolean is stored as the inherited true/false indicator, the same form
		// getEnhancementFlags reads back through getBooleanFromCharFlag.
		MapSqlParameterSource parameterSource = new MapSqlParameterSource()
				.addValue("configValue", dao.getTrueFalseIndicator(configValue)).addValue("configId", configId);
		// The category filter makes an id outside BETFTR change nothing. The row count is ignored,
		// so that case passes silently.
		String sql = "update dbo.custom_config set default_value = :configValue where custom_config_id = :configId and custom_config_cat_id = 'BETFTR'";
		JoinPoint queryPoint = Factory.makeJP(ajc$tjp_61, dao, template, sql, parameterSource);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
			template.update(sql, parameterSource);
		} finally {
			SqlLogger.aspectOf().logAfter(queryPoint);
		}
	}

	private static final Object updateBetaEnhancementFlagConfig_aroundBody81$advice(SharedCustomConfigDAO dao,
			String configId, boolean configValue, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
			ProceedingJoinPoint joinPoint) {
		// The body returns nothing, so the loop returns null on success.
		int numberAttempts = 0;
		while (true) {
			numberAttempts++;
			try {
				updateBetaEnhancementFlagConfig_aroundBody80(dao, configId, configValue, joinPoint);
				if (numberAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return null;
			} catch (DeadlockLoserDataAccessException e) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(e.getMessage(), e);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
						250L);
				if (numberAttempts > 2) {
					throw e;
				}
			}
		}
	}

	private static final void updateBetaEnhancementFlagEntityConfig_aroundBody82(SharedCustomConfigDAO dao,
			String configId, boolean configValue, JoinPoint point) {
		ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		MapSqlParameterSource parameterSource = new MapSqlParameterSource()
				.addValue("configValue", dao.getTrueFalseIndicator(configValue)).addValue("configId", configId);
		// Sets the value on every entity's row of this config at once. The join to custom_config
		// limits the change to BETFTR configs. Entities that have no row of their own do not get
		// one.
		String sql = "UPDATE ecc SET ecc.custom_config_value = :configValue FROM dbo.entity_custom_config ecc JOIN dbo.custom_config cc ON ecc.custom_config_id = cc.custom_config_id WHERE ecc.custom_config_id = :configId AND cc.custom_config_cat_id = 'BETFTR'";
		JoinPoint queryPoint = Factory.makeJP(ajc$tjp_63, dao, template, sql, parameterSource);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
			template.update(sql, parameterSource);
		} finally {
			SqlLogger.aspectOf().logAfter(queryPoint);
		}
	}

	private static final Object updateBetaEnhancementFlagEntityConfig_aroundBody83$advice(SharedCustomConfigDAO dao,
			String configId, boolean configValue, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
			ProceedingJoinPoint joinPoint) {
		// A retry re-runs the whole update. Setting the same value again leaves the rows the same.
		int numberAttempts = 0;
		while (true) {
			numberAttempts++;
			try {
				updateBetaEnhancementFlagEntityConfig_aroundBody82(dao, configId, configValue, joinPoint);
				if (numberAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return null;
			} catch (DeadlockLoserDataAccessException e) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(e.getMessage(), e);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
						250L);
				if (numberAttempts > 2) {
					throw e;
				}
			}
		}
	}

	// Adds the batch parameters for one user setting and evicts its cached config values.
	private static final void _lambda$0_aroundBody84(SharedCustomConfigDAO dao, List batchParams,
			UserSettingUpdateDTO userSetting, JoinPoint point) {
		// entityEventId and entityId come from the setting itself, not from the batch method's
		// entityId argument.
		MapSqlParameterSource parameterSource = new MapSqlParameterSource("entityEventId", userSetting.getEventId())
			.addValue("entityId", userSetting.getEntityId())
			.addValue("configId", userSetting.getConfig().getCustomConfigId())
			.addValue("configValue", userSetting.getValue());

		batchParams.add(parameterSource);

		// Key form customConfig:<entity>/<config>, for example customConfig:42/ABC, plus the
		// EntityDAO.getEntCustConfig key. These deletes run while the list is being built, before
		// the batch statement runs.
		dao.cacheService.delete("%s:%s/%s"
				.formatted(CONFIG, userSetting.getEntityId(), userSetting.getConfig().getCustomConfigId()));
		dao.cacheService.delete("EntityDAO.getEntCustConfig:%s:%s"
				.formatted(userSetting.getEntityId(), userSetting.getConfig().getCustomConfigId()));
	}

	private static final Object _lambda$0_aroundBody85$advice(SharedCustomConfigDAO dao, List batchParams,
			UserSettingUpdateDTO userSetting, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
			ProceedingJoinPoint joinPoint) {
		// Per-setting retry around building the parameters and deleting the keys.
		int numberAttempts = 0;
		while (true) {
			numberAttempts++;
			try {
				_lambda$0_aroundBody84(dao, batchParams, userSetting, joinPoint);
				if (numberAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return null;
			} catch (DeadlockLoserDataAccessException e) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(e.getMessage(), e);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
						250L);
				if (numberAttempts > 2) {
					throw e;
				}
			}
		}
	}

	private static final String _lambda$1_aroundBody86(ResultSet rs, int rowNum, JoinPoint point) {
		try {
			// Reads custom_config_value as text. A NULL gives null.
			return rs.getString("custom_config_value");
		} catch (Throwable thrown) {
			// rethrows checked exceptions without declaring them
			throw rethrow$(thrown);
		}
	}

	private static final Object _lambda$1_aroundBody87$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
			DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		// Row-level retry, returning the text the body read.
		int numberAttempts = 0;
		while (true) {
			numberAttempts++;
			try {
				Object result = _lambda$1_aroundBody86(rs, rowNum, joinPoint);
				if (numberAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException e) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(e.getMessage(), e);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
						250L);
				if (numberAttempts > 2) {
					throw e;
				}
			}
		}
	}

	private static final Long _lambda$2_aroundBody88(SharedCustomConfigDAO dao, ResultSet rs, int rowNum,
			JoinPoint point) {
		try {
			// Uses the inherited getLong helper instead of ResultSet.getLong.
			return dao.getLong(rs, "custom_config_value");
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	private static final Object _lambda$2_aroundBody89$advice(SharedCustomConfigDAO dao, ResultSet rs, int rowNum,
			JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		// Row-level retry around the getLong read.
		int numberAttempts = 0;
		while (true) {
			numberAttempts++;
			try {
				Object result = _lambda$2_aroundBody88(dao, rs, rowNum, joinPoint);
				if (numberAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException e) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(e.getMessage(), e);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
						250L);
				if (numberAttempts > 2) {
					throw e;
				}
			}
		}
	}

	private static final Integer _lambda$3_aroundBody90(ResultSet rs, int rowNum, JoinPoint point) {
		try {
			// getInt gives 0 for a NULL prop_int_value, so the boxed Integer is never null.
			return rs.getInt("prop_int_value");
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

    // Retries the wrapped call, up to three attempts in total, on deadlock.
    private static final Object _lambda$3_aroundBody91$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The loop returns the Integer produced by the single successful read.
                Object result = _lambda$3_aroundBody90(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final ParticipantRoleConfig _lambda$4_aroundBody92(SharedCustomConfigDAO self, ResultSet rs,
            int rowNum, JoinPoint point) {
        try {
            ParticipantRoleConfig roleConfig = new ParticipantRoleConfig();
            // category_id reads as 0 when NULL, through getLong.
            roleConfig.setCategoryId(rs.getLong("category_id"));
            roleConfig.setCategoryName(rs.getString("category_name"));
            // A missing number is stored as -1
            if (rs.getString("required_num") == null) {
                // getInt would read NULL as 0, so the preceding string read is what tells a
                // missing limit from a limit of 0. Example: NULL gives -1, 0 gives 0, 5 gives 5.
                roleConfig.setRequiredNumber(-1);
            } else {
                roleConfig.setRequiredNumber(rs.getInt("required_num"));
            }
            if (rs.getString("maximum_num") == null) {
                roleConfig.setMaximumNumber(-1);
            } else {
                roleConfig.setMaximumNumber(rs.getInt("maximum_num"));
            }
            // lead_ind is a char flag, turned into a boolean by the inherited helper.
            roleConfig.setLeadDesignationRequired(self.getBooleanFromCharFlag(rs.getString("lead_ind")));
            return roleConfig;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$4_aroundBody93$advice(SharedCustomConfigDAO self, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Runs the role mapping again from the same row when a deadlock is raised.
                Object result = _lambda$4_aroundBody92(self, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final EntityCustomConfigDTO _lambda$5_aroundBody94(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            EntityCustomConfigDTO model = new EntityCustomConfigDTO();
            // getLong gives 0 when parent_entity_id is NULL, so such a row reads as parent 0.
            model.setParentEntityId(rs.getLong("parent_entity_id"));
            model.setCustomConfigValue(rs.getString("custom_config_value"));
            model.setConfigurationValue(rs.getString("config_value"));
            return model;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$5_aroundBody95$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Row-level retry for the no-tree mapping.
                Object result = _lambda$5_aroundBody94(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final EntityCustomConfigDTO _lambda$6_aroundBody96(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            EntityCustomConfigDTO model = new EntityCustomConfigDTO();
            model.setConfigurationId(rs.getString("config_id"));
            model.setConfigurationValue(rs.getString("config_value"));
            // getInt reads a NULL ent_level as 0.
            model.setEntityLevel(rs.getInt("ent_level"));
            return model;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$6_aroundBody97$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Row-level retry for the entity custom config mapping.
                Object result = _lambda$6_aroundBody96(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    // Groups option rows under their custom config, creating the config entry on first sight
    private static final void _lambda$7_aroundBody98(SharedCustomConfigDAO self, Map map, ResultSet resultSet,
            JoinPoint point) {
        try {
            // The key is the custom_config_id string. The first row of a config fills every field,
            // and later rows for it only add an option, so their config-level columns are ignored.
            String key = resultSet.getString("custom_config_id");
            EntityEmailCustomConfigDTO customConfigModel;
            if (map.containsKey(key)) {
                customConfigModel = (EntityEmailCustomConfigDTO) map.get(key);
            } else {
                customConfigModel = new EntityEmailCustomConfigDTO();
                // The config id string is turned into an EmailCustomConfig by its own
                // fromConfigId.
                customConfigModel.setCustomConfig(EmailCustomConfig.fromConfigId(resultSet.getString("custom_config_id")));
                customConfigModel.setRequired(self.getBooleanFromCharFlag(resultSet.getString("required_ind")));
                customConfigModel.setDescription(resultSet.getString("custom_config_desc"));
                customConfigModel.setSortSequence(resultSet.getLong("sort_seq"));
                customConfigModel.setDisplayType(resultSet.getString("config_disp_type"));
                customConfigModel.setParent(resultSet.getBoolean("is_parent"));
                customConfigModel.setSelected(resultSet.getBoolean("selected_value"));
                EntityConfigValueDTO valueModel = new EntityConfigValueDTO();
                valueModel.setValue(resultSet.getString("custom_config_value"));
                valueModel.setValueText(resultSet.getString("config_value_desc"));
                customConfigModel.setEntityConfigValueModel(valueModel);
                customConfigModel.setOptionList(new ArrayList<>());
                map.put(key, customConfigModel);
            }
            // Every row, the first included, adds one option. Example: rows A1, A2 and B1 give A
            // with two options and B with one.
            customConfigModel.getOptionList().add(self.addCustomConfigOption(resultSet));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$7_aroundBody99$advice(SharedCustomConfigDAO self, Map map,
            ResultSet resultSet, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Per-row retry nested inside the retry around the whole corporate email query.
                _lambda$7_aroundBody98(self, map, resultSet, joinPoint);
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
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    // Groups office rows under their client division
    private static final void _lambda$9_aroundBody100(Map map, ResultSet rs, JoinPoint point) {
        try {
            // getLong gives 0 for a NULL division_id, so all such rows group under division 0.
            Long divisionId = rs.getLong("division_id");
            EntityConfigValueDTO divisionConfigModel;
            if (map.containsKey(divisionId)) {
                divisionConfigModel = (EntityConfigValueDTO) map.get(divisionId);
            } else {
                divisionConfigModel = new EntityConfigValueDTO();
                divisionConfigModel.setEntityId(divisionId);
                divisionConfigModel.setEntityType(EntityType.CLIENT_DIVISION);
                divisionConfigModel.setEntityName(rs.getString("division_name"));
                divisionConfigModel.setValue(rs.getString("division_custom_config_value"));
                divisionConfigModel.setValueText(rs.getString("division_custom_config_value_desc"));
                divisionConfigModel.setEntityConfigValueModels(new ArrayList<>());
                map.put(divisionId, divisionConfigModel);
            }
            // One office entry per row, always appended, even if the same office appears in two
            // rows.
            EntityConfigValueDTO officeConfigModel = new EntityConfigValueDTO();
            officeConfigModel.setEntityId(rs.getLong("office_id"));
            officeConfigModel.setEntityType(EntityType.CLIENT_OFFICE);
            officeConfigModel.setEntityName(rs.getString("office_name"));
            officeConfigModel.setValue(rs.getString("office_custom_config_value"));
            officeConfigModel.setValueText(rs.getString("office_custom_config_value_desc"));
            divisionConfigModel.getEntityConfigValueModels().add(officeConfigModel);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$9_aroundBody101$advice(Map map, ResultSet rs, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Per-row retry around the division and office grouping step.
                _lambda$9_aroundBody100(map, rs, joinPoint);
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
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final EmailSettingsHistoryDTO _lambda$10_aroundBody102(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            EmailSettingsHistoryDTO emailSettingsHistory = new EmailSettingsHistoryDTO();
            emailSettingsHistory.setEditedBy(rs.getString("user_name"));
            emailSettingsHistory.setPreviousName(rs.getString("old_value"));
            emailSettingsHistory.setName(rs.getString("new_value"));
            // event_dt is read as a Timestamp. NULL gives null.
            emailSettingsHistory.setEditDate(rs.getTimestamp("event_dt"));
            emailSettingsHistory.setEditTypeString(rs.getString("custom_config_desc"));
            // entity_type text is converted by EntityType.fromString, and custom_config_id by
            // EmailCustomConfig.fromConfigId.
            emailSettingsHistory.setEntityType(EntityType.fromString(rs.getString("entity_type")));
            emailSettingsHistory.setEntityCustomConfigId(rs.getLong("entity_custom_config_id"));
            emailSettingsHistory.setEmailCustomConfig(EmailCustomConfig.fromConfigId(rs.getString("custom_config_id")));
            emailSettingsHistory.setEntityName(rs.getString("entity_name"));
            emailSettingsHistory.setParentConfigDescription(rs.getString("parent_config_desc"));
            return emailSettingsHistory;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$10_aroundBody103$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Row-level retry for one history entry.
                Object result = _lambda$10_aroundBody102(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final EntityFeeStructureConfigValueDTO _lambda$11_aroundBody104(ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            EntityFeeStructureConfigValueDTO model = new EntityFeeStructureConfigValueDTO();
            // entity_id and fee_structure_id read as 0 when NULL, through getLong.
            model.setEntityId(rs.getLong("entity_id"));
            model.setEntityName(rs.getString("entity_name"));
            model.setEntityType(EntityType.fromString(rs.getString("entity_type")));
            model.setFeeStructureId(rs.getLong("fee_structure_id"));
            model.setFeeStructureName(rs.getString("fee_structure_desc"));
            model.setValue(rs.getString("custom_config_value"));
            model.setValueText(rs.getString("option_desc"));
            model.setParentEntityName(rs.getString("parent_entity_name"));
            return model;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$11_aroundBody105$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Row-level retry for one fee structure entry.
                Object result = _lambda$11_aroundBody104(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    // Evicts the cached entity custom config entries for the entity in this row
    private static final void _lambda$12_aroundBody106(SharedCustomConfigDAO self, EntityEmailCustomConfigDTO dto,
            ResultSet rs, JoinPoint point) {
        try {
            // entity_id is read as a string and put straight into the key. The config id comes
            // from the model, not from the row, so every row evicts keys for the same config.
            String entityId = rs.getString("entity_id");
            self.cacheService.delete("EntityDAO.getEntCustConfigNoTree:%s:%s"
                    .formatted(entityId, dto.getCustomConfig().getConfigId()));
            self.cacheService.delete("EntityDAO.getEntCustConfig:%s:%s"
                    .formatted(entityId, dto.getCustomConfig().getConfigId()));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$12_aroundBody107$advice(SharedCustomConfigDAO self,
            EntityEmailCustomConfigDTO dto, ResultSet rs, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Per-row retry around the two deletes.
                _lambda$12_aroundBody106(self, dto, rs, joinPoint);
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
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final String _lambda$13_aroundBody108(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // A NULL default_value gives null, which getDefaultConfigValue returns as is.
            return rs.getString("default_value");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

	// Collects every returned config id/value pair into one DocumentDefaults
	private static final ResultSetExtractor<DocumentDefaults> DOCUMENT_DEFAULTS_MAPPER = (rs) -> {
		// Created before the loop, so an empty result gives an empty object. For a repeated
		// custom_config_id each row's value is passed to setValue in turn.
		DocumentDefaults model = new DocumentDefaults();
		while (rs.next()) {
			model.setValue(rs.getString("custom_config_id"), rs.getString("custom_config_value"));
		}
		return model;
	};
	
	/**
	 * getBoolean reads config_value as a JDBC boolean. NULL reads as false.
	 */
	private static final RowMapper<Boolean> BOOLEAN_CONFIG_VALUE_MAPPER = (rs, rowNum) -> rs.getBoolean("config_value");

	/**
	 * Reads custom_config_id, custom_config_value and ent_level. A NULL ent_level reads as 0.
	 */
	private static final RowMapper<EntityCustomConfigDTO> ENTITY_CUSTOM_CONFIG_MAPPER = (rs, rowNum) -> {
		EntityCustomConfigDTO model = new EntityCustomConfigDTO();
		model.setConfigurationId(rs.getString("custom_config_id"));
		model.setConfigurationValue(rs.getString("custom_config_value"));
		model.setEntityLevel(rs.getInt("ent_level"));
		return model;
	};

	/**
	 * Returns only the option description of the row.
	 */
	private static final RowMapper<String> CUSTOM_CONFIG_OPTION_DESC_MAPPER = (rs, rowNum) -> rs.getString("option_desc");
	
	/**
	 * Option mapper whose sequence column is sort_seq. A NULL sequence reads as 0.
	 */
	private static final RowMapper<CustomConfigOptionDTO> CUSTOM_CONFIG_OPTION_MAPPER = (rs, rowNum) -> {
		CustomConfigOptionDTO customConfigOptionDTO = new CustomConfigOptionDTO();
		customConfigOptionDTO.setValue(rs.getString("option_value"));
		customConfigOptionDTO.setDisplayText(rs.getString("option_desc"));
		customConfigOptionDTO.setSortSequence(rs.getLong("sort_seq"));
		return customConfigOptionDTO;
	};
	
	/**
	 * An instance field, so each DAO holds its own copy. Its lambda calls getBooleanFromCharFlag
	 * through this DAO.
	 */
	private RowMapper<EntityCustomAttributeDTO> ENTITY_CUSTOM_ATTRIBUTE_MAPPER = (rs, rowNum) -> {
		EntityCustomAttributeDTO entityCustomAttributeModel = new EntityCustomAttributeDTO();
		entityCustomAttributeModel.setEcaId(rs.getLong("eca_id"));
		entityCustomAttributeModel.setCustomAttributeId(rs.getString("cust_attrib_id"));
		entityCustomAttributeModel.setEntityId(rs.getLong("entity_id"));
		entityCustomAttributeModel.setEcaDescription(rs.getString("eca_desc"));
		entityCustomAttributeModel.setDisplaySize(rs.getInt("eca_display_size"));
		entityCustomAttributeModel.setSortSequence(rs.getInt("sort_seq"));
		entityCustomAttributeModel.setActiveInd(getBooleanFromCharFlag(rs.getString("active_ind")));
		return entityCustomAttributeModel;
	};

	/**
	 * Reads eca_id. NULL gives 0.
	 */
	private static final RowMapper<Long> ENTITY_CUSTOM_ATTRIBUTE_ECA_ID_MAPPER = (rs, rowNum) ->	rs.getLong("eca_id");
	
	/**
	 * Reads entity_id. NULL gives 0.
	 */
	private final static RowMapper<Long> ENTITY_ID_MAPPER = (rs, rowNum) -> {
		return rs.getLong("entity_id");
	};
	
	/**
	 * Instance field. A flag is active according to getBooleanFromCharFlag on its default_value.
	 */
	private RowMapper<EnhancementFlagDTO> ENHANCEMENT_FLAG_MAPPER = (rs, rowNum) -> {
		EnhancementFlagDTO model = new EnhancementFlagDTO();
		model.setCustomConfigId(rs.getString("custom_config_id"));
		model.setFeatureName(rs.getString("custom_config_desc"));
		model.setActive(getBooleanFromCharFlag(rs.getString("default_value")));
		return model;
	};

    /**
     * The uncached body of getConfigValue, run by GetConfigValueClosure on a cache miss: the
     * configuration's string value at the entity, or null when the entity has none.
     */
    static final String getConfigValueImpl(SharedCustomConfigDAO dao, Long entityId, ClientConfig clientConfig,
            JoinPoint point) {
        // Uses query rather than queryForObject: no row gives an empty list and so null, and
        // several rows give the first instead of an exception. Only value_str is read here;
        // getConfigLong is the method that falls back to the numeric value column.
        List<String> values = dao.jdbcTemplate.query("b_ent_cust_config_get :entityId, :configId",
                new MapSqlParameterSource().addValue("entityId", entityId)
                        .addValue("configId", clientConfig.getCustomConfigId()),
                (rs, rowNum) -> rs.getString("value_str"));
        return values.isEmpty() ? null : values.get(0);
    }

    static final Long getConfigLongImpl(SharedCustomConfigDAO dao, Long clientId, ClientConfig clientConfig,
            JoinPoint point) {
        // No cache and no retry: a direct call of the public getConfigLong.
        return dao.getConfigLong(clientId, clientConfig);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Erasure makes the cast unchecked at run time, so a checked exception is thrown unchanged
        // without a throws clause. The RuntimeException return type is never produced; it only
        // lets callers write throw rethrow$(e) so the compiler sees the branch end.
        throw (T) thrown;
    }

    private static void ajc$preClinit() {
        // The Factory records the file name and class that every descriptor's signature reports.
        Factory factory = new Factory("SharedCustomConfigDAO.java", SharedCustomConfigDAO.class);
        // Each descriptor records the join point kind, the declaring type, the parameter types and
        // names, the declared exceptions and the return type. The method-call entries describe
        // jdbcTemplate query calls, and the method-execution entries describe methods of this
        // class.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateCustomConfig_aroundBody0", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO:long:com.lorvoto.shared.enums.ClientConfig:java.lang.String:org.aspectj.lang.JoinPoint", "dao:entityId:configId:configValue:point", "", "void"), 582);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateCustomConfig", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO", "long:com.lorvoto.shared.enums.ClientConfig:java.lang.String", "entityId:configId:configValue", "", "void"), 179);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateCustomConfigAndChangeLog_aroundBody4", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO:long:long:com.lorvoto.shared.enums.ClientConfig:java.lang.String:org.aspectj.lang.JoinPoint", "dao:entityEventId:entityId:configType:configValue:point", "", "void"), 702);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateCustomConfigAndChangeLog", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO", "long:long:com.lorvoto.shared.enums.ClientConfig:java.lang.String", "entityEventId:entityId:configType:configValue", "", "void"), 198);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateCustomConfigAndChangeLogBatch_aroundBody8", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO:java.util.List:java.lang.Long:org.aspectj.lang.JoinPoint", "dao:userSettings:entityId:point", "", "void"), 819);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateCustomConfigAndChangeLogBatch", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO", "java.util.List:java.lang.Long", "userSettings:entityId", "", "void"), 214);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateCustomConfig", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO", "long:com.lorvoto.shared.enums.ClientConfig:boolean", "entityId:configId:configValue", "", "void"), 225);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteConfig", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO", "long:com.lorvoto.shared.enums.ClientConfig", "entityId:config", "", "void"), 239);
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getConfigValue", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO", "java.lang.Long:com.lorvoto.shared.enums.ClientConfig", "entityId:clientConfig", "", "java.lang.String"), 251);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getConfigInt", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO", "java.lang.Long:com.lorvoto.shared.enums.ClientConfig", "entityId:clientConfig", "", "java.lang.Integer"), 289);
        ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getParticipantRoleConfig", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO", "java.lang.Long", "entityId", "", "java.util.List"), 365);
        ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEntityCustomConfigNoTree", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO", "java.lang.Long:java.lang.String", "entityId:configurationId", "", "java.util.List"), 372);
        ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEntityCustomConfig_aroundBody44", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO:java.lang.Long:java.lang.String:java.lang.String:boolean:org.aspectj.lang.JoinPoint", "ajc$this:entityId:catagoryId:configurationId:getParent:point", "", "java.util.List"), 841);
        ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEntityCustomConfig", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO", "java.lang.Long:java.lang.String:java.lang.String:boolean", "entityId:catagoryId:configurationId:getParent", "", "java.util.List"), 379);
        ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCorporateEmailConfig_aroundBody46", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO:java.lang.String:java.util.Optional:org.aspectj.lang.JoinPoint", "ajc$this:entityId:customConfig:point", "", "java.util.List"), 910);
        ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCorporateEmailConfig", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO", "java.lang.String:java.util.Optional", "entityId:customConfig", "", "java.util.List"), 391);
        ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addCustomConfigOption", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO", "java.sql.ResultSet", "rs", "", "com.lorvoto.shared.modules.common.config.CustomConfigOptionDTO"), 401);
        ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDivisionOfficeEmailCustomConfig_aroundBody50", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO:java.lang.Long:com.lorvoto.shared.modules.common.EmailCustomConfig:org.aspectj.lang.JoinPoint", "ajc$this:clientId:emailCustomConfig:point", "", "java.util.List"), 1015);
        ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDivisionOfficeEmailCustomConfig", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO", "java.lang.Long:com.lorvoto.shared.modules.common.EmailCustomConfig", "clientId:emailCustomConfig", "", "java.util.List"), 408);
        ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEmailSettingsHistory_aroundBody52", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO:java.lang.Long:org.aspectj.lang.JoinPoint", "ajc$this:clientId:point", "", "java.util.List"), 1076);
        ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEmailSettingsHistory", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO", "java.lang.Long", "clientId", "", "java.util.List"), 415);
        ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFeeStructureEmailSettings_aroundBody54", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO:java.lang.String:java.lang.Long:org.aspectj.lang.JoinPoint", "ajc$this:customConfigId:clientId:point", "", "java.util.List"), 1127);
        ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFeeStructureEmailSettings", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO", "java.lang.String:java.lang.Long", "customConfigId:clientId", "", "java.util.List"), 422);
        ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "cascadeUpdateEmailSettings_aroundBody56", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO:com.lorvoto.shared.modules.common.config.email.EntityEmailCustomConfigDTO:java.util.List:com.lorvoto.shared.security.SecurityContext:org.aspectj.lang.JoinPoint", "ajc$this:entityEmailCustomConfigModel:entitiesToSkipFromCascadeUpdate:userModel:point", "", "void"), 1179);
        ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "cascadeUpdateEmailSettings", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO", "com.lorvoto.shared.modules.common.config.email.EntityEmailCustomConfigDTO:java.util.List:com.lorvoto.shared.security.SecurityContext", "entityEmailCustomConfigModel:entitiesToSkipFromCascadeUpdate:userModel", "", "void"), 431);
        ajc$tjp_40 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDefaultConfigBoolean", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO", "com.lorvoto.shared.enums.ClientConfig", "clientConfig", "", "java.lang.Boolean"), 441);
        ajc$tjp_41 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 1314);
        ajc$tjp_42 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDefaultConfigValue", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO", "java.lang.String", "customConfigId", "", "java.lang.String"), 447);
        ajc$tjp_43 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.ResultSetExtractor", "sql:paramSource:rse", "org.springframework.dao.DataAccessException", "java.lang.Object"), 1378);
        ajc$tjp_44 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocumentDefaults", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO", "long", "userId", "", "com.lorvoto.shared.modules.documents.DocumentDefaults"), 453);
        ajc$tjp_45 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 1440);
        ajc$tjp_46 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isCustomConfigEnabledAtAnyLevel", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO", "java.lang.Long:java.lang.String", "clientId:configId", "", "java.lang.Boolean"), 459);
        ajc$tjp_47 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"), 1501);
        ajc$tjp_48 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEntityCustomConfigModel", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO", "java.lang.Long:java.lang.String", "entityId:configurationId", "", "java.util.List"), 466);
        ajc$tjp_49 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 1567);
        ajc$tjp_50 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCustomConfigValueDescription", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO", "java.lang.String:java.lang.String", "configId:configValue", "", "java.lang.String"), 472);
        ajc$tjp_51 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"), 1633);
        ajc$tjp_52 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "listConfigOptions", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO", "java.lang.String:java.lang.String", "configId:sortType", "", "java.util.List"), 479);
        ajc$tjp_53 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 1692);
        ajc$tjp_54 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEntityCustomAttribute", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO", "java.lang.Long:java.lang.String", "entityId:customAttributeId", "", "com.lorvoto.shared.modules.customattributes.EntityCustomAttributeDTO"), 489);
        ajc$tjp_55 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEntityCustomIdByGuid_aroundBody74", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO:java.lang.String:org.aspectj.lang.JoinPoint", "dao:guid:point", "", "java.lang.Long"), 1733);
        ajc$tjp_56 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEntityCustomIdByGuid", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO", "java.lang.String", "guid", "", "java.lang.Long"), 495);
        ajc$tjp_57 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getClientIdByTenantName_aroundBody76", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO:java.lang.String:org.aspectj.lang.JoinPoint", "dao:tenantName:point", "", "java.lang.Long"), 1785);
        ajc$tjp_58 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getClientIdByTenantName", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO", "java.lang.String", "tenantName", "", "java.lang.Long"), 501);
        ajc$tjp_59 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEnhancementFlags_aroundBody78", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO:org.aspectj.lang.JoinPoint", "dao:point", "", "java.util.List"), 1838);
        ajc$tjp_60 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEnhancementFlags", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO", "", "", "", "java.util.List"), 507);
        ajc$tjp_61 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateBetaEnhancementFlagConfig_aroundBody80", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO:java.lang.String:boolean:org.aspectj.lang.JoinPoint", "dao:configId:configValue:point", "", "void"), 1877);
        ajc$tjp_62 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateBetaEnhancementFlagConfig", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO", "java.lang.String:boolean", "configId:configValue", "", "void"), 516);
        ajc$tjp_63 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateBetaEnhancementFlagEntityConfig_aroundBody82", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO:java.lang.String:boolean:org.aspectj.lang.JoinPoint", "dao:configId:configValue:point", "", "void"), 1922);
        ajc$tjp_64 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateBetaEnhancementFlagEntityConfig", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO", "java.lang.String:boolean", "configId:configValue", "", "void"), 522);
        ajc$tjp_65 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "_lambda$0", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO", "java.util.List:com.lorvoto.shared.modules.common.entity.dto.UserSettingUpdateDTO", "parameterSources:userSetting", "", "void"), 532);
        ajc$tjp_67 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "_lambda$2", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "java.lang.Long"), 542);
        ajc$tjp_69 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "_lambda$4", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "com.lorvoto.shared.modules.common.config.ParticipantRoleConfig"), 548);
        ajc$tjp_71 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEntityCustomConfig_aroundBody44", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO:java.lang.Long:java.lang.String:java.lang.String:boolean:org.aspectj.lang.JoinPoint", "ajc$this:entityId:catagoryId:configurationId:getParent:point", "", "java.util.List"), 841);
        ajc$tjp_72 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "_lambda$7", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO", "java.util.Map:java.sql.ResultSet", "resultMap:resultSet", "", "void"), 554);
        ajc$tjp_73 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDivisionOfficeEmailCustomConfig_aroundBody50", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO:java.lang.Long:com.lorvoto.shared.modules.common.EmailCustomConfig:org.aspectj.lang.JoinPoint", "ajc$this:clientId:emailCustomConfig:point", "", "java.util.List"), 1015);
        ajc$tjp_74 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEmailSettingsHistory_aroundBody52", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO:java.lang.Long:org.aspectj.lang.JoinPoint", "ajc$this:clientId:point", "", "java.util.List"), 1076);
        ajc$tjp_75 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFeeStructureEmailSettings_aroundBody54", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO:java.lang.String:java.lang.Long:org.aspectj.lang.JoinPoint", "ajc$this:customConfigId:clientId:point", "", "java.util.List"), 1127);
        ajc$tjp_76 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "_lambda$12", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO", "com.lorvoto.shared.modules.common.config.email.EntityEmailCustomConfigDTO:java.sql.ResultSet", "emailConfig:rs", "", "void"), 560);
        ajc$tjp_77 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDefaultConfigValue_aroundBody60", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO:java.lang.String:org.aspectj.lang.JoinPoint", "ajc$this:customConfigId:point", "", "java.lang.String"), 1281);
        ajc$tjp_78 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocumentDefaults_aroundBody62", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO:long:org.aspectj.lang.JoinPoint", "ajc$this:userId:point", "", "com.lorvoto.shared.modules.documents.DocumentDefaults"), 1350);
        ajc$tjp_79 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isCustomConfigEnabledAtAnyLevel_aroundBody64", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO:java.lang.Long:java.lang.String:org.aspectj.lang.JoinPoint", "ajc$this:clientId:configId:point", "", "java.lang.Boolean"), 1412);
        ajc$tjp_80 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEntityCustomConfigModel_aroundBody66", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO:java.lang.Long:java.lang.String:org.aspectj.lang.JoinPoint", "ajc$this:entityId:configurationId:point", "", "java.util.List"), 1475);
        ajc$tjp_81 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCustomConfigValueDescription_aroundBody68", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO:java.lang.String:java.lang.String:org.aspectj.lang.JoinPoint", "ajc$this:configId:configValue:point", "", "java.lang.String"), 1536);
        ajc$tjp_82 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "listConfigOptions_aroundBody70", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO:java.lang.String:java.lang.String:org.aspectj.lang.JoinPoint", "ajc$this:configId:sortType:point", "", "java.util.List"), 1607);
        ajc$tjp_83 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "_lambda$19", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "com.lorvoto.shared.modules.customattributes.EntityCustomAttributeDTO"), 566);
        ajc$tjp_84 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEntityCustomIdByGuid_aroundBody74", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO:java.lang.String:org.aspectj.lang.JoinPoint", "dao:guid:point", "", "java.lang.Long"), 1733);
        ajc$tjp_85 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getClientIdByTenantName_aroundBody76", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO:java.lang.String:org.aspectj.lang.JoinPoint", "dao:tenantName:point", "", "java.lang.Long"), 1785);
        ajc$tjp_86 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "_lambda$22", "com.lorvoto.shared.modules.common.SharedCustomConfigDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "com.lorvoto.shared.modules.common.config.EnhancementFlagDTO"), 572);
    }

    // The three-attempt deadlock retry of the advice methods above, for the bodies below.
    private static Object deadLockRetry$(DeadLockRetryHandler retryHandler, java.util.function.Supplier<Object> body) {
        // Trace: a body that deadlocks twice and then succeeds sleeps 2 × 250 ms, logs "Retry was
        // successful" and returns on attempt 3. One that deadlocks three times sleeps 750 ms and
        // rethrows.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A Supplier cannot throw checked exceptions, so bodies that read a ResultSet pass
                // theirs through rethrow$. Those exceptions are not retried.
                Object result = body.get();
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

    // The @InvalidateCache advice of updateCustomConfig_aroundBody3$advice: runs the update, then
    // drops the entry whose key the method's arguments give.
    private static Object invalidateCache$(InvalidateCacheAdvice cacheAdvice, ProceedingJoinPoint pjp, Runnable update) {
        String cacheKey = null;
        AnnotationData data;
        try {
            // Unlike updateCustomConfig_aroundBody3$advice there is no return-key branch: the key
            // always comes from the method's arguments.
            Method methodToCache = cacheAdvice.getCacheBase().getMethodToCache(pjp);
            data = AnnotationDataBuilder.buildAnnotationData(methodToCache.getAnnotation(InvalidateCache.class), InvalidateCache.class, methodToCache);
            cacheKey = cacheAdvice.ajc$superDispatch$com_lorvoto_shared_caching_InvalidateCacheAdvice$buildCacheKey(data,
                    pjp.getArgs(), methodToCache.toString());
        } catch (Exception ex) {
            InvalidateCacheAdvice.ajc$inlineAccessFieldGet$com_lorvoto_shared_caching_InvalidateCacheAdvice$com_lorvoto_shared_caching_InvalidateCacheAdvice$log()
                    .warn("Caching on method {} and key [{}] aborted due to an error.", new Object[]{pjp.toShortString(), cacheKey, ex});
            // When key building fails, the update still runs once through its retry, and nothing
            // is evicted.
            update.run();
            return null;
        }
        // Runs before the delete and outside a try, so an update that fails skips eviction.
        update.run();
        try {
            // Delete failures are only logged. The write that has already run stands.
            cacheAdvice.getCacheBase().getCache(data).delete(cacheKey);
        } catch (Exception ex) {
            InvalidateCacheAdvice.ajc$inlineAccessFieldGet$com_lorvoto_shared_caching_InvalidateCacheAdvice$com_lorvoto_shared_caching_InvalidateCacheAdvice$log()
                    .warn("Caching on method {} and key [{}] aborted due to an error.", new Object[]{pjp.toShortString(), cacheKey, ex});
        }
        // Every method routed here is void, so null is returned.
        return null;
    }

    private static final Object updateCustomConfigAndChangeLogBatch_aroundBody11$advice(SharedCustomConfigDAO dao, List<UserSettingUpdateDTO> userSettings,
            Long entityId, JoinPoint thisJoinPoint, InvalidateCacheAdvice cacheAdvice, ProceedingJoinPoint pjp) {
        // Layers: the key comes from entityId in regionalSettings, then the retry, then the batch
        // body, which deletes its own per-setting keys.
        return invalidateCache$(cacheAdvice, pjp, () -> deadLockRetry$(DeadLockRetryHandler.aspectOf(), () -> {
            updateCustomConfigAndChangeLogBatch_aroundBody8(dao, userSettings, entityId, pjp);
            return null;
        }));
    }

    // The boolean is stored in the form getTrueFalseIndicator gives.
    private static final Object updateCustomConfig_aroundBody15$advice(SharedCustomConfigDAO dao, long entityId, ClientConfig configId,
            boolean configValue, JoinPoint thisJoinPoint, InvalidateCacheAdvice cacheAdvice, ProceedingJoinPoint pjp) {
        return invalidateCache$(cacheAdvice, pjp, () -> deadLockRetry$(DeadLockRetryHandler.aspectOf(), () -> {
            // Reuses the String body, so the SQL and the two EntityDAO key deletes are exactly
            // those of updateCustomConfig.
            updateCustomConfig_aroundBody0(dao, entityId, configId, dao.getTrueFalseIndicator(configValue), pjp);
            return null;
        }));
    }

    private static final Object deleteConfig_aroundBody19$advice(SharedCustomConfigDAO dao, long entityId, ClientConfig config,
            JoinPoint thisJoinPoint, InvalidateCacheAdvice cacheAdvice, ProceedingJoinPoint pjp) {
        return invalidateCache$(cacheAdvice, pjp, () -> deadLockRetry$(DeadLockRetryHandler.aspectOf(), () -> {
            // The affected-row count is ignored, so deleting a config the entity does not have is
            // silent.
            dao.jdbcTemplate.update("DELETE FROM entity_custom_config WHERE entity_id = :entityId AND custom_config_id = :configId",
                    new MapSqlParameterSource("entityId", entityId).addValue("configId", config.getCustomConfigId()));
            // The EntityDAO keys are deleted inside the retry, after the DELETE has returned, and
            // again on each successful retry.
            dao.cacheService.delete("EntityDAO.getEntCustConfigNoTree:%s:%s".formatted(entityId, config.getCustomConfigId()));
            dao.cacheService.delete("EntityDAO.getEntCustConfig:%s:%s".formatted(entityId, config.getCustomConfigId()));
            return null;
        }));
    }

    // Reads the value as getConfigValue does; a value that is not a plain number reads as null.
    private static final Object getConfigInt_aroundBody25$advice(SharedCustomConfigDAO dao, Long entityId, ClientConfig clientConfig,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint pjp) {
        return deadLockRetry$(retryHandler, () -> {
            // Example: "7" gives 7, while "-7", "7.5", "" and null give null because isNumeric
            // rejects them. "99999999999" passes isNumeric but overflows Integer.valueOf, which
            // throws NumberFormatException and is not retried.
            String value = dao.getConfigValue(entityId, clientConfig);
            return StringUtils.isNumeric(value) ? Integer.valueOf(value) : null;
        });
    }

    private static final Object getParticipantRoleConfig_aroundBody41$advice(SharedCustomConfigDAO dao, Long entityId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint pjp) {
        // Rows are mapped through _lambda$4, which adds a per-row retry inside this one.
        return deadLockRetry$(retryHandler, () -> dao.jdbcTemplate.query("b_ent_part_role_config_list :entityId",
                new MapSqlParameterSource("entityId", entityId), (rs, rowNum) -> dao._lambda$4(rs, rowNum)));
    }

    private static final Object getEntityCustomConfigNoTree_aroundBody43$advice(SharedCustomConfigDAO dao, Long entityId, String configurationId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint pjp) {
        // The row advice receives this method's pjp in place of a per-row join point. Rows keep
        // the procedure's order.
        return deadLockRetry$(retryHandler, () -> dao.jdbcTemplate.query("p_ent_cust_config_notree_get :entityId, :configurationId",
                new MapSqlParameterSource("entityId", entityId).addValue("configurationId", configurationId),
                (rs, rowNum) -> _lambda$5_aroundBody95$advice(rs, rowNum, pjp, DeadLockRetryHandler.aspectOf(), pjp)));
    }

    // Row mappers of the queries above; each runs through the same deadlock retry.
    private static Object rowRetry$(DeadLockRetryHandler retryHandler, RowMapper<?> mapper, ResultSet rs, int rowNum) {
        // A checked SQLException from mapRow leaves through rethrow$ and is not retried. Only
        // DeadlockLoserDataAccessException loops.
        return deadLockRetry$(retryHandler, () -> {
            try {
                return mapper.mapRow(rs, rowNum);
            } catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        });
    }

    private static final Object _lambda$13_aroundBody109$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint pjp) {
        // The body reads default_value as text.
        return deadLockRetry$(retryHandler, () -> _lambda$13_aroundBody108(rs, rowNum, pjp));
    }

    // Each row holds one default: its custom config id routes it to the object type.
    private static final Object _lambda$14_aroundBody111$advice(ResultSet rs, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint pjp) {
        return deadLockRetry$(retryHandler, () -> {
            try {
                // Fills one object from all rows. An empty result gives an empty DocumentDefaults.
                DocumentDefaults defaults = new DocumentDefaults();
                while (rs.next()) {
                    defaults.setValue(rs.getString("custom_config_id"), rs.getString("custom_config_value"));
                }
                return defaults;
            } catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        });
    }

    private static final Object _lambda$15_aroundBody113$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint pjp) {
        // The first column's text is converted by BooleanUtil.fromString.
        return rowRetry$(retryHandler, (r, n) -> BooleanUtil.fromString(r.getString(1)), rs, rowNum);
    }

    private static final Object _lambda$16_aroundBody115$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint pjp) {
        return rowRetry$(retryHandler, (r, n) -> {
            // Reads config_id, config_value and custom_config_value. The entity level is not read
            // here.
            EntityCustomConfigDTO model = new EntityCustomConfigDTO();
            model.setConfigurationId(r.getString("config_id"));
            model.setConfigurationValue(r.getString("config_value"));
            model.setCustomConfigValue(r.getString("custom_config_value"));
            return model;
        }, rs, rowNum);
    }

    private static final Object _lambda$17_aroundBody117$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint pjp) {
        // A NULL option_desc gives null, which getCustomConfigValueDescription then returns
        // instead of falling back.
        return rowRetry$(retryHandler, (r, n) -> r.getString("option_desc"), rs, rowNum);
    }

    private static final Object _lambda$18_aroundBody119$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint pjp) {
        // Only description and value come from the row. No sort sequence is read.
        return rowRetry$(retryHandler, (r, n) -> new CustomConfigOptionDTO(r.getString("option_desc"), r.getString("option_value")), rs, rowNum);
    }

    private static final Object _lambda$19_aroundBody121$advice(SharedCustomConfigDAO dao, ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint pjp) {
        return rowRetry$(retryHandler, (r, n) -> {
            EntityCustomAttributeDTO attribute = new EntityCustomAttributeDTO();
            // The ids go through the inherited getLong helper, and the two text fields are read
            // directly.
            attribute.setEcaId(dao.getLong(r, "eca_id"));
            attribute.setEntityId(dao.getLong(r, "entity_id"));
            attribute.setCustomAttributeId(r.getString("custom_attribute_id"));
            attribute.setEcaDescription(r.getString("eca_desc"));
            return attribute;
        }, rs, rowNum);
    }

    private static final Object _lambda$20_aroundBody123$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint pjp) {
        // Reads eca_id for the GUID lookup. NULL gives 0.
        return rowRetry$(retryHandler, (r, n) -> r.getLong("eca_id"), rs, rowNum);
    }

    private static final Object _lambda$21_aroundBody125$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint pjp) {
        // Reads entity_id for the tenant lookup. NULL gives 0.
        return rowRetry$(retryHandler, (r, n) -> r.getLong("entity_id"), rs, rowNum);
    }

    // A flag is active when its default value reads as true.
    private static final Object _lambda$22_aroundBody127$advice(SharedCustomConfigDAO dao, ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint pjp) {
        return rowRetry$(retryHandler, (r, n) -> {
            EnhancementFlagDTO flag = new EnhancementFlagDTO();
            flag.setCustomConfigId(r.getString("custom_config_id"));
            flag.setFeatureName(r.getString("custom_config_desc"));
            // default_value is the same column that updateBetaEnhancementFlagConfig writes through
            // getTrueFalseIndicator.
            flag.setActive(dao.getBooleanFromCharFlag(r.getString("default_value")));
            return flag;
        }, rs, rowNum);
    }
}
