/*
 * Data carrier for one work-intake request type as it crosses the v1 REST API, with Swagger 2 and
 * OpenAPI 3 annotations that only describe each property for generated docs. Validation comes only
 * from the Hibernate @NotBlank on the request type name, and only when a caller validates the
 * object. The GUID length limits and formats in @Schema are not checked by anything in this class.
 */
package com.lorvoto.edi.restapi.v1.dto;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.v3.oas.annotations.media.Schema;

import org.hibernate.validator.constraints.NotBlank;

public class WorkIntakeRequestType {
	
	/**
	 * Left null on create; the descriptions say it must be filled for PUT, but nothing here
	 * enforces that.
	 */
	@ApiModelProperty(value="Request Type GUID. Required for PUT operations")
	@Schema(description = "The Request Type GUID. Required for PUT operations",
	    example = "67612a08-a0a1-4096-9b71-11ec22b2be0e",
	    minLength = 36, maxLength = 36, format="uuid")
	private String requestTypeGuid;
	
	/**
	 * The required flags on this and the assignee GUID appear only in the API docs; a missing
	 * value simply stays null.
	 */
	@ApiModelProperty(value="Location GUID", required = true)
	@Schema(description = "Location GUID", example = "67612a08-a0a1-4096-9b71-11ec22b2be0e", required = true,
	    minLength = 36, maxLength = 36, format="uuid")
	private String locationGuid;
	
	@ApiModelProperty(value="Location Name")
	@Schema(description = "Location Name", example = "Work Intake Location",
	    maxLength = 255)
	private String locationName;
	
	@ApiModelProperty(value="Assigned To Guid", required = true)
	@Schema(description = "Assigned To Guid", example = "67612a08-a0a1-4096-9b71-11ec22b2be0e",
	required = true, minLength = 36, maxLength = 36, format="uuid")
	private String assignedToGuid;
	
	@ApiModelProperty(value="Assign To Type")
	@Schema(description = "Assign To Type", example = "Client Individual",
	    maxLength = 255)
	private String assignToType;
	
	@ApiModelProperty(value = "Request Type Name", required = true)
	@Schema(description = "The Intake request type name",
	    example = "New API Request Type", required = true, minLength = 1, maxLength = 255)
	@NotBlank(message = "Request Type Name is a required field.")
	private String requestTypeName;
	
	/**
	 * Primitive booleans default to false, so a request that omits this flag, or the two below,
	 * reads as false rather than unknown.
	 */
	@ApiModelProperty(value="Is Document Required")
	@Schema(description = "Is document required for the intake", example = "true")
	private boolean isDocumentRequired;
	
	
	@ApiModelProperty(value="Convert To Matter")
    @Schema(description = "Convert to matter", example = "false")
	private boolean isConvertToMatter;
	
	@ApiModelProperty(value="Is Active")
    @Schema(description = "Is Active", example = "true")
	private boolean isActive;

	public String getRequestTypeGuid() {
		return requestTypeGuid;
	}

	public void setRequestTypeGuid(String requestTypeGuid) {
		this.requestTypeGuid = requestTypeGuid;
	}

	public String getLocationGuid() {
		return locationGuid;
	}

	public void setLocationGuid(String locationGuid) {
		this.locationGuid = locationGuid;
	}

	public String getAssignedToGuid() {
		return assignedToGuid;
	}

	public void setAssignedToGuid(String assignedToGuid) {
		this.assignedToGuid = assignedToGuid;
	}

	public String getRequestTypeName() {
		return requestTypeName;
	}

	public void setRequestTypeName(String requestTypeName) {
		this.requestTypeName = requestTypeName;
	}

	/**
	 * Bean-style introspection reads this getter as the property "isDocumentRequired", so the JSON
	 * name keeps the "is" prefix. The same holds for the other two boolean getters.
	 */
	public boolean getIsDocumentRequired() {
		return isDocumentRequired;
	}

	public void setIsDocumentRequired(boolean isDocumentRequired) {
		this.isDocumentRequired = isDocumentRequired;
	}

	public boolean getIsConvertToMatter() {
		return isConvertToMatter;
	}

	public void setIsConvertToMatter(boolean isConvertToMatter) {
		this.isConvertToMatter = isConvertToMatter;
	}

	public boolean getIsActive() {
		return isActive;
	}

	public void setIsActive(boolean isActive) {
		this.isActive = isActive;
	}

	public String getAssignToType() {
		return assignToType;
	}

	public void setAssignToType(String assignToType) {
		this.assignToType = assignToType;
	}

	public String getLocationName() {
		return locationName;
	}

	public void setLocationName(String locationName) {
		this.locationName = locationName;
	}
	
	
}
