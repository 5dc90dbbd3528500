/*
 * Null-tolerant checks and conversions for BigDecimal values: sign tests against zero, sign flips,
 * US currency formatting without the dollar sign, and precision and scale limits. The sign
 * predicates all return false on null, and makeNegative and makePositive build on them.
 */
package com.lorvoto.shared.util;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

public class BigDecimalUtil {

    /**
     * Accepts whatever the BigDecimal constructor parses, such as "1.5E3" or "-0.01". An empty
     * string, or one with surrounding spaces such as " 1", throws inside and gives false.
     */
    public static boolean isBigDecimal(String bgString) {
        if (bgString == null) {
            return false;
        }
        try {
            BigDecimal bd = new BigDecimal(bgString);
            if (bd == null)
                return false;

            return true;
        }
        catch (NumberFormatException e) {
            return false;
        }
    }

    public static boolean isZero(BigDecimal bigDecimal) {
        if (bigDecimal == null)
            return false;

        // compareTo ignores scale, so 0.00 counts as zero where equals would not. Null gives false
        // here and in isNotZero alike.
        if (bigDecimal.compareTo(BigDecimal.ZERO) == 0)
            return true;
        else
            return false;
    }

    public static boolean isNotZero(BigDecimal bigDecimal) {
        if (bigDecimal == null)
            return false;

        if (bigDecimal.compareTo(BigDecimal.ZERO) != 0)
            return true;
        else
            return false;
    }

    public static boolean isLessThanZero(BigDecimal bigDecimal) {
        if (bigDecimal == null)
            return false;

        if (bigDecimal.compareTo(BigDecimal.ZERO) < 0)
            return true;
        else
            return false;
    }

    public static boolean isGreaterThanZero(BigDecimal bigDecimal) {
        if (bigDecimal == null)
            return false;

        if (bigDecimal.compareTo(BigDecimal.ZERO) > 0)
            return true;
        else
            return false;
    }

    public static BigDecimal makeNegative(BigDecimal originalBDCount) {
        if (originalBDCount == null)
            return null;

        // make it negative
        if (isGreaterThanZero(originalBDCount)) {
            // Multiplying by -1 keeps the scale, so 2.50 becomes -2.50. Zero and negative values
            // pass through unchanged.
            originalBDCount = originalBDCount.multiply(new BigDecimal(-1));
        }
        // else if its already zero, dont modify, but if its below zero, it will stay the same to
        return originalBDCount;
    }

    public static BigDecimal makePositive(BigDecimal originalBDCount) {
        if (originalBDCount == null)
            return null;

        // make it positive
        if (isLessThanZero(originalBDCount)) {
            originalBDCount = originalBDCount.multiply(new BigDecimal(-1));
        }
        // else if its already zero, dont modify, but if its above zero, it will stay the same too
        return originalBDCount;
    }

    public static String formatCurrencyWithoutSymbol(BigDecimal currencyvalue) {
        if (currencyvalue == null) {
            return null;
        }
        // The US currency format rounds to two places (HALF_EVEN by default) and groups thousands:
        // 1234.567 gives "$1,234.57", and then "1,234.57".
        String formattedCurrency = NumberFormat.getCurrencyInstance(Locale.US).format(currencyvalue);
        return formattedCurrency.replace("$", "");
    }

    public static boolean isValidAmount(BigDecimal decimal, int precision, int scale) {
        // Precision counts all significant digits and scale counts the digits after the point. For
        // example, 123.45 has precision 5 and scale 2, so it passes (7, 2) and fails (4, 2).
        if (decimal == null || decimal.precision() > precision || decimal.scale() > scale) {
            return false;
        }
        return true;
    }

    public static BigDecimal createBigDecimalFromString(String value) {
        // Null, empty or whitespace-only input becomes zero. Any other non-numeric text throws
        // NumberFormatException.
        return new BigDecimal(StringUtils.defaultIfBlank(value, "0"));
    }
}
