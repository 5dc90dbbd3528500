/*
 * Catalogs user profile fields, each pairing a stored field key with a display label and three
 * flags that sort it into preference, regional setting and toggle groups. Constants built with the
 * two-argument constructor leave all three flags false. getUserProfileFieldsMap indexes the
 * constants by field key, so callers can turn a stored key back into its constant and read its
 * label and flags.
 */
package com.lorvoto.shared.modules.common.entity.enums;

import java.util.HashMap;
import java.util.Map;

public enum UserProfileFields {

    /**
     * Entries from here through TITLE use the two-argument constructor, so isPreference,
     * isRegionalSetting and isToggle all stay false.
     */
    P_CITY("p_city", "City"),
    P_STATE_CODE("p_state_code", "State"),
    P_ZIP_CODE("p_zip_code", "Zip Code"),
    P_PHONE_NUMBER("p_phone_num", "Phone"),
    P_PHONE_EXT("p_phone_ext", "Ext"),
    P_MOBILE_NUMBER("p_mobile_num", "Mobile"),
    P_FAX_NUMBER("p_fax_num", "Fax"),
    P_ADDRESS_1("p_addr_1", "Address"),
    P_COUNTRY_CODE("p_country_code", "Country"),
    MAIN_OFFICE_ID("main_office_id", "Main Office"),
    ALTERNATE_ID("alternate_id", "Out of Proxy"),
    NAME_PREFIX("name_prefix", "Prefix"),
    FIRST_NAME("first_name", "First Name"),
    MIDDLE_NAME("middle_name", "Middle Initial"),
    LAST_NAME("last_name", "Last Name"),
    NAME_SUFFIX("name_suffix", "Suffix"),
    EMAIL_ADDRESS("email_address", "Email"),
    TITLE("title_id", "Title"),

    // Preferences
    RECEIVE_MESSAGE_CENTER_EMAILS("MSGPBE", "Receive Message Center Emails", true, false, true),
    RECEIVE_MATTER_ASSIGNMENT_EMAILS("MTASEM", "Receive Matter Assignment Emails", true, false, true),
    IN_APP_NOTIFICATIONS("INAUNT", "In-App Notifications", true, false, true),

    ALLOW_SCROLLABLE_LIST_FOR_INVOICE("ALSRLB", "Allow Scrollable List for Invoice", true, false, true),
    ALLOW_COMBINED_INVOICE_REVIEW("ENBGIN", "Allow Combined Invoice Review", true, false, true),
    NEW_CYCLE_INVOICES_FILTERED_BY_ADJUSTMENTS("NWCYIF", "New Cycle Invoices Filtered by Adjustments", true, false,
            true),
    AUTO_ACCEPT_INVOICES_FOR_COMBINED_INVOICE("ENAABI", "Auto-Accept Invoices for Combined Invoice", true, false, true),

    // Document Attachment Settings
    MATTER_DOCUMENT_ATTACHMENT_CATEGORY("DCDFMC", "Matter Document Attachment Category", true, false, false),
    /**
     * Within each attachment group only the Shared entry is a toggle; the Category and Access
     * Level entries are preferences with isToggle false.
     */
    MATTER_DOCUMENT_ATTACHMENT_SHARED("DCDFMS", "Matter Document Attachment Shared", true, false, true),
    MATTER_DOCUMENT_ATTACHMENT_ACCESS_LEVEL("DCDFMA", "Matter Document Attachment Access Level", true, false, false),

    INVOICE_DOCUMENT_ATTACHMENT_CATEGORY("DCDFIC", "Invoice Document Attachment Category", true, false, false),
    INVOICE_DOCUMENT_ATTACHMENT_SHARED("DCDFIS", "Invoice Document Attachment Shared", true, false, true),
    INVOICE_DOCUMENT_ATTACHMENT_ACCESS_LEVEL("DCDFIA", "Invoice Document Attachment Access Level", true, false, false),

    OTHER_DOCUMENT_ATTACHMENT_CATEGORY("DCDFOC", "Other Document Attachment Category", true, false, false),
    OTHER_DOCUMENT_ATTACHMENT_SHARED("DCDFOS", "Other Document Attachment Shared", true, false, true),
    OTHER_DOCUMENT_ATTACHMENT_ACCESS_LEVEL("DCDFOA", "Other Document Attachment Access Level", true, false, false),

