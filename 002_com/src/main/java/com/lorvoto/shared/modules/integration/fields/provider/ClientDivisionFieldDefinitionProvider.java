/*
 * Declares the two input columns of the client division feed and the report columns written back
 * for it, as a Spring component. Both lists are rebuilt with Arrays.asList on each call, so every
 * caller gets a fresh fixed-size list: set works, but add or remove throws
 * UnsupportedOperationException.
 */
package com.lorvoto.shared.modules.integration.fields.provider;

import com.lorvoto.shared.modules.integration.enums.FeedType;
import com.lorvoto.shared.modules.integration.fields.FieldDefinition;

import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class ClientDivisionFieldDefinitionProvider implements FieldDefinitionProvider {

    public static final String DIVISION_NAME = "DIVISION_NAME";
    public static final String DIVISION_PREFERRED_CURRENCY = "DIVISION_PREFERRED_CURRENCY";
    
    @Override
    public List<FieldDefinition> getFieldDefinitions() {
        return Arrays.asList(
            new FieldDefinition(DIVISION_NAME, "Division Name"),
            new FieldDefinition(DIVISION_PREFERRED_CURRENCY, "Division Preferred Currency")
        );
    }

    /**
     * The report list puts the line index, status code and message ahead of the two input columns,
     * so each report row shows the input values beside the outcome for that line.
     */
    @Override
    public List<FieldDefinition> getFieldDefinitionsForReport() {
        return Arrays.asList(
            new FieldDefinition("INDEX", "Line"),
            new FieldDefinition("STATUS_CODE", "Status"),
            new FieldDefinition("MESSAGE", "Message"),
            new FieldDefinition(DIVISION_NAME, "Division Name"),
            new FieldDefinition(DIVISION_PREFERRED_CURRENCY, "Division Preferred Currency")
        );
    }

    @Override
    public FeedType getFeedType() {
        return FeedType.CLIENT_DIVISION;
    }
    
}
