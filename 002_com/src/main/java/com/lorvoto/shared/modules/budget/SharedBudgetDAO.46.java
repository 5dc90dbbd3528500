/*
 * Maps rows from budget queries into strings, booleans and budget DTOs. Each mapping body is
 * paired with a wrapper that reruns it whenever the database reports a
 * DeadlockLoserDataAccessException. A wrapper counts its attempts and calls its body on the same
 * ResultSet row. It logs success after a retry; on a deadlock it logs, sleeps 250 ms through
 * DeadLockRetryHandler, and rethrows once the third attempt fails. The bodies only read the
 * current row and never move the cursor. The only shared state is the map passed to the
 * client-grouping body and the dto passed to the matter-limit body, both owned by the caller.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.budget.dto.BudgetAggregationQueueDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetApprovalHistoryDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetCriteriaDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetMatterLimitDTO;
import com.lorvoto.shared.modules.budget.enums.BudgetStatus;
import com.lorvoto.shared.modules.code.dto.TimekeeperLevelDTO;
import com.lorvoto.shared.modules.common.KeyValuePair;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Map;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.stereotype.Repository;

/**
 * The Class SharedBudgetDAO.
 *
 */
@Repository
public class SharedBudgetDAO extends BaseDAO {

  // Deadlock retry advice: up to three attempts, sleeping 250 ms after each deadlock.
  private static final Object _lambda$95_aroundBody547$advice(SharedBudgetDAO ajc$this, ResultSet rs,
      int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
      ProceedingJoinPoint joinPoint) {
    // The counter starts at zero, so the first pass through the loop is attempt 1. It is local to
    // one call, so concurrent mappings never share a retry budget.
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        // Each attempt rereads the same row, because nothing moves rs between attempts; a retry
        // sees exactly the columns the failed attempt was reading.
        Object result = _lambda$95_aroundBody546(ajc$this, rs, rowNum, joinPoint);
        // The info line appears only when an earlier attempt deadlocked. For example, a failure on
        // attempt 1 and success on attempt 2 leave one error entry and one "Retry was successful".
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        // Only DeadlockLoserDataAccessException and its subclasses reach this branch; any other
        // exception leaves the loop at once, with no logging or sleep here. Every deadlock, the
        // last one too, is logged at error with its stack trace.
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        // The pause comes before the limit check, so three straight deadlocks cost three 250 ms
        // sleeps, about 750 ms, before the caller sees the exception.
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
            250L);
        // Trace: after attempts 1 and 2 the test is false (1>2, 2>2) and the loop runs the body
        // again. After attempt 3 the test is true (3>2) and the same exception object is thrown,
        // so the body runs at most three times.
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  /**
   * Returns the assumptions column as text; under JDBC getString, SQL NULL comes back as null.
   */
  private static final String _lambda$96_aroundBody548(ResultSet rs, int rowNum, JoinPoint point) {
    try {
      return rs.getString("assumptions");
    } catch (Throwable undeclared$) {
      // Any Throwable, a checked SQLException included, is handed to rethrow$ and whatever that
      // returns is thrown; this is why these bodies declare no throws clause.
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Uses the same three-attempt loop as above, around the assumptions body. It takes no ajc$this
   * because that body reads only rs, and the String comes back typed as Object.
   */
  private static final Object _lambda$96_aroundBody549$advice(ResultSet rs, int rowNum,
      JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
      ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = _lambda$96_aroundBody548(rs, rowNum, joinPoint);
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

  private static final EntityDTO _lambda$97_aroundBody550(SharedBudgetDAO ajc$this, ResultSet rs,
      int rowNum, JoinPoint point) {
    try {
      // The id is read through the inherited getLong(rs, ...) on ajc$this rather than rs.getLong,
      // so how a NULL entity_id is handled depends on that helper, not on JDBC's zero default.
      EntityDTO lawFirmOfficeDTO = new EntityDTO();
      lawFirmOfficeDTO.setEntityId(ajc$this.getLong(rs, "entity_id"));
      lawFirmOfficeDTO.setEntityName(rs.getString("entity_name"));
      return lawFirmOfficeDTO;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Passes ajc$this into every attempt because the EntityDTO body needs the instance getLong
   * helper.
   */
  private static final Object _lambda$97_aroundBody551$advice(SharedBudgetDAO ajc$this, ResultSet rs,
      int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
      ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = _lambda$97_aroundBody550(ajc$this, rs, rowNum, joinPoint);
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

  private static final TimekeeperLevelDTO _lambda$98_aroundBody552(ResultSet rs, int rowNum,
      JoinPoint point) {
    try {
      // Only timekeeper_level_desc is copied; every other field of the new TimekeeperLevelDTO
      // keeps whatever its constructor sets.
      TimekeeperLevelDTO timekeeperLevel = new TimekeeperLevelDTO();
      timekeeperLevel.setTimekeeperLevelDesc(rs.getString("timekeeper_level_desc"));
      return timekeeperLevel;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Wraps the timekeeper-level body; each retry builds a fresh TimekeeperLevelDTO, so no object
   * from a failed attempt is returned.
   */
  private static final Object _lambda$98_aroundBody553$advice(ResultSet rs, int rowNum,
      JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
      ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = _lambda$98_aroundBody552(rs, rowNum, joinPoint);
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

  private static final KeyValuePair _lambda$99_aroundBody554(ResultSet rs, int rowNum,
      JoinPoint point) {
    try {
      // rs.getLong turns a NULL budget_id into 0, while getObject with Boolean.class keeps a NULL
      // primary_ind as null. A caller can therefore tell an unset flag from false, but not a
      // missing id from 0.
      KeyValuePair budgetTuple = new KeyValuePair<>();
      budgetTuple.setKey(rs.getLong("budget_id"));
      budgetTuple.setValue(rs.getObject("primary_ind", Boolean.class));
      return budgetTuple;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Wraps the budget-id/primary-flag body; the returned KeyValuePair is typed as Object and must
   * be cast by whoever consumes it.
   */
  private static final Object _lambda$99_aroundBody555$advice(ResultSet rs, int rowNum,
      JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
      ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = _lambda$99_aroundBody554(rs, rowNum, joinPoint);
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

  private static final BudgetApprovalHistoryDTO _lambda$100_aroundBody556(ResultSet rs, int rowNum,
      JoinPoint point) {
    try {
      // Column names do not match the setters one to one: entity_name fills the law firm office
      // name, the fiscal_year columns fill the fiscal period dates, and budget_approver fills
      // initiatedBy. Amounts stay BigDecimal, so no floating-point rounding is added here.
      BudgetApprovalHistoryDTO budgetApprovalReportDTO = new BudgetApprovalHistoryDTO();
      budgetApprovalReportDTO.setActualAmount(rs.getBigDecimal("actual_amount"));
      budgetApprovalReportDTO.setLawFirmOfficeName(rs.getString("entity_name"));
      budgetApprovalReportDTO.setEffectivePeriodStartDate(rs.getDate("effective_period_start_dt"));
      budgetApprovalReportDTO.setEffectivePeriodEndDate(rs.getDate("effective_period_end_dt"));
      budgetApprovalReportDTO.setFiscalPeriodStartDate(rs.getDate("fiscal_year_start_dt"));
      budgetApprovalReportDTO.setFiscalPeriodEndDate(rs.getDate("fiscal_year_end_dt"));
      budgetApprovalReportDTO.setApprovedAmount(rs.getBigDecimal("approved_amount"));
      budgetApprovalReportDTO.setCurrencyId(rs.getString("currency_id"));
      budgetApprovalReportDTO.setApprovalDate(rs.getDate("approval_dt"));
      budgetApprovalReportDTO.setInitiatedBy(rs.getString("budget_approver"));
      return budgetApprovalReportDTO;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Wraps the approval-history body; a retry builds a new BudgetApprovalHistoryDTO and rereads all
   * ten columns.
   */
  private static final Object _lambda$100_aroundBody557$advice(ResultSet rs, int rowNum,
      JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
      ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = _lambda$100_aroundBody556(rs, rowNum, joinPoint);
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

  private static final BudgetCriteriaDTO _lambda$101_aroundBody558(SharedBudgetDAO ajc$this,
      ResultSet rs, int rowNum, JoinPoint point) {
    try {
      BudgetCriteriaDTO budgetCriteriaDTO = new BudgetCriteriaDTO();
      budgetCriteriaDTO.setBudgetId(ajc$this.getLong(rs, "budget_id"));
      budgetCriteriaDTO.setSearchQueryString(rs.getString("criteria"));
      // status_id is turned into a BudgetStatus by BudgetStatus.fromString, so what an unknown or
      // NULL code yields depends on that method. Anything it throws passes through rethrow$ just
      // like a SQL error.
      budgetCriteriaDTO.setBudgetStatus(BudgetStatus.fromString(rs.getString("status_id")));
      return budgetCriteriaDTO;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Wraps the criteria body and threads ajc$this through because that body uses the instance
   * getLong helper for budget_id.
   */
  private static final Object _lambda$101_aroundBody559$advice(SharedBudgetDAO ajc$this,
      ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
      ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = _lambda$101_aroundBody558(ajc$this, rs, rowNum, joinPoint);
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

  private static final BudgetMatterLimitDTO _lambda$102_aroundBody560(BudgetMatterLimitDTO dto,
      ResultSet rs, int rowNum, JoinPoint point) {
    try {
      // This body fills the caller's dto in place and returns that same object, so mapping several
      // rows with one dto leaves only the last row's values. getBoolean and getInt yield false and
      // 0 for SQL NULL.
      dto.setMatterLimitReached(rs.getBoolean("limit_reached_notification"));
      dto.setTotalMatterCount(rs.getInt("total_matter_count"));
      return dto;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * The same dto is handed to every attempt. Both setters overwrite rather than accumulate, so a
   * rerun leaves the object just as one clean pass would.
   */
  private static final Object _lambda$102_aroundBody561$advice(BudgetMatterLimitDTO dto,
      ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
      ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = _lambda$102_aroundBody560(dto, rs, rowNum, joinPoint);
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

  // Groups matter ids by client id into aggregation queue entries.
  private static final void _lambda$103_aroundBody562(SharedBudgetDAO ajc$this, Map map,
      ResultSet rs, JoinPoint point) {
    // Worked example: rows (client 7, matter 1), (7, 2), (9, 3) leave the map as 7 -> [1, 2] and 9
    // -> [3]. A matter id repeated for the same client is added twice, since matter ids are kept
    // in a list.
    try {
      Long clientId = ajc$this.getLong(rs, "client_id");
      // An entry is created only on a client's first row, so the add below always finds a list. If
      // a deadlock forces a rerun after the entry was created, this check skips creation and no
      // second entry appears.
      if (!map.containsKey(clientId)) {
        BudgetAggregationQueueDTO budgetAggregationQueueDTO = new BudgetAggregationQueueDTO();
        budgetAggregationQueueDTO.setClientId(clientId);
        budgetAggregationQueueDTO.setMatterIds(new ArrayList<>());
        map.put(clientId, budgetAggregationQueueDTO);
      }
      ((BudgetAggregationQueueDTO) map.get(clientId)).getMatterIds()
          .add(ajc$this.getLong(rs, "matter_id"));
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * The grouping body returns nothing, so success yields null here. The caller's map is shared by
   * all attempts, and an entry created before a deadlock is still there on the next try.
   */
  private static final Object _lambda$103_aroundBody563$advice(SharedBudgetDAO ajc$this, Map map,
      ResultSet rs, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
      ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        _lambda$103_aroundBody562(ajc$this, map, rs, joinPoint);
        Object result = null;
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

  private static final Boolean _lambda$104_aroundBody564(ResultSet rs, int rowNum, JoinPoint point) {
    try {
      // The value is autoboxed to Boolean; getBoolean yields false for SQL NULL, so a NULL
      // is_automated_budget reads the same as false.
      return rs.getBoolean("is_automated_budget");
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Wraps the automated-budget flag body; the Boolean result is returned typed as Object.
   */
  private static final Object _lambda$104_aroundBody565$advice(ResultSet rs, int rowNum,
      JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
      ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = _lambda$104_aroundBody564(rs, rowNum, joinPoint);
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

  private static final String _lambda$105_aroundBody566(ResultSet rs, int rowNum, JoinPoint point) {
    try {
      // Reads the same criteria column that the BudgetCriteriaDTO body stores as its search query
      // string, but returns the bare text, without budget id or status.
      return rs.getString("criteria");
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Last retry wrapper, around the criteria-text body; a third deadlock ends here with the
   * exception rethrown to the caller.
   */
  private static final Object _lambda$105_aroundBody567$advice(ResultSet rs, int rowNum,
      JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
      ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = _lambda$105_aroundBody566(rs, rowNum, joinPoint);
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

}
