/*
 * Defines a fixed catalogue of saved searches, each holding a count key, a display label, a count
 * group, the user type it applies to and the relative URI it opens. fromCountKey maps a count-key
 * string plus the caller's user type to one constant, and fromOutlookPluginCountsGroupType lists
 * the constants of one group. Both lookups scan values() in declaration order. That order
 * therefore decides which constant wins when count keys repeat, and the order of every group list.
 * The only state is the per-constant fields, set once in the constructor.
 */
package com.lorvoto.shared.search.enums;

import com.lorvoto.shared.modules.outlook.enums.OutlookPluginCountsGroupType;
import com.lorvoto.shared.modules.outlook.enums.OutlookPluginUserType;

import java.util.ArrayList;
import java.util.List;

/**
 * Each constant passes five values in the constructor's order: count key, label, group, user type,
 * URI. Neither count keys nor labels are unique, and searchKey values in the URIs usually repeat
 * the constant name but not always. For example, the pending advanced budgets entry uses searchKey
 * PENDING_BUDGETS, so no value here can be derived from another.
 */
public enum CannedSearch {

	/*
	 * MATTERS
	 */
	MY_MATTERS("MYMATTER", "My Matters", OutlookPluginCountsGroupType.MATTER, OutlookPluginUserType.BOTH,
			"/deeplink/search?searchType=matters&searchKey=MY_MATTERS"), 
	/**
	 * The count key here is ASSIGNED_MATTERS, not the constant name. The count key ASSIGNED_TO_ME
	 * belongs to BUDGET_ASSIGNED_TO_ME further down, so renaming either side changes what
	 * fromCountKey finds.
	 */
	ASSIGNED_TO_ME("ASSIGNED_MATTERS", "Assigned to Me", OutlookPluginCountsGroupType.MATTER, OutlookPluginUserType.CLIENT,
			"/deeplink/search?searchType=matters&searchKey=ASSIGNED_TO_ME"), 
	PENDING_RESOLUTION("PENDRES", "Pending Resolution", OutlookPluginCountsGroupType.MATTER, OutlookPluginUserType.BOTH,
			"/deeplink/search?searchType=matters&searchKey=PENDING_RESOLUTION"), 
	INCOMPLETE_SETUP("MTSTPI", "Incomplete Setup", OutlookPluginCountsGroupType.MATTER, OutlookPluginUserType.CLIENT,
			"/deeplink/search?searchType=matters&searchKey=INCOMPLETE_SETUP"), 
	UNASSIGNED("MTSTUP", "Unassigned", OutlookPluginCountsGroupType.MATTER, OutlookPluginUserType.CLIENT,
			"/deeplink/search?searchType=matters&searchKey=UNASSIGNED"), 
	AWAITING_ACCEPTANCE("MTASPM", "Awaiting Acceptance", OutlookPluginCountsGroupType.MATTER, OutlookPluginUserType.BOTH,
			"/deeplink/search?searchType=matters&searchKey=AWAITING_ACCEPTANCE"), 
	INTAKE("INTAKE", "Work Intake", OutlookPluginCountsGroupType.MATTER, OutlookPluginUserType.CLIENT,
			"/deeplink/search?searchType=matters&searchKey=INTAKE"),

	/*
	 * LEGAL_REQUESTS REQUESTS
	 */
	LR_DRAFT("DRAFT", "Draft Requests", OutlookPluginCountsGroupType.LEGAL_REQUEST_REQUESTS, OutlookPluginUserType.BOTH,
			"/deeplink/search?searchType=legalrequests&searchKey=LR_DRAFT"), 
	LR_IN_PROGRESS("IN_PROGRESS", "In Progress Requests", OutlookPluginCountsGroupType.LEGAL_REQUEST_REQUESTS,
			OutlookPluginUserType.BOTH, "/deeplink/search?searchType=legalrequests&searchKey=LR_IN_PROGRESS"),

	/*
	 * LEGAL_REQUESTS TASKS
	 */
	LR_TASK_ASSIGNED_TO_ME("LR_TASK_ASSIGNED_TO_ME", "Assigned to Me Tasks",
			OutlookPluginCountsGroupType.LEGAL_REQUEST_TASKS, OutlookPluginUserType.BOTH,
			"/deeplink/search?searchType=legalrequests&searchKey=LR_TASK_ASSIGNED_TO_ME"), 
	LR_TASK_UNASSIGNED("LR_TASK_UNASSIGNED", "Unassigned Tasks",
			OutlookPluginCountsGroupType.LEGAL_REQUEST_TASKS, OutlookPluginUserType.BOTH,
			"/deeplink/search?searchType=legalrequests&searchKey=LR_TASK_UNASSIGNED"), 
	LR_TASK_OVERDUE("LR_TASK_OVERDUE", "Overdue Tasks", OutlookPluginCountsGroupType.LEGAL_REQUEST_TASKS, OutlookPluginUserType.BOTH,
			"/deeplink/search?searchType=legalrequests&searchKey=LR_TASK_OVERDUE"),

