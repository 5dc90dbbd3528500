package com.lorvoto.shared.modules.documents;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.documents.dto.DocumentEventDTO;
import com.lorvoto.shared.modules.documents.dto.DocumentHistoryDTO;
import com.lorvoto.shared.security.SecurityContext;

import java.sql.ResultSet;
import java.util.Date;
import java.util.List;
import java.util.Optional;
import java.util.Set;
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
 * Data access for documents, matter events and folders. Every operation runs inside a deadlock
 * retry loop, and every SQL call is bracketed by SqlLogger so it is logged whether it succeeds or
 * throws.
 */
@Repository
public class SharedDocumentDAO extends BaseDAO {
    /**
     * Call-site descriptors for Factory.makeJP. Numbers 42 to 54 describe the template calls and
     * 141 to 144 describe the per-row mapper calls.
     */
    private static JoinPoint.StaticPart ajc$tjp_42;
    private static JoinPoint.StaticPart ajc$tjp_44;
    private static JoinPoint.StaticPart ajc$tjp_46;
    private static JoinPoint.StaticPart ajc$tjp_48;
    private static JoinPoint.StaticPart ajc$tjp_50;
    private static JoinPoint.StaticPart ajc$tjp_52;
    private static JoinPoint.StaticPart ajc$tjp_54;
    private static JoinPoint.StaticPart ajc$tjp_141;
    private static JoinPoint.StaticPart ajc$tjp_142;
    private static JoinPoint.StaticPart ajc$tjp_143;
    private static JoinPoint.StaticPart ajc$tjp_144;

