package com.lorvoto.shared.modules.paperprocessing;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.paperprocessing.dto.PaperProcessingSearchResultDTO;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

// Each query body runs its statement between SqlLogger calls; each advice wraps a body
// and retries it on deadlock, up to three attempts with a 250 ms pause between them.
@Repository
public class SharedPaperProcessingDAO extends BaseDAO {
  /**
   * Each field identifies one query call site for the join points built below.
   */
  private static JoinPoint.StaticPart ajc$tjp_40;
  private static JoinPoint.StaticPart ajc$tjp_42;
  private static JoinPoint.StaticPart ajc$tjp_44;
  private static JoinPoint.StaticPart ajc$tjp_46;
  private static JoinPoint.StaticPart ajc$tjp_48;
  private static JoinPoint.StaticPart ajc$tjp_50;
  private static JoinPoint.StaticPart ajc$tjp_52;
  private static JoinPoint.StaticPart ajc$tjp_70;

  /**
   * Runs getSpecialClients_aroundBody38 and reruns it whenever it throws
   * DeadlockLoserDataAccessException. Any other exception leaves on the first attempt without a
   * retry.
   */
  private static final Object getSpecialClients_aroundBody39$advice(SharedPaperProcessingDAO ajc$this,
    JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = getSpecialClients_aroundBody38(ajc$this, joinPoint);
        // Logged only when an earlier attempt deadlocked. A first-try success logs nothing.
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        // Every deadlock is logged at error level, including ones a later attempt recovers from.
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
          .error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
          250L);
        // The pause comes before this check, so a third deadlock still waits 250 ms before it is
        // rethrown. Three deadlocks in a row cost 3 × 250 = 750 ms, then the third exception
        // reaches the caller.
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  private static final List getClientAliases_aroundBody40(SharedPaperProcessingDAO ajc$this, JoinPoint point) {
    // The list is created inside the body, so every retry attempt starts with a new one. Rows the
    // callback gathered during a deadlocked attempt are not carried into the returned list.
    List clients = new ArrayList<>();
    ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
    RowCallbackHandler rch = rs -> ajc$this._lambda$13(clients, rs);
    // Only aliases whose alternate_stack_ind is 0 are read.
    String sql = "SELECT entity_id, entity_name FROM entity_alias WHERE alternate_stack_ind = 0";
    ReadWriteJdbcTemplate template = jdbcTemplate;
    JoinPoint point1 = Factory.makeJP(ajc$tjp_40, ajc$this, template, sql, rch);
    try {
      SqlLogger.aspectOf().initializeSqlInfo(point1);
      template.query(sql, rch);
    } finally {
      // This runs in finally, so every attempt, including one that deadlocks, closes its own
      // initializeSqlInfo with a matching logAfter.
      SqlLogger.aspectOf().logAfter(point1);
    }
    return clients;
  }

