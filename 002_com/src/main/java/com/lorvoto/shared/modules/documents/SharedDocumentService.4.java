package com.lorvoto.shared.modules.documents;
import com.google.common.collect.ImmutableList;
import com.lorvoto.shared.enums.AnchorType;
import com.lorvoto.shared.modules.common.ActionErrorDTO;
import com.lorvoto.shared.modules.common.BulkResponseDTO;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.documents.dto.DocumentFileInfo;
import com.lorvoto.shared.modules.documents.dto.DocumentVersionModel;
import com.lorvoto.shared.modules.documents.enums.DocumentType;
import com.lorvoto.shared.modules.documents.search.DocumentSearchField;
import com.lorvoto.shared.search.SearchQueueService;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.search.enums.SearchIndex;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityObject;
import com.lorvoto.shared.security.SecurityType;
import com.lorvoto.shared.security.SharedSecurityService;
import com.lorvoto.shared.storage.StorageData;
import com.lorvoto.shared.storage.StorageStrategyType;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;
import org.jooq.Condition;
import org.jooq.impl.DSL;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Primary;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Primary
public class SharedDocumentService {

    @Autowired
    private SharedDocumentDAO sharedDocumentDAO;

    @Autowired
    private DocumentStorageService documentStorageService;

    @Autowired
    private SearchQueueService searchQueueService;

    @Autowired
    private SharedSecurityService sharedSecurityService;

    @Autowired
    protected SharedEntityService sharedEntityService;

    public List<String> getPossibleDuplicateDocumentNames(final String fileNamePrefix, final DocumentDTO document) {
        // A null document applies no document-type filter to the query.
        final Condition filterByDocType = document == null ? DSL.trueCondition()
                : SharedDocumentDAO.DOCS.DOCUMENT_TYPE.eq(document.getDocumentType());

        final List<String> jOOQFiles = sharedDocumentDAO.getPossibleDuplicateDocumentsInEntity(fileNamePrefix,
                filterByDocType, document);

        // Keeps only files whose base name matches the document name, then builds each candidate
        // name. distinct() collapses files that produce the same name, for example two extensions
        // with the same copy number.
        return jOOQFiles.stream().map(this::getFileInfo)
                .filter(f -> setDocumentNameWithCopyNumber(document, f)).map(this::buildDocumentName)
                .distinct().collect(Collectors.toList());
    }

    /**
     * Returns true when the file's base name equals the document name. Both the extension test and
     * the suffix search are case-sensitive, so a "Mail.MSG" name keeps its suffix.
     */
    private boolean setDocumentNameWithCopyNumber(final DocumentDTO document, final DocumentFileInfo f) {
        // For .msg files the document name may carry the ".msg" suffix; compare without it.
        final boolean isMessage = f.getExtension().equals("msg");
        String docName = document.getName();

        if (isMessage) {
            // Cuts at the first ".msg" found, so "a.msg.b.msg" compares as "a".
            final int indexOfMsgExtension = docName.indexOf(".msg");

            if (indexOfMsgExtension != -1) {
                docName = docName.substring(0, indexOfMsgExtension);
            }
        }
        return f.getBaseName().equals(docName);
    }

    public DocumentFileInfo getFileInfo(final String fileName) {
        return DocumentUploadUtil.buildFileInfo(fileName);
    }

    private String buildFileName(final DocumentFileInfo documentFileInfo) {
        return documentFileInfo.getBaseName() + " (" + documentFileInfo.getCopyNumber() + ")."
                + documentFileInfo.getExtension();
    }

    /**
     * Base "Report" with copy 2 gives "Report (2).msg" for a msg file and "Report (2)" for any
     * other extension.
     */
    private String buildDocumentName(final DocumentFileInfo documentFileInfo) {
        String documentName = documentFileInfo.getBaseName() + " (" + documentFileInfo.getCopyNumber() + ")";
        if (documentFileInfo.getExtension().equals("msg")) {
            documentName += ".msg";
        }
        return documentName;
    }

    private List<SearchField> getQueryFieldsForFilterDocsBySearch() {
        return ImmutableList.of(DocumentSearchField.NAME, DocumentSearchField.DESCRIPTION, DocumentSearchField.CATEGORY,
                DocumentSearchField.CATEGORY_DESCRIPTION, DocumentSearchField.OWNER, DocumentSearchField.KEYWORDS,
                DocumentSearchField.FILE_NAME, DocumentSearchField.IMAGE_TEXT);
    }

