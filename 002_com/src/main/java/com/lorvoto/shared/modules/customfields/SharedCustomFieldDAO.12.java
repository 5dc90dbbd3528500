package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.enums.CustomFieldEvent;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.common.customdata.enums.CustomFieldType;
import com.lorvoto.shared.modules.customfields.dataaccess.BaseCustomFieldDAO;
import com.lorvoto.shared.security.SecurityContext;
import java.sql.ResultSet;
import java.util.Set;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.stereotype.Repository;

/**
 * Repository for shared custom field data. Each row-mapping body below is paired with an advice
 * method that runs it inside the same deadlock retry loop, so a change to the retry rules has to
 * be repeated in every advice method.
 */
@Repository
public class SharedCustomFieldDAO extends BaseCustomFieldDAO {

    // Deadlock retry advice: runs the body, retrying after a short sleep; gives up after the third attempt.
    private static final Object _lambda$14_aroundBody141$advice(SharedCustomFieldDAO ajc$this, Long locationId, ResultSet rs,
            int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Counts attempts from 1. The check after the sleep rethrows once this reaches 3, so the
        // body runs at most three times.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A retry calls the body again with the same ResultSet and rowNum, so it re-reads
                // the current row and does not advance the cursor.
                Object result = _lambda$14_aroundBody140(ajc$this, locationId, rs, rowNum, joinPoint);
                // Logged only when an earlier attempt in this call failed. A first-try success
                // logs nothing.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                // Every failed attempt is logged at error level, including ones that a later retry
                // recovers from.
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                // The sleep comes before the attempt check, so the last failure also waits. In the
                // worst case there are three failures and 3 × 250 ms = 750 ms of sleeping before
                // the exception reaches the caller.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                // The original exception is rethrown, not a wrapper, so callers see the same type
                // and message as the third failure.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final CustomFieldSectionDTO _lambda$15_aroundBody142(SharedCustomFieldDAO ajc$this, ResultSet rs,
            int rowNum, JoinPoint point) {
        // The ResultSet and helper calls can throw checked exceptions that this signature does not
        // declare. Any Throwable is therefore routed through rethrow$, and its result is thrown.
        try {
            return ajc$this.createCustomFieldSection(rs);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same retry loop as above, wrapped around the section mapping through
     * createCustomFieldSection.
     */
    private static final Object _lambda$15_aroundBody143$advice(SharedCustomFieldDAO ajc$this, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$15_aroundBody142(ajc$this, rs, rowNum, joinPoint);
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
     * Maps a row to its NAME column. A SQL NULL comes back as a null String.
     */
    private static final String _lambda$16_aroundBody144(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return rs.getString("NAME");
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static final Object _lambda$16_aroundBody145$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$16_aroundBody144(rs, rowNum, joinPoint);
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
     * PARTNERID is read as a nullable id.
     */
    private static final Long _lambda$17_aroundBody146(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // JDBC getLong returns 0 for SQL NULL, so a NULL column and a stored 0 both become
            // null here. Example: NULL gives null, 0 gives null, 42 gives 42. The column is read a
            // second time only when it is non-zero.
            return rs.getLong("PARTNERID") == 0L ? null : Long.valueOf(rs.getLong("PARTNERID"));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static final Object _lambda$17_aroundBody147$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$17_aroundBody146(rs, rowNum, joinPoint);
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

    private static final String _lambda$18_aroundBody148(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return rs.getString("NAME");
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static final Object _lambda$18_aroundBody149$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$18_aroundBody148(rs, rowNum, joinPoint);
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
     * Collects ids into the caller's set. The Boolean result comes from set.add and is false when
     * the id is already present, so duplicate rows are dropped.
     */
    private static final Boolean _lambda$19_aroundBody150(SharedCustomFieldDAO ajc$this, Set set, ResultSet rs,
            int rowNum, JoinPoint point) {
        try {
            // The same set instance is passed on every retry attempt, so ids added for earlier
            // rows stay in it.
            return set.add(ajc$this.getLong(rs, "id"));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static final Object _lambda$19_aroundBody151$advice(SharedCustomFieldDAO ajc$this, Set set, ResultSet rs,
            int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$19_aroundBody150(ajc$this, set, rs, rowNum, joinPoint);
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
     * Plain getLong is autoboxed here, so a NULL location_id becomes 0L and never null. This
     * differs from the getLong(rs, ...) helper used in other mappers.
     */
    private static final Long _lambda$20_aroundBody152(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return rs.getLong("location_id");
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static final Object _lambda$20_aroundBody153$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$20_aroundBody152(rs, rowNum, joinPoint);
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
     * ATTRID is read the same way, so a NULL column yields 0L rather than null.
     */
    private static final Long _lambda$21_aroundBody154(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return rs.getLong("ATTRID");
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static final Object _lambda$21_aroundBody155$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$21_aroundBody154(rs, rowNum, joinPoint);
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
     * Same mapping as the other location_id reader. NULL yields 0L.
     */
    private static final Long _lambda$22_aroundBody156(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return rs.getLong("location_id");
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static final Object _lambda$22_aroundBody157$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$22_aroundBody156(rs, rowNum, joinPoint);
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
     * Builds one unpublished custom field entity per row. The security context is needed only to
     * resolve the initiated_by column into a display value.
     */
    private static final UnpublishedCustomFieldEntity _lambda$23_aroundBody158(SharedCustomFieldDAO ajc$this,
            SecurityContext context, ResultSet rs, int rowNum, JoinPoint point) {
        try {
            UnpublishedCustomFieldEntity entity = new UnpublishedCustomFieldEntity();
            entity.setId(rs.getLong("id"));
            entity.setName(rs.getString("name"));
            entity.setConfigId(rs.getString("config_id"));
            // object_type is converted without a null check. The optional enum columns below are
            // checked, and those fields stay unset when the column is NULL.
            entity.setObjectType(AttributeSetType.fromDbValue(rs.getString("object_type")));
            String eventTypeValue = rs.getString("event_type");
            // A NULL event_type leaves the event type unset instead of passing null to
            // getEnumFromEventType.
            if (eventTypeValue != null) {
                entity.setEventType(CustomFieldEvent.getEnumFromEventType(eventTypeValue));
            }
            // The initiated_by id is first looked up as a name through the context. The result is
            // then combined with user_type to produce the stored value.
            entity.setInitiatedBy(ajc$this.getInitiatedByValue(ajc$this.getNameForLHEntityWithExternalId(context,
                    ajc$this.getLong(rs, "initiated_by")), rs.getString("user_type"), context));
            entity.setModifiedDate(rs.getTimestamp("modified_date"));
            String sourceTypeValue = rs.getString("source_type");
            // A NULL source_type leaves the source type unset. The section filter below then
            // treats that row as not a section.
            if (sourceTypeValue != null) {
                entity.setSourceType(SourceType.fromString(sourceTypeValue));
            }
            entity.setParentId(ajc$this.getLong(rs, "parent_id"));
            String sectionTypeValue = rs.getString("section_type");
            // The same null guard applies to section_type before SectionType.fromString.
            if (sectionTypeValue != null) {
                entity.setSectionType(SectionType.fromString(sectionTypeValue));
            }
            String fieldTypeValue = rs.getString("field_type");
            // field_type is matched by description, not by name. It is skipped when NULL.
            if (fieldTypeValue != null) {
                entity.setFieldType(CustomFieldType.fromDescription(fieldTypeValue));
            }
            return entity;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static final Object _lambda$23_aroundBody159$advice(SharedCustomFieldDAO ajc$this, SecurityContext context,
            ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$23_aroundBody158(ajc$this, context, rs, rowNum, joinPoint);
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
     * Calling equals on the constant keeps this null-safe: an entity with no source type gives
     * false instead of throwing.
     */
    private static final boolean _lambda$24_aroundBody160(UnpublishedCustomFieldEntity e, JoinPoint point) {
        return SourceType.SECTION.equals(e.getSourceType());
    }

    private static final Object _lambda$24_aroundBody161$advice(UnpublishedCustomFieldEntity e, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The body returns a primitive boolean, but the advice returns Object, so the
                // value is boxed through Conversions.booleanObject.
                Object result = Conversions.booleanObject(_lambda$24_aroundBody160(e, joinPoint));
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
     * Copies the history field's display name onto the DTO. The only effect is on the DTO passed
     * in.
     */
    private static final void _lambda$3_aroundBody162(CustomFieldHistoryDTO dto,
            CustomFieldHistoryField fieldHistoryField, JoinPoint point) {
        dto.setFieldName(fieldHistoryField.getDisplayName());
    }

    private static final Object _lambda$3_aroundBody163$advice(CustomFieldHistoryDTO dto,
            CustomFieldHistoryField fieldHistoryField, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The body is void, so the advice always returns null after it completes. A retry
                // sets the same field name again, which leaves the DTO unchanged.
                _lambda$3_aroundBody162(dto, fieldHistoryField, joinPoint);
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
