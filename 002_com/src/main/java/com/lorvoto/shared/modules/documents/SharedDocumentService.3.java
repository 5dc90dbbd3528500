package com.lorvoto.shared.modules.documents;

import com.aspose.words.CustomDocumentProperties;
import com.aspose.words.Document;
import com.aspose.words.FileFormatInfo;
import com.aspose.words.FileFormatUtil;
import com.lorvoto.shared.enums.DocumentAccessLevel;
import com.lorvoto.shared.exception.ServiceException;
import com.lorvoto.shared.logging.ServiceLog;
import com.lorvoto.shared.modules.common.ActionErrorDTO;
import com.lorvoto.shared.modules.common.BulkResponseDTO;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.documents.dto.DocumentExtractMetadataDTO;
import com.lorvoto.shared.modules.documents.search.DocumentSearchField;
import com.lorvoto.shared.modules.folder.dto.FolderDTO;
import com.lorvoto.shared.modules.matters.SharedMatterService;
import com.lorvoto.shared.modules.matters.dto.DocumentsWithDocCountDTO;
import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.storage.StorageStrategyType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.exception.ExceptionUtils;
import org.slf4j.Logger;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Primary;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Primary
public class SharedDocumentService {

    private static final Logger log;

    /**
     * Aspose load formats for which the CounselLink document id may be embedded into the document.
     */
    private static final List<Integer> SUPPORTED_FILE_FORMATS_FOR_EMBEDDING_CL_ID;

    @Autowired
    private SharedDocumentDAO sharedDocumentDAO;

    @Autowired
    protected SharedMatterService sharedMatterService;

    /**
     * Embed the CounselLink id into the given document (docByteArray) using the Aspose library.
     * <p>
     * The original data is returned unchanged if the document is encrypted, already carries the same id, or if
     * there was any problem reading or editing it.
     */
    byte[] embedDocIdIntoWordDocument(final Long documentId, final int loadingFileFormat, byte[] docByteArray) {
        // The format check comes before the null check, so a null array with an unsupported format
        // still throws.
        if (!SUPPORTED_FILE_FORMATS_FOR_EMBEDDING_CL_ID.contains(loadingFileFormat))
            throw new UnsupportedOperationException("This method should not be called for unsupported document file formats.");

        if (docByteArray == null)
            return docByteArray;

        try {
            // A ByteArrayInputStream can be reset to its start without calling mark, so the same
            // stream serves format detection and then loading.
            InputStream inStream = new ByteArrayInputStream(docByteArray);

            // Get the format info
            FileFormatInfo info = FileFormatUtil.detectFileFormat(inStream);

            // Password protected, Aspose will blow up if we try to do anything with this and throw a InvalidPasswordException
            if (info.isEncrypted())
                return docByteArray;

            // Reset, since we used the stream and we'll use it again when making the doc
            inStream.reset();

            // Load the document in Aspose and get the existing properties
            Document asposeDoc = new Document(inStream);

            // The existing id is compared in its String.valueOf form. A stored value whose text
            // matches documentId returns the untouched bytes. A different value is removed first
            // and then added again as a string.
            inStream.close();

            // Get the custom doc properties for diff checking
            CustomDocumentProperties propsCustom = asposeDoc.getCustomDocumentProperties();

            // Check for the custom property
            if (propsCustom.contains("counselLinkDocumentId")) {
                // Get the existing custom property value from the document
                String existingIdProperty = String.valueOf((Object) propsCustom.get("counselLinkDocumentId").getValue());

                // Not the same as the passed in docId, set the new one and save the doc
                if (!existingIdProperty.equals(documentId.toString())) {
                    // Remove the existing
                    propsCustom.remove("counselLinkDocumentId");

                    // Set the new one
                    return addCustomStringPropertyToDocumentWithAspose(asposeDoc, propsCustom, "counselLinkDocumentId", documentId.toString(), loadingFileFormat);
                }

                    /*
                    Same ID. Return the original document
                     */
                return docByteArray;
            } else {
                // Set the custom property and save to a byte array
                return addCustomStringPropertyToDocumentWithAspose(asposeDoc, propsCustom, "counselLinkDocumentId", documentId.toString(), loadingFileFormat);
            }
        } catch (Exception e) {
            // Every failure, including one while saving, ends here. A caller cannot tell from the
            // result whether the id was embedded.
            log.error("There was an error setting CounselLink metadata properties on the document data.", e);
            return docByteArray;
        }
    }

