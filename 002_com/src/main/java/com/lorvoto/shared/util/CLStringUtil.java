/*
 * Splits text into normalized upper-case word tokens, and builds random strings and title-cased
 * strings. The three character pools are private constants, used only by genRandomString.
 */
package com.lorvoto.shared.util;

import java.security.SecureRandom;
import java.text.Normalizer;
import java.util.Arrays;
import java.util.Random;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

public class CLStringUtil {
    private static final String SPECIAL = "`~!@#$%^&*()-_=+\\|[{]};:'\",<.>/?";
    private static final String NUMBERS = "3456789";
    private static final String ALPHA = "ABCDEFGHJKMNPQRSTWXYabcdefghjkmnpqrstwxy";

    private CLStringUtil() {
    }

    private static String removeDiacritics(String inputString) {
        // NFD splits accented letters into a base letter plus a combining mark. The marks are
        // dropped later by the regex in tokenizeString, so "Crème" becomes "CREME".
        return Normalizer.normalize(inputString, Normalizer.Form.NFD);
    }

    public static Set<String> tokenizeString(String inputString, int minLength) {
        // Punctuation, tabs and newlines are deleted rather than treated as separators: "o'neil"
        // gives "ONEIL" and "a\tb" gives "AB". A leading space yields an empty token, which is
        // kept only when minLength is 0. Duplicate tokens collapse in the set.
        String[] tokens = removeDiacritics(inputString)
                .replaceAll("[^a-zA-Z0-9 ]", "")
                .toUpperCase()
                .split("\\s+");
        return Arrays.stream(tokens)
                .filter(token -> token.length() >= minLength)
                .collect(Collectors.toSet());
    }

    public static String genRandomString(int numChars, boolean requireNumber, boolean requireChar,
            boolean requireSpecialChar) {
        Random rand = new SecureRandom();

        StringBuilder result = new StringBuilder();
        char ch;
        int index = 0;
        StringBuilder allowable = new StringBuilder();

        // One character from each required pool goes first, and that pool joins the allowed set;
        // the remaining characters are drawn from the union. With numbers and letters required and
        // numChars 8, six draws come from 47 characters. With no flag set, the union is empty and
        // nextInt(0) throws IllegalArgumentException. When numChars is below the number of flags
        // set, the result is longer than numChars.
        if (requireSpecialChar) {
            ch = SPECIAL.charAt(rand.nextInt(SPECIAL.length()));
            result.append(ch);
            index += 1;
            allowable.append(SPECIAL);
        }

        if (requireNumber) {
            ch = NUMBERS.charAt(rand.nextInt(NUMBERS.length()));
            result.append(ch);
            index += 1;
            allowable.append(NUMBERS);
        }

        if (requireChar) {
            ch = ALPHA.charAt(rand.nextInt(ALPHA.length()));
            result.append(ch);
            index += 1;
            allowable.append(ALPHA);
        }

        final int max = allowable.length();
        while (index < numChars) {
            ch = allowable.charAt(rand.nextInt(max));
            result = result.append(ch);
            index += 1;
        }

        // Reversing moves the required characters to the end of the string.
        return result.reverse().toString();
    }

    public static String toTitleCase(String value) {
        if (StringUtils.isBlank(value)) {
            return "";
        }

        // Only the exact strings "N/A" and "NA" are returned unchanged, so "na" still becomes
        // "Na".
        if ("N/A".equals(value) || "NA".equals(value)) {
            return value;
        }

        String[] tokens;
        // split collapses runs of whitespace, so "hELLO   wORLD" becomes "Hello World".
        tokens = StringUtils.split(value);

        for (int i = 0; i < tokens.length; i++) {
            tokens[i] = StringUtils.capitalize(StringUtils.lowerCase(tokens[i]));
        }

        return StringUtils.join(tokens, " ");
    }
}
