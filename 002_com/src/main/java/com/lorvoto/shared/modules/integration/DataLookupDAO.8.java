package com.lorvoto.shared.modules.integration;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.common.entity.EntityType;
import com.lorvoto.shared.modules.matters.MatterType;

import java.sql.ResultSet;
import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.stereotype.Repository;

/**
 * Every row mapper and result extractor here runs inside the same deadlock retry loop. A body is
 * tried at most three times, with a 250 ms pause after each deadlock, and any other exception
 * leaves on the first attempt.
 */
@Repository
public class DataLookupDAO extends BaseDAO {

    /**
     * Maps a custom field data row.
     */
    private static final CustomFieldDataDTO _lambda$8_aroundBody116(ResultSet rs, int rowNum, JoinPoint point) {
        // Every column is read by label, so the query must select each of these names. A missing
        // one fails this row.
        try {
            CustomFieldDataDTO ucdf = new CustomFieldDataDTO();
            ucdf.setObjectId(rs.getLong("object_id"));
            ucdf.setAttributeId(rs.getLong("attrib_id"));
            ucdf.setAttributeName(rs.getString("attrib_name"));
            // data_type must be non-null, because the NUMERIC test below calls equals on it. A
            // null value fails the whole row through rethrow$.
            ucdf.setDataType(rs.getString("data_type"));
            // numeric fields may carry a more specific numeric type
            if (rs.getString("data_type").equals("NUMERIC") && rs.getString("numeric_type") != null) {
                // For example, data_type NUMERIC with numeric_type X ends as X. With numeric_type
                // NULL it stays NUMERIC, and any other data_type is kept as read.
                ucdf.setDataType(rs.getString("numeric_type"));
            }
            ucdf.setCdFieldId(rs.getLong("cd_field_id"));
            ucdf.setInboundEDIName(rs.getString("inbound_edi_name"));
            ucdf.setOutboundEDIName(rs.getString("outbound_edi_name"));
            ucdf.setStringValue(rs.getString("string_value"));
            ucdf.setDateValue(rs.getTimestamp("date_value"));
            ucdf.setNumericValue(rs.getBigDecimal("numeric_value"));
            // Only 1 counts as true. The values 0 and 2, and SQL NULL (which getInt reads as 0),
            // all give false.
            ucdf.setBooleanValue(rs.getInt("boolean_value") == 1);
            ucdf.setOptionTypeValue(rs.getString("option_value"));
            ucdf.setOptionTypeName(rs.getString("option_name"));
            // getLong reads SQL NULL as 0, so a missing multi_valued or row_seq_id arrives as 0,
            // not null.
            ucdf.setMultiValued(rs.getLong("multi_valued"));
            ucdf.setRowSeqId(rs.getLong("row_seq_id"));
            return ucdf;
        } catch (Throwable thrown) {
            // Any failure, checked or not, is passed to rethrow$ and whatever it returns is
            // thrown. This is why the mapper bodies declare no checked exceptions.
            throw rethrow$(thrown);
        }
    }

