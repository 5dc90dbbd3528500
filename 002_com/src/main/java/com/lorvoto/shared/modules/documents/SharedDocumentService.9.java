package com.lorvoto.shared.modules.documents;
import com.google.common.collect.ImmutableList;
import com.lorvoto.shared.enums.AnchorType;
import com.lorvoto.shared.exception.DuplicateDocumentException;
import com.lorvoto.shared.exception.SecurityAccessException;
import com.lorvoto.shared.exception.ServiceException;
import com.lorvoto.shared.modules.common.ActionErrorDTO;
import com.lorvoto.shared.modules.common.BulkResponseDTO;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.documents.dto.DocumentFileInfo;
import com.lorvoto.shared.modules.documents.dto.DocumentVersionModel;
import com.lorvoto.shared.modules.documents.enums.DocumentType;
import com.lorvoto.shared.modules.documents.search.DocumentSearchField;
import com.lorvoto.shared.modules.documents.search.DocumentSearchService;
import com.lorvoto.shared.modules.folder.dto.FolderDTO;
import com.lorvoto.shared.modules.legalrequest.SharedLegalRequestService;
import com.lorvoto.shared.modules.matters.dto.DocumentsWithDocCountDTO;
import com.lorvoto.shared.search.SearchQueueService;
import com.lorvoto.shared.search.dto.Filter;
import com.lorvoto.shared.search.dto.QueryOperator;
import com.lorvoto.shared.search.dto.SearchQueryDTO;
import com.lorvoto.shared.search.dto.SearchResultsDTO;
import com.lorvoto.shared.search.dto.Searchable;
import com.lorvoto.shared.search.enums.FilterType;
import com.lorvoto.shared.search.enums.SearchIndex;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SharedSecurityAccessService;
import com.lorvoto.shared.security.SharedSecurityService;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Primary;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Primary
public class SharedDocumentService {
    private static final Pattern duplicatePattern;
    private static final Logger log;
    @Autowired
    private SharedDocumentDAO sharedDocumentDAO;
    @Autowired
    private SharedLegalRequestService sharedLegalRequestService;
    @Autowired
    private DocumentStorageService documentStorageService;
    @Autowired
    private SearchQueueService searchQueueService;
    @Autowired
    private SharedSecurityAccessService sharedSecurityAccessService;
    @Autowired
    protected SharedCustomConfigService sharedCustomConfigService;
    @Autowired
    private SharedSecurityService sharedSecurityService;
    @Autowired
    private DocumentSearchService documentSearchService;

    public BulkResponseDTO deleteDocuments(final List<Long> documentIds, final SecurityContext securityContext) {
        final List<Long> documentIdsToDelete = new ArrayList<Long>();
        final List<ActionErrorDTO> deleteErrors = new ArrayList<ActionErrorDTO>();
        // This splits the ids into writable ones and errors for those the user may not change.
        final BulkResponseDTO bulkResponse = this.collectWritableDocs(documentIds, "Delete Document", securityContext);
        final List<Long> writableDocs = bulkResponse.getProcessedIds();
        for (final Long documentId : writableDocs) {
            try {
                this.deleteDocument(documentId, securityContext);
                documentIdsToDelete.add(documentId);
                // Child document ids are reported as processed along with their parent, so callers
                // see them as deleted too.
                documentIdsToDelete.addAll(this.getChildDocumentIds(documentId));
            }
            catch (SecurityAccessException e) {
                final String genericMsg = "Corporate Client settings do not allow you to perform this action.";
                final String errorReason = StringUtils.isBlank(e.getMessage()) ? genericMsg : e.getMessage();
                deleteErrors.add(new ActionErrorDTO(documentId, errorReason, "Delete Document"));
            }
        }
        // Errors from the writability check come after the per-document errors.
        deleteErrors.addAll(bulkResponse.getActionErrors());
        final BulkResponseDTO deleteResponse = new BulkResponseDTO();
        deleteResponse.setActionErrors(deleteErrors);
        deleteResponse.setProcessedIds(documentIdsToDelete);
        return deleteResponse;
    }

    public void moveDocumentsToFolderAndUpdateHistory(final Set<Long> documentIds, final FolderDTO folder, final SecurityContext securityContext, final DataClass dataClass) {
        final Long folderId = (folder != null) ? folder.getId() : null;
        // A null folder means the root folder. Its name is used only for the history text.
        final String folderName = (folder != null) ? folder.getName() : " root folder.";
        this.sharedDocumentDAO.moveDocumentsToFolder(documentIds, folderId, securityContext.getCurrentClientId());
        // Matter event history is written only for this data class. The move itself happens for
        // every class.
        if (dataClass == DataClass.LPMTTR) {
            this.updateMatterEventHistoryForDocumentUpdate(documentIds, folderName, securityContext);
        }
        else {
            final DataClass dataClass2 = DataClass.LPLGBL;
        }
    }

