/*
 * Manages stored documents tied to matters, invoices, intakes and other related objects. It
 * creates documents and new versions with file-type checks and threat scanning, reads contents
 * from database rows or external storage, and handles deletion, folder moves, check-out, check-in
 * and duplicate file names. Reads and writes go to SharedDocumentDAO, while security strategies
 * chosen by the related object's data class decide write access, shared users and related-object
 * events. Creation through createBasicDocument, updates, check-in, new versions and deletion queue
 * the document id for reindexing or removal in the search index, and matter changes add or remove
 * matter history events. Many public methods hand their work to static body methods that take the
 * service instance and an AspectJ JoinPoint; two of those bodies build join points by hand and run
 * the security advice before reading data.
 */
package com.lorvoto.shared.modules.documents;

import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.enums.DocumentAccessLevel;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.common.document.strategy.DocumentSecurityStrategy;
import com.lorvoto.shared.modules.common.document.strategy.DocumentSecurityStrategyFactory;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.common.event.EventPriority;
import com.lorvoto.shared.modules.common.event.EventService;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.customattributes.CustomAttributeService;
import com.lorvoto.shared.modules.documents.scanner.TrendMicroScannerService;
import com.lorvoto.shared.modules.documents.search.DocumentSearchService;
import com.lorvoto.shared.modules.invoice.SharedInvoiceService;
import com.lorvoto.shared.modules.legalrequest.SharedLegalRequestService;
import com.lorvoto.shared.modules.matters.SharedMatterService;
import com.lorvoto.shared.modules.recentitems.RecentItemService;
import com.lorvoto.shared.modules.usernotification.NotificationService;
import com.lorvoto.shared.search.SearchQueueService;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SharedSecurityAccessService;
import com.lorvoto.shared.security.SharedSecurityService;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Optional;
import java.util.regex.Pattern;
import javax.annotation.PostConstruct;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Primary;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import com.lorvoto.shared.modules.common.document.strategy.DocumentEventType;
import com.lorvoto.shared.modules.customattributes.CustomAttribute;
import com.lorvoto.shared.modules.documents.dto.DocumentVersionModel;
import com.lorvoto.shared.search.dto.Searchable;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityObject;
import com.lorvoto.shared.security.SecurityType;
import com.lorvoto.shared.storage.StorageData;
import com.lorvoto.shared.storage.StorageStrategyType;
import java.util.ArrayList;
import com.aspose.words.CustomDocumentProperties;
import com.aspose.words.Document;
import com.aspose.words.FileFormatInfo;
import com.aspose.words.FileFormatUtil;
import com.lorvoto.shared.exception.ServiceException;
import com.lorvoto.shared.logging.ServiceLog;
import com.lorvoto.shared.modules.common.ActionErrorDTO;
import com.lorvoto.shared.modules.common.BulkResponseDTO;
import com.lorvoto.shared.modules.documents.dto.DocumentExtractMetadataDTO;
import com.lorvoto.shared.modules.documents.search.DocumentSearchField;
import com.lorvoto.shared.modules.folder.dto.FolderDTO;
import com.lorvoto.shared.modules.matters.dto.DocumentsWithDocCountDTO;
import com.lorvoto.shared.security.RelatedToSecurityObject;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Set;
import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.exception.ExceptionUtils;
import org.springframework.beans.BeanUtils;
import com.google.common.collect.ImmutableList;
import com.lorvoto.shared.enums.AnchorType;
import com.lorvoto.shared.modules.documents.dto.DocumentFileInfo;
import com.lorvoto.shared.modules.documents.enums.DocumentType;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.search.enums.SearchIndex;
import java.util.Comparator;
import java.util.stream.Collectors;
import org.jooq.Condition;
import org.jooq.impl.DSL;
import com.lorvoto.shared.modules.code.dto.CodeValueDTO;
import com.lorvoto.shared.modules.documents.scanner.DocumentScanException;
import com.lorvoto.shared.modules.matters.dto.DocumentsWithCountDTO;
import com.lorvoto.shared.validation.ValidationErrorDTO;
import com.lorvoto.shared.validation.ValidationException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map.Entry;
import lombok.extern.slf4j.Slf4j;
import com.lorvoto.shared.enums.ErrorCode;
import com.lorvoto.shared.exception.BackendException;
import com.lorvoto.shared.modules.documents.enums.DocumentMimeType;
import java.net.URL;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Stream;
import org.apache.commons.lang3.EnumUtils;
import org.apache.commons.lang3.StringUtils;
import static java.util.Collections.emptyList;
import static java.util.Optional.ofNullable;
import static org.springframework.util.CollectionUtils.isEmpty;
import com.lorvoto.shared.exception.SecurityAccessException;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;
import com.lorvoto.shared.modules.common.entity.dto.CategoryDTO;
import com.lorvoto.shared.modules.documents.dto.DocumentSharedUserModel;
import com.lorvoto.shared.modules.matters.MatterStatus;
import com.lorvoto.shared.search.dto.SearchQueryDTO;
import com.lorvoto.shared.search.dto.SearchResultsDTO;
import org.apache.commons.io.FilenameUtils;
import org.aspectj.lang.JoinPoint;
import com.lorvoto.shared.modules.recentitems.RecentItemType;
import com.lorvoto.shared.exception.DuplicateDocumentException;
import com.lorvoto.shared.search.dto.Filter;
import com.lorvoto.shared.search.dto.QueryOperator;
import com.lorvoto.shared.search.enums.FilterType;
import com.lorvoto.shared.exception.DocumentURLException;
import com.lorvoto.shared.jdbc.BooleanUtil;
import com.lorvoto.shared.security.SecurityAccessAdvice;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import org.aspectj.runtime.reflect.Factory;


@Service
@Primary
public class SharedDocumentService {

    /**
     * Marker text kept in sharedWithDescription for documents shared with chosen users.
     * setSharedWithDescriptionFields writes it and isSelectedUsersAndLawFirmTypeDocument compares
     * against it with equals, so both depend on the exact wording, case included.
     */
    public static final String DOCUMENT_SHARED_WITH_SELECTED_USERS = "Selected User(s)";

    /**
     * Matches digits in parentheses at the very end of a base name, such as "(12)" in "Plan (12)";
     * group 1 holds the digits that getFileInfo parses as the copy number. Text in parentheses
     * that is not all digits does not match.
     */
    private static final Pattern duplicatePattern = Pattern.compile("\\(([0-9]+)\\)$");

    private static final Logger log = LoggerFactory.getLogger(SharedDocumentService.class);

    /**
     * Used both directly and through getDAO(); a subclass that overrides getDAO() changes only the
     * calls made through that method, not the ones that use this field.
     */
    @Autowired
    private SharedDocumentDAO sharedDocumentDAO;

    @Autowired
    private SharedLegalRequestService sharedLegalRequestService;

    @Autowired
    private DocumentStorageService documentStorageService;

    @Autowired
    protected SharedMatterService sharedMatterService;

    @Autowired
    private SearchQueueService searchQueueService;

    @Autowired
    private SharedSecurityAccessService sharedSecurityAccessService;

    @Autowired
    private RecentItemService recentItemService;

    @Autowired
    protected SharedCustomConfigService sharedCustomConfigService;

    @Autowired
    private SharedSecurityService sharedSecurityService;

    @Autowired
    private DocumentSearchService documentSearchService;

    @Autowired
    private EventService eventService;

    @Autowired
    protected SharedEntityService sharedEntityService;

    @Autowired
    private SharedInvoiceService sharedInvoiceService;

    @Autowired
    private DocumentSecurityStrategyFactory documentStrategyFactory;

    @Autowired
    private NotificationService notificationService;

    @Autowired
    private CustomAttributeService customAttributeService;

    /**
     * Load-format codes accepted by embedDocIdIntoWordDocument. Any other code makes that method
     * throw before it reads the bytes, and the accepted code is later mapped to the matching save
     * format when the document is written back.
     */
    private static final List<Integer> SUPPORTED_FILE_FORMATS_FOR_EMBEDDING_CL_ID = Arrays.asList(10, 20);

    /**
     * Optional bean: when no scanner is configured this field stays null and
     * scanDocumentForThreats skips scanning instead of refusing uploads.
     */
    @Autowired(required = false)
    private TrendMicroScannerService trendMicroScannerService;

    /**
     * Runs once after injection, so the Aspose licence is registered before this bean is handed
     * out and before any method here loads or saves a document through Aspose.
     */
    @PostConstruct
    public void initAsposeLicense() {
        initAsposeLicense_aroundBody0(this, null);
    }

    /**
     * Returns the document the DAO created, not the passed DTO, though the passed DTO also
     * receives the new id, guid and client id. Callers that need email, notifications and
     * reindexing go through createBasicDocument, which wraps this method.
     */
    @Transactional
    protected DocumentDTO createDocument(DocumentDTO documentDTO, SecurityContext securityContext) {
        return createDocument_aroundBody2(this, documentDTO, securityContext);
    }

    /**
     * Checks that the user may save the document and, if it belongs to a matter, read that matter.
     * @param documentDTO
     * @param securityContext
     */
    public void validateDocumentSecurityForDocumentOwner(DocumentDTO documentDTO, SecurityContext securityContext) {
        // Passes no join point. The body loads the owner entity only when the owner is not the
        // caller, and throws SecurityAccessException when the owner's anchor differs from the
        // caller's.
        validateDocumentSecurityForDocumentOwner_aroundBody4(this, documentDTO, securityContext, null);
    }

    /**
     * Checks, through the strategy of the related object, that the user may save the document
     * and, if it belongs to a matter, read that matter.
     * @param documentDTO
     * @param securityContext
     */
    public void validateDocumentSecurityForRelatedObject(DocumentDTO documentDTO, SecurityContext securityContext) {
        // The body returns at once for documents related to neither a matter nor an invoice;
        // otherwise it picks intake, matter or invoice read access and throws
        // SecurityAccessException when that access is denied.
        validateDocumentSecurityForRelatedObject_aroundBody6(this, documentDTO, securityContext, null);
    }

    public DocumentDTO createBasicDocument(DocumentDTO documentDTO, SecurityContext user) {
        // Full creation path: createDocument, then email and push notification unless the document
        // is a guideline supplement, then a search-index update, then an info log naming the file
        // or URL.
        return createBasicDocument_aroundBody8(this, documentDTO, user, null);
    }

    /**
     * Queues email events for a saved document in two independent steps: an update email for
     * unshared matter documents, then a share email for shared ones. It can also change
     * bypassEmailNotifications on the DTO, so the flag after this call may differ from what the
     * caller set.
     */
    protected void sendDocumentEmail(DocumentDTO documentDTO) {
        Long matterId = documentDTO.getMatterId();
        boolean shared = isShared(documentDTO);
        // Only matter documents that are not attached to an invoice and not shared get the update
        // email; a missing or NONE client config, or a null or private access level, queues
        // nothing.
        if (matterId != null && documentDTO.getInvoiceId() == null && !shared) {
            Long clientId = sharedMatterService.getMatterClientId(matterId);
            DocumentEmailConfig config = sharedCustomConfigService.getDocumentEmailConfig(clientId);
            if (config != null && config != DocumentEmailConfig.NONE && documentDTO.getAccessLevel() != null
                    && !documentDTO.getAccessLevel().equals(DocumentAccessLevel.PRIVATE.getAccessLevel())) {
                // The client's config value becomes the event's parameter, and the matter id is
                // attached afterwards as a separate queue parameter under the matter data class.
                Long queueID = eventService.addEventToQueue(DataClass.LPDOCA,
                        documentDTO.getId(), EventType.DOCUMENT_UPDATE, config.getValue(), EventPriority.PRIORITY_NORMAL);
                if (documentDTO.getMatterId() != null) {
                    eventService.updateEventQueueParam(queueID, "matter_id", documentDTO.getMatterId().toString(),
                            DataClass.LPMTTR);
                }
            }
        }

        // For a shared document of a client with sharing enabled, the bypass flag is recomputed as
        // the inverse of the client's bypass-notification setting: the setting on gives bypass
        // false, so the share email is sent. A caller that had already set bypass to true keeps
        // it, since the condition requires the flag to be clear.
        if (documentDTO.getClientId() != null && sharedCustomConfigService.isDocumentSharingEnabled(documentDTO.getClientId()) && shared && !documentDTO.isBypassEmailNotifications()) {
            documentDTO.setBypassEmailNotifications(!sharedCustomConfigService.isBypassDocumentSharedNotificationEnabled(documentDTO.getClientId()));
        }

        // Share emails need the bypass flag still clear, the document shared,
        // isSelectedUsersAndLawFirmTypeDocument returning true and a client id on the DTO.
        if (!documentDTO.isBypassEmailNotifications() && shared && isSelectedUsersAndLawFirmTypeDocument(documentDTO) && documentDTO.getClientId() != null) {
            DocumentEmailConfig config = sharedCustomConfigService.getDocumentEmailConfig(documentDTO.getClientId());
            Long queueID = null;
            int shareEmailBatchingConfig = sharedCustomConfigService.getConfigInt(documentDTO.getClientId(), ClientConfig.DOCUMENT_SHARED_EMAIL_BATCHING);
            // A batching hour of -1 means no batching: the share event is queued at once with the
            // client's email config value. Any other value schedules one batch event at that hour
            // of the day.
            if (shareEmailBatchingConfig != -1) {
                // Example with batching hour 17: at 09:30 the event is due at 17:00:00.000 today,
                // at 17:05 or 21:40 it is due at 17:00:00.000 tomorrow. Calendar.getInstance works
                // in the JVM default time zone, so the hour is local to the server.
                Calendar customTime = Calendar.getInstance();
                int currentHourOfDay = customTime.get(Calendar.HOUR_OF_DAY);
                //if the current hour is at or past the batching hour then move to next day.
                if (currentHourOfDay >= shareEmailBatchingConfig) {
                    customTime.add(Calendar.DATE, 1);
                }
                customTime.set(Calendar.HOUR_OF_DAY, shareEmailBatchingConfig);
                customTime.set(Calendar.MINUTE, 0);
                customTime.set(Calendar.SECOND, 0);
                customTime.set(Calendar.MILLISECOND, 0);
                queueID = eventService.addEventToQueue(DataClass.LPDOCA, documentDTO.getId(),
                        EventType.DOCUMENT_SHARED_BATCH, customTime.getTime(), "", EventPriority.PRIORITY_NORMAL, Collections.EMPTY_MAP);
            } else {
                queueID = eventService.addEventToQueue(DataClass.LPDOCA, documentDTO.getId(), EventType.DOCUMENT_SHARE, config.getValue(), EventPriority.PRIORITY_NORMAL);
            }

            String clientId = documentDTO.getClientId() != null ? documentDTO.getClientId().toString() : "0";
            eventService.updateEventQueueParam(queueID, "client_id", clientId, DataClass.EMAIL);

            // A document with no related object still gets the related_object_id parameter, set to
            // "0", so share events carry the parameter in both branches.
            if(documentDTO.getRelatedObjectId() == null) {
                eventService.updateEventQueueParam(queueID, "related_object_id", "0", DataClass.EMAIL);
            } else {
                eventService.updateEventQueueParam(queueID, "related_object_id", documentDTO.getRelatedObjectId().toString(), DataClass.EMAIL);
            }
        }
    }

    /**
     * True only when the sharing-security indicator is on and the document is shared or
     * shared-with; see isShared_aroundBody10 for examples.
     */
    public boolean isShared(DocumentDTO documentDTO) {
        return isShared_aroundBody10(this, documentDTO, null);
    }

