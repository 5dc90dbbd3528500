package com.lorvoto.shared.modules.documents;
import com.lorvoto.shared.enums.AnchorType;
import com.lorvoto.shared.enums.DocumentAccessLevel;
import com.lorvoto.shared.modules.code.dto.CodeValueDTO;
import com.lorvoto.shared.modules.common.ActionErrorDTO;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.document.strategy.DocumentSecurityStrategy;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.documents.dto.DocumentVersionModel;
import com.lorvoto.shared.modules.documents.scanner.DocumentScanException;
import com.lorvoto.shared.modules.documents.scanner.TrendMicroScannerService;
import com.lorvoto.shared.modules.invoice.SharedInvoiceService;
import com.lorvoto.shared.modules.matters.SharedMatterService;
import com.lorvoto.shared.modules.matters.dto.DocumentsWithCountDTO;
import com.lorvoto.shared.modules.matters.dto.DocumentsWithDocCountDTO;
import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityObject;
import com.lorvoto.shared.security.SecurityType;
import com.lorvoto.shared.validation.ValidationErrorDTO;
import com.lorvoto.shared.validation.ValidationException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map.Entry;
import java.util.Set;
import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Primary;
import org.springframework.stereotype.Service;

/**
 * Shared service for document retrieval, document threat scanning and document access lookups.
 */
@Service
@Primary
@Slf4j
public class SharedDocumentService {

    @Autowired
    protected SharedMatterService sharedMatterService;

    @Autowired
    protected SharedEntityService sharedEntityService;

    @Autowired
    private SharedInvoiceService sharedInvoiceService;

