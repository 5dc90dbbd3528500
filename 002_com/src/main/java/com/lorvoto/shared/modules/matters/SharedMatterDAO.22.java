package com.lorvoto.shared.modules.matters;
import com.lorvoto.shared.enums.AnchorType;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.documents.DocumentDTO;
import com.lorvoto.shared.modules.documents.DocumentStatus;
import com.lorvoto.shared.modules.documents.DocumentTypeConverter;
import com.lorvoto.shared.modules.matters.dto.MatterContactDTO;
import com.lorvoto.shared.modules.matters.dto.MatterDTO;
import com.lorvoto.shared.modules.matters.dto.VendorDTO;
import java.sql.ResultSet;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.stereotype.Repository;

@Repository
public class SharedMatterDAO extends BaseDAO {

    // Retries the row mapping on deadlock, giving up after the third attempt
    private static final Object _lambda$24_aroundBody263$advice(ResultSet rs, int rowNum, JoinPoint thisCallSite, DeadLockRetryHandler retryHandler, ProceedingJoinPoint aroundCallSite) {
        // This counts calls, and the first call is attempt 1.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Each attempt re-reads the current row of rs. The mapper never moves the cursor,
                // so every attempt sees the same row.
                Object result = _lambda$24_aroundBody262(rs, rowNum, aroundCallSite);
                // Success is logged only when an earlier attempt deadlocked.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                // The 250 ms sleep comes before the attempt check, so the third failure also waits
                // before it is rethrown. Three failures therefore sleep 3 × 250 = 750 ms in total.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if (numAttempts > 2) {
                    // The original exception is rethrown after the third failure. Any other
                    // exception type escapes on the first attempt, with no retry and no sleep.
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Maps the identifying columns of a matter row, using the dao's getLong for each id column.
     */
    private static final Optional _lambda$25_aroundBody264(SharedMatterDAO dao, ResultSet rs, int rowNum, JoinPoint callSite) {
        try {
            MatterDTO matter = new MatterDTO();
            matter.setId(dao.getLong(rs, "matter_id"));
            matter.setGuid(rs.getString("matter_guid"));
            matter.setContactOfficeId(dao.getLong(rs, "contact_office_id"));
            matter.setMatterTypeId(dao.getLong(rs, "matter_type_id"));
            // Every row yields a present Optional, so absence can only come from a query with no
            // rows.
            return Optional.of(matter);
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Same three-attempt deadlock retry as above, around the matter identity mapper.
     */
    private static final Object _lambda$25_aroundBody265$advice(SharedMatterDAO dao, ResultSet rs, int rowNum, JoinPoint thisCallSite, DeadLockRetryHandler retryHandler, ProceedingJoinPoint aroundCallSite) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$25_aroundBody264(dao, rs, rowNum, aroundCallSite);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Maps one document row with its owner, lock, size and status details.
     */
    private static final DocumentDTO _lambda$26_aroundBody266(SharedMatterDAO dao, ResultSet rs, int rowNum, JoinPoint callSite) {
        try {
            DocumentDTO matterDocument = new DocumentDTO();
            matterDocument.setMatterId(dao.getLong(rs, "matter_id"));
            matterDocument.setId(dao.getLong(rs, "doc_id"));
            matterDocument.setBaseDocId(dao.getLong(rs, "base_doc_id"));
            matterDocument.setName(rs.getString("doc_name"));
            matterDocument.setDescription(rs.getString("doc_desc"));
            matterDocument.setCategoryDescription(rs.getString("category_desc"));
            matterDocument.setCategoryName(rs.getString("category_name"));
            matterDocument.setOwnerName(rs.getString("owner_name"));
            matterDocument.setOwnerId(dao.getLong(rs, "owner_id"));
            matterDocument.setOwnerAnchorType(AnchorType.toAnchorType(rs.getString("entity_type")));
            matterDocument.setAccessLevel(rs.getString("access_level"));
            matterDocument.setMimeType(rs.getString("mime_type"));
            matterDocument.setFileName(rs.getString("file_name"));
            matterDocument.setLastModified(rs.getTimestamp("mod_dt"));
            // This must stay after setMimeType and setFileName, because the type is computed from
            // those two fields as already set on the DTO.
            matterDocument.setDocumentType(DocumentTypeConverter.getDocumentType(matterDocument.getMimeType(), matterDocument.getFileName()));
            matterDocument.setSize(dao.getLong(rs, "size_bytes"));
            matterDocument.setFolderId(dao.getLong(rs, "folder_id"));
            matterDocument.setKeywords(rs.getString("key_words"));
            matterDocument.setLockedById(dao.getLong(rs, "locked_by_id"));
            // Blank or whitespace-only names become null, and other names lose surrounding spaces,
            // e.g. "  Smith " becomes "Smith".
            matterDocument.setLockedByName(StringUtils.isNotBlank(rs.getString("locked_by_name")) ? rs.getString("locked_by_name").trim() : null);
            matterDocument.setLockedOnDate(rs.getTimestamp("locked_on_date"));
            matterDocument.setStatus(DocumentStatus.toDocumentStatus(rs.getString("status_id")));
            return matterDocument;
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Same three-attempt deadlock retry as above, around the first document mapper.
     */
    private static final Object _lambda$26_aroundBody267$advice(SharedMatterDAO dao, ResultSet rs, int rowNum, JoinPoint thisCallSite, DeadLockRetryHandler retryHandler, ProceedingJoinPoint aroundCallSite) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$26_aroundBody266(dao, rs, rowNum, aroundCallSite);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Uses the same column mapping as the document mapper above, as a separate row mapper.
     */
    private static final DocumentDTO _lambda$27_aroundBody268(SharedMatterDAO dao, ResultSet rs, int rowNum, JoinPoint callSite) {
        try {
            DocumentDTO matterDocument = new DocumentDTO();
            matterDocument.setMatterId(dao.getLong(rs, "matter_id"));
            matterDocument.setId(dao.getLong(rs, "doc_id"));
            matterDocument.setBaseDocId(dao.getLong(rs, "base_doc_id"));
            matterDocument.setName(rs.getString("doc_name"));
            matterDocument.setDescription(rs.getString("doc_desc"));
            matterDocument.setCategoryDescription(rs.getString("category_desc"));
            matterDocument.setCategoryName(rs.getString("category_name"));
            matterDocument.setOwnerName(rs.getString("owner_name"));
            matterDocument.setOwnerId(dao.getLong(rs, "owner_id"));
            matterDocument.setOwnerAnchorType(AnchorType.toAnchorType(rs.getString("entity_type")));
            matterDocument.setAccessLevel(rs.getString("access_level"));
            matterDocument.setMimeType(rs.getString("mime_type"));
            matterDocument.setFileName(rs.getString("file_name"));
            matterDocument.setLastModified(rs.getTimestamp("mod_dt"));
            matterDocument.setDocumentType(DocumentTypeConverter.getDocumentType(matterDocument.getMimeType(), matterDocument.getFileName()));
            matterDocument.setSize(dao.getLong(rs, "size_bytes"));
            matterDocument.setFolderId(dao.getLong(rs, "folder_id"));
            matterDocument.setKeywords(rs.getString("key_words"));
            matterDocument.setLockedById(dao.getLong(rs, "locked_by_id"));
            matterDocument.setLockedByName(StringUtils.isNotBlank(rs.getString("locked_by_name")) ? rs.getString("locked_by_name").trim() : null);
            matterDocument.setLockedOnDate(rs.getTimestamp("locked_on_date"));
            matterDocument.setStatus(DocumentStatus.toDocumentStatus(rs.getString("status_id")));
            return matterDocument;
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Same three-attempt deadlock retry as above, around the second document mapper.
     */
    private static final Object _lambda$27_aroundBody269$advice(SharedMatterDAO dao, ResultSet rs, int rowNum, JoinPoint thisCallSite, DeadLockRetryHandler retryHandler, ProceedingJoinPoint aroundCallSite) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$27_aroundBody268(dao, rs, rowNum, aroundCallSite);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Vendor rows carry only the entity id and guid.
     */
    private static final VendorDTO _lambda$28_aroundBody270(SharedMatterDAO dao, ResultSet rs, int rowNum, JoinPoint callSite) {
        try {
            VendorDTO vendor = new VendorDTO();
            vendor.setId(dao.getLong(rs, "entity_id"));
            vendor.setGuid(rs.getString("entity_guid"));
            return vendor;
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Same three-attempt deadlock retry as above, around the vendor mapper.
     */
    private static final Object _lambda$28_aroundBody271$advice(SharedMatterDAO dao, ResultSet rs, int rowNum, JoinPoint thisCallSite, DeadLockRetryHandler retryHandler, ProceedingJoinPoint aroundCallSite) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$28_aroundBody270(dao, rs, rowNum, aroundCallSite);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Maps matter header details and currency for a single row.
     */
    private static final Optional _lambda$29_aroundBody272(ResultSet rs, int rowNum, JoinPoint callSite) {
        try {
            MatterDTO matter = new MatterDTO();
            matter.setClientCaseId(rs.getString("client_case_id"));
            matter.setMatterTitle(rs.getString("matter_title"));
            // These direct rs.getLong reads give 0, not null, when the column is NULL.
            matter.setContactOfficeId(rs.getLong("conatct_office_id"));
            matter.setMatterContactId(rs.getLong("matter_contact_id"));
            matter.setCurrencyId(rs.getString("currency_id"));
            matter.setCurrencyDescription(rs.getString("currency_desc"));
            return Optional.of(matter);
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Same three-attempt deadlock retry as above, around the matter header mapper.
     */
    private static final Object _lambda$29_aroundBody273$advice(ResultSet rs, int rowNum, JoinPoint thisCallSite, DeadLockRetryHandler retryHandler, ProceedingJoinPoint aroundCallSite) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$29_aroundBody272(rs, rowNum, aroundCallSite);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Reads one boolean flag per row.
     */
    private static final Boolean _lambda$30_aroundBody274(ResultSet rs, int rowNum, JoinPoint callSite) {
        try {
            // getBoolean gives false for SQL NULL, so a missing flag reads as no modify-fee event.
            return Boolean.valueOf(rs.getBoolean("has_modify_fee_event"));
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Same three-attempt deadlock retry as above, around the modify-fee flag mapper.
     */
    private static final Object _lambda$30_aroundBody275$advice(ResultSet rs, int rowNum, JoinPoint thisCallSite, DeadLockRetryHandler retryHandler, ProceedingJoinPoint aroundCallSite) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$30_aroundBody274(rs, rowNum, aroundCallSite);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final MatterContactDTO _lambda$31_aroundBody276(ResultSet rs, int rowNum, JoinPoint callSite) {
        try {
            MatterContactDTO matterContactDTO = new MatterContactDTO();
            // NULL lead or lf_visible reads as false, and NULL contact_id or category_id reads as
            // 0.
            matterContactDTO.setLead(rs.getBoolean("lead"));
            matterContactDTO.setParticipantRoleGuid(rs.getString("participant_role_guid"));
            matterContactDTO.setLawFirmVisible(rs.getBoolean("lf_visible"));
            matterContactDTO.setContactId(rs.getLong("contact_id"));
            matterContactDTO.setContactGuid(rs.getString("contact_guid"));
            matterContactDTO.setFirstName(rs.getString("first_name"));
            matterContactDTO.setLastName(rs.getString("last_name"));
            matterContactDTO.setEmailAddress(rs.getString("email_address"));
            matterContactDTO.setCategoryId(rs.getLong("category_id"));
            matterContactDTO.setCategoryName(rs.getString("category_name"));
            matterContactDTO.setCategoryDescription(rs.getString("category_desc"));
            return matterContactDTO;
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Same three-attempt deadlock retry as above, around the matter contact mapper.
     */
    private static final Object _lambda$31_aroundBody277$advice(ResultSet rs, int rowNum, JoinPoint thisCallSite, DeadLockRetryHandler retryHandler, ProceedingJoinPoint aroundCallSite) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$31_aroundBody276(rs, rowNum, aroundCallSite);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Returns only the matter type name for the row.
     */
    private static final String _lambda$32_aroundBody278(ResultSet rs, int rowNum, JoinPoint callSite) {
        try {
            return rs.getString("matter_type_name");
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Same three-attempt deadlock retry as above, around the matter type name mapper.
     */
    private static final Object _lambda$32_aroundBody279$advice(ResultSet rs, int rowNum, JoinPoint thisCallSite, DeadLockRetryHandler retryHandler, ProceedingJoinPoint aroundCallSite) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$32_aroundBody278(rs, rowNum, aroundCallSite);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    // True if any remaining row belongs to a matter other than the given one
    private static final Boolean _lambda$33_aroundBody280(Long matterId, ResultSet rs, JoinPoint callSite) {
        try {
            // The cursor is advanced before the first check, so the row it sat on when this is
            // called is never examined. Rows are consumed until the first one whose matter_id
            // differs, and the cursor is left on that row.
            do {
                if (!rs.next()) {
                    // Running out of rows means every row matched, and an empty result also gives
                    // false.
                    return false;
                }
            } while (matterId.equals(Long.valueOf(rs.getLong("matter_id"))));
            return true;
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }
}
