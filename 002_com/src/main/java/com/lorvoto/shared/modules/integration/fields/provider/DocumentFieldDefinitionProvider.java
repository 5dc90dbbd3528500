/*
 * Defines the contract for providers of document field layouts. It adds shared key names for
 * document columns to the field and report accessors and the feed type.
 */
package com.lorvoto.shared.modules.integration.fields.provider;

import com.lorvoto.shared.modules.integration.enums.FeedType;
import com.lorvoto.shared.modules.integration.fields.FieldDefinition;

import java.util.List;

public interface DocumentFieldDefinitionProvider extends FieldDefinitionProvider {
	List<FieldDefinition> getFieldDefinitions();

	List<FieldDefinition> getFieldDefinitionsForReport();

	/**
	 * Interface fields are implicitly public static final, so implementing classes can use these
	 * names without a prefix. Each value equals its constant's name.
	 */
	String DOCUMENT_DISPLAY_NAME = "DOCUMENT_DISPLAY_NAME",
			DOCUMENT_CATEGORY = "DOCUMENT_CATEGORY",
			DOCUMENT_NAME_URL = "DOCUMENT_NAME_URL",
			DOCUMENT_DESCRIPTION = "DOCUMENT_DESCRIPTION",
			DOCUMENT_KEY_WORDS = "DOCUMENT_KEY_WORDS",
			DOCUMENT_FOLDER = "DOCUMENT_FOLDER",
			DOCUMENT_ACCESS = "DOCUMENT_ACCESS",
			DOCUMENT_SHARED_IND = "DOCUMENT_SHARED_IND",
			DOCUMENT_MODIFIED_DATE = "DOCUMENT_MODIFIED_DATE",
			DOCUMENT_OWNER = "DOCUMENT_OWNER",
			DOCUMENT_ZIP_FILENAME = "DOCUMENT_ZIP_FILENAME",
			DOCUMENT_SHARED_WITH = "DOCUMENT_SHARED_WITH";

	FeedType getFeedType();

}
