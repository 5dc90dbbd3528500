package com.lorvoto.shared.modules.documents;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.storage.StorageData;
import com.lorvoto.shared.storage.StorageStrategyType;

import java.sql.ResultSet;
import java.sql.Types;
import java.util.Optional;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class SharedDocumentDAO extends BaseDAO {
    /**
     * These static join-point parts describe each SQL call site and lambda. Factory.makeJP pairs
     * them with the live arguments for SqlLogger and the retry advice.
     */
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static JoinPoint.StaticPart ajc$tjp_12;
    private static JoinPoint.StaticPart ajc$tjp_132;
    private static JoinPoint.StaticPart ajc$tjp_133;

    // Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
    private static final Object createDocument_aroundBody1$advice(SharedDocumentDAO ajc$this, DocumentDTO document,
            Long userId, Long trueUserId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = createDocument_aroundBody0(ajc$this, document, userId, trueUserId, joinPoint);
                // This is logged only when an earlier attempt lost a deadlock and this one got
                // through.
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
     * This delegates to the single-ID lookup. securityContext is passed in but not used in this
     * body.
     */
    private static final Optional getDocument_aroundBody2(SharedDocumentDAO ajc$this, SecurityContext securityContext,
            Long documentId, JoinPoint point) {
        return ajc$this.getDocument(documentId);
    }

    /**
     * This is the same three-attempt deadlock loop as for createDocument, wrapped around the
     * security-context lookup.
     */
    private static final Object getDocument_aroundBody3$advice(SharedDocumentDAO ajc$this,
            SecurityContext securityContext, Long documentId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getDocument_aroundBody2(ajc$this, securityContext, documentId, joinPoint);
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
     * This takes the same path as the single-ID lookup and returns its Optional unchanged.
     */
    private static final Optional getDocumentWithoutSecurity_aroundBody4(SharedDocumentDAO ajc$this, Long documentId,
            JoinPoint point) {
        return ajc$this.getDocument(documentId);
    }

    /**
     * This is the same three-attempt deadlock loop, wrapped around the lookup that takes no
     * security context.
     */
    private static final Object getDocumentWithoutSecurity_aroundBody5$advice(SharedDocumentDAO ajc$this,
            Long documentId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getDocumentWithoutSecurity_aroundBody4(ajc$this, documentId, joinPoint);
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
     * This looks up one document by ID through the b_document_get procedure. It returns an empty
     * Optional when no row comes back, instead of throwing.
     */
    private static final Optional getDocument_aroundBody6(SharedDocumentDAO ajc$this, Long documentId, JoinPoint point) {
        Optional optionalDocument = Optional.empty();
        try {
            ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
            MapSqlParameterSource source = new MapSqlParameterSource().addValue("documentId", documentId, Types.NUMERIC);
            RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$3(rs, rowNum);
            MapSqlParameterSource params = source;
            String sql = "b_document_get :documentId";
            ReadWriteJdbcTemplate template = jdbcTemplate;
            JoinPoint.StaticPart part = ajc$tjp_4;
            Object[] args = new Object[3];
            args[0] = sql;
            args[1] = params;
            args[2] = mapper;
            JoinPoint sqlPoint = Factory.makeJP(part, ajc$this, template, args);
            Object result;
            try {
                // initializeSqlInfo must run before the query so that logAfter, in the finally
                // block, has the call recorded. logAfter then runs whether the query returns or
                // throws.
                SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
                result = template.queryForObject(sql, params, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(sqlPoint);
            }
            // The mapper's result is cast straight to Optional, so the row mapper must produce an
            // Optional.
            optionalDocument = (Optional) result;
        } catch (EmptyResultDataAccessException e) {
            ajc$this.log.info("No document found with ID: {}", documentId);
        }
        return optionalDocument;
    }

    /**
     * This is the same three-attempt deadlock loop, wrapped around the single-ID query. An empty
     * result never reaches this loop because the body has already turned it into an empty
     * Optional.
     */
    private static final Object getDocument_aroundBody7$advice(SharedDocumentDAO ajc$this, Long documentId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getDocument_aroundBody6(ajc$this, documentId, joinPoint);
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
     * This writes the document's metadata through b_document_meta_upd and tags the change with the
     * DOCUMENT_UPDATE event. getDocType() is dereferenced with no null check, so a document
     * without a doc type fails before any SQL runs.
     */
    private static final void updateDocument_aroundBody8(SharedDocumentDAO ajc$this, DocumentDTO document, Long userId,
            Long trueUserId, JoinPoint point) {
        DocumentStatus status = document.getStatus();
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // A null description is sent as an empty string. A null related-object type or status is
        // sent as SQL null. The clientId parameter is always null.
        MapSqlParameterSource source = new MapSqlParameterSource()
            .addValue("documentId", document.getId(), Types.NUMERIC)
            .addValue("documentName", document.getName())
            .addValue("relatedObjectId", document.getRelatedObjectId())
            .addValue("relatedObjectType", document.getRelatedObjectType() == null ? null : document.getRelatedObjectType().getName())
            .addValue("categoryId", document.getCategoryId(), Types.NUMERIC)
            .addValue("description", document.getDescription() != null ? document.getDescription() : "")
            .addValue("sharedInd", document.getSharedIndicator())
            .addValue("docAccessLevel", document.getAccessLevel())
            .addValue("statusId", status != null ? status.getStatus() : null)
            .addValue("revision", document.getRevision())
            .addValue("ownerId", document.getOwnerId(), Types.INTEGER)
            .addValue("eventId", EventType.DOCUMENT_UPDATE.getEventType())
            .addValue("keywords", document.getKeywords())
            .addValue("userId", userId, Types.NUMERIC)
            .addValue("trueUserId", trueUserId, Types.NUMERIC)
            .addValue("doc_type", document.getDocType().getDocType())
            .addValue("clientId", null, Types.NUMERIC)
            .addValue("folderId", document.getFolderId(), Types.INTEGER)
            .addValue("shared_with_ind", Boolean.valueOf(document.getSharedWithIndicator()), Types.BIT)
            .addValue("sharing_security_ind", Boolean.valueOf(document.getSharingSecurityIndicator()), Types.BIT)
            .addValue("shared_with_descr", document.getSharedWithDescription())
            .addValue("entity_ids", ajc$this.createIdList(document.getSelectedUserIds()));
        // Each returned row is mapped through the DeadLockRetryHandler advice, with its own join
        // point.
        RowMapper mapper = (rs, rowNum) -> {
            ResultSet set = rs;
            int row = rowNum;
            JoinPoint lambdaPoint = Factory.makeJP(ajc$tjp_132, null, null, set, Conversions.intObject(row));
            return _lambda$4_aroundBody145$advice(set, row, lambdaPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) lambdaPoint);
        };
        MapSqlParameterSource params = source;
        // The named parameters can be added to the source in any order. Their positions in this
        // call string, however, must match the procedure's own parameter order.
        String sql = "b_document_meta_upd :documentId, :documentName, :relatedObjectId, :relatedObjectType, :categoryId, " +
                ":description," +
                ":sharedInd, :docAccessLevel, :statusId, :revision, :ownerId, :eventId, :keywords, :userId, :trueUserId, :doc_type, :clientId, :folderId, :shared_with_ind, :sharing_security_ind, :shared_with_descr, :entity_ids";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_6;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = params;
        args[2] = mapper;
        JoinPoint sqlPoint = Factory.makeJP(part, ajc$this, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
            // The update runs through queryForObject, so the procedure must return exactly one
            // row. No row, or more than one, throws. The mapped value is discarded.
            template.queryForObject(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlPoint);
        }
    }

    /**
     * This is the same deadlock loop. The body returns nothing, so a successful attempt yields
     * null.
     */
    private static final Object updateDocument_aroundBody9$advice(SharedDocumentDAO ajc$this, DocumentDTO document,
            Long userId, Long trueUserId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                updateDocument_aroundBody8(ajc$this, document, userId, trueUserId, joinPoint);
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
     * This sets only the storage type column. The enum's name() is stored, so renaming a
     * StorageStrategyType constant changes the stored value. A null type throws before the update.
     */
    private static final void updateDocumentStorageType_aroundBody10(SharedDocumentDAO ajc$this, Long documentId,
            StorageStrategyType storageType, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource()
            .addValue("storageType", storageType.name())
            .addValue("documentId", documentId, Types.NUMERIC);
        String sql = "update document set storage_type = :storageType where doc_id = :documentId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_8, ajc$this, template, sql, source);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
            // The affected-row count is ignored, so an unknown document ID updates nothing and
            // reports no error.
            template.update(sql, source);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlPoint);
        }
    }

    /**
     * This is the same deadlock loop around the storage-type update. It yields null on success.
     */
    private static final Object updateDocumentStorageType_aroundBody11$advice(SharedDocumentDAO ajc$this,
            Long documentId, StorageStrategyType storageType, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                updateDocumentStorageType_aroundBody10(ajc$this, documentId, storageType, joinPoint);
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
     * This reads the storage metadata through b_document_image_metadata_get. Unlike getDocument,
     * an empty result is not caught here, so a missing document reaches the caller as an
     * exception.
     */
    private static final DocumentMetadata getDocumentStorageMetadata_aroundBody12(SharedDocumentDAO ajc$this,
            Long documentId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource().addValue("documentId", documentId, Types.NUMERIC);
        // The mapper captures documentId and passes it, with the row, to the advised mapping code.
        RowMapper mapper = (rs, rowNum) -> {
            Long id = documentId;
            ResultSet set = rs;
            int row = rowNum;
            JoinPoint.StaticPart lambdaPart = ajc$tjp_133;
            Object[] lambdaArgs = new Object[3];
            lambdaArgs[0] = id;
            lambdaArgs[1] = set;
            lambdaArgs[2] = Conversions.intObject(row);
            JoinPoint lambdaPoint = Factory.makeJP(lambdaPart, null, null, lambdaArgs);
            return (DocumentMetadata) _lambda$5_aroundBody147$advice(id, set, row, lambdaPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) lambdaPoint);
        };
        MapSqlParameterSource params = source;
        String sql = "b_document_image_metadata_get :documentId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_10;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = params;
        args[2] = mapper;
        JoinPoint sqlPoint = Factory.makeJP(part, ajc$this, template, args);
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
            result = template.queryForObject(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlPoint);
        }
        return (DocumentMetadata) result;
    }

    /**
     * This is the same deadlock loop. An empty result is not a deadlock, so it propagates on the
     * first attempt without any pause.
     */
    private static final Object getDocumentStorageMetadata_aroundBody13$advice(SharedDocumentDAO ajc$this,
            Long documentId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getDocumentStorageMetadata_aroundBody12(ajc$this, documentId, joinPoint);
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
     * This records where and how a document's content is stored. Storage type, compression type
     * and encryption type are stored by enum name, so none of them may be null.
     */
    private static final void updateDocumentImageLocation_aroundBody14(SharedDocumentDAO ajc$this, Long documentId,
            StorageStrategyType storageType, StorageData storageData, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource()
            .addValue("fileLocation", storageData.getLocation())
            .addValue("md5", storageData.getMd5())
            .addValue("storageType", storageType.name())
            .addValue("compressionType", storageData.getCompressionType().name())
            .addValue("encryptionType", storageData.getEncryptionType().name())
            .addValue("extractedDate", null, Types.TIMESTAMP)
            .addValue("documentId", documentId, Types.NUMERIC);
        String sql = "update document " +
            "set file_location = :fileLocation, md5 = :md5, storage_type = :storageType, compression_type = :compressionType," +
            " encryption_type = :encryptionType, extracted_dt = :extractedDate " +
            "where doc_id = :documentId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_12, ajc$this, template, sql, source);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
            // As with the storage-type update, no rows matched is not treated as an error.
            template.update(sql, source);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlPoint);
        }
    }

    /**
     * This is the same deadlock loop around the location update. The update can safely be repeated
     * because it sets fixed values rather than incrementing them.
     */
    private static final Object updateDocumentImageLocation_aroundBody15$advice(SharedDocumentDAO ajc$this,
            Long documentId, StorageStrategyType storageType, StorageData storageData, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                updateDocumentImageLocation_aroundBody14(ajc$this, documentId, storageType, storageData, joinPoint);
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
