package com.lorvoto.shared.modules.calendar;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.calendar.enums.CalendarTaskHistoryEvent;
import com.lorvoto.shared.security.SecurityContext;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/** Writes calendar task history rows and reads task instances through stored procedures. */
@Repository
public class SharedCalendarDAO extends BaseDAO {
   /**
    * Fixed values sent in the eca slots by both addCalendarTaskHistoryForInstance overloads that
    * take display values. Callers of those overloads cannot choose them.
    */
   private static final Long ECA_OLD_VALUE;
   private static final Long ECA_OLD_KEY;
   private static final Long ECA_NEW_VALUE;
   private static final Long ECA_NEW_KEY;
   /**
    * Each SQL call site and row handler below passes its own descriptor to Factory.makeJP, so
    * SqlLogger and the row handlers receive separate join points.
    */
   private static JoinPoint.StaticPart ajc$tjp_59;
   private static JoinPoint.StaticPart ajc$tjp_61;
   private static JoinPoint.StaticPart ajc$tjp_63;
   private static JoinPoint.StaticPart ajc$tjp_65;
   private static JoinPoint.StaticPart ajc$tjp_106;
   private static JoinPoint.StaticPart ajc$tjp_107;

   /**
    * Records the old and new values as text only, so both numeric slots are always null.
    */
   private static final void addCalendarTaskHistoryForInstance_aroundBody66(SharedCalendarDAO ajc$this, Long taskId, Long taskInstanceId, CalendarTaskHistoryEvent eventId, CalendarTaskHistoryEvent statusId, SecurityContext user, String eventComment, String oldValue, String oldKeyValue, String newValue, String newKeyValue, JoinPoint point) {
      ajc$this.addCalendarTaskHistoryForInstance(taskId, taskInstanceId, eventId, statusId, user, eventComment, ECA_OLD_VALUE, oldValue, null, ECA_OLD_KEY, oldKeyValue, ECA_NEW_VALUE, newValue, null, ECA_NEW_KEY, newKeyValue);
   }

   // Retries the call on a deadlock, giving up after the third attempt.
   private static final Object addCalendarTaskHistoryForInstance_aroundBody67$advice(SharedCalendarDAO ajc$this, Long taskId, Long taskInstanceId, CalendarTaskHistoryEvent eventId, CalendarTaskHistoryEvent statusId, SecurityContext user, String eventComment, String oldValue, String oldKeyValue, String newValue, String newKeyValue, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
      // The 250 ms sleep runs before the attempt check, so the third failure also waits before
      // rethrowing. The worst case is three calls and 750 ms asleep. Only
      // DeadlockLoserDataAccessException is retried; any other exception leaves on the first
      // attempt.
      int numAttempts = 0;
      while(true) {
         numAttempts++;
         try {
            addCalendarTaskHistoryForInstance_aroundBody66(ajc$this, taskId, taskInstanceId, eventId, statusId, user, eventComment, oldValue, oldKeyValue, newValue, newKeyValue, joinPoint);
            // The target returns nothing, so this wrapper always returns null on success.
            Object result = null;
            // Success is logged only after a retry; a first-try success logs nothing.
            if(numAttempts > 1) {
               DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
            }
            return result;
         } catch (DeadlockLoserDataAccessException e) {
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
            DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
            if(numAttempts > 2) {
               throw e;
            }
         }
      }
   }

   /**
    * A missing date reaches the procedure as an empty string rather than null.
    */
   private static final void addCalendarTaskHistoryForInstance_aroundBody68(SharedCalendarDAO ajc$this, Long taskId, Long taskInstanceId, CalendarTaskHistoryEvent eventId, CalendarTaskHistoryEvent statusId, SecurityContext user, String eventComment, Date oldValue, String oldKeyValue, Date newValue, String newKeyValue, JoinPoint point) {
      // Date.toString formats in the JVM default time zone with a fixed English pattern, so the
      // stored text depends on the server zone.
      String newValueAsString = (String)Optional.ofNullable(newValue).map(Date::toString).orElse("");
      String oldValueAsString = (String)Optional.ofNullable(oldValue).map(Date::toString).orElse("");
      ajc$this.addCalendarTaskHistoryForInstance(taskId, taskInstanceId, eventId, statusId, user, eventComment, ECA_OLD_VALUE, oldValueAsString, null, ECA_OLD_KEY, oldKeyValue, ECA_NEW_VALUE, newValueAsString, null, ECA_NEW_KEY, newKeyValue);
   }

