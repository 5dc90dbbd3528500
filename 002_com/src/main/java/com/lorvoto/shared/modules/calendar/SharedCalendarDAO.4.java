package com.lorvoto.shared.modules.calendar;

import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.BooleanUtil;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.calendar.dto.CalendarEventEmailReminderConfig;

import java.sql.ResultSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Database access for calendar resources, reminder configs, queued emails and events,
 * each wrapped with SQL logging and deadlock retry.
 */
@Repository
public class SharedCalendarDAO extends BaseDAO {
  /**
   * Static parts of the join points passed to SqlLogger. Each field is used at one call site
   * below, so the logged call matches the statement that ran there.
   */
  private static JoinPoint.StaticPart ajc$tjp_9;
  private static JoinPoint.StaticPart ajc$tjp_11;
  private static JoinPoint.StaticPart ajc$tjp_13;
  private static JoinPoint.StaticPart ajc$tjp_15;
  private static JoinPoint.StaticPart ajc$tjp_17;
  private static JoinPoint.StaticPart ajc$tjp_19;
  private static JoinPoint.StaticPart ajc$tjp_21;
  private static JoinPoint.StaticPart ajc$tjp_93;
  private static JoinPoint.StaticPart ajc$tjp_94;

  /**
   * Runs the resource list procedure for one task. It returns one mapped element per row, or an
   * empty list when no row matches.
   */
  private static final List getCalendarResources_aroundBody10(SharedCalendarDAO ajc$this, Long taskId,
      JoinPoint point) {
    ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
    MapSqlParameterSource source = new MapSqlParameterSource("taskId", taskId);
    RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$5(rs, rowNum);
    MapSqlParameterSource queryParams = source;
    String sql = "b_task_resource_list :taskId";
    ReadWriteJdbcTemplate template = jdbcTemplate;
    JoinPoint.StaticPart staticPart = ajc$tjp_9;
    Object[] args = new Object[3];
    args[0] = sql;
    args[1] = queryParams;
    args[2] = mapper;
    // The argument array mirrors the query call (sql, parameters, mapper) so the logger records
    // exactly what is executed.
    JoinPoint sqlJoinPoint = Factory.makeJP(staticPart, ajc$this, template, args);
    try {
      SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
      return template.query(sql, queryParams, mapper);
    } finally {
      SqlLogger.aspectOf().logAfter(sqlJoinPoint);
    }
  }

