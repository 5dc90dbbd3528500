package com.lorvoto.shared.modules.fees;

import com.garvonia.lp.currency.Money;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.fees.dto.FeeStageDTO;
import com.lorvoto.shared.modules.fees.dto.FeeStructureInformationDTO;
import com.lorvoto.shared.modules.fees.dto.FeeStructureOfferedDTO;
import com.lorvoto.shared.modules.fees.dto.GenericFeeOfferDetailsDTO;
import com.lorvoto.shared.modules.fees.enums.FeeStructureGroupType;
import com.lorvoto.shared.modules.fees.enums.FeeType;

import java.sql.ResultSet;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.stereotype.Repository;

@Repository
public class SharedFeeStructureDAO extends BaseDAO
{
	// Deadlock retry: runs the body, sleeps 250 ms after a deadlock and gives up after the third attempt.
	private static final Object buildGenericFeeOfferDetailsModel_aroundBody55$advice(SharedFeeStructureDAO ajc$this,
			ResultSet rs, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
			ProceedingJoinPoint joinPoint)
	{
		// Counts every call to the body, including the first, so a value of 3 means two retries
		// have already run.
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				// Each attempt maps the row the cursor is already on. Column getters do not move
				// the cursor, so a retry reads the same row again.
				Object result = buildGenericFeeOfferDetailsModel_aroundBody54(ajc$this, rs, joinPoint);
				// Logs success only when an earlier attempt hit a deadlock.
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
				// The limit is checked after the sleep, so the third failure also waits before it
				// is rethrown. The worst case adds 3 × 250 = 750 ms before the caller sees the
				// exception.
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	private static final GenericFeeOfferDetailsDTO buildFeeOfferDetailsModel_aroundBody56(SharedFeeStructureDAO ajc$this,
			ResultSet rs, JoinPoint point)
	{
		try {
			GenericFeeOfferDetailsDTO model = new GenericFeeOfferDetailsDTO();

			model.setCurrencyCode(rs.getString("currency_id"));
			model.setAdditionalDescription(rs.getString("addl_desc"));
			// getLong returns 0 for SQL NULL, so a missing id becomes 0 rather than null.
			model.setFsnId(rs.getLong("fsn_id"));
			model.setFeeType(FeeType.fromType(rs.getString("fee_type")));
			model.setFsnDescription(rs.getString("fsn_desc"));
			model.setFsnSequence(rs.getInt("fsn_seq"));

			// Both offer ids, the rule id and the timekeeper id also read NULL as 0.
			model.setFsoId1(rs.getLong("fso_id_1"));
			model.setFsoId2(rs.getLong("fso_id_2"));
			model.setRuleId(rs.getLong("rule_id"));
			model.setTimekeeperId(rs.getLong("timekeeper_id"));
			model.setTimekeeperStatusId(rs.getString("timekeeper_status_id"));
			// Read as a timestamp, so the time of day is kept along with the date.
			model.setEffectiveDate(rs.getTimestamp("effective_date"));

			return model;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	// Deadlock retry: runs the body, sleeps 250 ms after a deadlock and gives up after the third attempt.
	private static final Object buildFeeOfferDetailsModel_aroundBody57$advice(SharedFeeStructureDAO ajc$this,
			ResultSet rs, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
			ProceedingJoinPoint joinPoint)
	{
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = buildFeeOfferDetailsModel_aroundBody56(ajc$this, rs, joinPoint);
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
				// Same limit as the other retry wrappers: three attempts and three 250 ms sleeps
				// at most.
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	private static final FeeStructureInformationDTO buildFeeStructureInformationModel_aroundBody58(SharedFeeStructureDAO ajc$this,
			ResultSet rs, JoinPoint point)
	{
		try {
			FeeStructureInformationDTO model = new FeeStructureInformationDTO();
			model.setFeeStructureId(rs.getLong("fee_structure_id"));
			// fee_structure_desc fills the name and fee_structure_def fills the description.
			model.setFeeStructureName(rs.getString("fee_structure_desc"));
			model.setFeeStructureDescription(rs.getString("fee_structure_def"));
			model.setMatterTypeCategoryId(rs.getString("mtc_id"));
			model.setCurrencyId(rs.getString("currency_id"));
			model.setFeeStructureGroupType(FeeStructureGroupType.toFeeStructureGroupType(rs.getString("lp_group_id")));
			model.setActive(ajc$this.getBooleanFromCharFlag(rs.getString("active_ind")));
			model.setOwnerEntityId(rs.getLong("owner_entity_id"));
			return model;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	// Deadlock retry: runs the body, sleeps 250 ms after a deadlock and gives up after the third attempt.
	private static final Object buildFeeStructureInformationModel_aroundBody59$advice(SharedFeeStructureDAO ajc$this,
			ResultSet rs, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
			ProceedingJoinPoint joinPoint)
	{
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = buildFeeStructureInformationModel_aroundBody58(ajc$this, rs, joinPoint);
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
				// Same limit as the other retry wrappers: three attempts and three 250 ms sleeps
				// at most.
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	/**
	 * Maps from resultset to FeeStageDTO
	 */
	private static final FeeStageDTO mapFeeStageDTO_aroundBody60(SharedFeeStructureDAO ajc$this, ResultSet rs,
			int rowNum, JoinPoint point)
	{
		try {
			FeeStageDTO feeStageModel = new FeeStageDTO();
			feeStageModel.setFsnId(rs.getLong("fsn_id"));
			feeStageModel.setFsnDescription(rs.getString("fsn_desc"));
			feeStageModel.setFeeTypeDescription(rs.getString("fee_type_desc"));
			feeStageModel.setFeeStructureId(rs.getLong("fee_structure_id"));
			feeStageModel.setFeeType(FeeType.fromType(rs.getString("fee_type")));
			// map_amount is read as a double here, while the structure mapper reads the same
			// column as a BigDecimal. A NULL becomes 0.0.
			feeStageModel.setMapAmount(rs.getDouble("map_amount"));
			feeStageModel.setFsnDefinition(rs.getString("fsn_def"));
			feeStageModel.setFsnSequence(rs.getInt("fsn_seq"));
			feeStageModel.setBeginDate(rs.getDate("begin_dt"));
			feeStageModel.setEndDate(rs.getDate("end_dt"));
			feeStageModel.setCurrencyId(rs.getString("currency_id"));
			feeStageModel.setPaymentPlanAllowed(ajc$this.getBooleanFromCharFlag(rs.getString("payment_plan_ind")));
			feeStageModel.setThresholdAllowed(ajc$this.getBooleanFromCharFlag(rs.getString("threshold_ind")));

			return feeStageModel;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	// Deadlock retry: runs the body, sleeps 250 ms after a deadlock and gives up after the third attempt.
	private static final Object mapFeeStageDTO_aroundBody61$advice(SharedFeeStructureDAO ajc$this, ResultSet rs,
			int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint)
	{
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = mapFeeStageDTO_aroundBody60(ajc$this, rs, rowNum, joinPoint);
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
					// Same limit as the other retry wrappers: three attempts and three 250 ms
					// sleeps at most.
					throw deadLockException;
				}
			}
		}
	}

	private static final FeeStructureInformationDTO _lambda$0_aroundBody62(SharedFeeStructureDAO ajc$this, ResultSet rs,
			int rownum, JoinPoint point)
	{
		try {
			// Base fields come from the shared structure mapper, which carries its own deadlock
			// retry. Only the map amount and the four flags are added here.
			FeeStructureInformationDTO feeStructureInformationModel = ajc$this.buildFeeStructureInformationModel(rs);
			// getBigDecimal returns null for SQL NULL, so the map amount stays null rather than
			// zero.
			feeStructureInformationModel.setMapAmount(rs.getBigDecimal("map_amount"));
			feeStructureInformationModel.setVisibleMap(ajc$this.getBooleanFromCharFlag(rs.getString("visible_map_ind")));
			feeStructureInformationModel.setHasPaymentPlan(ajc$this.getBooleanFromCharFlag(rs.getString("has_payment_plan")));
			feeStructureInformationModel.setHasThreshold(ajc$this.getBooleanFromCharFlag(rs.getString("has_threshold")));
			feeStructureInformationModel.setHasContingency(ajc$this.getBooleanFromCharFlag(rs.getString("has_contingency")));
			return feeStructureInformationModel;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	// Deadlock retry: runs the body, sleeps 250 ms after a deadlock and gives up after the third attempt.
	private static final Object _lambda$0_aroundBody63$advice(SharedFeeStructureDAO ajc$this, ResultSet rs, int rownum,
			JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint)
	{
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = _lambda$0_aroundBody62(ajc$this, rs, rownum, joinPoint);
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
					// Same limit as the other retry wrappers: three attempts and three 250 ms
					// sleeps at most.
					throw deadLockException;
				}
			}
		}
	}

	private static final FeeStructureOfferedDTO _lambda$1_aroundBody64(ResultSet rs, int rowNum, JoinPoint point)
	{
		try {
			FeeStructureOfferedDTO FSOfferedModel = new FeeStructureOfferedDTO();
			// entity_id fills the law firm office entity id.
			FSOfferedModel.setLawFirmOfficeEntityId(rs.getLong("entity_id"));
			FSOfferedModel.setFeeStructureId(rs.getLong("fee_structure_id"));
			FSOfferedModel.setGroupId(rs.getLong("ofs_group_id"));
			FSOfferedModel.setStatus(rs.getString("status_id"));
			FSOfferedModel.setCountyId(rs.getLong("county_id"));
			FSOfferedModel.setExchangeRateRuleId(rs.getString("exch_rate_rule_id"));
			return FSOfferedModel;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	// Deadlock retry: runs the body, sleeps 250 ms after a deadlock and gives up after the third attempt.
	private static final Object _lambda$1_aroundBody65$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
			DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint)
	{
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = _lambda$1_aroundBody64(rs, rowNum, joinPoint);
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
					// Same limit as the other retry wrappers: three attempts and three 250 ms
					// sleeps at most.
					throw deadLockException;
				}
			}
		}
	}

	private static final FeeStructureOfferedDTO _lambda$2_aroundBody66(Long entityId, ResultSet rs, int rowNum,
			JoinPoint point)
	{
		try {
			FeeStructureOfferedDTO fsoDTO = new FeeStructureOfferedDTO();

			// The entity id comes from the caller, not from the row, so every mapped row carries
			// the same id.
			fsoDTO.setLawFirmOfficeEntityId(entityId);
			fsoDTO.setFeeStructureId(rs.getLong("fee_structure_id"));
			// Status holds the raw active_ind text unconverted, whereas the structure mapper turns
			// the same kind of flag into a boolean.
			fsoDTO.setStatus(rs.getString("active_ind"));

			return fsoDTO;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	// Deadlock retry: runs the body, sleeps 250 ms after a deadlock and gives up after the third attempt.
	private static final Object _lambda$2_aroundBody67$advice(Long entityId, ResultSet rs, int rowNum,
			JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint)
	{
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = _lambda$2_aroundBody66(entityId, rs, rowNum, joinPoint);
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
					// Same limit as the other retry wrappers: three attempts and three 250 ms
					// sleeps at most.
					throw deadLockException;
				}
			}
		}
	}

	private static final GenericFeeOfferDetailsDTO _lambda$3_aroundBody68(SharedFeeStructureDAO ajc$this, Long lawFirmOfficeId,
			ResultSet rs, int rowNum, JoinPoint point)
	{
		try {
			// This must run first: it sets the fee type and currency code that decide how
			// fee_amount is read below.
			GenericFeeOfferDetailsDTO model = ajc$this.buildFeeOfferDetailsModel(rs);
			// ofs_group_id is not read by the shared offer mapper, so it is only present on models
			// built here.
			model.setOfsGroupId(rs.getLong("ofs_group_id"));
			model.setLawFirmOfficeId(lawFirmOfficeId);

			// fee_amount is read as one of two things depending on the fee type. For a contingency
			// fee it is a percentage; for any other type it is money. Exactly one of the two
			// fields is set, and the other keeps the DTO's default.
			if(model.getFeeType() == FeeType.CONTINGENCY){
				model.setContingencyPercentage(rs.getBigDecimal("fee_amount"));
			}
			else {
				// The amount is tied to the row's currency_id. For example, 150.00 with currency
				// code USD becomes 150.00 in that currency.
				model.setFeeAmount(Money.valueOf(rs.getBigDecimal("fee_amount"), model.getCurrencyCode()));
			}

			return model;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

}
