package com.lorvoto.shared.modules.common;
import com.lorvoto.shared.caching.CacheService;
import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.common.entity.dto.UserSettingUpdateDTO;
import java.sql.ResultSet;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Repository for custom config values and the beta enhancement flags in the BETFTR category. Every
 * query goes through SqlLogger, and each body has a wrapper that retries on deadlock.
 */
@Repository
public class SharedCustomConfigDAO extends BaseDAO {

	/**
	 * Used only to evict per-entity config entries when user settings are queued for update.
	 */
	@Autowired
	private CacheService cacheService;

	private static JoinPoint.StaticPart ajc$tjp_55;
	private static JoinPoint.StaticPart ajc$tjp_57;
	private static JoinPoint.StaticPart ajc$tjp_59;
	private static JoinPoint.StaticPart ajc$tjp_61;
	private static JoinPoint.StaticPart ajc$tjp_63;
	private static JoinPoint.StaticPart ajc$tjp_84;
	private static JoinPoint.StaticPart ajc$tjp_85;

	// Deadlock retry: up to three attempts, waiting 250 ms after each deadlock.
	private static final Object getEntityCustomAttribute_aroundBody73$advice(SharedCustomConfigDAO dao,
			Long entityId, String customAttributeId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
			ProceedingJoinPoint joinPoint) {
		int numberAttempts = 0;
		while (true) {
			numberAttempts++;
			try {
				Object result = getEntityCustomAttribute_aroundBody72(dao, entityId, customAttributeId, joinPoint);
				// Logs success only when an earlier attempt hit a deadlock.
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
				// The sleep comes before this check, so a third deadlock still waits 250 ms before
				// rethrowing. At most three calls and up to 750 ms of waiting in all. Any other
				// exception escapes at once without a retry.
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
		RowMapper mapper = (rs, rowNum) -> {
			// Each mapped row gets its own join point, with rowNum boxed as a join point argument.
			JoinPoint rowPoint = Factory.makeJP(ajc$tjp_84, null, null, rs, Conversions.intObject(rowNum));
			return (Long) _lambda$20_aroundBody123$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
					(ProceedingJoinPoint) rowPoint);
		};
		// Calls a stored procedure with the guid as its one named argument. queryForObject needs
		// exactly one row: none raises EmptyResultDataAccessException, and more than one raises
		// IncorrectResultSizeDataAccessException.
		String sql = "b_get_eca_by_guid :guid";
		JoinPoint queryPoint = Factory.makeJP(ajc$tjp_55, dao, template, new Object[] { sql, params, mapper });
		Object result;
		try {
			// initializeSqlInfo runs before the query and logAfter runs in finally, so the log
			// entry is closed even when the query throws. Each query site pairs its join point
			// descriptor with these two calls.
			SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
			result = template.queryForObject(sql, params, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(queryPoint);
		}
		return (Long) result;
	}

	private static final Object getEntityCustomIdByGuid_aroundBody75$advice(SharedCustomConfigDAO dao, String guid,
			JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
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
		// configId picks out the config rows that hold tenant names. Without it, any config value
		// equal to the name could match.
		MapSqlParameterSource params = new MapSqlParameterSource("tenantName", tenantName).addValue("configId",
				ClientConfig.CONTRACT_LIFECYCLE_MANAGEMENT_TENANT.getCustomConfigId());
		RowMapper mapper = (rs, rowNum) -> {
			JoinPoint rowPoint = Factory.makeJP(ajc$tjp_85, null, null, rs, Conversions.intObject(rowNum));
			return (Long) _lambda$21_aroundBody125$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
					(ProceedingJoinPoint) rowPoint);
		};
		// TOP 1 keeps two tenants with the same name from failing queryForObject. With no ORDER
		// BY, which matching entity wins is not fixed. lower() on both sides makes the match
		// case-insensitive, so "Acme" and "ACME" match the same row. No match still throws
		// EmptyResultDataAccessException.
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
		// Reads every flag in the BETFTR category. If there are none, the result is an empty list,
		// not null.
		String sql = "SELECT custom_config_id, custom_config_desc, default_value FROM dbo.custom_config WHERE custom_config_cat_id = 'BETFTR'";
		JoinPoint queryPoint = Factory.makeJP(ajc$tjp_59, dao, template, sql, mapper);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
			return template.query(sql, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(queryPoint);
		}
	}

	private static final Object getEnhancementFlags_aroundBody79$advice(SharedCustomConfigDAO dao,
			JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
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
		// The boolean is stored in the form getTrueFalseIndicator gives, so it matches how
		// default_value is read.
		MapSqlParameterSource parameterSource = new MapSqlParameterSource()
				.addValue("configValue", dao.getTrueFalseIndicator(configValue)).addValue("configId", configId);
		// The category filter limits this to BETFTR flags. An id outside that category updates no
		// rows, raises no error, and the row count is discarded.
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
		int numberAttempts = 0;
		while (true) {
			numberAttempts++;
			try {
				updateBetaEnhancementFlagConfig_aroundBody80(dao, configId, configValue, joinPoint);
				if (numberAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				// The wrapped body is void; null is the result of the around call.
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
		// The category lives only on custom_config, so the join is needed to check it. This sets
		// the value for every entity that has the config id, not for one entity.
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
		// Each parameter source is keyed by name, so every batch entry must hold all four names
		// the batch statement uses.
		MapSqlParameterSource parameterSource = new MapSqlParameterSource("entityEventId", userSetting.getEventId())
			.addValue("entityId", userSetting.getEntityId())
			.addValue("configId", userSetting.getConfig().getCustomConfigId())
			.addValue("configValue", userSetting.getValue());

		batchParams.add(parameterSource);

		// Two cache key formats hold the same setting and both must be evicted. For entity 42 and
		// config id "X" the keys are "customConfig:42/X" and "EntityDAO.getEntCustConfig:42:X".
		dao.cacheService.delete("%s:%s/%s"
				.formatted("customConfig", userSetting.getEntityId(), userSetting.getConfig().getCustomConfigId()));
		dao.cacheService.delete("EntityDAO.getEntCustConfig:%s:%s"
				.formatted(userSetting.getEntityId(), userSetting.getConfig().getCustomConfigId()));
	}

	private static final Object _lambda$0_aroundBody85$advice(SharedCustomConfigDAO dao, List batchParams,
			UserSettingUpdateDTO userSetting, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
			ProceedingJoinPoint joinPoint) {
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
			// Returns null when the column is SQL NULL.
			return rs.getString("custom_config_value");
		} catch (Throwable thrown) {
			// rethrows checked exceptions without declaring them
			throw rethrow$(thrown);
		}
	}

	private static final Object _lambda$1_aroundBody87$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
			DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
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
			return dao.getLong(rs, "custom_config_value");
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	private static final Object _lambda$2_aroundBody89$advice(SharedCustomConfigDAO dao, ResultSet rs, int rowNum,
			JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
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
			// getInt returns 0 for SQL NULL, so a missing value reads the same as a stored zero.
			return rs.getInt("prop_int_value");
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

}
