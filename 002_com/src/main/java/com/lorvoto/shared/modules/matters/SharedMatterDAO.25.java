package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.matters.dto.BaseMatterDTO;
import com.lorvoto.shared.modules.matters.dto.MatterDatesDTO;
import java.sql.ResultSet;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.stereotype.Repository;

/**
 * Row mappers for matter queries, each paired with a wrapper that repeats the mapping when it
 * fails with DeadlockLoserDataAccessException. Several mappers read the same columns, so a renamed
 * column has to be changed in every one that reads it.
 */
@Repository
public class SharedMatterDAO extends BaseDAO {

    // Runs the row mapping, retrying after a pause on deadlock; gives up after the third attempt.
    private static final Object _lambda$68_aroundBody351$advice(final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // The counter is raised before each call, so the tries run as 1, 2 and 3, and a successful
        // first try sees 1.
        int attempts = 0;
        while(true) {
            attempts = attempts + 1;
            try {
                // A retry runs the mapping again on the same ResultSet and rowNum. The cursor is
                // not moved, so it reads the same current row again.
                Object ret = _lambda$68_aroundBody350(rs, rowNum, joinPoint);
                // This is logged only after an earlier deadlock. A success on the first try logs
                // nothing.
                if(attempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return ret;
            } catch(DeadlockLoserDataAccessException thisException) {
                // Every deadlock is logged at error level, even one that a later try recovers
                // from. The log can show more errors than the calls that actually failed.
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(thisException.getMessage(), thisException);
                DeadlockLoserDataAccessException deadLockException = thisException;
                // The pause comes before the limit check, so the third failure still waits 250 ms
                // before rethrowing. In the worst case the thread sleeps 3 × 250 = 750 ms in
                // total.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                // Tries 1 and 2 loop again. On try 3 the exception caught on that try is thrown.
                // Changing 2 to n gives n + 1 tries in all.
                if(attempts <= 2) {
                    continue;
                }
                // The caller gets only the last deadlock. Earlier ones appear only in the log.
                throw deadLockException;
            }
        }
    }

    /**
     * The id comes from the mtrId argument and not from the row, so every row mapped here carries
     * the same id. rowNum is not read.
     */
    private static final BaseMatterDTO _lambda$69_aroundBody352(final Long mtrId, final ResultSet mtrMatterModelResultSet, final int rowNum, final JoinPoint point) {
        try {
            BaseMatterDTO baseMatterDTO = new BaseMatterDTO();
            baseMatterDTO.setId(mtrId);
            // getBigDecimal returns null for SQL NULL, so either amount may be null on the DTO.
            baseMatterDTO.setExternalFeeAmount(mtrMatterModelResultSet.getBigDecimal("external_fee_amt"));
            baseMatterDTO.setExternalExpenseAmount(mtrMatterModelResultSet.getBigDecimal("external_exp_amt"));
            return baseMatterDTO;
        } catch(Throwable t) {
            // The method has no throws clause, so a checked SQLException from the getters can
            // leave only through rethrow$.
            throw rethrow$(t);
        }
    }

    // Runs the row mapping, retrying after a pause on deadlock; gives up after the third attempt.
    private static final Object _lambda$69_aroundBody353$advice(final Long mtrId, final ResultSet mtrMatterModelResultSet, final int rowNum, final JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int attempts = 0;
        while(true) {
            attempts = attempts + 1;
            try {
                // mtrId is passed unchanged on every try, so a retried row keeps the same id.
                Object ret = _lambda$69_aroundBody352(mtrId, mtrMatterModelResultSet, rowNum, joinPoint);
                if(attempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return ret;
            } catch(DeadlockLoserDataAccessException thisException) {
                // Only DeadlockLoserDataAccessException is caught here. Any other failure leaves
                // on the first try, with no pause and no retry.
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(thisException.getMessage(), thisException);
                DeadlockLoserDataAccessException deadLockException = thisException;
                // The pause is a fixed 250 ms and does not grow from one try to the next.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if(attempts <= 2) {
                    continue;
                }
                throw deadLockException;
            }
        }
    }

    /**
     * This reads the same columns as _lambda$69_aroundBody352 and _lambda$71_aroundBody356 and
     * sets the id the same way.
     */
    private static final BaseMatterDTO _lambda$70_aroundBody354(final Long mtrId, final ResultSet mtrMatterModelResultSet, final int rowNum, final JoinPoint point) {
        try {
            BaseMatterDTO baseMatterDTO = new BaseMatterDTO();
            baseMatterDTO.setId(mtrId);
            baseMatterDTO.setExternalFeeAmount(mtrMatterModelResultSet.getBigDecimal("external_fee_amt"));
            baseMatterDTO.setExternalExpenseAmount(mtrMatterModelResultSet.getBigDecimal("external_exp_amt"));
            return baseMatterDTO;
        } catch(Throwable t) {
            throw rethrow$(t);
        }
    }

    // Runs the row mapping, retrying after a pause on deadlock; gives up after the third attempt.
    private static final Object _lambda$70_aroundBody355$advice(final Long mtrId, final ResultSet mtrMatterModelResultSet, final int rowNum, final JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int attempts = 0;
        while(true) {
            attempts = attempts + 1;
            try {
                // The joinPoint given to the wrapper is passed to the mapping as its point
                // argument. thisJoinPoint is not used.
                Object ret = _lambda$70_aroundBody354(mtrId, mtrMatterModelResultSet, rowNum, joinPoint);
                if(attempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return ret;
            } catch(DeadlockLoserDataAccessException thisException) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(thisException.getMessage(), thisException);
                DeadlockLoserDataAccessException deadLockException = thisException;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if(attempts <= 2) {
                    continue;
                }
                throw deadLockException;
            }
        }
    }

    /**
     * This reads the same columns as the other two BaseMatterDTO mappers. A change to
     * external_fee_amt or external_exp_amt must be made in all three.
     */
    private static final BaseMatterDTO _lambda$71_aroundBody356(final Long mtrId, final ResultSet mtrMatterModelResultSet, final int rowNum, final JoinPoint point) {
        try {
            BaseMatterDTO baseMatterDTO = new BaseMatterDTO();
            baseMatterDTO.setId(mtrId);
            baseMatterDTO.setExternalFeeAmount(mtrMatterModelResultSet.getBigDecimal("external_fee_amt"));
            baseMatterDTO.setExternalExpenseAmount(mtrMatterModelResultSet.getBigDecimal("external_exp_amt"));
            return baseMatterDTO;
        } catch(Throwable t) {
            throw rethrow$(t);
        }
    }

    // Runs the row mapping, retrying after a pause on deadlock; gives up after the third attempt.
    private static final Object _lambda$71_aroundBody357$advice(final Long mtrId, final ResultSet mtrMatterModelResultSet, final int rowNum, final JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int attempts = 0;
        while(true) {
            attempts = attempts + 1;
            try {
                Object ret = _lambda$71_aroundBody356(mtrId, mtrMatterModelResultSet, rowNum, joinPoint);
                if(attempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return ret;
            } catch(DeadlockLoserDataAccessException thisException) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(thisException.getMessage(), thisException);
                DeadlockLoserDataAccessException deadLockException = thisException;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                // After tries 1 and 2 the loop continues. After try 3 the exception is thrown.
                if(attempts <= 2) {
                    continue;
                }
                throw deadLockException;
            }
        }
    }

    /**
     * Unlike the BaseMatterDTO mappers, this reads its id from the row (entity_id), through the
     * getLong method on the dao passed in.
     */
    private static final Long _lambda$72_aroundBody358(final SharedMatterDAO dao, final ResultSet rs, final int rowNum, final JoinPoint point) {
        try {
            return dao.getLong(rs, "entity_id");
        } catch(Throwable t) {
            throw rethrow$(t);
        }
    }

    // Runs the row mapping, retrying after a pause on deadlock; gives up after the third attempt.
    private static final Object _lambda$72_aroundBody359$advice(final SharedMatterDAO dao, final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int attempts = 0;
        while(true) {
            attempts = attempts + 1;
            try {
                // The same dao instance is used on every try.
                Object ret = _lambda$72_aroundBody358(dao, rs, rowNum, joinPoint);
                if(attempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return ret;
            } catch(DeadlockLoserDataAccessException thisException) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(thisException.getMessage(), thisException);
                DeadlockLoserDataAccessException deadLockException = thisException;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if(attempts <= 2) {
                    continue;
                }
                throw deadLockException;
            }
        }
    }

    /**
     * This reads matter_fs_vendor_id through the same getLong method on the dao.
     */
    private static final Long _lambda$73_aroundBody360(final SharedMatterDAO dao, final ResultSet rs, final int rowNum, final JoinPoint point) {
        try {
            return dao.getLong(rs, "matter_fs_vendor_id");
        } catch(Throwable t) {
            throw rethrow$(t);
        }
    }

    // Runs the row mapping, retrying after a pause on deadlock; gives up after the third attempt.
    private static final Object _lambda$73_aroundBody361$advice(final SharedMatterDAO dao, final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int attempts = 0;
        while(true) {
            attempts = attempts + 1;
            try {
                Object ret = _lambda$73_aroundBody360(dao, rs, rowNum, joinPoint);
                if(attempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return ret;
            } catch(DeadlockLoserDataAccessException thisException) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(thisException.getMessage(), thisException);
                DeadlockLoserDataAccessException deadLockException = thisException;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                // Tries 1 and 2 loop again, and try 3 rethrows. Each of them has already waited
                // 250 ms at this point.
                if(attempts <= 2) {
                    continue;
                }
                throw deadLockException;
            }
        }
    }

    /**
     * This reads matter_id the same way _lambda$75_aroundBody364 does.
     */
    private static final Long _lambda$74_aroundBody362(final SharedMatterDAO dao, final ResultSet rs, final int rowNum, final JoinPoint point) {
        try {
            return dao.getLong(rs, "matter_id");
        } catch(Throwable t) {
            throw rethrow$(t);
        }
    }

    // Runs the row mapping, retrying after a pause on deadlock; gives up after the third attempt.
    private static final Object _lambda$74_aroundBody363$advice(final SharedMatterDAO dao, final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int attempts = 0;
        while(true) {
            attempts = attempts + 1;
            try {
                Object ret = _lambda$74_aroundBody362(dao, rs, rowNum, joinPoint);
                if(attempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return ret;
            } catch(DeadlockLoserDataAccessException thisException) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(thisException.getMessage(), thisException);
                DeadlockLoserDataAccessException deadLockException = thisException;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if(attempts <= 2) {
                    continue;
                }
                throw deadLockException;
            }
        }
    }

    /**
     * This mapper matches _lambda$74_aroundBody362. Keep the two in step if the column changes.
     */
    private static final Long _lambda$75_aroundBody364(final SharedMatterDAO dao, final ResultSet rs, final int rowNum, final JoinPoint point) {
        try {
            return dao.getLong(rs, "matter_id");
        } catch(Throwable t) {
            throw rethrow$(t);
        }
    }

    // Runs the row mapping, retrying after a pause on deadlock; gives up after the third attempt.
    private static final Object _lambda$75_aroundBody365$advice(final SharedMatterDAO dao, final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int attempts = 0;
        while(true) {
            attempts = attempts + 1;
            try {
                Object ret = _lambda$75_aroundBody364(dao, rs, rowNum, joinPoint);
                if(attempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return ret;
            } catch(DeadlockLoserDataAccessException thisException) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(thisException.getMessage(), thisException);
                DeadlockLoserDataAccessException deadLockException = thisException;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if(attempts <= 2) {
                    continue;
                }
                throw deadLockException;
            }
        }
    }

    /**
     * getString returns null for SQL NULL, so this mapper can yield null values.
     */
    private static final String _lambda$76_aroundBody366(final ResultSet rs, final int rowNum, final JoinPoint point) {
        try {
            return rs.getString("eea_opt_label");
        } catch(Throwable t) {
            throw rethrow$(t);
        }
    }

    // Runs the row mapping, retrying after a pause on deadlock; gives up after the third attempt.
    private static final Object _lambda$76_aroundBody367$advice(final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int attempts = 0;
        while(true) {
            attempts = attempts + 1;
            try {
                // The rs passed to this wrapper is the same one passed to the mapping on every
                // try.
                Object ret = _lambda$76_aroundBody366(rs, rowNum, joinPoint);
                if(attempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return ret;
            } catch(DeadlockLoserDataAccessException thisException) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(thisException.getMessage(), thisException);
                DeadlockLoserDataAccessException deadLockException = thisException;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if(attempts <= 2) {
                    continue;
                }
                throw deadLockException;
            }
        }
    }

    /**
     * getDate returns java.sql.Date, which holds only the date part, so any time of day in these
     * columns is not kept. Each date is null when its column holds SQL NULL.
     */
    private static final MatterDatesDTO _lambda$77_aroundBody368(final ResultSet rs, final int rowNum, final JoinPoint point) {
        try {
            MatterDatesDTO matterDatesModel = new MatterDatesDTO();
            matterDatesModel.setMatterCreateDate(rs.getDate("create_date"));
            // The column name assng_date is written here exactly as it appears in the query
            // results.
            matterDatesModel.setMatterAssignDate(rs.getDate("assng_date"));
            matterDatesModel.setMatterCloseDate(rs.getDate("close_date"));
            return matterDatesModel;
        } catch(Throwable t) {
            throw rethrow$(t);
        }
    }

    // Runs the row mapping, retrying after a pause on deadlock; gives up after the third attempt.
    private static final Object _lambda$77_aroundBody369$advice(final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int attempts = 0;
        while(true) {
            attempts = attempts + 1;
            try {
                // The mapping only builds a new DTO from the current row, so running it again
                // after a deadlock creates a fresh object and keeps nothing from the failed try.
                Object ret = _lambda$77_aroundBody368(rs, rowNum, joinPoint);
                if(attempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return ret;
            } catch(DeadlockLoserDataAccessException thisException) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(thisException.getMessage(), thisException);
                DeadlockLoserDataAccessException deadLockException = thisException;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if(attempts <= 2) {
                    continue;
                }
                throw deadLockException;
            }
        }
    }

    /**
     * This reads the same three date columns as _lambda$77_aroundBody368. A change to one mapper
     * must be made in both.
     */
    private static final MatterDatesDTO _lambda$78_aroundBody370(final ResultSet rs, final int rowNum, final JoinPoint point) {
        try {
            MatterDatesDTO matterDatesModel = new MatterDatesDTO();
            matterDatesModel.setMatterCreateDate(rs.getDate("create_date"));
            matterDatesModel.setMatterAssignDate(rs.getDate("assng_date"));
            matterDatesModel.setMatterCloseDate(rs.getDate("close_date"));
            return matterDatesModel;
        } catch(Throwable t) {
            throw rethrow$(t);
        }
    }

    // Runs the row mapping, retrying after a pause on deadlock; gives up after the third attempt.
    private static final Object _lambda$78_aroundBody371$advice(final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int attempts = 0;
        while(true) {
            attempts = attempts + 1;
            try {
                // Each try builds a new MatterDatesDTO, and only the one from the successful try
                // is returned.
                Object ret = _lambda$78_aroundBody370(rs, rowNum, joinPoint);
                if(attempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return ret;
            } catch(DeadlockLoserDataAccessException thisException) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(thisException.getMessage(), thisException);
                DeadlockLoserDataAccessException deadLockException = thisException;
                // With a fixed 250 ms pause, the deadlocks on tries 1, 2 and 3 add up to at most
                // 750 ms of sleeping before the call fails.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if(attempts <= 2) {
                    continue;
                }
                throw deadLockException;
            }
        }
    }

}
