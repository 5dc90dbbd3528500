package com.lorvoto.shared.util;

import com.lorvoto.shared.exception.InvalidRegexException;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.apache.commons.lang3.StringUtils;

/**
 * Utilities for working with regular expressions using the java.util.regex package.
 */
public class RegexUtil {
    
    private RegexUtil() {
    }

    /**
     * Checks that the regular expression is not null and compiles.
     *
     * @param regex the regular expression to validate
     */
    public static void validateRegularExpression(String regex) {
        // Null is checked first because Pattern.compile(null) throws NullPointerException, which
        // the catch below would not turn into InvalidRegexException.
        if (regex == null) {
            throw new InvalidRegexException("Regex is null");
        }

        try {
            // The compiled pattern is discarded because only the syntax is checked. An empty or
            // blank expression compiles and passes.
            Pattern.compile(regex);
        } catch (PatternSyntaxException e) {
            throw new InvalidRegexException(e.getMessage());
        }
    }

    /**
     * Alternative to {@link String#matches(String)}.
     * 
     * @param input
     *            the input string to run the regular expression on
     * @param regularExpression
     *            the regular expression to run on the string
     * @return boolean where true if the regular expression matches the string
     */
    public static boolean matchesRegex(String input, String regularExpression) {
        // The pattern is compiled on every call and must match the whole input. An invalid
        // expression throws PatternSyntaxException, and a null argument throws
        // NullPointerException.
        return Pattern.compile(regularExpression).matcher(input).matches();
    }

    /**
     * Tests whether the regular expression is found anywhere in the input string.
     * @param inputString the input string to run the regular expression on
     * @param regularExpression the regular expression to run on the string
     * @return boolean where true if the regular expression is found in the string; false for a blank expression
     */
    public static boolean findRegex(final String inputString, final String regularExpression) {
        // The blank check comes before compiling, because an empty pattern would be found in any
        // input. A whitespace-only expression also returns false, even where it would match.
        if (StringUtils.isBlank(regularExpression)) {
            return false;
        }
        Pattern pattern = Pattern.compile(regularExpression);
        Matcher matcher = pattern.matcher(inputString);
        return matcher.find();
    }
}
