/*
 * Handles documents attached to law firms. Related-object data gains the firm's name as its title,
 * and document lists are fetched unfiltered and then reduced to the ones the user may read. The
 * shared-with label names the law firm. Shared-user search looks in two offices, the current
 * client and the law firm itself, using the inherited filter builder with LAWFRM.
 */
package com.lorvoto.shared.modules.common.document.strategy;

import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.documents.DocumentDTO;
import com.lorvoto.shared.modules.documents.RelatedType;
import com.lorvoto.shared.modules.documents.SharedDocumentService;
import com.lorvoto.shared.modules.lawfirm.SharedLawFirmService;
import com.lorvoto.shared.modules.profiles.search.UserLookupService;
import com.lorvoto.shared.search.dto.Filter;
import com.lorvoto.shared.search.dto.SearchQueryDTO;
import com.lorvoto.shared.search.dto.SearchResultsDTO;
import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SharedSecurityAccessService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class LawFirmDocumentSecurityStrategy extends DefaultDocumentSecurityStrategy {

    /**
     * Label shown when a document is shared with everyone associated with the law firm.
     */
    private static final String EVERYONE_ASSOCIATED_WITH_LAW_FIRM = "Everyone Associated With Law Firm";

    @Autowired
    private SharedSecurityAccessService sharedSecurityAccessService;
    @Autowired
    private SharedEntityService sharedEntityService;
    @Autowired
    private SharedDocumentService sharedDocumentService;
    @Autowired
    private UserLookupService userLookupService;
    @Autowired
    private SharedLawFirmService sharedLawFirmService;

    @Override
    public RelatedType getStrategyRelatedType() {
        return RelatedType.LAW_FIRM;
    }

    @Override
    public RelatedToSecurityObject getRelatedToObjectData(RelatedToSecurityObject relatedToObject, SecurityContext user) {
        // Compares the enum constant's name with LAW_FIRM's data class id. Only on a match is the
        // entity name fetched and set as the title, on the passed object itself, which is also the
        // one returned.
        if (RelatedType.LAW_FIRM.getDataClassId().equals(relatedToObject.getRelatedTo().name())) {
            String lawFirmName = sharedEntityService.getEntityName(relatedToObject.getRelatedToId());
            relatedToObject.setRelatedToObjectTitle(lawFirmName);
        }
        return relatedToObject;
    }

    @Override
    public String getDocumentSharedWithStatusDescription(DocumentDTO document) {
        // A null indicator counts as false, and then the shared flag picks Selected User(s) or
        // Only Me.
        if (Boolean.TRUE.equals(document.getSharedWithIndicator())) {
            return EVERYONE_ASSOCIATED_WITH_LAW_FIRM;
        }
        return document.isShared() ? "Selected User(s)" : "Only Me";
    }

    @Override
    public String getRequiredValueForRelatedToField(DocumentDTO document) {
        // Matches against the related object id, and toString throws if the document has none.
        return document.getRelatedObjectId().toString();
    }

    @Override
    public List<DocumentDTO> getRelatedObjectDocumentsList(RelatedToSecurityObject relatedToObject, SecurityContext securityContext) {
        // Loads all related documents without security. The loop below keeps only readable ones,
        // in their original order, with one read check per document.
        List<DocumentDTO> documents = sharedDocumentService.getRelatedDocumentListWithoutSecurity(relatedToObject, securityContext);
        List<DocumentDTO> documentsWithReadAccess = new ArrayList<>();
        for(DocumentDTO document : documents) {
            if(sharedSecurityAccessService.checkDocumentRead(document.getId(), securityContext)){
                documentsWithReadAccess.add(document);
            }
        }
        return documentsWithReadAccess;
    }

    @Override
    public SearchResultsDTO searchForSharedUsers(SearchQueryDTO search, SecurityContext user, RelatedToSecurityObject relatedToObject, List<String> userIdsToSearchFor) {
        List<String> officeIds = new ArrayList<>();
        // Both the client id and the related law firm id are passed as office ids, so client 7 and
        // firm 42 give [7, 42].
        officeIds.add(String.valueOf(user.getCurrentClientId()));
        officeIds.add(String.valueOf(relatedToObject.getRelatedToId()));
        List<Filter> searchFilters = getSearchFilters(relatedToObject.getRelatedToId(), user, officeIds, userIdsToSearchFor, DataClass.LAWFRM);
        SearchResultsDTO searchResults = userLookupService.searchForSharedUsersList(user, search, searchFilters);
        // Copies the total count into the object total so that both fields match.
        searchResults.setObjectRecordsTotal(searchResults.getRecordsTotal());
        return searchResults;
      }
}