  // Runs the query, retrying after a deadlock until the third attempt fails.
  private static final Object getCalendarResources_aroundBody11$advice(SharedCalendarDAO ajc$this, Long taskId,
      JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = getCalendarResources_aroundBody10(ajc$this, taskId, joinPoint);
        // Success is logged only when an earlier attempt lost a deadlock.
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        // The pause comes before the attempt count is checked. Attempts 1 and 2 each wait 250 ms
        // and loop, and attempt 3 also waits 250 ms before rethrowing. A caller that loses every
        // time sees three executions and about 750 ms of sleep.
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
            250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  /**
   * Calls the update procedure and reads its single returned row as a flag. queryForObject fails
   * unless exactly one row comes back.
   */
  private static final boolean updateCalendarResource_aroundBody12(SharedCalendarDAO ajc$this, Long taskId,
      Long resourceEntityId, boolean isOwner, JoinPoint point) {
    Boolean expected = Boolean.TRUE;
    ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
    MapSqlParameterSource source = new MapSqlParameterSource("taskId", taskId)
        .addValue("entityId", resourceEntityId)
        .addValue("isOwner", BooleanUtil.toString(isOwner));
    RowMapper mapper = (rs, rowNum) -> {
      ResultSet resultSet = rs;
      int row = rowNum;
      // Each returned row gets its own join point and is mapped through the deadlock retry advice.
      JoinPoint lambdaJoinPoint = Factory.makeJP(ajc$tjp_93, null, null, resultSet, Conversions.intObject(row));
      return (Boolean) _lambda$6_aroundBody111$advice(resultSet, row, lambdaJoinPoint, DeadLockRetryHandler.aspectOf(),
          (ProceedingJoinPoint) lambdaJoinPoint);
    };
    MapSqlParameterSource queryParams = source;
    String sql = "b_task_resource_upd :taskId, :entityId, :isOwner";
    ReadWriteJdbcTemplate template = jdbcTemplate;
    JoinPoint.StaticPart staticPart = ajc$tjp_11;
    Object[] args = new Object[3];
    args[0] = sql;
    args[1] = queryParams;
    args[2] = mapper;
    JoinPoint sqlJoinPoint = Factory.makeJP(staticPart, ajc$this, template, args);
    Object result;
    try {
      SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
      result = template.queryForObject(sql, queryParams, mapper);
    } finally {
      SqlLogger.aspectOf().logAfter(sqlJoinPoint);
    }
    // Comparing from the constant side means a null flag yields false instead of throwing.
    return expected.equals(result);
  }

  private static final Object updateCalendarResource_aroundBody13$advice(SharedCalendarDAO ajc$this, Long taskId,
      Long resourceEntityId, boolean isOwner, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
      ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        // The primitive result is boxed because the advice returns Object.
        Object result = Conversions.booleanObject(updateCalendarResource_aroundBody12(ajc$this, taskId,
            resourceEntityId, isOwner, joinPoint));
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
   * config must not be null, since its custom config id is read to select the rows.
   */
  private static final Map getCalendarEventEmailReminderConfigs_aroundBody14(SharedCalendarDAO ajc$this,
      Long clientId, ClientConfig config, JoinPoint point) {
    // The map is created inside the body. Each retry therefore starts from an empty map, and rows
    // mapped before a deadlock are not carried into the next attempt.
    Map calendarConfigs = new HashMap<>();
    ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
    MapSqlParameterSource source = new MapSqlParameterSource("clientId", clientId)
        .addValue("configId", config.getCustomConfigId());
    // The row mapper fills calendarConfigs; the query result itself is not used.
    RowMapper mapper = (rs, rowNum) -> {
      Map configs = calendarConfigs;
      ResultSet resultSet = rs;
      int row = rowNum;
      JoinPoint.StaticPart lambdaStaticPart = ajc$tjp_94;
      Object[] lambdaArgs = new Object[3];
      lambdaArgs[0] = configs;
      lambdaArgs[1] = resultSet;
      lambdaArgs[2] = Conversions.intObject(row);
      JoinPoint lambdaJoinPoint = Factory.makeJP(lambdaStaticPart, null, null, lambdaArgs);
      return (CalendarEventEmailReminderConfig) _lambda$7_aroundBody113$advice(configs, resultSet, row, lambdaJoinPoint,
          DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaJoinPoint);
    };
    MapSqlParameterSource queryParams = source;
    String sql = "b_client_email_config_list :clientId, :configId";
    ReadWriteJdbcTemplate template = jdbcTemplate;
    JoinPoint.StaticPart staticPart = ajc$tjp_13;
    Object[] args = new Object[3];
    args[0] = sql;
    args[1] = queryParams;
    args[2] = mapper;
    JoinPoint sqlJoinPoint = Factory.makeJP(staticPart, ajc$this, template, args);
    try {
      SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
      template.query(sql, queryParams, mapper);
    } finally {
      SqlLogger.aspectOf().logAfter(sqlJoinPoint);
    }
    // Returns the map even when no row matched, so callers get an empty map rather than null.
    return calendarConfigs;
  }

  private static final Object getCalendarEventEmailReminderConfigs_aroundBody15$advice(SharedCalendarDAO ajc$this,
      Long clientId, ClientConfig config, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
      ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = getCalendarEventEmailReminderConfigs_aroundBody14(ajc$this, clientId, config, joinPoint);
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
   * Deletes every event_queue row whose data_class_object_id equals taskId, whatever its data
   * class.
   */
  private static final void deleteQueuedCalendarEmails_aroundBody16(SharedCalendarDAO ajc$this, Long taskId,
      JoinPoint point) {
    ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
    MapSqlParameterSource source = new MapSqlParameterSource("taskId", taskId);
    String sql = "DELETE FROM event_queue WHERE data_class_object_id = :taskId";
    ReadWriteJdbcTemplate template = jdbcTemplate;
    JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_15, ajc$this, template, sql, source);
    try {
      SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
      template.update(sql, source);
    } finally {
      SqlLogger.aspectOf().logAfter(sqlJoinPoint);
    }
  }

  private static final Object deleteQueuedCalendarEmails_aroundBody17$advice(SharedCalendarDAO ajc$this, Long taskId,
      JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        deleteQueuedCalendarEmails_aroundBody16(ajc$this, taskId, joinPoint);
        // The delete bodies return nothing, so a successful attempt hands null back through the
        // advice.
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

  private static final void deleteQueuedCalendarInstanceEmails_aroundBody18(SharedCalendarDAO ajc$this,
      Long taskInstanceId, String eventId, JoinPoint point) {
    ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
    // An empty eventId removes every queued calendar event for the instance. A null eventId makes
    // both event tests unknown in SQL, so nothing is deleted.
    MapSqlParameterSource source = new MapSqlParameterSource("taskInstanceId", taskInstanceId)
        .addValue("eventId", eventId);
    // Both the queue row and its parameter row must carry CALEVT. A task_instance_id parameter
    // belonging to another data class therefore cannot select a queue row.
    String sql =
        "DELETE eq FROM event_queue eq "
            + "JOIN event_queue_param eqp ON eq.event_queue_id = eqp.event_queue_id "
            + "WHERE eqp.param_name = 'task_instance_id' "
            + "AND eq.data_class_id = 'CALEVT' "
            + "AND eqp.data_class_id = 'CALEVT' "
            + "AND eqp.param_value = :taskInstanceId "
            + "AND (eq.event_id = :eventId OR :eventId = '')";
    ReadWriteJdbcTemplate template = jdbcTemplate;
    JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_17, ajc$this, template, sql, source);
    try {
      SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
      template.update(sql, source);
    } finally {
      SqlLogger.aspectOf().logAfter(sqlJoinPoint);
    }
  }

  private static final Object deleteQueuedCalendarInstanceEmails_aroundBody19$advice(SharedCalendarDAO ajc$this,
      Long taskInstanceId, String eventId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
      ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        deleteQueuedCalendarInstanceEmails_aroundBody18(ajc$this, taskInstanceId, eventId, joinPoint);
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

  /**
   * Removes one resource from one task through the delete procedure. The update count is not
   * checked, so a missing row is not reported.
   */
  private static final void deleteCalendarResource_aroundBody20(SharedCalendarDAO ajc$this, Long taskId,
      Long resourceEntityId, JoinPoint point) {
    ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
    MapSqlParameterSource source = new MapSqlParameterSource("taskId", taskId)
        .addValue("entityId", resourceEntityId);
    String sql = "b_task_resource_del :taskId, :entityId";
    ReadWriteJdbcTemplate template = jdbcTemplate;
    JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_19, ajc$this, template, sql, source);
    try {
      SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
      template.update(sql, source);
    } finally {
      SqlLogger.aspectOf().logAfter(sqlJoinPoint);
    }
  }

  private static final Object deleteCalendarResource_aroundBody21$advice(SharedCalendarDAO ajc$this, Long taskId,
      Long resourceEntityId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
      ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        deleteCalendarResource_aroundBody20(ajc$this, taskId, resourceEntityId, joinPoint);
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

  private static final List getCalendarEvents_aroundBody22(SharedCalendarDAO ajc$this, Long taskId,
      Long taskInstanceId, JoinPoint point) {
    ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
    MapSqlParameterSource source = new MapSqlParameterSource("taskId", taskId)
        .addValue("taskInstanceId", taskInstanceId);
    RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$8(rs, rowNum);
    MapSqlParameterSource queryParams = source;
    // The four trailing numbers are passed positionally after the two ids. Their order is part of
    // the procedure call.
    String sql = "b_task_hist_instance_list :taskId, :taskInstanceId, 300, 302, 301, 303";
    ReadWriteJdbcTemplate template = jdbcTemplate;
    JoinPoint.StaticPart staticPart = ajc$tjp_21;
    Object[] args = new Object[3];
    args[0] = sql;
    args[1] = queryParams;
    args[2] = mapper;
    JoinPoint sqlJoinPoint = Factory.makeJP(staticPart, ajc$this, template, args);
    try {
      SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
      return template.query(sql, queryParams, mapper);
    } finally {
      SqlLogger.aspectOf().logAfter(sqlJoinPoint);
    }
  }

  private static final Object getCalendarEvents_aroundBody23$advice(SharedCalendarDAO ajc$this, Long taskId,
      Long taskInstanceId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
      ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = getCalendarEvents_aroundBody22(ajc$this, taskId, taskInstanceId, joinPoint);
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

  // Falls back to the old key value when no plain old value was recorded.
  private static final String getOldHistoryChangelogValue_aroundBody24(SharedCalendarDAO ajc$this, ResultSet rs,
      JoinPoint point) {
    // The old value is read twice: the first read only tests for null, the second returns it.
    try {
      if (rs.getString("old_value") != null) {
        return rs.getString("old_value");
      }
      return rs.getString("old_key_value");
    } catch (Throwable e) {
      throw rethrow$(e);
    }
  }
}
