package com.lorvoto.shared.security;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.entity.EntityType;
import com.lorvoto.shared.modules.documents.DocumentDTO;
import com.lorvoto.shared.modules.documents.RelatedType;
import com.lorvoto.shared.modules.folder.FolderService;
import com.lorvoto.shared.modules.folder.dto.FolderDTO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SharedSecurityAccessService {

    @Autowired
    private SharedSecurityAccessDAO sharedSecurityAccessDAO;

    @Autowired
    private FolderService folderService;

    /**
     * Picks the document rule by check type. Each case reads securityObject as a different shape,
     * so the caller must pass the shape its type expects. Any type not listed here throws instead
     * of denying.
     */
    private boolean checkDocumentAccess(SecurityContext user, SecurityCheckDTO securityCheck, Object securityObject) {
        boolean canAccess;
        switch (securityCheck.type()) {
            case ANY_DOCUMENT -> canAccess = checkDocumentsAvailable(user);
            case DOCUMENT_DOWNLOAD -> canAccess = hasDocumentReadAccess(securityObject, user);
            case DOCUMENT_BULK_READ -> canAccess = checkDocumentReadAccessList((RelatedToSecurityObject) securityObject, user);
            case DOCUMENT_EDIT -> {
                DocumentDTO document = (DocumentDTO) securityObject;
                // When this returns true, the edit is allowed with no further check.
                if (checkMultipleDocumentsUpload(document)) {
                    canAccess = true;
                } else if (document.getRelatedObjectId() != null) {
                    // A document with a related object is checked against that object, so the
                    // related object's id, its type and the document id are carried together.
                    RelatedToSecurityObject relatedToSecurityObject = new RelatedToSecurityObject(document.getRelatedObjectId(),
                            document.getRelatedObjectType(), document.getId());
                    canAccess = checkDocumentWriteAccess(relatedToSecurityObject, user);
                } else {
                    // Throws if the object is null or is neither a Long nor a Securable.
                    Long securityObjectId = getSecurityObjectId(securityObject);
                    canAccess = checkDocumentWrite(securityObjectId, user);
                }
            }
            case DOCUMENT_BULK_CHECK_IN -> {
                // The object must be a List whose elements are Long or Securable. A null element
                // throws.
                List<Long> securityObjectIdList = getSecurityObjectIdList(securityObject);
                // An empty list passes, because allMatch on an empty stream is true.
                canAccess = checkDocumentWrite(securityObjectIdList, user);
            }
            case DOCUMENT_BULK_CHECK_OUT -> {
                List<Long> securityObjectIdList = getSecurityObjectIdList(securityObject);
                RelatedToSecurityObject relatedToSecurityObject = new RelatedToSecurityObject();
                relatedToSecurityObject.setRelatedToIds(securityObjectIdList);
                // Only the first document's relatedTo is looked up and applied to the whole list.
                // An empty list leaves relatedTo unset.
                if (CollectionUtils.isNotEmpty(securityObjectIdList)) {
                    relatedToSecurityObject.setRelatedTo(getRelatedToSecurityObjectByDocumentId(securityObjectIdList.get(0), user).getRelatedTo());
                }
                canAccess = checkDocumentCheckOutAccessList(relatedToSecurityObject, user);
            }
            case DOCUMENT_BULK_CHECK_IN_FROM_UPLOAD_OP -> {
                List<Long> securityObjectIdList = getSecurityObjectIdList(securityObject);
                RelatedToSecurityObject relatedToSecurityObject = new RelatedToSecurityObject();
                relatedToSecurityObject.setRelatedToIds(securityObjectIdList);
                // Same rule as bulk check-out: the first document decides relatedTo for all ids.
                if (CollectionUtils.isNotEmpty(securityObjectIdList)) {
                    relatedToSecurityObject.setRelatedTo(getRelatedToSecurityObjectByDocumentId(securityObjectIdList.get(0), user).getRelatedTo());
                }
                canAccess = checkDocumentCheckInAccessList(relatedToSecurityObject, user);
            }
            default -> throw new UnknownSecurityTypeException(securityCheck.type());
        }
        return canAccess;
    }

    private boolean checkFolderAccess(SecurityContext user, SecurityCheckDTO securityCheck, Object securityObject) {
        // FOLDER_EDIT is the only folder check handled here.
        if (securityCheck.type() != SecurityType.FOLDER_EDIT) {
            throw new UnknownSecurityTypeException(securityCheck.type());
        }
        boolean canAccess;
        FolderDTO folder = (FolderDTO) securityObject;
        // The parent folder is checked first. If it is denied, the related-object checks below
        // never run.
        if (!checkParentFolderClientId(user, folder)) {
            canAccess = false;
        } else if (folder.getDataClassId() == DataClass.LPMTTR) {
            // The ternary binds looser than ||. Intakes, and converted intakes viewed by a CLIENT
            // user, use the intake read rule. Everything else uses the matter read rule.
            canAccess = isIntake(folder.getRelatedObjectId()) || isExternalUserViewingConvertedIntake(folder.getRelatedObjectId(), user.getEntityType()) ? checkIntakeRead(folder.getRelatedObjectId(), user) : checkMatterRead(folder.getRelatedObjectId(), user);
        } else if (RelatedType.isInvoiceOrChargeDocument(RelatedType.fromDataClass(folder.getDataClassId()))) {
            canAccess = checkInvoiceRead(folder.getRelatedObjectId(), user);
        } else if (folder.getDataClassId() == DataClass.OFRFEE) {
            canAccess = checkFeeOfferRead(folder.getRelatedObjectId(), user);
        } else if (folder.getDataClassId() == DataClass.RESPMT) {
            canAccess = canAccessReservePaymentOnMatterWithReservePaymentId(folder.getRelatedObjectId(), user);
        } else if (folder.getDataClassId() == DataClass.RESREC) {
            canAccess = canAccessRecoveryOnMatter(folder.getRelatedObjectId(), user);
        } else if (folder.getDataClassId() == DataClass.LAWFRM) {
            canAccess = checkLawFirmRead(folder.getRelatedObjectId(), user);
        } else {
            // A data class with no branch here throws instead of denying.
            throw new UnknownRelatedTypeException(folder.getDataClassId());
        }
        return canAccess;
    }

    private boolean checkParentFolderClientId(SecurityContext user, FolderDTO folder) {
        // A root folder with no parent id passes this step.
        if (folder.getParentId() != null) {
            if (!folderService.hasAccess(folder.getParentId(), user)) {
                return false;
            }
        }
        return true;
    }

    public boolean isIntake(Long relatedObjectId) {
        return getDAO().isIntake(relatedObjectId);
    }

    public boolean isIntakeConvertedToMatter(Long intakeId) {
        return getDAO().isIntakeConvertedToMatter(intakeId);
    }

    public boolean isExternalUserViewingConvertedIntake(Long objectId, EntityType entityType) {
        // The converted-intake lookup only happens for CLIENT users. Because && short-circuits,
        // other entity types never reach the DAO.
        return entityType == EntityType.CLIENT && isIntakeConvertedToMatter(objectId);
    }

    public boolean hasDocumentReadAccess(Object securityObject, SecurityContext user) {
        Long documentId = getSecurityObjectId(securityObject);
        return checkDocumentRead(documentId, user);
    }

    public RelatedToSecurityObject getRelatedToSecurityObjectByDocumentId(Long documentId, SecurityContext user) {
        return getDAO().getRelatedToSecurityObjectByDocumentId(documentId, user);
    }

    private Long getSecurityObjectId(Object securityObject) {
        if (securityObject == null) {
            throw new InvalidSecurityObjectException("no_identifier", "No object identifier found for SecurityCheck annotation. Specify an identifier with the @SecurityObject annotation");
        }
        if (securityObject instanceof Long) {
            return (Long) securityObject;
        }
        if (securityObject instanceof Securable) {
            return ((Securable) securityObject).getId();
        }
        throw new InvalidSecurityObjectException("invalid_identifier", "@SecurityObject identifier must be either an ID of type Long, or an object that implements the Securable interface");
    }

    /**
     * Unlike getSecurityObjectId, a null object gives null here instead of throwing. A wrong type
     * still throws.
     */
    private Long getSecondarySecurityObjectId(Object securityObject) {
        if (securityObject == null) {
            return null;
        }
        if (securityObject instanceof Long) {
            return (Long) securityObject;
        }
        if (securityObject instanceof Securable) {
            return ((Securable) securityObject).getId();
        }
        throw new InvalidSecurityObjectException("invalid_identifier", "@SecurityObject identifier must be either an ID of type Long, or an object that implements the Securable interface");
    }

    private RelatedToSecurityObject getRelatedToSecurityObject(Object securityObject) {
        if (securityObject instanceof RelatedToSecurityObject) {
            return (RelatedToSecurityObject) securityObject;
        }
        throw new InvalidSecurityObjectException("invalid_identifier", "@SecurityObject must be of type RelatedToSecurityObject");
    }

    private boolean isRelatedToSecurityObject(Object securityObject) {
        return securityObject instanceof RelatedToSecurityObject;
    }

    private void checkIfSecurityObjectPresent(Object securityObject) {
        if (securityObject == null) {
            throw new InvalidSecurityObjectException("no_identifier", "No object identifier found for SecurityCheck annotation. Specify an identifier with the @SecurityObject annotation");
        }
    }

    private List<Long> getSecurityObjectIdList(Object securityObject) {
        List<Long> securityObjectIdList = new ArrayList<>();
        List<?> securityObjectList = (List<?>) securityObject;
        for (Object object : securityObjectList) {
            securityObjectIdList.add(getSecurityObjectId(object));
        }
        return securityObjectIdList;
    }

    private List<Long> getSecurableListIdList(Object securityObject) {
        SecurableList list = (SecurableList) securityObject;
        return list.getIdList();
    }

    public boolean checkDocumentsAvailable(SecurityContext securityContext) {
        // Only LAWPOINT users see documents at all. Every other entity type gets false.
        return securityContext.getEntityType() == EntityType.LAWPOINT;
    }

    public boolean checkLegalRequestAccess(SecurityContext user) {
        return getDAO().checkLegalRequestAccess(user);
    }

    public boolean checkLegalRequestAvailable(SecurityContext securityContext) {
        return getDAO().checkLegalRequestAvailable(securityContext);
    }

    public boolean checkLegalRequestFromIntakeSearch(SecurityContext securityContext) {
        return getDAO().checkLegalRequestFromIntakeSearch(securityContext);
    }

    private SharedSecurityAccessDAO getDAO() {
        return sharedSecurityAccessDAO;
    }

    public boolean isDocumentAdminRoleEnable(SecurityContext securityContext) {
        return getDAO().isDocumentAdminRoleEnable(securityContext);
    }

    public boolean checkDocumentRead(Long documentId, SecurityContext securityContext) {
        return getDAO().checkDocumentRead(documentId, securityContext);
    }

    public boolean checkDocumentRead(List<Long> documentIds, SecurityContext securityContext) {
        // One DAO call is made per id, stopping at the first denial. An empty list returns true.
        return documentIds.stream().allMatch(id -> checkDocumentRead(id, securityContext));
    }

    public boolean checkFeeOfferDocumentReadAccessList(List<Long> documentIds, SecurityContext securityContext) {
        return getDAO().checkFeeOfferDocumentReadAccessList(documentIds, securityContext);
    }

    public boolean checkDocumentWrite(List<Long> documentIds, SecurityContext securityContext) {
        // Each id goes through the single-id check, so the admin-role lookup repeats once per id.
        // An empty list returns true.
        return documentIds.stream().allMatch(id -> checkDocumentWrite(id, securityContext));
    }

    public boolean checkDocumentWrite(Long documentId, SecurityContext securityContext) {
        // A document admin can write any document. The DAO write check is skipped entirely.
        if (isDocumentAdminRoleEnable(securityContext)) {
            return true;
        }
        return getDAO().checkDocumentWrite(documentId, securityContext);
    }

    public boolean checkDocumentCheckOut(List<Long> documentIds, SecurityContext securityContext) {
        return getDAO().checkDocumentCheckOut(documentIds, securityContext);
    }

    public boolean checkDocumentAddVersion(Long documentId, SecurityContext securityContext) {
        // The same admin bypass applies to adding a version.
        if (isDocumentAdminRoleEnable(securityContext)) {
            return true;
        }
        return getDAO().checkDocumentAddVersion(documentId, securityContext);
    }

}
