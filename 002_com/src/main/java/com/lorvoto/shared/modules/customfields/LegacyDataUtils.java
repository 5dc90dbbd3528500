/*
 * Static helpers that turn text into a Date, Long or BigDecimal. Each returns null for null, empty
 * or whitespace-only input, and also for input that fails to parse, logging that failure at error
 * level.
 */
package com.lorvoto.shared.modules.customfields;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LegacyDataUtils {

  private static final Logger log = LoggerFactory.getLogger(LegacyDataUtils.class);

  private LegacyDataUtils() {
  }

  public static Date parseSystemDateFormat(String dateString) {
    Date date = null;
    if (StringUtils.isNotBlank(dateString)) {
      // A new formatter is made per call, so no SimpleDateFormat is shared across threads. It is
      // lenient by default, so a month of 13 rolls into the next year, and any text after the date
      // is ignored.
      SimpleDateFormat sysDateFormat = new SimpleDateFormat("MM/dd/yyyy");
      try {
        date = sysDateFormat.parse(dateString);
      } catch (ParseException e) {
        log.error("Could not parse {} as a date", dateString);
      }
    }
    return date;
  }

  public static Long parseLong(String stringValue) {
    Long value = null;
    if (StringUtils.isNotBlank(stringValue)) {
      try {
        // " 12" passes the blank check, but Long.valueOf rejects the spaces and null is returned.
        // Values beyond the Long range also give null.
        value = Long.valueOf(stringValue);
      } catch (NumberFormatException e) {
        log.error("Could not parse {} as a Long", stringValue);
      }
    }
    return value;
  }

  public static BigDecimal parseBigDecimal(String stringValue) {
    BigDecimal value = null;
    if (StringUtils.isNotBlank(stringValue)) {
      try {
        value = new BigDecimal(stringValue);
      } catch (NumberFormatException e) {
        log.error("Could not parse {} as a BigDecimal", stringValue);
      }
    }
    return value;
  }

}
