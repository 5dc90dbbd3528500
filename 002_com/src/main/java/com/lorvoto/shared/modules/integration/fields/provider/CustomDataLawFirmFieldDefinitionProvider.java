/*
 * Declares the single input column of the law firm custom data feed, the law firm ID with integer
 * format, and its report columns, as a Spring component. The law firm table provider reuses both
 * lists and the two constants.
 */
package com.lorvoto.shared.modules.integration.fields.provider;

import com.lorvoto.shared.modules.integration.enums.FeedType;
import com.lorvoto.shared.modules.integration.fields.FieldDefinition;
import com.lorvoto.shared.modules.integration.fields.FieldFormat;

import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class CustomDataLawFirmFieldDefinitionProvider implements FieldDefinitionProvider {

    public static final String LAW_FIRM_ID = "LAW_FIRM_ID";
    /**
     * Unlike the other constants, this one holds a display label, not a key; the input list, the
     * report list and the table provider's group key all use it.
     */
    public static final String LAW_FIRM_DESC = "Law Firm ID";

    @Override
    public List<FieldDefinition> getFieldDefinitions() {
        return Arrays.asList(
            new FieldDefinition(LAW_FIRM_ID, LAW_FIRM_DESC, FieldFormat.INTEGER)
        );
    }

    @Override
    public List<FieldDefinition> getFieldDefinitionsForReport() {
        return Arrays.asList(
            new FieldDefinition("INDEX", "Line"),
            new FieldDefinition("STATUS_CODE", "Status"),
            new FieldDefinition("MESSAGE", "Message"),
            new FieldDefinition(LAW_FIRM_ID, LAW_FIRM_DESC, FieldFormat.INTEGER)
        );
    }

    @Override
    public FeedType getFeedType() {
        return FeedType.UCDF_LF_INBOUND;
    }
}
