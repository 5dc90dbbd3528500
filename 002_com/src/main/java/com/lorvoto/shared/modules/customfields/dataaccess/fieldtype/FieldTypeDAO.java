/*
 * Base class for the DAOs that each store one group of custom field types. A subclass names a
 * table and a value column, and the insert, update and delete of a value run plain SQL against
 * them, scoped by the client id that getLHClientId derives from the user's current client. Value
 * inserts and updates also queue a ChangeLogDTO on the caller's ChangeLogQueue when isDirty sees
 * the value differ from its old value, and getChangeLogValue renders both sides of that entry. The
 * conversion, validation and definition hooks accept everything or do nothing here, so a type
 * overrides only the steps it needs, using the container and option helpers for the definition
 * rows.
 */
package com.lorvoto.shared.modules.customfields.dataaccess.fieldtype;

import com.lorvoto.shared.exception.InvalidOptionException;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.common.customdata.enums.CustomFieldType;
import com.lorvoto.shared.modules.customfields.ChangeLogDTO;
import com.lorvoto.shared.modules.customfields.ChangeLogQueue;
import com.lorvoto.shared.modules.customfields.CustomFieldDTO;
import com.lorvoto.shared.modules.customfields.OptionService;
import com.lorvoto.shared.modules.customfields.OptionValueDTO;
import com.lorvoto.shared.modules.customfields.RevisionType;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.validation.ValidationErrorDTO;

import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;

/**
 * Stores the values and definitions of the custom field types it names. A value lives in
 * getTableName() (CLIENT_ID, CD_ATTR_ID, ID, getColumnName()), ID being the field id; subclasses
 * override what their type stores otherwise. CustomFieldStorageStrategyFactory indexes the beans by
 * getCustomFieldTypes().
 */
public abstract class FieldTypeDAO extends BaseDAO {

    /**
     * Set by Spring injection, and getOptionValue resolves options through it, so it is null in an
     * instance built outside the container.
     */
    @Autowired
    protected OptionService optionService;

    /**
     * A set, so one subclass may serve several field types.
     */
    public abstract Set<CustomFieldType> getCustomFieldTypes();

    protected abstract String getTableName();

    protected abstract String getColumnName();

    public void insertFieldValue(ChangeLogQueue changeLogQueue, SecurityContext user, CustomFieldDTO field) {
        // The value row is always written, but the change log entry only when the value changed;
        // on a new field whose old value is null, any non-null value counts as a change and is
        // logged as ADD.
        String sql = "INSERT INTO %s (CLIENT_ID, CD_ATTR_ID, ID, %s) VALUES (:clientId, :attrId, :id, :value)".formatted(getTableName(), getColumnName());
        log.debug(sql);
        jdbcTemplate.update(sql, new MapSqlParameterSource("clientId", getLHClientId(user.getCurrentClientId()))
                .addValue("attrId", field.getAttrId()).addValue("id", field.getFieldId()).addValue("value", field.getValue()));
        if (isDirty(user, field)) {
            addChangeLog(user, changeLogQueue, field).setRevisionType(RevisionType.ADD);
        }
    }

    public void updateFieldValue(ChangeLogQueue changeLogQueue, SecurityContext user, CustomFieldDTO field) {
        // Nothing is written when the value is unchanged: with value 5 and old value 5, isDirty is
        // false and only the info line is logged.
        if (isDirty(user, field)) {
            // Matches on client and field id only, so every value row of that field for the client
            // takes the new value.
            String sql = "UPDATE %s SET %s = :value WHERE CLIENT_ID = :clientId AND ID = :fieldId".formatted(getTableName(), getColumnName());
            log.debug("{} : {}", field.getName(), sql);
            jdbcTemplate.update(sql, new MapSqlParameterSource("clientId", getLHClientId(user.getCurrentClientId()))
                    .addValue("value", field.getValue()).addValue("fieldId", field.getFieldId()));
            addChangeLog(user, changeLogQueue, field).setRevisionType(RevisionType.MOD);
        } else {
            log.info("{} Value did not change", field.getName());
        }
    }

    public void deleteFieldValue(SecurityContext user, CustomFieldDTO field) {
        // Unlike insert and update, a delete queues no change log entry and needs no
        // ChangeLogQueue.
        String sql = "DELETE FROM %s WHERE CLIENT_ID = :clientId AND ID = :fieldId".formatted(getTableName());
        log.debug(sql);
        jdbcTemplate.update(sql, new MapSqlParameterSource("clientId", getLHClientId(user.getCurrentClientId()))
                .addValue("fieldId", field.getFieldId()));
    }

    public boolean isDirty(SecurityContext user, CustomFieldDTO field) {
        // Objects.equals treats two nulls as equal and null against any value as a change; the
        // user argument is unused here, and overrides receive it.
        return !Objects.equals(field.getValue(), field.getOldValue());
    }