    @Transactional
    public List<ActionErrorDTO> checkOutDocuments(final List<Long> documentIds, final SecurityContext user) {
        final String action = "Check out Document";

        // Only ids that pass the write check are loaded. The returned errors list write-check
        // failures first, then lock failures.
        final BulkResponseDTO writableDocuments = collectWritableDocs(documentIds, action, user);

        final List<Long> writableDocumentIds = writableDocuments.getProcessedIds();

        final List<DocumentDTO> documentsToLock = getDocumentList(writableDocumentIds);

        final List<ActionErrorDTO> confirmedLockErrors = validateAndCheckOutDocuments(documentsToLock, user,
                action);

        final List<ActionErrorDTO> compositeErrors = new ArrayList<>();
        compositeErrors.addAll(writableDocuments.getActionErrors());
        compositeErrors.addAll(confirmedLockErrors);

        return compositeErrors;
    }

    private List<ActionErrorDTO> validateAndCheckOutDocuments(final List<DocumentDTO> documentsToLock,
            final SecurityContext securityContext, final String action) {
        final List<ActionErrorDTO> lockErrors = new ArrayList<>();
        final List<Long> lockable = new ArrayList<>();

        for (final DocumentDTO documentToLock : documentsToLock) {
            final Optional<ActionErrorDTO> validateDocumentForLock = validateDocumentForCheckOut(documentToLock,
                    securityContext, action);

            if (validateDocumentForLock.isPresent()) {
                lockErrors.add(validateDocumentForLock.get());
            } else {
                lockable.add(documentToLock.getId());
            }
        }

        // Documents that passed are locked even when others in the same batch failed; the DAO is
        // skipped when none passed.
        if (!lockable.isEmpty()) {
            sharedDocumentDAO.checkOutDocuments(lockable, securityContext);
        }

        return lockErrors;
    }

    protected Optional<ActionErrorDTO> validateDocumentForCheckOut(final DocumentDTO documentToLock,
            final SecurityContext securityContext, final String action) {
        Optional<ActionErrorDTO> actionErrorDTO = Optional.empty();

        // Rejections are tried in order (external link, email, child document) and the first match
        // wins. Users who are not law-firm users face no further check here.
        if (documentToLock.getLockedById() == null) {
            if (DocumentType.EXTERNAL_LINK.documentType().equals(documentToLock.getDocumentType())) {
                actionErrorDTO = Optional.of(new ActionErrorDTO(documentToLock.getId(),
                        "You cannot check out External Link type Documents.", action));
            } else if (DocumentType.EMAIL.documentType().equals(documentToLock.getDocumentType())) {
                actionErrorDTO = Optional.of(
                        new ActionErrorDTO(documentToLock.getId(), "You cannot check out Email Documents.", action));
            } else if (documentToLock.getBaseDocId() != null) {
                actionErrorDTO = Optional.of(new ActionErrorDTO(documentToLock.getId(),
                        "You cannot check out Child Documents. (e.g. email attachments)", action));
            } else {
                if (securityContext.isLawfirmUser()) {
                    actionErrorDTO = filterLockableDocumentLawFirmUser(documentToLock, securityContext, action);
                }
            }
        } else {
            // A document that is already locked is always rejected, even when the caller holds the
            // lock, so a repeat check-out reports an error instead of succeeding.
            final boolean lockedByActiveUser = Long.valueOf(securityContext.getEntityId())
                    .equals(documentToLock.getLockedById());

            if (lockedByActiveUser) {
                actionErrorDTO = Optional.of(
                        new ActionErrorDTO(documentToLock.getId(), "Document checked out by you.", action));
            } else {
                actionErrorDTO = Optional.of(new ActionErrorDTO(documentToLock.getId(),
                        "Document checked out by " + documentToLock.getLockedByName(), action));
            }
        }

        return actionErrorDTO;
    }

