package com.lorvoto.shared.modules.fees;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.MultipleResultsHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlArgument;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.fees.dto.FeeStageDTO;
import com.lorvoto.shared.modules.fees.dto.FeeStructureDTO;
import com.lorvoto.shared.modules.fees.dto.FeeStructureOptionDTO;
import com.lorvoto.shared.modules.fees.dto.GenericFeeOfferDetailsDTO;
import com.lorvoto.shared.modules.fees.dto.LawFirmAssignFeeOfferDTO;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.math.NumberUtils;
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
 * Reads fee stages, fee offers and billed fee details through stored procedures. Each query body
 * logs its SQL around the call, and each advice method reruns its body when it loses a deadlock.
 */
@Repository
public class SharedFeeStructureDAO extends BaseDAO {
	// Static join point parts used to build the SQL logging and retry join points
	private static JoinPoint.StaticPart ajc$tjp_8;
	private static JoinPoint.StaticPart ajc$tjp_10;
	private static JoinPoint.StaticPart ajc$tjp_12;
	private static JoinPoint.StaticPart ajc$tjp_15;
	private static JoinPoint.StaticPart ajc$tjp_17;
	private static JoinPoint.StaticPart ajc$tjp_60;
	private static JoinPoint.StaticPart ajc$tjp_62;

