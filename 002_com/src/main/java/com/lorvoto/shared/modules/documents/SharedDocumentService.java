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

@Service
@Primary
public class SharedDocumentService {

    public static final String DOCUMENT_SHARED_WITH_SELECTED_USERS = "Selected User(s)";

    /**
     * Matches a trailing "(n)". "Report (2)" captures "2".
     */
    private static final Pattern duplicatePattern = Pattern.compile("\\(([0-9]+)\\)$");

    private static final Logger log = LoggerFactory.getLogger(SharedDocumentService.class);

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
     * File format ids whose newly created documents get a CL-ID embedded in their name.
     */
    private static final List<Integer> SUPPORTED_FILE_FORMATS_FOR_EMBEDDING_CL_ID = Arrays.asList(10, 20);

    @Autowired(required = false)
    private TrendMicroScannerService trendMicroScannerService;

    @PostConstruct
    public void initAsposeLicense() {
    }

    @Transactional
    protected DocumentDTO createDocument(DocumentDTO documentDTO, SecurityContext securityContext) {
        Long documentImageId = documentDTO.getDocumentImageId();
        boolean withDocumentStorage = false;
        byte[] image = documentDTO.getImage();
        // A non-empty image is stored before the document row exists, so the new storage id can go
        // onto the DTO and be saved with it. A null or empty image keeps any documentImageId the
        // caller already set.
        if (image != null && image.length > 0) {
            DocumentMetadata documentStorageMetadata = createDocumentStorageMetadata(securityContext, image);
            documentImageId = documentStorageMetadata.getId();
            documentDTO.setDocumentImageId(documentImageId);
            withDocumentStorage = true;
        }
        // Documents on a legal request are checked by the strategy of their related object. All
        // others are checked against the owner's own rights.
        if (documentDTO.hasLegalRequest()) {
            validateDocumentSecurityForRelatedObject(documentDTO, securityContext);
        } else {
            validateDocumentSecurityForDocumentOwner(documentDTO, securityContext);
        }
        // A document unit takes its custom attribute values from the referenced document. A null
        // or empty list leaves the DTO's own values in place.
        if (documentDTO.isDocumentUnit() && documentDTO.getRadiusDocumentServiceRefId() != null) {
            DocumentDTO originalDocumentDTO = sharedDocumentDAO.get(documentDTO.getRadiusDocumentServiceRefId());
            List<CustomAttributeValue> customAttributeValues = customAttributeService.getCustomAttributeValuesByMasterRefId(originalDocumentDTO.getId());
            if (customAttributeValues != null && !customAttributeValues.isEmpty()) {
                documentDTO.setCustomAttributeValues(customAttributeValues);
            }
        }
        DocumentDTO newDocumentDTO = createBasicDocument(documentDTO, securityContext);

        if (withDocumentStorage) {
            // The storage entry is linked back to the document only now, because the document id
            // is first known after createBasicDocument.
            DocumentMetadata updateMetadata = documentStorageService.updateMetadataMasterRefId(documentImageId, newDocumentDTO.getId(), DataClass.LPDOCM);
            newDocumentDTO.setImage(updateMetadata.getImage());
        }

        // Check-ins and XLSX files have any existing CL-ID removed from the name. The row is saved
        // again only if one was found. Other documents in the embedding formats get an embedded
        // CL-ID when their version differs from DocumentService.CL_ID_VERSION.
        if (documentDTO.isCheckIn()
                || documentDTO.getFileFormatId() == FileFormat.XLSX.getFileFormatId()) {
            Optional<String> nameWithoutExtensionClIdWithVersion = Clid
                    .removeExistingClIdFromDocumentName(documentDTO.getName());
            if (nameWithoutExtensionClIdWithVersion.isPresent()) {
                newDocumentDTO.setName(nameWithoutExtensionClIdWithVersion.get());
                sharedDocumentDAO.updateNoInsert(newDocumentDTO);
            }

        } else if (SUPPORTED_FILE_FORMATS_FOR_EMBEDDING_CL_ID.contains(newDocumentDTO.getFileFormatId())
                && DocumentService.CL_ID_VERSION != newDocumentDTO.getClIdVersion()) {
            try {
                String docName = ClidServiceImpl.getEmbeddedClIdName(newDocumentDTO);
                newDocumentDTO.setName(docName);
            } catch (UniqueClIdGenerationException e) {
                log.error("Error while embedding CL-ID: " + e);
                // A CL-ID that cannot be generated aborts the creation instead of keeping the
                // plain name.
                throw new RuntimeException(e);
            }
            sharedDocumentDAO.updateNoInsert(newDocumentDTO);
        }
        return newDocumentDTO;
    }

