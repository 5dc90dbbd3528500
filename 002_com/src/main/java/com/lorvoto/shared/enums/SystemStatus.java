package com.lorvoto.shared.enums;

import java.util.Arrays;
import java.util.Objects;

/**
 * Each constant maps a status code to a constant name, and the trailing comments give a short
 * label for each. Lookups match codes exactly and are case-sensitive. Each code must stay unique
 * across the whole enum, not just within its prefix group, or fromString and getEnumString return
 * whichever constant is declared first. For example, "MTACTV" resolves to MATTER_ACTIVE.
 */
public enum SystemStatus {

	ALLOCATION_CONTACT_ACTIVE("ACACT"), /* Active */
	ALLOCATION_CONTACT_INACTIVE("ACINAC"), /* Inactive */
	ALLOCATION_GROUP_WITH_MEMBERS_ACTIVATED("AGACT"), /* Active */
	ALLOCATION_GROUP_CONTACT_ACTIVE("AGCACT"), /* Active */
	ALLOCATION_GROUP_CONTACT_DELETED("AGCDEL"), /* Deleted */
	ALLOCATION_GROUP_DELETED("AGDEL"), /* Deleted */
	ALLOCATION_GROUP_WITH_MEMBERS_INACTIVE("AGINAC"), /* Inactive */
	ALLOCATION_GROUP_WITH_NO_MEMBER_CONTACTS("AGNOMS"), /* No member contacts */
	ALLOCATION_APPROVED("ALCAPR"), /* Approved */
	ALLOCATION_AUTHORIZED("ALCAUT"), /* Authorized */
	ALLOCATION_DELETED("ALCDEL"), /* Deleted */
	ALLOCATION_PENDING("ALCPND"), /* Pending */
	ATTORNEY_CREDENTIALING("ATCRED"), /* Credentialing */
	ATTORNEY_DISQUALIFIED("ATDISQ"), /* Disqualified */
	ATTORNEY_ACTIVE("ATTACT"), /* Active */
	ATTORNEY_PENDING("ATTAPP"), /* Pending */
	ATTORNEY_READY_FOR_CREDENTIALING("ATTARC"), /* Ready For Credentialing */
	ATTORNEY_ACTIVATION_PENDING("ATTAVP"), /* Activation Pending */
	ATTORNEY_REMOVED("ATTDEL"), /* Removed */
	ATTORNEY_REMOVED_PENDING("ATTDLP"), /* Removed Pending */
	ATTORNEY_INACTIVE("ATTINA"), /* Inactive */
	ATTORNEY_RECREDENTIALING("ATTRCR"), /* Re-credentialing */
	ATTYLC_ACTIVE("ATLCAC"), /* Active */
	ATTYLC_DISBARRED("ATLCDB"), /* Disbarred */
	ATTYLC_INACTIVE("ATLCIA"), /* Inactive */
	ATTYLC_RETIRED("ATLCRE"), /* Retired */
	ATTYLC_SUSPENDED("ATLCSP"), /* Suspended */
	BATCH_PROCESSING_COMPLETE("BATCHC"), /* Complete */
	BATCH_PROCESSING_READY("BATCHR"), /* Ready */
	BATCH_UPLOAD_LEGAL_BILL_COMPLETED("BULCOM"), /* Completed */
	BATCH_UPLOAD_LEGAL_BILL_DROPPED("BULDEL"), /* Dropped */
	BATCH_UPLOAD_LEGAL_BILL_IN_PROCESS("BULINP"), /* In Process */
	BILLING_GUIDELINES_ACCEPTED("BGACCP"), /* Accepted */
	BILLING_GUIDELINES_ACTIVE("BGACT"), /* Active */
	BILLING_GUIDELINES_INACTIVE("BGINAC"), /* Inactive */
	BILLING_GUIDELINES_LAWFIRM_ADDED("BGLFAD"), /* Law Firm Added */
	BILLING_GUIDELINES_LAWFIRM_REMOVED("BGLFRM"), /* Law Firm Removed */
	BILLING_GUIDELINES_PENDING("BGPEND"), /* Pending */
	BILLING_GUIDELINES_UPLOADED("BGUPLD"), /* Uploaded */
	CALTEM_TEMPLATE_ACTIVE("CATMAC"), /* Active */
	CALTEM_TEMPLATE_CREATED("CATMCT"), /* Created */
	CALTEM_TEMPLATE_UPDATED("CATMUP"), /* Updated */
	CALTEM_TEMPLATE_INACTIVE("CATMIN"), /* Inactive */
	CALTEM_EVENT_ACTIVITY("EVTACT"), /* Activity */
	CALENDAR_EVENT_STATUS_CHANGED("EVTSTC"), /* Status Changed */
	CALENDAR_EVENT_VALUE_CHANGED("EVVLCH"), /* Value Changed */
	DISMIS_ACTIVE_MESSAGE("DMACTV"), /* Active */
	DISMIS_HIDDEN_MESSAGE("DMHIDE"), /* Hidden */
	DISMIS_VISIBLE_MESSAGE("DMSHOW"), /* Visible */
	ECAOPT_ECA_OPTION_ACTIVE("ECAOA"), /* Active_ */
	ECAOPT_ECA_OPTION_INACTIVE("ECAOI"), /* Inactive_ */
	EDI_CLIEND_BULK_CLIENT_REQUESTED_A_BULK_DATA_FETCH("CLIBLK"), /* Client requested a bulk data fetch */
	EDI_CLIEND_ERROR_CLIENT_ERRORED_OUT("CLIERR"), /* Client errored out */
	EDI_CLIEND_FINISHED_CLIENT_FINISHED_PROCESSING("CLIFIN"), /* Finished processing */
	EDI_CLIEND_IN_PROGRESS_CLIENT_PROCESSING_DATA("CLIINP"), /* In Progress */
	EDI_CLIEND_PENDING_CLIENT_YET_TO_FETCH_DATA("CLIPND"), /* Pending */
	EDI_CLIEND_READY_DATA_IS_READY_FOR_CLIENT("CLIRDY"), /* Ready */
	EDI_EDI_JOB_DELETED("EDIDEL"), /* Deleted */
	EDI_EDI_JOB_ERROR_HAS_OCCURED("EDIERR"), /* Error has occurred */
	EDI_EDI_JOB_FINISHED_PROCESSING("EDIFIN"), /* Finished processing */
	EDI_EDI_JOB_IN_PROGRESS("EDIINP"), /* In Progress */
	EDI_EDI_JOB_PENDING("EDIPND"), /* Pending */
	EDI_EDI_JOB_READY_TO_PROCESS("EDIRDY"), /* Ready for Processing */
	EDI_EDI_JOB_SUSPENDED("EDISUS"), /* Suspended */
	EEAOPT_ACTIVE("EEAOAC"), /* Active...... */
	EEAOPT_DELETED("EEAODL"), /* Deleted..... */
	EEAOPT_INACTIVE("EEAOIA"), /* Inactive.... */
	EMAIL_SENT("EMSENT"), /* Email Sent */
	EMAIL_MATTER_EMAIL_SENT("MESENT"), /* Matter Email Sent */
	ENTCPR_CONF_NOTICE_ACTIVE("CNACTV"), /* Active */
	ENTCPR_CONF_NOTICE_INACTIVE("CNINAC"), /* Inactive */
	ENTYFS_ACTIVE("EFSACT"), /* Active */
	ENTYFS_INACTIVE("EFSNA"), /* Inactive */
	EOS_ECA_OPTION_SET_STATUS_ACTIVE("EOSACT"), /* Active */
	EOS_ECA_OPTION_SET_STATUS_INACTIVE("EOSINA"), /* Inactive */
	EOS_ECA_OPTION_SET_STATUS_PENDING_INACTIVE("EOSPND"), /* Pending inactive */
	EVENT_COMPLETED("EVTCMP"), /* Completed */
	EVENT_DEFERRED("EVTDEF"), /* Deferred */
	EVENT_DELETED("EVTDEL"), /* Deleted */
	EVENT_IN_PROGRESS("EVTINP"), /* In Progress */
	EVENT_NOT_STARTED("EVTNOT"), /* Not Started */
	EVENTQ_DONE("EVQDNE"), /* Done */
	EVENTQ_ERROR("EVQERR"), /* Error */
	EVENTQ_IN_PROCESSING("EVQINP"), /* In Processing */
	EVENTQ_READY("EVQRDY"), /* Ready */
	JOB_FINISHED("JOBDNE"), /* Finished */
	JOB_FINISHED_WITH_ERRORS("JOBERR"), /* Finished with Errors */
	JOB_RUNNING("JOBRUN"), /* Running */
	JOB_SCHEDULED("JOBSCH"), /* Scheduled */
	JOB_SUSPENDED("JOBSUS"), /* Suspended */
	JOB_FINISHED_WITH_WARNINGS("JOBWRN"), /* Finished with Warnings */
	LAWFIRM_ACTIVE("LFACT"), /* Active */
	LAWFIRM_PENDING("LFAPP"), /* Pending */
	LAWFIRM_APPLICATION_RECEIVED("LFAPRE"), /* Application Received */
	LAWFIRM_FIRM_DECLINED_CONTRACT("LFCDEC"), /* Firm Declined Contract */
	LAWFIRM_CONTRACT_EXPIRED("LFCEXP"), /* Contract Expired */
	LAWFIRM_FIRM_IS_REQUIRED_TO_SIGN_NEW_CONTRACT("LFCNEW"), /* Firm is Required to Sign New Contract */
	LAWFIRM_DELETED("LFDELE"), /* Deleted */
	LAWFIRM_DROPPED_OUT("LFDROP"), /* Dropped Out */
	LAWFIRM_INACTIVE("LFINAC"), /* Inactive */
	LAWFIRM_NONE("NONE"), /* $nbsp$nbsp$nbsp$nbsp$nbsp */
	LAWFIRM_OFFICE_ACTIVE("LFOACT"), /* Active */
	LAWFIRM_OFFICE_APPLICATION_INCOMPLETE("LFOAPP"), /* Application Incomplete */
	LAWFIRM_OFFICE_REMOVED_PENDING("LFODPP"), /* Removed Pending */
	LAWFIRM_OFFICE_REMOVED("LFODRP"), /* Removed */
	LAWFIRM_OFFICE_INACTIVE("LFOINA"), /* Inactive */
	BUDGET_BUDGET_TEMPLATE_ACTIVE("BTPACT"), /* Budget Template Active */
	BUDGET_BUDGET_TEMPLATE_DELETE("BTPDEL"), /* Delete */
	BUDGET_HISTORY_BUDGET_TEMPLATE("BTPHIS"), /* Budget template inactivated/archived */
	BUDGET_ACTIVE_BUDGET("BUDACT"), /* Active budget */
	BUDGET_APPROVED("BUDALC"), /* Budget approved but not authorized */
	BUDGET_BUDGET_SETUP("BUDCRE"), /* Budget is created */
	BUDGET_BUDGET_DECLINED("BUDDCL"), /* Budget declined (rejected or terminated \ no choice) */
	BUDGET_BUDGET_DELETED("BUDDEL"), /* Budget or budget period deleted */
	BUDGET_HISTORY_BUDGET("BUDHIS"), /* Budget inactivated/archived */
	BUDGET_NOT_ENTERED("BUDNTE"), /* Budget Not Entered */
	BUDGET_PENDING_APPROVAL("BUDPAP"), /* Submitted, not approved */
	BUDGET_PENDING_BUDGET_CLIENT("BUDPCL"), /* Pending client process */
	BUDGET_PERIOD_EDIT("BUDPED"), /* Budget Period Edit */
	BUDGET_PENDING_BUDGET_LAWFIRM("BUDPLF"), /* Pending law firm process */
	BUDGET_PERIOD_PENDING_APPROVAL("BUDPPA"), /* Budget Period Pending Approval */
	BUDGET_NOT_REQUESTED("BUDPST"), /* Budget Not Requested */
	LPBLCD_BILLING_CODE_GROUP_ACTIVE("BCGACT"), /* Billing code group is active */
	DOCUMENT_DOCUMENT_CREATED("DOCCRE"), /* Document Created */
	DOCUMENT_DOCUMENT_DELETED("DOCDEL"), /* Document is deleted */
	DOCUMENT_DOCUMENT_DRAFT("DOCDFT"), /* Document still in editable draft */
	DOCUMENT_DOCUMENT_FINAL("DOCFIN"), /* Document is finalized */
	DOCUMENT_DOCUMENT_NOT_APPLICABLE("DOCNA"), /* Document is inactivated */
	DOCUMENT_DOCUMENT_UNDER_REVIEW("DOCREV"), /* Document is in review and can not be changed */
	DOCUMENT_DOCUMENT_CHECK_OUT("DOCOUT"), /* Document is CheckOut */
	DOCUMENT_DOCUMENT_CHECK_IN("DOCIN"),
	ADJUSTMENT_ADJUSTMENT("LBAADJ"), /* Adjusted */
	ADJUSTMENT_ADD_ADJUSTMENT("LBADDA"), /* Add Adjustment */
	ADJUSTMENT_DELETED_ADJUSTMENT_OR_FLAG("LBADEL"), /* Deleted */
	ADJUSTMENT_FLAG("LBAFLG"), /* Flagged */
	LPLBCG_CHARGE_ADJUSTMENT_ACCEPTED_BY_LAW_FIRM("CGAJAC"), /* Adjustment Accepted by Law Firm */
	LPLBCG_CHARGE_ADJUSTMENT_ACQUIESCED_BY_LAW_FIRM("CGAJAQ"), /* Adjustment Acquiesced by Law Firm */
	LPLBCG_CHARGE_ADJUSTMENT_APPEAL_ACCEPTED_BY_CLIENT("CGAJAX"), /* Adjustment Appeal Accepted By Client */
	LPLBCG_CHARGE_ADJUSTMENT_IN_DISPUTE("CGAJDP"), /* Adjustment in Dispute */
	LPLBCG_ADD_EXPENSE("LBADDE"), /* Add Expense */
	LPLBCG_ADD_FEE("LBADDF"), /* Add Fee */
	LPLBCG_CHARGE_ADJUSTMENT("LBCADJ"), /* Adjusted */
	LPLBCG_CHARGE_AJUSTMENT_AND_RETURN_INVOICE("LBCADR"), /* Adjusted and Returned */
	LPLBCG_DELETED_CHARGE("LBCDEL"), /* Deleted */
	LPLBCG_CHARGE_FLAG("LBCFLG"), /* Flagged */
	LPLBCG_CHARGE_WITH_ONLY_INTERNAL_NOTES("LBCINT"), /* Internal */
	LPLBCG_CHARGE_WITH_NOTES("LBCNTE"), /* Note(s) */
	LPLBCG_COMPLETE_STAGE("LBCOST"), /* Complete */
	LPLBCG_RETURN_INVOICE("LBCRJT"), /* Returned */
	LPMTPF_MATTER_FEE_ACTIVE("MPFACT"), /* Active */
	LPMTPF_MATTER_FEE_INACTIVE("MPFINA"), /* Inactive */
	MATTER_LEGALPRECISION_STATUS_MIGRATED_TO_COUNSELLINK("LPRSTT"), /* Migrated to CounselLink */
	MATTER_ABANDONED("MTABND"), /* Abandoned */
	MATTER_ACTIVE("MTACTV"), /* Active */
	MATTER_ASSIGNED_TO_INTERNAL_COUNSEL("MTASIN"), /* Assigned to Internal Counsel */
	MATTER_UNACCEPTED("MTASPM"), /* Pending assignment */
	MATTER_MATTER_ASSIGNED("MTASSN"), /* Assigned */
	MATTER_CLOSED("MTCLOS"), /* Closed */
	MATTER_DELETED("MTDELT"), /* Deleted */
	MATTER_FEE_STRUCTURE_CHANGE_REQUESTED("MTFSCR"), /* Fee Structure Change Requested */
	MATTER_INACTIVE("MTINAC"), /* Inactive */
	MATTER_MODIFY_FEES_CHANGE_REQUESTED("MTMFCR"), /* Modify Fees Change Requested */
	MATTER_INCOMPLETE("MTSTPI"), /* Incomplete */
	MATTER_UNASSIGNED("MTSTUP"), /* Unassigned */
	MATTER_VARIABLE_CHANGE_REQUESTED("MTVCR"), /* Variable Change Requested */
	MATTER_ASSIGN_VOLUME_DISCOUNT("MTVDAS"), /* Assign Volume Discount */
	MATTER_CHANGED_VOLUME_DISCOUNT("MTVDCH"), /* Changed Volume Discount */
	MATTER_REMOVE_VOLUME_DISCOUNT("MTVDDL"), /* Remove Volume Discount */
	MATTER_PENDING_REMOVAL("PENDIN"), /* Pending Removal */
	WORK_INTAKE_PENDING("INTPEN"), /* Pending */
	MATTER_RELATED_MATTER_ACTIVE("RMTACT"), /* Active */
	MATTER_RELATED_MATTER_REMOVED("RMTRMV"), /* Removed */
	MSG_DELETED("MSGDEL"), /* Deleted... */
	MSG_DRAFT("MSGDFT"), /* Drafted... */
	MSG_EXPIRED("MSGEXP"), /* Archived... */
	MSG_PUBLISHED("MSGPUB"), /* Published. */
	MTPART_ACTIVE("MPTACT"), /* Active */
	MTPART_DELETED("MPTDEL"), /* Deleted */
	MTSTAF_PENDING_STAFFING_LIST_APPROVAL("SLPAPR"), /* pending staffing list approval by matter team resources */
	MTSTAF_PENDING_STAFFING_LIST_REQUEST("SLPNRQ"), /* Pending staffing request creation */
	MTSTAF_PENDING_REQUEST_FOR_APPROVAL("SLPLFS"), /* Pending staffing request submitted to Law Firm */
	MTSTAF_ACTIVE("TKACT"), /* Task is active and business unit (project) is created */
	MTSTGE_COMPLETE("MPFCMP"), /* Complete */
	MTSTGE_IN_PROGRESS("MPFINP"), /* In Progress */
	MTSTGE_NO_ACTIVITY("MPFNOA"), /* No Activity */
	OFRFEE_MATTER_CHANGE_REQUEST_OFFER_FEE_ACTIVE("MCRACT"), /* Active... */
	OFRFEE_MATTER_CHANGE_REQUEST_OFFER_FEE_DECLINED("MCRDEC"), /* Declined */
	OFRFEE_MATTER_CHANGE_REQUEST_OFFER_FEE_INACTIVE("MCRINA"), /* Inactive */
	OFRFEE_MATTER_CHANGE_REQUEST_OFFER_FEE_PENDING("MCRPND"), /* Pending Client Approval */
	OFRFEE_MATTER_CHANGE_REQUEST_OFFER_FEE_VOID("MCRVOD"), /* Void */
	PAYBAT_PAYMENT_BATCH_LOCKED("PBLOCK"), /* Locked */
	PAYBAT_PAYMENT_BATCH_TRANSACTION_ACTIVE("PBTX"), /* Active */
	PAYMNT_ALL("PAYALL"), /* All */
	PAYMNT_ON_HOLD("PAYHLD"), /* On Hold */
	PAYMNT_PAID("PAYPAI"), /* Paid */
	PAYMNT_REQUESTED("PAYREQ"), /* Requested */
	PAYMNT_VOIDED("PAYVOD"), /* Voided */
	REVINV_CREATED("RICRTE"), /* Created */
	REVINV_PAID_IN_FULL("RIPDFL"), /* Paid in Full */
	REVINV_PARTIALLY_PAID("RIPTPD"), /* Partially Paid */
	REVINV_SENT("RISENT"), /* Sent */
	RULEHD_ACTIVE("RHACTV"), /* Active == */
	RULEHD_DELETED("RHDELT"), /* Deleted */
	RULEHD_INACTIVE("RHINAC"), /* Inactive */
	RULEST_ACTIVE("RSACTV"), /* Active === */
	RULEST_DELETED("RSDELT"), /* Deleted == */
	RULEST_INACTIVE("RSINAC"), /* InActive */
	USER_ACCOUNT_ACTIVE("USRACT"), /* Active */
	USER_ACCOUNT_INACTIVE("USRINA"), /* Inactive */
	USER_ACCOUNT_LOCKED("USRLCK"), /* Locked */
	VOLUME_DISCOUNT_ACTIVATE("VDACTV"), /* Active */
	VOLUME_DISCOUNT_INACTIVATE("VDINAC"), /* Inactive */
	VOLUME_DISCOUNT_LAW_FIRM_ASSIGN("VDLFAS"), /* Law Firm Assign */
	VOLUME_DISCOUNT_LAW_FIRM_CHANGE("VDLFCH"), /* Law Firm Change */
	VOLUME_DISCOUNT_LAW_FIRM_REMOVAL("VDLFRM"), /* Law Firm Removal */
	VENDOR_ACTIVE("VNDACT"), /* Vendor has been activated */
	VENDOR_VENDOR_HAS_BEEN_DELETED("VNDDEL");

