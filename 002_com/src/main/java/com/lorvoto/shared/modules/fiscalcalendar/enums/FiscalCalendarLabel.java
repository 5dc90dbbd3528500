/*
 * Two options, coded B and E, each with a description; Jackson writes a constant as an object of
 * its getters and reads a code string back through fromString.
 */
package com.lorvoto.shared.modules.fiscalcalendar.enums;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.Arrays;

@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum FiscalCalendarLabel {

    BEGINNING_OF_FISCAL_YEAR("B",
            "Beginning of Fiscal Year"),
    END_OF_FISCAL_YEAR("E",
            "End of Fiscal Year");

    private final String labelCode;
    private final String description;

    FiscalCalendarLabel(String labelCode,
                        String description) {
        this.labelCode = labelCode;
        this.description = description;
    }

    public String getLabelCode() {
        return labelCode;
    }

    public String getDescription() {
        return description;
    }

    @JsonCreator
    public static FiscalCalendarLabel fromString(String labelCode) {
        return Arrays.stream(values())
                .filter(label -> label.getLabelCode().equals(labelCode))
                .findFirst()
                .orElse(null);
    }

}
