package com.lorvoto.shared.validation;

/**
 * Defines a field to be validated.
 */
public interface ValidationField {

    /**
     * Get the id of the field
     */
    String getFieldId();

    /**
     * Get a description that describes the field.
     */
    String getFieldDescription();
}