	/*
	 * INVOICES
	 */
	INVOICE_REVIEW_REQUIRED("LB_REVIEW_COUNT", "Review Required", OutlookPluginCountsGroupType.INVOICE, OutlookPluginUserType.CLIENT,
			"/deeplink/search?searchType=invoices&searchKey=INVOICE_REVIEW_REQUIRED"), 
	/**
	 * Shares count key LB_REVIEW_COUNT with INVOICE_REVIEW_REQUIRED, and only the user type
	 * separates them: fromCountKey gives CLIENT callers the review entry and LAWFIRM callers this
	 * one. INVOICE_REVIEW_REQUIRED is declared first, so marking it BOTH would hand it to lawfirm
	 * callers too.
	 */
	INVOICE_ACTION_REQUIRED("LB_REVIEW_COUNT", "Action Required for Collaborative Review", OutlookPluginCountsGroupType.INVOICE, OutlookPluginUserType.LAWFIRM, 
			"/deeplink/search?searchType=invoices&searchKey=INVOICE_ACTION_REQUIRED"), 
	INVOICE_PENDING("LBPEND", "Pending", OutlookPluginCountsGroupType.INVOICE, OutlookPluginUserType.CLIENT, 
			"/deeplink/search?searchType=invoices&searchKey=INVOICE_PENDING"),
	INVOICE_PENDING_LAW_FIRM_REVIEW("LBCRJT", "Pending Law Firm Review", OutlookPluginCountsGroupType.INVOICE, OutlookPluginUserType.CLIENT,
			"/deeplink/search?searchType=invoices&searchKey=INVOICE_PENDING_LAW_FIRM_REVIEW"),
	INVOICE_INACTIVE_INCOMPLETE("InactiveIncomplete", "Inactive / Incomplete", OutlookPluginCountsGroupType.INVOICE, OutlookPluginUserType.LAWFIRM,
			"/deeplink/search?searchType=invoices&searchKey=INVOICE_INACTIVE_INCOMPLETE"),
	/**
	 * The count key is two codes joined by a comma, and fromCountKey compares the whole string
	 * with equals. Only the exact string LBHOTC,LBHOTF finds this entry; either code on its own
	 * matches no constant and yields null.
	 */
	INVOICE_HOLD("LBHOTC,LBHOTF", "On Hold", OutlookPluginCountsGroupType.INVOICE, OutlookPluginUserType.LAWFIRM,
			"/deeplink/search?searchType=invoices&searchKey=INVOICE_HOLD"),
	INVOICE_SCHEDULED("LBSCHE", "Scheduled", OutlookPluginCountsGroupType.INVOICE, OutlookPluginUserType.LAWFIRM, 
			"/deeplink/search?searchType=invoices&searchKey=INVOICE_SCHEDULED"),
	INVOICE_REJECTED_BY_BILLING_GUIDELINES_REVIEW("SystemRejected", "Rejected by Billing Guidelines Review", 
			OutlookPluginCountsGroupType.INVOICE, OutlookPluginUserType.LAWFIRM, "/deeplink/search?searchType=invoices&searchKey=INVOICE_REJECTED_BY_BILLING_GUIDELINES_REVIEW"),
	INVOICE_REJECTED_BY_CLIENT("RejectedByClient", "Rejected by Client", OutlookPluginCountsGroupType.INVOICE, OutlookPluginUserType.LAWFIRM, 
			"/deeplink/search?searchType=invoices&searchKey=INVOICE_REJECTED_BY_CLIENT"),
	INVOICE_REJECTED("INVOICE_REJECTED", "Rejected", OutlookPluginCountsGroupType.INVOICE, OutlookPluginUserType.CLIENT, 
			"/deeplink/search?searchType=invoices&searchKey=INVOICE_REJECTED"),
	INVOICE_ADJUSTED_AND_APPROVED("AdjustedAndApproved", "Adjusted & Approved by Client (up to 30 Days)", 
			OutlookPluginCountsGroupType.INVOICE, OutlookPluginUserType.LAWFIRM, "/deeplink/search?searchType=invoices&searchKey=INVOICE_ADJUSTED_AND_APPROVED"),
	INVOICE_REJECTED_MORE_THAN_30_DAYS_PRIOR("INVOICE_REJECTED_MORE_THAN_30_DAYS_PRIOR", "Rejected more than 30 days prior", 
			OutlookPluginCountsGroupType.INVOICE, OutlookPluginUserType.LAWFIRM, "/deeplink/search?searchType=invoices&searchKey=INVOICE_REJECTED_MORE_THAN_30_DAYS_PRIOR"),
	INVOICE_APPEAL_EXPIRING_IN_7_DAYS("AppealExpiringIn7Days", "Invoice Appeal Expiring In 7 Days", 
			OutlookPluginCountsGroupType.INVOICE, OutlookPluginUserType.LAWFIRM, "/deeplink/search?searchType=invoices&searchKey=INVOICE_APPEAL_EXPIRING_IN_7_DAYS"),
	INVOICE_DUE_DATE_EXPIRING_IN_7_DAYS("DueDateExpiringIn7Days", "Invoice Due Date Expiring In 7 Days", 
			OutlookPluginCountsGroupType.INVOICE, OutlookPluginUserType.CLIENT, "/deeplink/search?searchType=invoices&searchKey=INVOICE_DUE_DATE_EXPIRING_IN_7_DAYS"),

