/*
 * Declares the single input column of the law firm office custom data feed, the office ID with
 * integer format, as a Spring component. The report list puts the line index, status code and
 * message in front of that column. Both lists are fixed-size Arrays.asList results, built anew on
 * each call, and the office table provider delegates to them.
 */
package com.lorvoto.shared.modules.integration.fields.provider;

import com.lorvoto.shared.modules.integration.enums.FeedType;
import com.lorvoto.shared.modules.integration.fields.FieldDefinition;
import com.lorvoto.shared.modules.integration.fields.FieldFormat;

import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class CustomDataLawFirmOfficeFieldDefinitionProvider implements FieldDefinitionProvider {

    public static final String LAW_FIRM_OFFICE_ID = "LAW_FIRM_OFFICE_ID";

    @Override
    public List<FieldDefinition> getFieldDefinitions() {
        return Arrays.asList(
            new FieldDefinition(LAW_FIRM_OFFICE_ID, "Law Firm Office ID", FieldFormat.INTEGER)
        );
    }

    @Override
    public List<FieldDefinition> getFieldDefinitionsForReport() {
        return Arrays.asList(
            new FieldDefinition("INDEX", "Line"),
            new FieldDefinition("STATUS_CODE", "Status"),
            new FieldDefinition("MESSAGE", "Message"),
            new FieldDefinition(LAW_FIRM_OFFICE_ID, "Law Firm Office ID", FieldFormat.INTEGER)
        );
    }

    @Override
    public FeedType getFeedType() {
        return FeedType.UCDF_LFO_INBOUND;
    }
}
