package com.lorvoto.shared.modules.documents;
import com.lorvoto.shared.enums.DocumentAccessLevel;
import com.lorvoto.shared.modules.common.document.strategy.DocumentEventType;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.customattributes.CustomAttribute;
import com.lorvoto.shared.modules.customattributes.CustomAttributeService;
import com.lorvoto.shared.modules.documents.dto.DocumentVersionModel;
import com.lorvoto.shared.modules.matters.SharedMatterService;
import com.lorvoto.shared.search.dto.Searchable;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityObject;
import com.lorvoto.shared.security.SecurityType;
import com.lorvoto.shared.storage.StorageData;
import com.lorvoto.shared.storage.StorageStrategyType;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Primary;
import org.springframework.stereotype.Service;

@Service
@Primary
public class SharedDocumentService {

    @Autowired
    private DocumentStorageService documentStorageService;

    @Autowired
    protected SharedMatterService sharedMatterService;

    @Autowired
    protected SharedEntityService sharedEntityService;

    @Autowired
    private CustomAttributeService customAttributeService;

    private void updateDocumentImage(DocumentDTO documentDTO, SecurityContext context) {
        byte[] image = documentDTO.getImage();
        if (image != null) {
            Long documentId = documentDTO.getId();
            StorageStrategyType document = documentStorageService.getStorageStrategyType();
            // Only non-legacy strategies that are not non-doc-image types store the bytes through
            // the storage service and record the returned location. Every other case writes the
            // bytes straight into the document contents.
            if (document.isNotLegacy() && !document.isNonDocImageType()) {
                StorageData storedDocument = documentStorageService.storeDocument(documentDTO, document, context);
                this.updateDocumentImageLocation(documentId, document, storedDocument);
            } else {
                this.updateDocumentContents(documentId, image);
            }
        }

    }

    @SecurityCheck(type = {SecurityType.DOCUMENT_READ})
    public List<DocumentVersionModel> getDocumentVersions(@SecurityObject Long documentId, SecurityContext user) {
        return this.getDAO().getDocumentVersions(user, documentId);
    }

    public Optional<DocumentDTO> getDocument(SecurityContext user, Long documentId) {
        var documentDTO = getDAO().getDocument(user, documentId);
        this.setRelatedObjectTitle(documentDTO);
        this.updateShareWithFields(documentDTO);
        return Optional.ofNullable(documentDTO);
    }

    private void setRelatedObjectTitle(DocumentDTO documentDTO) {
        if (RelatedType.LAW_FIRM == documentDTO.getRelatedType()) {
            var lawFirmName = sharedEntityService.getEntityName(documentDTO.getRelatedObjectId());
            documentDTO.setRelatedObjectTitle(lawFirmName);
        }
    }

    public String getDocumentDescription(SecurityContext user, Long documentId) {
        return this.getDAO().getDocumentDescription(user, documentId);
    }

    public List<? extends Searchable> getDocumentSharedUsersFromSearch(DocumentDTO documentDTO, SecurityContext user) {
        this.updateShareWithFields(documentDTO);
        var selectedIds = documentDTO.getSelectedUserIds();
        var result = getDAO().getSearchableUsersById(user, false, selectedIds);
        // The selected IDs are looked up as users first. They are read as group IDs only when none
        // of them matches a user, so the result never mixes users and groups.
        if (CollectionUtils.isNotEmpty(selectedIds) && CollectionUtils.isEmpty(result)) {
            result = getDAO().getSearchableGroupsById(user, selectedIds);
        }
        return result;
    }

    public String getRelatedToFieldText(DocumentDTO documentDTO) {
        if (documentDTO.getRelatedType() != null) {
            return switch (documentDTO.getRelatedType()) {
                // MATTER is labelled "Legacy Matter". Related types not listed here get null.
                case MATTER -> "Legacy Matter";
                case INTAKE -> "Intake";
                case MEMORANDUM -> "Memorandum";
                case MAILING -> "Mailing";
                case LAW_FIRM -> "Law Firm";
                default -> null;
            };
        }
        return null;
    }