    /**
     * Sets the given key and value as custom properties on the given Aspose document. Saves this to a ByteArrayOutputStream
     * and returns the byte[] for the new document.
     *
     * @return byte[]
     * @throws Exception When there is an error saving or loading the streams
     */
    byte[] addCustomStringPropertyToDocumentWithAspose(Document asposeDoc, CustomDocumentProperties propsCustom, String key, String value, int loadingFileFormat) throws Exception {
        // Set the property
        propsCustom.add(key, value);

        // Create a byte array stream to hold the new doc and save the doc with the custom property
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        // The save format is derived from the load format, so the output keeps the input's file
        // type.
        asposeDoc.save(outStream, FileFormatUtil.loadFormatToSaveFormat(loadingFileFormat));
        // Closing a ByteArrayOutputStream has no effect, and toByteArray still returns the written
        // bytes.
        outStream.close();
        return outStream.toByteArray();
    }

    private StorageStrategyType getStorageStrategyType(DocumentMetadata document) {

        // A null storage type maps to NA. A name that matches no constant makes valueOf throw
        // IllegalArgumentException.
        return document.getStorageType() != null ? StorageStrategyType.valueOf(document.getStorageType()) : StorageStrategyType.NA;
    }

    /**
     * Gets a list of the supported file types for download/upload
     */
    @ServiceLog
    public List<String> getSupportedFileExtensions() {
        return AppConstants.SUPPORTED_FILE_EXTENSIONS;
    }

    @ServiceLog
    public List<DocumentDTO> getDocumentList(final List<Long> documentIds) {

        List<DocumentDTO> documentDTOArrayList = new ArrayList<>();
        // One DTO per row returned by the DAO. Output order and size follow that result, not
        // documentIds.
        List<DocumentMetadata> documents = sharedDocumentDAO.getDocumentMetadataDocumentsByIds(documentIds);
        for (DocumentMetadata document : documents) {
            DocumentDTO documentDTO = new DocumentDTO();
            // Only properties with matching names on both types are copied.
            BeanUtils.copyProperties(document, documentDTO);

            documentDTOArrayList.add(documentDTO);
        }
        return documentDTOArrayList;
    }

    @ServiceLog
    public List<Long> getDocumentsInFolders(List<Long> folderIds, SecurityContext user) {

        return sharedDocumentDAO.getDocumentsInFolders(folderIds);
    }

    @ServiceLog
    @Transactional
    public List<ActionErrorDTO> deleteDocumentsAndRecentItems(final List<Long> documentIds, final SecurityContext user) {

        // The whole bulk delete runs inside this method's transaction. Only the errors are
        // returned, not the processed ids.
        return deleteDocuments(documentIds, user).getActionErrors();
    }

