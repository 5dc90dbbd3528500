/*
 * Enum that pairs each workflow task constant with a fixed code string, returned by
 * getWorkflowTaskCode.
 */
package com.lorvoto.shared.constants;

public enum WorkflowTaskCodeConstants {
    LAW_FIRM_REVIEW ("LFREV");

    private final String workflowTaskCode;

    private WorkflowTaskCodeConstants(String workflowTaskCode) {
        this.workflowTaskCode = workflowTaskCode;
    }

    public String getWorkflowTaskCode() {
        return workflowTaskCode;
    }
}
