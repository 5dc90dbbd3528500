/*
 * Reads and writes tasks, task history and task sets by calling stored procedures through the
 * jdbcTemplate field. Every operation follows the same path. It packs its arguments into an
 * AspectJ join point, then passes that join point and the DeadLockRetryHandler aspect instance to
 * a matching advice method that runs the real body. The advice bodies shown here loop on database
 * deadlocks. Inside them, each query sits between SqlLogger calls, so the statement is recorded
 * before it runs and closed off afterwards. Row mappers take the same join point path once per
 * row.
 */
package com.lorvoto.shared.modules.common.task;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.common.task.models.TaskDTO;
import com.lorvoto.shared.modules.common.task.models.TaskHistoryDTO;
import com.lorvoto.shared.modules.common.task.models.TaskSetDTO;
import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Component;

/**
 * Spring manages this as a component, so callers get an injected instance. The instance keeps no
 * per-call state. The only shared data is the static join point parts below, which calls read but
 * never change.
 */
@Component
public class TaskDAO extends BaseDAO {
  /**
   * Each static part describes one method or call site for Factory.makeJP. The numeric suffix
   * pairs it with a wrapper, for example ajc$tjp_53 with updateTaskHistory and ajc$tjp_1 with the
   * query inside the id-list getTasks body.
   */
  private static JoinPoint.StaticPart ajc$tjp_1;
  private static JoinPoint.StaticPart ajc$tjp_3;
  private static JoinPoint.StaticPart ajc$tjp_53;
  private static JoinPoint.StaticPart ajc$tjp_55;
  private static JoinPoint.StaticPart ajc$tjp_57;
  private static JoinPoint.StaticPart ajc$tjp_59;
  private static JoinPoint.StaticPart ajc$tjp_61;
  private static JoinPoint.StaticPart ajc$tjp_63;
  private static JoinPoint.StaticPart ajc$tjp_65;
  private static JoinPoint.StaticPart ajc$tjp_67;
  private static JoinPoint.StaticPart ajc$tjp_69;
  private static JoinPoint.StaticPart ajc$tjp_71;
  private static JoinPoint.StaticPart ajc$tjp_73;
  private static JoinPoint.StaticPart ajc$tjp_75;
  private static JoinPoint.StaticPart ajc$tjp_76;
  private static JoinPoint.StaticPart ajc$tjp_77;
  private static JoinPoint.StaticPart ajc$tjp_79;
  private static JoinPoint.StaticPart ajc$tjp_81;
  private static JoinPoint.StaticPart ajc$tjp_83;
  private static JoinPoint.StaticPart ajc$tjp_85;
  private static JoinPoint.StaticPart ajc$tjp_87;
  private static JoinPoint.StaticPart ajc$tjp_88;
  private static JoinPoint.StaticPart ajc$tjp_91;
  private static JoinPoint.StaticPart ajc$tjp_92;