    private Optional<ActionErrorDTO> filterLockableDocumentLawFirmUser(final DocumentDTO documentToLock,
            final SecurityContext securityContext, final String action) {
        Optional<ActionErrorDTO> actionErrorDTO = Optional.empty();

        // Client-owned documents are refused outright. Otherwise the owner's entity must share the
        // caller's anchor, which costs one entity lookup per document.
        if (documentToLock.getOwnerAnchorType().equals(AnchorType.CLIENT)) {
            actionErrorDTO = Optional
                    .of(new ActionErrorDTO(documentToLock.getId(), "You cannot check out Client documents.", action));
        } else {
            if (sharedEntityService.getEntity(documentToLock.getOwnerId().longValue())
                    .getAnchorId() != securityContext.getAnchorId()) {
                actionErrorDTO = Optional.of(new ActionErrorDTO(documentToLock.getId(),
                        "You cannot check out documents uploaded by a user from another law firm.", action));
            }
        }
        return actionErrorDTO;
    }

    @Transactional
    public List<ActionErrorDTO> checkInDocuments(final List<Long> documentIds,
            final SecurityContext user) {

        final List<ActionErrorDTO> actionErrorDTOS = validateDocumentsForCheckIn(documentIds, user);

        return actionErrorDTOS;
    }

    /**
     * Routing is decided by user kind (law firm or client) and by the matching document-admin
     * role, with one path for each of the four combinations.
     */
    private List<ActionErrorDTO> validateDocumentsForCheckIn(final List<Long> documentIds,
            final SecurityContext securityContext) {

        if (securityContext.isLawfirmUser()) {
            if (sharedSecurityService.isLawfirmDocumentAdmin(securityContext.getEntityId())) {
                return validateDocCheckInForLawFirmDocAdmin(documentIds, securityContext);
            } else {
                return validateDocCheckInForLawFirmUser(documentIds, securityContext);
            }
        } else {
            if (sharedSecurityService.isClientDocumentAdmin(securityContext.getEntityId())) {
                return validateDocCheckInForClientDocAdmin(documentIds, securityContext);
            } else {
                return validateDocCheckInForClient(documentIds, securityContext);
            }
        }
    }

    private List<ActionErrorDTO> validateDocCheckInForLawFirmDocAdmin(final List<Long> documentIds,
            final SecurityContext securityContext) {
        final List<ActionErrorDTO> actionErrorDTOS = new ArrayList<>();

        // Each collector appends its errors to the shared list and passes on only the documents
        // that passed, so a document gets at most one error from these stages. A law-firm document
        // admin needs no write check and may check in a document held by anyone, provided a law
        // firm owns it and the owner's firm is the admin's.
        final List<DocumentDTO> documents = collectCheckedOutDocs(documentIds, actionErrorDTOS, securityContext);

        final List<DocumentDTO> documentsLawFirmUserCheckedout = collectDocsCheckedOutByLawFirmUser(documents,
                actionErrorDTOS);

        final List<DocumentDTO> docOwnerFirmMatchesUserFirm = collectDocsThatHaveOwnersThatShareYourFirm(
                documentsLawFirmUserCheckedout, actionErrorDTOS, securityContext);

        // Check-in is all or nothing: a single error from any stage returns before the DAO call,
        // so no document in the batch is checked in. Check-out, by contrast, locks every document
        // that passed.
        if (!actionErrorDTOS.isEmpty()) {
            return actionErrorDTOS;
        }

        final List<Long> documentIdList = docOwnerFirmMatchesUserFirm.stream().map(DocumentDTO::getId)
                .collect(Collectors.toList());

        sharedDocumentDAO.checkInDocuments(documentIdList, securityContext);
        return actionErrorDTOS;

    }

    /**
     * A law-firm user needs write access, a check-out held by themselves and a document owned by a
     * law firm.
     */
    private List<ActionErrorDTO> validateDocCheckInForLawFirmUser(final List<Long> documentIds,
            final SecurityContext securityContext) {
        final List<ActionErrorDTO> actionErrorDTOS = new ArrayList<>();
        final BulkResponseDTO bulkResponseDTO = collectWritableDocs(documentIds, "Check in Document", securityContext);
        final List<Long> writableDocumentIds = bulkResponseDTO.getProcessedIds();

        final List<DocumentDTO> documents = collectCheckedOutDocs(writableDocumentIds, actionErrorDTOS,
                securityContext);
        final List<DocumentDTO> documentsLawFirmUserCheckedout = collectDocsCheckedOutByLawFirmUser(documents,
                actionErrorDTOS);
        final List<DocumentDTO> checkedoutByYouDocs = collectCheckedOutByYouDocs(documentsLawFirmUserCheckedout,
                actionErrorDTOS, securityContext);

        // Write-check errors go after the stage errors, so they come last in the returned list.
        actionErrorDTOS.addAll(bulkResponseDTO.getActionErrors());

        if (!actionErrorDTOS.isEmpty()) {
            return actionErrorDTOS;
        }

        final List<Long> documentIdList = checkedoutByYouDocs.stream().map(DocumentDTO::getId)
                .collect(Collectors.toList());

        sharedDocumentDAO.checkInDocuments(documentIdList, securityContext);
        return actionErrorDTOS;
    }

