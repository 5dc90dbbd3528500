package com.lorvoto.shared.modules.common;

import com.lorvoto.shared.modules.code.CodeValue;

/**
 * Data class codes identifying the object types of the system
 */
public enum DataClass implements CodeValue {

	/**
	 * Allocation Scheme Count
	 */
	ALLCON,

	/**
	 * Allocation Scheme
	 */
	ALLOC,

	/**
	 * Allocation Group
	 */
	ALLGRP,

	/**
	 * API Key Master
	 */
	APIKEY,

	/**
	 * Attorney Individual
	 */
	ATTORN,

	/**
	 * Attorney Litigation
	 */
	ATTYLC,
	/**
	 * Batch Identification Profile
	 */
	BATCH,
	/**
	 * Batch Ulb for Surety/Bond Batching
	 */
	BATULB,

	/**
	 * Bank Account
	 */
	BAV,

	/**
	 * Event Scheduling
	 */
	CALEVT,

	/**
	 * One occurrence of a scheduled event
	 */
	CALEVT_INSTANCE,

	/**
	 * The scheduled events of one matter
	 */
	CALEVT_MATTER,

	/**
	 * Calendar Reminder Template Master
	 */
	CALTEM,

	/**
	 * Carrier Order Priority
	 */
	CPAPER,

	/**
	 * Document
	 */
	DOC("Document"),

	/**
	 * Cost Allocation for Ecalim Law Firms Procedure
	 */
	ECAOPT,

	/**
	 * EDI WebServices Screen
	 */
	EDI,
	/**
	 * Enable/Disable Accounting Options at the enterprise level
	 */
	EEAOPT,

	/**
	 * Email Communication
	 */
	EMAIL,

	/**
	 * Entity Corporate Individual
	 */
	ENTCPR,
	/**
	 * Entity Division
	 */
	ENTDIV,
	/**
	 * Entity Individual
	 */
	ENTIND,

	/**
	 * Entity Master Data
	 */
	ENTITY,

	/**
	 * Entity Office
	 */
	ENTOFF,

	/**
	 * Entity Role
	 */
	ENTROL,
	/**
	 * Entity Firm Size
	 */
	ENTYFS,
	/**
	 * Estimate of Settlement
	 */
	EOS,

	/**
	 * Event Scheduling
	 */
	EVENT,
	/**
	 * Event Quarters
	 */
	EVENTQ,
	/**
	 * Fee Structure
	 */
	FEESTR,
	/**
	 * Insurance Profile
	 */
	IAV,
	/**
	 * Intake matter screening percentages and defaults
	 */
	INTAKE("Intake"),
	/**
	 * Job Processing
	 */
	JOB,
	/**
	 * Job Processing Execution
	 */
	EDIJOB,
	/**
	 * Law Firm
	 */
	LAWFRM("Law Firm"),
	/**
	 * Law Firm INdividual
	 */
	LAWIND,
	/**
	 * Law Firm Office
	 */
	LAWOFF("Law Firm Office"),
	/**
	 * Legal Hold
	 */
	LGLHLD("Legal Hold"),

	LPBDGT("Budget"),
	/**
	 * Writeoff and Roundup Factor
	 */
	LPLFBT,
	/**
	 * Detail Level of Billing line item
	 */
	LPBLCD,

	LPDOCA,
	/***
	 * Invoice batch approval
	 */
	LPLBAJ,
	/**
	 * lpt_lbcg_billingcategory to compare lp_lbcg_categories - line item grouping
	 * category
	 */
	LPLBCG,
	LPLGBL("Invoice"),
	/**
	 * Partner Financial Profile
	 */
	LPMTPF,
	LPMTTR("Matter"),
	/**
	 * LPSYST system profile
	 */
	LPSYST,

	/**
	 * MAV - Activity Based Billing Rates Uploads
	 */
	MAV,

	/**
	 * Message Template Master
	 */
	MSG,
	/**
	 * Message Template Document Content
	 */
	MSGDOC,

	/**
	 * Minute & Journal Crossclass
	 */
	MTJRCT,

	/**
	 * Matter Participant
	 */
	MTPART,

	/**
	 * Staffing List Staff Entry
	 */
	MTSTAF,

	/**
	 * Staffing List Reference Table
	 */
	MTSTGE,

	/**
	 * Fee Offer
	 */
	OFRFEE("Fee Offer"),

	/**
	 * Parties Master
	 */
	PARTYS,

