package com.lorvoto.shared.modules.common.entity;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.BooleanUtil;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.common.entity.dto.ClientDivisionDTO;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserOfficeAddressDTO;

import java.sql.ResultSet;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.stereotype.Repository;

/**
 * Row mappers for entity queries, each paired with a wrapper that reruns the mapping up to three
 * times when it loses a deadlock.
 */
@Repository
public class SharedEntityDAO extends BaseDAO {

    // Runs the row mapping and retries it after a deadlock, giving up after the third attempt.
    private static final Object _lambda$75_aroundBody437$advice(ResultSet rs,int i,JoinPoint pjp,DeadLockRetryHandler retry,ProceedingJoinPoint joinPoint)  {
        // The counter starts at 0 and is raised before each try, so the first pass runs with
        // attempt = 1.
        int attempt = 0;
        while (true) {
            attempt++;
            try {
                Object ret = _lambda$75_aroundBody436(rs, i, joinPoint);
                // Success is logged only when an earlier attempt deadlocked, so a clean first pass
                // adds nothing to the log.
                if (attempt > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return ret;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                // The 250 ms pause runs before the attempt check, so even the third failure waits
                // before it is rethrown: a row that deadlocks three times costs 3 × 250 = 750 ms
                // of sleep.
                long waitFor = 250L;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retry, waitFor);
                // Attempts 1 and 2 loop back and rerun the mapping, and only the third deadlock
                // escapes. Raising this bound changes the worst-case delay by 250 ms per extra
                // attempt.
                if (attempt > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Returns the raw entity_name. A NULL column gives null, since JDBC getString does not
     * substitute a default.
     */
    private static final String _lambda$76_aroundBody438(ResultSet rs, int rowNum, JoinPoint pjp) {
        // Any failure, including a checked SQLException from the ResultSet, goes to rethrow$ and
        // whatever it returns is thrown, so the method declares no checked exceptions.
        try {
            return rs.getString("entity_name");
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    /**
     * Three-attempt deadlock retry around the entity_name mapping of lambda 76, with the same 250
     * ms pause per failure.
     */
    private static final Object _lambda$76_aroundBody439$advice(ResultSet rs,int i,JoinPoint pjp,DeadLockRetryHandler retry,ProceedingJoinPoint joinPoint)  {
        int attempt = 0;
        while (true) {
            attempt++;
            try {
                Object ret = _lambda$76_aroundBody438(rs, i, joinPoint);
                if (attempt > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return ret;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                long waitFor = 250L;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retry, waitFor);
                if (attempt > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Same mapping as lambda 76 above, returning entity_name or null.
     */
    private static final String _lambda$77_aroundBody440(ResultSet rs, int rowNum, JoinPoint pjp) {
        try {
            return rs.getString("entity_name");
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    /**
     * Three-attempt deadlock retry around lambda 77, identical in bound and pause to the others.
     */
    private static final Object _lambda$77_aroundBody441$advice(ResultSet rs,int i,JoinPoint pjp,DeadLockRetryHandler retry,ProceedingJoinPoint joinPoint)  {
        int attempt = 0;
        while (true) {
            attempt++;
            try {
                Object ret = _lambda$77_aroundBody440(rs, i, joinPoint);
                if (attempt > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return ret;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                long waitFor = 250L;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retry, waitFor);
                if (attempt > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final Long _lambda$78_aroundBody442(ResultSet rs, int rowNum, JoinPoint pjp) {
        try {
            // JDBC getLong returns 0 for a NULL entity_id, so this mapper yields 0, never null,
            // for a missing id.
            return rs.getLong("entity_id");
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    /**
     * Three-attempt deadlock retry around the entity_id read of lambda 78.
     */
    private static final Object _lambda$78_aroundBody443$advice(ResultSet rs,int i,JoinPoint pjp,DeadLockRetryHandler retry,ProceedingJoinPoint joinPoint)  {
        int attempt = 0;
        while (true) {
            attempt++;
            try {
                Object ret = _lambda$78_aroundBody442(rs, i, joinPoint);
                if (attempt > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return ret;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                long waitFor = 250L;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retry, waitFor);
                if (attempt > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Builds one UserOfficeAddressDTO per row, storing division_name as the parent name and
     * auth_currency_id as the currency id. It takes the DAO instance because getLong is an
     * instance method.
     */
    private static final UserOfficeAddressDTO _lambda$79_aroundBody444(SharedEntityDAO ajc$this, ResultSet rs, int rowNum, JoinPoint pjp) {
        try {
            UserOfficeAddressDTO userOffice = new UserOfficeAddressDTO();
            userOffice.setOfficeId(ajc$this.getLong(rs, "office_id"));
            userOffice.setOfficeName(rs.getString("office_name"));
            // JDBC getBoolean maps a NULL is_user_office to false, so a missing flag reads as not
            // the user's office.
            userOffice.setUserOffice(rs.getBoolean("is_user_office"));
            userOffice.setParentName(rs.getString("division_name"));
            userOffice.setCurrencyId(rs.getString("auth_currency_id"));
            return userOffice;
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    /**
     * Retry wrapper for the office mapper. It forwards the DAO instance and row number unchanged,
     * so each rerun maps the same current row.
     */
    private static final Object _lambda$79_aroundBody445$advice(SharedEntityDAO ajc$this,ResultSet rs,int rowNum,JoinPoint pjp,DeadLockRetryHandler retry,ProceedingJoinPoint joinPoint)  {
        int attempt = 0;
        while (true) {
            attempt++;
            try {
                Object ret = _lambda$79_aroundBody444(ajc$this, rs, rowNum, joinPoint);
                if (attempt > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return ret;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                long waitFor = 250L;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retry, waitFor);
                if (attempt > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Maps one division row. The attached column is read as text and converted through BooleanUtil
     * rather than read with getBoolean, so its text form decides the result.
     */
    private static final ClientDivisionDTO _lambda$80_aroundBody446(SharedEntityDAO ajc$this, ResultSet rs, int rowNum, JoinPoint pjp) {
        try {
            ClientDivisionDTO userDivision = new ClientDivisionDTO();
            userDivision.setDivisionId(ajc$this.getLong(rs, "entity_id"));
            userDivision.setDivisionName(rs.getString("entity_name"));
            userDivision.setAttached(BooleanUtil.fromString(rs.getString("attached")));
            return userDivision;
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    /**
     * Retry wrapper for the division mapper, up to three runs with 250 ms between them.
     */
    private static final Object _lambda$80_aroundBody447$advice(SharedEntityDAO ajc$this,ResultSet rs,int rowNum,JoinPoint pjp,DeadLockRetryHandler retry,ProceedingJoinPoint joinPoint)  {
        int attempt = 0;
        while (true) {
            attempt++;
            try {
                Object ret = _lambda$80_aroundBody446(ajc$this, rs, rowNum, joinPoint);
                if (attempt > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return ret;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                long waitFor = 250L;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retry, waitFor);
                if (attempt > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Reads entity_id and entity_name only. Lambda 82 below also fills the GUID.
     */
    private static final EntityDTO _lambda$81_aroundBody448(SharedEntityDAO ajc$this, ResultSet rs, int rowNum, JoinPoint pjp) {
        try {
            EntityDTO entityModel = new EntityDTO();
            entityModel.setEntityId(ajc$this.getLong(rs, "entity_id"));
            entityModel.setEntityName(rs.getString("entity_name"));
            return entityModel;
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    /**
     * Retry wrapper for the two-column EntityDTO mapper of lambda 81.
     */
    private static final Object _lambda$81_aroundBody449$advice(SharedEntityDAO ajc$this,ResultSet rs,int rowNum,JoinPoint pjp,DeadLockRetryHandler retry,ProceedingJoinPoint joinPoint)  {
        int attempt = 0;
        while (true) {
            attempt++;
            try {
                Object ret = _lambda$81_aroundBody448(ajc$this, rs, rowNum, joinPoint);
                if (attempt > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return ret;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                long waitFor = 250L;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retry, waitFor);
                if (attempt > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Same as lambda 81 plus entity_guid. The query must select all three columns, or the
     * ResultSet lookup fails.
     */
    private static final EntityDTO _lambda$82_aroundBody450(SharedEntityDAO ajc$this, ResultSet rs, int rowNum, JoinPoint pjp) {
        try {
            EntityDTO entityModel = new EntityDTO();
            entityModel.setEntityId(ajc$this.getLong(rs, "entity_id"));
            entityModel.setEntityName(rs.getString("entity_name"));
            entityModel.setEntityGUID(rs.getString("entity_guid"));
            return entityModel;
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    /**
     * Retry wrapper for the GUID-bearing EntityDTO mapper of lambda 82.
     */
    private static final Object _lambda$82_aroundBody451$advice(SharedEntityDAO ajc$this,ResultSet rs,int rowNum,JoinPoint pjp,DeadLockRetryHandler retry,ProceedingJoinPoint joinPoint)  {
        int attempt = 0;
        while (true) {
            attempt++;
            try {
                Object ret = _lambda$82_aroundBody450(ajc$this, rs, rowNum, joinPoint);
                if (attempt > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return ret;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                long waitFor = 250L;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retry, waitFor);
                if (attempt > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * custom_config_value is read as text and converted through BooleanUtil, so a NULL column
     * reaches fromString as null.
     */
    private static final Boolean _lambda$83_aroundBody452(ResultSet rs, int rowNum, JoinPoint pjp) {
        try {
            return BooleanUtil.fromString(rs.getString("custom_config_value"));
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    /**
     * Retry wrapper for the custom config flag mapper, up to three runs.
     */
    private static final Object _lambda$83_aroundBody453$advice(ResultSet rs,int i,JoinPoint pjp,DeadLockRetryHandler retry,ProceedingJoinPoint joinPoint)  {
        int attempt = 0;
        while (true) {
            attempt++;
            try {
                Object ret = _lambda$83_aroundBody452(rs, i, joinPoint);
                if (attempt > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return ret;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                long waitFor = 250L;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retry, waitFor);
                if (attempt > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * The entity_type text is turned into an EntityType by EntityType.fromString, so the stored
     * text must match what that method accepts.
     */
    private static final EntityType _lambda$84_aroundBody454(ResultSet rs, int rowNum, JoinPoint pjp) {
        try {
            return EntityType.fromString(rs.getString("entity_type"));
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    /**
     * Retry wrapper for the EntityType mapper, up to three runs.
     */
    private static final Object _lambda$84_aroundBody455$advice(ResultSet rs,int i,JoinPoint pjp,DeadLockRetryHandler retry,ProceedingJoinPoint joinPoint)  {
        int attempt = 0;
        while (true) {
            attempt++;
            try {
                Object ret = _lambda$84_aroundBody454(rs, i, joinPoint);
                if (attempt > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return ret;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                long waitFor = 250L;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retry, waitFor);
                if (attempt > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final Long _lambda$85_aroundBody456(ResultSet resultSet, int i, JoinPoint pjp) {
        try {
            // Reads the first column by position, so the query must select the wanted value first.
            // A NULL there maps to 0, never null.
            return resultSet.getLong(1);
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    /**
     * Retry wrapper for the positional Long read of lambda 85.
     */
    private static final Object _lambda$85_aroundBody457$advice(ResultSet resultSet,int i,JoinPoint pjp,DeadLockRetryHandler retry,ProceedingJoinPoint joinPoint)  {
        int attempt = 0;
        while (true) {
            attempt++;
            try {
                Object ret = _lambda$85_aroundBody456(resultSet, i, joinPoint);
                if (attempt > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return ret;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                long waitFor = 250L;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retry, waitFor);
                if (attempt > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Same positional first-column read as lambda 85, with the same 0-for-NULL result.
     */
    private static final Long _lambda$86_aroundBody458(ResultSet resultSet, int i, JoinPoint pjp) {
        try {
            return resultSet.getLong(1);
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    /**
     * Retry wrapper for the positional Long read of lambda 86, identical in bound and pause to
     * lambda 85's wrapper.
     */
    private static final Object _lambda$86_aroundBody459$advice(ResultSet resultSet,int i,JoinPoint pjp,DeadLockRetryHandler retry,ProceedingJoinPoint joinPoint)  {
        int attempt = 0;
        while (true) {
            attempt++;
            try {
                Object ret = _lambda$86_aroundBody458(resultSet, i, joinPoint);
                if (attempt > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return ret;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                long waitFor = 250L;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retry, waitFor);
                if (attempt > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Unlike the rs.getLong mappers, entity_id goes through the DAO's getLong helper, so NULL
     * handling follows that helper rather than plain JDBC.
     */
    private static final Long _lambda$87_aroundBody460(SharedEntityDAO ajc$this, ResultSet rs, int rowNum, JoinPoint pjp) {
        try {
            return ajc$this.getLong(rs, "entity_id");
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }
}
