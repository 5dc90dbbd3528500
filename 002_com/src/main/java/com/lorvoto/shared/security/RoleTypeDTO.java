package com.lorvoto.shared.security;

/**
 * One role held by an entity (child) under another (parent), as the role procedures return it.
 */
public class RoleTypeDTO {
	private long parentEntityId;
	private long childEntityId;
	private String roleType;

	public long getParentEntityId() {
		return parentEntityId;
	}

	public void setParentEntityId(long parentEntityId) {
		this.parentEntityId = parentEntityId;
	}

	public long getChildEntityId() {
		return childEntityId;
	}

	public void setChildEntityId(long childEntityId) {
		this.childEntityId = childEntityId;
	}

	public String getRoleType() {
		return roleType;
	}

	public void setRoleType(String roleType) {
		this.roleType = roleType;
	}
}