    /**
     * A client document admin may check in any checked-out document without a write check or
     * lock-owner check.
     */
    private List<ActionErrorDTO> validateDocCheckInForClientDocAdmin(final List<Long> documentIds,
            final SecurityContext securityContext) {
        final List<ActionErrorDTO> actionErrorDTOS = new ArrayList<>();

        final List<DocumentDTO> documents = collectCheckedOutDocs(documentIds, actionErrorDTOS, securityContext);

        if (!actionErrorDTOS.isEmpty()) {
            return actionErrorDTOS;
        }

        final List<Long> documentIdList = documents.stream().map(DocumentDTO::getId).collect(Collectors.toList());

        sharedDocumentDAO.checkInDocuments(documentIdList, securityContext);
        return actionErrorDTOS;
    }

    /**
     * A client user needs write access and a check-out held by themselves.
     */
    private List<ActionErrorDTO> validateDocCheckInForClient(final List<Long> documentIds,
            final SecurityContext securityContext) {
        final List<ActionErrorDTO> actionErrorDTOS = new ArrayList<>();

        final BulkResponseDTO bulkResponseDTO = collectWritableDocs(documentIds, "Check in Document", securityContext);
        final List<Long> writableDocumentIds = bulkResponseDTO.getProcessedIds();
        final List<DocumentDTO> documents = collectCheckedOutDocs(writableDocumentIds, actionErrorDTOS,
                securityContext);
        final List<DocumentDTO> checkedOutByYouDocs = collectCheckedOutByYouDocs(documents, actionErrorDTOS,
                securityContext);

        actionErrorDTOS.addAll(bulkResponseDTO.getActionErrors());

        if (!actionErrorDTOS.isEmpty()) {
            return actionErrorDTOS;
        }

        final List<Long> documentIdList = checkedOutByYouDocs.stream().map(DocumentDTO::getId)
                .collect(Collectors.toList());

        sharedDocumentDAO.checkInDocuments(documentIdList, securityContext);

        return actionErrorDTOS;
    }

    /**
     * Keeps every locked document, whoever holds the lock. The error's action label is always
     * "Check in Document".
     */
    List<DocumentDTO> collectCheckedOutDocs(final List<Long> documentIds,
            final List<ActionErrorDTO> actionErrorDTOS, final SecurityContext securityContext) {
        final List<DocumentDTO> documents = getDocumentList(documentIds);
        final List<DocumentDTO> documentsCheckedOutByYou = new ArrayList<>();
        for (final DocumentDTO documentDTO : documents) {
            final Long lockedById = documentDTO.getLockedById();
            if (lockedById == null) {
                actionErrorDTOS.add(
                        new ActionErrorDTO(documentDTO.getId(), "Document is not checked out.", "Check in Document"));
            } else {
                documentsCheckedOutByYou.add(documentDTO);
            }
        }
        return documentsCheckedOutByYou;
    }

    /**
     * Only documents locked by the calling entity pass. Unlocked and foreign-locked documents each
     * get their own message.
     */
    List<DocumentDTO> collectCheckedOutByYouDocs(final List<DocumentDTO> documents,
            final List<ActionErrorDTO> actionErrorDTOS, final SecurityContext securityContext) {
        final List<DocumentDTO> checkedOutByYouDocs = new ArrayList<>();
        for (final DocumentDTO documentDTO : documents) {
            final Long lockedById = documentDTO.getLockedById();
            if (lockedById != null && !lockedById.equals(securityContext.getEntityId())) {
                actionErrorDTOS.add(new ActionErrorDTO(documentDTO.getId(),
                        "Document not checked out to you. Checked out by " + documentDTO.getLockedByName() + ".",
                        "Check in Document"));
            } else if (lockedById == null) {
                actionErrorDTOS.add(new ActionErrorDTO(documentDTO.getId(), "Document is not checked out.",
                        "Check in Document"));
            } else {
                checkedOutByYouDocs.add(documentDTO);
            }
        }
        return checkedOutByYouDocs;
    }

