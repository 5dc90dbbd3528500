package com.lorvoto.shared.modules.common;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.common.config.CustomConfigOptionDTO;
import com.lorvoto.shared.modules.common.config.EntityFeeStructureConfigValueDTO;
import com.lorvoto.shared.modules.common.config.email.EmailCustomConfigDTO;
import com.lorvoto.shared.modules.common.config.email.EmailSettingsHistoryDTO;
import com.lorvoto.shared.modules.common.config.email.EntityEmailCustomConfigDTO;
import com.lorvoto.shared.security.SecurityContext;
import java.sql.ResultSet;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Access custom configurations for Shared module.
 *
 */
@Repository
public class SharedCustomConfigDAO extends BaseDAO {
    /**
     * These are static join point descriptors handed to Factory.makeJP. Each query call and each
     * row lambda uses a different one.
     */
    private static JoinPoint.StaticPart ajc$tjp_27;
    private static JoinPoint.StaticPart ajc$tjp_29;
    private static JoinPoint.StaticPart ajc$tjp_32;
    private static JoinPoint.StaticPart ajc$tjp_34;
    private static JoinPoint.StaticPart ajc$tjp_36;
    private static JoinPoint.StaticPart ajc$tjp_38;
    private static JoinPoint.StaticPart ajc$tjp_71;
    private static JoinPoint.StaticPart ajc$tjp_73;
    private static JoinPoint.StaticPart ajc$tjp_74;
    private static JoinPoint.StaticPart ajc$tjp_75;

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
            // The lambda has no this or target, so both are null in the join point. rowNum is
            // boxed to fit the argument array.
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_71, null, null, rs, Conversions.intObject(rowNum));
            return (EntityCustomConfigDTO) _lambda$6_aroundBody97$advice(rs, rowNum, rowPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowPoint);
        };

        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        // The join point carries the SQL, parameters and mapper, so initializeSqlInfo and logAfter
        // receive the same values the template runs.
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_27, ajc$this, template, new Object[] {sql, params, mapper});
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            return template.query(sql, params, mapper);
        } finally {
            // logAfter sits in finally so the SQL log entry is closed even when the query throws,
            // including the deadlock the retry advice catches. Each attempt is therefore logged on
            // its own.
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    // Runs the query, retrying up to three attempts when it loses a deadlock
    private static final Object getEntityCustomConfig_aroundBody45$advice(SharedCustomConfigDAO ajc$this, Long entityId,
            String catagoryId, String configurationId, boolean getParent, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // The counter starts at zero and is raised before each try, so the first run is attempt 1.
        // Only a DeadlockLoserDataAccessException is retried; any other failure leaves on the
        // first attempt.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getEntityCustomConfig_aroundBody44(ajc$this, entityId, catagoryId, configurationId,
                        getParent, joinPoint);
                // This is logged only when an earlier attempt lost a deadlock, so a success on the
                // first try writes nothing.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                // The pause comes before the limit check, so the third lost deadlock still sleeps
                // before it is rethrown. Three failures cost 3 × 250 = 750 ms of sleep on top of
                // three full runs of the query.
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
        // The map is built inside the attempt, so a retry after a deadlock starts empty instead of
        // keeping rows from the failed run.
        Map<Long, EmailCustomConfigDTO> customConfigMap = new HashMap<>();
        String sql;
        MapSqlParameterSource params = new MapSqlParameterSource("entityId", entityId);
        // customConfig itself must not be null. Pass Optional.empty() to call the procedure
        // without a parent config id; in that case :parent_config_id is never bound.
        if (customConfig.isPresent()) {
            sql = "b_email_corp_custom_config_get :entityId, :parent_config_id";
            params.addValue("parent_config_id", customConfig.get().getConfigId());
        } else {
            sql = "b_email_corp_custom_config_get :entityId";
        }

        RowCallbackHandler handler = rs -> ajc$this._lambda$7(customConfigMap, rs);

        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_29, ajc$this, template, new Object[] {sql, params, handler});
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            template.query(sql, params, handler);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        // HashMap gives no order, so the values are sorted by sort sequence before they are
        // returned. No rows yields an empty list.
        return customConfigMap.values().stream()
                .sorted(Comparator.comparing(EmailCustomConfigDTO::getSortSequence))
                .collect(Collectors.toList());
    }

    // Runs the query, retrying up to three attempts when it loses a deadlock
    private static final Object getCorporateEmailConfig_aroundBody47$advice(SharedCustomConfigDAO ajc$this,
            String entityId, Optional<EmailCustomConfig> customConfig, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // The same retry rules apply here: at most three runs, with a 250 ms pause after every
        // lost deadlock, including the last one.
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
            customConfigOptionModel.setDisplayText(resultSet.getString("option_desc"));
            customConfigOptionModel.setValue(resultSet.getString("option_value"));
            // getLong returns 0 when option_seq is SQL NULL, so a missing sequence becomes 0.
            customConfigOptionModel.setSortSequence(resultSet.getLong("option_seq"));
            return customConfigOptionModel;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Maps the option, retrying up to three attempts when it loses a deadlock
    private static final Object addCustomConfigOption_aroundBody49$advice(SharedCustomConfigDAO ajc$this,
            ResultSet resultSet, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // The same retry rules apply here, but the work retried is the mapping of a single row,
        // not the query.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A retry here calls the mapping again on the current row of the same ResultSet;
                // it does not rerun the query.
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
        // The map is created per attempt, so a deadlock retry of the whole query starts with an
        // empty map.
        Map<String, Map<String, List<EntityFeeStructureConfigValueDTO>>> divisionOfficeConfigMap = new HashMap<>();
        // emailCustomConfig must be non-null because its config id is read here.
        MapSqlParameterSource params = new MapSqlParameterSource("clientId", clientId)
                .addValue("configId", emailCustomConfig.getConfigId());

        // Each row is collected through the deadlock retry advice
        RowCallbackHandler handler = rs -> {
            // The shared map is passed into the join point, so every row of one query adds to the
            // same map.
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_73, null, null, divisionOfficeConfigMap, rs);
            _lambda$9_aroundBody101$advice(divisionOfficeConfigMap, rs, rowPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowPoint);
        };

        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_32, ajc$this, template, new Object[] {sql, params, handler});
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            template.query(sql, params, handler);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        // Only the inner maps are returned and the outer keys are dropped. The list order follows
        // HashMap iteration, so callers cannot rely on it.
        return divisionOfficeConfigMap.values().stream().collect(Collectors.toList());
    }

    // Runs the query, retrying up to three attempts when it loses a deadlock
    private static final Object getDivisionOfficeEmailCustomConfig_aroundBody51$advice(SharedCustomConfigDAO ajc$this,
            Long clientId, EmailCustomConfig emailCustomConfig, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // The same retry rules apply here: each retry reruns the procedure and rebuilds the map
        // from scratch.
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
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("clientId", clientId);

        // Each row is mapped through the deadlock retry advice
        RowMapper mapper = (rs, rowNum) -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_74, null, null, rs, Conversions.intObject(rowNum));
            return (EmailSettingsHistoryDTO) _lambda$10_aroundBody103$advice(rs, rowNum, rowPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowPoint);
        };

        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_34, ajc$this, template, new Object[] {sql, params, mapper});
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            // Spring returns an empty list, not null, when the procedure yields no rows.
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    // Runs the query, retrying up to three attempts when it loses a deadlock
    private static final Object getEmailSettingsHistory_aroundBody53$advice(SharedCustomConfigDAO ajc$this,
            Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // The same retry rules apply here: at most three runs, 250 ms apart.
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
        // Both parameters are always bound, so the procedure receives a null when either argument
        // is null.
        String sql = "b_email_settings_fee_structure_list :customConfigId, :clientId";
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("customConfigId", customConfigId).addValue("clientId", clientId);

        // Each row is mapped through the deadlock retry advice
        RowMapper mapper = (rs, rowNum) -> {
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
        // The same retry rules apply here: at most three runs, 250 ms apart.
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
        String sql = "b_email_settings_cascade_upd :entityId, :configId, :configValue, :userId, :entitiesToSkip";

        // The entity id and value come from the entity config value model, and the config id comes
        // from the custom config. All three must be set before this call.
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("entityId", entityEmailCustomConfigModel.getEntityConfigValueModel().getEntityId())
                .addValue("configId", entityEmailCustomConfigModel.getCustomConfig().getConfigId())
                .addValue("configValue", entityEmailCustomConfigModel.getEntityConfigValueModel().getValue())
                .addValue("userId", Long.valueOf(userModel.getEntityId()))
                .addValue("entitiesToSkip", ajc$this.createIdList(entitiesToSkipFromCascadeUpdate));

        // The procedure is run with query rather than update because it returns rows. Each row is
        // passed to _lambda$12 together with the model.
        RowCallbackHandler handler = rs -> ajc$this._lambda$12(entityEmailCustomConfigModel, rs);

        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_38, ajc$this, template, new Object[] {sql, params, handler});
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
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
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A retry reruns the whole cascade statement with the same arguments, including
                // the same skip list and user.
                cascadeUpdateEmailSettings_aroundBody56(ajc$this, entityEmailCustomConfigModel,
                        entitiesToSkipFromCascadeUpdate, userModel, joinPoint);
                // The update produces no value, so this advice always yields null on success.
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
}
