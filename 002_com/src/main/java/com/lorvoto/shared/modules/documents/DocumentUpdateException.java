/*
 * Signals a failed document update as a ServiceException, carrying either the fixed code
 * "document_update_error" or the lowercased name of an ErrorCode.
 */
package com.lorvoto.shared.modules.documents;

import com.lorvoto.shared.enums.ErrorCode;
import com.lorvoto.shared.exception.ServiceException;

public class DocumentUpdateException extends ServiceException {
	public DocumentUpdateException(String message) {
		super("document_update_error", message);
	}
	
	public DocumentUpdateException(ErrorCode errorCode, String message) {
		super(errorCode.name().toLowerCase(), message);
	}
}