    List<DocumentDTO> collectDocsCheckedOutByLawFirmUser(final List<DocumentDTO> documents,
            final List<ActionErrorDTO> actionErrorDTOS) {
        final List<DocumentDTO> checkedOutByLawFirmUser = new ArrayList<>();
        for (final DocumentDTO documentDTO : documents) {
            final AnchorType anchorType = documentDTO.getOwnerAnchorType();
            if (AnchorType.CLIENT == anchorType) {
                actionErrorDTOS.add(new ActionErrorDTO(documentDTO.getId(),
                        "You cannot check in this document. It is not owned by a law firm.", "Check in Document"));
            } else {
                checkedOutByLawFirmUser.add(documentDTO);
            }
        }
        return checkedOutByLawFirmUser;
    }

    List<DocumentDTO> collectDocsThatHaveOwnersThatShareYourFirm(final List<DocumentDTO> documents,
            final List<ActionErrorDTO> actionErrorDTOS, final SecurityContext securityContext) {
        final List<DocumentDTO> docOwnerFirmMatchesUserFirm = new ArrayList<>();
        for (final DocumentDTO documentDTO : documents) {
            if (sharedEntityService.getEntity(documentDTO.getOwnerId().longValue())
                    .getAnchorId() != securityContext.getAnchorId()) {
                actionErrorDTOS.add(new ActionErrorDTO(documentDTO.getId(),
                        "You cannot check in documents that have an owner from another law firm.",
                        "Check in Document"));
            } else {
                docOwnerFirmMatchesUserFirm.add(documentDTO);
            }
        }
        return docOwnerFirmMatchesUserFirm;
    }

    /**
     * The write check runs on the passed DTO. The same object is returned to the caller.
     */
    @Transactional
    @SecurityCheck(type = SecurityType.DOCUMENT_WRITE)
    public DocumentDTO addDocumentVersion(@SecurityObject final DocumentDTO documentVersion,
            final SecurityContext user, final String comment) {
        updateDocumentVersion(documentVersion, comment, DocumentStorageService.getStrategyType(documentVersion),
                user);
        return documentVersion;
    }

    private void updateDocumentVersion(final DocumentDTO documentVersion, final String comment,
            final StorageStrategyType storageStrategyType, final SecurityContext securityContext) {
        final Long newDocumentVersionId = documentVersion.getId();
        final Optional<DocumentVersionModel> latestVersionOptional = getDocumentVersions(newDocumentVersionId,
                securityContext).stream()
                        .max(Comparator.comparingInt(DocumentVersionModel::getVersionNumber));
        // With no existing versions for this id, the method does nothing at all.
        if (latestVersionOptional.isPresent()) {
            final DocumentVersionModel latestDocumentVersion = latestVersionOptional.get();
            final DocumentMetadata documentMetadata = getDocumentStorageMetadata(documentVersion.getId());
            // Only while the latest version is number 1 is the storage-side id of that first
            // version fetched and saved on its row; later additions skip this step.
            if (latestDocumentVersion.getVersionNumber() == 1) {
                final String firstExternalVersionId = documentStorageService.getFirstVersionId(
                        securityContext.getCurrentClientId().toString(), documentVersion.getGuid(),
                        storageStrategyType, documentMetadata.getFileLocation());
                // Falls back to the document's own client id when the version row has none.
                final Long clientId = latestDocumentVersion.getClientId() != null
                        ? latestDocumentVersion.getClientId()
                        : getDAO().getDocumentClientId(documentVersion.getId());
                getDAO().setExternalVersionId(latestDocumentVersion.getDocumentVersionId(),
                        firstExternalVersionId, clientId);
            }

            // Without an image nothing is stored, the version row is not updated and no search
            // update is queued, although the version-1 step above has already run.
            if (documentVersion.getImage() != null) {
                final StorageData storageData = documentStorageService.storeDocument(documentVersion,
                        storageStrategyType, securityContext, documentMetadata.getFileLocation());
                updateDocumentImageLocation(documentVersion.getId(), storageStrategyType, storageData);
                getDAO().updateDocumentVersion(null, documentVersion, comment, storageData, securityContext);

                // Queued after the DAO update, inside the same transaction.
                searchQueueService.queueSearchUpdate(SearchIndex.DOCUMENT, documentVersion.getId());
            }
        }
    }


}
