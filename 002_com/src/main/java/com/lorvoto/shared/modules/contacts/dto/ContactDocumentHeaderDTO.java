/*
 * Describes a document attached to a contact: ids, name, description, file name and size. The
 * three text setters do not assign their fields: each wraps target, value and join point in its
 * own closure and passes it to SanitizeHtmlAdvice. The field is written only when that closure
 * calls the matching static Body method. Join point descriptors are built in the static
 * initializer, before any setter runs.
 */
package com.lorvoto.shared.modules.contacts.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;
import com.lorvoto.shared.security.Securable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * As a Securable, the object reports getId as its contact id, not its document id.
 */
public class ContactDocumentHeaderDTO implements Securable {
    private Long documentId;
    private Long clientId;
    private Long contactId;
    private String documentName;
    private String description;
    /**
     * fileSize is a primitive, so it reads 0 until set. ContactDocumentDTO overrides getFileSize
     * and returns this value only while no file contents are set.
     */
    private long fileSize;
    private String fileName;
    private static JoinPoint.StaticPart setDocumentNameJoinPoint;
    private static JoinPoint.StaticPart setDescriptionJoinPoint;
    private static JoinPoint.StaticPart setFileNameJoinPoint;

    static {
        initJoinPoints();
    }

    public ContactDocumentHeaderDTO() {
    }

    /**
     * Assigns every field directly, so values passed here do not go through the sanitizing advice
     * that the text setters use.
     */
    public ContactDocumentHeaderDTO(String documentName, String description, Long documentId, long fileSize, String fileName, Long clientId, Long contactId) {
        this.documentName = documentName;
        this.description = description;
        this.documentId = documentId;
        this.fileSize = fileSize;
        this.fileName = fileName;
        this.clientId = clientId;
        this.contactId = contactId;
    }

    public String getDocumentName() {
        return this.documentName;
    }


    // The value is passed through the HTML sanitizing advice before it is stored.
    public void setDocumentName(String documentName) {
        try {
            JoinPoint point = Factory.makeJP(setDocumentNameJoinPoint, this, this, documentName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The slot order (target, value, join point) must match the casts in
            // SetDocumentNameClosure.run. The same holds for the description and file name setters
            // below.
            Object[] args = new Object[]{this, documentName, point};
            AroundClosure closure = new SetDocumentNameClosure(args);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), documentName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getDescription() {
        return this.description;
    }


    // The value is passed through the HTML sanitizing advice before it is stored.
    public void setDescription(String description) {
        try {
            JoinPoint point = Factory.makeJP(setDescriptionJoinPoint, this, this, description);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] args = new Object[]{this, description, point};
            AroundClosure closure = new SetDescriptionClosure(args);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), description);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Unboxes the Long field, so documentId must have been set by the constructor or setDocumentId
     * before this is called.
     */
    public long getDocumentId() {
        return this.documentId;
    }

    /**
     * Takes a primitive, so after this call the boxed field is never null.
     */
    public void setDocumentId(long documentId) {
        this.documentId = documentId;
    }

    public long getFileSize() {
        return this.fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public String getFileName() {
        return this.fileName;
    }


    // The value is passed through the HTML sanitizing advice before it is stored.
    public void setFileName(String fileName) {
        try {
            JoinPoint point = Factory.makeJP(setFileNameJoinPoint, this, this, fileName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] args = new Object[]{this, fileName, point};
            AroundClosure closure = new SetFileNameClosure(args);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), fileName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Long getClientId() {
        return this.clientId;
    }

    public void setClientId(Long clientId) {
        this.clientId = clientId;
    }

    public Long getContactId() {
        return this.contactId;
    }

    public void setContactId(Long contactId) {
        this.contactId = contactId;
    }

    /**
     * Returns contactId, not documentId, so anything that secures by getId checks the owning
     * contact.
     */
    public Long getId() {
        return this.getContactId();
    }

    /**
     * The three Body methods are the only writers of their fields and are called from the
     * closures. Their join point argument is not read.
     */
    static final void setDocumentNameBody(ContactDocumentHeaderDTO dto, String documentName, JoinPoint point) {
        dto.documentName = documentName;
    }

    static final void setDescriptionBody(ContactDocumentHeaderDTO dto, String description, JoinPoint point) {
        dto.description = description;
    }

    static final void setFileNameBody(ContactDocumentHeaderDTO dto, String fileName, JoinPoint point) {
        dto.fileName = fileName;
    }

    /**
     * Builds one join point descriptor for each text setter. It must run before any setter call,
     * which the static initializer ensures.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("ContactDocumentHeaderDTO.java", ContactDocumentHeaderDTO.class);
        setDocumentNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDocumentName",
                "com.lorvoto.shared.modules.contacts.dto.ContactDocumentHeaderDTO", "java.lang.String", "name", "", "void"),
                30);
        setDescriptionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDescription",
                "com.lorvoto.shared.modules.contacts.dto.ContactDocumentHeaderDTO", "java.lang.String", "description", "",
                "void"), 38);
        setFileNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFileName",
                "com.lorvoto.shared.modules.contacts.dto.ContactDocumentHeaderDTO", "java.lang.String", "fileName", "",
                "void"), 58);
    }

    /**
     * Rethrows any Throwable, checked ones included, without wrapping it, because the generic cast
     * is erased.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
