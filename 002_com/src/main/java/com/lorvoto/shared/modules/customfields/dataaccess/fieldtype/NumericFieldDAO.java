/*
 * Persists and checks values and definitions for numeric custom fields. Values arrive as Strings,
 * numbers or BigDecimals: convertFieldValue turns Strings into BigDecimal, validateFieldValue
 * checks bounds and scale, and isDirty compares against the old value. Definitions are
 * range-checked by validateFieldDefinition and then written to V_CDNUMERICATTR by
 * insertFieldDefinition or updateFieldDefinition. Every definition write is followed by an audit
 * row under the given revision id. All SQL runs through the inherited jdbcTemplate, keyed by the
 * LH client id looked up from the user's current client.
 */
package com.lorvoto.shared.modules.customfields.dataaccess.fieldtype;

import com.google.common.collect.Sets;
import com.lorvoto.shared.modules.common.customdata.enums.CustomFieldType;
import com.lorvoto.shared.modules.customfields.CustomFieldDTO;
import com.lorvoto.shared.modules.customfields.CustomFieldValidationFields;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.validation.ValidationErrorDTO;

import java.math.BigDecimal;
import java.util.List;
import java.util.Set;

import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

import static com.lorvoto.shared.enums.ErrorCode.INVALID_NUMERIC_VALUE;
import static com.lorvoto.shared.enums.ErrorCode.VALIDATION_ERROR;
import static com.lorvoto.shared.validation.ValidationUtil.addValidationError;
import static com.lorvoto.shared.validation.ValidationUtil.validateBetween;
import static com.lorvoto.shared.validation.ValidationUtil.validateMaxValue;
import static com.lorvoto.shared.validation.ValidationUtil.validateMinValue;
import static com.lorvoto.shared.validation.ValidationUtil.validationField;

@Repository
public class NumericFieldDAO extends FieldTypeDAO {

    @Override
    public Set<CustomFieldType> getCustomFieldTypes() {
        // The set holds only NUMERIC, so this DAO answers for that single field type.
        return Sets.immutableEnumSet(CustomFieldType.NUMERIC);
    }

    @Override
    public boolean isDirty(SecurityContext user, CustomFieldDTO field) {
        // A null new value is dirty only if an old value existed, so null to null counts as
        // unchanged.
        if (field.getValue() == null) {
            return field.getOldValue() != null;
        } else {
            BigDecimal newBigDecimal = toBigDecimal(field.getValue());
            // compareTo ignores scale, so 1.0 against 1.00 gives 0 and is not dirty, whereas
            // BigDecimal.equals would treat them as different.
            return field.getOldValue() == null || newBigDecimal.compareTo(toBigDecimal(field.getOldValue())) != 0;
        }
    }

    /**
     * Only Double, Long, Integer and BigDecimal are mapped. Any other type, including a String not
     * yet passed through convertFieldValue, becomes zero, so conversion must come first for checks
     * to see the real number.
     */
    private BigDecimal toBigDecimal(Object value) {
        if (value instanceof Double) {
            return BigDecimal.valueOf((Double) value);
        } else if (value instanceof Long) {
            return BigDecimal.valueOf((Long) value);
        } else if (value instanceof Integer) {
            return BigDecimal.valueOf((Integer) value);
        } else if (value instanceof BigDecimal) {
            return (BigDecimal) value;
        } else {
            return BigDecimal.ZERO;
        }
    }

    @Override
    protected String getTableName() {
        return "V_CDNUMERICFIELD";
    }

    @Override
    protected String getColumnName() {
        return "NUMERICVALUE";
    }

    @Override
    public void validateFieldDefinition(SecurityContext user, CustomFieldDTO field, List<ValidationErrorDTO> validationErrors) {

        // Display width must be from 1 to 256. Decimal places are checked against 0 to 6 only when
        // a max scale is set.
        validateBetween(validationField(field, CustomFieldValidationFields.DISPLAY_WIDTH),
                field.getInputDisplayWidth(), 1, 256, validationErrors);

        if (field.getMaxScale() != null) {
            validateBetween(validationField(field, CustomFieldValidationFields.DECIMAL_PLACES),
                    field.getMaxScale(), 0, 6, validationErrors);
        }
    }


    @Override
    public boolean validateFieldValue(SecurityContext user, CustomFieldDTO field, List<ValidationErrorDTO> validationErrors) {

        // The error count is recorded first so the result can reflect only errors this call adds,
        // not ones already in the shared list.
        int initialNumberOfValidationErrors = validationErrors.size();

        // A null value skips every check and is valid.
        if (field.getValue() == null) {
            return true;
        }

        BigDecimal value = toBigDecimal(field.getValue());

        BigDecimal minValue = field.getMinValue();
        if (minValue != null) {
            // Division by 100 always terminates, so the unscaled divide cannot throw. For example,
            // a stored minimum of 50 becomes 0.5.
            if (field.getFieldType() == CustomFieldType.PERCENTAGE) {
                // Convert from integer back to 0-1 range
                minValue = minValue.divide(BigDecimal.valueOf(100));
            }
            validateMinValue(validationField(field), value, minValue, VALIDATION_ERROR, validationErrors);
        }

        BigDecimal maxValue = field.getMaxValue();
        if (maxValue != null) {
            if (field.getFieldType() == CustomFieldType.PERCENTAGE) {
                // Convert from integer back to 0-1 range
                maxValue = maxValue.divide(BigDecimal.valueOf(100));
            }
            validateMaxValue(validationField(field), value, maxValue, VALIDATION_ERROR, validationErrors);
        }

        // Example: 3.1400 has two decimal places after trailing zeros are stripped, so it passes
        // when max scale is 2 and fails when it is 1.
        if (field.getMaxScale() != null && getDecimalPlaces(value) > field.getMaxScale()) {
            addValidationError(validationField(field), "%s decimal places exceeds %d.".formatted(
                    field.getDefaultLabel(), field.getMaxScale()), validationErrors);
        }

        // True only when none of the min, max or scale checks added an error.
        if (validationErrors.size() == initialNumberOfValidationErrors) {
            return true;
        }

        return false;
    }

