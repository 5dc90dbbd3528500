/*
 * Lists four quarter layouts, each with an underscore code, a hyphenated display form and a list
 * of four per-quarter counts. Every list sums to 13 and differs only in which quarter holds the 4.
 * @JsonIgnore keeps the list out of the JSON object Jackson writes for a constant.
 */
package com.lorvoto.shared.modules.fiscalcalendar.enums;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.List;

@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum FiscalCalendarQuarterDistribution {

    THREE_THREE_THREE_FOUR("3_3_3_4",
            "3-3-3-4",
            ImmutableList.of(3,
                    3,
                    3,
                    4)),
    THREE_THREE_FOUR_THREE("3_3_4_3",
            "3-3-4-3",
            ImmutableList.of(3,
            3,
            4,
            3)),
    THREE_FOUR_THREE_THREE("3_4_3_3",
            "3-4-3-3",
            ImmutableList.of(3,
                    4,
                    3,
                    3)),
    FOUR_THREE_THREE_THREE("4_3_3_3",
            "4-3-3-3",
            ImmutableList.of(4,
                    3,
                    3,
                    3));

    private final String quarterCode;
    private final String description;
    /**
     * Guava ImmutableList, so an attempt to modify the list from getDistributions throws
     * UnsupportedOperationException and the shared constants stay unchanged.
     */
    private final List<Integer> distributions;

    FiscalCalendarQuarterDistribution(String quarterCode,
                                      String description,
                                      List<Integer> distributions) {
        this.quarterCode = quarterCode;
        this.description = description;
        this.distributions = distributions;
    }

    public String getQuarterCode() {
        return quarterCode;
    }

    public String getDescription() {
        return description;
    }

    @JsonIgnore
    public List<Integer> getDistributions() {
        return distributions;
    }

    @JsonCreator
    public static FiscalCalendarQuarterDistribution fromString(String quarterCode) {
        return Arrays.stream(values())
                .filter(quarterDistribution -> quarterDistribution.getQuarterCode().equals(quarterCode))
                .findFirst()
                .orElse(null);
    }

}
