package com.lorvoto.shared.modules.matters.reserve;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;

import java.math.BigDecimal;
import java.sql.ResultSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.stereotype.Repository;

/**
 * Repository whose row reads each pull one column, or one mapped row, from the current ResultSet
 * row, and wrap that read in the same three-attempt deadlock retry.
 */
@Repository
public class SharedMatterReserveDAO extends BaseDAO {

    /**
     * Any Throwable from the read, including the checked SQLException, is passed to rethrow$ and
     * thrown from there rather than declared.
     */
    private static final Long _lambda$26_aroundBody150(ResultSet rs, int index, JoinPoint joinPoint) {
        try {
            // getLong yields 0 for SQL NULL, so a missing client_id comes back as 0L and never as
            // null.
            return rs.getLong("client_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Runs the column read up to three times and retries only on DeadlockLoserDataAccessException.
     * Any other exception leaves on the first attempt, with no pause and no log line here. Each
     * retry reads the same column of the same current row, since nothing here moves the cursor.
     */
    private static final Object _lambda$26_aroundBody151$advice(ResultSet rs, int index, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {

        // Retry on deadlock, giving up after the third attempt
        int i = 0;

        // The loop exits only by returning a value or by throwing, and the attempt counter limits
        // it to three passes.
        while (true) {

            i++;
            try {
                Object result = _lambda$26_aroundBody150(rs, index, joinPoint);
                // i > 1 means the read succeeded on the second or third attempt, so this info line
                // always follows at least one logged deadlock.
                if (i > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException dldae) {
                // Every deadlock is logged at error level, including ones that a later attempt
                // recovers from.
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(dldae.getMessage(), dldae);
                DeadlockLoserDataAccessException ex = dldae;
                // The 250 ms pause runs before the attempt count is checked, so the final failure
                // also waits. Three deadlocks in a row cost 3 x 250 = 750 ms of sleep before the
                // exception reaches the caller.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                // i is 1, 2 and 3 on successive attempts, and only the third deadlock passes this
                // check. The first two are logged and then swallowed, and the loop tries again.
                if (i > 2) {
                    // Only the last deadlock is thrown, so the first two can be found only in the
                    // error log.
                    throw ex;
                }
            }
        }
    }


    /**
     * getString returns null for SQL NULL, so callers must accept a null contact name.
     */
    private static final String _lambda$27_aroundBody152(ResultSet rs, int index, JoinPoint joinPoint) {
        try {
            return rs.getString("reserve_contact_name");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same three-attempt loop as above, around the contact name read.
     */
    private static final Object _lambda$27_aroundBody153$advice(ResultSet rs, int index, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {

        // Retry on deadlock, giving up after the third attempt
        int i = 0;

        while (true) {

            i++;
            try {
                Object result = _lambda$27_aroundBody152(rs, index, joinPoint);
                if (i > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException dldae) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(dldae.getMessage(), dldae);
                DeadlockLoserDataAccessException ex = dldae;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if (i > 2) {
                    throw ex;
                }
            }
        }
    }


    /**
     * A NULL matter_reserve_recovery_id reads as 0L, the same as a stored zero.
     */
    private static final Long _lambda$28_aroundBody154(ResultSet rs, int index, JoinPoint joinPoint) {
        try {
            return rs.getLong("matter_reserve_recovery_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same retry loop, around the recovery id read.
     */
    private static final Object _lambda$28_aroundBody155$advice(ResultSet rs, int index, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {

        // Retry on deadlock, giving up after the third attempt
        int i = 0;

        while (true) {

            i++;
            try {
                Object result = _lambda$28_aroundBody154(rs, index, joinPoint);
                if (i > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException dldae) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(dldae.getMessage(), dldae);
                DeadlockLoserDataAccessException ex = dldae;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if (i > 2) {
                    throw ex;
                }
            }
        }
    }


    /**
     * Maps the whole current row through reserveRecoveryMapper on the given instance. A deadlock
     * raised anywhere inside the mapper restarts the entire row mapping.
     */
    private static final MatterReserveRecoveryDTO _lambda$29_aroundBody156(SharedMatterReserveDAO outer, ResultSet rs, int index, JoinPoint joinPoint) {
        try {
            return outer.reserveRecoveryMapper(rs);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * outer is passed in because the mapper is an instance method while this wrapper is static. A
     * retry calls the mapper again on the same row.
     */
    private static final Object _lambda$29_aroundBody157$advice(SharedMatterReserveDAO outer, ResultSet rs, int index, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {

        // Retry on deadlock, giving up after the third attempt
        int i = 0;

        while (true) {

            i++;
            try {
                Object result = _lambda$29_aroundBody156(outer, rs, index, joinPoint);
                if (i > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException dldae) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(dldae.getMessage(), dldae);
                DeadlockLoserDataAccessException ex = dldae;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if (i > 2) {
                    throw ex;
                }
            }
        }
    }


    /**
     * Same row mapping as the reserveRecoveryMapper read above.
     */
    private static final MatterReserveRecoveryDTO _lambda$30_aroundBody158(SharedMatterReserveDAO outer, ResultSet rs, int index, JoinPoint joinPoint) {
        try {
            return outer.reserveRecoveryMapper(rs);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same three-attempt retry, around the second row-mapping read.
     */
    private static final Object _lambda$30_aroundBody159$advice(SharedMatterReserveDAO outer, ResultSet rs, int index, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {

        // Retry on deadlock, giving up after the third attempt
        int i = 0;

        while (true) {

            i++;
            try {
                Object result = _lambda$30_aroundBody158(outer, rs, index, joinPoint);
                if (i > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException dldae) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(dldae.getMessage(), dldae);
                DeadlockLoserDataAccessException ex = dldae;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if (i > 2) {
                    throw ex;
                }
            }
        }
    }


    /**
     * A NULL matter_id reads as 0L, so a zero id cannot be told apart from a missing one here.
     */
    private static final Long _lambda$31_aroundBody160(ResultSet rs, int index, JoinPoint joinPoint) {
        try {
            return rs.getLong("matter_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same retry loop, around the matter_id read.
     */
    private static final Object _lambda$31_aroundBody161$advice(ResultSet rs, int index, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {

        // Retry on deadlock, giving up after the third attempt
        int i = 0;

        while (true) {

            i++;
            try {
                Object result = _lambda$31_aroundBody160(rs, index, joinPoint);
                if (i > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException dldae) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(dldae.getMessage(), dldae);
                DeadlockLoserDataAccessException ex = dldae;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if (i > 2) {
                    throw ex;
                }
            }
        }
    }


    /**
     * Same matter_id read as above, with the same 0L-for-NULL result.
     */
    private static final Long _lambda$32_aroundBody162(ResultSet rs, int index, JoinPoint joinPoint) {
        try {
            return rs.getLong("matter_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same retry loop, around this matter_id read.
     */
    private static final Object _lambda$32_aroundBody163$advice(ResultSet rs, int index, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {

        // Retry on deadlock, giving up after the third attempt
        int i = 0;

        while (true) {

            i++;
            try {
                Object result = _lambda$32_aroundBody162(rs, index, joinPoint);
                if (i > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException dldae) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(dldae.getMessage(), dldae);
                DeadlockLoserDataAccessException ex = dldae;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if (i > 2) {
                    throw ex;
                }
            }
        }
    }


    /**
     * getBoolean returns false for SQL NULL, so an unset is_amount_updated reads the same as an
     * explicit false.
     */
    private static final Boolean _lambda$33_aroundBody164(ResultSet rs, int index, JoinPoint joinPoint) {
        try {
            return rs.getBoolean("is_amount_updated");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same retry loop, around the is_amount_updated read.
     */
    private static final Object _lambda$33_aroundBody165$advice(ResultSet rs, int index, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {

        // Retry on deadlock, giving up after the third attempt
        int i = 0;

        while (true) {

            i++;
            try {
                Object result = _lambda$33_aroundBody164(rs, index, joinPoint);
                if (i > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException dldae) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(dldae.getMessage(), dldae);
                DeadlockLoserDataAccessException ex = dldae;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if (i > 2) {
                    throw ex;
                }
            }
        }
    }


    /**
     * The guid is read as text and comes back null when the column is NULL.
     */
    private static final String _lambda$34_aroundBody166(ResultSet rs, int index, JoinPoint joinPoint) {
        try {
            return rs.getString("matter_reserve_recovery_guid");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same retry loop, around the guid read.
     */
    private static final Object _lambda$34_aroundBody167$advice(ResultSet rs, int index, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {

        // Retry on deadlock, giving up after the third attempt
        int i = 0;

        while (true) {

            i++;
            try {
                Object result = _lambda$34_aroundBody166(rs, index, joinPoint);
                if (i > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException dldae) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(dldae.getMessage(), dldae);
                DeadlockLoserDataAccessException ex = dldae;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if (i > 2) {
                    throw ex;
                }
            }
        }
    }


    /**
     * Same recovery id read as above. NULL maps to 0L.
     */
    private static final Long _lambda$35_aroundBody168(ResultSet rs, int index, JoinPoint joinPoint) {
        try {
            return rs.getLong("matter_reserve_recovery_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same retry loop, around this recovery id read.
     */
    private static final Object _lambda$35_aroundBody169$advice(ResultSet rs, int index, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {

        // Retry on deadlock, giving up after the third attempt
        int i = 0;

        while (true) {

            i++;
            try {
                Object result = _lambda$35_aroundBody168(rs, index, joinPoint);
                if (i > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException dldae) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(dldae.getMessage(), dldae);
                DeadlockLoserDataAccessException ex = dldae;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if (i > 2) {
                    throw ex;
                }
            }
        }
    }


    /**
     * Unlike the getLong reads, getBigDecimal returns null for SQL NULL rather than zero, so
     * callers must check for null before doing arithmetic.
     */
    private static final BigDecimal _lambda$36_aroundBody170(ResultSet rs, int index, JoinPoint joinPoint) {
        try {
            return rs.getBigDecimal("recovery_amount");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same retry loop, around the recovery_amount read.
     */
    private static final Object _lambda$36_aroundBody171$advice(ResultSet rs, int index, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {

        // Retry on deadlock, giving up after the third attempt
        int i = 0;

        while (true) {

            i++;
            try {
                Object result = _lambda$36_aroundBody170(rs, index, joinPoint);
                if (i > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException dldae) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(dldae.getMessage(), dldae);
                DeadlockLoserDataAccessException ex = dldae;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if (i > 2) {
                    throw ex;
                }
            }
        }
    }


    /**
     * currency_id is read as a String, so it keeps whatever text the column holds and is null for
     * SQL NULL.
     */
    private static final String _lambda$37_aroundBody172(ResultSet rs, int index, JoinPoint joinPoint) {
        try {
            return rs.getString("currency_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same retry loop, around the currency_id read.
     */
    private static final Object _lambda$37_aroundBody173$advice(ResultSet rs, int index, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {

        // Retry on deadlock, giving up after the third attempt
        int i = 0;

        while (true) {

            i++;
            try {
                Object result = _lambda$37_aroundBody172(rs, index, joinPoint);
                if (i > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException dldae) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(dldae.getMessage(), dldae);
                DeadlockLoserDataAccessException ex = dldae;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if (i > 2) {
                    throw ex;
                }
            }
        }
    }


    /**
     * Same matter_id read as above. NULL maps to 0L.
     */
    private static final Long _lambda$38_aroundBody174(ResultSet rs, int index, JoinPoint joinPoint) {
        try {
            return rs.getLong("matter_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same retry loop, around this matter_id read.
     */
    private static final Object _lambda$38_aroundBody175$advice(ResultSet rs, int index, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {

        // Retry on deadlock, giving up after the third attempt
        int i = 0;

        while (true) {

            i++;
            try {
                Object result = _lambda$38_aroundBody174(rs, index, joinPoint);
                if (i > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException dldae) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(dldae.getMessage(), dldae);
                DeadlockLoserDataAccessException ex = dldae;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if (i > 2) {
                    throw ex;
                }
            }
        }
    }

}
