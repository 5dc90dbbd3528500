/*
 * Maps named custom attributes to the short codes that identify them, which getAttribute returns.
 */
package com.lorvoto.shared.modules.customattributes;

public enum CustomAttribute {

    ACCEPTED_BY("BGACBY"),
    TITLE("BGACTL"),
    COMPANY("BGACCO"),
    AWARD_AMOUNT("AWAAMT"),
    JOURNAL_LINK("JRLINK"),
    JOURNAL_ENTRY("JRENTR"),
    JOURNAL_COMMENT("JRCMNT"),
    EXTERNAL_REVIEWER_ID("ERVEID"),
    LAW_FIRM_ID("LFOID"),
    INVOICE_AUTH_AMOUNT("ATHAMT"),
    MATTER_AUTH_AMOUNT("MATATH"),
    LAW_FIRM_BUDGET_ID("LFBDID");

    private String attribute;

    CustomAttribute(String attribute) {
        this.attribute = attribute;
    }

    /**
     * Returns the code fixed by the constant, for example BGACTL for TITLE.
     */
    public String getAttribute() {
        return attribute;
    }
}
