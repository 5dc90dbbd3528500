/*
 * Reads and writes budget and billing-code data through SQL and stored-procedure calls on the
 * jdbcTemplate this class inherits. Each operation has a body method that binds named parameters,
 * builds a JoinPoint from one of the StaticPart fields, and runs the statement between SqlLogger's
 * initializeSqlInfo and logAfter. A matching $advice method calls the body inside a deadlock retry
 * loop and returns its result as Object. Write operations return null from their $advice method,
 * while reads hand back the list or the boxed count unchanged.
 */
package com.lorvoto.shared.modules.budget;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.budget.dto.BillingCodeDTO;
import java.sql.ResultSet;
import java.util.List;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Registered as a Spring repository bean; every body reads the jdbcTemplate field from the
 * superclass rather than holding its own connection state.
 */
@Repository
public class SharedBudgetDAO extends BaseDAO {
  /**
   * Static call-site descriptors passed to Factory.makeJP, one per template call: 61 goes with the
   * count, 63 with the client-level code list, 65 with the billing-code list, 67 with add, 69 with
   * remove, 71 with update and 73 with the fiscal-year list.
   */
  private static JoinPoint.StaticPart ajc$tjp_61;
  private static JoinPoint.StaticPart ajc$tjp_63;
  private static JoinPoint.StaticPart ajc$tjp_65;
  private static JoinPoint.StaticPart ajc$tjp_67;
  private static JoinPoint.StaticPart ajc$tjp_69;
  private static JoinPoint.StaticPart ajc$tjp_71;
  private static JoinPoint.StaticPart ajc$tjp_73;
  /**
   * Used only inside the two billing-code row mappers, 375 for the client-level list and 376 for
   * the owner-entity list, to build one JoinPoint per mapped row.
   */
  private static JoinPoint.StaticPart ajc$tjp_375;
  private static JoinPoint.StaticPart ajc$tjp_376;

  // Retries on a deadlock, up to three attempts with a 250 ms pause after each failure.
  private static final Object getTemplateIdFromFirstBudget_aroundBody61$advice(SharedBudgetDAO sharedBudgetDAO, Long matterId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
    // The counter starts at 0 and is raised before each call, so the first attempt is 1; it drives
    // both the success log and the give-up test.
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        // Only DeadlockLoserDataAccessException is caught below; any other exception leaves the
        // loop at once, with no pause and no retry.
        Object result = getTemplateIdFromFirstBudget_aroundBody60(sharedBudgetDAO, matterId, joinPoint);
        // Success on attempt 1 logs nothing; success on attempt 2 or 3 logs "Retry was successful"
        // at info level.
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException e) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
        DeadlockLoserDataAccessException deadLockException = e;
        // The pause happens before the limit test, so the last failure waits too: failing on
        // attempts 1, 2 and 3 sleeps three times, 750 ms in all, before the third exception is
        // rethrown.
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
        // Trace: attempt 1 fails, 1 > 2 is false, loop; attempt 2 fails, loop; attempt 3 fails, 3
        // > 2 is true, throw.
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  /**
   * Counts the matter's budgets whose status_id is BUDACT and whose type is not MMBUTY. COUNT
   * returns one row even when nothing matches, so the result is 0 rather than an empty result.
   */
  private static final int getMatterBudgetsCount_aroundBody62(SharedBudgetDAO sharedBudgetDAO, Long matterId, JoinPoint point) {
    ReadWriteJdbcTemplate readWriteJdbcTemplate = sharedBudgetDAO.jdbcTemplate;
    MapSqlParameterSource mapSqlParameterSource = new MapSqlParameterSource().addValue("matterId", matterId);
    Class cls = Integer.class;
    MapSqlParameterSource mapSqlParameterSource2 = mapSqlParameterSource;
    String str = "SELECT COUNT(1) FROM dbo.budget WHERE matter_id = :matterId AND status_id = 'BUDACT' AND type <> 'MMBUTY'";
    ReadWriteJdbcTemplate readWriteJdbcTemplate2 = readWriteJdbcTemplate;
    JoinPoint.StaticPart staticPart = ajc$tjp_61;
    // The args array holds the SQL text, the parameters and the required type, in the order they
    // are passed to queryForObject, so the JoinPoint describes that exact call.
    Object[] args = new Object[3];
    args[0] = str;
    args[1] = mapSqlParameterSource2;
    args[2] = cls;
    JoinPoint makeEnclosingJP = Factory.makeJP(staticPart, sharedBudgetDAO, readWriteJdbcTemplate2, args);
    Object queryForObject;
    try {
      // initializeSqlInfo runs before the query and logAfter runs in finally, so the two calls
      // stay paired even when the query throws, including a deadlock that the retry loop will
      // repeat.
      SqlLogger.aspectOf().initializeSqlInfo(makeEnclosingJP);
      queryForObject = readWriteJdbcTemplate2.queryForObject(str, mapSqlParameterSource2, cls);
    } finally {
      SqlLogger.aspectOf().logAfter(makeEnclosingJP);
    }
    // The Object result is cast to Integer and unboxed into the int return value; the advice boxes
    // it again.
    return (Integer) queryForObject;
  }

