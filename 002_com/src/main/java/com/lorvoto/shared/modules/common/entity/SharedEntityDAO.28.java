package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.common.entity.dto.ClientOfficeDTO;
import com.lorvoto.shared.modules.common.entity.dto.EntityAlternateDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserOfficeAddressDTO;

import java.sql.ResultSet;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.stereotype.Repository;

/**
 * Repository for entity lookups. Every row mapper here is paired with a deadlock retry advice
 * method of the same shape: at most three attempts, each failed attempt followed by a 250 ms
 * pause.
 */
@Repository
public class SharedEntityDAO extends BaseDAO {

    // Deadlock retry advice: runs the row mapper, sleeps after a deadlock and gives up after the third attempt
    private static final Object _lambda$51_aroundBody389$advice(SharedEntityDAO ajc$this, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // The counter starts at 0 and is bumped before each call, so the first attempt is 1. That
        // numbering is what the "> 1" and "> 2" checks below rely on.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A retry calls the mapper again with the same ResultSet and rowNum. The mapper
                // only reads columns and never moves the cursor, so each attempt reads the same
                // row.
                Object result = _lambda$51_aroundBody388(ajc$this, rs, rowNum, joinPoint);
                // This is true only when an earlier attempt hit a deadlock, so the success message
                // is logged only after a recovered retry, never on a clean first pass.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                // Only DeadlockLoserDataAccessException is caught. Any other exception leaves the
                // loop at once, with no pause and no retry. Every deadlock is logged here with its
                // stack trace, the last one included.
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                // The pause comes before the limit check, so the third failure still waits 250 ms
                // before the exception is rethrown. Worst case: three calls and 3 × 250 = 750 ms
                // of sleeping.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                // Attempts 1 and 2 loop again; attempt 3 rethrows the caught exception unchanged.
                // Raising this limit also adds 250 ms of worst-case delay per extra attempt.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Maps one row to its user_event_id. Any Throwable, checked SQLException included, goes
     * through rethrow$, so no mapper in this class declares a checked exception.
     */
    private static final Long _lambda$52_aroundBody390(SharedEntityDAO ajc$this, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            return ajc$this.getLong(rs, "user_event_id");
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Deadlock retry advice for the user event id mapper
    private static final Object _lambda$52_aroundBody391$advice(SharedEntityDAO ajc$this, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Same loop as the first advice: up to three calls and 250 ms after each deadlock, the
        // last one included.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$52_aroundBody390(ajc$this, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Takes no ajc$this because it uses only ResultSet methods and the static
     * EntityType.fromString, not the inherited getLong.
     */
    private static final EntityType _lambda$53_aroundBody392(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // The column comes back as a String and goes straight to EntityType.fromString. A SQL
            // NULL reaches fromString as null, which is JDBC's getString behaviour.
            return EntityType.fromString(rs.getString("entity_type"));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Deadlock retry advice for the entity type mapper
    private static final Object _lambda$53_aroundBody393$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$53_aroundBody392(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Reads entity_id as a Long through the inherited getLong, as do the mappers at 149, 184 and
     * 219.
     */
    private static final Long _lambda$54_aroundBody394(SharedEntityDAO ajc$this, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            return ajc$this.getLong(rs, "entity_id");
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Deadlock retry advice for the entity id mapper
    private static final Object _lambda$54_aroundBody395$advice(SharedEntityDAO ajc$this, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$54_aroundBody394(ajc$this, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final Long _lambda$55_aroundBody396(SharedEntityDAO ajc$this, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            return ajc$this.getLong(rs, "entity_id");
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Deadlock retry advice for the entity id mapper
    private static final Object _lambda$55_aroundBody397$advice(SharedEntityDAO ajc$this, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$55_aroundBody396(ajc$this, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final Long _lambda$56_aroundBody398(SharedEntityDAO ajc$this, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            return ajc$this.getLong(rs, "entity_id");
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Deadlock retry advice for the entity id mapper
    private static final Object _lambda$56_aroundBody399$advice(SharedEntityDAO ajc$this, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$56_aroundBody398(ajc$this, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final Long _lambda$57_aroundBody400(SharedEntityDAO ajc$this, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            return ajc$this.getLong(rs, "entity_id");
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Deadlock retry advice for the entity id mapper
    private static final Object _lambda$57_aroundBody401$advice(SharedEntityDAO ajc$this, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$57_aroundBody400(ajc$this, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Like the entity type mapper, this needs no DAO instance because it reads the column directly
     * from the ResultSet.
     */
    private static final String _lambda$58_aroundBody402(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // Returned as the raw String with no conversion. A SQL NULL comes back as null.
            return rs.getString("auth_currency_id");
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Deadlock retry advice for the auth currency mapper
    private static final Object _lambda$58_aroundBody403$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$58_aroundBody402(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Builds a new ClientOfficeDTO for every row, so mapped rows never share an instance.
     */
    private static final ClientOfficeDTO _lambda$59_aroundBody404(SharedEntityDAO ajc$this, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            ClientOfficeDTO office = new ClientOfficeDTO();
            // The office id comes from parent_entity_id, not entity_id, while the name comes from
            // the row's own entity_name.
            office.setId(ajc$this.getLong(rs, "parent_entity_id"));
            office.setName(rs.getString("entity_name"));
            return office;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Deadlock retry advice for the client office mapper
    private static final Object _lambda$59_aroundBody405$advice(SharedEntityDAO ajc$this, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$59_aroundBody404(ajc$this, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Maps the row_counter column. The retry advice returns this value as Object, so callers cast
     * it back to Long.
     */
    private static final Long _lambda$60_aroundBody406(SharedEntityDAO ajc$this, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            return ajc$this.getLong(rs, "row_counter");
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Deadlock retry advice for the row counter mapper
    private static final Object _lambda$60_aroundBody407$advice(SharedEntityDAO ajc$this, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$60_aroundBody406(ajc$this, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Fills in and returns the dto passed in rather than creating a new one. Every row mapped with
     * the same dto yields that same object, holding the values of the last row mapped. A retry
     * overwrites the fields set by the failed attempt.
     */
    private static final EntityAlternateDTO _lambda$61_aroundBody408(SharedEntityDAO ajc$this, EntityAlternateDTO dto,
            ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // The entity id field is set from the alternate_id column, not from entity_id.
            dto.setEntityId(ajc$this.getLong(rs, "alternate_id"));
            dto.setAlternateName(rs.getString("alternate_name"));
            // effective_dt and end_dt are read with getDate, which returns null for SQL NULL. An
            // open end date therefore stays null in the dto.
            dto.setAlternateUserEffectiveDate(rs.getDate("effective_dt"));
            dto.setAlternateUserEndDate(rs.getDate("end_dt"));
            return dto;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Deadlock retry advice for the alternate mapper
    private static final Object _lambda$61_aroundBody409$advice(SharedEntityDAO ajc$this, EntityAlternateDTO dto,
            ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$61_aroundBody408(ajc$this, dto, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Unlike the Long mappers, this reads entity_id as a String through the ResultSet, so it
     * neither needs nor takes the DAO instance.
     */
    private static final String _lambda$62_aroundBody410(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // The id is returned exactly as the driver renders it as text. It is not parsed or
            // checked as a number here.
            return rs.getString("entity_id");
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Deadlock retry advice for the entity id string mapper
    private static final Object _lambda$62_aroundBody411$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$62_aroundBody410(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Builds a fresh UserOfficeAddressDTO for each row and sets only the office id and name. All
     * other fields keep whatever values the DTO's constructor gives them.
     */
    private static final UserOfficeAddressDTO _lambda$63_aroundBody412(SharedEntityDAO ajc$this, ResultSet rs,
            int rowNum, JoinPoint point) {
        try {
            UserOfficeAddressDTO userOffice = new UserOfficeAddressDTO();
            // Unlike ClientOfficeDTO, the office id here comes from the row's own entity_id, not
            // from parent_entity_id.
            userOffice.setOfficeId(ajc$this.getLong(rs, "entity_id"));
            userOffice.setOfficeName(rs.getString("entity_name"));
            return userOffice;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
