/*
 * Declares the two input columns of the inbound matter custom data feed, as a Spring component:
 * the tracking ID with integer format and the matter number with text format. The report list
 * echoes both after the line index, status code and message.
 */
package com.lorvoto.shared.modules.integration.fields.provider;

import com.lorvoto.shared.modules.integration.enums.FeedType;
import com.lorvoto.shared.modules.integration.fields.FieldDefinition;
import com.lorvoto.shared.modules.integration.fields.FieldFormat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class CustomDataMatterFieldDefinitionProvider implements FieldDefinitionProvider {

    public static final String MATTER_NUMBER = "MATTER_NUMBER";
    public static final String COUNSELLINK_TRACKING_ID = "COUNSELLINK_TRACKING_ID";

    /**
     * The tracking ID comes first in the input order. The list is a fresh ArrayList copy on each
     * call, so a caller may add or remove entries, while the report list is fixed-size.
     */
    @Override
    public List<FieldDefinition> getFieldDefinitions() {
        return new ArrayList<FieldDefinition>(Arrays.asList(
            new FieldDefinition(COUNSELLINK_TRACKING_ID, "CounselLink Tracking ID", FieldFormat.INTEGER),
            new FieldDefinition(MATTER_NUMBER, "Matter Number", FieldFormat.TEXT)
        ));
        
    }

    @Override
    public List<FieldDefinition> getFieldDefinitionsForReport() {
        return Arrays.asList(
            new FieldDefinition("INDEX", "Line"),
            new FieldDefinition("STATUS_CODE", "Status"),
            new FieldDefinition("MESSAGE", "Message"),
            new FieldDefinition(COUNSELLINK_TRACKING_ID, "CounselLink Tracking ID", FieldFormat.INTEGER),
            new FieldDefinition(MATTER_NUMBER, "Matter Number", FieldFormat.TEXT)
        );
    }

    @Override
    public FeedType getFeedType() {
        return FeedType.UCDF_MATTER_INBOUND;
    }
}