    public String getDocumentTypeString(DocumentDTO documentDTO) {
        // Type indicators not listed here map to null.
        return switch (documentDTO.getTypeIndicator()) {
            case "D" -> "Document";
            case "T" -> "Text";
            case "S" -> "Spreadsheet";
            case "P" -> "Presentation";
            case "M" -> "Media";
            case "E" -> "Email";
            case "A" -> "Audio";
            case "I" -> "Image";
            case "V" -> "Video";
            case "L" -> "PDF";
            case "Z" -> "Zip Folder";
            default -> null;
        };
    }

    /**
     * This method has no security check and takes no security context.
     */
    public Optional<DocumentDTO> getDocumentWithoutSecurity(Long documentId) {
        return this.getDAO().getDocumentWithoutSecurity(documentId);
    }

    @SecurityCheck(type = {SecurityType.DOCUMENT_READ})
    public DocumentConfig getDocumentConfig(
            @SecurityObject Long documentId,
            SecurityContext securityContext,
            boolean readAllDocConfig) {

        // The default config is built on every call, even when a stored config is found.
        return getDAO().getDocumentConfig(securityContext, documentId, readAllDocConfig)
                .orElse(this.getDefaultDocumentConfigs());
    }

    public List<DocumentConfig> getDocumentConfigsByDocumentIds(List<Long> documentIds, SecurityContext securityContext) {
        return this.getDAO().getDocumentConfigsByDocumentIds(securityContext, documentIds);
    }

    private void updateDocumentStorageType(DocumentDTO documentDTO) {
        var storageMetadata = documentDTO.getMetadata();
        var storageStrategyType = this.getStorageStrategyType(storageMetadata);
        // The stored type is written only when the metadata resolves to a non-doc-image type.
        // Otherwise the existing value is left as it is.
        if (storageStrategyType.isNonDocImageType()) {
            this.getDAO().updateDocumentStorageType(documentDTO.getId(), storageStrategyType);
        }
    }

    public void updateDocument(DocumentDTO documentDTO, SecurityContext user) {
        this.updateMatterAttributes(documentDTO, user);
    }

    public void updateDocumentFromAPI(DocumentDTO documentDTO, Long originalMatterId, SecurityContext user) {
        byte[] image = documentDTO.getImage();
        if (image != null) {
            this.updateDocumentImage(documentDTO, user);
        }
        // Sharing fields are adjusted before updateMatterAttributes receives the DTO. Event
        // logging runs last, after every other step.
        this.setSharedWithDescriptionFields(documentDTO);
        this.updateMatterAttributes(documentDTO, user);
        this.updateDocumentStorageType(documentDTO);
        this.logRelatedObjectLevelEvent(documentDTO, originalMatterId, user);
    }

    public void logEventsAndSendDocumentUpdateNotifications(DocumentDTO documentDTO, Long originalMatterId, SecurityContext user) {
        this.logRelatedObjectLevelEvent(documentDTO, originalMatterId, user);
    }

    private void logRelatedObjectLevelEvent(DocumentDTO documentDTO, Long originalMatterId, SecurityContext securityContext) {
        // Any non-matter related type logs an update on that object. A null type or MATTER goes
        // through matter event handling.
        if (documentDTO.getRelatedType() != null && documentDTO.getRelatedType() != RelatedType.MATTER) {
            this.logDocumentEventForRelatedObject(documentDTO, DocumentEventType.UPDATE, securityContext);
        } else {
            this.updateMatterEvents(documentDTO, originalMatterId, securityContext);
        }

    }

