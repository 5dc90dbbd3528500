package com.lorvoto.shared.modules.accrual;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.accrual.dto.AccrualColumnDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualEditDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodEntryDTO;
import com.lorvoto.shared.modules.accrual.enums.AccrualColumnType;

import java.sql.ResultSet;
import java.util.List;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class SharedAccrualDAO extends BaseDAO {

    /**
     * The column type is stored as its enum ordinal, so reordering or inserting AccrualColumnType
     * constants changes what gets written and what the row mapper below reads back. active_ind is
     * always true here, whatever the column's selected flag says.
     */
    private static final MapSqlParameterSource _lambda$24_aroundBody178(final AccrualColumnDTO column, final JoinPoint point) {
        return new MapSqlParameterSource()
                .addValue("accrualId", column.getAccrualId())
                .addValue("clientId", column.getClientId())
                .addValue("accrualColumnType", column.getAccrualColumnType().ordinal())
                .addValue("active_ind", true);
    }

    // Dead-lock retry: up to three attempts, 250 ms apart, before the exception is rethrown.
    private static final Object _lambda$24_aroundBody179$advice(final AccrualColumnDTO column, final JoinPoint thisJoinPoint,
            final DeadLockRetryHandler aspectInstance, final ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                final Object result = _lambda$24_aroundBody178(column, joinPoint);
                // A count above 1 means this success came after at least one deadlock, so only
                // recovered calls log "Retry was successful".
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                // The sleep comes before the attempt check, so the third failure also waits 250 ms
                // before rethrowing. At worst a call spends 750 ms sleeping over three attempts.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                // The counter is 1, 2 or 3 here. Only the third failure rethrows; the first two
                // loop again.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * A size of zero gives an empty array. A negative size throws NegativeArraySizeException,
     * which the retry loop does not catch, so it propagates on the first attempt.
     */
    private static final MapSqlParameterSource[] _lambda$25_aroundBody180(final int size, final JoinPoint point) {
        return new MapSqlParameterSource[size];
    }

    // Dead-lock retry: up to three attempts, 250 ms apart, before the exception is rethrown.
    private static final Object _lambda$25_aroundBody181$advice(final int size, final JoinPoint thisJoinPoint,
            final DeadLockRetryHandler aspectInstance, final ProceedingJoinPoint joinPoint) {
        // Same retry loop as above, wrapped around the array allocation.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                final Object result = _lambda$25_aroundBody180(size, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final void _lambda$26_aroundBody182(final AccrualEditDTO accrualEdit, final List removeParams,
            final List insertParams, final AccrualColumnDTO column, final JoinPoint point) {
        // Ids missing on the column fall back to the ones on accrualEdit.
        // AccrualColumnType.valueOf throws IllegalArgumentException when getType() names no
        // constant, and NullPointerException when it is null. Either escapes the retry loop at
        // once.
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("active_ind", column.isSelected())
                .addValue("clientId", column.getClientId() != null ? column.getClientId() : accrualEdit.getClientId())
                .addValue("accrualId", column.getAccrualId() != null ? column.getAccrualId() : accrualEdit.getId())
                .addValue("accrualColumnType", AccrualColumnType.valueOf(column.getType()).ordinal());
        // Required columns never reach either list. A column is removed only if it is optional,
        // already has an accrualColumnId, and is now deselected. An optional, selected column is
        // inserted whether or not it already has an id. An optional, deselected column with no id
        // goes nowhere.
        if (!column.isRequired() && column.getAccrualColumnId() != null && !column.isSelected()) {
            // The list add is the last step, so an exception thrown earlier leaves both lists
            // untouched and a retried attempt cannot add the same params twice.
            removeParams.add(params);
        } else if (!column.isRequired() && column.isSelected()) {
            insertParams.add(params);
        }
    }

    // Dead-lock retry: up to three attempts, 250 ms apart, before the exception is rethrown.
    @SuppressWarnings("rawtypes")
    private static final Object _lambda$26_aroundBody183$advice(final AccrualEditDTO accrualEdit, final List removeParams,
            final List insertParams, final AccrualColumnDTO column, final JoinPoint thisJoinPoint,
            final DeadLockRetryHandler aspectInstance, final ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                _lambda$26_aroundBody182(accrualEdit, removeParams, insertParams, column, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                // The wrapped body is void, so a successful attempt returns null.
                return null;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final AccrualColumnDTO _lambda$29_aroundBody184(final ResultSet rs, final int rowNum, final JoinPoint point) {
        try {
            final AccrualColumnDTO column = new AccrualColumnDTO();
            // rs.getLong returns 0 for SQL NULL, so a missing id arrives as 0, not null.
            column.setAccrualColumnId(rs.getLong("accrual_column_id"));
            column.setAccrualId(rs.getLong("accrual_id"));
            column.setClientId(rs.getLong("client_id"));
            // A NULL active_ind reads as false, which marks the column as not selected.
            column.setSelected(rs.getBoolean("active_ind"));
            // This is the reverse of the ordinal written above. getInt yields 0 for NULL, which
            // maps to the first constant. An id at or beyond values().length throws
            // ArrayIndexOutOfBoundsException.
            column.setAccrualColumnType(AccrualColumnType.values()[rs.getInt("accrual_column_type_id")]);
            // The type string is taken from the enum, not from a result column.
            column.setType(column.getAccrualColumnType().getType());
            return column;
        } catch (Throwable thrown) {
            // The throw keyword lets the compiler treat this branch as leaving the method, so no
            // return is needed after it.
            throw rethrow$(thrown);
        }
    }

    // Dead-lock retry: up to three attempts, 250 ms apart, before the exception is rethrown.
    private static final Object _lambda$29_aroundBody185$advice(final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint,
            final DeadLockRetryHandler aspectInstance, final ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                final Object result = _lambda$29_aroundBody184(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final Integer _lambda$30_aroundBody186(final ResultSet rs, final int rowNum, final JoinPoint point) {
        try {
            // getInt returns 0 for a NULL count, and autoboxing then gives a non-null Integer.
            return rs.getInt("accrual_count");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Dead-lock retry: up to three attempts, 250 ms apart, before the exception is rethrown.
    private static final Object _lambda$30_aroundBody187$advice(final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint,
            final DeadLockRetryHandler aspectInstance, final ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                final Object result = _lambda$30_aroundBody186(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final AccrualPeriodEntryDTO _lambda$31_aroundBody188(final SharedAccrualDAO dao, final ResultSet rs,
            final int rowNum, final JoinPoint point) {
        try {
            final AccrualPeriodEntryDTO accrualPeriodEntry = new AccrualPeriodEntryDTO();
            accrualPeriodEntry.setAccrualPeriodEntryId(rs.getLong("accrual_period_entry_id"));
            accrualPeriodEntry.setAccrualPeriodLawfirmOfficeId(rs.getLong("accrual_period_lawfirm_office_id"));
            accrualPeriodEntry.setClientId(rs.getLong("client_id"));
            // The invoice id comes from legal_bill_id, and the invoice number from
            // lf_legal_bill_number.
            accrualPeriodEntry.setInvoiceId(rs.getLong("legal_bill_id"));
            accrualPeriodEntry.setLawfirmInvoiceNumber(rs.getString("lf_legal_bill_number"));
            // Unlike the other ids, which use rs.getLong directly, matter_id goes through
            // dao.getLong.
            accrualPeriodEntry.setMatterId(dao.getLong(rs, "matter_id"));
            accrualPeriodEntry.setMatterNumber(rs.getString("matter_number"));
            accrualPeriodEntry.setAmount(rs.getBigDecimal("amount"));
            accrualPeriodEntry.setComment(rs.getString("comment"));
            accrualPeriodEntry.setCurrencyId(rs.getString("currency_id"));
            // Dates come back as java.sql.Date values from getDate, or null when the column is
            // NULL.
            accrualPeriodEntry.setStartOfDateOfService(rs.getDate("start_dt"));
            accrualPeriodEntry.setEndOfDateOfService(rs.getDate("end_dt"));
            accrualPeriodEntry.setMatterTitle(rs.getString("matter_title"));
            accrualPeriodEntry.setInvoiceDate(rs.getDate("legal_bill_dt"));
            accrualPeriodEntry.setLawfirmMatterId(rs.getString("lawfirm_matter_id"));
            return accrualPeriodEntry;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Dead-lock retry: up to three attempts, 250 ms apart, before the exception is rethrown.
    private static final Object _lambda$31_aroundBody189$advice(final SharedAccrualDAO dao, final ResultSet rs, final int rowNum,
            final JoinPoint thisJoinPoint, final DeadLockRetryHandler aspectInstance, final ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                final Object result = _lambda$31_aroundBody188(dao, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final void _lambda$32_aroundBody190(final Long clientId, final List entryParams,
            final AccrualPeriodEntryDTO accrualPeriodEntry, final JoinPoint point) {
        // client_id comes from the clientId argument, not from the entry, and invoice_id is always
        // written as null even though the row mapper fills InvoiceId. matter_title and
        // lawfirm_matter_id are written only when the entry has no matterId; with a matterId both
        // are sent as null.
        final MapSqlParameterSource source = new MapSqlParameterSource()
                .addValue("accrual_period_entry_id", accrualPeriodEntry.getAccrualPeriodEntryId())
                .addValue("accrual_period_lawfirm_office_id", accrualPeriodEntry.getAccrualPeriodLawfirmOfficeId())
                .addValue("client_id", clientId)
                .addValue("invoice_id", null)
                .addValue("lf_legal_bill_number", accrualPeriodEntry.getLawfirmInvoiceNumber())
                .addValue("matter_id", accrualPeriodEntry.getMatterId())
                .addValue("matter_number", accrualPeriodEntry.getMatterNumber())
                .addValue("amount", accrualPeriodEntry.getAmount())
                .addValue("comment", accrualPeriodEntry.getComment())
                .addValue("currency_id", accrualPeriodEntry.getCurrencyId())
                .addValue("start_dt", accrualPeriodEntry.getStartOfDateOfService())
                .addValue("end_dt", accrualPeriodEntry.getEndOfDateOfService())
                .addValue("legal_bill_dt", accrualPeriodEntry.getInvoiceDate())
                .addValue("matter_title", accrualPeriodEntry.getMatterId() != null ? null : accrualPeriodEntry.getMatterTitle())
                .addValue("lawfirm_matter_id", accrualPeriodEntry.getMatterId() != null ? null : accrualPeriodEntry.getLawfirmMatterId());
        // As with the column lists, the add is last, so a failed attempt adds nothing and a retry
        // cannot duplicate the entry.
        entryParams.add(source);
    }

    // Dead-lock retry: up to three attempts, 250 ms apart, before the exception is rethrown.
    @SuppressWarnings("rawtypes")
    private static final Object _lambda$32_aroundBody191$advice(final Long clientId, final List entryParams,
            final AccrualPeriodEntryDTO accrualPeriodEntry, final JoinPoint thisJoinPoint, final DeadLockRetryHandler aspectInstance,
            final ProceedingJoinPoint joinPoint) {
        // Same retry loop as above. The wrapped body is void, so a successful attempt returns
        // null.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                _lambda$32_aroundBody190(clientId, entryParams, accrualPeriodEntry, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return null;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * The parameter names accrualPeriodEntryId and clientId must match the named placeholders in
     * the SQL that uses them.
     */
    private static final MapSqlParameterSource _lambda$33_aroundBody192(final Long clientId, final Long accrualPeriodEntryId, final JoinPoint point) {
        return new MapSqlParameterSource("accrualPeriodEntryId", accrualPeriodEntryId)
                .addValue("clientId", clientId);
    }

    // Dead-lock retry: up to three attempts, 250 ms apart, before the exception is rethrown.
    private static final Object _lambda$33_aroundBody193$advice(final Long clientId, final Long accrualPeriodEntryId, final JoinPoint thisJoinPoint,
            final DeadLockRetryHandler aspectInstance, final ProceedingJoinPoint joinPoint) {
        // Same retry loop as above, around building the two-key parameter source.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                final Object result = _lambda$33_aroundBody192(clientId, accrualPeriodEntryId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final String _lambda$35_aroundBody194(final ResultSet rs, final int rowNum, final JoinPoint point) {
        try {
            // A NULL entity_name comes back as null.
            return rs.getString("entity_name");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Dead-lock retry: up to three attempts, 250 ms apart, before the exception is rethrown.
    private static final Object _lambda$35_aroundBody195$advice(final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint,
            final DeadLockRetryHandler aspectInstance, final ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                final Object result = _lambda$35_aroundBody194(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final Long _lambda$36_aroundBody196(final ResultSet rs, final int rowNum, final JoinPoint point) {
        try {
            // getLong returns 0 for a NULL client_contact_id, and autoboxing then gives a non-null
            // Long of 0.
            return rs.getLong("client_contact_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Dead-lock retry: up to three attempts, 250 ms apart, before the exception is rethrown.
    private static final Object _lambda$36_aroundBody197$advice(final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint,
            final DeadLockRetryHandler aspectInstance, final ProceedingJoinPoint joinPoint) {
        // Same retry loop as above, around the single-column row mapper.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                final Object result = _lambda$36_aroundBody196(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }
}
