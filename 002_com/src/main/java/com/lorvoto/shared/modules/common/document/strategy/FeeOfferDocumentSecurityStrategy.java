/*
 * Specializes document security for documents attached to a fee offer, and the factory selects it
 * through the FEE_OFFER related type. Single and list read and write checks use the fee offer
 * checks of SharedSecurityAccessService. Check-out needs write access on every related id, general
 * check-out access and document versioning. Check-in builds on the check-out and read checks, with
 * a separate path for law firm users and client users. The related document list is loaded without
 * security and then filtered one document at a time. The shared-user search limits results to the
 * fee offer's office and the current client.
 */
package com.lorvoto.shared.modules.common.document.strategy;

import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.documents.DocumentDTO;
import com.lorvoto.shared.modules.documents.RelatedType;
import com.lorvoto.shared.modules.documents.SharedDocumentService;
import com.lorvoto.shared.modules.fees.SharedFeeOfferService;
import com.lorvoto.shared.modules.fees.dto.FeeOfferDTO;
import com.lorvoto.shared.search.dto.Filter;
import com.lorvoto.shared.search.dto.SearchQueryDTO;
import com.lorvoto.shared.search.dto.SearchResultsDTO;
import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SharedSecurityAccessService;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class FeeOfferDocumentSecurityStrategy extends DefaultDocumentSecurityStrategy {

    private static final String EVERYONE_ASSOCIATED_WITH_FEE_OFFER = "Everyone Associated With Fee Offer";

    /**
     * The parent's fields of the same names are private, so this class injects its own copies.
     */
    @Autowired
    private SharedSecurityAccessService sharedSecurityAccessService;
    @Autowired
    private SharedDocumentService sharedDocumentService;

    @Autowired
    private SharedFeeOfferService sharedFeeOfferService;

    @Override
    public RelatedType getStrategyRelatedType() {
        return RelatedType.FEE_OFFER;
    }

    @Override
    public RelatedToSecurityObject getRelatedToObjectData(RelatedToSecurityObject relatedObjectSecurityDTO, SecurityContext user) {
        // Returns the input unchanged, since the fee offer data is looked up only where it is
        // needed, as in the shared-user search.
        return relatedObjectSecurityDTO;
    }

    @Override
    public boolean checkDocumentReadAccessList(RelatedToSecurityObject relatedObjectSecurityDTO,
            SecurityContext securityContext) {
        return this.sharedSecurityAccessService.checkFeeOfferDocumentReadAccessList(relatedObjectSecurityDTO.getRelatedToIds(),
                securityContext);
    }

    @Override
    public boolean checkDocumentReadAccess(RelatedToSecurityObject relatedObjectSecurityDTO, SecurityContext securityContext) {
        return this.sharedSecurityAccessService.checkFeeOfferDocumentRead(relatedObjectSecurityDTO.getPhysicalObjectId(),
                securityContext);
    }

    @Override
    public boolean checkDocumentWriteAccess(RelatedToSecurityObject relatedObjectSecurityDTO, SecurityContext securityContext) {
        return this.sharedSecurityAccessService.checkFeeOfferDocumentWrite(relatedObjectSecurityDTO.getPhysicalObjectId(),
                securityContext);
    }

    @Override
    public boolean checkDocumentCheckOutAccessList(RelatedToSecurityObject relatedObjectSecurityDTO, SecurityContext securityContext) {

        // Both checks run before the versioning test, and each must be true for check-out to be
        // allowed.
        boolean hasWrite = this.checkDocumentWrite(relatedObjectSecurityDTO.getRelatedToIds(), securityContext);
        boolean hasCheckOut = this.sharedSecurityAccessService.checkDocumentCheckOut(relatedObjectSecurityDTO.getRelatedToIds(),
                securityContext);

        if (hasWrite && hasCheckOut && this.sharedSecurityAccessService.isDocumentVersioningEnabled(securityContext)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean checkDocumentCheckInAccessList(RelatedToSecurityObject relatedObjectSecurityDTO, SecurityContext securityContext) {
        // With versioning disabled, check-in is refused for every user type before any other check
        // runs.
        if (!this.sharedSecurityAccessService.isDocumentVersioningEnabled(securityContext)) {
            return false;
        }
        // to differentiate lawfirm and client users based on context
        if (securityContext.isLawfirmUser()) {
            return this.lawFirmHasDocumentCheckInAccess(relatedObjectSecurityDTO, securityContext);
        } else {
            return this.clientHasDocumentCheckInAccess(relatedObjectSecurityDTO, securityContext);
        }
    }

    private boolean lawFirmHasDocumentCheckInAccess(RelatedToSecurityObject relatedObjectSecurityDTO,
            SecurityContext securityContext) {

        // Checking check-out access for lawfirm
        boolean hasAccess = this.checkDocumentCheckOutAccessList(relatedObjectSecurityDTO, securityContext);
        // A law firm user without check-out access can still check in when they have read access
        // and at least one document owner shares a law firm office with them.
        if (!hasAccess) {
            // Checking document read access for lawfirm
            boolean hasReadAndDocAdmin = this.checkDocumentReadAccessList(relatedObjectSecurityDTO, securityContext);
            if (hasReadAndDocAdmin) {
                // get list of document owners for lawfirm who share the same office with logged-in user
                List docOwnersThatShareLFOffice = this.sharedSecurityAccessService.getDocumentOwnersThatShareLFOfficeWithCurrentUser(
                        securityContext.getAnchorId(),
                        relatedObjectSecurityDTO.getRelatedToIds());
                hasAccess = CollectionUtils.isNotEmpty(docOwnersThatShareLFOffice);
            }
        }
        return hasAccess;
    }

    private boolean clientHasDocumentCheckInAccess(RelatedToSecurityObject relatedObjectSecurityDTO,
            SecurityContext securityContext) {

        // Clients need only one of the two checks: read access is consulted only when the
        // check-out check fails.
        if (!this.checkDocumentCheckOutAccessList(relatedObjectSecurityDTO, securityContext)
                && !this.checkDocumentReadAccessList(relatedObjectSecurityDTO, securityContext)) {
            return false;
        }
        return true;
    }

    @Override
    public List<DocumentDTO> getRelatedObjectDocumentsList(RelatedToSecurityObject relatedObjectSecurityDTO,
            SecurityContext securityContext) {
        // Documents are fetched without security filtering, so the per-document read check below
        // is what restricts the result.
        List<DocumentDTO> documents = this.sharedDocumentService.getRelatedDocumentListWithoutSecurity(relatedObjectSecurityDTO,
                securityContext);
        return this.checkFeeOfferDocumentReadAccessList(documents, securityContext);
    }

    /**
     * Keeps the input order and drops each document the user cannot read, and an empty input gives
     * an empty list.
     */
    public List<DocumentDTO> checkFeeOfferDocumentReadAccessList(List<DocumentDTO> documents, SecurityContext securityContext) {
        List<DocumentDTO> documentsWithReadAccess = new ArrayList<>();
        for (DocumentDTO document : documents) {
            if (this.sharedSecurityAccessService.checkFeeOfferDocumentRead(document.getId(), securityContext)) {
                documentsWithReadAccess.add(document);
            }
        }
        return documentsWithReadAccess;
    }


    /**
     * Write access must hold for every id. With documents available and an empty id list, the loop
     * is skipped and the method returns true.
     */
    private boolean checkDocumentWrite(List<Long> documentIds, SecurityContext securityContext) {
        boolean isDocsAvailable = this.sharedSecurityAccessService.checkDocumentsAvailable(securityContext);
        if (!isDocsAvailable) {
            return false;
        }
        for (Long docId : documentIds) {
            if (!this.sharedSecurityAccessService.checkFeeOfferDocumentWrite(docId, securityContext)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String getRequiredValueForRelatedToField(DocumentDTO documentDTO) {
        // Uses the related object id itself as the required value, so that id must be non-null.
        return documentDTO.getRelatedObjectId().toString();
    }

    @Override
    public String getDocumentSharedWithStatusDescription(DocumentDTO document) {
        if (Boolean.TRUE.equals(document.getSharedWithIndicator())) {
            return EVERYONE_ASSOCIATED_WITH_FEE_OFFER;
        }

        return document.isShared() ? DOCUMENT_SHARED_WITH_SELECTED_USERS : DOCUMENT_SHARED_WITH_ONLY_ME;
    }

    @Override
    public SearchResultsDTO searchForSharedUsers(SearchQueryDTO search, SecurityContext user, RelatedToSecurityObject relatedTo, List<String> userIdsToSearchFor) {

        // A fee offer carries a single law firm office, so the loop below runs at most once.
        FeeOfferDTO feeOfferDTO = sharedFeeOfferService.getFeeOfferInformation(relatedTo.getRelatedToId(), user);
        List<Long> lawFirmOfficeIds = new ArrayList<>();
        lawFirmOfficeIds.add(feeOfferDTO.getLawFirmOfficeId());

        List<String> officeIds = new ArrayList<>();
        // Law firm users only see that office when it belongs to their own anchor entity, and
        // client users always see it. For example, office 12 anchored to 3 with the user anchored
        // to 3 and client 40 gives ["12", "40"], while a user anchored to 4 gives ["40"].
        if(user.isLawfirmUser()) {
            for (Long officeId: lawFirmOfficeIds) {
                Long anchorId = this.sharedEntityService.getAnchorEntity(officeId).getAnchorId();
                if(anchorId.equals(user.getAnchorId())) {
                    officeIds.add(String.valueOf(officeId));
                }
            }
        } else {
            for (Long officeId: lawFirmOfficeIds) {
                officeIds.add(String.valueOf(officeId));
            }
        }
        // The current client id is always added to the office ids, so the client's own users stay
        // searchable.
        officeIds.add(String.valueOf(user.getCurrentClientId()));

        // Reuses the parent's filter builder with the fee offer data class, so the user id filter
        // comes from the fee offer's access list unless specific user ids are requested.
        List<Filter> searchFilters = this.getSearchFilters(relatedTo.getRelatedToId(), user, officeIds, userIdsToSearchFor, DataClass.OFRFEE);
        SearchResultsDTO searchResults = this.userLookupService.searchForSharedUsersList(user, search, searchFilters);

        // Reports the lookup's record total as the object's total as well.
        searchResults.setObjectRecordsTotal(searchResults.getRecordsTotal());

        return searchResults;
    }



}
