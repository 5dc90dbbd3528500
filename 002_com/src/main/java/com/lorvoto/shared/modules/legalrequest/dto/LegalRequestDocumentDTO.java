/*
 * Describes one document attached to a legal request: its ids, uploader, name, date, size, MIME
 * type, document type and category. Id, date and size setters assign directly. The five String
 * setters pass through SanitizeHtmlAdvice, each using its own join point and closure, and the
 * field changes only when that closure calls the matching static store method. Jackson skips
 * clientId and mimeType when serializing.
 */
package com.lorvoto.shared.modules.legalrequest.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class LegalRequestDocumentDTO implements Serializable {

    /**
     * All ids are boxed Longs and the class has no constructor defaults, so an unset id is null
     * rather than zero.
     */
    private Long legalRequestDocumentId;
    private Long legalRequestId;
    private Long clientId;
    private Long documentId;
    private Long userId;
    private Long baseDocId;
    private Long matterId;

    private String uploadedBy;
    private String documentName;
    private Date documentDate;
    private Long size;
    private String mimeType;
    private String documentType;
    private String categoryName;
    /**
     * Set once in the static initializer and only read afterwards, one per sanitized String field.
     */
    private static JoinPoint.StaticPart setDocumentNameJoinPoint;
    private static JoinPoint.StaticPart setMimeTypeJoinPoint;
    private static JoinPoint.StaticPart setDocumentTypeJoinPoint;
    private static JoinPoint.StaticPart setUploadedByJoinPoint;
    private static JoinPoint.StaticPart setCategoryNameJoinPoint;

    static {
        // Must run before any setter call, since makeJP is given these parts; class initialization
        // guarantees that order.
        initJoinPoints();
    }

    public Long getLegalRequestDocumentId() {
        return legalRequestDocumentId;
    }

    public void setLegalRequestDocumentId(Long legalRequestDocumentId) {
        this.legalRequestDocumentId = legalRequestDocumentId;
    }

    public Long getLegalRequestId() {
        return legalRequestId;
    }

    public void setLegalRequestId(Long legalRequestId) {
        this.legalRequestId = legalRequestId;
    }

    @JsonIgnore
    public Long getClientId() {
        return clientId;
    }

    public void setClientId(Long clientId) {
        this.clientId = clientId;
    }

    public Long getDocumentId() {
        return documentId;
    }

    public void setDocumentId(Long documentId) {
        this.documentId = documentId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getBaseDocId() {
        return baseDocId;
    }

    public void setBaseDocId(Long baseDocId) {
        this.baseDocId = baseDocId;
    }

    public Long getMatterId() {
        return matterId;
    }

    public void setMatterId(Long matterId) {
        this.matterId = matterId;
    }

    public String getDocumentName() {
        return documentName;
    }

    // String setters run through the HTML sanitizing advice before the value is stored
    public void setDocumentName(String documentName) {
        try {
            // Wraps this call in a join point built from the static part, with this object as this
            // and target and the name as argument.
            JoinPoint joinPoint = Factory.makeJP(setDocumentNameJoinPoint, this, this, documentName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The closure reads target, value and join point back by position, so this order must
            // match SetDocumentNameClosure.run.
            Object[] state = new Object[] { this, documentName, joinPoint };
            advice.sanitizeHtml(((AroundClosure) new SetDocumentNameClosure(state)).linkClosureAndJoinPoint(69648),
                    documentName);
        } catch (Throwable undeclared) {
            // Propagates whatever the advice or closure throws, without wrapping it.
            throw rethrow(undeclared);
        }
    }

    public Date getDocumentDate() {
        return documentDate;
    }

    public void setDocumentDate(Date documentDate) {
        this.documentDate = documentDate;
    }

    public Long getSize() {
        return size;
    }

    /**
     * Stored as given; null and negative values are not rejected.
     */
    public void setSize(Long size) {
        this.size = size;
    }

    /**
     * Hidden from Jackson like clientId, though Java code can still set it through the sanitized
     * setter and read it here.
     */
    @JsonIgnore
    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        try {
            // mimeType goes through SanitizeHtmlAdvice with SetMimeTypeClosure; no direct
            // assignment happens in this method.
            JoinPoint joinPoint = Factory.makeJP(setMimeTypeJoinPoint, this, this, mimeType);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, mimeType, joinPoint };
            advice.sanitizeHtml(((AroundClosure) new SetMimeTypeClosure(state)).linkClosureAndJoinPoint(69648),
                    mimeType);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public String getDocumentType() {
        return documentType;
    }

    public void setDocumentType(String documentType) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setDocumentTypeJoinPoint, this, this, documentType);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // documentType uses its own static part and SetDocumentTypeClosure, with the same
            // this, value, join point order.
            Object[] state = new Object[] { this, documentType, joinPoint };
            advice.sanitizeHtml(((AroundClosure) new SetDocumentTypeClosure(state)).linkClosureAndJoinPoint(69648),
                    documentType);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public String getUploadedBy() {
        return uploadedBy;
    }

    public void setUploadedBy(String uploadedBy) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setUploadedByJoinPoint, this, this, uploadedBy);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // uploadedBy is stored by storeUploadedBy once SetUploadedByClosure runs.
            Object[] state = new Object[] { this, uploadedBy, joinPoint };
            advice.sanitizeHtml(((AroundClosure) new SetUploadedByClosure(state)).linkClosureAndJoinPoint(69648),
                    uploadedBy);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setCategoryNameJoinPoint, this, this, categoryName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // categoryName follows the same path through SetCategoryNameClosure.
            Object[] state = new Object[] { this, categoryName, joinPoint };
            advice.sanitizeHtml(((AroundClosure) new SetCategoryNameClosure(state)).linkClosureAndJoinPoint(69648),
                    categoryName);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Package-level writers for the closures; each assigns the given string as it is.
     */
    static final void storeDocumentName(LegalRequestDocumentDTO target, String documentName, JoinPoint joinPoint) {
        target.documentName = documentName;
    }

    static final void storeMimeType(LegalRequestDocumentDTO target, String mimeType, JoinPoint joinPoint) {
        target.mimeType = mimeType;
    }

    static final void storeDocumentType(LegalRequestDocumentDTO target, String documentType, JoinPoint joinPoint) {
        target.documentType = documentType;
    }

    static final void storeUploadedBy(LegalRequestDocumentDTO target, String uploadedBy, JoinPoint joinPoint) {
        target.uploadedBy = uploadedBy;
    }

    static final void storeCategoryName(LegalRequestDocumentDTO target, String categoryName, JoinPoint joinPoint) {
        target.categoryName = categoryName;
    }

    private static void initJoinPoints() {
        // Describes each sanitized setter as a method-execution join point on this class, giving
        // its name, String parameter name and void return. The factory is tied to this class and
        // its source file name.
        Factory factory = new Factory("LegalRequestDocumentDTO.java", LegalRequestDocumentDTO.class);
        setDocumentNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDocumentName",
                "com.lorvoto.shared.modules.legalrequest.dto.LegalRequestDocumentDTO", "java.lang.String", "documentName",
                "", "void"), 89);
        setMimeTypeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMimeType",
                "com.lorvoto.shared.modules.legalrequest.dto.LegalRequestDocumentDTO", "java.lang.String", "mimeType", "",
                "void"), 114);
        setDocumentTypeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDocumentType",
                "com.lorvoto.shared.modules.legalrequest.dto.LegalRequestDocumentDTO", "java.lang.String", "documentType",
                "", "void"), 122);
        setUploadedByJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setUploadedBy",
                "com.lorvoto.shared.modules.legalrequest.dto.LegalRequestDocumentDTO", "java.lang.String", "uploadedBy",
                "", "void"), 130);
        setCategoryNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCategoryName",
                "com.lorvoto.shared.modules.legalrequest.dto.LegalRequestDocumentDTO", "java.lang.String", "categoryName",
                "", "void"), 138);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Casts to the inferred unchecked type, so the throwable leaves unchanged and no value is
        // ever returned.
        throw (T) thrown;
    }
}
