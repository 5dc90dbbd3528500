/*
 * API roles, each with a role name; API_BM has none, so getRoleName falls back to the constant
 * name "API_BM".
 */
package com.lorvoto.edi.restapi.v1.dto;

public enum ApiRole {

	API_CLIENT("ROLE_API_CLIENT"), API_INT_CLIENT("ROLE_API_INT_CLIENT"), API_SI(
			"ROLE_API_SI"), API_FTK("ROLE_API_FTK"), API_BM, API_LAW_FIRM(
					"ROLE_API_LAW_FIRM");

	private String roleName;

	ApiRole() {
	}

	ApiRole(final String roleName) {
		this.roleName = roleName;
	}

	public String getRoleName() {
		return roleName != null ? roleName : name();
	}
}
