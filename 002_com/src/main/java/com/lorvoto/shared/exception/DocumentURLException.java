/*
 * Signals an invalid document URL using a fixed code and message.
 */
package com.lorvoto.shared.exception;

public class DocumentURLException extends ServiceException {

	public DocumentURLException() {
		super("document_url_validation", "Document url is not valid");
	}
}
