/*
 * Mutable, Serializable bean describing one contact type: its name, description, GUID, role type
 * and active flag. Each property has a plain getter and setter with no checks. The Schema
 * annotations mark name and guid as required and document lengths, but the class itself accepts
 * null or a value of any length.
 */
package com.lorvoto.edi.restapi.v1.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

public class ContactType implements Serializable {
	
	@Schema(description = "Contact Type Name", required = true, example = "Individual", maxLength = 128)
	private String name;
	

	@Schema(description = "Contact Type Description",example="Individual Contact", maxLength = 1024)
	private String description;

	@Schema(description = "Contact Type GUID",required = true, example="05cd3bf7-436d-47f6-96b4-9b6d9eb945aa", minLength = 36, maxLength = 36, format = "uuid")
	private String guid;

	
	@Schema(description = "The category role type.", example="MTFRLC", maxLength = 6)
	private String roleType;

	
	/**
	 * A boxed Boolean, so besides true and false the flag can also be null, meaning unknown.
	 */
	@Schema(description = "Active Indicator", example ="true")
	private Boolean active;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getGuid() {
		return guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public String getRoleType() {
		return roleType;
	}

	public void setRoleType(String roleType) {
		this.roleType = roleType;
	}

	public Boolean isActive() {
		return active;
	}

	public void setActive(Boolean active) {
		this.active = active;
	}
	
	
}