   // Retries the call on a deadlock, giving up after the third attempt.
   private static final Object addCalendarTaskHistoryForInstance_aroundBody69$advice(SharedCalendarDAO ajc$this, Long taskId, Long taskInstanceId, CalendarTaskHistoryEvent eventId, CalendarTaskHistoryEvent statusId, SecurityContext user, String eventComment, Date oldValue, String oldKeyValue, Date newValue, String newKeyValue, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
      // Same retry rule as above: three calls at most, with a 250 ms sleep after every deadlock,
      // including the last one.
      int numAttempts = 0;
      while(true) {
         numAttempts++;
         try {
            addCalendarTaskHistoryForInstance_aroundBody68(ajc$this, taskId, taskInstanceId, eventId, statusId, user, eventComment, oldValue, oldKeyValue, newValue, newKeyValue, joinPoint);
            Object result = null;
            if(numAttempts > 1) {
               DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
            }
            return result;
         } catch (DeadlockLoserDataAccessException e) {
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
            DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
            if(numAttempts > 2) {
               throw e;
            }
         }
      }
   }

   /**
    * Writes a task-level history row. Every call, including each retry, builds fresh parameters
    * and invokes the procedure again.
    */
   private static final void addCalendarTaskHistory_aroundBody70(SharedCalendarDAO ajc$this, Long currentTaskId, CalendarTaskHistoryEvent eventId, CalendarTaskHistoryEvent statusId, SecurityContext securityContext, String eventComment, Long ecaOldValue, String oldValue, Long oldValueNumeric, Long ecaOldKey, String oldKeyValue, Long ecaNewValue, String newValue, Long newValueNumeric, Long ecaNewKey, String newKeyValue, JoinPoint point) {
      ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
      // taskEventId and eventDt are always sent as null. A null eventId, statusId or
      // securityContext throws NullPointerException here, before any SQL runs, and the retry loop
      // does not catch it.
      MapSqlParameterSource parameters = new MapSqlParameterSource("taskEventId", null).addValue("taskId", currentTaskId).addValue("eventId", eventId.getId()).addValue("eventDt", null).addValue("statusId", statusId.getId()).addValue("eventComment", eventComment).addValue("userId", Long.valueOf(securityContext.getEntityId())).addValue("ecaOldValue", ecaOldValue).addValue("oldValue", oldValue).addValue("oldValueNumeric", oldValueNumeric).addValue("ecaOldKey", ecaOldKey).addValue("oldKeyValue", oldKeyValue).addValue("ecaNewValue", ecaNewValue).addValue("newValue", newValue).addValue("newValueNumeric", newValueNumeric).addValue("ecaNewKey", ecaNewKey).addValue("newKeyValue", newKeyValue);
      // This is a positional call, so the placeholder order must match the procedure's parameter
      // order. Every placeholder name must also match a key added above.
      String sql = "b_task_hist_upd :taskEventId, :taskId, :eventId, :eventDt, :statusId, :eventComment, :userId, :ecaOldValue, :oldValue, :oldValueNumeric, :ecaOldKey, :oldKeyValue, :ecaNewValue, :newValue, :newValueNumeric, :ecaNewKey, :newKeyValue";
      // Built outside the try so that initializeSqlInfo and logAfter receive the same join point.
      JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_59, ajc$this, jdbcTemplate, sql, parameters);
      try {
         SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
         jdbcTemplate.update(sql, parameters);
      } finally {
         // In finally so the SQL log entry is closed even when update throws. That includes a
         // deadlock the wrapper is about to retry.
         SqlLogger.aspectOf().logAfter(sqlPoint);
      }
   }

   // Retries the call on a deadlock, giving up after the third attempt.
   private static final Object addCalendarTaskHistory_aroundBody71$advice(SharedCalendarDAO ajc$this, Long currentTaskId, CalendarTaskHistoryEvent eventId, CalendarTaskHistoryEvent statusId, SecurityContext securityContext, String eventComment, Long ecaOldValue, String oldValue, Long oldValueNumeric, Long ecaOldKey, String oldKeyValue, Long ecaNewValue, String newValue, Long newValueNumeric, Long ecaNewKey, String newKeyValue, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
      // Same retry rule: three calls at most, each deadlock followed by a 250 ms sleep.
      int numAttempts = 0;
      while(true) {
         numAttempts++;
         try {
            addCalendarTaskHistory_aroundBody70(ajc$this, currentTaskId, eventId, statusId, securityContext, eventComment, ecaOldValue, oldValue, oldValueNumeric, ecaOldKey, oldKeyValue, ecaNewValue, newValue, newValueNumeric, ecaNewKey, newKeyValue, joinPoint);
            Object result = null;
            if(numAttempts > 1) {
               DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
            }
            return result;
         } catch (DeadlockLoserDataAccessException e) {
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
            DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
            if(numAttempts > 2) {
               throw e;
            }
         }
      }
   }

   /**
    * Same write as the task-level version, but it also sends taskInstanceId as the third procedure
    * argument.
    */
   private static final void addCalendarTaskHistoryForInstance_aroundBody72(SharedCalendarDAO ajc$this, Long currentTaskId, Long currentTaskInstanceId, CalendarTaskHistoryEvent eventId, CalendarTaskHistoryEvent statusId, SecurityContext securityContext, String eventComment, Long ecaOldValue, String oldValue, Long oldValueNumeric, Long ecaOldKey, String oldKeyValue, Long ecaNewValue, String newValue, Long newValueNumeric, Long ecaNewKey, String newKeyValue, JoinPoint point) {
      ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
      // The same null rules apply. eventId, statusId and securityContext must be non-null or the
      // call fails before reaching the database.
      MapSqlParameterSource parameters = new MapSqlParameterSource("taskEventId", null).addValue("taskId", currentTaskId).addValue("taskInstanceId", currentTaskInstanceId).addValue("eventId", eventId.getId()).addValue("eventDt", null).addValue("statusId", statusId.getId()).addValue("eventComment", eventComment).addValue("userId", Long.valueOf(securityContext.getEntityId())).addValue("ecaOldValue", ecaOldValue).addValue("oldValue", oldValue).addValue("oldValueNumeric", oldValueNumeric).addValue("ecaOldKey", ecaOldKey).addValue("oldKeyValue", oldKeyValue).addValue("ecaNewValue", ecaNewValue).addValue("newValue", newValue).addValue("newValueNumeric", newValueNumeric).addValue("ecaNewKey", ecaNewKey).addValue("newKeyValue", newKeyValue);
      String sql = "b_task_hist_instance_upd :taskEventId, :taskId, :taskInstanceId, :eventId, :eventDt, :statusId, :eventComment, :userId, :ecaOldValue, :oldValue, :oldValueNumeric, :ecaOldKey, :oldKeyValue, :ecaNewValue, :newValue, :newValueNumeric, :ecaNewKey, :newKeyValue";
      JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_61, ajc$this, jdbcTemplate, sql, parameters);
      try {
         SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
         jdbcTemplate.update(sql, parameters);
      } finally {
         SqlLogger.aspectOf().logAfter(sqlPoint);
      }
   }

   // Retries the call on a deadlock, giving up after the third attempt.
   private static final Object addCalendarTaskHistoryForInstance_aroundBody73$advice(SharedCalendarDAO ajc$this, Long currentTaskId, Long currentTaskInstanceId, CalendarTaskHistoryEvent eventId, CalendarTaskHistoryEvent statusId, SecurityContext securityContext, String eventComment, Long ecaOldValue, String oldValue, Long oldValueNumeric, Long ecaOldKey, String oldKeyValue, Long ecaNewValue, String newValue, Long newValueNumeric, Long ecaNewKey, String newKeyValue, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
      // Same retry rule: three calls at most, each deadlock followed by a 250 ms sleep.
      int numAttempts = 0;
      while(true) {
         numAttempts++;
         try {
            addCalendarTaskHistoryForInstance_aroundBody72(ajc$this, currentTaskId, currentTaskInstanceId, eventId, statusId, securityContext, eventComment, ecaOldValue, oldValue, oldValueNumeric, ecaOldKey, oldKeyValue, ecaNewValue, newValue, newValueNumeric, ecaNewKey, newKeyValue, joinPoint);
            Object result = null;
            if(numAttempts > 1) {
               DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
            }
            return result;
         } catch (DeadlockLoserDataAccessException e) {
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
            DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
            if(numAttempts > 2) {
               throw e;
            }
         }
      }
   }

   /**
    * The map is created inside this body, so a retried call starts empty and never keeps rows from
    * a failed attempt.
    */
   private static final Map getExistingTaskAndInstanceIds_aroundBody74(SharedCalendarDAO ajc$this, Long matterId, Long taskTemplateId, Long lawFirmOfficeId, JoinPoint point) {
      // LinkedHashMap keeps the order in which the procedure returns rows. It is returned even
      // when nothing matches, so callers get an empty map, never null.
      Map taskIds = new LinkedHashMap<>();
      ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
      MapSqlParameterSource sqlParams = new MapSqlParameterSource("matterId", matterId).addValue("taskTemplateId", taskTemplateId).addValue("lawFirmOfficeId", lawFirmOfficeId);
      // Each row is handed to its own advice call with DeadLockRetryHandler.aspectOf(), separate
      // from the retry around the whole query.
      RowCallbackHandler rowCallbackHandler = (resultSet) -> {
         Map ids = taskIds;
         ResultSet row = resultSet;
         JoinPoint rowPoint = Factory.makeJP(ajc$tjp_106, null, null, ids, row);
         _lambda$23_aroundBody137$advice(ids, row, rowPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint)rowPoint);
      };
      String sql = "b_task_task_instance_get :matterId, :taskTemplateId, :lawFirmOfficeId";
      // The order sql, parameters, handler matches the query call below, so the logger sees the
      // same arguments that are executed.
      Object[] queryArgs = new Object[3];
      queryArgs[0] = sql;
      queryArgs[1] = sqlParams;
      queryArgs[2] = rowCallbackHandler;
      JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_63, ajc$this, jdbcTemplate, queryArgs);
      try {
         SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
         jdbcTemplate.query(sql, sqlParams, rowCallbackHandler);
      } finally {
         SqlLogger.aspectOf().logAfter(sqlPoint);
      }
      return taskIds;
   }

   // Retries the call on a deadlock, giving up after the third attempt.
   private static final Object getExistingTaskAndInstanceIds_aroundBody75$advice(SharedCalendarDAO ajc$this, Long matterId, Long taskTemplateId, Long lawFirmOfficeId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
      // Same retry rule. Because the body rebuilds its map, the returned map holds only rows from
      // the successful attempt.
      int numAttempts = 0;
      while(true) {
         numAttempts++;
         try {
            Object result = getExistingTaskAndInstanceIds_aroundBody74(ajc$this, matterId, taskTemplateId, lawFirmOfficeId, joinPoint);
            if(numAttempts > 1) {
               DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
            }
            return result;
         } catch (DeadlockLoserDataAccessException e) {
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
            DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
            if(numAttempts > 2) {
               throw e;
            }
         }
      }
   }

   private static final List getTaskInstancesForTask_aroundBody76(SharedCalendarDAO ajc$this, Long taskId, JoinPoint point) {
      // The list is created per attempt, so a retry starts empty. It stays empty when the task has
      // no instances.
      List taskIds = new ArrayList<>();
      ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
      MapSqlParameterSource sqlParams = new MapSqlParameterSource("taskId", taskId);
      // Each row is handed to its own advice call, separate from the retry around the whole query.
      RowCallbackHandler rowCallbackHandler = (resultSet) -> {
         List ids = taskIds;
         ResultSet row = resultSet;
         JoinPoint rowPoint = Factory.makeJP(ajc$tjp_107, null, null, ids, row);
         _lambda$24_aroundBody139$advice(ids, row, rowPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint)rowPoint);
      };
      String sql = "b_task_instance_list :taskId";
      // The order sql, parameters, handler mirrors the query call below for the logging join
      // point.
      Object[] queryArgs = new Object[3];
      queryArgs[0] = sql;
      queryArgs[1] = sqlParams;
      queryArgs[2] = rowCallbackHandler;
      JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_65, ajc$this, jdbcTemplate, queryArgs);
      try {
         SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
         jdbcTemplate.query(sql, sqlParams, rowCallbackHandler);
      } finally {
         // Runs whether or not the query throws, so the log entry is closed before a deadlock
         // reaches the retry wrapper.
         SqlLogger.aspectOf().logAfter(sqlPoint);
      }
      return taskIds;
   }

   // Retries the call on a deadlock, giving up after the third attempt.
   private static final Object getTaskInstancesForTask_aroundBody77$advice(SharedCalendarDAO ajc$this, Long taskId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
      // Same retry rule: three calls at most, each deadlock followed by a 250 ms sleep.
      int numAttempts = 0;
      while(true) {
         numAttempts++;
         try {
            Object result = getTaskInstancesForTask_aroundBody76(ajc$this, taskId, joinPoint);
            if(numAttempts > 1) {
               DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
            }
            return result;
         } catch (DeadlockLoserDataAccessException e) {
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
            DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
            if(numAttempts > 2) {
               throw e;
            }
         }
      }
   }
}
