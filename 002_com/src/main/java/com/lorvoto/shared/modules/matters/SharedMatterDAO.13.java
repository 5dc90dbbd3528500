package com.lorvoto.shared.modules.matters;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.invoice.SubmittedBillingSummary;
import com.lorvoto.shared.modules.matters.dto.MatterCategoryDTO;
import com.lorvoto.shared.security.SecurityContext;
import java.sql.Timestamp;
import java.time.LocalDateTime;
import java.util.List;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * DAO for matter-related database operations.
 */
@Repository
public class SharedMatterDAO extends BaseDAO {

  private static JoinPoint.StaticPart ajc$tjp_115;
  private static JoinPoint.StaticPart ajc$tjp_117;
  private static JoinPoint.StaticPart ajc$tjp_119;
  private static JoinPoint.StaticPart ajc$tjp_121;
  private static JoinPoint.StaticPart ajc$tjp_124;
  private static JoinPoint.StaticPart ajc$tjp_126;
  private static JoinPoint.StaticPart ajc$tjp_239;
  private static JoinPoint.StaticPart ajc$tjp_241;
  private static JoinPoint.StaticPart ajc$tjp_242;

  /**
   * Queries billing summaries from the database.
   */
  private static final List getSubmittedBillingSummaries_aroundBody128(SharedMatterDAO dao, Long matterId,
      String currencyId, SecurityContext securityContext, JoinPoint point) {
    ReadWriteJdbcTemplate template = dao.jdbcTemplate;
    MapSqlParameterSource params = new MapSqlParameterSource()
        .addValue("matterId", matterId)
        .addValue("viewerId", Long.valueOf(securityContext.getEntityId()))
        .addValue("currencyId", currencyId);

    RowMapper rowMapper = (rs, rowNum) -> {
      JoinPoint rowPoint = Factory.makeJP(ajc$tjp_239, null, null, rs, Conversions.intObject(rowNum));
      return (SubmittedBillingSummary) _lambda$41_aroundBody297$advice(rs, rowNum, rowPoint,
          DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowPoint);
    };

    // The procedure name begins the batch, so SQL Server runs it without EXEC. Adding any text
    // before it would require EXEC.
    String query = "b_mt_billed :matterId, :viewerId, :currencyId";
    JoinPoint queryPoint = Factory.makeJP(ajc$tjp_115, dao, template, new Object[] {query, params, rowMapper});
    try {
      // Logging is set up before the call and closed in finally. Each attempt is therefore logged
      // even when it fails, and the exception still reaches the retry loop.
      SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
      // An empty result gives an empty list rather than null.
      return template.query(query, params, rowMapper);
    } finally {
      SqlLogger.aspectOf().logAfter(queryPoint);
    }
  }

