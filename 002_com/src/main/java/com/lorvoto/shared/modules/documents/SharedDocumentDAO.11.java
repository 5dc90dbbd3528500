package com.lorvoto.shared.modules.documents;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;

import java.sql.ResultSet;
import java.util.List;
import java.util.Map;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * This is the data access class for document queries. Every statement goes through
 * dao.jdbcTemplate and sits between a SqlLogger initialize call and a logAfter call.
 */
@Repository
public class SharedDocumentDAO extends BaseDAO {
  /**
   * These are static call-site descriptors passed to Factory.makeJP so that SqlLogger can tell
   * each query apart. ajc$tjp_156 describes the result-set extractor call, not a statement.
   */
  private static JoinPoint.StaticPart ajc$tjp_98;
  private static JoinPoint.StaticPart ajc$tjp_100;
  private static JoinPoint.StaticPart ajc$tjp_102;
  private static JoinPoint.StaticPart ajc$tjp_104;
  private static JoinPoint.StaticPart ajc$tjp_106;
  private static JoinPoint.StaticPart ajc$tjp_108;
  private static JoinPoint.StaticPart ajc$tjp_110;
  private static JoinPoint.StaticPart ajc$tjp_112;
  private static JoinPoint.StaticPart ajc$tjp_156;

  /**
   * This runs the event update once, with no retry. The advice method below calls it and retries
   * it when a deadlock occurs.
   */
  private static final void updateDocumentRelatedObjectEvent_aroundBody106(SharedDocumentDAO dao,
                                                                           Long documentId, EventType eventType, String eventComment, SecurityContext context, JoinPoint point) {
    ReadWriteJdbcTemplate template = dao.jdbcTemplate;
    // A null eventType or context throws NullPointerException here, before any SQL runs. The retry
    // wrapper does not catch it.
    MapSqlParameterSource source = new MapSqlParameterSource("documentId", documentId)
        .addValue("eventId", eventType.getEventType())
        .addValue("eventComment", eventComment)
        .addValue("userId", context.getEntityId())
        .addValue("clientId", context.getCurrentClientId());
    // The procedure takes its arguments by position. The order of the :names in this string is
    // what counts, not the order of the addValue calls.
    String sql = "b_document_related_object_event_upd :documentId, :eventId, :eventComment, :userId, :clientId";
    // The join point is built from the same sql and source that are executed, so the logged
    // statement matches what ran.
    JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_98, dao, template, sql, source);
    try {
      // initializeSqlInfo runs before the update and logAfter runs in finally, so every attempt is
      // logged, failed ones included. A deadlocked attempt logs once before the retry loop runs it
      // again.
      SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
      template.update(sql, source);
    } finally {
      SqlLogger.aspectOf().logAfter(sqlJoinPoint);
    }
  }

  // retries the call up to three times while the database picks it as a deadlock victim
  private static final Object updateDocumentRelatedObjectEvent_aroundBody107$advice(SharedDocumentDAO dao,
                                                                                    Long documentId, EventType eventType, String eventComment, SecurityContext context, JoinPoint thisJoinPoint,
                                                                                    DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        updateDocumentRelatedObjectEvent_aroundBody106(dao, documentId, eventType, eventComment, context,
            joinPoint);
        // This method is void, so the wrapper always returns null on success.
        Object result = null;
        // Logged only when a call succeeds after at least one deadlock, so a clean first call
        // writes nothing.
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
        // The 250 ms sleep runs before this check, so the third deadlock still waits before it is
        // rethrown. The worst case is three attempts and about 750 ms of sleep. Any exception
        // other than DeadlockLoserDataAccessException skips the loop and reaches the caller on the
        // first attempt.
        if (numAttempts > 2) {
          throw ex;
        }
      }
    }
  }

  private static final Map getDocumentCategoryMap_aroundBody108(SharedDocumentDAO dao, Long anchorId,
                                                                JoinPoint point) {
    ReadWriteJdbcTemplate template = dao.jdbcTemplate;
    MapSqlParameterSource source = new MapSqlParameterSource("anchorId", anchorId)
        .addValue("matterId", 0);
    // The extractor sends each result set through the call built with
    // DeadLockRetryHandler.aspectOf() and casts what comes back to a Map.
    ResultSetExtractor extractor = rs -> {
      ResultSet resultSet = rs;
      JoinPoint extractorJoinPoint = Factory.makeJP(ajc$tjp_156, null, null, resultSet);
      return (Map) _lambda$28_aroundBody193$advice(resultSet, extractorJoinPoint, DeadLockRetryHandler.aspectOf(),
          (ProceedingJoinPoint) extractorJoinPoint);
    };
    String sql = "b_doc_category_list :anchorId, :matterId";
    JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_100, dao, template, new Object[] {sql, source, extractor});
    Object result;
    try {
      // The extractor runs inside template.query while the rows are read, so its own join point
      // and handler call happen within this logged span.
      SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
      result = template.query(sql, source, extractor);
    } finally {
      SqlLogger.aspectOf().logAfter(sqlJoinPoint);
    }
    return (Map) result;
  }

  // retries the call up to three times while the database picks it as a deadlock victim
  private static final Object getDocumentCategoryMap_aroundBody109$advice(SharedDocumentDAO dao, Long anchorId,
                                                                          JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = getDocumentCategoryMap_aroundBody108(dao, anchorId, joinPoint);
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
   * This reads the object id and data class recorded for a document within one client.
   */
  private static final RelatedToSecurityObject getDocumentRelatedToSecurityObject_aroundBody110(SharedDocumentDAO dao,
                                                                                                Long documentId, Long clientId, JoinPoint point) {
    // Created before the query so the same instance is handed to the row mapper and also returned
    // when no row is found.
    RelatedToSecurityObject relatedToSecurityObject = new RelatedToSecurityObject();
    try {
      ReadWriteJdbcTemplate template = dao.jdbcTemplate;
      MapSqlParameterSource source = new MapSqlParameterSource("documentId", documentId)
          .addValue("clientId", clientId);
      RowMapper mapper = (rs, rowNum) -> dao._lambda$29(relatedToSecurityObject, documentId, rs, rowNum);
      String sql = "SELECT object_id, data_class_id FROM dbo.document_object_relationship WHERE document_id = :documentId AND client_id = :clientId ";
      JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_102, dao, template, new Object[] {sql, source, mapper});
      Object result;
      try {
        SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
        // queryForObject needs exactly one row. Zero rows raise EmptyResultDataAccessException,
        // caught below. Two or more rows raise a size exception that is not caught here and
        // reaches the caller.
        result = template.queryForObject(sql, source, mapper);
      } finally {
        SqlLogger.aspectOf().logAfter(sqlJoinPoint);
      }
      return (RelatedToSecurityObject) result;
    } catch (EmptyResultDataAccessException e) {
      dao.log.info(e.getMessage());
      return relatedToSecurityObject;
    }
  }

  // retries the call up to three times while the database picks it as a deadlock victim
  private static final Object getDocumentRelatedToSecurityObject_aroundBody111$advice(SharedDocumentDAO dao,
                                                                                      Long documentId, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
                                                                                      ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = getDocumentRelatedToSecurityObject_aroundBody110(dao, documentId, clientId,
            joinPoint);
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

  private static final void updateDocumentsParentObjectDetails_aroundBody112(SharedDocumentDAO dao,
                                                                             Long documentId, Long parentObjectId, DataClass dataClass, SecurityContext context, JoinPoint point) {
    ReadWriteJdbcTemplate template = dao.jdbcTemplate;
    // clientId comes from the context, not from the caller, so the update is scoped to the current
    // client.
    MapSqlParameterSource source = new MapSqlParameterSource()
        .addValue("documentId", documentId)
        .addValue("parentObjectId", parentObjectId)
        .addValue("dataClassId", dataClass != null ? dataClass.toString() : null)
        .addValue("clientId", context.getCurrentClientId());
    String sql = "b_document_parent_object_details_upd :documentId, :parentObjectId, :dataClassId, :clientId";
    JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_104, dao, template, sql, source);
    try {
      SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
      template.update(sql, source);
    } finally {
      SqlLogger.aspectOf().logAfter(sqlJoinPoint);
    }
  }

  // retries the call up to three times while the database picks it as a deadlock victim
  private static final Object updateDocumentsParentObjectDetails_aroundBody113$advice(SharedDocumentDAO dao,
                                                                                      Long documentId, Long parentObjectId, DataClass dataClass, SecurityContext context, JoinPoint thisJoinPoint,
                                                                                      DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        updateDocumentsParentObjectDetails_aroundBody112(dao, documentId, parentObjectId, dataClass,
            context, joinPoint);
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
   * This lists the charge documents on an invoice, optionally narrowed to a folder, as seen by the
   * given user.
   */
  private static final List getInvoiceChargeDocumentsList_aroundBody114(SharedDocumentDAO dao, long userId,
                                                                        Long invoiceId, Long folderId, Long clientId, JoinPoint point) {
    ReadWriteJdbcTemplate template = dao.jdbcTemplate;
    // The primitive long userId cannot be null, while invoiceId, folderId and clientId can be
    // passed through as null.
    MapSqlParameterSource source = new MapSqlParameterSource("invoiceId", invoiceId)
        .addValue("userId", userId)
        .addValue("clientId", clientId)
        .addValue("folderId", folderId);
    RowMapper mapper = (rs, rowNum) -> dao._lambda$30(rs, rowNum);
    String sql = "b_charge_documents_by_invoice_id_list :invoiceId, :userId, :clientId, :folderId";
    JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_106, dao, template, new Object[] {sql, source, mapper});
    try {
      SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
      return template.query(sql, source, mapper);
    } finally {
      SqlLogger.aspectOf().logAfter(sqlJoinPoint);
    }
  }

  // retries the call up to three times while the database picks it as a deadlock victim
  private static final Object getInvoiceChargeDocumentsList_aroundBody115$advice(SharedDocumentDAO dao,
                                                                                 long userId, Long invoiceId, Long folderId, Long clientId, JoinPoint thisJoinPoint,
                                                                                 DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = getInvoiceChargeDocumentsList_aroundBody114(dao, userId, invoiceId, folderId,
            clientId, joinPoint);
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

  private static final List getInvoiceChargeDocumentsListBypassSecurity_aroundBody116(SharedDocumentDAO dao,
                                                                                      Long invoiceId, Long folderId, Long clientId, JoinPoint point) {
    ReadWriteJdbcTemplate template = dao.jdbcTemplate;
    // userId is fixed at 0 and no SecurityContext is taken. shouldBypassSecurity=true is passed as
    // a fifth argument that the per-user variant leaves out.
    MapSqlParameterSource source = new MapSqlParameterSource("invoiceId", invoiceId)
        .addValue("userId", 0)
        .addValue("clientId", clientId)
        .addValue("folderId", folderId)
        .addValue("shouldBypassSecurity", true);
    RowMapper mapper = (rs, rowNum) -> dao._lambda$31(rs, rowNum);
    // This is the same procedure as the per-user list, so any change to its parameter order must
    // keep both call strings in step.
    String sql = "b_charge_documents_by_invoice_id_list :invoiceId, :userId, :clientId, :folderId, :shouldBypassSecurity";
    JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_108, dao, template, new Object[] {sql, source, mapper});
    try {
      SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
      return template.query(sql, source, mapper);
    } finally {
      SqlLogger.aspectOf().logAfter(sqlJoinPoint);
    }
  }

  // retries the call up to three times while the database picks it as a deadlock victim
  private static final Object getInvoiceChargeDocumentsListBypassSecurity_aroundBody117$advice(SharedDocumentDAO dao,
                                                                                               Long invoiceId, Long folderId, Long clientId, JoinPoint thisJoinPoint,
                                                                                               DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = getInvoiceChargeDocumentsListBypassSecurity_aroundBody116(dao, invoiceId, folderId,
            clientId, joinPoint);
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

  private static final List getChargeDocuments_aroundBody118(SharedDocumentDAO dao, long userId, Long chargeId,
                                                             Long clientId, JoinPoint point) {
    ReadWriteJdbcTemplate template = dao.jdbcTemplate;
    MapSqlParameterSource source = new MapSqlParameterSource("chargeId", chargeId)
        .addValue("userId", userId)
        .addValue("clientId", clientId);
    // This uses the DAO's shared documentDTOMapper, so changes to that mapper also change what
    // this list returns.
    RowMapper documentDTOMapper = dao.documentDTOMapper;
    String sql = "b_charge_documents_list :chargeId, :userId, :clientId";
    JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_110, dao, template, new Object[] {sql, source, documentDTOMapper});
    try {
      SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
      return template.query(sql, source, documentDTOMapper);
    } finally {
      SqlLogger.aspectOf().logAfter(sqlJoinPoint);
    }
  }

  // retries the call up to three times while the database picks it as a deadlock victim
  private static final Object getChargeDocuments_aroundBody119$advice(SharedDocumentDAO dao, long userId,
                                                                      Long chargeId, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
                                                                      ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = getChargeDocuments_aroundBody118(dao, userId, chargeId, clientId, joinPoint);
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
   * This deletes a batch of documents in one call and records both the acting user and the true
   * user.
   */
  private static final void deleteRelatedObjectDocuments_aroundBody120(SharedDocumentDAO dao, List documentIds,
                                                                       SecurityContext securityContext, JoinPoint point) {
    ReadWriteJdbcTemplate template = dao.jdbcTemplate;
    MapSqlParameterSource source = new MapSqlParameterSource()
        .addValue("documentIds", dao.createIdList(documentIds))
        .addValue("userId", securityContext.getEntityId())
        .addValue("clientId", securityContext.getCurrentClientId())
        .addValue("trueUserId", securityContext.getTrueUserId());
    String sql = "b_document_batch_del :documentIds, :userId, :clientId, :trueUserId";
    JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_112, dao, template, sql, source);
    try {
      SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
      template.update(sql, source);
    } finally {
      SqlLogger.aspectOf().logAfter(sqlJoinPoint);
    }
  }
}
