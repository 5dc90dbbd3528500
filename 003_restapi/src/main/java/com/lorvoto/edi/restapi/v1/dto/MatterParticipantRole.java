/*
 * Pairs a role name with a GUID as a value object whose equality and hash cover both fields.
 */
package com.lorvoto.edi.restapi.v1.dto;

import java.util.Objects;

public class MatterParticipantRole {
	
    String role;
	String guid;

	public MatterParticipantRole(String role, String guid) {
		this.role = role;
		this.guid = guid;
	}

	public String getRole() {
		return role;
	}

	public String getGuid() {
		return guid;
	}

	@Override
	public int hashCode() {
		return Objects.hash(role, guid);
	}

	/**
	 * The classes must match exactly, and Objects.equals tolerates nulls, so two instances with
	 * both fields null compare equal and hash alike.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		MatterParticipantRole other = (MatterParticipantRole) obj;
		return Objects.equals(role, other.role) && Objects.equals(guid, other.guid);
	}

	public MatterParticipantRole() {

	}
}
