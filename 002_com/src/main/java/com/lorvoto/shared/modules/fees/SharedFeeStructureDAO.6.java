package com.lorvoto.shared.modules.fees;

import com.garvonia.lp.currency.Money;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.fees.dto.FeeOfferCurrencyDTO;
import com.lorvoto.shared.modules.fees.dto.FeeStructureOptionDTO;
import com.lorvoto.shared.modules.fees.dto.GenericFeeOfferDetailsDTO;
import com.lorvoto.shared.modules.fees.enums.FeeStructureOptionCategory;
import com.lorvoto.shared.modules.fees.enums.FeeType;

import java.sql.ResultSet;
import java.util.List;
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
 * Reads fee structure data with named-parameter JDBC. Every query is bracketed by SqlLogger calls,
 * and each query method has a companion that retries it when a deadlock is detected.
 */
@Repository
public class SharedFeeStructureDAO extends BaseDAO
{
	private static JoinPoint.StaticPart ajc$tjp_41;
	private static JoinPoint.StaticPart ajc$tjp_43;
	private static JoinPoint.StaticPart ajc$tjp_45;
	private static JoinPoint.StaticPart ajc$tjp_47;
	private static JoinPoint.StaticPart ajc$tjp_49;
	private static JoinPoint.StaticPart ajc$tjp_73;
	
	private static final FeeOfferCurrencyDTO getCurrencies_aroundBody42(SharedFeeStructureDAO ajc$this,
			Long feeStructureId, JoinPoint point)
	{
		final ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
		final MapSqlParameterSource parameters = new MapSqlParameterSource()
				.addValue("feeStructureId", feeStructureId);
		
		// Each row's mapping goes through the retry advice with its own join point, which carries
		// the result set and the boxed row number.
		final RowMapper<FeeOfferCurrencyDTO> rowMapper = (rs, rownum) ->
		{
			JoinPoint rowPoint = Factory.makeJP(ajc$tjp_73, null, null, rs, Conversions.intObject(rownum));
			return (FeeOfferCurrencyDTO) _lambda$19_aroundBody97$advice(rs, rownum, rowPoint,
					DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowPoint);
		};
		
		final String sql = "SELECT fs.currency_id AS fee_structure_currency FROM dbo.fee_structure AS fs WHERE fs.fee_structure_id = :feeStructureId";
		final JoinPoint queryPoint = Factory.makeJP(ajc$tjp_41, ajc$this, template,
				new Object[] { sql, parameters, rowMapper });
		
		Object result;
		try
		{
			// logAfter sits in the finally block, so it runs even when the query throws. Each
			// retried attempt is therefore logged once.
			SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
			// queryForObject needs exactly one row. An unknown fee structure id raises
			// EmptyResultDataAccessException here, and nothing in this method catches it.
			result = template.queryForObject(sql, parameters, rowMapper);
		} finally
		{
			SqlLogger.aspectOf().logAfter(queryPoint);
		}
		
		return (FeeOfferCurrencyDTO) result;
	}
	
