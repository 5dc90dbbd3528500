/*
 * Builds twelve-month fiscal years whose months follow calendar months, starting from the config's
 * start month. The three-argument entry point takes the first year from the config's create date.
 * The four-argument one lays out consecutive one-year ranges and skips years already stored unless
 * previewing. Each range is then filled day by day, with weeks breaking on Sunday and months
 * breaking on the first of each calendar month.
 */
package com.lorvoto.shared.modules.fiscalcalendar.strategy;

import com.lorvoto.shared.modules.fiscalcalendar.builder.FiscalCalendarEntryBuilder;
import com.lorvoto.shared.modules.fiscalcalendar.dto.FiscalCalendarConfigDTO;
import com.lorvoto.shared.modules.fiscalcalendar.dto.FiscalCalendarDTO;
import com.lorvoto.shared.modules.fiscalcalendar.dto.FiscalCalendarEntryDTO;
import com.lorvoto.shared.modules.fiscalcalendar.enums.FiscalCalendarStructure;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class FiscalCalendarTwelveMonthGenerationStrategy extends FiscalCalendarGenerationStrategy {

  @Override
  public FiscalCalendarStructure getCalendarStructure() {
    return FiscalCalendarStructure.TWELVE_MONTH;
  }

  @Override
  public List<FiscalCalendarDTO> generateFiscalCalendars(FiscalCalendarConfigDTO fiscalCalendarConfig,
                                                         int numberOfYears, boolean isPreview) {
    // Without a create date, the base class's version decides the starting year.
    if (fiscalCalendarConfig.getCreateDate() == null) {
      return super.generateFiscalCalendars(fiscalCalendarConfig, numberOfYears, isPreview);
    }
    // Calendar.getInstance uses the default time zone, so the year is read in that zone.
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(fiscalCalendarConfig.getCreateDate());
    int year = calendar.get(Calendar.YEAR);
    return  generateFiscalCalendars(fiscalCalendarConfig, year, numberOfYears, isPreview);
  }

  @Override
  public List<FiscalCalendarDTO> generateFiscalCalendars(FiscalCalendarConfigDTO fiscalCalendarConfig,
                                                         int fiscalYearStart, int numberOfYears, boolean isPreview) {
    List<FiscalCalendarDTO> fiscalYears = new ArrayList<>();
    LocalDate startingDate = getTwelveMonthStartingDate(fiscalCalendarConfig.getStartMonth(), fiscalYearStart);
    // Outside preview, a start that is still in the future moves back one year, so the first
    // generated year has already begun.
    if (!isPreview && startingDate.isAfter(LocalDate.now())) {
      startingDate = startingDate.minusYears(1);
    }
    // A range ends the day before its one-year anniversary: a start on the first of April ends on
    // the thirty-first of March of the next year, and the next range begins the following day.
    LocalDate endingDate = startingDate.plusYears(1).minusDays(1);
    int year = startingDate.getYear();
    for (int i = 0; i < numberOfYears; i++) {
      // Existence is checked by the calendar year of the range's start. Skipped years still
      // advance the range, so the list can hold fewer than numberOfYears entries. A zero or
      // negative numberOfYears gives an empty list.
      if (isPreview || !sharedFiscalCalendarService.isFiscalCalendarYearExists(year, fiscalCalendarConfig)) {
        FiscalCalendarDTO fiscalYear = generateTwelveMonthFiscalYear(fiscalCalendarConfig, startingDate, endingDate);
        fiscalYears.add(fiscalYear);
      }
      startingDate = endingDate.plusDays(1L);
      endingDate = startingDate.plusYears(1).minusDays(1);
      year = startingDate.getYear();
    }
    return fiscalYears;
  }

  private FiscalCalendarDTO generateTwelveMonthFiscalYear(FiscalCalendarConfigDTO fiscalCalendarConfig,
                                                          LocalDate startingDate, LocalDate endingDate) {
    LocalDate currentDate = startingDate;
    boolean createdOneYear = false;
    FiscalCalendarDTO fiscalYear = createYear(fiscalCalendarConfig, startingDate, endingDate);
    int currentQuarter = 1;
    int monthCount = 0;
    int currentWeek = 1;
    int currentDay = 1;
    while (!createdOneYear) {
      FiscalCalendarEntryDTO day = new FiscalCalendarEntryBuilder()
          .withId(fiscalCalendarConfig.getId())
          .withFiscalQuarter(currentQuarter)
          .withFiscalMonth(monthCount + 1)
          .withFiscalWeek(currentWeek)
          .withFiscalDay(currentDay++)
          .withCalendarDate(Date.from(currentDate.atStartOfDay(ZoneId.systemDefault()).toInstant()))
          .build();
      fiscalYear.getCalendarEntries().add(day);
      currentDate = currentDate.plusDays(1L);
      // weeks start on Sunday
      if (currentDate.getDayOfWeek() == DayOfWeek.SUNDAY) {
        currentWeek++;
      }
      // Month and quarter are taken from the next date: monthCount 0 to 2 gives quarter 1, and 9
      // to 11 gives quarter 4. A start date that is not on the first of a month makes the first
      // fiscal month partial.
      if (currentDate.getDayOfMonth() == 1) {
        monthCount++;
        currentQuarter = (monthCount / 3) + 1;
      }
      // On the last day monthCount reaches 12 and the quarter becomes 5, but the loop ends before
      // any entry uses them.
      if (currentDate.isAfter(endingDate)) {
        createdOneYear = true;
      }
    }
    return fiscalYear;
  }
}
