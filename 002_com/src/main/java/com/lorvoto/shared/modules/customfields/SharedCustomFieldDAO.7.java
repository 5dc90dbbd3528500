package com.lorvoto.shared.modules.customfields;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.customfields.dataaccess.BaseCustomFieldDAO;
import java.math.BigDecimal;
import java.sql.ResultSet;
import java.util.List;
import java.util.Set;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.SqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class SharedCustomFieldDAO extends BaseCustomFieldDAO {
  /**
   * These descriptors are handed to Factory.makeJP so SqlLogger receives each query call with its
   * template and arguments.
   */
  private static JoinPoint.StaticPart ajc$tjp_35;
  private static JoinPoint.StaticPart ajc$tjp_37;
  private static JoinPoint.StaticPart ajc$tjp_39;
  private static JoinPoint.StaticPart ajc$tjp_41;
  private static JoinPoint.StaticPart ajc$tjp_43;
  private static JoinPoint.StaticPart ajc$tjp_45;

  // Retries the query up to three times when the database reports a deadlock.
  private static final Object getCustomFieldsByOptionListIds_aroundBody59$advice(SharedCustomFieldDAO dao, Long clientId, Set optionListIds,
      PublishState publishState, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
    // The counter is incremented before each call, so it is 1 during the first try.
    int attempts = 0;

    do {
      ++attempts;

      try {
        Object result = getCustomFieldsByOptionListIds_aroundBody58(dao, clientId, optionListIds, publishState, joinPoint);
        // Success on the second or third attempt is logged at info; success on the first attempt
        // logs nothing.
        if (attempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }

        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        // The pause comes before the attempt check, so a third deadlock still waits 250 ms before
        // it is rethrown. The worst case is three attempts and 750 ms of sleep. Only
        // DeadlockLoserDataAccessException is retried; any other exception leaves on the first
        // attempt.
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
        // A value of 3 means the third attempt has just failed, so the original exception
        // propagates instead of looping again.
        if (attempts > 2) {
          throw deadLockException;
        }
      }
    } while(true);
  }

  private static final BigDecimal getBigDecimal_aroundBody60(SharedCustomFieldDAO dao, ResultSet rs, String columnName, JoinPoint point) {
    try {
      // SQL NULL maps to null rather than to a BigDecimal. The column is read twice, first as an
      // object for the null test.
      return rs.getObject(columnName) == null ? null : rs.getBigDecimal(columnName);
    } catch (Throwable undeclared) {
      // Checked JDBC exceptions are caught here, and whatever rethrow$ returns is thrown, so no
      // throws clause is needed.
      throw rethrow$(undeclared);
    }
  }

  /**
   * This follows the same retry rule: at most three attempts, with a 250 ms pause after each
   * deadlock.
   */
  private static final Object getBigDecimal_aroundBody61$advice(SharedCustomFieldDAO dao, ResultSet rs, String columnName, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
    int attempts = 0;

    do {
      ++attempts;

      try {
        // A retry rereads the same column of whatever row the caller's ResultSet is on. This
        // method never moves the cursor, so a retry cannot skip or repeat rows.
        Object result = getBigDecimal_aroundBody60(dao, rs, columnName, joinPoint);
        if (attempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }

        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
        if (attempts > 2) {
          throw deadLockException;
        }
      }
    } while(true);
  }

  private static final List getLocations_aroundBody62(SharedCustomFieldDAO dao, Long clientId, JoinPoint point) {
    List result;
    try {
      // The inner joins drop locations whose ATTRSETID has no V_CDATTRSET row. clientId is matched
      // against EXTERNALID, not against the client's ID.
      String sql = "SELECT l.LOCATIONTYPE, l.NAME, l.GUID, l.ID, cdas.TYPE FROM V_CLIENT c JOIN V_LOCATION l ON c.ID = l.CLIENT_ID JOIN V_CDATTRSET cdas ON l.ATTRSETID = cdas.ID WHERE c.EXTERNALID = :clientId";
      ReadWriteJdbcTemplate template = dao.jdbcTemplate;
      SqlParameterSource params = new MapSqlParameterSource().addValue("clientId", clientId);
      // Only this query selects cdas.TYPE, so it uses its own mapper instead of the shared
      // locationMapper and passes clientId along with each row.
      RowMapper<LocationDTO> mapper = (rs, i) -> {
        return dao._lambda$14(clientId, rs, i);
      };
      JoinPoint queryPoint = Factory.makeJP(ajc$tjp_35, dao, template, new Object[] {sql, params, mapper});
      try {
        SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
        result = template.query(sql, (SqlParameterSource)params, mapper);
      } finally {
        // This runs in finally so every query started by initializeSqlInfo gets its logAfter, even
        // when the query throws. It also runs before the EmptyResultDataAccessException catch
        // below.
        SqlLogger.aspectOf().logAfter(queryPoint);
      }
    } catch (EmptyResultDataAccessException e) {
      // Callers must handle a null result as well as a list.
      result = null;
    }

    return result;
  }

  /**
   * This follows the same retry rule: at most three attempts, with a 250 ms pause after each
   * deadlock. A null result from the body is returned as is.
   */
  private static final Object getLocations_aroundBody63$advice(SharedCustomFieldDAO dao, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
    int attempts = 0;

    do {
      ++attempts;

      try {
        Object result = getLocations_aroundBody62(dao, clientId, joinPoint);
        if (attempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }

        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
        if (attempts > 2) {
          throw deadLockException;
        }
      }
    } while(true);
  }

  private static final LocationDTO getLocationByName_aroundBody64(SharedCustomFieldDAO dao, String name, Long clientId, JoinPoint point) {
    LocationDTO location;
    try {
      // The name is matched within the given client only; a location with the same name under
      // another client is never returned.
      String sql = "SELECT l.LOCATIONTYPE, l.NAME, l.GUID, l.ID FROM V_CLIENT c JOIN V_LOCATION l ON c.ID = l.CLIENT_ID  WHERE c.EXTERNALID = :clientId AND l.NAME = :name";
      ReadWriteJdbcTemplate template = dao.jdbcTemplate;
      SqlParameterSource params = new MapSqlParameterSource().addValue("clientId", clientId).addValue("name", name);
      RowMapper<LocationDTO> mapper = dao.locationMapper;
      JoinPoint queryPoint = Factory.makeJP(ajc$tjp_37, dao, template, new Object[] {sql, params, mapper});
      try {
        SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
        // Zero rows end in the catch below and yield null. Every other failure, a deadlock
        // included, propagates to the retry wrapper.
        location = (LocationDTO)template.queryForObject(sql, (SqlParameterSource)params, mapper);
      } finally {
        SqlLogger.aspectOf().logAfter(queryPoint);
      }
    } catch (EmptyResultDataAccessException e) {
      location = null;
    }

    return location;
  }

  /**
   * This follows the same retry rule: at most three attempts, with a 250 ms pause after each
   * deadlock.
   */
  private static final Object getLocationByName_aroundBody65$advice(SharedCustomFieldDAO dao, String name, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
    int attempts = 0;

    do {
      ++attempts;

      try {
        Object result = getLocationByName_aroundBody64(dao, name, clientId, joinPoint);
        if (attempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }

        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
        if (attempts > 2) {
          throw deadLockException;
        }
      }
    } while(true);
  }

  private static final LocationDTO getLocationByType_aroundBody66(SharedCustomFieldDAO dao, String locationType, Long clientId, JoinPoint point) {
    LocationDTO location;
    try {
      // Filtering is by client as well as type, so a type that exists only under another client
      // gives null.
      String sql = "SELECT l.LOCATIONTYPE, l.NAME, l.GUID, l.ID FROM V_CLIENT c JOIN V_LOCATION l ON c.ID = l.CLIENT_ID  WHERE c.EXTERNALID = :clientId AND l.LOCATIONTYPE = :locationType";
      ReadWriteJdbcTemplate template = dao.jdbcTemplate;
      SqlParameterSource params = new MapSqlParameterSource().addValue("clientId", clientId).addValue("locationType", locationType);
      RowMapper<LocationDTO> mapper = dao.locationMapper;
      JoinPoint queryPoint = Factory.makeJP(ajc$tjp_39, dao, template, new Object[] {sql, params, mapper});
      try {
        SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
        location = (LocationDTO)template.queryForObject(sql, (SqlParameterSource)params, mapper);
      } finally {
        SqlLogger.aspectOf().logAfter(queryPoint);
      }
    } catch (EmptyResultDataAccessException e) {
      location = null;
    }

    return location;
  }

  /**
   * This follows the same retry rule: at most three attempts, with a 250 ms pause after each
   * deadlock.
   */
  private static final Object getLocationByType_aroundBody67$advice(SharedCustomFieldDAO dao, String locationType, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
    int attempts = 0;

    do {
      ++attempts;

      try {
        Object result = getLocationByType_aroundBody66(dao, locationType, clientId, joinPoint);
        if (attempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }

        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
        if (attempts > 2) {
          throw deadLockException;
        }
      }
    } while(true);
  }

  private static final LocationDTO getLocationById_aroundBody68(SharedCustomFieldDAO dao, Long locationId, Long clientId, JoinPoint point) {
    LocationDTO location;
    try {
      // Both the location id and the client's external id must match, so an id that belongs to
      // another client gives null.
      String sql = "SELECT l.LOCATIONTYPE, l.NAME, l.GUID, l.ID FROM V_CLIENT c JOIN V_LOCATION l ON c.ID = l.CLIENT_ID  WHERE c.EXTERNALID = :clientId AND l.ID = :id";
      ReadWriteJdbcTemplate template = dao.jdbcTemplate;
      SqlParameterSource params = new MapSqlParameterSource().addValue("clientId", clientId).addValue("id", locationId);
      RowMapper<LocationDTO> mapper = dao.locationMapper;
      JoinPoint queryPoint = Factory.makeJP(ajc$tjp_41, dao, template, new Object[] {sql, params, mapper});
      try {
        SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
        location = (LocationDTO)template.queryForObject(sql, (SqlParameterSource)params, mapper);
      } finally {
        SqlLogger.aspectOf().logAfter(queryPoint);
      }
    } catch (EmptyResultDataAccessException e) {
      location = null;
    }

    return location;
  }

  /**
   * This follows the same retry rule: at most three attempts, with a 250 ms pause after each
   * deadlock.
   */
  private static final Object getLocationById_aroundBody69$advice(SharedCustomFieldDAO dao, Long locationId, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
    int attempts = 0;

    do {
      ++attempts;

      try {
        Object result = getLocationById_aroundBody68(dao, locationId, clientId, joinPoint);
        if (attempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }

        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
        if (attempts > 2) {
          throw deadLockException;
        }
      }
    } while(true);
  }

  private static final String getCurrencyForMoneyField_aroundBody70(SharedCustomFieldDAO dao, Long fieldId, JoinPoint point) {
    String currency;
    try {
      String sql = "SELECT CURRENCY FROM V_CDMONEYFIELD WHERE ID = :fieldId";
      ReadWriteJdbcTemplate template = dao.jdbcTemplate;
      SqlParameterSource params = new MapSqlParameterSource("fieldId", fieldId);
      Class<String> requiredType = String.class;
      JoinPoint queryPoint = Factory.makeJP(ajc$tjp_43, dao, template, new Object[] {sql, params, requiredType});
      try {
        SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
        currency = (String)template.queryForObject(sql, (SqlParameterSource)params, requiredType);
      } finally {
        SqlLogger.aspectOf().logAfter(queryPoint);
      }
    } catch (EmptyResultDataAccessException e) {
      // A field id with no V_CDMONEYFIELD row yields null rather than an exception.
      currency = null;
    }

    return currency;
  }

  /**
   * This follows the same retry rule: at most three attempts, with a 250 ms pause after each
   * deadlock.
   */
  private static final Object getCurrencyForMoneyField_aroundBody71$advice(SharedCustomFieldDAO dao, Long fieldId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
    int attempts = 0;

    do {
      ++attempts;

      try {
        Object result = getCurrencyForMoneyField_aroundBody70(dao, fieldId, joinPoint);
        if (attempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }

        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
        if (attempts > 2) {
          throw deadLockException;
        }
      }
    } while(true);
  }

  private static final List getSections_aroundBody72(SharedCustomFieldDAO dao, Long clientId, Long locationId, PublishState publishState, JoinPoint point) {
    List result = null;
    String sql = "SELECT s.ID AS SECTION_ID, s.PARTNERID, s.CONFIGTYPE, s.DIRTY, s.GUID AS SECTION_GUID, s.NAME AS SECTION_NAME, s.SORTSEQ AS SECTION_SORTSEQ, s.DEF AS SECTION_DEFAULT, s.HELP AS SECTION_HELP, l.ID AS LOCATION_ID, l.GUID AS LOCATION_GUID, l.NAME AS LOCATION_NAME, l.LOCATIONTYPE AS LOCATION_TYPE FROM V_SECTION s JOIN V_LOCATION l ON s.LOCATIONID = l.ID WHERE s.CLIENT_ID = :lhClientId AND s.LOCATIONID = :locationId AND s.CONFIGTYPE = :configType";
    ReadWriteJdbcTemplate template = dao.jdbcTemplate;
    // The id from getLHClientId, not clientId itself, is matched against s.CLIENT_ID; the location
    // queries match c.EXTERNALID instead. A null publishState throws NullPointerException here,
    // before any SQL is logged. CONFIGTYPE must hold the exact enum constant name, so renaming a
    // PublishState constant changes which rows match.
    SqlParameterSource params = new MapSqlParameterSource("lhClientId", dao.getLHClientId(clientId)).addValue("locationId", locationId).addValue("configType", publishState.name());
    RowMapper<CustomFieldSectionDTO> mapper = (rs, i) -> {
      return dao._lambda$15(rs, i);
    };
    JoinPoint queryPoint = Factory.makeJP(ajc$tjp_45, dao, template, new Object[] {sql, params, mapper});
    try {
      SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
      // There is no EmptyResultDataAccessException catch around this query. Unlike the location
      // lookups, every data access failure reaches the retry wrapper or the caller.
      result = template.query(sql, params, mapper);
    } finally {
      SqlLogger.aspectOf().logAfter(queryPoint);
    }
    return result;
  }

  /**
   * This follows the same retry rule, and it also reruns getLHClientId on every attempt.
   */
  private static final Object getSections_aroundBody73$advice(SharedCustomFieldDAO dao, Long clientId, Long locationId, PublishState publishState, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
    int attempts = 0;

    do {
      ++attempts;

      try {
        Object result = getSections_aroundBody72(dao, clientId, locationId, publishState, joinPoint);
        if (attempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }

        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
        if (attempts > 2) {
          throw deadLockException;
        }
      }
    } while(true);
  }

}
