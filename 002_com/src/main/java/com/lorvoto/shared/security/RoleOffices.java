/*
 * Carries a role, by id and name, together with the offices in which it is held, both as plain ids
 * and as client office objects.
 */
package com.lorvoto.shared.security;

import java.util.List;

import com.lorvoto.shared.modules.common.entity.dto.ClientOfficeDTO;

/**
 * A role of a user with the client offices in which the user holds it.
 */
public class RoleOffices {
	private Long roleId;
	private String roleName;
	/**
	 * Set independently of clientOffices; nothing in this class keeps the two lists in step.
	 */
	private List<Long> officeIds;
	private List<ClientOfficeDTO> clientOffices;

	public Long getRoleId() {
		return roleId;
	}

	public void setRoleId(Long roleId) {
		this.roleId = roleId;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public List<Long> getOfficeIds() {
		return officeIds;
	}

	public void setOfficeIds(List<Long> officeIds) {
		this.officeIds = officeIds;
	}

	public List<ClientOfficeDTO> getClientOffices() {
		return clientOffices;
	}

	public void setClientOffices(List<ClientOfficeDTO> clientOffices) {
		this.clientOffices = clientOffices;
	}
}
