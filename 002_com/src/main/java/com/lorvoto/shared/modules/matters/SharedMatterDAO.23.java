package com.lorvoto.shared.modules.matters;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.invoice.SubmittedBillingSummary;
import com.lorvoto.shared.modules.matters.dto.MatterDTO;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.util.Map;
import java.util.Optional;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.stereotype.Repository;

@Repository
public class SharedMatterDAO extends BaseDAO {

  /**
   * Runs the key-and-row body under deadlock retry. Only DeadlockLoserDataAccessException is
   * retried; any other exception leaves on the first attempt.
   */
  private static final Object _lambda$33_aroundBody281$advice(Long key, ResultSet rs, JoinPoint thisJoinPoint,
      DeadLockRetryHandler deadLockRetryHandler, ProceedingJoinPoint joinPoint) {
    // The counter is raised before each try, so the first call runs with numAttempts == 1.
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = _lambda$33_aroundBody280(key, rs, joinPoint);
        // A value above 1 means an earlier attempt lost a deadlock, so the info line is written
        // only when a retry succeeded.
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        // The 250 ms pause happens before the limit check, so even the last failure sleeps before
        // rethrowing. A run that fails three times spends 3 × 250 = 750 ms asleep.
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(
            deadLockRetryHandler, 250L);
        // Attempts 1 and 2 loop again and attempt 3 rethrows, so the body runs at most three
        // times. The caller gets the last deadlock exception, not the first.
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  /**
   * Maps a row to its "word" column. The index argument is not read.
   */
  private static final String _lambda$34_aroundBody282(ResultSet rs, int index, JoinPoint thisJoinPoint)
      {
    try {
    return rs.getString("word");
  } catch (Throwable undeclared$) {
      // Checked exceptions such as SQLException are caught here and passed to rethrow$, so this
      // method needs no throws clause. Every row-mapping body below does the same.
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Same retry rules as the first advice: up to three attempts, 250 ms sleep after each deadlock,
   * and only deadlocks are retried.
   */
  private static final Object _lambda$34_aroundBody283$advice(ResultSet rs, int index, JoinPoint thisJoinPoint,
      DeadLockRetryHandler deadLockRetryHandler, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = _lambda$34_aroundBody282(rs, index, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(
            deadLockRetryHandler, 250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  /**
   * Collects the row into the caller's map, keyed by matter id, and returns what put returns. That
   * is the amount stored before for that id, or null on first sight.
   */
  private static final BigDecimal _lambda$35_aroundBody284(Map map, ResultSet rs, int rowNum,
      JoinPoint thisJoinPoint) {
    try {
    // Both columns are read before put runs, so a failure while reading leaves the map unchanged
    // for this row. If a matter id appears twice, the later row's amount replaces the earlier one.
    return (BigDecimal) map.put(rs.getLong("matter_id"),
        rs.getBigDecimal("matter_approved_amount"));
  } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Same three-attempt deadlock retry, wrapped around the map-filling body.
   */
  private static final Object _lambda$35_aroundBody285$advice(Map map, ResultSet rs, int rowNum,
      JoinPoint thisJoinPoint, DeadLockRetryHandler deadLockRetryHandler,
      ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = _lambda$35_aroundBody284(map, rs, rowNum, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(
            deadLockRetryHandler, 250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  /**
   * Builds a MatterDTO holding only the matter id and type id.
   */
  private static final MatterDTO _lambda$36_aroundBody286(ResultSet rs, int rowNum, JoinPoint thisJoinPoint)
      {
    try {
    MatterDTO matterOut = new MatterDTO();
    // ResultSet.getLong returns 0 for SQL NULL, so a null id or type id arrives here as 0, not
    // null.
    matterOut.setId(rs.getLong("matter_id"));
    matterOut.setMatterTypeId(rs.getLong("matter_type_id"));
    return matterOut;
  } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Same three-attempt deadlock retry, wrapped around the two-column MatterDTO mapper.
   */
  private static final Object _lambda$36_aroundBody287$advice(ResultSet rs, int rowNum,
      JoinPoint thisJoinPoint, DeadLockRetryHandler deadLockRetryHandler,
      ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = _lambda$36_aroundBody286(rs, rowNum, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(
            deadLockRetryHandler, 250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  /**
   * Builds a MatterType from the type, category and subcategory columns. The owning DAO's getLong
   * and getInteger helpers read the numeric ids.
   */
  private static final Optional _lambda$37_aroundBody288(SharedMatterDAO sharedMatterDAO, ResultSet rs,
      int rowNum, JoinPoint thisJoinPoint) {
    try {
    MatterType matterType = new MatterType();
    matterType.setId(sharedMatterDAO.getLong(rs, "matter_type_id"));
    matterType.setName(rs.getString("matter_type_name"));
    matterType.setGuid(rs.getString("matter_type_guid"));
    matterType.setCategoryId(sharedMatterDAO.getInteger(rs, "matter_category_id"));
    matterType.setSubcategoryId(sharedMatterDAO.getInteger(rs, "matter_subcategory_id"));
    matterType.setCategoryName(rs.getString("matter_category_name"));
    matterType.setSubcategoryName(rs.getString("matter_subcategory_name"));
    // Optional.of is used, so every mapped row gives a non-empty Optional. An absent result can
    // only come from there being no row.
    return Optional.of(matterType);
  } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Same three-attempt deadlock retry, wrapped around the MatterType mapper.
   */
  private static final Object _lambda$37_aroundBody289$advice(SharedMatterDAO sharedMatterDAO, ResultSet rs,
      int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler deadLockRetryHandler,
      ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = _lambda$37_aroundBody288(sharedMatterDAO, rs, rowNum, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(
            deadLockRetryHandler, 250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  /**
   * Maps a row to its full matter type path string.
   */
  private static final String _lambda$38_aroundBody290(ResultSet rs, int rowNum,
      JoinPoint thisJoinPoint) {
    try {
    return rs.getString("matter_type_full_path");
  } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Same three-attempt deadlock retry, wrapped around the path mapper.
   */
  private static final Object _lambda$38_aroundBody291$advice(ResultSet rs, int rowNum,
      JoinPoint thisJoinPoint, DeadLockRetryHandler deadLockRetryHandler,
      ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = _lambda$38_aroundBody290(rs, rowNum, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(
            deadLockRetryHandler, 250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  /**
   * Maps a row to office_id, read as a string.
   */
  private static final String _lambda$39_aroundBody292(ResultSet rs, int rowNum, JoinPoint thisJoinPoint) {
    try {
    return rs.getString("office_id");
  } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Same three-attempt deadlock retry, wrapped around the office id mapper.
   */
  private static final Object _lambda$39_aroundBody293$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
      DeadLockRetryHandler deadLockRetryHandler, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = _lambda$39_aroundBody292(rs, rowNum, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(
            deadLockRetryHandler, 250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  /**
   * getLong yields 0 for SQL NULL, so the boxed result is never null; a null entity_id comes back
   * as 0L.
   */
  private static final Long _lambda$40_aroundBody294(ResultSet rs, int rowNum, JoinPoint thisJoinPoint) {
    try {
    return rs.getLong("entity_id");
  } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Same three-attempt deadlock retry, wrapped around the entity id mapper.
   */
  private static final Object _lambda$40_aroundBody295$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
      DeadLockRetryHandler deadLockRetryHandler, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = _lambda$40_aroundBody294(rs, rowNum, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(
            deadLockRetryHandler, 250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  /**
   * Builds one billing summary row. Each of the four amounts becomes zero when its column is NULL,
   * so callers can do arithmetic on them without null checks.
   */
  private static final SubmittedBillingSummary _lambda$41_aroundBody296(ResultSet rs,
      int rowNum, JoinPoint thisJoinPoint) {
    try {
    SubmittedBillingSummary submittedBillingSummary = new SubmittedBillingSummary();
    submittedBillingSummary.setFeeStructureId(rs.getLong("fee_structure_id"));
    submittedBillingSummary.setFeeStructureDesc(rs.getString("fee_structure_desc"));
    // A NULL lfo_id comes back as 0 through getLong.
    submittedBillingSummary.setLawFirmOfficeId(rs.getLong("lfo_id"));
    submittedBillingSummary.setLawFirmName(rs.getString("lfo_name"));
    submittedBillingSummary.setCurrencyId(rs.getString("currency_id"));
    // The NULL fallback has scale 0, while database amounts may carry more decimal places. Compare
    // these values with compareTo, since equals treats 0 and 0.00 as different.
    submittedBillingSummary.setExpenseApprovedAmount(
        rs.getBigDecimal("exp_approved_amt") == null ? BigDecimal.valueOf(0)
            : rs.getBigDecimal("exp_approved_amt"));
    submittedBillingSummary.setExpenseBilledAmount(
        rs.getBigDecimal("exp_billed_amt") == null ? BigDecimal.valueOf(0)
            : rs.getBigDecimal("exp_billed_amt"));
    submittedBillingSummary.setFeeApprovedAmount(
        rs.getBigDecimal("fee_approved_amt") == null ? BigDecimal.valueOf(0)
            : rs.getBigDecimal("fee_approved_amt"));
    submittedBillingSummary.setFeeBilledAmount(
        rs.getBigDecimal("fee_billed_amt") == null ? BigDecimal.valueOf(0)
            : rs.getBigDecimal("fee_billed_amt"));
    return submittedBillingSummary;
  } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Same three-attempt deadlock retry, wrapped around the billing summary mapper.
   */
  private static final Object _lambda$41_aroundBody297$advice(ResultSet rs, int rowNum,
      JoinPoint thisJoinPoint, DeadLockRetryHandler deadLockRetryHandler,
      ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = _lambda$41_aroundBody296(rs, rowNum, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(
            deadLockRetryHandler, 250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  /**
   * Builds a MatterDTO with id, type, contact office and client. Unlike the two-column mapper
   * above, it reads them through the owning DAO's getLong helper.
   */
  private static final MatterDTO _lambda$42_aroundBody298(SharedMatterDAO sharedMatterDAO,
      ResultSet rs, int rowNum, JoinPoint thisJoinPoint) {
    try {
    MatterDTO dto = new MatterDTO();
    dto.setId(sharedMatterDAO.getLong(rs, "matter_id"));
    dto.setMatterTypeId(sharedMatterDAO.getLong(rs, "matter_type_id"));
    dto.setContactOfficeId(sharedMatterDAO.getLong(rs, "contact_office_id"));
    dto.setClientId(sharedMatterDAO.getLong(rs, "client_id"));
    return dto;
  } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Same three-attempt deadlock retry, wrapped around the four-column MatterDTO mapper.
   */
  private static final Object _lambda$42_aroundBody299$advice(SharedMatterDAO sharedMatterDAO,
      ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler deadLockRetryHandler,
      ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = _lambda$42_aroundBody298(sharedMatterDAO, rs, rowNum, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(
            deadLockRetryHandler, 250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  private static final Boolean _lambda$43_aroundBody300(ResultSet rs, int rowNum,
      JoinPoint thisJoinPoint) {
    try {
    // getBoolean returns false for SQL NULL, so a missing flag counts as no pending updates.
    return rs.getBoolean("has_pending_updates");
  } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Same three-attempt deadlock retry, wrapped around the pending-updates mapper.
   */
  private static final Object _lambda$43_aroundBody301$advice(ResultSet rs, int rowNum,
      JoinPoint thisJoinPoint, DeadLockRetryHandler deadLockRetryHandler,
      ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = _lambda$43_aroundBody300(rs, rowNum, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(
            deadLockRetryHandler, 250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  /**
   * Maps a row to status_id, read as a string.
   */
  private static final String _lambda$44_aroundBody302(ResultSet rs, int rowNum, JoinPoint thisJoinPoint) {
    try {
    return rs.getString("status_id");
  } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

}