    // Regional Settings
    DISPLAY_CURRENCY_ISO_CODE("RGCISO", "Display Currency ISO Code", false, true, true),
    /**
     * Regional settings pass isRegionalSetting true; of them only DISPLAY_CURRENCY_ISO_CODE,
     * above, is also a toggle.
     */
    LONG_DATE_FORMAT("RGDLNG", "Long Date Format", false, true, false),
    TIME_FORMAT("RGTFMT", "Time Format", false, true, false),
    NEGATIVE_CURRENCY_FORMAT("RGCNEG", "Negative Currency Format", false, true, false),
    SHORT_DATE_FORMAT("RGDFMT", "Short Date Format", false, true, false),
    DECIMAL_SYMBOL("RGNDSY", "Decimal Symbol", false, true, false),
    CURRENCY_SYMBOL_PLACEMENT("RGCSYM", "Currency Symbol Placement", false, true, false),
    TIME_ZONE("RGTZ", "Time Zone", false, true, false),
    DIGIT_GROUPING_SYMBOL("RGNGSY", "Digit Grouping Symbol", false, true, false),
    DIGITS_IN_A_GROUP("RGNGSZ", "Digits in a Group", false, true, false),

    // External Reviewer Preferences
    EXTERNAL_REVIEWER_EDIT_CHARGES("EXINCH", "Adjust charges on invoice", false, true, false),
    /**
     * These external reviewer entries, like the one above, pass isPreference false and
     * isRegionalSetting true, so isRegionalSetting returns true for them.
     */
    EXTERNAL_REVIEWER_VIEW_ADJUSTMENTS("EXINAJ", "Show Adjustments", false, true, false),
    EXTERNAL_REVIEWER_VIEW_ALLOCATIONS("EXINAL", "Show Allocations", false, true, false),
    EXTERNAL_REVIEWER_VIEW_FLAGS("EXINFL", "Show Flags", false, true, false),
    EXTERNAL_REVIEWER_VIEW_NOTES("EXINNO", "Show Notes", false, true, false),

    /**
     * All three flags are false here, even though this constant uses the five-argument
     * constructor.
     */
    EXTERNAL_REVIEWER_USE_MOBILE("EXINMB", "Two Factor Authentication Preference", false, false, false),

    /**
     * These two entries and PREFFERD_CURRENCY below use the two-argument constructor and set no
     * flags.
     */
    MATTER_AUTH_AMOUNT("matter_auth_amount", "Matter Authority Amount"),
    INVOICE_AUTH_AMOUNT("invoice_auth_amount", "Invoice Authority Amount"),

    PREFFERD_CURRENCY("PCRNCY", "Preferred Currency");

    private String fieldName;
    private String displayName;
    private boolean isToggle;
    private boolean isPreference;
    private boolean isRegionalSetting;

    private UserProfileFields(String fieldName, String displayName) {
        this.fieldName = fieldName;
        this.displayName = displayName;
    }

    /**
     * Flag parameters come in the order isPreference, isRegionalSetting, isToggle, which differs
     * from the field order, so the true, false, true of a preference toggle sets isPreference and
     * isToggle.
     */
    private UserProfileFields(String fieldName, String displayName, boolean isPreference, boolean isRegionalSetting,
            boolean isToggle) {
        this.fieldName = fieldName;
        this.displayName = displayName;
        this.isPreference = isPreference;
        this.isRegionalSetting = isRegionalSetting;
        this.isToggle = isToggle;
    }

    /**
     * Returns the stored key used by getUserProfileFieldsMap, which can differ from name():
     * MATTER_AUTH_AMOUNT's key is "matter_auth_amount".
     */
    public String getFieldName() {
        return fieldName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public boolean isToggle() {
        return isToggle;
    }

    public boolean isPreference() {
        return isPreference;
    }

    public boolean isRegionalSetting() {
        return isRegionalSetting;
    }

    /**
     * Builds a new HashMap on each call, keyed by field name, with one entry per constant since
     * every key differs; a repeated key would replace the earlier entry. Lookup is case-sensitive,
     * so "p_city" finds P_CITY but "P_CITY" finds nothing.
     */
    public static Map<String, UserProfileFields> getUserProfileFieldsMap() {
        Map<String, UserProfileFields> fields = new HashMap<String, UserProfileFields>();
        for (UserProfileFields field : UserProfileFields.values()) {
            fields.put(field.getFieldName(), field);
        }
        return fields;
    }
}