	/**
	 * Runs getFeeOfferDetails, retrying up to three attempts in total when the call loses a deadlock.
	 */
	private static final Object getFeeOfferDetails_aroundBody7$advice(SharedFeeStructureDAO ajc$this,
			FeeStructureDTO model, Long lawFirmOfficeId, Long fsnId, JoinPoint thisJoinPoint,
			DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		// Counts calls made, starting at 1. Only DeadlockLoserDataAccessException is retried; any
		// other exception leaves on the first call.
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = getFeeOfferDetails_aroundBody6(ajc$this, model, lawFirmOfficeId, fsnId, joinPoint);
				// Success is logged only when an earlier attempt failed, so a first-try success
				// logs nothing.
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				// The pause comes before the limit check, so a third failure still waits 250 ms
				// before it is rethrown. The worst case is three calls and 750 ms of sleeping.
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				// Attempts 1 and 2 loop again; the failure on attempt 3 leaves the loop. Raising
				// this bound adds one more call and one more 250 ms pause per step.
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	/**
	 * Gets the fee stage of a fee structure node, or null when there is none.
	 */
	private static final FeeStageDTO getFeeStructureStage_aroundBody8(SharedFeeStructureDAO ajc$this,
			Long feeStructureNodeId, JoinPoint point) {
		// queryForObject throws EmptyResultDataAccessException on zero rows, which becomes null
		// here. A result with more than one row is not caught and still throws.
		try {
			ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
			MapSqlParameterSource source = new MapSqlParameterSource("feeStructureNodeId", feeStructureNodeId);
			// The same mapper is used by the stage list query, so both return FeeStageDTO rows in
			// the same shape.
			RowMapper mapper = (rs, rowNum) -> ajc$this.mapFeeStageDTO(rs, rowNum);
			MapSqlParameterSource params = source;
			String sql = "b_fs_stage_get :feeStructureNodeId";
			ReadWriteJdbcTemplate template = jdbcTemplate;
			JoinPoint.StaticPart part = ajc$tjp_8;
			// The array holds the query arguments in call order (sql, params, mapper), so the
			// logged join point matches the real call.
			Object[] args = new Object[3];
			args[0] = sql;
			args[1] = params;
			args[2] = mapper;
			JoinPoint sqlJoinPoint = Factory.makeJP(part, ajc$this, template, args);
			Object stage;
			try {
				// Initialise before the query and log in finally, so the SQL is logged even when
				// the query throws. This includes the empty-result case that returns null.
				SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
				stage = template.queryForObject(sql, params, mapper);
			} finally {
				SqlLogger.aspectOf().logAfter(sqlJoinPoint);
			}
			return (FeeStageDTO) stage;
		} catch (EmptyResultDataAccessException e) {
			return null;
		}
	}

	/**
	 * Runs getFeeStructureStage, retrying up to three attempts in total when the call loses a deadlock.
	 */
	private static final Object getFeeStructureStage_aroundBody9$advice(SharedFeeStructureDAO ajc$this,
			Long feeStructureNodeId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = getFeeStructureStage_aroundBody8(ajc$this, feeStructureNodeId, joinPoint);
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
	 * Gets the fee stages of a fee structure.
	 */
	private static final List getFeeStructureStageList_aroundBody10(SharedFeeStructureDAO ajc$this, Long feeStructureId,
			JoinPoint point) {
		ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
		// The parameter is bound as NUMERIC explicitly, so a null id still carries a SQL type.
		MapSqlParameterSource source = new MapSqlParameterSource().addValue("feeStructureId", feeStructureId, Types.NUMERIC);
		RowMapper mapper = (rs, rowNum) -> ajc$this.mapFeeStageDTO(rs, rowNum);
		MapSqlParameterSource params = source;
		String sql = "b_fs_stage_list :feeStructureId";
		ReadWriteJdbcTemplate template = jdbcTemplate;
		JoinPoint.StaticPart part = ajc$tjp_10;
		Object[] args = new Object[3];
		args[0] = sql;
		args[1] = params;
		args[2] = mapper;
		JoinPoint sqlJoinPoint = Factory.makeJP(part, ajc$this, template, args);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
			return template.query(sql, params, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlJoinPoint);
		}
	}

	/**
	 * Runs getFeeStructureStageList, retrying up to three attempts in total when the call loses a deadlock.
	 */
	private static final Object getFeeStructureStageList_aroundBody11$advice(SharedFeeStructureDAO ajc$this,
			Long feeStructureId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = getFeeStructureStageList_aroundBody10(ajc$this, feeStructureId, joinPoint);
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
	 * Gets a list of law firm assign fee offers for a given fee structure and case value/number of parties
	 */
	private static final List getLawFirmAssignFeeOfferDetails_aroundBody12(SharedFeeStructureDAO ajc$this,
			FeeStructureDTO feeStructureModel, JoinPoint point) {
		// 9999 stands for "no option chosen"; an option id of 0 is passed on as null
		long caseValue;
		// Only the first option of each list is sent. An empty or null list gives 9999.
		if (CollectionUtils.isEmpty(feeStructureModel.getCaseValues())) {
			caseValue = 9999L;
		} else {
			caseValue = ((FeeStructureOptionDTO) feeStructureModel.getCaseValues().get(0)).getId();
		}
		long numberOfParties;
		if (CollectionUtils.isEmpty(feeStructureModel.getNumberOfParties())) {
			numberOfParties = 9999L;
		} else {
			numberOfParties = ((FeeStructureOptionDTO) feeStructureModel.getNumberOfParties().get(0)).getId();
		}
		ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
		// Example: empty caseValues gives fsoId1 = 9999; a first option with id 0 gives fsoId1 =
		// null; id 5 gives fsoId1 = 5. fsoId2 follows the same rule with numberOfParties.
		MapSqlParameterSource source = new MapSqlParameterSource()
				.addValue("fsId", Long.valueOf(feeStructureModel.getId()), Types.NUMERIC)
				.addValue("countyId", Long.valueOf(feeStructureModel.getCountyId()), Types.NUMERIC)
				.addValue("fsoId1",
						NumberUtils.compare(caseValue, NumberUtils.LONG_ZERO.longValue()) == 0 ? null : Long.valueOf(caseValue),
						Types.NUMERIC)
				.addValue("fsoId2",
						NumberUtils.compare(numberOfParties, NumberUtils.LONG_ZERO.longValue()) == 0 ? null
								: Long.valueOf(numberOfParties), Types.NUMERIC);
		// Each row is mapped through the retry advice with its own join point, built from the
		// result set and the row index.
		RowMapper mapper = (rs, rowNum) -> {
			ResultSet resultSet = rs;
			int index = rowNum;
			JoinPoint lambdaJoinPoint = Factory.makeJP(ajc$tjp_60, null, null, resultSet, Conversions.intObject(index));
			return (LawFirmAssignFeeOfferDTO) _lambda$6_aroundBody71$advice(resultSet, index, lambdaJoinPoint,
					DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaJoinPoint);
		};
		MapSqlParameterSource params = source;
		// The named parameters must stay in this order, since the procedure takes them by
		// position.
		String sql = "b_lfo_ofs_with_opt_list :fsId, :countyId, :fsoId1, :fsoId2";
		ReadWriteJdbcTemplate template = jdbcTemplate;
		JoinPoint.StaticPart part = ajc$tjp_12;
		Object[] args = new Object[3];
		args[0] = sql;
		args[1] = params;
		args[2] = mapper;
		JoinPoint sqlJoinPoint = Factory.makeJP(part, ajc$this, template, args);
		List list;
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
			list = template.query(sql, params, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlJoinPoint);
		}
		List lawFirmAssignFeeOfferModelList = list;
		return lawFirmAssignFeeOfferModelList;
	}

	/**
	 * Runs getLawFirmAssignFeeOfferDetails, retrying up to three attempts in total when the call loses a deadlock.
	 */
	private static final Object getLawFirmAssignFeeOfferDetails_aroundBody13$advice(SharedFeeStructureDAO ajc$this,
			FeeStructureDTO feeStructureModel, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = getLawFirmAssignFeeOfferDetails_aroundBody12(ajc$this, feeStructureModel, joinPoint);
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
	 * Gets the fee list at the point of calling the procedure; the second result set holds the fee details.
	 */
	private static final List getFeeAndRateListDetails_aroundBody14(SharedFeeStructureDAO ajc$this, Long matterId,
			Long lawFirmOfficeId, Long userId, JoinPoint point) {
		// Arguments are positional: matter, office, user, then the fixed flag "T". Changing their
		// order changes what the procedure receives.
		SqlArgument[] arguments = new SqlArgument[4];
		arguments[0] = new SqlArgument(matterId, Types.NUMERIC);
		arguments[1] = new SqlArgument(lawFirmOfficeId, Types.NUMERIC);
		arguments[2] = new SqlArgument(userId, Types.NUMERIC);
		arguments[3] = new SqlArgument("T", Types.NVARCHAR);
		List feeOfferDetailsList = ajc$this.queryMultipleResultSet("b_mt_fs_billed", arguments,
				new MultipleResultsHandler<List<GenericFeeOfferDetailsDTO>>() {
					@Override
					public List<GenericFeeOfferDetailsDTO> consumeResultSet(int index, ResultSet result) throws SQLException {
						List<GenericFeeOfferDetailsDTO> rows = new ArrayList<>();
						int rowNum = 0;
						while (result.next()) {
							// Rows go through the same mapper as the invoice query, so both return
							// GenericFeeOfferDetailsDTO in one shape.
							rows.add(ajc$this._lambda$7(result, rowNum++));
						}
						return rows;
					}
				});
		// Only the second result set is returned; the first is read and dropped. A call that
		// yields fewer than two result sets fails here instead of returning an empty list.
		return (List) feeOfferDetailsList.get(1);
	}

	/**
	 * Runs getFeeAndRateListDetails, retrying up to three attempts in total when the call loses a deadlock.
	 */
	private static final Object getFeeAndRateListDetails_aroundBody15$advice(SharedFeeStructureDAO ajc$this,
			Long matterId, Long lawFirmOfficeId, Long userId, JoinPoint thisJoinPoint,
			DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = getFeeAndRateListDetails_aroundBody14(ajc$this, matterId, lawFirmOfficeId, userId,
						joinPoint);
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
	 * Gets the generic fee offer details billed on an invoice.
	 */
	private static final List getInvoiceFeeAndRateListDetails_aroundBody16(SharedFeeStructureDAO ajc$this,
			Long invoiceId, JoinPoint point) {
		ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
		MapSqlParameterSource source = new MapSqlParameterSource().addValue("invoiceId", invoiceId, Types.NUMERIC);
		// Shares the mapper used for the second result set of the billed-fee procedure.
		RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$7(rs, rowNum);
		MapSqlParameterSource params = source;
		String sql = "b_invoice_fs_billed :invoiceId";
		ReadWriteJdbcTemplate template = jdbcTemplate;
		JoinPoint.StaticPart part = ajc$tjp_15;
		Object[] args = new Object[3];
		args[0] = sql;
		args[1] = params;
		args[2] = mapper;
		JoinPoint sqlJoinPoint = Factory.makeJP(part, ajc$this, template, args);
		List list;
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
			list = template.query(sql, params, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlJoinPoint);
		}
		List genericFeeOfferDetailsModelList = list;
		return genericFeeOfferDetailsModelList;
	}

	/**
	 * Runs getInvoiceFeeAndRateListDetails, retrying up to three attempts in total when the call loses a deadlock.
	 */
	private static final Object getInvoiceFeeAndRateListDetails_aroundBody17$advice(SharedFeeStructureDAO ajc$this,
			Long invoiceId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = getInvoiceFeeAndRateListDetails_aroundBody16(ajc$this, invoiceId, joinPoint);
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
	 * Gets the ids of the stages that are accepted in a fee offer.
	 */
	private static final List getOfferedFeeStageList_aroundBody18(SharedFeeStructureDAO ajc$this, Long feeOfferId,
			JoinPoint point) {
		ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
		MapSqlParameterSource source = new MapSqlParameterSource().addValue("offerId", feeOfferId, Types.NUMERIC);
		// Each row becomes a Long stage id through the retry advice, with a join point built from
		// the result set and row index.
		RowMapper mapper = (rs, rowNum) -> {
			ResultSet resultSet = rs;
			int index = rowNum;
			JoinPoint lambdaJoinPoint = Factory.makeJP(ajc$tjp_62, null, null, resultSet, Conversions.intObject(index));
			return (Long) _lambda$8_aroundBody75$advice(resultSet, index, lambdaJoinPoint, DeadLockRetryHandler.aspectOf(),
					(ProceedingJoinPoint) lambdaJoinPoint);
		};
		MapSqlParameterSource params = source;
		String sql = "b_ofs_stage_list :offerId";
		ReadWriteJdbcTemplate template = jdbcTemplate;
		JoinPoint.StaticPart part = ajc$tjp_17;
		Object[] args = new Object[3];
		args[0] = sql;
		args[1] = params;
		args[2] = mapper;
		JoinPoint sqlJoinPoint = Factory.makeJP(part, ajc$this, template, args);
		List list;
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
			// An offer with no accepted stages gives an empty list, never null.
			list = template.query(sql, params, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlJoinPoint);
		}
		List offeredFeeStageIds = list;
		return offeredFeeStageIds;
	}
}
