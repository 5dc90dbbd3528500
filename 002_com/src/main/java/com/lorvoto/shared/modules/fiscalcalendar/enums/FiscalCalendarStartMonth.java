/*
 * Lists the twelve months with a three-letter code, a display name and a month number from 1 for
 * January to 12 for December. Jackson writes each constant as an object of its getters and reads a
 * month code string through fromString, and fromMonthNumber maps a number back.
 */
package com.lorvoto.shared.modules.fiscalcalendar.enums;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.Arrays;

@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum FiscalCalendarStartMonth {
    /**
     * The numbering matches java.time.Month.getValue, not java.util.Calendar, whose month
     * constants start at 0.
     */
    JANUARY("JAN",
            "January",
            1),
    FEBRUARY("FEB",
            "February",
            2),
    MARCH("MAR",
            "March",
            3),
    APRIL("APR",
            "April",
            4),
    MAY("MAY",
            "May",
            5),
    JUNE("JUN",
            "June",
            6),
    JULY("JUL",
            "July",
            7),
    AUGUST("AUG",
            "August",
            8),
    SEPTEMBER("SEP",
            "September",
            9),
    OCTOBER("OCT",
            "October",
            10),
    NOVEMBER("NOV",
            "November",
            11),
    DECEMBER("DEC",
            "December",
            12);

    private final String monthCode;
    private final String name;
    private final int monthNumber;

    FiscalCalendarStartMonth(String monthCode,
                             String name,
                             int monthNumber) {
        this.monthCode = monthCode;
        this.name = name;
        this.monthNumber = monthNumber;
    }

    public String getMonthCode() {
        return monthCode;
    }

    public String getName() {
        return name;
    }

    public int getMonthNumber() {
        return monthNumber;
    }

    @JsonCreator
    public static FiscalCalendarStartMonth fromString(String monthCode) {
        return Arrays.stream(values())
                .filter(startMonth -> startMonth.getMonthCode().equals(monthCode))
                .findFirst()
                .orElse(null);
    }

    /**
     * Numbers outside 1 to 12, such as 0 or 13, match nothing and return null.
     */
    public static FiscalCalendarStartMonth fromMonthNumber(int monthNumber) {
        return Arrays.stream(values())
                .filter(startMonth -> startMonth.getMonthNumber() == monthNumber)
                .findFirst()
                .orElse(null);
    }

}
