package com.lorvoto.shared.modules.integration;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.integration.fields.CustomFieldDTO;
import com.lorvoto.shared.modules.integration.fields.Field;
import com.lorvoto.shared.modules.integration.rule.Rule;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.EmptySqlParameterSource;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Feed single entry point class.
 *
 */
@Repository
public class FeedDAO extends BaseDAO {

  /**
   * mapper for Feed Client object.
   */
  private static final RowMapper<FeedClientDTO> FEED_CLIENT_ROW_MAPPER;

  /**
   * These static join-point parts each describe one advised method or one SQL call and are handed
   * to Factory.makeJP; each must stay paired with the body that uses it.
   */
  private static JoinPoint.StaticPart ajc$tjp_2;
  private static JoinPoint.StaticPart ajc$tjp_4;
  private static JoinPoint.StaticPart ajc$tjp_6;
  private static JoinPoint.StaticPart ajc$tjp_8;
  private static JoinPoint.StaticPart ajc$tjp_60;
  private static JoinPoint.StaticPart ajc$tjp_62;
  private static JoinPoint.StaticPart ajc$tjp_64;
  private static JoinPoint.StaticPart ajc$tjp_66;
  private static JoinPoint.StaticPart ajc$tjp_68;
  private static JoinPoint.StaticPart ajc$tjp_70;
  private static JoinPoint.StaticPart ajc$tjp_76;
  private static JoinPoint.StaticPart ajc$tjp_77;
  private static JoinPoint.StaticPart ajc$tjp_78;
  private static JoinPoint.StaticPart ajc$tjp_80;