	/**
	 * Set only by the constructor. Nothing in this enum changes it afterwards.
	 */
	private String statusId;

	SystemStatus(String statusId) {
		this.statusId = statusId;
	}

	public String getStatusId() {
		return statusId;
	}

	/**
	 * Returns the code, not the constant name, so string concatenation and String.valueOf give
	 * "MTACTV" rather than "MATTER_ACTIVE". valueOf(String) still expects the name, so this output
	 * cannot be passed back to valueOf; use fromString instead. getEnumString depends on this
	 * override.
	 */
	@Override
	public String toString() {
		return statusId;
	}

	/**
	 * Scans values() in declaration order on every call. Objects.equals makes a null argument
	 * harmless: no constant has a null code, so null returns null instead of throwing. Unknown
	 * codes also return null, so callers must check for null. Matching is case-sensitive, so
	 * "mtactv" returns null.
	 */
	public static SystemStatus fromString(String statusId) {
		return Arrays.stream(values())
				.filter(it -> Objects.equals(statusId, it.getStatusId()))
				.findFirst()
				.orElse(null);
	}
	
	/**
	 * Turns a code into the constant's name, for example "BUDPAP" gives "BUDGET_PENDING_APPROVAL".
	 * It compares through toString, so it breaks if toString stops returning the code. Null or
	 * unknown input returns null; null does not throw because equals(null) is false.
	 */
	public static String getEnumString(String statusId) {
 
		return  
				Arrays.stream(values())
                .filter(value -> value.toString().equals(statusId))
                .map(Enum::name)
                .findFirst()
                .orElse(null);
	}
}
