/*
 * Inserts new location rows through JDBC, with deadlock retries and SQL logging applied by direct
 * calls. save runs saveBody under saveWithRetry; saveBody accepts only new locations and calls
 * insert, which runs insertBody under insertWithRetry. insertBody writes the row through the
 * inherited jdbcTemplate and returns the generated id. The static join-point parts are shared by
 * all instances.
 */
package com.lorvoto.shared.modules.customfields.core.location;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;

import org.apache.commons.lang3.NotImplementedException;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;
import org.springframework.stereotype.Component;

@Component
public class LocationDAO extends BaseDAO {
  private static JoinPoint.StaticPart savePart;
  private static JoinPoint.StaticPart updatePart;
  private static JoinPoint.StaticPart insertPart;

  static {
    // Class initialisation fills the parts before any instance can call save or insert.
    initJoinPoints();
  }

  public Long save(Location location) {
    JoinPoint point = Factory.makeJP(savePart, this, this, location);
    // One join point serves as both thisJoinPoint and the proceeding join point; the Object result
    // is cast back to the new id.
    return (Long) saveWithRetry(this, location, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  private Long insert(Location location) {
    JoinPoint point = Factory.makeJP(insertPart, this, this, location);
    // An insert deadlock is retried here first; only after its third failure does it reach
    // saveWithRetry, which starts another round.
    return (Long) insertWithRetry(this, location, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  private static void initJoinPoints() {
    Factory factory = new Factory("LocationDAO.java", LocationDAO.class);
    savePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "save", "com.lorvoto.shared.modules.customfields.core.location.LocationDAO", "com.lorvoto.shared.modules.customfields.core.location.Location", "location", "", "java.lang.Long"), 13);
    updatePart = factory.makeSJP("method-call", factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.support.KeyHolder", "sql:paramSource:generatedKeyHolder", "org.springframework.dao.DataAccessException", "int"), 25);
    insertPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "insert", "com.lorvoto.shared.modules.customfields.core.location.LocationDAO", "com.lorvoto.shared.modules.customfields.core.location.Location", "location", "", "java.lang.Long"), 20);
  }

  // Only new locations (no id or id 0) can be saved so far.
  private static final Long saveBody(LocationDAO dao, Location location, JoinPoint point) {
    // InsertLocationDTO always reports id 0, so it reaches insert; the NotImplementedException is
    // not a deadlock and escapes the retry loop unretried.
    if (location.id() != null && location.id().longValue() != 0L) {
      throw new NotImplementedException("Not done yet");
    }
    return dao.insert(location);
  }

  // Retries the save on deadlock, giving up after the third attempt.
  private static final Object saveWithRetry(LocationDAO dao, Location location, JoinPoint thisJoinPoint, DeadLockRetryHandler handler, ProceedingJoinPoint joinPoint) {
    // The loop only ends by return or throw. Deadlocks on tries 1 and 2 sleep 250 ms and loop; a
    // third sleeps and is rethrown. Each try already runs up to three inserts, so a lasting
    // deadlock costs nine insert attempts and twelve 250 ms sleeps, about 3 s, before it reaches
    // the caller.
    for (int attempts = 1; ; attempts++) {
      try {
        Object result = saveBody(dao, location, joinPoint);
        if (attempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        // Only deadlocks are caught; any other exception propagates on the first try.
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(handler, 250L);
        if (attempts > 2) {
          throw ex;
        }
      }
    }
  }

  private static final Long insertBody(LocationDAO dao, Location location, JoinPoint point) {
    // Only clientId, locationType, name and attrSetId come from the location. The database's
    // NEWID() supplies GUID, and VERSION and LEGACY start at 1 and 0, so the location's own guid,
    // version and legacy are ignored.
    String query = "INSERT INTO V_LOCATION (CLIENT_ID, GUID, VERSION, LOCATIONTYPE, NAME, ATTRSETID, LEGACY)  VALUES (:lhClientId, NEWID(), 1, :locationType, :name, :attrSetId, 0) ";
    KeyHolder keyHolder = new GeneratedKeyHolder();
    ReadWriteJdbcTemplate template = dao.jdbcTemplate;
    // Keys must match the query placeholders; clientId is bound under the name lhClientId.
    MapSqlParameterSource source = new MapSqlParameterSource("lhClientId", location.clientId())
      .addValue("locationType", location.locationType())
      .addValue("name", location.name())
      .addValue("attrSetId", location.attrSetId());
    // The dao is this and the template the target, matching the method-call part, and the
    // arguments mirror the update call.
    JoinPoint updatePoint = Factory.makeJP(updatePart, dao, template, new Object[] { query, source, keyHolder });
    // The update call is wrapped by the SqlLogger aspect.
    try {
      SqlLogger.aspectOf().initializeSqlInfo(updatePoint);
      template.update(query, source, keyHolder);
    } finally {
      // Runs even when update throws, pairing every initializeSqlInfo with a logAfter.
      SqlLogger.aspectOf().logAfter(updatePoint);
    }
    return dao.getGeneratedId(keyHolder);
  }

  // Retries the insert on deadlock, giving up after the third attempt.
  private static final Object insertWithRetry(LocationDAO dao, Location location, JoinPoint thisJoinPoint, DeadLockRetryHandler handler, ProceedingJoinPoint joinPoint) {
    // Same three-try policy as saveWithRetry, but around insertBody alone, so the id check is not
    // repeated.
    for (int attempts = 1; ; attempts++) {
      try {
        Object result = insertBody(dao, location, joinPoint);
        if (attempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(handler, 250L);
        if (attempts > 2) {
          throw ex;
        }
      }
    }
  }
}
