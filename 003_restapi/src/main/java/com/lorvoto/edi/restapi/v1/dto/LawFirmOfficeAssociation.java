/*
 * Describes a client's association with one law firm office: relationship preferences from each
 * side, a private panel type and a vendor id. Both preference fields start as PREFERRED unless the
 * full constructor supplies others. Two @JsonIgnore helpers derive panel decisions from
 * privatePanelType and are left out of the JSON.
 */
package com.lorvoto.edi.restapi.v1.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.lorvoto.edi.restapi.v1.datatypes.PreferredRelationshipType;
import com.lorvoto.edi.restapi.v1.datatypes.PrivatePanelType;

public class LawFirmOfficeAssociation {

	private Long lawFirmOfficeId;
	
	private PreferredRelationshipType clientPreferredRelationshipType = PreferredRelationshipType.PREFERRED;
	
	private PreferredRelationshipType lawFirmPreferredRelationshipType = PreferredRelationshipType.PREFERRED;
	
	private PrivatePanelType privatePanelType;
	
	private String vendorId;

	public LawFirmOfficeAssociation() {
		super();
	}

	/**
	 * The arguments replace the PREFERRED defaults exactly as given, so passing null stores null
	 * rather than keeping PREFERRED.
	 */
	public LawFirmOfficeAssociation(Long lawFirmOfficeId, PreferredRelationshipType clientPreferredRelationshipType,
			PreferredRelationshipType lawFirmPreferredRelationshipType, PrivatePanelType privatePanelType,
			String vendorId) {
		super();
		this.lawFirmOfficeId = lawFirmOfficeId;
		this.clientPreferredRelationshipType = clientPreferredRelationshipType;
		this.lawFirmPreferredRelationshipType = lawFirmPreferredRelationshipType;
		this.privatePanelType = privatePanelType;
		this.vendorId = vendorId;
	}
	
	
	
	public PreferredRelationshipType getClientPreferredRelationshipType() {
		return clientPreferredRelationshipType;
	}

	public PreferredRelationshipType getLawFirmPreferredRelationshipType() {
		return lawFirmPreferredRelationshipType;
	}

	public Long getLawFirmOfficeId() {
		return lawFirmOfficeId;
	}

	public PrivatePanelType getPrivatePanelType() {
		return privatePanelType;
	}
	
	@JsonIgnore
	public boolean shouldAssignToPrivatePanel() {
		// True when the panel type reports either assigned or staff. privatePanelType has no
		// default, so it must be set through the full constructor, or this helper and
		// isStaffPrivatePanelType throw NullPointerException.
		return privatePanelType.isAssigned() || privatePanelType.isStaff();
	}
	
	@JsonIgnore
	public boolean isStaffPrivatePanelType() {
		return privatePanelType.isStaff();
	}

	public String getVendorId() {
		return vendorId;
	}
	
}
