package com.lorvoto.edi.restapi.v1.dto;

import com.lorvoto.edi.restapi.v1.datatypes.UCDFType;

import java.util.List;

/**
 * A UCDF cell of a multi-value type, holding its values in place of the single value.
 */
public class UCDFMultiValueCell extends UCDFCell {

    private List<String> values;

    public UCDFMultiValueCell(final UCDFType type, final List<String> values) {
        super(type, null);
        this.values = values;
    }

    public List<String> getValues() {
        return values;
    }
}
