package com.lorvoto.shared.modules.invoice;

import com.garvonia.lp.currency.Money;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.fasttrack.EarlyPaymentStatus;
import com.lorvoto.shared.modules.invoice.dto.InvoiceAllocationDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceBillingDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceChargeDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceCountDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceCustomFieldTemplateParamsDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceDiscountPremiumDTO;
import com.lorvoto.shared.modules.invoice.enums.InvoiceDiscountPremiumType;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.util.Date;
import java.util.List;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Data access for invoice charges, discounts, billing totals and allocations. Each mapping or
 * parameter body here is paired with a $advice method that repeats it when it loses a database
 * deadlock.
 */
@Repository
public class SharedInvoiceDAO extends BaseDAO {

    // Builds the parameters for one discount/premium row of an invoice.
    private static final MapSqlParameterSource _lambda$27_aroundBody242(Long invoiceId,
            InvoiceDiscountPremiumDTO invoiceDiscountPremium, JoinPoint point) {
        // A missing discount id becomes 0 and a missing amount or percentage becomes zero, so
        // those parameters are never null. The description and taxItemId pass through unchanged
        // and may be null. A true percentage flag gives "PRCNT" and anything else gives "FIXED".
        // The date is taken on each call, so every parameter set built gets its own timestamp.
        return new MapSqlParameterSource()
                .addValue("adjustId",
                Long.valueOf(invoiceDiscountPremium.getDiscountPremiumId() == null ? 0L
                : invoiceDiscountPremium.getDiscountPremiumId().longValue())).addValue("invoiceId", invoiceId)
                .addValue("adjustmentType", invoiceDiscountPremium.getPercentageDiscount() ? "PRCNT" : "FIXED")
                .addValue("adjustmentDesc", invoiceDiscountPremium.getDescription())
                .addValue("adjustmentDt", new Date())
                .addValue("adjustmentAmt",
                invoiceDiscountPremium.getAmount() == null ? BigDecimal.ZERO : invoiceDiscountPremium.getAmount())
                .addValue("percentage",
                invoiceDiscountPremium.getPercentage() == null ? BigDecimal.ZERO
                : invoiceDiscountPremium.getPercentage())
                .addValue("chargeType",
                InvoiceDiscountPremiumType.fromString(invoiceDiscountPremium.getApplyTo()).getChargeType())
                .addValue("taxItemId", invoiceDiscountPremium.getTaxItemId());
    }

    // Runs the body up to three times when it loses a deadlock, pausing between attempts.
    private static final Object _lambda$27_aroundBody243$advice(Long invoiceId,
            InvoiceDiscountPremiumDTO invoiceDiscountPremium, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // The counter includes the first attempt, so a value of 1 means no retry has happened yet.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$27_aroundBody242(invoiceId, invoiceDiscountPremium, joinPoint);
                // This is logged only when a later attempt succeeds, so a first-try success stays
                // silent.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                // Only a lost deadlock is caught. Any other exception leaves on the first attempt,
                // with no pause and no retry.
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                // The pause comes before the limit check, so even the final failure waits 250 ms
                // before it is rethrown. In the worst case that is three attempts and 750 ms of
                // pauses.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                // The first and second failures loop again. The third rethrows the same exception
                // the caller would otherwise have seen.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Maps one charge row. A single currency_id is read and applied to the unit price, the firm
     * adjustment and the current rate, so all three amounts share one currency.
     */
    private static final InvoiceChargeDTO _lambda$28_aroundBody244(SharedInvoiceDAO dao, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            InvoiceChargeDTO invoiceChargeDTO = new InvoiceChargeDTO();
            invoiceChargeDTO.setChargeId(dao.getLong(rs, "legal_bill_charge_id"));
            invoiceChargeDTO.setInvoiceId(dao.getLong(rs, "legal_bill_id"));
            invoiceChargeDTO.setUnits(dao.getBigDecimal(rs, "units"));
            String currencyId = rs.getString("currency_id");
            invoiceChargeDTO.setUnitPrice(Money.valueOf(dao.getBigDecimal(rs, "unit_price"), currencyId));
            invoiceChargeDTO.setLfAdjustmentAmt(Money.valueOf(dao.getBigDecimal(rs, "lf_adjustment_amt"),
                    currencyId));
            invoiceChargeDTO.setCurrentUnits(dao.getBigDecimal(rs, "current_units"));
            invoiceChargeDTO.setCurrentRate(Money.valueOf(dao.getBigDecimal(rs, "current_rate"), currencyId));
            return invoiceChargeDTO;
        } catch (Throwable thrown) {
            // Every failure, including a checked SQLException, goes through rethrow$, so the
            // method declares no checked exceptions.
            throw rethrow$(thrown);
        }
    }