	/*
	 * ACCRUALS
	 */
	ACCRUALS_OPEN("ACCRUALS_OPEN", "Open Accruals", OutlookPluginCountsGroupType.ACCRUALS, OutlookPluginUserType.CLIENT,
			"/deeplink/search?searchType=accruals&searchKey=ACCRUALS_OPEN"), 
	ACCRUALS_ACTION_REQUIRED("ACCRUALS_ACTION_REQUIRED", "Action Required", OutlookPluginCountsGroupType.ACCRUALS, OutlookPluginUserType.CLIENT,
			"/deeplink/search?searchType=accruals&searchKey=ACCRUALS_ACTION_REQUIRED"), 
	ACCRUALS_REQUESTED("ACCRUALS_REQUESTED", "Requested", OutlookPluginCountsGroupType.ACCRUALS, OutlookPluginUserType.LAWFIRM,
			"/deeplink/search?searchType=accruals&searchKey=ACCRUALS_REQUESTED"),
	ACCRUALS_SUBMITTED("ACCRUALS_SUBMITTED", "Submitted", OutlookPluginCountsGroupType.ACCRUALS, OutlookPluginUserType.LAWFIRM,
			"/deeplink/search?searchType=accruals&searchKey=ACCRUALS_SUBMITTED"),

	/*
	 * FEES
	 */
	FEES_PENDING("FEE_OFFERS", "New Offers", OutlookPluginCountsGroupType.FEE, OutlookPluginUserType.CLIENT, 
			"/deeplink/search?searchType=fees&searchKey=FEES_PENDING"),
	/**
	 * Same FEE_OFFERS key as FEES_PENDING, split by user type: a CLIENT caller gets New Offers and
	 * a LAWFIRM caller gets Pending Client Approval.
	 */
	FEES_PENDING_LAWFIRM("FEE_OFFERS", "Pending Client Approval", OutlookPluginCountsGroupType.FEE, OutlookPluginUserType.LAWFIRM, 
			"/deeplink/search?searchType=fees&searchKey=FEES_PENDING_LAWFIRM"),
	/**
	 * The only constant in group NONE, so fromOutlookPluginCountsGroupType(NONE) returns just this
	 * entry. Its URI carries no searchKey, and its BOTH user type lets fromCountKey return it on
	 * key FEES_ACTIVE for any non-null caller type.
	 */
	FEES_ACTIVE_PENDING("FEES_ACTIVE", "Active", OutlookPluginCountsGroupType.NONE, OutlookPluginUserType.BOTH, 
			"/deeplink/search?searchType=fees"),
	FEES_RESUBMITTED_OFFERS("RESUBMITTED_FEE_OFFERS", "Resubmitted Offers", OutlookPluginCountsGroupType.FEE, OutlookPluginUserType.CLIENT, 
			"/deeplink/search?searchType=fees&searchKey=FEES_RESUBMITTED_OFFERS"),
	FEES_PARTIALLY_APPROVED("PARTIALLY_APPROVED_FEE_OFFERS", "Partially Approved Offers", OutlookPluginCountsGroupType.FEE, OutlookPluginUserType.LAWFIRM, 
			"/deeplink/search?searchType=fees&searchKey=FEES_PARTIALLY_APPROVED"),
	FEES_REJECTED_OFFERS("REJECTED_FEE_OFFERS", "Rejected Offers", OutlookPluginCountsGroupType.FEE, OutlookPluginUserType.LAWFIRM, 
			"/deeplink/search?searchType=fees&searchKey=FEES_REJECTED_OFFERS"),
	/**
	 * Unlike the deeplink entries, the two volume-discount constants open a servlet list URI with
	 * a filter parameter. Both use count key VOLUME_DISCOUNTS, divided by user type in the same
	 * way as the fee offers.
	 */
	FEES_VOLUME_DISCOUNTS("VOLUME_DISCOUNTS", "Volume Discount: Review Required", OutlookPluginCountsGroupType.FEE, OutlookPluginUserType.CLIENT, 
			"/volumediscount/VolumeDiscount.serv?cmd=LIST&filter=reviewRequired"),
	/**
	 * Same URI as the client entry above; only the label and user type differ.
	 */
	FEES_VOLUME_DISCOUNTS_LF("VOLUME_DISCOUNTS", "Volume Discount: Action Required", OutlookPluginCountsGroupType.FEE, OutlookPluginUserType.LAWFIRM, 
			"/volumediscount/VolumeDiscount.serv?cmd=LIST&filter=reviewRequired"),
	/*
	 * LEGAL HOLDS
	 */
	LEGAL_HOLD_ACTIVE("legalHoldActive", "Active", OutlookPluginCountsGroupType.LEGAL_HOLD, OutlookPluginUserType.CLIENT, 
			"/deeplink/search?searchType=legalholds&searchKey=LEGAL_HOLD_ACTIVE"),
	LEGAL_HOLD_PENDING("legalHoldPending", "Pending", OutlookPluginCountsGroupType.LEGAL_HOLD, OutlookPluginUserType.CLIENT, 
			"/deeplink/search?searchType=legalholds&searchKey=LEGAL_HOLD_PENDING"),

