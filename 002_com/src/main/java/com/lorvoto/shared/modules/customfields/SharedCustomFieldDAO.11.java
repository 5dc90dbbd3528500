package com.lorvoto.shared.modules.customfields;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.common.customdata.enums.CustomDataType;
import com.lorvoto.shared.modules.common.customdata.enums.CustomDataUserRole;
import com.lorvoto.shared.modules.customfields.dataaccess.BaseCustomFieldDAO;
import com.lorvoto.shared.security.SecurityContext;
import java.sql.ResultSet;
import java.util.List;
import java.util.Optional;
import org.apache.commons.lang3.StringUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.slf4j.Logger;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.stereotype.Repository;

/**
 * Repository for custom fields. Its row mappers and result-set handlers each run inside
 * DeadLockRetryHandler advice, which retries the body when a deadlock is reported.
 */
@Repository
public class SharedCustomFieldDAO extends BaseCustomFieldDAO {
    private static final Logger log;
    /**
     * Maps CustomDataType ordinals to the case numbers used in the value switch.
     */
    private static volatile int[] $SWITCH_TABLE$com$lxnx$shared$modules$common$customdata$enums$CustomDataType;
    private static JoinPoint.StaticPart ajc$tjp_103;

    /**
     * Maps one history row. The row's attrib_id and attrib_name replace the DTO's id and name only
     * when attrib_id is non-zero.
     */
    private static final CustomFieldHistoryDTO _lambda$1_aroundBody124(SharedCustomFieldDAO dao, ResultSet rs,
            int rowNum, JoinPoint point) {
        try {
            CustomFieldHistoryDTO customFieldHistoryDTO = dao.getCustomFieldHistoryDTO(rs);
            // getLong returns 0 for SQL NULL, so a null or zero attrib_id keeps the id and name
            // that getCustomFieldHistoryDTO set.
            if (rs.getLong("attrib_id") != 0L) {
                customFieldHistoryDTO.setId(rs.getLong("attrib_id"));
                customFieldHistoryDTO.setFieldName(rs.getString("attrib_name"));
            }
            return customFieldHistoryDTO;
        } catch (Throwable thrown) {
            // Every Throwable from the body, including SQLException from the column reads, goes
            // through rethrow$.
            throw rethrow$(thrown);
        }
    }