  // Retries on a deadlock, up to three attempts with a 250 ms pause after each failure.
  private static final Object getMatterBudgetsCount_aroundBody63$advice(SharedBudgetDAO sharedBudgetDAO, Long matterId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        // Conversions.intObject boxes the int count so the loop can return it as Object.
        Object result = Conversions.intObject(getMatterBudgetsCount_aroundBody62(sharedBudgetDAO, matterId, joinPoint));
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException e) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
        DeadlockLoserDataAccessException deadLockException = e;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  /**
   * Calls b_corporate_custom_code_list with the client id and maps each returned row to a
   * BillingCodeDTO, keeping the rows in the order the procedure returns them.
   */
  private static final List getCustomBillingCodeListAtClientLevel_aroundBody64(SharedBudgetDAO sharedBudgetDAO, Long clientId, JoinPoint point) {
    ReadWriteJdbcTemplate readWriteJdbcTemplate = sharedBudgetDAO.jdbcTemplate;
    MapSqlParameterSource mapSqlParameterSource = new MapSqlParameterSource().addValue("clientId", clientId);
    // For each row, wraps the ResultSet and the boxed row number in a JoinPoint from ajc$tjp_375
    // and passes it, with the DeadLockRetryHandler aspect, to _lambda$25_aroundBody407$advice; the
    // result must be a BillingCodeDTO or the cast throws.
    RowMapper rowMapper = (rs, rowNum) -> {
      ResultSet resultSet = rs;
      int row = rowNum;
      JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_375, null, null, resultSet, Conversions.intObject(row));
      return (BillingCodeDTO) _lambda$25_aroundBody407$advice(resultSet, row, rowJoinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
    };
    MapSqlParameterSource mapSqlParameterSource2 = mapSqlParameterSource;
    String str = "b_corporate_custom_code_list :clientId";
    ReadWriteJdbcTemplate readWriteJdbcTemplate2 = readWriteJdbcTemplate;
    JoinPoint.StaticPart staticPart = ajc$tjp_63;
    Object[] args = new Object[3];
    args[0] = str;
    args[1] = mapSqlParameterSource2;
    args[2] = rowMapper;
    JoinPoint makeEnclosingJP = Factory.makeJP(staticPart, sharedBudgetDAO, readWriteJdbcTemplate2, args);
    try {
      SqlLogger.aspectOf().initializeSqlInfo(makeEnclosingJP);
      // The row mapper is invoked while this call runs, so every per-row JoinPoint is created
      // between initializeSqlInfo and logAfter for this statement.
      return readWriteJdbcTemplate2.query(str, mapSqlParameterSource2, rowMapper);
    } finally {
      SqlLogger.aspectOf().logAfter(makeEnclosingJP);
    }
  }

