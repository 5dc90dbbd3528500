package com.lorvoto.shared.modules.documents;
import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.exception.SecurityAccessException;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.documents.dto.DocumentSharedUserModel;
import com.lorvoto.shared.modules.matters.MatterStatus;
import com.lorvoto.shared.modules.matters.SharedMatterService;
import com.lorvoto.shared.modules.usernotification.NotificationService;
import com.lorvoto.shared.search.SearchQueueService;
import com.lorvoto.shared.search.dto.SearchQueryDTO;
import com.lorvoto.shared.search.dto.SearchResultsDTO;
import com.lorvoto.shared.search.enums.SearchIndex;
import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityObject;
import com.lorvoto.shared.security.SecurityType;
import com.lorvoto.shared.security.SharedSecurityAccessService;
import java.util.List;
import java.util.Objects;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang3.StringUtils;
import org.aspectj.lang.JoinPoint;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Primary;
import org.springframework.stereotype.Service;

@Service
@Primary
public class SharedDocumentService {

    private static final Logger log = LoggerFactory.getLogger(SharedDocumentService.class);

    @Autowired
    protected SharedMatterService sharedMatterService;

    @Autowired
    private SearchQueueService searchQueueService;

    @Autowired
    private SharedSecurityAccessService sharedSecurityAccessService;

    @Autowired
    protected SharedCustomConfigService sharedCustomConfigService;

    @Autowired
    protected SharedEntityService sharedEntityService;

    @Autowired
    private NotificationService notificationService;

    /**
     * Get all shared users for a document
     *
     * @param documentId document id
     * @param securityContext security access definition
     * @return list of shared users
     */
    @SecurityCheck(type = SecurityType.DOCUMENT_READ)
    public List<DocumentSharedUserModel> getDocumentSharedUsers(@SecurityObject Long documentId, SecurityContext securityContext) {
        // Results are scoped to the current client and entity from the security context.
        return getDAO().getDocumentSharedUsers(documentId, securityContext.getCurrentClientId(), securityContext.getEntityId());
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
        // Results are further limited to one related object, with its type passed as its raw code.
        return getDAO().getDocumentSharedUsers(documentId, securityContext.getCurrentClientId(), securityContext.getEntityId(), relatedObjectId, relatedObjectType.getRawCode());
    }

    /**
     * Get all shared users for a document without requiring security context
     *
     * @param documentId document id
     * @param clientId current client
     * @return list of shared users
     */
    public List<DocumentSharedUserModel> getDocumentSharedUsersWithoutSecurity(Long documentId, Long clientId) {
        // This method has no security check and is scoped by the given client id only, so callers
        // must establish access themselves.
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
        return DocumentConstants.SharingSecurityConstants.SHARED_WITH_NONE;
    }

    /**
     * Returns the list of shared users that satisfy the provided searchQueryDTO's search parameters.
     *
     * @param searchQueryDTO the searchQueryDTO to use
     * @param relatedToSecurityObject the type of searchQueryDTO to search on
     * @return list of shared users
     */
    public SearchResultsDTO searchForSharedUsers(SearchQueryDTO searchQueryDTO, SecurityContext securityContext, RelatedToSecurityObject relatedToSecurityObject) { return null; }

    /**
     * Remove shared users
     *
     * @param documentId document id
     * @param relatedObjectType related object type
     * @param usersToRemove list of users to remove
     * @param securityContext security access definition
     */
    public void removeSharedUsers(Long documentId, DataClass relatedObjectType, List<Long> usersToRemove, SecurityContext securityContext) {
        // Any call fails with ActionNotEnabledException.
        throw new ActionNotEnabledException("removeSharedUsers is not enabled");
    }

