/*
 * Enumerates broad document categories, each pairing a display label with a flag saying whether
 * text can be extracted from it; only EMAIL, PDF, TEXT and WORD set that flag.
 */
package com.lorvoto.shared.modules.documents.enums;

public enum DocumentFileType {
	AUDIO("Audio"), EMAIL("Email", true), EXCEL("Excel"), HTML("HTML"), XML("XML"), IMAGE("Image"), PDF("PDF", true), POWERPOINT("PowerPoint"), TEXT(
			"Text", true), VIDEO("Video"), WORD("Word", true), ZIP("Zip"), EXTERNAL("External Link"), OTHER("Other");

	private String fileType;
	private boolean textExtractable;

	/**
	 * The single-argument form sets textExtractable to false.
	 */
	DocumentFileType(String fileType) {
		this.fileType = fileType;
		this.textExtractable = false;
	}

	DocumentFileType(String fileType, boolean textExtractable) {
		this.fileType = fileType;
		this.textExtractable = textExtractable;
	}

	public String getFileType() {
		return fileType;
	}

	public boolean isTextExtractable() {
		return textExtractable;
	}
}
