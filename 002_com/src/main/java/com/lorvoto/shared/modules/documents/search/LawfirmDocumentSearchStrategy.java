/*
 * Builds law firm document search facets and security filters, both shaped by whether document
 * sharing is enabled for the user's current client. Facets start from a fixed list and gain
 * SHARED_STATUS when sharing is on. Security filters always restrict by anchor, owner and
 * guideline supplement, then add either shared-user filters or office filters depending on the
 * same sharing check. Default filters add the current client id to the system document type filter
 * when a client is set.
 */
package com.lorvoto.shared.modules.documents.search;

import com.google.common.collect.ImmutableList;
import com.lorvoto.shared.modules.lawfirm.SharedLawFirmService;
import com.lorvoto.shared.search.SearchFieldFactory;
import com.lorvoto.shared.search.dto.Filter;
import com.lorvoto.shared.search.dto.QueryOperator;
import com.lorvoto.shared.search.enums.FilterType;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SharedSecurityService;
import com.lorvoto.shared.strategy.LawfirmStrategy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Lawfirm-specific document search strategy.
 */
@LawfirmStrategy
public class LawfirmDocumentSearchStrategy extends DocumentSearchStrategy {

    private static final List<SearchField> SEARCH_FACETS = ImmutableList.of(
            DocumentSearchField.CATEGORY,
            DocumentSearchField.OWNER,
            DocumentSearchField.MODIFIED,
            DocumentSearchField.LAWFIRM_OFFICES,
            DocumentSearchField.DOCUMENT_TYPE_FACET,
            DocumentSearchField.TYPE,
            DocumentSearchField.STATUS_DESC,
            DocumentSearchField.EXTERNAL_PARTICIPANT,
            DocumentSearchField.ACCESS_LEVEL);


    /**
     * This value is compared against the shared_status field, and the sharing branch negates the
     * filter built on it.
     */
    public static final String DOCUMENT_SHARED_WITH_CLIENT_USERS = "Client Users";

    @Autowired
    private SharedSecurityService sharedSecurityService;

    @Autowired
    private SharedLawFirmService sharedLawFirmService;


    @Override
    public List<SearchField> getSearchFacets(SecurityContext user, SearchFieldFactory searchFieldFactory) {
        // The facets are copied into a mutable list because SEARCH_FACETS is immutable and shared
        // across calls.
        List<SearchField> availableFacets = new ArrayList<>();
        availableFacets.addAll(SEARCH_FACETS);

        // The setting is looked up on every call, and the same check in getSecurityFilters decides
        // which filters apply.
        boolean isDocumentSharingConfigEnabled = sharedCustomConfigService.isDocumentSharingEnabled(user.getCurrentClientId());
        if (isDocumentSharingConfigEnabled) {
            availableFacets.add(DocumentSearchField.SHARED_STATUS);
        }

        return availableFacets;
    }

    @Override
    public List<Filter> getSecurityFilters(SecurityContext userDetail) {
        List<Filter> securityFilters = new ArrayList<>();

        // These three filters are added regardless of the sharing setting.
        securityFilters.add(getSecurityAnchorFilter(userDetail.getAnchorId()));
        securityFilters.add(getOwnerIdFilter(userDetail.getEntityId()));
        // Matches documents whose is_guideline_supplement value is the string "true".
        securityFilters.add(solrQueryBuilder.buildFilter(DocumentSearchField.IS_GUIDELINE_SUPPLEMENT, QueryOperator.EQUALS, Collections.singletonList("true"), FilterType.SIMPLE));

        // With sharing on, the list ends with five filters; with it off, it holds three to five,
        // depending on the office lookups.
        boolean isDocumentSharingConfigEnabled = sharedCustomConfigService.isDocumentSharingEnabled(userDetail.getCurrentClientId());
        if (isDocumentSharingConfigEnabled) {
            // Two filters: documents shared with this user, and documents not shared with client users
            securityFilters.add(getSharedUsersFilter(userDetail));

            Filter sharedStatus = solrQueryBuilder.buildFilter(DocumentSearchField.SHARED_STATUS, QueryOperator.EQUALS,
                    Collections.singletonList(DOCUMENT_SHARED_WITH_CLIENT_USERS), FilterType.SIMPLE);
            sharedStatus.setNegateFilter(true); // excludes documents shared with client users
            securityFilters.add(sharedStatus);
        } else {
            // An empty office list adds no filter rather than a filter with no values; for
            // example, offices ["10","20"] with no admin offices give four filters in total.
            List<String> userOffices = sharedLawFirmService.getLawfirmUserOffices(userDetail.getEntityId());
            if (!userOffices.isEmpty())
                securityFilters.add(solrQueryBuilder.buildFilter(DocumentSearchField.VISIBLE_OFFICES, QueryOperator.EQUALS, userOffices, FilterType.SIMPLE));

            // Looks up offices where the user holds the role code passed here; they are handled
            // the same way as the visible offices.
            List<String> adminOffices = sharedSecurityService.getParentsWhereUserHasRole(userDetail.getEntityId(), "LFDOCA");
            if (!adminOffices.isEmpty())
                securityFilters.add(solrQueryBuilder.buildFilter(DocumentSearchField.ADMIN_OFFICES, QueryOperator.EQUALS, adminOffices, FilterType.SIMPLE));
        }


        return securityFilters;
    }

    @Override
    public List<Filter> getDefaultDocumentFilters(SecurityContext user) {
        List<Filter> filters = new ArrayList<>();
        filters.add(getSystemDocTypeFilter());
        // The client id is optional, and without it only the system document type filter is
        // returned.
        if (user.getCurrentClientId() != null) {
            filters.add(getClientIdFilter(user));
        }

        return filters;
    }

    private Filter getClientIdFilter(SecurityContext user) {
        List<String> clientIdValue = new ArrayList<>();
        // Long.toString needs a non-null client id, which getDefaultDocumentFilters guarantees by
        // checking before calling this.
        clientIdValue.add(Long.toString(user.getCurrentClientId()));

        return solrQueryBuilder.buildFilter(DocumentSearchField.CLIENT_ID,
                QueryOperator.EQUALS, clientIdValue, FilterType.SIMPLE);
    }

    @Override
    public List<SearchField> getQueryFields(SecurityContext user, SearchFieldFactory factory) {
        // Returns an empty immutable list, so this strategy contributes no extra query fields.
        return Collections.emptyList();
    }
}