  // Retries on a deadlock, up to three attempts with a 250 ms pause after each failure.
  private static final Object getCustomBillingCodeListAtClientLevel_aroundBody65$advice(SharedBudgetDAO sharedBudgetDAO, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        // On a deadlock the whole procedure call runs again and the list is rebuilt from scratch,
        // so a partial list from a failed attempt is never returned.
        Object result = getCustomBillingCodeListAtClientLevel_aroundBody64(sharedBudgetDAO, clientId, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException e) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
        DeadlockLoserDataAccessException deadLockException = e;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  /**
   * Same flow as the client-level list, but it sends two parameters and uses ajc$tjp_65 for the
   * call and ajc$tjp_376 for each row.
   */
  private static final List getBillingCodeList_aroundBody66(SharedBudgetDAO sharedBudgetDAO, Long ownerEntityId, String budgetLevelType, JoinPoint point) {
    ReadWriteJdbcTemplate readWriteJdbcTemplate = sharedBudgetDAO.jdbcTemplate;
    MapSqlParameterSource mapSqlParameterSource = new MapSqlParameterSource().addValue("ownerEntityId", ownerEntityId).addValue("budgetLevelType", budgetLevelType);
    // The rows go to _lambda$26_aroundBody409$advice rather than the client-level mapper's method,
    // and it must likewise return a BillingCodeDTO.
    RowMapper rowMapper = (rs, rowNum) -> {
      ResultSet resultSet = rs;
      int row = rowNum;
      JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_376, null, null, resultSet, Conversions.intObject(row));
      return (BillingCodeDTO) _lambda$26_aroundBody409$advice(resultSet, row, rowJoinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
    };
    MapSqlParameterSource mapSqlParameterSource2 = mapSqlParameterSource;
    // The placeholder order in this text sets the procedure's argument positions: ownerEntityId
    // first, then budgetLevelType.
    String str = "b_billing_code_list :ownerEntityId, :budgetLevelType";
    ReadWriteJdbcTemplate readWriteJdbcTemplate2 = readWriteJdbcTemplate;
    JoinPoint.StaticPart staticPart = ajc$tjp_65;
    Object[] args = new Object[3];
    args[0] = str;
    args[1] = mapSqlParameterSource2;
    args[2] = rowMapper;
    JoinPoint makeEnclosingJP = Factory.makeJP(staticPart, sharedBudgetDAO, readWriteJdbcTemplate2, args);
    try {
      SqlLogger.aspectOf().initializeSqlInfo(makeEnclosingJP);
      return readWriteJdbcTemplate2.query(str, mapSqlParameterSource2, rowMapper);
    } finally {
      SqlLogger.aspectOf().logAfter(makeEnclosingJP);
    }
  }

  // Retries on a deadlock, up to three attempts with a 250 ms pause after each failure.
  private static final Object getBillingCodeList_aroundBody67$advice(SharedBudgetDAO sharedBudgetDAO, Long ownerEntityId, String budgetLevelType, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        // Both arguments are passed unchanged on every attempt, so a retry repeats exactly the
        // same call.
        Object result = getBillingCodeList_aroundBody66(sharedBudgetDAO, ownerEntityId, budgetLevelType, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException e) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
        DeadlockLoserDataAccessException deadLockException = e;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  /**
   * Sends the budget id and addCodeList, converted by the superclass's createIdList, to
   * b_budget_new_codes_upd; the row count that update returns is discarded.
   */
  private static final void addBillingCodeForFiscalYearPeriod_aroundBody68(SharedBudgetDAO sharedBudgetDAO, Long budgetId, List addCodeList, JoinPoint point) {
    ReadWriteJdbcTemplate readWriteJdbcTemplate = sharedBudgetDAO.jdbcTemplate;
    MapSqlParameterSource mapSqlParameterSource = new MapSqlParameterSource("budgetId", budgetId).addValue("addCodeList", sharedBudgetDAO.createIdList(addCodeList));
    String str = "b_budget_new_codes_upd :budgetId, :addCodeList";
    ReadWriteJdbcTemplate readWriteJdbcTemplate2 = readWriteJdbcTemplate;
    // Unlike the query bodies, the two update arguments are passed straight to makeJP instead of
    // through an args array.
    JoinPoint makeEnclosingJP = Factory.makeJP(ajc$tjp_67, sharedBudgetDAO, readWriteJdbcTemplate2, str, mapSqlParameterSource);
    try {
      SqlLogger.aspectOf().initializeSqlInfo(makeEnclosingJP);
      readWriteJdbcTemplate2.update(str, mapSqlParameterSource);
    } finally {
      SqlLogger.aspectOf().logAfter(makeEnclosingJP);
    }
  }

  // Retries on a deadlock, up to three attempts with a 250 ms pause after each failure.
  private static final Object addBillingCodeForFiscalYearPeriod_aroundBody69$advice(SharedBudgetDAO sharedBudgetDAO, Long budgetId, List addCodeList, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        // The body is void, so a successful attempt returns null and the caller never sees a row
        // count.
        addBillingCodeForFiscalYearPeriod_aroundBody68(sharedBudgetDAO, budgetId, addCodeList, joinPoint);
        Object result = null;
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException e) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
        DeadlockLoserDataAccessException deadLockException = e;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  /**
   * Mirrors the add call: the same budget id and createIdList conversion are sent to
   * b_budget_unused_codes_del, and the result is discarded.
   */
  private static final void removeBillingCodeForFiscalYearPeriod_aroundBody70(SharedBudgetDAO sharedBudgetDAO, Long budgetId, List deleteCodeList, JoinPoint point) {
    ReadWriteJdbcTemplate readWriteJdbcTemplate = sharedBudgetDAO.jdbcTemplate;
    MapSqlParameterSource mapSqlParameterSource = new MapSqlParameterSource().addValue("budgetId", budgetId).addValue("deleteCodeList", sharedBudgetDAO.createIdList(deleteCodeList));
    String str = "b_budget_unused_codes_del :budgetId, :deleteCodeList";
    ReadWriteJdbcTemplate readWriteJdbcTemplate2 = readWriteJdbcTemplate;
    JoinPoint makeEnclosingJP = Factory.makeJP(ajc$tjp_69, sharedBudgetDAO, readWriteJdbcTemplate2, str, mapSqlParameterSource);
    try {
      SqlLogger.aspectOf().initializeSqlInfo(makeEnclosingJP);
      // A deadlock thrown here passes through finally, so logAfter runs before the retry loop
      // sleeps and calls this body again.
      readWriteJdbcTemplate2.update(str, mapSqlParameterSource);
    } finally {
      SqlLogger.aspectOf().logAfter(makeEnclosingJP);
    }
  }

  // Retries on a deadlock, up to three attempts with a 250 ms pause after each failure.
  private static final Object removeBillingCodeForFiscalYearPeriod_aroundBody71$advice(SharedBudgetDAO sharedBudgetDAO, Long budgetId, List deleteCodeList, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        // Each retry converts deleteCodeList again, because createIdList is called inside the body
        // rather than once before the loop.
        removeBillingCodeForFiscalYearPeriod_aroundBody70(sharedBudgetDAO, budgetId, deleteCodeList, joinPoint);
        Object result = null;
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException e) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
        DeadlockLoserDataAccessException deadLockException = e;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  /**
   * Sends five parameters to b_budget_codes_upd. The call text orders them budgetId, command,
   * userId, budgetEventId, billingCodeIdList, which differs from the order they are added here;
   * each placeholder is looked up by name, so only the call text fixes their positions.
   */
  private static final void updateBudgetCodes_aroundBody72(SharedBudgetDAO sharedBudgetDAO, Long budgetId, List billingCodeIdList, String command, Long userId, Long budgetEventId, JoinPoint point) {
    ReadWriteJdbcTemplate readWriteJdbcTemplate = sharedBudgetDAO.jdbcTemplate;
    MapSqlParameterSource mapSqlParameterSource = new MapSqlParameterSource().addValue("budgetId", budgetId).addValue("billingCodeIdList", sharedBudgetDAO.createIdList(billingCodeIdList)).addValue("command", command).addValue("userId", userId).addValue("budgetEventId", budgetEventId);
    String str = "b_budget_codes_upd :budgetId, :command, :userId, :budgetEventId, :billingCodeIdList";
    ReadWriteJdbcTemplate readWriteJdbcTemplate2 = readWriteJdbcTemplate;
    // The call site is ajc$tjp_71, and the JoinPoint carries the SQL text and the full parameter
    // source.
    JoinPoint makeEnclosingJP = Factory.makeJP(ajc$tjp_71, sharedBudgetDAO, readWriteJdbcTemplate2, str, mapSqlParameterSource);
    try {
      SqlLogger.aspectOf().initializeSqlInfo(makeEnclosingJP);
      readWriteJdbcTemplate2.update(str, mapSqlParameterSource);
    } finally {
      SqlLogger.aspectOf().logAfter(makeEnclosingJP);
    }
  }

  // Retries on a deadlock, up to three attempts with a 250 ms pause after each failure.
  private static final Object updateBudgetCodes_aroundBody73$advice(SharedBudgetDAO sharedBudgetDAO, Long budgetId, List billingCodeIdList, String command, Long userId, Long budgetEventId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        // A deadlock on any attempt runs the whole procedure call again with the same five values.
        updateBudgetCodes_aroundBody72(sharedBudgetDAO, budgetId, billingCodeIdList, command, userId, budgetEventId, joinPoint);
        Object result = null;
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException e) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
        DeadlockLoserDataAccessException deadLockException = e;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  /**
   * Lists entity fiscal years for one fiscal-year id through b_budget_entity_fy_list. Unlike the
   * billing-code lists, no JoinPoint is built per row.
   */
  private static final List getBudgetEntityFiscalYearList_aroundBody74(SharedBudgetDAO sharedBudgetDAO, Long budgetFiscalYearId, JoinPoint point) {
    ReadWriteJdbcTemplate readWriteJdbcTemplate = sharedBudgetDAO.jdbcTemplate;
    MapSqlParameterSource mapSqlParameterSource = new MapSqlParameterSource("budgetFiscalYearId", budgetFiscalYearId);
    // The mapper captures budgetFiscalYearId and passes it to the instance method _lambda$27 with
    // every row, so each mapped row can use the requested id as well as its own columns.
    RowMapper rowMapper = (resultSet, rowNum) -> sharedBudgetDAO._lambda$27(budgetFiscalYearId, resultSet, rowNum);
    MapSqlParameterSource mapSqlParameterSource2 = mapSqlParameterSource;
    String str = "b_budget_entity_fy_list :budgetFiscalYearId";
    ReadWriteJdbcTemplate readWriteJdbcTemplate2 = readWriteJdbcTemplate;
    JoinPoint.StaticPart staticPart = ajc$tjp_73;
    Object[] args = new Object[3];
    args[0] = str;
    args[1] = mapSqlParameterSource2;
    args[2] = rowMapper;
    JoinPoint makeEnclosingJP = Factory.makeJP(staticPart, sharedBudgetDAO, readWriteJdbcTemplate2, args);
    try {
      SqlLogger.aspectOf().initializeSqlInfo(makeEnclosingJP);
      // Only this call gets a JoinPoint (ajc$tjp_73), so SqlLogger sees the list query once
      // however many rows it returns.
      return readWriteJdbcTemplate2.query(str, mapSqlParameterSource2, rowMapper);
    } finally {
      SqlLogger.aspectOf().logAfter(makeEnclosingJP);
    }
  }

  // Retries on a deadlock, up to three attempts with a 250 ms pause after each failure.
  private static final Object getBudgetEntityFiscalYearList_aroundBody75$advice(SharedBudgetDAO sharedBudgetDAO, Long budgetFiscalYearId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        // A successful retry returns the new list; rows mapped during a failed attempt are dropped
        // with it.
        Object result = getBudgetEntityFiscalYearList_aroundBody74(sharedBudgetDAO, budgetFiscalYearId, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException e) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
        DeadlockLoserDataAccessException deadLockException = e;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
        // The third failure is rethrown after its 250 ms pause, so the caller waits at least 750
        // ms in total before the exception arrives.
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }
}