    protected void updateMatterEvents(DocumentDTO documentDTO, Long originalMatterId, SecurityContext user) {
        Long newMatterId = documentDTO.getMatterId();
        // Events change only when the matter link changes. A new link adds an event, a cleared
        // link removes one, and a move between matters removes the old event before adding the new
        // one.
        if (this.hasMatterChanged(originalMatterId, newMatterId)) {
            var eventIds = new ArrayList<Optional<Long>>();
            if (originalMatterId == null) {
                // A document gaining its first link gets an intake event when isIntake accepts the
                // related object ID, and a matter event otherwise.
                if (documentDTO.getRelatedObjectId() != null && isIntake(documentDTO.getRelatedObjectId())) {
                    eventIds.add(addDocumentIntakeEvent(documentDTO, newMatterId, user));
                } else {
                    eventIds.add(addDocumentMatterEvent(documentDTO, newMatterId, user));
                }
            } else if (newMatterId == null) {
                eventIds.add(getDAO().removeDocumentMatterEvent(user, originalMatterId, documentDTO));
            } else if (!originalMatterId.equals(newMatterId)) {
                eventIds.add(getDAO().removeDocumentMatterEvent(user, originalMatterId, documentDTO));
                eventIds.add(addDocumentMatterEvent(documentDTO, newMatterId, user));
            }
            // Each event ID returned above gets its journal link attribute pointed at this
            // document. Empty results are skipped.
            updateMatterEventsForJournal(documentDTO, eventIds);
        }
    }

    private void updateMatterEventsForJournal(DocumentDTO documentDTO, List<Optional<Long>> eventIds) {
        Optional<Long> customAttributeId = customAttributeService.getCustomAttributeId(CustomAttribute.JOURNAL_LINK);
        // If no journal link attribute is defined, nothing is updated.
        if (customAttributeId.isPresent()) {
            for (Optional<Long> eventId : eventIds) {
                if (eventId.isPresent()) {
                    sharedMatterService.updateMatterEventAttributeValue(eventId.get(), customAttributeId.get(), null, documentDTO.getId());
                }
            }
        }
    }

    public Optional<Long> addDocumentMatterEvent(DocumentDTO documentDTO, Long matterId , SecurityContext user) {
        return getDAO().addDocumentMatterEvent(user, matterId, documentDTO);
    }

    public Optional<Long> addDocumentIntakeEvent(DocumentDTO documentDTO, Long intakeId , SecurityContext user) {
        return getDAO().addDocumentIntakeEvent(user, intakeId, documentDTO);
    }

    /**
     * True when exactly one ID is null or both are set and differ. Example: (null, 5) and (5, 7)
     * are true; (null, null) and (5, 5) are false.
     */
    private boolean hasMatterChanged(Long originalMatterId, Long newMatterId) {
        return originalMatterId != null && !originalMatterId.equals(newMatterId) || newMatterId != null && !newMatterId.equals(originalMatterId);
    }

    private void setSharedWithDescriptionFields(DocumentDTO documentDTO) {
        // This applies only when selected IDs exist, the sharing indicator is on, and the
        // description is not already "Selected User(s)". Running it twice therefore changes
        // nothing more.
        if (CollectionUtils.isNotEmpty(documentDTO.getSelectedUserIds())
                && documentDTO.getSharingSecurityIndicator()
                && !"Selected User(s)".equals(documentDTO.getSharedWithDescription())) {
            documentDTO.setAccessLevel(DocumentAccessLevel.PUBLIC.getAccessLevel());
            documentDTO.setSharedIndicator("Y");
            documentDTO.setSharedWithIndicator(false);
            documentDTO.setSharedWithDescription("Selected User(s)");
        }

    }

    private DocumentMetadata getDocumentStorageMetadata(Long documentId) {
        return getDAO().getDocumentStorageMetadata(documentId);
    }

    private void updateDocumentImageLocation(Long documentId, StorageStrategyType document, StorageData storedDocument) {
        getDAO().updateDocumentImageLocation(documentId, document, storedDocument);
    }

    private void updateDocumentContents(Long documentId, byte[] image) {
        getDAO().updateDocumentContents(documentId, image);
    }

    public byte[] getDocumentContents(Long documentId) {
        return getDAO().getDocumentContents(documentId);
    }

    public byte[] getDocumentContents(Long documentId, String version) {
        return getDAO().getDocumentContents(documentId, version);
    }
}
