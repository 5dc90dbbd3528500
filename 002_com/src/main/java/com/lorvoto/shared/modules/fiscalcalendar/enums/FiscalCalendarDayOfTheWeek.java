/*
 * Lists the seven days with a three-letter code, a display name and a number from 1 for Sunday to
 * 7 for Saturday. With object shape Jackson writes each constant as an object of its getters,
 * while the @JsonCreator reads a day code string back.
 */
package com.lorvoto.shared.modules.fiscalcalendar.enums;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.Arrays;

@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum FiscalCalendarDayOfTheWeek {
    /**
     * This numbering matches java.util.Calendar, where Sunday is 1, and differs from
     * java.time.DayOfWeek, where Monday is 1.
     */
    SUNDAY("SUN",
            "Sunday",
            1),
    MONDAY("MON",
            "Monday",
            2),
    TUESDAY("TUE",
            "Tuesday",
            3),
    WEDNESDAY("WED",
            "Wednesday",
            4),
    THURSDAY("THU",
            "Thursday",
            5),
    FRIDAY("FRI",
            "Friday",
            6),
    SATURDAY("SAT",
            "Saturday",
            7);

    private final String dayCode;
    private final String name;
    private final int dayNumber;

   FiscalCalendarDayOfTheWeek(String dayCode,
                              String name,
                              int dayNumber) {
        this.dayCode = dayCode;
        this.name = name;
        this.dayNumber = dayNumber;
    }

    public String getDayCode() {
        return dayCode;
    }

    public String getName() {
        return name;
    }

    public int getDayNumber() {
        return dayNumber;
    }

    @JsonCreator
    public static FiscalCalendarDayOfTheWeek fromString(String dayCode) {
        return Arrays.stream(values())
                .filter(dayOfTheWeek -> dayOfTheWeek.getDayCode().equals(dayCode))
                .findFirst()
                .orElse(null);
    }

    /**
     * A number outside 1 to 7, such as 0 or 8, matches no constant and returns null.
     */
    public static FiscalCalendarDayOfTheWeek fromDayNumber(int dayNumber) {
        return Arrays.stream(values())
                .filter(dayOfTheWeek -> dayOfTheWeek.getDayNumber() == dayNumber)
                .findFirst()
                .orElse(null);
    }

}