    public List<Long> getDocumentsByObjectIdList(List<Long> objectIds, Long clientId) {
        // Lookups are limited to the given client.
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
        // The intake status set here replaces the matter status only for matter documents whose
        // related object is an intake.
        if (documentDTO.isMatterDocument() ) {

            //Check if this is matter intake.
            documentDTO.setMatterIntakeIndicator(sharedSecurityAccessService.isIntake(documentDTO.getRelatedObjectId()));
            if (documentDTO.isMatterIntakeIndicator()) {
                documentDTO.setMatterStatus(MatterStatus.INTAKE);
            }
        }
        documentDTO.setSharedWithDescription(documentDTO.getSharedWithDescription());
        documentDTO.setDocumentTypeString(getDocumentTypeString(documentDTO));
        // When sharing is disabled for the client, the security indicator is forced to false and
        // shared users and the related title are not loaded.
        boolean isDocumentSharingEnabled = sharedCustomConfigService.isDocumentSharingEnabled(securityContext.getCurrentClientId());
        if (isDocumentSharingEnabled) {
            // Shared users are fetched from search only for selected-user access.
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
        // File type and threat checks apply only to external or untyped documents that carry both
        // a file name and image content. URL-only or empty uploads skip them.
        if (documentDTO.getDocType() == null || documentDTO.getDocType() == SystemDocumentType.EXTERNAL) {
            if (StringUtils.isNotBlank(documentDTO.getFileName()) && documentDTO.getImage() != null) {
                // The name is lowercased before the extension is taken, so "Report.PDF" is matched
                // as "pdf".
                String extension = FilenameUtils.getExtension(documentDTO.getFileName().toLowerCase());
                // The extension is rejected before the threat scan, so unsupported content is
                // never scanned.
                if (!service.getSupportedFileExtensions().contains(extension)) {
                    log.error("{} is not an allowed File Type", extension);
                    throw new DocumentUpdateException("Not an allowed File Type.");
                }
                service.scanDocumentForThreats(documentDTO.getImage(), documentDTO.getFileName());
            }
        }

        service.validateDocumentSecurityForDocumentOwner(documentDTO, securityContext);

        service.validateDocumentSecurityForRelatedObject(documentDTO, securityContext);    

        // Only a law firm user may keep a client id chosen by the caller. Everyone else, and a law
        // firm user who left it empty, is always bound to the current client.
        if (!securityContext.isLawfirmUser() || documentDTO.getClientId() == null) {
            documentDTO.setClientId(securityContext.getCurrentClientId());
        }
        if (StringUtils.isBlank(documentDTO.getUrl()) && documentDTO.getRelatedType() != null) {
            log.info("Processing {} document(s) on: {}, {}", documentDTO.getDocumentCount(), documentDTO.getRelatedObjectId(), documentDTO.getRelatedType().getTypeName());
        } else if (!StringUtils.isBlank(documentDTO.getUrl())) {
            String relatedType = (documentDTO.getRelatedObjectId() != null && documentDTO.getRelatedObjectType() != null) ? documentDTO.getRelatedObjectType().getDescription() : RelatedType.OTHER.getTypeName();
            log.info("Processing {} URL document(s) on: {}, {}", documentDTO.getName(), documentDTO.getRelatedObjectId(), relatedType);
        }
        // The id, guid and client assigned on insert are copied back so the parent, metadata,
        // storage and image steps below work on the stored record.
        DocumentDTO newDocument = service.getDAO().createDocument(documentDTO, securityContext.getEntityId(), securityContext.getTrueUserId() );
        documentDTO.setId(newDocument.getId());
        documentDTO.setGuid(newDocument.getGuid());
        documentDTO.setClientId(newDocument.getClientId());

        service.updateDocumentParentObjectDetails(documentDTO, securityContext);

        // Storage metadata is derived from the image only when the caller supplied none.
        if (documentDTO.getMetadata() == null) {
            documentDTO.setMetadata(service.createDocumentStorageMetadata(securityContext, documentDTO.getImage()));
        }
        service.updateDocumentStorageType(documentDTO);
        service.updateDocumentImage(documentDTO, securityContext);
        return newDocument;
    }

    static final void validateDocumentSecurityForDocumentOwner_aroundBody4(SharedDocumentService service, DocumentDTO documentDTO, SecurityContext securityContext, JoinPoint joinPoint) {
        //check that the document owner is the current user or shares the user's anchor
        if (!Objects.equals(securityContext.getEntityId(), documentDTO.getOwnerId())) {
            EntityDTO owner = service.sharedEntityService.getEntity(documentDTO.getOwnerId());
            if (securityContext.getAnchorId() != owner.getAnchorId()) {
                throw new SecurityAccessException("Provided Owner does not match the users anchor");
            }
        }
    }

    static final void validateDocumentSecurityForRelatedObject_aroundBody6(SharedDocumentService service, DocumentDTO documentDTO, SecurityContext securityContext, JoinPoint joinPoint) {
        // Only documents related to a matter or an invoice are checked here. Any other related
        // type passes without an access check.
        if (!documentDTO.isRelatedToMatterOrInvoice()) {
            return;
        }
        //Check that the related object is accessible by the current user
        boolean isRelatedObjectAccessible = true;
        // The intake branch must come first. A matter that is still intake (no
        // WORK_INTAKE_CONVERTED event) is checked with intake read rights. Once converted, it
        // falls through to the ordinary matter read check.
        if ((RelatedType.MATTER == documentDTO.getRelatedType()) && service.isIntake(documentDTO.getRelatedObjectId())
                && !service.sharedMatterService.hasMatterEvent(documentDTO.getMatterId(), EventType.WORK_INTAKE_CONVERTED)) {
            isRelatedObjectAccessible = service.sharedSecurityAccessService.checkIntakeRead(documentDTO.getMatterId(), securityContext);
        } else if ((RelatedType.MATTER == documentDTO.getRelatedType()) && (documentDTO.isMatterDocument())) {
            isRelatedObjectAccessible = service.sharedSecurityAccessService.checkMatterRead(documentDTO.getMatterId(), securityContext);
        } else if ((RelatedType.INVOICE == documentDTO.getRelatedType()) && (documentDTO.isInvoiceDocument())) {
            isRelatedObjectAccessible = service.sharedSecurityAccessService.checkInvoiceRead(documentDTO.getInvoiceId(), securityContext);
        }
        // If none of the branches matched, the flag keeps its initial true and the document is
        // allowed.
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
            service.sendDocumentEmail(documentDTO);
            // A push notification also requires document sharing to be enabled for the current
            // client.
            if (service.sharedCustomConfigService.isDocumentSharingEnabled(securityContext.getCurrentClientId())) {
                service.notificationService.pushDocumentNotification(documentDTO, securityContext);
            }
        }
        // Every created document is queued for reindexing so it becomes searchable.
        service.searchQueueService.queueSearchUpdate(SearchIndex.DOCUMENT, documentDTO.getId());
        if (StringUtils.isBlank(documentDTO.getUrl()) && documentDTO.getRelatedType() != null) {
            log.info("Document {} is uploaded successfully on: {}, {}", documentDTO.getFileName(), documentDTO.getRelatedObjectId(), documentDTO.getRelatedType().getTypeName());
        } else if (!StringUtils.isBlank(documentDTO.getUrl())) {
            String relatedType = (documentDTO.getRelatedObjectId() != null && documentDTO.getRelatedObjectType() != null) ? documentDTO.getRelatedObjectType().getDescription() : RelatedType.OTHER.getTypeName();
            log.info("URL Document {} is uploaded successfully on: {}, {}", documentDTO.getName(), documentDTO.getRelatedObjectId(), relatedType);
        }
        return newDocument;
    }

