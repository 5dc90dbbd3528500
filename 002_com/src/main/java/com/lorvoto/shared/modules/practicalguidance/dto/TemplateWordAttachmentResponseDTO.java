/*
 * Pairs an input stream of file content with its file name, extension included, and holds both as
 * final fields that are fixed at construction.
 */
package com.lorvoto.shared.modules.practicalguidance.dto;

import java.io.InputStream;

public class TemplateWordAttachmentResponseDTO {
	private final InputStream file;
	private final String fileName;
	
	public TemplateWordAttachmentResponseDTO(InputStream file, String fileNameWithExtension) {
		this.file = file;
		this.fileName = fileNameWithExtension;
	}
	
	public InputStream getFile() {
		return file;
	}
	
	public String getFileName() {
		return fileName;
	}
}
