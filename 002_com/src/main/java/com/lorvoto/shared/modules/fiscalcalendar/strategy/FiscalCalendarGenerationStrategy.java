package com.lorvoto.shared.modules.fiscalcalendar.strategy;

import com.lorvoto.shared.modules.fiscalcalendar.SharedFiscalCalendarService;
import com.lorvoto.shared.modules.fiscalcalendar.builder.FiscalCalendarBuilder;
import com.lorvoto.shared.modules.fiscalcalendar.builder.FiscalCalendarEntryBuilder;
import com.lorvoto.shared.modules.fiscalcalendar.dto.FiscalCalendarConfigDTO;
import com.lorvoto.shared.modules.fiscalcalendar.dto.FiscalCalendarConfigPreviewDTO;
import com.lorvoto.shared.modules.fiscalcalendar.dto.FiscalCalendarDTO;
import com.lorvoto.shared.modules.fiscalcalendar.dto.FiscalCalendarEntryDTO;
import com.lorvoto.shared.modules.fiscalcalendar.enums.FiscalCalendarDayOfTheWeek;
import com.lorvoto.shared.modules.fiscalcalendar.enums.FiscalCalendarLabel;
import com.lorvoto.shared.modules.fiscalcalendar.enums.FiscalCalendarStartMonth;
import com.lorvoto.shared.modules.fiscalcalendar.enums.FiscalCalendarStructure;
import com.lorvoto.shared.modules.fiscalcalendar.enums.FiscalCalendarYearEndOccurrence;

import java.time.LocalDate;
import java.time.Month;
import java.time.Year;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The factory indexes subclasses by getCalendarStructure, so each structure should have exactly
 * one strategy.
 */
public abstract class FiscalCalendarGenerationStrategy {

    /**
     * Used only to check whether a year already exists, and only outside preview.
     */
    @Autowired
    protected SharedFiscalCalendarService sharedFiscalCalendarService;

    protected static final int NUMBER_OF_DAYS_IN_WEEK = 7;
    protected static final int NUMBER_OF_MONTHS_IN_YEAR = 12;
    protected static final int NUMBER_OF_DAYS_IN_MONTH = 28;
    protected static final int NUMBER_OF_DAYS_IN_YEAR = 365;
    protected static final int ONE_EXTRA_DAY_IN_FISCAL_YEAR = 1;
    protected static final int TWO_EXTRA_DAY_IN_FISCAL_YEAR = 2;
    /**
     * The upper bound on the days remaining in the month that still triggers an extra week.
     */
    protected static final int MAXIMUM_DAYS_IN_EXTRA_WEEK = 8;
    protected static final int NUMBER_OF_MONTHS_IN_QUARTER = 3;

    public abstract FiscalCalendarStructure getCalendarStructure();

    /**
     * @param fiscalCalendarConfig Created with all needed fields set to do logic
     * @param numberOfYears        number of Years of FiscalCalendar days to generate
     * @param isPreview            The fiscal calendar is a preview or not
     * @return FiscalCalendarDTO list broken up into years
     */
    public List<FiscalCalendarDTO> generateFiscalCalendars(FiscalCalendarConfigDTO fiscalCalendarConfig, int numberOfYears, boolean isPreview) {
        // The year comes from the system clock at the moment of the call.
        int year = Year.now().getValue();
        return generateFiscalCalendars(fiscalCalendarConfig, year, numberOfYears, isPreview);
    }

    /**
     * @param fiscalCalendarConfig Created with all needed fields set to do logic
     * @param startYear            Starting year to generate fiscal calendars from
     * @param numberOfYears        number of Years of FiscalCalendar days to generate
     * @param isPreview            The fiscal calendar is a preview or not
     * @return FiscalCalendarDTO list broken up into years
     */
    public abstract List<FiscalCalendarDTO> generateFiscalCalendars(FiscalCalendarConfigDTO fiscalCalendarConfig, int startYear, int numberOfYears, boolean isPreview);