    public boolean isSelectedUsersAndLawFirmTypeDocument(DocumentDTO documentDTO) {
        return isSelectedUsersAndLawFirmTypeDocument_aroundBody12(this, documentDTO, null);
    }

    /**
     * True only when the client's batching setting is a non-negative whole number;
     * prepareDocumentDefaultData uses this to keep notifications on for batched clients.
     */
    public boolean isDocumentSharedEmailBatched(SecurityContext user) {
        return isDocumentSharedEmailBatched_aroundBody14(this, user, null);
    }

    /**
     * Metadata is set on every call, but the bytes are loaded only when the stored strategy is not
     * a non-doc-image type. getStorageStrategyType throws IllegalArgumentException when the stored
     * type names no StorageStrategyType constant.
     */
    public void populateDocumentStorage(DocumentDTO document) {
        Long documentId = document.getId();
        DocumentMetadata metadata = getDocumentStorageMetadata(documentId);
        document.setMetadata(metadata);

        if (!getStorageStrategyType(metadata).isNonDocImageType()) {
            byte[] image = getDocumentContents(documentId);
            document.setImage(image);
        }
    }

    /**
     * Only the storage type is set on the new metadata. With content, the type is whatever
     * strategy documentStorageService reports at call time, so a change in that service's strategy
     * affects new documents only.
     */
    public DocumentMetadata createDocumentStorageMetadata(SecurityContext user, byte[] image) {
        DocumentMetadata metadata = new DocumentMetadata();

        // documents without content are kept in external storage
        if (image != null) {
            metadata.setStorageType(documentStorageService.getStorageStrategyType().name());
        } else {
            metadata.setStorageType(StorageStrategyType.EXTERNAL.name());
        }
        return metadata;
    }

    /**
     * Writes image bytes for a document that already has an id. Non-legacy strategies that hold
     * document images send the bytes to external storage and record the returned location; any
     * other strategy stores the bytes as the document contents. A null image changes nothing.
     */
    private void updateDocumentImage(DocumentDTO documentDTO, SecurityContext context) {
        byte[] image = documentDTO.getImage();
        if (image != null) {
            Long documentId = documentDTO.getId();
            StorageStrategyType document = documentStorageService.getStorageStrategyType();
            if (document.isNotLegacy() && !document.isNonDocImageType()) {
                StorageData storedDocument = documentStorageService.storeDocument(documentDTO, document, context);
                this.updateDocumentImageLocation(documentId, document, storedDocument);
            } else {
                this.updateDocumentContents(documentId, image);
            }
        }

    }

    /**
     * The DOCUMENT_READ check is made on the documentId argument, and the versions are filtered by
     * the caller's current client.
     */
    @SecurityCheck(type = SecurityType.DOCUMENT_READ)
    public List<DocumentVersionModel> getDocumentVersions(@SecurityObject Long documentId, SecurityContext user) {
        return this.getDAO().getDocumentVersions(documentId, user.getCurrentClientId());
    }

    /**
     * Decorates the DAO result: law-firm related documents get the firm name as their title, and
     * setSharedWithDescriptionFields may switch access level and sharing fields on the returned
     * DTO. The Optional is empty when the DAO returns no document for this caller.
     */
    public Optional<DocumentDTO> getDocument(SecurityContext user, Long documentId) {
        var documentDTO = getDAO().getDocument(user, documentId);
        documentDTO.ifPresent(this::setRelatedObjectTitle);
        documentDTO.ifPresent(this::setSharedWithDescriptionFields);
        return documentDTO;
    }

    /**
     * Only LAW_FIRM related types get a title here; other related types keep whatever title the
     * DAO filled in.
     */
    private void setRelatedObjectTitle(DocumentDTO documentDTO) {
        if (RelatedType.LAW_FIRM == documentDTO.getRelatedType()) {
            var lawFirmName = sharedEntityService.getEntityName(documentDTO.getRelatedObjectId());
            documentDTO.setRelatedObjectTitle(lawFirmName);
        }
    }

