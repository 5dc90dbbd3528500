package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.exception.NotFoundException;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.accrual.dto.AccrualDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodDTO;
import com.lorvoto.shared.modules.accrual.enums.AccrualDatesOfServiceConfig;
import com.lorvoto.shared.modules.common.event.EventType;

import java.util.Date;
import java.util.List;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class SharedAccrualDAO extends BaseDAO {
    /**
     * These static parts are passed to Factory.makeJP. ajc$tjp_26 to ajc$tjp_36 describe the SQL
     * calls handed to SqlLogger, and ajc$tjp_146 to ajc$tjp_149 describe the per-row mapper calls.
     * Each field belongs to a single call site and must not be shared.
     */
    private static JoinPoint.StaticPart ajc$tjp_26;
    private static JoinPoint.StaticPart ajc$tjp_28;
    private static JoinPoint.StaticPart ajc$tjp_30;
    private static JoinPoint.StaticPart ajc$tjp_32;
    private static JoinPoint.StaticPart ajc$tjp_34;
    private static JoinPoint.StaticPart ajc$tjp_36;
    private static JoinPoint.StaticPart ajc$tjp_146;
    private static JoinPoint.StaticPart ajc$tjp_147;
    private static JoinPoint.StaticPart ajc$tjp_148;
    private static JoinPoint.StaticPart ajc$tjp_149;

    // Deadlock retry: up to three attempts, pausing 250 ms after each lost deadlock.
    private static final Object getAccrualReminderDays_aroundBody25$advice(SharedAccrualDAO dao, Long accrualId,
            Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getAccrualReminderDays_aroundBody24(dao, accrualId, clientId, joinPoint);
                // The success message is written only when an earlier attempt failed. For example,
                // failing once and then succeeding logs one error and then "Retry was successful".
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                // Only DeadlockLoserDataAccessException is caught here. Any other exception,
                // including NotFoundException, leaves the loop on the first attempt without a
                // retry or a pause.
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                // The pause runs before the attempt check, so even the third lost deadlock waits
                // 250 ms before rethrowing. In the worst case that is three executions and 750 ms
                // of sleep.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Calls b_accrual_period_reminder_email_upd with the accrual, the period, the new due date,
     * the client and the entity. It is run through the retry wrapper below, so the procedure may
     * execute up to three times.
     */
    private static final void updateAccrualPeriodReminderEmails_aroundBody26(SharedAccrualDAO dao, Long accrualId,
            Long accrualPeriodId, Date newDueDate, Long clientId, Long entityId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("accrualId", accrualId)
                .addValue("accrualPeriodId", accrualPeriodId)
                .addValue("newDueDate", newDueDate)
                .addValue("clientId", clientId)
                .addValue("entityId", entityId);

        String dml = "b_accrual_period_reminder_email_upd :accrualId, :accrualPeriodId, :newDueDate, :clientId, :entityId";
        JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_26, dao, jdbcTemplate, dml, params);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            jdbcTemplate.update(dml, params);
        } finally {
            // logAfter runs in finally, so an attempt that fails, including one that lost a
            // deadlock, is still logged. Each retry produces its own log pair.
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
    }

    /**
     * Retry wrapper for the reminder-email update. It behaves like the other wrappers but has no
     * value to return.
     */
    private static final Object updateAccrualPeriodReminderEmails_aroundBody27$advice(SharedAccrualDAO dao,
            Long accrualId, Long accrualPeriodId, Date newDueDate, Long clientId, Long entityId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                updateAccrualPeriodReminderEmails_aroundBody26(dao, accrualId, accrualPeriodId, newDueDate,
                        clientId, entityId, joinPoint);
                // The wrapped body returns nothing, so the wrapper always hands back null on
                // success. Callers get no row count from this path.
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Loads the periods of one accrual for one client through b_accrual_period_get, mapping each
     * row to an AccrualPeriodDTO.
     */
    private static final List getAccrualPeriods_aroundBody28(SharedAccrualDAO dao, Long accrualId, Long clientId,
            JoinPoint point) {
        try {
            ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
            MapSqlParameterSource params = new MapSqlParameterSource()
                    .addValue("accrualId", accrualId)
                    .addValue("clientId", clientId);

            RowMapper<AccrualPeriodDTO> rowMapper = (rs, rowNum) -> {
                // Each row gets its own join point, built from the result set and the boxed row
                // number, before being mapped through the per-row advice.
                JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_146, null, null, rs, Conversions.intObject(rowNum));
                return (AccrualPeriodDTO) _lambda$9_aroundBody159$advice(rs, rowNum, rowJoinPoint,
                        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
            };

            String dml = "b_accrual_period_get :accrualId, :clientId";
            JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_28, dao, jdbcTemplate,
                    new Object[] { dml, params, rowMapper });
            try {
                SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
                return jdbcTemplate.query(dml, params, rowMapper);
            } finally {
                SqlLogger.aspectOf().logAfter(sqlJoinPoint);
            }

        } catch (EmptyResultDataAccessException e) {
            // Only EmptyResultDataAccessException is turned into NotFoundException. A deadlock
            // exception passes through this catch untouched so the retry loop around this method
            // can see it. The SQL log entry is finished before the translation happens.
            dao.log.error("No accrual periods found for ID {}", accrualId);
            throw new NotFoundException("No accrual periods found with ID: " + accrualId);
        }
    }

    /**
     * Retry wrapper for the period lookup. Every attempt rebuilds the parameters and row mapper
     * and runs the query again from the start.
     */
    private static final Object getAccrualPeriods_aroundBody29$advice(SharedAccrualDAO dao, Long accrualId,
            Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getAccrualPeriods_aroundBody28(dao, accrualId, clientId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Sends every editable field of the accrual to b_accrual_upd and returns the single Long the
     * procedure yields.
     */
    private static final Long updateAccrual_aroundBody30(SharedAccrualDAO dao, AccrualDTO accrualDTO,
            JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        // An emailReminderDays of zero or below is sent as null, so only a positive day count
        // reaches the procedure. A missing dates-of-service config is sent as the NONE type. The
        // exchange-rate configuration type, status and period type are dereferenced and must be
        // non-null.
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("accrualId", accrualDTO.getId())
                .addValue("clientId", accrualDTO.getClientId())
                .addValue("currencyId", accrualDTO.getCurrencyId())
                .addValue("startDt", accrualDTO.getStartDate())
                .addValue("endDt", accrualDTO.getEndDate())
                .addValue("exchRateType", accrualDTO.getExchangeRateConfigurationType().getType())
                .addValue("instruction", accrualDTO.getInstruction())
                .addValue("accrualName", accrualDTO.getAccrualName())
                .addValue("contactOfficeId", accrualDTO.getContactOfficeId())
                .addValue("clientContactId", accrualDTO.getClientContactId())
                .addValue("dueDateDays", accrualDTO.getDueDateDays())
                .addValue("emailReminderDays", accrualDTO.getEmailReminderDays() > 0 ? accrualDTO.getEmailReminderDays() : null)
                .addValue("statusId", accrualDTO.getStatusId().getAccrualStatusCode())
                .addValue("thresholdAmount", accrualDTO.getThresholdAmount())
                .addValue("periodType", accrualDTO.getPeriodType().getAccrualType())
                .addValue("fiscalStructure", accrualDTO.isFiscalCalendarStructure())
                .addValue("servicePeriod", accrualDTO.getDatesOfServiceConfig() != null ?
                        accrualDTO.getDatesOfServiceConfig().getAccrualType() : AccrualDatesOfServiceConfig.NONE.getAccrualType());

        RowMapper<Long> rowMapper = (rs, rowNum) -> {
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_147, null, null, rs, Conversions.intObject(rowNum));
            return (Long) _lambda$10_aroundBody161$advice(rs, rowNum, rowJoinPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowJoinPoint);
        };

        // Each :name here must match a key added to params. The placeholder order is the
        // positional order the procedure receives, so adding or moving a parameter means changing
        // both the map and this string.
        String dml = "b_accrual_upd :accrualId, :clientId, :currencyId, :startDt, :endDt, :exchRateType, :instruction, :accrualName, :contactOfficeId, :clientContactId, :dueDateDays, :emailReminderDays, :statusId, :thresholdAmount, :periodType, :fiscalStructure, :servicePeriod";
        JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_30, dao, jdbcTemplate,
                new Object[] { dml, params, rowMapper });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            // queryForObject expects the procedure to return one row, mapped by rowMapper to the
            // Long this method returns.
            return jdbcTemplate.queryForObject(dml, params, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
    }

    /**
     * Retry wrapper for the accrual update. A repeated attempt resends the same accrualDTO values.
     */
    private static final Object updateAccrual_aroundBody31$advice(SharedAccrualDAO dao, AccrualDTO accrualDTO,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = updateAccrual_aroundBody30(dao, accrualDTO, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Sends one period's dates, exchange-rate date and status to b_accrual_period_upd. The status
     * must be non-null because its code is read directly.
     */
    private static final Long updateAccrualPeriod_aroundBody32(SharedAccrualDAO dao,
            AccrualPeriodDTO accrualPeriodDTO, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("accrualPeriodId", accrualPeriodDTO.getAccrualPeriodId())
                .addValue("accrualId", accrualPeriodDTO.getAccrualId())
                .addValue("clientId", accrualPeriodDTO.getClientId())
                .addValue("dueDt", accrualPeriodDTO.getDueDate())
                .addValue("startDt", accrualPeriodDTO.getStartDate())
                .addValue("endDt", accrualPeriodDTO.getEndDate())
                .addValue("exchRateDt", accrualPeriodDTO.getExchangeRateDate())
                .addValue("statusId", accrualPeriodDTO.getStatusId().getAccrualStatusCode());

        RowMapper<Long> rowMapper = (rs, rowNum) -> {
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_148, null, null, rs, Conversions.intObject(rowNum));
            return (Long) _lambda$11_aroundBody163$advice(rs, rowNum, rowJoinPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowJoinPoint);
        };

        String dml = "b_accrual_period_upd :accrualPeriodId, :accrualId, :clientId, :dueDt, :startDt, :endDt, :exchRateDt, :statusId";
        JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_32, dao, jdbcTemplate,
                new Object[] { dml, params, rowMapper });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            return jdbcTemplate.queryForObject(dml, params, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
    }

    /**
     * Retry wrapper for the period update. The DTO is read again on each attempt, so changes made
     * to it between attempts would be sent.
     */
    private static final Object updateAccrualPeriod_aroundBody33$advice(SharedAccrualDAO dao,
            AccrualPeriodDTO accrualPeriodDTO, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = updateAccrualPeriod_aroundBody32(dao, accrualPeriodDTO, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Removes one period through b_accrual_period_del, passing the client id alongside the period
     * id.
     */
    private static final void deleteAccrualPeriod_aroundBody34(SharedAccrualDAO dao, Long accrualPeriodId,
            Long clientId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("accrualPeriodId", accrualPeriodId)
                .addValue("clientId", clientId);

        String dml = "b_accrual_period_del :accrualPeriodId, :clientId";
        JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_34, dao, jdbcTemplate, dml, params);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            jdbcTemplate.update(dml, params);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
    }

    /**
     * Retry wrapper for the delete. Like the reminder update, it returns null on success.
     */
    private static final Object deleteAccrualPeriod_aroundBody35$advice(SharedAccrualDAO dao, Long accrualPeriodId,
            Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                deleteAccrualPeriod_aroundBody34(dao, accrualPeriodId, clientId, joinPoint);
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Records a history event through b_accrual_history_event_create and returns the Long from the
     * single result row.
     */
    private static final Long createAccrualHistoryEvent_aroundBody36(SharedAccrualDAO dao, Long accrualId,
            Long accrualPeriodId, EventType eventType, Long userId, Long clientId, Long lawfirmOfficeId, Date eventDate,
            String eventComment, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        // eventType must be non-null because its code is read while the parameters are built. The
        // other values are passed to the procedure as given.
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("accrualId", accrualId)
                .addValue("accrualPeriodId", accrualPeriodId)
                .addValue("eventType", eventType.getEventType())
                .addValue("userId", userId)
                .addValue("clientId", clientId)
                .addValue("lawfirmOfficeId", lawfirmOfficeId)
                .addValue("eventDate", eventDate)
                .addValue("eventComment", eventComment);

        RowMapper<Long> rowMapper = (rs, rowNum) -> {
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_149, null, null, rs, Conversions.intObject(rowNum));
            return (Long) _lambda$12_aroundBody165$advice(rs, rowNum, rowJoinPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowJoinPoint);
        };

        String dml = "b_accrual_history_event_create :accrualId, :accrualPeriodId, :eventType, :userId, :clientId, :lawfirmOfficeId, :eventDate, :eventComment";
        JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_36, dao, jdbcTemplate,
                new Object[] { dml, params, rowMapper });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            return jdbcTemplate.queryForObject(dml, params, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
    }
}
