/*
 * Names the limits a FieldFormat may support, a maximum decimal scale or a maximum text length,
 * each with a display label.
 */
package com.lorvoto.shared.modules.integration.fields;

import java.io.Serializable;

public enum FieldTransformType implements Serializable {
    SCALE("Max decimal scale"),
    TRUNCATE("Max field length");
    private String label;

    FieldTransformType(String label) {
        this.label = label;
    }

    public String getLabel() {
        return this.label;
    }

}