	/*
	 * Events
	 */
	EVENTS_PAST_DUE("PAST_DUE", "Past Due", OutlookPluginCountsGroupType.CALENDAR, OutlookPluginUserType.BOTH, 
			"/deeplink/search?searchType=calendars&searchKey=EVENTS_PAST_DUE"), 
	EVENTS_DUE_TODAY("DUE_TODAY", "Due Today", OutlookPluginCountsGroupType.CALENDAR, OutlookPluginUserType.BOTH, 
			"/deeplink/search?searchType=calendars&searchKey=EVENTS_DUE_TODAY"), 
	EVENTS_DUE_7("DUE_NEXT_7_DAYS", "Due in Next 7 Days", OutlookPluginCountsGroupType.CALENDAR, OutlookPluginUserType.BOTH, 
			"/deeplink/search?searchType=calendars&searchKey=EVENTS_DUE_7"), 
	EVENTS_DUE_30("DUE_NEXT_30_DAYS", "Due in Next 30 Days", OutlookPluginCountsGroupType.CALENDAR, OutlookPluginUserType.BOTH, 
			"/deeplink/search?searchType=calendars&searchKey=EVENTS_DUE_30"), 
	EVENTS_UPCOMING("UPCOMING", "Upcoming", OutlookPluginCountsGroupType.CALENDAR, OutlookPluginUserType.BOTH, 
			"/deeplink/search?searchType=calendars&searchKey=EVENTS_UPCOMING"), 
	MY_EVENTS("MY_EVENTS", "My Events", OutlookPluginCountsGroupType.CALENDAR, OutlookPluginUserType.BOTH, 
			"/deeplink/search?searchType=calendars&searchKey=MY_EVENTS"),
	/*
	 * Work Task
	 */
	WORK_TASK_DUE_TODAY_ASSIGNED_TO_ME("1_task_due_today", "Due Today", OutlookPluginCountsGroupType.WORK_TASK, OutlookPluginUserType.CLIENT, 
			"/deeplink/search?searchType=workTask&searchKey=WORK_TASK_DUE_TODAY_ASSIGNED_TO_ME"), 
	/**
	 * All forty work-task constants, across the plain, matter, intake, budget and fee-offer
	 * families, belong to WORK_TASK, so the group lookup returns them together in this declaration
	 * order. The leading digit 1 to 4 in each count key follows the same due today, tomorrow,
	 * seven days and overdue sequence as the declarations.
	 */
	WORK_TASK_DUE_TOMORROW_ASSIGNED_TO_ME("2_task_due_tomorrow", "Due Tomorrow", OutlookPluginCountsGroupType.WORK_TASK, OutlookPluginUserType.CLIENT, 
			"/deeplink/search?searchType=workTask&searchKey=WORK_TASK_DUE_TOMORROW_ASSIGNED_TO_ME"),
	WORK_TASK_DUE_7_DAYS_ASSIGNED_TO_ME("3_task_due_in_7_days", "Next 7 Days", OutlookPluginCountsGroupType.WORK_TASK, OutlookPluginUserType.CLIENT, 
			"/deeplink/search?searchType=workTask&searchKey=WORK_TASK_DUE_7_DAYS_ASSIGNED_TO_ME"),
	WORK_TASK_OVERDUE_ASSIGNED_TO_ME("4_task_overdue", "Overdue", OutlookPluginCountsGroupType.WORK_TASK, OutlookPluginUserType.CLIENT, 
			"/deeplink/search?searchType=workTask&searchKey=WORK_TASK_OVERDUE_ASSIGNED_TO_ME"),
	/**
	 * The created-by-me entries reuse the count keys of the assigned-to-me entries above, with the
	 * same CLIENT user type. fromCountKey returns the first match, so for these keys it always
	 * yields the assigned-to-me constant and never a created-by-me one; these constants are
	 * reached by name through valueOf or through the WORK_TASK group list.
	 */
	WORK_TASK_DUE_TODAY_CREATED_BY_ME("1_task_due_today", "Due Today", OutlookPluginCountsGroupType.WORK_TASK, OutlookPluginUserType.CLIENT, 
			"/deeplink/search?searchType=workTask&searchKey=WORK_TASK_DUE_TODAY_CREATED_BY_ME"), 
	WORK_TASK_DUE_TOMORROW_CREATED_BY_ME("2_task_due_tomorrow", "Due Tomorrow", OutlookPluginCountsGroupType.WORK_TASK, OutlookPluginUserType.CLIENT, 
			"/deeplink/search?searchType=workTask&searchKey=WORK_TASK_DUE_TOMORROW_CREATED_BY_ME"),
	WORK_TASK_DUE_7_DAYS_CREATED_BY_ME("3_task_due_in_7_days", "Next 7 Days", OutlookPluginCountsGroupType.WORK_TASK, OutlookPluginUserType.CLIENT, 
			"/deeplink/search?searchType=workTask&searchKey=WORK_TASK_DUE_7_DAYS_CREATED_BY_ME"),
	WORK_TASK_OVERDUE_CREATED_BY_ME("4_task_overdue", "Overdue", OutlookPluginCountsGroupType.WORK_TASK, OutlookPluginUserType.CLIENT, 
			"/deeplink/search?searchType=workTask&searchKey=WORK_TASK_OVERDUE_CREATED_BY_ME"),
	/*
	 * Matter Work Task
	 */
	MATTER_WORK_TASK_DUE_TODAY_ASSIGNED_TO_ME("1_matter_task_due_today", "Due Today", OutlookPluginCountsGroupType.WORK_TASK, OutlookPluginUserType.CLIENT, 
			"/deeplink/search?searchType=workTask&searchKey=MATTER_WORK_TASK_DUE_TODAY_ASSIGNED_TO_ME"), 
	MATTER_WORK_TASK_DUE_TOMORROW_ASSIGNED_TO_ME("2_matter_task_due_tomorrow", "Due Tomorrow", OutlookPluginCountsGroupType.WORK_TASK, OutlookPluginUserType.CLIENT, 
			"/deeplink/search?searchType=workTask&searchKey=MATTER_WORK_TASK_DUE_TOMORROW_ASSIGNED_TO_ME"),
	MATTER_WORK_TASK_DUE_7_DAYS_ASSIGNED_TO_ME("3_matter_task_due_in_7_days", "Next 7 Days", OutlookPluginCountsGroupType.WORK_TASK, OutlookPluginUserType.CLIENT, 
			"/deeplink/search?searchType=workTask&searchKey=MATTER_WORK_TASK_DUE_7_DAYS_ASSIGNED_TO_ME"),
	MATTER_WORK_TASK_OVERDUE_ASSIGNED_TO_ME("4_matter_task_overdue", "Overdue", OutlookPluginCountsGroupType.WORK_TASK, OutlookPluginUserType.CLIENT, 
			"/deeplink/search?searchType=workTask&searchKey=MATTER_WORK_TASK_OVERDUE_ASSIGNED_TO_ME"),
	/**
	 * Same key sharing as the plain work tasks: fromCountKey resolves the matter task keys to the
	 * assigned-to-me constants declared above.
	 */
	MATTER_WORK_TASK_DUE_TODAY_CREATED_BY_ME("1_matter_task_due_today", "Due Today", OutlookPluginCountsGroupType.WORK_TASK, OutlookPluginUserType.CLIENT, 
			"/deeplink/search?searchType=workTask&searchKey=MATTER_WORK_TASK_DUE_TODAY_CREATED_BY_ME"), 
	MATTER_WORK_TASK_DUE_TOMORROW_CREATED_BY_ME("2_matter_task_due_tomorrow", "Due Tomorrow", OutlookPluginCountsGroupType.WORK_TASK, OutlookPluginUserType.CLIENT, 
			"/deeplink/search?searchType=workTask&searchKey=MATTER_WORK_TASK_DUE_TOMORROW_CREATED_BY_ME"),
	MATTER_WORK_TASK_DUE_7_DAYS_CREATED_BY_ME("3_matter_task_due_in_7_days", "Next 7 Days", OutlookPluginCountsGroupType.WORK_TASK, OutlookPluginUserType.CLIENT, 
			"/deeplink/search?searchType=workTask&searchKey=MATTER_WORK_TASK_DUE_7_DAYS_CREATED_BY_ME"),
	MATTER_WORK_TASK_OVERDUE_CREATED_BY_ME("4_matter_task_overdue", "Overdue", OutlookPluginCountsGroupType.WORK_TASK, OutlookPluginUserType.CLIENT, 
			"/deeplink/search?searchType=workTask&searchKey=MATTER_WORK_TASK_OVERDUE_CREATED_BY_ME"),
	/*
	 * Intake Work Task
	 */
	INTAKE_WORK_TASK_DUE_TODAY_ASSIGNED_TO_ME("1_intake_task_due_today", "Due Today", OutlookPluginCountsGroupType.WORK_TASK, OutlookPluginUserType.CLIENT, 
			"/deeplink/search?searchType=workTask&searchKey=INTAKE_WORK_TASK_DUE_TODAY_ASSIGNED_TO_ME"), 
	INTAKE_WORK_TASK_DUE_TOMORROW_ASSIGNED_TO_ME("2_intake_task_due_tomorrow", "Due Tomorrow", OutlookPluginCountsGroupType.WORK_TASK, OutlookPluginUserType.CLIENT, 
			"/deeplink/search?searchType=workTask&searchKey=INTAKE_WORK_TASK_DUE_TOMORROW_ASSIGNED_TO_ME"),
	INTAKE_WORK_TASK_DUE_7_DAYS_ASSIGNED_TO_ME("3_intake_task_due_in_7_days", "Next 7 Days", OutlookPluginCountsGroupType.WORK_TASK, OutlookPluginUserType.CLIENT, 
			"/deeplink/search?searchType=workTask&searchKey=INTAKE_WORK_TASK_DUE_7_DAYS_ASSIGNED_TO_ME"),
	INTAKE_WORK_TASK_OVERDUE_ASSIGNED_TO_ME("4_intake_task_overdue", "Overdue", OutlookPluginCountsGroupType.WORK_TASK, OutlookPluginUserType.CLIENT, 
			"/deeplink/search?searchType=workTask&searchKey=INTAKE_WORK_TASK_OVERDUE_ASSIGNED_TO_ME"),
	/**
	 * Intake task keys are shared in the same way, so the created-by-me intake constants are not
	 * returned by fromCountKey.
	 */
	INTAKE_WORK_TASK_DUE_TODAY_CREATED_BY_ME("1_intake_task_due_today", "Due Today", OutlookPluginCountsGroupType.WORK_TASK, OutlookPluginUserType.CLIENT, 
			"/deeplink/search?searchType=workTask&searchKey=INTAKE_WORK_TASK_DUE_TODAY_CREATED_BY_ME"), 
	INTAKE_WORK_TASK_DUE_TOMORROW_CREATED_BY_ME("2_intake_task_due_tomorrow", "Due Tomorrow", OutlookPluginCountsGroupType.WORK_TASK, OutlookPluginUserType.CLIENT, 
			"/deeplink/search?searchType=workTask&searchKey=INTAKE_WORK_TASK_DUE_TOMORROW_CREATED_BY_ME"),
	INTAKE_WORK_TASK_DUE_7_DAYS_CREATED_BY_ME("3_intake_task_due_in_7_days", "Next 7 Days", OutlookPluginCountsGroupType.WORK_TASK, OutlookPluginUserType.CLIENT, 
			"/deeplink/search?searchType=workTask&searchKey=INTAKE_WORK_TASK_DUE_7_DAYS_CREATED_BY_ME"),
	INTAKE_WORK_TASK_OVERDUE_CREATED_BY_ME("4_intake_task_overdue", "Overdue", OutlookPluginCountsGroupType.WORK_TASK, OutlookPluginUserType.CLIENT, 
			"/deeplink/search?searchType=workTask&searchKey=INTAKE_WORK_TASK_OVERDUE_CREATED_BY_ME"),
	/*
	 * Budget Work Task
	 */
	BUDGET_WORK_TASK_DUE_TODAY_ASSIGNED_TO_ME("1_budget_task_due_today", "Due Today", OutlookPluginCountsGroupType.WORK_TASK, OutlookPluginUserType.CLIENT, 
			"/deeplink/search?searchType=workTask&searchKey=BUDGET_WORK_TASK_DUE_TODAY_ASSIGNED_TO_ME"), 
	BUDGET_WORK_TASK_DUE_TOMORROW_ASSIGNED_TO_ME("2_budget_task_due_tomorrow", "Due Tomorrow", OutlookPluginCountsGroupType.WORK_TASK, OutlookPluginUserType.CLIENT, 
			"/deeplink/search?searchType=workTask&searchKey=BUDGET_WORK_TASK_DUE_TOMORROW_ASSIGNED_TO_ME"),
	BUDGET_WORK_TASK_DUE_7_DAYS_ASSIGNED_TO_ME("3_budget_task_due_in_7_days", "Next 7 Days", OutlookPluginCountsGroupType.WORK_TASK, OutlookPluginUserType.CLIENT, 
			"/deeplink/search?searchType=workTask&searchKey=BUDGET_WORK_TASK_DUE_7_DAYS_ASSIGNED_TO_ME"),
	BUDGET_WORK_TASK_OVERDUE_ASSIGNED_TO_ME("4_budget_task_overdue", "Overdue", OutlookPluginCountsGroupType.WORK_TASK, OutlookPluginUserType.CLIENT, 
			"/deeplink/search?searchType=workTask&searchKey=BUDGET_WORK_TASK_OVERDUE_ASSIGNED_TO_ME"),
	/**
	 * Budget task keys repeat those of the assigned-to-me budget constants above, with the same
	 * first-match outcome in fromCountKey.
	 */
	BUDGET_WORK_TASK_DUE_TODAY_CREATED_BY_ME("1_budget_task_due_today", "Due Today", OutlookPluginCountsGroupType.WORK_TASK, OutlookPluginUserType.CLIENT, 
			"/deeplink/search?searchType=workTask&searchKey=BUDGET_WORK_TASK_DUE_TODAY_CREATED_BY_ME"), 
	BUDGET_WORK_TASK_DUE_TOMORROW_CREATED_BY_ME("2_budget_task_due_tomorrow", "Due Tomorrow", OutlookPluginCountsGroupType.WORK_TASK, OutlookPluginUserType.CLIENT, 
			"/deeplink/search?searchType=workTask&searchKey=BUDGET_WORK_TASK_DUE_TOMORROW_CREATED_BY_ME"),
	BUDGET_WORK_TASK_DUE_7_DAYS_CREATED_BY_ME("3_budget_task_due_in_7_days", "Next 7 Days", OutlookPluginCountsGroupType.WORK_TASK, OutlookPluginUserType.CLIENT, 
			"/deeplink/search?searchType=workTask&searchKey=BUDGET_WORK_TASK_DUE_7_DAYS_CREATED_BY_ME"),
	BUDGET_WORK_TASK_OVERDUE_CREATED_BY_ME("4_budget_task_overdue", "Overdue", OutlookPluginCountsGroupType.WORK_TASK, OutlookPluginUserType.CLIENT, 
			"/deeplink/search?searchType=workTask&searchKey=BUDGET_WORK_TASK_OVERDUE_CREATED_BY_ME"),
	/*
	 * Fee Offers Work Task
	 */
	FEE_OFFER_WORK_TASK_DUE_TODAY_ASSIGNED_TO_ME("1_feeoffer_task_due_today", "Due Today", OutlookPluginCountsGroupType.WORK_TASK, OutlookPluginUserType.CLIENT, 
			"/deeplink/search?searchType=workTask&searchKey=FEE_OFFER_WORK_TASK_DUE_TODAY_ASSIGNED_TO_ME"), 
	FEE_OFFER_WORK_TASK_DUE_TOMORROW_ASSIGNED_TO_ME("2_feeoffer_task_due_tomorrow", "Due Tomorrow", OutlookPluginCountsGroupType.WORK_TASK, OutlookPluginUserType.CLIENT, 
			"/deeplink/search?searchType=workTask&searchKey=FEE_OFFER_WORK_TASK_DUE_TOMORROW_ASSIGNED_TO_ME"),
	FEE_OFFER_WORK_TASK_DUE_7_DAYS_ASSIGNED_TO_ME("3_feeoffer_task_due_in_7_days", "Next 7 Days", OutlookPluginCountsGroupType.WORK_TASK, OutlookPluginUserType.CLIENT, 
			"/deeplink/search?searchType=workTask&searchKey=FEE_OFFER_WORK_TASK_DUE_7_DAYS_ASSIGNED_TO_ME"),
	FEE_OFFER_WORK_TASK_OVERDUE_ASSIGNED_TO_ME("4_feeoffer_task_overdue", "Overdue", OutlookPluginCountsGroupType.WORK_TASK, OutlookPluginUserType.CLIENT, 
			"/deeplink/search?searchType=workTask&searchKey=FEE_OFFER_WORK_TASK_OVERDUE_ASSIGNED_TO_ME"),
	/**
	 * Fee-offer task keys follow the same pattern, so lookups by count key land on the
	 * assigned-to-me fee-offer constants.
	 */
	FEE_OFFER_WORK_TASK_DUE_TODAY_CREATED_BY_ME("1_feeoffer_task_due_today", "Due Today", OutlookPluginCountsGroupType.WORK_TASK, OutlookPluginUserType.CLIENT, 
			"/deeplink/search?searchType=workTask&searchKey=FEE_OFFER_WORK_TASK_DUE_TODAY_CREATED_BY_ME"), 
	FEE_OFFER_WORK_TASK_DUE_TOMORROW_CREATED_BY_ME("2_feeoffer_task_due_tomorrow", "Due Tomorrow", OutlookPluginCountsGroupType.WORK_TASK, OutlookPluginUserType.CLIENT, 
			"/deeplink/search?searchType=workTask&searchKey=FEE_OFFER_WORK_TASK_DUE_TOMORROW_CREATED_BY_ME"),
	FEE_OFFER_WORK_TASK_DUE_7_DAYS_CREATED_BY_ME("3_feeoffer_task_due_in_7_days", "Next 7 Days", OutlookPluginCountsGroupType.WORK_TASK, OutlookPluginUserType.CLIENT, 
			"/deeplink/search?searchType=workTask&searchKey=FEE_OFFER_WORK_TASK_DUE_7_DAYS_CREATED_BY_ME"),
	FEE_OFFER_WORK_TASK_OVERDUE_CREATED_BY_ME("4_feeoffer_task_overdue", "Overdue", OutlookPluginCountsGroupType.WORK_TASK, OutlookPluginUserType.CLIENT, 
			"/deeplink/search?searchType=workTask&searchKey=FEE_OFFER_WORK_TASK_OVERDUE_CREATED_BY_ME"),
	
