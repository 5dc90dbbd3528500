/*
 * Maps a tax type's active indicator to a status with a display name, serialized by Jackson as an
 * object.
 */
package com.lorvoto.shared.modules.invoice.enums;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Arrays;
import java.util.Objects;

@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum TaxTypeStatus {

    ACTIVE("T", "Active"), INACTIVE("F", "Inactive");

    private String activeInd;
    private String displayName;

    private TaxTypeStatus(String activeInd, String displayName) {
        this.activeInd = activeInd;
        this.displayName = displayName;
    }

    public String getActiveInd() {
        return activeInd;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * Objects.equals lets a null activeInd pass without an exception; since no constant has a null
     * indicator, null yields null, as does any value other than "T" or "F".
     */
    @JsonCreator
    public static TaxTypeStatus fromString(
            @JsonProperty("activeInd") String activeInd) {
        return Arrays.stream(TaxTypeStatus.values())
                .filter(status -> Objects.equals(activeInd, status.activeInd))
                .findFirst()
                .orElse(null);
    }

}
