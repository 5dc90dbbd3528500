/*
 * Defines the scan keyword kinds, matter number and law firm invoice number, each carrying a fixed
 * code string.
 */
package com.lorvoto.shared.modules.paperprocessing;

public enum ScanKeywordType {
    MATTER_NUMBER("SKWMTN"),
    LAWFIRM_INVOICE_NUMBER("SKWLFI");

    private String type;

    private ScanKeywordType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
