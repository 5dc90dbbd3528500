package com.lorvoto.shared.modules.documents;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.common.ActionErrorDTO;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.documents.dto.DocumentExtractMetadataDTO;
import com.lorvoto.shared.modules.documents.dto.DocumentVersionModel;
import com.lorvoto.shared.security.RelatedToSecurityObject;

import java.sql.ResultSet;
import java.util.HashMap;
import java.util.Map;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.stereotype.Repository;

/**
 * Spring repository for document queries. Each row-mapping body below is paired with a
 * deadlock-retry wrapper that runs it under the same three-attempt loop.
 */
@Repository
public class SharedDocumentDAO extends BaseDAO {

    // Deadlock retry: runs the body up to three times, pausing 250 ms after each deadlock.
    private static final Object _lambda$17_aroundBody171$advice(ResultSet rs, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // The counter is incremented before each try, so the first attempt counts as 1. With the
        // limit below, that allows at most three attempts.
        int retryCount = 0;
        while (true) {
            retryCount++;
            try {
                Object retVal = _lambda$17_aroundBody170(rs, joinPoint);
                // Success is logged only when an earlier attempt deadlocked, so a first-try
                // success stays silent.
                if (retryCount > 1)
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                return retVal;
            } catch (DeadlockLoserDataAccessException e) {
                // Only DeadlockLoserDataAccessException is retried. Any other exception leaves the
                // loop on the first attempt.
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(e.getMessage(), e);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                // The pause runs before this check, so a third deadlock still waits 250 ms before
                // the exception is rethrown. A call that keeps deadlocking spends 3 × 250 = 750 ms
                // asleep before it fails.
                if (retryCount > 2)
                    throw e;
            }
        }
    }

    /**
     * Maps one row of the document extract query. Every field is read by column name, so the query
     * must return columns under exactly these names.
     */
    private static final DocumentExtractMetadataDTO _lambda$18_aroundBody172(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            DocumentExtractMetadataDTO documentExtractMetadataDTO = new DocumentExtractMetadataDTO();
            // getLong returns 0 for SQL NULL, so a NULL doc_id, related_object_id, journal_id or
            // size_bytes arrives as 0 rather than null. The string columns arrive as null.
            documentExtractMetadataDTO.setDocId(rs.getLong("doc_id"));
            documentExtractMetadataDTO.setDocName(rs.getString("doc_name"));
            documentExtractMetadataDTO.setDocDescription(rs.getString("doc_descr"));
            documentExtractMetadataDTO.setRelatedObjectId(rs.getLong("related_object_id"));
            documentExtractMetadataDTO.setRelatedObjectType(
                    RelatedType.fromString(rs.getString("related_object_type")));
            documentExtractMetadataDTO.setMatterNumber(rs.getString("matter_number"));
            documentExtractMetadataDTO.setJournalId(rs.getLong("journal_id"));
            documentExtractMetadataDTO.setFolderLocation(rs.getString("folder_location"));
            documentExtractMetadataDTO.setOriginalFileName(rs.getString("original_file_name"));
            documentExtractMetadataDTO.setFileLocation(rs.getString("file_location"));
            documentExtractMetadataDTO.setFileName(rs.getString("file_name"));
            documentExtractMetadataDTO.setMimeType(rs.getString("mime_type"));
            documentExtractMetadataDTO.setSizeInBytes(rs.getLong("size_bytes"));
            documentExtractMetadataDTO.setKeyWords(rs.getString("key_words"));
            documentExtractMetadataDTO.setCategoryName(rs.getString("category_name"));
            return documentExtractMetadataDTO;
        } catch (Throwable thrown) {
            // rethrow$ sits inside a throw statement so that this branch ends the method for the
            // compiler. Catching Throwable also routes the checked SQLException from the getters
            // through it.
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$18_aroundBody173$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int retryCount = 0;
        while (true) {
            retryCount++;
            try {
                // A retry maps the same current row again. Nothing in this loop or the mapper
                // advances the ResultSet cursor.
                Object retVal = _lambda$18_aroundBody172(rs, rowNum, joinPoint);
                if (retryCount > 1)
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                return retVal;
            } catch (DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(e.getMessage(), e);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (retryCount > 2)
                    throw e;
            }
        }
    }

