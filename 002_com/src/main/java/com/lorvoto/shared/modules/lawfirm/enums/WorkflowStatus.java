/*
 * Enumerates workflow statuses and workflow task statuses, each with a short status id and a
 * readable description. toString returns the id, so logging or string building sees the id rather
 * than the constant name, and fromStatusId maps a stored id back to its constant by scanning all
 * values in declaration order.
 */
package com.lorvoto.shared.modules.lawfirm.enums;

public enum WorkflowStatus {
	WKFLOW_ACTIVE("WKACT", "Active"),
	WKFLOW_COMPLETE("WKCOMP", "Complete"),
	WKFLOW_ERRORED("WKERR", "Errored"),
	WKFLOW_INACTIVE("WKINAC", "Inactive"),
	WKFLOW_INVOICE_REJECTED("WKRGCT", "Invoice Rejected"),
	WKFLOW_INVOICE_RETURNED_TO_QUEUE("WKTKRT", "Invoice Returned to Queue"),

	// Task Statuses
	WKTKOW_RULE_SEQUENCE_CHANGED("RUSQCH", "Rule Sequence Changed Task"),
	WKTKOW_INVOICE_WORKFLOW_ACTIVITY("WFTKAT", "Invoice workflow activity"),
	WKTKOW_INVOICE_WORKFLOW_INFORMATION("WFTKIN", "Invoice Workflow Information Task"),
	WKTKOW_INVOICE_WORKFLOW_LOG("WFTKLG", "Invoice Workflow Log Task"),
	WKTKOW_STARTING_NEW_CYCLE("WFTKNC", "Starting New Cycle Task"),
	WKTKOW_INVOICE_ACTIVATION_CANCELLED("WFTKRL", "Invoice Activation Cancelled Task"),
	WKTKOW_INVOICE_RETURNED_TO_QUEUE("WFTKRT", "Invoice Returned to Queue Task"),
	WKTKOW_WORKFLOW_COMPLETE_AND_NEW_CYCLE_STARTED("WKCONC", "Workflow Complete and New Cycle Started Task"),
	WKTKOW_TASK_APPROVED("WKTKAP", "Approved"),
	WKTKOW_ASSIGNED_TASK("WKTKAS", "Assigned Task"),
	WKTKOW_COMPLETED_TASK("WKTKCP", "Completed Task"),
	WKTKOW_TASK_DECLINED("WKTKDC", "Task Declined"),
	WKTKOW_INVOICE_FORWARDED("WKTKFW", "Invoice Forwarded Task"),
	WKTKOW_NO_ROLE_ON_TASK("WKTKNR", "No Role On Task"),
	WKTKOW_REFUSED_TASK("WKTKRF", "Refused Task"),
	WKTKOW_TASK_TIMED_OUT("WKTKTO", "Task Timed Out"),
	WKTKOW_UNASSIGNED_TASK("WKTKUN", "Unassigned Task"),
	WKTKOW_REVIEW_REQUIRED_TASK("WKTKRR", "Review Required"),
	WKTKOW_ALL_TASK("WKTKAL", "ALL");

	private String statusId;
	private String description;

	WorkflowStatus(String statusId, String description) {
		this.statusId = statusId;
		this.description = description;
	}

	public String getStatusId() {
		return statusId;
	}

	public String getDescription() {
		return description;
	}

	/**
	 * Enum.valueOf still expects the constant name, so ids must go through fromStatusId instead.
	 */
	@Override
	public String toString() {
		return statusId;
	}

	/**
	 * Exact-match lookup: "WKTKAP" yields WKTKOW_TASK_APPROVED, while null or an unknown id yields
	 * null; if two constants shared an id, the earlier one would win.
	 */
	public static WorkflowStatus fromStatusId(String statusId) {
		for (WorkflowStatus workflowStatus : WorkflowStatus.values()) {
			if (workflowStatus.getStatusId().equals(statusId)) {
				return workflowStatus;
			}
		}
		return null;
	}
}
