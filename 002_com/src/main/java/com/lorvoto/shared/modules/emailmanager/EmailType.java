/*
 * Lists the email categories, each with a readable label returned by getEmailTypeDescription;
 * fromString maps a constant's name back to its value.
 */
package com.lorvoto.shared.modules.emailmanager;

public enum EmailType {

    MATTER("Matter"),
    INVOICE("Invoice"),
    TWOFA("Two Factor Authentication"),
    BUDGET("Budget"),
    VOLUME_DISCOUNT("Volume Discount"),
    OFRFEE("Fee Offer"),
    ACCRUAL("Accrual"),
    JOURNAL("Journal"),
    COMMENT("Comment"),
    CALENDAR("Calendar"),
    LEGAL_REQUEST("Legal Request"),
    LAWFIRM("Law Firm"),
    MATTER_RESERVE("Reserves"),
    ADVANCED_BUDGET("Multi-Matter Budget"),
    PAPER_PROCESSING("Paper Processing"),
    API_KEY("API Key"),
    INTAKE("Intake"),
    WORK_TASK("Task"),
    DOCUMENT("Document")
	;

    private final String emailTypeDescription;

    private EmailType(String emailTypeDescription) {
        this.emailTypeDescription = emailTypeDescription;
    }

    /**
     * Compares against toString, which here is the constant name, so matching is exact and
     * case-sensitive. "INVOICE" returns INVOICE, but "Invoice", an unknown name or null returns
     * null rather than throwing.
     */
    public static EmailType fromString(String type) {
        for (EmailType emailType : EmailType.values()) {
            if (emailType.toString().equals(type)) {
                return emailType;
            }
        }
        return null;
    }

    public String getEmailTypeDescription() {
        return emailTypeDescription;
    }

}