	/* 
	 * Advanced Budgets
	 */
	PENDING_ADVANCED_BUDGETS("BUDPCL", "Pending Advanced Budgets", OutlookPluginCountsGroupType.BUDGET, OutlookPluginUserType.CLIENT, 
			"/deeplink/search?searchType=budgets&searchKey=PENDING_BUDGETS"),
	ACTIVE_OR_APPROVED_BUDGETS("BUDACT", "Active Budgets", OutlookPluginCountsGroupType.BUDGET, OutlookPluginUserType.CLIENT, 
			"/deeplink/search?searchType=budgets&searchKey=ACTIVE_OR_APPROVED_BUDGETS"),
	MY_BUDGETS("MY_BUDGETS", "My Budgets", OutlookPluginCountsGroupType.BUDGET, OutlookPluginUserType.CLIENT, 
			"/deeplink/search?searchType=budgets&searchKey=MY_BUDGETS"),
	/**
	 * A CLIENT caller passing ASSIGNED_TO_ME to fromCountKey gets this budget entry, because no
	 * earlier constant carries that exact key; a LAWFIRM caller gets null.
	 */
	BUDGET_ASSIGNED_TO_ME("ASSIGNED_TO_ME", "Assigned To Me", OutlookPluginCountsGroupType.BUDGET, OutlookPluginUserType.CLIENT, 
			"/deeplink/search?searchType=budgets&searchKey=ASSIGNED_TO_ME"),	
	ALL_BUDGETS("ALL_BUDGETS", "All Budgets", OutlookPluginCountsGroupType.BUDGET, OutlookPluginUserType.CLIENT, 
			"/deeplink/search?searchType=budgets&searchKey=ALL_BUDGETS"),
	BUDGET_REVIEW_REQUIRED("BUDPAP", "Budget Review Required", OutlookPluginCountsGroupType.BUDGET, OutlookPluginUserType.CLIENT, 
			"/deeplink/search?searchType=budgets&searchKey=BUDGET_REVIEW_REQUIRED"),
	BUDGET_ACTION_REQUIRED("BUDGET_ACTION_REQUIRED", "Budget Action Required", OutlookPluginCountsGroupType.BUDGET, OutlookPluginUserType.LAWFIRM, 
			"/deeplink/search?searchType=budgets&searchKey=BUDGET_ACTION_REQUIRED"),
	/**
	 * Lawfirm counterpart of ACTIVE_OR_APPROVED_BUDGETS, with its own count key rather than a
	 * shared BUDACT key split by user type.
	 */
	ACTIVE_OR_APPROVED_BUDGETS_LAWFIRM("ACTIVE_OR_APPROVED_BUDGETS_LAWFIRM", "Active Budgets lawfirm", OutlookPluginCountsGroupType.BUDGET, OutlookPluginUserType.LAWFIRM, 
			"/deeplink/search?searchType=budgets&searchKey=ACTIVE_OR_APPROVED_BUDGETS_LAWFIRM"),
	SECOND_BUDGET_APPROVAL_REQUIRED("SECOND_BUDGET_APPROVAL_REQUIRED", "Second Budget Approval Required", OutlookPluginCountsGroupType.BUDGET, OutlookPluginUserType.CLIENT, 
			"/deeplink/search?searchType=budgets&searchKey=SECOND_BUDGET_APPROVAL_REQUIRED"),		
	/* 
	 * PROFILES
	 */
	PROFILE_CLIENTS("CLIENT", "Client Users", null, null, 
			"/deeplink/search?searchType=profile&searchKey=CLIENT"), 
	/**
	 * This entry and the one above are the only constants with a null group and null user type.
	 * fromOutlookPluginCountsGroupType(null) therefore returns exactly these two, and fromCountKey
	 * never returns them for a non-null caller type, since neither BOTH nor that type equals null.
	 */
	PROFILE_LAW_FIRMS("LAWIND", "Lawfirm Users", null, null, 
			"/deeplink/search?searchType=profile&searchKey=LAWIND"),
	