  /**
   * Retries the billing summary query on deadlock.
   */
  private static final Object getSubmittedBillingSummaries_aroundBody129$advice(SharedMatterDAO dao,
      Long matterId, String currencyId, SecurityContext securityContext, JoinPoint thisJoinPoint,
      DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      // The counter is raised before the attempt, so a value greater than 1 means the result came
      // from a retry.
      numAttempts++;
      try {
        Object result = getSubmittedBillingSummaries_aroundBody128(dao, matterId, currencyId,
            securityContext, joinPoint);
        // The success line is logged only after at least one deadlock, so a first-try success
        // stays silent.
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
            250L);
        // The sleep runs before this check, so a third deadlock still waits 250 ms before
        // rethrowing. That makes at most three attempts and 750 ms of total sleep for each call.
        // The same pattern, limit and delay are repeated in every retry method here, so change
        // them together.
        if (numAttempts > 2) {
          throw ex;
        }
      }
    }
  }

  /**
   * Updates the category for a matter via stored procedure.
   */
  private static final void updateMatterCategory_aroundBody130(SharedMatterDAO dao, Long matterId,
      MatterCategoryDTO dto, Long clientId, JoinPoint point) {
    ReadWriteJdbcTemplate template = dao.jdbcTemplate;
    MapSqlParameterSource params = new MapSqlParameterSource()
        .addValue("matterId", matterId)
        .addValue("category", dto.getMatterCategory().name())
        .addValue("subcategory", dto.getMatterSubcategory() != null ? dto.getMatterSubcategory().name() : null)
        .addValue("clientId", clientId);

    String query = "p_matter_category_upd :matterId, :category, :subcategory, :clientId";
    JoinPoint queryPoint = Factory.makeJP(ajc$tjp_117, dao, template, query, params);
    try {
      SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
      template.update(query, params);
    } finally {
      SqlLogger.aspectOf().logAfter(queryPoint);
    }
  }

  /**
   * Retries the matter category update on deadlock.
   */
  private static final Object updateMatterCategory_aroundBody131$advice(SharedMatterDAO dao, Long matterId,
      MatterCategoryDTO dto, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
      ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        // A retry reissues the whole stored procedure call with the same parameters.
        updateMatterCategory_aroundBody130(dao, matterId, dto, clientId, joinPoint);
        // The update has no result, so a successful attempt returns null to the caller of the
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
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
            250L);
        if (numAttempts > 2) {
          throw ex;
        }
      }
    }
  }

  /**
   * Queries list of matters that have category changes pending.
   */
  private static final List getMattersForCategoryUpdate_aroundBody132(SharedMatterDAO dao, JoinPoint point) {
    ReadWriteJdbcTemplate template = dao.jdbcTemplate;
    MapSqlParameterSource params = new MapSqlParameterSource();

    // Rows are mapped by the DAO's own mapper; the procedure takes no parameters, so the parameter
    // source stays empty.
    RowMapper rowMapper = (rs, rowNum) -> dao._lambda$42(rs, rowNum);

    String query = "b_category_update_matter_list";
    JoinPoint queryPoint = Factory.makeJP(ajc$tjp_119, dao, template, new Object[] {query, params, rowMapper});
    try {
      SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
      return template.query(query, params, rowMapper);
    } finally {
      SqlLogger.aspectOf().logAfter(queryPoint);
    }
  }

  /**
   * Retries the category update matter list query on deadlock.
   */
  private static final Object getMattersForCategoryUpdate_aroundBody133$advice(SharedMatterDAO dao,
      JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = getMattersForCategoryUpdate_aroundBody132(dao, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
            250L);
        if (numAttempts > 2) {
          throw ex;
        }
      }
    }
  }

  /**
   * Checks if there are pending matter type category updates for a client. This checks matters
   * where the matter type's category or subcategory attributes are populated but don't match
   * the matter's current category fields. Only matters whose first MTSTUP event lies within
   * the last 5 years are considered.
   */
  private static final boolean hasPendingMatterTypeCategoryUpdates_aroundBody134(SharedMatterDAO dao,
      Long clientId, JoinPoint point) {
    // The cutoff uses the local clock and is inclusive through >= in the query. A matter qualifies
    // when its earliest MTSTUP event falls on or after the same moment five years earlier. On
    // February 29, minusYears gives February 28.
    Timestamp cutoffTimestamp = Timestamp.valueOf(LocalDateTime.now().minusYears(5L));

    // The EXISTS always yields exactly one row, so queryForObject here never hits the empty-result
    // case. Matters with no MTSTUP event are dropped by the inner join, and MIN keeps only each
    // matter's first such event. A subcategory mismatch only counts when the matter type has a
    // category id. The subcategory test spells out each null case because <> against NULL is never
    // true.
    String sql = "SELECT CASE WHEN EXISTS (  SELECT 1 FROM dbo.matter m   INNER JOIN dbo.matter_type mt ON m.matter_type_id = mt.matter_type_id   LEFT JOIN dbo.matter_category mc ON mt.matter_category_id = mc.matter_category_id   LEFT JOIN dbo.matter_subcategory msc ON mt.matter_subcategory_id = msc.matter_subcategory_id   INNER JOIN (    SELECT matter_id, MIN(event_dt) AS event_dt     FROM dbo.matter_event     WHERE event_id = 'MTSTUP'     GROUP BY matter_id  ) me ON m.matter_id = me.matter_id   WHERE m.client_id = :clientId   AND me.event_dt >= :cutoffDate   AND (    (mt.matter_category_id IS NOT NULL AND mc.matter_category IS NOT NULL      AND (m.matter_category IS NULL OR m.matter_category <> mc.matter_category))     OR     (mt.matter_category_id IS NOT NULL AND (      (m.matter_subcategory IS NOT NULL AND msc.matter_subcategory IS NULL)       OR (m.matter_subcategory IS NULL AND msc.matter_subcategory IS NOT NULL)       OR (m.matter_subcategory IS NOT NULL AND msc.matter_subcategory IS NOT NULL           AND m.matter_subcategory <> msc.matter_subcategory)    ))  )) THEN CAST(1 AS BIT) ELSE CAST(0 AS BIT) END AS has_pending_updates";

    try {
      ReadWriteJdbcTemplate template = dao.jdbcTemplate;
      MapSqlParameterSource params = new MapSqlParameterSource("clientId", clientId)
          .addValue("cutoffDate", cutoffTimestamp);

      RowMapper rowMapper = (rs, rowNum) -> {
        JoinPoint rowPoint = Factory.makeJP(ajc$tjp_241, null, null, rs, Conversions.intObject(rowNum));
        return (Boolean) _lambda$43_aroundBody301$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
            (ProceedingJoinPoint) rowPoint);
      };

      JoinPoint queryPoint = Factory.makeJP(ajc$tjp_121, dao, template, new Object[] {sql, params, rowMapper});
      Object value;
      try {
        SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
        value = template.queryForObject(sql, params, rowMapper);
      } finally {
        SqlLogger.aspectOf().logAfter(queryPoint);
      }
      Boolean result = (Boolean) value;
      // A null BIT value counts as false.
      return result != null && result;
    } catch (Exception e) {
      dao.log.error("Error checking pending matter type category updates for client {}", clientId, e);
      return false;
    }
  }

  /**
   * Retries the pending category update check on deadlock.
   */
  private static final Object hasPendingMatterTypeCategoryUpdates_aroundBody135$advice(SharedMatterDAO dao,
      Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
      ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        // The primitive result is boxed because the advice returns Object.
        Object result = Conversions.booleanObject(hasPendingMatterTypeCategoryUpdates_aroundBody134(dao,
            clientId, joinPoint));
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
            250L);
        if (numAttempts > 2) {
          throw ex;
        }
      }
    }
  }

  /**
   * Updates the matter status without a deletion period (-1).
   */
  private static final String updateMatterStatus_aroundBody136(SharedMatterDAO dao, Long matterId,
      Long matterEventId, String statusId, JoinPoint point) {
    // -1 is passed as daysToDelete to the five-argument overload.
    return dao.updateMatterStatus(matterId, matterEventId, statusId, -1);
  }

  /**
   * Retries the matter status update on deadlock.
   */
  private static final Object updateMatterStatus_aroundBody137$advice(SharedMatterDAO dao, Long matterId,
      Long matterEventId, String statusId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
      ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = updateMatterStatus_aroundBody136(dao, matterId, matterEventId, statusId, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
            250L);
        if (numAttempts > 2) {
          throw ex;
        }
      }
    }
  }

  /**
   * Updates the matter status via stored procedure and returns its result.
   */
  private static final String updateMatterStatus_aroundBody138(SharedMatterDAO dao, Long matterId,
      Long matterEventId, String statusId, int daysToDelete, JoinPoint point) {
    ReadWriteJdbcTemplate template = dao.jdbcTemplate;
    // SQL types: 2 = NUMERIC, 12 = VARCHAR
    MapSqlParameterSource params = new MapSqlParameterSource()
        .addValue("matterId", matterId, 2)
        .addValue("matterEventId", matterEventId, 2)
        .addValue("statusId", statusId, 12)
        .addValue("daysToDelete", Integer.valueOf(daysToDelete), 2);

    RowMapper rowMapper = (rs, rowNum) -> {
      JoinPoint rowPoint = Factory.makeJP(ajc$tjp_242, null, null, rs, Conversions.intObject(rowNum));
      return (String) _lambda$44_aroundBody303$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
          (ProceedingJoinPoint) rowPoint);
    };

    String query = "p_mt_status_upd :matterId, :matterEventId, :statusId, :daysToDelete";
    JoinPoint queryPoint = Factory.makeJP(ajc$tjp_124, dao, template, new Object[] {query, params, rowMapper});
    Object value;
    try {
      SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
      // The procedure must return exactly one row. Zero rows or several rows raise an exception
      // that the retry loop lets through.
      value = template.queryForObject(query, params, rowMapper);
    } finally {
      SqlLogger.aspectOf().logAfter(queryPoint);
    }
    return (String) value;
  }

  /**
   * Retries the matter status update with deletion period on deadlock.
   */
  private static final Object updateMatterStatus_aroundBody139$advice(SharedMatterDAO dao, Long matterId,
      Long matterEventId, String statusId, int daysToDelete, JoinPoint thisJoinPoint,
      DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = updateMatterStatus_aroundBody138(dao, matterId, matterEventId, statusId,
            daysToDelete, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
            250L);
        if (numAttempts > 2) {
          throw ex;
        }
      }
    }
  }

  /**
   * Looks up the matter id for a matter guid within a client; null when none matches.
   */
  private static final Long getMatterId_aroundBody140(SharedMatterDAO dao, String matterGuid, Long clientId,
      JoinPoint point) {
    try {
      ReadWriteJdbcTemplate template = dao.jdbcTemplate;
      MapSqlParameterSource params = new MapSqlParameterSource()
          .addValue("matterGuid", matterGuid)
          .addValue("clientId", clientId);

      RowMapper rowMapper = (rs, rowNum) -> dao._lambda$45(rs, rowNum);

      String query = "select matter_id from dbo.matter where matter_guid= :matterGuid and client_id = :clientId";
      JoinPoint queryPoint = Factory.makeJP(ajc$tjp_126, dao, template, new Object[] {query, params, rowMapper});
      Object value;
      try {
        SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
        value = template.queryForObject(query, params, rowMapper);
      } finally {
        SqlLogger.aspectOf().logAfter(queryPoint);
      }
      return (Long) value;
    } catch (EmptyResultDataAccessException e) {
      return null;
    }
  }

  /**
   * Retries the matter id lookup on deadlock.
   */
  private static final Object getMatterId_aroundBody141$advice(SharedMatterDAO dao, String matterGuid,
      Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
      ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = getMatterId_aroundBody140(dao, matterGuid, clientId, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
            250L);
        if (numAttempts > 2) {
          throw ex;
        }
      }
    }
  }

}