    /**
     * Anchor types other than client and law firm can never add documents.
     */
    public boolean canAddDocuments(final SecurityContext user) {
        boolean canAddDocuments = false;
        if (user.getAnchorType() == AnchorType.CLIENT) {
            canAddDocuments = this.sharedCustomConfigService.isDocumentsEnabled(user.getAnchorId());
        }
        else if (user.getAnchorType() == AnchorType.LAW_FIRM) {
            canAddDocuments = this.sharedSecurityService.isLawfirmDocumentAdmin(user.getEntityId());
        }
        return canAddDocuments;
    }

    public DocumentsWithDocCountDTO filterDocsBySearch(final String searchQuery, final Long relatedObjectId, final DocumentsWithDocCountDTO docsDTO, final SecurityContext user, final DataClass dataClass) {
        final DocumentSearchField documentSearchField = this.getRelatedObjectFilterType(dataClass);
        if (StringUtils.isNotBlank(searchQuery)) {
            final SearchQueryDTO search = new SearchQueryDTO(searchQuery, 0, 100);
            search.setQueryFields(this.getQueryFieldsForFilterDocsBySearch());
            search.setReturnFields(ImmutableList.of(DocumentSearchField.ID));
            // relatedObjectId must be non-null whenever a non-blank query is given.
            final Filter filter = new Filter(documentSearchField, ImmutableList.of(relatedObjectId.toString()), FilterType.SIMPLE, QueryOperator.EQUALS);
            search.setFilters(ImmutableList.of(filter));
            final SearchResultsDTO resultsModel = this.documentSearchService.executeSearch(search, user);
            final List<Long> searchResultIds = resultsModel.getData().stream().map(Searchable::getId).collect(Collectors.toList());
            // Only documents whose ids come back from this single search survive, so the search's
            // result size bounds how many documents remain.
            final List<DocumentDTO> docsFilteredBySearch = docsDTO.getDocuments().stream().filter(doc -> searchResultIds.contains(doc.getId())).collect(Collectors.toList());
            docsDTO.setDocuments(docsFilteredBySearch);
        }
        return docsDTO;
    }

    public void handleDuplicates(final DocumentDTO document, final boolean allowDuplicates) {
        final DocumentFileInfo file = this.getFileInfo(document.getFileName());
        final List<String> possibleDuplicates = this.getDAO().getPossibleDuplicateDocumentNames(file.getBaseName(), document);
        if (!possibleDuplicates.isEmpty()) {
            final Set<Long> copyNumbers = new HashSet<Long>();
            for (final String possibleDuplicate : possibleDuplicates) {
                final DocumentFileInfo possibleDuplicateFile = this.getFileInfo(possibleDuplicate);
                // The DAO returns candidates by base name only. A candidate counts as a copy only
                // when its parsed file info equals the new file's.
                if (file.equals(possibleDuplicateFile)) {
                    log.info("Document already exists with the given filename and category: {}", file.getBaseName());
                    copyNumbers.add(possibleDuplicateFile.getCopyNumber());
                }
            }
            if (!copyNumbers.isEmpty()) {
                if (allowDuplicates) {
                    // Gaps are not filled: if the matching copies carry numbers 1 and 3, the new
                    // copy gets 4.
                    file.setCopyNumber(Collections.max(copyNumbers) + 1L);
                    document.setFileName(this.buildFileName(file));
                    // The display name gets the copy number only when the document's current name
                    // calls for it. Otherwise only the file name changes.
                    if (this.setDocumentNameWithCopyNumber(document, file)) {
                        document.setName(this.buildDocumentName(file));
                    }
                }
                else {
                    throw new DuplicateDocumentException();
                }
            }
        }
    }

    @Transactional
    public List<ActionErrorDTO> checkOutDocuments(final List<Long> documentIds, final SecurityContext user) {
        final BulkResponseDTO bulkResponse = this.collectWritableDocs(documentIds, "Check out Document", user);
        final List<Long> writableDocs = bulkResponse.getProcessedIds();
        final List<DocumentDTO> documentsToLock = this.getDocumentList(writableDocs);
        final List<ActionErrorDTO> lockErrors = this.validateAndCheckOutDocuments(documentsToLock, user, "Check out Document");
        // Writability errors come after the check-out errors.
        lockErrors.addAll(bulkResponse.getActionErrors());
        // All requested ids are queued for reindexing, including those rejected above.
        this.searchQueueService.queueSearchUpdate(SearchIndex.DOCUMENT, documentIds);
        return lockErrors;
    }

