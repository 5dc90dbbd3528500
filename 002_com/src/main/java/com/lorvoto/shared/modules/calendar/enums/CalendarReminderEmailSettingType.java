/*
 * Names the parts of a reminder email setting, each with a stored code, a config id and a display
 * type code; fromString resolves a stored code back to its part.
 */
package com.lorvoto.shared.modules.calendar.enums;

import java.util.Arrays;

public enum CalendarReminderEmailSettingType {
    /**
     * NONE has all three values empty and is the fallback of fromString, so lookups never return
     * null.
     */
    NONE("", "", ""),
    CONTROL("C", "EMEREC", "EMC"),
    DAY_OF_THE_MONTH("D", "EMERED", "EMN"),
    DAY_OF_THE_WEEK("W", "EMEREW", "EMD"),
    TIME_OF_DAY("T", "EMERET", "EMT");


    private final String value;
    private final String configId;
    private final String configDisplayType;

    CalendarReminderEmailSettingType(String value, String configId, String configDisplayType) {
        this.value = value;
        this.configId = configId;
        this.configDisplayType = configDisplayType;
    }

    public String getValue() {
        return value;
    }

    public String getConfigId() {
        return configId;
    }

    public String getConfigDisplayType() {
        return configDisplayType;
    }

    /**
     * E.g. "W" gives DAY_OF_THE_WEEK; null or "Z" gives NONE.
     */
    public static CalendarReminderEmailSettingType fromString(String value) {
        return Arrays.stream(CalendarReminderEmailSettingType.values())
                .filter(option -> option.getValue().equals(value))
                .findFirst()
                .orElse(NONE);
    }
}
