/*
 * Serves the invoice table feed type, as a Spring component. It returns the invoice provider's
 * input and report lists unchanged and adds only its own group key definitions.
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
public class CustomDataInvoiceTableFieldDefinitionProvider implements FieldDefinitionProvider {
    
    /**
     * Set by Spring field injection. Both list methods call through it, so they need an instance
     * created by the container.
     */
    @Autowired
    private CustomDataInvoiceFieldDefinitionProvider customDataInvoiceFieldDefinitionProvider;

    @Override
    public FeedType getFeedType() {
        return FeedType.UCDF_INVOICE_TABLE_INBOUND;
    }

    @Override
    public List<FieldDefinition> getFieldDefinitions() {
        return customDataInvoiceFieldDefinitionProvider.getFieldDefinitions();
    }

    @Override
    public List<FieldDefinition> getFieldDefinitionsForReport() {
        return customDataInvoiceFieldDefinitionProvider.getFieldDefinitionsForReport();
    }

    /**
     * The group key pairs both invoice IDs and uses the invoice provider's constants, so the key
     * names match the input columns.
     */
    @Override
    public List<FieldDefinition> getFieldDefinitionsForGroupKey() {
        return Arrays.asList(
            new FieldDefinition(CustomDataInvoiceFieldDefinitionProvider.INVOICE_ID, "CounselLink Invoice ID", FieldFormat.INTEGER),
            new FieldDefinition(CustomDataInvoiceFieldDefinitionProvider.INVOICE_HISTORICAL_INVOICE_ID, "Historical Invoice ID")
        );
    }
}
