/*
 * Names the task fields that validation can report on, pairing each field id with the
 * human-readable description exposed through ValidationField.
 */
package com.lorvoto.shared.modules.common.task.models;

import com.lorvoto.shared.validation.ValidationField;

/**
 * Common fields shared by the task-type records
 */
public enum SharedTaskFields implements ValidationField
{
	NAME("name", "Name"),
	ASSIGNEE_ENTITY_ID("assignedEntityId", "Assignee"),
	ASSIGNEE_ROLE_ID("assigneeRole", "Assignee Role"),
	DUE_DATE_OFFSET("dueDateOffsetDays", "Due Date Offset"),
	DEPENDENCY_DEPTH("treeNodeDepth", "Dependency Depth"),
	ESTIMATED_HOURS("estimatedHours", "Estimated Hours"),
	DEPENDANT_TASK("dependantTask", "Dependant Task"),
	TASK_SET_NAME("taskSetName", "Task Set Name"),
	TASK_CATEGORY("taskCategoryId", "Category");

	private String fieldId;
	private String fieldDescription;

	/**
	 * Both getters return these values unchanged; for example, ESTIMATED_HOURS gives
	 * "estimatedHours" and "Estimated Hours".
	 */
	SharedTaskFields(String fieldId, String fieldDescription)
	{
		this.fieldId = fieldId;
		this.fieldDescription = fieldDescription;
	}

	@Override
	public String getFieldId()
	{
		return fieldId;
	}

	@Override
	public String getFieldDescription()
	{
		return fieldDescription;
	}

}
