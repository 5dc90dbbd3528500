package com.lorvoto.shared.modules.calendar;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.BooleanUtil;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.calendar.dto.CalendarEventDTO;
import com.lorvoto.shared.modules.calendar.dto.CalendarTaskInstanceDTO;
import com.lorvoto.shared.modules.calendar.enums.CalendarTaskHistoryEvent;
import com.lorvoto.shared.security.SecurityContext;

import java.sql.ResultSet;
import java.util.Date;
import java.util.List;
import java.util.Optional;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Data access for calendar tasks, task instances and their history. Each operation here is wrapped
 * in the deadlock retry loop.
 */
@Repository
public class SharedCalendarDAO extends BaseDAO {

  /**
   * Passed ahead of the matching old or new value or key in every history call that records a
   * change.
   */
  private static final Long ECA_OLD_VALUE;
  private static final Long ECA_OLD_KEY;
  private static final Long ECA_NEW_VALUE;
  private static final Long ECA_NEW_KEY;

  /**
   * Static call descriptions handed to Factory.makeJP so SqlLogger can report each SQL statement.
   */
  private static JoinPoint.StaticPart ajc$tjp_47;
  private static JoinPoint.StaticPart ajc$tjp_49;
  private static JoinPoint.StaticPart ajc$tjp_51;
  private static JoinPoint.StaticPart ajc$tjp_105;

  // Deadlock retry: pauses 250 ms after each failure and gives up after the third attempt.
  private static final Object updateTask_aroundBody51$advice(SharedCalendarDAO ajc$this, CalendarEventDTO task,
      JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = updateTask_aroundBody50(ajc$this, task, joinPoint);
        // Logged only when at least one earlier attempt deadlocked.
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);

        DeadlockLoserDataAccessException deadLockException = ex;

