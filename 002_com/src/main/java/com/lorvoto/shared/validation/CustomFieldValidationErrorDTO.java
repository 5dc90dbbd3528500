package com.lorvoto.shared.validation;

import com.lorvoto.shared.enums.ErrorCode;
import com.lorvoto.shared.modules.customfields.CustomFieldDTO;

/**
 * A {@link ValidationErrorDTO} for a custom field. It can be used to filter validation errors
 * from custom fields.
 */
public class CustomFieldValidationErrorDTO extends ValidationErrorDTO {

    private CustomFieldDTO customField;

    /**
     * Takes no value argument; the custom field is what lets callers pick these errors out of a
     * mixed list.
     */
    public CustomFieldValidationErrorDTO(CustomFieldDTO customField, String errorField, String errorMessage, ErrorCode errorCode) {
        super(errorField, errorMessage, errorCode);
        this.customField = customField;
    }

    public CustomFieldDTO getCustomField() {
        return customField;
    }

    public void setCustomField(CustomFieldDTO customField) {
        this.customField = customField;
    }
}
