/*
 * Pairs a UCDFType with its value, which is always kept as a String whatever the type; the @Schema
 * annotations only document the two fields. The no-argument constructor with setters and the
 * two-argument constructor fill the same fields. toString prints them as "UCDFCell [type=TEXT,
 * value=Grey]".
 */
package com.lorvoto.edi.restapi.v1.dto;

import com.lorvoto.edi.restapi.v1.datatypes.UCDFType;

import io.swagger.v3.oas.annotations.media.Schema;

public class UCDFCell {
    @Schema(description = "Data type of UCDF field", example = "TEXT", maxLength = 255)
    private UCDFType type;
    @Schema(description = "Value of UCDF field", example = "Grey")
    private String value;

    public UCDFCell() {
    }

    public UCDFCell(final UCDFType type, final String value) {
        this.type = type;
        this.value = value;
    }

    public UCDFType getType() {
        return type;
    }

    public void setType(final UCDFType type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(final String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "UCDFCell [type=" + type + ", value=" + value + "]";
    }
}
