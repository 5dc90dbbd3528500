/*
 * Builds Solr user searches by filling in a SearchQueryDTO and running it through executeSearch,
 * inherited from UserSearchService, with the caller's SecurityContext. Each public search method
 * sets the query fields, return fields and usually a sort order on the DTO. It then collects
 * Filter objects in a local list and copies them onto the DTO in list order through
 * addSearchFilters before the search runs. Scoping to a client comes from the explicit ANCHOR_ID
 * filters each method adds, since configureSecurityFilters adds nothing. Methods that take a
 * SearchQueryDTO write fields and filters into the caller's object, so reusing one DTO across
 * calls carries those settings forward.
 */
package com.lorvoto.shared.modules.profiles.search;

import com.google.common.collect.ImmutableList;
import com.lorvoto.shared.modules.common.entity.EntityType;
import com.lorvoto.shared.search.dto.Filter;
import com.lorvoto.shared.search.dto.SearchOrder;
import com.lorvoto.shared.search.dto.SearchQueryDTO;
import com.lorvoto.shared.search.dto.SearchResultsDTO;
import com.lorvoto.shared.search.enums.FilterType;
import com.lorvoto.shared.security.SecurityContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.solr.client.solrj.SolrQuery;
import org.springframework.stereotype.Service;

@Service
public class UserLookupService extends UserSearchService {

    /**
     * Group key given to both the entity-type filter and the external user-id filter, so the two
     * are tagged as one group.
     */
    private static final String ENTITY_TYPE_GROUP = "ENTITY_TYPE";

    /**
     * Searches client and law-firm individuals by name text against ENTITY_NAME_EDGE and sorts
     * them by first name, then last name. The results pass through
     * removeDuplicateUsersFromSearchResult. roleFilters must not be null, because it is appended
     * with addAll. The other list parameters may be null or empty.
     */
    public List<UserSearchResult> searchForUsers(SecurityContext user, String searchText, List<Long> lawFirmOfficeIds,
                                                 List<Filter> roleFilters, int maxResults, List<String> externalUserIds,
                                                 List<Filter> userFilters) {
        SearchQueryDTO searchQueryDTO = new SearchQueryDTO(searchText, 0, maxResults);

        List<Filter> searchFilters = new ArrayList<>();

        searchFilters.add(new Filter(UserSearchField.ANCHOR_LEVEL, ImmutableList.of(Boolean.TRUE.toString())));
        searchQueryDTO.setQueryFields(ImmutableList.of(UserSearchField.ENTITY_NAME_EDGE));

        searchQueryDTO.setReturnFields(Arrays.asList(UserSearchField.ID, UserSearchField.USER_ID,
                UserSearchField.ANCHOR_ID, UserSearchField.ANCHOR_NAME, UserSearchField.ENTITY_NAME,
                UserSearchField.FIRST_NAME, UserSearchField.LAST_NAME));

        searchQueryDTO.setOrder(Arrays.asList(new SearchOrder(UserSearchField.FIRST_NAME, "asc"),
                new SearchOrder(UserSearchField.LAST_NAME, "asc")));

        //Caller-supplied user filters replace the default office and anchor filters
        if (!CollectionUtils.isEmpty(userFilters)) {
            searchFilters.addAll(userFilters);
        } else {
            // With no office ids, only the anchor filter is added to "group1".
            if (!CollectionUtils.isEmpty(lawFirmOfficeIds)) {
                // Filter values are strings, so office ids are converted, e.g. [12, 40] becomes
                // ["12", "40"].
                List<String> officeIds = lawFirmOfficeIds.stream().map(e -> e.toString()).collect(Collectors.toList());
                Filter officeIdFilter = new Filter(UserSearchField.OFFICE_ID_FTS, officeIds, FilterType.SIMPLE);
                // The office filter and the anchor filter below carry the same "group1" key, which
                // tags them as one filter group.
                officeIdFilter.setFilterGroupKey("group1");
                searchFilters.add(officeIdFilter);
            }
            Filter anchorIdFilter = new Filter(UserSearchField.ANCHOR_ID,
                    ImmutableList.of(String.valueOf(user.getCurrentClientId())));
            anchorIdFilter.setFilterGroupKey("group1");
            searchFilters.add(anchorIdFilter);
        }

        // A single ENTITY_TYPE filter lists both individual types, e.g. two values built by
        // getUserTypeFilter.
        Filter userTypeFilter = getUserTypeFilter(ImmutableList.of(EntityType.CLIENT_INDIVIDUAL,
                EntityType.LAW_FIRM_INDIVIDUAL));
        searchFilters.add(userTypeFilter);

        //If we are looking for external users, the userIds are added as a filter
        if (CollectionUtils.isNotEmpty(externalUserIds)) {
            // This re-tags the userTypeFilter instance already added to searchFilters, so the new
            // group key reaches the query. It must run before addSearchFilters copies the filters
            // onto the DTO.
            addExternalUserFilterGroup(externalUserIds, userTypeFilter, searchFilters);
        }

        searchFilters.add(new Filter(UserSearchField.ACTIVE, Collections.singletonList("true"), FilterType.SIMPLE));
        searchFilters.add(new Filter(UserSearchField.LEGAL_REQUEST_ONLY, ImmutableList.of("false")));
        // Role filters go last; a null list here throws NullPointerException.
        searchFilters.addAll(roleFilters);

        addSearchFilters(searchQueryDTO, searchFilters);

        // The cast is unchecked and assumes getData holds UserSearchResult elements for these
        // return fields.
        List<UserSearchResult> searchResults = (List<UserSearchResult>) executeSearch(searchQueryDTO, user).getData();
        return removeDuplicateUsersFromSearchResult(searchResults);
    }

