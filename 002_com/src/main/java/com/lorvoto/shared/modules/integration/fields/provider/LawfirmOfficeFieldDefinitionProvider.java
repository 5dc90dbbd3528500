/*
 * Describes the columns of the law firm office feed as key/label pairs and ties them to the
 * LAW_FIRM_OFFICE feed type. getFieldDefinitions lists the importable fields,
 * getFieldDefinitionsForReport lists the columns of the per-line result report, and getFeedType
 * names the feed both lists belong to. The three methods share no state and can be called in any
 * order. The String constants are the keys each FieldDefinition carries, so other code can refer
 * to a field through a constant instead of repeating its literal.
 */
package com.lorvoto.shared.modules.integration.fields.provider;

import com.lorvoto.shared.modules.integration.enums.FeedType;
import com.lorvoto.shared.modules.integration.fields.FieldDefinition;

import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class LawfirmOfficeFieldDefinitionProvider implements FieldDefinitionProvider {

    /**
     * Each constant's value, not its Java name, becomes the key inside the FieldDefinition.
     * Changing a value changes the key that every consumer sees. The label shown to users is set
     * separately in getFieldDefinitions.
     */
    public static final String FIRM_ID = "FIRM_ID";
    public static final String FIRM_NAME = "FIRM_NAME";
    /**
     * LAW_FIRM_OFFICE_ID is not in getFieldDefinitions. It is used only as a report column, so it
     * is not among the importable fields of this feed.
     */
    public static final String LAW_FIRM_OFFICE_ID = "LAW_FIRM_OFFICE_ID";
    public static final String LAW_OFFICE_NAME = "LAW_OFFICE_NAME";
    public static final String LOGIN_ID = "LOGIN_ID";
    public static final String ADDRESS_LINE_1 = "ADDRESS_LINE_1";
    public static final String ADDRESS_LINE_2 = "ADDRESS_LINE_2";
    public static final String ADDRESS_LINE_3 = "ADDRESS_LINE_3";
    public static final String CITY = "CITY";
    public static final String STATE = "STATE";
    public static final String ZIP = "ZIP";
    public static final String COUNTRY = "COUNTRY";
    public static final String PHONE = "PHONE";
    public static final String EXTENSION = "EXTENSION";
    public static final String FAX = "FAX";
    public static final String REMIT_TO = "REMIT_TO";
    public static final String REMIT_TO_ADDRESS_LINE_1 = "REMIT_TO_ADDRESS_LINE_1";
    public static final String REMIT_TO_ADDRESS_LINE_2 = "REMIT_TO_ADDRESS_LINE_2";
    public static final String REMIT_TO_ADDRESS_LINE_3 = "REMIT_TO_ADDRESS_LINE_3";
    public static final String REMIT_TO_CITY = "REMIT_TO_CITY";
    public static final String REMIT_TO_STATE = "REMIT_TO_STATE";
    public static final String REMIT_TO_ZIP = "REMIT_TO_ZIP";
    public static final String REMIT_TO_COUNTRY = "REMIT_TO_COUNTRY";
    public static final String REMIT_TO_PHONE = "REMIT_TO_PHONE";
    public static final String REMIT_TO_EXTENSION = "REMIT_TO_EXTENSION";
    public static final String REMIT_TO_FAX = "REMIT_TO_FAX";
    public static final String PREFERRED_CURRENCY = "PREFERRED_CURRENCY";
    public static final String TAX_CLIENTS = "TAX_CLIENTS";
    public static final String AUTO_ACCEPT_EMAIL_SCHEDULE_FREQ = "AUTO_ACCEPT_EMAIL_SCHEDULE_FREQ";
    public static final String AUTO_ACCEPT_EMAIL_SCHEDULE_TIME = "AUTO_ACCEPT_EMAIL_SCHEDULE_TIME";
    public static final String VAT_GST_TAXES = "VAT_GST_TAXES";
    public static final String RECEIVE_EMAILS = "RECEIVE_EMAILS";
    public static final String ACCEPT_ASSIGNMENTS = "ACCEPT_ASSIGNMENTS";
    public static final String ADD_TK_FROM_FILE = "ADD_TK_FROM_FILEe";
    public static final String SHORT_DATE_FORMAT = "SHORT_DATE_FORMAT";
    public static final String LONG_DATE_FORMAT = "LONG_DATE_FORMAT";
    public static final String TIME_FORMAT = "TIME_FORMAT";
    public static final String TIME_ZONE = "TIME_ZONE";
    public static final String DIGITS_IN_GROUP = "DIGITS_IN_GROUP";
    public static final String DIGIT_GROUPING_SYMBOL = "DIGIT_GROUPING_SYMBOL";
    public static final String DECIMAL_SYMBOL = "DECIMAL_SYMBOL";
    public static final String NEGATIVE_CURRENCY_FORMAT = "NEGATIVE_CURRENCY_FORMAT";
    public static final String CURRENCY_SYMBOL_PLACEMENT = "CURRENCY_SYMBOL_PLACEMENT";
    public static final String DISPLAY_ISO = "DISPLAY_ISO";

    /**
     * Builds the list afresh on each call: 43 entries in declared order, one for every constant
     * except LAW_FIRM_OFFICE_ID. Labels need not echo the key; for example, ADDRESS_LINE_1 is
     * shown as "Office Address" and REMIT_TO_ADDRESS_LINE_1 as "Remit to Address".
     */
    @Override
    public List<FieldDefinition> getFieldDefinitions() {
        // Arrays.asList yields a fixed-size list. Callers may replace entries with set, but add or
        // remove throws UnsupportedOperationException, unlike the ArrayList copies that the matter
        // providers return.
        return Arrays.asList(
            new FieldDefinition(FIRM_ID,   "Firm ID"),
            new FieldDefinition(FIRM_NAME,   "Firm Name"),
            new FieldDefinition(LAW_OFFICE_NAME,   "Law Office Name"),
            new FieldDefinition(LOGIN_ID,   "Login ID"),
            new FieldDefinition(ADDRESS_LINE_1,   "Office Address"),
            new FieldDefinition(ADDRESS_LINE_2,   "Address Line 2"),
            new FieldDefinition(ADDRESS_LINE_3,   "Address Line 3"),
            new FieldDefinition(CITY,   "City"),
            new FieldDefinition(STATE,   "State"),
            new FieldDefinition(ZIP,   "Zip Code"),
            new FieldDefinition(COUNTRY,   "Country"),
            new FieldDefinition(PHONE,   "Phone"),
            new FieldDefinition(EXTENSION,   "Extension"),
            new FieldDefinition(FAX,   "Fax"),
            new FieldDefinition(REMIT_TO,   "Remit to"),
            new FieldDefinition(REMIT_TO_ADDRESS_LINE_1,   "Remit to Address"),
            new FieldDefinition(REMIT_TO_ADDRESS_LINE_2,   "Remit to Address Line 2"),
            new FieldDefinition(REMIT_TO_ADDRESS_LINE_3,   "Remit to Address Line 3"),
            new FieldDefinition(REMIT_TO_CITY,   "Remit to City"),
            new FieldDefinition(REMIT_TO_STATE,   "Remit to State"),
            new FieldDefinition(REMIT_TO_ZIP,   "Remit to Zip Code"),
            new FieldDefinition(REMIT_TO_COUNTRY,   "Remit to Country"),
            new FieldDefinition(REMIT_TO_PHONE,   "Remit to Phone"),
            new FieldDefinition(REMIT_TO_EXTENSION,   "Remit to Extension"),
            new FieldDefinition(REMIT_TO_FAX,   "Remit to Fax"),
            new FieldDefinition(PREFERRED_CURRENCY,   "Preferred Currency"),
            new FieldDefinition(TAX_CLIENTS,   "Tax Clients for Services"),
            new FieldDefinition(AUTO_ACCEPT_EMAIL_SCHEDULE_FREQ,   "Matter Auto Accept Email Schedule Frequency"),
            new FieldDefinition(AUTO_ACCEPT_EMAIL_SCHEDULE_TIME,   "Matter Auto Accept Email Schedule Time"),
            new FieldDefinition(VAT_GST_TAXES,   "Services Subject to VAT/GST Taxes"),
            new FieldDefinition(RECEIVE_EMAILS,   "Receive Message Center Emails"),
            new FieldDefinition(ACCEPT_ASSIGNMENTS,   "Accept New Assignments"),
            new FieldDefinition(ADD_TK_FROM_FILE,   "Add Timekeepers From Invoice Upload File"),
            new FieldDefinition(SHORT_DATE_FORMAT,   "Short Date Format"),
            new FieldDefinition(LONG_DATE_FORMAT,   "Long Date Format"),
            new FieldDefinition(TIME_FORMAT,   "Time Format"),
            new FieldDefinition(TIME_ZONE,   "Time Zone"),
            new FieldDefinition(DIGITS_IN_GROUP,   "Digits in Group"),
            new FieldDefinition(DIGIT_GROUPING_SYMBOL,   "Digit Grouping Symbol"),
            new FieldDefinition(DECIMAL_SYMBOL,   "Decimal Symbol"),
            new FieldDefinition(NEGATIVE_CURRENCY_FORMAT,   "Negative Currency Format"),
            new FieldDefinition(CURRENCY_SYMBOL_PLACEMENT,   "Currency Symbol Placement"),
            new FieldDefinition(DISPLAY_ISO,   "Display Currency ISO Code")
        );
    }

    /**
     * The report columns start with the three row-status columns INDEX, STATUS_CODE and MESSAGE,
     * labelled Line, Status and Message. They then add LAW_FIRM_OFFICE_ID and LAW_OFFICE_NAME so
     * each report line can be matched to its office.
     */
    @Override
    public List<FieldDefinition> getFieldDefinitionsForReport() {
        // This is also a fixed-size list from Arrays.asList, so callers cannot append extra report
        // columns to the returned list.
        return Arrays.asList(
            new FieldDefinition("INDEX",   "Line"),
            new FieldDefinition("STATUS_CODE",   "Status"),
            new FieldDefinition("MESSAGE",   "Message"),
            new FieldDefinition(LAW_FIRM_OFFICE_ID,   "Law Firm Office ID"),
            new FieldDefinition(LAW_OFFICE_NAME,   "Law Office Name")
        );
    }

    /**
     * Returns the same constant on every call; this value is what associates this provider's two
     * lists with the law firm office feed.
     */
    @Override
    public FeedType getFeedType() {
        return FeedType.LAW_FIRM_OFFICE;
    }
}
