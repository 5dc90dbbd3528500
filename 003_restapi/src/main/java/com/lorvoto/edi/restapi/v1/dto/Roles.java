/*
 * Holds roles keyed by description together with two authority amounts and an email flag. Roles
 * are added with addRole and later switched on by description. getRoleMap exposes the live map,
 * and getRoleDescriptions exposes its live key set.
 */
package com.lorvoto.edi.restapi.v1.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.math.BigDecimal;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class Roles {
    /**
     * A ConcurrentHashMap, so a role with a null description makes addRole throw.
     */
    private Map<String, Role> roleMap = new ConcurrentHashMap<>();
    private BigDecimal matterAuthorityAmount;
    private BigDecimal invoiceAuthorityAmount;
    private boolean matterAssignmentEmailInd;

    public void setMatterAuthorityAmount(BigDecimal matterAuthorityAmount) {
        this.matterAuthorityAmount = matterAuthorityAmount;
    }

    public BigDecimal getMatterAuthorityAmount() {
        return matterAuthorityAmount;
    }

    public void setInvoiceAuthorityAmount(BigDecimal invoiceAuthorityAmount) {
        this.invoiceAuthorityAmount = invoiceAuthorityAmount;
    }

    public BigDecimal getInvoiceAuthorityAmount() {
        return invoiceAuthorityAmount;
    }

    public boolean getMatterAssignmentEmailInd() {
        return matterAssignmentEmailInd;
    }

    public void setMatterAssignmentEmailInd(boolean matterAssignmentEmailInd) {
        this.matterAssignmentEmailInd = matterAssignmentEmailInd;
    }



    public void addRole(Role role) {
        // If a role has the same description as one already stored, it replaces the earlier role.
        roleMap.put(role.getRoleDescription(), role);
    }

    @JsonIgnore
    public Set<String> getRoleDescriptions() {
        return roleMap.keySet();
    }

    /**
     * Does nothing when the description is unknown. No exception is thrown and no role is created.
     */
    public void enableRole(String roleDescription) {
        if (roleMap.containsKey(roleDescription)) {
            roleMap.get(roleDescription).enable();
        }
    }

    @JsonIgnore
    public int getSize() {
        // Excluded from JSON so that the size is not serialized next to the map.
        return roleMap.size();
    }

    /**
     * Returns the internal map itself, so changes made through it modify this object. This is the
     * property that carries the roles in JSON.
     */
    public Map<String, Role> getRoleMap() {
        return roleMap;
    }

    public boolean hasRoleDescription(String roleDescription) {
        return getRoleDescriptions().contains(roleDescription);
    }
}
