package com.lorvoto.shared.modules.contacts;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.contacts.dto.ContactEntityTypeDTO;
import com.lorvoto.shared.modules.contacts.dto.EventHistoryContactDTO;

import java.sql.ResultSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.stereotype.Component;

/**
 * Each pair of methods below has a plain body and an advice wrapper. The wrapper runs the body
 * under the same deadlock retry loop.
 */
@Component
public class ContactDAO extends BaseDAO {

  // Deadlock retry advice: logs each deadlock, sleeps, and rethrows after the third failed attempt.
  private static final Object _lambda$16_aroundBody111$advice(final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint, final DeadLockRetryHandler aspect, final ProceedingJoinPoint joinPoint) {
    // The counter is local, so every call starts over with three attempts.
    int numAttempts = 0;

    while (true) {
      ++numAttempts;

      try {
        // Only DeadlockLoserDataAccessException is caught. Any other exception from the body
        // leaves on the first attempt with no logging or sleep.
        Object result = _lambda$16_aroundBody110(rs, rowNum, joinPoint);
        // Counts above one mean an earlier attempt hit a deadlock, so this records that a retry
        // succeeded.
        if (numAttempts > 1) {
          DeadLockRetryHandler.log.info("Retry was successful");
        }

        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.log.error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadlockLoserDataAccessException = ex;
        // The sleep runs before the attempt check, so even the third and final failure waits 250
        // ms before rethrowing. Giving up costs 3 × 250 = 750 ms of sleep in all, and success on
        // the third attempt costs 500 ms.
        aspect.sleep(250L);
        // The cap is three attempts. After the third DeadlockLoserDataAccessException the same
        // exception is rethrown.
        if (numAttempts > 2) {
          throw deadlockLoserDataAccessException;
        }
      }
    }
  }

