/*
 * Decides document access for reserve payments. It first resolves each payment to its matter
 * through the reserve service, then combines matter-level indemnity checks with per-document
 * checks from the security access service. Write access needs both checks. Read access depends on
 * whether the document uses the new security model and the client has sharing enabled. Document
 * lists are fetched without security and then filtered one document at a time. Shared-user search
 * is limited to users with access to the matter, client individuals, and the user's anchor office.
 */
package com.lorvoto.shared.modules.common.document.strategy;

import com.google.common.collect.ImmutableList;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.common.entity.EntityType;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.documents.DocumentDTO;
import com.lorvoto.shared.modules.documents.RelatedType;
import com.lorvoto.shared.modules.documents.SharedDocumentService;
import com.lorvoto.shared.modules.matters.reserve.SharedMatterReserveService;
import com.lorvoto.shared.modules.profiles.search.UserLookupService;
import com.lorvoto.shared.modules.profiles.search.UserSearchField;
import com.lorvoto.shared.search.dto.Filter;
import com.lorvoto.shared.search.dto.SearchQueryDTO;
import com.lorvoto.shared.search.dto.SearchResultsDTO;
import com.lorvoto.shared.search.enums.FilterType;
import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SharedSecurityAccessService;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class IndemnityReserveDocumentSecurityStrategy extends DefaultDocumentSecurityStrategy  {

    @Autowired
    private SharedSecurityAccessService sharedSecurityAccessService;
    @Autowired
    private SharedMatterReserveService sharedMatterReserveService;
    @Autowired
    private SharedDocumentService sharedDocumentService;
    @Autowired
    protected SharedCustomConfigService sharedCustomConfigService;
    @Autowired
    private SharedEntityService sharedEntityService;
    @Autowired
    private UserLookupService userLookupService;

    @Override
    public RelatedType getStrategyRelatedType() {
        // Registers this strategy for RESERVE_PAYMENT, so the related-to id every method receives
        // is a reserve payment id, which is mapped to a matter id where needed.
        return RelatedType.RESERVE_PAYMENT;
    }

    @Override
    public boolean checkDocumentWriteAccess(RelatedToSecurityObject relatedToObject, SecurityContext securityContext) {
        return checkIndemnityReserveDocumentWrite(relatedToObject, securityContext);
    }

    public boolean checkIndemnityReserveDocumentWrite(RelatedToSecurityObject relatedTo, SecurityContext user) {
        // The matter id comes from the reserve payment and the current client. Both checks below
        // must pass, and the document write check is skipped when matter access is denied because
        // && stops at the first false.
        Long matterId = sharedMatterReserveService.getReservePaymentMatterId(relatedTo.getRelatedToId(), user.getCurrentClientId());
        if (sharedSecurityAccessService.canAccessIndemnityPayment(matterId, user) &&
           sharedSecurityAccessService.checkDocumentWrite(relatedTo.getPhysicalObjectId(), user)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean checkDocumentReadAccess(RelatedToSecurityObject relatedToObject, SecurityContext securityContext) {
        // The matter id is resolved before the branch, so this lookup runs even when the first
        // branch never uses it.
        Long matterId = sharedMatterReserveService.getReservePaymentMatterId(relatedToObject.getRelatedToId(), securityContext.getCurrentClientId());
        boolean hasAccess = false;
        // A document on the new model in a client with sharing enabled relies only on its own read
        // permission. Every other document also needs indemnity-payment read on the matter and the
        // document admin role.
        if (sharedDocumentService.isDocumentWithNewSecurityModel(relatedToObject.getPhysicalObjectId()) && sharedCustomConfigService.isDocumentSharingEnabled(securityContext.getCurrentClientId())) {
            hasAccess = sharedSecurityAccessService.checkDocumentRead(relatedToObject.getPhysicalObjectId(),securityContext);
        } else {
            // The three checks run left to right and stop at the first false, so later services
            // are not called once one check fails.
            hasAccess =sharedSecurityAccessService.canReadIndemnityPayment(matterId,securityContext)
                    && sharedSecurityAccessService.isDocumentAdminRoleEnable(securityContext)
                    && sharedSecurityAccessService.checkDocumentRead(relatedToObject.getPhysicalObjectId(),securityContext);
        }
        return hasAccess;
    }

    @Override
	public Object getRelatedToObjectData(RelatedToSecurityObject relatedToObject, SecurityContext user) {
		// Returns the matter id as a Long, typed as Object, rather than the related-to object
		// itself.
		return sharedMatterReserveService.getReservePaymentMatterId(relatedToObject.getRelatedToId(), user.getCurrentClientId());
	}

    @Override
    public boolean checkDocumentReadAccessList(RelatedToSecurityObject relatedToObject, SecurityContext securityContext) {
        // Checks read permission on the whole id list in one call, unlike the overload below,
        // which checks each document separately.
        return sharedSecurityAccessService.checkDocumentRead(relatedToObject.getRelatedToIds(), securityContext);
    }

    @Override
    public List<DocumentDTO> getRelatedObjectDocumentsList(RelatedToSecurityObject relatedToObject, SecurityContext securityContext) {
        // Loads every related document with no filtering, so the read filter on the next line is
        // the only thing that keeps unreadable documents out of the result.
        List<DocumentDTO> documents = sharedDocumentService.getRelatedDocumentListWithoutSecurity(relatedToObject, securityContext);
        return checkDocumentReadAccessList(documents, securityContext);
    }

    /**
     * Keeps the input order and drops documents the user can't read. An empty input gives an empty
     * list, and there is one access call per document, so 5 documents mean 5 calls.
     */
    public List<DocumentDTO> checkDocumentReadAccessList(List<DocumentDTO> documents, SecurityContext securityContext) {
        List<DocumentDTO> documentsWithReadAccess = new ArrayList<>();
        for(DocumentDTO document : documents) {
            if(sharedSecurityAccessService.checkDocumentRead(document.getId(), securityContext)){
                documentsWithReadAccess.add(document);
            }
        }
        return documentsWithReadAccess;
    }

    @Override
    public boolean checkDocumentCheckOutAccessList(RelatedToSecurityObject relatedToObject, SecurityContext securityContext) {
        return sharedSecurityAccessService.hasDocumentCheckOutAccess(relatedToObject.getRelatedToIds(), securityContext);
    }

    @Override
    public boolean checkDocumentCheckInAccessList(RelatedToSecurityObject relatedToObject, SecurityContext securityContext) {
        return sharedSecurityAccessService.hasDocumentCheckInAccess(relatedToObject.getRelatedToIds(), securityContext);
    }

    @Override
    public String getRequiredValueForRelatedToField(DocumentDTO document) {
        // The related-to field is matched against the document's matter title, not against a
        // reserve payment id.
        return document.getMatterTitle();
    }

    @Override
    public RelatedToSecurityObject getDocumentParentObjectDetails(DocumentDTO document, SecurityContext securityContext) {
        // The parent is the matter that owns the reserve payment, tagged with the parent data
        // class configured on RESERVE_PAYMENT.
        Long matterId = sharedMatterReserveService.getReservePaymentMatterId(document.getRelatedObjectId(), securityContext.getCurrentClientId());
        return new RelatedToSecurityObject(matterId, DataClass.fromString(RelatedType.RESERVE_PAYMENT.getParentDataClassId()));
    }

    @Override
    public SearchResultsDTO searchForSharedUsers(SearchQueryDTO search, SecurityContext user, RelatedToSecurityObject relatedTo , List<String> userIdsToSearchFor) {
        List<String> officeIds = new ArrayList<>();
        // Only the user's own anchor office is searched.
        officeIds.add(String.valueOf(user.getAnchorId()));
        List<Filter> searchFilters = getSearchFilters(relatedTo.getRelatedToId(), user, officeIds , userIdsToSearchFor);
        SearchResultsDTO searchResults = userLookupService.searchForSharedUsersList(user, search, searchFilters);
        // Copies the total count into the object total so that both fields report the same figure.
        searchResults.setObjectRecordsTotal(searchResults.getRecordsTotal());
        return searchResults;
    }

    public List<Filter> getSearchFilters(Long indemnityPaymentId,SecurityContext user, List<String> officeIds , List<String> userIdsToSearchFor) {
        List<Filter> searchFilters = new ArrayList<>();
        Long matterId = sharedMatterReserveService.getReservePaymentMatterId(indemnityPaymentId, user.getCurrentClientId());
        // The default candidates are all users with access to the matter under the RESPMT data
        // class, converted to strings to match the filter values.
        List<Long> userIdsWithIndemnityPaymentAccess=sharedEntityService.getObjectAccessUserList(matterId,DataClass.RESPMT,user);
        List<String> usersList = userIdsWithIndemnityPaymentAccess.stream().map(Object::toString).collect(Collectors.toList());
        // A non-empty caller list replaces the access list entirely, so the supplied ids are used
        // exactly as given. A null or empty list falls back to the access list, so passing []
        // yields the matter's users.
        if (CollectionUtils.isNotEmpty(userIdsToSearchFor)){
            usersList = userIdsToSearchFor;
        }
        // Three filters are combined: the user ids, the client-individual user type, and the
        // office ids.
        searchFilters.add(new Filter(UserSearchField.USER_ID,usersList, FilterType.SIMPLE));
        searchFilters.add(userLookupService.getUserTypeFilter(ImmutableList.of(EntityType.CLIENT_INDIVIDUAL)));
        searchFilters.add(new Filter(UserSearchField.OFFICE_ID, officeIds));
        return searchFilters;
    }


}