  public void updateTaskHistory(Long taskId, String details, Long relatedObjectId, DataClass dataClass,
      SecurityContext user, EventType action) {
    // makeJP takes at most two loose arguments, so six values go in an Object array. The array
    // order must match the parameter order because the join point exposes them in that order as
    // the call's arguments.
    Object[] args = new Object[6];
    args[0] = taskId;
    args[1] = details;
    args[2] = relatedObjectId;
    args[3] = dataClass;
    args[4] = user;
    args[5] = action;
    JoinPoint point = Factory.makeJP(ajc$tjp_53, this, this, args);
    // The advice receives the same join point twice: once as the plain JoinPoint and once cast to
    // ProceedingJoinPoint for the around logic. It also receives the loose arguments, so the body
    // can run without unpacking the array.
    updateTaskHistory_aroundBody55$advice(this, taskId, details, relatedObjectId, dataClass, user, action, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  public List<TaskHistoryDTO> getHistoryByRelatedObjId(Long relatedObjectId, DataClass dataClass, Long clientId) {
    Object[] args = new Object[3];
    args[0] = relatedObjectId;
    args[1] = dataClass;
    args[2] = clientId;
    JoinPoint point = Factory.makeJP(ajc$tjp_55, this, this, args);
    // The advice returns Object, so the result is cast to a raw List. The element type is not
    // checked at this point.
    return (List) getHistoryByRelatedObjId_aroundBody57$advice(this, relatedObjectId, dataClass, clientId, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  public List<TaskHistoryDTO> getTaskHistory(Long taskId, Long clientId) {
    // With exactly two arguments, the two-argument makeJP overload is used and no array is built.
    JoinPoint point = Factory.makeJP(ajc$tjp_57, this, this, taskId, clientId);
    return (List) getTaskHistory_aroundBody59$advice(this, taskId, clientId, point, DeadLockRetryHandler.aspectOf(),
        (ProceedingJoinPoint) point);
  }

  public void deleteTaskTemplateRelationshipsWithNoTasksOnRelatedObj(Long relatedObjectId, DataClass dataClass,
      Long clientId) {
    Object[] args = new Object[3];
    args[0] = relatedObjectId;
    args[1] = dataClass;
    args[2] = clientId;
    JoinPoint point = Factory.makeJP(ajc$tjp_59, this, this, args);
    deleteTaskTemplateRelationshipsWithNoTasksOnRelatedObj_aroundBody61$advice(this, relatedObjectId, dataClass,
        clientId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  public List<TaskDTO> getTasksOnTaskSet(Long taskSetId, Long clientId) {
    JoinPoint point = Factory.makeJP(ajc$tjp_61, this, this, taskSetId, clientId);
    return (List) getTasksOnTaskSet_aroundBody63$advice(this, taskSetId, clientId, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  public List<TaskSetDTO> getTaskSets(Long clientId) {
    JoinPoint point = Factory.makeJP(ajc$tjp_63, this, this, clientId);
    return (List) getTaskSets_aroundBody65$advice(this, clientId, point, DeadLockRetryHandler.aspectOf(),
        (ProceedingJoinPoint) point);
  }

  public TaskSetDTO getTaskSet(Long taskSetId, Long clientId) {
    JoinPoint point = Factory.makeJP(ajc$tjp_65, this, this, taskSetId, clientId);
    return (TaskSetDTO) getTaskSet_aroundBody67$advice(this, taskSetId, clientId, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  public Long applyTasksFromTaskSet(Long taskSetId, RelatedToSecurityObject relatedTo,
      SecurityContext securityContext) {
    Object[] args = new Object[3];
    args[0] = taskSetId;
    args[1] = relatedTo;
    args[2] = securityContext;
    JoinPoint point = Factory.makeJP(ajc$tjp_67, this, this, args);
    return (Long) applyTasksFromTaskSet_aroundBody69$advice(this, taskSetId, relatedTo, securityContext, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  public Long createTaskSet(TaskSetDTO template, Long clientId) {
    JoinPoint point = Factory.makeJP(ajc$tjp_69, this, this, template, clientId);
    // The Long result comes back as Object from the advice and is cast back here. A different
    // runtime type would fail with ClassCastException at this line.
    return (Long) createTaskSet_aroundBody71$advice(this, template, clientId, point, DeadLockRetryHandler.aspectOf(),
        (ProceedingJoinPoint) point);
  }

  public int updateTaskSet(TaskSetDTO template, Long clientId) {
    JoinPoint point = Factory.makeJP(ajc$tjp_71, this, this, template, clientId);
    // The advice boxes the row count into an Object, and Conversions.intValue unwraps it back to
    // the int this method declares.
    return Conversions.intValue(updateTaskSet_aroundBody73$advice(this, template, clientId, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
  }

  public void deleteTaskSet(TaskSetDTO taskSet, Long clientId, List<Long> taskIds) {
    Object[] args = new Object[3];
    args[0] = taskSet;
    args[1] = clientId;
    args[2] = taskIds;
    JoinPoint point = Factory.makeJP(ajc$tjp_73, this, this, args);
    deleteTaskSet_aroundBody75$advice(this, taskSet, clientId, taskIds, point, DeadLockRetryHandler.aspectOf(),
        (ProceedingJoinPoint) point);
  }

  public Long copyTaskSet(Long taskSetIdToCopy, Long clientId) {
    JoinPoint point = Factory.makeJP(ajc$tjp_75, this, this, taskSetIdToCopy, clientId);
    return (Long) copyTaskSet_aroundBody77$advice(this, taskSetIdToCopy, clientId, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  /**
   * Even this private parameter-building helper goes through a join point and the retry advice. A
   * call to it therefore costs the same wrapping as a public operation.
   */
  private MapSqlParameterSource getCommonFields(TaskDTO task, Long clientId) {
    JoinPoint point = Factory.makeJP(ajc$tjp_76, this, this, task, clientId);
    return (MapSqlParameterSource) getCommonFields_aroundBody79$advice(this, task, clientId, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  /**
   * Builds the shared named parameters for a data class, related object and client. The stored
   * procedure calls below reference these parameters as dataClassId, relatedObjectId and clientId.
   */
  private MapSqlParameterSource getCommonDataClassFields(DataClass dataClass, Long relatedObjectId, Long clientId) {
    Object[] args = new Object[3];
    args[0] = dataClass;
    args[1] = relatedObjectId;
    args[2] = clientId;
    JoinPoint point = Factory.makeJP(ajc$tjp_77, this, this, args);
    return (MapSqlParameterSource) getCommonDataClassFields_aroundBody81$advice(this, dataClass, relatedObjectId,
        clientId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  public String getTaskName(Long taskId, Long clientId) {
    JoinPoint point = Factory.makeJP(ajc$tjp_79, this, this, taskId, clientId);
    return (String) getTaskName_aroundBody83$advice(this, taskId, clientId, point, DeadLockRetryHandler.aspectOf(),
        (ProceedingJoinPoint) point);
  }

  public List<TaskSetDTO> getWorkflowTaskSets(Long clientId) {
    JoinPoint point = Factory.makeJP(ajc$tjp_81, this, this, clientId);
    return (List) getWorkflowTaskSets_aroundBody85$advice(this, clientId, point, DeadLockRetryHandler.aspectOf(),
        (ProceedingJoinPoint) point);
  }

  public List<Long> getNextTasks(Long relatedTo, Long clientId, Long nextTaskTemplateId) {
    Object[] args = new Object[3];
    args[0] = relatedTo;
    args[1] = clientId;
    args[2] = nextTaskTemplateId;
    JoinPoint point = Factory.makeJP(ajc$tjp_83, this, this, args);
    return (List) getNextTasks_aroundBody87$advice(this, relatedTo, clientId, nextTaskTemplateId, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  public String getWorkflowTaskName(Long taskTemplateId, Long clientId) {
    JoinPoint point = Factory.makeJP(ajc$tjp_85, this, this, taskTemplateId, clientId);
    return (String) getWorkflowTaskName_aroundBody89$advice(this, taskTemplateId, clientId, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  public RelatedToSecurityObject getRelatedToSecurityObjectFromTaskId(Long taskId) {
    JoinPoint point = Factory.makeJP(ajc$tjp_87, this, this, taskId);
    return (RelatedToSecurityObject) getRelatedToSecurityObjectFromTaskId_aroundBody91$advice(this, taskId, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  private Long _lambda$3(ResultSet rs, int rowNum) throws SQLException {
    // rowNum is a primitive, so it is boxed with Conversions.intObject before it can be stored as
    // a join point argument.
    JoinPoint point = Factory.makeJP(ajc$tjp_91, this, this, rs, Conversions.intObject(rowNum));
    return (Long) _lambda$3_aroundBody99$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
        (ProceedingJoinPoint) point);
  }

  /**
   * Second Long row mapper. It has the same shape as _lambda$3 but uses its own static part,
   * ajc$tjp_92, so the two can be told apart in the join point.
   */
  private Long _lambda$4(ResultSet rs, int rowNum) throws SQLException {
    JoinPoint point = Factory.makeJP(ajc$tjp_92, this, this, rs, Conversions.intObject(rowNum));
    return (Long) _lambda$4_aroundBody101$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
        (ProceedingJoinPoint) point);
  }

  private static final List getTasks_aroundBody0(TaskDAO ajc$this, RelatedToSecurityObject relatedTo, Long clientId,
      JoinPoint point) {
    // Passes a null id list to the three-argument getTasks. That variant then builds its
    // parameters through the same createIdList path as an explicit list.
    return ajc$this.getTasks(null, relatedTo, clientId);
  }

  // Runs the call, retrying up to three attempts in total when the database reports a deadlock.
  private static final Object getTasks_aroundBody1$advice(TaskDAO ajc$this, RelatedToSecurityObject relatedTo,
      Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
      ProceedingJoinPoint joinPoint) {
    // Counts attempts from one. Example: a deadlock on attempt 1 logs, sleeps 250 ms and loops. A
    // deadlock on attempt 2 does the same. A deadlock on attempt 3 logs, sleeps and rethrows, so
    // at most three executions happen.
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        // Only DeadlockLoserDataAccessException is caught below. Any other exception from the body
        // leaves the loop at once with no sleep or retry.
        Object result = getTasks_aroundBody0(ajc$this, relatedTo, clientId, joinPoint);
        // The success message is logged only when an earlier attempt failed. A first-try success
        // stays silent.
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
        // The 250 ms pause happens before this check. The final failed attempt therefore also
        // waits before the exception is rethrown.
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  private static final List getTasks_aroundBody2(TaskDAO ajc$this, List taskIds, RelatedToSecurityObject relatedTo,
      Long clientId, JoinPoint point) {
    // addValue returns the same parameter source, so the id list is appended to the data class
    // fields in one chain. The list goes through createIdList before it reaches the procedure as
    // taskIdList.
    MapSqlParameterSource params = ajc$this.getCommonDataClassFields(relatedTo.getRelatedTo(),
        relatedTo.getRelatedToId(), clientId).addValue("taskIdList", ajc$this.createIdList(taskIds));
    ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
    // TaskMapper is an inner class, so it needs an enclosing TaskMappers instance; a new one is
    // created for every call.
    TaskMappers.TaskMapper mapper = (new TaskMappers()).new TaskMapper(false);
    // The named placeholders must match the keys in params. A missing key would leave the
    // procedure call without a value.
    String sql = "b_work_task_by_ids_list :taskIdList, :dataClassId, :relatedObjectId, :clientId";
    Object[] args = new Object[3];
    args[0] = sql;
    args[1] = params;
    args[2] = mapper;
    // The target of this join point is the template, not the DAO, because it describes the query
    // call itself. The DAO appears as the caller.
    JoinPoint queryPoint = Factory.makeJP(ajc$tjp_1, ajc$this, template, args);
    try {
      SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
      // Logging is set up immediately before the query runs.
      return template.query(sql, params, mapper);
    } finally {
      // logAfter runs in finally, so the logged SQL is closed off even when the query throws. A
      // deadlock exception then still reaches the retry loop after this logging.
      SqlLogger.aspectOf().logAfter(queryPoint);
    }
  }

  // Runs the call, retrying up to three attempts in total when the database reports a deadlock.
  private static final Object getTasks_aroundBody3$advice(TaskDAO ajc$this, List taskIds,
      RelatedToSecurityObject relatedTo, Long clientId, JoinPoint thisJoinPoint,
      DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
    // Same attempt counting as the one-list getTasks advice: at most three runs, with a 250 ms
    // pause after every deadlock, including the last one.
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        // Each retry rebuilds the parameters and the mapper from scratch, because
        // getTasks_aroundBody2 creates them on every call.
        Object result = getTasks_aroundBody2(ajc$this, taskIds, relatedTo, clientId, joinPoint);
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

  private static final int getTaskCount_aroundBody4(TaskDAO ajc$this, DataClass dataClass, Long relatedObjectId,
      Long clientId, JoinPoint point) {
    // The count procedure takes only the data class fields. It does not take an id list.
    MapSqlParameterSource params = ajc$this.getCommonDataClassFields(dataClass, relatedObjectId, clientId);
    ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
    // The mapper turns each row into an Integer by passing the row through its own join point and
    // advice, so mapping a row also goes through the retry handler.
    RowMapper mapper = (rs, rowNum) -> {
      // The lambda has no enclosing DAO reference here, so the join point is built with null for
      // both this and target.
      JoinPoint lambdaPoint = Factory.makeJP(ajc$tjp_88, null, null, rs, Conversions.intObject(rowNum));
      return (Integer) _lambda$0_aroundBody93$advice(rs, rowNum, lambdaPoint, DeadLockRetryHandler.aspectOf(),
          (ProceedingJoinPoint) lambdaPoint);
    };
    String sql = "b_work_task_count :dataClassId, :relatedObjectId, :clientId";
    Object[] args = new Object[3];
    args[0] = sql;
    args[1] = params;
    args[2] = mapper;
    JoinPoint queryPoint = Factory.makeJP(ajc$tjp_3, ajc$this, template, args);
    Object count;
    try {
      SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
      // queryForObject expects exactly one row from the procedure. Spring raises an exception when
      // the result has zero rows or more than one.
      count = template.queryForObject(sql, params, mapper);
    } finally {
      SqlLogger.aspectOf().logAfter(queryPoint);
    }
    // Casting to Integer and returning as int unboxes the mapped value. The mapper must therefore
    // produce a non-null count for this line to succeed.
    return (Integer) count;
  }

  // Runs the call, retrying up to three attempts in total when the database reports a deadlock.
  private static final Object getTaskCount_aroundBody5$advice(TaskDAO ajc$this, DataClass dataClass,
      Long relatedObjectId, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
      ProceedingJoinPoint joinPoint) {
    // The counter is local to each call, so separate calls never share attempt counts.
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        // The body returns a primitive int, which is boxed with Conversions.intObject because the
        // advice must hand back an Object.
        Object result = Conversions.intObject(getTaskCount_aroundBody4(ajc$this, dataClass, relatedObjectId,
            clientId, joinPoint));
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        // The sleep goes through the aspect's own sleep method on the passed aspect instance, with
        // a fixed 250 ms value. The delay does not grow between attempts.
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
            250L);
        if (numAttempts > 2) {
          // Rethrows the exception from the last attempt unchanged, so callers see the same
          // DeadlockLoserDataAccessException type they would see without retries.
          throw deadLockException;
        }
      }
    }
  }
}