    @Transactional
    public List<ActionErrorDTO> checkInDocuments(final List<Long> documentIds, final SecurityContext user) {
        final List<ActionErrorDTO> checkInErrors = this.validateDocumentsForCheckIn(documentIds, user);
        // Every requested id is queued for reindexing, whatever the check-in outcome.
        this.searchQueueService.queueSearchUpdate(SearchIndex.DOCUMENT, documentIds);
        return checkInErrors;
    }

    @Transactional
    public DocumentDTO addDocumentVersion(final DocumentDTO documentVersion, final SecurityContext user, final String comment) {
        if (!this.sharedCustomConfigService.isDocumentVersioningFeatureEnabled(user.getCurrentClientId())) {
            throw new ServiceException("Versioning is not enabled for this client.");
        }
        // A null comment is allowed. 255 characters is accepted and 256 is rejected.
        if (comment != null && comment.length() > 255) {
            throw new ServiceException("Comment length exceeded maximum allowed");
        }
        // Type and extension checks and the threat scan run only for untyped or external documents
        // that carry both a file name and an image. Linked or stored documents without content
        // skip them.
        if ((documentVersion.getDocType() == null || documentVersion.getDocType() == SystemDocumentType.EXTERNAL) && StringUtils.isNotBlank(documentVersion.getFileName()) && documentVersion.getImage() != null) {
            // The extension is lowercased so the check against supported extensions ignores case.
            final String extension = FilenameUtils.getExtension(documentVersion.getFileName().toLowerCase());
            final String documentType = DocumentTypeConverter.getDocumentType(documentVersion.getMimeType(), documentVersion.getFileName());
            if (!this.getSupportedFileExtensions().contains(extension) || DocumentType.EXTERNAL_LINK.documentType().equals(documentType) || DocumentType.EMAIL.documentType().equals(documentType)) {
                throw new DocumentUpdateException("Not an allowed File Type.");
            }
            this.scanDocumentForThreats(documentVersion.getImage(), documentVersion.getFileName());
        }
        // Versions may be added only to base documents. This check runs after the threat scan.
        if (documentVersion.getBaseDocId() != null) {
            throw new DocumentUpdateException("Not allowed to add version to child document");
        }
        final Optional<DocumentDTO> originalDocument = this.getDocument(user, documentVersion.getId());
        // If the original document is not found, the client id stays as supplied.
        originalDocument.ifPresent(documentDTO -> documentVersion.setClientId(documentDTO.getClientId()));
        // Supplied metadata is kept. Storage metadata is built from the image only when none is
        // given.
        if (documentVersion.getMetadata() == null) {
            documentVersion.setMetadata(this.createDocumentStorageMetadata(user, documentVersion.getImage()));
        }
        // The storage type must be set before the version is saved with the current storage
        // strategy.
        this.updateDocumentStorageType(documentVersion);
        this.updateDocumentVersion(documentVersion, comment, this.documentStorageService.getStorageStrategyType(), user);
        return documentVersion;
    }

    public DocumentVersionModel getDocumentVersion(final Long documentId, final Long documentVersionId, final SecurityContext user) {
        if (this.sharedCustomConfigService.isDocumentVersioningFeatureEnabled(user.getCurrentClientId())) {
            return this.getDAO().getDocumentVersionForDownload(documentId, documentVersionId, user.getCurrentClientId());
        }
        throw new ServiceException("Versioning is not enabled for this client.");
    }

    public DocumentsWithDocCountDTO getDocumentsWithDocumentCounts(final List<DocumentDTO> allDocsOnRelatedObject, final Long folderId, final SecurityContext user, final boolean searchAll) {
        final DocumentsWithDocCountDTO model = new DocumentsWithDocCountDTO();
        model.setDocuments(allDocsOnRelatedObject);
        // The total counts every document on the related object, before any folder filter. With 10
        // documents and 3 in the folder, the total is 10 and 3 are listed.
        model.setTotalDocCount(allDocsOnRelatedObject.size());
        // A folder id takes precedence. searchAll matters only when no folder is given, and when
        // false only documents outside any folder are kept.
        if (folderId != null) {
            final List<DocumentDTO> docsInFolder = allDocsOnRelatedObject.stream().filter(doc -> folderId.equals(doc.getFolderId())).collect(Collectors.toList());
            model.setDocuments(docsInFolder);
        }
        else if (!searchAll) {
            final List<DocumentDTO> docsInFolder = allDocsOnRelatedObject.stream().filter(doc -> doc.getFolderId() == null).collect(Collectors.toList());
            model.setDocuments(docsInFolder);
        }
        return model;
    }
}