    /**
     * Puts the type filter and a USER_ID filter for the given ids under ENTITY_TYPE_GROUP. An
     * empty list leaves the type filter untagged and adds nothing. A null list would throw on
     * isEmpty, so callers check with isNotEmpty first.
     */
    private void addExternalUserFilterGroup(List<String> externalUserIds, Filter userTypeFilter,
                                            List<Filter> searchFilters) {
        if (!externalUserIds.isEmpty()) {
            Filter externalUserIdFilter = new Filter(UserSearchField.USER_ID, externalUserIds, FilterType.SIMPLE);
            userTypeFilter.setFilterGroupKey(ENTITY_TYPE_GROUP);
            externalUserIdFilter.setFilterGroupKey(ENTITY_TYPE_GROUP);
            searchFilters.add(externalUserIdFilter);
        }
    }

    /**
     * Leaves the SolrQuery without extra security clauses from this hook; each search method here
     * adds its own ANCHOR_ID filter instead, except searchForSharedUsersList, which relies on the
     * caller's filters.
     */
    @Override
    protected void configureSecurityFilters(SolrQuery solrQuery, SecurityContext securityContext) {
        // no additional security filters
    }

    /**
     * Filters reach the DTO in list order, matching the order in which each method built them.
     */
    private void addSearchFilters(SearchQueryDTO searchQueryDTO, List<Filter> searchFilters) {
        for (Filter filter : searchFilters) {
            searchQueryDTO.addFilter(filter);
        }
    }

    /**
     * Convert user entity types to a search filter
     */
    public Filter getUserTypeFilter(List<EntityType> userTypes) {
        // Each EntityType becomes its getEntityType string, in input order. An empty input gives
        // an ENTITY_TYPE filter with no values.
        List<String> userTypeStrings = new ArrayList<>();
        for (EntityType userType : userTypes) {
            userTypeStrings.add(userType.getEntityType());
        }

        return new Filter(UserSearchField.ENTITY_TYPE, userTypeStrings);
    }

    /**
     * Passing null for externalUserIds and userFilters means the default office and current-client
     * filters apply and no external-id group is formed.
     */
    public List<UserSearchResult> searchForUsers(SecurityContext user, String searchText,
                                                 List<Long> lawFirmOfficeIds, List<Filter> roleFilters, int maxResults) {
        return searchForUsers(user, searchText, lawFirmOfficeIds, roleFilters, maxResults, null, null);
    }

