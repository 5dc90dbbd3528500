/*
 * Describes one participant on a matter for the API. Each field's OpenAPI @Schema gives the
 * documented description, example and length limits. Values are set once through the
 * twelve-argument constructor and read through getters, since there are no setters. The flags
 * isContactGroup, lead and allowLawFirmToView are primitive booleans, so on a no-arg instance they
 * are false, never null.
 */
package com.lorvoto.edi.restapi.v1.dto;

import com.lorvoto.edi.restapi.v1.datatypes.Status;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

public class MatterParticipant {

    /**
     * The required flag and length bounds here only document the generated API description;
     * nothing in this class checks them.
     */
    @Schema(description = "The CounselLink contact identifier", required = true, example = "19962624", minLength = 1, maxLength = 11)
    private Long contactId;
    
    @Schema(description = "The unique identifier for the record", example = "180456", maxLength = 120)
    private String recordId;
    
    @Schema(description = "Participant Name", example = "AUTEDIRESTAPI Law Office 1 - Contact Group", maxLength = 255)
    private String participantName;
    
    @Schema(description = "The Business Name", example = "AUTEDIRESTAPI Law Firm", maxLength = 255)
    private String businessName;
    
    /**
     * The "array" format with a JSON-list example documents that one contact may carry several
     * types.
     */
    @Schema(description = "The type(s) of the contact", example = "[\"Company\"]", format = "array")
    private List<String> contactTypes;
    
    /**
     * The documented length of 6 to 8 admits the example ACTIVE, which has 6 characters and sits
     * at the lower bound.
     */
    @Schema(description = "Current status of the participant", required = true, example = "ACTIVE", minLength = 6, maxLength = 8)
    private Status participantStatus;
    
    @Schema(description = "Participant's phone number", example = "555-555-5555", maxLength = 32)
    private String phone;
    
    @Schema(description = "Participant's email", format = "email", example = "user@mail.example", maxLength = 255)
    private String email;
        
    @Schema(description = "An indicator to identify whether the matter participant is a contact or a contact group. If the matter participant is a contact, then it is False.", required = true)
    private boolean isContactGroup;

    @Schema(description = "The Participant's current role", required = true, example = "Consultant", minLength=1, maxLength=255)
    private String participantRole;

    @Schema(description = "The indicator for the role of lead")
    private boolean lead;
    
    @Schema(description = "The indicator for allowing the law firm to view (no restrictions)")
    private boolean allowLawFirmToView;

    public MatterParticipant() {
    }
    
    /**
     * contactId is declared first but comes ninth here, so callers must follow this parameter list
     * rather than the field order. The contactTypes list is stored by reference, as passed in.
     */
    public MatterParticipant(String recordId, String participantName, String businessName, String participantRole,
    		List<String> contactTypes, Status participantStatus, String phone, 
    		String email, Long contactId, boolean isContactGroup, boolean lead,
    		boolean allowLawFirmToView) {
    	
    	this.recordId = recordId;
    	this.participantName = participantName;
    	this.businessName = businessName;
    	this.participantRole = participantRole;
    	this.contactTypes = contactTypes;
    	this.participantStatus = participantStatus;
    	this.phone = phone;
    	this.email = email;
    	this.contactId = contactId;
    	this.isContactGroup = isContactGroup;
    	this.lead = lead;
    	this.allowLawFirmToView = allowLawFirmToView;
    }

    public String getRecordId() {
	    return recordId;
    }

    public String getParticipantRole() {
    	return participantRole;
    }

    public String getParticipantName() {
    	return participantName;
    }

    public String getBusinessName() {
    	return businessName;
    }

    public List<String> getContactTypes() {
		return contactTypes;
	}

    public Status getParticipantStatus() {
    	return participantStatus;
    }
    
    public String getPhone() {
    	return phone;
    }
    
    public String getEmail() {
    	return email;
    }

    public Long getContactId() {
		return contactId;
	}

    /**
     * The name is getIsContactGroup rather than isContactGroup, so JavaBeans introspection derives
     * the property name isContactGroup from it.
     */
    public boolean getIsContactGroup() {
		return isContactGroup;
	}

    public boolean isLead() {
        return lead;
    }
    
    public boolean isAllowLawFirmToView() {
	    return allowLawFirmToView;
    }
}
