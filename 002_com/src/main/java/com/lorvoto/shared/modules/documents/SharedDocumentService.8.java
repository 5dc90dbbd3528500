package com.lorvoto.shared.modules.documents;
import com.lorvoto.shared.modules.common.BulkResponseDTO;
import com.lorvoto.shared.modules.common.BulkResponseError;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.common.document.strategy.DocumentSecurityStrategy;
import com.lorvoto.shared.modules.common.document.strategy.DocumentSecurityStrategyFactory;
import com.lorvoto.shared.modules.documents.dto.DocumentSharedUserModel;
import com.lorvoto.shared.modules.recentitems.RecentItemService;
import com.lorvoto.shared.modules.recentitems.RecentItemType;
import com.lorvoto.shared.modules.usernotification.NotificationService;
import com.lorvoto.shared.search.SearchQueueService;
import com.lorvoto.shared.search.dto.SearchQueryDTO;
import com.lorvoto.shared.search.dto.SearchResultsDTO;
import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SharedSecurityAccessService;
import com.lorvoto.shared.security.SharedSecurityService;
import com.lorvoto.shared.storage.StorageStrategyType;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Primary;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Primary
public class SharedDocumentService {

    private static final Logger log;

    // File formats into which the document ID is embedded
    private static final List<Integer> SUPPORTED_FILE_FORMATS_FOR_EMBEDDING_CL_ID;

    @Autowired
    private SharedDocumentDAO sharedDocumentDAO;

    @Autowired
    private DocumentStorageService documentStorageService;

    @Autowired
    private SearchQueueService searchQueueService;

    @Autowired
    private SharedSecurityAccessService sharedSecurityAccessService;

    @Autowired
    private RecentItemService recentItemService;

    @Autowired
    protected SharedCustomConfigService sharedCustomConfigService;

    @Autowired private SharedSecurityService sharedSecurityService;

    @Autowired private DocumentSecurityStrategyFactory documentStrategyFactory;

    @Autowired private NotificationService notificationService;

    public void populateDocumentStorage(DocumentDTO document) {
        Long documentId = document.getId();
        DocumentMetadata metadata = getDocumentStorageMetadata(documentId);
        document.setMetadata(metadata);

        // Metadata is loaded first because its storage type decides whether any bytes are fetched.
        // Non-doc-image storage types leave the image unset.
        if (!getStorageStrategyType(metadata).isNonDocImageType()) {
            byte[] image = getDocumentContents(documentId);
            document.setImage(image);
        }
    }

    public DocumentMetadata createDocumentStorageMetadata(SecurityContext user, byte[] image) {
        DocumentMetadata metadata = new DocumentMetadata();

        // documents without content are kept in external storage
        if (image != null) {
            // Any non-null image uses the configured storage type, including an empty array. Only
            // null falls back to external.
            metadata.setStorageType(documentStorageService.getStorageStrategyType().name());
        } else {
            metadata.setStorageType(StorageStrategyType.EXTERNAL.name());
        }
        return metadata;
    }

    public String getDocumentDescription(SecurityContext securityContext, Long documentId) {
        // The empty default applies only when no document is found. A found document with a null
        // description returns null.
        String description = "";
        final Optional<DocumentDTO> optionalDocument = getDocument(securityContext, documentId);

        if (optionalDocument.isPresent()) {
            final DocumentDTO documentDTO = optionalDocument.get();
            description = documentDTO.getDescription();
        }
        return description;
    }

    /**
     * Searches for the users the document is shared with.
     */
    public List<String> getDocumentSharedUsersFromSearch(DocumentDTO documentDTO, SecurityContext securityContext) {
        RelatedToSecurityObject relatedTo = documentDTO.getRelatedToSecurityObject();
        Long id = documentDTO.getId();
        // The document must carry a related-to security object, or this throws a
        // NullPointerException.
        Long relatedToId = relatedTo.getRelatedToId();
        DataClass relatedToDataClass = relatedTo.getRelatedTo();
        List<String> selectedUserIds = getDocumentSharedUsers(id, securityContext, relatedToId, relatedToDataClass)
                .stream()
                .map(DocumentSharedUserModel::getUserId)
                .map(Object::toString)
                .collect(Collectors.toList());

        if (CollectionUtils.isNotEmpty(selectedUserIds)) {
            SearchQueryDTO search = new SearchQueryDTO("*", 0, 1000);

            // The strategy is chosen by the related-to data class, so the search rules depend on
            // what the document is attached to.
            final DocumentSecurityStrategy securityStrategy = documentStrategyFactory.getDocumentSecurityStrategy(documentDTO.getRelatedToSecurityObject().getRelatedTo());

            if (securityStrategy != null) {
                final SearchResultsDTO results = securityStrategy.searchForSharedUsers(search,
                        securityContext,
                        relatedTo,
                        selectedUserIds);
                return results.getData();
            }
        }
        // Returns null, not an empty list, when the document is shared with no one or no security
        // strategy exists for its related-to class. Callers must check for null.
        return null;
    }

