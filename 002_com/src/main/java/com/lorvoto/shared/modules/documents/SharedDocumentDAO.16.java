package com.lorvoto.shared.modules.documents;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.entity.EntityType;
import com.lorvoto.shared.modules.documents.dto.DocumentSharedUserModel;
import com.lorvoto.shared.security.RelatedToSecurityObject;

import java.sql.ResultSet;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.stereotype.Repository;

/**
 * Shared-document reads. Each row mapping shown is wrapped so that a lost deadlock is retried a
 * bounded number of times before it reaches the caller.
 */
@Repository
public class SharedDocumentDAO extends BaseDAO {

    // Runs the body again after a lost deadlock, giving up after the third attempt.
    private static final Object _lambda$28_aroundBody193$advice(ResultSet rs, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // The counter starts at 0 and is bumped before the call, so the first attempt counts as 1.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$28_aroundBody192(rs, joinPoint);
                // Success is reported only after an earlier failure. A first-try success logs
                // nothing.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                // Every lost deadlock is logged at error level, including ones that a later
                // attempt gets past.
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                // The 250 ms pause runs before this check, so the third failure still sleeps
                // before rethrowing. The worst case is three attempts and 750 ms of waiting. To
                // allow more attempts, raise the 2 here; the loop itself has no limit.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Fills the instance it is given and returns it instead of building a new one. A caller that
     * passes the same object for every row ends up with one object holding the last row's values.
     * physicalObjectId comes from the caller, not from the row.
     */
    private static final RelatedToSecurityObject _lambda$29_aroundBody194(SharedDocumentDAO dao,
            RelatedToSecurityObject object, Long physicalObjectId, ResultSet rs, int rowNum, JoinPoint point) {
        try {
            object.setPhysicalObjectId(physicalObjectId);
            // A NULL data_class_id leaves relatedTo null, so DataClass.fromString is only reached
            // with a non-null string.
            object.setRelatedTo(rs.getString("data_class_id") != null
                    ? DataClass.fromString(rs.getString("data_class_id")) : null);
            object.setRelatedToId(dao.getLong(rs, "object_id"));
            return object;
        } catch (Throwable thrown) {
            // Checked SQL errors as well as runtime ones leave through rethrow$ here.
            throw rethrow$(thrown);
        }
    }

    /**
     * Same three-attempt retry, around the related-object mapping.
     */
    private static final Object _lambda$29_aroundBody195$advice(SharedDocumentDAO dao,
            RelatedToSecurityObject object, Long physicalObjectId, ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A retry maps the same current row again, since nothing in the body moves the
                // cursor.
                Object result = _lambda$29_aroundBody194(dao, object, physicalObjectId, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Maps a row into a fresh DocumentDTO. Only the invoice id and charge reference are set here;
     * the rest is filled by getDocumentDTO on the same row.
     */
    private static final DocumentDTO _lambda$30_aroundBody196(SharedDocumentDAO dao, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            DocumentDTO document = new DocumentDTO();
            // getLong returns 0 for SQL NULL, so a missing legal_bill_id shows up as invoice id 0,
            // not null.
            document.setInvoiceId(rs.getLong("legal_bill_id"));
            document.setChargeReferenceNumber(rs.getString("lf_charge_id"));
            return dao.getDocumentDTO(rs, document);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same three-attempt retry, around the DocumentDTO mapping.
     */
    private static final Object _lambda$30_aroundBody197$advice(SharedDocumentDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$30_aroundBody196(dao, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Same mapping as the one above, kept as a separate copy, so an edit to one does not carry
     * over to the other.
     */
    private static final DocumentDTO _lambda$31_aroundBody198(SharedDocumentDAO dao, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            DocumentDTO document = new DocumentDTO();
            document.setInvoiceId(rs.getLong("legal_bill_id"));
            document.setChargeReferenceNumber(rs.getString("lf_charge_id"));
            return dao.getDocumentDTO(rs, document);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$31_aroundBody199$advice(SharedDocumentDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$31_aroundBody198(dao, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final Integer _lambda$32_aroundBody200(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // getInt returns 0 for SQL NULL, so a null document_count reads as zero.
            return rs.getInt("document_count");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same three-attempt retry, around the document count read.
     */
    private static final Object _lambda$32_aroundBody201$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$32_aroundBody200(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * documentId is taken from the caller and put on every row; only the user fields come from the
     * result set.
     */
    private static final DocumentSharedUserModel _lambda$33_aroundBody202(Long documentId, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            DocumentSharedUserModel sharedUsers = new DocumentSharedUserModel();
            sharedUsers.setDocumentId(documentId);
            // A NULL entity_id maps to user id 0, because getLong returns 0 for SQL NULL.
            sharedUsers.setUserId(rs.getLong("entity_id"));
            sharedUsers.setUserName(rs.getString("user_name"));
            // A NULL user_type becomes an empty string rather than null. A present value is stored
            // as the EntityType display name, not the raw column value.
            sharedUsers.setUserType(rs.getString("user_type") != null
                    ? EntityType.fromString(rs.getString("user_type")).getDisplayName() : "");
            sharedUsers.setInitiatedBy(rs.getString("initiated_by"));
            // getDate returns a java.sql.Date, so only the date part of added_dt is kept.
            sharedUsers.setAddedDate(rs.getDate("added_dt"));
            sharedUsers.setFirstName(rs.getString("first_name"));
            sharedUsers.setLastName(rs.getString("last_name"));
            sharedUsers.setEmailAddress(rs.getString("email_address"));
            return sharedUsers;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same three-attempt retry, around the shared-user mapping.
     */
    private static final Object _lambda$33_aroundBody203$advice(Long documentId, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$33_aroundBody202(documentId, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Same shared-user mapping as the one above, kept as a separate copy; edit both to keep them
     * alike.
     */
    private static final DocumentSharedUserModel _lambda$34_aroundBody204(Long documentId, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            DocumentSharedUserModel sharedUsers = new DocumentSharedUserModel();
            sharedUsers.setDocumentId(documentId);
            sharedUsers.setUserId(rs.getLong("entity_id"));
            sharedUsers.setUserName(rs.getString("user_name"));
            sharedUsers.setUserType(rs.getString("user_type") != null
                    ? EntityType.fromString(rs.getString("user_type")).getDisplayName() : "");
            sharedUsers.setInitiatedBy(rs.getString("initiated_by"));
            sharedUsers.setAddedDate(rs.getDate("added_dt"));
            sharedUsers.setFirstName(rs.getString("first_name"));
            sharedUsers.setLastName(rs.getString("last_name"));
            sharedUsers.setEmailAddress(rs.getString("email_address"));
            return sharedUsers;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$34_aroundBody205$advice(Long documentId, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$34_aroundBody204(documentId, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final Boolean _lambda$35_aroundBody206(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // Any positive indicator gives true. Zero, negative values and SQL NULL, which getInt
            // reads as 0, all give false.
            return rs.getInt("sharing_security_ind") > 0;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same three-attempt retry, around the sharing indicator read.
     */
    private static final Object _lambda$35_aroundBody207$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$35_aroundBody206(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Reads document_id through the DAO's getLong helper rather than ResultSet.getLong directly.
     */
    private static final Long _lambda$36_aroundBody208(SharedDocumentDAO dao, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            return dao.getLong(rs, "document_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same three-attempt retry, around the document_id read.
     */
    private static final Object _lambda$36_aroundBody209$advice(SharedDocumentDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$36_aroundBody208(dao, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Same document_id mapping as the one above, kept as a separate copy.
     */
    private static final Long _lambda$37_aroundBody210(SharedDocumentDAO dao, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            return dao.getLong(rs, "document_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$37_aroundBody211$advice(SharedDocumentDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$37_aroundBody210(dao, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }
}
