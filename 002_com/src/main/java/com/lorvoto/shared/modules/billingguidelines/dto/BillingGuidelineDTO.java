/*
 * Mutable, serializable carrier for one billing guideline. It holds identity and owning client,
 * title and version, status and content type both as enums and as stored code strings, the content
 * as HTML text or as a document id with its size, the entity it applies to, and creation and
 * modification audit fields. The accessors only read and write fields. Nothing here checks that an
 * enum matches its string, or that only one kind of content is filled.
 */
package com.lorvoto.shared.modules.billingguidelines.dto;

import com.lorvoto.shared.modules.billingguidelines.enums.BillingGuidelineContentType;
import com.lorvoto.shared.modules.billingguidelines.enums.BillingGuidelineStatus;
import java.io.Serializable;
import java.util.Date;

/**
 * A client's billing guideline as stored; statusDescription and contentTypeDescription carry the stored codes for the insert and update.
 */
public class BillingGuidelineDTO implements Serializable {

    /**
     * The id fields are boxed, so they stay null until set. version and docSizeBytes are
     * primitives and read 0 until set.
     */
    private Long billingGuidelineId;
    private Long clientId;
    private String title;
    private int version;
    /**
     * setStatus does not touch statusDescription, and setStatusDescription does not touch status;
     * whoever fills the object keeps the pair in step.
     */
    private BillingGuidelineStatus status;
    private String statusDescription;
    /**
     * htmlContent and documentId are independent fields. contentType tells a reader which one
     * applies, and setting one never clears the other.
     */
    private String htmlContent;
    private Long documentId;
    /**
     * This is a plain int, so it cannot hold sizes above Integer.MAX_VALUE bytes, and a guideline
     * with no document reads 0 unless it is set.
     */
    private int docSizeBytes;
    /**
     * Same pairing rule as status: the enum and contentTypeDescription are set separately.
     */
    private BillingGuidelineContentType contentType;
    private String contentTypeDescription;
    private Long appliesToEntityId;
    /**
     * The booleans default to false, so a fresh object is inactive, requires no acceptance and is
     * not published to all law firms until set.
     */
    private boolean acceptanceRequired;
    private boolean active;
    private Long createdById;
    private String createdByName;
    /**
     * java.util.Date values are stored and returned by reference, so changing a returned date
     * changes this object too.
     */
    private Date createdDate;
    private Long modifiedById;
    private String modifiedByName;
    private Date modifiedDate;
    private boolean publishToAllLawFirms;

    public Long getBillingGuidelineId() {
        return billingGuidelineId;
    }

    public void setBillingGuidelineId(Long billingGuidelineId) {
        this.billingGuidelineId = billingGuidelineId;
    }

    public Long getClientId() {
        return clientId;
    }

    public void setClientId(Long clientId) {
        this.clientId = clientId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public BillingGuidelineStatus getStatus() {
        return status;
    }

    public void setStatus(BillingGuidelineStatus status) {
        this.status = status;
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    public void setStatusDescription(String statusDescription) {
        this.statusDescription = statusDescription;
    }

    public String getHtmlContent() {
        return htmlContent;
    }

    public void setHtmlContent(String htmlContent) {
        this.htmlContent = htmlContent;
    }

    public Long getDocumentId() {
        return documentId;
    }

    public void setDocumentId(Long documentId) {
        this.documentId = documentId;
    }

    public int getDocSizeBytes() {
        return docSizeBytes;
    }

    public void setDocSizeBytes(int docSizeBytes) {
        this.docSizeBytes = docSizeBytes;
    }

    public BillingGuidelineContentType getContentType() {
        return contentType;
    }

    public void setContentType(BillingGuidelineContentType contentType) {
        this.contentType = contentType;
    }

    public String getContentTypeDescription() {
        return contentTypeDescription;
    }

    public void setContentTypeDescription(String contentTypeDescription) {
        this.contentTypeDescription = contentTypeDescription;
    }

    public Long getAppliesToEntityId() {
        return appliesToEntityId;
    }

    public void setAppliesToEntityId(Long appliesToEntityId) {
        this.appliesToEntityId = appliesToEntityId;
    }

    public boolean isAcceptanceRequired() {
        return acceptanceRequired;
    }

    public void setAcceptanceRequired(boolean acceptanceRequired) {
        this.acceptanceRequired = acceptanceRequired;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public Long getCreatedById() {
        return createdById;
    }

    public void setCreatedById(Long createdById) {
        this.createdById = createdById;
    }

    public String getCreatedByName() {
        return createdByName;
    }

    public void setCreatedByName(String createdByName) {
        this.createdByName = createdByName;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    public Long getModifiedById() {
        return modifiedById;
    }

    public void setModifiedById(Long modifiedById) {
        this.modifiedById = modifiedById;
    }

    public String getModifiedByName() {
        return modifiedByName;
    }

    public void setModifiedByName(String modifiedByName) {
        this.modifiedByName = modifiedByName;
    }

    public Date getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(Date modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public boolean isPublishToAllLawFirms() {
        return publishToAllLawFirms;
    }

    public void setPublishToAllLawFirms(boolean publishToAllLawFirms) {
        this.publishToAllLawFirms = publishToAllLawFirms;
    }
}
