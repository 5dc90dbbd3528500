package com.lorvoto.shared.modules.invoice;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.budget.dto.BillingCodeDTO;
import com.lorvoto.shared.modules.budget.enums.BudgetCodeType;
import com.lorvoto.shared.modules.fees.enums.FeeType;
import com.lorvoto.shared.modules.invoice.dto.InvoiceChargeAdjustmentHistoryDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceLawFirmOfficeDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceStageDTO;
import com.lorvoto.shared.modules.invoice.enums.AdjustmentAction;
import com.lorvoto.shared.modules.invoice.enums.ChargeType;

import java.math.BigDecimal;
import java.sql.ResultSet;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.stereotype.Repository;

@Repository
public class SharedInvoiceDAO extends BaseDAO {

	private static final InvoiceLawFirmOfficeDTO _lambda$37_aroundBody262(SharedInvoiceDAO dao, ResultSet rs,
			int rowNum, JoinPoint point) {
		try {
			InvoiceLawFirmOfficeDTO invoiceLawFirmOfficeDTO = new InvoiceLawFirmOfficeDTO();
			invoiceLawFirmOfficeDTO.setLawFirmOfficeId(dao.getLong(rs, "mtfirm_id"));
			invoiceLawFirmOfficeDTO.setInvoiceId(dao.getLong(rs, "legal_bill_id"));
			return invoiceLawFirmOfficeDTO;
		} catch (Throwable thrown) {
			// Every Throwable, including a checked SQLException from the reads, goes through
			// rethrow$, which is why the mapper needs no throws clause.
			throw rethrow$(thrown);
		}
	}

