/*
 * Serves the law firm office table feed type with the office provider's input and report lists
 * unchanged, as a Spring component. It differs from that provider only in its feed type and in
 * supplying group key definitions.
 */
package com.lorvoto.shared.modules.integration.fields.provider;

import com.lorvoto.shared.modules.integration.enums.FeedType;
import com.lorvoto.shared.modules.integration.fields.FieldDefinition;
import com.lorvoto.shared.modules.integration.fields.FieldFormat;

import java.util.Arrays;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CustomDataLawFirmOfficeTableFieldDefinitionProvider implements FieldDefinitionProvider {
    
    /**
     * Injected by Spring into the field; both list methods call through it.
     */
    @Autowired
    private CustomDataLawFirmOfficeFieldDefinitionProvider customDataLawFirmOfficeFieldDefinitionProvider;

    @Override
    public FeedType getFeedType() {
        return FeedType.UCDF_LFO_TABLE_INBOUND;
    }

    @Override
    public List<FieldDefinition> getFieldDefinitions() {
        return customDataLawFirmOfficeFieldDefinitionProvider.getFieldDefinitions();
    }

    @Override
    public List<FieldDefinition> getFieldDefinitionsForReport() {
        return customDataLawFirmOfficeFieldDefinitionProvider.getFieldDefinitionsForReport();
    }

    /**
     * The group key is the office ID alone, built from the office provider's constant with the
     * same label and integer format as the input column.
     */
    @Override
    public List<FieldDefinition> getFieldDefinitionsForGroupKey() {
        return Arrays.asList(
            new FieldDefinition(CustomDataLawFirmOfficeFieldDefinitionProvider.LAW_FIRM_OFFICE_ID, "Law Firm Office ID", FieldFormat.INTEGER)
        );
    }
}
