package com.lorvoto.edi.restapi.v1.dto;

/**
 * A role, keyed by its description in Roles. A role starts disabled until enabled.
 */
public class Role {

    private String roleDescription;
    private boolean enabled;

    public String getRoleDescription() {
        return roleDescription;
    }

    public void enable() {
        this.enabled = true;
    }
}
