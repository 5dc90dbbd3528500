/*
 * Defines calendar event statuses, each with a stored code, a change-log key and a display name,
 * and looks a status up by either key. Jackson writes a status as an object of its getters and
 * reads one back from an object's "id" property through fromString; toString also returns that
 * code.
 */
package com.lorvoto.shared.modules.calendar.enums;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Arrays;

@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum CalendarEventStatus {
    NOT_STARTED("EVTNOT", "not_started", "Not Started"),
    IN_PROGRESS("EVTINP", "in_progress", "In Progress"),
    COMPLETED("EVTCMP", "completed", "Completed"),
    DEFERRED("EVTDEF", "deferred", "Deferred"),
    DELETED("EVTDEL", "deleted", "Deleted");

    private String id;
    private String changeLogFieldId;
    private String description;
    
    private CalendarEventStatus( String id, String changeLogFieldId, String description ){
        this.id = id;
        this.changeLogFieldId = changeLogFieldId;
        this.description = description;
    } 

    public String getId(){
        return this.id;
    }

    public String getDescription(){
        return this.description;
    }

    public String getChangeLogFieldId(){
        return this.changeLogFieldId;
    }

    public String toString(){
        return id;
    }

    @JsonCreator
    public static CalendarEventStatus fromString(@JsonProperty("id") String id){
        return Arrays.stream(values())
            .filter(matchingType -> matchingType.getId().equals(id))
            .findFirst()
            .orElse(null);
    }

    /**
     * Reverse lookup on the change-log key, e.g. "in_progress" gives IN_PROGRESS; returns null
     * when nothing matches.
     */
    public static CalendarEventStatus fromChangeLogFieldId(String id) {
        return Arrays.stream(values())
        .filter(matchingType -> matchingType.getChangeLogFieldId().equals(id))
        .findFirst()
        .orElse(null);
    }
}
