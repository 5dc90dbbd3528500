package com.lorvoto.shared.modules.customfields;

import com.garvonia.util.GUID;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.customfields.dataaccess.BaseCustomFieldDAO;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.validation.ValidationErrorDTO;
import com.lorvoto.shared.validation.ValidationException;

import java.sql.Types;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;
import org.springframework.stereotype.Repository;

/**
 * Inserts custom field attributes and checks a client for dirty fields, sections and option lists.
 * Each database call runs inside a deadlock retry loop and SQL logging.
 */
@Repository
public class SharedCustomFieldUpdateDAO extends BaseCustomFieldDAO {
    private static JoinPoint.StaticPart ajc$tjp_62;
    private static JoinPoint.StaticPart ajc$tjp_64;
    private static JoinPoint.StaticPart ajc$tjp_66;
    private static JoinPoint.StaticPart ajc$tjp_68;
    private static JoinPoint.StaticPart ajc$tjp_70;
    private static JoinPoint.StaticPart ajc$tjp_114;
    private static JoinPoint.StaticPart ajc$tjp_115;
    private static JoinPoint.StaticPart ajc$tjp_116;
    private static JoinPoint.StaticPart ajc$tjp_117;

    // Runs the body, retrying up to three attempts in total when the database reports a deadlock.
    private static final Object hasUnpublishedChanges_aroundBody89$advice(SharedCustomFieldUpdateDAO ajc$this,
            Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int attempts = 0;
        while (true) {
            attempts++;
            try {
                // The primitive result is boxed because the advice returns Object for every
                // intercepted method.
                Object result = Conversions.booleanObject(hasUnpublishedChanges_aroundBody88(ajc$this, clientId,
                        joinPoint));
                // Success is logged only when an earlier attempt hit a deadlock.
                if (attempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                // The 250 ms pause runs before this check, so the third failed attempt also sleeps
                // before the exception is rethrown. attempts reads 1, 2, 3 on successive tries,
                // giving at most three attempts and 750 ms of sleeping.
                if (attempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final boolean hasUnpublishedFields_aroundBody90(SharedCustomFieldUpdateDAO ajc$this, Long clientId,
            JoinPoint point) {
        // COUNT always yields exactly one row, so queryForObject gets a single result even when
        // nothing is dirty.
        String QUERY = "SELECT COUNT (1) FROM V_CDATTR "
                + " WHERE CLIENT_ID = :lhClientId "
                + "   AND CONFIGID = :configId "
                + "   AND DIRTY = 1";

        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        // The query binds the value from getLHClientId, not the raw clientId, and filters by the
        // UNPUBLISHED config id.
        MapSqlParameterSource params = new MapSqlParameterSource("lhClientId", ajc$this.getLHClientId(clientId))
                .addValue("configId", PublishState.UNPUBLISHED.getConfigId());
        RowMapper<Integer> mapper = (rs, rowNum) -> {
            // Each row is mapped through its own join point handed to the deadlock retry advice;
            // the cast must match the type that advice returns for this query.
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_114, null, null, rs, Conversions.intObject(rowNum));
            return (Integer) _lambda$6_aroundBody153$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowPoint);
        };

        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_62, ajc$this, template, new Object[] {QUERY, params, mapper});
        Integer count;
        try {
            // logAfter sits in finally so the logging started here is closed even when the query
            // throws.
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            count = template.queryForObject(QUERY, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }

        // Any positive count, such as 1 or 12, reports unpublished fields; 0 reports none.
        return count > 0;
    }

    // Runs the body, retrying up to three attempts in total when the database reports a deadlock.
    private static final Object hasUnpublishedFields_aroundBody91$advice(SharedCustomFieldUpdateDAO ajc$this,
            Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int attempts = 0;
        while (true) {
            attempts++;
            try {
                Object result = Conversions.booleanObject(hasUnpublishedFields_aroundBody90(ajc$this, clientId,
                        joinPoint));
                if (attempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (attempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final boolean hasUnpublishedSections_aroundBody92(SharedCustomFieldUpdateDAO ajc$this, Long clientId,
            JoinPoint point) {
        // Sections are filtered by CONFIGTYPE against the enum name, while fields and option lists
        // filter by CONFIGID.
        String QUERY = "SELECT COUNT (1) FROM V_SECTION "
                + " WHERE CLIENT_ID = :lhClientId "
                + "   AND CONFIGTYPE = :configType "
                + "   AND DIRTY = 1";

        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("lhClientId", ajc$this.getLHClientId(clientId))
                .addValue("configType", PublishState.UNPUBLISHED.name());
        RowMapper<Integer> mapper = (rs, rowNum) -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_115, null, null, rs, Conversions.intObject(rowNum));
            return (Integer) _lambda$7_aroundBody155$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowPoint);
        };

        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_64, ajc$this, template, new Object[] {QUERY, params, mapper});
        Integer count;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            count = template.queryForObject(QUERY, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }

        return count > 0;
    }

    // Runs the body, retrying up to three attempts in total when the database reports a deadlock.
    private static final Object hasUnpublishedSections_aroundBody93$advice(SharedCustomFieldUpdateDAO ajc$this,
            Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int attempts = 0;
        while (true) {
            attempts++;
            try {
                Object result = Conversions.booleanObject(hasUnpublishedSections_aroundBody92(ajc$this, clientId,
                        joinPoint));
                if (attempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (attempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final boolean hasUnpublishedOptionLists_aroundBody94(SharedCustomFieldUpdateDAO ajc$this,
            Long clientId, JoinPoint point) {
        String QUERY = "SELECT COUNT (1) AS count FROM V_CDOPTIONLIST "
                + " WHERE CLIENT_ID = :lhClientId "
                + "   AND CONFIGID = :configId "
                + "   AND DIRTY = 1 ";

        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("lhClientId", ajc$this.getLHClientId(clientId))
                .addValue("configId", PublishState.UNPUBLISHED.getConfigId());
        // This mapper yields a Boolean rather than the count itself.
        RowMapper<Boolean> mapper = (rs, rowNum) -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_116, null, null, rs, Conversions.intObject(rowNum));
            return (Boolean) _lambda$8_aroundBody157$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowPoint);
        };

        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_66, ajc$this, template, new Object[] {QUERY, params, mapper});
        Boolean hasDirty;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            hasDirty = template.queryForObject(QUERY, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }

        // Boolean.TRUE.equals treats a null result as no unpublished option lists.
        return Boolean.TRUE.equals(hasDirty);
    }

    // Runs the body, retrying up to three attempts in total when the database reports a deadlock.
    private static final Object hasUnpublishedOptionLists_aroundBody95$advice(SharedCustomFieldUpdateDAO ajc$this,
            Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int attempts = 0;
        while (true) {
            attempts++;
            try {
                Object result = Conversions.booleanObject(hasUnpublishedOptionLists_aroundBody94(ajc$this, clientId,
                        joinPoint));
                if (attempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (attempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final void insertCommonAttributes_aroundBody96(SharedCustomFieldUpdateDAO ajc$this,
            SecurityContext user, CustomFieldDTO field, JoinPoint point) {
        // The client id comes from the caller's security context, not from the DTO.
        Long lhClientId = ajc$this.getLHClientId(user.getCurrentClientId());
        // ADMINISTERABLE and STDCONFIGFIELD are fixed at 1 and 0 in the SQL text, and VERSION and
        // LEGACY are bound as 0, so every row inserted here starts at version 0.
        String INSERT = "INSERT INTO V_CDATTR"
                + " (CLIENT_ID, GUID, NAME, CONFIGID, PARENTID, PARTNERID, VERSION, SORTSEQ,"
                + " ADMINISTERABLE, STDCONFIGFIELD, ACTIVE_OR_NULL, REQUIRED, SEARCHABLE,"
                + " LEGACY, COLUMNSPAN, INPUTDISPLAYWIDTH, DATATYPE, DEFAULTLABEL, DIRTY, HELP,"
                + " NOTES, INBOUNDEDINAME, OUTBOUNDEDINAME, ATTR_SET_ID) "
                + " VALUES (:lhClientId, :guid, :name, :configId, :parentId, :partnerId, :version, :sortSeq,"
                + " 1, 0, :active, :required, :searchable, :legacy, :columnSpan, :inputDisplayWidth,"
                + " :dataType, :defaultLabel, :dirty, :help, :notes, :inboundEdiName, :outboundEdiName, :attributeSetId)";

        KeyHolder keyHolder = new GeneratedKeyHolder();
        // The GUID is written back to the DTO before the insert, so the caller can read it
        // afterwards and a deadlock retry inserts the same value instead of generating a new one.
        if (field.getGuid() == null) {
            field.setGuid(GUID.generate().getString());
        }

        try {
            ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
            // dataType carries an explicit VARCHAR type so a null value still binds with a known
            // SQL type. attributeSetId comes from a separate query run while the parameters are
            // built, so that lookup happens before the insert and any failure in it stops the
            // insert.
            MapSqlParameterSource params = new MapSqlParameterSource()
                    .addValue("lhClientId", lhClientId)
                    .addValue("guid", field.getGuid())
                    .addValue("name", field.getName())
                    .addValue("configId", field.getPublishState().getConfigId())
                    .addValue("partnerId", field.getPartnerId())
                    .addValue("parentId", field.getParentAttrId())
                    .addValue("version", 0)
                    .addValue("sortSeq", field.getSortSequence())
                    .addValue("active", field.isActive())
                    .addValue("required", field.isRequired())
                    .addValue("searchable", field.isSearchable())
                    .addValue("legacy", 0)
                    .addValue("columnSpan", field.getColumnSpan())
                    .addValue("inputDisplayWidth", field.getInputDisplayWidth())
                    .addValue("dataType", field.getDataType(), Types.VARCHAR)
                    .addValue("defaultLabel", field.getDefaultLabel())
                    .addValue("dirty", field.isDirty())
                    .addValue("help", field.getHelp())
                    .addValue("notes", field.getNotes())
                    .addValue("inboundEdiName", field.getInboundEdiName())
                    .addValue("outboundEdiName", field.getOutboundEdiName())
                    .addValue("attributeSetId", ajc$this.getAttributeSetId(lhClientId, field));

            JoinPoint updatePoint = Factory.makeJP(ajc$tjp_68, ajc$this, template,
                    new Object[] {INSERT, params, keyHolder});
            try {
                SqlLogger.aspectOf().initializeSqlInfo(updatePoint);
                template.update(INSERT, params, keyHolder);
            } finally {
                SqlLogger.aspectOf().logAfter(updatePoint);
            }

            // Reached only when the insert succeeded; the generated key becomes the field's
            // attribute id.
            field.setAttrId(ajc$this.getGeneratedId(keyHolder));
        } catch (DuplicateKeyException e) {
            // Every duplicate-key violation on this insert is reported against the NAME field with
            // this message.
            throw new ValidationException(new ValidationErrorDTO(
                    CustomFieldValidationFields.NAME.getFieldId(), "Name must be unique : " + field.getName()));
        }
    }

    // Runs the body, retrying up to three attempts in total when the database reports a deadlock.
    private static final Object insertCommonAttributes_aroundBody97$advice(SharedCustomFieldUpdateDAO ajc$this,
            SecurityContext user, CustomFieldDTO field, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int attempts = 0;
        while (true) {
            attempts++;
            try {
                // A DuplicateKeyException is already turned into a ValidationException inside the
                // body, so it is never retried. A deadlock repeats the whole insert, and the GUID
                // set on the DTO by the first attempt is reused.
                insertCommonAttributes_aroundBody96(ajc$this, user, field, joinPoint);
                if (attempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return null;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (attempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final Long getAttributeSetId_aroundBody98(SharedCustomFieldUpdateDAO ajc$this, Long lhClientId,
            CustomFieldDTO field, JoinPoint point) {
        String QUERY = "SELECT ID FROM V_CDATTRSET "
                + " WHERE CLIENT_ID = :lhClientId "
                + " AND TYPE = :attributeSetType "
                + " AND CONFIGID = :configId";

        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        // The set is chosen by the field's data class and its publish state, so the field is
        // linked to the set under its own config id.
        MapSqlParameterSource params = new MapSqlParameterSource("lhClientId", lhClientId)
                .addValue("attributeSetType", AttributeSetType.fromDataClass(field.getDataClass()).getAttributeSetType())
                .addValue("configId", field.getPublishState().getConfigId());
        RowMapper<Long> mapper = (rs, rowNum) -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_117, null, null, rs, Conversions.intObject(rowNum));
            return (Long) _lambda$9_aroundBody159$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowPoint);
        };

        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_70, ajc$this, template, new Object[] {QUERY, params, mapper});
        Long attributeSetId;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            attributeSetId = template.queryForObject(QUERY, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }

        return attributeSetId;
    }

    // Runs the body, retrying up to three attempts in total when the database reports a deadlock.
    private static final Object getAttributeSetId_aroundBody99$advice(SharedCustomFieldUpdateDAO ajc$this,
            Long lhClientId, CustomFieldDTO field, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int attempts = 0;
        while (true) {
            attempts++;
            try {
                Object result = getAttributeSetId_aroundBody98(ajc$this, lhClientId, field, joinPoint);
                if (attempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (attempts > 2) {
                    throw ex;
                }
            }
        }
    }
}
