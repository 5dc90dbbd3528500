/*
 * Links one contact to a matter with a role plus lead and law-firm-view flags. It mixes swagger v3
 * @Schema on fields with swagger 2 @ApiModelProperty and bean-validation @NotNull on getters.
 */
package com.lorvoto.edi.restapi.v1.dto;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotNull;

public class MatterParticipantRelationship {
    @Schema(description = "The CounselLink contact identifier.\nContactId for POST Operations must be unique.", required = true, example = "19962624", minLength = 1, maxLength = 11)
    private Long contactId;
    @Schema(description = "The Participant Role", required = true, example = "Consultant", maxLength = 128)
    private String participantRole;
    @Schema(description = "The role of a lead")
    private boolean lead;
    @Schema(description = "Allow the law firm to view Indicator (No restrictions)")
    private boolean allowLawFirmToView;

    public MatterParticipantRelationship() {
	}

	/**
	 * Arguments are stored unchecked; a null contactId or participantRole is caught only when the
	 * object goes through validation.
	 */
	public MatterParticipantRelationship(Long contactId, String participantRole, boolean lead, boolean allowLawFirmToView) {
		this.contactId = contactId;
		this.participantRole = participantRole;
		this.lead = lead;
		this.allowLawFirmToView = allowLawFirmToView;
	}
	

	@NotNull(message = "required field")
	@ApiModelProperty(value = "CounselLink Contact ID", required= true)
	public Long getContactId() {
		return contactId;
	}

	@NotNull(message = "required field")
	@ApiModelProperty(value = "Participant Role", required= true)
	public String getParticipantRole() {
		return participantRole;
	}

	@ApiModelProperty(value = "Lead", required= false)
	public boolean getLead() {
		return lead;
	}
	
	@ApiModelProperty(value = "Allow Law Firm To View", required= false)	
	public boolean getAllowLawFirmToView() {
		return allowLawFirmToView;
	}
}
