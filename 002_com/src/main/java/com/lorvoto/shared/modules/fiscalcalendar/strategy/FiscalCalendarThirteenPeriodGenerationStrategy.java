/*
 * Builds one fiscal year of day entries for the thirteen-period structure by walking each date
 * from the start date through the end date. Days are grouped into seven-day weeks and
 * twenty-eight-day periods, both counted from the start date rather than from calendar weekdays or
 * months. Quarters follow the configured distribution of periods per quarter. An optional extra
 * week is inserted after one configured period through the base class's createExtraWeek.
 */
package com.lorvoto.shared.modules.fiscalcalendar.strategy;

import com.lorvoto.shared.modules.fiscalcalendar.builder.FiscalCalendarEntryBuilder;
import com.lorvoto.shared.modules.fiscalcalendar.dto.FiscalCalendarConfigDTO;
import com.lorvoto.shared.modules.fiscalcalendar.dto.FiscalCalendarDTO;
import com.lorvoto.shared.modules.fiscalcalendar.dto.FiscalCalendarEntryDTO;
import com.lorvoto.shared.modules.fiscalcalendar.enums.FiscalCalendarQuarterDistribution;
import com.lorvoto.shared.modules.fiscalcalendar.enums.FiscalCalendarStructure;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class FiscalCalendarThirteenPeriodGenerationStrategy extends FiscalCalendarGenerationStrategy {

  @Override
  public FiscalCalendarStructure getCalendarStructure() {
    return FiscalCalendarStructure.THIRTEEN_PERIOD;
  }

  /**
   * fiscalYearStart is not passed on; the shared base helper receives only the config, the year
   * count and the preview flag.
   */
  @Override
  public List<FiscalCalendarDTO> generateFiscalCalendars(FiscalCalendarConfigDTO fiscalCalendarConfig,
                                                         int fiscalYearStart, int numberOfYears, boolean isPreview) {
    return generateFiscalCalendarForThirteenAndFourFivePeriods(fiscalCalendarConfig, numberOfYears, isPreview);
  }

  @Override
  protected FiscalCalendarDTO generateDaysForFiscalYear(FiscalCalendarConfigDTO fiscalCalendarConfig, LocalDate startingDate,
                                                        LocalDate endingDate, boolean isExtraWeek, Map<Integer, Integer> monthWithDaysMap) {
    LocalDate currentDate = startingDate;
    boolean createdOneYear = false;
    FiscalCalendarDTO fiscalYear = createYear(fiscalCalendarConfig, startingDate, endingDate);
    int currentQuarter = 0;
    int monthCount = 0;
    int currentWeek = 1;
    int currentDay = 0;
    int numberOfDaysForMonth = 0;
    int numberOfDaysInWeek = 0;
    FiscalCalendarQuarterDistribution calendarQuarterDistribution = fiscalCalendarConfig.getQuarterDistribution();
    List<Integer> quarters = calendarQuarterDistribution.getDistributions();
    // Quarter and month are kept zero-based and written out plus one. currentQuarterDistribution
    // is the running total of periods that close the current quarter: with a distribution of
    // 3,3,3,4 it is 3, then 6, then 9.
    int currentQuarterDistribution = quarters.get(currentQuarter);
    while (!createdOneYear) {
      FiscalCalendarEntryBuilder builder = new FiscalCalendarEntryBuilder()
          .withId(fiscalCalendarConfig.getId())
          .withFiscalQuarter(currentQuarter + 1)
          .withFiscalMonth(monthCount + 1)
          .withFiscalWeek(currentWeek);
      // Pre-incrementing makes the first entry day 1, and the day number runs on across the whole
      // year.
      currentDay++;
      FiscalCalendarEntryDTO day = builder.withFiscalDay(currentDay)
          .withCalendarDate(Date.from(currentDate.atStartOfDay(ZoneId.systemDefault()).toInstant()))
          .build();
      fiscalYear.getCalendarEntries().add(day);
      numberOfDaysForMonth++;
      numberOfDaysInWeek++;
      currentDate = currentDate.plusDays(1L);
      if (numberOfDaysInWeek % 7 == 0) {
        numberOfDaysInWeek = 0;
        currentWeek++;
      }
      // every period spans four full weeks
      if (numberOfDaysForMonth % 28 == 0) {
        numberOfDaysForMonth = 0;
        int updatedMonthCount = monthCount + 1;
        // updatedMonthCount is the one-based number of the period just finished. After the
        // inserted week the day counter jumps by seven and the week counter by one, so numbering
        // continues past it. Since 28 is a multiple of 7, the week counter stays aligned.
        if (isExtraWeek && updatedMonthCount == fiscalCalendarConfig.getPeriodExtraWeek()) {
          currentDate = createExtraWeek(fiscalCalendarConfig, fiscalYear, currentQuarter, monthCount, currentWeek, currentDay, currentDate);
          currentDay += 7;
          currentWeek++;
        }
        monthCount++;
      }
      // This check runs every day but fires once per boundary, because the running total moves
      // ahead at once. For example, day 84 makes monthCount 3, which moves to quarter index 1 and
      // a total of 6. The monthCount != 13 guard stops a lookup past the last distribution entry.
      if ((currentQuarterDistribution == monthCount) && monthCount != 13) {
        currentQuarter++;
        currentQuarterDistribution += quarters.get(currentQuarter);
      }
      // The test uses the next date, including the date returned after an extra week, so
      // endingDate itself still gets an entry.
      if (currentDate.isAfter(endingDate)) {
        createdOneYear = true;
      }
    }
    return fiscalYear;
  }
}
