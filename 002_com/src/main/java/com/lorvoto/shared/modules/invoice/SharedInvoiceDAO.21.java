package com.lorvoto.shared.modules.invoice;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.invoice.dto.InvoiceDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceReferenceDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceWorkflowActionDTO;
import com.lorvoto.shared.modules.invoice.enums.InvoiceType;
import com.lorvoto.shared.modules.tax.group.TaxGroupItemDTO;
import java.sql.ResultSet;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.stereotype.Repository;

// Row-mapping bodies for invoice queries and the deadlock-retry wrappers around them.
// Each wrapper runs its body up to three times while the database reports a deadlock,
// pausing 250 ms after every failed attempt.
@Repository
public class SharedInvoiceDAO extends BaseDAO {

    /**
     * Runs _lambda$46_aroundBody280 under the deadlock rule: at most three attempts, with a 250 ms
     * pause after each failure, and the last deadlock is rethrown.
     */
    private static final Object _lambda$46_aroundBody281$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A retry re-runs only this row's mapping against the same ResultSet position. The
                // query itself is not executed again by this loop.
                Object result = _lambda$46_aroundBody280(rs, rowNum, joinPoint);
                // A count above 1 means an earlier attempt hit a deadlock, so success is logged
                // only for a call that recovered.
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
                // The pause comes before this check, so the third failure also waits 250 ms before
                // it is rethrown. The worst case is three attempts and 750 ms of sleep in total.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final Long _lambda$47_aroundBody282(SharedInvoiceDAO dao, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            // This body reads through the DAO's getLong helper, which is why the static body is
            // given the dao instance as a parameter.
            return dao.getLong(rs, "entity_id");
        } catch (Throwable thrown) {
            // Any Throwable, including the checked SQLException from the ResultSet getters, is
            // handed to rethrow$ and whatever it returns is thrown. This lets the body declare no
            // checked exception.
            throw rethrow$(thrown);
        }
    }

    /**
     * Every $advice method from here on repeats the loop above unchanged, and only the wrapped
     * body and its arguments differ. A change to the attempt limit or the delay has to be made in
     * each one.
     */
    private static final Object _lambda$47_aroundBody283$advice(SharedInvoiceDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$47_aroundBody282(dao, rs, rowNum, joinPoint);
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

    private static final Long _lambda$48_aroundBody284(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // rs.getLong returns 0 rather than null for SQL NULL, so a missing id arrives as 0L.
            return rs.getLong("legal_bill_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$48_aroundBody285$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$48_aroundBody284(rs, rowNum, joinPoint);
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

    private static final TaxGroupItemDTO _lambda$49_aroundBody286(SharedInvoiceDAO dao, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            // Each call builds a fresh DTO, so a retried attempt starts from an empty object
            // rather than a partly filled one.
            TaxGroupItemDTO taxItem = new TaxGroupItemDTO();
            // Only the group id goes through dao.getLong. The other columns use the raw getters,
            // where NULL yields null for tax_type, tax_rate and tax_desc, and false for
            // withhold_ind.
            taxItem.setTaxItemGroupId(dao.getLong(rs, "tax_item_lb_group_id"));
            taxItem.setTaxType(rs.getString("tax_type"));
            taxItem.setTaxRate(rs.getBigDecimal("tax_rate"));
            taxItem.setWithholding(rs.getBoolean("withhold_ind"));
            taxItem.setTaxTypeDescription(rs.getString("tax_desc"));
            return taxItem;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$49_aroundBody287$advice(SharedInvoiceDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$49_aroundBody286(dao, rs, rowNum, joinPoint);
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

    private static final Boolean _lambda$50_aroundBody288(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // Any positive value reads as true. Zero, negatives and SQL NULL read as false,
            // because getInt returns 0 for NULL.
            return rs.getInt("legal_bill_activate_queue_ind") > 0;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$50_aroundBody289$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$50_aroundBody288(rs, rowNum, joinPoint);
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
     * The invoice id comes from the caller, not the row, so every mapped row carries the id the
     * query was run for.
     */
    private static final InvoiceDTO _lambda$51_aroundBody290(Long invoiceId, ResultSet rs, int rowNum, JoinPoint point) {
        try {
            InvoiceDTO invoice = new InvoiceDTO();
            invoice.setId(invoiceId);
            // The four id columns use rs.getLong, so a NULL in any of them becomes 0L.
            invoice.setMatterId(rs.getLong("matter_id"));
            invoice.setLawfirmId(rs.getLong("law_firm_id"));
            invoice.setLawfirmOfficeId(rs.getLong("law_firm_office_id"));
            invoice.setClientId(rs.getLong("client_id"));
            invoice.setInvoiceType(InvoiceType.fromCode(rs.getString("legal_bill_type_code")));
            return invoice;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$51_aroundBody291$advice(Long invoiceId, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$51_aroundBody290(invoiceId, rs, rowNum, joinPoint);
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
     * Builds one action per row, and each action holds only that row's invoice id in its invoice
     * id list.
     */
    private static final InvoiceWorkflowActionDTO _lambda$52_aroundBody292(SharedInvoiceDAO dao,
            ResultSet resultSet, int rowNum, JoinPoint point) {
        try {
            InvoiceWorkflowActionDTO action = new InvoiceWorkflowActionDTO();
            action.setWorkflowActionDescription(resultSet.getString("wf_act_desc"));
            action.setWorkflowActionId(resultSet.getString("wf_act_id"));
            // The reassign flag is a character column turned into a boolean by the DAO helper, so
            // the dao instance is passed in.
            action.setReassignAction(dao.getBooleanFromCharFlag(resultSet.getString("is_reassign_action")));
            action.getInvoiceIds().add(dao.getLong(resultSet, "legal_bill_id"));
            return action;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$52_aroundBody293$advice(SharedInvoiceDAO dao, ResultSet resultSet,
            int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$52_aroundBody292(dao, resultSet, rowNum, joinPoint);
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
     * Maps the same columns as the _lambda$52 body and adds the display text.
     */
    private static final InvoiceWorkflowActionDTO _lambda$53_aroundBody294(SharedInvoiceDAO dao,
            ResultSet resultSet, int rowNum, JoinPoint point) {
        try {
            InvoiceWorkflowActionDTO action = new InvoiceWorkflowActionDTO();
            action.setWorkflowActionDescription(resultSet.getString("wf_act_desc"));
            action.setWorkflowActionId(resultSet.getString("wf_act_id"));
            action.setReassignAction(dao.getBooleanFromCharFlag(resultSet.getString("is_reassign_action")));
            action.getInvoiceIds().add(dao.getLong(resultSet, "legal_bill_id"));
            // This line is the only difference from the _lambda$52 mapper: the display text
            // mirrors the description.
            action.setDisplayText(action.getWorkflowActionDescription());
            return action;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$53_aroundBody295$advice(SharedInvoiceDAO dao, ResultSet resultSet,
            int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$53_aroundBody294(dao, resultSet, rowNum, joinPoint);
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

    private static final Long _lambda$54_aroundBody296(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // Reads legal_bill_id with rs.getLong like the _lambda$48 body, so NULL also maps to
            // 0L here.
            return rs.getLong("legal_bill_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$54_aroundBody297$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$54_aroundBody296(rs, rowNum, joinPoint);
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

    private static final Long _lambda$55_aroundBody298(SharedInvoiceDAO dao, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            // Reads the same column as the _lambda$54 body, but through dao.getLong rather than
            // rs.getLong.
            return dao.getLong(rs, "legal_bill_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$55_aroundBody299$advice(SharedInvoiceDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$55_aroundBody298(dao, rs, rowNum, joinPoint);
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
     * matterId and currencyId come from the caller and are identical on every row. The remaining
     * fields are read per row.
     */
    private static final InvoiceReferenceDTO _lambda$56_aroundBody300(SharedInvoiceDAO dao, Long matterId, String currencyId,
            ResultSet rs, int rowNum, JoinPoint point) {
        try {
            InvoiceReferenceDTO invoiceReferenceDTO = new InvoiceReferenceDTO();
            invoiceReferenceDTO.setMatterId(matterId);
            invoiceReferenceDTO.setCurrencyId(currencyId);
            // A NULL legal_bill_id becomes 0L here, while lf_legal_bill_id below stays null for
            // NULL.
            invoiceReferenceDTO.setInvoiceId(rs.getLong("legal_bill_id"));
            invoiceReferenceDTO.setLawfirmInvoiceId(rs.getString("lf_legal_bill_id"));
            invoiceReferenceDTO.setInvoiceType(InvoiceType.fromCode(rs.getString("legal_bill_type_code")));
            invoiceReferenceDTO.setRequestedVat(dao.getBooleanFromCharFlag("requested_vat"));
            return invoiceReferenceDTO;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * This wrapper forwards the caller's matterId and currencyId unchanged on every attempt, so a
     * retry produces the same reference values.
     */
    private static final Object _lambda$56_aroundBody301$advice(SharedInvoiceDAO dao, Long matterId, String currencyId,
            ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$56_aroundBody300(dao, matterId, currencyId, rs, rowNum, joinPoint);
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
