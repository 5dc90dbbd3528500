package com.lorvoto.shared.security;

/**
 * Carries a check's type, its required roles and, optionally, the id of the object checked; each
 * constructor fills only its own fields.
 */
public class SecurityCheckDTO {

    private SecurityType type;
    /**
     * Starts empty so the other constructors never leave roles null; the role constructor and
     * setRole can still store null.
     */
    private String[] role = new String[0];
    private Long securityObjectId;

    public SecurityCheckDTO(SecurityType type) {
        this.type = type;
    }

    /**
     * A check of the object with the given id.
     */
    public SecurityCheckDTO(SecurityType type, Long securityObjectId) {
        this.type = type;
        this.securityObjectId = securityObjectId;
    }

    public SecurityCheckDTO(SecurityType type, String[] role) {
        this.type = type;
        this.role = role;
    }

    public SecurityType getType() {
        return type;
    }
    /**
     * type() and role() mirror the SecurityCheck annotation's member names.
     */
    public SecurityType type() {
        return getType();
    }
    public void setType(SecurityType type) {
        this.type = type;
    }

    public Long getSecurityObjectId() {
        return securityObjectId;
    }

    public String[] getRole() {
        return role;
    }
    public String[] role() {
        return getRole();
    }
    public void setRole(String[] role) {
        this.role = role;
    }
}