	/**
	 * Payment Batch
	 */
	PAYBAT,

	/**
	 * Payment
	 */
	PAYMNT,

	/**
	 * Partner Corporate Allocation
	 */
	PGALLC,
	/**
	 * Partner Corporate Budgeting
	 */
	PGBUDG,

	/**
	 * Partner Corporate
	 */
	PGCORP,
	/**
	 * Partner Firm Statistics
	 */
	PGFIRM,
	/**
	 * Partner Corporate Listing of invoices
	 */
	PGINVO,

	/**
	 * Partner Corporate Matter Auditing
	 */
	PGMTTR,

	/**
	 * Partner Corporate Parties Related Invoices
	 */
	PGPART,

	/**
	 * Rate Sets Pricing Table
	 */

	RATEST,

	/**
	 * Reviewer Invoices
	 */
	REVINV,
	/**
	 * Reviewer Registration
	 */
	REVREG,

	/**
	 * Research Library List
	 */
	RSSRCH,
	/**
	 * Business Rule Definitions
	 */
	RULEHD,

	/**
	 * Rule statements
	 */
	RULEST,

	/**
	 * Trip-Related Hours and Expenses
	 */
	TRIP,

	/**
	 * Invoice TripInfo
	 */
	TRIPI,

	/**
	 * User
	 */
	USER,

	VENDOR,

	/**
	 * Workflow Classifications Master
	 */
	WKFLOW,

	/**
	 * Workflow Task Ownership
	 */
	WKTKOW,
	/**
	 * Transcript master table
	 */
	XCRTFD,
	/**
	 * Contact Type
	 */
	CONTYP,
	/**
	 * Contact
	 */
	CONTACT("Contact"),
	/**
	 * Matter Participant
	 */
	CNTMTR("Matter Participant"),
	/**
	 * Lgl Hold
	 */
	LGHOLD,
	/**
	 * Lgl Cust
	 */
	LGCUST,
	/**
	 * Surveys
	 */
	SURVEY,
	/**
	 * Party Role
	 */
	PRTROL,

	MTTYPE,

	/**
	 * Docket (Legal Request)
	 */
	LEGREQ("Legal Request"),

	/**
	 * Task
	 */
	WKTASK("Work Task"),

	/**
	 * Relationship Option
	 */
	RELOPT,

	/**
	 * Accrual Item
	 */
	ACCRUL,

	/**
	 * Matter Entry
	 */
	ACCENT,

	/**
	 * Subscriber
	 */
	SUBSCR,

	/**
	 * Offering
	 */
	OFRING,

	/**
	 * Generic Task
	 */
	TASK,

	/**
	 * Task Set
	 */
	TSKSET("Task Set"),

	/**
	 * TK Future Rate
	 */
	TKPRRT("Timekeeper Rate"),

	/**
	 * Reserve
	 */
	RESERV("Reserve"),

	/**
	 * Reserve Payment
	 */
	RESPMT("Indemnity Payment"),

	/**
	 * Reserve Recovery
	 */
	RESREC("Reserve Recovery"),

	/**
	 * Contracts
	 */
	CNTRCT("Contracts"),
	
	MATVCR("Matter Vector"),

	PRTFOL("Portfolio"),

    GUIDELINE_SUPPLEMENT("Guideline Supplement");

	private String description;

	/**
	 * Constants declared without a description leave it null, so getDescription returns null for
	 * them. For example, ALLCON has no description, while DOC has "Document".
	 */
	DataClass() {
	}

	DataClass(String description) {
		this.description = description;
	}

	/**
	 * The code is the constant name itself. Renaming a constant changes the code that fromString
	 * and any stored value must match.
	 */
	@Override
	public String getCode() {
		return name();
	}

	@Override
	public String getDescription() {
		return description;
	}

	/**
	 * Returns the same value as getCode.
	 */
	public String getName() {
		return name();
	}


	/**
	 * Linear, case-sensitive scan against the constant names. An unknown id or null returns null
	 * instead of throwing as valueOf would. For example, "DOC" gives DOC, but "doc" and null both
	 * give null.
	 */
	public static DataClass fromString(String dataClassId) {
		for (DataClass relatedObjectType : DataClass.values()) {
			if (relatedObjectType.getCode().equals(dataClassId)) {
				return relatedObjectType;
			}
		}
		// Callers must handle null here, since both a missing match and null input end at this
		// line.
		return null;
	}

}
