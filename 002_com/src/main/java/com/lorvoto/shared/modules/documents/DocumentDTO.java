/*
 * Holds one document's data for transfer as JSON: its ids, its matter, invoice, office and client
 * links, its lock and sharing state, and a DocumentConfig of permission flags, together with flags
 * derived from them. Plain fields are assigned directly, but every String setter goes through
 * SanitizeHtmlAdvice. Each such setter builds a JoinPoint from a static descriptor, wraps the
 * instance, the value and the join point in a closure made for that one field, and passes the
 * closure to sanitizeHtml. When the closure is run, it calls a static applySet method that writes
 * the field. The static block fills the descriptors during class initialization, before any setter
 * can run. canEdit, canCheckOut and canCheckIn read lockedById, baseDocId, documentType and
 * documentConfig, and are written to JSON as extra properties.
 */
package com.lorvoto.shared.modules.documents;

import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.lorvoto.shared.enums.AnchorType;
import com.lorvoto.shared.enums.DocumentAccessLevel;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.documents.enums.DocumentType;
import com.lorvoto.shared.modules.matters.MatterStatus;
import com.lorvoto.shared.search.dto.Searchable;
import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;
import com.lorvoto.shared.security.Securable;

import java.util.Date;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * On input, JSON properties with no matching setter are skipped instead of causing a failure. On
 * output, the class-wide NON_EMPTY rule leaves out null values and empty strings, lists and
 * arrays, unless a member overrides it, as baseDocId and getFolderId do.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class DocumentDTO implements Securable {
    /**
     * Returned by getId, which implements the Securable interface, so this value identifies the
     * document to code that works through that interface.
     */
    private Long id;
    private Long legalRequestDocumentId;
    private String name;
    private String description;
    private Long categoryId;
    private String categoryName;
    private String categoryDescription;
    private DocumentStatus status;
    private String statusDescription;
    private Long ownerId;
    private String ownerName;
    private AnchorType ownerAnchorType;
    /**
     * Kept as a raw string. isShared counts the document as shared only when this is exactly "Y",
     * so "y", "N", an empty string or null all read as not shared.
     */
    private String sharedIndicator;
    /**
     * Stored as the raw string. getDocumentAccessLevel converts it to DocumentAccessLevel on each
     * call, and only this string goes into JSON.
     */
    private String accessLevel;
    private String accessLevelDescription;
    private String keywords;
    private String fileName;
    private String mimeType;
    private Long journalId;
    private Long lawFirmId;
    /**
     * A non-null value makes isMatterDocument true, and it makes getRelatedTo return
     * matterClientCaseId instead of relatedObjectId.
     */
    private Long matterId;
    private String matterTitle;
    private String matterClientCaseId;
    private MatterStatus matterStatus;
    /**
     * A non-null value makes isInvoiceDocument true, and so also isRelatedToMatterOrInvoice.
     */
    private Long invoiceId;
    private Long officeId;
    private String officeName;
    private java.util.Date lastModified;
    private Long size;
    private String revision;
    private String eventId;
    private String sopLogId;
    /**
     * getRelatedTo uses it only when matterId is null, and getRelatedToSecurityObject pairs it
     * with relatedObjectType.
     */
    private Long relatedObjectId;
    private DataClass relatedObjectType;
    private String chargeReferenceNumber;
    private Long parentObjectId;
    private boolean sharedWithIndicator;
    /**
     * One of the three conditions isSelectedUserAccess requires, together with isShared and the
     * sharedWithDescription text.
     */
    private boolean sharingSecurityIndicator;
    /**
     * Compared character for character with "Selected User(s)" in isSelectedUserAccess, so any
     * change to that wording or its case changes the result.
     */
    private String sharedWithDescription;
    private List<Long> selectedUserIds;
    /**
     * The wildcard lets a list of any Searchable subtype be stored. Through this type, callers can
     * read elements as Searchable but can add only null.
     */
    private List<? extends Searchable> selectedRows;

    /**
     * With no argument, this annotation means ALWAYS, which overrides the class-wide NON_EMPTY
     * rule, so baseDocId is written even when null. A non-null value marks the document as a
     * child, which blocks canEdit and canCheckOut.
     */
    @JsonInclude
    private Long baseDocId;
    private boolean acknowledgedConfidentiality;
    private String cscId;
    private String guid;
    /**
     * A string code compared against DocumentType.EMAIL and DocumentType.EXTERNAL_LINK in
     * canCheckOut. docType below is a separate typed field, and this class derives neither one
     * from the other.
     */
    private String documentType;
    private SystemDocumentType docType;
    private String url;
    private Long clientId;

    private Long folderId;
    /**
     * Exposed through getIsFolder and setIsFolder, so the bean and JSON property is named
     * isFolder.
     */
    private boolean isFolder = false;

    /**
     * A non-null value means the document is locked. canCheckOut then returns false, and
     * canCheckIn can return true.
     */
    private Long lockedById;
    private String lockedByName;
    private Date lockedOnDate;

    private DocumentMetadata metadata;
    /**
     * Raw bytes. Jackson writes a byte array as a Base64 string and reads it back the same way.
     */
    private byte[] image;
    private boolean allowDuplicates;

    /**
     * Supplies the permission and versioning flags. When it is null, canEdit, canCheckOut and
     * canCheckIn all return false.
     */
    private DocumentConfig documentConfig;

    private List<Long> objectIds;
    private RelatedType relatedType;
    private String relatedToFieldText;
    /**
     * Read and written through isMatterIntakeIndicator and setMatterIntakeIndicator, so the bean
     * property is matterIntakeIndicator, not the field name.
     */
    private boolean isMatterIntakeIndicator;
    private String documentTypeString;
    private String relatedObjectTitle;
    private Long documentCount;
    private boolean bypassEmailNotifications;
    private boolean guidelineSupplement;

    // Flags passed when linking a sanitizing closure to its join point
    private static final int AROUND_CLOSURE_FLAGS = 69648;

    /**
     * One static join point descriptor for each sanitizing setter, assigned in the static block at
     * the end of the class. Each setter passes its own descriptor to Factory.makeJP, so pairing a
     * setter with another field's descriptor would describe the wrong method to the advice.
     */
    private static JoinPoint.StaticPart jpSetName;
    private static JoinPoint.StaticPart jpSetDescription;
    private static JoinPoint.StaticPart jpSetCategoryName;
    private static JoinPoint.StaticPart jpSetCategoryDescription;
    private static JoinPoint.StaticPart jpSetOwnerName;
    private static JoinPoint.StaticPart jpSetSharedIndicator;
    private static JoinPoint.StaticPart jpSetAccessLevel;
    private static JoinPoint.StaticPart jpSetKeywords;
    private static JoinPoint.StaticPart jpSetFileName;
    private static JoinPoint.StaticPart jpSetMimeType;
    private static JoinPoint.StaticPart jpSetMatterTitle;
    private static JoinPoint.StaticPart jpSetMatterClientCaseId;
    private static JoinPoint.StaticPart jpSetOfficeName;
    private static JoinPoint.StaticPart jpSetRevision;
    private static JoinPoint.StaticPart jpSetEventId;
    private static JoinPoint.StaticPart jpSetSopLogId;
    private static JoinPoint.StaticPart jpSetCscId;
    private static JoinPoint.StaticPart jpSetGuid;
    private static JoinPoint.StaticPart jpSetStatusDescription;
    private static JoinPoint.StaticPart jpSetAccessLevelDescription;
    private static JoinPoint.StaticPart jpSetDocumentType;
    private static JoinPoint.StaticPart jpSetUrl;
    private static JoinPoint.StaticPart jpSetLockedByName;
    private static JoinPoint.StaticPart jpSetRelatedToFieldText;
    private static JoinPoint.StaticPart jpSetChargeReferenceNumber;
    private static JoinPoint.StaticPart jpSetDocumentTypeString;
    private static JoinPoint.StaticPart jpSetSharedWithDescription;
    private static JoinPoint.StaticPart jpSetRelatedObjectTitle;

    @Override
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getLegalRequestDocumentId() {
        return legalRequestDocumentId;
    }

    public void setLegalRequestDocumentId(Long legalRequestDocumentId) {
        this.legalRequestDocumentId = legalRequestDocumentId;
    }

    public String getName() {
        return name;
    }

    // The value is stored through SanitizeHtmlAdvice, which proceeds with the closure
    public void setName(String name) {
        // The setter itself never assigns the field. It only packages the call for the advice, and
        // the assignment happens when the closure's run method calls applySetName.
        try {
            // Builds the runtime join point from the static descriptor, with this as both the
            // executing object and the target, and name as the single argument.
            JoinPoint point = Factory.makeJP(jpSetName, this, this, name);
            // The state array order (instance, value, join point) must match the casts in
            // SetNameClosure.run. The raw value is also passed to the advice as a separate
            // argument.
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetNameClosure(new Object[] {this, name, point}).linkClosureAndJoinPoint(AROUND_CLOSURE_FLAGS), name);
        } catch (Throwable thrown) {
            // rethrow lets any Throwable from the advice or the closure, checked ones included,
            // leave this setter unchanged without a throws clause. The throw keyword only tells
            // the compiler that the method ends here.
            throw rethrow(thrown);
        }
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        // Same flow as setName, using jpSetDescription and SetDescriptionClosure, which writes
        // description through applySetDescription.
        try {
            JoinPoint point = Factory.makeJP(jpSetDescription, this, this, description);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetDescriptionClosure(new Object[] {this, description, point}).linkClosureAndJoinPoint(AROUND_CLOSURE_FLAGS), description);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        // Same flow as setName. The descriptor, the closure and the value here must all be for
        // categoryName, because the closure decides which field is written.
        try {
            JoinPoint point = Factory.makeJP(jpSetCategoryName, this, this, categoryName);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetCategoryNameClosure(new Object[] {this, categoryName, point}).linkClosureAndJoinPoint(AROUND_CLOSURE_FLAGS), categoryName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getCategoryDescription() {
        return categoryDescription;
    }

    public void setCategoryDescription(String categoryDescription) {
        // Same flow as setName, for categoryDescription.
        try {
            JoinPoint point = Factory.makeJP(jpSetCategoryDescription, this, this, categoryDescription);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetCategoryDescriptionClosure(new Object[] {this, categoryDescription, point}).linkClosureAndJoinPoint(AROUND_CLOSURE_FLAGS), categoryDescription);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public DocumentStatus getStatus() {
        return status;
    }

    public void setStatus(DocumentStatus status) {
        this.status = status;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        // Same flow as setName, for ownerName.
        try {
            JoinPoint point = Factory.makeJP(jpSetOwnerName, this, this, ownerName);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetOwnerNameClosure(new Object[] {this, ownerName, point}).linkClosureAndJoinPoint(AROUND_CLOSURE_FLAGS), ownerName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public AnchorType getOwnerAnchorType() {
        return ownerAnchorType;
    }

    public void setOwnerAnchorType(AnchorType ownerAnchorType) {
        this.ownerAnchorType = ownerAnchorType;
    }

    public String getSharedIndicator() {
        return sharedIndicator;
    }

    /**
     * The parameter is named shared, and the descriptor built in the static block records that
     * same parameter name.
     */
    public void setSharedIndicator(String shared) {
        // Same flow as setName. The value written through applySetSharedIndicator is what isShared
        // and isSelectedUserAccess later test.
        try {
            JoinPoint point = Factory.makeJP(jpSetSharedIndicator, this, this, shared);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetSharedIndicatorClosure(new Object[] {this, shared, point}).linkClosureAndJoinPoint(AROUND_CLOSURE_FLAGS), shared);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Excluded from JSON, so sharedIndicator appears in output only as its raw string.
     */
    @JsonIgnore
    public boolean isShared() {
        // Calling equals on the literal means a null sharedIndicator gives false instead of
        // throwing.
        return "Y".equals(sharedIndicator);
    }

    /**
     * Excluded from JSON, so the converted value isn't written alongside the raw accessLevel
     * string.
     */
    @JsonIgnore
    public DocumentAccessLevel getDocumentAccessLevel() {
        return DocumentAccessLevel.fromAccessLevel(accessLevel);
    }

    public String getAccessLevel() {
        return accessLevel;
    }

    public void setAccessLevel(String accessLevel) {
        // Same flow as setName. The stored string is what getDocumentAccessLevel converts.
        try {
            JoinPoint point = Factory.makeJP(jpSetAccessLevel, this, this, accessLevel);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetAccessLevelClosure(new Object[] {this, accessLevel, point}).linkClosureAndJoinPoint(AROUND_CLOSURE_FLAGS), accessLevel);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        // Same flow as setName, for keywords.
        try {
            JoinPoint point = Factory.makeJP(jpSetKeywords, this, this, keywords);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetKeywordsClosure(new Object[] {this, keywords, point}).linkClosureAndJoinPoint(AROUND_CLOSURE_FLAGS), keywords);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        // Same flow as setName, for fileName.
        try {
            JoinPoint point = Factory.makeJP(jpSetFileName, this, this, fileName);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetFileNameClosure(new Object[] {this, fileName, point}).linkClosureAndJoinPoint(AROUND_CLOSURE_FLAGS), fileName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        // Same flow as setName, for mimeType.
        try {
            JoinPoint point = Factory.makeJP(jpSetMimeType, this, this, mimeType);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetMimeTypeClosure(new Object[] {this, mimeType, point}).linkClosureAndJoinPoint(AROUND_CLOSURE_FLAGS), mimeType);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Long getJournalId() {
        return journalId;
    }

    public void setJournalId(Long journalId) {
        this.journalId = journalId;
    }

    public Long getLawFirmId() {
        return lawFirmId;
    }

    public void setLawFirmId(Long lawFirmId) {
        this.lawFirmId = lawFirmId;
    }

    public Long getMatterId() {
        return matterId;
    }

    public void setMatterId(Long matterId) {
        this.matterId = matterId;
    }

    public String getMatterTitle() {
        return matterTitle;
    }

    public void setMatterTitle(String matterTitle) {
        // Same flow as setName, for matterTitle.
        try {
            JoinPoint point = Factory.makeJP(jpSetMatterTitle, this, this, matterTitle);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetMatterTitleClosure(new Object[] {this, matterTitle, point}).linkClosureAndJoinPoint(AROUND_CLOSURE_FLAGS), matterTitle);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getMatterClientCaseId() {
        return matterClientCaseId;
    }

    public void setMatterClientCaseId(String matterClientCaseId) {
        // Same flow as setName. The stored matterClientCaseId is what getRelatedTo returns for
        // matter documents.
        try {
            JoinPoint point = Factory.makeJP(jpSetMatterClientCaseId, this, this, matterClientCaseId);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetMatterClientCaseIdClosure(new Object[] {this, matterClientCaseId, point}).linkClosureAndJoinPoint(AROUND_CLOSURE_FLAGS), matterClientCaseId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public MatterStatus getMatterStatus() {
        return matterStatus;
    }

    public void setMatterStatus(MatterStatus matterStatus) {
        this.matterStatus = matterStatus;
    }

    public Long getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(Long invoiceId) {
        this.invoiceId = invoiceId;
    }

    /**
     * Excluded from JSON. True when either matterId or invoiceId is set: matterId null and
     * invoiceId 7 give true, and both null give false.
     */
    @JsonIgnore
    public boolean isRelatedToMatterOrInvoice() {
        return isMatterDocument() || isInvoiceDocument();
    }

    public Long getOfficeId() {
        return officeId;
    }

    public void setOfficeId(Long officeId) {
        this.officeId = officeId;
    }

    public String getOfficeName() {
        return officeName;
    }

    public void setOfficeName(String officeName) {
        // Same flow as setName, for officeName.
        try {
            JoinPoint point = Factory.makeJP(jpSetOfficeName, this, this, officeName);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetOfficeNameClosure(new Object[] {this, officeName, point}).linkClosureAndJoinPoint(AROUND_CLOSURE_FLAGS), officeName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public java.util.Date getLastModified() {
        return lastModified;
    }

    public void setLastModified(java.util.Date lastModified) {
        this.lastModified = lastModified;
    }

    public Long getSize() {
        return size;
    }

    public void setSize(Long size) {
        this.size = size;
    }

    public String getRevision() {
        return revision;
    }

    public void setRevision(String revision) {
        // Same flow as setName, for revision.
        try {
            JoinPoint point = Factory.makeJP(jpSetRevision, this, this, revision);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetRevisionClosure(new Object[] {this, revision, point}).linkClosureAndJoinPoint(AROUND_CLOSURE_FLAGS), revision);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        // Same flow as setName, for eventId.
        try {
            JoinPoint point = Factory.makeJP(jpSetEventId, this, this, eventId);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetEventIdClosure(new Object[] {this, eventId, point}).linkClosureAndJoinPoint(AROUND_CLOSURE_FLAGS), eventId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getSopLogId() {
        return sopLogId;
    }

    public void setSopLogId(String sopLogId) {
        // Same flow as setName, for sopLogId.
        try {
            JoinPoint point = Factory.makeJP(jpSetSopLogId, this, this, sopLogId);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetSopLogIdClosure(new Object[] {this, sopLogId, point}).linkClosureAndJoinPoint(AROUND_CLOSURE_FLAGS), sopLogId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Long getBaseDocId() {
        return baseDocId;
    }

    public void setBaseDocId(Long baseDocId) {
        this.baseDocId = baseDocId;
    }

    public boolean isAcknowledgedConfidentiality() {
        return acknowledgedConfidentiality;
    }

    public void setAcknowledgedConfidentiality(boolean acknowledgedConfidentiality) {
        this.acknowledgedConfidentiality = acknowledgedConfidentiality;
    }

    public String getCscId() {
        return cscId;
    }

    public void setCscId(String cscId) {
        // Same flow as setName, for cscId.
        try {
            JoinPoint point = Factory.makeJP(jpSetCscId, this, this, cscId);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetCscIdClosure(new Object[] {this, cscId, point}).linkClosureAndJoinPoint(AROUND_CLOSURE_FLAGS), cscId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        // Same flow as setName, for guid.
        try {
            JoinPoint point = Factory.makeJP(jpSetGuid, this, this, guid);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetGuidClosure(new Object[] {this, guid, point}).linkClosureAndJoinPoint(AROUND_CLOSURE_FLAGS), guid);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public DocumentMetadata getMetadata() {
        return this.metadata;
    }

    public void setMetadata(DocumentMetadata metadata) {
        this.metadata = metadata;
    }

    /**
     * Returns the stored array itself, so a caller that changes its bytes changes this object's
     * image.
     */
    public byte[] getImage() {
        return image;
    }

    public void setImage(byte[] image) {
        // Stores the array reference as given, with no copy, so later changes to the caller's
        // array show up here.
        this.image = image;
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    public void setStatusDescription(String statusDescription) {
        // Same flow as setName, for statusDescription.
        try {
            JoinPoint point = Factory.makeJP(jpSetStatusDescription, this, this, statusDescription);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetStatusDescriptionClosure(new Object[] {this, statusDescription, point}).linkClosureAndJoinPoint(AROUND_CLOSURE_FLAGS), statusDescription);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getAccessLevelDescription() {
        return accessLevelDescription;
    }

    public void setAccessLevelDescription(String accessLevelDescription) {
        // Same flow as setName, for accessLevelDescription.
        try {
            JoinPoint point = Factory.makeJP(jpSetAccessLevelDescription, this, this, accessLevelDescription);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetAccessLevelDescriptionClosure(new Object[] {this, accessLevelDescription, point}).linkClosureAndJoinPoint(AROUND_CLOSURE_FLAGS), accessLevelDescription);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getDocumentType() {
        return documentType;
    }

    public void setDocumentType(String documentType) {
        // Same flow as setName. The stored documentType is compared with the email and external
        // link codes in canCheckOut.
        try {
            JoinPoint point = Factory.makeJP(jpSetDocumentType, this, this, documentType);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetDocumentTypeClosure(new Object[] {this, documentType, point}).linkClosureAndJoinPoint(AROUND_CLOSURE_FLAGS), documentType);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public SystemDocumentType getDocType() {
        return docType;
    }

    public void setDocType(SystemDocumentType docType) {
        this.docType = docType;
    }

    /**
     * Named without a get or is prefix, so callers use allowDuplicates() rather than a bean-style
     * getter.
     */
    public boolean allowDuplicates() {
        return allowDuplicates;
    }

    public void setAllowDuplicates(boolean allowDuplicates) {
        this.allowDuplicates = allowDuplicates;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        // Same flow as setName, for url.
        try {
            JoinPoint point = Factory.makeJP(jpSetUrl, this, this, url);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetUrlClosure(new Object[] {this, url, point}).linkClosureAndJoinPoint(AROUND_CLOSURE_FLAGS), url);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Derived and read-only. A matter document answers with matterClientCaseId even when that is
     * null. Otherwise relatedObjectId is turned into text, and with neither id set the result is
     * null.
     */
    public String getRelatedTo() {
        // matterId takes precedence. With matterId 5, relatedObjectId 9 and matterClientCaseId
        // "C-12", the result is "C-12". With matterClientCaseId null, the result is null, not "9".
        if (matterId != null) {
            return matterClientCaseId;
        } else if (relatedObjectId != null) {
            // For example, matterId null and relatedObjectId 42 give the string "42".
            return String.valueOf(relatedObjectId);
        }
        return null;
    }

    public Long getClientId() {
        return clientId;
    }

    public void setClientId(Long clientId) {
        this.clientId = clientId;
    }

    /**
     * ALWAYS overrides the class-wide NON_EMPTY rule, so folderId is written even when null.
     */
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public Long getFolderId() {
        return folderId;
    }

    public void setFolderId(final Long folderId) {
        this.folderId = folderId;
    }

    /**
     * The get prefix on a boolean still makes this the bean getter, giving the property name
     * isFolder.
     */
    public boolean getIsFolder() {
        return isFolder;
    }

    public void setIsFolder(boolean isFolder) {
        this.isFolder = isFolder;
    }

    public Long getLockedById() {
        return lockedById;
    }

    public void setLockedById(final Long lockedById) {
        this.lockedById = lockedById;
    }

    public String getLockedByName() {
        return lockedByName;
    }

    public void setLockedByName(final String lockedByName) {
        // Same flow as setName, for lockedByName. Only lockedById takes part in the lock checks.
        try {
            JoinPoint point = Factory.makeJP(jpSetLockedByName, this, this, lockedByName);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetLockedByNameClosure(new Object[] {this, lockedByName, point}).linkClosureAndJoinPoint(AROUND_CLOSURE_FLAGS), lockedByName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Date getLockedOnDate() {
        return lockedOnDate;
    }

    public void setLockedOnDate(Date lockedOnDate) {
        this.lockedOnDate = lockedOnDate;
    }

    public DocumentConfig getDocumentConfig() {
        return documentConfig;
    }

    public void setDocumentConfig(DocumentConfig documentConfig) {
        this.documentConfig = documentConfig;
    }

    public Long getParentObjectId() {
        return parentObjectId;
    }

    public void setParentObjectId(Long parentObjectId) {
        this.parentObjectId = parentObjectId;
    }

    /**
     * Excluded from JSON. True whenever matterId is non-null, whatever invoiceId holds.
     */
    @JsonIgnore
    public boolean isMatterDocument() {
        return matterId != null;
    }

    /**
     * Excluded from JSON. True whenever invoiceId is non-null.
     */
    @JsonIgnore
    public boolean isInvoiceDocument() {
        return invoiceId != null;
    }

    /**
     * With no name given, Jackson writes the result under the method's own name, so canEdit
     * appears in JSON output although there is no field or setter for it.
     */
    @JsonGetter
    public boolean canEdit() {
        // Without configuration, no permission is known, so editing is refused.
        if (documentConfig == null) {
            return false;
        }

        // A document with a baseDocId is treated as a child, and this method never allows it to be
        // edited.
        boolean isChildDoc = baseDocId != null;

        boolean hasWrite = documentConfig.isCanUpdateDocument();
        boolean hasCheckOut = documentConfig.isCanLockDocument();

        // The versioning flag picks which permission decides: with versioning on, the lock
        // permission counts; otherwise the update permission does. For example, versioning on,
        // canLock true and canUpdate false give true for a document that is not a child.
        boolean canEditOrCopy = documentConfig.isVersioningFeatureEnabled() ? hasCheckOut : hasWrite;

        return canEditOrCopy && !isChildDoc;
    }

    /**
     * Written to JSON under the name canCheckOut. True only when configuration exists and grants
     * locking, and the document is unlocked, not a child, and neither an email nor an external
     * link.
     */
    @JsonGetter
    public boolean canCheckOut() {
        boolean isAlreadyLocked = lockedById != null;
        boolean isChildDoc = baseDocId != null;
        // documentType is the argument to equals, so a null documentType does not by itself cause
        // a throw here.
        boolean isEmail = DocumentType.EMAIL.documentType().equals(documentType);
        boolean isExternal = DocumentType.EXTERNAL_LINK.documentType().equals(documentType);
        // The null check comes first in the && chain, so isCanLockDocument is never called on a
        // null documentConfig. For example, an unlocked email document with locking granted still
        // gives false.
        return documentConfig != null && documentConfig.isCanLockDocument() && !isAlreadyLocked && !isChildDoc && !isEmail && !isExternal;
    }

    /**
     * Written to JSON under the name canCheckIn. Unlike canCheckOut, it does not look at
     * baseDocId, documentType or who holds the lock.
     */
    @JsonGetter
    public boolean canCheckIn() {
        boolean isAlreadyLocked = lockedById != null;
        boolean canCheckIn = true;

        // An unlocked document can't be checked in, whatever documentConfig says.
        if (!isAlreadyLocked) {
            return false;
        } else if (documentConfig != null && documentConfig.isCanUnlockDocument()) {
            return canCheckIn;
        }

        return false;
    }

    public List<Long> getObjectIds() {
        return objectIds;
    }

    public void setObjectIds(List<Long> objectIds) {
        this.objectIds = objectIds;
    }

    public Long getRelatedObjectId() {
        return relatedObjectId;
    }

    public void setRelatedObjectId(Long relatedObjectId) {
        this.relatedObjectId = relatedObjectId;
    }

    public DataClass getRelatedObjectType() {
        return relatedObjectType;
    }

    public void setRelatedObjectType(DataClass relatedObjectType) {
        this.relatedObjectType = relatedObjectType;
    }

    public RelatedType getRelatedType() {
        return relatedType;
    }

    public void setRelatedType(RelatedType relatedType) {
        this.relatedType = relatedType;
    }

    public String getRelatedToFieldText() {
        return relatedToFieldText;
    }

    public void setRelatedToFieldText(String relatedToFieldText) {
        try {
            JoinPoint point = Factory.makeJP(jpSetRelatedToFieldText, this, this, relatedToFieldText);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetRelatedToFieldTextClosure(new Object[] {this, relatedToFieldText, point}).linkClosureAndJoinPoint(AROUND_CLOSURE_FLAGS), relatedToFieldText);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getChargeReferenceNumber() {
        return chargeReferenceNumber;
    }

    public void setChargeReferenceNumber(String chargeReferenceNumber) {
        try {
            JoinPoint point = Factory.makeJP(jpSetChargeReferenceNumber, this, this, chargeReferenceNumber);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetChargeReferenceNumberClosure(new Object[] {this, chargeReferenceNumber, point}).linkClosureAndJoinPoint(AROUND_CLOSURE_FLAGS), chargeReferenceNumber);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public boolean isMatterIntakeIndicator() {
        return isMatterIntakeIndicator;
    }

    public void setMatterIntakeIndicator(boolean matterIntakeIndicator) {
        isMatterIntakeIndicator = matterIntakeIndicator;
    }

    public String getDocumentTypeString() {
        return documentTypeString;
    }

    public void setDocumentTypeString(String documentTypeString) {
        // Same flow as setName, for documentTypeString.
        try {
            JoinPoint point = Factory.makeJP(jpSetDocumentTypeString, this, this, documentTypeString);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetDocumentTypeStringClosure(new Object[] {this, documentTypeString, point}).linkClosureAndJoinPoint(AROUND_CLOSURE_FLAGS), documentTypeString);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * A boolean getter with the get prefix still maps to the property sharedWithIndicator.
     */
    public boolean getSharedWithIndicator() {
        return sharedWithIndicator;
    }

    public void setSharedWithIndicator(boolean sharedWithIndicator) {
        this.sharedWithIndicator = sharedWithIndicator;
    }

    public boolean getSharingSecurityIndicator() {
        return sharingSecurityIndicator;
    }

    public void setSharingSecurityIndicator(boolean sharingSecurityIndicator) {
        this.sharingSecurityIndicator = sharingSecurityIndicator;
    }

    public String getSharedWithDescription() {
        return sharedWithDescription;
    }

    public void setSharedWithDescription(String sharedWithDescription) {
        // Same flow as setName. The stored text is what isSelectedUserAccess compares with
        // "Selected User(s)".
        try {
            JoinPoint point = Factory.makeJP(jpSetSharedWithDescription, this, this, sharedWithDescription);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetSharedWithDescriptionClosure(new Object[] {this, sharedWithDescription, point}).linkClosureAndJoinPoint(AROUND_CLOSURE_FLAGS), sharedWithDescription);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public List<Long> getSelectedUserIds() {
        return selectedUserIds;
    }

    public void setSelectedUserIds(List<Long> selectedUserIds) {
        // Stores the list reference as given, so later changes to the caller's list show up here.
        this.selectedUserIds = selectedUserIds;
    }

    public List<? extends Searchable> getSelectedRows() {
        return selectedRows;
    }

    public void setSelectedRows(List<? extends Searchable> selectedRows) {
        this.selectedRows = selectedRows;
    }

    public String getRelatedObjectTitle() {
        return relatedObjectTitle;
    }

    public void setRelatedObjectTitle(String relatedObjectTitle) {
        // Same flow as setName, for relatedObjectTitle.
        try {
            JoinPoint point = Factory.makeJP(jpSetRelatedObjectTitle, this, this, relatedObjectTitle);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetRelatedObjectTitleClosure(new Object[] {this, relatedObjectTitle, point}).linkClosureAndJoinPoint(AROUND_CLOSURE_FLAGS), relatedObjectTitle);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a new RelatedToSecurityObject from relatedObjectId and relatedObjectType on every
     * call, so later changes to those fields show up only in the next call's result.
     */
    public RelatedToSecurityObject getRelatedToSecurityObject() {
        return new RelatedToSecurityObject(getRelatedObjectId(), getRelatedObjectType());
    }

    /**
     * All three checks must hold. For example, sharedIndicator "Y", sharingSecurityIndicator true
     * and sharedWithDescription "Selected User(s)" give true, while "N" for the indicator or any
     * other description text gives false.
     */
    public boolean isSelectedUserAccess() {
        return isShared() && getSharingSecurityIndicator() && "Selected User(s)".equals(getSharedWithDescription());
    }

    public Long getDocumentCount() {
        return documentCount;
    }

    public void setDocumentCount(Long cnt) {
        this.documentCount = cnt;
    }

    public boolean isBypassEmailNotifications() {
        return bypassEmailNotifications;
    }

    public void setBypassEmailNotifications(boolean bypassEmailNotifications) {
        this.bypassEmailNotifications = bypassEmailNotifications;
    }

    public boolean isGuidelineSupplement() {
        return guidelineSupplement;
    }

    public void setGuidelineSupplement(boolean guidelineSupplement) {
        this.guidelineSupplement = guidelineSupplement;
    }

    // Field assignments run by the sanitizing closures
    static final void applySetName(DocumentDTO dto, String name, JoinPoint point) {
        // Each applySet method is a bare assignment with no checks, and none reads its JoinPoint
        // parameter. They are package-private and static so that the closure classes in this
        // package can write the private fields.
        dto.name = name;
    }

    static final void applySetDescription(DocumentDTO dto, String description, JoinPoint point) {
        dto.description = description;
    }

    static final void applySetCategoryName(DocumentDTO dto, String categoryName, JoinPoint point) {
        dto.categoryName = categoryName;
    }

    static final void applySetCategoryDescription(DocumentDTO dto, String categoryDescription, JoinPoint point) {
        dto.categoryDescription = categoryDescription;
    }

    static final void applySetOwnerName(DocumentDTO dto, String ownerName, JoinPoint point) {
        dto.ownerName = ownerName;
    }

    static final void applySetSharedIndicator(DocumentDTO dto, String shared, JoinPoint point) {
        // The value written here is what isShared tests.
        dto.sharedIndicator = shared;
    }

    static final void applySetAccessLevel(DocumentDTO dto, String accessLevel, JoinPoint point) {
        dto.accessLevel = accessLevel;
    }

    static final void applySetKeywords(DocumentDTO dto, String keywords, JoinPoint point) {
        dto.keywords = keywords;
    }

    static final void applySetFileName(DocumentDTO dto, String fileName, JoinPoint point) {
        dto.fileName = fileName;
    }

    static final void applySetMimeType(DocumentDTO dto, String mimeType, JoinPoint point) {
        dto.mimeType = mimeType;
    }

    static final void applySetMatterTitle(DocumentDTO dto, String matterTitle, JoinPoint point) {
        dto.matterTitle = matterTitle;
    }

    static final void applySetMatterClientCaseId(DocumentDTO dto, String matterClientCaseId, JoinPoint point) {
        // The value written here is what getRelatedTo returns for matter documents.
        dto.matterClientCaseId = matterClientCaseId;
    }

    static final void applySetOfficeName(DocumentDTO dto, String officeName, JoinPoint point) {
        dto.officeName = officeName;
    }

    static final void applySetRevision(DocumentDTO dto, String revision, JoinPoint point) {
        dto.revision = revision;
    }

    static final void applySetEventId(DocumentDTO dto, String eventId, JoinPoint point) {
        dto.eventId = eventId;
    }

    static final void applySetSopLogId(DocumentDTO dto, String sopLogId, JoinPoint point) {
        dto.sopLogId = sopLogId;
    }

    static final void applySetCscId(DocumentDTO dto, String cscId, JoinPoint point) {
        dto.cscId = cscId;
    }

    static final void applySetGuid(DocumentDTO dto, String guid, JoinPoint point) {
        dto.guid = guid;
    }

    static final void applySetStatusDescription(DocumentDTO dto, String statusDescription, JoinPoint point) {
        dto.statusDescription = statusDescription;
    }

    static final void applySetAccessLevelDescription(DocumentDTO dto, String accessLevelDescription, JoinPoint point) {
        dto.accessLevelDescription = accessLevelDescription;
    }

    static final void applySetDocumentType(DocumentDTO dto, String documentType, JoinPoint point) {
        // The value written here feeds the email and external link checks in canCheckOut.
        dto.documentType = documentType;
    }

    static final void applySetUrl(DocumentDTO dto, String url, JoinPoint point) {
        dto.url = url;
    }

    static final void applySetLockedByName(DocumentDTO dto, String lockedByName, JoinPoint point) {
        dto.lockedByName = lockedByName;
    }

    static final void applySetRelatedToFieldText(DocumentDTO dto, String relatedToFieldText, JoinPoint point) {
        dto.relatedToFieldText = relatedToFieldText;
    }

    static final void applySetChargeReferenceNumber(DocumentDTO dto, String chargeReferenceNumber, JoinPoint point) {
        dto.chargeReferenceNumber = chargeReferenceNumber;
    }

    static final void applySetDocumentTypeString(DocumentDTO dto, String documentTypeString, JoinPoint point) {
        dto.documentTypeString = documentTypeString;
    }

    static final void applySetSharedWithDescription(DocumentDTO dto, String sharedWithDescription, JoinPoint point) {
        // The value written here is the text isSelectedUserAccess compares.
        dto.sharedWithDescription = sharedWithDescription;
    }

    static final void applySetRelatedObjectTitle(DocumentDTO dto, String relatedObjectTitle, JoinPoint point) {
        dto.relatedObjectTitle = relatedObjectTitle;
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call sites T is inferred as RuntimeException, so the compiler demands no throws
        // clause. The cast is erased at run time, so the original Throwable object is thrown as
        // is, and the method never returns normally.
        throw (T) thrown;
    }

    // Join point descriptors for the sanitizing setters
    static {
        // Runs once during class initialization, before any instance exists, so every jpSet field
        // is set before a setter can use it. The Factory is tied to DocumentDTO and the given file
        // name.
        Factory factory = new Factory("DocumentDTO.java", DocumentDTO.class);
        // Each descriptor names a method-execution join point with the setter's name, its
        // declaring class, one java.lang.String parameter and that parameter's name, no declared
        // exceptions and a void return. The order of these assignments doesn't matter.
        jpSetName = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setName", "com.lorvoto.shared.modules.documents.DocumentDTO", "java.lang.String", "name", "", "void"), 138);
        jpSetDescription = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDescription", "com.lorvoto.shared.modules.documents.DocumentDTO", "java.lang.String", "description", "", "void"), 146);
        jpSetMatterTitle = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setMatterTitle", "com.lorvoto.shared.modules.documents.DocumentDTO", "java.lang.String", "matterTitle", "", "void"), 284);
        jpSetMatterClientCaseId = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setMatterClientCaseId", "com.lorvoto.shared.modules.documents.DocumentDTO", "java.lang.String", "matterClientCaseId", "", "void"), 292);
        jpSetOfficeName = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setOfficeName", "com.lorvoto.shared.modules.documents.DocumentDTO", "java.lang.String", "officeName", "", "void"), 329);
        jpSetRevision = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRevision", "com.lorvoto.shared.modules.documents.DocumentDTO", "java.lang.String", "revision", "", "void"), 353);
        jpSetEventId = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setEventId", "com.lorvoto.shared.modules.documents.DocumentDTO", "java.lang.String", "eventId", "", "void"), 361);
        jpSetSopLogId = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSopLogId", "com.lorvoto.shared.modules.documents.DocumentDTO", "java.lang.String", "sopLogId", "", "void"), 369);
        jpSetCscId = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCscId", "com.lorvoto.shared.modules.documents.DocumentDTO", "java.lang.String", "cscId", "", "void"), 393);
        jpSetGuid = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setGuid", "com.lorvoto.shared.modules.documents.DocumentDTO", "java.lang.String", "guid", "", "void"), 401);
        jpSetStatusDescription = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setStatusDescription", "com.lorvoto.shared.modules.documents.DocumentDTO", "java.lang.String", "statusDescription", "", "void"), 426);
        jpSetAccessLevelDescription = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAccessLevelDescription", "com.lorvoto.shared.modules.documents.DocumentDTO", "java.lang.String", "accessLevelDescription", "", "void"), 434);
        jpSetCategoryName = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCategoryName", "com.lorvoto.shared.modules.documents.DocumentDTO", "java.lang.String", "categoryName", "", "void"), 162);
        jpSetDocumentType = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDocumentType", "com.lorvoto.shared.modules.documents.DocumentDTO", "java.lang.String", "documentType", "", "void"), 443);
        jpSetUrl = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setUrl", "com.lorvoto.shared.modules.documents.DocumentDTO", "java.lang.String", "url", "", "void"), 468);
        jpSetLockedByName = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLockedByName", "com.lorvoto.shared.modules.documents.DocumentDTO", "java.lang.String", "lockedByName", "", "void"), 519);
        jpSetRelatedToFieldText = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRelatedToFieldText", "com.lorvoto.shared.modules.documents.DocumentDTO", "java.lang.String", "relatedToFieldText", "", "void"), 636);
        jpSetChargeReferenceNumber = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setChargeReferenceNumber", "com.lorvoto.shared.modules.documents.DocumentDTO", "java.lang.String", "chargeReferenceNumber", "", "void"), 644);
        jpSetDocumentTypeString = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDocumentTypeString", "com.lorvoto.shared.modules.documents.DocumentDTO", "java.lang.String", "documentTypeString", "", "void"), 660);
        jpSetSharedWithDescription = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSharedWithDescription", "com.lorvoto.shared.modules.documents.DocumentDTO", "java.lang.String", "sharedWithDescription", "", "void"), 684);
        jpSetRelatedObjectTitle = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRelatedObjectTitle", "com.lorvoto.shared.modules.documents.DocumentDTO", "java.lang.String", "relatedObjectTitle", "", "void"), 708);
        jpSetCategoryDescription = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCategoryDescription", "com.lorvoto.shared.modules.documents.DocumentDTO", "java.lang.String", "categoryDescription", "", "void"), 170);
        jpSetOwnerName = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setOwnerName", "com.lorvoto.shared.modules.documents.DocumentDTO", "java.lang.String", "ownerName", "", "void"), 194);
        // The recorded parameter name is shared, which matches setSharedIndicator's parameter
        // rather than the field name.
        jpSetSharedIndicator = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSharedIndicator", "com.lorvoto.shared.modules.documents.DocumentDTO", "java.lang.String", "shared", "", "void"), 210);
        jpSetAccessLevel = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAccessLevel", "com.lorvoto.shared.modules.documents.DocumentDTO", "java.lang.String", "accessLevel", "", "void"), 228);
        jpSetKeywords = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setKeywords", "com.lorvoto.shared.modules.documents.DocumentDTO", "java.lang.String", "keywords", "", "void"), 236);
        jpSetFileName = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFileName", "com.lorvoto.shared.modules.documents.DocumentDTO", "java.lang.String", "fileName", "", "void"), 244);
        jpSetMimeType = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setMimeType", "com.lorvoto.shared.modules.documents.DocumentDTO", "java.lang.String", "mimeType", "", "void"), 252);
    }
}
