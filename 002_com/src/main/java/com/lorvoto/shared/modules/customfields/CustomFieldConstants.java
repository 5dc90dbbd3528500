/*
 * Collects the numeric limits for custom field names, help and notes text, display size, decimal
 * places, string input length and table rows; nothing in this class checks them.
 */
package com.lorvoto.shared.modules.customfields;

public class CustomFieldConstants {
    
    public static final int NAME_MAX_LENGTH = 255;
    public static final int HELP_MAX_LENGTH = 255;
    public static final int NOTES_MAX_LENGTH = 255;
    
    public static final int MIN_DISPLAY_HEIGHT = 1;
    public static final int MAX_DISPLAY_HEIGHT = 256;
    
    public static final int MIN_DISPLAY_WIDTH = 1;
    public static final int MAX_DISPLAY_WIDTH = 256;
    
    public static final int MIN_DECIMAL_PLACES = 0;
    public static final int MAX_DECIMAL_PLACES = 6;
    
    /**
     * The string minimum carries an INPUT prefix while its maximum is named MAX_LENGTH_STRING, so
     * search for both names when changing the string range.
     */
    public static final int MIN_INPUT_LENGTH_STRING = 1;
    public static final int MAX_LENGTH_STRING = 256;
    
    public static final int TABLE_ROWS_MIN = 1;
    public static final int TABLE_ROWS_MAX = 999;
    
    /**
     * This class should not be instantiated.
     */
    private CustomFieldConstants() {}
}