    public String getRelatedToFieldText(DocumentDTO documentDTO) {
        final RelatedToSecurityObject relatedToSO = new RelatedToSecurityObject(documentDTO.getRelatedObjectId(), documentDTO.getRelatedObjectType());
        final DocumentSecurityStrategy securityStrategy = getDocumentSecurityStrategy(relatedToSO);
        // The strategy is used without a null check, so the related object type must have one.
        final String relatedToFieldTextValue = securityStrategy.getRequiredValueForRelatedToField(documentDTO);

        if (documentDTO.getRelatedType() != null) {
            // The prefix is joined to the value with a single space. For example, prefix "Matter"
            // and value "42" give "Matter 42".
            return "%s %s".formatted(documentDTO.getRelatedType().getRelatedToFieldPrefix(),
                    relatedToFieldTextValue);
        } else {
            return relatedToFieldTextValue;
        }
    }

    public String getDocumentTypeString(DocumentDTO documentDTO) {

        // This check comes first, so guideline supplements never look up a strategy. They keep
        // this label even when the intake indicator is set.
        if (documentDTO.isGuidelineSupplement()) {
            return "Guideline Supplement";
        }

        final RelatedToSecurityObject so = new RelatedToSecurityObject(documentDTO.getRelatedObjectId(), documentDTO.getRelatedObjectType());
        final DocumentSecurityStrategy securityStrategy = getDocumentSecurityStrategy(so);
        String documentTypeString = securityStrategy.getStrategyRelatedType().getTypeName();

        // intake converted matter documents are labelled as intake
        if (documentDTO.isMatterIntakeIndicator()) {
            // This overrides the strategy's type name, so the indicator takes precedence over the
            // related type.
            documentTypeString = RelatedType.INTAKE.getTypeName();
        }

        return documentTypeString;
    }

    public List<DocumentConfig> getDocumentConfigsByDocumentIds(List<Long> documentIds, SecurityContext user) {
        List<DocumentConfig> documentConfigs = new ArrayList<>();

        // One config per id, in the same order. A null list throws.
        for (Long docId : documentIds) {
            boolean documentLevelConfig = true;
            documentConfigs.add(getDocumentConfig(docId, user, documentLevelConfig));
        }

        return documentConfigs;
    }

    public void updateDocumentFromAPI(DocumentDTO document, Long originalMatterId, SecurityContext user) {
        // The update runs first, so no events or notifications are sent if it throws.
        updateDocument(document, user);
        logEventsAndSendDocumentUpdateNotifications(document, originalMatterId, user);
    }

    /**
     * This calls deleteDocuments method in this class.
     * Then it deletes all the Recent items associated with the document that is deleted.
     *
     * @param documentIds
     * @param securityContext
     * @return a list of BulkResponseErrors
     */
    @Transactional
    public List<BulkResponseError> deleteDocumentsAndRecentItems(List<Long> documentIds, SecurityContext securityContext) {
        // call deleteDocuments method
        BulkResponseDTO deleteDocumentsResponseDTO = deleteDocuments(documentIds, securityContext);

        // Get all deleted document ids
        List<Long> deletedDocumentIds = deleteDocumentsResponseDTO.getProcessedIds();

        // Delete all recent items associated with the document Ids if the list of deleted document ids is not empty
        if (!deletedDocumentIds.isEmpty()) {
            // Skipped for an empty list, so nothing is sent to the recent-item service when no
            // document was deleted.
            recentItemService.deleteRecentItemsById(securityContext, RecentItemType.DOCUMENT, deletedDocumentIds);
        }

        // get the BulkResponseErrors
        List<BulkResponseError> bulkResponseErrors = deleteDocumentsResponseDTO.getActionErrors();

        // Return a list of BulkResponseErrors
        return bulkResponseErrors;
    }

}
