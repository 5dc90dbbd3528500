package com.lorvoto.shared.validation;

import com.lorvoto.shared.modules.customfields.CustomFieldDTO;

/**
 * A {@link com.lorvoto.shared.validation.ValidationField} for a custom field, so that any
 * error can be marked as a custom field error.
 */
public interface CustomFieldValidationField extends ValidationField {

    /**
     * Get the custom field.
     */
    CustomFieldDTO getCustomField();
}
