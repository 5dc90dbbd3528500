/*
 * Distinguishes expense and indemnity reserves, each with a stored type code, a short description
 * and an event text. Stored codes are read back through fromString, while JSON input is read
 * through the description, so the two lookups take different strings.
 */
package com.lorvoto.shared.modules.matters.reserve.enums;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.Arrays;
import java.util.List;

@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum MatterReserveType {

    EXPENSE_RESERVE("EXPRES", "Expense", "Expense Reserve"),

    INDEMNITY_RESERVE("INDRES", "Indemnity", "Indemnity Reserve");

    private String type;

    private String description;

    private String eventText;

    private MatterReserveType(String type, String description, String eventText) {
        this.type = type;
        this.description = description;
        this.eventText = eventText;
    }

    public String getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }

    public String getEventText() {
        return eventText;
    }

    /**
     * Exposes the constant name as a getter so the OBJECT-shaped JSON carries it.
     */
    public String getName() {
        return name();
    }

    /**
     * Matches the stored code, e.g. "INDRES" gives INDEMNITY_RESERVE; an unknown or null value
     * gives null.
     */
    public static MatterReserveType fromString(String value) {
        for (MatterReserveType reserveType: MatterReserveType.values()) {
            if (reserveType.getType().equals(value)) {
                return reserveType;
            }
        }
        return null;
    }

    /**
     * Matches the description, e.g. "Expense" gives EXPENSE_RESERVE; passing the code "EXPRES"
     * here gives null.
     */
    @JsonCreator
    public static MatterReserveType getMatterReserveType(String description) {
        for (MatterReserveType matterReserveType : MatterReserveType.values()) {
            if(matterReserveType.getDescription().equals(description)) {
                return matterReserveType;
            }
        }
        return null;
    }


    public static List<MatterReserveType> getMatterReserveTypes() {
        return Arrays.asList(MatterReserveType.values());
    }

}