    private int getDecimalPlaces(BigDecimal value) {
        // Stripping zeros first keeps 2.50 from counting as two places. toPlainString avoids
        // exponent form, so 1200, which strips to 1.2E+3, prints as "1200" with no dot and counts
        // 0.
        String total = value.stripTrailingZeros().toPlainString();
        int dot = total.indexOf(".");
        if (dot < 0) {
            return 0;
        } else {
            // Example: "1.23" has its dot at index 1 and length 4, giving 4 - 1 - 1 = 2.
            return total.length() - dot - 1;
        }

    }

    @Override
    public void insertFieldDefinition(SecurityContext user, CustomFieldDTO field, Long revisionId) {

        // Get LHCLIENT from CLIENT
        final Long lhClientId = getLHClientId(user.getCurrentClientId());


        // Add a new field attribute
        final String sql = "INSERT INTO V_CDNUMERICATTR (CLIENT_ID, ID, NUMERICTYPE, MINVALUE, MAXVALUE, MAXPRECISION, MAXSCALE, " +
                "MINDISPLAYSCALE) "
                + " VALUES (:lhClientId, :attrId, :numericType, :minValue, :maxValue, :maxPrecision, :maxScale, :minDisplayScale)";

        // numericType is stored as null for plain NUMERIC fields and as the type's database value
        // otherwise.
        final MapSqlParameterSource namedParameters = new MapSqlParameterSource("lhClientId", lhClientId)
                .addValue("attrId", field.getAttrId())
                .addValue("numericType", field.getFieldType() == CustomFieldType.NUMERIC ? null : field.getFieldType().getDbValue())
                .addValue("minValue", field.getMinValue())
                .addValue("maxValue", field.getMaxValue())
                .addValue("maxPrecision", field.getMaxPrecision())
                .addValue("maxScale", field.getMaxScale())
                .addValue("minDisplayScale", field.getMinDisplayScale());


        jdbcTemplate.update(sql, namedParameters);

        // The audit row is written after the insert and carries the same min, max, scale and
        // precision values.
        audit(lhClientId, field, revisionId);
    }

    @Override
    public void updateFieldDefinition(SecurityContext user, long attrId, CustomFieldDTO field, Long revisionId) {
        // Get LHCLIENT from CLIENT
        final Long lhClientId = getLHClientId(user.getCurrentClientId());

        // Only the bounds, precision and scale change here; the numeric type and min display scale
        // set at insert stay as they were.
        final String sql = "UPDATE V_CDNUMERICATTR SET " +
                "MINVALUE = :minValue , " +
                "MAXVALUE = :maxValue , " +
                "MAXPRECISION = :maxPrecision , " +
                "MAXSCALE = :maxScale " +
                "WHERE CLIENT_ID = :lhClientId AND ID = :attrId";

        // The row is matched by the attrId parameter, while the audit below uses
        // field.getAttrId().
        final MapSqlParameterSource namedParameters = new MapSqlParameterSource("lhClientId", lhClientId)
                .addValue("attrId", attrId)
                .addValue("minValue", field.getMinValue())
                .addValue("maxValue", field.getMaxValue())
                .addValue("maxScale", field.getMaxScale())
                .addValue("maxPrecision", field.getMaxPrecision());

        jdbcTemplate.update(sql, namedParameters);

        audit(lhClientId, field, revisionId);

    }

    /**
     * Shared by insert and update, so each definition change adds one row to V_CDNUMERICATTR_AUD
     * under revisionId.
     */
    private void audit(Long lhClientId, CustomFieldDTO field, Long revisionId) {
        final String sql = "INSERT INTO V_CDNUMERICATTR_AUD (CLIENT_ID, ID, REV, MINVALUE, MAXVALUE, MAXSCALE, MAXPRECISION ) "
                + "VALUES (:lhClientId, :attrId, :revisionId, :minValue, :maxValue, :maxScale, :maxPrecision)\n";

        final MapSqlParameterSource namedParameters = new MapSqlParameterSource("lhClientId", lhClientId)
                .addValue("attrId", field.getAttrId())
                .addValue("revisionId", revisionId)
                .addValue("minValue", field.getMinValue())
                .addValue("maxValue", field.getMaxValue())
                .addValue("maxScale", field.getMaxScale())
                .addValue("maxPrecision", field.getMaxPrecision());

        jdbcTemplate.update(sql, namedParameters);
    }


    @Override
    public boolean convertFieldValue(SecurityContext user, CustomFieldDTO field, List<ValidationErrorDTO> validationErrors) {
        // String to BigDecimal conversion
        if (field.getValue() instanceof String) {
            try {
                // BigDecimal parsing rejects text such as "abc" or "1,5" with
                // NumberFormatException. On success the value is replaced in place, so later calls
                // see a BigDecimal.
                field.setValue(new BigDecimal((String) field.getValue()));
            } catch (NumberFormatException nfe) {
                createValidationException(field, validationErrors);
                // False tells the caller that conversion failed and an INVALID_NUMERIC_VALUE error
                // was added; non-String values pass through unchanged as true.
                return false;
            }
        }
        return true;
    }


    /**
     * The message echoes the raw value that failed to parse.
     */
    protected void createValidationException(CustomFieldDTO field, List<ValidationErrorDTO> validationErrors) {
        addValidationError(validationField(field),"Invalid numeric value " + field.getValue(),
                INVALID_NUMERIC_VALUE, validationErrors);
    }
}