    /**
     * Maps one document version row. The doc_id column fills documentId.
     */
    private static final DocumentVersionModel _lambda$19_aroundBody174(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            DocumentVersionModel documentVersionModel = new DocumentVersionModel();
            // A NULL document_version_id or doc_id is read as 0, not null. A NULL external_id,
            // file_name or mime_type stays null.
            documentVersionModel.setDocumentVersionId(rs.getLong("document_version_id"));
            documentVersionModel.setExternalId(rs.getString("external_id"));
            documentVersionModel.setFileName(rs.getString("file_name"));
            documentVersionModel.setMimeType(rs.getString("mime_type"));
            documentVersionModel.setDocumentId(rs.getLong("doc_id"));
            return documentVersionModel;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$19_aroundBody175$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int retryCount = 0;
        while (true) {
            retryCount++;
            try {
                Object retVal = _lambda$19_aroundBody174(rs, rowNum, joinPoint);
                if (retryCount > 1)
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                return retVal;
            } catch (DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(e.getMessage(), e);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (retryCount > 2)
                    throw e;
            }
        }
    }

    private static final DocumentDTO _lambda$20_aroundBody176(SharedDocumentDAO dao, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            DocumentDTO document = new DocumentDTO();
            // Only matter_id is set here. The same instance then goes to getDocumentDTO for the
            // columns that every document query shares.
            document.setMatterId(rs.getLong("matter_id"));
            // dao is passed in explicitly because these helpers are static while getDocumentDTO is
            // an instance method.
            return dao.getDocumentDTO(rs, document);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$20_aroundBody177$advice(SharedDocumentDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int retryCount = 0;
        while (true) {
            retryCount++;
            try {
                Object retVal = _lambda$20_aroundBody176(dao, rs, rowNum, joinPoint);
                if (retryCount > 1)
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                return retVal;
            } catch (DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(e.getMessage(), e);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (retryCount > 2)
                    throw e;
            }
        }
    }

    private static final DocumentDTO _lambda$21_aroundBody178(SharedDocumentDAO dao, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            DocumentDTO document = new DocumentDTO();
            // Same mapping as the matter-scoped row above, used by a separate query.
            document.setMatterId(rs.getLong("matter_id"));
            return dao.getDocumentDTO(rs, document);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$21_aroundBody179$advice(SharedDocumentDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int retryCount = 0;
        while (true) {
            retryCount++;
            try {
                Object retVal = _lambda$21_aroundBody178(dao, rs, rowNum, joinPoint);
                if (retryCount > 1)
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                return retVal;
            } catch (DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(e.getMessage(), e);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (retryCount > 2)
                    throw e;
            }
        }
    }

    private static final DocumentDTO _lambda$22_aroundBody180(SharedDocumentDAO dao, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            DocumentDTO document = new DocumentDTO();
            // Invoice rows carry legal_bill_id and lf_charge_id instead of matter_id. Both are set
            // before the shared getDocumentDTO mapping receives the instance.
            document.setInvoiceId(rs.getLong("legal_bill_id"));
            document.setChargeReferenceNumber(rs.getString("lf_charge_id"));
            return dao.getDocumentDTO(rs, document);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$22_aroundBody181$advice(SharedDocumentDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int retryCount = 0;
        while (true) {
            retryCount++;
            try {
                Object retVal = _lambda$22_aroundBody180(dao, rs, rowNum, joinPoint);
                if (retryCount > 1)
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                return retVal;
            } catch (DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(e.getMessage(), e);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (retryCount > 2)
                    throw e;
            }
        }
    }

    private static final DocumentDTO _lambda$23_aroundBody182(SharedDocumentDAO dao, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            DocumentDTO document = new DocumentDTO();
            // Same mapping as the invoice row above, used by a separate query.
            document.setInvoiceId(rs.getLong("legal_bill_id"));
            document.setChargeReferenceNumber(rs.getString("lf_charge_id"));
            return dao.getDocumentDTO(rs, document);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$23_aroundBody183$advice(SharedDocumentDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int retryCount = 0;
        while (true) {
            retryCount++;
            try {
                Object retVal = _lambda$23_aroundBody182(dao, rs, rowNum, joinPoint);
                if (retryCount > 1)
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                return retVal;
            } catch (DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(e.getMessage(), e);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (retryCount > 2)
                    throw e;
            }
        }
    }

    private static final String _lambda$24_aroundBody184(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // Only doc_name is returned. A NULL column yields null.
            return rs.getString("doc_name");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$24_aroundBody185$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int retryCount = 0;
        while (true) {
            retryCount++;
            try {
                Object retVal = _lambda$24_aroundBody184(rs, rowNum, joinPoint);
                if (retryCount > 1)
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                return retVal;
            } catch (DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(e.getMessage(), e);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (retryCount > 2)
                    throw e;
            }
        }
    }

    private static final ActionErrorDTO _lambda$25_aroundBody186(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            ActionErrorDTO actionError = new ActionErrorDTO();
            // The invoice_id column fills the generic id field of the action error.
            actionError.setId(rs.getLong("invoice_id"));
            actionError.setReason(rs.getString("reason"));
            actionError.setAction(rs.getString("action"));
            return actionError;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$25_aroundBody187$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int retryCount = 0;
        while (true) {
            retryCount++;
            try {
                Object retVal = _lambda$25_aroundBody186(rs, rowNum, joinPoint);
                if (retryCount > 1)
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                return retVal;
            } catch (DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(e.getMessage(), e);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (retryCount > 2)
                    throw e;
            }
        }
    }

    private static final Integer _lambda$26_aroundBody188(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // A NULL document_count comes back as 0, because getInt returns 0 for SQL NULL. The
            // value is then boxed into an Integer.
            return rs.getInt("document_count");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$26_aroundBody189$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int retryCount = 0;
        while (true) {
            retryCount++;
            try {
                Object retVal = _lambda$26_aroundBody188(rs, rowNum, joinPoint);
                if (retryCount > 1)
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                return retVal;
            } catch (DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(e.getMessage(), e);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (retryCount > 2)
                    throw e;
            }
        }
    }

    private static final RelatedToSecurityObject _lambda$27_aroundBody190(SharedDocumentDAO dao, ResultSet rs,
            int rowNum, JoinPoint point) {
        try {
            RelatedToSecurityObject securityObject = new RelatedToSecurityObject();
            // These two ids go through the DAO's own getLong helper rather than ResultSet.getLong.
            securityObject.setPhysicalObjectId(dao.getLong(rs, "document_id"));
            securityObject.setRelatedToId(dao.getLong(rs, "object_id"));
            String dataClassId = rs.getString("data_class_id");
            // Enum valueOf rejects a null name with NullPointerException, hence the null check. A
            // SQL NULL data_class_id becomes a null related-to, while an unrecognised name still
            // throws IllegalArgumentException and fails the row.
            securityObject.setRelatedTo((dataClassId != null) ? DataClass.valueOf(rs.getString("data_class_id")) : null);
            return securityObject;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$27_aroundBody191$advice(SharedDocumentDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int retryCount = 0;
        while (true) {
            retryCount++;
            try {
                Object retVal = _lambda$27_aroundBody190(dao, rs, rowNum, joinPoint);
                if (retryCount > 1)
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                return retVal;
            } catch (DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(e.getMessage(), e);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (retryCount > 2)
                    throw e;
            }
        }
    }

    private static final Map _lambda$28_aroundBody192(ResultSet rs, JoinPoint point) {
        try {
            Map docCatRefMap = new HashMap<>();
            // This reads every remaining row itself, so the caller must not advance the ResultSet
            // first. An empty result gives an empty map.
            while (rs.next()) {
                // When doc_category_id repeats, the later row's name replaces the earlier one. A
                // NULL id becomes a null key, which HashMap accepts.
                docCatRefMap.put(rs.getString("doc_category_id"),
                        rs.getString("doc_category_name"));
            }
            return docCatRefMap;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
}