    /**
     * Checks that the user may save the document and, if it belongs to a matter, read that matter.
     * @param documentDTO
     * @param securityContext
     */
    public void validateDocumentSecurityForDocumentOwner(DocumentDTO documentDTO, SecurityContext securityContext) {
        sharedSecurityService.validateSaveDocument(securityContext, documentDTO);
        if(documentDTO != null && documentDTO.getMatterId() != null) {
            sharedSecurityService.validateReadMatter(securityContext, documentDTO.getMatterId());
        }
    }

    /**
     * Checks, through the strategy of the related object, that the user may save the document
     * and, if it belongs to a matter, read that matter.
     * @param documentDTO
     * @param securityContext
     */
    public void validateDocumentSecurityForRelatedObject(DocumentDTO documentDTO, SecurityContext securityContext) {
        // The related object's data class id selects which security strategy applies.
        DocumentSecurityStrategy strategy = documentStrategyFactory.getByRelatedObject(DataClass.getDataClassFromID(documentDTO.getRelatedObjectDataClassId()));
        strategy.validateSaveDocument(securityContext, documentDTO);
        if(documentDTO != null && documentDTO.getMatterId() != null) {
            sharedSecurityService.validateReadMatter(securityContext, documentDTO.getMatterId());
        }
    }

    public DocumentDTO createBasicDocument(DocumentDTO documentDTO, SecurityContext user) {

        Long documentId = documentDTO.getId();
        if (documentId == null) {
            if (documentDTO.getCreatedTime() == null) {
                documentDTO.setCreatedTime(new Date());
            }
        }

        // A null, zero or negative id inserts and a positive id updates. Only a null id gets a
        // default created time, so a zero or negative id is inserted with whatever time it
        // carries.
        if (documentId == null || documentId <= 0) {
            documentDTO = (DocumentDTO) sharedDocumentDAO.insert(documentDTO, user);
        } else {
            documentDTO = (DocumentDTO) sharedDocumentDAO.update(documentDTO, user);
        }

        // The index is refreshed after the save so it holds the id and values returned by the DAO.
        documentSearchService.updateIndex(documentDTO);

        if (sharedCustomConfigService.isDocumentSharingEnabled(documentDTO.getClientId())) {
            sendDocumentEmail(documentDTO);
        }
        // Every save touches the legal request's last-modified time.
        sharedLegalRequestService.updateLegalRequestLastModified(documentDTO.getLegalRequestId(), user);

        // The scanner bean is optional. When it is absent, documents are saved without a scan.
        if (trendMicroScannerService != null) {
            trendMicroScannerService.scanDocument(documentDTO);
        }

        return documentDTO;
    }

