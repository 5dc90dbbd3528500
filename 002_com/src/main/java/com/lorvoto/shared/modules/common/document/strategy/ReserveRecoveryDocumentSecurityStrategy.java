/*
 * Applies document security for documents tied to a reserve recovery. Most methods first turn the
 * recovery id into its matter id, using the current client id. Read access follows one of two
 * paths, chosen by whether the document uses the new security model and whether document sharing
 * is enabled for the client. Document lists are loaded without security and then filtered one
 * document at a time. The shared-user search is limited to client individuals in the user's own
 * anchor office, among users with reserve-recovery access to the matter.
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
public class ReserveRecoveryDocumentSecurityStrategy extends DefaultDocumentSecurityStrategy {

    @Autowired
    private SharedSecurityAccessService sharedSecurityAccessService;

    @Autowired
    private SharedMatterReserveService sharedMatterReserveService;

    @Autowired
    private SharedDocumentService sharedDocumentService;

    @Autowired
    private SharedEntityService sharedEntityService;

    @Autowired
    private UserLookupService userLookupService;

    @Autowired
    protected SharedCustomConfigService sharedCustomConfigService;

    @Override
    public RelatedType getStrategyRelatedType() {
        return RelatedType.RESERVE_RECOVERY;
    }

    @Override
    public boolean checkDocumentWriteAccess(RelatedToSecurityObject relatedToObject, SecurityContext securityContext) {
        // Both the recovery update permission and document write on the physical object must hold.
        // The document check is skipped once the first fails.
        if (sharedSecurityAccessService.canUpdateMatterReserveRecovery(relatedToObject.getRelatedToId(), securityContext)
                && sharedSecurityAccessService.checkDocumentWrite(relatedToObject.getPhysicalObjectId(), securityContext)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean checkDocumentReadAccess(RelatedToSecurityObject relatedToObject, SecurityContext securityContext) {
        // The matter id is resolved before the branch, though only the legacy path below uses it.
        Long matterId = sharedMatterReserveService.getReserveRecoveryMatterId(relatedToObject.getRelatedToId(),
                securityContext.getCurrentClientId());
        boolean hasAccess = false;
        // When the document uses the new model and sharing is on, a document read check alone
        // decides access. Otherwise the user also needs reserve access on the matter and the
        // document admin role. For example, a legacy document read by a user without that role is
        // denied even if the document read check would pass.
        if (sharedDocumentService.isDocumentWithNewSecurityModel(relatedToObject.getPhysicalObjectId())
                && sharedCustomConfigService.isDocumentSharingEnabled(securityContext.getCurrentClientId())) {
            hasAccess = sharedSecurityAccessService.checkDocumentRead(relatedToObject.getPhysicalObjectId(), securityContext);
        } else {
            hasAccess = sharedSecurityAccessService.canAccessReserveOnMatter(matterId, securityContext)
                    && sharedSecurityAccessService.isDocumentAdminRoleEnable(securityContext)
                    && sharedSecurityAccessService.checkDocumentRead(relatedToObject.getPhysicalObjectId(), securityContext);
        }
        return hasAccess;
    }

    @Override
    public Object getRelatedToObjectData(RelatedToSecurityObject relatedToObject, SecurityContext user) {
        return sharedMatterReserveService.getReserveRecoveryMatterId(relatedToObject.getRelatedToId(),
                user.getCurrentClientId());
    }

    @Override
    public boolean checkDocumentReadAccessList(RelatedToSecurityObject relatedToObject, SecurityContext securityContext) {
        // Passes the whole list of related ids to a single read check, instead of checking each id
        // on its own.
        return sharedSecurityAccessService.checkDocumentRead(relatedToObject.getRelatedToIds(), securityContext);
    }

    @Override
    public List<DocumentDTO> getRelatedObjectDocumentsList(RelatedToSecurityObject relatedToObject,
            SecurityContext securityContext) {
        // Documents are fetched without security, so the filter below is what limits the result.
        // Each returned document passed checkDocumentRead on its own id, the original order is
        // kept, and an empty input gives an empty list.
        List<DocumentDTO> documents = sharedDocumentService.getRelatedDocumentListWithoutSecurity(relatedToObject, securityContext);
        return checkDocumentReadAccessList(documents, securityContext);
    }

    private List<DocumentDTO> checkDocumentReadAccessList(List<DocumentDTO> documents, SecurityContext securityContext) {
        List<DocumentDTO> documentsWithReadAccess = new ArrayList<>();
        for (DocumentDTO document : documents) {
            // One security-service call is made per document, so the cost grows with the list
            // size.
            if (sharedSecurityAccessService.checkDocumentRead(document.getId(), securityContext)) {
                documentsWithReadAccess.add(document);
            }
        }
        return documentsWithReadAccess;
    }

    @Override
    public String getRequiredValueForRelatedToField(DocumentDTO document) {
        return document.getMatterTitle();
    }

    @Override
    public RelatedToSecurityObject getDocumentParentObjectDetails(DocumentDTO document, SecurityContext securityContext) {
        Long matterId = sharedMatterReserveService.getReserveRecoveryMatterId(document.getRelatedObjectId(),
                securityContext.getCurrentClientId());
        // The parent is the recovery's matter, typed with the data class named by
        // RESERVE_RECOVERY's parent data class id.
        return new RelatedToSecurityObject(matterId, DataClass.fromString(RelatedType.RESERVE_RECOVERY.getParentDataClassId()));
    }

    @Override
    public SearchResultsDTO searchForSharedUsers(SearchQueryDTO search, SecurityContext user,
            RelatedToSecurityObject relatedTo, List<String> userIdsToSearchFor) {

        List<String> officeIds = new ArrayList<>();
        // The office filter holds only the searching user's anchor id. Unlike the matter strategy,
        // no assigned or contact offices are added.
        officeIds.add(String.valueOf(user.getAnchorId()));
        List<Filter> searchFilters = getSearchFilters(relatedTo.getRelatedToId(), user, officeIds, userIdsToSearchFor);

        SearchResultsDTO searchResults = userLookupService.searchForSharedUsersList(user, search, searchFilters);
        searchResults.setObjectRecordsTotal(searchResults.getRecordsTotal());
        return searchResults;
    }

    public List<Filter> getSearchFilters(Long reserveRecoveryId, SecurityContext user, List<String> officeIds,
            List<String> userIdsToSearchFor) {
        List<Filter> searchFilters = new ArrayList<>();
        // Access users are looked up against the recovery's matter with DataClass.RESREC. A
        // non-empty userIdsToSearchFor replaces that list entirely. Only client individuals are
        // allowed as user type, and the office filter comes last.
        Long matterId = sharedMatterReserveService.getReserveRecoveryMatterId(reserveRecoveryId,
                user.getCurrentClientId());
        List<Long> userIdsWithReserveRecoveryAccess = sharedEntityService
                .getObjectAccessUserList(matterId, DataClass.RESREC, user);
        List<String> usersList = userIdsWithReserveRecoveryAccess.stream()
                                                                 .map(Object::toString)
                                                                 .collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(userIdsToSearchFor)) {
            usersList = userIdsToSearchFor;
        }
        searchFilters.add(new Filter(UserSearchField.USER_ID, usersList, FilterType.SIMPLE));
        searchFilters.add(userLookupService
                .getUserTypeFilter(ImmutableList.of(EntityType.CLIENT_INDIVIDUAL)));
        searchFilters.add(new Filter(UserSearchField.OFFICE_ID, officeIds));
        return searchFilters;
    }
}