  /**
   * Reads the duplicates_count column of the current row. A SQL NULL comes back as 0, not null,
   * because ResultSet.getLong maps NULL to zero.
   */
  private static final Long _lambda$17_aroundBody112(ResultSet rs, int rowNum, JoinPoint point) {
    try {
      return rs.getLong("duplicates_count");
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * Same retry loop as the first advice, here wrapping the duplicates_count read.
   */
  private static final Object _lambda$17_aroundBody113$advice(final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint, final DeadLockRetryHandler aspect, final ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;

    while (true) {
      ++numAttempts;

      try {
        Object result = _lambda$17_aroundBody112(rs, rowNum, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.log.info("Retry was successful");
        }

        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.log.error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadlockLoserDataAccessException = ex;
        aspect.sleep(250L);
        if (numAttempts > 2) {
          throw deadlockLoserDataAccessException;
        }
      }
    }
  }

  private static final Long _lambda$18_aroundBody114(ResultSet rs, int rowNum, JoinPoint point) {
    try {
      return rs.getLong("duplicates_count");
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  private static final Object _lambda$18_aroundBody115$advice(final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint, final DeadLockRetryHandler aspect, final ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;

    while (true) {
      ++numAttempts;

      try {
        Object result = _lambda$18_aroundBody114(rs, rowNum, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.log.info("Retry was successful");
        }

        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.log.error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadlockLoserDataAccessException = ex;
        aspect.sleep(250L);
        if (numAttempts > 2) {
          throw deadlockLoserDataAccessException;
        }
      }
    }
  }

  /**
   * Reads the ENTITYTYPE column. Unlike the numeric readers, a SQL NULL here comes back as null.
   */
  private static final String _lambda$19_aroundBody116(ResultSet rs, int rowNum, JoinPoint point) {
    try {
      return rs.getString("ENTITYTYPE");
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  private static final Object _lambda$19_aroundBody117$advice(final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint, final DeadLockRetryHandler aspect, final ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;

    while (true) {
      ++numAttempts;

      try {
        Object result = _lambda$19_aroundBody116(rs, rowNum, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.log.info("Retry was successful");
        }

        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.log.error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadlockLoserDataAccessException = ex;
        aspect.sleep(250L);
        if (numAttempts > 2) {
          throw deadlockLoserDataAccessException;
        }
      }
    }
  }

  /**
   * Reads ENTITY_ID with ResultSet.getLong, so a NULL id becomes 0 rather than null.
   */
  private static final Long _lambda$20_aroundBody118(ResultSet rs, int rowNum, JoinPoint point) {
    try {
      return rs.getLong("ENTITY_ID");
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  private static final Object _lambda$20_aroundBody119$advice(final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint, final DeadLockRetryHandler aspect, final ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;

    while (true) {
      ++numAttempts;

      try {
        Object result = _lambda$20_aroundBody118(rs, rowNum, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.log.info("Retry was successful");
        }

        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.log.error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadlockLoserDataAccessException = ex;
        aspect.sleep(250L);
        if (numAttempts > 2) {
          throw deadlockLoserDataAccessException;
        }
      }
    }
  }

  /**
   * Builds one EventHistoryContactDTO from the current row. The id columns go through the DAO's
   * getLong helper instead of ResultSet.getLong.
   */
  private static final EventHistoryContactDTO _lambda$21_aroundBody120(ContactDAO thisDAO, ResultSet rs, int rowNum, JoinPoint point) {
    try {
      EventHistoryContactDTO eventHistoryDTO = new EventHistoryContactDTO();
      eventHistoryDTO.setEventId(thisDAO.getLong(rs, "ID"));
      eventHistoryDTO.setContactId(thisDAO.getLong(rs, "CONTACT_ID"));
      eventHistoryDTO.setEventDescription(rs.getString("EVENTCONTACTTYPE"));
      // DT is read as a Timestamp, so a SQL NULL date leaves the event date null.
      eventHistoryDTO.setEventDate(rs.getTimestamp("DT"));
      eventHistoryDTO.setUserId(thisDAO.getLong(rs, "USER_ID"));
      return eventHistoryDTO;
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  private static final Object _lambda$21_aroundBody121$advice(final ContactDAO thisDAO, final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint, final DeadLockRetryHandler aspect, final ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;

    while (true) {
      ++numAttempts;

      try {
        Object result = _lambda$21_aroundBody120(thisDAO, rs, rowNum, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.log.info("Retry was successful");
        }

        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.log.error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadlockLoserDataAccessException = ex;
        aspect.sleep(250L);
        if (numAttempts > 2) {
          throw deadlockLoserDataAccessException;
        }
      }
    }
  }

  /**
   * TOTAL_COUNT is read with getInt, so a NULL count becomes 0. A count wider than an int does not
   * fit in this return type.
   */
  private static final Integer _lambda$22_aroundBody122(ResultSet rs, int rowNum, JoinPoint point) {
    try {
      return rs.getInt("TOTAL_COUNT");
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  private static final Object _lambda$22_aroundBody123$advice(final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint, final DeadLockRetryHandler aspect, final ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;

    while (true) {
      ++numAttempts;

      try {
        Object result = _lambda$22_aroundBody122(rs, rowNum, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.log.info("Retry was successful");
        }

        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.log.error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadlockLoserDataAccessException = ex;
        aspect.sleep(250L);
        if (numAttempts > 2) {
          throw deadlockLoserDataAccessException;
        }
      }
    }
  }

  /**
   * Builds a ContactEntityTypeDTO pairing CONTACT_ID with its ENTITYTYPE for the current row.
   */
  private static final ContactEntityTypeDTO _lambda$23_aroundBody124(ContactDAO thisDAO, ResultSet rs, int rowNum, JoinPoint point) {
    try {
      ContactEntityTypeDTO entityTypeDTO = new ContactEntityTypeDTO();
      entityTypeDTO.setContactId(thisDAO.getLong(rs, "CONTACT_ID"));
      entityTypeDTO.setEntityType(rs.getString("ENTITYTYPE"));
      return entityTypeDTO;
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  private static final Object _lambda$23_aroundBody125$advice(final ContactDAO thisDAO, final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint, final DeadLockRetryHandler aspect, final ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;

    while (true) {
      ++numAttempts;

      try {
        Object result = _lambda$23_aroundBody124(thisDAO, rs, rowNum, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.log.info("Retry was successful");
        }

        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.log.error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadlockLoserDataAccessException = ex;
        aspect.sleep(250L);
        if (numAttempts > 2) {
          throw deadlockLoserDataAccessException;
        }
      }
    }
  }

  /**
   * Same TOTAL_COUNT read as the earlier count mapper, with the same NULL-to-zero rule.
   */
  private static final Integer _lambda$24_aroundBody126(ResultSet rs, int rowNum, JoinPoint point) {
    try {
      return rs.getInt("TOTAL_COUNT");
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  private static final Object _lambda$24_aroundBody127$advice(final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint, final DeadLockRetryHandler aspect, final ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;

    while (true) {
      ++numAttempts;

      try {
        Object result = _lambda$24_aroundBody126(rs, rowNum, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.log.info("Retry was successful");
        }

        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.log.error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadlockLoserDataAccessException = ex;
        aspect.sleep(250L);
        if (numAttempts > 2) {
          throw deadlockLoserDataAccessException;
        }
      }
    }
  }

  /**
   * Turns the type's guid into its string form. A null guid raises NullPointerException, which the
   * retry loop does not catch.
   */
  private static final String _lambda$25_aroundBody128(ContactTypeDTO typeDTO, JoinPoint point) {
    return typeDTO.getTypeGuid().toString();
  }

  /**
   * The wrapped body does no database work, yet it still goes through the deadlock retry loop.
   */
  private static final Object _lambda$25_aroundBody129$advice(final ContactTypeDTO typeDTO, final JoinPoint thisJoinPoint, final DeadLockRetryHandler aspect, final ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;

    while (true) {
      ++numAttempts;

      try {
        Object result = _lambda$25_aroundBody128(typeDTO, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.log.info("Retry was successful");
        }

        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.log.error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadlockLoserDataAccessException = ex;
        aspect.sleep(250L);
        if (numAttempts > 2) {
          throw deadlockLoserDataAccessException;
        }
      }
    }
  }

  /**
   * Unlike the ENTITY_ID readers, this one uses the DAO's getLong helper on the lower-case
   * contact_id column.
   */
  private static final Long _lambda$26_aroundBody130(ContactDAO thisDAO, ResultSet rs, int rowNum, JoinPoint point) {
    try {
      return thisDAO.getLong(rs, "contact_id");
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  private static final Object _lambda$26_aroundBody131$advice(final ContactDAO thisDAO, final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint, final DeadLockRetryHandler aspect, final ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;

    while (true) {
      ++numAttempts;

      try {
        Object result = _lambda$26_aroundBody130(thisDAO, rs, rowNum, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.log.info("Retry was successful");
        }

        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.log.error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadlockLoserDataAccessException = ex;
        aspect.sleep(250L);
        if (numAttempts > 2) {
          throw deadlockLoserDataAccessException;
        }
      }
    }
  }

  /**
   * Same ENTITY_ID read as the earlier one. A NULL id yields 0.
   */
  private static final Long _lambda$27_aroundBody132(ResultSet rs, int rowNum, JoinPoint point) {
    try {
      return rs.getLong("ENTITY_ID");
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  private static final Object _lambda$27_aroundBody133$advice(final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint, final DeadLockRetryHandler aspect, final ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;

    while (true) {
      ++numAttempts;

      try {
        Object result = _lambda$27_aroundBody132(rs, rowNum, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.log.info("Retry was successful");
        }

        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.log.error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadlockLoserDataAccessException = ex;
        aspect.sleep(250L);
        if (numAttempts > 2) {
          throw deadlockLoserDataAccessException;
        }
      }
    }
  }

}
