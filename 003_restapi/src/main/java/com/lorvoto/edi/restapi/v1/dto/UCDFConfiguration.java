/*
 * Carries the settings of one UCDF field through the REST API: its name, display label, inbound
 * EDI name and field type, plus the office, matter type, contact type and location scopes it
 * applies to. Values arrive through the constructors and are read back through getters. Location
 * GUIDs are the exception: only setLocationGuids can fill them. The Schema annotations only
 * describe limits and examples for the API documentation, and nothing here checks them. Subclasses
 * add either option values or table columns on top of these fields.
 */
package com.lorvoto.edi.restapi.v1.dto;

import com.lorvoto.edi.restapi.v1.datatypes.UCDFType;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.List;

public class UCDFConfiguration implements Serializable {

	/**
	 * The name, displayLabel, inboundEDIName and fieldType fields are protected, so subclasses can
	 * read them directly; the four scope lists are private and reached only through getters.
	 */
	@Schema(description = "The word(s) by which a specific UCDF configuration is identified",
			required = true,
			example = "Related Options UCDF (State)",
			minLength = 1, maxLength = 63)
	protected String name;

	@Schema(description = "The label that displays the 'name' (what's seen) of the UCDF configuration",
			example = "TestField1", maxLength = 63)
	protected String displayLabel;

	@Schema(description = "The EDI name configured for the UCDF field",
			example = "Matter Type test field",
			maxLength = 64)
	protected String inboundEDIName;

	@Schema(description = "Describes the field type for the configuration",
			example = "MULTI_LINE_TEXT",
			maxLength = 255)
	protected UCDFType fieldType;

	@Schema(description = "The list of client office identifiers in which the UCDF field is configured",
			example = "530956")
	private List<Long> officeIds;

    @Schema(description = "List of matter type GUIDs", example = "24e24ab8-77d1-46a3-aa6b-9b6d9eb945aa")
    private List<String> matterTypeGuids;

    @Schema(description = "The type of contact", example = "string")
    private List<String> contactTypes;

    @Schema(description = "List of Location GUIDs", example = "77b3a06d-ddde-4c9f-b2bd-f2f15b3ff36b")
    private List<String> locationGuids;

	/**
	 * Leaves every field null.
	 */
	public UCDFConfiguration() {
	}

	/**
	 * Leaves fieldType and locationGuids null; the table subclass builds through this form and
	 * keeps its type as a string instead.
	 */
	public UCDFConfiguration(String name, String displayLabel, String inboundEDIName,
							 final List<Long> officeIds, final List<String> matterTypeGuids,
							 final List<String> contactTypes) {
		this.name = name;
		this.displayLabel = displayLabel;
		this.inboundEDIName = inboundEDIName;
        this.officeIds = officeIds;
        this.matterTypeGuids = matterTypeGuids;
        this.contactTypes = contactTypes;
	}

	/**
	 * Stores the caller's lists by reference without copying, so later changes to those lists show
	 * through the getters.
	 */
	public UCDFConfiguration(String name, String displayLabel, String inboundEDIName, UCDFType fieldType,
							 final List<Long> officeIds, final List<String> matterTypeGuids, final List<String> contactTypes) {
		this.name = name;
		this.displayLabel = displayLabel;
		this.inboundEDIName = inboundEDIName;
		this.fieldType = fieldType;
        this.officeIds = officeIds;
        this.matterTypeGuids = matterTypeGuids;
        this.contactTypes = contactTypes;
	}

	public String getName() {
		return name;
	}

	public String getDisplayLabel() {
		return displayLabel;
	}

	public String getInboundEDIName() {
		return inboundEDIName;
	}

	public UCDFType getFieldType() {
		return fieldType;
	}

	public List<Long> getOfficeIds() {
		return officeIds;
	}

	public List<String> getMatterTypeGuids() {
        return matterTypeGuids;
    }

    public List<String> getContactTypes() {
        return contactTypes;
    }
	/**
	 * Neither constructor takes location GUIDs; this getter returns null until setLocationGuids
	 * has been called.
	 */
	public List<String> getLocationGuids() {
		return locationGuids;
	}

	public void setLocationGuids(List<String> locationGuids) {
		this.locationGuids = locationGuids;
	}
}