    @ServiceLog
    public BulkResponseDTO deleteDocuments(final List<Long> documentIds, final SecurityContext user) {

        final BulkResponseDTO bulkResponseDTO = collectWritableDocs(documentIds, "deleteDocuments", user);

        // With no writable document, both async jobs are skipped and only the access errors come
        // back.
        if (CollectionUtils.isNotEmpty(bulkResponseDTO.getProcessedIds())) {

            // Child ids come from the writable parents only. The children themselves never go
            // through collectWritableDocs.
            final List<Long> childDocumentIds = sharedDocumentDAO.findChildDocumentIdsForDocumentIdList(bulkResponseDTO.getProcessedIds());

            // Collect errors from deleting child docs
            final List<ActionErrorDTO> deleteDocumentActionErrors = getmessageBroker().invokeAsyncAction(new BrokeredJob<List<ActionErrorDTO>>() {
                @Override
                public MessageWrapper getMessage() {
                    return null;
                }

                @Override
                public String getTimerName() {
                    return "deleteDocumentsJobForActionErrors";
                }

                @Override
                public GenericActionResult run() {
                    final List<ActionErrorDTO> actionErrors = new ArrayList<>();
                    for (final Long childDocumentId : childDocumentIds) {
                        try {
                            // Each child is deleted on its own, so one failure is recorded and the
                            // loop goes on.
                            deleteDocument(childDocumentId, user);
                        } catch (Exception e) {
                            actionErrors.add(new ActionErrorDTO(childDocumentId, ExceptionUtils.getMessage(e), "deleteDocuments"));
                            log.error("There was an error deleting the child document with id {}.", childDocumentId, e);
                        }
                    }

                    return GenericActionResult.success(actionErrors, true);
                }
            });

            // Based on the success of the async job, add the child documents to the processed ids or report their errors
            if (deleteDocumentActionErrors.isEmpty()) {
                bulkResponseDTO.getProcessedIds().addAll(childDocumentIds);
            } else {
                bulkResponseDTO.getActionErrors().addAll(deleteDocumentActionErrors);
            }

            // This must run after the children are merged in at the line above, because the lookup
            // takes the current processedIds, which then also hold the child ids.
            final List<Long> parentDocuments = sharedDocumentDAO.findParentDocumentIdsForDocumentIdList(bulkResponseDTO.getProcessedIds());

            /*
             * Delete main and child documents from the docFileSystem.
             */
            return getmessageBroker().invokeAsyncAction(new BrokeredJob<BulkResponseDTO>() {
                @Override
                public MessageWrapper getMessage() {
                    return null;
                }

                @Override
                public String getTimerName() {
                    return "deleteDocumentsJobForDocumentFileSystemDeletion";
                }

                @Override
                public GenericActionResult run() {
                    // Each storage delete has its own try, so one failing id does not stop the
                    // rest of the parents or children.
                    for (final Long parentDocumentId : parentDocuments) {
                        try {
                            getStorageProvider().deleteDocument(parentDocumentId);
                        } catch (Exception e) {
                            bulkResponseDTO.getActionErrors().add(new ActionErrorDTO(parentDocumentId, ExceptionUtils.getMessage(e), "deleteDocuments"));
                            log.error("There was an error deleting the parent document with id {} from the document filesystem or moving it to the archive.", parentDocumentId, e);
                        }
                    }

                    for (final Long childDocumentId : childDocumentIds) {
                        try {
                            getStorageProvider().deleteDocument(childDocumentId);
                        } catch (Exception e) {
                            bulkResponseDTO.getActionErrors().add(new ActionErrorDTO(childDocumentId, ExceptionUtils.getMessage(e), "deleteDocuments"));
                            log.error("There was an error deleting the child document with id {} from the document filesystem or moving it to the archive.", childDocumentId, e);
                        }
                    }

                    return GenericActionResult.success(bulkResponseDTO, true);
                }
            });
        }
        return bulkResponseDTO;
    }

    /**
     * Only ids returned by getDocumentRelatedObjectList appear in the response. An id with no
     * related object is neither processed nor reported as an error.
     */
    BulkResponseDTO collectWritableDocs(final List<Long> ids, final String action, SecurityContext user) {
        List<Long> writableDocs = new ArrayList<>();
        final List<ActionErrorDTO> actionErrors = new ArrayList<>();

        List<RelatedToSecurityObject> docs = getDAO().getDocumentRelatedObjectList(ids, user);
        docs.forEach(doc -> {
            if (getDocumentSecurityStrategy(doc).checkDocumentWriteAccess(doc, user)) {
                writableDocs.add(doc.getPhysicalObjectId());
            } else {
                actionErrors.add(new ActionErrorDTO(doc.getPhysicalObjectId(), "You do not have write access to the document.", action));
            }
        });

        BulkResponseDTO response = new BulkResponseDTO();
        response.setActionErrors(actionErrors);
        response.setProcessedIds(writableDocs);
        return response;
    }

    @ServiceLog
    public void deleteDocument(final Long documentId, final SecurityContext user) {

        final DocumentDTO document = getDAO().getDocument(documentId, user);

        // The search index entry is marked deleted first, whatever branch follows.
        getes().setDocumentIndexedItemDeleted(documentId, document.getTitle());

        // Only purge the document from DocFileSystem if the document was not indexed.
        if (!document.getIndexed()) {
            getDAO().updateDocumentMetadataDocument(documentId, "deletedInd", true);

            deleteDocumentsFromSolr(List.of(documentId), user);

        } else if (!DocumentStatus.DELETED.equals(DocumentStatus.getByValue(document.getStatus()))) {

            final String action = "indexToSolr";

            // Is this a version?
            if (null != document.getParentDocumentId()) {

                // This is a new version. Determine if this was the previous version which was getting replaced:
                final DocumentDTO parentDocument = getDAO().getDocument(document.getParentDocumentId(), user);

                // Reindex the parent and leave the document as invisible.
                if (null != parentDocument) {
                    //reset parent to no longer have children
                    getDAO().updateDocumentMetadataDocument(document.getParentDocumentId(), "hasChildrenInd", false);
                    //put it back into the storage provider
                    getStorageProvider().moveFile(parentDocument.getId(), AppConstants.FOLDER_FOR_UPLOADED_FILES, AppConstants.FOLDER_FOR_INDEXED_DOCUMENTS);
                    getes().setDocumentIndexedItemDeleted(document.getParentDocumentId(), parentDocument.getTitle());
                    sharedDocumentDAO.setBeingProcessed(document.getId(), document.getRelatedObjectId(), true);
                    getMq().sendDocumentActionMessage(document.getId(), document.getIsIntake(), document.getBoolInd6(), action);
                }
            }

            // Must set the document delete status on the related object and set the document delete time, as well as set the
            // beingProcessedInd so that the document won't get re-indexed or re-processed by any
            // workflow tasks/processes/messages
            setDocumentDeleteStatus(document);
        }

        // These three steps run on every path, including for documents that were already deleted.
        saveRecentItemRecord(document, user);

        insertRemoveDocumentMatterEvent(user, document);

        getHistoryDAO().insertHistoryRecordDocument(user, document.getId(), DocumentEventType.DOCUMENT_DELETED, document.getTitle());
    }

