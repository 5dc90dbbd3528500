/*
 * Checks a DocumentUpdateModel before an update and fails fast through Spring's Assert, which
 * throws IllegalArgumentException on the first missing value. A batch update only needs document
 * IDs, while a single update also needs every descriptive field.
 */
package com.lorvoto.shared.modules.documents;

import com.lorvoto.shared.modules.documents.dto.DocumentUpdateModel;

import org.springframework.stereotype.Component;
import org.springframework.util.Assert;

@Component
public class DocumentUpdateModelValidator {
	public void validate(DocumentUpdateModel updateModel, boolean batchUpdate) {
		Assert.notEmpty(updateModel.getDocumentIds(), "You must provide at least 1 document");
		if(!batchUpdate) {
			// hasLength rejects both null and empty strings, whereas notNull below only rejects
			// null.
			Assert.hasLength(updateModel.getName(), getErrorMessage("Name"));
			Assert.notNull(updateModel.getOwnerId(), getErrorMessage("Owner ID"));
			Assert.notNull(updateModel.getCategoryId(), getErrorMessage("Category ID"));
			Assert.hasLength(updateModel.getSharedIndicator(), getErrorMessage("Shared Indicator"));
			Assert.hasLength(updateModel.getAccessLevel(), getErrorMessage("Access Level"));
			Assert.notNull(updateModel.getStatus(), getErrorMessage("Status"));
		}
	}
	
	private String getErrorMessage(String fieldName) {
		return fieldName + " is a required field";
	}
}