    protected void sendDocumentEmail(DocumentDTO documentDTO) {
        Long matterId = documentDTO.getMatterId();
        boolean shared = isShared(documentDTO);
        // The matter update email is only for documents on a matter that have no invoice and are
        // not shared. Private documents and documents with no access level are skipped. Shared
        // documents use the share path below instead.
        if (matterId != null && documentDTO.getInvoiceId() == null && !shared) {
            Long clientId = sharedMatterService.getMatterClientId(matterId);
            DocumentEmailConfig config = sharedCustomConfigService.getDocumentEmailConfig(clientId);
            if (config != null && config != DocumentEmailConfig.NONE && documentDTO.getAccessLevel() != null
                    && !documentDTO.getAccessLevel().equals(DocumentAccessLevel.PRIVATE.getAccessLevel())) {
                Long queueID = eventService.addEventToQueue(DataClass.LPDOCA,
                        documentDTO.getId(), EventType.DOCUMENT_UPDATE, config.getValue(), EventPriority.PRIORITY_NORMAL);
                if (documentDTO.getMatterId() != null) {
                    eventService.updateEventQueueParam(queueID, "matter_id", documentDTO.getMatterId().toString(),
                            DataClass.LPMTTR);
                }
            }
        }

        if (documentDTO.getClientId() != null && sharedCustomConfigService.isDocumentSharingEnabled(documentDTO.getClientId()) && shared && !documentDTO.isBypassEmailNotifications()) {
            // This runs only when the flag is still false. It then becomes the negation of the
            // client's setting, so the share email below is queued only where that setting is on.
            documentDTO.setBypassEmailNotifications(!sharedCustomConfigService.isBypassDocumentSharedNotificationEnabled(documentDTO.getClientId()));
        }

        if (!documentDTO.isBypassEmailNotifications() && shared && isSelectedUsersAndLawFirmTypeDocument(documentDTO) && documentDTO.getClientId() != null) {
            DocumentEmailConfig config = sharedCustomConfigService.getDocumentEmailConfig(documentDTO.getClientId());
            Long queueID = null;
            int shareEmailBatchingConfig = sharedCustomConfigService.getConfigInt(documentDTO.getClientId(), ClientConfig.DOCUMENT_SHARED_EMAIL_BATCHING);
            // A value of -1 turns batching off and the share email is queued at once. Any other
            // value is the hour of day the batched email goes out. With 17, a share at 09:40 is
            // queued for 17:00:00.000 that day, and a share at 17:05 for 17:00:00.000 the next
            // day.
            if (shareEmailBatchingConfig != -1) {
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

            // The client id is sent as text to the email event, with "0" when it is missing.
            String clientId = documentDTO.getClientId() != null ? documentDTO.getClientId().toString() : "0";
            eventService.updateEventQueueParam(queueID, "client_id", clientId, DataClass.EMAIL);

            // A missing related object is sent as "0" so the parameter is always present.
            if(documentDTO.getRelatedObjectId() == null) {
                eventService.updateEventQueueParam(queueID, "related_object_id", "0", DataClass.EMAIL);
            } else {
                eventService.updateEventQueueParam(queueID, "related_object_id", documentDTO.getRelatedObjectId().toString(), DataClass.EMAIL);
            }
        }
    }

    /**
     * A null DTO or an unsaved document (null id) counts as not shared, without a DAO call.
     */
    public boolean isShared(DocumentDTO documentDTO) {
        return documentDTO != null && documentDTO.getId() != null && sharedDocumentDAO.isDocumentShared(documentDTO.getId());
    }

    /**
     * A null DTO or a null id returns false without a DAO call.
     */
    public boolean isSelectedUsersAndLawFirmTypeDocument(DocumentDTO documentDTO) {
        return documentDTO != null && documentDTO.getId() != null && sharedDocumentDAO.isSelectedUsersAndLawFirmTypeDocument(documentDTO.getId());
    }

    /**
     * Batching is on for the user's client unless its setting is -1.
     */
    public boolean isDocumentSharedEmailBatched(SecurityContext user) {
        int shareEmailBatchingConfig = sharedCustomConfigService.getConfigInt(user.getUserClient().getClientId(),
                ClientConfig.DOCUMENT_SHARED_EMAIL_BATCHING);
        return shareEmailBatchingConfig != -1;
    }

    /**
     * Only metadata is loaded here, not the image bytes. The link back to the document is made
     * only once the document has an id.
     */
    public void populateDocumentStorage(DocumentDTO documentDTO) {
        if (documentDTO.getDocumentImageId() != null) {
            DocumentMetadata documentImage = documentStorageService
                    .getDocumentMetadataWithoutImageByStorageId(documentDTO.getDocumentImageId());
            documentDTO.setDocumentStorage(documentImage);
            // link the storage entry to this document
            if (documentDTO.getId() != null) {
                documentStorageService.updateMetadataMasterRefId(documentDTO.getDocumentImageId(), documentDTO.getId(),
                        DataClass.LPDOCM);
            }
        }
    }

    /**
     * The metadata row is created first to get its id. The bytes are stored next, and their path
     * is then written onto that row.
     */
    public DocumentMetadata createDocumentStorageMetadata(SecurityContext securityContext, byte[] image) {

        // Create the storage metadata, store the image and record its path
        DocumentFileInfo documentFileInfo = FileStorageUtils.getDocumentFileInfo(image);
        Long fileLength = Long.valueOf(image.length);
        DocumentMetadata documentStorageMetadata = documentStorageService.createDocumentStorageMetadata(null,
                DBManager.SHARED, fileLength, securityContext.getUserClient().getClientUserId(),
                documentFileInfo.getFileFormatId(), documentFileInfo.getFileType(), true);

        Long documentStorageId = documentStorageMetadata.getId();
        DocumentStorageInfo documentStorageInfo = new DocumentStorageInfo(DBManager.SHARED,
                securityContext.getUserClient().getClientUserId(), null, image);
        String filePath = documentStorageService.insertDocument(documentStorageInfo);

        documentStorageService.updateMetadataPath(documentStorageId, filePath, DataClass.LPDOCM);

        return documentStorageMetadata;
    }

}
