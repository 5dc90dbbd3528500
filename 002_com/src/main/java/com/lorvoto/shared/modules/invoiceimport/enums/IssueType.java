package com.lorvoto.shared.modules.invoiceimport.enums;

/**
 * Issues found while reading an invoice upload. Each carries the status it gives its container and
 * the message template; ${name} placeholders are filled from the container's properties.
 */
public enum IssueType {
    FILE_HEADER(ImportStatus.ERROR, "The file header of ${fileName} is missing or not valid."),
    L98B_FIELDS_MISSING(ImportStatus.ERROR, "Line ${rowNumber} does not have the number of fields a LEDES 1998B line needs."),
    L98BI_FIELDS_MISSING_50(ImportStatus.ERROR, "Line ${rowNumber} does not have the 50 fields its LEDES 1998BI header names."),
    L98BI_FIELDS_MISSING_52(ImportStatus.ERROR, "Line ${rowNumber} does not have the 52 fields its LEDES 1998BI header names."),
    L98B_INVOICE_STAGE_NOT_VALID_FOR_ASSOCIATED_FEE_STRUCTURE(ImportStatus.CAUTION,
            "Line item ${lineItemNumber}: the invoice stage is not valid for the fee structure of the matter; the first stage is used."),
    LXML2000_INVALID_FORMAT(ImportStatus.ERROR, "${fileName} is not a valid LEDES XML 2000 file."),
    LXML2000_ERROR_PARSING(ImportStatus.ERROR, "${fileName} could not be read as a LEDES XML 2000 file."),
    LXML2000_MISSING_CLIENT_SEGMENT(ImportStatus.ERROR, "${fileName} has no client segment."),
    LXML2000_MISSING_INVOICE_SEGMENT(ImportStatus.ERROR, "${fileName} has a client segment without an invoice segment."),
    LXML2000_MISSING_MATTER_SEGMENT(ImportStatus.ERROR, "${fileName} has an invoice without a matter segment."),
    LXML2000_MULTIPLE_MATTER_SEGMENT(ImportStatus.CAUTION, "${fileName} has an invoice with more than one matter segment; only the first is read."),
    LXML2000_MISSING_TIMEKEEPER_SEGMENT(ImportStatus.ERROR, "${fileName} has a matter without a timekeeper segment."),
    LXML2000_MISSING_CHARGES_SEGMENT(ImportStatus.ERROR, "${fileName} has a matter without fee or expense segments."),
    LXML2000_MISSING_LAWFIRM_SEGMENT(ImportStatus.ERROR, "${fileName} has an invoice without a law firm segment."),
    LXML2000_MISSING_LAWFIRM_ADDRESS_SEGMENT(ImportStatus.CAUTION, "${fileName} has a law firm segment without an address."),
    MATTER_NOT_FOUND(ImportStatus.ERROR, "No matter was found for this invoice."),
    TWO_OR_MORE_RESULTS(ImportStatus.ERROR, "Two or more matters match this invoice; select the matter.");

    private final ImportStatus importStatus;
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