    /**
     * Restricted to active, anchor-level CLIENT_INDIVIDUAL users of the current client and sorted
     * by entity name. Office name and id are returned. Unlike searchForUsers, duplicates are not
     * removed. When externalUserIds is non-empty, those ids are grouped with the type filter.
     */
    public List<UserSearchResult> searchForActiveClientUsers(SecurityContext user, SearchQueryDTO searchQueryDTO,
                                                             List<String> externalUserIds) {
        List<Filter> searchFilters = new ArrayList<>();

        searchQueryDTO.setQueryFields(ImmutableList.of(
                UserSearchField.ENTITY_NAME_EDGE));

        searchQueryDTO.setReturnFields(Arrays.asList(UserSearchField.ID, UserSearchField.ENTITY_NAME,
                UserSearchField.USER_ID, UserSearchField.MAIN_OFFICE_NAME, UserSearchField.MAIN_OFFICE_ID));

        searchQueryDTO.setOrder(Arrays.asList(new SearchOrder(UserSearchField.ENTITY_NAME, "asc")));

        searchFilters.add(new Filter(UserSearchField.ANCHOR_ID,
                ImmutableList.of(String.valueOf(user.getCurrentClientId()))));

        Filter userTypeFilter = getUserTypeFilter(ImmutableList.of(EntityType.CLIENT_INDIVIDUAL));

        searchFilters.add(userTypeFilter);

        if (CollectionUtils.isNotEmpty(externalUserIds)) {
            addExternalUserFilterGroup(externalUserIds, userTypeFilter, searchFilters);
        }

        searchFilters.add(new Filter(UserSearchField.ANCHOR_LEVEL, ImmutableList.of(Boolean.TRUE.toString())));
        searchFilters.add(new Filter(UserSearchField.ACTIVE, Collections.singletonList("true"), FilterType.SIMPLE));
        searchFilters.add(new Filter(UserSearchField.LEGAL_REQUEST_ONLY, ImmutableList.of("false")));

        addSearchFilters(searchQueryDTO, searchFilters);

        return (List<UserSearchResult>) executeSearch(searchQueryDTO, user).getData();
    }

    public List<UserSearchResult> searchForActiveClientUsers(SecurityContext user,
                                                             SearchQueryDTO searchQueryDTO) {
        // A null externalUserIds skips the external-id grouping inside the delegate.
        return searchForActiveClientUsers(user, searchQueryDTO, null);

    }

    /**
     * Lists active, anchor-level client individuals of the current client, excluding editUserId
     * through USER_ID_NOT. Results are limited with an IN_AND filter to office ids that
     * sharedEntityService returns for the anchor and editUserId. No sort order is set here, and
     * the full SearchResultsDTO is returned rather than only its data. A null editUserId becomes
     * the string "null" in the exclusion filter.
     */
    public SearchResultsDTO searchForProxyUserList(SecurityContext user, SearchQueryDTO searchQueryDTO,
                                                   Long editUserId) {
        List<Filter> searchFilters = new ArrayList<>();

        searchQueryDTO.setQueryFields(ImmutableList.of(
                UserSearchField.ENTITY_NAME, UserSearchField.ENTITY_NAME_FTS));
        searchQueryDTO.setReturnFields(Arrays.asList(UserSearchField.ID, UserSearchField.FIRST_NAME,
                UserSearchField.LAST_NAME, UserSearchField.USER_ID, UserSearchField.ENTITY_NAME));

        searchFilters.add(new Filter(UserSearchField.ANCHOR_ID,
                ImmutableList.of(String.valueOf(user.getCurrentClientId()))));
        Filter userTypeFilter = getUserTypeFilter(ImmutableList.of(EntityType.CLIENT_INDIVIDUAL));
        searchFilters.add(userTypeFilter);
        searchFilters.add(new Filter(UserSearchField.ANCHOR_LEVEL, ImmutableList.of(Boolean.TRUE.toString())));
        searchFilters.add(new Filter(UserSearchField.ACTIVE, Collections.singletonList("true"), FilterType.SIMPLE));
        searchFilters.add(new Filter(UserSearchField.USER_ID_NOT, ImmutableList.of(String.valueOf(editUserId)),
                FilterType.SIMPLE));
        // The office lookup uses user.getAnchorId(), while the ANCHOR_ID filter above uses
        // getCurrentClientId(); the two values come from different accessors.
        searchFilters.add(new Filter(UserSearchField.OFFICE_ID_FTS,
                sharedEntityService.getClientUserOfficeIds(Long.valueOf(user.getAnchorId()), editUserId),
                FilterType.IN_AND));
        addSearchFilters(searchQueryDTO, searchFilters);

        return executeSearch(searchQueryDTO, user);
    }