    /**
     * Generates the FiscalCalendar Startdate and end date for passed in year:
     * <li>Fiscal year start: beginning of fiscal year</li>
     * <li>Fiscal year end: end of fiscal year</li>
     *
     * @param fiscalCalendarConfig to create calendar from
     * @param fiscalCalendarYear   to get results for.
     * @return FiscalCalendar objects for loop through and calling getStart/End date to display.
     */
    public List<FiscalCalendarConfigPreviewDTO> getFiscalCalendarPreview(final FiscalCalendarConfigDTO fiscalCalendarConfig, final Integer fiscalCalendarYear) {
        int generationFiscalYear = getFiscalCalendarPreviewYear(fiscalCalendarConfig, fiscalCalendarYear);
        // This changes the caller's config. It must happen before generation, because the
        // 13-period and 4-4-5 path reads the create date as the first start date. For twelve-month
        // structures it is set to null.
        fiscalCalendarConfig.setCreateDate(getFiscalCalendarStartCreateDate(fiscalCalendarConfig, generationFiscalYear));
        final List<FiscalCalendarDTO> fiscalYearDays = generateFiscalCalendars(fiscalCalendarConfig, generationFiscalYear, 1, true);
        // Preview rows carry the requested year, not the generation year.
        return getPreviewDatesFromFiscalYear(fiscalYearDays, fiscalCalendarYear);
    }

    /**
     * Does a fiscal year span two calendar years (i.e. start in a month other than January).
     */
    private boolean doesFiscalYearSpanTwoYears(FiscalCalendarConfigDTO fiscalCalendarConfig) {
        if (fiscalCalendarConfig.getStartMonth() != FiscalCalendarStartMonth.JANUARY) {
            return true;
        }
        return false;
    }

    /**
     * A December create date combined with a January start keeps the requested year. Otherwise an
     * end-labeled year that starts after January is generated from the year before: a July start
     * labeled 2025 begins in July 2024.
     */
    private int getFiscalCalendarPreviewYear(FiscalCalendarConfigDTO fiscalCalendarConfig, Integer fiscalCalendarYear) {
        boolean doesFiscalYearSpanTwoYears = doesFiscalYearSpanTwoYears(fiscalCalendarConfig);
        if (fiscalCalendarConfig.getCreateDate() != null) {
            Calendar createDate = Calendar.getInstance();
            createDate.setTime(fiscalCalendarConfig.getCreateDate());
            // Calendar.MONTH counts from 0, so December is 11.
            if (createDate.get(Calendar.MONTH) == Month.DECEMBER.getValue() - 1
                    && fiscalCalendarConfig.getStartMonth() == FiscalCalendarStartMonth.JANUARY) {
                return fiscalCalendarYear;
            }
        }
        int generationFiscalYear = fiscalCalendarYear;

        if (fiscalCalendarConfig.getLabelBasedOn() == FiscalCalendarLabel.END_OF_FISCAL_YEAR && doesFiscalYearSpanTwoYears) {
            generationFiscalYear--;
        }

        return generationFiscalYear;
    }

    /**
     * Finds the start date of the fiscal calendar for the preview year: starting from the
     * 1st (last-occurring) or the 4th (otherwise) of the start month, steps back day by day
     * until the day following the configured end day of the week.
     * Twelve month calendars get no start date.
     *
     * @param fiscalCalendarConfig to modify create date of
     * @param previewYear         year to start from.
     * @return The start Date to update/persists to the Fiscal Config, in preview mode.
     */

    private Date getFiscalCalendarStartCreateDate(FiscalCalendarConfigDTO fiscalCalendarConfig, int previewYear) {

        if (fiscalCalendarConfig.getCalendarStructure() == FiscalCalendarStructure.TWELVE_MONTH) {
            return null;
        }

        Calendar targetCreateDate = Calendar.getInstance();
        // The loop steps back at most 6 days, because any 7 consecutive days contain every
        // weekday. A start on the 4th therefore lands between the 29th of the previous month and
        // the 4th.
        final int startingDay = fiscalCalendarConfig.getFiscalYearEndOccurrence() == FiscalCalendarYearEndOccurrence.LAST_OCCURRING ? 1 : 4;
        final int startMonth = fiscalCalendarConfig.getStartMonth().getMonthNumber() - 1;//0-based
        //the fiscal year starts on the day following its end day of the week
        final int targetDay = getFollowingDay(fiscalCalendarConfig.getEndOnDayOfWeek()).getDayNumber();
        targetCreateDate.set(previewYear, startMonth, startingDay, 0, 0, 0);
        // getDayNumber is compared with Calendar.DAY_OF_WEEK, so it must use the same numbering,
        // with Sunday as 1.
        while (targetCreateDate.get(Calendar.DAY_OF_WEEK) != targetDay) {
            targetCreateDate.add(Calendar.DAY_OF_MONTH, -1);
        }
        return targetCreateDate.getTime();
    }

