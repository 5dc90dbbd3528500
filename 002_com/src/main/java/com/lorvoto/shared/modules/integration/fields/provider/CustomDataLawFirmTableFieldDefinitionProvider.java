/*
 * Serves the law firm table feed type, as a Spring component. It returns the law firm provider's
 * input and report lists unchanged and adds a one-column group key.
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
public class CustomDataLawFirmTableFieldDefinitionProvider implements FieldDefinitionProvider {
    
    /**
     * Injected by Spring into the field; the two list methods call through it.
     */
    @Autowired
    private CustomDataLawFirmFieldDefinitionProvider customDataLawFirmFieldDefinitionProvider;

    @Override
    public FeedType getFeedType() {
        return FeedType.UCDF_LF_TABLE_INBOUND;
    }

    @Override
    public List<FieldDefinition> getFieldDefinitions() {
        return customDataLawFirmFieldDefinitionProvider.getFieldDefinitions();
    }

    @Override
    public List<FieldDefinition> getFieldDefinitionsForReport() {
        return customDataLawFirmFieldDefinitionProvider.getFieldDefinitionsForReport();
    }

    /**
     * The key name, label and integer format all come from the law firm provider, so the group key
     * matches its input column exactly.
     */
    @Override
    public List<FieldDefinition> getFieldDefinitionsForGroupKey() {
        // Groups rows by LAW_FIRM_ID.
        return Arrays.asList(
            new FieldDefinition(CustomDataLawFirmFieldDefinitionProvider.LAW_FIRM_ID, CustomDataLawFirmFieldDefinitionProvider.LAW_FIRM_DESC, FieldFormat.INTEGER)
        );
    }
}