  /**
   * Map custom field.
   */
  private void mapCustomField(final ResultSet rs, final CustomFieldDTO customField)
      throws SQLException {
    final ResultSet rsResultSet = rs;
    final CustomFieldDTO rsCustomField = customField;

    // Even this private row helper runs inside the DeadLockRetryHandler advice, so a deadlock
    // while mapping retries the mapping against the same ResultSet position.
    final JoinPoint thisJoinPoint = Factory.makeJP(ajc$tjp_60, this, this, rsResultSet, rsCustomField);
    mapCustomField_aroundBody65$advice(this, rsResultSet, rsCustomField, thisJoinPoint,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) thisJoinPoint);
  }

  /**
   * Update feed queue item on feed failure.
   */
  protected Integer updateItemFailure(final int feedConfigId, final Long matterId,
      final Long legalBillEventId) {
    final int feedConfigId1 = feedConfigId;

    final Long matterId1 = matterId;

    final Long legalBillEventId1 = legalBillEventId;

    final JoinPoint.StaticPart part = ajc$tjp_62;
    // Join point arguments are an Object array, so the int is boxed through Conversions; the Long
    // ids are passed as they are and may be null.
    final Object[] args = {
        Conversions.intObject(feedConfigId1),
        matterId1,
        legalBillEventId1
    };
    final JoinPoint thisJoinPoint = Factory.makeJP(part, this, this, args);
    // The advice returns Object, so the cast to Integer relies on the advised body returning that
    // type.
    return (Integer) updateItemFailure_aroundBody67$advice(this, feedConfigId1, matterId1,
        legalBillEventId1, thisJoinPoint, DeadLockRetryHandler.aspectOf(),
        (ProceedingJoinPoint) thisJoinPoint);
  }

  /**
   * Update retrigger.
   */
  protected void updateRetrigger(final int feedConfigId, final long approvalEventId,
      final long retriggerEventId) {
    final int feedConfigId1 = feedConfigId;
    final long approvalEventId1 = approvalEventId;
    final long retriggerEventId1 = retriggerEventId;
    final JoinPoint.StaticPart part = ajc$tjp_64;
    // Both long ids are boxed, so unlike updateItemFailure and deleteItemFromQueue, no argument
    // here can be null.
    final Object[] args = {
        Conversions.intObject(feedConfigId1),
        Conversions.longObject(approvalEventId1),
        Conversions.longObject(retriggerEventId1)
    };
    final JoinPoint thisJoinPoint = Factory.makeJP(part, this, this, args);
    updateRetrigger_aroundBody69$advice(this, feedConfigId1, approvalEventId1, retriggerEventId1,
        thisJoinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) thisJoinPoint);
  }

  /**
   * Delete item from queue.
   */
  protected void deleteItemFromQueue(final int feedConfigId, final Long matterId,
      final Long legalBillEventId) {

    final int feedConfigId1 = feedConfigId;

    final Long matterId1 = matterId;

    final Long legalBillEventId1 = legalBillEventId;
    final JoinPoint.StaticPart part = ajc$tjp_66;
    final Object[] args = {
        Conversions.intObject(feedConfigId1),
        matterId1,
        legalBillEventId1
    };
    final JoinPoint thisJoinPoint = Factory.makeJP(part, this, this, args);
    deleteItemFromQueue_aroundBody71$advice(this, feedConfigId1, matterId1, legalBillEventId1,
        thisJoinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) thisJoinPoint);
  }

  /**
   * Check if retriggered.
   */
  public boolean isRetriggered(final int feedConfigId, final long approvalEventId,
      final long retriggerEventId) {
    final int feedConfigId1 = feedConfigId;

    final long approvalEventId1 = approvalEventId;

    final long retriggerEventId1 = retriggerEventId;

    final JoinPoint.StaticPart part = ajc$tjp_68;
    final Object[] args = {
        Conversions.intObject(feedConfigId1),
        Conversions.longObject(approvalEventId1),
        Conversions.longObject(retriggerEventId1)
    };
    final JoinPoint thisJoinPoint = Factory.makeJP(part, this, this, args);
    // The advice returns Object; Conversions.booleanValue turns it back into the primitive this
    // method declares.
    return Conversions.booleanValue(isRetriggered_aroundBody73$advice(this, feedConfigId1,
        approvalEventId1, retriggerEventId1, thisJoinPoint, DeadLockRetryHandler.aspectOf(),
        (ProceedingJoinPoint) thisJoinPoint));
  }

  /**
   * Returns client alias.
   */
  public String getClientAlias(final long clientId) {
    final long clientId1 = clientId;
    final JoinPoint thisJoinPoint = Factory.makeJP(ajc$tjp_70, (Object) this, (Object) this,
        (Object) Conversions.longObject(clientId1));
    return (String) getClientAlias_aroundBody75$advice(this, clientId1, thisJoinPoint,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) thisJoinPoint);
  }

  private FeedHistoryActiveDTO _lambda$5(final ResultSet rs, final int rowNum) throws SQLException {
    final ResultSet rsResultSet = rs;
    final int rowNum1 = rowNum;
    final JoinPoint thisJoinPoint = Factory.makeJP(ajc$tjp_76, this, this, rsResultSet,
        Conversions.intObject(rowNum1));
    return (FeedHistoryActiveDTO) _lambda$5_aroundBody87$advice(this, rsResultSet, rowNum1,
        thisJoinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) thisJoinPoint);
  }

  private Field _lambda$6(final ResultSet rs, final int rowNum) throws SQLException {
    final ResultSet rsResultSet = rs;
    final int rowNum1 = rowNum;
    final JoinPoint thisJoinPoint = Factory.makeJP(ajc$tjp_77, this, this, rsResultSet,
        Conversions.intObject(rowNum1));
    return (Field) _lambda$6_aroundBody89$advice(this, rsResultSet, rowNum1, thisJoinPoint,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) thisJoinPoint);
  }

  private Field _lambda$7(final ResultSet rs, final int rowNum) throws SQLException {
    final ResultSet rsResultSet = rs;
    final int rowNum1 = rowNum;
    final JoinPoint thisJoinPoint = Factory.makeJP(ajc$tjp_78, this, this, rsResultSet,
        Conversions.intObject(rowNum1));
    return (Field) _lambda$7_aroundBody91$advice(this, rsResultSet, rowNum1, thisJoinPoint,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) thisJoinPoint);
  }

  /**
   * capturedArg is the value the row lambda captured from its enclosing call; it is recorded as
   * the first join point argument, ahead of the ResultSet and row number.
   */
  private Rule _lambda$9(final int capturedArg, final ResultSet rs, final int rowNum)
      throws SQLException {
    final int capturedArg1 = capturedArg;
    final ResultSet rsResultSet = rs;
    final int rowNum1 = rowNum;
    final JoinPoint.StaticPart part = ajc$tjp_80;
    final Object[] args = {
        Conversions.intObject(capturedArg1),
        rsResultSet,
        Conversions.intObject(rowNum1)
    };
    final JoinPoint thisJoinPoint = Factory.makeJP(part, this, this, args);
    return (Rule) _lambda$9_aroundBody95$advice(this, capturedArg1, rsResultSet, rowNum1,
        thisJoinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) thisJoinPoint);
  }

  private static final List getFeedConfigByAlias_aroundBody0(final FeedDAO ajc$this,
      final String clientAlias, final JoinPoint thisJoinPoint) {
    // getFeedConfig takes two filters; this entry point sets only the alias and passes null for
    // the client id.
    return ajc$this.getFeedConfig(clientAlias, null);
  }

  /**
   * Retries on deadlock, giving up after the third attempt.
   */
  private static final Object getFeedConfigByAlias_aroundBody1$advice(final FeedDAO ajc$this,
      final String clientAlias, final JoinPoint thisJoinPoint,
      final DeadLockRetryHandler ajc$aspectInstance, final ProceedingJoinPoint joinPoint) {
    // The counter is raised before each attempt, so it is 1 on the first try and above 1 only on a
    // retry.
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        // Only DeadlockLoserDataAccessException is caught; any other exception leaves the loop on
        // the first attempt with no sleep.
        final Object result = getFeedConfigByAlias_aroundBody0(ajc$this, clientAlias, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        final DeadlockLoserDataAccessException deadLockException = ex;
        // The 250 ms sleep runs before the limit check, so the third failure still waits before
        // being rethrown; a call that deadlocks every time makes three attempts and sleeps 750 ms
        // in all.
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(
            ajc$aspectInstance, 250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  private static final List getFeedConfigByClientId_aroundBody2(final FeedDAO ajc$this,
      final long clientId, final JoinPoint thisJoinPoint) {
    // The mirror of the alias lookup: the alias is null and the client id is boxed into the second
    // filter.
    return ajc$this.getFeedConfig(null, Long.valueOf(clientId));
  }

  /**
   * Retries on deadlock, giving up after the third attempt.
   */
  private static final Object getFeedConfigByClientId_aroundBody3$advice(final FeedDAO ajc$this,
      final long clientId, final JoinPoint thisJoinPoint,
      final DeadLockRetryHandler ajc$aspectInstance, final ProceedingJoinPoint joinPoint) {
    // Same limit as the other advice bodies: three attempts with 250 ms after each deadlock, then
    // the last exception is rethrown.
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        final Object result = getFeedConfigByClientId_aroundBody2(ajc$this, clientId, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        final DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(
            ajc$aspectInstance, 250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  private static final List getFeedClients_aroundBody4(final FeedDAO ajc$this,
      final JoinPoint thisJoinPoint) {
    final ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
    final EmptySqlParameterSource source = new EmptySqlParameterSource();
    final RowMapper mapper = FEED_CLIENT_ROW_MAPPER;
    final String sql = "b_int_feed_client_list";
    final ReadWriteJdbcTemplate template = jdbcTemplate;
    final JoinPoint.StaticPart part = ajc$tjp_2;
    final Object[] args = {sql, source, mapper};
    final JoinPoint callJoinPoint = Factory.makeJP(part, ajc$this, template, args);
    try {
      // The SQL info is set up before the query so logAfter in the finally block has it, and
      // logAfter runs whether the query returns or throws.
      SqlLogger.aspectOf().initializeSqlInfo(callJoinPoint);
      // There are no parameters, hence EmptySqlParameterSource; every row goes through
      // FEED_CLIENT_ROW_MAPPER.
      return template.query(sql, source, mapper);
    } finally {
      SqlLogger.aspectOf().logAfter(callJoinPoint);
    }
  }

  /**
   * Retries on deadlock, giving up after the third attempt.
   */
  private static final Object getFeedClients_aroundBody5$advice(final FeedDAO ajc$this,
      final JoinPoint thisJoinPoint, final DeadLockRetryHandler ajc$aspectInstance,
      final ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        final Object result = getFeedClients_aroundBody4(ajc$this, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        final DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(
            ajc$aspectInstance, 250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  private static final List getClientsWithoutAlias_aroundBody6(final FeedDAO ajc$this,
      final JoinPoint thisJoinPoint) {
    final ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
    final EmptySqlParameterSource source = new EmptySqlParameterSource();
    final RowMapper mapper = FEED_CLIENT_ROW_MAPPER;
    // This is the same call shape as getFeedClients with a different SQL name; both share one row
    // mapper, so both results must carry the columns it reads.
    final String sql = "b_int_feed_client_without_alias_list";
    final ReadWriteJdbcTemplate template = jdbcTemplate;
    final JoinPoint.StaticPart part = ajc$tjp_4;
    final Object[] args = {sql, source, mapper};
    final JoinPoint callJoinPoint = Factory.makeJP(part, ajc$this, template, args);
    try {
      SqlLogger.aspectOf().initializeSqlInfo(callJoinPoint);
      return template.query(sql, source, mapper);
    } finally {
      SqlLogger.aspectOf().logAfter(callJoinPoint);
    }
  }

  /**
   * Retries on deadlock, giving up after the third attempt.
   */
  private static final Object getClientsWithoutAlias_aroundBody7$advice(final FeedDAO ajc$this,
      final JoinPoint thisJoinPoint, final DeadLockRetryHandler ajc$aspectInstance,
      final ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        final Object result = getClientsWithoutAlias_aroundBody6(ajc$this, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        final DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(
            ajc$aspectInstance, 250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  private static final FeedClientDTO getFeedClient_aroundBody8(final FeedDAO ajc$this,
      final long clientId, final JoinPoint thisJoinPoint) {
    // This try wraps the logging finally as well, so logAfter has already run when an empty result
    // is turned into null.
    try {
      final ReadWriteJdbcTemplate jdbcTemplate =
          ajc$this.jdbcTemplate;

      final MapSqlParameterSource source =
          new MapSqlParameterSource("clientId", Long.valueOf(clientId));
      final RowMapper mapper = FEED_CLIENT_ROW_MAPPER;
      // The :clientId placeholder is filled from the MapSqlParameterSource key of the same name;
      // renaming one side breaks the bind.
      final String sql = "b_int_feed_client_get :clientId ";
      final ReadWriteJdbcTemplate template = jdbcTemplate;
      final JoinPoint.StaticPart part = ajc$tjp_6;
      final Object[] args = {sql, source, mapper};
      final JoinPoint callJoinPoint = Factory.makeJP(part, ajc$this, template, args);

      final Object client;
      try {
        SqlLogger.aspectOf().initializeSqlInfo(callJoinPoint);
        // With Spring, queryForObject throws EmptyResultDataAccessException for zero rows, which
        // becomes null below, and IncorrectResultSizeDataAccessException for more than one row,
        // which is not caught here.
        client = template.queryForObject(sql, source, mapper);
      } finally {
        SqlLogger.aspectOf().logAfter(callJoinPoint);
      }
      return (FeedClientDTO) client;
    } catch (EmptyResultDataAccessException e) {
      // Callers get null, not an exception, when the client id matches no row.
      return null;
    }
  }

  /**
   * Retries on deadlock, giving up after the third attempt.
   */
  private static final Object getFeedClient_aroundBody9$advice(final FeedDAO ajc$this,
      final long clientId, final JoinPoint thisJoinPoint,
      final DeadLockRetryHandler ajc$aspectInstance, final ProceedingJoinPoint joinPoint) {
    // A deadlock retry here reruns the whole lookup, including the empty-result handling.
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        final Object result = getFeedClient_aroundBody8(ajc$this, clientId, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        final DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(
            ajc$aspectInstance, 250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  private static final FeedClientDTO updateFeedClient_aroundBody10(final FeedDAO ajc$this,
      final FeedClientDTO feedClient, final JoinPoint thisJoinPoint) {

    final ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;

    // BeanPropertySqlParameterSource fills :clientId and :clientAlias from the matching bean
    // properties of FeedClientDTO, so the placeholder names must match its getters.
    final BeanPropertySqlParameterSource source =
        new BeanPropertySqlParameterSource(feedClient);

    final String sql = "b_int_feed_client_upd :clientId, :clientAlias";
    final ReadWriteJdbcTemplate template = jdbcTemplate;

    final JoinPoint callJoinPoint = Factory.makeJP(ajc$tjp_8, ajc$this, template, sql, source);
    try {
      SqlLogger.aspectOf().initializeSqlInfo(callJoinPoint);
      // The update count is ignored; an update that touches no row is not reported here.
      template.update(sql, source);
    } finally {
      SqlLogger.aspectOf().logAfter(callJoinPoint);
    }
    // The returned client is re-read from the database rather than echoing the argument; it is
    // null if no row exists for that id after the update. This re-read goes through its own retry
    // advice.
    return ajc$this.getFeedClient(feedClient.getClientId());
  }

  /**
   * Retries on deadlock, giving up after the third attempt.
   */
  private static final Object updateFeedClient_aroundBody11$advice(final FeedDAO ajc$this,
      final FeedClientDTO feedClient, final JoinPoint thisJoinPoint,
      final DeadLockRetryHandler ajc$aspectInstance, final ProceedingJoinPoint joinPoint) {
    // A deadlock anywhere in the body, including the re-read, reruns the update as well, so the
    // update may execute up to three times with the same parameters.
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        final Object result = updateFeedClient_aroundBody10(ajc$this, feedClient, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        final DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(
            ajc$aspectInstance, 250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }
}