    /**
     * Runs the body again after a deadlock, pausing 250 ms, and gives up after the third attempt.
     */
    private static final Object _lambda$8_aroundBody117$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // Only DeadlockLoserDataAccessException is caught below. Any other exception from the body
        // reaches the caller at once, without a pause or a second attempt.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$8_aroundBody116(rs, rowNum, joinPoint);
                // This is logged only when an earlier attempt hit a deadlock, so a success on the
                // first try leaves no log line.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                // This holds the exception from the current attempt, so the caller sees the third
                // deadlock rather than the first.
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                // The 250 ms pause comes before this check, so the third deadlock also waits
                // before its exception is thrown. The worst case is three runs of the body and 750
                // ms of pauses.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * This maps each row to its login_id, and rowNum is not read.
     */
    private static final String _lambda$9_aroundBody118(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return rs.getString("login_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * This follows the same retry rule as the custom field advice: three attempts, with 250 ms
     * after each deadlock.
     */
    private static final Object _lambda$9_aroundBody119$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$9_aroundBody118(rs, rowNum, joinPoint);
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
     * Builds a map of matter type id to matter type.
     */
    private static final Map _lambda$10_aroundBody120(DataLookupDAO dao, ResultSet rs, JoinPoint point) {
        try {
            // Matter types are keyed by id as read with getLong, so callers look them up with Long
            // keys.
            Map matterTypes = new HashMap<>();
            while (rs.next()) {
                MatterType matterType = new MatterType();
                matterType.setId(rs.getLong("matter_type_id"));
                // The parent id goes through the BaseDAO getLong helper, while every other id in
                // this row is read with rs.getLong.
                matterType.setParentId(dao.getLong(rs, "parent_matter_type_id"));
                matterType.setLevelNumber(rs.getInt("level_num"));
                matterType.setGuid(rs.getString("matter_type_guid"));
                matterType.setName(rs.getString("matter_type_name"));
                // The display name is read from the same matter_type_name column as the name.
                matterType.setDisplayName(rs.getString("matter_type_name"));
                matterType.setActive(dao.getBooleanFromCharFlag(rs.getString("active_ind")));
                matterType.setParentActiveInd(dao.getBooleanFromCharFlag(rs.getString("parent_active_ind")));
                matterType.setSortSequenceNumber(rs.getShort("sort_seq"));
                matterType.setAnchorId(rs.getLong("anchor_matter_type_id"));
                matterType.setOwnerEntityName(rs.getString("owner_entity_name"));
                matterType.setOwnerEntityType(EntityType.fromString(rs.getString("owner_entity_type")));
                // rs.getLong turns SQL NULL into 0 before boxing, so neither id is ever null and
                // equals below cannot throw.
                Long entityId = rs.getLong("owner_entity_id");
                Long parentEntityId = rs.getLong("parent_owner_entity_id");
                matterType.setOwnerEntityId(entityId);
                matterType.setParentOwnerEntityId(parentEntityId);
                // Boxed Longs compare by value here. Owner 42 and parent owner 42 give true. Two
                // NULL owner ids, both read as 0, also give true.
                matterType.setParentAtSameEntityLevel(entityId.equals(parentEntityId));
                // The map is keyed by matter_type_id, so a repeated id replaces the MatterType
                // built from the earlier row.
                matterTypes.put(rs.getLong("matter_type_id"), matterType);
            }
            return matterTypes;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * The whole extractor is the unit that is retried, using the same three-attempt, 250 ms rule.
     */
    private static final Object _lambda$10_aroundBody121$advice(DataLookupDAO dao, ResultSet rs,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$10_aroundBody120(dao, rs, joinPoint);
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
     * This maps each row to its matter_guid, and rowNum is not read.
     */
    private static final String _lambda$11_aroundBody122(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return rs.getString("matter_guid");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$11_aroundBody123$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$11_aroundBody122(rs, rowNum, joinPoint);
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
     * A NULL matter_id maps to 0, because getLong reads NULL as 0.
     */
    private static final Long _lambda$12_aroundBody124(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return rs.getLong("matter_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$12_aroundBody125$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$12_aroundBody124(rs, rowNum, joinPoint);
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
     * A NULL client_id maps to 0, because getLong reads NULL as 0.
     */
    private static final Long _lambda$13_aroundBody126(ResultSet resultSet, int i, JoinPoint point) {
        try {
            return resultSet.getLong("client_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$13_aroundBody127$advice(ResultSet resultSet, int i, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$13_aroundBody126(resultSet, i, joinPoint);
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
     * Returns the matter id of the first row, or null when there is none.
     */
    private static final Long _lambda$14_aroundBody128(ResultSet resultSet, JoinPoint point) {
        try {
            // Only the first row is read, and any further rows are ignored.
            if (resultSet.next()) {
                // A NULL matter_id returns 0 here, because getLong reads NULL as 0. Null is
                // returned only when there is no row at all.
                return resultSet.getLong("matter_id");
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * This follows the same retry rule, and a null result from the body is returned as is.
     */
    private static final Object _lambda$14_aroundBody129$advice(ResultSet resultSet, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$14_aroundBody128(resultSet, joinPoint);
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
     * Builds a map of lower-cased law firm office name to office id.
     */
    private static final Map _lambda$15_aroundBody130(ResultSet rs, JoinPoint point) {
        try {
            // Office ids are keyed by lower-cased name, so a lookup must lower-case its name the
            // same way to match.
            Map lawFirms = new HashMap<>();
            while (rs.next()) {
                // The key is lower-cased with the default locale, so offices whose names differ
                // only in case share one entry and the last row wins. A NULL lfo_name throws here
                // and fails the whole map.
                lawFirms.put(rs.getString("lfo_name").toLowerCase(), rs.getLong("lfo_id"));
            }
            return lawFirms;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$15_aroundBody131$advice(ResultSet rs, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$15_aroundBody130(rs, joinPoint);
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
     * Only the office id, firm entity id and guid are set, and NULL ids arrive as 0.
     */
    private static final LawFirmOfficeDTO _lambda$16_aroundBody132(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            LawFirmOfficeDTO lawFirmOffice = new LawFirmOfficeDTO();
            lawFirmOffice.setId(rs.getLong("law_firm_office_id"));
            lawFirmOffice.setFirmId(rs.getLong("law_firm_entity_id"));
            lawFirmOffice.setGuid(rs.getString("law_firm_office_guid"));
            return lawFirmOffice;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$16_aroundBody133$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$16_aroundBody132(rs, rowNum, joinPoint);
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
     * Tells whether the fee structure entry has the given description.
     */
    private static final boolean _lambda$17_aroundBody134(String s, Map.Entry feeStructure, JoinPoint point) {
        // A null s never matches. An entry whose value is null throws here before any comparison
        // is made.
        return ((String) feeStructure.getValue()).equals(s);
    }

    /**
     * This follows the same retry rule, with description passed to the body as s.
     */
    private static final Object _lambda$17_aroundBody135$advice(String description, Map.Entry feeStructure,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The boolean is boxed because the advice hands back Object.
                Object result = Conversions.booleanObject(_lambda$17_aroundBody134(description, feeStructure, joinPoint));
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
     * Builds a map of fee structure id to its description.
     */
    private static final Map _lambda$19_aroundBody136(ResultSet rs, JoinPoint point) {
        try {
            // Fee structure descriptions are keyed by id, and a NULL id is stored under 0.
            Map feeStructures = new HashMap<>();
            while (rs.next()) {
                // A repeated fee_structure_id keeps the description from the last such row.
                feeStructures.put(rs.getLong("fee_structure_id"), rs.getString("fee_structure_desc"));
            }
            return feeStructures;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$19_aroundBody137$advice(ResultSet rs, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$19_aroundBody136(rs, joinPoint);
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
}