    @ServiceLog
    public void deleteDocumentsFromSolr(List<Long> documentItems, SecurityContext user) {

        for (Long documentId : documentItems) {
            // The title is not loaded here, so a fixed placeholder is passed.
            getes().setDocumentIndexedItemDeleted(documentId, "No Title");

            // In the local environment no MQ delete message is sent, but the index entry is still
            // marked deleted.
            if (!AppConstants.ENVIRONMENT_LOCAL)
                getMq().sendMessage(documentId, CLMQMessageType.SOLR_INDEX_ITEM_DELETE);
        }
    }

    private void insertRemoveDocumentMatterEvent(SecurityContext user, DocumentDTO document) {
        // durable matter level record stored
        final Long matterId = document.getMatterId();
        // Documents without a matter record no matter event.
        if (matterId != null) {
            if (isIntake(document.getRelatedObjectId())) {
                sharedMatterService.removeDocumentIntakeEvent(user, matterId, document);
            } else {
                sharedMatterService.removeDocumentMatterEvent(user, matterId, document);
            }
        }
    }

    @ServiceLog
    public boolean isIntake(final Long documentRelatedObjectId) {

        final RelatedObject relatedObject = getDAO().findRelatedObjectById(documentRelatedObjectId);

        // A missing related object or a null intake flag both count as not intake.
        return relatedObject != null && relatedObject.getIntakeInd() != null && relatedObject.getIntakeInd();
    }

    private List<Long> getChildDocumentIds(final Long parentDocumentId) {

        return sharedDocumentDAO.getChildDocumentIds(parentDocumentId);
    }

    /**
     * Moves documents to a particular folder while simultaneously creating a history record for all documents moved.
     */
    @ServiceLog
    public void moveDocumentsToFolderAndUpdateHistory(final Set<Long> documents, final FolderDTO folder, final SecurityContext user, final DataClass dataClass) {
        for (final Long documentId : documents) {
            moveDocument(folder, user, getDAO().getDocument(documentId, user), false, true);
        }

        // The pinned folder name is updated once, after all documents have moved.
        sharedFolderService.updatePinnedFolderName(folder.getName(), dataClass, user);

        updateMatterEventHistoryForDocumentUpdate(documents, folder.getName(), user);
        getes().setFolderForDocument(documents, folder);
    }

    /**
     * create a history log entry for moving document to specific folder
     */
    private void updateMatterEventHistoryForDocumentUpdate(final Set<Long> documents, final String folderName, final SecurityContext user) {

        for (Long documentId : documents) {
            // Each document is read again after the move. Ids that getDocument does not find get
            // no matter event.
            final Optional<DocumentDTO> document = getDocument(user, documentId);
            if (document.isPresent()) {
                final String comment;
                // Private documents keep their name out of the event comment.
                if (document.get().getAccessLevel().equals(DocumentAccessLevel.PRIVATE.getAccessLevel())) {
                    comment = "A private document was moved to folder %s.".formatted(folderName);
                } else {
                    comment = "Document %s was moved to folder %s.".formatted(document.get().getName(), folderName);
                }
                // durable matter level record stored
                sharedMatterService.updateMatterEvent(user, document.get().getMatterId(), EventType.DOCUMENT_UPDATE, "NONE", comment);
            }
        }
    }

    @ServiceLog
    public void updateDocumentHistory(final Long matterDocumentId,
                                      final EventType eventType,
                                      final DocumentStatus documentStatus,
                                      final String comment,
                                      final Long matterId,
                                      final SecurityContext user) {

        // find/update document history entity
        final DocumentHistory documentHistory = findOrCreateDocumentHistoryEntity(matterId, matterDocumentId, eventType, comment, documentStatus, user);

        // Order matters: the history is saved, then its event type is created from it, and then
        // the event links the history and the type.
        getHistoryDAO().saveDocumentHistory(documentHistory);

        // add document history event type and child event
        DocumentHistoryEventType historyEventType = createHistoryEventTypeEntity(user, eventType, documentHistory);
        createDocumentHistoryEventEntity(documentHistory, historyEventType);

    }

