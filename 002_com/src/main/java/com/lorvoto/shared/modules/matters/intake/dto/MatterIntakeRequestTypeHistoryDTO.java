/*
 * Holds one history entry for an intake request. It adds request, client, entity, user and
 * operation fields to the shared history fields and sorts entries by event date.
 */
package com.lorvoto.shared.modules.matters.intake.dto;

import com.lorvoto.shared.modules.common.CombinedHistoryDTO;

import java.io.Serializable;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;
import org.jetbrains.annotations.NotNull;

/**
 * Lombok generates getters and setters for the fields declared below.
 */
@Setter
@Getter
public class MatterIntakeRequestTypeHistoryDTO extends CombinedHistoryDTO implements Serializable, Comparable<MatterIntakeRequestTypeHistoryDTO> {
    private Long matterIntakeRequestHistoryId;
    private Long matterIntakeRequestId;
    private Long clientId;
    private Long entityId;
    private String userName;
    private String details;
    private String operationBy;
    private Date operationDate;

    // The description field lives in CombinedHistoryDTO
    @Override
    public String getEventDescription() {
        // Returns the eventDescription field inherited from CombinedHistoryDTO.
        return eventDescription;
    }

    @Override
    public void setEventDescription(String eventDescription) {
        this.eventDescription = eventDescription;
    }

    @Override
    public int compareTo(@NotNull MatterIntakeRequestTypeHistoryDTO o) {
        // Orders entries by ascending event date, so an entry dated the 1st sorts before one dated
        // the 5th in a sorted list.
        return this.getEventDate().compareTo(o.getEventDate());
    }


    @Override
    public String toString() {
        // Prints the inherited eventDescription together with this class's own identifiers, user
        // name and details.
        return "MatterIntakeRequestTypeHistoryDTO{" +
                "matterIntakeRequestHistoryId=" + matterIntakeRequestHistoryId +
                ", matterIntakeRequestId=" + matterIntakeRequestId +
                ", clientId=" + clientId +
                ", entityId=" + entityId +
                ", userName='" + userName + '\'' +
                ", eventDescription='" + eventDescription + '\'' +
                ", details='" + details + '\'' +
                '}';
    }
}