    /**
     * Unlike searchForSpecificUsers, this adds no ACTIVE filter and no entity-type filter, so
     * inactive users and any entity type at anchor level can match.
     */
    public List<UserSearchResult> searchForSpecificUsersList(SecurityContext user, SearchQueryDTO searchQueryDTO,
                                                             List<String> userIds) {
        List<Filter> searchFilters = new ArrayList<>();

        searchQueryDTO.setQueryFields(ImmutableList.of(
                UserSearchField.ENTITY_NAME_EDGE));

        searchQueryDTO.setReturnFields(Arrays.asList(UserSearchField.ID, UserSearchField.ENTITY_NAME,
                UserSearchField.USER_ID, UserSearchField.MAIN_OFFICE_NAME, UserSearchField.MAIN_OFFICE_ID));

        searchQueryDTO.setOrder(Arrays.asList(new SearchOrder(UserSearchField.ENTITY_NAME, "asc")));

        searchFilters.add(new Filter(UserSearchField.ANCHOR_ID,
                ImmutableList.of(String.valueOf(user.getCurrentClientId()))));

        // With a null or empty userIds list no USER_ID filter is added, so every anchor-level
        // match for the current client is returned instead of none.
        if (CollectionUtils.isNotEmpty(userIds)) {
            searchFilters.add(new Filter(UserSearchField.USER_ID, userIds, FilterType.SIMPLE));
        }

        searchFilters.add(new Filter(UserSearchField.ANCHOR_LEVEL, ImmutableList.of(Boolean.TRUE.toString())));

        addSearchFilters(searchQueryDTO, searchFilters);

        return (List<UserSearchResult>) executeSearch(searchQueryDTO, user).getData();
    }

    /**
     * Same query as searchForSpecificUsersList plus an ACTIVE filter, so only active users among
     * the given ids are returned.
     */
    public List<UserSearchResult> searchForSpecificUsers(SecurityContext user, SearchQueryDTO searchQueryDTO,
                                                         List<String> userIds) {
        List<Filter> searchFilters = new ArrayList<>();
        searchQueryDTO.setQueryFields(ImmutableList
                .of(UserSearchField.ENTITY_NAME_EDGE));

        searchQueryDTO.setReturnFields(Arrays.asList(UserSearchField.ID, UserSearchField.ENTITY_NAME,
                UserSearchField.USER_ID, UserSearchField.MAIN_OFFICE_NAME, UserSearchField.MAIN_OFFICE_ID));

        searchQueryDTO.setOrder(Arrays.asList(new SearchOrder(UserSearchField.ENTITY_NAME, "asc")));

        searchFilters.add(new Filter(UserSearchField.ANCHOR_ID,
                ImmutableList.of(String.valueOf(user.getCurrentClientId()))));

        if (CollectionUtils.isNotEmpty(userIds)) {
            searchFilters.add(new Filter(UserSearchField.USER_ID, userIds, FilterType.SIMPLE));
        }

        searchFilters.add(new Filter(UserSearchField.ANCHOR_LEVEL, ImmutableList.of(Boolean.TRUE.toString())));
        searchFilters.add(new Filter(UserSearchField.ACTIVE, Collections.singletonList("true"), FilterType.SIMPLE));

        addSearchFilters(searchQueryDTO, searchFilters);

        return (List<UserSearchResult>) executeSearch(searchQueryDTO, user).getData();
    }

