/*
 * Classifies a document as a DocumentFileType from its MIME type and file name, using one static
 * table whose keys are both lowercase MIME types and bare file extensions. getDocumentFileType
 * tries the MIME type, falls back to the file's extension, and ends at OTHER; a blank MIME type
 * gives EXTERNAL at once. getDocumentType returns that result's file-type string, while
 * getDocTypeForMimeType consults only the MIME type and returns null when nothing matches.
 */
package com.lorvoto.shared.modules.documents;

import com.lorvoto.shared.modules.documents.enums.DocumentFileType;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang3.StringUtils;

public class DocumentTypeConverter {
	/**
	 * Filled once by the static block and only read afterwards; keys mapped to null behave like
	 * absent keys on get, so those MIME types fall through to the extension lookup.
	 */
	private static final Map<String, DocumentFileType> types = new HashMap<>();

	private DocumentTypeConverter() {
	}

	public static DocumentFileType getDocumentFileType(String strMimeType, String strFileName) {
		DocumentFileType docType;
		// A blank MIME type yields EXTERNAL without reading the file name, so strFileName may be
		// null here and whenever the MIME type matches a table entry.
		if (StringUtils.isBlank(strMimeType)) {
			docType = DocumentFileType.EXTERNAL;
		} else {
			docType = types.get(strMimeType.toLowerCase());
			if (docType == null) {
				// Unknown or generic MIME type: fall back to the file extension
				String extension = FilenameUtils.getExtension(strFileName.toLowerCase());
				// Example: MIME application/octet-stream maps to null, so Report.DOCX is
				// lowercased to report.docx and its extension docx gives WORD; a name with no dot
				// yields an empty extension, which matches nothing and ends as OTHER.
				docType = types.get(extension);
				if (docType == null) {
					docType = DocumentFileType.OTHER;
				}
			}
		}

		return docType;
	}

	public static String getDocumentType(String strMimeType, String strFileName) {
		DocumentFileType docFileType = getDocumentFileType(strMimeType, strFileName);
		return docFileType != null ? docFileType.getFileType() : null;
	}

	public static String getDocTypeForMimeType(String strMimeType) {
		// The literal undefined, in any letter case, counts as blank; unlike getDocumentFileType
		// there is no extension fallback and no EXTERNAL or OTHER default.
		if (!StringUtils.isBlank(strMimeType) && !"undefined".equalsIgnoreCase(strMimeType)) {
			DocumentFileType documentFileType = types.get(strMimeType.toLowerCase());
			return documentFileType != null ? documentFileType.getFileType() : null;
		} else {
			return null;
		}
	}

	static {
		// Generic binary MIME types carry no type information
		types.put("application/binary", null);
		types.put("application/download", null);
		types.put("application/octet-stream", null);
		types.put("application/msword", DocumentFileType.WORD);
		types.put("application/pdf", DocumentFileType.PDF);
		types.put("application/vnd.ms-excel", DocumentFileType.EXCEL);
		types.put("application/vnd.ms-outlook", DocumentFileType.EMAIL);
		types.put("application/vnd.ms-powerpoint", DocumentFileType.POWERPOINT);
		types.put("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", DocumentFileType.EXCEL);
		types.put("application/vnd.openxmlformats-officedocument.wordprocessingml.document", DocumentFileType.WORD);
		types.put("application/x-zip-compressed", DocumentFileType.ZIP);
		types.put("application/zip", DocumentFileType.ZIP);
		types.put("audio/wav", DocumentFileType.AUDIO);
		types.put("audio/x-wav", DocumentFileType.AUDIO);
		types.put("image/bmp", DocumentFileType.IMAGE);
		types.put("image/gif", DocumentFileType.IMAGE);
		types.put("image/jpeg", DocumentFileType.IMAGE);
		types.put("image/pjpeg", DocumentFileType.IMAGE);
		types.put("image/png", DocumentFileType.IMAGE);
		types.put("image/tiff", DocumentFileType.IMAGE);
		types.put("text/html", DocumentFileType.HTML);
		types.put("text/xml", DocumentFileType.XML);
		types.put("text/plain", DocumentFileType.TEXT);
		types.put("text/rtf", DocumentFileType.TEXT);
		// Extension keys follow; only these spellings match, so scan.tif gives IMAGE while
		// scan.tiff with an unmatched MIME type gives OTHER.
		types.put("pdf", DocumentFileType.PDF);
		types.put("tif", DocumentFileType.IMAGE);
		types.put("doc", DocumentFileType.WORD);
		types.put("docx", DocumentFileType.WORD);
		types.put("msg", DocumentFileType.EMAIL);
		types.put("xls", DocumentFileType.EXCEL);
		types.put("csv", DocumentFileType.EXCEL);
		types.put("pptx", DocumentFileType.POWERPOINT);
		types.put("ppt", DocumentFileType.POWERPOINT);
		types.put("xlsx", DocumentFileType.EXCEL);
		types.put("png", DocumentFileType.IMAGE);
		types.put("jpg", DocumentFileType.IMAGE);
		types.put("jpeg", DocumentFileType.IMAGE);
		types.put("mpeg", DocumentFileType.VIDEO);
		types.put("avi", DocumentFileType.VIDEO);
		types.put("gif", DocumentFileType.IMAGE);
		types.put("bmp", DocumentFileType.IMAGE);
		types.put("mp3", DocumentFileType.AUDIO);
		types.put("wav", DocumentFileType.AUDIO);
		types.put("mov", DocumentFileType.VIDEO);
		types.put("txt", DocumentFileType.TEXT);
		types.put("rtf", DocumentFileType.TEXT);
		types.put("zip", DocumentFileType.ZIP);
	}
}
