/*
 * Declares the fields of the inbound matter document feed and tags them DOCUMENT_INBOUND. The
 * class implements DocumentFieldDefinitionProvider rather than FieldDefinitionProvider. Only the
 * tracking ID and matter number have named constants; the document columns are written as string
 * literals inline.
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
public class MatterDocumentFieldDefinitionProvider implements DocumentFieldDefinitionProvider {

    /**
     * COUNSELLINK_TRACKING_ID is the only field here built with a FieldFormat, INTEGER, through
     * the three-argument constructor. Every other entry uses the two-argument form.
     */
    public static final String COUNSELLINK_TRACKING_ID = "COUNSELLINK_TRACKING_ID";
    public static final String MATTER_NUMBER = "MATTER_NUMBER";

    @Override
    public List<FieldDefinition> getFieldDefinitions() {
        // Returns a new resizable ArrayList on each call, with 14 entries: the tracking ID, then
        // the matter number, then twelve document columns.
        return new ArrayList<>(
            Arrays.asList(
                new FieldDefinition(COUNSELLINK_TRACKING_ID,   "CounselLink Tracking ID", FieldFormat.INTEGER),
                new FieldDefinition(MATTER_NUMBER,   "Matter Number"),
                new FieldDefinition("DOCUMENT_DISPLAY_NAME",   "Document Display Name"),
                new FieldDefinition("DOCUMENT_CATEGORY",   "Document Category"),
                new FieldDefinition("DOCUMENT_NAME_URL",   "Document Name/URL"),
                new FieldDefinition("DOCUMENT_DESCRIPTION",   "Document Description"),
                new FieldDefinition("DOCUMENT_KEY_WORDS",   "Document Key Words"),
                new FieldDefinition("DOCUMENT_ACCESS",   "Document Access"),
                new FieldDefinition("DOCUMENT_SHARED_IND",   "Document Shared"),
                new FieldDefinition("DOCUMENT_FOLDER",   "Document Folder"),
                new FieldDefinition("DOCUMENT_MODIFIED_DATE",   "Document Modified Date"),
                new FieldDefinition("DOCUMENT_OWNER",   "Document Owner"),
                new FieldDefinition("DOCUMENT_ZIP_FILENAME",   "Document Zip Filename"),
                new FieldDefinition("DOCUMENT_SHARED_WITH",   "Document Shared With")
            )
        );
    }

    /**
     * After INDEX, STATUS_CODE and MESSAGE, the report repeats the literals "DOCUMENT_NAME_URL"
     * and "DOCUMENT_FOLDER". No constant links the two lists, so these literals must be spelled
     * exactly as in getFieldDefinitions.
     */
    @Override
    public List<FieldDefinition> getFieldDefinitionsForReport() {
        return Arrays.asList(
            new FieldDefinition("INDEX",   "Line"),
            new FieldDefinition("STATUS_CODE",   "Status"),
            new FieldDefinition("MESSAGE",   "Message"),
            new FieldDefinition(MATTER_NUMBER,   "Matter Number"),
            new FieldDefinition("DOCUMENT_NAME_URL",   "Document Name/URL"),
            new FieldDefinition("DOCUMENT_FOLDER",   "Document Folder")
        );
    }

    /**
     * Returns the same constant on every call; it is the feed type under which this document field
     * list is offered.
     */
    @Override
    public FeedType getFeedType() {
        return FeedType.DOCUMENT_INBOUND;
    }
}
