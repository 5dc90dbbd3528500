/*
 * Maps invoice type codes to constants with descriptions, and lets Jackson read and write them as
 * objects keyed by code.
 */
package com.lorvoto.shared.modules.invoice.enums;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Arrays;

/**
 * The OBJECT shape writes each constant with its code and description properties, which is the
 * form fromCode reads back.
 */
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum InvoiceType {

    NON_VAT("LBSTAN", "Non-VAT"),
    VAT("LBCOMM", "VAT"),
    CREDIT_NOTE("LBCRED", "Credit Note"),
    PRO_FORMA("LBPROF", "Pro Forma");

    private final String code;
    private final String description;

    private InvoiceType(String code, String description) {
        this.code = code;
        this.description = description;
    }

    public String getCode() {
        return this.code;
    }

    public String getDescription() {
        return this.description;
    }

    /**
     * Reads the "code" property and returns the first matching constant, or null when none
     * matches.
     */
    @JsonCreator
    public static InvoiceType fromCode(@JsonProperty("code") String code) {
        return Arrays.stream(values())
                .filter(invoiceType -> invoiceType.getCode().equals(code))
                .findFirst()
                .orElse(null);
    }

}
