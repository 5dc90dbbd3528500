/*
 * Holds shared limits and user-facing message texts for document operations. These cover upload
 * size, charge-document count, comment length, check-out and check-in refusals, file-type errors
 * and scanning errors. The private constructor stops instantiation, so every value is read
 * statically.
 */
package com.lorvoto.shared.modules.documents;

public class DocumentConstants {

	private DocumentConstants() {}

    /**
     * 100 * 1024 * 1024 = 104,857,600 bytes, which is 100 MiB. The product is computed in int and
     * fits well under Integer.MAX_VALUE of 2,147,483,647.
     */
    public static final int MAX_UPLOAD_FILE_SIZE = 100*1024*1024;
    /**
     * A plain count of 50, kept as int like the upload size.
     */
    public static final int MAX_CHARGE_DOCUMENTS_ALLOWED = 50;
    public static final String NO_WRITE_ACCESS = "You do not have write access to the document.";
    public static final String WHO_CAN_VIEW_REQUIRED_FOR_OLD_DOCUMENT_EDIT = "This document was created before Document Sharing was enabled. Please select Who Can View.";
    public static final String DOCUMENT_OWNER_READ_ERROR = "The Document Owner selected does not have viewing access to this document. Please select another Document Owner.";
    public static final String CHECK_OUT_ERROR_NOT_CHECKED_OUT = "Document is not checked out.";
    public static final String CHECK_OUT_ERROR_CHECKED_OUT_BY_YOU = "Document checked out by you.";
    /**
     * Ends with a trailing space, ready for further text to be appended to it.
     */
    public static final String CHECK_OUT_ERROR_CHECKED_OUT_BY = "Document checked out by ";
    /**
     * Also ends with a trailing space, so appended text follows "Checked out by " directly.
     */
    public static final String CHECK_OUT_ERROR_NOT_CHECKED_OUT_TO_YOU_CHECKED_OUT_BY = "Document not checked out to you. Checked out by ";
    public static final String CHECK_OUT_ERROR_LFU_CANT_CHECK_OUT_CLIENT_DOC = "You cannot check out Client documents.";
    public static final String CHECK_OUT_ERROR_UPLOADED_BY_OTHER_LF = "You cannot check out documents uploaded by a user from another law firm.";
    public static final String CHECK_OUT_ERROR_EMAIL = "You cannot check out Email Documents.";
    public static final String CHECK_OUT_ERROR_CHILD_DOC = "You cannot check out Child Documents. (e.g. email attachments)";
    public static final String CHECK_OUT_ERROR_EXTERNAL_LINK = "You cannot check out External Link type Documents.";
    public static final String CHECK_IN_ERROR_NOT_OWNED_BY_LFU = "You cannot check in this document. It is not owned by a law firm.";
    public static final String CHECK_IN_ERROR_OWNER_FROM_ANOTHER_LF = "You cannot check in documents that have an owner from another law firm.";
    public static final String VERSIONING_NOT_ENABLED = "Versioning is not enabled for this client.";
    public static final String NOT_ALLOWED_FILE_TYPE = "Not an allowed File Type.";
    /**
     * This constant and the next are action labels rather than error messages.
     */
    public static final String ACTION_CHECK_OUT = "Check out Document";
    public static final String ACTION_CHECK_IN = "Check in Document";
    public static final String DOC_ID_EMBED_IN_ASPOSE= "counselLinkDocumentId";
    public static final String COMMENT_LENGTH_EXCEEDS_MAXIMUM = "Comment length exceeded maximum allowed";
    /**
     * The number 255 is held apart from COMMENT_LENGTH_EXCEEDS_MAXIMUM, whose text states no
     * figure, so changing the limit needs no change to that message.
     */
    public static final int DOCUMENT_COMMENT_LENGTH_MAXIMUM = 255;
    public static final String DOCUMENT_THREAT_DETECTED = "File contains malicious code and is not allowed." ;
    public static final String DOCUMENT_SCAN_ERROR = "Document scanning failed.";
    public static final String UNKNOWN_FILE_NAME = "unknown file name" ;
    public static final String UNKNOWN_THREAT_MESSAGE = "Unknown threat detected" ;
    public static final String DEFAULT_ACKNOWLEDGEMENT_TEXT = "I acknowledge that the following Confidentiality Statement is included in all documents uploaded to CounselLink." ;
    
}
