/*
 * Manages journal entries on matters: creating, updating and deleting entries, their comments and
 * their document attachments, plus the configuration, mention lists and category lookups that the
 * journal screens use. Most writes follow the same pattern: validate, persist through JournalDAO,
 * then record a matter history event through SharedMatterService, tagged with a custom attribute
 * that holds the journal entry id. Read paths load an entry from the DAO and enrich it with
 * documents, comments and configuration. Who may attach documents, edit entries or see unshared
 * entries depends on whether the SecurityContext is a client user or a law-firm user, and on role
 * checks.
 */
package com.lorvoto.shared.modules.journal;

import org.aspectj.lang.JoinPoint;
import com.lorvoto.shared.enums.AnchorType;
import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.enums.DocumentAccessLevel;
import com.lorvoto.shared.enums.ErrorCode;
import com.lorvoto.shared.exception.ServiceException;
import com.lorvoto.shared.modules.common.ActionErrorDTO;
import com.lorvoto.shared.modules.common.CommentDTO;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.common.client.ConfidentialityStatementDTO;
import com.lorvoto.shared.modules.common.client.ConfidentialityStatementService;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.common.entity.dto.CategoryDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserProfileDTO;
import com.lorvoto.shared.modules.common.event.EventPriority;
import com.lorvoto.shared.modules.common.event.EventService;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.common.note.MentionDTO;
import com.lorvoto.shared.modules.customattributes.CustomAttribute;
import com.lorvoto.shared.modules.customattributes.CustomAttributeService;
import com.lorvoto.shared.modules.documents.DocumentDTO;
import com.lorvoto.shared.modules.documents.DocumentStatus;
import com.lorvoto.shared.modules.documents.SharedDocumentService;
import com.lorvoto.shared.modules.integration.DataLookupService;
import com.lorvoto.shared.modules.matters.MatterStatus;
import com.lorvoto.shared.modules.matters.SharedMatterService;
import com.lorvoto.shared.modules.matters.dto.DocumentsWithDocCountDTO;
import com.lorvoto.shared.modules.matters.dto.MatterDTO;
import com.lorvoto.shared.modules.matters.dto.VendorDTO;
import com.lorvoto.shared.modules.messageparsing.MessageParsingService;
import com.lorvoto.shared.modules.profiles.search.UserLookupService;
import com.lorvoto.shared.modules.profiles.search.UserSearchField;
import com.lorvoto.shared.modules.profiles.search.UserSearchResult;
import com.lorvoto.shared.modules.usernotification.NotificationService;
import com.lorvoto.shared.search.dto.Filter;
import com.lorvoto.shared.search.enums.FilterType;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityObject;
import com.lorvoto.shared.security.SecurityType;
import com.lorvoto.shared.security.SharedSecurityService;
import com.lorvoto.shared.validation.ValidationErrorDTO;
import com.lorvoto.shared.validation.ValidationException;
import com.lorvoto.shared.validation.ValidationUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class JournalService {
    /**
     * Logs only the case where a user lacks permission to attach documents to a matter during bulk
     * attachment.
     */
    private static final Logger log = LoggerFactory.getLogger(JournalService.class);

    /**
     * Maximum content length for entry content and for comments, shared by both validators;
     * defaults to 64000 when the property is absent.
     */
    @Value("${journal.content.maxlength:64000}")
    private int journalMaxContentLength;

    @Autowired
    private JournalDAO journalDAO;

    @Autowired
    private SharedCustomConfigService customConfigService;

    @Autowired
    private SharedEntityService entityService;

    @Autowired
    private SharedMatterService matterService;

    @Autowired
    private CustomAttributeService customAttributeService;

    @Autowired
    private SharedDocumentService documentService;

    @Autowired
    private MessageParsingService messageParsingService;

    @Autowired
    private SharedSecurityService securityService;

    @Autowired
    private EventService eventService;

    @Autowired
    private DataLookupService dataLookupService;

    @Autowired
    private UserLookupService userLookupService;

    @Autowired
    private NotificationService notificationService;

    /**
     * Same type as customConfigService; only buildAttachmentDocument reads configuration through
     * this field.
     */
    @Autowired
    private SharedCustomConfigService sharedCustomConfigService;

    @Autowired
    private ConfidentialityStatementService confidentialityStatementService;

    /**
     * Same type as matterService; used only to find the law-firm offices assigned to a matter when
     * building mention candidates.
     */
    @Autowired
    private SharedMatterService sharedMatterService;

    /**
     * History message for new entries; updateJournalComment also uses it when a comment is added
     * or edited.
     */
    static final String JOURNAL_ADDED_MESSAGE = "A journal entry was added to the matter";
    static final String JOURNAL_COMMENT_REMOVED_MESSAGE = "A journal entry comment was removed from the matter";
    static final String DOCUMENT_ADDED_MESSAGE = "A document was added to a journal entry.";
    /**
     * Name of the document category looked up under DataClass.LPDOCA for every journal attachment.
     */
    static final String JOURNAL_ATTACHMENT_CATEGORY = "Journal Attachment";
    static final String JOURNAL_UPDATED_MESSAGE = "A journal entry was updated";

    public int getJournalMaxContentLength() {
        return journalMaxContentLength;
    }

    /**
     * Converts the numeric matter id to its GUID, because the DAO counts entries by GUID.
     */
    public int getJournalCount(SecurityContext user, Long matterId) {
        return journalDAO.getJournalEntryCount(user, dataLookupService.getMatterGUID(matterId));
    }

    @SecurityCheck(type = SecurityType.JOURNAL_READ)
    public JournalEntryDTO getJournalEntryOverview(SecurityContext user, @SecurityObject Long journalEntryId) {
        JournalEntryDTO journalEntryModel = journalDAO.getJournalEntry(user, journalEntryId);

        Long matterId = journalEntryModel.getMatterId();

        // The null and false arguments are passed through unchanged; only the document list of the
        // result is kept and the count is dropped.
        DocumentsWithDocCountDTO matterDocuments = matterService.getMatterDocuments(matterId, null, false, user);
        journalEntryModel.setMatterDocuments(matterDocuments.getDocuments());
        journalEntryModel.setAttachments(getJournalAttachments(user, journalEntryId));
        journalEntryModel.setComments(getJournalComments(journalEntryId, user));
        journalEntryModel.setJournalEntryConfig(getJournalEntryConfig(Collections.singletonList(matterId), user, user.getCurrentClientId()));

        return journalEntryModel;
    }

    @SecurityCheck(type = SecurityType.JOURNAL_READ)
    public JournalEntryDTO getJournalEntry(SecurityContext user, @SecurityObject Long journalEntryId) {
        return journalDAO.getJournalEntry(user, journalEntryId);
    }

    @SecurityCheck(type = SecurityType.JOURNAL_READ)
    public List<CommentDTO> getJournalComments(@SecurityObject Long journalEntryId, SecurityContext user) {
        return journalDAO.getJournalComments(journalEntryId, user);
    }

    @Transactional
    @SecurityCheck(type = SecurityType.JOURNAL_READ)
    public List<CommentDTO> updateJournalComment(SecurityContext user, CommentDTO comment, @SecurityObject Long journalEntryId) {
        if (comment.getId() != null) {
            validateCommentAuthor(comment.getId(), user, journalEntryId);
        }
        // Runs after the author check and before any write, so a comment longer than
        // journalMaxContentLength is rejected with a ValidationException and nothing is saved.
        validateJournalCommentLength(comment.getComment());
        journalDAO.updateJournalComment(comment, user);

        // Update the associated matter event
        JournalEntryDTO journalEntry = getJournalEntry(user, journalEntryId);
        Optional<Long> eventId = matterService.updateMatterEvent(user, journalEntry.getMatterId(), EventType.MATTER_JOURNAL_COMMENT_ADDED, "NONE", JOURNAL_ADDED_MESSAGE);
        Optional<Long> customAttributeId = customAttributeService.getCustomAttributeId(CustomAttribute.JOURNAL_COMMENT);
        // The attribute link is written only when both an event id and the JOURNAL_COMMENT
        // attribute id exist; otherwise the event is kept without the link.
        if (eventId.isPresent() && customAttributeId.isPresent()) {
            matterService.updateMatterEventAttributeValue(eventId.get(), customAttributeId.get(), String.valueOf(journalEntryId), 0L);
        }
        // The returned list is keyed by the comment's parent object id, not by the journalEntryId
        // argument.
        return getJournalComments(comment.getParentObjectId(), user);
    }

    @SecurityCheck(type = SecurityType.JOURNAL_WRITE)
    public List<DocumentDTO> deleteJournalDocument(@SecurityObject Long journalEntryId, DocumentDTO documentModel, SecurityContext user) {
        // The document counts as attached only when both its GUID and its id match the same
        // attachment of this entry, so a matching GUID with a different id is rejected.
        boolean attachedToJournal = getJournalAttachments(user, journalEntryId).stream()
                .anyMatch(d -> Objects.equals(d.getGuid(), documentModel.getGuid()) && Objects.equals(d.getId(), documentModel.getId()));
        if (!attachedToJournal) {
            throw new ServiceException(String.format("Document not found for journalId: %s, documentId: %s", journalEntryId, documentModel.getId()));
        }
        // The journal link is removed by GUID first, then the document and its recent-item records
        // are deleted by id.
        journalDAO.deleteJournalDocument(user, journalEntryId, documentModel.getGuid());
        documentService.deleteDocumentsAndRecentItems(Collections.singletonList(documentModel.getId()), user);
        return getJournalAttachments(user, journalEntryId);
    }

    @Transactional
    @SecurityCheck(type = SecurityType.JOURNAL_READ)
    public List<CommentDTO> deleteJournalComment(CommentDTO comment, SecurityContext user, @SecurityObject Long journalEntryId) {
        validateCommentAuthor(comment.getId(), user, journalEntryId);
        // Loaded before the delete so the matter id is known for the history event.
        JournalEntryDTO journalEntry = getJournalEntry(user, journalEntryId);

        journalDAO.deleteJournalComment(comment, user);
        Optional<Long> eventId = matterService.updateMatterEvent(user, journalEntry.getMatterId(), EventType.MATTER_JOURNAL_COMMENT_REMOVED, "NONE", JOURNAL_COMMENT_REMOVED_MESSAGE);
        Optional<Long> customAttributeId = customAttributeService.getCustomAttributeId(CustomAttribute.JOURNAL_COMMENT);
        if (eventId.isPresent() && customAttributeId.isPresent()) {
            matterService.updateMatterEventAttributeValue(eventId.get(), customAttributeId.get(), String.valueOf(journalEntry.getId()), 0L);
        }

        return getJournalComments(journalEntryId, user);
    }

    /**
     * Throws ServiceException unless the comment exists on this entry and its madeByCurrentUser
     * flag is set; commentId must not be null because it is the receiver of equals.
     */
    private void validateCommentAuthor(Long commentId, SecurityContext user, Long journalEntryId) {
        List<CommentDTO> comments = getJournalComments(journalEntryId, user);
        CommentDTO comment = comments.stream()
                .filter(f -> commentId.equals(f.getId()))
                .findFirst()
                .orElse(null);
        // A comment id that belongs to another entry is reported as not found, since only this
        // entry's comments are searched.
        if (comment == null) {
            throw new ServiceException(String.format("Comment not found for journalId: %s, commentId: %s", journalEntryId, commentId));
        } else if (!comment.getMadeByCurrentUser()) {
            throw new ServiceException(String.format("Only the author of the comment can edit or delete. journalId: %s, commentId: %s, author: '%s'", journalEntryId, commentId, comment.getEntityName()));
        }
    }

    @SecurityCheck(type = SecurityType.JOURNAL_READ)
    public List<JournalHistoryDTO> getJournalEvents(@SecurityObject Long journalEntryId, SecurityContext user) {
        return journalDAO.getJournalEvents(journalEntryId, user);
    }

    @SecurityCheck(type = SecurityType.MATTER_READ)
    public List<JournalEntryDTO> getJournalEntriesForMatter(SecurityContext user, @SecurityObject Long matterId) {
        List<JournalEntryDTO> journals = journalDAO.getJournalEntries(user, dataLookupService.getMatterGUID(matterId));
        if (user.isLawfirmUser()) {
            journals = journals.stream().filter(journal -> journal.getShared()).collect(Collectors.toList());
        }
        return journals;
    }

    /**
     * Lists entries by matter GUID as returned by the DAO, with no filtering by user type.
     */
    public List<JournalEntryDTO> getJournalEntriesForMatter(SecurityContext user, String matterGuid) {
        return journalDAO.getJournalEntries(user, matterGuid);
    }

    /**
     * Assembles the settings the entry editor needs; allowed file types are always set, categories
     * only when journals are enabled for the client, and the attachment settings only when both
     * journals and documents are enabled.
     */
    public JournalEntryConfigDTO getJournalEntryConfig(List<Long> matterIds, SecurityContext user, Long clientId) {
        JournalEntryConfigDTO journalEntryConfig = new JournalEntryConfigDTO();
        boolean journalFeatureEnabled = customConfigService.isMatterJournalEnabled(clientId);
        boolean documentsFeatureEnabled = customConfigService.isDocumentsEnabled(clientId);

        if (journalFeatureEnabled) {
            // Categories are read for the user's current client, which may differ from the
            // clientId argument used for the feature checks.
            List<CategoryDTO> categories = entityService.getCategories(user.getCurrentClientId(), DataClass.MTJRCT, true);
            journalEntryConfig.setCategories(categories);
        }
        journalEntryConfig.setAllowedFileTypes(documentService.getSupportedFileExtensions());
        if (journalFeatureEnabled && documentsFeatureEnabled) {
            boolean confidentialityChecked = false;
            // Stops at the first matter where the user may attach documents; for example with
            // matters [10, 20] where only 20 allows it, matter 10 is skipped and the flags are set
            // from matter 20.
            for (Long matterId : matterIds) {
                MatterDTO matter = matterService.getMatter(user, matterId);
                if (canAttachDocuments(user, matter)) {
                    // Guards the confidentiality lookup so it runs at most once; with the break
                    // below it runs once at most anyway.
                    if (!confidentialityChecked) {
                        confidentialityChecked = true;
                        setConfidentialityStatement(clientId, journalEntryConfig);
                    }
                    journalEntryConfig.setCanAttachDocuments(true);
                    journalEntryConfig.setBypassDocumentSharedNotificationEnabled(
                            customConfigService.getConfigBoolean(user.getCurrentClientId(), ClientConfig.BYPASS_DOCUMENT_SHARED_NOTIFICATION_ENABLED)
                    );
                    break;
                }
            }
        }
        return journalEntryConfig;
    }

    /**
     * Sets the client's confidentiality statement on the config only when one exists and it is
     * marked for display on journals; otherwise the config field is left untouched.
     */
    private void setConfidentialityStatement(Long clientId, JournalEntryConfigDTO journalEntryConfig) {
        Optional<ConfidentialityStatementDTO> confidentialityStatement = confidentialityStatementService.getConfidentialityStatement(clientId);
        if (confidentialityStatement.isPresent()) {
            ConfidentialityStatementDTO statement = confidentialityStatement.get();
            if (statement.isDisplayOnJournals()) {
                journalEntryConfig.setConfidentialityStatement(statement);
            }
        }
    }

    /**
     * Creates one entry per matter id from a single creation request and returns the new ids in
     * the order of getMatterIds.
     */
    public List<Long> createJournalEntries(JournalEntryCreationDTO journalEntryCreation, SecurityContext user) {
        List<Long> created = new ArrayList<>();
        // A missing category is replaced with the "Note" journal category before the loop, so
        // every entry created by this call gets it.
        if (journalEntryCreation.getCategory() == null) {
            journalEntryCreation.setCategory(getDefaultCategory());
        }
        for (Long matterId : journalEntryCreation.getMatterIds()) {
            MatterDTO matter = matterService.getMatter(user, matterId);
            // A fresh DTO is built for each matter so the matter-specific fields set below never
            // leak between entries.
            JournalEntryDTO journalEntryModel = fromJournalCreationModel(journalEntryCreation);
            journalEntryModel.setMatterId(matterId);
            journalEntryModel.setMatterGuid(matter.getGuid());
            // The matter's contact office is carried on the entry so createJournalEntry can link
            // the matter to that office.
            journalEntryModel.setContactOfficeId(matter.getContactOfficeId());
            created.add(createJournalEntry(journalEntryModel, user));
        }
        return created;
    }

    /**
     * Copies category, content, subject, shared flag, date and mentions; id and matter fields are
     * left unset for the caller to fill.
     */
    JournalEntryDTO fromJournalCreationModel(JournalEntryCreationDTO journalEntryCreation) {
        JournalEntryDTO journalEntryModel = new JournalEntryDTO();
        journalEntryModel.setCategory(journalEntryCreation.getCategory());
        journalEntryModel.setContent(journalEntryCreation.getContent());
        journalEntryModel.setSubject(journalEntryCreation.getSubject());
        journalEntryModel.setShared(journalEntryCreation.isShared());
        journalEntryModel.setDate(journalEntryCreation.getDate());
        journalEntryModel.setMentions(journalEntryCreation.getMentions());
        return journalEntryModel;
    }

    private void updateMentions(JournalEntryDTO journalEntryModel, SecurityContext user) {
        // Removes repeated entity ids while keeping first-seen order, for example [5, 9, 5]
        // becomes [5, 9], before storing the mentions and sending the notification.
        List<Long> mentions = journalEntryModel.getMentions().stream().distinct().collect(Collectors.toList());
        // Needs the entry id, so callers must have set it on the DTO before calling.
        journalDAO.updateJournalEntryMentions(user.getCurrentClientId(), journalEntryModel.getId(), mentions);
        notificationService.pushJournalEntryNotification(journalEntryModel, user);
    }

    public List<MentionDTO> getJournalMentionEmails(Long journalEntryId) {
        return journalDAO.getJournalMentionEmails(journalEntryId);
    }

    /**
     * Attaches one uploaded document to each listed entry, given as string ids, and returns the
     * ids of the created documents; the list stays empty when journals or documents are disabled
     * for the client.
     */
    public List<Long> createJournalEntryAttachments(DocumentDTO attachment, List<String> journalEntries, SecurityContext user, Long clientId) {
        List<Long> created = new ArrayList<>();
        if (customConfigService.isMatterJournalEnabled(clientId) && customConfigService.isDocumentsEnabled(clientId)) {
            // The category lookup sits outside the try block, so a failure here is not wrapped in
            // the ServiceException below.
            CategoryDTO category = entityService.getCategoryByName(JOURNAL_ATTACHMENT_CATEGORY, DataClass.LPDOCA, 100L);
            try {
                for (String journalEntryId : journalEntries) {
                    // Long.valueOf throws NumberFormatException for a non-numeric id; it is caught
                    // below and rethrown as ServiceException with its message.
                    JournalEntryDTO journalEntry = getJournalEntry(user, Long.valueOf(journalEntryId));
                    MatterDTO matter = matterService.getMatter(user, journalEntry.getMatterId());
                    // An entry on a matter where the user may not attach documents is skipped with
                    // a log line rather than failing the whole call.
                    if (canAttachDocuments(user, matter)) {
                        DocumentDTO attachmentDocument = buildAttachmentDocument(user, attachment, user.getEntityId(),
                                matter.getId(), category.getCategoryId(), journalEntry.getShared());
                        created.add(createJournalEntryAttachment(attachmentDocument, journalEntry, matter, user));
                    } else {
                        log.info("User does not have permission to attach documents to this Matter");
                    }
                }
            } catch (Exception ex) {
                // Any failure, including one on a later entry, becomes a ServiceException carrying
                // only the original message; documents created for earlier entries are not removed
                // here.
                throw new ServiceException("An error occurred while creating the journal entry attachments", ex.getMessage());
            }
        }
        return created;
    }

    /**
     * Creates the document, links it to the entry with the entry's shared flag, records a history
     * event, and for message files also stores each embedded attachment as its own document;
     * returns the id of the main document.
     */
    Long createJournalEntryAttachment(DocumentDTO attachmentDocument, JournalEntryDTO journalEntry, MatterDTO matter, SecurityContext user) {
        // Duplicates are allowed for journal attachments; the same flag is later passed on to the
        // embedded attachments.
        attachmentDocument.setAllowDuplicates(true);
        documentService.handleDuplicates(attachmentDocument, true);

        // The journal id is set before creation so the stored document refers to the entry.
        attachmentDocument.setJournalId(journalEntry.getId());
        DocumentDTO createdDocument = documentService.createBasicDocument(attachmentDocument, user);

        // Uses the GUID of the created document, which is only known after createBasicDocument
        // returns.
        journalDAO.attachDocument(user, createdDocument.getGuid(), journalEntry.getId(), journalEntry.getShared());

        Optional<Long> eventId = matterService.updateMatterEvent(user, matter.getId(), EventType.MATTER_JOURNAL_DOCUMENT_ADDED, "NONE", DOCUMENT_ADDED_MESSAGE);
        if (eventId.isPresent()) {
            Optional<Long> customAttributeId = customAttributeService.getCustomAttributeId(CustomAttribute.JOURNAL_LINK);
            if (customAttributeId.isPresent()) {
                // Unlike the other events here, the document id is passed as the last value
                // instead of 0L.
                matterService.updateMatterEventAttributeValue(eventId.get(), customAttributeId.get(), String.valueOf(journalEntry.getId()), createdDocument.getId());
            }
        }

        // Embedded attachments are created as documents but are not linked to the journal entry
        // through attachDocument.
        if (documentService.isMessageDocument(attachmentDocument)) {
            List<String> supportedExtensions = documentService.getSupportedFileExtensions();
            List<DocumentDTO> attachments = messageParsingService.parseDocumentAttachments(attachmentDocument, supportedExtensions);
            for (DocumentDTO attachment : attachments) {
                attachment.setDescription("Attachment from Journal: " + attachmentDocument.getName());
                documentService.handleDuplicates(attachment, attachmentDocument.allowDuplicates());
                documentService.createBasicDocument(attachment, user);
            }
        }
        return createdDocument.getId();
    }

    /**
     * Non-client users need the LFDOCA role at any vendor assigned to the matter, and the first
     * match ends the scan; client users need CLDOCA at the matter's contact office, checked at any
     * level.
     */
    boolean canAttachDocuments(SecurityContext user, MatterDTO matter) {
        boolean canAttachDocuments = false;
        if (!user.isClientUser()) {
            List<VendorDTO> vendors = matterService.getAssignedVendors(user, matter);
            for (VendorDTO vendor : vendors) {
                if (securityService.hasRole(vendor.getId(), user.getEntityId(), "LFDOCA")) {
                    canAttachDocuments = true;
                    break;
                }
            }
        } else {
            canAttachDocuments = securityService.hasRoleAtAnyLevel(matter.getContactOfficeId(), user.getEntityId(), "CLDOCA");
        }
        return canAttachDocuments;
    }

    /**
     * Decides whether the user may delete an entry: the author's side must match the user's side,
     * and then the user must be the author or an admin; users who are neither client nor law-firm
     * users always get false.
     */
    boolean canEditJournal(SecurityContext user, JournalEntryDTO journal) {
        if (user.isClientUser()) {
            if (EntryAuthorType.LAWFIRM == journal.getEntryAuthorType()) {
                return false;
            } else if (entityService.getEntity(user.getEntityId()).getEntityGUID().equals(journal.getEntryAuthorEntityId()) || user.isAdmin()) {
                return true;
            }
        } else if (user.isLawfirmUser()) {
            if (EntryAuthorType.CLIENT == journal.getEntryAuthorType()) {
                return false;
            } else {
                String ownerGuid = journal.getEntryAuthorEntityId();
                // A law-firm admin passes when their anchor id matches the anchor id of the
                // author's entity; otherwise only the author passes.
                if (user.isAdmin() && user.getAnchorId() == entityService.getEntityByGuid(ownerGuid).getAnchorId()) {
                    return true;
                } else {
                    return entityService.getEntity(user.getEntityId()).getEntityGUID().equals(ownerGuid);
                }
            }
        }
        return false;
    }

    /**
     * Builds a new document record for a journal attachment from the uploaded file's data; id 0
     * marks it as not yet stored.
     */
    DocumentDTO buildAttachmentDocument(SecurityContext user, DocumentDTO attachment, Long ownerId, Long matterId, Long categoryId, boolean shared) {
        DocumentDTO document = new DocumentDTO();
        document.setId(0L);
        document.setName(attachment.getFileName());
        document.setFileName(attachment.getFileName());
        document.setMimeType(attachment.getMimeType());
        document.setImage(attachment.getImage());
        document.setSize(attachment.getSize());
        document.setBypassEmailNotifications(attachment.isBypassEmailNotifications());
        // Shared entries give "Y" and unshared entries "N", matching the entry's visibility.
        document.setSharedIndicator(shared ? "Y" : "N");
        if (sharedCustomConfigService.isDocumentSharingEnabled(user.getCurrentClientId())) {
            document.setSharingSecurityIndicator(true);
            document.setSharedWithIndicator(true);
            // Shared entries are visible to everyone and unshared ones only to client users.
            DocumentAccessLevel accessLevel = shared ? DocumentAccessLevel.PUBLIC : DocumentAccessLevel.CLIENT_USERS;
            document.setAccessLevel(accessLevel.getAccessLevel());
            document.setSharedWithDescription(accessLevel.getDisplayName());

            // Replaces the bypass value copied from the upload: when emails are neither batched
            // nor bypassed by client config the result is true, and when either is true the result
            // is false.
            boolean bypassEmailNotifications = !(documentService.isDocumentSharedEmailBatched(user) || sharedCustomConfigService.isBypassDocumentSharedNotificationEnabled(user.getCurrentClientId()));
            document.setBypassEmailNotifications(bypassEmailNotifications);
        } else {
            // Without document sharing every attachment is public and the copied bypass value
            // stays in effect.
            document.setAccessLevel(DocumentAccessLevel.PUBLIC.getAccessLevel());
        }
        document.setStatus(DocumentStatus.DOCUMENT_CREATED);
        document.setCategoryId(categoryId);
        document.setOwnerId(ownerId);
        document.setMatterId(matterId);
        // The document is related to the matter, not to the journal entry, as an LPMTTR object.
        document.setRelatedObjectId(matterId);
        document.setRelatedObjectType(DataClass.LPMTTR);
        document.setMetadata(documentService.createDocumentStorageMetadata(user, attachment.getImage()));
        document.setAcknowledgedConfidentiality(attachment.isAcknowledgedConfidentiality());
        return document;
    }

    @SecurityCheck(type = SecurityType.JOURNAL_READ)
    public List<DocumentDTO> getJournalAttachments(SecurityContext user, @SecurityObject Long journalEntryId) {
        // Queried with the user's entity id, so the returned attachment list may depend on who is
        // asking.
        return journalDAO.getJournalDocuments(user.getEntityId(), journalEntryId);
    }

    /**
     * Client users and users whose anchor type is NONE count as client authors; everyone else
     * counts as a law-firm author.
     */
    private EntryAuthorType getJournalEntryAuthorType(SecurityContext user) {
        return (user.isClientUser() || user.getAnchorType() == AnchorType.NONE)
                ? EntryAuthorType.CLIENT
                : EntryAuthorType.LAWFIRM;
    }

    private CategoryDTO getDefaultCategory() {
        // The default category comes from the categories stored under client id 100, not from the
        // user's client.
        return entityService.getCategoryByName("Note", DataClass.MTJRCT, 100L);
    }

    @SecurityCheck(type = SecurityType.HAS_ROLE, role = "CATADM")
    public List<CategoryDTO> getCategories(@SecurityObject SecurityContext user) {
        return entityService.getCategories(user.getCurrentClientId(), DataClass.MTJRCT, true);
    }

    /**
     * Validates the entry, links the matter to its contact office, stores the entry as the current
     * user, then handles mentions, the history event and the event queue in that order; returns
     * the new entry id.
     */
    public Long createJournalEntry(JournalEntryDTO journalEntry, SecurityContext user) {
        // isCreate is true, so an entry that already carries an id fails validation.
        validateJournal(user, journalEntry, true);
        createMatterOfficeRelationship(user.getCurrentClientId(), journalEntry.getMatterId(), journalEntry.getContactOfficeId(), "MTCTOF");

        UserProfileDTO userProfile = entityService.getUserProfile(user.getEntityId());
        Long journalEntryId = journalDAO.createJournalEntry(journalEntry, user, userProfile.getUserGuid());
        // The generated id is written back so updateMentions and the event attribute below refer
        // to the stored entry.
        journalEntry.setId(journalEntryId);

        if (CollectionUtils.isNotEmpty(journalEntry.getMentions())) {
            updateMentions(journalEntry, user);
        }
        Optional<Long> eventId = matterService.updateMatterEvent(user, journalEntry.getMatterId(), EventType.MATTER_JOURNAL_ENTRY_ADDED, MatterStatus.NONE.getStatusId(), JOURNAL_ADDED_MESSAGE);
        if (eventId.isPresent()) {
            Optional<Long> customAttributeId = customAttributeService.getCustomAttributeId(CustomAttribute.JOURNAL_ENTRY);
            if (customAttributeId.isPresent()) {
                matterService.updateMatterEventAttributeValue(eventId.get(), customAttributeId.get(), String.valueOf(journalEntryId), 0L);
            }
        }

        // Because && binds tighter than ||, the event is queued when an email recipient is set and
        // the category matches the email config, or whenever the entry has mentions.
        if (customConfigService.isJournalEmailRecipientSet(user) &&
                customConfigService.isJournalCategoryMatchesJournalEmailConfig(user, journalEntry.getCategory().getCategoryId())
                || CollectionUtils.isNotEmpty(journalEntry.getMentions())) {
            Long journalEventId = eventService.addEventToQueue(DataClass.LPMTTR, journalEntryId, EventType.MATTER_JOURNAL_ENTRY_ADDED, "", EventPriority.PRIORITY_HIGH);
            // The queued event carries the client id as a parameter, since it is added with only
            // the entry id.
            eventService.updateEventQueueParam(journalEventId, "client_id", String.valueOf(user.getCurrentClientId()), DataClass.LPMTTR);
        }

        return journalEntryId;
    }

    /**
     * Collects at most one error, for content longer than journalMaxContentLength, and throws it
     * as a ValidationException.
     */
    private void validateJournalCommentLength(String detail) {
        List<ValidationErrorDTO> validationErrors = new ArrayList<>();
        ValidationUtil.validateMaxLength(JournalField.DETAIL, detail, journalMaxContentLength, ErrorCode.JOURNAL_DETAIL_TOO_LONG, validationErrors);
        if (!validationErrors.isEmpty()) {
            throw new ValidationException(validationErrors);
        }
    }

    @SecurityCheck(type = SecurityType.JOURNAL_WRITE)
    public JournalEntryDTO updateJournalEntry(JournalEntryDTO journalEntry, SecurityContext user, @SecurityObject Long journalEntryId) {
        journalEntry.setId(journalEntryId);
        // Runs outside the try block, so validation failures reach the caller as
        // ValidationException instead of being wrapped.
        validateJournal(user, journalEntry, false);
        try {
            // The author type is recomputed from the user making the edit, not kept from the
            // stored entry.
            journalEntry.setEntryAuthorType(getJournalEntryAuthorType(user));

            UserProfileDTO userProfile = entityService.getUserProfile(user.getEntityId());
            journalDAO.updateJournalEntry(journalEntry, user, userProfile.getUserGuid());

            if (CollectionUtils.isNotEmpty(journalEntry.getMentions())) {
                updateMentions(journalEntry, user);
            }
            Optional<Long> eventId = matterService.updateMatterEvent(user, journalEntry.getMatterId(), EventType.MATTER_JOURNAL_EDIT, MatterStatus.NONE.getStatusId(), JOURNAL_UPDATED_MESSAGE);
            if (eventId.isPresent()) {
                Optional<Long> customAttributeId = customAttributeService.getCustomAttributeId(CustomAttribute.JOURNAL_ENTRY);
                if (customAttributeId.isPresent()) {
                    matterService.updateMatterEventAttributeValue(eventId.get(), customAttributeId.get(), String.valueOf(journalEntry.getId()), 0L);
                }
            }
            // The overview is reloaded so the caller gets attachments, comments and config as they
            // stand after the update.
            return getJournalEntryOverview(user, journalEntryId);
        } catch (Exception e) {
            // Every failure after validation, including one from loading the overview, is wrapped
            // in a single ServiceException.
            throw new ServiceException("Error updating journal Entry", e);
        }
    }

    /**
     * Throws at once when journals are disabled for the client; otherwise gathers every field
     * error and throws them together, so a caller sees all problems in one response.
     */
    protected void validateJournal(SecurityContext user, JournalEntryDTO journalEntry, boolean isCreate) {
        if (!customConfigService.isMatterJournalEnabled(user.getCurrentClientId())) {
            throw new ValidationException(new ValidationErrorDTO(null, "Journals are not enabled.", ErrorCode.VALIDATION_ERROR));
        }

        List<ValidationErrorDTO> validationErrors = new ArrayList<>();
        if (isCreate) {
            // A create must come without an id and an update must have one.
            ValidationUtil.validateNull(JournalField.ID, journalEntry.getId(), validationErrors);
        } else {
            ValidationUtil.validateNotNull(JournalField.ID, journalEntry.getId(), validationErrors);
        }
        ValidationUtil.validateNotNull(JournalField.AUTHOR, user.getEntityId(), validationErrors);
        ValidationUtil.validateNotEmpty(JournalField.SUBJECT, journalEntry.getSubject(), ErrorCode.VALIDATION_ERROR, validationErrors);
        ValidationUtil.validateNotNull(JournalField.DATE, journalEntry.getDate(), validationErrors);
        ValidationUtil.validateNotNull(JournalField.SHARED_WITH_LAW_FIRM, journalEntry.getShared(), validationErrors);
        ValidationUtil.validateNotNull(JournalField.MATTER, journalEntry.getMatterId(), validationErrors);
        ValidationUtil.validateNotNull(JournalField.CATEGORY, journalEntry.getCategory(), validationErrors);
        ValidationUtil.validateNotNull(JournalField.DETAIL, journalEntry.getContent(), validationErrors);
        // Content is checked both for null and against journalMaxContentLength, so an overlong
        // entry gets a JOURNAL_DETAIL_TOO_LONG error.
        ValidationUtil.validateMaxLength(JournalField.DETAIL, journalEntry.getContent(), journalMaxContentLength, ErrorCode.JOURNAL_DETAIL_TOO_LONG, validationErrors);

        if (!validationErrors.isEmpty()) {
            throw new ValidationException(validationErrors);
        }
    }

    @Transactional
    public List<ActionErrorDTO> deleteJournalEntries(List<Long> journalIds, Long matterId, SecurityContext user) {
        List<ActionErrorDTO> errors = new ArrayList<>();
        List<Long> toDelete = new ArrayList<>();
        for (Long id : journalIds) {
            JournalEntryDTO journalEntry = getJournalEntry(user, id);

            if (canEditJournal(user, journalEntry)) {
                toDelete.add(id);
                String historyMessage = "Journal deleted: " + journalEntry.getSubject();

                // The history event naming the entry's subject is recorded before the bulk delete
                // below, while the entry can still be read.
                matterService.updateMatterEvent(user, matterId, EventType.MATTER_JOURNAL_DELETE, "NONE", historyMessage);
            } else {
                errors.add(new ActionErrorDTO(id, "You do not have rights to delete this Journal entry.", "Delete Journal"));
            }
        }
        // A single DAO call deletes all permitted ids, even when the list is empty.
        journalDAO.deleteJournalEntries(toDelete, user.getCurrentClientId());
        return errors;
    }

    /**
     * Splits a comma-separated id string; StringUtils.split drops empty tokens, so "12,,34" gives
     * ["12", "34"].
     */
    public List<String> getJournalEntryIds(String journalEntryIds) {
        return Arrays.asList(StringUtils.split(journalEntryIds, ","));
    }

    public void createMatterOfficeRelationship(Long clientId, Long matterId, Long officeId, String roleType) {
        journalDAO.createMatterOfficeRelationship(clientId, matterId, officeId, roleType);
    }

    public void removeMatterOfficeRelationship(Long clientId, Long matterId, Long officeId, String roleType) {
        journalDAO.removeMatterOfficeRelationship(clientId, matterId, officeId, roleType);
    }

    /**
     * Looks the name up among the client's journal categories, falls back to those stored under
     * client id 100, and returns null when neither has it.
     */
    public CategoryDTO getJournalCategoryByName(String name, long clientId) {
        try {
            return entityService.getCategoryByName(name, DataClass.MTJRCT, clientId);
        } catch (EmptyResultDataAccessException e) {
            try {
                return entityService.getCategoryByName(name, DataClass.MTJRCT, 100L);
            } catch (EmptyResultDataAccessException exception) {
                // Allow null
            }
        }
        return null;
    }

    /**
     * Replaces the injected content length limit used by both validators.
     */
    protected void setJournalMaxContentLength(int journalMaxContentLength) {
        this.journalMaxContentLength = journalMaxContentLength;
    }

    /**
     * Builds mention candidates only for client users with at least one matter id, and only for
     * the first matter; otherwise returns an empty list.
     */
    public List<MentionDTO> getJournalMentionList(SecurityContext securityContext, String query, List<Long> matterIds, boolean sharedWithLawFirms) {
        List<MentionDTO> mentions = new ArrayList<>();
        List<Filter> roleFilters = new ArrayList<>();
        List<UserSearchResult> usersSearchResults = new ArrayList<>();
        if (securityContext.isClientUser() && CollectionUtils.isNotEmpty(matterIds)) {
            Long contactOfficeId = matterService.getMatterContactOfficeId(matterIds.get(0));
            List<Filter> userFilters = getUserFilters(matterIds.get(0), contactOfficeId);
            List<Long> officeIds = new ArrayList<>();
            if (sharedWithLawFirms) {
                // When the entry is shared with law firms, users in the matter's assigned law-firm
                // offices are searched with no staff filter.
                Set<Long> lawFirmOfficeIds = sharedMatterService.getAssignedLawFirmOffices(matterIds.get(0));
                officeIds.addAll(lawFirmOfficeIds);
                usersSearchResults.addAll(userLookupService.searchForUsers(securityContext, query, officeIds, roleFilters, 100, new ArrayList<>(), new ArrayList<>()));
            }
            // Users on the matter's staff are always searched; each search returns at most 100
            // results.
            usersSearchResults.addAll(userLookupService.searchForUsers(securityContext, query, new ArrayList<>(), roleFilters, 100, new ArrayList<>(), userFilters));
            // A user found by both searches is kept once before being turned into a MentionDTO.
            usersSearchResults = userLookupService.removeDuplicateUsersFromSearchResult(usersSearchResults);
            for (UserSearchResult user : usersSearchResults) {
                mentions.add(new MentionDTO(user));
            }
        }
        return mentions;
    }

    /**
     * Turns the matter's staff entity ids into strings for a single SIMPLE filter on USER_ID; for
     * example staff [7, 42] becomes a filter with values ["7", "42"].
     */
    public List<Filter> getUserFilters(Long matterId, Long contactOfficeId) {
        List<Filter> userFilters = new ArrayList<>();
        List<Long> matterStaffIds = getMatterStaffIds(matterId, contactOfficeId);

        List<String> entityIds = matterStaffIds.stream()
                .map(id -> String.valueOf(id))
                .collect(Collectors.toList());

        Filter staffFilter = new Filter(UserSearchField.USER_ID, entityIds, FilterType.SIMPLE);
        userFilters.add(staffFilter);
        return userFilters;
    }

    /**
     * Staff are read for the matter together with its contact office.
     */
    List<Long> getMatterStaffIds(Long matterId, Long contactOfficeId) {
        return journalDAO.getMatterStaffIds(matterId, contactOfficeId);
    }

    // Bodies for the JournalService$AjcClosure classes: each runs the method it is named after.
    static final int getJournalMaxContentLength_aroundBody0(JournalService ajc$this, JoinPoint thisJoinPoint) {
        return ajc$this.getJournalMaxContentLength();
    }

    static final int getJournalCount_aroundBody2(JournalService ajc$this, SecurityContext user, Long matterId, JoinPoint thisJoinPoint) {
        return ajc$this.getJournalCount(user, matterId);
    }

    static final JournalEntryDTO getJournalEntryOverview_aroundBody4(JournalService ajc$this, SecurityContext user, Long journalEntryId, JoinPoint thisJoinPoint) {
        return ajc$this.getJournalEntryOverview(user, journalEntryId);
    }

    static final JournalEntryDTO getJournalEntry_aroundBody6(JournalService ajc$this, SecurityContext user, Long journalEntryId, JoinPoint thisJoinPoint) {
        return ajc$this.getJournalEntry(user, journalEntryId);
    }

    static final List<CommentDTO> getJournalComments_aroundBody8(JournalService ajc$this, Long journalEntryId, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.getJournalComments(journalEntryId, user);
    }

    static final List<CommentDTO> updateJournalComment_aroundBody10(JournalService ajc$this, SecurityContext user, CommentDTO comment, Long journalEntryId, JoinPoint thisJoinPoint) {
        return ajc$this.updateJournalComment(user, comment, journalEntryId);
    }

    /**
     * Same body as updateJournalComment_aroundBody10; both forward to updateJournalComment with
     * unchanged arguments.
     */
    static final List<CommentDTO> updateJournalComment_aroundBody12(JournalService ajc$this, SecurityContext user, CommentDTO comment, Long journalEntryId, JoinPoint thisJoinPoint) {
        return ajc$this.updateJournalComment(user, comment, journalEntryId);
    }

    static final List<DocumentDTO> deleteJournalDocument_aroundBody14(JournalService ajc$this, Long journalEntryId, DocumentDTO documentModel, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.deleteJournalDocument(journalEntryId, documentModel, user);
    }

    static final List<CommentDTO> deleteJournalComment_aroundBody16(JournalService ajc$this, CommentDTO comment, SecurityContext user, Long journalEntryId, JoinPoint thisJoinPoint) {
        return ajc$this.deleteJournalComment(comment, user, journalEntryId);
    }

    /**
     * Same body as deleteJournalComment_aroundBody16.
     */
    static final List<CommentDTO> deleteJournalComment_aroundBody18(JournalService ajc$this, CommentDTO comment, SecurityContext user, Long journalEntryId, JoinPoint thisJoinPoint) {
        return ajc$this.deleteJournalComment(comment, user, journalEntryId);
    }

    static final List<JournalHistoryDTO> getJournalEvents_aroundBody20(JournalService ajc$this, Long journalEntryId, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.getJournalEvents(journalEntryId, user);
    }

    static final List<JournalEntryDTO> getJournalEntriesForMatter_aroundBody22(JournalService ajc$this, SecurityContext user, Long matterId, JoinPoint thisJoinPoint) {
        return ajc$this.getJournalEntriesForMatter(user, matterId);
    }

    /**
     * Forwards to the GUID overload, which applies no user-type filtering.
     */
    static final List<JournalEntryDTO> getJournalEntriesForMatter_aroundBody24(JournalService ajc$this, SecurityContext user, String matterGuid, JoinPoint thisJoinPoint) {
        return ajc$this.getJournalEntriesForMatter(user, matterGuid);
    }

    static final JournalEntryConfigDTO getJournalEntryConfig_aroundBody26(JournalService ajc$this, List<Long> matterIds, SecurityContext user, Long clientId, JoinPoint thisJoinPoint) {
        return ajc$this.getJournalEntryConfig(matterIds, user, clientId);
    }

    static final List<Long> createJournalEntries_aroundBody28(JournalService ajc$this, JournalEntryCreationDTO journalEntryCreation, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.createJournalEntries(journalEntryCreation, user);
    }

    static final List<MentionDTO> getJournalMentionEmails_aroundBody30(JournalService ajc$this, Long journalEntryId, JoinPoint thisJoinPoint) {
        return ajc$this.getJournalMentionEmails(journalEntryId);
    }

    static final List<Long> createJournalEntryAttachments_aroundBody32(JournalService ajc$this, DocumentDTO attachment, List<String> journalEntries, SecurityContext user, Long clientId, JoinPoint thisJoinPoint) {
        return ajc$this.createJournalEntryAttachments(attachment, journalEntries, user, clientId);
    }

    static final List<DocumentDTO> getJournalAttachments_aroundBody34(JournalService ajc$this, SecurityContext user, Long journalEntryId, JoinPoint thisJoinPoint) {
        return ajc$this.getJournalAttachments(user, journalEntryId);
    }

    static final List<CategoryDTO> getCategories_aroundBody36(JournalService ajc$this, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.getCategories(user);
    }

    static final Long createJournalEntry_aroundBody38(JournalService ajc$this, JournalEntryDTO journalEntry, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.createJournalEntry(journalEntry, user);
    }

    static final JournalEntryDTO updateJournalEntry_aroundBody40(JournalService ajc$this, JournalEntryDTO journalEntry, SecurityContext user, Long journalEntryId, JoinPoint thisJoinPoint) {
        return ajc$this.updateJournalEntry(journalEntry, user, journalEntryId);
    }

    static final List<ActionErrorDTO> deleteJournalEntries_aroundBody42(JournalService ajc$this, List<Long> journalIds, Long matterId, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.deleteJournalEntries(journalIds, matterId, user);
    }

    /**
     * Same body as deleteJournalEntries_aroundBody42.
     */
    static final List<ActionErrorDTO> deleteJournalEntries_aroundBody44(JournalService ajc$this, List<Long> journalIds, Long matterId, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.deleteJournalEntries(journalIds, matterId, user);
    }

    static final List<String> getJournalEntryIds_aroundBody46(JournalService ajc$this, String journalEntryIds, JoinPoint thisJoinPoint) {
        return ajc$this.getJournalEntryIds(journalEntryIds);
    }

    static final void createMatterOfficeRelationship_aroundBody48(JournalService ajc$this, Long clientId, Long matterId, Long officeId, String roleType, JoinPoint thisJoinPoint) {
        ajc$this.createMatterOfficeRelationship(clientId, matterId, officeId, roleType);
    }

    static final void removeMatterOfficeRelationship_aroundBody50(JournalService ajc$this, Long clientId, Long matterId, Long officeId, String roleType, JoinPoint thisJoinPoint) {
        ajc$this.removeMatterOfficeRelationship(clientId, matterId, officeId, roleType);
    }

    static final CategoryDTO getJournalCategoryByName_aroundBody52(JournalService ajc$this, String name, long clientId, JoinPoint thisJoinPoint) {
        return ajc$this.getJournalCategoryByName(name, clientId);
    }

    /**
     * Forwards every argument unchanged, including the sharedWithLawFirms flag that widens the
     * mention search.
     */
    static final List<MentionDTO> getJournalMentionList_aroundBody54(JournalService ajc$this, SecurityContext securityContext, String query, List<Long> matterIds, boolean sharedWithLawFirms, JoinPoint thisJoinPoint) {
        return ajc$this.getJournalMentionList(securityContext, query, matterIds, sharedWithLawFirms);
    }

    /**
     * Returns the single staff filter built by getUserFilters.
     */
    static final List<Filter> getUserFilters_aroundBody56(JournalService ajc$this, Long matterId, Long contactOfficeId, JoinPoint thisJoinPoint) {
        return ajc$this.getUserFilters(matterId, contactOfficeId);
    }
}
