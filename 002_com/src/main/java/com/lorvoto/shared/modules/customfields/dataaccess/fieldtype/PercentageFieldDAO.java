/*
 * Handles percentage custom fields by reusing the numeric conversion of NumericFieldDAO, then
 * dividing string input by 100 so the stored value is a fraction. Conversion failures are reported
 * with a percentage-specific error code.
 */
package com.lorvoto.shared.modules.customfields.dataaccess.fieldtype;

import com.google.common.collect.Sets;
import com.lorvoto.shared.enums.ErrorCode;
import com.lorvoto.shared.modules.common.customdata.enums.CustomFieldType;
import com.lorvoto.shared.modules.customfields.CustomFieldDTO;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.validation.ValidationErrorDTO;
import com.lorvoto.shared.validation.ValidationUtil;

import java.math.BigDecimal;
import java.util.List;
import java.util.Set;

import org.springframework.stereotype.Repository;

@Repository
public class PercentageFieldDAO extends NumericFieldDAO {
    private static final BigDecimal ONE_HUNDRED = BigDecimal.valueOf(100);

    @Override
    public Set<CustomFieldType> getCustomFieldTypes() {
        // Registers this DAO for the PERCENTAGE field type only.
        return Sets.immutableEnumSet(CustomFieldType.PERCENTAGE);
    }

    @Override
    protected void createValidationException(CustomFieldDTO field, List<ValidationErrorDTO> validationErrors) {
        // The message embeds the raw value as entered, before any scaling.
        ValidationUtil.addValidationError(
                ValidationUtil.validationField(field),
                "Invalid percentage " + field.getValue(),
                ErrorCode.INVALID_PERCENTAGE_VALUE,
                validationErrors
        );
    }

    @Override
    public boolean convertFieldValue(SecurityContext user, CustomFieldDTO field, List<ValidationErrorDTO> validationErrors) {
        // Non-string values are accepted as they are, without dividing by 100.
        if (field.getValue() instanceof String) {
            // The cast below relies on the parent having replaced the string with a BigDecimal.
            // Dividing by 100 always gives an exact result, so "12.5" becomes 0.125.
            if (super.convertFieldValue(user, field, validationErrors)) {
                // The entered percentage is stored as a fraction
                field.setValue(((BigDecimal) field.getValue()).divide(ONE_HUNDRED));
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }
}
