/*
 * Declares the input columns of the client office feed and a shorter list of report columns, as a
 * Spring component. getFieldDefinitions lists thirteen columns in a fixed order: the division
 * name, the address and phone fields, then the preferred currency. The report list keeps only
 * identifying columns. Each call builds a new fixed-size list with Arrays.asList.
 */
package com.lorvoto.shared.modules.integration.fields.provider;

import com.lorvoto.shared.modules.integration.enums.FeedType;
import com.lorvoto.shared.modules.integration.fields.FieldDefinition;

import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class ClientOfficeFieldDefinitionProvider implements FieldDefinitionProvider {

    /**
     * Holds the same string as the key of the same name in the client division provider, so both
     * feeds name the division column alike.
     */
    public static final String DIVISION_NAME = "DIVISION_NAME";
    public static final String OFFICE_NAME = "OFFICE_NAME";
    public static final String ADDR_LINE_1 = "ADDR_LINE_1";
    public static final String ADDR_LINE_2 = "ADDR_LINE_2";
    public static final String ADDR_LINE_3 = "ADDR_LINE_3";
    public static final String CITY = "CITY";
    public static final String STATE = "STATE";
    public static final String ZIP = "ZIP";
    public static final String COUNTRY = "COUNTRY";
    public static final String PHONE = "PHONE";
    public static final String PHONE_EXT = "PHONE_EXT";
    public static final String FAX = "FAX";
    public static final String PREFERRED_CURRENCY = "PREFERRED_CURRENCY";
    /**
     * CLIENT_OFFICE_ID is the one key here that is not in the input list; it appears only among
     * the report columns.
     */
    public static final String CLIENT_OFFICE_ID = "CLIENT_OFFICE_ID";

    @Override
    public List<FieldDefinition> getFieldDefinitions() {
        return Arrays.asList(
            new FieldDefinition(DIVISION_NAME, "Division Name"),
            new FieldDefinition(OFFICE_NAME, "Office Name"),
            new FieldDefinition(ADDR_LINE_1, "Address Line 1"),
            new FieldDefinition(ADDR_LINE_2, "Address Line 2"),
            new FieldDefinition(ADDR_LINE_3, "Address Line 3"),
            new FieldDefinition(CITY, "City"),
            new FieldDefinition(STATE, "State"),
            new FieldDefinition(ZIP, "Zip"),
            new FieldDefinition(COUNTRY, "Country"),
            new FieldDefinition(PHONE, "Phone"),
            new FieldDefinition(PHONE_EXT, "Phone Extension"),
            new FieldDefinition(FAX, "Fax"),
            new FieldDefinition(PREFERRED_CURRENCY, "Preferred Currency")
        );
    }

    /**
     * Report rows carry the line index, status code and message, then the office ID and office
     * name, and none of the address fields.
     */
    @Override
    public List<FieldDefinition> getFieldDefinitionsForReport() {
        return Arrays.asList(
            new FieldDefinition("INDEX", "Line"),
            new FieldDefinition("STATUS_CODE", "Status"),
            new FieldDefinition("MESSAGE", "Message"),
            new FieldDefinition(CLIENT_OFFICE_ID, "Client Office ID"),
            new FieldDefinition(OFFICE_NAME, "Office Name")
        );
    }

    @Override
    public FeedType getFeedType() {
        return FeedType.CLIENT_OFFICE;
    }
    
}
