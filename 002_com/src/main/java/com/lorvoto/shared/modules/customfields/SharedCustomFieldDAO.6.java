package com.lorvoto.shared.modules.customfields;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.customdata.enums.CustomDataType;
import com.lorvoto.shared.modules.common.customdata.enums.CustomFieldType;
import com.lorvoto.shared.modules.customfields.dataaccess.BaseCustomFieldDAO;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.slf4j.Logger;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class SharedCustomFieldDAO extends BaseCustomFieldDAO {
    private static final Logger log;
    private static JoinPoint.StaticPart ajc$tjp_28;
    private static JoinPoint.StaticPart ajc$tjp_30;
    private static JoinPoint.StaticPart ajc$tjp_32;
    private static JoinPoint.StaticPart ajc$tjp_91;

    // Deadlock retry: up to three attempts, sleeping 250 ms after each lost deadlock
    private static final Object checkCustomDataUserVisibility_aroundBody47$advice(SharedCustomFieldDAO dao,
            FieldAssociations parentAssociations, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // The counter is local, so every call starts with a fresh budget of three attempts.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.booleanObject(checkCustomDataUserVisibility_aroundBody46(dao,
                        parentAssociations, joinPoint));
                // A success message is logged only when an earlier attempt lost a deadlock.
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
                // The sleep runs before this check, so a third lost deadlock still waits 250 ms
                // before it is rethrown. The worst case is three attempts and 750 ms of sleep in
                // total. Any other exception leaves the loop on the first attempt.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final CustomFieldDTO populateCustomField_aroundBody48(SharedCustomFieldDAO dao, ResultSet rs,
            JoinPoint point) {
        try {
            CustomFieldDTO customField = dao.fromCDAttrTable(new CustomFieldDTO(), rs);
            // This is read once and used for both the multi-select flag and the dynamic-select
            // flag, so the two always agree.
            boolean isDynamicSelect = rs.getBoolean("DYNAMICSELECT");
            customField.setAllowNone(rs.getBoolean("MONEY_ALLOW_NONE"));
            customField.setColumnSpan(rs.getInt("COLUMNSPAN"));
            customField.setDirty(rs.getBoolean("DIRTY"));
            customField.setLegacy(rs.getBoolean("LEGACY"));
            customField.setMaxPrecision(dao.getInteger(rs, "MAX_PRECISION"));
            customField.setMaxRows(dao.getInteger(rs, "TABLE_MAX_ROWS"));
            customField.setMaxScale(dao.getInteger(rs, "MAX_SCALE"));
            customField.setMinDisplayScale(dao.getInteger(rs, "MINDISPLAYSCALE"));
            customField.setMultiSelect(customField.getFieldType().isMultiSelect(isDynamicSelect));
            customField.setOptionListId(dao.getLong(rs, "OPTION_LIST_ID"));
            customField.setParentAttrId(dao.getLong(rs, "PARENTID"));
            customField.setPartnerId(dao.getLong(rs, "PARTNERID"));
            customField.setSortSequence(rs.getInt("SORTSEQ"));
            customField.setEnforceTabOrder(rs.getBoolean("ENFORCETABORDER"));
            customField.setDynamicSelect(isDynamicSelect);
            customField.setEcaId(dao.getLong(rs, "eca_id"));
            return customField;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object populateCustomField_aroundBody49$advice(SharedCustomFieldDAO dao, ResultSet rs,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = populateCustomField_aroundBody48(dao, rs, joinPoint);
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

    private static final CustomFieldDTO fromCDAttrTable_aroundBody50(SharedCustomFieldDAO dao,
            CustomFieldDTO customField, ResultSet rs, JoinPoint point) {
        try {
            // JDBC getBoolean and getInt return false and 0 for SQL NULL, so a NULL in these
            // columns is indistinguishable from a stored false or 0.
            customField.setActive(rs.getBoolean("ACTIVE"));
            customField.setAttrId(rs.getLong("ID"));
            customField.setDefaultDescription(rs.getString("DEFAULTDESCRIPTION"));
            customField.setDefaultLabel(rs.getString("DEFAULTLABEL"));
            customField.setGuid(rs.getString("GUID"));
            customField.setHelp(rs.getString("HELP"));
            customField.setName(rs.getString("NAME"));
            customField.setRequired(rs.getBoolean("REQUIRED"));
            customField.setSearchable(rs.getBoolean("SEARCHABLE"));
            // Enum.valueOf needs DATATYPE to match a constant name exactly. An unknown name throws
            // IllegalArgumentException, and a NULL throws NullPointerException. Both pass through
            // rethrow$.
            customField.setDataType(CustomDataType.valueOf(rs.getString("DATATYPE")));
            customField.setFieldType(CustomFieldType.fromString(rs.getString("SUB_TYPE")));
            customField.setInputDisplayWidth(dao.getInteger(rs, "INPUTDISPLAYWIDTH"));
            customField.setHeight(dao.getInteger(rs, "HEIGHT"));
            customField.setMaxLength(dao.getInteger(rs, "MAX_LENGTH"));
            customField.setMaxValue(dao.getBigDecimal(rs, "MAX_VALUE"));
            customField.setMinValue(dao.getBigDecimal(rs, "MIN_VALUE"));
            customField.setUnique(rs.getBoolean("IS_UNIQUE"));
            customField.setNotes(rs.getString("NOTES"));
            // When CONFIGID is NULL, getInt returns 0, so fromDbValue(0) is still called for
            // deleted rows.
            customField.setPublishState(PublishState.fromDbValue(rs.getInt("CONFIGID")));
            // A field counts as deleted only when CONFIGID is SQL NULL. Checking the result of
            // getInt would confuse NULL with a stored 0.
            customField.setDeleted(rs.getObject("CONFIGID") == null);
            customField.setInboundEdiName(rs.getString("INBOUNDEDINAME"));
            customField.setOutboundEdiName(rs.getString("OUTBOUNDEDINAME"));
            customField.setDirty(rs.getBoolean("DIRTY"));
            customField.setPartnerId(dao.getLong(rs, "PARTNERID"));
            return customField;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object fromCDAttrTable_aroundBody51$advice(SharedCustomFieldDAO dao,
            CustomFieldDTO customField, ResultSet rs, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = fromCDAttrTable_aroundBody50(dao, customField, rs, joinPoint);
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

    private static final CustomFieldSectionDTO createCustomFieldSection_aroundBody52(SharedCustomFieldDAO dao,
            ResultSet rs, JoinPoint point) {
        try {
            CustomFieldSectionDTO section = new CustomFieldSectionDTO();
            section.setAttrId(rs.getLong("SECTION_ID"));
            section.setPartnerId(dao.getLong(rs, "PARTNERID"));
            section.setDefault(rs.getBoolean("SECTION_DEFAULT"));
            section.setDirty(rs.getBoolean("DIRTY"));
            section.setName(rs.getString("SECTION_NAME"));
            section.setHelpText(rs.getString("SECTION_HELP"));
            section.setGuid(rs.getString("SECTION_GUID"));
            section.setSortSequence(rs.getInt("SECTION_SORTSEQ"));

            // Set location
            LocationDTO location = new LocationDTO(
                    Long.valueOf(rs.getLong("LOCATION_ID")),
                    rs.getString("LOCATION_GUID"),
                    rs.getString("LOCATION_TYPE"),
                    rs.getString("LOCATION_NAME")
            );
            section.setLocation(location);

            // Set publish state
            section.setPublishState(PublishState.valueOf(rs.getString("CONFIGTYPE")));

            return section;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object createCustomFieldSection_aroundBody53$advice(SharedCustomFieldDAO dao,
            ResultSet rs, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = createCustomFieldSection_aroundBody52(dao, rs, joinPoint);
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

    private static final List getCustomFieldValues_aroundBody54(SharedCustomFieldDAO dao, Long clientId,
            DataClass dataClass, Long objectId, boolean forceDisplayLabelForOptions, JoinPoint point) {
        // The row mapper fills this list as a side effect, and it is what gets returned. The list
        // that template.query returns is discarded.
        List values = new ArrayList<>();
        // The procedure's arguments are positional: data class, client id, the default, object id,
        // NULL, then the label flag. Reordering them changes the meaning.
        final String sql = "b_ucdf_by_entity_type_list " +
            ":dataClass, :clientId, default, :objectId, NULL, :forceDisplayLabelForOptions";

        // dataClass must not be null, since name() is called on it. The boolean is sent as 1 or 0.
        var keyHolder = new MapSqlParameterSource()
            .addValue("dataClass", dataClass.name())
            .addValue("clientId", clientId)
            .addValue("objectId", objectId)
            .addValue("forceDisplayLabelForOptions", forceDisplayLabelForOptions ? 1 : 0);

        RowMapper mapper = (rs, rowNum) -> dao._lambda$11(values, rs, rowNum);
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        // Join point handed to the SQL logging aspect around the query
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_28, dao, template, new Object[] {sql, keyHolder, mapper});
        try {
            // logAfter sits in finally, so the logging aspect is closed out even when the query
            // throws.
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            template.query(sql, keyHolder, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        return values;
    }

    private static final Object getCustomFieldValues_aroundBody55$advice(SharedCustomFieldDAO dao, Long clientId,
            DataClass dataClass, Long objectId, boolean forceDisplayLabelForOptions, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getCustomFieldValues_aroundBody54(dao, clientId, dataClass, objectId,
                        forceDisplayLabelForOptions, joinPoint);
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

    private static final List getEmptySectionsForDataClass_aroundBody56(SharedCustomFieldDAO dao, Long clientId,
            DataClass dataClass, JoinPoint point) {
        // Every Exception in this block, including a lost deadlock, is caught below and turned
        // into an empty list. The retry advice around this body therefore never sees a deadlock
        // from this query.
        try {
            // Get the AttributeSetType for this data class
            AttributeSetType attributeSetType = AttributeSetType.fromDataClass(dataClass);
            // Data classes without a default location have no sections to look up, so an empty
            // list is returned without querying.
            if (attributeSetType.getDefaultLocation() == null) {
                return Collections.emptyList();
            }
            String locationType = attributeSetType.getDefaultLocation().toString();

            // The LEFT JOIN combined with scda.SECTIONID IS NULL keeps only published sections in
            // this client's location of the given type that have no attributes linked. DISTINCT
            // collapses duplicate section rows.
            final String sql = "SELECT DISTINCT " +
                "l.ID as LOCATION_ID, " +
                "l.GUID as LOCATION_GUID, " +
                "l.NAME as LOCATION_NAME, " +
                "l.LOCATIONTYPE as LOCATION_TYPE, " +
                "s.ID as SECTION_ID, " +
                "s.PARTNERID, " +
                "s.CONFIGTYPE, " +
                "s.DIRTY, " +
                "s.GUID as SECTION_GUID, " +
                "s.NAME as SECTION_NAME, " +
                "s.SORTSEQ as SECTION_SORTSEQ, " +
                "s.DEF as SECTION_DEFAULT, " +
                "s.HELP as SECTION_HELP " +
                "FROM dbo.V_SECTION s " +
                "JOIN dbo.V_LOCATION l " +
                "ON s.LOCATIONID = l.ID " +
                "LEFT JOIN dbo.V_SECTIONCDATTR scda " +
                "ON s.ID = scda.SECTIONID " +
                "WHERE l.CLIENT_ID = :lhClientId " +
                "AND l.LOCATIONTYPE = :locationType " +
                "AND s.CONFIGTYPE = 'PUBLISHED' " +
                "AND scda.SECTIONID IS NULL";

            var keyHolder = new MapSqlParameterSource()
                .addValue("lhClientId", dao.getLHClientId(clientId))
                .addValue("locationType", locationType);

            RowMapper mapper = (rs, rowNum) -> dao._lambda$12(rs, rowNum);
            ReadWriteJdbcTemplate template = dao.jdbcTemplate;
            JoinPoint queryPoint = Factory.makeJP(ajc$tjp_30, dao, template, new Object[] {sql, keyHolder, mapper});
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
                return template.query(sql, keyHolder, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(queryPoint);
            }
        } catch (Exception e) {
            // Only the message is logged, without the stack trace. Callers cannot tell a failure
            // from a genuinely empty result.
            log.warn("Failed to load empty sections for dataClass={}: {}", dataClass, e.getMessage());
            return Collections.emptyList();
        }
    }

    private static final Object getEmptySectionsForDataClass_aroundBody57$advice(SharedCustomFieldDAO dao,
            Long clientId, DataClass dataClass, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getEmptySectionsForDataClass_aroundBody56(dao, clientId, dataClass, joinPoint);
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

    private static final List getCustomFieldsByOptionListIds_aroundBody58(SharedCustomFieldDAO dao, Long clientId,
            Set optionListIds, PublishState publishState, JoinPoint point) {
        // A null or empty set returns a new mutable list without querying. The collection
        // parameter is expanded into one placeholder per id, and an empty set would produce IN (),
        // which is not valid SQL.
        if (CollectionUtils.isEmpty(optionListIds)) {
            return new ArrayList<>();
        }

        final String sql = "SELECT ca.ID, ca.NAME, ca.GUID, coa.OPTION_LIST_ID " +
                "FROM V_CDOPTIONATTR coa " +
                "JOIN V_CDATTR ca ON coa.ID = ca.ID " +
                "WHERE coa.OPTION_LIST_ID IN (:optionListIds) " +
                "AND ca.CLIENT_ID = :lhClientId " +
                "AND ca.CONFIGID = :configId";

        // publishState must not be null, because getConfigId() is called on it.
        var keyHolder = new MapSqlParameterSource()
                .addValue("optionListIds", optionListIds)
                .addValue("lhClientId", dao.getLHClientId(clientId))
                .addValue("configId", publishState.getConfigId());

        // Each row is mapped through the deadlock retry advice
        RowMapper mapper = (rs, rowNum) -> {
            // The row join point has no this or target. Only the ResultSet and the boxed row
            // number are passed to it.
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_91, null, null, rs, Conversions.intObject(rowNum));
            // Each row is mapped inside its own retry advice. The query as a whole is run once
            // here and is not retried by this method.
            return (CustomFieldDTO) _lambda$13_aroundBody139$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowPoint);
        };
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_32, dao, template, new Object[] {sql, keyHolder, mapper});
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            // Unlike getCustomFieldValues, this returns the list built by template.query from the
            // mapper's results.
            return template.query(sql, keyHolder, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }
}
