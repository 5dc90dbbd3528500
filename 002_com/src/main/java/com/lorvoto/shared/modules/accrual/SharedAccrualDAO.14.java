package com.lorvoto.shared.modules.accrual;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.accrual.dto.AccrualDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualOverviewDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualRecurrenceConfigDTO;
import com.lorvoto.shared.modules.accrual.enums.AccrualDatesOfServiceConfig;
import com.lorvoto.shared.modules.accrual.enums.AccrualExchangeRateConfigurationType;
import com.lorvoto.shared.modules.accrual.enums.AccrualLawFirmStatusType;
import com.lorvoto.shared.modules.accrual.enums.AccrualStatusType;
import com.lorvoto.shared.modules.accrual.enums.AccrualType;
import com.lorvoto.shared.modules.common.entity.dto.ClientOfficeDTO;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;

import java.sql.ResultSet;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.stereotype.Repository;

/**
 * Repository for accrual rows. Each row mapper is paired with a deadlock-retry wrapper of the same
 * shape. Every mapper reads columns by label, so each query that feeds one must select every label
 * that mapper reads, or the ResultSet throws.
 */
@Repository
public class SharedAccrualDAO extends BaseDAO {

    // Deadlock retry: runs the body, waits 250 ms after each deadlock and gives up after the third attempt.
    private static final Object checkAccrualColumnUpdates_aroundBody139$advice(SharedAccrualDAO dao,
            Long accrualId, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Each attempt reruns the whole body with the same accrualId and clientId.
                // Whatever the body does must give the same outcome when it runs again after a
                // deadlock.
                Object result = checkAccrualColumnUpdates_aroundBody138(dao, accrualId, clientId, joinPoint);
                // The success line is logged only when an earlier attempt deadlocked, so a
                // first-try success leaves no log entry.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                // Only the exception from the current attempt is kept. The one thrown after the
                // third attempt is the last deadlock, and the earlier ones only reach the error
                // log.
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                // The sleep runs before this check, so the third deadlock still waits 250 ms
                // before it is rethrown. A call that fails three times takes at least 750 ms in
                // sleeps alone.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Maps one joined row into an overview: the accrual, its client contact and its contact
     * office. getLong and getInt read SQL NULL as 0, getBoolean reads it as false, and getDate and
     * getString read it as null.
     */
    private static final AccrualOverviewDTO _lambda$0_aroundBody140(SharedAccrualDAO dao
            , ResultSet rs, int i, JoinPoint joinPoint) {
        try {
            AccrualOverviewDTO accrualOverview = new AccrualOverviewDTO();
            AccrualDTO accrual = new AccrualDTO();
            accrual.setId(rs.getLong("accrual_id"));
            accrual.setClientId(rs.getLong("client_id"));
            accrual.setClientName(rs.getString("client_name"));
            accrual.setCurrencyId(rs.getString("currency_id"));
            accrual.setStartDate(rs.getDate("start_dt"));
            accrual.setEndDate(rs.getDate("end_dt"));
            accrual.setExchangeRateConfigurationType(AccrualExchangeRateConfigurationType.fromString(rs.getString("exch_rate_type")));
            accrual.setInstruction(rs.getString("instruction"));
            accrual.setAccrualName(rs.getString("accrual_name"));
            // A NULL contact id reads as 0 here. That 0 is then copied into the contact entity
            // below.
            accrual.setClientContactId(rs.getLong("client_contact_id"));
            // A NULL office id reads as 0 here, and the office DTO below receives the same 0.
            accrual.setContactOfficeId(rs.getLong("contact_office_id"));
            accrual.setClientContactEmailAddress(rs.getString("client_contact_email"));
            accrual.setDueDateDays(rs.getInt("due_date_days"));
            // A positive value is kept. Zero, a negative value and SQL NULL (read by getInt as 0)
            // all become -1. For example 7 stays 7, while 0 and NULL both give -1.
            accrual.setEmailReminderDays(rs.getInt("email_reminder_days") > 0 ? rs.getInt("email_reminder_days") : -1);
            accrual.setStatusId(AccrualStatusType.fromString(rs.getString("status_id")));
            accrual.setCreateDate(rs.getDate("create_dt"));
            accrual.setLastUpdatedDate(rs.getDate("last_updated_dt"));
            accrual.setThresholdAmount(dao.getBigDecimal(rs, "threshold_amount"));
            accrual.setPeriodType(AccrualType.fromString(rs.getString("period_type")));
            accrual.setFiscalCalendarStructure(rs.getBoolean("calendar_structure_ind"));
            accrual.setDatesOfServiceConfig(AccrualDatesOfServiceConfig.fromString(rs.getString("service_period")));

            accrualOverview.setAccrual(accrual);

            EntityDTO clientContact = new EntityDTO();
            // The id comes from the accrual just filled in, not from a second column read, so the
            // contact entity and the accrual always carry the same contact id.
            clientContact.setEntityId(accrual.getClientContactId());
            clientContact.setEntityName(rs.getString("client_contact_name"));
            // The contact's active state comes from the client_active_ind column through the
            // shared char-flag helper, the same conversion used for lawfirm_office_assigned.
            clientContact.setActive(dao.getBooleanFromCharFlag(rs.getString("client_active_ind")));
            accrualOverview.setClientContact(clientContact);

            ClientOfficeDTO contactOffice = new ClientOfficeDTO();
            // As with the contact, the office id is taken from the accrual, so both objects hold
            // the same value.
            contactOffice.setId(accrual.getContactOfficeId());
            contactOffice.setName(rs.getString("contact_office_name"));
            contactOffice.setDivisionId(rs.getLong("division_id"));
            accrualOverview.setContactOffice(contactOffice);
            return accrualOverview;
        } catch (Throwable thrown) {
            // Every failure, including SQLException from a missing or unreadable column, goes to
            // rethrow$, and whatever it returns is thrown. No partly built overview is returned.
            throw rethrow$(thrown);
        }
    }

    // Deadlock retry: runs the body, waits 250 ms after each deadlock and gives up after the third attempt.
    private static final Object _lambda$0_aroundBody141$advice(SharedAccrualDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A retry calls the mapper again on the same ResultSet and row number. Nothing
                // here moves the cursor, so a second attempt re-reads the same row.
                Object result = _lambda$0_aroundBody140(dao, rs, rowNum, joinPoint);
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
     * Maps one recurrence-config row. The four copy, email and request flags read SQL NULL as
     * false, and the ids read NULL as 0.
     */
    private static final AccrualRecurrenceConfigDTO _lambda$1_aroundBody142(ResultSet resultSet, int i, JoinPoint joinPoint) {
        try {
            AccrualRecurrenceConfigDTO recurrenceConfig = new AccrualRecurrenceConfigDTO();
            recurrenceConfig.setAccrualId(resultSet.getLong("accrual_id"));
            recurrenceConfig.setAccrualRecurrenceConfigId(resultSet.getLong("accrual_recurrence_config_id"));
            recurrenceConfig.setCopyLawfirmsToNewPeriod(resultSet.getBoolean("copy_over_lawfirms"));
            recurrenceConfig.setCopyMattersToNewPeriod(resultSet.getBoolean("copy_over_matters"));
            recurrenceConfig.setSendEmailAfterPeriodCreation(resultSet.getBoolean("send_email"));
            recurrenceConfig.setAutoRequestNewPeriod(resultSet.getBoolean("auto_request"));
            recurrenceConfig.setClientId(resultSet.getLong("client_id"));
            return recurrenceConfig;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Deadlock retry: runs the body, waits 250 ms after each deadlock and gives up after the third attempt.
    private static final Object _lambda$1_aroundBody143$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$1_aroundBody142(rs, rowNum, joinPoint);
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
     * A NULL has_recurrence_config reads as false, the same as an explicit false.
     */
    private static final Boolean _lambda$2_aroundBody144(ResultSet resultSet, int i, JoinPoint joinPoint) {
        try {
            return resultSet.getBoolean("has_recurrence_config");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Deadlock retry: runs the body, waits 250 ms after each deadlock and gives up after the third attempt.
    private static final Object _lambda$2_aroundBody145$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$2_aroundBody144(rs, rowNum, joinPoint);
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
     * This period mapping fills exch_rate_dt and client_id but not accrual_name, which stays at
     * the DTO's default.
     */
    private static final AccrualPeriodDTO _lambda$3_aroundBody146(ResultSet resultSet, int i, JoinPoint joinPoint) {
        try {
            AccrualPeriodDTO period = new AccrualPeriodDTO();
            period.setAccrualId(resultSet.getLong("accrual_id"));
            period.setAccrualPeriodId(resultSet.getLong("accrual_period_id"));
            period.setDueDate(resultSet.getDate("due_dt"));
            period.setStartDate(resultSet.getDate("start_dt"));
            period.setEndDate(resultSet.getDate("end_dt"));
            period.setExchangeRateDate(resultSet.getDate("exch_rate_dt"));
            period.setStatusId(AccrualStatusType.fromString(resultSet.getString("status_id")));
            period.setClientId(resultSet.getLong("client_id"));
            return period;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Deadlock retry: runs the body, waits 250 ms after each deadlock and gives up after the third attempt.
    private static final Object _lambda$3_aroundBody147$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$3_aroundBody146(rs, rowNum, joinPoint);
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
     * A NULL accrual_period_id reads as 0, so a 0 from this mapper cannot be told apart from a
     * NULL column.
     */
    private static final Long _lambda$4_aroundBody148(ResultSet resultSet, int i, JoinPoint joinPoint) {
        try {
            return resultSet.getLong("accrual_period_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Deadlock retry: runs the body, waits 250 ms after each deadlock and gives up after the third attempt.
    private static final Object _lambda$4_aroundBody149$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$4_aroundBody148(rs, rowNum, joinPoint);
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
     * Unlike the period mapper above, this one reads accrual_name and leaves the exchange-rate
     * date and client id unset. A query feeding it needs no exch_rate_dt or client_id column.
     */
    private static final AccrualPeriodDTO _lambda$5_aroundBody150(ResultSet resultSet, int i, JoinPoint joinPoint) {
        try {
            AccrualPeriodDTO period = new AccrualPeriodDTO();
            period.setAccrualId(resultSet.getLong("accrual_id"));
            period.setAccrualPeriodId(resultSet.getLong("accrual_period_id"));
            period.setDueDate(resultSet.getDate("due_dt"));
            period.setAccrualName(resultSet.getString("accrual_name"));
            period.setStartDate(resultSet.getDate("start_dt"));
            period.setEndDate(resultSet.getDate("end_dt"));
            period.setStatusId(AccrualStatusType.fromString(resultSet.getString("status_id")));
            return period;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Deadlock retry: runs the body, waits 250 ms after each deadlock and gives up after the third attempt.
    private static final Object _lambda$5_aroundBody151$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$5_aroundBody150(rs, rowNum, joinPoint);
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
     * Same columns and result as the mapper above. A change to one that should apply to both must
     * be made in both.
     */
    private static final AccrualPeriodDTO _lambda$6_aroundBody152(ResultSet resultSet, int i, JoinPoint joinPoint) {
        try {
            AccrualPeriodDTO period = new AccrualPeriodDTO();
            period.setAccrualId(resultSet.getLong("accrual_id"));
            period.setAccrualPeriodId(resultSet.getLong("accrual_period_id"));
            period.setDueDate(resultSet.getDate("due_dt"));
            period.setAccrualName(resultSet.getString("accrual_name"));
            period.setStartDate(resultSet.getDate("start_dt"));
            period.setEndDate(resultSet.getDate("end_dt"));
            period.setStatusId(AccrualStatusType.fromString(resultSet.getString("status_id")));
            return period;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Deadlock retry: runs the body, waits 250 ms after each deadlock and gives up after the third attempt.
    private static final Object _lambda$6_aroundBody153$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$6_aroundBody152(rs, rowNum, joinPoint);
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
     * The lawfirm_office_assigned column is read as a string and converted with the shared
     * char-flag helper, not with ResultSet.getBoolean.
     */
    private static final Boolean _lambda$7_aroundBody154(SharedAccrualDAO dao
            , ResultSet rs, int i, JoinPoint joinPoint) {
        try {
            return dao.getBooleanFromCharFlag(rs.getString("lawfirm_office_assigned"));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Deadlock retry: runs the body, waits 250 ms after each deadlock and gives up after the third attempt.
    private static final Object _lambda$7_aroundBody155$advice(SharedAccrualDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$7_aroundBody154(dao, rs, rowNum, joinPoint);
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

    private static final AccrualLawFirmStatusType _lambda$8_aroundBody156(ResultSet rs, int i, JoinPoint joinPoint) {
        try {
            // Reads only status_id. Whatever fromString does with a null or unknown value decides
            // the result for a NULL column.
            return AccrualLawFirmStatusType.fromString(rs.getString("status_id"));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
}
