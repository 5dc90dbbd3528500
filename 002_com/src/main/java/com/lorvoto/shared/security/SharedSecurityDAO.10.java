package com.lorvoto.shared.security;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;

import java.sql.ResultSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.stereotype.Repository;

@Repository
public class SharedSecurityDAO extends BaseDAO {

    // Runs the row read and retries it when it loses a deadlock, giving up after the third attempt.
    private static final Object _lambda$11_aroundBody125$advice(final ResultSet rs, final JoinPoint thisJoinPoint, final DeadLockRetryHandler deadLockRetryHandler, final ProceedingJoinPoint proceedingJoinPoint) {
        // value is set only inside the try and returned at once, so no result carries over between
        // attempts.
        Object value;
        // The counter is raised before each try, so the first try runs with 1.
        int attempt = 0;
        // The loop ends only through the return or the rethrow.
        do {
            attempt += 1;
            try {
                // Only DeadlockLoserDataAccessException is caught. Any other exception leaves on
                // the first attempt with no pause and no retry.
                value = _lambda$11_aroundBody124(rs, proceedingJoinPoint);
                // The success note is written only after an earlier attempt failed, so a first-try
                // read logs nothing.
                if (attempt > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return value;
            } catch (final DeadlockLoserDataAccessException e) {
                // Every lost deadlock is logged at error level, including ones a later attempt
                // recovers from. An error entry alone does not mean the read failed.
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(e.getMessage(), e);
                // The pause comes before the attempt check, so even the third and final failure
                // waits 250 ms before it is rethrown. A read that fails every time spends 3 x 250
                // = 750 ms sleeping before the caller sees the exception.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
                // Attempts count 1, 2, 3 and this check passes only on the third. Two failures are
                // absorbed, and the third rethrows the original exception.
                if (attempt > 2) {
                    throw e;
                }
            }
        } while (true);
    }

    private static final String _lambda$12_aroundBody126(final ResultSet rs, final int rowNum, final JoinPoint point) {
        try {
            // getString returns null for an SQL NULL, and that null is passed on.
            return rs.getString("entity_id");
        } catch (final Throwable thrown) {
            // Every failure, checked SQLException included, goes through rethrow$ and whatever it
            // returns is thrown. This lets the method declare no checked exceptions.
            throw rethrow$(thrown);
        }
    }
    /**
     * Same three-attempt deadlock retry as the reader above, with the 250 ms pause on every
     * failure, wrapped around the entity_id text read.
     */
    private static final Object _lambda$12_aroundBody127$advice(final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint, final DeadLockRetryHandler deadLockRetryHandler, final ProceedingJoinPoint proceedingJoinPoint) {
        Object value;
        int attempt = 0;
        do {
            attempt += 1;
            try {
                // A retry reads the same row again from the same ResultSet. Reading a column does
                // not move the cursor, so rowNum still names that row.
                value = _lambda$12_aroundBody126(rs, rowNum, proceedingJoinPoint);
                if (attempt > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return value;
            } catch (final DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(e.getMessage(), e);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
                if (attempt > 2) {
                    throw e;
                }
            }
        } while (true);
    }

    private static final String _lambda$13_aroundBody128(final ResultSet rs, final int rowNum, final JoinPoint point) {
        try {
            // The parent id is read as text, and a NULL column gives null.
            return rs.getString("parent_entity_id");
        } catch (final Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
    /**
     * Same three-attempt retry, wrapped around the parent_entity_id read.
     */
    private static final Object _lambda$13_aroundBody129$advice(final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint, final DeadLockRetryHandler deadLockRetryHandler, final ProceedingJoinPoint proceedingJoinPoint) {
        Object value;
        int attempt = 0;
        do {
            attempt += 1;
            try {
                value = _lambda$13_aroundBody128(rs, rowNum, proceedingJoinPoint);
                if (attempt > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return value;
            } catch (final DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(e.getMessage(), e);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
                if (attempt > 2) {
                    throw e;
                }
            }
        } while (true);
    }

    private static final String _lambda$14_aroundBody130(final ResultSet rs, final int rowNum, final JoinPoint point) {
        try {
            // Reads entity_id as text, unlike the getLong reader further down.
            return rs.getString("entity_id");
        } catch (final Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
    /**
     * Same three-attempt retry, wrapped around the second entity_id text read.
     */
    private static final Object _lambda$14_aroundBody131$advice(final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint, final DeadLockRetryHandler deadLockRetryHandler, final ProceedingJoinPoint proceedingJoinPoint) {
        Object value;
        int attempt = 0;
        do {
            attempt += 1;
            try {
                value = _lambda$14_aroundBody130(rs, rowNum, proceedingJoinPoint);
                if (attempt > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return value;
            } catch (final DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(e.getMessage(), e);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
                if (attempt > 2) {
                    throw e;
                }
            }
        } while (true);
    }

    private static final String _lambda$15_aroundBody132(final ResultSet rs, final int rowNum, final JoinPoint point) {
        try {
            // allow_approval is returned as the raw string, null when the column is NULL. Its
            // meaning is left to the caller.
            return rs.getString("allow_approval");
        } catch (final Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
    /**
     * Same three-attempt retry, wrapped around the allow_approval read.
     */
    private static final Object _lambda$15_aroundBody133$advice(final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint, final DeadLockRetryHandler deadLockRetryHandler, final ProceedingJoinPoint proceedingJoinPoint) {
        Object value;
        int attempt = 0;
        do {
            attempt += 1;
            try {
                value = _lambda$15_aroundBody132(rs, rowNum, proceedingJoinPoint);
                if (attempt > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return value;
            } catch (final DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(e.getMessage(), e);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
                if (attempt > 2) {
                    throw e;
                }
            }
        } while (true);
    }

    private static final Boolean _lambda$16_aroundBody134(final ResultSet rs, final int rowNum, final JoinPoint point) {
        try {
            // getInt gives 0 for an SQL NULL, so a NULL count reads as false, as do zero and
            // negative counts. Only a count of 1 or more gives true.
            return rs.getInt("security_count") > 0;
        } catch (final Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
    /**
     * Same three-attempt retry, wrapped around the security_count test. A retried read yields the
     * same true or false.
     */
    private static final Object _lambda$16_aroundBody135$advice(final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint, final DeadLockRetryHandler deadLockRetryHandler, final ProceedingJoinPoint proceedingJoinPoint) {
        Object value;
        int attempt = 0;
        do {
            attempt += 1;
            try {
                value = _lambda$16_aroundBody134(rs, rowNum, proceedingJoinPoint);
                if (attempt > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return value;
            } catch (final DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(e.getMessage(), e);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
                if (attempt > 2) {
                    throw e;
                }
            }
        } while (true);
    }

    private static final Long _lambda$17_aroundBody136(final ResultSet rs, final int rowNum, final JoinPoint point) {
        try {
            // getLong gives 0 for an SQL NULL, so this returns a Long of 0 and never null. A NULL
            // id cannot be told apart from a stored 0.
            return rs.getLong("entity_id");
        } catch (final Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
    /**
     * Same three-attempt retry, wrapped around the numeric entity_id read.
     */
    private static final Object _lambda$17_aroundBody137$advice(final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint, final DeadLockRetryHandler deadLockRetryHandler, final ProceedingJoinPoint proceedingJoinPoint) {
        Object value;
        int attempt = 0;
        do {
            attempt += 1;
            try {
                value = _lambda$17_aroundBody136(rs, rowNum, proceedingJoinPoint);
                if (attempt > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return value;
            } catch (final DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(e.getMessage(), e);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
                if (attempt > 2) {
                    throw e;
                }
            }
        } while (true);
    }

    private static final String _lambda$18_aroundBody138(final ResultSet rs, final int rowNum, final JoinPoint point) {
        try {
            // The certificate text is returned exactly as stored, null when NULL. Nothing here
            // parses it.
            return rs.getString("x509Cert");
        } catch (final Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
    /**
     * Same three-attempt retry, wrapped around the certificate read.
     */
    private static final Object _lambda$18_aroundBody139$advice(final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint, final DeadLockRetryHandler deadLockRetryHandler, final ProceedingJoinPoint proceedingJoinPoint) {
        Object value;
        int attempt = 0;
        do {
            attempt += 1;
            try {
                value = _lambda$18_aroundBody138(rs, rowNum, proceedingJoinPoint);
                if (attempt > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return value;
            } catch (final DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(e.getMessage(), e);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
                if (attempt > 2) {
                    throw e;
                }
            }
        } while (true);
    }

    private static final Long _lambda$19_aroundBody140(final ResultSet rs, final int rowNum, final JoinPoint point) {
        try {
            // Reads the first column by position, so the query must keep the wanted value first in
            // its select list. The column's name does not matter here.
            return rs.getLong(1);
        } catch (final Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
    /**
     * Same three-attempt retry, wrapped around the first-column read.
     */
    private static final Object _lambda$19_aroundBody141$advice(final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint, final DeadLockRetryHandler deadLockRetryHandler, final ProceedingJoinPoint proceedingJoinPoint) {
        Object value;
        int attempt = 0;
        do {
            attempt += 1;
            try {
                value = _lambda$19_aroundBody140(rs, rowNum, proceedingJoinPoint);
                if (attempt > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return value;
            } catch (final DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(e.getMessage(), e);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
                if (attempt > 2) {
                    throw e;
                }
            }
        } while (true);
    }

    private static final Long _lambda$20_aroundBody142(final ResultSet rs, final int rowNum, final JoinPoint point) {
        try {
            // A NULL matter_id comes back as 0, not null, as with the numeric entity_id reader.
            return rs.getLong("matter_id");
        } catch (final Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
    /**
     * Same three-attempt retry, wrapped around the matter_id read.
     */
    private static final Object _lambda$20_aroundBody143$advice(final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint, final DeadLockRetryHandler deadLockRetryHandler, final ProceedingJoinPoint proceedingJoinPoint) {
        Object value;
        int attempt = 0;
        do {
            attempt += 1;
            try {
                value = _lambda$20_aroundBody142(rs, rowNum, proceedingJoinPoint);
                if (attempt > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return value;
            } catch (final DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(e.getMessage(), e);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
                if (attempt > 2) {
                    throw e;
                }
            }
        } while (true);
    }

    /**
     * The method is static, so the DAO instance is passed in to reach its getLong helper.
     */
    private static final Long _lambda$21_aroundBody144(final SharedSecurityDAO daoRef, final ResultSet rs, final int rowNum, final JoinPoint point) {
        try {
            // NULL handling here is whatever the DAO's getLong does, not the plain JDBC getLong
            // used by the other readers.
            return daoRef.getLong(rs, "entity_id");
        } catch (final Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
    /**
     * Same three-attempt retry. The DAO reference is handed to every attempt unchanged.
     */
    private static final Object _lambda$21_aroundBody145$advice(final SharedSecurityDAO daoRef, final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint, final DeadLockRetryHandler deadLockRetryHandler, final ProceedingJoinPoint proceedingJoinPoint) {
        Object value;
        int attempt = 0;
        do {
            attempt += 1;
            try {
                value = _lambda$21_aroundBody144(daoRef, rs, rowNum, proceedingJoinPoint);
                if (attempt > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return value;
            } catch (final DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(e.getMessage(), e);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
                if (attempt > 2) {
                    throw e;
                }
            }
        } while (true);
    }

}
