/*
 * Converts between single-letter database flags and Java booleans or display text. fromString,
 * isTrue and isFalse treat only "T", "O" and "Y" as true, and the match is case-sensitive, so null
 * or "y" give false; toString writes "T" or "F".
 */
package com.lorvoto.shared.jdbc;

public class BooleanUtil {
	public static final String FALSE_STRING = "F";
	public static final String TRUE_STRING = "T";
	public static final String YES_STRING = "Y";
	public static final String NO_STRING = "N";
	public static final String OMITTED_STRING = "O";
	public static final String SMALL_YES_STRING = "yes";
	public static final String ONE_STRING = "1";

	private BooleanUtil()
	{
		// This class should not be instantiated
	}
	
	public static boolean fromString(final String p_boolString)
	{
		return TRUE_STRING.equals(p_boolString) || OMITTED_STRING.equals(p_boolString) || YES_STRING.equals(p_boolString);
	}
	public static boolean isTrue(final String p_boolString)
	{
		return fromString(p_boolString);
	}
	public static boolean isFalse(final String p_boolString)
	{
		return !fromString(p_boolString);
	}
	public static String toString(final boolean p_bool)
	{
		return p_bool ? TRUE_STRING: FALSE_STRING;
	}
	/**
	 * Accepts a different set than fromString: "T", "Y", "yes" and "1" give "Yes", so "O" gives
	 * "No" here.
	 */
	public static String getYesNoString(final String p_boolString)
	{
		return TRUE_STRING.equals(p_boolString) || YES_STRING.equals(p_boolString) || SMALL_YES_STRING.equals(p_boolString) || ONE_STRING.equals(p_boolString)? "Yes" : "No";
	}
	public static String getYesNoString(final boolean p_bool)
	{
		// true maps to "T" and so to "Yes"; false maps to "F" and so to "No".
		return getYesNoString(toString(p_bool));

	}
}
