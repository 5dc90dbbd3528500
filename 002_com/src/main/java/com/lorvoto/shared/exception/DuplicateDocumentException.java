/*
 * Signals that a document already exists with the same filename and category.
 */
package com.lorvoto.shared.exception;

public class DuplicateDocumentException extends ServiceException {

	public DuplicateDocumentException() {
		super("duplicate_document", "A document already exists with the given filename and category");
	}
}
