/*
 * Describes a work intake exchanged over the REST API: its numeric id and GUID, request type,
 * title, description, owner, requester, creation date and status. Each field is a plain value with
 * a getter and setter, and nothing here enforces the documented rules. Required fields carry both
 * the older ApiModelProperty and the OpenAPI Schema annotation, so either documentation generator
 * reports them. The Schema text says requestTypeGuid, title and description are needed on POST and
 * PUT, and workIntakeGuid only on PUT.
 */
package com.lorvoto.edi.restapi.v1.dto;

import com.lorvoto.edi.restapi.v1.datatypes.MatterStatus;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;

public class WorkIntake {

	/**
	 * The numeric id is distinct from workIntakeGuid, and it is not documented as required for any
	 * operation.
	 */
	@Schema(description = "WorkIntake Id", example = "17920759")
	private Long intakeId;

	@ApiModelProperty(value = "Request Type GUID", required = true)
	@Schema(description = "The Request Type GUID. Required for POST/PUT operations.", required = true,
			example = "67612a08-a0a1-4096-9b71-11ec22b2be0e", minLength = 36, maxLength = 36,
			format = "uuid")
	private String requestTypeGuid;

	@ApiModelProperty(value = "Title", required = true)
	@Schema(description = "Title. Required for POST/PUT operations.", required = true,
			example = "New Intake Title", maxLength = 255)
	private String title;

	@ApiModelProperty(value = "Description", required = true)
	@Schema(description = "Description. Required for POST/PUT operations.", required = true,
			example = "Work Intake Description", maxLength = 1024)
	private String description;

	/**
	 * Unlike requestTypeGuid, this field carries no required flag, so only the GUID is documented
	 * as needed to pick the request type.
	 */
	@Schema(description = "requestTypeName", example = "WorkIntake_Type", maxLength = 255)
	private String requestTypeName;

	@Schema(description = "WorkIntake Owner GUID", example = "D41A4198-A609-41EF-B093-B6832AEBE5B4",
			minLength = 36, maxLength = 36, format = "uuid")
	private String intakeOwnerGuid;

	/**
	 * Documented as a string type although it is held as a Date.
	 */
	@Schema(type = "String", description = "Created Date")
	private Date createdOn;

	/**
	 * Uses the MatterStatus enum, so Jackson accepts only that enum's constant names, such as the
	 * documented INTAKE.
	 */
	@Schema(description = "WorkIntake Status", example = "INTAKE")
	private MatterStatus status;

	@ApiModelProperty(value = "WorkIntake GUID. Required for PUT operations")
	@Schema(description = "WorkIntake GUID. Required for PUT operations",
			example = "D41A4198-A609-41EF-B093-B6832AEBE5B4",
			minLength = 36, maxLength = 36, format = "uuid")
	private String workIntakeGuid;

	/**
	 * Documented as a UUID, like the owner GUID, but with no required flag for POST or PUT.
	 */
	@Schema(description = "Requester GUID",
			example = "D41A4198-A609-41EF-B093-B6832AEBE5B4",
			minLength = 36, maxLength = 36, format = "uuid")
	private String requesterGuid;

	public String getRequesterGuid() {
		return requesterGuid;
	}

	public void setRequesterGuid(String requesterGuid) {
		this.requesterGuid = requesterGuid;
	}

	public String getWorkIntakeGuid() {
		return workIntakeGuid;
	}

	public void setWorkIntakeGuid(String workIntakeGuid) {
		this.workIntakeGuid = workIntakeGuid;
	}

	public String getRequestTypeGuid() {
		return requestTypeGuid;
	}

	public void setRequestTypeGuid(String requestTypeGuid) {
		this.requestTypeGuid = requestTypeGuid;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Long getIntakeId() {
		return intakeId;
	}

	public void setIntakeId(Long intakeId) {
		this.intakeId = intakeId;
	}

	public String getRequestTypeName() {
		return requestTypeName;
	}

	public void setRequestTypeName(String requestTypeName) {
		this.requestTypeName = requestTypeName;
	}

	public String getIntakeOwnerGuid() {
		return intakeOwnerGuid;
	}

	public void setIntakeOwnerGuid(String intakeOwnerGuid) {
		this.intakeOwnerGuid = intakeOwnerGuid;
	}

	public MatterStatus getStatus() {
		return status;
	}

	public void setStatus(MatterStatus status) {
		this.status = status;
	}

	public Date getCreatedOn() {
		return createdOn;
	}

	public void setCreatedOn(Date createdOn) {
		this.createdOn = createdOn;
	}

}
