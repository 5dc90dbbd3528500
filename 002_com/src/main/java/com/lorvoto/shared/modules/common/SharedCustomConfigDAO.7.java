package com.lorvoto.shared.modules.common;
import com.lorvoto.shared.caching.CacheService;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.common.config.EntityConfigValueDTO;
import com.lorvoto.shared.modules.common.config.EntityFeeStructureConfigValueDTO;
import com.lorvoto.shared.modules.common.config.ParticipantRoleConfig;
import com.lorvoto.shared.modules.common.config.email.EmailSettingsHistoryDTO;
import com.lorvoto.shared.modules.common.config.email.EntityEmailCustomConfigDTO;
import com.lorvoto.shared.modules.common.entity.EntityType;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.stereotype.Repository;

/*
 * Row-mapping, grouping and cache-eviction helpers, each run inside a retry
 * wrapper that repeats the call when the database reports a deadlock.
 */
@Repository
public class SharedCustomConfigDAO extends BaseDAO {
    /**
     * The eviction helper uses this service to delete cached entity config entries.
     */
    @Autowired
    private CacheService cacheService;

    // Retries the wrapped call, up to three attempts in total, on deadlock.
    private static final Object _lambda$3_aroundBody91$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // The counter is local, so each call gets its own three attempts.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            // Only DeadlockLoserDataAccessException is caught here. Any other exception from the
            // body ends the call on its first attempt, with no pause.
            try {
                Object result = _lambda$3_aroundBody90(rs, rowNum, joinPoint);
                // Success is logged only when an earlier attempt in this call hit a deadlock.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                // The 250 ms pause comes before the limit check, so even the third failure waits
                // before it is rethrown. A call makes at most three attempts and sleeps at most
                // 750 ms.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                // After the first and second deadlocks the loop runs again. Only the third
                // deadlock is rethrown, and it is the same exception object that was caught.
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
            roleConfig.setCategoryId(rs.getLong("category_id"));
            roleConfig.setCategoryName(rs.getString("category_name"));
            // A missing number is stored as -1
            if (rs.getString("required_num") == null) {
                roleConfig.setRequiredNumber(-1);
            } else {
                // JDBC getInt returns 0 for SQL NULL. The getString check above is what keeps a
                // stored 0 apart from a missing value.
                roleConfig.setRequiredNumber(rs.getInt("required_num"));
            }
            // Same rule as required_num: NULL becomes -1 and a stored 0 stays 0.
            if (rs.getString("maximum_num") == null) {
                roleConfig.setMaximumNumber(-1);
            } else {
                roleConfig.setMaximumNumber(rs.getInt("maximum_num"));
            }
            roleConfig.setLeadDesignationRequired(self.getBooleanFromCharFlag(rs.getString("lead_ind")));
            return roleConfig;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * This is the same three-attempt deadlock retry as above, around the participant role mapping.
     */
    private static final Object _lambda$4_aroundBody93$advice(SharedCustomConfigDAO self, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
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
            // A NULL parent_entity_id is read as 0, not null.
            model.setParentEntityId(rs.getLong("parent_entity_id"));
            model.setCustomConfigValue(rs.getString("custom_config_value"));
            model.setConfigurationValue(rs.getString("config_value"));
            return model;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * This is the same three-attempt deadlock retry, around the parent-entity config mapping.
     */
    private static final Object _lambda$5_aroundBody95$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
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
            // A NULL ent_level is read as 0.
            model.setEntityLevel(rs.getInt("ent_level"));
            return model;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * This is the same three-attempt deadlock retry, around the config level mapping.
     */
    private static final Object _lambda$6_aroundBody97$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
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
            String key = resultSet.getString("custom_config_id");
            EntityEmailCustomConfigDTO customConfigModel;
            if (map.containsKey(key)) {
                customConfigModel = (EntityEmailCustomConfigDTO) map.get(key);
            } else {
                customConfigModel = new EntityEmailCustomConfigDTO();
                // The config's own fields come from the first row seen for each custom_config_id.
                // Later rows with the same key add only an option, and their config columns are
                // ignored.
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
                // The entry goes into the map before any option is added. If reading the option
                // then deadlocks, the retry finds this entry and adds the option to it, so no
                // second entry is created for the key.
                map.put(key, customConfigModel);
            }
            // Every row adds one option, the first row of a key included, so a config with n rows
            // ends up with n options.
            customConfigModel.getOptionList().add(self.addCustomConfigOption(resultSet));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * This is the same three-attempt deadlock retry. Because the grouping body changes the shared
     * map, a retry continues from whatever the failed attempt had already put there.
     */
    private static final Object _lambda$7_aroundBody99$advice(SharedCustomConfigDAO self, Map map,
            ResultSet resultSet, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                _lambda$7_aroundBody98(self, map, resultSet, joinPoint);
                // The body returns nothing, so the wrapper always hands back null.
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
            // getLong returns 0 for SQL NULL, so rows without a division are grouped under key 0.
            // The boxed Long works as a map key because lookups compare values, not identity.
            Long divisionId = rs.getLong("division_id");
            EntityConfigValueDTO divisionConfigModel;
            if (map.containsKey(divisionId)) {
                divisionConfigModel = (EntityConfigValueDTO) map.get(divisionId);
            } else {
                // Division fields come only from the first row of each division. Later rows
                // contribute only their office.
                divisionConfigModel = new EntityConfigValueDTO();
                divisionConfigModel.setEntityId(divisionId);
                divisionConfigModel.setEntityType(EntityType.CLIENT_DIVISION);
                divisionConfigModel.setEntityName(rs.getString("division_name"));
                divisionConfigModel.setValue(rs.getString("division_custom_config_value"));
                divisionConfigModel.setValueText(rs.getString("division_custom_config_value_desc"));
                divisionConfigModel.setEntityConfigValueModels(new ArrayList<>());
                map.put(divisionId, divisionConfigModel);
            }
            // Each row adds one office, so a division's office list follows the order of the rows.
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

    /**
     * This is the same three-attempt deadlock retry around the division grouping. An entry already
     * created for a division is reused on retry.
     */
    private static final Object _lambda$9_aroundBody101$advice(Map map, ResultSet rs, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                _lambda$9_aroundBody100(map, rs, joinPoint);
                // The body returns nothing, so the wrapper always hands back null.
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
            // getTimestamp keeps SQL NULL as null, so the edit date can be absent.
            emailSettingsHistory.setEditDate(rs.getTimestamp("event_dt"));
            emailSettingsHistory.setEditTypeString(rs.getString("custom_config_desc"));
            // Entity type is parsed from the column text, in the same way as the fee structure
            // mapper.
            emailSettingsHistory.setEntityType(EntityType.fromString(rs.getString("entity_type")));
            emailSettingsHistory.setEntityCustomConfigId(rs.getLong("entity_custom_config_id"));
            // The config is resolved from custom_config_id, just as the grouping mapper does.
            emailSettingsHistory.setEmailCustomConfig(EmailCustomConfig.fromConfigId(rs.getString("custom_config_id")));
            emailSettingsHistory.setEntityName(rs.getString("entity_name"));
            emailSettingsHistory.setParentConfigDescription(rs.getString("parent_config_desc"));
            return emailSettingsHistory;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * This is the same three-attempt deadlock retry, around the email settings history mapping.
     */
    private static final Object _lambda$10_aroundBody103$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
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
            model.setEntityId(rs.getLong("entity_id"));
            model.setEntityName(rs.getString("entity_name"));
            model.setEntityType(EntityType.fromString(rs.getString("entity_type")));
            // A NULL fee_structure_id is read as 0.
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

    /**
     * This is the same three-attempt deadlock retry, around the fee structure mapping.
     */
    private static final Object _lambda$11_aroundBody105$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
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
            // The id is read as a string so it goes into the key exactly as the column text.
            String entityId = rs.getString("entity_id");
            // Both cache variants are evicted so that neither keeps a stale value. For entity_id
            // "42" and config id X the keys are "EntityDAO.getEntCustConfigNoTree:42:X" and
            // "EntityDAO.getEntCustConfig:42:X". A NULL entity_id is formatted as the text "null".
            self.cacheService.delete("EntityDAO.getEntCustConfigNoTree:%s:%s"
                    .formatted(entityId, dto.getCustomConfig().getConfigId()));
            self.cacheService.delete("EntityDAO.getEntCustConfig:%s:%s"
                    .formatted(entityId, dto.getCustomConfig().getConfigId()));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * This is the same three-attempt deadlock retry around the eviction. Deleting a cache key that
     * is already gone has no further effect on the retried delete.
     */
    private static final Object _lambda$12_aroundBody107$advice(SharedCustomConfigDAO self,
            EntityEmailCustomConfigDTO dto, ResultSet rs, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                _lambda$12_aroundBody106(self, dto, rs, joinPoint);
                // The body returns nothing, so the wrapper always hands back null.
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
            // Returns null when default_value is SQL NULL.
            return rs.getString("default_value");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
}
