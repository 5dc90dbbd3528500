/*
 * Names the parameter key each action type reads its value from, e.g. ADD_TASK_TEMPLATE reads
 * taskTemplateId.
 */
package com.lorvoto.shared.modules.ruleengine.actions;

public enum ActionParameterType {

	ADD_TASK_TEMPLATE("taskTemplateId"),
	ASSIGN_INTAKE("intakeAssigneeEntityId");

	private final String parameterName;

	ActionParameterType(String parameterName) {
		this.parameterName = parameterName;
	}

	public String getParameterName() {
		return parameterName;
	}
}
