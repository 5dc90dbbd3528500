/*
 * Reports two string lists of participant roles, those missing and those lacking a lead
 * designation, and its getters never return null.
 */
package com.lorvoto.shared.modules.matters.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class MatterParticipantConfigDTO implements Serializable {

    private List<String> missingParticipantRoles;
    private List<String> missingLeadDesignationRoles;

    /**
     * When unset, returns a new empty list on each call without storing it, so adding to that list
     * does not change this DTO.
     */
    public List<String> getMissingParticipantRoles() {
        return missingParticipantRoles != null ? missingParticipantRoles : new ArrayList<>();
    }

    public void setMissingParticipantRoles(List<String> missingParticipantRoles) {
        this.missingParticipantRoles = missingParticipantRoles;
    }

    public List<String> getMissingLeadDesignationRoles() {
        return missingLeadDesignationRoles != null ? missingLeadDesignationRoles : new ArrayList<>();
    }

    public void setMissingLeadDesignationRoles(List<String> missingLeadDesignationRoles) {
        this.missingLeadDesignationRoles = missingLeadDesignationRoles;
    }
}
