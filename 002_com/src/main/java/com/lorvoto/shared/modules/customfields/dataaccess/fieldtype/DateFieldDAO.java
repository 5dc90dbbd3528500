/*
 * Stores and converts values of date-only and date-time custom fields. convertFieldValue turns an
 * epoch-millisecond number or text into a java.util.Date on the field; text that does not parse
 * records a validation error and returns false. getChangeLogValue renders a value as an
 * epoch-millisecond string, and getTableName and getColumnName name the V_CDDATEFIELD table and
 * its DATEVALUE column. Creating a field definition adds one row to V_CDDATEATTR.
 */
package com.lorvoto.shared.modules.customfields.dataaccess.fieldtype;

import com.google.common.collect.Sets;
import com.lorvoto.shared.enums.ErrorCode;
import com.lorvoto.shared.modules.common.customdata.enums.CustomFieldType;
import com.lorvoto.shared.modules.customfields.CustomFieldDTO;
import com.lorvoto.shared.modules.customfields.LegacyDataUtils;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.util.CLDateUtils;
import com.lorvoto.shared.validation.ValidationErrorDTO;
import com.lorvoto.shared.validation.ValidationUtil;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class DateFieldDAO extends FieldTypeDAO {

    private static final String DEFAULT_DAY_FORMAT = "M/d/yyyy";

    private static final String DEFAULT_DAY_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    private static final DateTimeFormatter DEFAULT_DAY_FORMATTER = DateTimeFormatter.ofPattern(DEFAULT_DAY_FORMAT);

    private static final DateTimeFormatter DEFAULT_DAY_TIME_FORMATTER = DateTimeFormatter.ofPattern(DEFAULT_DAY_TIME_FORMAT);

    @Override
    public Set<CustomFieldType> getCustomFieldTypes() {
        // One DAO serves both date field types; they differ only in how validateDate treats a
        // timestamp string.
        return Sets.immutableEnumSet(CustomFieldType.DATEONLY, CustomFieldType.DATETIME);
    }

    @Override
    protected String getChangeLogValue(SecurityContext user, CustomFieldDTO field, Object value) {
        // A value that toDate cannot turn into a Date, such as null or an Integer, gives a null
        // change-log value.
        Date date = toDate(value);

        return date == null ? null : String.valueOf(date.getTime());
    }

    private Date toDate(Object value) {
        Date date = null;
        if (value instanceof String) {
            String dateValue = (String) value;
            // Exactly ten characters goes to the legacy system-format parser, while any other
            // length, including a short form like "3/5/2024", goes to CLDateUtils.parseDate. This
            // split differs from the length <= 10 rule in convertFieldValue.
            if (dateValue.length() == 10){
                date = LegacyDataUtils.parseSystemDateFormat(dateValue);
            }else{
                date =  CLDateUtils.parseDate(dateValue);
            }

        } else if (value instanceof Long) {
            date = new Date((Long) value);
        }else if (value instanceof Date){
            date = (Date)value;
        }
        return date;
    }

    @Override
    protected String getTableName() {
        return "V_CDDATEFIELD";
    }

    @Override
    protected String getColumnName() {
        return "DATEVALUE";
    }

    @Override
    public void insertFieldDefinition(SecurityContext user, CustomFieldDTO field, Long revisionId) {
        // The client id is mapped through getLHClientId before it is stored, so the row is keyed
        // by that mapped id rather than the session's raw client id.
        Long lhClientId = getLHClientId(user.getCurrentClientId());
        // Only the client and attribute ids are written; a date definition stores no format or
        // other settings here.
        String sql = "INSERT INTO V_CDDATEATTR (CLIENT_ID, ID)  VALUES (:lhClientId, :attrId)";
        MapSqlParameterSource source = new MapSqlParameterSource("lhClientId", lhClientId).
                addValue("attrId", field.getAttrId());
        jdbcTemplate.update(sql, source);
    }

    @Override
    public void updateFieldDefinition(SecurityContext user, long attrId, CustomFieldDTO field, Long revisionId) {

    }

    @Override
    public void validateFieldDefinition(SecurityContext user, CustomFieldDTO field, List<ValidationErrorDTO> validationErrors) {
    }

    @Override
    public boolean convertFieldValue(SecurityContext user, CustomFieldDTO field, List<ValidationErrorDTO> validationErrors) {
        Object value = field.getValue();
        // A Long is taken as epoch milliseconds. Any other type, such as null or an existing Date,
        // passes through unchanged and counts as valid.
        if (value instanceof Long) {
            field.setValue(new Date((Long) value));
        }  else if (value instanceof String) {
            String dateValue = String.valueOf(value);
            // Length picks the pattern: "3/5/2024" (8 chars) and "12/31/2024" (10 chars) use
            // M/d/yyyy, while "2024-03-05T23:30:00.000Z" (24 chars) uses the timestamp pattern.
            return dateValue.length() <= 10
                    ? validateDate(DEFAULT_DAY_FORMAT, DEFAULT_DAY_FORMATTER, field, validationErrors)
                    : validateDate(DEFAULT_DAY_TIME_FORMAT, DEFAULT_DAY_TIME_FORMATTER, field, validationErrors);
        }
        return true;
    }

    /**
     * With the day pattern, LocalDate.parse keeps only the date. With the timestamp pattern a
     * DATETIME field keeps the time of day: "2024-03-05T23:30:00.000Z" becomes 23:30 UTC on March
     * 5, the literal 'Z' being read as UTC; a DATEONLY field keeps only the date.
     */
    private boolean validateDate(String dateFormat, DateTimeFormatter dateFormatter, CustomFieldDTO field, List<ValidationErrorDTO> validationErrors) {
        String date = String.valueOf(field.getValue());

        try {
            // The check compares formatter identity, so it holds only for the shared
            // DEFAULT_DAY_TIME_FORMATTER instance.
            if (dateFormatter == DEFAULT_DAY_TIME_FORMATTER && field.getFieldType() == CustomFieldType.DATETIME) {
                field.setValue(Date.from(LocalDateTime.parse(date, dateFormatter).toInstant(ZoneOffset.UTC)));
                return true;
            }
            LocalDate localDate = LocalDate.parse(date, dateFormatter);
            // Midnight is taken in the JVM's default zone, so the stored instant for the same day
            // depends on the server's time zone setting.
            field.setValue(Date.from(localDate.atStartOfDay(ZoneId.systemDefault()).toInstant()));
            return true;
        } catch (DateTimeParseException e) {
            // On a parse failure the field keeps its raw string value, and the error message
            // quotes both that text and the pattern it failed against.
            ValidationUtil.addValidationError(
                    ValidationUtil.validationField(field),
                    "Invalid date '%s' for format '%s'".formatted(date, dateFormat),
                    ErrorCode.INVALID_DATE_VALUE,
                    validationErrors);
        }
        return false;
    }
}
