/*
 * Lists the two rules for where a fiscal year ends, each with a one-letter code and a description.
 * Jackson reads a value from its code through fromString and writes it as an object of code and
 * description.
 */
package com.lorvoto.shared.modules.fiscalcalendar.enums;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.Arrays;

import lombok.Getter;

@Getter
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum FiscalCalendarYearEndOccurrence {

  LAST_OCCURRING("L", "Last Occurring in the Final Month of the Fiscal Year"),
  CLOSEST_END_FINAL_MONTH("C", "Closest to the End of the Final Month of the Fiscal Year");

  private final String occurrenceCode;
  private final String description;

  FiscalCalendarYearEndOccurrence(String occurrenceCode, String description) {
    this.occurrenceCode = occurrenceCode;
    this.description = description;
  }

  /**
   * Exact, case-sensitive match on the code, so "L" gives LAST_OCCURRING, while "l", any other
   * code or null gives null.
   */
  @JsonCreator
  public static FiscalCalendarYearEndOccurrence fromString(String occurrenceCode) {
    return Arrays.stream(FiscalCalendarYearEndOccurrence.values())
        .filter(fiscalCalendarYearEndOccurrence ->
            fiscalCalendarYearEndOccurrence.getOccurrenceCode().equals(occurrenceCode))
        .findFirst()
        .orElse(null);
  }

}
