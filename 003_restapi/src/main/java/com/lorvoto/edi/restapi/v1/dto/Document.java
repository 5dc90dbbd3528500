/*
 * Document metadata sent and returned by the v1 REST API. Most fields are filled from text parts
 * of a multipart form. RESTEasy matches each part to a field by its @FormParam name and reads it
 * as text/plain. The @Schema annotations only feed the OpenAPI description. The only checks
 * enforced here are Bean Validation's @NotBlank on getName and @NotNull on getEntityType. Each of
 * the four constructors fills a different subset of fields, and any field left out stays null.
 * Callers that need categoryName, chargeRef or bypassSharedNotification must use the 18-argument
 * constructor or the matching setter.
 */
package com.lorvoto.edi.restapi.v1.dto;

import com.lorvoto.edi.restapi.v1.datatypes.AccessLevel;
import com.lorvoto.edi.restapi.v1.datatypes.DocumentCategory;
import com.lorvoto.edi.restapi.v1.datatypes.DocumentEntityType;
import com.lorvoto.edi.restapi.v1.datatypes.DocumentShared;
import com.lorvoto.shared.modules.documents.DocumentStatus;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotNull;
import javax.ws.rs.FormParam;
import javax.ws.rs.core.MediaType;

import org.hibernate.validator.constraints.NotBlank;
import org.jboss.resteasy.annotations.providers.multipart.PartType;

/**
 * A mutable bean with no equals, hashCode or toString, so instances compare by identity.
 * DocumentUploadForm extends it and inherits every form-bound field.
 */
public class Document {
    @Schema(description = "The document identifier", example = "1234567", maxLength = 11)
    private Long id;

    @FormParam("name")
    @PartType(MediaType.TEXT_PLAIN)
    @Schema(description = "The display name of the document", example = "matter details", minLength = 1, maxLength = 64, required = true)
    private String name;

    @FormParam("entityType")
    @PartType(MediaType.TEXT_PLAIN)
    @Schema(description = "The entity type the document is related to", maxLength = 7, minLength = 5, required = true)
    private DocumentEntityType entityType;

    /**
     * Stored as a plain String. The uuid format and the length of 36 appear only in the schema, so
     * this class accepts any text.
     */
    @FormParam("entityGuid")
    @PartType(MediaType.TEXT_PLAIN)
    @Schema(description = "The GUID of the entity the document is related to. Pass Invoice GUID value in case of CHARGE entity type or Pass Law Firm GUID in case of LAW_FIRM entity type", example = "67612a08-a0a1-4096-9b71-11ec22b2be0e", minLength = 36, maxLength = 36, format = "uuid")
    private String entityGuid;

    /**
     * The schema says categoryName wins when both are sent. This class stores category and
     * categoryName side by side and does not choose between them.
     */
    @FormParam("category")
    @PartType(MediaType.TEXT_PLAIN)
    @Schema(type = "string", description = "Category of the document, used for organizational purposes. If category and categoryName are both provided, categoryName will be used. Standard categories options include: " +
            "<ul>" +
            "<li>ATTACHED_DOCUMENT</li>" +
            "<li>INVOICE_ATTACHMENT</li>" +
            "<li>NONE</li>" +
            "</ul>", allowableValues = {"ATTACHED_DOCUMENT", "INVOICE_ATTACHMENT", "NONE"}, maxLength = 18, minLength = 4, required = true)
    private DocumentCategory category;

    /**
     * Only the 18-argument constructor and setCategoryName set this field. Every other constructor
     * leaves it null.
     */
    @FormParam("categoryName")
    @PartType(MediaType.TEXT_PLAIN)
    @Schema(type = "string", description ="Category name of the document, used for organizational purposes. " +
            "Customizable categories can be found on the corporate profile Categories page. If category and categoryName are both provided, categoryName will be used", maxLength = 128)
    private String categoryName;

    /**
     * Only the 18-argument constructor and setChargeRef set this field. DocumentUploadForm uses
     * setChargeRef after its super call.
     */
    @FormParam("chargeRef")
    @PartType(MediaType.TEXT_PLAIN)
    @Schema(description = "Charge reference ID, included when document is attached at the invoice charge level", minLength = 32, maxLength = 32, example = "YWRjbHF0b1FPb0pKaHlzY29pTzBDQT09")
    private String chargeRef;

