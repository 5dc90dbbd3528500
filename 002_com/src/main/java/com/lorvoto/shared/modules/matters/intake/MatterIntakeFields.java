/*
 * Lists the fields that matter intake validation can name, pairing each field identifier with a
 * readable description through the ValidationField contract.
 */
package com.lorvoto.shared.modules.matters.intake;

import com.lorvoto.shared.validation.ValidationField;

/**
 * Determines the valid fields for matter intake.
 */
public enum MatterIntakeFields implements ValidationField {

	/**
	 * First argument becomes getFieldId, second getFieldDescription; for example
	 * REQUEST_TYPE_ASSIGNEE reports "assignedToId" described as "Assigned To".
	 */
	REQUEST_TYPE_NAME("requestTypeName", "Request Type Name"), REQUEST_TYPE_LOCATION("location", "Location"),
	REQUEST_TYPE_ASSIGNEE("assignedToId", "Assigned To"), INTAKE_STATUS("intakeStatus", "Intake Status"),
	LOCATION_GUID("locationGuid", "Location GUID"), ASSINGED_TO_GUID("assignedToGuid", "Assigned To GUID"),
	REQUEST_TYPE_GUID("requestTypeGuid", "Request Type GUID"), REQUESTER("requester", "Requester"),
	INTAKE_GUID("workIntakeGuid", "WorkIntake GUID"), INTAKE_OWNER_GUID("intakeOwnerGuid", "Intake Owner GUID"),
	REQUESTER_GUID("requesterGuid", "Requester GUID");

	/**
	 * Both values are final and set only by the constructor, so each constant's pairing never
	 * changes.
	 */
	private final String fieldId;
	private final String fieldDescription;

	private MatterIntakeFields(String fieldId, String fieldDescription) {
		this.fieldId = fieldId;
		this.fieldDescription = fieldDescription;
	}

	@Override
	public String getFieldId() {
		return fieldId;
	}

	@Override
	public String getFieldDescription() {
		return fieldDescription;
	}

}