    @Autowired(required = false)
    private TrendMicroScannerService trendMicroScannerService;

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
            throw new ValidationException(validationErrors);
        } catch (Exception e) {
            log.warn("Document scanning service encountered an error for file: {} - allowing document upload to proceed. Error: {}", fileName, e.getMessage(), e);
        }
    }

    @SecurityCheck(type = SecurityType.DOCUMENT_READ)
    public DocumentVersionModel getDocumentVersion(@SecurityObject Long documentId, Long documentVersionId, SecurityContext user) {
        log.debug("Get document and document version for documentId: " + documentId + ": documentVersionId: " + documentVersionId);
        return null;
    }

    public DocumentsWithDocCountDTO getDocumentsWithDocumentCounts(List<DocumentDTO> allDocsOnRelatedObject, Long folderId,
                                                        SecurityContext user, boolean searchAll) {
        log.debug("In getDocumentsWithDocumentCounts() allDocsOnRelatedObject.size:{}, folderId:{}, searchAll:{}", allDocsOnRelatedObject.size(), folderId, searchAll);
        var resultMap = new HashMap<String, List<DocumentDTO>>();
        Long userId = null;
        if (user != null) {
            userId = user.getUserId();
        }

        for (DocumentDTO doc : allDocsOnRelatedObject) {
            if (doc == null) {
                log.error("Document entry is null in getDocumentsWithDocumentCounts() folderId:{}, userId:{}", folderId, userId);
                continue;
            }

            if (searchAll && doc.isHidden()) {
                log.warn("User does not have access to the document with docid {} Visibility {} folderId:{} userId:{}", doc.getId(), doc.isHidden(), folderId, userId);
                continue;
            }

            String key;
            if (doc.getCategory() == null || "".equals(doc.getCategory().trim())) {
                key = "All Categories";
            } else {
                key = doc.getCategory();
            }

            List<DocumentDTO> docsInCategory = resultMap.get(key);
            if (docsInCategory == null) {
                docsInCategory = new ArrayList<>();
                resultMap.put(key, docsInCategory);
            }

            docsInCategory.add(doc);
        }

        List<Entry<String, List<DocumentDTO>>> list = new ArrayList<>(resultMap.entrySet());
        list.sort(Comparator.comparing(Entry::getKey));
        List<DocumentsWithCountDTO> sortedList = new ArrayList<>();
        for (Entry<String, List<DocumentDTO>> entry : list) {
            DocumentsWithCountDTO docItem = new DocumentsWithCountDTO();
            docItem.setDocumentCategory(entry.getKey());
            docItem.setDocumentsCount(entry.getValue().size());
            docItem.setDocumentsWithCount(entry.getValue());
            sortedList.add(docItem);
        }

        DocumentsWithDocCountDTO documentsWithDocCountDTO = new DocumentsWithDocCountDTO();
        documentsWithDocCountDTO.setDocWithDocCount(sortedList);
        return documentsWithDocCountDTO;
    }

    public List<DocumentDTO> getInvoiceDocuments(long userId, Long invoiceId, Long folderId) {
        log.debug("In getInvoiceDocuments() invoiceId: {}, userId: {}", invoiceId, userId);
        var userDocuments = new ArrayList<DocumentDTO>();
        return userDocuments;
    }

    public List<DocumentDTO> getInvoiceDocumentsBypassSecurity(Long invoiceId, Long folderId, String documentLevel) {
        log.debug("In getInvoiceDocumentsBypassSecurity() invoiceId: {}", invoiceId);
        var userDocuments = new ArrayList<DocumentDTO>();
        return userDocuments;
    }

    public List<DocumentDTO> getMatterDocuments(long userId, Long matterId, Long folderId) {
        log.debug("In getMatterDocuments() matterId: {}, folderId: {}", matterId, folderId);
        var userDocuments = new ArrayList<DocumentDTO>();
        return userDocuments;
    }

    public List<DocumentDTO> getMatterDocumentsBypassSecurity(Long matterId, Long folderId) {
        log.debug("In getMatterDocumentsBypassSecurity() matterId: {}", matterId);
        var userDocuments = new ArrayList<DocumentDTO>();
        return userDocuments;
    }

    public List<CodeValueDTO> getDocumentCategories(Long clientId) {
        log.debug("Getting document categories for clientId: {}", clientId);
        List<CodeValueDTO> documentCategories = new ArrayList<>();
        return documentCategories;
    }

    /**
     * Returns the law firm offices that have access to the given document.
     *
     * @param user the security context of the requesting user
     * @param documentId the document id
     * @return the ids of the law firm offices with access
     */
    public Set<Long> getLawFirmOfficesWithAccess(SecurityContext user, Long documentId) {
        return new HashSet<>();
    }

    public String getDocumentName(Long documentId, Long clientId) {
        String docname = new String();
        return docname;
    }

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
                if (officeIdsForDocumentOwner.contains(officeIdOnMatter.toString())) {
                    lawFirmOfficeIds.add(officeIdOnMatter);
                }
            }
        }

        return lawFirmOfficeIds;
    }

    public List<CodeValueDTO> getAccessLevels() {
        return new ArrayList<>();
    }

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
            if (officeIdsForDocumentOwner.contains(lawFirmOfficeOnInvoice.toString())) {
                lawFirmOfficeIds.add(lawFirmOfficeOnInvoice);
            }
        }

        return lawFirmOfficeIds;
    }

    public Date getCurrentDataBaseDate() {
        return null;
    }

    public List<ActionErrorDTO> validateInvoiceDocumentAccess(List<Long> invoiceIds, SecurityContext user) {
        List<ActionErrorDTO> failedDocumentAccessList = new ArrayList<>();
        return failedDocumentAccessList;
    }

    public DocumentSecurityStrategy getDocumentSecurityStrategy(RelatedToSecurityObject relatedToSecurityObject) {
        return null;
    }

    public List<DocumentRelatedToOptions> getRelatedToOptions(String relatedToObjectType, SecurityContext user) {
        return new ArrayList<>();
    }

    public int getDocumentCountByRelatedObjectId(Long relatedObjectId, DataClass dataClass, Long clientId) {
        return 0;
    }

    public List<DocumentDTO> getRelatedObjectDocuments(RelatedToSecurityObject relatedTo, SecurityContext securityContext) {
        log.debug("In getRelatedObjectDocuments() relatedTo: {}, activityId: {}", relatedTo, securityContext.getActivityId());
        List<DocumentDTO> userDocumentList = new ArrayList<>();
        List<DocumentDTO> documentDTOList = new ArrayList<>();
        if(useSecurityStrategyToGetDocumentsList(relatedTo)) {
            DocumentSecurityStrategy documentSecurityStrategy = getDocumentSecurityStrategy(relatedTo);
            if (documentSecurityStrategy != null) {
                documentDTOList = documentSecurityStrategy.getDocumentsList(relatedTo, securityContext);
            }
        }

        for (DocumentDTO document : documentDTOList) {
            if (document == null) {
                log.error("Document entry is null in getRelatedObjectDocuments() activityId:{}", securityContext.getActivityId());
                continue;
            }
            userDocumentList.add(document);
        }
        return userDocumentList;
    }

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
}
