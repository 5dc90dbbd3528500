package com.lorvoto.shared.modules.contacts;

import com.garvonia.util.GUID;
import com.lorvoto.shared.enums.PhoneType;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.contacts.dto.ContactChildParticipationDTO;
import com.lorvoto.shared.modules.contacts.dto.ContactDocumentDTO;
import com.lorvoto.shared.modules.contacts.dto.ContactDocumentHeaderDTO;
import com.lorvoto.shared.modules.contacts.dto.ContactHistoryDTO;
import com.lorvoto.shared.modules.contacts.dto.ContactLegalHoldRelationshipDTO;
import com.lorvoto.shared.modules.contacts.enums.ContactLegalHoldRelationshipStatus;
import com.lorvoto.shared.security.SecurityContext;

import java.sql.ResultSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.stereotype.Component;

/**
 * Spring component whose members turn single result-set rows into contact DTOs. Each mapper reads
 * only the current row and never moves the cursor, so the calling query decides which rows are
 * visited.
 */
@Component
public class ContactDAO extends BaseDAO {

    /**
     * Maps a category row. Both the type id and the GUID come from the category_* columns, unlike
     * the mapper below, which takes its id from "id".
     */
    private static final ContactTypeDTO _lambda$6_aroundBody90(ContactDAO dao, ResultSet rs, int rowNum,
            JoinPoint point) {
        // Catching Throwable lets the checked SQLException from the ResultSet getters leave a
        // method that declares no checked exceptions. Every failure goes through rethrow$.
        try {
            ContactTypeDTO type = new ContactTypeDTO();
            type.setName(rs.getString("category_name"));
            type.setDescription(rs.getString("category_desc"));
            type.setTypeGuid(GUID.valueOf(rs.getString("category_guid")));
            type.setTypeId(dao.getLong(rs, "category_id"));
            return type;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Retries the mapping after a deadlock; the third failure is rethrown.
    private static final Object _lambda$6_aroundBody91$advice(ContactDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // Counts every call to the mapper, including the first, so it is 1 during the first
        // attempt.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A retry maps the same row again with the same rowNum. This is sound only because
                // each attempt builds a fresh DTO and keeps nothing from a failed try.
                Object result = _lambda$6_aroundBody90(dao, rs, rowNum, joinPoint);
                // Success is logged only when an earlier attempt failed, so a first-time success
                // stays silent.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                // The 250 ms pause comes before the limit check, so the failure that is rethrown
                // has also waited. Three deadlocks in a row cost 3 × 250 = 750 ms of sleep before
                // the exception leaves.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                // With "> 2", attempts one and two are retried and the third is rethrown, so the
                // mapper runs at most three times. Any other exception skips this catch and leaves
                // on the first attempt.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Maps a contact-to-type row. The type id comes from the row's own "id" column and the GUID
     * from contact_type_guid, while name and description still come from the category columns.
     */
    private static final ContactTypeDTO _lambda$7_aroundBody92(ContactDAO dao, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            ContactTypeDTO type = new ContactTypeDTO();
            type.setContactId(dao.getLong(rs, "contact_id"));
            type.setTypeGuid(GUID.valueOf(rs.getString("contact_type_guid")));
            type.setClientId(dao.getLong(rs, "client_id"));
            // Here typeId holds the row id, not a category id. Code that compares type ids across
            // the two mappers must not mix them.
            type.setTypeId(dao.getLong(rs, "id"));
            type.setName(rs.getString("category_name"));
            type.setDescription(rs.getString("category_desc"));
            return type;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Retries the mapping after a deadlock; the third failure is rethrown.
    private static final Object _lambda$7_aroundBody93$advice(ContactDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$7_aroundBody92(dao, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final ContactDocumentHeaderDTO _lambda$8_aroundBody94(Long contactId, SecurityContext securityContext,
            ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // rs.getLong returns 0 for SQL NULL, so a null ID or FILESIZE reaches the DTO as 0
            // rather than null. The contact id comes from the caller and the anchor id from the
            // security context, so every row shares both.
            return new ContactDocumentHeaderDTO(rs.getString("DOCNAME"), rs.getString("DESCRIPTION"),
                    Long.valueOf(rs.getLong("ID")), rs.getLong("FILESIZE"), rs.getString("FILE_NAME"), contactId,
                    Long.valueOf(securityContext.getAnchorId()));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Retries the mapping after a deadlock; the third failure is rethrown.
    private static final Object _lambda$8_aroundBody95$advice(Long contactId, SecurityContext securityContext,
            ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$8_aroundBody94(contactId, securityContext, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final Long _lambda$9_aroundBody96(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // A SQL NULL in new_document_id comes back as 0, not null, because rs.getLong cannot
            // return null.
            return rs.getLong("new_document_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Retries the mapping after a deadlock; the third failure is rethrown.
    private static final Object _lambda$9_aroundBody97$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$9_aroundBody96(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final ContactPhoneDTO _lambda$10_aroundBody98(ContactDAO dao, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            ContactPhoneDTO phoneDTO = new ContactPhoneDTO();
            phoneDTO.setContactId(dao.getLong(rs, "CONTACT_ID"));
            phoneDTO.setPhoneId(dao.getLong(rs, "ID"));
            // The stored PHONETYPE text is converted through PhoneType.fromString. What comes out
            // for an unknown value depends on that method.
            phoneDTO.setPhoneType(PhoneType.fromString(rs.getString("PHONETYPE")));
            phoneDTO.setPhoneNumber(rs.getString("PHONENUMBER"));
            return phoneDTO;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Retries the mapping after a deadlock; the third failure is rethrown.
    private static final Object _lambda$10_aroundBody99$advice(ContactDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$10_aroundBody98(dao, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Fills only contact id, row id and GUID. Name, description and client id are left unset, so
     * later readers must not expect them from this mapper.
     */
    private static final ContactTypeDTO _lambda$11_aroundBody100(ContactDAO dao, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            ContactTypeDTO typeDTO = new ContactTypeDTO();
            typeDTO.setContactId(dao.getLong(rs, "CONTACT_ID"));
            typeDTO.setTypeId(dao.getLong(rs, "ID"));
            // The CONTACT_TYPE column is parsed as a GUID string, so its text must be in a form
            // GUID.valueOf accepts.
            typeDTO.setTypeGuid(GUID.valueOf(rs.getString("CONTACT_TYPE")));
            return typeDTO;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Retries the mapping after a deadlock; the third failure is rethrown.
    private static final Object _lambda$11_aroundBody101$advice(ContactDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$11_aroundBody100(dao, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Maps one legal-hold relationship row. status_id is read as a string and converted through
     * ContactLegalHoldRelationshipStatus.fromStatusId.
     */
    private static final ContactLegalHoldRelationshipDTO _lambda$12_aroundBody102(ContactDAO dao, ResultSet rs,
            int rowNum, JoinPoint point) {
        try {
            ContactLegalHoldRelationshipDTO relationship = new ContactLegalHoldRelationshipDTO();
            relationship.setLegalHoldCustodianRelationshipId(dao.getLong(rs,
                    "legal_hold_custodian_relationship_id"));
            relationship.setLegalHoldId(dao.getLong(rs, "legal_hold_id"));
            relationship.setTitle(rs.getString("title"));
            relationship.setLegalHoldStatus(ContactLegalHoldRelationshipStatus.fromStatusId(rs.getString("status_id")));
            // rs.getTimestamp returns null for SQL NULL, so any of the three dates may be null in
            // the DTO.
            relationship.setAssignedDate(rs.getTimestamp("assign_dt"));
            relationship.setReleasedDate(rs.getTimestamp("release_dt"));
            relationship.setLastNoticeSentDate(rs.getTimestamp("last_notice_sent_dt"));
            return relationship;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Retries the mapping after a deadlock; the third failure is rethrown.
    private static final Object _lambda$12_aroundBody103$advice(ContactDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$12_aroundBody102(dao, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    // Begin for Contact History
    private static final ContactHistoryDTO _lambda$13_aroundBody104(ContactDAO dao, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            ContactHistoryDTO historyEvents = new ContactHistoryDTO();
            historyEvents.setClientId(dao.getLong(rs, "client_id"));
            historyEvents.setEventDescription(rs.getString("event_contact_type"));
            historyEvents.setEventDate(rs.getTimestamp("dt"));
            historyEvents.setEntityName(rs.getString("display_name"));
            historyEvents.setEventComment(rs.getString("name"));
            return historyEvents;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Retries the mapping after a deadlock; the third failure is rethrown.
    private static final Object _lambda$13_aroundBody105$advice(ContactDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$13_aroundBody104(dao, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }
    // End for Contact History

    private static final ContactDocumentDTO _lambda$14_aroundBody106(SecurityContext securityContext, Long contactId,
            ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // This constructor takes the anchor id before the contact id, the reverse of the
            // header constructor's order. Swapping them still compiles if both are Long, so check
            // the parameter order when editing.
            ContactDocumentDTO document = new ContactDocumentDTO(rs.getString("DOCNAME"), rs.getString("DESCRIPTION"),
                    Long.valueOf(rs.getLong("ID")), rs.getLong("FILESIZE"), rs.getString("FILE_NAME"),
                    Long.valueOf(securityContext.getAnchorId()), contactId);
            // Reads the whole FILECONTENTS value into one byte array, so memory grows with file
            // size. A SQL NULL gives a null array.
            document.setFileContents(rs.getBytes("FILECONTENTS"));
            return document;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Retries the mapping after a deadlock; the third failure is rethrown.
    private static final Object _lambda$14_aroundBody107$advice(SecurityContext securityContext, Long contactId,
            ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$14_aroundBody106(securityContext, contactId, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Each of the four flags reads false when its column is SQL NULL, because rs.getBoolean cannot
     * return null. A NULL therefore looks the same as an explicit false.
     */
    private static final ContactChildParticipationDTO _lambda$15_aroundBody108(ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            ContactChildParticipationDTO childParticipation = new ContactChildParticipationDTO();
            childParticipation.setMatterParticipant(rs.getBoolean("matter_part"));
            childParticipation.setInContactField(rs.getBoolean("cd_value"));
            childParticipation.setLegalHoldCustodian(rs.getBoolean("lh_custodian"));
            childParticipation.setLegalHoldEventResource(rs.getBoolean("lh_event_resource"));
            return childParticipation;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Retries the mapping after a deadlock; the third failure is rethrown.
    private static final Object _lambda$15_aroundBody109$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$15_aroundBody108(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    // Contact Status
    private static final String _lambda$16_aroundBody110(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return rs.getString("STATUS");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
}
