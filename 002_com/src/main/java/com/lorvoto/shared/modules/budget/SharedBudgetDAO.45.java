/*
 * Holds the bodies that turn budget data into named SQL parameter sets or map result rows to
 * budget DTOs, each paired with a wrapper that retries it when the database reports a lost
 * deadlock. Parameter bodies append one MapSqlParameterSource to a caller-owned list. Row bodies
 * read fixed column names from the current ResultSet row and return a DTO, an id or a shared map.
 * Each wrapper calls its body in a loop of at most three attempts, pausing 250 ms through the
 * DeadLockRetryHandler instance after every deadlock. Any other exception leaves the loop at once.
 */
package com.lorvoto.shared.modules.budget;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.budget.dto.BudgetEntityFiscalYearPeriodDetailDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetPeriodAmountDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetPeriodDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetTemplateDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetTemplatePeriodDetailDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetTimekeeperDTO;
import com.lorvoto.shared.modules.budget.dto.UpdateBudgetTemplateAmountDTO;
import com.lorvoto.shared.modules.budget.dto.UpdateBudgetTimekeepersDTO;
import com.lorvoto.shared.modules.budget.enums.BudgetPeriodDetailType;
import com.lorvoto.shared.modules.common.entity.EntityType;
import com.lorvoto.shared.security.SecurityContext;
import java.sql.ResultSet;
import java.util.List;
import java.util.Map;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Spring registers the class as a repository bean; it extends BaseDAO, whose getLong the row
 * bodies use for every id column.
 */
@Repository
public class SharedBudgetDAO extends BaseDAO {

