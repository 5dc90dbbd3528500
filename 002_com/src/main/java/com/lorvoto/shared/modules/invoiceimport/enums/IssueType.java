/*
 * Each constant pairs an ImportStatus with a message template. Both are fixed in the constructor
 * and read through getImportStatus and getTemplate, and every status used here is either ERROR or
 * CAUTION. The templates come back with their ${name} placeholders unfilled, so whoever reports
 * the issue does the filling. The placeholder also shows what an issue concerns: ${fileName} a
 * whole file, ${rowNumber} a raw line, ${lineItemNumber} one line item, an invoice id one invoice,
 * and none at all for most matter checks.
 */
package com.lorvoto.shared.modules.invoiceimport.enums;

/**
 * Issues found while reading an invoice upload. Each carries the status it gives its container and
 * the message template; ${name} placeholders are filled from the container's properties.
 */
public enum IssueType {
    FILE_HEADER(ImportStatus.ERROR, "The file header of ${fileName} is missing or not valid."),
    /**
     * The 1998BI variants are split by field count so that each message can state the count its
     * header names; the 1998B message states no count.
     */
    L98B_FIELDS_MISSING(ImportStatus.ERROR, "Line ${rowNumber} does not have the number of fields a LEDES 1998B line needs."),
    L98BI_FIELDS_MISSING_50(ImportStatus.ERROR, "Line ${rowNumber} does not have the 50 fields its LEDES 1998BI header names."),
    L98BI_FIELDS_MISSING_52(ImportStatus.ERROR, "Line ${rowNumber} does not have the 52 fields its LEDES 1998BI header names."),
    /**
     * This is a CAUTION rather than an ERROR, and its message tells the user that the matter's
     * first stage is used in place of the invalid one.
     */
    L98B_INVOICE_STAGE_NOT_VALID_FOR_ASSOCIATED_FEE_STRUCTURE(ImportStatus.CAUTION,
            "Line item ${lineItemNumber}: the invoice stage is not valid for the fee structure of the matter; the first stage is used."),
    LXML2000_INVALID_FORMAT(ImportStatus.ERROR, "${fileName} is not a valid LEDES XML 2000 file."),
    LXML2000_ERROR_PARSING(ImportStatus.ERROR, "${fileName} could not be read as a LEDES XML 2000 file."),
    LXML2000_MISSING_CLIENT_SEGMENT(ImportStatus.ERROR, "${fileName} has no client segment."),
    LXML2000_MISSING_INVOICE_SEGMENT(ImportStatus.ERROR, "${fileName} has a client segment without an invoice segment."),
    LXML2000_MISSING_MATTER_SEGMENT(ImportStatus.ERROR, "${fileName} has an invoice without a matter segment."),
    /**
     * Among the XML segment checks, only this one and the missing law firm address are CAUTION;
     * this message says the extra matter segments are not read.
     */
    LXML2000_MULTIPLE_MATTER_SEGMENT(ImportStatus.CAUTION, "${fileName} has an invoice with more than one matter segment; only the first is read."),
    LXML2000_MISSING_TIMEKEEPER_SEGMENT(ImportStatus.ERROR, "${fileName} has a matter without a timekeeper segment."),
    LXML2000_MISSING_CHARGES_SEGMENT(ImportStatus.ERROR, "${fileName} has a matter without fee or expense segments."),
    LXML2000_MISSING_LAWFIRM_SEGMENT(ImportStatus.ERROR, "${fileName} has an invoice without a law firm segment."),
    LXML2000_MISSING_LAWFIRM_ADDRESS_SEGMENT(ImportStatus.CAUTION, "${fileName} has a law firm segment without an address."),
    /**
     * This issue, like NO_MATTER_PERMISSION through ACTIVE_PENDING_BILLS, has no placeholder, so
     * its message reads the same for every invoice.
     */
    MATTER_NOT_FOUND(ImportStatus.ERROR, "No matter was found for this invoice."),
    TWO_OR_MORE_RESULTS(ImportStatus.ERROR, "Two or more matters match this invoice; select the matter."),
    INVOICE_NUMBER_MISSING(ImportStatus.ERROR, "The invoice has no invoice number."),
    INVOICE_DATE_MISSING(ImportStatus.ERROR, "Invoice ${lawfirmInvoiceId} has no invoice date."),
    LINE_ITEMS_MISSING(ImportStatus.ERROR, "Invoice ${lawfirmInvoiceId} has no line items."),
    INVOICE_FIELDS_DO_NOT_MATCH(ImportStatus.ERROR, "The lines of invoice ${lawfirmInvoiceId} do not all carry the same invoice number, date and billing period."),
    INVOICE_TOTAL_MISMATCH(ImportStatus.ERROR, "The total of invoice ${lawfirmInvoiceId} does not equal the sum of its parts."),
    INVOICE_TAX_TOTAL_MISMATCH(ImportStatus.ERROR, "The tax total of invoice ${lawfirmInvoiceId} does not equal its fee tax plus its expense tax."),
    /**
     * By the rule the message states, 2.5 units at a rate of 200 with an adjustment of -50 should
     * total 450; any other total raises this ERROR.
     */
    LINE_ITEM_TOTAL_MISMATCH(ImportStatus.ERROR, "Line item ${lineItemNumber}: the total does not equal the units times the rate plus the adjustment."),
    LINE_ITEM_DUPLICATE(ImportStatus.ERROR, "Line item ${lineItemNumber} appears more than once."),
    /**
     * Zero units together with no amount is only a CAUTION, unlike the total mismatch above.
     */
    LINE_ITEM_ZERO(ImportStatus.CAUTION, "Line item ${lineItemNumber} has no units and no amount."),
    /**
     * This is the only template here with two placeholders: the line item number and the tax type
     * that is not known.
     */
    TAX_TYPE_NOT_VALID(ImportStatus.ERROR, "Line item ${lineItemNumber}: tax type ${taxType} is not a known tax type."),
    TIMEKEEPER_MISSING(ImportStatus.ERROR, "Line item ${lineItemNumber} is a fee without a timekeeper."),
    /**
     * A zero total is a CAUTION, while a total that disagrees with its parts is the
     * INVOICE_TOTAL_MISMATCH error instead.
     */
    ZERO_DOLLAR_INVOICE(ImportStatus.CAUTION, "Invoice ${lawFirmInvoiceId} has a total of zero."),
    NO_MATTER_PERMISSION(ImportStatus.ERROR, "You have no access to the matter of this invoice."),
    MATTER_NO_FEE_STRUCTURE(ImportStatus.ERROR, "The matter of this invoice has no fee structure."),
    MATTER_NOT_ACTIVE(ImportStatus.ERROR, "The matter of this invoice is not active."),
    MATTER_PARTICIPANT_NOT_ACTIVE(ImportStatus.ERROR, "Your firm is not an active participant on the matter of this invoice."),
    STAFFING_LIST_NOT_APPROVED(ImportStatus.ERROR, "The staffing list for the matter of this invoice is not approved."),
    ACTIVE_PENDING_BILLS(ImportStatus.CAUTION, "The matter of this invoice already has bills pending."),
    DUPLICATE_INVOICE_ID(ImportStatus.ERROR, "Invoice ${lawFirmInvoiceId} appears more than once for the same matter."),
    MAX_NUMBER_OF_BILLS(ImportStatus.ERROR, "The matter takes no more bills."),
    ADJUSTMENT_ON_DETAIL_BILLING_STAGES(ImportStatus.CAUTION, "Invoice-level adjustments are not applied to line items billed to fee stages.");

    private final ImportStatus importStatus;
    /**
     * The template is kept with its ${name} placeholders, and getTemplate returns this raw text
     * rather than a filled message.
     */
    private final String template;

    IssueType(ImportStatus importStatus, String template) {
        this.importStatus = importStatus;
        this.template = template;
    }

    public ImportStatus getImportStatus() {
        return importStatus;
    }

    public String getTemplate() {
        return template;
    }
}
