package com.lorvoto.shared.modules.invoice;

import com.lorvoto.shared.enums.AnchorType;
import com.lorvoto.shared.exception.NotFoundException;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.invoice.dto.InvoiceDTO;
import com.lorvoto.shared.security.SecurityContext;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Optional;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

// Data access for invoices and invoice events. Each query is logged through SqlLogger
// and retried on deadlock through DeadLockRetryHandler.
@Repository
public class SharedInvoiceDAO extends BaseDAO {

  private static JoinPoint.StaticPart ajc$tjp_2;
  private static JoinPoint.StaticPart ajc$tjp_4;
  private static JoinPoint.StaticPart ajc$tjp_6;
  private static JoinPoint.StaticPart ajc$tjp_7;
  private static JoinPoint.StaticPart ajc$tjp_9;
  private static JoinPoint.StaticPart ajc$tjp_11;
  private static JoinPoint.StaticPart ajc$tjp_13;

  private static final List getInvoiceEvents_aroundBody2(SharedInvoiceDAO ajc$this, long invoiceId, JoinPoint thisJoinPoint) {
    // The list is created inside the body, so each retry starts from an empty list and rows read
    // by a deadlocked attempt never reach the result.
    List legalBillEvents = new ArrayList();
    ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
    // Type 2 is java.sql.Types.NUMERIC, so the id is bound explicitly as a number.
    MapSqlParameterSource params = new MapSqlParameterSource().addValue("invoiceId", invoiceId, 2);
    RowCallbackHandler handler = resultSet -> ajc$this._lambda$0(legalBillEvents, resultSet);
    String sql = "b_legalbill_event_list :invoiceId";
    JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_2, ajc$this, template, new Object[] {sql, params, handler});
    // SQL logging around the query
    try {
      SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
      template.query(sql, params, handler);
    } finally {
      // This runs in a finally block so every initializeSqlInfo is matched by logAfter, also when
      // the query throws a deadlock that the retry loop then catches.
      SqlLogger.aspectOf().logAfter(queryJoinPoint);
    }
    return legalBillEvents;
  }

  // Runs the body again after a deadlock, giving up after the third attempt.
  private static final Object getInvoiceEvents_aroundBody3$advice(SharedInvoiceDAO dao, long invoiceId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = SharedInvoiceDAO.getInvoiceEvents_aroundBody2(dao, invoiceId, joinPoint);
        // numAttempts is raised before the call, so it is 1 on the first run and the success
        // message appears only when attempt 2 or 3 got through.
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }
        return result;
      }
      catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
        // Only a deadlock is retried; any other exception leaves the loop at once. The 250 ms
        // pause runs before this check, so it also follows the third failure. A call that
        // deadlocks every time sleeps 750 ms in all before the exception reaches the caller.
        if (numAttempts <= 2) continue;
        throw deadLockException;
      }
    }
  }

  private static final List listInvoiceEvents_aroundBody4(SharedInvoiceDAO ajc$this, long invoiceId, String eventId, JoinPoint thisJoinPoint) {
    // A fresh list per attempt, as in getInvoiceEvents, so a retried query never returns
    // duplicated rows.
    List invoiceEvents = new ArrayList();
    ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
    MapSqlParameterSource params = new MapSqlParameterSource("invoiceId", invoiceId).addValue("eventId", eventId);
    RowCallbackHandler handler = resultSet -> ajc$this._lambda$1(invoiceEvents, resultSet);
    String sql = "b_lb_event_list :invoiceId, :eventId";
    JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_4, ajc$this, template, new Object[] {sql, params, handler});
    try {
      SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
      template.query(sql, params, handler);
    } finally {
      SqlLogger.aspectOf().logAfter(queryJoinPoint);
    }
    return invoiceEvents;
  }

  /**
   * Same retry rule as getInvoiceEvents: up to three attempts, 250 ms apart, and only deadlocks
   * are caught.
   */
  private static final Object listInvoiceEvents_aroundBody5$advice(SharedInvoiceDAO dao, long invoiceId, String eventId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = SharedInvoiceDAO.listInvoiceEvents_aroundBody4(dao, invoiceId, eventId, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }
        return result;
      }
      catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
        if (numAttempts <= 2) continue;
        throw deadLockException;
      }
    }
  }

  private static final List getHistoryEvents_aroundBody6(SharedInvoiceDAO ajc$this, long invoiceId, Optional eventId, AnchorType anchorType, JoinPoint thisJoinPoint) {
    // A fresh list per attempt, filled by whichever of the two query forms runs below.
    List invoiceEvents = new ArrayList();
    // An empty eventId is sent as an empty VARCHAR (type 12), not as null. eventId itself must not
    // be null, or orElse throws NullPointerException before any query runs.
    MapSqlParameterSource mapSqlParameterSource = new MapSqlParameterSource().addValue("invoiceId", invoiceId, 2).addValue("eventId", eventId.orElse(""), 12);
    RowCallbackHandler rowCallbackHandler = resultSet -> ajc$this._lambda$2(invoiceEvents, resultSet);
    // Without an anchor type the two-argument form of the procedure is called and no anchorType
    // parameter is bound.
    if (anchorType != null) {
      mapSqlParameterSource = mapSqlParameterSource.addValue("anchorType", anchorType.getAnchorType(), 12);
      ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
      String sql = "b_lb_event_list :invoiceId, :eventId, :anchorType";
      JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_6, ajc$this, template, new Object[] {sql, mapSqlParameterSource, rowCallbackHandler});
      try {
        SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
        template.query(sql, mapSqlParameterSource, rowCallbackHandler);
      } finally {
        SqlLogger.aspectOf().logAfter(queryJoinPoint);
      }
    } else {
      ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
      String sql = "b_lb_event_list :invoiceId, :eventId";
      JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_7, ajc$this, template, new Object[] {sql, mapSqlParameterSource, rowCallbackHandler});
      try {
        SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
        template.query(sql, mapSqlParameterSource, rowCallbackHandler);
      } finally {
        SqlLogger.aspectOf().logAfter(queryJoinPoint);
      }
    }
    return invoiceEvents;
  }

  /**
   * Same three-attempt deadlock retry. Both query forms in the body share it, whether or not an
   * anchor type was given.
   */
  private static final Object getHistoryEvents_aroundBody7$advice(SharedInvoiceDAO dao, long invoiceId, Optional eventId, AnchorType anchorType, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = SharedInvoiceDAO.getHistoryEvents_aroundBody6(dao, invoiceId, eventId, anchorType, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }
        return result;
      }
      catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
        if (numAttempts <= 2) continue;
        throw deadLockException;
      }
    }
  }

  private static final void deleteInvoiceEvent_aroundBody8(SharedInvoiceDAO ajc$this, long invoiceEventId, JoinPoint thisJoinPoint) {
    ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
    MapSqlParameterSource params = new MapSqlParameterSource("legal_bill_event_id", invoiceEventId);
    String sql = "b_lb_event_del :legal_bill_event_id";
    JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_9, ajc$this, template, sql, params);
    try {
      SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
      template.update(sql, params);
    } finally {
      SqlLogger.aspectOf().logAfter(queryJoinPoint);
    }
  }

  /**
   * Repeats the delete after a deadlock, with the same limit of three attempts and the same 250 ms
   * pause as the query methods.
   */
  private static final Object deleteInvoiceEvent_aroundBody9$advice(SharedInvoiceDAO dao, long invoiceEventId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        SharedInvoiceDAO.deleteInvoiceEvent_aroundBody8(dao, invoiceEventId, joinPoint);
        // The delete has no result, so this advice returns null to keep the same Object return as
        // the other retry loops.
        Object result = null;
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }
        return result;
      }
      catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
        if (numAttempts <= 2) continue;
        throw deadLockException;
      }
    }
  }

  private static final InvoiceDTO getInvoice_aroundBody10(SharedInvoiceDAO ajc$this, Long invoiceId, SecurityContext user, JoinPoint thisJoinPoint) {
    InvoiceDTO invoiceToFind;
    try {
      ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
      MapSqlParameterSource params = new MapSqlParameterSource().addValue("invoiceId", invoiceId);
      RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$3(invoiceId, rs, rowNum);
      String sql = "p_lb_get :invoiceId";
      JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_11, ajc$this, template, new Object[] {sql, params, mapper});
      Object found;
      try {
        SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
        // queryForObject expects exactly one row. No row raises EmptyResultDataAccessException,
        // handled below; more than one row raises an exception that is not caught here.
        found = template.queryForObject(sql, params, mapper);
      } finally {
        SqlLogger.aspectOf().logAfter(queryJoinPoint);
      }
      invoiceToFind = (InvoiceDTO) found;
    }
    catch (EmptyResultDataAccessException e) {
      ajc$this.log.info("No invoice found for Id {}", invoiceId);
      throw new NotFoundException("No invoice found with ID: " + invoiceId);
    }
    // The expiry date is read once and reused, so the day count set next is always derived from
    // the same date stored on the invoice.
    Date promptPayExpirationDate = ajc$this.getPromptPayExpirationDate(invoiceId);
    invoiceToFind.setPromptPayExpirationDate(promptPayExpirationDate);
    invoiceToFind.setPromptPayExpirationInDays(ajc$this.getDifferenceInDays(promptPayExpirationDate));
    invoiceToFind.setActivationInProcess(ajc$this.isInvoiceActivationInProcess(invoiceId));
    return invoiceToFind;
  }

  /**
   * Same three-attempt deadlock retry. NotFoundException from the body is not caught here and
   * reaches the caller on the first attempt.
   */
  private static final Object getInvoice_aroundBody11$advice(SharedInvoiceDAO dao, Long invoiceId, SecurityContext user, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        // The whole body is repeated on a deadlock, including the prompt-pay and activation
        // lookups. If any of them throws DeadlockLoserDataAccessException, the row is fetched
        // again as well.
        Object result = SharedInvoiceDAO.getInvoice_aroundBody10(dao, invoiceId, user, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }
        return result;
      }
      catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
        if (numAttempts <= 2) continue;
        throw deadLockException;
      }
    }
  }

  private static final List getInvoiceForImportUcdfs_aroundBody12(SharedInvoiceDAO ajc$this, List invoiceIds, JoinPoint thisJoinPoint) {
    ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
    MapSqlParameterSource params = new MapSqlParameterSource().addValue("invoiceIds", ajc$this.createIdList(invoiceIds));
    RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$4(rs, rowNum);
    String sql = "b_lb_import_ucdf_get :invoiceIds";
    JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_13, ajc$this, template, new Object[] {sql, params, mapper});
    try {
      SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
      // Returning inside the try still runs logAfter in the finally before the list reaches the
      // caller.
      return template.query(sql, params, mapper);
    } finally {
      SqlLogger.aspectOf().logAfter(queryJoinPoint);
    }
  }

  /**
   * Same three-attempt deadlock retry. Each attempt builds the id list parameter again from
   * invoiceIds.
   */
  private static final Object getInvoiceForImportUcdfs_aroundBody13$advice(SharedInvoiceDAO dao, List invoiceIds, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = SharedInvoiceDAO.getInvoiceForImportUcdfs_aroundBody12(dao, invoiceIds, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }
        return result;
      }
      catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
        if (numAttempts <= 2) continue;
        throw deadLockException;
      }
    }
  }

}
