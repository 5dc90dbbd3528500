/*
 * Holds the report and field key strings shared by the providers; the private constructor prevents
 * instances.
 */
package com.lorvoto.shared.modules.integration.fields.provider;

public class FieldConstants {

    public static final String INDEX = "INDEX";
    public static final String STATUS_CODE = "STATUS_CODE";
    public static final String MESSAGE = "MESSAGE";
    public static final String REMAINING_ATTEMPTS = "REMAINING_ATTEMPTS";
    /**
     * These two values end in an underscore, unlike the four keys above.
     */
    public static final String STATIC_FIELD = "STATIC_FIELD_";
    public static final String IGNORED_FIELD = "IGNORED_FIELD_";

    private FieldConstants() {
    }

}