    static final boolean isShared_aroundBody10(SharedDocumentService service, DocumentDTO documentDTO, JoinPoint joinPoint){
        // The sharing security indicator must be on, and then either flag marks the document as
        // shared.
        return documentDTO.getSharingSecurityIndicator() && (documentDTO.isShared() || documentDTO.getSharedWithIndicator());
    }

    // false only for law firm documents not shared with selected users
    static final boolean isSelectedUsersAndLawFirmTypeDocument_aroundBody12(SharedDocumentService service, DocumentDTO documentDTO, JoinPoint joinPoint) {
        // Returns false only when the related object type is LAWFRM and the sharing description is
        // anything other than the exact text "Selected User(s)". Every other related type returns
        // true whatever the description says.
        if(DataClass.LAWFRM == documentDTO.getRelatedObjectType() && (DataClass.LAWFRM != documentDTO.getRelatedObjectType() || !"Selected User(s)".equals(documentDTO.getSharedWithDescription()))) {
            return false;
        }
        return true;
    }

    static final boolean isDocumentSharedEmailBatched_aroundBody14(SharedDocumentService service, SecurityContext securityContext, JoinPoint joinPoint){
        String documentSharedEmailBatchedValue =  service.sharedCustomConfigService.getConfigValue(securityContext.getCurrentClientId(), ClientConfig.DOCUMENT_SHARED_EMAIL_BATCHING);
        // isNumeric is false for null, empty or signed text, so a missing config or "-1" means not
        // batched. Any plain digit string, "0" included, turns batching on; for example "15"
        // returns true.
        if (StringUtils.isNumeric(documentSharedEmailBatchedValue) && Integer.parseInt(documentSharedEmailBatchedValue) >= 0){
            return true;
        }

        return false;
    }
}
