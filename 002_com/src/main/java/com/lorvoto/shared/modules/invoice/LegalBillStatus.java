/*
 * Maps each invoice status to a short status code and a readable description, and turns a stored
 * code back into its constant. The constructor stores both strings. fromStatusId scans the
 * constants in declaration order, so when two constants share a code, the one declared first wins.
 * An unknown code gives null instead of an exception.
 */
package com.lorvoto.shared.modules.invoice;

public enum LegalBillStatus {
	PENDING("LBPEND", "Pending"),
	INCOMPLETE("LBINCO", "Incomplete"),
	SCHEDULED("LBSCHE", "Scheduled"),
	APPROVE("LBAPPR", "Approved"),
	AUTHORIZED("LBAUTH", "Authorized"),
	INVOICE_IS_IN_BATCH_PROCESSING("LBBTCH", "Invoice is in batch processing"),
	CREATED("LBCRTD","Created"),
    HEADER_CREATED("LBCRHD", "Invoice Header created during upload."),
	DELETED("LBDELT", "Deleted"),
	HOLD_UNTIL_CLOSED("LBHOTC", "Hold Until Closed"),
	HOLD_UNTIL_FINAL("LBHOTF", "Hold Until Final"),
	REJECTED("LBRJCT", "Rejected"),
    /**
     * Shares the code "NONE" with the NONE constant at the end, so fromStatusId("NONE") returns
     * this constant because it is declared earlier.
     */
    APPROVAL_REMOVED("NONE", "Approval Removed"),
    APPROVAL_VOIDED("LBAPVD", "Approval Voided"),
    REJECTED_RULES("RLRJCT", "Rejected by rules"),
    SENT("LBSENT", "Sent"),
    EXPENSE_APPEAL("WFEXAP", "Expense appeal"),
    FEE_APPEAL("WFFEAP", "Fee appeal"),
    NOTE_CREATED("LBNTCR", "Invoice note created"),
    NOTE_DELETED("LBNTDL", "Invoice note deleted"),
    NOTE_UPDATED("LBNTUP", "Invoice note updated"),
    LAW_FIRM_REVIEW("CLRET", "Law Firm Review"),
    TRANSMIT_SUCCESS("LBEDIS", "Invoice information transmitted in feed"),
    TRANSMIT_FAILURE("LBEDIE", "Invoice information failed feed transmission"),
    INVOICE_FILTERED("LBEDIF", "Invoice information filtered in feed transmission"),
    PAYMENT_CREATED("LBPTCR", "Invoice payment created"),
    PAYMENT_DELETED("LBPTDL", "Invoice payment deleted"),
    PAYMENT_UPDATED("LBPTUP", "Invoice payment updated"),
    CUSTOM_DATA_UPDATED("LBCDUP", "Custom data updated"),
    FASTTRACK_APPROVAL_TRANSMIT_SUCCESS("LBFTAS", "Approval Transmitted in the FastTrack Invoice Feed"),
    FASTTRACK_APPROVAL_TRANSMIT_FAILURE("LBFTAE", "Approval Transmission Failure in the FastTrack Invoice Feed"),
    FASTTRACK_SUBMISSION_TRANSMIT_SUCCESS("LBFTSS", "Submission Transmitted in the FastTrack Invoice Feed"),
    FASTTRACK_SUBMISSION_TRANSMIT_FAILURE("LBFTSE", "Submission Transmission Failure in the FastTrack Invoice Feed"),
    REJECTED_FASTTRACK_EXCEPTION_TRANSMIT_SUCCESS("LBFTRS", "Rejection Exception transmitted in the FastTrack Exception Feed"),
    REJECTED_FASTTRACK_EXCEPTION_TRANSMIT_FAILURE("LBFTRE", "Rejection Exception transmission failure in the FastTrack Exception Feed"),
    APPROVAL_REMOVED_FASTTRACK_EXCEPTION_TRANSMIT_SUCCESS("LBFTVS", "Approval Removed Exception transmitted in the FastTrack Exception Feed"),
    APPROVAL_REMOVED_FASTTRACK_EXCEPTION_TRANSMIT_FAILURE("LBFTVE", "Approval Removed Exception transmission failure in the FastTrack Exception Feed"),
    DELETED_FASTTRACK_EXCEPTION_TRANSMIT_SUCCESS("LBFTDS", "Deleted Exception transmitted in the FastTrack Exception Feed"),
    DELETED_FASTTRACK_EXCEPTION_TRANSMIT_FAILURE("LBFTDE", "Deleted Exception transmission failure in the FastTrack Exception Feed"),
    /**
     * fromStatusId never returns this constant, since APPROVAL_REMOVED above has the same code and
     * is matched first.
     */
    NONE("NONE", "No status associated")
    
	
	;
    /**
     * Lookups compare this code with the case-sensitive String.equals, so "LBRJCT" finds REJECTED
     * but "lbrjct" finds nothing.
     */
    private String statusId;
    private String description;

    LegalBillStatus(String statusId, String description){
        this.statusId = statusId;
        this.description = description;
    }

    public String getStatusId(){
        return this.statusId;
    }

    public String getDescription(){
        return this.description;
    }

    /**
     * Returns the first constant whose code equals statusId, in declaration order. For example,
     * "LBSENT" gives SENT. An unknown code gives null. A null argument also gives null, because
     * equals(null) is false, so callers must check the result.
     */
    public static LegalBillStatus fromStatusId(String statusId){
        for(LegalBillStatus invoiceStatus:LegalBillStatus.values()){
            if(invoiceStatus.getStatusId().equals(statusId)){
                return invoiceStatus;
            }
        }
        return null;
    }
}