    // Runs the body, retrying after a deadlock for at most three attempts in total.
    private static final Object _lambda$1_aroundBody125$advice(SharedCustomFieldDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A retry runs the body again on the same ResultSet row, because the body never
                // moves the cursor.
                Object result = _lambda$1_aroundBody124(dao, rs, rowNum, joinPoint);
                // Success is logged only when it follows at least one deadlock.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                // The 250 ms pause comes before the attempt limit is checked, so it also runs
                // after the final failure. A call that deadlocks three times waits 750 ms in total
                // before the exception propagates.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                // Once a third attempt has deadlocked, the same exception is rethrown. Any other
                // exception is not caught here, so it propagates at once without a retry.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Maps one history row, adding the changed field, the old and new values, and an optional
     * context.
     */
    private static final CustomFieldHistoryDTO _lambda$2_aroundBody126(SharedCustomFieldDAO dao, ResultSet rs,
            int rowNum, JoinPoint point) {
        try {
            CustomFieldHistoryDTO customFieldHistoryDTO = dao.getCustomFieldHistoryDTO(rs);
            // A field_name that no CustomFieldHistoryField recognises gives an empty Optional, and
            // the DTO then gets no field.
            Optional<CustomFieldHistoryField> customFieldHistoryField = CustomFieldHistoryField.getFieldFromColumnName(rs.getString("field_name"));
            customFieldHistoryField.ifPresent(fieldHistoryField -> {
                CustomFieldHistoryDTO dto = customFieldHistoryDTO;
                CustomFieldHistoryField field = fieldHistoryField;
                // A join point is built per row with the DTO and field as arguments, so setting
                // the field goes through the same retry advice.
                JoinPoint point1 = Factory.makeJP(ajc$tjp_103, null, null, dto, field);
                _lambda$3_aroundBody163$advice(dto, field, point1, DeadLockRetryHandler.aspectOf(),
                        (ProceedingJoinPoint) point1);
            });
            customFieldHistoryDTO.setOldValue(rs.getString("old_value"));
            customFieldHistoryDTO.setNewValue(rs.getString("new_value"));
            // The context is set only when all three columns are non-blank. Otherwise
            // contextAction and contextItem keep whatever getCustomFieldHistoryDTO gave them.
            if (StringUtils.isNotBlank(rs.getString("context_type"))
                    && StringUtils.isNotBlank(rs.getString("context_action"))
                    && StringUtils.isNotBlank(rs.getString("context_item_name"))) {
                // For example, context_type "Matter" and context_action "Updated" give "Matter
                // Updated:".
                String contextAction = String.format("%s %s:", rs.getString("context_type"),
                        rs.getString("context_action"));
                customFieldHistoryDTO.setContextAction(contextAction);
                customFieldHistoryDTO.setContextItem(rs.getString("context_item_name"));
            }
            return customFieldHistoryDTO;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Runs the body, retrying after a deadlock for at most three attempts in total.
    private static final Object _lambda$2_aroundBody127$advice(SharedCustomFieldDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$2_aroundBody126(dao, rs, rowNum, joinPoint);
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

    // The first column name of each result set tells which part of the container it fills.
    private static final Object _lambda$4_aroundBody128(SharedCustomFieldDAO dao, CustomFieldContainer container,
            SecurityContext context, ResultSet resultSet, JoinPoint point) {
        try {
            // Column indexes start at 1. The first six identifiers must match case exactly, and
            // the rest ignore case. A result set whose name matches none is skipped without error.
            String resultSetIdentifier = resultSet.getMetaData().getColumnName(1);
            log.debug("Processing {} ", resultSetIdentifier);
            if ("SECTIONS".equals(resultSetIdentifier)) {
                dao.processSections(resultSet, container);
            } else if ("SECTION_ATTRIBUTES".equals(resultSetIdentifier)) {
                dao.processSectionAttributes(resultSet, container);
            } else if ("MATTER_TYPE_FIELD".equals(resultSetIdentifier)) {
                container.setMatterTypeForAttribute(dao.buildIdToStringMap(resultSet, "ATTR_ID",
                        "MATTER_TYPE_GUID"));
            } else if ("MATTER_TYPE_SECTION".equals(resultSetIdentifier)) {
                container.setMatterTypeToSection(dao.buildIdToStringMap(resultSet, "SECTION_ID",
                        "MATTER_TYPE_GUID"));
            } else if ("OFFICE_FIELD".equals(resultSetIdentifier)) {
                container.setDivisionOfficeForAttribute(dao.buildIdToStringMap(resultSet, "ATTR_ID", "OFFICE_GUID"));
            } else if ("OFFICE_SECTION".equals(resultSetIdentifier)) {
                container.setDivisionOfficeForSectionMap(dao.buildIdToStringMap(resultSet, "SECTION_ID",
                        "OFFICE_GUID"));
            } else if ("ROLE_FIELD".equalsIgnoreCase(resultSetIdentifier)) {
                container.setRoleForAttributeMap(dao.buildIdToStringMap(resultSet, "ATTR_ID", "ROLE"));
            } else if ("ROLE_SECTION".equalsIgnoreCase(resultSetIdentifier)) {
                container.setRoleForSectionMap(dao.buildIdToStringMap(resultSet, "SECTION_ID", "ROLE"));
            } else if ("PARTICIPANT_ROLE_FIELD".equalsIgnoreCase(resultSetIdentifier)) {
                container.setParticipantRoleForAttributeMap(dao.buildIdToStringMap(resultSet, "ATTR_ID",
                        "PARTICIPANT_ROLE_GUID"));
            } else if ("PARTICIPANT_ROLE_SECTION".equalsIgnoreCase(resultSetIdentifier)) {
                container.setParticipantRoleForSectionMap(dao.buildIdToStringMap(resultSet, "SECTION_ID",
                        "PARTICIPANT_ROLE_GUID"));
            } else if ("CONTACT_TYPE_FIELD".equalsIgnoreCase(resultSetIdentifier)) {
                container.setContactTypeForAttribute(dao.buildIdToStringMap(resultSet, "ATTR_ID",
                        "CONTACT_TYPE_GUID"));
            } else if ("CONTACT_TYPE_SECTION".equalsIgnoreCase(resultSetIdentifier)) {
                container.setContactTypeForSection(dao.buildIdToStringMap(resultSet, "SECTION_ID",
                        "CONTACT_TYPE_GUID"));
            } else if ("CUSTOM_FIELDS".equalsIgnoreCase(resultSetIdentifier)) {
                dao.processCustomFields(resultSet, container, context);
            }
            // The handler fills the container in place and always returns null.
            return null;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Runs the body, retrying after a deadlock for at most three attempts in total.
    private static final Object _lambda$4_aroundBody129$advice(SharedCustomFieldDAO dao, CustomFieldContainer container,
            SecurityContext context, ResultSet resultSet, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$4_aroundBody128(dao, container, context, resultSet, joinPoint);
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
     * Maps a CD attribute row, then sets the data class from ATTR_SET_TYPE.
     */
    private static final CustomFieldDTO _lambda$7_aroundBody130(SharedCustomFieldDAO dao, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            CustomFieldDTO customField = dao.fromCDAttrTable(new CustomFieldDTO(), rs);
            // ATTR_SET_TYPE must be present in every row this mapper reads.
            withDataClass(customField, rs.getString("ATTR_SET_TYPE"));
            return customField;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Runs the body, retrying after a deadlock for at most three attempts in total.
    private static final Object _lambda$7_aroundBody131$advice(SharedCustomFieldDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$7_aroundBody130(dao, rs, rowNum, joinPoint);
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
     * True when the field's user roles include the role's name.
     */
    private static final boolean _lambda$10_aroundBody132(FieldAssociations associations, CustomDataUserRole role,
            JoinPoint point) {
        // Roles are matched by enum constant name, so getUserRoles must hold names such as
        // role.name() returns, in the same case.
        return associations.getUserRoles().contains(role.name());
    }

    // Runs the body, retrying after a deadlock for at most three attempts in total.
    private static final Object _lambda$10_aroundBody133$advice(FieldAssociations associations, CustomDataUserRole role,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The boolean is boxed because the advice returns Object.
                Object result = Conversions.booleanObject(_lambda$10_aroundBody132(associations, role, joinPoint));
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
     * Maps one stored value row into a CustomFieldDTO and adds it to the caller's list.
     */
    private static final CustomFieldDTO _lambda$11_aroundBody134(SharedCustomFieldDAO dao, List list, ResultSet rs,
            int rowNum, JoinPoint point) {
        try {
            CustomFieldDTO customField = new CustomFieldDTO();
            // The value column is picked from data_type further down, and the other columns are
            // read the same way for every row.
            customField.setAttrId(rs.getLong("attrib_id"));
            customField.setName(rs.getString("attrib_name"));
            customField.setRowSequenceId(dao.getInteger(rs, "row_seq_id"));
            customField.setFieldId(rs.getLong("cd_field_id"));
            // valueOf throws for a data_type that matches no constant, and for null. That is not a
            // deadlock exception, so the row is not retried.
            CustomDataType dataType = CustomDataType.valueOf(rs.getString("data_type"));
            // The value column read depends on the field's data type
            switch ($SWITCH_TABLE$com$lxnx$shared$modules$common$customdata$enums$CustomDataType()[dataType.ordinal()]) {
                case 1:
                    customField.setValue(rs.getBoolean("boolean_value"));
                    break;
                case 2:
                    // Cases 2 and 3 read the same date_value column. Case 2 reads it as a Date and
                    // case 3 as a Timestamp.
                    customField.setValue(rs.getDate("date_value"));
                    break;
                case 3:
                    customField.setValue(rs.getTimestamp("date_value"));
                    break;
                case 6:
                case 7:
                    customField.setValue(rs.getBigDecimal("numeric_value"));
                    // Only MONEY looks up a currency, and only when a field id is present. The
                    // other type sharing this case gets the numeric value alone.
                    if (dataType == CustomDataType.MONEY && customField.getFieldId() != null) {
                        customField.setCurrencyCode(dao.getCurrencyForMoneyField(customField.getFieldId()));
                    }
                    break;
                case 8:
                    customField.setValue(rs.getString("guid"));
                    break;
                default:
                    customField.setValue(rs.getString("string_value"));
                    break;
            }
            // oldValue starts equal to the loaded value. The display value always comes from
            // string_value, whatever the data type.
            customField.setOldValue(customField.getValue());
            customField.setDisplayValue(rs.getString("string_value"));
            // Each mapped row is appended to the caller's list as well as returned.
            list.add(customField);
            // Each field's value is logged at info level, once per row.
            log.info("{} RowSeqId {} : {} ",
                    new Object[]{customField.getName(), customField.getRowSequenceId(), customField.getValue()});
            return customField;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Runs the body, retrying after a deadlock for at most three attempts in total.
    private static final Object _lambda$11_aroundBody135$advice(SharedCustomFieldDAO dao, List list, ResultSet rs,
            int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$11_aroundBody134(dao, list, rs, rowNum, joinPoint);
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

    private static final CustomFieldSectionDTO _lambda$12_aroundBody136(SharedCustomFieldDAO dao, ResultSet rs,
            int rowNum, JoinPoint point) {
        try {
            return dao.createCustomFieldSection(rs);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Runs the body, retrying after a deadlock for at most three attempts in total.
    private static final Object _lambda$12_aroundBody137$advice(SharedCustomFieldDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$12_aroundBody136(dao, rs, rowNum, joinPoint);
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
     * Maps the ID, NAME, GUID and OPTION_LIST_ID columns of a field row. It needs no DAO.
     */
    private static final CustomFieldDTO _lambda$13_aroundBody138(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            CustomFieldDTO field = new CustomFieldDTO();
            // getLong gives 0 for a NULL ID or OPTION_LIST_ID, so a missing value cannot be told
            // apart from zero.
            field.setAttrId(rs.getLong("ID"));
            field.setName(rs.getString("NAME"));
            field.setGuid(rs.getString("GUID"));
            field.setOptionListId(rs.getLong("OPTION_LIST_ID"));
            return field;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Runs the body, retrying after a deadlock for at most three attempts in total.
    private static final Object _lambda$13_aroundBody139$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$13_aroundBody138(rs, rowNum, joinPoint);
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
     * Builds a location from one row, then loads its unpublished sections.
     */
    private static final LocationDTO _lambda$14_aroundBody140(SharedCustomFieldDAO dao, Long clientId, ResultSet rs,
            int rowNum, JoinPoint point) {
        try {
            LocationDTO locationDTO = new LocationDTO();
            locationDTO.setLocationType(rs.getString("LOCATIONTYPE"));
            // TYPE is turned into an AttributeSetType through fromDbValue, not by enum name.
            locationDTO.setAttributeSetType(AttributeSetType.fromDbValue(rs.getString("TYPE")));
            locationDTO.setName(rs.getString("NAME"));
            locationDTO.setId(dao.getLong(rs, "ID"));
            locationDTO.setGuid(rs.getString("GUID"));
            // getSections is called once for each location row with the id just read, always for
            // the UNPUBLISHED state.
            locationDTO.setSections(dao.getSections(clientId, locationDTO.getId(), PublishState.UNPUBLISHED));
            return locationDTO;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
}