    /**
     * Validate a user's subscription level to see if they can add documents.
     */
    @ServiceLog
    public boolean canAddDocuments(SecurityContext user) {

        String subscriptionLevel = user.getMainSubscriptionLevel();

        // SaaS subscription levels skip the feature check entirely.
        if (AccessHelper.SubscriptionLevel.isSaaS(subscriptionLevel))
            return true;

        // Other levels need write access to the DOCUMENTS feature for the user's firm.
        if (!SharedSecurityService.validateUserTokenSubscriptionFeature(user.getFirmId(), SubscriptionFeature.DOCUMENTS, SubscriptionAccessLevel.WRITE.getAccessLevel()))
            return false;
        else
            return true;
    }

    @ServiceLog
    public List<DocumentExtractMetadataDTO> getDocumentExtractMetadata(final Long clientId,
                                                                       final Long matterDivisionId,
                                                                       final Long firmOfficeId,
                                                                       final List<Long> relatedObjectIds,
                                                                       final Short documentCreatedDateYear) {

        return getDAO().getDocumentExtractMetadata(clientId, matterDivisionId, firmOfficeId, relatedObjectIds, documentCreatedDateYear);
    }

    /**
     * Calls that go through getDAO() follow an override of this method. Calls that use
     * sharedDocumentDAO directly do not.
     */
    protected SharedDocumentDAO getDAO() {

        return sharedDocumentDAO;
    }

    @ServiceLog
    public DocumentsWithDocCountDTO filterDocsBySearch(final String searchString,
                                                       final Long folderId,
                                                       final DocumentsWithDocCountDTO documents,
                                                       final SecurityContext userSecurityContext,
                                                       final DataClass dataClass) {

        // Arguments are evaluated left to right, so a null dataClass throws only after
        // getChangesSinceTimeStamp has run, and before any search.
        return getDocumentsWithDocCountDTO(getChangesSinceTimeStamp(documents.getLastChangedDate()), getRelatedObjectFilterType(dataClass), searchString, folderId, documents.getDocuments(), userSecurityContext);
    }

    private DocumentSearchField getRelatedObjectFilterType(DataClass dataClass) {
        // Any non-null dataClass maps to RELATED_OBJECT_ID; its value is not inspected.
        if (null != dataClass) {
            return DocumentSearchField.RELATED_OBJECT_ID;
        } else {
            throw new ServiceException("Cannot search for documents, no related object type specified.");
        }
    }

    @ServiceLog
    public void handleDuplicates(final DocumentDTO doc, boolean allowDuplicates) {
        try {
            // A duplicate means the same folder, title and file extension.
            DocumentDTO document = getDAO().getDocumentByFolderIdWithName(doc.getFolderId(), doc.getTitle(), doc.getFileExtension());

            if (null == document) {
                return;
            }

            // Appending the unique id does not end the method; the duplicate marking or renaming
            // below still runs.
            if (allowDuplicates) {
                sharedDocumentDAO.appendUniqueIdToDocumentName(doc);
            }

            final RelatedObject relatedObject = getDAO().findRelatedObjectById(document.getRelatedObjectId());

            // If the user may attach to the existing document, the new one is only marked as its
            // duplicate. Otherwise the new title is built from the existing document, for example
            // id 42, counter 7 and title "a.pdf" give "42_Private_Doc_Grrr_7a.pdf". Either way the
            // counter is shared and moves on by one.
            if (getDocumentSecurityStrategy(relatedObject).checkAttachAccess(relatedObject, doc.getUser())) {
                doc.setDuplicate(document.getId());
            } else {
                // Rename the document so that a duplicate name the user cannot access does not clash
                doc.setTitle(document.getId() + "_Private_Doc_Grrr_" + FileHelper.fileCounter++ + document.getTitle());
                getDAO().handleDuplicatesUpdatePrivateDocument(document);
            }
        } catch (Exception e) {
            // Errors are not rethrown. The title gets a counter suffix instead, for example
            // "Report" with counter 3 becomes "Report Grrr3".
            log.error("handleDuplicates error", e);
            doc.setTitle(doc.getTitle() + " Grrr" + FileHelper.fileCounter++);
        }
    }

}