    /**
     * This follows the same retry rule as the discount wrapper: at most three tries, with 250 ms
     * after each lost deadlock.
     */
    private static final Object _lambda$28_aroundBody245$advice(SharedInvoiceDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$28_aroundBody244(dao, rs, rowNum, joinPoint);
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

    /**
     * The charge's currentRate must be non-null because its amount is read directly. chargeId and
     * currentUnits may be null.
     */
    private static final MapSqlParameterSource _lambda$29_aroundBody246(InvoiceChargeDTO charge, JoinPoint point) {
        return new MapSqlParameterSource().addValue("chargeId", charge.getChargeId())
                .addValue("currentUnits", charge.getCurrentUnits())
                .addValue("currentRate", charge.getCurrentRate().getAmount());
    }

    /**
     * This retries the parameter body above under the same three-try, 250 ms rule.
     */
    private static final Object _lambda$29_aroundBody247$advice(InvoiceChargeDTO charge, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$29_aroundBody246(charge, joinPoint);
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

    /**
     * Adds one named parameter set per id passed in. A null id still adds an entry whose value is
     * null.
     */
    private static final void _lambda$30_aroundBody248(List list, Long discount, JoinPoint point) {
        list.add(new MapSqlParameterSource("discountPremiumId", discount));
    }

    private static final Object _lambda$30_aroundBody249$advice(List list, Long discount, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                _lambda$30_aroundBody248(list, discount, joinPoint);
                // The body returns nothing, so this wrapper always returns null.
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

    /**
     * The id comes from the caller, not from the row, so every mapped row carries the same id. SQL
     * NULL totals stay null here, unlike the discount parameters, which default to zero.
     */
    private static final InvoiceBillingDTO _lambda$31_aroundBody250(Long id, ResultSet rs, int rowNum, JoinPoint point) {
        try {
            InvoiceBillingDTO billingDTO = new InvoiceBillingDTO();
            billingDTO.setId(id);
            billingDTO.setBilledFees(rs.getBigDecimal("billed_fees"));
            billingDTO.setBilledExpenses(rs.getBigDecimal("billed_expenses"));
            return billingDTO;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * This retries the billing mapper under the same three-try, 250 ms rule.
     */
    private static final Object _lambda$31_aroundBody251$advice(Long id, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$31_aroundBody250(id, rs, rowNum, joinPoint);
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

    /**
     * The status_id column is stored as the matter status. The guid columns are read as plain
     * strings and may be null.
     */
    private static final InvoiceCustomFieldTemplateParamsDTO _lambda$32_aroundBody252(SharedInvoiceDAO dao,
            ResultSet rs, int rowNum, JoinPoint point) {
        try {
            InvoiceCustomFieldTemplateParamsDTO customFieldTemplateParamsDTO = new InvoiceCustomFieldTemplateParamsDTO();
            customFieldTemplateParamsDTO.setMatterGuid(rs.getString("matter_guid"));
            customFieldTemplateParamsDTO.setMatterTypeId(dao.getLong(rs, "matter_type_id"));
            customFieldTemplateParamsDTO.setLawFirmGuid(rs.getString("law_firm_guid"));
            customFieldTemplateParamsDTO.setLawFirmOfficeGuid(rs.getString("law_firm_office_guid"));
            customFieldTemplateParamsDTO.setMatterContactOfficeId(dao.getLong(rs, "matter_contact_office_id"));
            customFieldTemplateParamsDTO.setMatterStatus(rs.getString("status_id"));
            return customFieldTemplateParamsDTO;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * This retries the custom field mapper under the same three-try, 250 ms rule.
     */
    private static final Object _lambda$32_aroundBody253$advice(SharedInvoiceDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$32_aroundBody252(dao, rs, rowNum, joinPoint);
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

    /**
     * rs.getLong yields 0 for a SQL NULL legal_bill_id, so a null id maps to 0 rather than null.
     */
    private static final InvoiceDTO _lambda$33_aroundBody254(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            InvoiceDTO invoice = new InvoiceDTO();
            invoice.setId(rs.getLong("legal_bill_id"));
            invoice.setStatusId(rs.getString("status_id"));
            return invoice;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * This retries the invoice id and status mapper under the same three-try, 250 ms rule.
     */
    private static final Object _lambda$33_aroundBody255$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$33_aroundBody254(rs, rowNum, joinPoint);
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

    private static final InvoiceAllocationDTO _lambda$34_aroundBody256(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            InvoiceAllocationDTO allocationDTO = new InvoiceAllocationDTO();
            allocationDTO.setEventId(rs.getLong("legal_bill_event_id"));
            // SQL NULL allocation amounts stay null because getBigDecimal returns null for them.
            allocationDTO.setAllocationFeeAmount(rs.getBigDecimal("total_fee_alloc_amount"));
            allocationDTO.setAllocationExpenseAmount(rs.getBigDecimal("total_exp_alloc_amount"));
            // Enum.valueOf needs the exact constant name. A null column throws
            // NullPointerException and an unknown name throws IllegalArgumentException, and both
            // are handed to rethrow$.
            allocationDTO.setEarlyPaymentStatus(EarlyPaymentStatus.valueOf(rs.getString("early_payment_status")));
            allocationDTO.setEarlyPaymentAmount(rs.getBigDecimal("early_payment_amt"));
            allocationDTO.setEarlyPaymentCurrencyCode(rs.getString("early_payment_currency_id"));
            allocationDTO.setEarlyPaymentMessage(rs.getString("early_payment_message"));
            return allocationDTO;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * This retries the allocation mapper under the same three-try, 250 ms rule.
     */
    private static final Object _lambda$34_aroundBody257$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$34_aroundBody256(rs, rowNum, joinPoint);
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

    /**
     * Fills the given dto from the current row instead of creating a new one. If it is called for
     * several rows, the last row's values are the ones that remain.
     */
    private static final void _lambda$35_aroundBody258(InvoiceCountDTO dto, ResultSet rs, JoinPoint point) {
        try {
            // Only the exact string "T" sets the flag. A null or any other value leaves it false.
            dto.setMaximumInvoices("T".equals(rs.getString("maxbills")));
            // getInt gives 0 for a SQL NULL in maximum or billcount, so a missing limit reads as
            // zero.
            dto.setMaximumNumberInvoices(rs.getInt("maximum"));
            dto.setInvoiceCount(rs.getInt("billcount"));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$35_aroundBody259$advice(InvoiceCountDTO dto, ResultSet rs,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                _lambda$35_aroundBody258(dto, rs, joinPoint);
                // The body is void, so this wrapper always returns null.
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

    private static final Long _lambda$36_aroundBody260(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // A SQL NULL client_id comes back as 0, not null, because getLong returns a primitive
            // that is then boxed.
            return rs.getLong("client_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * This retries the client id mapper under the same three-try, 250 ms rule.
     */
    private static final Object _lambda$36_aroundBody261$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$36_aroundBody260(rs, rowNum, joinPoint);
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
}
