/*
 * Holds one document version's data (ids, version number, file metadata, creation date, user and
 * client) as a serializable bean; when Jackson reads it, unknown JSON properties are ignored.
 * Seven String setters do not assign directly: each builds a join point from a static descriptor
 * prepared once in the static initializer, packs itself, the value and that join point into a
 * matching closure, and passes the closure and value to SanitizeHtmlAdvice. The field is written
 * only when a closure's run reaches the matching aroundBody method. The Long, int and Date setters
 * assign directly and bypass the advice.
 */
package com.lorvoto.shared.modules.documents.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * String setters are routed through {@link SanitizeHtmlAdvice}, which decides whether and how the
 * value is stored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DocumentVersionModel implements Serializable {

    private Long documentVersionId;

    private Long documentId;

    /**
     * Primitive int, so an unset version reads as 0, unlike the Long and Date fields, which stay
     * null until set.
     */
    private int versionNumber;

    private String externalId;

    private String comment;

    private String fileName;

    private String mimeType;

    private String statusDescription;

    private Long size;

    private Date createDate;

    private Long userId;

    private String userName;

    private Long clientId;

    private String documentType;

    /**
     * Each of these seven descriptors belongs to one advised setter. They are built once in
     * initJoinPoints and shared by all instances; the setters read them, so they must be filled
     * before any setter runs.
     */
    private static JoinPoint.StaticPart setExternalIdJoinPoint;

    private static JoinPoint.StaticPart setCommentJoinPoint;

    private static JoinPoint.StaticPart setFileNameJoinPoint;

    private static JoinPoint.StaticPart setMimeTypeJoinPoint;

    private static JoinPoint.StaticPart setStatusDescriptionJoinPoint;

    private static JoinPoint.StaticPart setUserNameJoinPoint;

    private static JoinPoint.StaticPart setDocumentTypeJoinPoint;

    static {
        // Static initialization finishes before any instance method can run, so every descriptor
        // is set before a setter passes it to Factory.makeJP.
        initJoinPoints();
    }

    public Long getDocumentVersionId() {
        return documentVersionId;
    }

    /**
     * Direct assignment: id fields take any value, including null, without going through the
     * advice.
     */
    public void setDocumentVersionId(Long documentVersionId) {
        this.documentVersionId = documentVersionId;
    }

    public Long getDocumentId() {
        return documentId;
    }

    public void setDocumentId(Long documentId) {
        this.documentId = documentId;
    }

    public int getVersionNumber() {
        return versionNumber;
    }

    public void setVersionNumber(int versionNumber) {
        this.versionNumber = versionNumber;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        // The catch below passes any throwable from the advice or the closure, checked or not,
        // straight to the caller, although the setter declares none.
        try {
            String value = externalId;
            // Binds the static descriptor to this instance, as both this and target, and to the
            // single argument for this one call.
            JoinPoint joinPoint = Factory.makeJP(setExternalIdJoinPoint, this, this, value);
            // The advice object comes from the aspect's aspectOf accessor, not from a new instance
            // per call.
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Slot order must match the casts in the closure's run: model at 0, string at 1, join
            // point at 2; a different order makes run fail with ClassCastException.
            Object[] closureState = new Object[3];
            closureState[0] = this;
            closureState[1] = value;
            closureState[2] = joinPoint;
            // This setter writes nothing itself; externalId changes only if the advice runs the
            // closure, which calls setExternalId_aroundBody0 with the packed value.
            advice.sanitizeHtml(new DocumentVersionModel$AjcClosure1(closureState).linkClosureAndJoinPoint(69648),
                    value);
        } catch (Throwable thrown) {
            // The generic rethrow returns nothing; writing throw here lets the method end without
            // a return path the compiler would reject.
            throw rethrow(thrown);
        }
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        try {
            String value = comment;
            JoinPoint joinPoint = Factory.makeJP(setCommentJoinPoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] closureState = new Object[3];
            closureState[0] = this;
            closureState[1] = value;
            closureState[2] = joinPoint;
            // Same path as setExternalId, with setCommentJoinPoint and closure 3, whose run calls
            // setComment_aroundBody2.
            advice.sanitizeHtml(new DocumentVersionModel$AjcClosure3(closureState).linkClosureAndJoinPoint(69648),
                    value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        try {
            String value = fileName;
            JoinPoint joinPoint = Factory.makeJP(setFileNameJoinPoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] closureState = new Object[3];
            closureState[0] = this;
            closureState[1] = value;
            closureState[2] = joinPoint;
            // Same path as setExternalId, with setFileNameJoinPoint and closure 5, which reaches
            // setFileName_aroundBody4.
            advice.sanitizeHtml(new DocumentVersionModel$AjcClosure5(closureState).linkClosureAndJoinPoint(69648),
                    value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        try {
            String value = mimeType;
            JoinPoint joinPoint = Factory.makeJP(setMimeTypeJoinPoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] closureState = new Object[3];
            closureState[0] = this;
            closureState[1] = value;
            closureState[2] = joinPoint;
            // Same path as setExternalId, with setMimeTypeJoinPoint and closure 7, whose run calls
            // setMimeType_aroundBody6.
            advice.sanitizeHtml(new DocumentVersionModel$AjcClosure7(closureState).linkClosureAndJoinPoint(69648),
                    value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    public void setStatusDescription(String statusDescription) {
        try {
            String value = statusDescription;
            JoinPoint joinPoint = Factory.makeJP(setStatusDescriptionJoinPoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] closureState = new Object[3];
            closureState[0] = this;
            closureState[1] = value;
            closureState[2] = joinPoint;
            // Same path as setExternalId, with setStatusDescriptionJoinPoint and closure 9, which
            // reaches setStatusDescription_aroundBody8.
            advice.sanitizeHtml(new DocumentVersionModel$AjcClosure9(closureState).linkClosureAndJoinPoint(69648),
                    value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Long getSize() {
        return size;
    }

    /**
     * Size, date, user and client setters store the argument as given; null is kept as null, and
     * nothing checks for negative sizes.
     */
    public void setSize(Long size) {
        this.size = size;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        try {
            String value = userName;
            JoinPoint joinPoint = Factory.makeJP(setUserNameJoinPoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] closureState = new Object[3];
            closureState[0] = this;
            closureState[1] = value;
            closureState[2] = joinPoint;
            // Same path as setExternalId, with setUserNameJoinPoint and closure 11, whose run
            // calls setUserName_aroundBody10.
            advice.sanitizeHtml(new DocumentVersionModel$AjcClosure11(closureState).linkClosureAndJoinPoint(69648),
                    value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Long getClientId() {
        return clientId;
    }

    public void setClientId(Long clientId) {
        this.clientId = clientId;
    }

    public String getDocumentType() {
        return documentType;
    }

    public void setDocumentType(String documentType) {
        try {
            String value = documentType;
            JoinPoint joinPoint = Factory.makeJP(setDocumentTypeJoinPoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] closureState = new Object[3];
            closureState[0] = this;
            closureState[1] = value;
            closureState[2] = joinPoint;
            // Same path as setExternalId, with setDocumentTypeJoinPoint and closure 13, which
            // reaches setDocumentType_aroundBody12.
            advice.sanitizeHtml(new DocumentVersionModel$AjcClosure13(closureState).linkClosureAndJoinPoint(69648),
                    value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Bodies of the advised setters, invoked by the closures when the advice proceeds.

    static final void setExternalId_aroundBody0(DocumentVersionModel model, String externalId, JoinPoint joinPoint) {
        // Plain field write with no checks, so whatever string the closure carries, including
        // null, is stored as is.
        model.externalId = externalId;
    }

    static final void setComment_aroundBody2(DocumentVersionModel model, String comment, JoinPoint joinPoint) {
        // Package-visible static, so the closure classes in this package can call it.
        model.comment = comment;
    }

    static final void setFileName_aroundBody4(DocumentVersionModel model, String fileName, JoinPoint joinPoint) {
        model.fileName = fileName;
    }

    static final void setMimeType_aroundBody6(DocumentVersionModel model, String mimeType, JoinPoint joinPoint) {
        model.mimeType = mimeType;
    }

    static final void setStatusDescription_aroundBody8(DocumentVersionModel model, String statusDescription,
            JoinPoint joinPoint) {
        model.statusDescription = statusDescription;
    }

    static final void setUserName_aroundBody10(DocumentVersionModel model, String userName, JoinPoint joinPoint) {
        model.userName = userName;
    }

    static final void setDocumentType_aroundBody12(DocumentVersionModel model, String documentType,
            JoinPoint joinPoint) {
        model.documentType = documentType;
    }

    private static void initJoinPoints() {
        // The factory is tied to this class, so every descriptor it makes names
        // DocumentVersionModel as its source.
        Factory factory = new Factory("DocumentVersionModel.java", DocumentVersionModel.class);
        // Each descriptor marks the execution of one public void setter taking one String. If a
        // setter is renamed or its parameter changes, its name and type strings here must be
        // changed by hand, because they are plain literals.
        setExternalIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setExternalId",
                "com.lorvoto.shared.modules.documents.dto.DocumentVersionModel", "java.lang.String", "externalId", "",
                "void"), 57);
        setCommentJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setComment", "com.lorvoto.shared.modules.documents.dto.DocumentVersionModel",
                "java.lang.String", "comment", "", "void"), 65);
        setFileNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFileName", "com.lorvoto.shared.modules.documents.dto.DocumentVersionModel",
                "java.lang.String", "fileName", "", "void"), 73);
        setMimeTypeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMimeType", "com.lorvoto.shared.modules.documents.dto.DocumentVersionModel",
                "java.lang.String", "mimeType", "", "void"), 81);
        setStatusDescriptionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setStatusDescription",
                "com.lorvoto.shared.modules.documents.dto.DocumentVersionModel", "java.lang.String", "statusDescription",
                "", "void"), 89);
        setUserNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setUserName", "com.lorvoto.shared.modules.documents.dto.DocumentVersionModel",
                "java.lang.String", "userName", "", "void"), 121);
        setDocumentTypeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDocumentType",
                "com.lorvoto.shared.modules.documents.dto.DocumentVersionModel", "java.lang.String", "documentType", "",
                "void"), 137);
    }

    // Rethrows any throwable unchecked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and is erased at run time, so the original throwable, even a
        // checked one, propagates unchanged; the method never returns normally.
        throw (T) thrown;
    }
}