    public boolean convertFieldValue(SecurityContext user, CustomFieldDTO field, List<ValidationErrorDTO> validationErrors) {
        // The default accepts every value as it is and adds no validation errors; a type that must
        // parse or check its input overrides this and validateFieldValue.
        return true;
    }

    public boolean validateFieldValue(SecurityContext user, CustomFieldDTO field, List<ValidationErrorDTO> validationErrors) {
        return true;
    }

    /**
     * The definition hooks do nothing by default, so a type with no definition rows of its own
     * needs no override; one that has them can use the container and option helpers below.
     */
    public void validateFieldDefinition(SecurityContext user, CustomFieldDTO field, List<ValidationErrorDTO> validationErrors) {
    }

    public void insertFieldDefinition(SecurityContext user, CustomFieldDTO field, Long revisionId) {
    }

    public void updateFieldDefinition(SecurityContext user, long attrId, CustomFieldDTO field, Long revisionId) {
    }

    /**
     * Runs before a definition is updated; a type that must adjust the field first overrides it.
     */
    public void beforeUpdate(CustomFieldDTO field) {
    }

    protected String getChangeLogValue(SecurityContext user, CustomFieldDTO field, Object value) {
        // Keeps null as null and otherwise takes the String.valueOf text, so Integer 42 is logged
        // as "42".
        return value == null ? null : String.valueOf(value);
    }

    /**
     * Queues a change of the field's value from its old value; the caller sets the revision type.
     */
    protected ChangeLogDTO addChangeLog(SecurityContext user, ChangeLogQueue changeLogQueue, CustomFieldDTO field) {
        ChangeLogDTO changeLog = new ChangeLogDTO();
        // The data class and user come from the queue, so every entry queued on one queue shares
        // them.
        changeLog.setDataClass(changeLogQueue.getDataClass());
        changeLog.setUserId(changeLogQueue.getLhUserId());
        changeLog.setField(field);
        // Both old and new values pass through getChangeLogValue, so an override renders the two
        // sides alike.
        changeLog.setOldValue(getChangeLogValue(user, field, field.getOldValue()));
        changeLog.setNewValue(getChangeLogValue(user, field, field.getValue()));
        changeLogQueue.addChangeLog(changeLog);
        return changeLog;
    }

    protected void insertContainerReference(Long lhClientId, Long attrId, Long revisionId) {
        jdbcTemplate.update("INSERT INTO V_CDCONTAINERATTR (CLIENT_ID, ID) VALUES (:lhClientId, :attrId)",
                new MapSqlParameterSource("lhClientId", lhClientId).addValue("attrId", attrId));
    }

    /**
     * The container row only names the attribute, so an update adds it when it is missing.
     */
    protected void updateContainerReference(Long lhClientId, long attrId, Long revisionId) {
        MapSqlParameterSource source = new MapSqlParameterSource("lhClientId", lhClientId).addValue("attrId", attrId);
        // COUNT(1) returns one row even when nothing matches, so queryForObject does not throw
        // here; the null check covers a null count.
        Integer count = jdbcTemplate.queryForObject(
                "SELECT COUNT(1) FROM V_CDCONTAINERATTR WHERE CLIENT_ID = :lhClientId AND ID = :attrId", source, Integer.class);
        if (count == null || count == 0) {
            // A count of 0 inserts the row; a count of 1 or more leaves the table as it is.
            insertContainerReference(lhClientId, attrId, revisionId);
        }
    }

    protected void insertOptionFieldDefinition(SecurityContext user, CustomFieldDTO field, Long revisionId) {
        // The client is taken from the user's current client, as in the value methods.
        jdbcTemplate.update("INSERT INTO V_CDOPTIONATTR (CLIENT_ID, ID, OPTION_LIST_ID) VALUES (:lhClientId, :attrId, :optionListId)",
                new MapSqlParameterSource("lhClientId", getLHClientId(user.getCurrentClientId()))
                        .addValue("attrId", field.getAttrId()).addValue("optionListId", field.getOptionListId()));
    }

    protected void updateOptionFieldDefinition(SecurityContext user, long attrId, CustomFieldDTO field, Long revisionId) {
        // Matches on client and attribute id, so it changes nothing when the attribute has no
        // option row, where updateContainerReference would insert one.
        jdbcTemplate.update("UPDATE V_CDOPTIONATTR SET OPTION_LIST_ID = :optionListId WHERE CLIENT_ID = :lhClientId AND ID = :attrId",
                new MapSqlParameterSource("lhClientId", getLHClientId(user.getCurrentClientId()))
                        .addValue("attrId", attrId).addValue("optionListId", field.getOptionListId()));
    }

    /**
     * Finds an option of the list by guid or label; none is an InvalidOptionException.
     */
    protected OptionValueDTO getOptionValue(SecurityContext user, Long optionListId, String label) {
        OptionValueDTO optionValue = optionService.getOptionValue(user, optionListId, label);
        // A null from the service becomes the exception, so callers never receive null.
        if (optionValue == null) {
            throw new InvalidOptionException("Invalid option value: " + label);
        }
        return optionValue;
    }
}