    /**
     * Returns the starting empty description when getDocument finds nothing, and the stored
     * description, possibly null, otherwise.
     */
    public String getDocumentDescription(SecurityContext securityContext, Long documentId) {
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
    public List<? extends Searchable> getDocumentSharedUsersFromSearch(DocumentDTO documentDTO, SecurityContext securityContext) {
        // Loads the shared-user rows for the document's related object, turns their user ids into
        // strings and asks the related object's strategy to search among them. Returns null rather
        // than an empty list when there are no shared users or the factory has no strategy for the
        // related data class.
        RelatedToSecurityObject relatedTo = documentDTO.getRelatedToSecurityObject();
        Long id = documentDTO.getId();
        Long relatedToId = relatedTo.getRelatedToId();
        DataClass relatedToDataClass = relatedTo.getRelatedTo();
        List<String> selectedUserIds = getDocumentSharedUsers(id, securityContext, relatedToId, relatedToDataClass)
                .stream()
                .map(DocumentSharedUserModel::getUserId)
                .map(Object::toString)
                .collect(Collectors.toList());

        if (CollectionUtils.isNotEmpty(selectedUserIds)) {
            SearchQueryDTO search = new SearchQueryDTO("*", 0, 1000);

            // Looked up from the related data class directly, not through
            // getDocumentSecurityStrategy, so a null related class goes to the factory unchanged
            // instead of falling back to OTHER.
            final DocumentSecurityStrategy securityStrategy = documentStrategyFactory.getDocumentSecurityStrategy(documentDTO.getRelatedToSecurityObject().getRelatedTo());

            if (securityStrategy != null) {
                final SearchResultsDTO results = securityStrategy.searchForSharedUsers(search,
                        securityContext,
                        relatedTo,
                        selectedUserIds);
                return results.getData();
            }
        }
        return null;
    }

    /**
     * Builds the related-to label: the strategy for the related object supplies the value and,
     * when a related type is set, that type's prefix is placed in front with one space; without a
     * related type the value stands alone.
     */
    public String getRelatedToFieldText(DocumentDTO documentDTO) {
        final RelatedToSecurityObject relatedToSO = new RelatedToSecurityObject(documentDTO.getRelatedObjectId(), documentDTO.getRelatedObjectType());
        final DocumentSecurityStrategy securityStrategy = getDocumentSecurityStrategy(relatedToSO);
        final String relatedToFieldTextValue = securityStrategy.getRequiredValueForRelatedToField(documentDTO);

        if (documentDTO.getRelatedType() != null) {
            return "%s %s".formatted(documentDTO.getRelatedType().getRelatedToFieldPrefix(),
                    relatedToFieldTextValue);
        } else {
            return relatedToFieldTextValue;
        }
    }

    /**
     * Precedence: a guideline supplement wins outright, then the intake flag, then the strategy's
     * related type name. The strategy is still resolved when the intake flag replaces its name.
     */
    public String getDocumentTypeString(DocumentDTO documentDTO) {

        if (documentDTO.isGuidelineSupplement()) {
            return "Guideline Supplement";
        }

        final RelatedToSecurityObject so = new RelatedToSecurityObject(documentDTO.getRelatedObjectId(), documentDTO.getRelatedObjectType());
        final DocumentSecurityStrategy securityStrategy = getDocumentSecurityStrategy(so);
        String documentTypeString = securityStrategy.getStrategyRelatedType().getTypeName();

        // intake converted matter documents are labelled as intake
        if (documentDTO.isMatterIntakeIndicator()) {
            documentTypeString = RelatedType.INTAKE.getTypeName();
        }

        return documentTypeString;
    }

    /**
     * Reads by id alone with no SecurityContext, and applies none of getDocument's title or
     * sharing decoration.
     */
    public Optional<DocumentDTO> getDocumentWithoutSecurity(Long documentId) {
        return this.getDAO().getDocumentWithoutSecurity(documentId);
    }

    /**
     * An empty DAO result becomes a freshly built DocumentConfig, so callers get a config object
     * rather than null.
     */
    @SecurityCheck(type = SecurityType.DOCUMENT_READ)
    public DocumentConfig getDocumentConfig(
            @SecurityObject Long documentId,
            SecurityContext securityContext,
            boolean readAllDocConfig) {

        return getDAO().getDocumentConfig(securityContext, documentId, readAllDocConfig)
                .orElse(this.getDefaultDocumentConfigs());
    }

    /**
     * The config of a document the caller cannot read: it grants nothing.
     */
    private DocumentConfig getDefaultDocumentConfigs() {
        return new DocumentConfig();
    }

    /**
     * One config per id in the order given, each read with readAllDocConfig true; an empty list
     * gives an empty result, and a null list throws NullPointerException when iterated.
     */
    public List<DocumentConfig> getDocumentConfigsByDocumentIds(List<Long> documentIds, SecurityContext user) {
        List<DocumentConfig> documentConfigs = new ArrayList<>();

        for (Long docId : documentIds) {
            boolean documentLevelConfig = true;
            documentConfigs.add(getDocumentConfig(docId, user, documentLevelConfig));
        }

        return documentConfigs;
    }

    /**
     * Persists the storage type only for non-doc-image strategies; for other strategies nothing is
     * written here.
     */
    private void updateDocumentStorageType(DocumentDTO documentDTO) {
        var storageMetadata = documentDTO.getMetadata();
        var storageStrategyType = this.getStorageStrategyType(storageMetadata);
        if (storageStrategyType.isNonDocImageType()) {
            this.getDAO().updateDocumentStorageType(documentDTO.getId(), storageStrategyType);
        }
    }

    /**
     * Saves fields and queues reindexing only; unlike updateDocumentFromAPI it stores no image,
     * sets no sharing fields and records no events.
     */
    public void updateDocument(DocumentDTO documentDTO, SecurityContext user) {
        this.updateMatterAttributes(documentDTO, user);
    }

    /**
     * Saves the document's editable fields and queues it for reindexing.
     */
    private void updateMatterAttributes(DocumentDTO documentDTO, SecurityContext user) {
        getDAO().updateDocument(documentDTO, user.getEntityId(), user.getTrueUserId());
        searchQueueService.queueSearchUpdate(SearchIndex.DOCUMENT, documentDTO.getId());
    }

    /**
     * Order matters: the image is stored first, setSharedWithDescriptionFields runs before the
     * save so its public and shared values are persisted, then the storage type and events follow.
     * originalMatterId is the matter before the edit and drives the event difference worked out in
     * updateMatterEvents.
     */
    public void updateDocumentFromAPI(DocumentDTO documentDTO, Long originalMatterId, SecurityContext user) {
        byte[] image = documentDTO.getImage();
        if (image != null) {
            this.updateDocumentImage(documentDTO, user);
        }
        this.setSharedWithDescriptionFields(documentDTO);
        this.updateMatterAttributes(documentDTO, user);
        this.updateDocumentStorageType(documentDTO);
        this.logRelatedObjectLevelEvent(documentDTO, originalMatterId, user);
    }

    /**
     * Only records related-object or matter events; nothing is saved and no email is queued here.
     */
    public void logEventsAndSendDocumentUpdateNotifications(DocumentDTO documentDTO, Long originalMatterId, SecurityContext user) {
        this.logRelatedObjectLevelEvent(documentDTO, originalMatterId, user);
    }

    /**
     * Documents with no related type, or with the MATTER type, take the matter-event path; every
     * other related type logs an UPDATE event through its own strategy.
     */
    private void logRelatedObjectLevelEvent(DocumentDTO documentDTO, Long originalMatterId, SecurityContext securityContext) {
        if (documentDTO.getRelatedType() != null && documentDTO.getRelatedType() != RelatedType.MATTER) {
            this.logDocumentEventForRelatedObject(documentDTO, DocumentEventType.UPDATE, securityContext);
        } else {
            this.updateMatterEvents(documentDTO, originalMatterId, securityContext);
        }

    }

    /**
     * Works from the old and new matter ids. From null to 5 it adds an event on 5, an intake event
     * when the related object is an intake; from 5 to null it removes the event on 5; from 5 to 7
     * it removes on 5 and adds on 7; 5 to 5 does nothing. The event ids touched are then linked to
     * the document through the journal attribute.
     */
    protected void updateMatterEvents(DocumentDTO documentDTO, Long originalMatterId, SecurityContext user) {
        Long newMatterId = documentDTO.getMatterId();
        if (this.hasMatterChanged(originalMatterId, newMatterId)) {
            var eventIds = new ArrayList<Optional<Long>>();
            if (originalMatterId == null) {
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
            updateMatterEventsForJournal(documentDTO, eventIds);
        }
    }

    /**
     * Does nothing when no JOURNAL_LINK custom attribute exists; otherwise each present event id
     * gets that attribute with the document id, and empty optionals from the DAO are skipped.
     */
    private void updateMatterEventsForJournal(DocumentDTO documentDTO, List<Optional<Long>> eventIds) {
        Optional<Long> customAttributeId = customAttributeService.getCustomAttributeId(CustomAttribute.JOURNAL_LINK);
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

    /**
     * Takes the intake id where addDocumentMatterEvent takes a matter id; updateMatterEvents
     * passes the new matter id here for intake related documents.
     */
    public Optional<Long> addDocumentIntakeEvent(DocumentDTO documentDTO, Long intakeId , SecurityContext user) {
        return getDAO().addDocumentIntakeEvent(user, intakeId, documentDTO);
    }

    /**
     * True when exactly one side is null, or both are set and differ: (null, null) and (5, 5) give
     * false, while (null, 7), (5, null) and (5, 7) give true. The && groups bind before the ||.
     */
    private boolean hasMatterChanged(Long originalMatterId, Long newMatterId) {
        return originalMatterId != null && !originalMatterId.equals(newMatterId) || newMatterId != null && !newMatterId.equals(originalMatterId);
    }

    /**
     * Applies once: a document with selected users and sharing security on becomes public and
     * shared, with sharedWith off and the selected-users marker as description. The description
     * check turns a second call into a no-op, and no selected users or the indicator off leaves
     * the DTO unchanged.
     */
    private void setSharedWithDescriptionFields(DocumentDTO documentDTO) {
        if (CollectionUtils.isNotEmpty(documentDTO.getSelectedUserIds())
                && documentDTO.getSharingSecurityIndicator()
                && !DOCUMENT_SHARED_WITH_SELECTED_USERS.equals(documentDTO.getSharedWithDescription())) {
            documentDTO.setAccessLevel(DocumentAccessLevel.PUBLIC.getAccessLevel());
            documentDTO.setSharedIndicator("Y");
            documentDTO.setSharedWithIndicator(false);
            documentDTO.setSharedWithDescription(DOCUMENT_SHARED_WITH_SELECTED_USERS);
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
        DocumentMetadata metadata = getDocumentStorageMetadata(documentId);
        StorageStrategyType storageType = getStorageStrategyType(metadata);
        // As updateDocumentImage writes them: only non-legacy image strategies keep versions in
        // storage; other bytes sit in the document contents.
        if (storageType.isNotLegacy() && !storageType.isNonDocImageType()) {
            return documentStorageService.retrieveDocument(metadata, storageType, version);
        }
        return getDocumentContents(documentId);
    }

    /**
     * Embed the CounselLink id into the given document (docByteArray) using the Aspose library.
     * <p>
     * The original data is returned unchanged if the document is encrypted, already carries the same id, or if
     * there was any problem reading or editing it.
     */
    byte[] embedDocIdIntoWordDocument(final Long documentId, final int loadingFileFormat, byte[] docByteArray) {
        // Checked before the try, so this exception reaches the caller instead of being logged and
        // swallowed like the Aspose errors below, and it fires even when the data is null.
        if (!SUPPORTED_FILE_FORMATS_FOR_EMBEDDING_CL_ID.contains(loadingFileFormat))
            throw new UnsupportedOperationException("This method should not be called for unsupported document file formats.");

        // For a supported format, null data comes back as null without touching Aspose.
        if (docByteArray == null)
            return docByteArray;

        // Every failure while detecting, loading or saving is caught at the end and returns the
        // input bytes with an error log. The stored property is compared as text: a stored "42"
        // with documentId 42 returns the input unchanged, while a stored "41" is removed and
        // replaced by "42".
        try {
            // A ByteArrayInputStream's mark starts at position 0, so the reset below rewinds to
            // the first byte after format detection has read ahead.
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

            // Closing a ByteArrayInputStream has no effect; the loaded Document no longer reads
            // from the stream.
            inStream.close();

            // Get the custom doc properties for diff checking
            CustomDocumentProperties propsCustom = asposeDoc.getCustomDocumentProperties();

            // Check for the custom property
            if (propsCustom.contains("counselLinkDocumentId")) {
                // Get the existing custom property value from the document
                String existingIdProperty = String.valueOf(propsCustom.get("counselLinkDocumentId").getValue());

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
        // Saves in the save format that matches the load format the bytes came in, so the output
        // keeps the format of the input.
        asposeDoc.save(outStream, FileFormatUtil.loadFormatToSaveFormat(loadingFileFormat));
        // Closing a ByteArrayOutputStream has no effect, so toByteArray still returns the saved
        // bytes.
        outStream.close();
        return outStream.toByteArray();
    }

    /**
     * A null storage type maps to NA; a non-null name must match a StorageStrategyType constant
     * exactly, case included, or valueOf throws IllegalArgumentException.
     */
    private StorageStrategyType getStorageStrategyType(DocumentMetadata document) {

        return document.getStorageType() != null ? StorageStrategyType.valueOf(document.getStorageType()) : StorageStrategyType.NA;
    }

    /**
     * Gets a list of the supported file types for download/upload
     */
    @ServiceLog
    public List<String> getSupportedFileExtensions() {
        // Callers lower-case the file name before looking up its extension in this list, so
        // "Brief.PDF" is checked as "pdf".
        return getDAO().getSupportedFileExtensions();
    }

    @ServiceLog
    public List<DocumentDTO> getDocumentList(final List<Long> documentIds) {
        // Read without a SecurityContext; check-out and the non-admin check-in paths call it only
        // with ids collectWritableDocs accepted, while the admin check-in paths pass the requested
        // ids directly.
        return sharedDocumentDAO.getDocumentList(documentIds);
    }

    @ServiceLog
    public List<Long> getDocumentsInFolders(List<Long> folderIds, SecurityContext user) {

        return sharedDocumentDAO.getDocumentsInFolders(folderIds, user.getCurrentClientId());
    }

    /**
     * This calls deleteDocuments method in this class.
     * Then it deletes all the Recent items associated with the document that is deleted.
     *
     * @param documentIds
     * @param user
     * @return a list of BulkResponseErrors
     */
    @Transactional
    public List<ActionErrorDTO> deleteDocumentsAndRecentItems(final List<Long> documentIds, final SecurityContext user) {

        // Returns only the action errors of deleteDocuments; the processed ids it also computes
        // are dropped.
        return deleteDocuments(documentIds, user).getActionErrors();
    }

    /**
     * Deletes the writable subset of the ids one by one. A document whose deletion throws
     * SecurityAccessException gets an error and is left out, while any other exception ends the
     * loop and reaches the caller. Processed ids hold each deleted document and the ids
     * getChildDocumentIds returns for it; errors list per-document failures first, then the ids
     * collectWritableDocs refused.
     */
    @ServiceLog
    public BulkResponseDTO deleteDocuments(final List<Long> documentIds, final SecurityContext securityContext) {
        final List<Long> documentIdsToDelete = new ArrayList<Long>();
        final List<ActionErrorDTO> deleteErrors = new ArrayList<ActionErrorDTO>();
        final BulkResponseDTO bulkResponse = this.collectWritableDocs(documentIds, "Delete Document", securityContext);
        final List<Long> writableDocs = bulkResponse.getProcessedIds();
        for (final Long documentId : writableDocs) {
            try {
                this.deleteDocument(documentId, securityContext);
                documentIdsToDelete.add(documentId);
                documentIdsToDelete.addAll(this.getChildDocumentIds(documentId));
            }
            catch (SecurityAccessException e) {
                // A blank exception message falls back to this generic text; a non-blank message
                // is shown to the user as it is.
                final String genericMsg = "Corporate Client settings do not allow you to perform this action.";
                final String errorReason = StringUtils.isBlank(e.getMessage()) ? genericMsg : e.getMessage();
                deleteErrors.add(new ActionErrorDTO(documentId, errorReason, "Delete Document"));
            }
        }
        deleteErrors.addAll(bulkResponse.getActionErrors());
        final BulkResponseDTO deleteResponse = new BulkResponseDTO();
        deleteResponse.setActionErrors(deleteErrors);
        deleteResponse.setProcessedIds(documentIdsToDelete);
        return deleteResponse;
    }

    /**
     * Splits ids by write access, decided per document by the strategy of its related object. The
     * DAO turns ids into related-object records, so an id it returns no record for lands in
     * neither list, and processed ids come from getPhysicalObjectId rather than from the input
     * list.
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

    /**
     * Reads the document before deleting it, since the matter event needs its matter and related
     * object afterwards. A document the DAO does not return throws NotFoundException and nothing
     * is deleted; otherwise deletion, search-index removal and the matter event follow in that
     * order.
     */
    @ServiceLog
    public void deleteDocument(final Long documentId, final SecurityContext user) {

        final DocumentDTO document = getDAO().getDocument(user, documentId)
                .orElseThrow(() -> new com.lorvoto.shared.exception.NotFoundException("Document not found: " + documentId));
        getDAO().deleteDocument(documentId, user.getEntityId(), user.getTrueUserId());
        deleteDocumentsFromSolr(List.of(documentId), user);
        // The matter event is recorded whatever the document's index state was.
        insertRemoveDocumentMatterEvent(user, document);
    }

    /**
     * Only queues one search delete per id; an empty list queues nothing.
     */
    @ServiceLog
    public void deleteDocumentsFromSolr(List<Long> documentItems, SecurityContext user) {

        for (Long documentId : documentItems) {
            searchQueueService.queueSearchDelete(SearchIndex.DOCUMENT, documentId, user);
        }
    }

    /**
     * Documents without a matter id record nothing. Intake related objects get an intake removal
     * event and others a matter removal event, both against the matter id.
     */
    private void insertRemoveDocumentMatterEvent(SecurityContext user, DocumentDTO document) {
        // durable matter level record stored
        final Long matterId = document.getMatterId();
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
        return sharedSecurityAccessService.isIntake(documentRelatedObjectId);
    }

    private List<Long> getChildDocumentIds(final Long parentDocumentId) {

        return sharedDocumentDAO.getChildDocumentIds(parentDocumentId);
    }

    /**
     * A null folder means the root: the DAO gets a null folder id and the history text uses " root
     * folder.". History is written only when dataClass is LPMTTR, so moves under any other data
     * class record no event.
     */
    public void moveDocumentsToFolderAndUpdateHistory(final Set<Long> documentIds, final FolderDTO folder, final SecurityContext securityContext, final DataClass dataClass) {
        final Long folderId = (folder != null) ? folder.getId() : null;
        final String folderName = (folder != null) ? folder.getName() : " root folder.";
        this.sharedDocumentDAO.moveDocumentsToFolder(documentIds, folderId, securityContext.getCurrentClientId());
        if (dataClass == DataClass.LPMTTR) {
            this.updateMatterEventHistoryForDocumentUpdate(documentIds, folderName, securityContext);
        }
        else {
            final DataClass dataClass2 = DataClass.LPLGBL;
        }
    }

    /**
     * create a history log entry for moving document to specific folder
     */
    private void updateMatterEventHistoryForDocumentUpdate(final Set<Long> documents, final String folderName, final SecurityContext user) {

        // Documents getDocument does not return are skipped without error. Private documents get a
        // comment without their name, others are named, for example "Document Brief.pdf was moved
        // to folder Pleadings.".
        for (Long documentId : documents) {
            final Optional<DocumentDTO> document = getDocument(user, documentId);
            if (document.isPresent()) {
                final String comment;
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
        getDAO().updateDocumentHistory(matterDocumentId, eventType, documentStatus, comment, matterId, user);
    }

    /**
     * Validate a user's subscription level to see if they can add documents.
     */
    @ServiceLog
    public boolean canAddDocuments(final SecurityContext user) {
        // Client users depend on the documents setting of their client anchor, law-firm users on
        // being a law-firm document admin, and any other anchor type gets false.
        boolean canAddDocuments = false;
        if (user.getAnchorType() == AnchorType.CLIENT) {
            canAddDocuments = this.sharedCustomConfigService.isDocumentsEnabled(user.getAnchorId());
        }
        else if (user.getAnchorType() == AnchorType.LAW_FIRM) {
            canAddDocuments = this.sharedSecurityService.isLawfirmDocumentAdmin(user.getEntityId());
        }
        return canAddDocuments;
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
     * Protected hook: methods that call getDAO() use a subclass's override, while methods that use
     * sharedDocumentDAO directly keep the injected DAO.
     */
    protected SharedDocumentDAO getDAO() {

        return sharedDocumentDAO;
    }

    /**
     * Narrows docsDTO.getDocuments() in place to documents whose ids a full-text search returns
     * for the related object; a blank query leaves the list as it is, and the total count in
     * docsDTO is not touched.
     */
    public DocumentsWithDocCountDTO filterDocsBySearch(final String searchQuery, final Long relatedObjectId, final DocumentsWithDocCountDTO docsDTO, final SecurityContext user, final DataClass dataClass) {
        // Resolved before the blank check, so a null dataClass throws ServiceException even for a
        // blank query.
        final DocumentSearchField documentSearchField = this.getRelatedObjectFilterType(dataClass);
        if (StringUtils.isNotBlank(searchQuery)) {
            final SearchQueryDTO search = new SearchQueryDTO(searchQuery, 0, 100);
            search.setQueryFields(this.getQueryFieldsForFilterDocsBySearch());
            search.setReturnFields(ImmutableList.of(DocumentSearchField.ID));
            // Results are limited to documents whose related object id equals relatedObjectId,
            // passed as its decimal text; only ids survive, so any cap on the number of hits also
            // limits the filtered list.
            final Filter filter = new Filter(documentSearchField, ImmutableList.of(relatedObjectId.toString()), FilterType.SIMPLE, QueryOperator.EQUALS);
            search.setFilters(ImmutableList.of(filter));
            final SearchResultsDTO resultsModel = this.documentSearchService.executeSearch(search, user);
            // Each hit id passes through String.valueOf and Long.valueOf, so it compares by value
            // with the Long ids of the DTOs in the contains check below.
            final List<Long> searchResultIds = resultsModel.getData().stream().map(Searchable::getId).map(String::valueOf).map(Long::valueOf).collect(Collectors.toList());
            final List<DocumentDTO> docsFilteredBySearch = docsDTO.getDocuments().stream().filter(doc -> searchResultIds.contains(doc.getId())).collect(Collectors.toList());
            docsDTO.setDocuments(docsFilteredBySearch);
        }
        return docsDTO;
    }

    /**
     * Any non-null data class gives RELATED_OBJECT_ID; the class only has to be present.
     */
    private DocumentSearchField getRelatedObjectFilterType(DataClass dataClass) {
        if (null != dataClass) {
            return DocumentSearchField.RELATED_OBJECT_ID;
        } else {
            throw new ServiceException("Cannot search for documents, no related object type specified.");
        }
    }

    /**
     * Detects clashes by comparing parsed file infos as DocumentFileInfo.equals decides. With
     * allowDuplicates the upload becomes the next copy after the highest clashing copy number;
     * without it DuplicateDocumentException is thrown. No clash leaves the document untouched.
     */
    public void handleDuplicates(final DocumentDTO document, final boolean allowDuplicates) {
        final DocumentFileInfo file = this.getFileInfo(document.getFileName());
        final List<String> possibleDuplicates = this.getDAO().getPossibleDuplicateDocumentNames(file.getBaseName(), document);
        if (!possibleDuplicates.isEmpty()) {
            final Set<Long> copyNumbers = new HashSet<Long>();
            for (final String possibleDuplicate : possibleDuplicates) {
                final DocumentFileInfo possibleDuplicateFile = this.getFileInfo(possibleDuplicate);
                if (file.equals(possibleDuplicateFile)) {
                    log.info("Document already exists with the given filename and category: {}", file.getBaseName());
                    copyNumbers.add(possibleDuplicateFile.getCopyNumber());
                }
            }
            if (!copyNumbers.isEmpty()) {
                if (allowDuplicates) {
                    // If the clashing copy numbers collected are 1 and 3, the max is 3 and the
                    // upload becomes copy 4, so its file name turns into something like "Report
                    // (4).pdf".
                    file.setCopyNumber(Collections.max(copyNumbers) + 1L);
                    document.setFileName(this.buildFileName(file));
                    // The display name follows the new file name only when it equalled the base
                    // name; a name the user chose is kept as it is.
                    if (this.documentNameMatchesFile(document, file)) {
                        document.setName(this.buildDocumentName(file));
                    }
                }
                else {
                    throw new DuplicateDocumentException();
                }
            }
        }
    }

    /**
     * Turns DAO file names into display names for files whose base name equals this document's
     * name, in DAO order with repeats removed; for example "Report (2).pdf" and "Report (2).docx"
     * both give "Report (2)", kept once.
     */
    public List<String> getPossibleDuplicateDocumentNames(final String fileNamePrefix, final DocumentDTO document) {
        final List<String> jOOQFiles = sharedDocumentDAO.getPossibleDuplicateDocumentNames(fileNamePrefix, document);

        return jOOQFiles.stream().map(this::getFileInfo)
                .filter(f -> documentNameMatchesFile(document, f)).map(this::buildDocumentName)
                .distinct().collect(Collectors.toList());
    }

    /**
     * The extension test is case-sensitive, so only "msg" counts. A name "Memo.msg" is cut at the
     * first ".msg" and matches base "Memo"; for other extensions the name must equal the base name
     * exactly, so "Memo.pdf" does not match base "Memo".
     */
    private boolean documentNameMatchesFile(final DocumentDTO document, final DocumentFileInfo fileInfo) {
        // For .msg files the document name may carry the ".msg" suffix; compare without it.
        final boolean isMessage = fileInfo.getExtension().equals("msg");
        String docName = document.getName();

        if (isMessage) {
            final int indexOfMsgExtension = docName.indexOf(".msg");

            if (indexOfMsgExtension != -1) {
                docName = docName.substring(0, indexOfMsgExtension);
            }
        }
        return fileInfo.getBaseName().equals(docName);
    }

    /**
     * Example: "Plan(12).docx" gives extension "docx", base "Plan" and copy 12, while "Plan
     * (v2).docx" keeps the base "Plan (v2)". A digit run too long for a long makes parseLong throw
     * NumberFormatException.
     */
    public DocumentFileInfo getFileInfo(final String fileName) {
        final DocumentFileInfo fileInfo = new DocumentFileInfo();
        fileInfo.setExtension(FilenameUtils.getExtension(fileName));
        String baseName = FilenameUtils.getBaseName(fileName).trim();
        // "Report (2).pdf" is copy 2 of "Report"; a name without a trailing "(n)" keeps copy 1.
        final java.util.regex.Matcher copyMatcher = duplicatePattern.matcher(baseName);
        if (copyMatcher.find()) {
            fileInfo.setCopyNumber(Long.parseLong(copyMatcher.group(1)));
            baseName = baseName.substring(0, copyMatcher.start()).trim();
        }
        fileInfo.setBaseName(baseName);
        return fileInfo;
    }

    /**
     * Rebuilds a file name from its parts: base "Report", copy 4 and extension "pdf" give "Report
     * (4).pdf", which getFileInfo parses back into the same parts.
     */
    private String buildFileName(final DocumentFileInfo documentFileInfo) {
        return documentFileInfo.getBaseName() + " (" + documentFileInfo.getCopyNumber() + ")."
                + documentFileInfo.getExtension();
    }

    /**
     * Only the lower-case "msg" extension is kept in the display name: copy 2 of a message gives
     * "Memo (2).msg", while copy 2 of a pdf gives "Report (2)".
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

    /**
     * Pipeline: write-access filter, load documents, per-document rules, then one DAO call for all
     * lockable ids. Errors list the non-writable ids first, then rule failures, and documents that
     * pass are locked even when others in the batch fail.
     */
    @Transactional
    public List<ActionErrorDTO> checkOutDocuments(final List<Long> documentIds, final SecurityContext user) {
        final String action = "Check out Document";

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

    /**
     * The DAO is called only when something is lockable, so a batch where every document fails
     * writes nothing.
     */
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

        if (!lockable.isEmpty()) {
            sharedDocumentDAO.checkOutDocuments(lockable, securityContext);
        }

        return lockErrors;
    }

    /**
     * A locked document is refused with the name of its holder, the caller included. An unlocked
     * one is refused if it is an external link, an email or a child document with a base doc id,
     * checked in that order; law-firm users then meet the ownership rules of
     * filterLockableDocumentLawFirmUser, and everyone else passes.
     */
    protected Optional<ActionErrorDTO> validateDocumentForCheckOut(final DocumentDTO documentToLock,
            final SecurityContext securityContext, final String action) {
        Optional<ActionErrorDTO> actionErrorDTO = Optional.empty();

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
            // The caller's entity id is turned into a Long so equals compares it by value with the
            // lock holder's id.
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

    /**
     * Client-owned documents are refused outright; otherwise the owner entity is loaded and its
     * anchor id compared with the caller's, so only documents uploaded within the caller's own
     * firm pass.
     */
    private Optional<ActionErrorDTO> filterLockableDocumentLawFirmUser(final DocumentDTO documentToLock,
            final SecurityContext securityContext, final String action) {
        Optional<ActionErrorDTO> actionErrorDTO = Optional.empty();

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

    /**
     * The validate call also performs the check-in when it finds no errors. Reindexing is queued
     * for every requested id, whether or not that id was checked in.
     */
    @Transactional
    public List<ActionErrorDTO> checkInDocuments(final List<Long> documentIds, final SecurityContext user) {
        final List<ActionErrorDTO> checkInErrors = this.validateDocumentsForCheckIn(documentIds, user);
        this.searchQueueService.queueSearchUpdate(SearchIndex.DOCUMENT, documentIds);
        return checkInErrors;
    }

    /**
     * Picks one of four rule sets by user type and admin role: law-firm admins skip the
     * write-access filter but must stay within their firm, law-firm users need write access and
     * their own lock, client admins may check in any checked-out document, and other client users
     * need write access and their own lock.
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

        final List<DocumentDTO> documents = collectCheckedOutDocs(documentIds, actionErrorDTOS, securityContext);

        // Each stage sees only the documents the previous stage passed, so a document collects at
        // most one error.
        final List<DocumentDTO> documentsLawFirmUserCheckedout = collectDocsCheckedOutByLawFirmUser(documents,
                actionErrorDTOS);

        final List<DocumentDTO> docOwnerFirmMatchesUserFirm = collectDocsThatHaveOwnersThatShareYourFirm(
                documentsLawFirmUserCheckedout, actionErrorDTOS, securityContext);

        // Any error from any stage stops the whole batch: no document is checked in, not even
        // those that passed every stage.
        if (!actionErrorDTOS.isEmpty()) {
            return actionErrorDTOS;
        }

        final List<Long> documentIdList = docOwnerFirmMatchesUserFirm.stream().map(DocumentDTO::getId)
                .collect(Collectors.toList());

        sharedDocumentDAO.checkInDocuments(documentIdList, securityContext);
        return actionErrorDTOS;

    }

    private List<ActionErrorDTO> validateDocCheckInForLawFirmUser(final List<Long> documentIds,
            final SecurityContext securityContext) {
        final List<ActionErrorDTO> actionErrorDTOS = new ArrayList<>();
        // Non-writable ids are appended after the stage errors but still count toward the
        // all-or-nothing rule below.
        final BulkResponseDTO bulkResponseDTO = collectWritableDocs(documentIds, "Check in Document", securityContext);
        final List<Long> writableDocumentIds = bulkResponseDTO.getProcessedIds();

        final List<DocumentDTO> documents = collectCheckedOutDocs(writableDocumentIds, actionErrorDTOS,
                securityContext);
        final List<DocumentDTO> documentsLawFirmUserCheckedout = collectDocsCheckedOutByLawFirmUser(documents,
                actionErrorDTOS);
        final List<DocumentDTO> checkedoutByYouDocs = collectCheckedOutByYouDocs(documentsLawFirmUserCheckedout,
                actionErrorDTOS, securityContext);

        actionErrorDTOS.addAll(bulkResponseDTO.getActionErrors());

        if (!actionErrorDTOS.isEmpty()) {
            return actionErrorDTOS;
        }

        final List<Long> documentIdList = checkedoutByYouDocs.stream().map(DocumentDTO::getId)
                .collect(Collectors.toList());

        sharedDocumentDAO.checkInDocuments(documentIdList, securityContext);
        return actionErrorDTOS;
    }

    private List<ActionErrorDTO> validateDocCheckInForClientDocAdmin(final List<Long> documentIds,
            final SecurityContext securityContext) {
        final List<ActionErrorDTO> actionErrorDTOS = new ArrayList<>();

        // No write-access, ownership or lock-holder checks: a client document admin may check in a
        // document locked by anyone.
        final List<DocumentDTO> documents = collectCheckedOutDocs(documentIds, actionErrorDTOS, securityContext);

        if (!actionErrorDTOS.isEmpty()) {
            return actionErrorDTOS;
        }

        final List<Long> documentIdList = documents.stream().map(DocumentDTO::getId).collect(Collectors.toList());

        sharedDocumentDAO.checkInDocuments(documentIdList, securityContext);
        return actionErrorDTOS;
    }

    private List<ActionErrorDTO> validateDocCheckInForClient(final List<Long> documentIds,
            final SecurityContext securityContext) {
        final List<ActionErrorDTO> actionErrorDTOS = new ArrayList<>();

        // Unlike the law-firm paths there is no ownership stage; the lock holder must be the
        // caller.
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
     * Keeps every locked document whoever holds the lock, and refuses unlocked ones with "Document
     * is not checked out.". Ids the DAO does not return are neither kept nor reported.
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
     * Three outcomes per document: locked by the caller is kept, locked by someone else is refused
     * with the holder's name, unlocked is refused as not checked out.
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

    /**
     * Passes every document whose owner anchor type is not CLIENT, a null type included; the lock
     * holder is not examined here.
     */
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

    /**
     * Loads the owner entity once per document and compares its anchor id with the caller's;
     * mismatches are refused, matches pass.
     */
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
     * Checks throw at the first failure, in order: versioning enabled for the caller's current
     * client, a comment of at most 255 characters (256 fails), file type and threat scan for
     * uploads, and no child documents. The version is then stored under the id the DTO carries,
     * and that same DTO is returned.
     */
    @Transactional
    public DocumentDTO addDocumentVersion(final DocumentDTO documentVersion, final SecurityContext user, final String comment) {
        if (!this.sharedCustomConfigService.isDocumentVersioningFeatureEnabled(user.getCurrentClientId())) {
            throw new ServiceException("Versioning is not enabled for this client.");
        }
        if (comment != null && comment.length() > 255) {
            throw new ServiceException("Comment length exceeded maximum allowed");
        }
        // Only null or EXTERNAL document types with a non-blank file name and content are
        // type-checked and scanned. The lower-cased extension must be supported, and the type
        // derived from mime type and name must be neither an external link nor an email.
        if ((documentVersion.getDocType() == null || documentVersion.getDocType() == SystemDocumentType.EXTERNAL) && StringUtils.isNotBlank(documentVersion.getFileName()) && documentVersion.getImage() != null) {
            final String extension = FilenameUtils.getExtension(documentVersion.getFileName().toLowerCase());
            final String documentType = DocumentTypeConverter.getDocumentType(documentVersion.getMimeType(), documentVersion.getFileName());
            if (!this.getSupportedFileExtensions().contains(extension) || DocumentType.EXTERNAL_LINK.documentType().equals(documentType) || DocumentType.EMAIL.documentType().equals(documentType)) {
                throw new DocumentUpdateException("Not an allowed File Type.");
            }
            this.scanDocumentForThreats(documentVersion.getImage(), documentVersion.getFileName());
        }
        if (documentVersion.getBaseDocId() != null) {
            throw new DocumentUpdateException("Not allowed to add version to child document");
        }
        // The client id is copied from the current document when getDocument returns it; otherwise
        // the DTO keeps its own.
        final Optional<DocumentDTO> originalDocument = this.getDocument(user, documentVersion.getId());
        originalDocument.ifPresent(documentDTO -> documentVersion.setClientId(documentDTO.getClientId()));
        // Metadata is derived only when the caller sent none: content picks the current storage
        // strategy and no content picks EXTERNAL.
        if (documentVersion.getMetadata() == null) {
            documentVersion.setMetadata(this.createDocumentStorageMetadata(user, documentVersion.getImage()));
        }
        this.updateDocumentStorageType(documentVersion);
        this.updateDocumentVersion(documentVersion, comment, this.documentStorageService.getStorageStrategyType(), user);
        return documentVersion;
    }

    /**
     * Does nothing when the document has no versions yet, since every step hangs off the latest
     * one. When the latest is version 1, its external version id is fetched from storage by
     * client, guid and file location and saved on that version row before anything new is stored.
     * New content is then stored at the existing file location, the location and version row are
     * updated, and the document is reindexed.
     */
    private void updateDocumentVersion(final DocumentDTO documentVersion, final String comment,
            final StorageStrategyType storageStrategyType, final SecurityContext securityContext) {
        final Long newDocumentVersionId = documentVersion.getId();
        // Takes the max by version number, so the latest version is found even if the list comes
        // back unordered; the call carries the DOCUMENT_READ check on the id.
        final Optional<DocumentVersionModel> latestVersionOptional = getDocumentVersions(newDocumentVersionId,
                securityContext).stream()
                        .max(Comparator.comparingInt(DocumentVersionModel::getVersionNumber));
        if (latestVersionOptional.isPresent()) {
            final DocumentVersionModel latestDocumentVersion = latestVersionOptional.get();
            final DocumentMetadata documentMetadata = getDocumentStorageMetadata(documentVersion.getId());
            if (latestDocumentVersion.getVersionNumber() == 1) {
                final String firstExternalVersionId = documentStorageService.getFirstVersionId(
                        securityContext.getCurrentClientId().toString(), documentVersion.getGuid(),
                        storageStrategyType, documentMetadata.getFileLocation());
                // Falls back to the DAO for the client id when the version row carries none.
                final Long clientId = latestDocumentVersion.getClientId() != null
                        ? latestDocumentVersion.getClientId()
                        : getDAO().getDocumentClientId(documentVersion.getId());
                getDAO().setExternalVersionId(latestDocumentVersion.getDocumentVersionId(),
                        firstExternalVersionId, clientId);
            }

            // Without content only the version-1 step above runs; no new version row is written
            // and nothing is reindexed.
            if (documentVersion.getImage() != null) {
                final StorageData storageData = documentStorageService.storeDocument(documentVersion,
                        storageStrategyType, securityContext, documentMetadata.getFileLocation());
                updateDocumentImageLocation(documentVersion.getId(), storageStrategyType, storageData);
                getDAO().updateDocumentVersion(null, documentVersion, comment, storageData, securityContext);

                searchQueueService.queueSearchUpdate(SearchIndex.DOCUMENT, documentVersion.getId());
            }
        }
    }

    /**
     * Scans document content for threats before the file is persisted. The scan is skipped when no
     * content is given or when no scanner service is available; scanner errors other than a detected
     * threat let the upload proceed.
     *
     * @param documentData the document content to scan
     * @param fileName the name of the file being scanned
     * @throws ValidationException if a threat is detected in the document
     */
    void scanDocumentForThreats(byte[] documentData, String fileName) throws DocumentUpdateException {
        if (documentData == null || documentData.length == 0) {
            log.debug("Skipping document scan - no content provided for file: {}", fileName);
            return;
        }

        if (trendMicroScannerService == null) {
            log.debug("TrendMicroScannerService not available - skipping document scan for file: {}", fileName);
            return;
        }

        try {
            log.debug("Initiating document scan for file: {} (size: {} bytes)", fileName, documentData.length);
            trendMicroScannerService.scanDocument(documentData, fileName);
            log.debug("Document scan completed successfully for file: {}", fileName);
        } catch (DocumentScanException e) {
            log.error("Document scan failed for file: {}", fileName, e);
            List<ValidationErrorDTO> validationErrors = new ArrayList<>();
            validationErrors.add(new ValidationErrorDTO("file", "File contains malicious code and is not allowed."));
            // Only a DocumentScanException becomes a ValidationException on the "file" field,
            // which stops the upload after the failure is logged with its stack trace.
            throw new ValidationException(validationErrors);
        } catch (Exception e) {
            log.warn("Document scanning service encountered an error for file: {} - allowing document upload to proceed. Error: {}", fileName, e.getMessage(), e);
        }
    }

    /**
     * The version read is scoped to the caller's current client; with versioning off the method
     * throws ServiceException rather than returning null.
     */
    public DocumentVersionModel getDocumentVersion(final Long documentId, final Long documentVersionId, final SecurityContext user) {
        if (this.sharedCustomConfigService.isDocumentVersioningFeatureEnabled(user.getCurrentClientId())) {
            return this.getDAO().getDocumentVersionForDownload(documentId, documentVersionId, user.getCurrentClientId());
        }
        throw new ServiceException("Versioning is not enabled for this client.");
    }

    /**
     * The total count is always the size of the whole list; only the document list is narrowed.
     * With 10 documents, 3 in folder 7 and 4 in no folder: folderId 7 gives 3, a null folder with
     * searchAll false gives the 4 root ones, and with searchAll true all 10; the total stays 10.
     */
    public DocumentsWithDocCountDTO getDocumentsWithDocumentCounts(final List<DocumentDTO> allDocsOnRelatedObject, final Long folderId, final SecurityContext user, final boolean searchAll) {
        final DocumentsWithDocCountDTO model = new DocumentsWithDocCountDTO();
        model.setDocuments(allDocsOnRelatedObject);
        model.setTotalDocCount(allDocsOnRelatedObject.size());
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

    public List<DocumentDTO> getInvoiceDocuments(long userId, Long invoiceId, Long folderId) {
        log.debug("In getInvoiceDocuments() invoiceId: {}, userId: {}", invoiceId, userId);
        return new ArrayList<>();
    }

    public List<DocumentDTO> getInvoiceDocumentsBypassSecurity(Long invoiceId, Long folderId, String documentLevel) {
        log.debug("In getInvoiceDocumentsBypassSecurity() invoiceId: {}", invoiceId);
        return new ArrayList<>();
    }

    public List<DocumentDTO> getMatterDocuments(long userId, Long matterId, Long folderId) {
        log.debug("In getMatterDocuments() matterId: {}, folderId: {}", matterId, folderId);
        return new ArrayList<>();
    }

    public List<DocumentDTO> getMatterDocumentsBypassSecurity(Long matterId, Long folderId) {
        log.debug("In getMatterDocumentsBypassSecurity() matterId: {}", matterId);
        return new ArrayList<>();
    }

    public List<CodeValueDTO> getDocumentCategories(Long clientId) {
        log.debug("Getting document categories for clientId: {}", clientId);
        return new ArrayList<>();
    }

    /**
     * Returns the law firm offices that have access to the given document.
     *
     * @param user the security context of the requesting user
     * @param documentId the document id
     * @return the ids of the law firm offices with access
     */
    public Set<Long> getLawFirmOfficesWithAccess(SecurityContext user, Long documentId) {
        // The body runs the security advice by hand on the DAO lookup before reading the document,
        // then picks the matter or invoice rules.
        return getLawFirmOfficesWithAccess_aroundBody112(this, user, documentId, null);
    }

    public String getDocumentName(Long documentId, Long clientId) {
        return getDocumentName_aroundBody114(this, documentId, clientId, null);
    }

    /**
     * First match wins: shared public documents reach every office assigned to the matter, shared
     * documents limited to one law-firm office reach that office, and any other law-firm-owned
     * document reaches the matter's offices its owner can see. A client-owned document matching
     * neither sharing case gets an empty set.
     */
    private Set<Long> getLawFirmOfficesWithAccessOnMatterDocument(DocumentDTO document) {
        Set<Long> lawFirmOfficeIds = new HashSet<>();
        if (DocumentAccessLevel.PUBLIC == document.getDocumentAccessLevel() && document.isShared()) { // shared with all law firm offices
            lawFirmOfficeIds = sharedMatterService.getAssignedLawFirmOffices(document.getMatterId());
        } else if (document.isShared() && DocumentAccessLevel.LAWFIRM_OFFICE == document.getDocumentAccessLevel()
                   && document.getOfficeId() != null) {
            lawFirmOfficeIds.add(document.getOfficeId());
        } else if (AnchorType.LAW_FIRM.equals(document.getOwnerAnchorType())) {
            var allLawFirmOfficeIdsOnMatter = sharedMatterService.getAssignedLawFirmOffices(document.getMatterId());
            var officeIdsForDocumentOwner = sharedEntityService.getVisibleLawFirmOffices(document.getOwnerId());
            for (Long officeIdOnMatter : allLawFirmOfficeIdsOnMatter) {
                // Visible offices come back as strings, so each Long office id is compared by its
                // decimal text: 42 matches "42".
                if (officeIdsForDocumentOwner.contains(officeIdOnMatter.toString())) {
                    lawFirmOfficeIds.add(officeIdOnMatter);
                }
            }
        }

        return lawFirmOfficeIds;
    }

    public List<CodeValueDTO> getAccessLevels() {
        return getAccessLevels_aroundBody116(this, null);
    }

    /**
     * Loads the invoice with the user's context before choosing a case, even when the chosen case
     * uses only the document's own office id.
     */
    private Set<Long> getLawFirmOfficesWithAccessOnInvoiceDocument(DocumentDTO document, SecurityContext user) {
        var lawFirmOfficeIds = new HashSet<Long>();

        var invoice = sharedInvoiceService.getInvoice(document.getInvoiceId(), user);
        var lawFirmOfficeOnInvoice = invoice.getLawfirmOfficeId();
        if (DocumentAccessLevel.PUBLIC == document.getDocumentAccessLevel() && document.isShared()) { // shared with all law firm offices
            lawFirmOfficeIds.add(lawFirmOfficeOnInvoice);
        } else if (document.isShared() && DocumentAccessLevel.LAWFIRM_OFFICE == document.getDocumentAccessLevel()
                   && document.getOfficeId() != null) {
            lawFirmOfficeIds.add(document.getOfficeId());
        } else if (AnchorType.LAW_FIRM.equals(document.getOwnerAnchorType())) {
            var officeIdsForDocumentOwner = sharedEntityService.getVisibleLawFirmOffices(document.getOwnerId());
            // The invoice's single office id is compared by its decimal text against the owner's
            // visible offices.
            if (officeIdsForDocumentOwner.contains(lawFirmOfficeOnInvoice.toString())) {
                lawFirmOfficeIds.add(lawFirmOfficeOnInvoice);
            }
        }

        return lawFirmOfficeIds;
    }

    public Date getCurrentDataBaseDate() {
        return getCurrentDataBaseDate_aroundBody118(this, null);
    }

    /**
     * Uses the caller's anchor as the law firm and the entity as the user; the three-argument
     * overload takes those ids directly.
     */
    public List<ActionErrorDTO> validateInvoiceDocumentAccess(List<Long> invoiceIds, SecurityContext user) {
        return validateInvoiceDocumentAccess_aroundBody120(this, invoiceIds, user, null);
    }

    /**
     * A null related class falls back to the OTHER strategy; otherwise the class code is mapped
     * through RelatedType.fromString before the factory lookup.
     */
    public DocumentSecurityStrategy getDocumentSecurityStrategy(RelatedToSecurityObject relatedToSecurityObject) {
        return getDocumentSecurityStrategy_aroundBody122(this, relatedToSecurityObject, null);
    }

    public List<DocumentRelatedToOptions> getRelatedToOptions(String relatedToObjectType, SecurityContext user) {
        return getRelatedToOptions_aroundBody124(this, relatedToObjectType, user, null);
    }

    public int getDocumentCountByRelatedObjectId(Long relatedObjectId, DataClass dataClass, Long clientId) {
        return getDocumentCountByRelatedObjectId_aroundBody126(this, relatedObjectId, dataClass, clientId, null);
    }

    /**
     * Five related classes let their strategy build the list under its own access rules; every
     * other class goes through the DOCUMENT_READ check of getRelatedDocumentList, which the body
     * triggers by hand before the call.
     */
    public List<DocumentDTO> getRelatedObjectDocuments(RelatedToSecurityObject relatedTo, SecurityContext securityContext) {
        return getRelatedObjectDocuments_aroundBody128(this, relatedTo, securityContext, null);
    }

    /**
     * The five related classes whose document lists come from their security strategy instead of
     * the shared DAO query.
     */
    private boolean useSecurityStrategyToGetDocumentsList(RelatedToSecurityObject relatedObject) {
        if (relatedObject.getRelatedTo() == DataClass.RESREC
            || relatedObject.getRelatedTo() == DataClass.RESPMT
            || relatedObject.getRelatedTo() == DataClass.OFRFEE
            || relatedObject.getRelatedTo() == DataClass.LPLBCG
            || relatedObject.getRelatedTo() == DataClass.LAWFRM ) {
            return true;
        }
        return false;
    }
	@SecurityCheck(type = SecurityType.DOCUMENT_READ)
	@ServiceLog
	public List<DocumentDTO> getRelatedDocumentList(@SecurityObject RelatedToSecurityObject relatedTo, SecurityContext securityContext)
	{
	    return getRelatedDocumentList_aroundBody130(this, relatedTo, securityContext, null);
	}

	@ServiceLog
	public List<DocumentDTO> getRelatedDocumentListWithoutSecurity(RelatedToSecurityObject relatedTo, SecurityContext securityContext)
	{
	    return getRelatedDocumentListWithoutSecurity_aroundBody132(this, relatedTo, securityContext, null);
	}

	/**
	 * Delegates event logging to the strategy of the document's related object type; matter
	 * documents are handled by updateMatterEvents instead when called from
	 * logRelatedObjectLevelEvent.
	 */
	@ServiceLog
	public void logDocumentEventForRelatedObject(DocumentDTO document, DocumentEventType eventType, SecurityContext context)
	{
	    logDocumentEventForRelatedObject_aroundBody134(this, document, eventType, context, null);
	}

	@ServiceLog
	public void updateDocumentRelatedObjectEvent(Long documentId, EventType eventType, String eventComment, SecurityContext context)
	{
	    updateDocumentRelatedObjectEvent_aroundBody136(this, documentId, eventType, eventComment, context, null);
	}

	@ServiceLog
	public Map<String, String> getDocumentCategoryMap(Long anchorId)
	{
	    return getDocumentCategoryMap_aroundBody138(this, anchorId, null);
	}

	@ServiceLog
	public RelatedToSecurityObject getDocumentRelatedToSecurityObject(Long documentId, Long clientId)
	{
	    return getDocumentRelatedToSecurityObject_aroundBody140(this, documentId, clientId, null);
	}

	/**
	 * Collects every problem instead of stopping at the first: name, file or URL, related type and
	 * id, category and access level. An empty list means the document passed.
	 */
	@ServiceLog
	public List<ValidationErrorDTO> validateDocumentForUpload(SecurityContext securityContext, DocumentDTO document)
	{
	    return validateDocumentForUpload_aroundBody142(this, securityContext, document, null);
	}

	private void checkFileForUpload(DocumentDTO document, List<ValidationErrorDTO> exceptions)
	{
		if (!StringUtils.isBlank(document.getUrl())) {
			boolean isLink = Stream.of("http://", "https://").anyMatch(document.getUrl()::startsWith);

			if (!isLink)
				exceptions.add(new ValidationErrorDTO("URL", "Document URL must begin with 'http://' or 'https://'.", ErrorCode.VALIDATION_ERROR));

		} else if (!StringUtils.isBlank(document.getFileName())) {
			byte[] image = document.getImage();
			if (image == null) {
				exceptions.add(new ValidationErrorDTO("image", "Document image must be provided when the fileName is set.", ErrorCode.VALIDATION_ERROR));
			} else if (image.length > 104857600) {
				exceptions.add(new ValidationErrorDTO("fileSize", "Document file size cannot exceed %s bytes, file size was %s bytes.".formatted(104857600, image.length), ErrorCode.VALIDATION_ERROR));
			} else if (image.length <= 0) {
				exceptions.add(new ValidationErrorDTO("fileSize", "Document file size must be greater than 0 bytes.", ErrorCode.VALIDATION_ERROR));
			}

			// The mime type is checked even when the content is missing or out of range, so a
			// single file can add two errors.
			Optional<DocumentMimeType> mimeType = DocumentMimeType.get(document.getMimeType());
			if (mimeType.isEmpty()) {
				exceptions.add(new ValidationErrorDTO("mimeType", "%s: %s".formatted("Not an allowed File Type.", document.getMimeType()), ErrorCode.VALIDATION_ERROR));
			}
		}
		else
		{
			exceptions.add(new ValidationErrorDTO("fileName/URL", "File Must either be a File Name or a URL", ErrorCode.VALIDATION_ERROR));
		}
	}

	@ServiceLog
	public void updateDocumentParentObjectDetails(DocumentDTO document, SecurityContext user)
	{
	    // The body asks the related object's strategy for a parent and saves it only when it has
	    // an id; documents with no related type are skipped.
	    updateDocumentParentObjectDetails_aroundBody144(this, document, user, null);
	}

	@ServiceLog
	public DocumentDTO prepareDocumentDefaultData(
			SecurityContext user,
			DocumentDTO document,
			Long categoryId,
			String sharedIndicator)
	{
	    return prepareDocumentDefaultData_aroundBody146(this, user, document, categoryId, sharedIndicator, null);
	}

	@ServiceLog
	public List<ActionErrorDTO> validateInvoiceDocumentAccess(List<Long> invoiceIds, Long lawFirmId, Long userId)
	{
	    return validateInvoiceDocumentAccess_aroundBody148(this, invoiceIds, lawFirmId, userId, null);
	}

	@ServiceLog
	public List<DocumentDTO> getInvoiceChargeDocumentsList(long userId, Long invoiceId, Long folderId, Long clientId)
	{
	    return getInvoiceChargeDocumentsList_aroundBody150(this, userId, invoiceId, folderId, clientId, null);
	}

	@ServiceLog
	public List<DocumentDTO> getInvoiceChargeDocumentsListBypassSecurity(Long invoiceId, Long folderId, Long clientId)
	{
	    return getInvoiceChargeDocumentsListBypassSecurity_aroundBody152(this, invoiceId, folderId, clientId, null);
	}

	@ServiceLog
	public List<DocumentDTO> getChargeDocuments(long userId, Long chargeId, Long clientId)
	{
	    return getChargeDocuments_aroundBody154(this, userId, chargeId, clientId, null);
	}

	@ServiceLog
	public void deleteRelatedObjectDocuments(List<Long> documentIds, SecurityContext securityContext) {
	    deleteRelatedObjectDocuments_aroundBody156(this, documentIds, securityContext, null);
	}

	@ServiceLog
	public int getRelatedObjectDocumentCount(Long parentRelatedObjectId, Long userId, boolean includeParentDocumentCountIndicator, boolean includeChildDocumentCountIndicator, String dataClassId){
	    return getRelatedObjectDocumentCount_aroundBody158(this, parentRelatedObjectId, userId, includeParentDocumentCountIndicator, includeChildDocumentCountIndicator, dataClassId, null);
	}

	@ServiceLog
	public DocumentsWithDocCountDTO setTotalDocumentCount(DocumentsWithDocCountDTO documentsWithDocCountDTO, int siblingFolderDocumentCount, int rootFolderDocumentCount)
	{
		documentsWithDocCountDTO.setSiblingFolderTotalDocCount(siblingFolderDocumentCount);
		documentsWithDocCountDTO.setRootFolderTotalDocCount(rootFolderDocumentCount);

		return documentsWithDocCountDTO;
	}

	@ServiceLog
	public boolean isMessageDocument(DocumentDTO document)
	{
	    // Case-insensitive: "Note.MSG" counts as a message, while a null file name gives false.
	    return isMessageDocument_aroundBody162(this, document, null);
	}

	/**
	 * A null URL passes; anything isValidURL rejects raises BackendException carrying
	 * DOCUMENT_URL_NOT_VALID and the URL.
	 */
	@ServiceLog
	public void validateDocumentURL(String url)
	{
		if (url != null && !isValidURL(url)) {
			throw new BackendException(ErrorCode.DOCUMENT_URL_NOT_VALID, url);
		}
	}

	@ServiceLog
	public boolean isValidURL(String urlStr) {
		try {
			URL url = new URL(urlStr);
			url.toURI();
			return true;
		} catch (Exception exception) {
			return false;
		}
	}

    /**
     * Get all shared users for a document
     *
     * @param documentId document id
     * @param securityContext security access definition
     * @return list of shared users
     */
    @SecurityCheck(type = SecurityType.DOCUMENT_READ)
    public List<DocumentSharedUserModel> getDocumentSharedUsers(@SecurityObject Long documentId, SecurityContext securityContext) {
        // Scoped to the caller's current client; the four-argument overload also narrows the rows
        // by related object.
        return getDocumentSharedUsers_aroundBody170(this, documentId, securityContext, null);
    }

    /**
     * Get all users that have access to a document related to an object.
     *
     * @param documentId document id
     * @param securityContext security context
     * @param relatedObjectId related object id
     * @param relatedObjectType related object type
     * @return List of users that have access to the document
     **/
    @SecurityCheck(type = SecurityType.DOCUMENT_READ)
    public List<DocumentSharedUserModel> getDocumentSharedUsers(@SecurityObject Long documentId, SecurityContext securityContext, Long relatedObjectId, DataClass relatedObjectType) {
        return getDocumentSharedUsers_aroundBody168(this, documentId, securityContext, relatedObjectId, relatedObjectType, null);
    }

    /**
     * Get all shared users for a document without requiring security context
     *
     * @param documentId document id
     * @param clientId current client
     * @return list of shared users
     */
    public List<DocumentSharedUserModel> getDocumentSharedUsersWithoutSecurity(Long documentId, Long clientId) {
        // No read check and no related-object narrowing; the caller supplies the client id.
        return getDAO().getDocumentSharedUsers(documentId, clientId);
    }

    /**
     * Check if document is set with new security model. If it does, all user permission would already exists in the document reference table
     *
     * @param documentId document id
     * @return true if the document is set with new security model
     */
    public boolean isDocumentWithNewSecurityModel(Long documentId) {
        return getDAO().isDocumentWithNewSecurityModel(documentId);
    }

    /**
     * Gets the document sharing description.
     *
     * @param documentDTO document
     * @return the document sharing description
     */
    public String getDocumentSharedWithDescription(DocumentDTO documentDTO) {
        return getDocumentSharedWithDescription_aroundBody176(this, documentDTO, null);
    }

    /**
     * Returns the list of shared users that satisfy the provided searchQueryDTO's search parameters.
     *
     * @param searchQueryDTO the searchQueryDTO to use
     * @param relatedToSecurityObject the type of searchQueryDTO to search on
     * @return list of shared users
     */
    public SearchResultsDTO searchForSharedUsers(SearchQueryDTO searchQueryDTO, SecurityContext securityContext, RelatedToSecurityObject relatedToSecurityObject) {
        // Passes null for the selected user ids, unlike getDocumentSharedUsersFromSearch, which
        // hands the strategy the ids to search among.
        return searchForSharedUsers_aroundBody178(this, searchQueryDTO, securityContext, relatedToSecurityObject, null);
    }

    /**
     * Remove shared users
     *
     * @param documentId document id
     * @param relatedObjectType related object type
     * @param usersToRemove list of users to remove
     * @param securityContext security access definition
     */
    public void removeSharedUsers(Long documentId, DataClass relatedObjectType, List<Long> usersToRemove, SecurityContext securityContext) {
        // The body checks document write access before removing users and queues reindexing
        // afterwards.
        removeSharedUsers_aroundBody180(this, documentId, relatedObjectType, usersToRemove, securityContext, null);
    }

    public List<Long> getDocumentsByObjectIdList(List<Long> objectIds, Long clientId) {
        return getDAO().getDocumentsByObjectIdList(objectIds, clientId);
    }

    public List<Long> getDocumentsByParentObjectIdList(List<Long> parentObjectIds, Long clientId) {
        return getDAO().getDocumentsByParentObjectIdList(parentObjectIds, clientId);
    }

    public String getDocumentSharedStatus(Long documentId, String dataClass) {
        return getDAO().getDocumentSharedStatus(documentId, dataClass);
    }

    private void populateDocumentDetails(Long documentId, SecurityContext securityContext, DocumentDTO documentDTO) {
        documentDTO.setDocumentConfig(getDocumentConfig(documentId, securityContext, false));
        documentDTO.setRelatedToFieldText(getRelatedToFieldText(documentDTO));
        if (documentDTO.isMatterDocument() ) {

            //Check if this is matter intake.
            documentDTO.setMatterIntakeIndicator(sharedSecurityAccessService.isIntake(documentDTO.getRelatedObjectId()));
            if (documentDTO.isMatterIntakeIndicator()) {
                documentDTO.setMatterStatus(MatterStatus.INTAKE);
            }
        }
        documentDTO.setSharedWithDescription(documentDTO.getSharedWithDescription());
        documentDTO.setDocumentTypeString(getDocumentTypeString(documentDTO));
        boolean isDocumentSharingEnabled = sharedCustomConfigService.isDocumentSharingEnabled(securityContext.getCurrentClientId());
        if (isDocumentSharingEnabled) {
            if (documentDTO.isSelectedUserAccess()) {
                List<? extends Searchable> sharedUsers = getDocumentSharedUsersFromSearch(documentDTO, securityContext);
                documentDTO.setSelectedRows(sharedUsers);
            }
            setRelatedObjectTitle(documentDTO);
            documentDTO.setSharingSecurityIndicator(documentDTO.getSharingSecurityIndicator());
        } else {
            documentDTO.setSharingSecurityIndicator(false);
        }
    }

    /**
     * Initialise Aspose license
     */
    static final void initAsposeLicense_aroundBody0(SharedDocumentService service, JoinPoint joinPoint) {
        DocumentUtil.initAsposeLicense();
    }

    /**
     * @param documentDTO document
     * @param securityContext security access definition
     */
    static final DocumentDTO createDocument_aroundBody2(SharedDocumentService service, DocumentDTO documentDTO, SecurityContext securityContext) {
        // File checks run before any security check, so an unsupported extension or a detected
        // threat stops creation before owner and related-object access are examined. Only null or
        // EXTERNAL types with a file name and content are checked.
        if (documentDTO.getDocType() == null || documentDTO.getDocType() == SystemDocumentType.EXTERNAL) {
            if (StringUtils.isNotBlank(documentDTO.getFileName()) && documentDTO.getImage() != null) {
                String extension = FilenameUtils.getExtension(documentDTO.getFileName().toLowerCase());
                // The extension is taken from the lower-cased file name, so "Brief.PDF" is looked
                // up as "pdf".
                if (!service.getSupportedFileExtensions().contains(extension)) {
                    log.error("{} is not an allowed File Type", extension);
                    throw new DocumentUpdateException("Not an allowed File Type.");
                }
                service.scanDocumentForThreats(documentDTO.getImage(), documentDTO.getFileName());
            }
        }

        // Both checks throw SecurityAccessException, so nothing is inserted for a caller who fails
        // either.
        service.validateDocumentSecurityForDocumentOwner(documentDTO, securityContext);

        service.validateDocumentSecurityForRelatedObject(documentDTO, securityContext);    

        // Client users always get their current client; law-firm users keep a client id they
        // supplied and get their current client only when none was given.
        if (!securityContext.isLawfirmUser() || documentDTO.getClientId() == null) {
            documentDTO.setClientId(securityContext.getCurrentClientId());
        }
        if (StringUtils.isBlank(documentDTO.getUrl()) && documentDTO.getRelatedType() != null) {
            log.info("Processing {} document(s) on: {}, {}", documentDTO.getDocumentCount(), documentDTO.getRelatedObjectId(), documentDTO.getRelatedType().getTypeName());
        } else if (!StringUtils.isBlank(documentDTO.getUrl())) {
            String relatedType = (documentDTO.getRelatedObjectId() != null && documentDTO.getRelatedObjectType() != null) ? documentDTO.getRelatedObjectType().getDescription() : RelatedType.OTHER.getTypeName();
            log.info("Processing {} URL document(s) on: {}, {}", documentDTO.getName(), documentDTO.getRelatedObjectId(), relatedType);
        }
        // The DAO returns a separate DTO; its id, guid and client id are copied back because the
        // parent-object update and the image storage below read them from documentDTO.
        DocumentDTO newDocument = service.getDAO().createDocument(documentDTO, securityContext.getEntityId(), securityContext.getTrueUserId() );
        documentDTO.setId(newDocument.getId());
        documentDTO.setGuid(newDocument.getGuid());
        documentDTO.setClientId(newDocument.getClientId());

        // Parent details need the new id, so they are saved after the insert.
        service.updateDocumentParentObjectDetails(documentDTO, securityContext);

        // Metadata first, then the storage type, then the image, since storing the bytes needs the
        // id the insert produced; a null image stores nothing.
        if (documentDTO.getMetadata() == null) {
            documentDTO.setMetadata(service.createDocumentStorageMetadata(securityContext, documentDTO.getImage()));
        }
        service.updateDocumentStorageType(documentDTO);
        service.updateDocumentImage(documentDTO, securityContext);
        return newDocument;
    }

    /**
     * An owner equal to the caller needs no lookup. Otherwise the owner entity is loaded and its
     * anchor must equal the caller's: a user in firm 10 may file a document owned by a colleague
     * in firm 10 but not one owned by someone in firm 11.
     */
    static final void validateDocumentSecurityForDocumentOwner_aroundBody4(SharedDocumentService service, DocumentDTO documentDTO, SecurityContext securityContext, JoinPoint joinPoint) {
        //check that the document owner is the current user or shares the user's anchor
        if (!Objects.equals(securityContext.getEntityId(), documentDTO.getOwnerId())) {
            EntityDTO owner = service.sharedEntityService.getEntity(documentDTO.getOwnerId());
            if (securityContext.getAnchorId() != owner.getAnchorId()) {
                throw new SecurityAccessException("Provided Owner does not match the users anchor");
            }
        }
    }

    /**
     * Only matter or invoice related documents are checked. A matter whose related object is an
     * intake without a WORK_INTAKE_CONVERTED event needs intake read, other matter documents need
     * matter read, and invoice documents need invoice read.
     */
    static final void validateDocumentSecurityForRelatedObject_aroundBody6(SharedDocumentService service, DocumentDTO documentDTO, SecurityContext securityContext, JoinPoint joinPoint) {
        if (!documentDTO.isRelatedToMatterOrInvoice()) {
            return;
        }
        //Check that the related object is accessible by the current user
        boolean isRelatedObjectAccessible = true;
        if ((RelatedType.MATTER == documentDTO.getRelatedType()) && service.isIntake(documentDTO.getRelatedObjectId())
                && !service.sharedMatterService.hasMatterEvent(documentDTO.getMatterId(), EventType.WORK_INTAKE_CONVERTED)) {
            isRelatedObjectAccessible = service.sharedSecurityAccessService.checkIntakeRead(documentDTO.getMatterId(), securityContext);
        } else if ((RelatedType.MATTER == documentDTO.getRelatedType()) && (documentDTO.isMatterDocument())) {
            isRelatedObjectAccessible = service.sharedSecurityAccessService.checkMatterRead(documentDTO.getMatterId(), securityContext);
        } else if ((RelatedType.INVOICE == documentDTO.getRelatedType()) && (documentDTO.isInvoiceDocument())) {
            isRelatedObjectAccessible = service.sharedSecurityAccessService.checkInvoiceRead(documentDTO.getInvoiceId(), securityContext);
        }
        if (!isRelatedObjectAccessible) {
            throw new SecurityAccessException("User does not have access to the provided related object");
        }
    }

    /**
     * Create document.
     *
     * @param documentDTO document data
     * @param securityContext security access definition
     * @return newly created document
     */
    static final DocumentDTO createBasicDocument_aroundBody8(SharedDocumentService service, DocumentDTO documentDTO, SecurityContext securityContext, JoinPoint joinPoint) {
        DocumentDTO newDocument = service.createDocument(documentDTO, securityContext);
        documentDTO.setId(newDocument.getId());
        documentDTO.setGuid(newDocument.getGuid());
        documentDTO.setClientId(newDocument.getClientId());
        // Guideline supplements do not send email
        if (!documentDTO.isGuidelineSupplement()){
            // The email is queued before the push notification; the notification also needs
            // document sharing enabled for the caller's current client.
            service.sendDocumentEmail(documentDTO);
            if (service.sharedCustomConfigService.isDocumentSharingEnabled(securityContext.getCurrentClientId())) {
                service.notificationService.pushDocumentNotification(documentDTO, securityContext);
            }
        }
        // Reindexing is queued for every document created here, guideline supplements included.
        service.searchQueueService.queueSearchUpdate(SearchIndex.DOCUMENT, documentDTO.getId());
        if (StringUtils.isBlank(documentDTO.getUrl()) && documentDTO.getRelatedType() != null) {
            log.info("Document {} is uploaded successfully on: {}, {}", documentDTO.getFileName(), documentDTO.getRelatedObjectId(), documentDTO.getRelatedType().getTypeName());
        } else if (!StringUtils.isBlank(documentDTO.getUrl())) {
            String relatedType = (documentDTO.getRelatedObjectId() != null && documentDTO.getRelatedObjectType() != null) ? documentDTO.getRelatedObjectType().getDescription() : RelatedType.OTHER.getTypeName();
            log.info("URL Document {} is uploaded successfully on: {}, {}", documentDTO.getName(), documentDTO.getRelatedObjectId(), relatedType);
        }
        return newDocument;
    }

    /**
     * Example: sharing security on with shared false and sharedWith true gives true, while sharing
     * security off gives false whatever the other two flags say.
     */
    static final boolean isShared_aroundBody10(SharedDocumentService service, DocumentDTO documentDTO, JoinPoint joinPoint){
        return documentDTO.getSharingSecurityIndicator() && (documentDTO.isShared() || documentDTO.getSharedWithIndicator());
    }

    // false only for law firm documents not shared with selected users
    static final boolean isSelectedUsersAndLawFirmTypeDocument_aroundBody12(SharedDocumentService service, DocumentDTO documentDTO, JoinPoint joinPoint) {
        if(DataClass.LAWFRM == documentDTO.getRelatedObjectType() && (DataClass.LAWFRM != documentDTO.getRelatedObjectType() || !DOCUMENT_SHARED_WITH_SELECTED_USERS.equals(documentDTO.getSharedWithDescription()))) {
            return false;
        }
        return true;
    }

    /**
     * Examples: "17" and "0" count as batched, "-1" does not because isNumeric rejects the minus
     * sign, and "abc" does not.
     */
    static final boolean isDocumentSharedEmailBatched_aroundBody14(SharedDocumentService service, SecurityContext securityContext, JoinPoint joinPoint){
        String documentSharedEmailBatchedValue =  service.sharedCustomConfigService.getConfigValue(securityContext.getCurrentClientId(), ClientConfig.DOCUMENT_SHARED_EMAIL_BATCHING);
        if (StringUtils.isNumeric(documentSharedEmailBatchedValue) && Integer.parseInt(documentSharedEmailBatchedValue) >= 0){
            return true;
        }

        return false;
    }

	/**
	 * Static join point parts for the two security checks run by hand: the DAO getDocument call in
	 * getLawFirmOfficesWithAccess_aroundBody112 and the getRelatedDocumentList call in
	 * getRelatedObjectDocuments_aroundBody128.
	 */
	private static JoinPoint.StaticPart ajc$tjp_69;

	private static JoinPoint.StaticPart ajc$tjp_78;

	static {
		// The descriptors name the called methods, so the security advice finds their @SecurityCheck.
		Factory factory = new Factory("SharedDocumentService.java", SharedDocumentService.class);
		// Signature of SharedDocumentDAO.getDocument(SecurityContext, Long) returning Optional;
		// the parameter names follow the same order as the types.
		ajc$tjp_69 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getDocument",
				"com.lorvoto.shared.modules.documents.SharedDocumentDAO",
				"com.lorvoto.shared.security.SecurityContext:java.lang.Long", "securityContext:documentId", "",
				"java.util.Optional"), 0);
		ajc$tjp_78 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getRelatedDocumentList",
				"com.lorvoto.shared.modules.documents.SharedDocumentService",
				"com.lorvoto.shared.security.RelatedToSecurityObject:com.lorvoto.shared.security.SecurityContext",
				"relatedTo:securityContext", "", "java.util.List"), 0);
	}

	/**
	 * The join point carries the service as this, the DAO as target, and user and documentId as
	 * arguments, so the advice sees the arguments the DAO read below receives, and it runs before
	 * that read. Matter documents take precedence over invoice ones, and a document with neither
	 * yields no offices.
	 */
	static final Set getLawFirmOfficesWithAccess_aroundBody112(SharedDocumentService self, SecurityContext user,
			Long documentId, JoinPoint ajp) {
		Set<Long> lawFirmOfficeIds = new HashSet<>();
		SharedDocumentDAO dao = self.getDAO();
		// security check on the document lookup
		JoinPoint securityPoint = Factory.makeJP(ajc$tjp_69, self, dao, user, documentId);
		SecurityAccessAdvice.aspectOf().securityAccess(securityPoint);
		Optional<DocumentDTO> optionalDoc = dao.getDocument(user, documentId);
		if (optionalDoc.isPresent()) {
			DocumentDTO document = optionalDoc.get();
			if (document.getMatterId() != null) {
				lawFirmOfficeIds = self.getLawFirmOfficesWithAccessOnMatterDocument(document);
			}
			else if (document.getInvoiceId() != null) {
				lawFirmOfficeIds = self.getLawFirmOfficesWithAccessOnInvoiceDocument(document, user);
			}
		}
		// Applied to the empty set as well, so a missing document still passes through the
		// user-access filter.
		lawFirmOfficeIds = self.sharedEntityService.filterLawFirmOfficesByUserAccess(lawFirmOfficeIds, user);
		return lawFirmOfficeIds;
	}

	static final String getDocumentName_aroundBody114(SharedDocumentService self, Long documentId, Long clientId,
			JoinPoint ajp) {
		return self.sharedDocumentDAO.getDocumentName(documentId, clientId);
	}

	/**
	 * Offers only PRIVATE and PUBLIC, in that order, even though other levels such as
	 * LAWFIRM_OFFICE are used elsewhere in this class.
	 */
	static final List getAccessLevels_aroundBody116(SharedDocumentService self, JoinPoint ajp) {
		List<CodeValueDTO> accessLevels = new ArrayList<CodeValueDTO>();
		
		accessLevels.add(new CodeValueDTO(DocumentAccessLevel.PRIVATE.getAccessLevel(),
				DocumentAccessLevel.PRIVATE.getDisplayName()));
		
		accessLevels.add(new CodeValueDTO(DocumentAccessLevel.PUBLIC.getAccessLevel(),
				DocumentAccessLevel.PUBLIC.getDisplayName()));
		
		return accessLevels;
	}

	static final Date getCurrentDataBaseDate_aroundBody118(SharedDocumentService self, JoinPoint ajp) {
		return self.sharedDocumentDAO.getDate();
	}

	static final List validateInvoiceDocumentAccess_aroundBody120(SharedDocumentService self, List invoiceIds,
			SecurityContext user, JoinPoint ajp) {
		return self.getDAO().validateInvoiceDocumentAccess(invoiceIds, user.getAnchorId(), user.getEntityId());
	}

	static final DocumentSecurityStrategy getDocumentSecurityStrategy_aroundBody122(SharedDocumentService self,
			RelatedToSecurityObject relatedToSecurityObject, JoinPoint ajp) {
		if (relatedToSecurityObject.getRelatedTo() != null) {
			return self.documentStrategyFactory
					.getDocumentSecurityStrategy(RelatedType.fromString(relatedToSecurityObject.getRelatedTo().getCode()));
		}
		return self.documentStrategyFactory.getDocumentSecurityStrategy(RelatedType.OTHER);
	}

	/**
	 * Reads the sharing and intake flags for the caller's current client and lets
	 * DocumentRelatedToOptions build the options from them.
	 */
	static final List getRelatedToOptions_aroundBody124(SharedDocumentService self, String relatedToObjectType,
			SecurityContext user, JoinPoint ajp) {
		final boolean isDocumentSharingEnabled = self.sharedCustomConfigService.getConfigBoolean(user.getCurrentClientId(), ClientConfig.DOCUMENT_SHARED_ENABLED);
		final boolean isIntakeFeatureFlagEnabled = self.sharedCustomConfigService.getConfigBoolean(user.getCurrentClientId(), ClientConfig.INTAKE_ENABLED);
		return DocumentRelatedToOptions.getDocumentRelatedToOptions(relatedToObjectType, user, isDocumentSharingEnabled, isIntakeFeatureFlagEnabled);
	}

	static final int getDocumentCountByRelatedObjectId_aroundBody126(SharedDocumentService self, Long relatedObjectId,
			DataClass dataClass, Long clientId, JoinPoint ajp) {
		return self.sharedDocumentDAO.getDocumentCountByRelatedObjectId(relatedObjectId, dataClass, clientId);
	}

	static final List getRelatedObjectDocuments_aroundBody128(SharedDocumentService self,
			RelatedToSecurityObject relatedTo, SecurityContext securityContext, JoinPoint ajp) {
		if (self.useSecurityStrategyToGetDocumentsList(relatedTo)) {
			return self.documentStrategyFactory.getDocumentSecurityStrategy(relatedTo.getRelatedTo())
					.getRelatedObjectDocumentsList(relatedTo, securityContext);
		}
		else {
			// security check on the related document list
			JoinPoint securityPoint = Factory.makeJP(ajc$tjp_78, self, self, relatedTo, securityContext);
			// The join point names the service as both this and target, with relatedTo and
			// securityContext as arguments, matching the parameters of getRelatedDocumentList
			// called next.
			SecurityAccessAdvice.aspectOf().securityAccess(securityPoint);
			return self.getRelatedDocumentList(relatedTo, securityContext);
		}
	}

	static final List getRelatedDocumentList_aroundBody130(SharedDocumentService self,
			RelatedToSecurityObject relatedTo, SecurityContext securityContext, JoinPoint ajp) {
		return self.sharedDocumentDAO.getRelatedDocumentList(relatedTo, securityContext);
	}

	static final List getRelatedDocumentListWithoutSecurity_aroundBody132(SharedDocumentService self,
			RelatedToSecurityObject relatedTo, SecurityContext securityContext, JoinPoint ajp) {
		return self.sharedDocumentDAO.getRelatedDocumentList(relatedTo, securityContext);
	}

	/**
	 * Maps the DataClass straight to a strategy, whereas getDocumentSecurityStrategy goes through
	 * RelatedType and falls back to OTHER on null.
	 */
	static final void logDocumentEventForRelatedObject_aroundBody134(SharedDocumentService self, DocumentDTO document,
			DocumentEventType eventType, SecurityContext context, JoinPoint ajp) {
		self.documentStrategyFactory.getDocumentSecurityStrategy(document.getRelatedObjectType())
				.logDocumentEventForRelatedObject(document, eventType, context);
	}

	static final void updateDocumentRelatedObjectEvent_aroundBody136(SharedDocumentService self, Long documentId,
			EventType eventType, String eventComment, SecurityContext context, JoinPoint ajp) {
		self.getDAO().updateDocumentRelatedObjectEvent(documentId, eventType, eventComment, context);
	}

	static final Map getDocumentCategoryMap_aroundBody138(SharedDocumentService self, Long anchorId, JoinPoint ajp) {
		return self.sharedDocumentDAO.getDocumentCategoryMap(anchorId);
	}

	static final RelatedToSecurityObject getDocumentRelatedToSecurityObject_aroundBody140(SharedDocumentService self,
			Long documentId, Long clientId, JoinPoint ajp) {
		return self.getDAO().getDocumentRelatedToSecurityObject(documentId, clientId);
	}

	static final List validateDocumentForUpload_aroundBody142(SharedDocumentService self, SecurityContext securityContext,
			DocumentDTO document, JoinPoint ajp) {
		List<ValidationErrorDTO> exceptions = new ArrayList<>();

		if (StringUtils.isBlank(document.getName())) {
			exceptions.add(
					new ValidationErrorDTO("name", "document name is required", ErrorCode.VALIDATION_ERROR));
		}

		self.checkFileForUpload(document, exceptions);

		if (document.getRelatedObjectType() == null) {
			exceptions.add(new ValidationErrorDTO("relatedobjecttype", "relatedObjectType is required",
					ErrorCode.VALIDATION_ERROR));
		}

		if (document.getRelatedObjectId() == null) {
			exceptions.add(new ValidationErrorDTO("relatedobjectId", "relatedObject is required",
					ErrorCode.VALIDATION_ERROR));
		}

		// The document's category id must equal one of the caller client's document category ids
		// by value, so a null category id fails, and the message shows the category name.
		List<CategoryDTO> categoryList = self.sharedEntityService
				.getCategories(securityContext.getCurrentClientId(), DataClass.LPDOCA, true);
		Optional<CategoryDTO> category = categoryList.stream()
				.filter(cat -> Long.valueOf(cat.getCategoryId()).equals(document.getCategoryId())).findFirst();
		if (category.isEmpty()) {
			exceptions.add(new ValidationErrorDTO("category",
					"Category is not a supported value: %s".formatted(document.getCategoryName()),
					ErrorCode.VALIDATION_ERROR));
		}

		// fromAccessLevel returns null for an unknown level, which is reported together with the
		// raw value.
		if (DocumentAccessLevel.fromAccessLevel(document.getAccessLevel()) == null) {
			exceptions.add(new ValidationErrorDTO("accessLevel",
					"Access Level is not a supported value: %s".formatted(document.getAccessLevel()),
					ErrorCode.VALIDATION_ERROR));
		}

		return exceptions;
	}

	static final void updateDocumentParentObjectDetails_aroundBody144(SharedDocumentService self, DocumentDTO document,
			SecurityContext user, JoinPoint ajp) {
		// Only documents with a related object type can have a parent object
		if (document.getRelatedObjectType() != null) {
			RelatedToSecurityObject relatedSecuirtyObject = new RelatedToSecurityObject(document.getRelatedObjectId(),
					document.getRelatedObjectType());

			// The strategy of the document's related object works out the parent; a result without
			// a parent id writes nothing.
			RelatedToSecurityObject parentObjectDetails = self.getDocumentSecurityStrategy(relatedSecuirtyObject)
					.getDocumentParentObjectDetails(document, user);

			if (parentObjectDetails.getRelatedToId() != null) {
				// Save parent object details on the document
				self.getDAO().updateDocumentsParentObjectDetails(document.getId(), parentObjectDetails.getRelatedToId(),
						parentObjectDetails.getRelatedTo(), user);
			}
		}
	}

	/**
	 * Overwrites the caller's values with upload defaults: id 0, the file name as display name
	 * except for LPLBCG documents, PUBLIC access, created status, the given category and shared
	 * indicator, the caller as owner, duplicates allowed. Later steps override earlier ones:
	 * LPLBCG takes access and sharing from the user's invoice defaults, then sharing-enabled
	 * clients force the shared indicator to "Y".
	 */
	static final DocumentDTO prepareDocumentDefaultData_aroundBody146(SharedDocumentService self, SecurityContext user,
			DocumentDTO document, Long categoryId, String sharedIndicator, JoinPoint ajp) {
		document.setId(0L);
		document.setName(
				DataClass.LPLBCG == document.getRelatedObjectType() ? document.getName() : document.getFileName());
		document.setAccessLevel(DocumentAccessLevel.PUBLIC.getAccessLevel());
		document.setSharedIndicator(sharedIndicator);
		document.setStatus(DocumentStatus.DOCUMENT_CREATED);
		document.setCategoryId(categoryId);
		document.setOwnerId(user.getEntityId());
		document.setAllowDuplicates(true);

		// set storage metadata
		document.setMetadata(self.createDocumentStorageMetadata(user, document.getImage()));

		if (DataClass.LPLBCG == document.getRelatedObjectType()) {
			DocumentDefaults documentDefaults = self.sharedCustomConfigService.getDocumentDefaults(user.getEntityId());
			document.setAccessLevel(documentDefaults.getInvoiceDefaults().getAccessLevel());
			document.setSharedIndicator(BooleanUtil.getYesNoString(documentDefaults.getInvoiceDefaults().getSharing()));
		}

		// for document shared feature
		if (self.sharedCustomConfigService.isDocumentSharingEnabled(user.getCurrentClientId())) {
			document.setSharingSecurityIndicator(true);
			document.setSharedWithIndicator(true);
			document.setSharedIndicator("Y");
			// Batched sharing never bypasses; otherwise bypass is the inverse of the client's
			// bypass-notification setting, the same rule sendDocumentEmail applies.
			document.setBypassEmailNotifications(self.isDocumentSharedEmailBatched(user) ? false
					: !self.sharedCustomConfigService.isBypassDocumentSharedNotificationEnabled(user.getCurrentClientId()));

		}
		return document;
	}

	static final List validateInvoiceDocumentAccess_aroundBody148(SharedDocumentService self, List invoiceIds, Long lawFirmId,
			Long userId, JoinPoint ajp) {
		return self.sharedDocumentDAO.validateInvoiceDocumentAccess(invoiceIds, lawFirmId, userId);
	}

	static final List getInvoiceChargeDocumentsList_aroundBody150(SharedDocumentService self, long userId, Long invoiceId,
			Long folderId, Long clientId, JoinPoint ajp) {
		return self.sharedDocumentDAO.getInvoiceChargeDocumentsList(userId, invoiceId, folderId, clientId);
	}

	static final List getInvoiceChargeDocumentsListBypassSecurity_aroundBody152(SharedDocumentService self, Long invoiceId,
			Long folderId, Long clientId, JoinPoint ajp) {
		return self.sharedDocumentDAO.getInvoiceChargeDocumentsListBypassSecurity(invoiceId, folderId, clientId);
	}

	static final List getChargeDocuments_aroundBody154(SharedDocumentService self, long userId, Long billableChargeId,
			Long clientId, JoinPoint ajp) {
		return self.sharedDocumentDAO.getChargeDocuments(userId, billableChargeId, clientId);
	}

	/**
	 * Unlike deleteDocuments, there is no per-document write check and no matter event; only the
	 * DAO deletion and the queued search deletes.
	 */
	static final void deleteRelatedObjectDocuments_aroundBody156(SharedDocumentService self, List documentIds,
			SecurityContext securityContext, JoinPoint ajp) {
		// Delete documents
		self.sharedDocumentDAO.deleteRelatedObjectDocuments(documentIds, securityContext);

		// Remove the deleted documents from Solr
		self.deleteDocumentsFromSolr(documentIds, securityContext);
	}

	static final int getRelatedObjectDocumentCount_aroundBody158(SharedDocumentService self, Long parentRelatedObjectId,
			Long userId, boolean includeParentDocumentCountIndicator, boolean includeChildDocumentCountIndicator,
			String dataClassId, JoinPoint ajp) {
		return self.sharedDocumentDAO.getRelatedObjectDocumentCount(parentRelatedObjectId, userId,
				includeParentDocumentCountIndicator, includeChildDocumentCountIndicator, dataClassId);
	}

	static final DocumentsWithDocCountDTO setTotalDocumentCount_aroundBody160(SharedDocumentService self,
			DocumentsWithDocCountDTO documentsWithDocCountDTO, int siblingFolderDocumentCount,
			int rootFolderDocumentCount, JoinPoint ajp) {
		documentsWithDocCountDTO.setTotalDocCount(siblingFolderDocumentCount + rootFolderDocumentCount);
		return documentsWithDocCountDTO;
	}

	static final boolean isMessageDocument_aroundBody162(SharedDocumentService self, DocumentDTO document, JoinPoint ajp) {
		String fileNameExtension = StringUtils.lowerCase(document.getFileName());
		return FilenameUtils.isExtension(fileNameExtension, "msg");
	}

	static final void validateDocumentURL_aroundBody164(SharedDocumentService self, String url, JoinPoint ajp) {
		if (!self.isValidURL(url)) {
			throw new DocumentURLException();
		}
	}

	static final boolean isValidURL_aroundBody166(SharedDocumentService self, String urlStr, JoinPoint ajp) {
		try {
			URL url = new URL(urlStr);
			new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(), url.getQuery(),
					url.getRef());
			return true;
		} catch (MalformedURLException e) {
			return false;
		} catch (URISyntaxException e) {
			return false;
		}
	}

	static final List getDocumentSharedUsers_aroundBody168(SharedDocumentService self, Long documentId,
			SecurityContext user, Long objectId, DataClass dataclassId, JoinPoint ajp) {
		return self.getDAO().getDocumentSharedUsers(documentId, user.getCurrentClientId(), objectId, dataclassId);
	}

	static final List getDocumentSharedUsers_aroundBody170(SharedDocumentService self, Long documentId,
			SecurityContext user, JoinPoint ajp) {
		return self.getDAO().getDocumentSharedUsers(documentId, user.getCurrentClientId());
	}

	static final List getDocumentSharedUsersWithoutSecurity_aroundBody172(SharedDocumentService self, Long documentId,
			Long clientId, JoinPoint ajp) {
		RelatedToSecurityObject relatedToSecurityObject = self.sharedDocumentDAO
				.getDocumentRelatedToSecurityObject(documentId, clientId);

		if (relatedToSecurityObject.getRelatedTo() == null) {
			return self.getDAO().getDocumentSharedUsers(documentId, clientId);
		}

		return self.getDAO().getDocumentSharedUsers(
				documentId,
				clientId,
				relatedToSecurityObject.getRelatedToId(), relatedToSecurityObject.getRelatedTo());
	}

	static final boolean isDocumentWithNewSecurityModel_aroundBody174(SharedDocumentService self, Long documentId, JoinPoint ajp) {
		return self.getDAO().isDocumentWithNewSecurityModel(documentId);
	}

	static final String getDocumentSharedWithDescription_aroundBody176(SharedDocumentService self, DocumentDTO document,
			JoinPoint ajp) {
		RelatedToSecurityObject relatedToSecurityObject = new RelatedToSecurityObject(document.getRelatedObjectId(),
				document.getRelatedObjectType());
		return self.getDocumentSecurityStrategy(relatedToSecurityObject)
				.getDocumentSharedWithStatusDescription(document);
	}

	static final SearchResultsDTO searchForSharedUsers_aroundBody178(SharedDocumentService self, SearchQueryDTO search,
			SecurityContext user, RelatedToSecurityObject relatedTo, JoinPoint ajp) {
		return self.documentStrategyFactory.getDocumentSecurityStrategy(relatedTo.getRelatedTo()).searchForSharedUsers(
				search, user, relatedTo, null);
	}

	/**
	 * Write access is checked before anything changes, so a refusal throws and no user is removed.
	 */
	static final void removeSharedUsers_aroundBody180(SharedDocumentService self, Long documentId,
			DataClass relatedObjectType, List userIds, SecurityContext securityContext, JoinPoint ajp) {

		if (!self.sharedSecurityAccessService.checkDocumentWrite(documentId, securityContext)) {
			throw new SecurityAccessException("You do not have write access to the document.");
		}

		self.getDAO().removeSharedUsers(documentId, relatedObjectType, userIds, securityContext);
		self.searchQueueService.queueSearchUpdate(SearchIndex.DOCUMENT, documentId);
	}

	static final List getDocumentsByObjectIdList_aroundBody182(SharedDocumentService self, List objectIds,
			Long clientId, JoinPoint ajp) {
		return self.sharedDocumentDAO.getDocumentsByObjectIdList(objectIds, clientId);
	}

	static final List getDocumentsByParentObjectIdList_aroundBody184(SharedDocumentService self,
			List parentObjectIds, Long clientId, JoinPoint ajp) {
		return self.sharedDocumentDAO.getDocumentsByParentObjectIdList(parentObjectIds, clientId);
	}

	static final String getDocumentSharedStatus_aroundBody186(SharedDocumentService self, Long documentId, String dataClass,
			JoinPoint ajp) {
		return self.sharedDocumentDAO.getDocumentSharedStatus(documentId, dataClass);
	}

    // Bodies that the woven closures (SharedDocumentService$AjcClosureN) run: each calls the method it stands for.
    static final void populateDocumentStorage_aroundBody16(SharedDocumentService service, DocumentDTO documentDTO, JoinPoint joinPoint) {
        service.populateDocumentStorage(documentDTO);
    }

    static final DocumentMetadata createDocumentStorageMetadata_aroundBody18(SharedDocumentService service, SecurityContext securityContext, byte[] image, JoinPoint joinPoint) {
        return service.createDocumentStorageMetadata(securityContext, image);
    }

    static final Optional<DocumentDTO> getDocument_aroundBody22(SharedDocumentService service, SecurityContext user, Long documentId, JoinPoint joinPoint) {
        return service.getDocument(user, documentId);
    }

    static final String getDocumentDescription_aroundBody24(SharedDocumentService service, SecurityContext securityContext, Long documentId, JoinPoint joinPoint) {
        return service.getDocumentDescription(securityContext, documentId);
    }

    static final List<? extends Searchable> getDocumentSharedUsersFromSearch_aroundBody26(SharedDocumentService service, DocumentDTO documentDTO, SecurityContext securityContext, JoinPoint joinPoint) {
        return service.getDocumentSharedUsersFromSearch(documentDTO, securityContext);
    }

    static final String getRelatedToFieldText_aroundBody28(SharedDocumentService service, DocumentDTO documentDTO, JoinPoint joinPoint) {
        return service.getRelatedToFieldText(documentDTO);
    }

    static final String getDocumentTypeString_aroundBody30(SharedDocumentService service, DocumentDTO documentDTO, JoinPoint joinPoint) {
        return service.getDocumentTypeString(documentDTO);
    }

    static final Optional<DocumentDTO> getDocumentWithoutSecurity_aroundBody32(SharedDocumentService service, Long documentId, JoinPoint joinPoint) {
        return service.getDocumentWithoutSecurity(documentId);
    }

    static final List<DocumentConfig> getDocumentConfigsByDocumentIds_aroundBody36(SharedDocumentService service, List<Long> documentIds, SecurityContext user, JoinPoint joinPoint) {
        return service.getDocumentConfigsByDocumentIds(documentIds, user);
    }

    static final void updateDocument_aroundBody38(SharedDocumentService service, DocumentDTO documentDTO, SecurityContext user, JoinPoint joinPoint) {
        service.updateDocument(documentDTO, user);
    }

    static final void updateDocumentFromAPI_aroundBody40(SharedDocumentService service, DocumentDTO documentDTO, Long originalMatterId, SecurityContext user, JoinPoint joinPoint) {
        service.updateDocumentFromAPI(documentDTO, originalMatterId, user);
    }

    static final void logEventsAndSendDocumentUpdateNotifications_aroundBody42(SharedDocumentService service, DocumentDTO documentDTO, Long originalMatterId, SecurityContext user, JoinPoint joinPoint) {
        service.logEventsAndSendDocumentUpdateNotifications(documentDTO, originalMatterId, user);
    }

    static final Optional<Long> addDocumentMatterEvent_aroundBody44(SharedDocumentService service, DocumentDTO documentDTO, Long matterId, SecurityContext user, JoinPoint joinPoint) {
        return service.addDocumentMatterEvent(documentDTO, matterId, user);
    }

    static final Optional<Long> addDocumentIntakeEvent_aroundBody46(SharedDocumentService service, DocumentDTO documentDTO, Long intakeId, SecurityContext user, JoinPoint joinPoint) {
        return service.addDocumentIntakeEvent(documentDTO, intakeId, user);
    }

    static final byte[] getDocumentContents_aroundBody48(SharedDocumentService service, Long documentId, JoinPoint joinPoint) {
        return service.getDocumentContents(documentId);
    }

    static final byte[] getDocumentContents_aroundBody50(SharedDocumentService service, Long documentId, String version, JoinPoint joinPoint) {
        return service.getDocumentContents(documentId, version);
    }

    static final List<String> getSupportedFileExtensions_aroundBody52(SharedDocumentService service, JoinPoint joinPoint) {
        return service.getSupportedFileExtensions();
    }

    static final List<DocumentDTO> getDocumentList_aroundBody54(SharedDocumentService service, List documentIds, JoinPoint joinPoint) {
        return service.getDocumentList(documentIds);
    }

    static final List<Long> getDocumentsInFolders_aroundBody56(SharedDocumentService service, List folderIds, SecurityContext user, JoinPoint joinPoint) {
        return service.getDocumentsInFolders(folderIds, user);
    }

    static final List<ActionErrorDTO> deleteDocumentsAndRecentItems_aroundBody58(SharedDocumentService service, List documentIds, SecurityContext securityContext, JoinPoint joinPoint) {
        return service.deleteDocumentsAndRecentItems(documentIds, securityContext);
    }

    static final List<ActionErrorDTO> deleteDocumentsAndRecentItems_aroundBody60(SharedDocumentService service, List documentIds, SecurityContext securityContext, JoinPoint joinPoint) {
        return service.deleteDocumentsAndRecentItems(documentIds, securityContext);
    }

    static final BulkResponseDTO deleteDocuments_aroundBody62(SharedDocumentService service, List documentIds, SecurityContext user, JoinPoint joinPoint) {
        return service.deleteDocuments(documentIds, user);
    }

    static final void deleteDocument_aroundBody64(SharedDocumentService service, Long documentId, SecurityContext user, JoinPoint joinPoint) {
        service.deleteDocument(documentId, user);
    }

    static final void deleteDocumentsFromSolr_aroundBody66(SharedDocumentService service, List documentItems, SecurityContext user, JoinPoint joinPoint) {
        service.deleteDocumentsFromSolr(documentItems, user);
    }

    static final boolean isIntake_aroundBody68(SharedDocumentService service, Long documentRelatedObjectId, JoinPoint joinPoint) {
        return service.isIntake(documentRelatedObjectId);
    }

    static final void moveDocumentsToFolderAndUpdateHistory_aroundBody70(SharedDocumentService service, Set documentIds, FolderDTO folder, SecurityContext securityContext, DataClass dataClass, JoinPoint joinPoint) {
        service.moveDocumentsToFolderAndUpdateHistory(documentIds, folder, securityContext, dataClass);
    }

    static final void updateDocumentHistory_aroundBody72(SharedDocumentService service, Long matterDocumentId, EventType eventType, DocumentStatus documentStatus, String comment, Long matterId, SecurityContext user, JoinPoint joinPoint) {
        service.updateDocumentHistory(matterDocumentId, eventType, documentStatus, comment, matterId, user);
    }

    static final boolean canAddDocuments_aroundBody74(SharedDocumentService service, SecurityContext user, JoinPoint joinPoint) {
        return service.canAddDocuments(user);
    }

    static final List<DocumentExtractMetadataDTO> getDocumentExtractMetadata_aroundBody76(SharedDocumentService service, Long clientId, Long matterDivisionId, Long firmOfficeId, List relatedObjectIds, Short documentCreatedDateYear, JoinPoint joinPoint) {
        return service.getDocumentExtractMetadata(clientId, matterDivisionId, firmOfficeId, relatedObjectIds, documentCreatedDateYear);
    }

    static final DocumentsWithDocCountDTO filterDocsBySearch_aroundBody78(SharedDocumentService service, String searchQuery, Long relatedObjectId, DocumentsWithDocCountDTO docsDTO, SecurityContext user, DataClass dataClass, JoinPoint joinPoint) {
        return service.filterDocsBySearch(searchQuery, relatedObjectId, docsDTO, user, dataClass);
    }

    static final void handleDuplicates_aroundBody80(SharedDocumentService service, DocumentDTO document, boolean allowDuplicates, JoinPoint joinPoint) {
        service.handleDuplicates(document, allowDuplicates);
    }

    static final List<String> getPossibleDuplicateDocumentNames_aroundBody82(SharedDocumentService service, String fileNamePrefix, DocumentDTO document, JoinPoint joinPoint) {
        return service.getPossibleDuplicateDocumentNames(fileNamePrefix, document);
    }

    static final DocumentFileInfo getFileInfo_aroundBody84(SharedDocumentService service, String fileName, JoinPoint joinPoint) {
        return service.getFileInfo(fileName);
    }

    static final List<ActionErrorDTO> checkOutDocuments_aroundBody86(SharedDocumentService service, List documentIds, SecurityContext user, JoinPoint joinPoint) {
        return service.checkOutDocuments(documentIds, user);
    }

    static final List<ActionErrorDTO> checkOutDocuments_aroundBody88(SharedDocumentService service, List documentIds, SecurityContext user, JoinPoint joinPoint) {
        return service.checkOutDocuments(documentIds, user);
    }

    static final List<ActionErrorDTO> checkInDocuments_aroundBody90(SharedDocumentService service, List documentIds, SecurityContext user, JoinPoint joinPoint) {
        return service.checkInDocuments(documentIds, user);
    }

    static final List<ActionErrorDTO> checkInDocuments_aroundBody92(SharedDocumentService service, List documentIds, SecurityContext user, JoinPoint joinPoint) {
        return service.checkInDocuments(documentIds, user);
    }

    static final DocumentDTO addDocumentVersion_aroundBody94(SharedDocumentService service, DocumentDTO documentVersion, SecurityContext user, String comment, JoinPoint joinPoint) {
        return service.addDocumentVersion(documentVersion, user, comment);
    }

    static final DocumentDTO addDocumentVersion_aroundBody96(SharedDocumentService service, DocumentDTO documentVersion, SecurityContext user, String comment, JoinPoint joinPoint) {
        return service.addDocumentVersion(documentVersion, user, comment);
    }

    static final DocumentVersionModel getDocumentVersion_aroundBody98(SharedDocumentService service, Long documentId, Long documentVersionId, SecurityContext user, JoinPoint joinPoint) {
        return service.getDocumentVersion(documentId, documentVersionId, user);
    }

    static final DocumentsWithDocCountDTO getDocumentsWithDocumentCounts_aroundBody100(SharedDocumentService service, List allDocsOnRelatedObject, Long folderId, SecurityContext user, boolean searchAll, JoinPoint joinPoint) {
        return service.getDocumentsWithDocumentCounts(allDocsOnRelatedObject, folderId, user, searchAll);
    }

    static final List<DocumentDTO> getInvoiceDocuments_aroundBody102(SharedDocumentService service, long userId, Long invoiceId, Long folderId, JoinPoint joinPoint) {
        return service.getInvoiceDocuments(userId, invoiceId, folderId);
    }

    static final List<DocumentDTO> getInvoiceDocumentsBypassSecurity_aroundBody104(SharedDocumentService service, Long invoiceId, Long folderId, String documentLevel, JoinPoint joinPoint) {
        return service.getInvoiceDocumentsBypassSecurity(invoiceId, folderId, documentLevel);
    }

    static final List<DocumentDTO> getMatterDocuments_aroundBody106(SharedDocumentService service, long userId, Long matterId, Long folderId, JoinPoint joinPoint) {
        return service.getMatterDocuments(userId, matterId, folderId);
    }

    static final List<DocumentDTO> getMatterDocumentsBypassSecurity_aroundBody108(SharedDocumentService service, Long matterId, Long folderId, JoinPoint joinPoint) {
        return service.getMatterDocumentsBypassSecurity(matterId, folderId);
    }

    static final List<CodeValueDTO> getDocumentCategories_aroundBody110(SharedDocumentService service, Long clientId, JoinPoint joinPoint) {
        return service.getDocumentCategories(clientId);
    }

    static final List<DocumentVersionModel> getDocumentVersions_aroundBody20(SharedDocumentService service, Long documentId, SecurityContext user, JoinPoint joinPoint) {
        return service.getDocumentVersions(documentId, user);
    }

    /**
     * Calls the public getDocumentConfig on the given instance, so an empty DAO result still comes
     * back as a default config.
     */
    static final DocumentConfig getDocumentConfig_aroundBody34(SharedDocumentService service, Long documentId, SecurityContext securityContext, boolean readAllDocConfig, JoinPoint joinPoint) {
        return service.getDocumentConfig(documentId, securityContext, readAllDocConfig);
    }
}
