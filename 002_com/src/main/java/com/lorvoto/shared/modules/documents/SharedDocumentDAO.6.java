package com.lorvoto.shared.modules.documents;
import com.lorvoto.shared.enums.DocumentAccessLevel;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.code.dto.CodeValueDTO;
import com.lorvoto.shared.security.SecurityContext;

import java.sql.ResultSet;
import java.sql.Types;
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
 * Data access for shared documents. Every operation here runs inside the deadlock retry loop, and
 * each JDBC call is bracketed by SqlLogger so its SQL is logged whether the call succeeds or
 * fails.
 */
@Repository
public class SharedDocumentDAO extends BaseDAO {
    /**
     * These static parts are passed to Factory.makeJP to describe each intercepted JDBC call or
     * row mapping for SqlLogger and the retry handler.
     */
    private static JoinPoint.StaticPart ajc$tjp_30;
    private static JoinPoint.StaticPart ajc$tjp_32;
    private static JoinPoint.StaticPart ajc$tjp_34;
    private static JoinPoint.StaticPart ajc$tjp_36;
    private static JoinPoint.StaticPart ajc$tjp_138;
    private static JoinPoint.StaticPart ajc$tjp_139;



    /**
     * Runs the batch update at most three times and retries only on
     * DeadlockLoserDataAccessException. Any other exception leaves on the first attempt. The body
     * returns nothing, so the result is null.
     */
    private static final Object updateDocumentBatch_aroundBody31$advice(
        SharedDocumentDAO ajc$this, DocumentDTO document, Long trueUserId,
        JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
        ProceedingJoinPoint ajc$aroundClosure) {
      int ajc$currentRetries = 0;
      while (true) {
        // This is reset on every pass, so the pause stays fixed at 250 ms with no backoff between
        // attempts.
        int retryDelay = 250;
        ajc$currentRetries += 1;
        try {
          updateDocumentBatch_aroundBody30(ajc$this, document, trueUserId, ajc$aroundClosure);

          Object object = null;
          // Logged only when success came on the second or third attempt.
          if (ajc$currentRetries > 1) {
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                .info("Retry was successful");
          }
          return object;
        }
        catch (DeadlockLoserDataAccessException ex) {
          // Each deadlock is logged at error level, even when a later attempt succeeds.
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .error(ex.getMessage(), ex);
          DeadlockLoserDataAccessException e = ex;
          DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
              retryDelay);
          // The check comes after the sleep, so a third deadlock still waits 250 ms before
          // rethrowing. Three failed attempts cost 750 ms of sleep in total before the caller sees
          // the exception.
          if (ajc$currentRetries > 2) {
            throw e;
          }
        }
      }
    }




    /**
     * Passes both matter ids, the sopLogId and the owner to b_sop_doc_mtr_upd in a single call.
     */
    private static final void migrateSopDocuments_aroundBody32(SharedDocumentDAO ajc$this,
        Long oldMatterId, Long newMatterId, String sopLogId, Long ownerId, JoinPoint point) {

      ReadWriteJdbcTemplate jdbc = ajc$this.jdbcTemplate ;

      MapSqlParameterSource sqlParams = new MapSqlParameterSource()
              .addValue("oldMatterId", oldMatterId, Types.NUMERIC)
              .addValue("newMatterId", newMatterId, Types.NUMERIC)
              .addValue("sopLogId", sopLogId)
              .addValue("ownerId", ownerId, Types.NUMERIC);

      // Each row is also mapped through the deadlock retry handler, under static part ajc$tjp_138.
      RowMapper rowMapper = (ResultSet rs, int row) -> {
        JoinPoint point1 = Factory.makeJP(ajc$tjp_138, null, null, rs, Conversions.intObject(row));
        return _lambda$10_aroundBody157$advice(rs, row, point1, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint)point1);
      };
      RowMapper rowMapper1 = rowMapper;

      String procedureCall = "b_sop_doc_mtr_upd :oldMatterId, :newMatterId, :sopLogId, :ownerId";
      ReadWriteJdbcTemplate jdbc1 = jdbc;

      JoinPoint point1 = Factory.makeJP(ajc$tjp_30, ajc$this, jdbc1, new Object[] {procedureCall, sqlParams, rowMapper1});
      try {
        SqlLogger.aspectOf().initializeSqlInfo(point1);
        // queryForObject needs exactly one row from the procedure, otherwise Spring throws
        // IncorrectResultSizeDataAccessException. The mapped value is discarded, so the call is
        // made only for its effect.
        jdbc1.queryForObject(procedureCall, sqlParams, rowMapper1);
      } finally {
        // This is in finally so the log entry is closed even when the call throws, including a
        // deadlock that the outer loop then retries.
        SqlLogger.aspectOf().logAfter(point1);
      }
    }


    /**
     * Same retry rule as the batch update: at most three attempts, with a 250 ms pause after each
     * deadlock, and null on success.
     */
    private static final Object migrateSopDocuments_aroundBody33$advice(
        SharedDocumentDAO ajc$this, Long oldMatterId, Long newMatterId, String sopLogId,
        Long ownerId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
        ProceedingJoinPoint ajc$aroundClosure) {
      int ajc$currentRetries = 0;
      while (true) {
        int retryDelay = 250;
        ajc$currentRetries += 1;
        try {
          migrateSopDocuments_aroundBody32(ajc$this, oldMatterId, newMatterId, sopLogId, ownerId,
              ajc$aroundClosure);

          Object object = null;
          if (ajc$currentRetries > 1) {
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                .info("Retry was successful");
          }
          return object;
        }
        catch (DeadlockLoserDataAccessException ex) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .error(ex.getMessage(), ex);
          DeadlockLoserDataAccessException e = ex;
          DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
              retryDelay);
          if (ajc$currentRetries > 2) {
            throw e;
          }
        }
      }
    }




    private static final void deleteDocumentWordIndex_aroundBody34(SharedDocumentDAO ajc$this,
        Long documentId, JoinPoint point) {
      ReadWriteJdbcTemplate jdbc = ajc$this.jdbcTemplate;
      MapSqlParameterSource sqlParams = new MapSqlParameterSource()
              .addValue("documentId", documentId, Types.INTEGER)
              .addValue("word", "")
              .addValue("action", "D");

      // Same procedure as updateDocumentWordIndex. This call differs only in sending action "D"
      // with an empty word.
      String procedureCall = "b_document_index_word_upd :documentId, :word, :action";

      ReadWriteJdbcTemplate jdbc1 = jdbc;
      JoinPoint point1 = Factory.makeJP(ajc$tjp_32, ajc$this, jdbc1, procedureCall, sqlParams);
      try {
        SqlLogger.aspectOf().initializeSqlInfo(point1);
        jdbc1.update(procedureCall, sqlParams);
      } finally {
        SqlLogger.aspectOf().logAfter(point1);
      }
    }



    /**
     * At most three attempts. A deadlock on the third is rethrown after its pause.
     */
    private static final Object deleteDocumentWordIndex_aroundBody35$advice(
        SharedDocumentDAO ajc$this, Long documentId, JoinPoint thisJoinPoint,
        DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint ajc$aroundClosure) {
      int ajc$currentRetries = 0;
      while (true) {
        int retryDelay = 250;
        ajc$currentRetries += 1;
        try {
          deleteDocumentWordIndex_aroundBody34(ajc$this, documentId, ajc$aroundClosure);

          Object object = null;
          if (ajc$currentRetries > 1) {
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                .info("Retry was successful");
          }
          return object;
        }
        catch (DeadlockLoserDataAccessException ex) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .error(ex.getMessage(), ex);
          DeadlockLoserDataAccessException e = ex;
          DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
              retryDelay);
          if (ajc$currentRetries > 2) {
            throw e;
          }
        }
      }
    }





    private static final void updateDocumentWordIndex_aroundBody36(SharedDocumentDAO ajc$this,
        Long documentId, String word, JoinPoint point) {

      ReadWriteJdbcTemplate jdbc = ajc$this.jdbcTemplate ;
      MapSqlParameterSource sqlParams = new MapSqlParameterSource()
                .addValue("documentId", documentId, Types.INTEGER)
                .addValue("word", word)
                .addValue("action", "");

      // Shares b_document_index_word_upd with the delete. Here the word carries the value and
      // action is left empty.
      String procedureCall = "b_document_index_word_upd :documentId, :word, :action";

      ReadWriteJdbcTemplate jdbc1 = jdbc;
      JoinPoint point1 = Factory.makeJP(ajc$tjp_34, ajc$this, jdbc1, procedureCall, sqlParams);
      try {
        SqlLogger.aspectOf().initializeSqlInfo(point1);
        jdbc1.update(procedureCall, sqlParams);
      } finally {
        SqlLogger.aspectOf().logAfter(point1);
      }
    }




    /**
     * At most three attempts, with a fixed 250 ms pause between them.
     */
    private static final Object updateDocumentWordIndex_aroundBody37$advice(
        SharedDocumentDAO ajc$this, Long documentId, String word, JoinPoint thisJoinPoint,
        DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint ajc$aroundClosure) {
      int ajc$currentRetries = 0;
      while (true) {
        int retryDelay = 250;
        ajc$currentRetries += 1;
        try {
          updateDocumentWordIndex_aroundBody36(ajc$this, documentId, word, ajc$aroundClosure);

          Object object = null;
          if (ajc$currentRetries > 1) {
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                .info("Retry was successful");
          }
          return object;
        }
        catch (DeadlockLoserDataAccessException ex) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .error(ex.getMessage(), ex);
          DeadlockLoserDataAccessException e = ex;
          DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
              retryDelay);
          if (ajc$currentRetries > 2) {
            throw e;
          }
        }
      }
    }






    private static final List getDocumentCategories_aroundBody38(SharedDocumentDAO ajc$this,
        Long clientId, JoinPoint point) {

      ReadWriteJdbcTemplate jdbc = ajc$this.jdbcTemplate ;

      MapSqlParameterSource sqlParams = new MapSqlParameterSource()
              .addValue("clientId", clientId, Types.NUMERIC)
              .addValue("matterId", 0, Types.NUMERIC);

      RowMapper rowMapper = (rs, row) -> {
        JoinPoint point1 = Factory.makeJP(ajc$tjp_139, null, null, rs, Conversions.intObject(row));
        return (CodeValueDTO)_lambda$11_aroundBody159$advice(rs, row, point1, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint)point1);
      };

      String procedureCall = "b_doc_category_list :clientId, :matterId";

      ReadWriteJdbcTemplate jdbc1 = jdbc;
      JoinPoint point1 = Factory.makeJP(ajc$tjp_36, ajc$this, jdbc1, new Object[] {procedureCall, sqlParams, rowMapper});
      try {
        SqlLogger.aspectOf().initializeSqlInfo(point1);
        // Spring returns an empty list, not null, when the procedure yields no rows.
        return jdbc1.query(procedureCall, sqlParams, rowMapper);
      } finally {
        SqlLogger.aspectOf().logAfter(point1);
      }
    }



    /**
     * Returns the category list from whichever of the three attempts succeeds.
     */
    private static final Object getDocumentCategories_aroundBody39$advice(
        SharedDocumentDAO ajc$this, Long clientId, JoinPoint thisJoinPoint,
        DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint ajc$aroundClosure) {
      int ajc$currentRetries = 0;
      while (true) {
        int retryDelay = 250;
        ajc$currentRetries += 1;
        try {
          Object object = getDocumentCategories_aroundBody38(ajc$this, clientId, ajc$aroundClosure);
          if (ajc$currentRetries > 1) {
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                .info("Retry was successful");
          }
          return object;
        }
        catch (DeadlockLoserDataAccessException ex) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .error(ex.getMessage(), ex);
          DeadlockLoserDataAccessException e = ex;
          DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
              retryDelay);
          if (ajc$currentRetries > 2) {
            throw e;
          }
        }
      }
    }




    private static final Optional removeDocumentMatterEvent_aroundBody40(
        SharedDocumentDAO ajc$this, SecurityContext securityContext, Long matterId,
        DocumentDTO document, JoinPoint point) {
      // Private documents get a message without their name, so the name never appears in the event
      // text. A null access level counts as non-private and gets the named form, e.g. "Document
      // Lease.pdf was removed from the matter". A null name prints as "null".
      String comment = document.getAccessLevel() != null && document.getAccessLevel()
          .equals(DocumentAccessLevel.PRIVATE.getAccessLevel())
          ? "A private document was removed from the matter"
          : String.format("Document %s was removed from the matter", new Object[] {document.getName()});
      // Records event code REMDOC against the matter, attributed to the context's entity id and
      // true user id.
      return ajc$this.updateDocumentMatterEvent(matterId, securityContext.getEntityId(),
          securityContext.getTrueUserId(), "REMDOC", comment);
    }



    /**
     * Returns the Optional from the attempt that succeeded, with up to three attempts.
     */
    private static final Object removeDocumentMatterEvent_aroundBody41$advice(
        SharedDocumentDAO ajc$this, SecurityContext securityContext, Long matterId,
        DocumentDTO document, JoinPoint thisJoinPoint,
        DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint ajc$aroundClosure) {
      int ajc$currentRetries = 0;
      while (true) {
        int retryDelay = 250;
        ajc$currentRetries += 1;
        try {
          Object object = removeDocumentMatterEvent_aroundBody40(ajc$this, securityContext, matterId,
              document, ajc$aroundClosure);
          if (ajc$currentRetries > 1) {
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                .info("Retry was successful");
          }
          return object;
        }
        catch (DeadlockLoserDataAccessException ex) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .error(ex.getMessage(), ex);
          DeadlockLoserDataAccessException e = ex;
          DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
              retryDelay);
          if (ajc$currentRetries > 2) {
            throw e;
          }
        }
      }
    }




    private static final Optional addDocumentMatterEvent_aroundBody42(SharedDocumentDAO ajc$this,
        SecurityContext securityContext, Long matterId, DocumentDTO document, JoinPoint point) {
      // Delegates with type "matter", which becomes the last word of the event comment.
      return ajc$this.addDocumentMatterEvent(securityContext, matterId, document, "matter");
    }



    /**
     * Retries the whole delegation, so a deadlock re-runs the comment building and the event
     * write.
     */
    private static final Object addDocumentMatterEvent_aroundBody43$advice(
        SharedDocumentDAO ajc$this, SecurityContext securityContext, Long matterId,
        DocumentDTO document, JoinPoint thisJoinPoint,
        DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint ajc$aroundClosure) {
      int ajc$currentRetries = 0;
      while (true) {
        int retryDelay = 250;
        ajc$currentRetries += 1;
        try {
          Object object = addDocumentMatterEvent_aroundBody42(ajc$this, securityContext, matterId,
              document, ajc$aroundClosure);
          if (ajc$currentRetries > 1) {
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                .info("Retry was successful");
          }
          return object;
        }
        catch (DeadlockLoserDataAccessException ex) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .error(ex.getMessage(), ex);
          DeadlockLoserDataAccessException e = ex;
          DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
              retryDelay);
          if (ajc$currentRetries > 2) {
            throw e;
          }
        }
      }
    }




    private static final Optional addDocumentIntakeEvent_aroundBody44(SharedDocumentDAO ajc$this,
        SecurityContext securityContext, Long matterId, DocumentDTO document, JoinPoint point) {
      // Delegates with type "intake". The event code stays the same as for a matter addition.
      return ajc$this.addDocumentMatterEvent(securityContext, matterId, document, "intake");
    }


    /**
     * At most three attempts, with a 250 ms pause after each deadlock.
     */
    private static final Object addDocumentIntakeEvent_aroundBody45$advice(
        SharedDocumentDAO ajc$this, SecurityContext securityContext, Long matterId,
        DocumentDTO document, JoinPoint thisJoinPoint,
        DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint ajc$aroundClosure) {
      int ajc$currentRetries = 0;
      while (true) {
        int retryDelay = 250;
        ajc$currentRetries += 1;
        try {
          Object object = addDocumentIntakeEvent_aroundBody44(ajc$this, securityContext, matterId,
              document, ajc$aroundClosure);
          if (ajc$currentRetries > 1) {
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                .info("Retry was successful");
          }
          return object;
        }
        catch (DeadlockLoserDataAccessException ex) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .error(ex.getMessage(), ex);
          DeadlockLoserDataAccessException e = ex;
          DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
              retryDelay);
          if (ajc$currentRetries > 2) {
            throw e;
          }
        }
      }
    }





    private static final Optional addDocumentMatterEvent_aroundBody46(SharedDocumentDAO ajc$this,
        SecurityContext securityContext, Long matterId, DocumentDTO document, String type,
        JoinPoint point) {
      // With type "intake", a private document gives "A private document was added to the intake"
      // and any other gives "Document Lease.pdf was added to the intake".
      String comment = document.getAccessLevel() != null && document.getAccessLevel()
          .equals(DocumentAccessLevel.PRIVATE.getAccessLevel())
              ? String.format("A private document was added to the %s", new Object[] {type})
              : String.format("Document %s was added to the %s",
                  new Object[] {document.getName(), type});
      // Matter and intake additions share event code ADMDOC, so only the comment text tells them
      // apart.
      return ajc$this.updateDocumentMatterEvent(matterId, securityContext.getEntityId(),
          securityContext.getTrueUserId(), "ADMDOC", comment);
    }


    /**
     * At most three attempts. Non-deadlock exceptions propagate at once.
     */
    private static final Object addDocumentMatterEvent_aroundBody47$advice(
        SharedDocumentDAO ajc$this, SecurityContext securityContext, Long matterId,
        DocumentDTO document, String type, JoinPoint thisJoinPoint,
        DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint ajc$aroundClosure) {
      int ajc$currentRetries = 0;
      while (true) {
        int retryDelay = 250;
        ajc$currentRetries += 1;
        try {
          Object object = addDocumentMatterEvent_aroundBody46(ajc$this, securityContext, matterId,
              document, type, ajc$aroundClosure);
          if (ajc$currentRetries > 1) {
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                .info("Retry was successful");
          }
          return object;
        }
        catch (DeadlockLoserDataAccessException ex) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .error(ex.getMessage(), ex);
          DeadlockLoserDataAccessException e = ex;
          DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
              retryDelay);
          if (ajc$currentRetries > 2) {
            throw e;
          }
        }
      }
    }




}
