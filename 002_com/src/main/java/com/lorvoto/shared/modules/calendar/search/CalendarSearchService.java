/*
 * Supplies the calendar-specific settings for the Solr search flow inherited from SearchService.
 * It sets which fields are queried, faceted, returned and offered for search-within, and it binds
 * hits to CalendarSearchResult beans. It also builds the security filter query that limits the
 * results a user sees, using a CalendarSearchStrategy picked per user by the injected factory, and
 * it builds the filters behind each canned search. executeSearch and getSearchConfig(user)
 * delegate to the base class behind a calendar-availability security check.
 */
package com.lorvoto.shared.modules.calendar.search;

import com.google.common.collect.ImmutableList;
import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.logging.ServiceLogLevel;
import com.lorvoto.shared.modules.calendar.enums.CalendarEventStatus;
import com.lorvoto.shared.search.SearchService;
import com.lorvoto.shared.search.dto.BooleanOperator;
import com.lorvoto.shared.search.dto.Filter;
import com.lorvoto.shared.search.dto.FilterGroup;
import com.lorvoto.shared.search.dto.QueryOperator;
import com.lorvoto.shared.search.dto.SearchColumnConfig;
import com.lorvoto.shared.search.dto.SearchConfig;
import com.lorvoto.shared.search.dto.SearchQueryDTO;
import com.lorvoto.shared.search.dto.SearchResultsDTO;
import com.lorvoto.shared.search.dto.SearchWithinConfig;
import com.lorvoto.shared.search.dto.Searchable;
import com.lorvoto.shared.search.enums.CannedSearch;
import com.lorvoto.shared.search.enums.FilterType;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.search.enums.SearchFieldType;
import com.lorvoto.shared.search.enums.SearchIndex;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityType;
import com.lorvoto.shared.strategy.AnchorTypeStrategyFactory;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.solr.client.solrj.SolrQuery;
import org.apache.solr.client.solrj.response.QueryResponse;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CalendarSearchService extends SearchService {

    /**
     * Fields the search text is matched against, returned unchanged by getQueryFields for every
     * security context; being an ImmutableList, any attempt to add to it throws
     * UnsupportedOperationException.
     */
    private static final List<SearchField> QUERY_FIELDS = ImmutableList.of(CalendarSearchField.ID, CalendarSearchField.TASK_SUBJECT,
                                                                           CalendarSearchField.TASK_SUBJECT_NGRAM, CalendarSearchField.START_DATE,
                                                                           CalendarSearchField.DUE_DATE, CalendarSearchField.CATEGORY,
                                                                           CalendarSearchField.TASK_TYPE, CalendarSearchField.MATTER_TITLE,
                                                                           CalendarSearchField.MATTER_TITLE_NGRAM, CalendarSearchField.MATTER_ID,
                                                                           CalendarSearchField.CLIENT_MATTER_ID,
                                                                           CalendarSearchField.CLIENT_MATTER_ID_NGRAM_KEYWORD,
                                                                           CalendarSearchField.MATTER_CONTACT_OFFICE,
                                                                           CalendarSearchField.OWNER_NAME, CalendarSearchField.OWNER_NAME_NGRAM,
                                                                           CalendarSearchField.RESOURCE_NAMES, CalendarSearchField.STATUS,
                                                                           CalendarSearchField.CREATED_BY_USER_ID);

    /**
     * Facet fields offered to every user alike, including the two date fields alongside the
     * categorical ones.
     */
    private static final List<SearchField> FACET_FIELDS = ImmutableList.of(CalendarSearchField.CATEGORY, CalendarSearchField.TASK_TYPE,
                                                                           CalendarSearchField.OWNER_NAME, CalendarSearchField.STATUS,
                                                                           CalendarSearchField.MATTER_CONTACT_OFFICE,
                                                                           CalendarSearchField.RESOURCE_NAMES, CalendarSearchField.DUE_DATE,
                                                                           CalendarSearchField.START_DATE);

    /**
     * Minimal pair of fields returned for select-style lookups, so each hit carries just enough to
     * identify and label an event.
     */
    private static final List<SearchField> SELECT_FIELDS = ImmutableList.of(CalendarSearchField.ID, CalendarSearchField.TASK_SUBJECT);

    /**
     * Turned into search-within configs on each call to getSearchWithinConfigs.
     */
    private static final List<SearchField> SEARCH_WITHIN_FIELDS = ImmutableList.of(CalendarSearchField.MATTER_TITLE, CalendarSearchField.ID,
                                                                                   CalendarSearchField.TASK_SUBJECT);

    /**
     * Built once at class load from CalendarSearchField and shared by every call to
     * getFieldMappings.
     */
    private static final Map<SearchField, List<SearchField>> FIELD_MAPPINGS = CalendarSearchField.getFieldMappings();

    /**
     * Consulted only in configureSecurityFilters to obtain the CalendarSearchStrategy that applies
     * to the requesting user.
     */
    @Autowired
    private AnchorTypeStrategyFactory strategyFactory;

    @Override
    public SearchIndex getSearchIndex() {
        return SearchIndex.CALENDAR;
    }

    /**
     * This overrides default SearchService logic so that the ID, client matter ID and resource name
     * fields are always returned, plus the matter ID whenever the matter title is requested.
     */
    @Override
    protected List<SearchField> getReturnFields(SecurityContext user, List<SearchColumnConfig> searchColumnConfigs) {
        // The list from the base class is mutated in place below, so it must be modifiable. ID,
        // CLIENT_MATTER_ID and RESOURCE_NAMES are added only when absent, but MATTER_ID is
        // appended whenever MATTER_TITLE is present, even if MATTER_ID is already in the list.
        List<SearchField> searchFields = super.getReturnFields(user, searchColumnConfigs);
        if (!searchFields.contains(CalendarSearchField.ID)) {
            searchFields.add(CalendarSearchField.ID);
        }
        if (searchFields.contains(CalendarSearchField.MATTER_TITLE)) {
            searchFields.add(CalendarSearchField.MATTER_ID);
        }
        if (!searchFields.contains(CalendarSearchField.CLIENT_MATTER_ID)) {
            searchFields.add(CalendarSearchField.CLIENT_MATTER_ID);
        }
        if (!searchFields.contains(CalendarSearchField.RESOURCE_NAMES)) {
            searchFields.add(CalendarSearchField.RESOURCE_NAMES);
        }
        return searchFields;
    }

    @Override
    protected List<SearchField> getQueryFields(final SecurityContext securityContext) {
        return QUERY_FIELDS;
    }

    @Override
    protected List<SearchField> getReturnFieldsForSelect(final SecurityContext securityContext) {
        return SELECT_FIELDS;
    }

    @Override
    public List<SearchField> getFacetFields(final SecurityContext user) {
        return FACET_FIELDS;
    }

    @Override
    public List<SearchWithinConfig> getSearchWithinConfigs(final SecurityContext user) {
        return getSearchWithinConfigsFromFields(SEARCH_WITHIN_FIELDS);
    }

    @Override
    protected Map<SearchField, List<SearchField>> getFieldMappings() {
        return FIELD_MAPPINGS;
    }

    @Override
    protected List<? extends Searchable> getSearchResults(final QueryResponse queryResponse,
                                                          final SearchQueryDTO searchQueryDTO,
                                                          final SecurityContext securityContext,
                                                          final List<SearchField> requestedReturnFields) {
        // Every hit is bound to CalendarSearchResult whatever return fields were requested; fields
        // not fetched from Solr are simply left unset on the beans.
        return queryResponse.getBeans(CalendarSearchResult.class);
    }

    /**
     * Configures the security filters on the Solr query to ensure they're applied.
     *
     * @param query The Solr query for which the security filters should be configured
     * @param user The User that requested the search
     */
    @Override
    protected void configureSecurityFilters(SolrQuery query, SecurityContext user) {
        // The strategy supplies three inputs used below: anchor filters, security filters and an
        // optional office filter.
        CalendarSearchStrategy searchStrategy = strategyFactory.getStrategy(CalendarSearchStrategy.class, user);

        List<Filter> anchorFilters = searchStrategy.getAnchorFilters(user);

        // Anchor filters are applied as their own OR-combined restriction, separate from the
        // combined security query added at the end.
        addFiltersWithOR(query, anchorFilters, user);

        List<Filter> securityFilters = searchStrategy.getSecurityFilters(user);

        // FilterGroup 1: retain only office-level users, plus the "anyone view" results.
        List<Filter> inOfficeOrAnyoneView = new ArrayList<>();
        // Always present, so the group below is never empty even when the strategy returns no
        // office filter.
        inOfficeOrAnyoneView.add(new Filter(CalendarSearchField.ANYONE_VIEW_USER, ImmutableList.of(Boolean.TRUE.toString())));
        Filter officeFilter = searchStrategy.getOfficeBasedSecurityFilter(user);
        // A null office filter leaves the anyone-view filter as the only member of this group.
        if (officeFilter != null) {
            inOfficeOrAnyoneView.add(officeFilter);
        }
        final FilterGroup inOfficeOrAnyoneViewGroup = new FilterGroup(inOfficeOrAnyoneView, BooleanOperator.OR);

        // FilterGroup 2: retain only private calendar events
        final Filter privateFilter = new Filter(CalendarSearchField.ACCESS_TYPE, ImmutableList.of("P"));
        // A single-member group, so the AND operator has nothing to join; it exists so the privacy
        // condition can be combined as a group.
        final FilterGroup privacyFilterGroup = new FilterGroup(ImmutableList.of(privateFilter), BooleanOperator.AND);

        // The strategy's security filters, combined with OR
        final String securityCheckFilterGroupQuery = solrQueryBuilder
            .buildAndCombineFilterQueriesWrappedInParantheses(user, securityFilters, BooleanOperator.OR);

        // Both filter groups above, combined with AND
        final String userCheckFilterGroupQuery = getCombinedFilterQueryString(inOfficeOrAnyoneViewGroup, privacyFilterGroup,
                                                                              BooleanOperator.AND, user);

        // Combine both filter group queries.
        final String combinedGroupQuery = solrQueryBuilder
            .buildAndCombineFilterQueriesWithParentheses(ImmutableList.of(securityCheckFilterGroupQuery, userCheckFilterGroupQuery), BooleanOperator.OR);

        // The final filter query has the shape (security filters OR'd) OR ((anyone-view OR office)
        // AND access type P). So a private event flagged anyone-view passes even when no strategy
        // security filter matches, while a non-private event passes only through the security
        // filters.
        query.addFilterQuery(combinedGroupQuery);
    }

    @Override
    public SearchFieldType getSearchFieldType() {
        return SearchFieldType.CALENDAR;
    }

    @Override
    public SearchConfig getSearchConfig() {
        return new CalendarSearchConfig();
    }

    /**
     * Executes the passed query and produces a DTO containing the results.
     *
     * @param search Details of the query to execute
     * @param user The user that is executing the search
     * @return A DTO containing the results of the search
     */
    @SecurityCheck(type = SecurityType.CALENDAR_AVAILABLE)
    @Override
    public SearchResultsDTO executeSearch(SearchQueryDTO search, SecurityContext user) {
        // Only adds the calendar-availability security check in front of the inherited search.
        return super.executeSearch(search, user);
    }

    /**
     * Get a CalendarSearchConfig object for the user.
     *
     * @param user The security context of the user making the request
     */
    @SecurityCheck(type = SecurityType.CALENDAR_AVAILABLE)
    @Override
    public CalendarSearchConfig getSearchConfig(SecurityContext user) {
        // The cast throws ClassCastException if the base returns any other SearchConfig type; the
        // no-argument override above always builds a CalendarSearchConfig.
        return (CalendarSearchConfig) super.getSearchConfig(user);
    }

    /**
     * Produce the filters for the canned search option.
     */
    @ServiceLogLevel(level = "NONE")
    @Override
    public List<Filter> getCannedSearchFilters(CannedSearch cannedSearch, SecurityContext user) {
        List<Filter> filters = new ArrayList<>();

        // Every date bound below derives from this instant and is sent as an ISO-8601 Instant
        // string.
        Instant todayMidnight = getTodayMidnight(user);
        Instant yesterdayMidnight = todayMidnight.minus(1, ChronoUnit.DAYS);

        switch (cannedSearch) {

            case EVENTS_DUE_TODAY:
                // Exact match on today's midnight instant, which getTodayMidnight computes again
                // here.
                filters.add(new Filter(CalendarSearchField.DUE_DATE, ImmutableList.of(getTodayMidnight(user).toString()),
                        FilterType.CUSTOM_DATE, QueryOperator.EQUALS));
                break;

            case EVENTS_PAST_DUE:
                // Per-client look-back window in days.
                int customDuration = customConfigService.getEventsLookBackDuration(user.getCurrentClientId());
                // A positive value gives a bounded window. For example, 14 with today's midnight T
                // yields BETWEEN T minus 14 days and T minus 1 day. Zero or a negative value falls
                // back to an open-ended BEFORE yesterday's midnight.
                if (customDuration > 0) {
                    String customDaysBefore = todayMidnight.minus(customDuration, ChronoUnit.DAYS).toString();
                    filters.add(new Filter(CalendarSearchField.DUE_DATE, ImmutableList.of(customDaysBefore, yesterdayMidnight.toString()),
                            FilterType.CUSTOM_DATE, QueryOperator.BETWEEN));
                } else {
                    filters.add(new Filter(CalendarSearchField.DUE_DATE, ImmutableList.of(yesterdayMidnight.toString()),
                            FilterType.CUSTOM_DATE, QueryOperator.BEFORE));
                }
                break;

            case EVENTS_DUE_7:
                // Window from today's midnight to the same instant seven days later; the 30-day
                // case below works the same way.
                Instant sevenDaysAfter = todayMidnight.plus(7, ChronoUnit.DAYS);
                filters.add(new Filter(CalendarSearchField.DUE_DATE, ImmutableList.of(todayMidnight.toString(), sevenDaysAfter.toString()),
                        FilterType.CUSTOM_DATE, QueryOperator.BETWEEN));
                break;

            case EVENTS_DUE_30:
                Instant thirtyDaysAfter = todayMidnight.plus(30, ChronoUnit.DAYS);
                filters.add(new Filter(CalendarSearchField.DUE_DATE, ImmutableList.of(todayMidnight.toString(), thirtyDaysAfter.toString()),
                        FilterType.CUSTOM_DATE, QueryOperator.BETWEEN));
                break;

            case EVENTS_UPCOMING:
                // AFTER yesterday's midnight, so under a strict comparison today's midnight-dated
                // events still match, with no upper bound.
                filters.add(new Filter(CalendarSearchField.DUE_DATE,
                        ImmutableList.of(getTodayMidnight(user).minus(1, ChronoUnit.DAYS).toString()),
                        FilterType.CUSTOM_DATE, QueryOperator.AFTER));
                break;

            case MY_EVENTS:
                // Restricts to events created by the current user's entity ID, with no owner
                // restriction (see below).
                filters.add(new Filter(CalendarSearchField.CREATED_BY_USER_ID, ImmutableList.of(String.valueOf(user.getEntityId()))));
                break;

            default:
                // An unrecognised type adds no date or creator filter; the owner and not-completed
                // filters below are still applied.
                log.debug("Warning: unknown CannedSearch type {} found - no security filters applied. This could be due to a" +
                          " new CannedSearch type being defined, but not handled here.");
        }

        // Every canned search except MY_EVENTS is narrowed to events whose owner name equals the
        // current user's name.
        if (cannedSearch != CannedSearch.MY_EVENTS) {
            filters.add(new Filter(CalendarSearchField.OWNER_NAME, ImmutableList.of(user.getUserName())));
        }

        Filter notCompletedFilter = new Filter(CalendarSearchField.STATUS, ImmutableList.of(CalendarEventStatus.COMPLETED.getDescription()));
        // Negating the status match excludes completed events from every canned search, including
        // the default branch.
        notCompletedFilter.setNegateFilter(true);
        filters.add(notCompletedFilter);

        return filters;
    }

    @Override
    public SearchField getSearchField(String fieldKey) {
        // The key must equal a CalendarSearchField constant name exactly, including case.
        return CalendarSearchField.valueOf(fieldKey);
    }

    @Override
    protected ClientConfig getColumnConfigId(final SecurityContext securityContext) {
        // Column layout for calendar results is read from this client configuration entry.
        return ClientConfig.CALENDAR_COLUMN_CONFIG;
    }

}