	/**
	 * This semicolon ends the constant list and is required because fields and methods follow it.
	 */
	;
	
	/**
	 * Matched in fromCountKey by exact, case-sensitive equality. Every constant sets it, but
	 * different constants can share the same value.
	 */
	private String countKey;
	/**
	 * Display text only; it repeats across groups (Due Today, Pending, Active), so it cannot
	 * identify a constant.
	 */
	private String description;
	/**
	 * Null for the two profile entries; NONE for FEES_ACTIVE_PENDING.
	 */
	private OutlookPluginCountsGroupType groupType;
	/**
	 * Null for the two profile entries, which makes them unreachable through fromCountKey.
	 */
	private OutlookPluginUserType usedByUserType; // user type (lawfirm / client) the count applies to, or both
	/**
	 * Relative path with a query string. Most entries point at /deeplink/search with searchType
	 * and searchKey; the volume-discount entries point at a servlet instead.
	 */
	private String searchUri;

	/**
	 * Stores the arguments as given, with no checks, so null group and user type pass straight
	 * through. Nothing else in the enum writes these private fields.
	 */
	CannedSearch(String countKey, String description, OutlookPluginCountsGroupType groupType, OutlookPluginUserType usedByUserType, String searchUri) {
		this.countKey = countKey;
		this.description = description;
		this.groupType = groupType;
		this.usedByUserType = usedByUserType;
		this.searchUri = searchUri;
	}