  // Runs the body, retrying when it loses a deadlock; gives up after the third attempt.
  private static final Object _lambda$86_aroundBody529$advice(
      SecurityContext context,
      Long matterId,
      Long lawFirmOfficeId,
      Long budgetFiscalYearId,
      Long budgetEntityFiscalYearEventId,
      List parameterSources,
      BudgetPeriodAmountDTO timekeeperAmount,
      JoinPoint thisJoinPoint,
      DeadLockRetryHandler aspectInstance,
      ProceedingJoinPoint joinPoint) {
    // Counts attempts from 1, since it is incremented before each call; the counter is the only
    // state kept across loop passes.
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        // The wrapped body for timekeeper amounts returns nothing, so the wrapper's result is
        // always null and callers get no value from it.
        _lambda$86_aroundBody528(
            context,
            matterId,
            lawFirmOfficeId,
            budgetFiscalYearId,
            budgetEntityFiscalYearEventId,
            parameterSources,
            timekeeperAmount,
            joinPoint);
        Object result = null;
        // A success message is logged only when the body needed a second or third attempt, so a
        // first-time success stays silent.
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        // Every lost deadlock is logged with its stack trace before the wrapper decides whether to
        // retry, so a call that fails three times logs three errors.
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        // The pause comes before the attempt check, so every failure waits 250 ms, including the
        // final one that is rethrown; three failures cost 750 ms in all.
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(
            aspectInstance, 250L);
        // Worked trace: failures on attempts 1 and 2 give 1 > 2 and 2 > 2, both false, so the loop
        // runs again; a failure on attempt 3 gives 3 > 2 and the original exception is rethrown.
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  /**
   * Builds the parameters for one selected timekeeper: ids for matter, law firm office and fiscal
   * year come from the request, the timekeeper id from the selection and the event id from the
   * caller.
   */
  private static final void _lambda$87_aroundBody530(
      SecurityContext context,
      UpdateBudgetTimekeepersDTO dto,
      Long budgetEntityFiscalYearEventId,
      List parameterSources,
      BudgetTimekeeperDTO selectedTimekeeper,
      JoinPoint point) {
    // The acting user is taken from the security context, wrapped by Long.valueOf, and not from
    // the request.
    MapSqlParameterSource parameterSource =
        new MapSqlParameterSource("userId", Long.valueOf(context.getEntityId()))
            .addValue("matterId", dto.getMatterId())
            .addValue("lawFirmOfficeId", dto.getLawFirmOfficeId())
            .addValue("budgetFiscalYearId", dto.getBudgetFiscalYearId())
            .addValue("timekeeperId", selectedTimekeeper.getTimekeeperId())
            .addValue("budgetEntityFiscalYearEventId", budgetEntityFiscalYearEventId);
    // Appending is the last step, so an attempt that throws earlier leaves the list unchanged and
    // a retried success still adds exactly one entry.
    parameterSources.add(parameterSource);
  }

  // Runs the body, retrying when it loses a deadlock; gives up after the third attempt.
  private static final Object _lambda$87_aroundBody531$advice(
      SecurityContext context,
      UpdateBudgetTimekeepersDTO dto,
      Long budgetEntityFiscalYearEventId,
      List parameterSources,
      BudgetTimekeeperDTO selectedTimekeeper,
      JoinPoint thisJoinPoint,
      DeadLockRetryHandler aspectInstance,
      ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        // Same retry loop as above, wrapped around the timekeeper parameter body; the body's
        // parameters are passed through unchanged on every attempt.
        _lambda$87_aroundBody530(
            context, dto, budgetEntityFiscalYearEventId, parameterSources, selectedTimekeeper, joinPoint);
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
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(
            aspectInstance, 250L);
        // As in the other wrappers, only the third lost deadlock escapes; earlier ones are
        // swallowed after the pause.
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  /**
   * Builds one parameter set per template period detail, mixing values from the detail (id, code
   * id, period, amount, type) with the template id from the request, the caller's event id and the
   * current user and client from the security context.
   */
  private static final void _lambda$88_aroundBody532(
      UpdateBudgetTemplateAmountDTO dto,
      SecurityContext context,
      Long budgetTemplateEventId,
      List parameterSources,
      BudgetTemplatePeriodDetailDTO budgetTemplateAmount,
      JoinPoint point) {
    // The detail type is stored by its getCode value, not by the enum itself, so the SQL sees the
    // type's code.
    MapSqlParameterSource parameterSource =
        new MapSqlParameterSource(
                "budgetTemplatePeriodDetailId", budgetTemplateAmount.getBudgetTemplatePeriodDetailId())
            .addValue("budgetTemplateId", dto.getBudgetTemplateId())
            .addValue("detailType", budgetTemplateAmount.getDetailType().getCode())
            .addValue("budgetTemplateCodeId", budgetTemplateAmount.getBudgetTemplateCodeId())
            .addValue("detailPeriod", budgetTemplateAmount.getDetailPeriod())
            .addValue("amount", budgetTemplateAmount.getAmount())
            .addValue("userId", Long.valueOf(context.getEntityId()))
            .addValue("clientId", context.getCurrentClientId())
            .addValue("budgetTemplateEventId", budgetTemplateEventId);
    // As with the timekeeper list, the add happens only after every value has been read.
    parameterSources.add(parameterSource);
  }

  // Runs the body, retrying when it loses a deadlock; gives up after the third attempt.
  private static final Object _lambda$88_aroundBody533$advice(
      UpdateBudgetTemplateAmountDTO dto,
      SecurityContext context,
      Long budgetTemplateEventId,
      List parameterSources,
      BudgetTemplatePeriodDetailDTO budgetTemplateAmount,
      JoinPoint thisJoinPoint,
      DeadLockRetryHandler aspectInstance,
      ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        // Body returns nothing, so the wrapper returns null on success.
        _lambda$88_aroundBody532(
            dto, context, budgetTemplateEventId, parameterSources, budgetTemplateAmount, joinPoint);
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
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(
            aspectInstance, 250L);
        // Three failed attempts end with the last exception; any non-deadlock exception from the
        // body never reaches this catch.
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  /**
   * Maps one row to a budget period: start and end dates plus the period number.
   */
  private static final BudgetPeriodDTO _lambda$89_aroundBody534(ResultSet rs, int rowNum, JoinPoint point) {
    try {
      BudgetPeriodDTO budgetPeriodDTO = new BudgetPeriodDTO();
      // Under JDBC, an SQL NULL date gives null here and in the end date below.
      budgetPeriodDTO.setStartDate(rs.getDate("start_dt"));
      budgetPeriodDTO.setEndDate(rs.getDate("end_dt"));
      // Under JDBC, getInt gives 0 for an SQL NULL, so a missing period number cannot be told
      // apart from period 0.
      budgetPeriodDTO.setPeriodNumber(rs.getInt("period_num"));
      return budgetPeriodDTO;
    } catch (Throwable undeclared) {
      // The catch takes every Throwable, checked SQLException included, and throws what rethrow$
      // returns, since this method declares no checked exceptions.
      throw rethrow$(undeclared);
    }
  }

  // Runs the body, retrying when it loses a deadlock; gives up after the third attempt.
  private static final Object _lambda$89_aroundBody535$advice(
      ResultSet rs,
      int rowNum,
      JoinPoint thisJoinPoint,
      DeadLockRetryHandler aspectInstance,
      ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        // Unlike the parameter wrappers, row wrappers return the body's value, here the mapped
        // period DTO.
        Object result = _lambda$89_aroundBody534(rs, rowNum, joinPoint);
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
            aspectInstance, 250L);
        // If the same row is read again on retry, the same columns are read from the same
        // ResultSet position.
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  /**
   * Maps one row to a template: its id, the life-of-matter amount from lom_amount and the currency
   * id as a string.
   */
  private static final BudgetTemplateDTO _lambda$90_aroundBody536(
      SharedBudgetDAO budgetDAO, ResultSet rs, int rowNum, JoinPoint point) {
    try {
      BudgetTemplateDTO budgetTemplateDTO = new BudgetTemplateDTO();
      budgetTemplateDTO.setId(budgetDAO.getLong(rs, "budget_template_id"));
      // Under JDBC, getBigDecimal gives null for an SQL NULL, so a template with no amount keeps a
      // null amount.
      budgetTemplateDTO.setLifeOfMatterAmount(rs.getBigDecimal("lom_amount"));
      budgetTemplateDTO.setCurrencyId(rs.getString("currency_id"));
      return budgetTemplateDTO;
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  // Runs the body, retrying when it loses a deadlock; gives up after the third attempt.
  private static final Object _lambda$90_aroundBody537$advice(
      SharedBudgetDAO budgetDAO,
      ResultSet rs,
      int rowNum,
      JoinPoint thisJoinPoint,
      DeadLockRetryHandler aspectInstance,
      ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        // Returns the template DTO from whichever attempt succeeds.
        Object result = _lambda$90_aroundBody536(budgetDAO, rs, rowNum, joinPoint);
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
            aspectInstance, 250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  /**
   * Reads just the template event id from the current row through BaseDAO.getLong.
   */
  private static final Long _lambda$91_aroundBody538(
      SharedBudgetDAO budgetDAO, ResultSet rs, int rowNum, JoinPoint point) {
    try {
      return budgetDAO.getLong(rs, "budget_template_event_id");
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  // Runs the body, retrying when it loses a deadlock; gives up after the third attempt.
  private static final Object _lambda$91_aroundBody539$advice(
      SharedBudgetDAO budgetDAO,
      ResultSet rs,
      int rowNum,
      JoinPoint thisJoinPoint,
      DeadLockRetryHandler aspectInstance,
      ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        // The returned Object is the Long read by the body.
        Object result = _lambda$91_aroundBody538(budgetDAO, rs, rowNum, joinPoint);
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
            aspectInstance, 250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  /**
   * Pairs the caller's event id with one period detail id, so a list of detail ids becomes a list
   * of parameter sets that all share the same event id.
   */
  private static final void _lambda$92_aroundBody540(
      Long budgetEntityFiscalYearEventId,
      List parameterSources,
      Long budgetEntityFiscalYearPeriodDetailId,
      JoinPoint point) {
    MapSqlParameterSource parameterSource =
        new MapSqlParameterSource("budgetEntityFiscalYearEventId", budgetEntityFiscalYearEventId)
            .addValue("budgetEntityFiscalYearPeriodDetailId", budgetEntityFiscalYearPeriodDetailId);
    // Adds one entry per call; the caller decides how many ids are linked to the event.
    parameterSources.add(parameterSource);
  }

  // Runs the body, retrying when it loses a deadlock; gives up after the third attempt.
  private static final Object _lambda$92_aroundBody541$advice(
      Long budgetEntityFiscalYearEventId,
      List parameterSources,
      Long budgetEntityFiscalYearPeriodDetailId,
      JoinPoint thisJoinPoint,
      DeadLockRetryHandler aspectInstance,
      ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        // Body returns nothing, so the wrapper's result is null.
        _lambda$92_aroundBody540(
            budgetEntityFiscalYearEventId, parameterSources, budgetEntityFiscalYearPeriodDetailId, joinPoint);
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
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(
            aspectInstance, 250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  /**
   * Writes two flags into a map owned by the caller and returns that same map, so every row
   * overwrites the CLIENT and LAW_FIRM entries and the last row mapped wins.
   */
  private static final Map _lambda$93_aroundBody542(
      Map enteredAmounts, ResultSet rs, int rowNum, JoinPoint point) {
    try {
      // Under JDBC, getBoolean gives false for an SQL NULL, so a missing flag reads as not
      // entered.
      enteredAmounts.put(EntityType.CLIENT, rs.getBoolean("client_entered_amount"));
      enteredAmounts.put(EntityType.LAW_FIRM, rs.getBoolean("law_firm_entered_amount"));
      return enteredAmounts;
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  // Runs the body, retrying when it loses a deadlock; gives up after the third attempt.
  private static final Object _lambda$93_aroundBody543$advice(
      Map enteredAmounts,
      ResultSet rs,
      int rowNum,
      JoinPoint thisJoinPoint,
      DeadLockRetryHandler aspectInstance,
      ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        // A retried call puts the same two keys again, so a repeat on the same row leaves the map
        // as a single call would.
        Object result = _lambda$93_aroundBody542(enteredAmounts, rs, rowNum, joinPoint);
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
            aspectInstance, 250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  /**
   * Maps one row to a period detail; the period id comes from the caller, while the detail, fiscal
   * year and code ids come from the row.
   */
  private static final BudgetEntityFiscalYearPeriodDetailDTO _lambda$94_aroundBody544(
      SharedBudgetDAO budgetDAO,
      Long budgetEntityFiscalYearPeriodId,
      ResultSet rs,
      int rowNum,
      JoinPoint point) {
    try {
      BudgetEntityFiscalYearPeriodDetailDTO budgetEntityFiscalYearPeriodDetailDTO =
          new BudgetEntityFiscalYearPeriodDetailDTO();
      // The code id is read from the budget_code_detail_id column.
      budgetEntityFiscalYearPeriodDetailDTO.setBudgetCodeId(budgetDAO.getLong(rs, "budget_code_detail_id"));
      // The raw detail_type string is used as the key into
      // BudgetPeriodDetailType.budgetDetailTypeMap, the reverse of the getCode value written for
      // template details.
      budgetEntityFiscalYearPeriodDetailDTO.setDetailType(
          BudgetPeriodDetailType.budgetDetailTypeMap.get(rs.getString("detail_type")));
      budgetEntityFiscalYearPeriodDetailDTO.setBudgetEntityFiscalYearPeriodDetailId(
          budgetDAO.getLong(rs, "budget_entity_pd_detail_id"));
      // Every row mapped in one call gets the same period id, taken from the caller and not from
      // the row.
      budgetEntityFiscalYearPeriodDetailDTO.setBudgetEntityFiscalYearPeriodId(budgetEntityFiscalYearPeriodId);
      budgetEntityFiscalYearPeriodDetailDTO.setBudgetEntityFiscalYearId(
          budgetDAO.getLong(rs, "budget_entity_fiscal_year_id"));
      // The owner code is kept as a plain string, unlike the numeric ids read through getLong.
      budgetEntityFiscalYearPeriodDetailDTO.setOwnerCodeId(rs.getString("owner_code_id"));
      return budgetEntityFiscalYearPeriodDetailDTO;
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  // Runs the body, retrying when it loses a deadlock; gives up after the third attempt.
  private static final Object _lambda$94_aroundBody545$advice(
      SharedBudgetDAO budgetDAO,
      Long budgetEntityFiscalYearPeriodId,
      ResultSet rs,
      int rowNum,
      JoinPoint thisJoinPoint,
      DeadLockRetryHandler aspectInstance,
      ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        // Returns the detail DTO built from whichever attempt succeeds.
        Object result =
            _lambda$94_aroundBody544(budgetDAO, budgetEntityFiscalYearPeriodId, rs, rowNum, joinPoint);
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
            aspectInstance, 250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  /**
   * Maps one row to a timekeeper on a budget: id, names, alias, level, task code and description,
   * and budgeted hours and rate.
   */
  private static final BudgetTimekeeperDTO _lambda$95_aroundBody546(
      SharedBudgetDAO budgetDAO, ResultSet rs, int rowNum, JoinPoint point) {
    try {
      BudgetTimekeeperDTO budgetTimekeeperDTO = new BudgetTimekeeperDTO();
      budgetTimekeeperDTO.setTimekeeperId(budgetDAO.getLong(rs, "timekeeper_id"));
      budgetTimekeeperDTO.setFirstName(rs.getString("first_name"));
      budgetTimekeeperDTO.setLastName(rs.getString("last_name"));
      // The primary alias comes from the timekeeper_alias column.
      budgetTimekeeperDTO.setPrimaryAlias(rs.getString("timekeeper_alias"));
      budgetTimekeeperDTO.setTimekeeperLevel(rs.getString("timekeeper_level"));
      // The task code and its description come from the budget code owner and description columns,
      // not from timekeeper columns.
      budgetTimekeeperDTO.setTaskCode(rs.getString("budget_code_owner"));
      budgetTimekeeperDTO.setTaskCodeDescription(rs.getString("budget_code_desc"));
      // Hours and rate are read as BigDecimal, and under JDBC an SQL NULL gives null for either.
      budgetTimekeeperDTO.setHours(rs.getBigDecimal("budget_hours"));
      budgetTimekeeperDTO.setBudgetRate(rs.getBigDecimal("budget_rate"));
      return budgetTimekeeperDTO;
    } catch (Throwable undeclared) {
      // As in the other row bodies, any failure while reading the row, checked or not, goes out
      // through rethrow$.
      throw rethrow$(undeclared);
    }
  }
}