  /**
   * Same retry rule as getSpecialClients: up to three attempts, with a 250 ms pause after every
   * deadlock.
   */
  private static final Object getClientAliases_aroundBody41$advice(SharedPaperProcessingDAO ajc$this,
    JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = getClientAliases_aroundBody40(ajc$this, joinPoint);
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
   * A null clientId or year is bound as SQL NULL and is not rejected here.
   */
  private static final List getScanExtractMetadata_aroundBody42(SharedPaperProcessingDAO ajc$this, Long clientId,
    Short year, JoinPoint point) {
    ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
    MapSqlParameterSource namedParameters =
      (new MapSqlParameterSource()).addValue("clientId", clientId).addValue("year", year);
    RowMapper rowMapper = (rs, rowNum) -> ajc$this._lambda$14(rs, rowNum);
    MapSqlParameterSource params = namedParameters;
    String sql = "b_paper_processing_scan_extract_list :clientId, :year";
    ReadWriteJdbcTemplate template = jdbcTemplate;
    JoinPoint.StaticPart part = ajc$tjp_42;
    // These must stay in the same order as the arguments to template.query below, because the join
    // point describes that call to SqlLogger.
    Object[] args = new Object[3];
    args[0] = sql;
    args[1] = params;
    args[2] = rowMapper;
    JoinPoint point1 = Factory.makeJP(part, ajc$this, template, args);
    try {
      SqlLogger.aspectOf().initializeSqlInfo(point1);
      return template.query(sql, params, rowMapper);
    } finally {
      SqlLogger.aspectOf().logAfter(point1);
    }
  }

  /**
   * Same retry rule: up to three attempts, with a 250 ms pause after every deadlock.
   */
  private static final Object getScanExtractMetadata_aroundBody43$advice(SharedPaperProcessingDAO ajc$this,
    Long clientId, Short year, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
    ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = getScanExtractMetadata_aroundBody42(ajc$this, clientId, year, joinPoint);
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
   * statusId is primitive and is boxed for binding, while a null entityId is bound as SQL NULL.
   */
  private static final List getPaperProcessingQueue_aroundBody44(SharedPaperProcessingDAO ajc$this, int statusId,
    Long entityId, JoinPoint point) {
    ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
    // The key "status_id" must match the :status_id placeholder exactly, even though entityId uses
    // camel case. Renaming one side alone leaves the parameter unbound.
    MapSqlParameterSource namedParameters = (new MapSqlParameterSource()).addValue("status_id",
      Integer.valueOf(statusId)).addValue("entityId", entityId);
    RowMapper rowMapper = (rs, rowNum) -> ajc$this._lambda$15(rs, rowNum);
    MapSqlParameterSource params = namedParameters;
    // The procedure takes its arguments in the order the placeholders appear. The names only bind
    // values, so reordering them changes which procedure parameter gets which value.
    String sql = "b_pp_get_queue :status_id, :entityId";
    ReadWriteJdbcTemplate template = jdbcTemplate;
    JoinPoint.StaticPart part = ajc$tjp_44;
    Object[] args = new Object[3];
    args[0] = sql;
    args[1] = params;
    args[2] = rowMapper;
    JoinPoint point1 = Factory.makeJP(part, ajc$this, template, args);
    try {
      SqlLogger.aspectOf().initializeSqlInfo(point1);
      return template.query(sql, params, rowMapper);
    } finally {
      SqlLogger.aspectOf().logAfter(point1);
    }
  }

  /**
   * Same retry rule: up to three attempts, with a 250 ms pause after every deadlock.
   */
  private static final Object getPaperProcessingQueue_aroundBody45$advice(SharedPaperProcessingDAO ajc$this,
    int statusId, Long entityId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
    ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = getPaperProcessingQueue_aroundBody44(ajc$this, statusId, entityId, joinPoint);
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

  private static final List paperProcessingMatterLookup_aroundBody46(SharedPaperProcessingDAO ajc$this,
    String lawfirmIdSearch, String clientIdSearch, String clientNameSearch, String matterIdSearch,
    String lawfirmMatterIdSearch, String clientMatterIdSearch, String matterNameSearch, JoinPoint point) {
    ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
    MapSqlParameterSource namedParameters = new MapSqlParameterSource()
      .addValue("lawfirmIdSearch", lawfirmIdSearch)
      .addValue("clientIdSearch", clientIdSearch)
      .addValue("clientNameSearch", clientNameSearch)
      .addValue("matterIdSearch", matterIdSearch)
      .addValue("lawfirmMatterIdSearch", lawfirmMatterIdSearch)
      .addValue("clientMatterIdSearch", clientMatterIdSearch)
      .addValue("matterNameSearch", matterNameSearch);
    // Each row is mapped through the deadlock retry advice as well.
    RowMapper rowMapper = (rs, rowNum) -> {
      ResultSet set = rs;
      int i = rowNum;
      // The row lambda has no this or target, so both are null. The result set and the boxed row
      // number are the join point's arguments, and ajc$tjp_70 identifies this call site.
      JoinPoint point2 = Factory.makeJP(ajc$tjp_70, null, null, set, Conversions.intObject(i));
      // Every row goes through the retry loop, but a deadlock thrown from the outer query is still
      // handled by paperProcessingMatterLookup_aroundBody47$advice.
      return (PaperProcessingSearchResultDTO) _lambda$16_aroundBody87$advice(set, i, point2,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point2);
    };
    MapSqlParameterSource params = namedParameters;
    // The seven search values reach the procedure in this order. A null search string is passed
    // through as SQL NULL.
    String sql = "s_lfmid_clmid_mid_mn_lookup :lawfirmIdSearch, :clientIdSearch, :clientNameSearch, :matterIdSearch, :lawfirmMatterIdSearch, :clientMatterIdSearch, :matterNameSearch";
    ReadWriteJdbcTemplate template = jdbcTemplate;
    JoinPoint.StaticPart part = ajc$tjp_46;
    Object[] args = new Object[3];
    args[0] = sql;
    args[1] = params;
    args[2] = rowMapper;
    JoinPoint point1 = Factory.makeJP(part, ajc$this, template, args);
    try {
      SqlLogger.aspectOf().initializeSqlInfo(point1);
      return template.query(sql, params, rowMapper);
    } finally {
      SqlLogger.aspectOf().logAfter(point1);
    }
  }

  /**
   * Same retry rule for the whole lookup, row mapping included.
   */
  private static final Object paperProcessingMatterLookup_aroundBody47$advice(SharedPaperProcessingDAO ajc$this,
    String lawfirmIdSearch, String clientIdSearch, String clientNameSearch, String matterIdSearch,
    String lawfirmMatterIdSearch, String clientMatterIdSearch, String matterNameSearch, JoinPoint thisJoinPoint,
    DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = paperProcessingMatterLookup_aroundBody46(ajc$this, lawfirmIdSearch, clientIdSearch,
          clientNameSearch, matterIdSearch, lawfirmMatterIdSearch, clientMatterIdSearch, matterNameSearch,
          joinPoint);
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

  private static final void updateScanImageType_aroundBody48(SharedPaperProcessingDAO ajc$this, Long scanKey,
    JoinPoint point) {
    ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
    MapSqlParameterSource namedParameters =
      new MapSqlParameterSource("scanKey", scanKey);
    String sql = "usp_ScanImage_InvImageImageType_Update :scanKey";
    ReadWriteJdbcTemplate template = jdbcTemplate;
    JoinPoint point1 = Factory.makeJP(ajc$tjp_48, ajc$this, template, sql, namedParameters);
    try {
      SqlLogger.aspectOf().initializeSqlInfo(point1);
      template.update(sql, namedParameters);
    } finally {
      SqlLogger.aspectOf().logAfter(point1);
    }
  }

  /**
   * Same retry rule: up to three attempts, with a 250 ms pause after every deadlock.
   */
  private static final Object updateScanImageType_aroundBody49$advice(SharedPaperProcessingDAO ajc$this, Long scanKey,
    JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        // A deadlocked update is rerun in full with the same scanKey.
        updateScanImageType_aroundBody48(ajc$this, scanKey, joinPoint);
        // The update returns nothing, so the advice hands back null after a successful attempt.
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

  private static final void updateScanImageEmailFileType_aroundBody50(SharedPaperProcessingDAO ajc$this, Long scanKey,
    JoinPoint point) {
    ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
    MapSqlParameterSource namedParameters =
      new MapSqlParameterSource("scanKey", scanKey);
    String sql = "usp_ScanDataEmail_OriginalFileImageType_Update :scanKey";
    ReadWriteJdbcTemplate template = jdbcTemplate;
    JoinPoint point1 = Factory.makeJP(ajc$tjp_50, ajc$this, template, sql, namedParameters);
    try {
      SqlLogger.aspectOf().initializeSqlInfo(point1);
      template.update(sql, namedParameters);
    } finally {
      SqlLogger.aspectOf().logAfter(point1);
    }
  }

  /**
   * Same retry rule: up to three attempts, with a 250 ms pause after every deadlock.
   */
  private static final Object updateScanImageEmailFileType_aroundBody51$advice(SharedPaperProcessingDAO ajc$this,
    Long scanKey, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
    ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        // A deadlocked update is rerun in full with the same scanKey.
        updateScanImageEmailFileType_aroundBody50(ajc$this, scanKey, joinPoint);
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
   * The day count for the two dates comes from the database function f_paper_invoice_sladay_calc,
   * not from Java.
   */
  private static final int getPaperInvoiceSLADayCalculation_aroundBody52(SharedPaperProcessingDAO ajc$this,
    Date startDate, Date endDate, JoinPoint point) {
    ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
    MapSqlParameterSource namedParameters = new MapSqlParameterSource()
      .addValue("startDate", startDate)
      .addValue("endDate", endDate);
    Class resultType = Integer.class;
    MapSqlParameterSource params = namedParameters;
    String sql = "SELECT dbo.f_paper_invoice_sladay_calc(:startDate, :endDate)";
    ReadWriteJdbcTemplate template = jdbcTemplate;
    JoinPoint.StaticPart part = ajc$tjp_52;
    Object[] args = new Object[3];
    args[0] = sql;
    args[1] = params;
    args[2] = resultType;
    JoinPoint point1 = Factory.makeJP(part, ajc$this, template, args);
    Object value;
    try {
      SqlLogger.aspectOf().initializeSqlInfo(point1);
      // Spring's queryForObject expects exactly one row. Zero rows or more than one throw
      // IncorrectResultSizeDataAccessException rather than returning null.
      value = template.queryForObject(sql, params, resultType);
    } finally {
      SqlLogger.aspectOf().logAfter(point1);
    }
    // The Integer is unboxed to int here. If the function returns SQL NULL, this throws
    // NullPointerException instead of returning a value.
    return (Integer) value;
  }
}
