package com.lorvoto.shared.security;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;

import java.sql.ResultSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.stereotype.Component;

/**
 * Spring component holding row readers. Each reader is paired with an $advice method that runs it
 * under the deadlock retry rules from DeadLockRetryHandler.
 */
@Component
public class SharedSecurityAccessDAO extends BaseDAO {

    // Deadlock retry around the row mapper: up to three attempts, 250 ms pause after each deadlock.
    private static final Object _lambda$29_aroundBody213$advice(ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint,
       DeadLockRetryHandler aspectInstance,
       ProceedingJoinPoint joinPoint) {
        // This is the count of calls made so far. It starts at 0 so that the increment below makes
        // the first attempt number 1.
        int numAttempts = 0;
        for (;;) {
            numAttempts++;
            try {
                // Each retry calls the mapper again with the same rs and rowNum. The body moves no
                // cursor, so every attempt rereads the current row.
                Object ret = _lambda$29_aroundBody212(rs, rowNum, joinPoint);
                // numAttempts passes 1 only after a caught deadlock, so this message appears only
                // when an earlier attempt failed.
                if (numAttempts > 1) {
                    com.lorvoto.shared.jdbc.DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info(
                            "Retry was successful");
                }
                return ret;
            } catch (DeadlockLoserDataAccessException ex) {
                com.lorvoto.shared.jdbc.DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex
                        .getMessage(), ex);
                com.lorvoto.shared.jdbc.DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                // The pause at 34 runs before this check, so the third deadlock still waits 250 ms
                // before it is rethrown. A call that deadlocks every time spends 3 x 250 = 750 ms
                // asleep. Raising the limit here changes both the attempt count and that total.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final Boolean _lambda$30_aroundBody214(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // JDBC getInt returns 0 for SQL NULL, so a NULL column reads as false, as do zero and
            // negative values.
            return rs.getInt("number_of_relationships") > 0;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$30_aroundBody215$advice(ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint,
       DeadLockRetryHandler aspectInstance,
       ProceedingJoinPoint joinPoint) {
        // The same retry rules as the advice at 17 apply here. Only deadlocks are retried, and the
        // 250 ms pause comes before the limit check.
        int numAttempts = 0;
        for (;;) {
            numAttempts++;
            try {
                Object ret = _lambda$30_aroundBody214(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    com.lorvoto.shared.jdbc.DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info(
                            "Retry was successful");
                }
                return ret;
            } catch (DeadlockLoserDataAccessException ex) {
                com.lorvoto.shared.jdbc.DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex
                        .getMessage(), ex);
                com.lorvoto.shared.jdbc.DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final Boolean _lambda$31_aroundBody216(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // A NULL saved_view_access reads as false, as does any value below 1.
            return rs.getInt("saved_view_access") > 0;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$31_aroundBody217$advice(ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint,
       DeadLockRetryHandler aspectInstance,
       ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        for (;;) {
            numAttempts++;
            try {
                Object ret = _lambda$31_aroundBody216(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    com.lorvoto.shared.jdbc.DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info(
                            "Retry was successful");
                }
                return ret;
            } catch (DeadlockLoserDataAccessException ex) {
                com.lorvoto.shared.jdbc.DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex
                        .getMessage(), ex);
                com.lorvoto.shared.jdbc.DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final Boolean _lambda$32_aroundBody218(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // The comparison maps NULL, zero and negative values to false, and any positive value
            // to true.
            return rs.getInt("can_update_recovery") > 0;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * A deadlock while reading can_update_recovery is retried at most twice more, with the same
     * row each time.
     */
    private static final Object _lambda$32_aroundBody219$advice(ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint,
       DeadLockRetryHandler aspectInstance,
       ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        for (;;) {
            numAttempts++;
            try {
                Object ret = _lambda$32_aroundBody218(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    com.lorvoto.shared.jdbc.DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info(
                            "Retry was successful");
                }
                return ret;
            } catch (DeadlockLoserDataAccessException ex) {
                com.lorvoto.shared.jdbc.DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex
                        .getMessage(), ex);
                com.lorvoto.shared.jdbc.DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final Boolean _lambda$33_aroundBody220(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // A NULL is_client_user reads as false, because getInt maps it to 0.
            return rs.getInt("is_client_user") > 0;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$33_aroundBody221$advice(ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint,
       DeadLockRetryHandler aspectInstance,
       ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        for (;;) {
            numAttempts++;
            try {
                Object ret = _lambda$33_aroundBody220(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    com.lorvoto.shared.jdbc.DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info(
                            "Retry was successful");
                }
                return ret;
            } catch (DeadlockLoserDataAccessException ex) {
                com.lorvoto.shared.jdbc.DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex
                        .getMessage(), ex);
                com.lorvoto.shared.jdbc.DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final Integer _lambda$34_aroundBody222(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // The value is boxed from getInt, so a NULL security_count comes back as 0, never as
            // null.
            return rs.getInt("security_count");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * An Integer result is returned as Object. Callers get the boxed count, or the last deadlock
     * after three failed attempts.
     */
    private static final Object _lambda$34_aroundBody223$advice(ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint,
       DeadLockRetryHandler aspectInstance,
       ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        for (;;) {
            numAttempts++;
            try {
                Object ret = _lambda$34_aroundBody222(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    com.lorvoto.shared.jdbc.DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info(
                            "Retry was successful");
                }
                return ret;
            } catch (DeadlockLoserDataAccessException ex) {
                com.lorvoto.shared.jdbc.DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex
                        .getMessage(), ex);
                com.lorvoto.shared.jdbc.DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final Integer _lambda$35_aroundBody224(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // The same column and NULL rule as the reader at 176. A NULL count is returned as 0.
            return rs.getInt("security_count");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$35_aroundBody225$advice(ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint,
       DeadLockRetryHandler aspectInstance,
       ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        for (;;) {
            numAttempts++;
            try {
                Object ret = _lambda$35_aroundBody224(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    com.lorvoto.shared.jdbc.DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info(
                            "Retry was successful");
                }
                return ret;
            } catch (DeadlockLoserDataAccessException ex) {
                com.lorvoto.shared.jdbc.DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex
                        .getMessage(), ex);
                com.lorvoto.shared.jdbc.DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final Boolean _lambda$36_aroundBody226(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // This reads the same column that the body at 110 reads with getInt(...) > 0. Both
            // agree on 0, 1 and NULL, with NULL reading as false. For other values getBoolean is
            // left to the driver, while > 0 treats every positive number as true.
            return rs.getBoolean("can_update_recovery");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$36_aroundBody227$advice(ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint,
       DeadLockRetryHandler aspectInstance,
       ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        for (;;) {
            numAttempts++;
            try {
                Object ret = _lambda$36_aroundBody226(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    com.lorvoto.shared.jdbc.DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info(
                            "Retry was successful");
                }
                return ret;
            } catch (DeadlockLoserDataAccessException ex) {
                com.lorvoto.shared.jdbc.DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex
                        .getMessage(), ex);
                com.lorvoto.shared.jdbc.DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final Integer _lambda$37_aroundBody228(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // The same security_count read as at 176, with NULL returned as 0.
            return rs.getInt("security_count");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$37_aroundBody229$advice(ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint,
       DeadLockRetryHandler aspectInstance,
       ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        for (;;) {
            numAttempts++;
            try {
                Object ret = _lambda$37_aroundBody228(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    com.lorvoto.shared.jdbc.DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info(
                            "Retry was successful");
                }
                return ret;
            } catch (DeadlockLoserDataAccessException ex) {
                com.lorvoto.shared.jdbc.DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex
                        .getMessage(), ex);
                com.lorvoto.shared.jdbc.DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final Integer _lambda$38_aroundBody230(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // The same security_count read as at 176, with NULL returned as 0.
            return rs.getInt("security_count");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$38_aroundBody231$advice(ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint,
       DeadLockRetryHandler aspectInstance,
       ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        for (;;) {
            numAttempts++;
            try {
                Object ret = _lambda$38_aroundBody230(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    com.lorvoto.shared.jdbc.DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info(
                            "Retry was successful");
                }
                return ret;
            } catch (DeadlockLoserDataAccessException ex) {
                com.lorvoto.shared.jdbc.DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex
                        .getMessage(), ex);
                com.lorvoto.shared.jdbc.DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * This needs the DAO instance because the column goes through the inherited getLong helper
     * rather than through rs directly. Its null handling is whatever that helper does, so the Long
     * may differ from the int readers above.
     */
    private static final Long _lambda$39_aroundBody232(SharedSecurityAccessDAO dao, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            return dao.getLong(rs, "EXTERNALID");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * This uses the same three-attempt retry as the advice at 17. dao is passed through so that
     * the body can call the instance helper on every attempt.
     */
    private static final Object _lambda$39_aroundBody233$advice(SharedSecurityAccessDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint,
       DeadLockRetryHandler aspectInstance,
       ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        for (;;) {
            numAttempts++;
            try {
                Object ret = _lambda$39_aroundBody232(dao, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    com.lorvoto.shared.jdbc.DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info(
                            "Retry was successful");
                }
                return ret;
            } catch (DeadlockLoserDataAccessException ex) {
                com.lorvoto.shared.jdbc.DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex
                        .getMessage(), ex);
                com.lorvoto.shared.jdbc.DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final Long _lambda$40_aroundBody234(SharedSecurityAccessDAO dao, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            // This reads owner_entity_id through the same helper as EXTERNALID at 342.
            return dao.getLong(rs, "owner_entity_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$40_aroundBody235$advice(SharedSecurityAccessDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint,
       DeadLockRetryHandler aspectInstance,
       ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        for (;;) {
            numAttempts++;
            try {
                Object ret = _lambda$40_aroundBody234(dao, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    com.lorvoto.shared.jdbc.DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info(
                            "Retry was successful");
                }
                return ret;
            } catch (DeadlockLoserDataAccessException ex) {
                com.lorvoto.shared.jdbc.DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex
                        .getMessage(), ex);
                com.lorvoto.shared.jdbc.DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final Long _lambda$41_aroundBody236(SharedSecurityAccessDAO dao, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            // This reads the same column as the body at 376 and goes through the same helper.
            return dao.getLong(rs, "owner_entity_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$41_aroundBody237$advice(SharedSecurityAccessDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint,
       DeadLockRetryHandler aspectInstance,
       ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        for (;;) {
            numAttempts++;
            try {
                Object ret = _lambda$41_aroundBody236(dao, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    com.lorvoto.shared.jdbc.DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info(
                            "Retry was successful");
                }
                return ret;
            } catch (DeadlockLoserDataAccessException ex) {
                com.lorvoto.shared.jdbc.DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex
                        .getMessage(), ex);
                com.lorvoto.shared.jdbc.DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }
}
