/*
 * Wraps a list of LfoAssignment objects in a Notification subclass. Only the constructor sets the
 * list, and the no-argument constructor leaves it null.
 */
package com.lorvoto.edi.restapi.v1.dto;

import java.util.List;

public class LawFirmAssignmentResponse extends Notification {

    private List<LfoAssignment> lawFirmAssignments;

    public LawFirmAssignmentResponse(List<LfoAssignment> lawFirmAssignments) {
        this.lawFirmAssignments = lawFirmAssignments;
    }

    public LawFirmAssignmentResponse() {
    }

    public List<LfoAssignment> getLawFirmAssignments() {
        return lawFirmAssignments;
    }
}