        // The pause comes before the attempt check, so the third failure also waits 250 ms before
        // it is rethrown. Three deadlocks in a row cost about 750 ms in total.
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);

        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  private static final CalendarTaskInstanceDTO updateTaskInstance_aroundBody52(SharedCalendarDAO ajc$this,
      CalendarTaskInstanceDTO taskInstance, JoinPoint point) {
    ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
    // getStatus() must not be null, or a NullPointerException is thrown before any SQL runs. The
    // primitive percent is boxed so it can go into the parameter map.
    MapSqlParameterSource params = new MapSqlParameterSource("task_instance_id", taskInstance.getTaskInstanceId())
        .addValue("task_id", taskInstance.getTaskId())
        .addValue("start_date", taskInstance.getStartDate())
        .addValue("due_date", taskInstance.getDueDate())
        .addValue("end_date", taskInstance.getEndDate())
        .addValue("original_instance", BooleanUtil.toString(taskInstance.isOriginalInstance()))
        .addValue("percent_complete", Double.valueOf(taskInstance.getPercentComplete()))
        .addValue("status_id", taskInstance.getStatus().getId())
        .addValue("status_date", taskInstance.getStatusDate())
        .addValue("user_id", taskInstance.getUserId());
    RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$17(taskInstance, rs, rowNum);
    // The arguments are positional, so their order must match the procedure's parameter list. The
    // names only bind the map entries.
    String sql = "b_task_instance_upd :task_instance_id, :task_id, :start_date, :due_date, :end_date, :original_instance, :percent_complete, :status_id, :status_date, :user_id";
    JoinPoint callPoint = Factory.makeJP(ajc$tjp_47, ajc$this, template, new Object[] {sql, params, mapper});
    Object updated;
    try {
      SqlLogger.aspectOf().initializeSqlInfo(callPoint);
      // queryForObject needs exactly one row back from the procedure. Zero or several rows raise
      // an exception, and the loop does not retry it because it is not a deadlock.
      updated = template.queryForObject(sql, params, mapper);
    } finally {
      // This runs even when the query or the logging setup throws, so every attempt is closed in
      // the log, including each retried one.
      SqlLogger.aspectOf().logAfter(callPoint);
    }
    return (CalendarTaskInstanceDTO) updated;
  }

  // Deadlock retry: pauses 250 ms after each failure and gives up after the third attempt.
  private static final Object updateTaskInstance_aroundBody53$advice(SharedCalendarDAO ajc$this,
      CalendarTaskInstanceDTO taskInstance, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
      ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = updateTaskInstance_aroundBody52(ajc$this, taskInstance, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);

        DeadlockLoserDataAccessException deadLockException = ex;

        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);

        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  private static final void updateTaskInstancePercentComplete_aroundBody54(SharedCalendarDAO ajc$this,
      Long taskInstanceId, Double percentComplete, JoinPoint point) {
    ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
    MapSqlParameterSource params = new MapSqlParameterSource("taskInstanceId", taskInstanceId)
        .addValue("percentComplete", percentComplete);
    String sql = "UPDATE task_instance SET percent_complete = :percentComplete WHERE task_instance_id = :taskInstanceId";
    JoinPoint callPoint = Factory.makeJP(ajc$tjp_49, ajc$this, template, sql, params);
    try {
      SqlLogger.aspectOf().initializeSqlInfo(callPoint);
      // The affected-row count is ignored. An unknown id updates nothing and raises no error.
      template.update(sql, params);
    } finally {
      SqlLogger.aspectOf().logAfter(callPoint);
    }
  }

  // Deadlock retry: pauses 250 ms after each failure and gives up after the third attempt.
  private static final Object updateTaskInstancePercentComplete_aroundBody55$advice(SharedCalendarDAO ajc$this,
      Long taskInstanceId, Double percentComplete, JoinPoint thisJoinPoint,
      DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        updateTaskInstancePercentComplete_aroundBody54(ajc$this, taskInstanceId, percentComplete, joinPoint);
        // Void operations give null back through the retry loop.
        Object result = null;
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);

        DeadlockLoserDataAccessException deadLockException = ex;

        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);

        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  private static final Optional getCalendarTemplateAppliedOnMatter_aroundBody56(SharedCalendarDAO ajc$this,
      Long matterId, JoinPoint point) {
    ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
    MapSqlParameterSource params = new MapSqlParameterSource().addValue("matter_id", matterId);
    RowMapper mapper = (rs, rowNum) -> {
      ResultSet resultSet = rs;
      int row = rowNum;
      // Each row is mapped through the same retry handler instance as the surrounding call.
      JoinPoint rowPoint = Factory.makeJP(ajc$tjp_105, null, null, resultSet, Conversions.intObject(row));
      return (Long) _lambda$18_aroundBody135$advice(resultSet, row, rowPoint, DeadLockRetryHandler.aspectOf(),
          (ProceedingJoinPoint) rowPoint);
    };
    String sql = "b_mt_calendar_template_get :matter_id";
    JoinPoint callPoint = Factory.makeJP(ajc$tjp_51, ajc$this, template, new Object[] {sql, params, mapper});
    List calendarTemplates;
    try {
      SqlLogger.aspectOf().initializeSqlInfo(callPoint);
      calendarTemplates = template.query(sql, params, mapper);
    } finally {
      SqlLogger.aspectOf().logAfter(callPoint);
    }

    // Only the first row is used, and any further templates are ignored. Optional.of rejects null,
    // so a null first row throws instead of giving an empty result.
    if (!calendarTemplates.isEmpty()) {
      return Optional.of((Long) calendarTemplates.get(0));
    }
    return Optional.empty();
  }

  // Deadlock retry: pauses 250 ms after each failure and gives up after the third attempt.
  private static final Object getCalendarTemplateAppliedOnMatter_aroundBody57$advice(SharedCalendarDAO ajc$this,
      Long matterId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
      ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = getCalendarTemplateAppliedOnMatter_aroundBody56(ajc$this, matterId, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);

        DeadlockLoserDataAccessException deadLockException = ex;

        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);

        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  private static final void addCalendarTaskHistory_aroundBody58(SharedCalendarDAO ajc$this, Long taskId,
      CalendarTaskHistoryEvent event, CalendarTaskHistoryEvent status, SecurityContext user, String comment,
      JoinPoint point) {
    // Passes null for every history detail argument, so only the event, status, user and comment
    // are recorded.
    ajc$this.addCalendarTaskHistory(taskId, event, status, user, comment, null, null, null, null, null, null, null,
        null, null, null);
  }

  // Deadlock retry: pauses 250 ms after each failure and gives up after the third attempt.
  private static final Object addCalendarTaskHistory_aroundBody59$advice(SharedCalendarDAO ajc$this, Long taskId,
      CalendarTaskHistoryEvent event, CalendarTaskHistoryEvent status, SecurityContext user, String comment,
      JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        addCalendarTaskHistory_aroundBody58(ajc$this, taskId, event, status, user, comment, joinPoint);
        Object result = null;
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);

        DeadlockLoserDataAccessException deadLockException = ex;

        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);

        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  private static final void addCalendarTaskHistoryForInstance_aroundBody60(SharedCalendarDAO ajc$this, Long taskId,
      Long taskInstanceId, CalendarTaskHistoryEvent event, CalendarTaskHistoryEvent status, SecurityContext user,
      String comment, JoinPoint point) {
    // Same as the task-level form, but the entry is also tied to one task instance.
    ajc$this.addCalendarTaskHistoryForInstance(taskId, taskInstanceId, event, status, user, comment, null, null,
        null, null, null, null, null, null, null, null);
  }

  // Deadlock retry: pauses 250 ms after each failure and gives up after the third attempt.
  private static final Object addCalendarTaskHistoryForInstance_aroundBody61$advice(SharedCalendarDAO ajc$this,
      Long taskId, Long taskInstanceId, CalendarTaskHistoryEvent event, CalendarTaskHistoryEvent status,
      SecurityContext user, String comment, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
      ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        addCalendarTaskHistoryForInstance_aroundBody60(ajc$this, taskId, taskInstanceId, event, status, user,
            comment, joinPoint);
        Object result = null;
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);

        DeadlockLoserDataAccessException deadLockException = ex;

        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);

        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  private static final void addCalendarTaskHistory_aroundBody62(SharedCalendarDAO ajc$this, Long taskId,
      CalendarTaskHistoryEvent historyEvent, CalendarTaskHistoryEvent status, SecurityContext user,
      String comment, String oldValue, String oldKeyValue, String newValue, String newKeyValue, JoinPoint point) {
    // The ten trailing arguments are in fixed groups: tag, value, null, tag, key for the old side,
    // then the same for the new side. Swapping a group records old data as new.
    ajc$this.addCalendarTaskHistory(taskId, historyEvent, status, user, comment, ECA_OLD_VALUE, oldValue, null,
        ECA_OLD_KEY, oldKeyValue, ECA_NEW_VALUE, newValue, null, ECA_NEW_KEY, newKeyValue);
  }

  // Deadlock retry: pauses 250 ms after each failure and gives up after the third attempt.
  private static final Object addCalendarTaskHistory_aroundBody63$advice(SharedCalendarDAO ajc$this, Long taskId,
      CalendarTaskHistoryEvent historyEvent, CalendarTaskHistoryEvent status, SecurityContext user,
      String comment, String oldValue, String oldKeyValue, String newValue, String newKeyValue,
      JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        addCalendarTaskHistory_aroundBody62(ajc$this, taskId, historyEvent, status, user, comment, oldValue,
            oldKeyValue, newValue, newKeyValue, joinPoint);
        Object result = null;
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);

        DeadlockLoserDataAccessException deadLockException = ex;

        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);

        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  private static final void addCalendarTaskHistory_aroundBody64(SharedCalendarDAO ajc$this, Long taskId,
      CalendarTaskHistoryEvent historyEvent, CalendarTaskHistoryEvent status, SecurityContext user,
      String comment, Date oldValue, String oldKeyValue, Date newValue, String newKeyValue, JoinPoint point) {
    // A null date becomes an empty string here, while the String overload passes a null value
    // through unchanged. Date.toString uses the JVM default time zone, so the same instant can be
    // stored as different text on hosts with different settings.
    String newValueAsString = (String) Optional.ofNullable(newValue).map(Date::toString).orElse("");
    String oldValueAsString = (String) Optional.ofNullable(oldValue).map(Date::toString).orElse("");
    ajc$this.addCalendarTaskHistory(taskId, historyEvent, status, user, comment, ECA_OLD_VALUE, oldValueAsString,
        null, ECA_OLD_KEY, oldKeyValue, ECA_NEW_VALUE, newValueAsString, null, ECA_NEW_KEY, newKeyValue);
  }

  // Deadlock retry: pauses 250 ms after each failure and gives up after the third attempt.
  private static final Object addCalendarTaskHistory_aroundBody65$advice(SharedCalendarDAO ajc$this, Long taskId,
      CalendarTaskHistoryEvent historyEvent, CalendarTaskHistoryEvent status, SecurityContext user,
      String comment, Date oldValue, String oldKeyValue, Date newValue, String newKeyValue,
      JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        addCalendarTaskHistory_aroundBody64(ajc$this, taskId, historyEvent, status, user, comment, oldValue,
            oldKeyValue, newValue, newKeyValue, joinPoint);
        Object result = null;
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);

        DeadlockLoserDataAccessException deadLockException = ex;

        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);

        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }
}