    /**
     * Adds only the caller's filters, with no client scoping here, and runs searchDistinctUsers
     * instead of executeSearch. The caller's DTO keeps whatever query and return fields it already
     * had.
     */
    public SearchResultsDTO searchForSharedUsersList(SecurityContext user, SearchQueryDTO searchQueryDTO,
                                                     List<Filter> searchFilters) {
        addSearchFilters(searchQueryDTO, searchFilters);
        return searchDistinctUsers(searchQueryDTO, user);
    }

    /**
     * Method that provides search for active users of provided entity type
     * @param user Current user
     * @param searchQueryDTO Query search parameters object
     * @param officeIds List of users office Ids which we want to filter
     * @param entityType Users entity type
     * @param anchorId Users anchor Id
     */
    public List<UserSearchResult> searchForActiveUsersByEntityType(SecurityContext user, SearchQueryDTO searchQueryDTO,
                                                                   List<String> officeIds, EntityType entityType,
                                                                   Long anchorId) {
        // Delegates with no role filters and with the anchor-level restriction switched on.
        return searchForActiveUsersByEntityType(user, searchQueryDTO, officeIds, entityType, anchorId, null,
                true);
    }

    /**
     * Method that provides search for active users of provided entity type
     * @param user Current user
     * @param searchQueryDTO Query search parameters object
     * @param officeIds List of users office Ids which we want to filter
     * @param entityType Users entity type
     * @param anchorId Users anchor Id
     * @param roleFilters Additional role filters, may be empty
     * @param anchorLevelFilter Whether to restrict results to anchor level users
     */
    public List<UserSearchResult> searchForActiveUsersByEntityType(SecurityContext user, SearchQueryDTO searchQueryDTO,
                                                                   List<String> officeIds, EntityType entityType,
                                                                   Long anchorId, List<Filter> roleFilters,
                                                                   boolean anchorLevelFilter) {
        // Matches on ENTITY_NAME_EDGE with no sort order set on the DTO. Users must be both ACTIVE
        // and LOGIN_ACTIVE. Office and role filters are added only when non-empty.
        List<Filter> searchFilters = new ArrayList<>();

        searchQueryDTO.setQueryFields(ImmutableList.of(UserSearchField.ENTITY_NAME_EDGE));

        searchQueryDTO.setReturnFields(Arrays.asList(UserSearchField.ID, UserSearchField.ENTITY_NAME,
                UserSearchField.USER_ID, UserSearchField.MAIN_OFFICE_NAME, UserSearchField.MAIN_OFFICE_ID));

        // Scoped to the anchorId argument rather than the caller's current client, so it can
        // search another anchor. A null anchorId becomes the string "null".
        searchFilters.add(new Filter(UserSearchField.ANCHOR_ID, ImmutableList.of(String.valueOf(anchorId))));
        Filter userTypeFilter = getUserTypeFilter(ImmutableList.of(entityType));
        searchFilters.add(userTypeFilter);

        // When false, users below anchor level can match as well.
        if (anchorLevelFilter) {
            searchFilters.add(new Filter(UserSearchField.ANCHOR_LEVEL, ImmutableList.of(Boolean.TRUE.toString())));
        }

        if (CollectionUtils.isNotEmpty(officeIds)) {
            searchFilters.add(new Filter(UserSearchField.OFFICE_ID_FTS, officeIds, FilterType.SIMPLE));
        }

        searchFilters.add(new Filter(UserSearchField.ACTIVE, Collections.singletonList("true"), FilterType.SIMPLE));
        searchFilters.add(new Filter(UserSearchField.LOGIN_ACTIVE, Collections.singletonList("true"),
                FilterType.SIMPLE));

        if (CollectionUtils.isNotEmpty(roleFilters)) {
            searchFilters.addAll(roleFilters);
        }

        addSearchFilters(searchQueryDTO, searchFilters);

        return (List<UserSearchResult>) executeSearch(searchQueryDTO, user).getData();
    }

}