	// Retries the query after a deadlock, giving up after the third attempt.
	private static final Object getCurrencies_aroundBody43$advice(SharedFeeStructureDAO ajc$this, Long feeStructureId,
			JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint)
	{
		// The first attempt is 1. Each failure sleeps 250 ms before the count is checked, so the
		// third failure also waits: about 750 ms in sleeps before the exception reaches the
		// caller. Only DeadlockLoserDataAccessException is retried; any other exception propagates
		// on the first attempt.
		int numAttempts = 0;
		while (true)
		{
			numAttempts++;
			try
			{
				Object result = getCurrencies_aroundBody42(ajc$this, feeStructureId, joinPoint);
				// This logs only when a later attempt succeeds. Every deadlock before it has
				// already been logged at error level, including ones that were then recovered.
				if (numAttempts > 1)
				{
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex)
			{
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				// The check comes after the sleep, so moving it above the sleep would drop the
				// last wait but keep three attempts.
				if (numAttempts > 2)
				{
					throw ex;
				}
			}
		}
	}
	
	private static final boolean getFeeStructureRequiresRuleset_aroundBody44(SharedFeeStructureDAO ajc$this,
			Long feeStructureId, Long matterContactOfficeId, JoinPoint point)
	{
		final ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
		// The keys must match the placeholders in the SQL string below. The matter acceptance
		// query calls the same procedure but names the second key entityId, so its keys are not
		// interchangeable with these.
		final MapSqlParameterSource parameters = new MapSqlParameterSource()
				.addValue("feeStructureId", feeStructureId)
				.addValue("matterContactOfficeId", matterContactOfficeId)
				.addValue("customConfigId", "RSREQ")
				.addValue("getParent", "T");
		
		final RowMapper<Boolean> rowMapper = (rs, rownum) -> ajc$this._lambda$20(rs, rownum);
		
		final String sql = "b_ent_fs_config_val_get :feeStructureId, :matterContactOfficeId, :customConfigId, :getParent";
		final JoinPoint queryPoint = Factory.makeJP(ajc$tjp_43, ajc$this, template,
				new Object[] { sql, parameters, rowMapper });
		
		Object result;
		try
		{
			SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
			result = template.queryForObject(sql, parameters, rowMapper);
		} finally
		{
			SqlLogger.aspectOf().logAfter(queryPoint);
		}
		
		// The result is unboxed to a primitive boolean. The row mapper must return a non-null
		// value.
		return (Boolean) result;
	}
	
	// Retries the query after a deadlock, giving up after the third attempt.
	private static final Object getFeeStructureRequiresRuleset_aroundBody45$advice(SharedFeeStructureDAO ajc$this,
			Long feeStructureId, Long matterContactOfficeId, JoinPoint thisJoinPoint,
			DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint)
	{
		int numAttempts = 0;
		while (true)
		{
			numAttempts++;
			try
			{
				Object result = Conversions.booleanObject(getFeeStructureRequiresRuleset_aroundBody44(ajc$this,
						feeStructureId, matterContactOfficeId, joinPoint));
				if (numAttempts > 1)
				{
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex)
			{
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				if (numAttempts > 2)
				{
					throw ex;
				}
			}
		}
	}
	
	private static final boolean getFeeStructureRequiresMatterAcceptance_aroundBody46(SharedFeeStructureDAO ajc$this,
			Long feeStructureId, Long matterAssigningOrContactOfficeId, JoinPoint point)
	{
		final ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
		// This uses the same procedure and parameter order as the ruleset query. Only the config
		// id and the key name of the second argument differ.
		final MapSqlParameterSource parameters = new MapSqlParameterSource()
				.addValue("feeStructureId", feeStructureId)
				.addValue("entityId", matterAssigningOrContactOfficeId)
				.addValue("customConfigId", "MTACRQ")
				.addValue("getParent", "T");
		
		final RowMapper<Boolean> rowMapper = (rs, rownum) -> ajc$this._lambda$21(rs, rownum);
		
		final String sql = "b_ent_fs_config_val_get :feeStructureId, :entityId, :customConfigId, :getParent";
		final JoinPoint queryPoint = Factory.makeJP(ajc$tjp_45, ajc$this, template,
				new Object[] { sql, parameters, rowMapper });
		
		Object result;
		try
		{
			SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
			result = template.queryForObject(sql, parameters, rowMapper);
		} finally
		{
			SqlLogger.aspectOf().logAfter(queryPoint);
		}
		
		return (Boolean) result;
	}
	
	// Retries the query after a deadlock, giving up after the third attempt.
	private static final Object getFeeStructureRequiresMatterAcceptance_aroundBody47$advice(SharedFeeStructureDAO ajc$this,
			Long feeStructureId, Long matterAssigningOrContactOfficeId, JoinPoint thisJoinPoint,
			DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint)
	{
		int numAttempts = 0;
		while (true)
		{
			numAttempts++;
			try
			{
				Object result = Conversions.booleanObject(getFeeStructureRequiresMatterAcceptance_aroundBody46(ajc$this,
						feeStructureId, matterAssigningOrContactOfficeId, joinPoint));
				if (numAttempts > 1)
				{
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex)
			{
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				if (numAttempts > 2)
				{
					throw ex;
				}
			}
		}
	}
	
	private static final List getFeeStructureOptions_aroundBody48(SharedFeeStructureDAO ajc$this, Long feeStructureId,
			String fsocActiveInd, String fsoActiveInd, String fsocId, JoinPoint point)
	{
		final ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
		final MapSqlParameterSource parameters = new MapSqlParameterSource()
				.addValue("feeStructureId", feeStructureId)
				.addValue("fsocActiveInd", fsocActiveInd)
				.addValue("fsoActiveInd", fsoActiveInd)
				.addValue("fsocId", fsocId);
		
		final RowMapper<FeeStructureOptionDTO> rowMapper = (rs, rowNum) -> ajc$this._lambda$22(rs, rowNum);
		
		final String sql = "b_fs_option_list :feeStructureId, :fsocActiveInd, :fsoActiveInd, :fsocId";
		final JoinPoint queryPoint = Factory.makeJP(ajc$tjp_47, ajc$this, template,
				new Object[] { sql, parameters, rowMapper });
		
		try
		{
			SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
			// query returns an empty list when no options match, not null, so callers can iterate
			// without a null check.
			return template.query(sql, parameters, rowMapper);
		} finally
		{
			SqlLogger.aspectOf().logAfter(queryPoint);
		}
	}
	
	// Retries the query after a deadlock, giving up after the third attempt.
	private static final Object getFeeStructureOptions_aroundBody49$advice(SharedFeeStructureDAO ajc$this,
			Long feeStructureId, String fsocActiveInd, String fsoActiveInd, String fsocId, JoinPoint thisJoinPoint,
			DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint)
	{
		int numAttempts = 0;
		while (true)
		{
			numAttempts++;
			try
			{
				Object result = getFeeStructureOptions_aroundBody48(ajc$this, feeStructureId, fsocActiveInd,
						fsoActiveInd, fsocId, joinPoint);
				if (numAttempts > 1)
				{
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex)
			{
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				if (numAttempts > 2)
				{
					throw ex;
				}
			}
		}
	}
	
	private static final FeeStructureOptionDTO getFeeStructureOption_aroundBody50(SharedFeeStructureDAO ajc$this,
			Long optionId, JoinPoint point)
	{
		// The outer try also covers the logging and the query. A missing option therefore returns
		// null, and the retry companion treats that null as a successful result. More than one
		// matching row still throws.
		try
		{
			final ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
			final MapSqlParameterSource parameters = new MapSqlParameterSource().addValue("optionId",
					optionId);
			
			final RowMapper<FeeStructureOptionDTO> rowMapper = (rs, rowNum) -> ajc$this._lambda$23(rs, rowNum);
			
			final String sql = "b_fs_option_get :optionId";
			final JoinPoint queryPoint = Factory.makeJP(ajc$tjp_49, ajc$this, template,
					new Object[] { sql, parameters, rowMapper });
			
			Object result;
			try
			{
				SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
				result = template.queryForObject(sql, parameters, rowMapper);
			} finally
			{
				SqlLogger.aspectOf().logAfter(queryPoint);
			}
			
			return (FeeStructureOptionDTO) result;
		} catch (EmptyResultDataAccessException exception)
		{
			return null;
		}
	}
	
	// Retries the query after a deadlock, giving up after the third attempt.
	private static final Object getFeeStructureOption_aroundBody51$advice(SharedFeeStructureDAO ajc$this, Long optionId,
			JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint)
	{
		int numAttempts = 0;
		while (true)
		{
			numAttempts++;
			try
			{
				Object result = getFeeStructureOption_aroundBody50(ajc$this, optionId, joinPoint);
				if (numAttempts > 1)
				{
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex)
			{
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				if (numAttempts > 2)
				{
					throw ex;
				}
			}
		}
	}
	
	private static final FeeStructureOptionDTO buildOptionModel_aroundBody52(SharedFeeStructureDAO ajc$this,
			ResultSet rs, JoinPoint point)
	{
		try
		{
			// getLong and getInt return 0 for SQL NULL. A row with no rate_multiplier becomes a
			// multiplier of 0, not an error.
			final FeeStructureOptionDTO model = new FeeStructureOptionDTO();
			
			model.setId(rs.getLong("fso_id"));
			model.setFeeStructureId(rs.getLong("fee_structure_id"));
			model.setCategory(FeeStructureOptionCategory.fromCategory(rs.getString("fsoc_id")));
			model.setName(rs.getString("fsoc_desc"));
			model.setDescription(rs.getString("fso_desc"));
			model.setRateMultiplier(rs.getInt("rate_multiplier"));
			model.setActive(ajc$this.getBooleanFromCharFlag(rs.getString("active_ind")));
			
			return model;
		} catch (Throwable undeclared$)
		{
			throw rethrow$(undeclared$);
		}
	}
	
	// Retries the call after a deadlock, giving up after the third attempt.
	private static final Object buildOptionModel_aroundBody53$advice(SharedFeeStructureDAO ajc$this, ResultSet rs,
			JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint)
	{
		// The retry reads the same current row of the result set again; the cursor is not moved.
		int numAttempts = 0;
		while (true)
		{
			numAttempts++;
			try
			{
				Object result = buildOptionModel_aroundBody52(ajc$this, rs, joinPoint);
				if (numAttempts > 1)
				{
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex)
			{
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				if (numAttempts > 2)
				{
					throw ex;
				}
			}
		}
	}
	
	private static final GenericFeeOfferDetailsDTO buildGenericFeeOfferDetailsModel_aroundBody54(SharedFeeStructureDAO ajc$this,
			ResultSet resultSet, JoinPoint point)
	{
		try
		{
			// The shared fields, including the fee type and the offer's own currency code, must be
			// filled here. The branches below depend on both.
			GenericFeeOfferDetailsDTO genericFeeOfferDetailsDTO = ajc$this.buildFeeOfferDetailsModel(resultSet);
			
			genericFeeOfferDetailsDTO.setOfsGroupId(resultSet.getLong("object_id"));
			// getLong maps a NULL last approved rate id to 0, which the branch below treats as "no
			// approved rate".
			genericFeeOfferDetailsDTO.setFeeOfferIdOfLastApprovedRate(
					resultSet.getLong("last_approved_rate_ofs_group_id"));
			genericFeeOfferDetailsDTO
					.setCurrencyCodeOfLastApprovedRate(resultSet.getString("last_approved_rate_currency_id"));
			
			// For contingency fees, fee_amount holds a percentage, so it is not wrapped in Money.
			// This method leaves the fee amount unset for them.
			if (genericFeeOfferDetailsDTO.getFeeType() == FeeType.CONTINGENCY)
			{
				genericFeeOfferDetailsDTO.setContingencyPercentage(resultSet.getBigDecimal("fee_amount"));
			} else
			{
				// A nonzero id prices the amount in the currency of the last approved rate. For
				// example, an id of 42 with last_approved_rate_currency_id "EUR" gives
				// Money(fee_amount, "EUR"). An id of 0 falls back to the offer's own currency
				// code.
				if (genericFeeOfferDetailsDTO.getFeeOfferIdOfLastApprovedRate().longValue() != 0L)
				{
					genericFeeOfferDetailsDTO.setFeeAmount(Money.valueOf(resultSet.getBigDecimal("fee_amount"),genericFeeOfferDetailsDTO.getCurrencyCodeOfLastApprovedRate()));
				} else
				{
					genericFeeOfferDetailsDTO
							.setFeeAmount(Money.valueOf(resultSet.getBigDecimal("fee_amount"),
									genericFeeOfferDetailsDTO.getCurrencyCode()));
				}
			}
			
			return genericFeeOfferDetailsDTO;
		} catch (Throwable undeclared$)
		{
			throw rethrow$(undeclared$);
		}
	}
}