    /**
     * The 13-argument constructor has no DocumentShared parameter, so objects built through it
     * keep this field null.
     */
    @FormParam("documentShared")
    @PartType(MediaType.TEXT_PLAIN)
    @Schema(description = "Required only when 'Enable Document Sharing' config is ON. " +
            "For customers using updated document security, this field governs who can view the imported document. " +
            "Check with your technical consultant to determine if this field should be used. Valid options include: " +
            "<ul>" +
            "<li>ONLY_ME - grants view access to the Document Owner</li>" +
            "<li>EVERYONE - all client and law firm users who have access to the object (i.e. matter, invoice, etc.)</li>" +
            "<li>CLIENT_USERS - all client users who have access to the object (i.e. matter, invoice, etc.)</li>" +
            "</ul>")
    private DocumentShared documentShared;

    /**
     * A Boolean rather than a boolean, so an absent form part leaves null instead of false.
     * Callers of isSharedIndicator must handle null.
     */
    @FormParam("sharedIndicator")
    @PartType(MediaType.TEXT_PLAIN)
    @Schema(description = "Required only when 'Enable Document Sharing' config is OFF. " +
            "For customers using legacy document security, this field controls whether law firms can see the documents. " +
            "Check with your technical consultant to determine if this field should be used. Valid options include: " +
            "<ul>" +
            "<li>true \u2013 shared with the law firms associated with the object (i.e. matter, invoice, etc.)</li>" +
            "<li>false \u2013 not shared with law firms associated with the object (i.e. matter, invoice, etc.)</li>" +
            "</ul>")
    private Boolean sharedIndicator;

    /**
     * Bound from a text part into the AccessLevel enum. The 6 to 7 length limits are documentation
     * only.
     */
    @FormParam("accessLevel")
    @PartType(MediaType.TEXT_PLAIN)
    @Schema(description = "Required only when 'Enable Document Sharing' config is OFF. " +
            "For customers using legacy document security, this field represents “who” can see the document. " +
            "Check with your technical consultant to determine if this field should be used. " +
            "Valid options include: " +
            "<ul>" +
            "<li>PUBLIC \u2013 all customer users having access to the object (i.e. matter, invoice, etc.) can access the document.</li>" +
            "<li>PRIVATE \u2013 Only the document owner and customer users with the document administrator role can access the document.</li>" +
            "</ul>", maxLength = 7, minLength = 6)
    private AccessLevel accessLevel;

    @FormParam("description")
    @PartType(MediaType.TEXT_PLAIN)
    @Schema(description = "A description of the document", example = "This is my document description", maxLength = 255)
    private String description;

    @FormParam("status")
    @PartType(MediaType.TEXT_PLAIN)
    @Schema(type = "string", description = "The status of the document, used for informational purposes. " +
            "Status options include: " +
            "<ul>" +
            "<li>NOT_APPLICABLE</li>" +
            "<li>DRAFT</li>" +
            "<li>UNDER_REVIEW</li>" +
            "<li>DOCUMENT_FINAL</li>" +
            "</ul>", allowableValues = {"NOT_APPLICABLE", "DRAFT", "UNDER_REVIEW", "DOCUMENT_FINAL"}, maxLength = 15, minLength = 5)
    private DocumentStatus status;

    /**
     * The example and maxLength describe the API only. Any string, including null, is stored
     * unchanged.
     */
    @FormParam("revision")
    @PartType(MediaType.TEXT_PLAIN)
    @Schema(description = "Used only when 'Enable Document Sharing' config is OFF. " +
            "For customers using legacy document security, Revision is an informational field to provide context on what was revised in the document. " +
            "Check with your technical consultant to determine if this field should be used", example = "1", maxLength = 24)
    private String revision;

    @FormParam("keywords")
    @PartType(MediaType.TEXT_PLAIN)
    @Schema(description = "Set of Keywords associated with the document", example = "Key words related to the document", maxLength = 512)
    private String keywords;

    /**
     * Kept as one string. The '/'-separated levels, as in FolderA/SubFolderB, are not split or
     * checked here.
     */
    @FormParam("folder")
    @PartType(MediaType.TEXT_PLAIN)
    @Schema(description = "Folder to place the document within. Separate multiple levels with '/'", example = "FolderA/SubFolderB/SubFolderC", maxLength = 255)
    private String folder;

    @FormParam("fileName")
    @PartType(MediaType.TEXT_PLAIN)
    @Schema(description = "The filename with extension", example = "TestDocument.pdf", maxLength = 255)
    private String fileName;

