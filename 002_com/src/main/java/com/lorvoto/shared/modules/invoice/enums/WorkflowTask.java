/*
 * Lists workflow task names with display descriptions and lets Jackson build a constant from a
 * name.
 */
package com.lorvoto.shared.modules.invoice.enums;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public enum WorkflowTask {
	WORKFLOW_BEGIN("nonBpelWorkflowBegin", "Workflow Begin"),
	CLIENT_REVIEW("nonBPELClientReview", "Client Review"),
	CLIENT_REVIEW_1("nonBPELClientReview1", "Client Review 1"),
	LAW_FIRM_REVIEW("nonBpelLawfirmReview", "Law Firm Review"),
	INVOICE_APPROVED("nonBpelApproved", "Invoice Approved"),
	INVOICE_REJECTED("nonBpelRejected", "Invoice Rejected"),
	INVOICE_ERROR("nonBpelError", "Invoice Error"),;
	
	/**
	 * This is distinct from the enum's name(): getName returns a task name such as
	 * "nonBpelApproved", while name() returns INVOICE_APPROVED.
	 */
	private String name;
	private String description;
	
	WorkflowTask(String name, String description){
		this.name = name;
		this.description = description;
	}

	public String getName() {
		return name;
	}
	
	public String getDescription() {
		return description;
	}
	
	/**
	 * Matches the JSON "name" property case-sensitively, so the mixed "Bpel" and "BPEL" spellings
	 * must match exactly; unknown names give null.
	 */
	@JsonCreator
	public static WorkflowTask fromName(
			@JsonProperty("name") String name) {
		for(WorkflowTask workflowTask : values()) {
			if(workflowTask.getName().equals(name)) {
				return workflowTask;
			}
		}
		return null;
	}
	
}
