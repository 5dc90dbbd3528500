package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.accrual.dto.AccrualColumnDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualImportMatterDetailsDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodLawfirmOfficeDTO;
import com.lorvoto.shared.modules.accrual.enums.AccrualStatusType;

import java.sql.ResultSet;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class SharedAccrualDAO extends BaseDAO {

    // Runs the wrapped body, retrying after a deadlock; the third failed attempt is rethrown.
    private static final Object _lambda$8_aroundBody157$advice(final ResultSet rs, final int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {

        // Starts at 0 and is incremented before each try, so the check below sees 1, 2 or 3 for
        // the current attempt.
        int numAttempts = 0;

        do {
            numAttempts++;
            try {
                Object result = _lambda$8_aroundBody156(rs, rowNum, joinPoint);
                // The info line is logged only when an earlier attempt hit a deadlock, so a
                // first-try success logs nothing.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch(DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                // The 250 ms sleep comes before this limit check, so the third failure still waits
                // before it is rethrown. At worst there are three attempts and 750 ms of sleeping.
                // Only DeadlockLoserDataAccessException is retried; any other exception leaves on
                // the first attempt.
                if(numAttempts > 2) {
                    throw e;
                }
            }
        } while (true);

    }

    /**
     * Maps one period row. Every column named here must be in the query's select list, or the
     * getter throws SQLException, which the catch hands to rethrow$.
     */
    private static final AccrualPeriodDTO _lambda$9_aroundBody158(final ResultSet rs, final int rowNum, JoinPoint point) {
        try {
            AccrualPeriodDTO period = new AccrualPeriodDTO();

            // rs.getLong returns 0 for SQL NULL, so a missing id arrives as 0, not as null.
            period.setAccrualPeriodId(rs.getLong("accrual_period_id"));
            period.setAccrualId(rs.getLong("accrual_id"));
            period.setClientId(rs.getLong("client_id"));
            // The dates stay java.sql.Date, and SQL NULL stays null, because rs.getDate returns
            // null for NULL.
            period.setDueDate(rs.getDate("due_dt"));
            period.setStartDate(rs.getDate("start_dt"));
            period.setEndDate(rs.getDate("end_dt"));
            period.setExchangeRateDate(rs.getDate("exch_rate_dt"));
            period.setStatusId(AccrualStatusType.fromString(rs.getString("status_id")));
            // rs.getBoolean returns false for SQL NULL, so a null matters_copied_ind reads as "not
            // copied".
            period.setHaveMattersBeenCopied(rs.getBoolean("matters_copied_ind"));

            return period;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$9_aroundBody159$advice(final ResultSet rs, final int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {

        int numAttempts = 0;

        do {
            numAttempts++;
            try {
                // Same three-attempt retry as above. A retry calls the mapper again on the same
                // ResultSet and rowNum without moving the cursor, so it reads the same row again.
                Object result = _lambda$9_aroundBody158(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch(DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if(numAttempts > 2) {
                    throw e;
                }
            }
        } while (true);

    }

    /**
     * A single-column mapper. SQL NULL becomes 0L because of rs.getLong.
     */
    private static final Long _lambda$10_aroundBody160(final ResultSet rs, final int rowNum, JoinPoint point) {
        try {
            return rs.getLong("accrual_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same deadlock retry as the first wrapper: up to three attempts, with a 250 ms sleep after
     * each failure.
     */
    private static final Object _lambda$10_aroundBody161$advice(final ResultSet rs, final int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {

        int numAttempts = 0;

        do {
            numAttempts++;
            try {
                Object result = _lambda$10_aroundBody160(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch(DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if(numAttempts > 2) {
                    throw e;
                }
            }
        } while (true);

    }

    private static final Long _lambda$11_aroundBody162(final ResultSet rs, final int rowNum, JoinPoint point) {
        try {
            return rs.getLong("accrual_period_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same deadlock retry as the first wrapper, here around the accrual_period_id mapper.
     */
    private static final Object _lambda$11_aroundBody163$advice(final ResultSet rs, final int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {

        int numAttempts = 0;

        do {
            numAttempts++;
            try {
                Object result = _lambda$11_aroundBody162(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch(DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if(numAttempts > 2) {
                    throw e;
                }
            }
        } while (true);

    }

    private static final Long _lambda$12_aroundBody164(final ResultSet rs, final int rowNum, JoinPoint point) {
        try {
            return rs.getLong("accrual_event_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same deadlock retry as the first wrapper, here around the accrual_event_id mapper.
     */
    private static final Object _lambda$12_aroundBody165$advice(final ResultSet rs, final int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {

        int numAttempts = 0;

        do {
            numAttempts++;
            try {
                Object result = _lambda$12_aroundBody164(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch(DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if(numAttempts > 2) {
                    throw e;
                }
            }
        } while (true);

    }

    /**
     * This office mapper reads lawfirm_type. The one below reads active_ind instead, so each must
     * be paired with a query that selects its own columns.
     */
    private static final AccrualPeriodLawfirmOfficeDTO _lambda$13_aroundBody166(final ResultSet rs, final int rowNum, JoinPoint point) {
        try {
            AccrualPeriodLawfirmOfficeDTO office = new AccrualPeriodLawfirmOfficeDTO();

            office.setLawfirmOfficeId(rs.getLong("lawfirm_office_id"));
            office.setLawfirmOfficeName(rs.getString("lawfirm_office_name"));
            office.setMatterCount(rs.getLong("matter_count"));
            office.setLawfirmType(rs.getString("lawfirm_type"));

            return office;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same deadlock retry as the first wrapper, here around the office mapper that reads
     * lawfirm_type.
     */
    private static final Object _lambda$13_aroundBody167$advice(final ResultSet rs, final int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {

        int numAttempts = 0;

        do {
            numAttempts++;
            try {
                Object result = _lambda$13_aroundBody166(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch(DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if(numAttempts > 2) {
                    throw e;
                }
            }
        } while (true);

    }

    /**
     * The DAO instance is passed in because the char-flag conversion is an instance helper and
     * this method is static.
     */
    private static final AccrualPeriodLawfirmOfficeDTO _lambda$14_aroundBody168(SharedAccrualDAO dao, final ResultSet rs, final int rowNum, JoinPoint point) {
        try {
            AccrualPeriodLawfirmOfficeDTO office = new AccrualPeriodLawfirmOfficeDTO();

            office.setLawfirmOfficeId(rs.getLong("lawfirm_office_id"));
            office.setLawfirmOfficeName(rs.getString("lawfirm_office_name"));
            office.setMatterCount(rs.getLong("matter_count"));
            // active_ind holds a character flag, not a SQL boolean, so it goes through
            // getBooleanFromCharFlag rather than rs.getBoolean.
            office.setLawfirmOfficeActive(dao.getBooleanFromCharFlag(rs.getString("active_ind")));

            return office;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same deadlock retry, with the DAO passed through so the wrapped mapper can reach its
     * instance helpers.
     */
    private static final Object _lambda$14_aroundBody169$advice(SharedAccrualDAO dao, final ResultSet rs, final int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {

        int numAttempts = 0;

        do {
            numAttempts++;
            try {
                Object result = _lambda$14_aroundBody168(dao, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch(DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if(numAttempts > 2) {
                    throw e;
                }
            }
        } while (true);

    }

    /**
     * Builds one batch parameter set per office. The matter ids come from the map entry keyed by
     * this office id.
     */
    private static final void _lambda$20_aroundBody170(SharedAccrualDAO dao, final List periodOfficeList, final Long accrualPeriodId, final Map matterIds, final Long clientId, final Long lawfirmOfficeId, JoinPoint point) {
        // The whole MapSqlParameterSource chain, including createIdList, is evaluated before add
        // runs. If it throws, nothing is appended, and a retry cannot leave a half-built or
        // duplicate entry.
        periodOfficeList.add(new MapSqlParameterSource().addValue("accrualPeriodId", accrualPeriodId).addValue("lawfirmOfficeId", lawfirmOfficeId)
                .addValue("matterIds", dao.createIdList((Collection) matterIds.get(lawfirmOfficeId))).addValue("clientId", clientId));
    }

    /**
     * Same deadlock retry around the void parameter builder. The list is shared across attempts,
     * but it only grows on a successful add.
     */
    private static final Object _lambda$20_aroundBody171$advice(SharedAccrualDAO dao, final List periodOfficeList, final Long accrualPeriodId, final Map matterIds, final Long clientId, final Long lawfirmOfficeId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {

        int numAttempts = 0;

        do {
            numAttempts++;
            try {
                _lambda$20_aroundBody170(dao, periodOfficeList, accrualPeriodId, matterIds, clientId, lawfirmOfficeId, joinPoint);
                // The wrapped body is void, so a successful attempt returns null to the caller.
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch(DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if(numAttempts > 2) {
                    throw e;
                }
            }
        } while (true);

    }

    /**
     * Ids here go through the DAO's getLong(rs, column) helper instead of the primitive rs.getLong
     * used by the other mappers. Keep that difference in mind when moving columns between them.
     */
    private static final AccrualImportMatterDetailsDTO _lambda$21_aroundBody172(SharedAccrualDAO dao, final ResultSet rs, final int rowNum, JoinPoint point) {
        try {
            AccrualImportMatterDetailsDTO details = new AccrualImportMatterDetailsDTO();

            details.setMatterId(dao.getLong(rs, "matter_id"));
            details.setClientMatterId(rs.getString("client_matter_id"));
            details.setLawfirmMatterId(rs.getString("lawfirm_matter_id"));
            details.setMatterTitle(rs.getString("matter_title"));
            details.setAccrualPeriodEntryId(dao.getLong(rs, "accrual_period_entry_id"));
            details.setLawfirmOfficeId(dao.getLong(rs, "lawfirm_office_id"));
            // Service dates and the invoice date are read with rs.getDate, so a NULL column leaves
            // the field null.
            details.setStartOfDateOfService(rs.getDate("start_date_of_service"));
            details.setEndOfDateOfService(rs.getDate("end_date_of_service"));
            details.setInvoiceNumber(dao.getLong(rs, "invoice_id"));
            details.setInvoiceDate(rs.getDate("invoice_dt"));

            return details;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same deadlock retry around the import-details mapper, with the DAO passed through for
     * getLong.
     */
    private static final Object _lambda$21_aroundBody173$advice(SharedAccrualDAO dao, final ResultSet rs, final int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {

        int numAttempts = 0;

        do {
            numAttempts++;
            try {
                Object result = _lambda$21_aroundBody172(dao, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch(DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if(numAttempts > 2) {
                    throw e;
                }
            }
        } while (true);

    }

    /**
     * matter_id is read as a String here, while the import mapper above reads the same column name
     * as a long.
     */
    private static final String _lambda$22_aroundBody174(final ResultSet rs, final int rowNum, JoinPoint point) {
        try {
            return rs.getString("matter_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same deadlock retry around the String matter_id mapper.
     */
    private static final Object _lambda$22_aroundBody175$advice(final ResultSet rs, final int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {

        int numAttempts = 0;

        do {
            numAttempts++;
            try {
                Object result = _lambda$22_aroundBody174(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch(DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if(numAttempts > 2) {
                    throw e;
                }
            }
        } while (true);

    }

    /**
     * True only for optional columns that are selected. Required columns are always excluded,
     * whether or not they are selected.
     */
    private static final boolean _lambda$23_aroundBody176(final AccrualColumnDTO column, JoinPoint point) {
        return !column.isRequired() && column.isSelected();
    }

    /**
     * Same deadlock retry around the column predicate. The predicate touches no database, so in
     * practice it succeeds on the first attempt.
     */
    private static final Object _lambda$23_aroundBody177$advice(final AccrualColumnDTO column, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {

        int numAttempts = 0;

        do {
            numAttempts++;
            try {
                // The predicate's primitive boolean is boxed because the retry wrapper returns
                // Object.
                Object result = Conversions.booleanObject(_lambda$23_aroundBody176(column, joinPoint));
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch(DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if(numAttempts > 2) {
                    throw e;
                }
            }
        } while (true);
    }
}