    @Schema(description = "The URL of the document and its location", example = "https://mydomain.com/TestDocument.pdf", maxLength = 255)
    private String url;

    /**
     * Set only by the 18-argument constructor or setBypassSharedNotification. It is a Boolean, so
     * when it is not sent it stays null rather than false.
     */
    @FormParam("bypassSharedNotification")
    @PartType(MediaType.TEXT_PLAIN)
    @Schema(description = "Used only when 'Enable Document Sharing' config is ON. " +
            "For customers using updated document security, " +
            "this field determines whether users (who can view that document) will receive the Document Shared email notification upon document upload. " +
            "Check with your technical consultant to determine if this field should be used.  Valid options include: " +
            "<ul>" +
            "<li>True \u2013 shared users will NOT receive an email notification that the document was uploaded</li>" +
            "<li>False \u2013 shared users will receive an email notification</li>" +
            "</ul>", example = "true")
    private Boolean bypassSharedNotification;

    /**
     * Creates an instance with every field null. The multipart binder and DocumentUploadForm's
     * no-argument constructor rely on it.
     */
    public Document() {
    }

    /**
     * The only constructor that sets all 18 fields. The parameter order does not follow the field
     * order: url comes before chargeRef, and bypassSharedNotification comes last. Check positions
     * carefully when calling it.
     */
    public Document(final Long id,
                    final String name,
                    final DocumentEntityType entityType,
                    final String entityGuid,
                    final DocumentCategory category,
                    final String categoryName,
                    final DocumentShared documentShared,
                    final Boolean sharedIndicator,
                    final AccessLevel accessLevel, final String description, final DocumentStatus status,
                    final String revision, final String keywords, final String folder, final String fileName,
                    final String url,  final String chargeRef, final Boolean bypassSharedNotification) {
        this.id = id;
        this.name = name;
        this.entityType = entityType;
        this.entityGuid = entityGuid;
        this.category = category;
        this.categoryName = categoryName;
        this.documentShared = documentShared;
        this.sharedIndicator = sharedIndicator;
        this.accessLevel = accessLevel;
        this.description = description;
        this.status = status;
        this.revision = revision;
        this.keywords = keywords;
        this.fileName = fileName;
        this.url = url;
        this.folder = folder;
        this.chargeRef = chargeRef;
        this.bypassSharedNotification = bypassSharedNotification;
    }

    /**
     * Sets everything except categoryName, chargeRef and bypassSharedNotification, which stay
     * null.
     */
    public Document(final Long id,
                    final String name,
                    final DocumentEntityType entityType,
                    final String entityGuid, final DocumentCategory category,
                    final DocumentShared documentShared,
                    final Boolean sharedIndicator,
                    final AccessLevel accessLevel, final String description, final DocumentStatus status,
                    final String revision, final String keywords, final String folder, final String fileName,
                    final String url) {
        this.id = id;
        this.name = name;
        this.entityType = entityType;
        this.entityGuid = entityGuid;
        this.category = category;
        this.documentShared = documentShared;
        this.sharedIndicator = sharedIndicator;
        this.accessLevel = accessLevel;
        this.description = description;
        this.status = status;
        this.revision = revision;
        this.keywords = keywords;
        this.fileName = fileName;
        this.url = url;
        this.folder = folder;
    }

    /**
     * Takes no id or documentShared, and url comes before fileName. For example,
     * DocumentUploadForm passes null, fileName in those two positions, so url ends up null and
     * fileName is set.
     */
    public Document(final String name,
                    final DocumentEntityType entityType,
                    final String entityGuid, final DocumentCategory category,
                    final Boolean sharedIndicator,
                    final AccessLevel accessLevel, final String description, final DocumentStatus status,
                    final String revision, final String keywords, final String folder, final String url,
                    final String fileName) {
        this.name = name;
        this.entityType = entityType;
        this.entityGuid = entityGuid;
        this.category = category;
        this.sharedIndicator = sharedIndicator;
        this.accessLevel = accessLevel;
        this.description = description;
        this.status = status;
        this.revision = revision;
        this.keywords = keywords;
        this.fileName = fileName;
        this.url = url;
        this.folder = folder;
    }

