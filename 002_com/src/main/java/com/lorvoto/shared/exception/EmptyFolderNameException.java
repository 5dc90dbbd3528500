/*
 * Raised when saving a folder with an empty name; its message is public, so callers can reuse the
 * same text.
 */
package com.lorvoto.shared.exception;

public class EmptyFolderNameException extends ServiceException {
	public static final String MESSAGE = "You are not allowed to save an empty Folder name. Please enter a name in the editable field.";

	public EmptyFolderNameException() {
		super("empty_name_on_folder_save", MESSAGE);
	}
}
