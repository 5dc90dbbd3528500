/*
 * Declares the two input columns of the inbound invoice custom data feed, plus its report columns,
 * as a Spring component. The invoice ID has integer format and the historical invoice ID has text
 * format. The input list is a resizable ArrayList copy; the report list is a fixed-size
 * Arrays.asList result. The invoice table provider reuses both lists and the two key constants.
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
public class CustomDataInvoiceFieldDefinitionProvider implements FieldDefinitionProvider {

    public static final String INVOICE_ID = "INVOICE_ID";
    public static final String INVOICE_HISTORICAL_INVOICE_ID = "INVOICE_HISTORICAL_INVOICE_ID";

    @Override
    public List<FieldDefinition> getFieldDefinitions() {
        return new ArrayList<FieldDefinition>(Arrays.asList(
            new FieldDefinition(INVOICE_ID, "CounselLink Invoice ID", FieldFormat.INTEGER),
            new FieldDefinition(INVOICE_HISTORICAL_INVOICE_ID, "Historical Invoice ID", FieldFormat.TEXT)
        ));
    }

    @Override
    public FeedType getFeedType() {
        return FeedType.UCDF_INVOICE_INBOUND;
    }

    /**
     * Report rows repeat both IDs after the index, status and message columns; here the historical
     * ID is built without an explicit format.
     */
    @Override
    public List<FieldDefinition> getFieldDefinitionsForReport() {
        return Arrays.asList(
            new FieldDefinition("INDEX", "Line"),
            new FieldDefinition("STATUS_CODE", "Status"),
            new FieldDefinition("MESSAGE", "Message"),
            new FieldDefinition(INVOICE_ID, "CounselLink Invoice ID", FieldFormat.INTEGER),
            new FieldDefinition(INVOICE_HISTORICAL_INVOICE_ID, "Historical Invoice Id")
        );
    }
}
