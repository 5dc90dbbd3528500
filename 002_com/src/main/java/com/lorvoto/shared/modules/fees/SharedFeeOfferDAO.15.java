package com.lorvoto.shared.modules.fees;

import com.garvonia.lp.currency.Money;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.fees.dto.EffectiveDateCheckDTO;
import com.lorvoto.shared.modules.fees.dto.FeeOfferCurrencyDTO;
import com.lorvoto.shared.modules.fees.dto.FeeOfferDiscount;
import com.lorvoto.shared.modules.fees.dto.PaymentPlanDTO;
import java.sql.ResultSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.stereotype.Repository;

/**
 * Row mappers for fee-offer queries. Each mapper is paired with a wrapper that calls it again when
 * the database reports a deadlock.
 */
@Repository
public class SharedFeeOfferDAO extends BaseDAO {

    // Deadlock retry around the row mapper: sleeps 250 ms after each deadlock and gives up after the third attempt.
    private static final Object _lambda$14_aroundBody161$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // The counter is incremented before each call, so the first call runs with 1.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            // Only DeadlockLoserDataAccessException is retried. Any other exception from the
            // mapper leaves on the first attempt, with no sleep.
            try {
                // A retry calls the mapper again with the same ResultSet and row number. The
                // mapper never moves the cursor, so it re-reads the current row.
                Object result = _lambda$14_aroundBody160(rs, rowNum, joinPoint);
                // Success is logged only when at least one deadlock came before it. A first-try
                // success stays silent.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                // Every deadlock is logged at error level, even one that a later attempt recovers
                // from.
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                // The pause comes before the attempt check, so the third failure still waits 250
                // ms before it is rethrown. A mapper that deadlocks every time spends 3 × 250 =
                // 750 ms asleep.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                // Attempts 1 and 2 go round the loop again. Attempt 3 is the first where
                // numAttempts > 2, so the mapper runs at most three times.
                if (numAttempts > 2) {
                    // The caught instance itself is rethrown, so the caller sees the last deadlock
                    // with its own stack trace.
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * getTimestamp gives null for SQL NULL, so any of the three dates may be null.
     */
    private static final EffectiveDateCheckDTO _lambda$15_aroundBody162(ResultSet rs, int rownum, JoinPoint point) {
        try {
            EffectiveDateCheckDTO effectiveDateCheck = new EffectiveDateCheckDTO();
            effectiveDateCheck.setStartDate(rs.getTimestamp("start_dt"));
            effectiveDateCheck.setEffectiveDate(rs.getTimestamp("effective_dt"));
            effectiveDateCheck.setEndDate(rs.getTimestamp("end_dt"));
            return effectiveDateCheck;
        } catch (Throwable thrown) {
            // Every failure in the mapper, checked SQLException included, is passed to rethrow$,
            // and what that returns is thrown.
            throw rethrow$(thrown);
        }
    }

    // Deadlock retry around the row mapper: sleeps 250 ms after each deadlock and gives up after the third attempt.
    private static final Object _lambda$15_aroundBody163$advice(ResultSet rs, int rownum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // Same retry rule as the first wrapper: at most three calls, and a 250 ms sleep after
        // every deadlock, the last one included.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$15_aroundBody162(rs, rownum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * getLong gives 0 for SQL NULL, so a missing ofs_group_id comes back as 0L, never null.
     */
    private static final Long _lambda$16_aroundBody164(ResultSet rs, int rownum, JoinPoint point) {
        try {
            return rs.getLong("ofs_group_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Deadlock retry around the row mapper: sleeps 250 ms after each deadlock and gives up after the third attempt.
    private static final Object _lambda$16_aroundBody165$advice(ResultSet rs, int rownum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // Same retry rule as the first wrapper: at most three calls, and a 250 ms sleep after
        // every deadlock, the last one included.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$16_aroundBody164(rs, rownum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * A NULL ofs_event_id comes back as 0L.
     */
    private static final Long _lambda$17_aroundBody166(ResultSet rs, int rownum, JoinPoint point) {
        try {
            return rs.getLong("ofs_event_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Deadlock retry around the row mapper: sleeps 250 ms after each deadlock and gives up after the third attempt.
    private static final Object _lambda$17_aroundBody167$advice(ResultSet rs, int rownum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // Same retry rule as the first wrapper: at most three calls, and a 250 ms sleep after
        // every deadlock, the last one included.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$17_aroundBody166(rs, rownum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * A NULL prev_ofs_group_id comes back as 0L, the same value a stored 0 would give.
     */
    private static final Long _lambda$18_aroundBody168(ResultSet rs, int rownum, JoinPoint point) {
        try {
            return rs.getLong("prev_ofs_group_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Deadlock retry around the row mapper: sleeps 250 ms after each deadlock and gives up after the third attempt.
    private static final Object _lambda$18_aroundBody169$advice(ResultSet rs, int rownum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // Same retry rule as the first wrapper: at most three calls, and a 250 ms sleep after
        // every deadlock, the last one included.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$18_aroundBody168(rs, rownum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * A NULL ofs_group_id comes back as 0L.
     */
    private static final Long _lambda$19_aroundBody170(ResultSet rs, int rownum, JoinPoint point) {
        try {
            return rs.getLong("ofs_group_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Deadlock retry around the row mapper: sleeps 250 ms after each deadlock and gives up after the third attempt.
    private static final Object _lambda$19_aroundBody171$advice(ResultSet rs, int rownum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // Same retry rule as the first wrapper: at most three calls, and a 250 ms sleep after
        // every deadlock, the last one included.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$19_aroundBody170(rs, rownum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final FeeOfferDiscount _lambda$20_aroundBody172(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            FeeOfferDiscount feeOfferDiscount = new FeeOfferDiscount();
            // A NULL ofs_discount_id becomes 0 here.
            feeOfferDiscount.setDiscountId(rs.getLong("ofs_discount_id"));
            feeOfferDiscount.setEffectiveDate(rs.getTimestamp("effective_dt"));
            feeOfferDiscount.setEndDate(rs.getTimestamp("end_dt"));
            feeOfferDiscount.setDiscountDescription(rs.getString("discount_desc"));
            feeOfferDiscount.setAdjustmentType(rs.getString("adjustment_type"));
            feeOfferDiscount.setChargeType(rs.getString("charge_type"));
            // ap_days, sort_seq and qualifier_value are read with getInt, so NULL becomes 0.
            // discount_rate and discount_amt are read as BigDecimal and stay null.
            feeOfferDiscount.setAccountsPayableDays(rs.getInt("ap_days"));
            feeOfferDiscount.setSortSequence(rs.getInt("sort_seq"));
            feeOfferDiscount.setDiscountRate(rs.getBigDecimal("discount_rate"));
            feeOfferDiscount.setQualifierValue(rs.getInt("qualifier_value"));
            feeOfferDiscount.setDiscountAmount(rs.getBigDecimal("discount_amt"));
            feeOfferDiscount.setCurrencyCode(rs.getString("currency_id"));
            return feeOfferDiscount;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Deadlock retry around the row mapper: sleeps 250 ms after each deadlock and gives up after the third attempt.
    private static final Object _lambda$20_aroundBody173$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // Same retry rule as the first wrapper: at most three calls, and a 250 ms sleep after
        // every deadlock, the last one included.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$20_aroundBody172(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * offerId comes from the calling method, not from the row, so every PaymentPlanDTO built for
     * one query carries the same offer id.
     */
    private static final PaymentPlanDTO _lambda$21_aroundBody174(Long offerId, ResultSet rs, int rowNum, JoinPoint point) {
        try {
            PaymentPlanDTO payment = new PaymentPlanDTO();
            payment.setOfferId(offerId);
            payment.setFeeStructureNodeDescription(rs.getString("fsn_desc"));
            payment.setPaymentNumber(rs.getLong("payment_number"));
            // Each amount is paired with the currency_id from its own row, so payments in one
            // result can differ in currency.
            payment.setPaymentAmount(Money.valueOf(rs.getBigDecimal("payment_amount"), rs.getString("currency_id")));
            return payment;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Deadlock retry around the row mapper: sleeps 250 ms after each deadlock and gives up after the third attempt.
    private static final Object _lambda$21_aroundBody175$advice(Long offerId, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // Same retry rule as the first wrapper. offerId is passed through unchanged to every
        // attempt.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$21_aroundBody174(offerId, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final Integer _lambda$22_aroundBody176(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // getInt gives 0 for SQL NULL. wasNull must be checked right after it, before any
            // other column is read, to tell a stored 0 from NULL.
            Integer paymentTerms = rs.getInt("payment_terms");
            if (rs.wasNull()) {
                // A missing payment_terms reaches the caller as null, unlike the Long mappers in
                // this class, which turn NULL into 0.
                return null;
            }
            return paymentTerms;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Deadlock retry around the row mapper: sleeps 250 ms after each deadlock and gives up after the third attempt.
    private static final Object _lambda$22_aroundBody177$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // Same retry rule as the first wrapper. A null result from a NULL payment_terms is
        // returned as is, not retried.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$22_aroundBody176(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Both currency codes are copied as strings, and a NULL column stays null.
     */
    private static final FeeOfferCurrencyDTO _lambda$23_aroundBody178(ResultSet rs, int rownum, JoinPoint point) {
        try {
            FeeOfferCurrencyDTO feeOfferCurrencyDTO = new FeeOfferCurrencyDTO();
            feeOfferCurrencyDTO.setFeeStructureCurrency(rs.getString("fee_structure_currency"));
            feeOfferCurrencyDTO.setFeeOfferCurrency(rs.getString("fee_offer_currency"));
            return feeOfferCurrencyDTO;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Deadlock retry around the row mapper: sleeps 250 ms after each deadlock and gives up after the third attempt.
    private static final Object _lambda$23_aroundBody179$advice(ResultSet rs, int rownum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // Same retry rule as the first wrapper: at most three calls, and a 250 ms sleep after
        // every deadlock, the last one included.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$23_aroundBody178(rs, rownum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * A NULL ofs_new_group_id comes back as 0L.
     */
    private static final Long _lambda$24_aroundBody180(ResultSet rs, int rownum, JoinPoint point) {
        try {
            return rs.getLong("ofs_new_group_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Deadlock retry around the row mapper: sleeps 250 ms after each deadlock and gives up after the third attempt.
    private static final Object _lambda$24_aroundBody181$advice(ResultSet rs, int rownum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // Same retry rule as the first wrapper: at most three calls, and a 250 ms sleep after
        // every deadlock, the last one included.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$24_aroundBody180(rs, rownum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }
}
