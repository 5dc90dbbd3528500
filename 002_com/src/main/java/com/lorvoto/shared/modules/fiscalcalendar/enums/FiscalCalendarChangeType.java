/*
 * Names the fiscal calendar settings that can change, each with a snake_case column name and a
 * display label; fromString maps a column name back to its constant.
 */
package com.lorvoto.shared.modules.fiscalcalendar.enums;

import java.util.Arrays;

public enum FiscalCalendarChangeType {

    CALENDAR_STRUCTURE("calendar_structure",
            "Calendar Structure"),
    START_MONTH("start_month",
            "Start Month"),
    END_ON_DAY_OF_WEEK("end_on_day_of_week",
            "End on Day of Week"),
    /**
     * The column name here is create_dt, not create_date, so lookups must use that exact text.
     */
    CREATE_DATE("create_dt",
            "Create Date"),
    LABEL_BASED_ON("label_based_on",
            "Label Based On"),
    PERIOD_EXTRA_WEEK("period_extra_week",
            "Period Extra Week"),
    QUARTER_DISTRIBUTION("quarter_distribution",
            "Quarter Distribution"),
    FISCAL_YEAR_END_DETERMINATION("fiscal_year_end_determination",
            "Fiscal Year End Determination");

    private final String columnName;
    private final String fieldName;

    FiscalCalendarChangeType(String columnName,
                             String fieldName) {
        this.columnName = columnName;
        this.fieldName = fieldName;
    }

    public String getColumnName() {
        return columnName;
    }

    public String getFieldName() {
        return fieldName;
    }

    /**
     * Matching is exact and case-sensitive on the column name, not the display label; an unknown
     * or null argument returns null.
     */
    public static FiscalCalendarChangeType fromString(String columnName) {
        return Arrays.stream(values())
                .filter(changeType -> changeType.getColumnName().equals(columnName))
                .findFirst()
                .orElse(null);
    }

}
