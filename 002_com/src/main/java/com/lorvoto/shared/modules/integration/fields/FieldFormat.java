/*
 * Lists the value formats a field can have, each with a display label and an optional set of
 * FieldTransformType entries. With the OBJECT shape, Jackson writes each constant as an object of
 * its getter values instead of its bare name.
 */
package com.lorvoto.shared.modules.integration.fields;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.io.Serializable;

import org.apache.commons.lang3.ArrayUtils;

@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum FieldFormat implements Serializable {
    DATE("date"),
    DECIMAL("decimal", FieldTransformType.SCALE),
    INTEGER("integer"),
    MONEY("money (decimal)", FieldTransformType.SCALE),
    TEXT("text", FieldTransformType.TRUNCATE),
    BOOLEAN("true/false");

    private String label;
    /**
     * Stays null for DATE, INTEGER and BOOLEAN, and ArrayUtils.contains returns false on a null
     * array.
     */
    private FieldTransformType[] transformTypes;

    FieldFormat(String label) {
        this.label = label;
    }

    FieldFormat(String label, FieldTransformType... transformTypes) {
        this(label);

        this.transformTypes = transformTypes;
    }

    /**
     * For example, MONEY lists SCALE and returns true, while TEXT lists only TRUNCATE and returns
     * false.
     */
    public boolean getSupportsDecimalScale() {
        return ArrayUtils.contains(transformTypes, FieldTransformType.SCALE);
    }

    public boolean getSupportsTextLength() {
        return ArrayUtils.contains(transformTypes, FieldTransformType.TRUNCATE);
    }

    public String getLabel() {
        return this.label;
    }

}