	// Retries the row mapping on a deadlock, giving up after the third attempt.
	private static final Object _lambda$37_aroundBody263$advice(SharedInvoiceDAO dao, ResultSet rs, int rowNum,
			JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
		// The counter goes up before each call, so the first call is attempt 1.
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				// Each retry calls the mapper again with the same rs and rowNum. Nothing in this
				// loop moves the cursor.
				Object result = _lambda$37_aroundBody262(dao, rs, rowNum, joinPoint);
				// This is logged only when an earlier attempt failed, that is on a second or third
				// try.
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				// The pause comes before the limit check, so even the third and final failure
				// sleeps 250 ms before rethrowing. Three deadlocks in a row cost 3 × 250 = 750 ms
				// of sleep.
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
						250L);
				// Attempts 1 and 2 fall through and loop again, and only attempt 3 rethrows.
				// Lowering the bound to 1 would allow two attempts in total.
				if (numAttempts > 2) {
					// The caller gets the exception from the last attempt, and earlier ones appear
					// only in the error log.
					throw deadLockException;
				}
			}
		}
	}

	private static final InvoiceChargeAdjustmentHistoryDTO _lambda$38_aroundBody264(ResultSet rs, int rowNum,
			JoinPoint point) {
		try {
			InvoiceChargeAdjustmentHistoryDTO adjustmentHistoryDTO = new InvoiceChargeAdjustmentHistoryDTO();
			adjustmentHistoryDTO.setChargeType(ChargeType.fromString(rs.getString("charge_type")));
			// rs.getLong returns 0 for SQL NULL, so these ids, entity_id, run_id and wf_task_id
			// cannot tell NULL from 0.
			adjustmentHistoryDTO.setChargeAdjustmentId(rs.getLong("legal_bill_charge_adj_id"));
			adjustmentHistoryDTO.setChargeId(rs.getLong("legal_bill_charge_id"));
			adjustmentHistoryDTO.setAdjustmentDate(rs.getTimestamp("adjustment_dt"));
			adjustmentHistoryDTO.setAdjustmentComment(rs.getString("adjustment_comment"));
			// rs.getBigDecimal returns null for SQL NULL, so units, price and amount may be null
			// rather than zero.
			adjustmentHistoryDTO.setCurrentUnits(rs.getBigDecimal("current_units"));
			adjustmentHistoryDTO.setCurrentPrice(rs.getBigDecimal("current_price"));
			adjustmentHistoryDTO.setAdjustmentAmount(rs.getBigDecimal("adjustment_amt"));
			adjustmentHistoryDTO.setEntityId(rs.getLong("entity_id"));
			adjustmentHistoryDTO.setRunId(rs.getLong("run_id"));
			adjustmentHistoryDTO.setStatus(AdjustmentAction.fromString(rs.getString("status_id")));
			adjustmentHistoryDTO.setStatusDate(rs.getTimestamp("status_dt"));
			adjustmentHistoryDTO.setWorkflowTaskId(rs.getLong("wf_task_id"));
			adjustmentHistoryDTO.setWorkflowTaskName(rs.getString("wf_task_name"));
			adjustmentHistoryDTO.setWorkflowTaskDescription(rs.getString("wf_task_desc"));
			adjustmentHistoryDTO.setCurrencyId(rs.getString("currency_id"));
			return adjustmentHistoryDTO;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	// Retries the row mapping on a deadlock, giving up after the third attempt.
	private static final Object _lambda$38_aroundBody265$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
			DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = _lambda$38_aroundBody264(rs, rowNum, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				// Same bounds as the first retry loop: sleep 250 ms, then rethrow only on attempt
				// 3.
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	private static final Integer _lambda$39_aroundBody266(ResultSet rs, int rowNum, JoinPoint point) {
		try {
			// getInt yields 0 for a NULL count, and that value is then boxed, so this mapper never
			// returns a null Integer.
			return rs.getInt("invoice_count");
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	// Retries the row mapping on a deadlock, giving up after the third attempt.
	private static final Object _lambda$39_aroundBody267$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
			DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = _lambda$39_aroundBody266(rs, rowNum, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				// Same bounds as the first retry loop: sleep 250 ms, then rethrow only on attempt
				// 3.
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	private static final BillingCodeDTO _lambda$40_aroundBody268(ResultSet rs, int rowNum, JoinPoint point) {
		try {
			BillingCodeDTO billingCode = new BillingCodeDTO();
			billingCode.setId(rs.getLong("billing_code_id"));
			billingCode.setOwnerCodeId(rs.getString("owner_code_id"));
			// Both the type and the child type come from the row. Among the billing-code mappers
			// in this class, only this one sets the child type.
			billingCode.setBillingCodeType(BudgetCodeType.fromString(rs.getString("billing_code_type")));
			billingCode.setCodeDescription(rs.getString("code_desc"));
			billingCode.setBillingCodeSet(rs.getString("billing_code_set_desc"));
			billingCode.setChildBillingCodeType(BudgetCodeType.fromString(rs.getString("child_billing_code_type")));
			return billingCode;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	// Retries the row mapping on a deadlock, giving up after the third attempt.
	private static final Object _lambda$40_aroundBody269$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
			DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = _lambda$40_aroundBody268(rs, rowNum, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				// Same bounds as the first retry loop: sleep 250 ms, then rethrow only on attempt
				// 3.
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	/**
	 * The type comes from the caller, not the row, so every code mapped in one query carries the
	 * same type. The child type stays unset.
	 */
	private static final BillingCodeDTO _lambda$41_aroundBody270(SharedInvoiceDAO dao, BudgetCodeType type,
			ResultSet rs, int rowNum, JoinPoint point) {
		try {
			BillingCodeDTO billingCodeDTO = new BillingCodeDTO();
			billingCodeDTO.setBillingCodeType(type);
			billingCodeDTO.setCodeDescription(rs.getString("code_desc"));
			billingCodeDTO.setId(dao.getLong(rs, "billing_code_id"));
			billingCodeDTO.setOwnerCodeId(rs.getString("owner_code_id"));
			billingCodeDTO.setBillingCodeSet(rs.getString("billing_code_set_desc"));
			return billingCodeDTO;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	// Retries the row mapping on a deadlock, giving up after the third attempt.
	private static final Object _lambda$41_aroundBody271$advice(SharedInvoiceDAO dao, BudgetCodeType type,
			ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = _lambda$41_aroundBody270(dao, type, rs, rowNum, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				// Same bounds as the first retry loop: sleep 250 ms, then rethrow only on attempt
				// 3.
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	private static final BillingCodeDTO _lambda$42_aroundBody272(SharedInvoiceDAO dao, ResultSet rs, int rowNum,
			JoinPoint point) {
		try {
			BillingCodeDTO billingCodeDTO = new BillingCodeDTO();
			// The type is parsed from billing_code_type here, and no child type is set.
			billingCodeDTO.setBillingCodeType(BudgetCodeType.fromString(rs.getString("billing_code_type")));
			billingCodeDTO.setCodeDescription(rs.getString("code_desc"));
			billingCodeDTO.setId(dao.getLong(rs, "billing_code_id"));
			billingCodeDTO.setOwnerCodeId(rs.getString("owner_code_id"));
			billingCodeDTO.setBillingCodeSet(rs.getString("billing_code_set_desc"));
			return billingCodeDTO;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	// Retries the row mapping on a deadlock, giving up after the third attempt.
	private static final Object _lambda$42_aroundBody273$advice(SharedInvoiceDAO dao, ResultSet rs, int rowNum,
			JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = _lambda$42_aroundBody272(dao, rs, rowNum, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				// Same bounds as the first retry loop: sleep 250 ms, then rethrow only on attempt
				// 3.
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	private static final InvoiceStageDTO _lambda$43_aroundBody274(SharedInvoiceDAO dao, ResultSet rs, int rowNum,
			JoinPoint point) {
		try {
			InvoiceStageDTO stageDTO = new InvoiceStageDTO();
			stageDTO.setFeeStructureNodeId(dao.getLong(rs, "fsn_id"));
			stageDTO.setFeeType(FeeType.fromType(rs.getString("fee_type")));
			stageDTO.setFeeStructureNodeDescription(rs.getString("fsn_desc"));
			// getInt gives 0 for a NULL sequence, so a missing sequence is indistinguishable from
			// 0.
			stageDTO.setFeeStructureNodeSequence(rs.getInt("fsn_seq"));
			// These amounts stay null when their columns are NULL, so callers summing them must
			// handle null.
			stageDTO.setOutputAmount(rs.getBigDecimal("output_amt"));
			stageDTO.setFeeAmount(rs.getBigDecimal("fee_amt"));
			stageDTO.setExpenseAmount(rs.getBigDecimal("exp_amt"));
			stageDTO.setFeeCurrentAmount(rs.getBigDecimal("fee_current_amt"));
			stageDTO.setProgressPaymentAmount(rs.getBigDecimal("progress_payment"));
			stageDTO.setCompletionPaymentAmount(rs.getBigDecimal("completion_payment"));
			stageDTO.setFeeStructureDescription(rs.getString("fee_structure_desc"));
			stageDTO.setCurrencyCode(rs.getString("currency_id"));
			return stageDTO;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	// Retries the row mapping on a deadlock, giving up after the third attempt.
	private static final Object _lambda$43_aroundBody275$advice(SharedInvoiceDAO dao, ResultSet rs, int rowNum,
			JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = _lambda$43_aroundBody274(dao, rs, rowNum, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				// Same bounds as the first retry loop: sleep 250 ms, then rethrow only on attempt
				// 3.
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	private static final BigDecimal _lambda$44_aroundBody276(ResultSet rs, int rowNum, JoinPoint point) {
		try {
			// Only the rate column is read, and it is null when the column is NULL.
			return rs.getBigDecimal("rate");
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	// Retries the row mapping on a deadlock, giving up after the third attempt.
	private static final Object _lambda$44_aroundBody277$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
			DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = _lambda$44_aroundBody276(rs, rowNum, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				// Same bounds as the first retry loop: sleep 250 ms, then rethrow only on attempt
				// 3.
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	private static final BigDecimal _lambda$45_aroundBody278(ResultSet rs, int rowNum, JoinPoint point) {
		try {
			// This reads the same rate column as the mapper above, with the same null behaviour.
			return rs.getBigDecimal("rate");
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	// Retries the row mapping on a deadlock, giving up after the third attempt.
	private static final Object _lambda$45_aroundBody279$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
			DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = _lambda$45_aroundBody278(rs, rowNum, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				// Same bounds as the first retry loop: sleep 250 ms, then rethrow only on attempt
				// 3.
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	private static final String _lambda$46_aroundBody280(ResultSet rs, int rowNum, JoinPoint point) {
		try {
			// The id is returned as text, not parsed as a number, and it is null for SQL NULL.
			return rs.getString("lf_legal_bill_id");
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}
}