    /**
     * Only Saturday is mapped explicitly; every other day looks up the next day number.
     */
    private FiscalCalendarDayOfTheWeek getFollowingDay(FiscalCalendarDayOfTheWeek dayOfTheWeek) {
        //the week starts on Sunday, so Saturday wraps around to Sunday
        return dayOfTheWeek == FiscalCalendarDayOfTheWeek.SATURDAY ? FiscalCalendarDayOfTheWeek.SUNDAY : FiscalCalendarDayOfTheWeek.fromDayNumber(dayOfTheWeek.getDayNumber() + 1);
    }

    /**
     * @param startMonth The starting month from the month enums given from the user
     * @param year       The starting year associated with the number of years given by user
     * @return the LocalDate starting at the first day of the month starting date, based on the year passed that is offset by the starting month
     */
    protected LocalDate getTwelveMonthStartingDate(FiscalCalendarStartMonth startMonth, int year) {
        // Month.of throws DateTimeException for a month number outside 1 to 12.
        return LocalDate.of(year, Month.of(startMonth.getMonthNumber()), 1);
    }

    protected LocalDate convertDateToLocalDate(Date date) {
        // This uses the JVM default zone, which is the same zone the entry and year dates are
        // built with, so converting back keeps the same day.
        return date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /**
     * @param fiscalCalendarConfig contains the fiscalYear and label associated to the year for selecting which date to use to
     *                             represent an entire fiscal Year
     * @param startDate            The starting LocalDate for the start of a fiscal year
     * @param endDate              The ending LocalDate for the end of a fiscal year
     * @return a FiscalCalendarDTO fiscalYear based on the structure's fiscal year date label, which will either be
     * based on the beginning or end of a fiscal Year
     */
    protected FiscalCalendarDTO createYear(FiscalCalendarConfigDTO fiscalCalendarConfig, LocalDate startDate, LocalDate endDate) {
        long year;
        // Only structures that are not twelve-month apply the week-based label adjustments.
        if (fiscalCalendarConfig.getCalendarStructure() == FiscalCalendarStructure.TWELVE_MONTH) {
            year = getFiscalYear(fiscalCalendarConfig, startDate, endDate);
        } else {
            year = getNonTwelveMonthFiscalYear(fiscalCalendarConfig, startDate, endDate);
        }

        // The fiscal year, the normalized year and the label always get the same value.
        return new FiscalCalendarBuilder()
                .withFiscalCalendarConfigId(fiscalCalendarConfig.getId())
                .withFiscalYear(year)
                .withNormalizedFiscalYear(year)
                .withFiscalYearLabel(String.valueOf(year))
                .withFiscalYearStart(Date.from(startDate.atStartOfDay(ZoneId.systemDefault()).toInstant()))
                .withFiscalYearEnd(Date.from(endDate.atStartOfDay(ZoneId.systemDefault()).toInstant()))
                .withClientId(fiscalCalendarConfig.getClientId())
                .build();
    }

    /**
     * Depending on the FiscalCalendarLabel(beginning-of vs. end-of Fiscal Year)
     * for the fiscal calendar config, returns the starting year or ending year
     * of the Fiscal Year
     */
    protected long getFiscalYear(FiscalCalendarConfigDTO fiscalCalendarConfig, LocalDate startDate, LocalDate endDate) {
        return fiscalCalendarConfig.getLabelBasedOn() == FiscalCalendarLabel.BEGINNING_OF_FISCAL_YEAR ? startDate.getYear() : endDate.getYear();
    }

    /**
     * Depending on the FiscalCalendarLabel(beginning-of vs. end-of Fiscal Year)
     * for the fiscal calendar config, and which week of the year a 53 week year
     * starts at, returns the starting year or ending year of the Fiscal Year
     */
    protected long getNonTwelveMonthFiscalYear(FiscalCalendarConfigDTO fiscalCalendarConfig, LocalDate startDate, LocalDate endDate) {
        long year = getFiscalYear(fiscalCalendarConfig, startDate, endDate);

        // Example: a year running from 2024-01-02 to 2025-01-05 would be labeled 2025 by its end,
        // but the check below labels it 2024.
        boolean isFirstWeekOfJanuary = startDate.getMonth() == Month.JANUARY && endDate.getMonth() == Month.JANUARY && startDate.getDayOfMonth() <= 7;
        // A year starting after the first week of December is labeled by the following calendar year
        if (startDate.getMonth() == Month.DECEMBER && startDate.getDayOfMonth() > 7) {
            //If the year ends two calendar years later, use the year in between
            if (endDate.getYear() - startDate.getYear() == 2) {
                // Example: a year from 2024-12-29 to 2026-01-02 is labeled 2025. A year from
                // 2024-12-29 to 2025-12-27 is also labeled 2025, whichever label is configured.
                return startDate.getYear() + 1;
            } else {
                return endDate.getYear();
            }
        }
        // This applies only to end-of-year labels, because a beginning label already yields the
        // start year.
        if (isFirstWeekOfJanuary && fiscalCalendarConfig.getLabelBasedOn() == FiscalCalendarLabel.END_OF_FISCAL_YEAR) {
            return startDate.getYear();
        }
        return year;
    }

    /**
     * Returns a fiscalMonth iteration of a period and the starting + Ending dates of all days
     * of a fiscal year, for preview.
     * Only the first fiscal year is used.
     *
     * @param fiscalYears        with fiscalCalendarYearEntries and the dates of each day in a fiscal calendar year
     * @param fiscalCalendarYear passed from user
     * @return FiscalCalendarConfigPreviewDTO with the start and end-Date of a fiscal month per row.
     */
    protected List<FiscalCalendarConfigPreviewDTO> getPreviewDatesFromFiscalYear(final List<FiscalCalendarDTO> fiscalYears, final int fiscalCalendarYear) {
        final List<FiscalCalendarConfigPreviewDTO> previews = new ArrayList<>();
        if (CollectionUtils.isEmpty(fiscalYears)) {
            return previews;
        }

        // Only the first year is used. groupingBy builds a hash map, so the period order is not
        // defined until the sort at the end.
        final Map<Integer, List<FiscalCalendarEntryDTO>> fiscalCalendarYearEntriesGroup = fiscalYears.get(0).getCalendarEntries()
                .stream().collect(Collectors.groupingBy(FiscalCalendarEntryDTO::getFiscalMonth));
        final Set<Integer> calendarPeriodSet = fiscalCalendarYearEntriesGroup.keySet();
        for (Integer period : calendarPeriodSet) {
            final List<FiscalCalendarEntryDTO> fiscalPeriod = fiscalCalendarYearEntriesGroup.get(period);
            // These lists are new from groupingBy, so sorting them leaves the year's entry list
            // untouched. The groups are never empty, and an extra week falls inside its period's
            // range.
            fiscalPeriod.sort(Comparator.comparing(FiscalCalendarEntryDTO::getFiscalDay));
            FiscalCalendarEntryDTO firstDay = fiscalPeriod.get(0);
            FiscalCalendarEntryDTO lastDay = fiscalPeriod.get(fiscalPeriod.size() - 1);

            final FiscalCalendarConfigPreviewDTO preview = new FiscalCalendarConfigPreviewDTO();
            // The requested year is used, not the possibly decremented generation year.
            preview.setFiscalYear((long) fiscalCalendarYear);
            preview.setQuarter(firstDay.getFiscalQuarter());
            preview.setPeriod(firstDay.getFiscalMonth());
            preview.setStartDate(firstDay.getCalendarDate());
            preview.setEndDate(lastDay.getCalendarDate());
            previews.add(preview);

        }
        // Creating a comparator to sort by Fiscal Month
        previews.sort(Comparator.comparing(FiscalCalendarConfigPreviewDTO::getPeriod));

        return previews;
    }

    /**
     * Builds numberOfYears chained fiscal years starting from the config's create date, which must
     * be set because it is converted without a null check. Zero or fewer years gives an empty
     * list. Each year starts the day after the previous one ends, so there are no gaps or
     * overlaps.
     */
    public List<FiscalCalendarDTO> generateFiscalCalendarForThirteenAndFourFivePeriods(final FiscalCalendarConfigDTO fiscalCalendarConfig, int numberOfYears, boolean isPreview) {
        List<FiscalCalendarDTO> fiscalYears = new ArrayList<>();

        // Getting start day of fiscal Year from the fiscalCalendar Config Fiscal Year Start Date
        LocalDate startingDate = convertDateToLocalDate(fiscalCalendarConfig.getCreateDate());
        // The first guess is one calendar year, then it is trimmed to whole weeks. A 365-day span
        // loses 1 day and a 366-day span loses 2, so both become 364 days, which is 52 weeks.
        LocalDate endingDate = startingDate.plusYears(1).minusDays(1);
        int extraDaysInYear = 0;
        //For FiscalYearClosestToEndFinalMonth, the minimum days required to have an extra week is 4 days
        int extraDaysLimit = 7;
        // Closest-to-end calendars need only 4 spare days to get an extra week; the others need 7.
        boolean isClosestAndFinalMonth = FiscalCalendarYearEndOccurrence.CLOSEST_END_FINAL_MONTH == fiscalCalendarConfig.getFiscalYearEndOccurrence();
        if (isClosestAndFinalMonth) {
            extraDaysLimit = 4;
        }
        //Create a mapping of key(period) => value(numberOfDays in that month)
        //For example, an entry with key pair 1 => 28 means that the first period has 28 days
        Map<Integer, Integer> monthWithDaysMap = createMapForNumberOfDaysWithinCurrentMonth(getCalendarStructure());

        int year = startingDate.getYear();
        for (int i = 0; i < numberOfYears; i++) {
            long numberOfDaysInYear = ChronoUnit.DAYS.between(startingDate, endingDate) + 1;

            //A 365 day year is shortened by 1 day, otherwise by 2 days
            if (numberOfDaysInYear == NUMBER_OF_DAYS_IN_YEAR) {
                extraDaysInYear++;
                // Example: a start on 2025-01-05 gives an end of 2026-01-04, which is 365 days,
                // and this trims it to 2026-01-03.
                endingDate = endingDate.minusDays(1);
            } else {
                extraDaysInYear += 2;
                endingDate = endingDate.minusDays(2);
            }

            //An extra week is needed if the day a week later is the last day of its month,
            //or if the remaining days in the month fall within the limit
            LocalDate nextSeventhDayOfWeek = endingDate.plusDays(NUMBER_OF_DAYS_IN_WEEK);
            // This is the last day of the month that contains the date a week after endingDate.
            LocalDate lastDayOfCurrentMonth = nextSeventhDayOfWeek.withDayOfMonth(nextSeventhDayOfWeek.getMonth()
                    .length(nextSeventhDayOfWeek.isLeapYear()));
            LocalDate lastDayOfTheMonth = endingDate.withDayOfMonth(endingDate.getMonth().length(endingDate.isLeapYear()));
            // Counts the days after endingDate up to and including the month's last day. For
            // example, an end on Jan 25 leaves 6 days. With the limit of 7, only 7 or 8 days add a
            // week; with the limit of 4, anything from 4 to 8 does.
            long remainingDaysInMonth = ChronoUnit.DAYS.between(endingDate, lastDayOfTheMonth);
            boolean isDaysLimitReached = remainingDaysInMonth >= extraDaysLimit && remainingDaysInMonth <= MAXIMUM_DAYS_IN_EXTRA_WEEK;
            boolean isExtraWeek = false;
            // The extra week makes the year 371 days (53 weeks). The same flag tells
            // generateDaysForFiscalYear to place those 7 days in the configured period.
            if (nextSeventhDayOfWeek.isEqual(lastDayOfCurrentMonth) || isDaysLimitReached) {
                extraDaysInYear = NUMBER_OF_DAYS_IN_WEEK;
                endingDate = endingDate.plusDays(NUMBER_OF_DAYS_IN_WEEK);
                isExtraWeek = true;
            }

            // Add fiscal year if we are in preview mode or the fiscal year doesn't already exists
            boolean generateFiscalYear = isPreview || !sharedFiscalCalendarService.isFiscalCalendarYearExists(year, fiscalCalendarConfig);

            if (generateFiscalYear) {
                // A year that is skipped still advances the dates below, so later years stay
                // aligned.
                FiscalCalendarDTO fiscalYear = generateDaysForFiscalYear(fiscalCalendarConfig, startingDate, endingDate, isExtraWeek, monthWithDaysMap);
                fiscalYears.add(fiscalYear);
            }
            //Reset the number of extraDaysInYear if the limit was reached, or if the year ends on
            //its end day of the week on the last day of the month
            boolean isFiscalYearEndDay = endingDate.getDayOfWeek().name().equalsIgnoreCase(fiscalCalendarConfig.getEndOnDayOfWeek().getName());
            if (isDaysLimitReached || (isFiscalYearEndDay && lastDayOfTheMonth.equals(endingDate))) {
                extraDaysInYear = 0;
            }

            // The next start is always the day after this year's end, including any extra week.
            startingDate = endingDate.plusDays(1);
            endingDate = startingDate.plusYears(1).minusDays(1);
            year = startingDate.getYear();
        }

        return fiscalYears;
    }

    /**
     * Generates the FiscalCalendarDTOs for a fiscal year for which everything needed to display rows
     * of the table is created.
     */
    protected FiscalCalendarDTO generateDaysForFiscalYear(FiscalCalendarConfigDTO fiscalCalendarConfig,
                                                          LocalDate startingDate, LocalDate endingDate, boolean isExtraWeek, Map<Integer, Integer> monthWithDaysMap) {

        LocalDate currentDate = startingDate;
        boolean createdOneYear = false;

        FiscalCalendarDTO fiscalYear = createYear(fiscalCalendarConfig, startingDate, endingDate);

        int currentQuarter = 0;
        int monthCount = 0;
        int currentWeek = 1;
        int currentDay = 0;

        int numberOfDaysForMonth = 0;
        int numberOfDaysInWeek = 0;

        // monthWithDaysMap must contain key 1. The empty map returned for a structure with at most
        // one period makes this unboxing throw NullPointerException.
        int numberOfDaysInCurrentMonth = monthWithDaysMap.get(1);

        //Generate one year of days
        while (!createdOneYear) {
            FiscalCalendarEntryBuilder builder = new FiscalCalendarEntryBuilder()
                    .withId(fiscalCalendarConfig.getId())
                    .withFiscalQuarter(currentQuarter + 1)
                    .withFiscalMonth(monthCount + 1)
                    .withFiscalWeek(currentWeek);

            ++currentDay;
            FiscalCalendarEntryDTO day = builder.withFiscalDay(currentDay)
                    .withCalendarDate(Date.from(currentDate.atStartOfDay(ZoneId.systemDefault()).toInstant()))
                    .build();

            fiscalYear.getCalendarEntries().add(day);
            ++numberOfDaysForMonth;
            ++numberOfDaysInWeek;
            currentDate = currentDate.plusDays(1);
            if (numberOfDaysInWeek % NUMBER_OF_DAYS_IN_WEEK == 0) {
                numberOfDaysInWeek = 0;
                ++currentWeek;
            }

            // Periods are whole weeks, so the week counter has already reset here. After the
            // twelfth period the length becomes 1, so any days left beyond the structure's total
            // each form their own period.
            if (numberOfDaysForMonth % numberOfDaysInCurrentMonth == 0) {
                numberOfDaysForMonth = 0;
                int updatedMonthCount = monthCount + 1;
                //Add the extra week at the end of the configured period
                if (isExtraWeek && updatedMonthCount == fiscalCalendarConfig.getPeriodExtraWeek()) {
                    // The extra week comes right after the period's last regular day and keeps the
                    // same period and week number. The caller must advance currentDay and
                    // currentWeek, because createExtraWeek only returns the next date.
                    currentDate = createExtraWeek(fiscalCalendarConfig, fiscalYear, currentQuarter, monthCount, currentWeek, currentDay, currentDate);
                    currentDay += NUMBER_OF_DAYS_IN_WEEK;
                    ++currentWeek;
                }
                ++monthCount;
                if (monthCount % NUMBER_OF_MONTHS_IN_QUARTER == 0) {
                    ++currentQuarter;
                }

                numberOfDaysInCurrentMonth = getNumberOfDaysInCurrentMonth(monthCount, monthWithDaysMap);
            }

            // Stops after the entry for endingDate. endingDate already includes the extra week
            // when one was added, so the 7 days from createExtraWeek are counted.
            if (currentDate.isAfter(endingDate)) {
                createdOneYear = true;
            }
        }

        return fiscalYear;
    }

    private int getNumberOfDaysInCurrentMonth(int monthCount, Map<Integer, Integer> monthWithDaysMap) {
        // monthCount is the number of completed periods, starting at 0, while the map keys run
        // from 1 to 12.
        return monthCount < NUMBER_OF_MONTHS_IN_YEAR ? monthWithDaysMap.get(monthCount + 1) : 1;
    }

    /**
     * Depending on the fiscal calendar structure, create a map that has an
     * entry that has as a key all the periods in a year, and a value that corresponds
     * to the number of days in the period
     * For example, for a calendar structure with periods 4-4-5
     * <p>
     * The weeks in the calendar structure are multiplied by 7 to get the total number of
     * days in a month.
     * <p>
     * A resultant map would contain:
     * {1, 28}
     * {2, 28}
     * {3, 35}
     */
    public Map<Integer, Integer> createMapForNumberOfDaysWithinCurrentMonth(FiscalCalendarStructure calendarStructure) {
        Map<Integer, Integer> monthWithDaysMap = new HashMap<>();
        List<Integer> calendarStructurePeriods = calendarStructure.getPeriods();

        //Structures with at most one period get an empty map
        if (calendarStructurePeriods.size() <= 1) {
            return monthWithDaysMap;
        }
        int structurePeriodCount = 0;
        // The periods are cycled across keys 1 to 12. For example, [4,4,5] gives 28, 28, 35 four
        // times, 364 days in all. Only the first twelve entries of a longer list are used.
        for (int i = 1; i <= NUMBER_OF_MONTHS_IN_YEAR; i++) {
            int numberOfDays = calendarStructurePeriods.get(structurePeriodCount) * NUMBER_OF_DAYS_IN_WEEK;
            monthWithDaysMap.put(i, numberOfDays);
            if (structurePeriodCount == calendarStructurePeriods.size() - 1) {
                structurePeriodCount = 0;
            } else {
                structurePeriodCount++;
            }
        }

        return monthWithDaysMap;
    }


    /**
     * Adds seven entries with the same quarter, period and week, and fiscal days currentDay+1 to
     * currentDay+7. It returns the date after the last added day.
     */
    public LocalDate createExtraWeek(FiscalCalendarConfigDTO fiscalCalendarConfig, FiscalCalendarDTO fiscalYear, int currentQuarter, int monthCount, int currentWeek, int currentDay, LocalDate currentDate) {
        LocalDate extraCurrentDate = currentDate;
        int extraCurrentDay = currentDay;
        for (int i = 0; i < NUMBER_OF_DAYS_IN_WEEK; i++) {
            FiscalCalendarEntryBuilder builder = new FiscalCalendarEntryBuilder()
                    .withId(fiscalCalendarConfig.getId())
                    .withFiscalQuarter(currentQuarter + 1)
                    .withFiscalMonth(monthCount + 1)
                    .withFiscalWeek(currentWeek);

            ++extraCurrentDay;
            FiscalCalendarEntryDTO extraDay = builder.withFiscalDay(extraCurrentDay)
                    .withCalendarDate(Date.from(extraCurrentDate.atStartOfDay(ZoneId.systemDefault()).toInstant()))
                    .build();

            fiscalYear.getCalendarEntries().add(extraDay);
            extraCurrentDate = extraCurrentDate.plusDays(1);

        }
        return extraCurrentDate;
    }

}