    private static final Optional updateDocumentMatterEvent_aroundBody48(SharedDocumentDAO ajc$this, Long matterId,
            Long userId, Long trueUserId, String eventId, String comment, JoinPoint point) {
        // Starts empty so that a call returning no row gives Optional.empty() rather than null.
        Optional matterEventId = Optional.empty();
        try {
            ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
            // Ids are bound with SQL type 2 (java.sql.Types.NUMERIC) so that a null id still
            // reaches the procedure with a type. eventDate is taken afresh on each retry, because
            // the whole body runs again.
            MapSqlParameterSource source = new MapSqlParameterSource().addValue("matterEventId", Integer.valueOf(0), 2)
                    .addValue("matterId", matterId, 2).addValue("eventDate", new Date()).addValue("eventId", eventId)
                    .addValue("statusId", "NONE").addValue("eventComment", comment).addValue("userId", userId, 2)
                    .addValue("trueUserId", trueUserId, 2);
            RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$12(rs, rowNum);
            MapSqlParameterSource params = source;
            String sql = "b_mt_event_upd :matterEventId, :matterId, :eventDate, :eventId, :statusId, :eventComment, :userId, :trueUserId";
            ReadWriteJdbcTemplate template = jdbcTemplate;
            JoinPoint.StaticPart part = ajc$tjp_42;
            // The array keeps the same order as the queryForObject arguments: sql, params, mapper.
            Object[] args = new Object[3];
            args[0] = sql;
            args[1] = params;
            args[2] = mapper;
            JoinPoint queryJoinPoint = Factory.makeJP(part, ajc$this, template, args);
            Object result;
            try {
                // initializeSqlInfo must come before the query. logAfter sits in finally so it
                // also runs when the query throws, including the deadlock that starts a retry.
                SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
                result = template.queryForObject(sql, params, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(queryJoinPoint);
            }
            // The mapper's value must be an Optional, or this cast throws ClassCastException.
            matterEventId = (Optional) result;
        } catch (EmptyResultDataAccessException e) {
            // no row returned: the id stays empty
        }
        return matterEventId;
    }

    // Runs the call again after a deadlock; the third failed attempt is rethrown.
    private static final Object updateDocumentMatterEvent_aroundBody49$advice(SharedDocumentDAO ajc$this, Long matterId,
            Long userId, Long trueUserId, String eventId, String comment, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = updateDocumentMatterEvent_aroundBody48(ajc$this, matterId, userId, trueUserId, eventId,
                        comment, joinPoint);
                // This only logs when an earlier attempt hit a deadlock; a first-try success stays
                // silent.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                // Each deadlock is logged at error level, including the ones that are then
                // retried.
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                // The 250 ms sleep runs before this limit check, so the final failed attempt also
                // waits before rethrowing. At worst there are three attempts and 750 ms of
                // sleeping. Any exception other than a deadlock leaves the loop on the first
                // attempt.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final List getChildDocuments_aroundBody50(SharedDocumentDAO ajc$this, Long documentId,
            JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // documentId is bound as type 2 (NUMERIC), as in the other lookups.
        MapSqlParameterSource source = new MapSqlParameterSource().addValue("documentId", documentId, 2);
        Class elementType = String.class;
        MapSqlParameterSource params = source;
        String sql = "b_document_children_get :documentId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_44;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = params;
        args[2] = elementType;
        JoinPoint queryJoinPoint = Factory.makeJP(part, ajc$this, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            // With String.class each row must have exactly one column, which is converted to
            // String. No rows gives an empty list, not an exception.
            return template.queryForList(sql, params, elementType);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    // Runs the call again after a deadlock; the third failed attempt is rethrown.
    private static final Object getChildDocuments_aroundBody51$advice(SharedDocumentDAO ajc$this, Long documentId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getChildDocuments_aroundBody50(ajc$this, documentId, joinPoint);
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

    private static final List getDocumentEvents_aroundBody52(SharedDocumentDAO ajc$this,
            SecurityContext securityContext, Long documentId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource().addValue("documentId", documentId, 2);
        // Each row is mapped through its own wrapped call. That call gets a new join point built
        // from ajc$tjp_141 and the row number, boxed by Conversions.intObject.
        RowMapper mapper = (rs, rowNum) -> {
            ResultSet set = rs;
            int i = rowNum;
            JoinPoint point2 = Factory.makeJP(ajc$tjp_141, null, null, set, Conversions.intObject(i));
            return (DocumentEventDTO) _lambda$13_aroundBody163$advice(set, i, point2, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) point2);
        };
        MapSqlParameterSource params = source;
        String sql = "b_document_event_list :documentId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_46;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = params;
        args[2] = mapper;
        JoinPoint queryJoinPoint = Factory.makeJP(part, ajc$this, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            // No rows gives an empty list.
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    // Runs the call again after a deadlock; the third failed attempt is rethrown.
    private static final Object getDocumentEvents_aroundBody53$advice(SharedDocumentDAO ajc$this,
            SecurityContext securityContext, Long documentId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getDocumentEvents_aroundBody52(ajc$this, securityContext, documentId, joinPoint);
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

    private static final List getDocumentChangeLog_aroundBody54(SharedDocumentDAO ajc$this,
            SecurityContext securityContext, Long documentId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource().addValue("documentId", documentId, 2);
        // Each row is mapped the same way as the event list, using ajc$tjp_142.
        RowMapper mapper = (rs, rowNum) -> {
            ResultSet set = rs;
            int i = rowNum;
            JoinPoint point2 = Factory.makeJP(ajc$tjp_142, null, null, set, Conversions.intObject(i));
            return (DocumentHistoryDTO) _lambda$14_aroundBody165$advice(set, i, point2, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) point2);
        };
        MapSqlParameterSource params = source;
        String sql = "b_document_change_log_list :documentId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_48;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = params;
        args[2] = mapper;
        JoinPoint queryJoinPoint = Factory.makeJP(part, ajc$this, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            // No rows gives an empty list.
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    // Runs the call again after a deadlock; the third failed attempt is rethrown.
    private static final Object getDocumentChangeLog_aroundBody55$advice(SharedDocumentDAO ajc$this,
            SecurityContext securityContext, Long documentId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getDocumentChangeLog_aroundBody54(ajc$this, securityContext, documentId, joinPoint);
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

    private static final String getDocumentType_aroundBody56(SharedDocumentDAO ajc$this, Long documentId,
            JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource().addValue("documentId", documentId, 2);
        // The single row is mapped through a wrapped call built from ajc$tjp_143.
        RowMapper mapper = (rs, rowNum) -> {
            ResultSet set = rs;
            int i = rowNum;
            JoinPoint point2 = Factory.makeJP(ajc$tjp_143, null, null, set, Conversions.intObject(i));
            return (String) _lambda$15_aroundBody167$advice(set, i, point2, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) point2);
        };
        MapSqlParameterSource params = source;
        String sql = "SELECT doc_type FROM document WHERE doc_id = :documentId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_50;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = params;
        args[2] = mapper;
        JoinPoint queryJoinPoint = Factory.makeJP(part, ajc$this, template, args);
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            // No matching document makes queryForObject throw EmptyResultDataAccessException. It
            // is not caught here and is not a deadlock, so it reaches the caller without a retry.
            result = template.queryForObject(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        return (String) result;
    }

    // Runs the call again after a deadlock; the third failed attempt is rethrown.
    private static final Object getDocumentType_aroundBody57$advice(SharedDocumentDAO ajc$this, Long documentId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getDocumentType_aroundBody56(ajc$this, documentId, joinPoint);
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

    private static final List getPossibleDuplicateDocumentNames_aroundBody58(SharedDocumentDAO ajc$this,
            String fileNamePrefix, DocumentDTO document, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // document is dereferenced here, so a null document throws NullPointerException before any
        // query runs, and the retry loop passes it straight on. fileNamePrefix is bound without an
        // explicit SQL type.
        MapSqlParameterSource source = new MapSqlParameterSource().addValue("fileNamePrefix", fileNamePrefix)
                .addValue("ownerId", document.getOwnerId(), 2)
                .addValue("relatedObjectId", document.getRelatedObjectId(), 2)
                .addValue("categoryId", document.getCategoryId(), 2);
        RowMapper mapper = (rs, rowNum) -> {
            ResultSet set = rs;
            int i = rowNum;
            // Row mapping goes through a wrapped call built from ajc$tjp_144.
            JoinPoint point2 = Factory.makeJP(ajc$tjp_144, null, null, set, Conversions.intObject(i));
            return (String) _lambda$16_aroundBody169$advice(set, i, point2, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) point2);
        };
        MapSqlParameterSource params = source;
        String sql = "b_doc_duplicate_filename_list :fileNamePrefix, :ownerId, :relatedObjectId, :categoryId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_52;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = params;
        args[2] = mapper;
        JoinPoint queryJoinPoint = Factory.makeJP(part, ajc$this, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            // No rows gives an empty list.
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    // Runs the call again after a deadlock; the third failed attempt is rethrown.
    private static final Object getPossibleDuplicateDocumentNames_aroundBody59$advice(SharedDocumentDAO ajc$this,
            String fileNamePrefix, DocumentDTO document, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getPossibleDuplicateDocumentNames_aroundBody58(ajc$this, fileNamePrefix, document,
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

    private static final void moveDocumentsToFolder_aroundBody60(SharedDocumentDAO ajc$this, Set documentIds,
            Long folderId, Long clientId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // folderId and clientId are bound without an explicit SQL type, unlike the numeric ids
        // elsewhere. The update count is discarded, so nothing checks how many documents moved.
        MapSqlParameterSource source = new MapSqlParameterSource("documents", ajc$this.createIdList(documentIds))
                .addValue("folderId", folderId).addValue("clientId", clientId);
        String sql = "b_document_folder_upd :documents, :folderId, :clientId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        // The join point takes sql and source directly, matching the two arguments of update().
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_54, ajc$this, template, sql, source);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            template.update(sql, source);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    // Runs the call again after a deadlock; the third failed attempt is rethrown.
    private static final Object moveDocumentsToFolder_aroundBody61$advice(SharedDocumentDAO ajc$this, Set documentIds,
            Long folderId, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The body is void, so a successful attempt makes the advice return null.
                moveDocumentsToFolder_aroundBody60(ajc$this, documentIds, folderId, clientId, joinPoint);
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
}
