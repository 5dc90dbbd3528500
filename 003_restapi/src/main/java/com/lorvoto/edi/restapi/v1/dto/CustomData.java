/*
 * Holds one custom field as a name, a value and a field type, all set once by the constructor and
 * read through getters; there are no setters. The value stays a String whatever the type, so a
 * SELECT field with value "23" keeps the text "23", and the reader must interpret it according to
 * fieldType.
 */
package com.lorvoto.edi.restapi.v1.dto;

import com.lorvoto.edi.restapi.v1.datatypes.CustomDataFieldType;

import io.swagger.v3.oas.annotations.media.Schema;

public class CustomData {
    @Schema(description = "Field name", example = "ALLOC CONTACT LIST")
    private String fieldName;

    @Schema(description = "Field value", example = "23")
    private String fieldValue;

    @Schema(description = "Field type", example = "SELECT")
    private CustomDataFieldType fieldType;

    public CustomData(String fieldName, String fieldValue, CustomDataFieldType fieldType) {
        this.fieldName = fieldName;
        this.fieldValue = fieldValue;
        this.fieldType = fieldType;
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getFieldValue() {
        return fieldValue;
    }

    public CustomDataFieldType getFieldType() {
        return fieldType;
    }
}