    /**
     * Differs from the 13-argument form only by the extra DocumentShared at position five. The
     * call is chosen by argument count, 14 versus 13. Like that form, it leaves id, categoryName,
     * chargeRef and bypassSharedNotification null.
     */
    public Document(final String name,
                    final DocumentEntityType entityType,
                    final String entityGuid, final DocumentCategory category,
                    final DocumentShared documentShared,
                    final Boolean sharedIndicator,
                    final AccessLevel accessLevel, final String description, final DocumentStatus status,
                    final String revision, final String keywords, final String folder, final String url,
                    final String fileName) {

        this.name = name;
        this.entityType = entityType;
        this.entityGuid = entityGuid;
        this.category = category;
        this.documentShared = documentShared;
        this.sharedIndicator = sharedIndicator;
        this.accessLevel = accessLevel;
        this.description = description;
        this.status = status;
        this.revision = revision;
        this.keywords = keywords;
        this.fileName = fileName;
        this.url = url;
        this.folder = folder;
    }

    /**
     * Bean Validation checks the name through this getter. A null, empty or whitespace-only name
     * fails with the given message.
     */
    @io.swagger.annotations.ApiModelProperty(value = "name", required = true)
    @NotBlank(message = "Document name is required.")
    public String getName() {
        return name;
    }

    @io.swagger.annotations.ApiModelProperty(value = "EntityType", required = true)
    @NotNull(message = "required field")
    public DocumentEntityType getEntityType() {
        return entityType;
    }

    @io.swagger.annotations.ApiModelProperty("DocumentShared")
    public DocumentShared getDocumentShared() {
        return documentShared;
    }

    public String getEntityGuid() {
        return entityGuid;
    }

    @io.swagger.annotations.ApiModelProperty("Category")
    public DocumentCategory getCategory() {
        return category;
    }

    /**
     * Returns the wrapper as stored, so the result can be null when the value was never supplied.
     */
    @io.swagger.annotations.ApiModelProperty("Shared Indicator")
    public Boolean isSharedIndicator() {
        return sharedIndicator;
    }

    /**
     * Returns null unless the 18-argument constructor or the setter supplied a value.
     */
    @io.swagger.annotations.ApiModelProperty("BypassSharedNotification")
    public Boolean isBypassSharedNotification() {
        return bypassSharedNotification;
    }

    @io.swagger.annotations.ApiModelProperty("Access Level")
    public AccessLevel getAccessLevel() {
        return accessLevel;
    }

    public String getDescription() {
        return description;
    }

    public DocumentStatus getStatus() {
        return status;
    }

    public String getRevision() {
        return revision;
    }

    public String getKeywords() {
        return keywords;
    }

    @io.swagger.annotations.ApiModelProperty(value = "Folder", required = false)
    public String getFolder() {
        return folder;
    }

    @io.swagger.annotations.ApiModelProperty(value = "url", required = false)
    public String getUrl() {
        return url;
    }

    @io.swagger.annotations.ApiModelProperty(value = "File Name", required = false)
    public String getFileName() {
        return fileName;
    }

    public Long getId() {
        return id;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setEntityType(final DocumentEntityType entityType) {
        this.entityType = entityType;
    }

    public void setEntityGuid(final String entityGuid) {
        this.entityGuid = entityGuid;
    }

    public void setCategory(final DocumentCategory category) {
        this.category = category;
    }

    public void setDocumentShared(final DocumentShared documentShared) {
        this.documentShared = documentShared;
    }

    public void setSharedIndicator(final Boolean sharedIndicator) {
        this.sharedIndicator = sharedIndicator;
    }

    public void setBypassSharedNotification(Boolean bypassSharedNotification) {
        this.bypassSharedNotification = bypassSharedNotification;
    }

    public void setAccessLevel(final AccessLevel accessLevel) {
        this.accessLevel = accessLevel;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public void setStatus(final DocumentStatus status) {
        this.status = status;
    }

    public void setRevision(String revision) {
        this.revision = revision;
    }

    public void setKeywords(final String keywords) {
        this.keywords = keywords;
    }

    public void setFolder(final String folder) {
        this.folder = folder;
    }

    public void setFileName(final String fileName) {
        this.fileName = fileName;
    }

    public void setUrl(final String url) {
        this.url = url;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(final String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * Returns null unless the 18-argument constructor or setChargeRef supplied a value.
     */
    public String getChargeRef() {
        return chargeRef;
    }

    public void setChargeRef(String chargeRef) {
        this.chargeRef = chargeRef;
    }
}
