/*
 * Defines the five fiscal calendar structures, each with a code used in JSON, a display name and a
 * list of period lengths. Jackson reads a structure from its code through fromString and writes it
 * as an object of code and name.
 */
package com.lorvoto.shared.modules.fiscalcalendar.enums;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.List;

import lombok.Getter;

@Getter
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum FiscalCalendarStructure {
  TWELVE_MONTH("12_MONTHS", "12 Months", ImmutableList.of(12)),
  THIRTEEN_PERIOD("13_PERIODS", "13 Periods", ImmutableList.of(13)),
  /**
   * Each three-entry pattern sums to 13, the same total as THIRTEEN_PERIOD; only the order of the
   * 5 differs.
   */
  FOUR_FOUR_FIVE("4_4_5", "4-4-5", ImmutableList.of(4, 4, 5)),
  FOUR_FIVE_FOUR("4_5_4", "4-5-4", ImmutableList.of(4, 5, 4)),
  FIVE_FOUR_FOUR("5_4_4", "5-4-4", ImmutableList.of(5, 4, 4));

  private final String structureCode;
  private final String name;
  private final List<Integer> periods;

  FiscalCalendarStructure(String structureCode, String name, List<Integer> periods) {
    this.structureCode = structureCode;
    this.name = name;
    this.periods = periods;
  }

  /**
   * Kept out of JSON output, so a serialized structure carries only structureCode and name.
   */
  @JsonIgnore
  public List<Integer> getPeriods() {
    return periods;
  }

  /**
   * Linear match on the exact, case-sensitive code, e.g. "4_5_4" gives FOUR_FIVE_FOUR; an unknown
   * or null code yields null, not an exception.
   */
  @JsonCreator
  public static FiscalCalendarStructure fromString(String structureCode) {
    return Arrays.stream(FiscalCalendarStructure.values())
        .filter(calendarStructure -> calendarStructure.getStructureCode().equals(structureCode))
        .findFirst()
        .orElse(null);
  }
}
