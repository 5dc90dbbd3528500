/*
 * Describes the fields of the DOCUMENT_INVOICE_INBOUND feed through
 * DocumentFieldDefinitionProvider: two invoice identifier fields followed by twelve document
 * fields, plus a short report list. Only the two invoice keys are constants; the document keys are
 * written inline as string literals.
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
public class InvoiceDocumentFieldDefinitionProvider implements DocumentFieldDefinitionProvider {

    public static final String INVOICE_HISTORICAL_INVOICE_ID = "INVOICE_HISTORICAL_INVOICE_ID";
    public static final String INVOICE_COUNSELLINK_TRACKING_ID = "INVOICE_COUNSELLINK_TRACKING_ID";

    /**
     * The two identifiers carry explicit formats, TEXT for the historical ID and INTEGER for the
     * tracking ID, while the document fields use the two-argument constructor. The result is a new
     * ArrayList, so callers may change it.
     */
    @Override
    public List<FieldDefinition> getFieldDefinitions() {

        return new ArrayList<>(Arrays.asList(
                new FieldDefinition(INVOICE_HISTORICAL_INVOICE_ID, "Historical Invoice ID", FieldFormat.TEXT),
                new FieldDefinition(INVOICE_COUNSELLINK_TRACKING_ID, "CounselLink Invoice ID", FieldFormat.INTEGER),
                new FieldDefinition("DOCUMENT_DISPLAY_NAME", "Document Display Name"),
                new FieldDefinition("DOCUMENT_CATEGORY", "Document Category"),
                new FieldDefinition("DOCUMENT_NAME_URL", "Document Name/URL"),
                new FieldDefinition("DOCUMENT_DESCRIPTION", "Document Description"),
                new FieldDefinition("DOCUMENT_KEY_WORDS", "Document Key Words"),
                new FieldDefinition("DOCUMENT_ACCESS", "Document Access"),
                new FieldDefinition("DOCUMENT_SHARED_IND", "Document Shared"),
                new FieldDefinition("DOCUMENT_FOLDER", "Document Folder"),
                new FieldDefinition("DOCUMENT_MODIFIED_DATE", "Document Modified Date"),
                new FieldDefinition("DOCUMENT_OWNER", "Document Owner"),
                new FieldDefinition("DOCUMENT_ZIP_FILENAME", "Document Zip Filename"),
                new FieldDefinition("DOCUMENT_SHARED_WITH", "Document Shared With")));
    }

    /**
     * "DOCUMENT_NAME_URL" and "DOCUMENT_FOLDER" are repeated here as literals, so renaming either
     * key means changing both methods. The report identifies the invoice only by its historical
     * ID, keeping the TEXT format, and never by the tracking ID.
     */
    @Override
    public List<FieldDefinition> getFieldDefinitionsForReport() {
        return Arrays.asList(
                new FieldDefinition(FieldConstants.INDEX, "Line"),
                new FieldDefinition(FieldConstants.STATUS_CODE, "Status"),
                new FieldDefinition(FieldConstants.MESSAGE, "Message"),
                new FieldDefinition(INVOICE_HISTORICAL_INVOICE_ID, "Historical Invoice ID", FieldFormat.TEXT),
                new FieldDefinition("DOCUMENT_NAME_URL", "Document Name/URL"),
                new FieldDefinition("DOCUMENT_FOLDER", "Document Folder"));
    }

    @Override
    public FeedType getFeedType() {
        return FeedType.DOCUMENT_INVOICE_INBOUND;
    }
}