	public String getCountKey() {
		return countKey;
	}

	public String getDescription() {
		return description;
	}

	public OutlookPluginCountsGroupType getGroupType() {
		return groupType;
	}

	/**
	 * Can return null (the profile entries), which the checks in fromCountKey treat as matching no
	 * caller type.
	 */
	public OutlookPluginUserType getUsedByUserType() {
		return usedByUserType;
	}

	public String getSearchUri() {
		return searchUri;
	}

	/**
	 * Returns the first constant in declaration order whose count key equals the argument and
	 * whose user type is BOTH or equals userType, or null otherwise. Example: (LB_REVIEW_COUNT,
	 * LAWFIRM) skips INVOICE_REVIEW_REQUIRED because CLIENT differs, then returns
	 * INVOICE_ACTION_REQUIRED. A null countKey matches nothing and yields null.
	 */
	public static CannedSearch fromCountKey(String countKey, OutlookPluginUserType userType) {
		for (CannedSearch cannedSearch : CannedSearch.values()) {
			// equals is called on the constant's own key, which is never null here, so a null
			// argument simply fails to match rather than throwing.
			if (cannedSearch.getCountKey().equals(countKey)) {
				final OutlookPluginUserType cannedSearchUsedBy = cannedSearch.getUsedByUserType();
				// BOTH is tested first and short-circuits. userType is dereferenced only when the
				// key matches a constant not marked BOTH, so a null userType throws
				// NullPointerException at that point. For example, key MTSTPI reaches this call
				// because INCOMPLETE_SETUP is CLIENT-only.
				if (OutlookPluginUserType.BOTH.equals(cannedSearchUsedBy) || userType.equals(cannedSearchUsedBy)) {
					return cannedSearch;
				}
			}
		}
		// Reached when no key matches, or when every key match belongs to another user type, so
		// callers must handle null.
		return null;
	}
	
	/**
	 * Collects the constants whose group is the given one, in declaration order, with no user-type
	 * filtering. Example: ACCRUALS yields OPEN, ACTION_REQUIRED, REQUESTED and SUBMITTED, mixing
	 * client and lawfirm entries. A group with no constants gives an empty list, never null.
	 */
	public static List<CannedSearch> fromOutlookPluginCountsGroupType(OutlookPluginCountsGroupType groupType) {
		List<CannedSearch> returnList = new ArrayList<CannedSearch>();
		for (CannedSearch cannedSearch : CannedSearch.values()) {
			// profile entries have no group type
			if (cannedSearch.groupType == groupType) {
				returnList.add(cannedSearch);
			}
		}
		// A new ArrayList is built on every call, so callers may modify it without affecting later
		// calls or the enum.
		return returnList;
	}
}
