package com.lorvoto.shared.modules.matters.reserve;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import java.sql.ResultSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.stereotype.Repository;

/**
 * Row-mapping bodies for this DAO's queries. Each is paired with a static advice method that runs
 * it inside the deadlock retry loop. Because they are static, bodies that need instance members
 * get the DAO through the dao argument.
 */
@Repository
public class SharedMatterReserveDAO extends BaseDAO {

    // Deadlock retry advice: runs the body, retrying after a 250 ms pause on deadlock, and gives up after the third attempt.
    private static final Object _lambda$14_aroundBody127$advice(SharedMatterReserveDAO dao, ResultSet rs, int row,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A retry calls the body again with the same ResultSet and row. The getters read
                // the current row without moving the cursor, so each attempt maps the same row.
                Object result = _lambda$14_aroundBody126(dao, rs, row, joinPoint);
                // The success line is written only when an earlier attempt lost a deadlock, so a
                // first-try success logs nothing.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                // Every lost attempt is logged at error level with its stack trace, even one that
                // a later retry recovers from.
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                // The pause runs before the attempt check, so even the third failure waits 250 ms
                // before it is rethrown. A call that deadlocks every time costs three attempts and
                // 750 ms of sleeping.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                // On the first and second failures numAttempts is 1 and 2, so the loop runs again.
                // On the third failure it is 3, and the original exception object is thrown to the
                // caller.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Maps one indemnity payment row by delegating to indemnityPaymentMapper on the given DAO
     * instance.
     */
    private static final IndemnityPaymentDTO _lambda$15_aroundBody128(SharedMatterReserveDAO dao, ResultSet rs,
            int row, JoinPoint point) {
        try {
            return dao.indemnityPaymentMapper(rs);
        } catch (Throwable thrown) {
            // Any Throwable, SQLException included, passes through rethrow$ and the result is
            // thrown, so no throws clause is needed.
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$15_aroundBody129$advice(SharedMatterReserveDAO dao, ResultSet rs, int row,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Same retry rules as the lambda 14 advice: up to three attempts, with a 250 ms
                // pause after each lost one, the last included.
                Object result = _lambda$15_aroundBody128(dao, rs, row, joinPoint);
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
     * Maps one payment history row. Column labels must match the query's select list. A missing or
     * misnamed label makes the getter throw SQLException, which is not a deadlock and so is never
     * retried.
     */
    private static final IndemnityPaymentHistoryDTO _lambda$16_aroundBody130(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            IndemnityPaymentHistoryDTO paymentHistory = new IndemnityPaymentHistoryDTO();
            // getLong yields 0 for a SQL NULL, so a missing event id reads as 0.
            paymentHistory.setPaymentEventId(rs.getLong("matter_reserve_payment_event_id"));
            paymentHistory.setEventId(rs.getString("event_id"));
            paymentHistory.setFieldName(rs.getString("column_name"));
            paymentHistory.setEventDescription(rs.getString("event_desc"));
            // getTimestamp and getString return null for SQL NULL, so these fields and the ones
            // below may be null.
            paymentHistory.setEventDate(rs.getTimestamp("event_dt"));
            paymentHistory.setOldValue(rs.getString("old_value"));
            paymentHistory.setNewValue(rs.getString("new_value"));
            // The initiated_by column feeds the entity name.
            paymentHistory.setEntityName(rs.getString("initiated_by"));
            paymentHistory.setEventComment(rs.getString("event_comment"));
            paymentHistory.setCurrencyId(rs.getString("currency_id"));
            return paymentHistory;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$16_aroundBody131$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Same retry rules as the lambda 14 advice: up to three attempts, with a 250 ms
                // pause after each lost one, the last included.
                Object result = _lambda$16_aroundBody130(rs, rowNum, joinPoint);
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
     * Maps one reserve recovery history row from the same column labels as payment history, but
     * keyed by matter_reserve_recovery_event_id. Label mismatches fail the same way, without a
     * retry.
     */
    private static final ReserveRecoveryHistoryDTO _lambda$17_aroundBody132(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            ReserveRecoveryHistoryDTO reserveRecoveryHistoryDTO = new ReserveRecoveryHistoryDTO();
            reserveRecoveryHistoryDTO.setReserveRecoveryEventId(rs.getLong("matter_reserve_recovery_event_id"));
            reserveRecoveryHistoryDTO.setFieldName(rs.getString("column_name"));
            reserveRecoveryHistoryDTO.setEventId(rs.getString("event_id"));
            reserveRecoveryHistoryDTO.setEventDescription(rs.getString("event_desc"));
            reserveRecoveryHistoryDTO.setEventDate(rs.getTimestamp("event_dt"));
            reserveRecoveryHistoryDTO.setOldValue(rs.getString("old_value"));
            reserveRecoveryHistoryDTO.setNewValue(rs.getString("new_value"));
            reserveRecoveryHistoryDTO.setEventComment(rs.getString("event_comment"));
            // As in payment history, initiated_by is stored as the entity name.
            reserveRecoveryHistoryDTO.setEntityName(rs.getString("initiated_by"));
            reserveRecoveryHistoryDTO.setCurrencyId(rs.getString("currency_id"));
            return reserveRecoveryHistoryDTO;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$17_aroundBody133$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Same retry rules as the lambda 14 advice: up to three attempts, with a 250 ms
                // pause after each lost one, the last included.
                Object result = _lambda$17_aroundBody132(rs, rowNum, joinPoint);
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

    private static final Long _lambda$18_aroundBody134(SharedMatterReserveDAO dao, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            // Goes through the DAO's own getLong helper, with the ResultSet and label, rather than
            // calling rs.getLong directly.
            return dao.getLong(rs, "matter_reserve_change_reason_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$18_aroundBody135$advice(SharedMatterReserveDAO dao, ResultSet rs,
            int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Same retry rules as the lambda 14 advice. A lost deadlock reruns the getLong
                // helper on the same row.
                Object result = _lambda$18_aroundBody134(dao, rs, rowNum, joinPoint);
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

    private static final Boolean _lambda$19_aroundBody136(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // Reads a column labelled count as a boolean. Under JDBC a numeric 0 or a SQL NULL
            // gives false and 1 gives true, so the query must alias its count as count.
            return rs.getBoolean("count");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$19_aroundBody137$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Same retry rules as the lambda 14 advice. The boolean comes back boxed as an
                // Object.
                Object result = _lambda$19_aroundBody136(rs, rowNum, joinPoint);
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

    private static final String _lambda$20_aroundBody138(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // Returns null when the column is SQL NULL.
            return rs.getString("matter_reserve_guid");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$20_aroundBody139$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Same retry rules as the lambda 14 advice. A null guid is returned as is.
                Object result = _lambda$20_aroundBody138(rs, rowNum, joinPoint);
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

    private static final Long _lambda$21_aroundBody140(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // rs.getLong returns 0 for SQL NULL, so the boxed Long is never null, and a missing id
            // looks like id 0.
            return rs.getLong("matter_reserve_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$21_aroundBody141$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Same retry rules as the lambda 14 advice: up to three attempts, 250 ms apart.
                Object result = _lambda$21_aroundBody140(rs, rowNum, joinPoint);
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

    private static final Long _lambda$22_aroundBody142(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // Same read as the other matter_reserve_id mappers: a SQL NULL becomes 0, never null.
            return rs.getLong("matter_reserve_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$22_aroundBody143$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Same retry rules as the lambda 14 advice: up to three attempts, 250 ms apart.
                Object result = _lambda$22_aroundBody142(rs, rowNum, joinPoint);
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

    private static final Long _lambda$23_aroundBody144(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // Same read as the other matter_reserve_id mappers: a SQL NULL becomes 0, never null.
            return rs.getLong("matter_reserve_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$23_aroundBody145$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Same retry rules as the lambda 14 advice: up to three attempts, 250 ms apart.
                Object result = _lambda$23_aroundBody144(rs, rowNum, joinPoint);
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

    private static final String _lambda$24_aroundBody146(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // Returns null when the column is SQL NULL.
            return rs.getString("matter_reserve_payment_guid");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$24_aroundBody147$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Same retry rules as the lambda 14 advice: up to three attempts, 250 ms apart.
                Object result = _lambda$24_aroundBody146(rs, rowNum, joinPoint);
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

    private static final Long _lambda$25_aroundBody148(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // A SQL NULL payment id comes back as 0, never null.
            return rs.getLong("matter_reserve_payment_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$25_aroundBody149$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Same retry rules as the lambda 14 advice: up to three attempts, 250 ms apart.
                Object result = _lambda$25_aroundBody148(rs, rowNum, joinPoint);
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
