/*
 * Converts between java.util.Date, java.time types and strings, and tests dates against now or
 * against a range. Conversions that take no zone use the JVM default zone. getEndOfDayInUTC and
 * toUTCLocalDateTime take an explicit zone or UTC. convertFromServerTimeToUserTime moves an
 * instant between the two zones held in the security context's regional formatting. The string
 * helpers parse with one shared fixed-pattern Joda formatter or with a SimpleDateFormat built per
 * call.
 */
package com.lorvoto.shared.util;

import com.lorvoto.shared.security.SecurityContext;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.format.DateTimeFormatter;

public class CLDateUtils {

    private static final ZoneId utcZoneId = ZoneId.of("UTC");

    /**
     * Joda formatters are immutable, so one shared instance serves all threads, unlike
     * SimpleDateFormat, which is built per call below. The trailing Z is a quoted literal, so
     * parsed text is read in the JVM default zone, not in UTC.
     */
    private static final DateTimeFormatter DATE_TIME_FORMATTER = org.joda.time.format.DateTimeFormat
            .forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

    public static final LocalDate SYBASE_DEFAULT_DATE = LocalDate.of(1900, 1, 1);

    private CLDateUtils() {
    }

    private static LocalDateTime dateToLocalDateTime(Date date, ZoneId zoneId) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(date.getTime()), zoneId);
    }

    public static Date getEndOfDayInUTC(Date date, ZoneId zoneId) {

        LocalDateTime localDateTime = dateToLocalDateTime(date, zoneId);
        // LocalTime.MAX is 23:59:59.999999999, and Date keeps only milliseconds, so the result is
        // 23:59:59.999 in zoneId. For a zone at UTC-5, that instant is 04:59:59.999 UTC on the
        // next day.
        LocalDateTime endOfDay = localDateTime.with(LocalTime.MAX);
        ZonedDateTime endOfDayZoned = endOfDay.atZone(zoneId);
        return Date.from(endOfDayZoned.withZoneSameInstant(utcZoneId).toInstant());
    }


    public static LocalDateTime toUTCLocalDateTime(Date inputDate) {
        return LocalDateTime.ofInstant(inputDate.toInstant(), ZoneOffset.UTC);
    }

    public static LocalDate asLocalDate(String date, java.time.format.DateTimeFormatter formatter) {
        // Only null or "" short-circuits to null. A blank string is still parsed and throws
        // DateTimeParseException.
        return StringUtils.isEmpty(date) ? null : LocalDate.parse(date, formatter);
    }

    public static LocalDate asLocalDate(Date date) {
        return date == null ? null : Instant.ofEpochMilli(date.getTime()).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    public static Date asDate(LocalDate localDate) {
        // Does the same conversion as getDateFromLocalDate: midnight of that day in the JVM
        // default zone.
        return localDate == null ? null : Date.from(localDate.atStartOfDay().atZone(ZoneId.systemDefault()).toInstant());
    }

    public static Date asDate(String date, java.time.format.DateTimeFormatter formatter) {
        return asDate(asLocalDate(date, formatter));
    }

    public static String convertDateFormat(String dateString, SimpleDateFormat fromDateFormat, SimpleDateFormat toDateFormat) {
        // SimpleDateFormat patterns are reused as java.time patterns, so letters that mean
        // different things in the two APIs change meaning. The target pattern may only use fields
        // that the source text supplied.
        java.time.format.DateTimeFormatter fromFormatter = java.time.format.DateTimeFormatter.ofPattern(fromDateFormat.toPattern());
        java.time.format.DateTimeFormatter toFormatter = java.time.format.DateTimeFormatter.ofPattern(toDateFormat.toPattern());
        return toFormatter.format(fromFormatter.parse(dateString));
    }

    public static boolean isDateOverdue(Date date) {
        if (date == null) {
            return false;
        }

        return isDateOverdue(date.toInstant());
    }

    public static boolean isDateOverdue(Instant date) {
        if (date == null) {
            return false;
        }

        // The test is strictly before now, so an instant equal to now is not overdue.
        return date.isBefore(Instant.now());
    }

    public static String formatDate(Long date, String dateFormat) {
        return formatDate(new Date(date), dateFormat);
    }

    public static String formatDate(Date date, String dateFormat) {
        if (date == null) {
            return "";
        }

        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        return sdf.format(date);
    }

    public static String formatDate(String dateString, String dateFormat) {
        if (dateString == null) {
            return "";
        }

        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        return sdf.format(parseDate(dateString));
    }

    /**
     * A null value reaches the String branch and yields "". A value of any other type throws
     * ClassCastException.
     */
    public static String formatDate(Object value, String dateFormat) {
        if (value instanceof Long) {
            return formatDate((Long) value, dateFormat);
        } else if (value instanceof Date) {
            return formatDate((Date) value, dateFormat);
        } else {
            return formatDate((String) value, dateFormat);
        }
    }

    public static Date parseDate(String dateString) {
        return DATE_TIME_FORMATTER.parseDateTime(dateString).toDate();
    }

    public static String getMonthName(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM");
        return dateFormat.format(date);
    }

    public static Date stripTime(Date date) {
        Date dateWithoutTime = null;
        if (date != null) {

            // Calendar uses the JVM default zone, so the result is local midnight of that day.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            dateWithoutTime = calendar.getTime();
        }
        return dateWithoutTime;
    }

    /**
     * Converts the date/time from current server time to user time based on user current session defined in the application.
     * <br><br>
     *
     * @param currentUser The currently logged in user.
     */
    public static Date convertFromServerTimeToUserTime(Date value, SecurityContext currentUser) {
        if (value == null) {
            return null;
        }

        // Reads the instant's wall clock in the user zone, then treats that wall clock as
        // server-zone time. With a user zone at UTC+2 and a server zone at UTC, 10:00 UTC reads as
        // 12:00 and becomes 12:00 UTC. Displaying the result in the server zone therefore shows
        // the user's clock.
        ZoneId userZone = ZoneId.of(currentUser.getRegionalFormatting().getTimeZone());
        LocalDateTime localDateTime = dateToLocalDateTime(value, userZone);
        ZoneOffset offset = ZoneId.of(currentUser.getRegionalFormatting().getServerTimeZone()).getRules()
                .getOffset(localDateTime);

        return Date.from(localDateTime.toInstant(offset));
    }

    public static Date getDateFromLocalDate(LocalDate date) {
        return date != null ? Date.from(date.atStartOfDay().atZone(ZoneId.systemDefault()).toInstant()) : null;
    }

    public static boolean isDateBetween(LocalDate date, LocalDate min, LocalDate max) {
        // min is inclusive and max is exclusive, so a date equal to max gives false. Null
        // arguments throw NullPointerException.
        return date.isEqual(min) || (date.isAfter(min) && date.isBefore(max));
    }
}
