package com.lorvoto.shared.modules.contacts;

/**
 * Class to hold Contact module constants
 */
public class ContactConstants {

	/**
	 * Equals 20 × 1024 × 1024.
	 */
	public static final int MAX_DOCUMENT_FILESIZE = 20971520;
	public static final int MAX_DOCUMENT_LENGTH_NAME = 255;
	public static final int MAX_DOCUMENT_LENGTH_DESCRIPTION = 1024;

}
