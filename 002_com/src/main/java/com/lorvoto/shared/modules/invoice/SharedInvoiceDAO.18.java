package com.lorvoto.shared.modules.invoice;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.invoice.dto.InvoiceDiscountPremiumDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceTaxItemDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceTotalsDTO;
import com.lorvoto.shared.modules.invoice.dto.TaxTypeDTO;
import com.lorvoto.shared.modules.invoice.enums.ChargeType;
import com.lorvoto.shared.modules.invoice.enums.InvoiceLevelAdjustmentType;
import java.sql.ResultSet;
import java.util.List;
import java.util.Map;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Row-mapping bodies which turn result set rows into invoice tax items, tax types, totals,
 * discount/premium entries and lookup map entries, each with a deadlock retry wrapper.
 */
@Repository
public class SharedInvoiceDAO extends BaseDAO {

    /**
     * Builds one tax item from the current row and leaves the cursor where it is.
     */
    private static final InvoiceTaxItemDTO _lambda$17_aroundBody222(SharedInvoiceDAO dao, ResultSet rs, int rowId, JoinPoint point) {
        try {
            final InvoiceTaxItemDTO taxItem = new InvoiceTaxItemDTO();
            // The tax item id and the law firm tax item id are both read from ti_lfo_id, so the
            // two always hold the same value.
            taxItem.setTaxItemId(dao.getLong(rs, "ti_lfo_id"));
            taxItem.setLawFirmTaxItemId(dao.getLong(rs, "ti_lfo_id"));
            taxItem.setLawFirmOfficeId(dao.getLong(rs, "entity_id"));
            taxItem.setName(rs.getString("ti_lfo_name"));
            taxItem.setLawFirmTaxPayerId(rs.getString("ti_lfo_taxpayer_id"));
            taxItem.setTaxType(rs.getString("tax_type"));
            taxItem.setTaxRate(rs.getBigDecimal("ti_lfo_tax_rate"));
            taxItem.setCountryCode(rs.getString("country_code"));
            taxItem.setStateCode(rs.getString("state_code"));
            // Both indicator columns are character flags, and getBooleanFromCharFlag turns them
            // into booleans.
            taxItem.setDefault(dao.getBooleanFromCharFlag(rs.getString("default_ind")));
            taxItem.setSumEffectiveRate(rs.getBigDecimal("sum_eff_rate"));
            taxItem.setWithholding(dao.getBooleanFromCharFlag(rs.getString("withhold_ind")));
            taxItem.setDescription(rs.getString("ti_lfo_desc"));
            taxItem.setChargeType(ChargeType.fromString(rs.getString("charge_type")));
            // The tax-on-tax link comes from parent_ti_lfo_id and stays whatever getLong yields
            // when the item has no parent.
            taxItem.setTaxOnTaxItemId(dao.getLong(rs, "parent_ti_lfo_id"));
            taxItem.setCountryName(rs.getString("country_name_default"));
            taxItem.setStateName(rs.getString("state_name"));
            taxItem.setLawFirmOfficeTaxPayerId(rs.getString("lfo_taxpayer_id"));
            taxItem.setTaxAlias(rs.getString("tax_alias"));
            return taxItem;
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Calls the tax item row body up to three times. A DeadlockLoserDataAccessException is logged,
     * followed by a 250 ms pause, and the row is tried again. Any other exception propagates at
     * once without a retry.
     */
    private static final Object _lambda$17_aroundBody223$advice(SharedInvoiceDAO dao, ResultSet rs, int rowId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            // The counter is 1-based, so "> 1" means a retry happened and "> 2" means the third
            // attempt has failed.
            numAttempts++;
            try {
                Object createResult = _lambda$17_aroundBody222(dao, rs, rowId, joinPoint);
                // The success message is logged only when an earlier attempt hit a deadlock, so a
                // first-try success stays quiet.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return createResult;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                // The pause comes before the limit check, so the third failure still waits 250 ms
                // before it is rethrown. The worst case is three attempts and 750 ms of sleep.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                // The original exception is rethrown unchanged, so callers still see the deadlock
                // type and its cause.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Maps one tax type row. sort_seq is read with getInt, so a SQL NULL becomes 0 and sorts as 0.
     */
    private static final TaxTypeDTO _lambda$18_aroundBody224(SharedInvoiceDAO dao, ResultSet rs, int rowId, JoinPoint point) {
        try {
            final TaxTypeDTO taxType = new TaxTypeDTO();
            taxType.setType(rs.getString("tax_type"));
            taxType.setDescription(rs.getString("tax_desc"));
            taxType.setActive(dao.getBooleanFromCharFlag(rs.getString("active_ind")));
            taxType.setSortSequence(rs.getInt("sort_seq"));
            return taxType;
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Same three-attempt deadlock retry as the tax item wrapper, around the tax type body.
     */
    private static final Object _lambda$18_aroundBody225$advice(SharedInvoiceDAO dao, ResultSet rs, int rowId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object createResult = _lambda$18_aroundBody224(dao, rs, rowId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return createResult;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Plain totals row that adds nothing beyond mapResultSetToInvoiceTotals.
     */
    private static final InvoiceTotalsDTO _lambda$19_aroundBody226(SharedInvoiceDAO dao, ResultSet rs, int rowId, JoinPoint point) {
        try {
            return dao.mapResultSetToInvoiceTotals(rs);
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Same three-attempt deadlock retry, around the plain totals body.
     */
    private static final Object _lambda$19_aroundBody227$advice(SharedInvoiceDAO dao, ResultSet rs, int rowId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object createResult = _lambda$19_aroundBody226(dao, rs, rowId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return createResult;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Totals row extended with workflow and appeal data.
     */
    private static final InvoiceTotalsDTO _lambda$20_aroundBody228(SharedInvoiceDAO dao, ResultSet rs, int rowId, JoinPoint point) {
        try {
            // The currency is read first because both appealed money amounts are built in that
            // row's currency.
            final String currencyId = rs.getString("currency_id");
            final InvoiceTotalsDTO ite = dao.mapResultSetToInvoiceTotals(rs);
            // getLong and getInt turn SQL NULL into 0, so a missing event id or appeal count shows
            // up as 0, not null.
            ite.setMatterWorkflowInvoiceEventId(rs.getLong("matter_wfr_lb_event_id"));
            ite.setWorkflowActionId(rs.getString("workflow_action_id"));
            ite.setInvoiceEventId(rs.getLong("legal_bill_event_id"));
            ite.setAppealCount(rs.getInt("appeal_count"));
            ite.setAppealedFeesAmount(dao.getMoney(rs, "appealed_fees", currencyId));
            ite.setAppealedExpensesAmount(dao.getMoney(rs, "appealed_expenses", currencyId));
            return ite;
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Same three-attempt deadlock retry, around the extended totals body.
     */
    private static final Object _lambda$20_aroundBody229$advice(SharedInvoiceDAO dao, ResultSet rs, int rowId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object createResult = _lambda$20_aroundBody228(dao, rs, rowId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return createResult;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Yields only the ti_lb_id column for each row.
     */
    private static final Long _lambda$21_aroundBody230(SharedInvoiceDAO dao, ResultSet rs, int rowId, JoinPoint point) {
        try {
            return dao.getLong(rs, "ti_lb_id");
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Same three-attempt deadlock retry, around the ti_lb_id body.
     */
    private static final Object _lambda$21_aroundBody231$advice(SharedInvoiceDAO dao, ResultSet rs, int rowId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object createResult = _lambda$21_aroundBody230(dao, rs, rowId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return createResult;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Adds one parameter source per id, each binding the name invoiceTaxItemId. The list order
     * follows the order in which ids are supplied.
     */
    private static final void _lambda$22_aroundBody232(List list, Long id, JoinPoint point) {
        list.add(new MapSqlParameterSource("invoiceTaxItemId", id));
    }

    /**
     * This wrapper has no result to pass on, so it returns null once the add succeeds.
     */
    private static final Object _lambda$22_aroundBody233$advice(List list, Long id, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                _lambda$22_aroundBody232(list, id, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return null;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Fills the caller's map from legal_bill_id to preferred_exchange_rate. put returns the
     * previous value, so the first row for an id yields null.
     */
    private static final Double _lambda$23_aroundBody234(Map map, ResultSet rs, int rowId, JoinPoint point) {
        try {
            // When legal_bill_id repeats, the later row's rate replaces the earlier one. A NULL
            // rate is stored as 0.0 because getDouble returns 0 for SQL NULL.
            return (Double) map.put(rs.getLong("legal_bill_id"), rs.getDouble("preferred_exchange_rate"));
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Same three-attempt deadlock retry, around the exchange rate map body.
     */
    private static final Object _lambda$23_aroundBody235$advice(Map map, ResultSet rs, int rowId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object createResult = _lambda$23_aroundBody234(map, rs, rowId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return createResult;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Keys the rate by bill id and reference number joined with a colon, so bill 42 with reference
     * "A1" gives the key "42:A1".
     */
    private static final Double _lambda$24_aroundBody236(Map map, ResultSet rs, int rowId, JoinPoint point) {
        try {
            // A NULL reference_num is concatenated as the text "null", which gives keys like
            // "42:null". Rows that share both parts overwrite each other.
            return (Double) map.put(rs.getLong("legal_bill_id") + ":" + rs.getString("reference_num"), rs.getDouble("preferred_exchange_rate"));
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Same three-attempt deadlock retry, around the composite-key rate body.
     */
    private static final Object _lambda$24_aroundBody237$advice(Map map, ResultSet rs, int rowId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object createResult = _lambda$24_aroundBody236(map, rs, rowId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return createResult;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Returns office_id as a string and does not touch the DAO.
     */
    private static final String _lambda$25_aroundBody238(ResultSet rs, int rowId, JoinPoint point) {
        try {
            return rs.getString("office_id");
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Same three-attempt deadlock retry, around the office_id body.
     */
    private static final Object _lambda$25_aroundBody239$advice(ResultSet rs, int rowId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object createResult = _lambda$25_aroundBody238(rs, rowId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return createResult;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Maps one invoice-level discount or premium row.
     */
    private static final InvoiceDiscountPremiumDTO _lambda$26_aroundBody240(SharedInvoiceDAO dao, ResultSet rs, int rowId, JoinPoint point) {
        try {
            final InvoiceDiscountPremiumDTO ip = new InvoiceDiscountPremiumDTO();
            ip.setDiscountPremiumId(rs.getLong("legal_bill_adjust_id"));
            ip.setDescription(rs.getString("adjustment_desc"));
            // The raw type is kept only to derive the percentage flag and is not stored itself.
            final String type = rs.getString("adjustment_type");
            // The percentage flag is true only for a non-null type equal to the PRCNT adjustment
            // type. NULL or any other type counts as a fixed amount.
            ip.setPercentageDiscount(type != null && type.equals(InvoiceLevelAdjustmentType.PRCNT.getAdjustmentType()));
            ip.setApplyTo(rs.getString("charge_type"));
            // Both the percentage and the amount are copied whatever the type, so the flag decides
            // which one applies.
            ip.setPercentage(rs.getBigDecimal("adjustment_perc"));
            ip.setAmount(rs.getBigDecimal("adjustment_amt"));
            ip.setInvoiceCurrency(rs.getString("currency_id"));
            ip.setTaxItemId(dao.getLong(rs, "ti_lb_id"));
            return ip;
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Same three-attempt deadlock retry, around the discount/premium body.
     */
    private static final Object _lambda$26_aroundBody241$advice(SharedInvoiceDAO dao, ResultSet rs, int rowId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object createResult = _lambda$26_aroundBody240(dao, rs, rowId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return createResult;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }
}
