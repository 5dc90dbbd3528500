/*
 * Builds Solr queries for one search index on behalf of a user, runs them, and turns the responses
 * into result lists, facet counts, aggregate rows and CSV exports. Concrete subclasses supply the
 * index, field lookups, security filters and result mapping through the abstract methods and the
 * overridable defaults at the bottom of the class. Most public entry points first call
 * checkSearchAvailable, then buildSearchQuery, which groups filters and adds facets, sorting,
 * exclusions and security. executeSolrQuery sends the query, and the subclass's getSearchResults
 * and getFacets read the response. Many methods change the SearchQueryDTO they are given (start,
 * length, order, facets, return fields), so a caller that reuses one after a call sees those
 * changes. Searches cached per user entity and exclusion ID sets are kept in the shared Cache.
 */
package com.lorvoto.shared.search;

import com.garvonia.lp.currency.ExchangeRate;
import com.fasterxml.jackson.databind.InjectableValues;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.fasterxml.jackson.dataformat.csv.CsvSchema;
import com.google.code.ssm.Cache;
import com.google.code.ssm.api.format.SerializationType;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.exception.RemoteSolrInvalidNumberException;
import com.lorvoto.shared.exception.SecurityAccessException;
import com.lorvoto.shared.exception.ServiceException;
import com.lorvoto.shared.exception.SolrSearchException;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.common.currency.SharedCurrencyService;
import com.lorvoto.shared.search.dto.AggregateField;
import com.lorvoto.shared.search.dto.AggregateSearchResult;
import com.lorvoto.shared.search.dto.BooleanOperator;
import com.lorvoto.shared.search.dto.ChartInputDTO;
import com.lorvoto.shared.search.dto.CustomSearchColumnConfig;
import com.lorvoto.shared.search.dto.CustomSearchField;
import com.lorvoto.shared.search.dto.ExclusionCriteria;
import com.lorvoto.shared.search.dto.FacetCounts;
import com.lorvoto.shared.search.dto.Filter;
import com.lorvoto.shared.search.dto.FilterGroup;
import com.lorvoto.shared.search.dto.QueryOperator;
import com.lorvoto.shared.search.dto.SavedViewDTO;
import com.lorvoto.shared.search.dto.SavedViewResultsDTO;
import com.lorvoto.shared.search.dto.SearchColumnConfig;
import com.lorvoto.shared.search.dto.SearchConfig;
import com.lorvoto.shared.search.dto.SearchFacetConfig;
import com.lorvoto.shared.search.dto.SearchOrder;
import com.lorvoto.shared.search.dto.SearchQueryDTO;
import com.lorvoto.shared.search.dto.SearchResultsDTO;
import com.lorvoto.shared.search.dto.SearchWithinConfig;
import com.lorvoto.shared.search.dto.Searchable;
import com.lorvoto.shared.search.enums.CannedSearch;
import com.lorvoto.shared.search.enums.CustomSearchFieldType;
import com.lorvoto.shared.search.enums.FilterType;
import com.lorvoto.shared.search.enums.SavedViewType;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.search.enums.SearchFieldType;
import com.lorvoto.shared.search.enums.SearchIndex;
import com.lorvoto.shared.search.facets.DefaultFacetParser;
import com.lorvoto.shared.search.facets.JSONFacet;
import com.lorvoto.shared.search.facets.RangeJSONFacet;
import com.lorvoto.shared.search.facets.SearchFacet;
import com.lorvoto.shared.search.facets.SolrJSONFacetBuilder;
import com.lorvoto.shared.search.facets.TermsJSONFacet;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.util.CsvWriter;
import com.lorvoto.shared.validation.ValidationErrorDTO;
import com.lorvoto.shared.validation.ValidationException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.StringJoiner;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.solr.client.solrj.SolrClient;
import org.apache.solr.client.solrj.SolrQuery;
import org.apache.solr.client.solrj.SolrRequest;
import org.apache.solr.client.solrj.impl.BaseHttpSolrClient;
import org.apache.solr.client.solrj.response.QueryResponse;
import org.apache.solr.common.util.SimpleOrderedMap;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.beans.support.PropertyComparator;

/**
 * Template for index-specific search services; each subclass must implement the abstract hooks and
 * may override the defaults that return null, empty collections or true.
 */
public abstract class SearchService {

    /**
     * Upper bound used twice: validateQuery rejects queries with more boolean operators than this,
     * and buildSearchExclusionFilters splits excluded IDs into chunks of this size; the message in
     * validateQuery spells out the same number as text.
     */
    public static final int MAX_BOOLEAN_CLAUSES = 1024;
    /**
     * Key passed to getSearchField to look up the ID field, used for ID lookups and custom-sort
     * return fields.
     */
    private static final String ID_FIELD_KEY = "ID";
    /**
     * Key that replaces the facet bucket's count in aggregate rows, and the field key of the extra
     * count column in aggregate CSV exports.
     */
    private static final String COUNT_FIELD = "COUNT";
    /**
     * Names of the bucket entries that hold a bucket's term and its count; aggregate rows rename
     * them to the facet field key and COUNT.
     */
    private static final String KEY_FIELD = "key";
    private static final String VALUE_FIELD = "value";
    /**
     * Top-level key of the JSON facet section in the raw Solr response; facet and chart parsing is
     * skipped when it is absent.
     */
    private static final String FACETS = "facets";
    /**
     * Formatted with the user's entity ID, so each entity has one cached search that each later
     * cacheSearch call overwrites.
     */
    private static final String SEARCH_CACHE_KEY = "searchCache:%s";

    protected final Logger log = LoggerFactory.getLogger(getClass());
    /**
     * Shared mapper used to read saved-view criteria; parseSearchQuery builds a reader from it
     * that injects the user.
     */
    private final ObjectMapper objectMapper = new ObjectMapper();

    /**
     * Maximum rows fetched for an export, defaulting to 100000 when the property is not set; it
     * also caps the expanded facet's bucket count in aggregate exports.
     */
    @Value("${solr.export.limit:100000}")
    private int exportLimit;
    @Autowired
    protected SolrQueryBuilder solrQueryBuilder;
    @Autowired
    protected SavedViewService savedViewService;
    @Autowired
    private SolrJSONFacetBuilder solrJSONFacetBuilder;
    @Autowired
    private DefaultFacetParser defaultFacetParser;
    @Autowired
    private SolrClient solrClient;
    @Autowired
    protected SharedCustomConfigService customConfigService;
    @Autowired
    private SearchConfigService searchConfigService;
    @Autowired
    protected SharedCurrencyService sharedCurrencyService;
    @Autowired
    protected Cache cache;
    @Autowired
    private CsvWriter csvWriter;

    /**
     * Entry point for a normal paged search. It reroutes to the in-memory custom sort only when
     * the requested order names one of the subclass's custom sort fields. For example, with custom
     * sort field X and order [A, X], X is removed from the order, Solr sorts by A, and X is
     * applied afterwards.
     */
    public SearchResultsDTO executeSearch(final SearchQueryDTO search, final SecurityContext user) {
        // Runs before the search so the count facet is part of the facets performSearch sends;
        // this appends to the caller's facet list.
        addCountFieldFacetIfAny(search);

        List<SearchField> customFieldsToSort = getCustomSortFields();
        if (CollectionUtils.isNotEmpty(customFieldsToSort)) {
            // Returns the matching sort entry and also removes it from search.getOrder(), so Solr
            // never receives a sort on that field.
            final SearchOrder fieldSort = removeDefaultSort(search.getOrder(), customFieldsToSort);
            if (fieldSort != null) {
                return performSearchWithCustomSort(search, user, fieldSort);
            }
            else {
                return performSearch(search, user);
            }
        }
        else {
            return performSearch(search, user);
        }
    }

    /**
     * Counts the AND, OR and NOT tokens, ignoring case, after brackets are stripped. For example,
     * "(a OR b) AND NOT c" becomes the tokens a, OR, b, AND, NOT, c, which gives 3 operators. A
     * null or empty query passes without a check.
     */
    void validateQuery(final String query) {
        if (StringUtils.isEmpty(query)) {
            return;
        }

        // Brackets are removed first so that a token like "(OR" or "NOT)" still counts as an
        // operator.
        String cleanedQuery = query.replaceAll("\\[|\\]|\\(|\\)|\\{|\\}", "");
        // Splits on each single whitespace character, so runs of spaces produce empty tokens,
        // which match no operator.
        String[] tokens = cleanedQuery.split("\\s");
        int orCount = 0;
        int andCount = 0;
        int notCount = 0;

        for (String token : tokens) {
            if (token.equalsIgnoreCase("OR")) {
                orCount++;
            }
            else if (token.equalsIgnoreCase("AND")) {
                andCount++;
            }
            else if (token.equalsIgnoreCase("NOT")) {
                notCount++;
            }
        }

        // A query with 1025 or more operator tokens is rejected before it reaches Solr; exactly
        // 1024 is allowed.
        if ((orCount + andCount + notCount) > MAX_BOOLEAN_CLAUSES) {
            throw new ValidationException(new ValidationErrorDTO("booleanClauses",
                    "Your search exceeds the maximum of 1024 Boolean operators (AND, OR, NOT)."));
        }
    }

    /**
     * Runs a single Solr request and fills results, facets, optional chart results and totals. It
     * does not handle custom sorts or add the count facet; executeSearch does those before calling
     * it. Throws SecurityAccessException when isSearchAvailable returns false.
     */
    SearchResultsDTO performSearch(final SearchQueryDTO search, final SecurityContext user) {
        checkSearchAvailable(user);

        SearchResultsDTO searchResults = new SearchResultsDTO();
        // Select-mode searches skip faceting entirely, and below they also skip facet parsing and
        // the object count.
        final List<SearchFacet> facets = search.isSearchForSelect() ? Collections.emptyList() : search.getFacets();
        // Explicit query fields from the request win; otherwise the subclass's defaults apply,
        // which are empty unless getQueryFields is overridden.
        final List<SearchField> queryFields = CollectionUtils.isEmpty(search.getQueryFields())
                ? getQueryFields(user) : search.getQueryFields();
        List<SearchField> searchFields = search.getReturnFields();
        if (CollectionUtils.isEmpty(searchFields)) {
            // With no explicit return fields, select mode uses the subclass's select field list;
            // otherwise it uses the displayed, non-aggregate columns from the user's column
            // configuration.
            searchFields = search.isSearchForSelect() ? getReturnFieldsForSelect(user) : getReturnFields(user);
        }

        // buildSearchQuery also attaches the default facet parser to any chart input, which the
        // chart parsing below depends on.
        QueryResponse response = executeSolrQuery(getIndexName(),
                buildSearchQuery(search, searchFields, queryFields, facets, user));
        searchResults.setSearch(search);
        searchResults.setData(getSearchResults(response, search, user, searchFields));
        if (!search.isSearchForSelect()) {
            searchResults.setFacets(getFacets(response, facets));
            // Must run after setFacets, because it reads the count facet from the parsed facets
            // and then removes it from the list shown to the client.
            setActualObjectCountIfAny(searchResults);
        }

        // Chart results are parsed only when chart input was sent and Solr returned a facet
        // section.
        if (search.getChartInput() != null && response.getResponse().get(FACETS) != null) {
            searchResults.setChartResults(search.getChartInput().getFacetParser()
                .parseChartFacets(user, search.getChartInput(), (SimpleOrderedMap) response.getResponse().get(FACETS),
                        getChartFacets(search.getChartInput())));
        }

        // Both totals come from Solr's match count; the filtered total is narrowed to int.
        searchResults.setRecordsTotal(response.getResults().getNumFound());
        searchResults.setRecordsFiltered((int) response.getResults().getNumFound());

        return searchResults;
    }

    /**
     * Sorts on a field Solr cannot sort, such as a custom field. It fetches up to 4000 matches
     * carrying only the ID and sort fields, sorts and pages them in memory through
     * customSortSearchResults, then reloads the full records for the page by ID. Only the first
     * 4000 matches by Solr's remaining order take part in the sort.
     */
    private SearchResultsDTO performSearchWithCustomSort(final SearchQueryDTO search, final SecurityContext user,
            final SearchOrder fieldSort) {
        final int initialStart = search.getStart();
        final int initialLength = search.getLength();
        // Paging is reset so the in-memory sort sees all fetched rows; the caller's page is
        // reapplied when the sorted list is sliced.
        search.setStart(0);
        search.setLength(4000);

        final SearchField sortField = fieldSort.getField();
        // Only the ID and the sort field, plus child fields for child sort fields, are fetched to
        // keep the 4000-row request small.
        final List<SearchField> sortSearchFields = getCustomSortReturnFields(sortField);
        search.setReturnFields(sortSearchFields);

        final SearchResultsDTO searchResultsDTO = performSearch(search, user);
        // Sorts, reverses for descending order, slices to the requested page, and puts the sort
        // back at the front of search.getOrder().
        customSortSearchResults(searchResultsDTO, fieldSort, initialStart, initialLength);

        final List<? extends Searchable> sortedResults = searchResultsDTO.getData();
        if (CollectionUtils.isNotEmpty(sortedResults)) {
            final List<String> ids = sortedResults.stream().map(result -> String.valueOf(result.getId()))
                    .collect(Collectors.toList());
            // A fresh query object has no order, so the ID lookup does no custom sorting of its
            // own and uses the default column return fields.
            final SearchResultsDTO idResults = getSearchResultsById(ids, user, new SearchQueryDTO());
            searchResultsDTO.setData(idResults.getData());
            // The ID lookup returns records in index order, not in the custom order, so the
            // reloaded data is sorted again. It is already the requested page, so it is not paged again.
            customSortSearchResults(searchResultsDTO, fieldSort, 0, Integer.MAX_VALUE);
            // Restores the caller's paging on the shared search object, which the response also
            // carries.
            search.setStart(initialStart);
            search.setLength(initialLength);
        }
        return searchResultsDTO;
    }

    /**
     * Appends the canned filters to the blank search's own filter list, so that list must be
     * mutable, and then runs the normal search path.
     */
    public SearchResultsDTO executeCannedSearch(final SearchQueryDTO blankSearch, final CannedSearch cannedSearch,
            final SecurityContext user) {
        blankSearch.getFilters().addAll(getCannedSearchFilters(cannedSearch, user));
        return executeSearch(blankSearch, user);
    }

    /**
     * Loads a saved view and copies its query and filters into the blank search. It applies and
     * persists the view's column layout, runs it as an aggregate or normal search, and stamps the
     * execution date. If the view is not found, the blank search runs unchanged and the title
     * fields stay unset.
     */
    public SavedViewResultsDTO executeSavedView(SearchQueryDTO blankSearch, Long savedViewId, SecurityContext user) {
        SavedViewResultsDTO savedViewResults = new SavedViewResultsDTO();
        SearchQueryDTO searchQuery = null;
        final Optional<SavedViewDTO> optionalSavedView = savedViewService.getSavedView(savedViewId, user);
        if (optionalSavedView.isPresent()) {
            final SavedViewDTO savedView = optionalSavedView.get();
            savedViewResults.setSavedViewId(savedViewId);
            savedViewResults.setTitle(savedView.getTitle());
            savedViewResults.setAnalyticsIndicator(savedView.getAnalyticsIndicator());
            savedViewResults.setViewTypeDisplayName(savedView.getViewTypeDisplayName());

            try {
                // The stored criteria are JSON for a SearchQueryDTO; unlike parseSearchQuery, no
                // user value is injected here. Any parse failure becomes a ServiceException.
                searchQuery = getObjectMapper().readValue(savedView.getSearchCriteria(), SearchQueryDTO.class);
            } catch (Exception mappingException) {
                log.error("An error occurred while parsing the saved view with ID:{}", savedViewId, mappingException);
                throw new ServiceException("An error occurred while executing the saved view");
            }

            // The saved columns are resolved against the columns currently available to the user.
            List<SearchColumnConfig> savedViewColumns = savedViewService.getSavedViewColumns(savedViewId,
                    this.getSearchColumnConfig(user));
            if (CollectionUtils.isNotEmpty(savedViewColumns)) {
                // Checks the displayed-column limit and stores these columns as the user's column
                // configuration, so running a view changes the user's saved layout.
                updateSearchColumnConfigs(user, savedViewColumns);
                savedViewResults.setSearchColumnConfigs(savedViewColumns);
            }
        }

        if (searchQuery != null) {
            // Only the query text and filters come from the saved view; paging, order and other
            // settings stay as the blank search had them.
            blankSearch.setQuery(searchQuery.getQuery());
            blankSearch.setFilters(searchQuery.getFilters());

            // if the saved view was an aggregate search, set the isAggregateSearch flag and add any facet info
            if (searchQuery.isAggregateSearch() && CollectionUtils.isNotEmpty(searchQuery.getFacets())) {
                Optional<SearchFacet> expandedFacet = searchQuery.getFacets().stream()
                        .filter(SearchFacet::isExpanded).findFirst();
                if (expandedFacet.isPresent()) {
                    // The view runs as an aggregate search only when one of its facets is marked
                    // expanded, because aggregate rows are built from that facet.
                    blankSearch.setAggregateSearch(true);
                    addAggregateSearchInfo(blankSearch, expandedFacet.get());
                }
            }
        }

        savedViewResults.setSearchResults(blankSearch.isAggregateSearch() ? executeAggregateSearch(blankSearch, user)
                : executeSearch(blankSearch, user));
        // The execution date is updated even when the view was not found and the blank search ran.
        savedViewService.updateSavedViewExecutionDate(savedViewId, new Date());
        return savedViewResults;
    }

    /**
     * Delegates to the saved view service with the user's entity ID, this service's view type and
     * the current column set, returning what that service returns.
     */
    public List<SavedViewDTO> updateSavedView(SavedViewDTO savedView, SecurityContext user) {
        return savedViewService.updateSavedView(user.getEntityId(), this.getSavedViewType(),
                savedView, getSearchColumnConfig(user));
    }

    /**
     * Merges an expanded facet into the query. If a facet on the same field exists, it is marked
     * expanded and takes the paging (start and limit) of the given facet; otherwise the given
     * facet itself is appended.
     */
    void addAggregateSearchInfo(final SearchQueryDTO query, final SearchFacet expandedFacet) {
        if (CollectionUtils.isNotEmpty(query.getFacets())) {
            Optional<SearchFacet> existingFacet = query.getFacets().stream()
                    .filter(facet -> facet.getField().equals(expandedFacet.getField()))
                    .findFirst();

            if (existingFacet.isPresent()) {
                SearchFacet existing = existingFacet.get();
                existing.setExpanded(true);
                existing.setStart(expandedFacet.getStart());
                existing.setLimit(expandedFacet.getLimit());
            } else {
                query.addFacet(expandedFacet);
            }
        } else {
            query.addFacet(expandedFacet);
        }
    }

    /**
     * Returns a count for each entry of the map in one request: each entry becomes a facet query,
     * and no documents are returned. The result is the facet query map SolrJ builds from the
     * response.
     */
    public Map<String, Integer> executeCountsSearch(final Map<String, List<Filter>> countFacetFilters,
            final SecurityContext user) {
        checkSearchAvailable(user);

        final SolrQuery query = new SolrQuery();
        query.setQuery("*");
        query.setStart(0);
        query.setRows(0);
        // Passes the user's time zone as Solr's TZ parameter so date math in filters is evaluated
        // in that zone.
        query.set("TZ", user.getRegionalFormatting().getTimeZone());

        // Security filters are added here for every user, with no Examen or system user exemption
        // as in buildSearchQuery; the delete exclusion is applied but canned exclusions are not.
        configureSecurityFilters(query, user);
        configureCountFacetQueries(query, countFacetFilters, user);

        ExclusionCriteria deleteExclusionCriteria = getDeleteExclusionCriteria(user);
        if (deleteExclusionCriteria != null) {
            addExclusionFilters(deleteExclusionCriteria, query, user);
        }

        QueryResponse response = executeSolrQuery(getIndexName(), query);

        return response.getFacetQuery();
    }

    /**
     * Defaults to showing currency codes in formatted money values; exports call the
     * three-argument form with false.
     */
    public SearchResultsDTO executeAggregateSearch(SearchQueryDTO search, SecurityContext user) {
        return executeAggregateSearch(search, user, true);
    }

    /**
     * Runs a facet-only query and turns the expanded facet's buckets into result rows. Totals
     * count buckets rather than documents. If no facet is expanded, only the facet list is set and
     * the data and totals stay empty.
     */
    public SearchResultsDTO executeAggregateSearch(SearchQueryDTO search, SecurityContext user,
                                                   boolean showCurrency) {
        checkSearchAvailable(user);

        // Zero rows: only the facet section of the response is used.
        search.setStart(0);
        search.setLength(0);

        List<SearchField> queryFields = CollectionUtils.isEmpty(search.getQueryFields())
                ? getQueryFields(user) : search.getQueryFields();
        // An empty return field list leaves Solr's field list parameter unset, which is harmless
        // since no rows come back.
        QueryResponse response = executeSolrQuery(getIndexName(), buildSearchQuery(
                search, Collections.emptyList(), queryFields, search.getFacets(), user));

        SearchResultsDTO searchResults = new SearchResultsDTO();
        searchResults.setSearch(search);
        List<FacetCounts> facetData = getFacets(response, search.getFacets());
        Optional<FacetCounts> expandedFacetCounts = facetData.stream()
                .filter(facetCounts -> facetCounts.getFacet().isExpanded())
                .findFirst();
        if (expandedFacetCounts.isPresent()) {
            FacetCounts expandedFacetData = expandedFacetCounts.get();
            // Bucket count of the expanded facet, for example 42 distinct values, becomes both
            // totals so the client can page through buckets.
            searchResults.setRecordsTotal(expandedFacetData.getNumberOfBuckets().longValue());
            searchResults.setRecordsFiltered(expandedFacetData.getNumberOfBuckets().intValue());
            searchResults.setData(getAggregateSearchResults(expandedFacetData, user, showCurrency));
        }
        searchResults.setFacets(facetData);
        return searchResults;
    }

    /**
     * Stores the search under the user's entity key with an expiry value of 60; failures are
     * logged and ignored, so a caller cannot tell whether it was stored.
     */
    public void cacheSearch(SearchQueryDTO search, SecurityContext user) {
        try {
            cache.set(SEARCH_CACHE_KEY.formatted(user.getEntityId()), 60, search, SerializationType.PROVIDER);
        }
        catch (Exception e) {
            log.error("Failed to cache search for user:{}", user.getEntityId());
        }
    }

    /**
     * Returns null when nothing is cached, the entry expired, or the cache read failed.
     */
    public SearchQueryDTO getCachedSearch(SecurityContext user) {
        SearchQueryDTO search = null;
        try {
            search = cache.get(SEARCH_CACHE_KEY.formatted(user.getEntityId()),
                    SerializationType.PROVIDER);
        }
        catch (Exception e) {
            log.error("Failed to retrieve cached search for user:{}", user.getEntityId());
        }
        return search;
    }

    /**
     * Exports with the user's current column configuration.
     */
    public ByteArrayOutputStream exportAllResults(final SearchQueryDTO search, final SecurityContext user)
        throws IOException {
        return exportAllResults(search, getSearchColumnConfig(user), user);
    }

    /**
     * Exports up to exportLimit rows or buckets as CSV. Both branches change the passed search
     * (paging or the expanded facet's paging). The non-aggregate branch calls performSearch
     * directly, so neither the count facet nor a custom sort is applied to exports.
     */
    ByteArrayOutputStream exportAllResults(final SearchQueryDTO search, final List<SearchColumnConfig> columnConfigs,
            final SecurityContext user) throws IOException {
        if (search.isAggregateSearch()) {
            Optional<SearchFacet> optionalFacet = search.getFacets().stream().filter(SearchFacet::isExpanded)
                    .findFirst();
            SearchFacet expandedFacet = null;

            if (optionalFacet.isPresent()) {
                expandedFacet = optionalFacet.get();
                // The expanded facet is paged from its first bucket up to the export limit,
                // whatever page the user was viewing.
                expandedFacet.setStart(0);
                expandedFacet.setLimit(exportLimit);
            }

            // Money values are formatted without currency codes for CSV.
            SearchResultsDTO searchResults = executeAggregateSearch(search, user, false);
            // A null expandedFacet, when no facet was expanded, makes buildCsv use the
            // non-aggregate column set.
            return buildCsv(searchResults, expandedFacet, columnConfigs, user);
        }
        else {
            search.setStart(0);
            // exportLimit becomes the Solr rows value, so one request fetches the whole export.
            search.setLength(exportLimit);
            final SearchResultsDTO searchResults = performSearch(search, user);
            return getCsvForSearchResults(searchResults, columnConfigs, user);
        }
    }

    /**
     * Rebuilds a saved view's search with the user injected and exports it with the view's own
     * columns. Without saved columns, the available columns are used and the search keeps its
     * stored return fields.
     */
    public ByteArrayOutputStream exportSavedView(SavedViewDTO savedView, SecurityContext user) throws IOException {
        SearchQueryDTO searchQuery = parseSearchQuery(savedView.getSearchCriteria(), user);
        List<SearchColumnConfig> availableColumns = getSearchColumnConfig(user);
        List<SearchColumnConfig> savedViewColumns = savedViewService.getSavedViewColumns(savedView.getSavedViewId(),
                availableColumns);
        if (CollectionUtils.isNotEmpty(savedViewColumns)) {
            if (searchQuery.isAggregateSearch()) {
                Optional<SearchFacet> expandedFacet = searchQuery.getFacets().stream()
                        .filter(SearchFacet::isExpanded).findFirst();
                if (expandedFacet.isPresent()) {
                    // Aggregate exports take their aggregate columns from the saved view rather
                    // than the user's current layout.
                    expandedFacet.get().setAggregateFields(getAggregateFields(savedViewColumns));
                }
            }
            else {
                // Non-aggregate exports fetch exactly the displayed, non-aggregate saved columns.
                searchQuery.setReturnFields(getReturnFields(user, savedViewColumns));
            }
        } else {
            savedViewColumns = availableColumns;
        }
        return exportAllResults(searchQuery, savedViewColumns, user);
    }


    /**
     * Builds one row per bucket of the expanded facet. Each row's ID is the bucket position (0, 1,
     * 2...), and its map is a copy of the bucket with the term stored under the facet field key
     * and the count under COUNT. For example, a bucket {key=A, value=12} on a facet field with key
     * F becomes {F=A, COUNT=12} plus its aggregate values.
     */
    List<AggregateSearchResult> getAggregateSearchResults(FacetCounts facetData,
                                                          SecurityContext user, boolean showCurrency) {
        List<AggregateSearchResult> results = new ArrayList<>();
        List<Map<String, Object>> facetValues = facetData.getValues();
        List<AggregateField> aggregateFields = facetData.getFacet().getAggregateFields();

        // a rate of one leaves the amounts unconverted
        final ExchangeRate exchangeRate = ExchangeRate.getInstance("USD", "USD", BigDecimal.ONE);

        // create a dummy id
        for (int i = 0; i < facetValues.size(); i++) {
            Map<String, Object> values = facetValues.get(i);
            AggregateSearchResult searchResult = new AggregateSearchResult();
            searchResult.setId(String.valueOf(i));

            // A copy is changed so the parsed facet buckets, which are also returned as facets,
            // keep their original keys.
            Map<String, Object> fields = new HashMap<>(values);

            // for easy retrieval on client, set the value and key in the map
            fields.put(facetData.getField().getFieldKey(), fields.remove(KEY_FIELD));
            fields.put(COUNT_FIELD, fields.remove(VALUE_FIELD));

            for (AggregateField aggregateField : aggregateFields) {
                SearchField field = aggregateField.getSearchField();
                // Aggregate values are read from the original bucket map, keyed by each aggregate
                // field's key.
                Object value = values.get(aggregateField.getFieldKey());

                // Money aggregates must be Double or null; they are divided by a rate of one, so
                // only formatting is applied, and null stays null.
                if (field.isMoneyField()) {
                    fields.put(aggregateField.getFieldKey(),
                            formatCurrencyField((Double) value, exchangeRate,
                                    exchangeRate, showCurrency, false, user));
                }
                else {
                    fields.put(aggregateField.getFieldKey(), value);
                }
            }
            searchResult.setFields(fields);
            results.add(searchResult);
        }
        return results;
    }

    /**
     * Every Solr call goes through here: it checks the q parameter's operator count, logs the
     * URL-decoded query, and sends it with POST. Errors are turned into the service's own
     * exceptions.
     */
    protected QueryResponse executeSolrQuery(String solrCollection, SolrQuery query) {
        // Runs outside the try, so a ValidationException reaches the caller as is instead of
        // becoming a SolrSearchException.
        validateQuery(query.getQuery());
        try {
            log.info("Executing solr query: {}", getDecodedQueryString(query));
            // POST keeps large filter lists, such as long ID or exclusion lists, out of the
            // request URL.
            final QueryResponse response = solrClient.query(solrCollection, query, SolrRequest.METHOD.POST);
            log.info("Solr query response: queryTime={} ms responseTime={} ms resultsFound={}",
                    response.getQTime(), response.getElapsedTime(), response.getResults().getNumFound());
            return response;
        } catch (BaseHttpSolrClient.RemoteSolrException rse) {
            // Solr's "Invalid Number: " error, raised when a non-number is sent to a numeric
            // field, gets its own exception carrying Solr's message; all other failures become a
            // generic SolrSearchException.
            if (rse.getMessage().contains("Invalid Number: ")) {
                log.error("An error occurred executing the Solr search: non-number in numeric field: ", rse);
                throw new RemoteSolrInvalidNumberException(rse.getMessage());
            }
            log.error("An error occurred executing the Solr search: ", rse);
            throw new SolrSearchException();
        }
        catch (Exception ex) {
            log.error("An error occurred executing the Solr search: ", ex);
            throw new SolrSearchException();
        }
    }

    /**
     * Assembles the full Solr query. Filter groups are computed once and shared by the facet,
     * filter and exclusion steps. The last step adds security filters for ordinary users or an
     * optional client filter for Examen or system users.
     */
    private SolrQuery buildSearchQuery(final SearchQueryDTO search, final List<SearchField> searchFields,
                                       final List<SearchField> queryFields, final List<SearchFacet> facets,
                                       final SecurityContext user) {
        final SolrQuery query = new SolrQuery();
        // The raw user text is escaped by the query builder before it becomes Solr's q parameter.
        query.setQuery(solrQueryBuilder.escapeSpecialCharacters(search.getQuery()));
        // Includes the subclass's child security filters, so they also reach facets and filter
        // queries.
        final Map<String, FilterGroup> filterGroups = getFilterGroups(search.getFilters(), user);

        configureSearchFields(query, searchFields);
        configureQueryFields(query, queryFields);
        configureSearchFacets(query, facets, filterGroups,
                search.getFacetLimit(), user,
                search.getChartInput());

        // A null start means the first row; a null length means zero rows, which returns only
        // counts and facets.
        query.setStart(search.getStart() != null ? search.getStart() : 0);
        query.setRows(search.getLength() != null ? search.getLength() : 0);
        query.set("TZ", user.getRegionalFormatting().getTimeZone());

        configureSorting(query, search.getOrder());
        configureFilters(query, filterGroups, user);
        // Canned exclusions apply only when the matching filter is present, while the delete
        // exclusion is added on every call.
        configureExclusionFilters(query, filterGroups, user);

        // Ordinary users get the subclass's security filters. Examen and system users get none,
        // and are narrowed only when the request names a client ID and the subclass overrides
        // configureClientIdFilter.
        if (!user.isExamenUser() && !user.isSystemUser()) {
            configureSecurityFilters(query, user);
        }
        else if ((user.isExamenUser() || user.isSystemUser()) && search.getClientId() != null) {
           configureClientIdFilter(query, user, search.getClientId());
        }

        return query;
    }

    /**
     * Sets Solr's fl parameter to the space-separated field names; with no fields it is left
     * unset, so Solr returns its default field list.
     */
    protected void configureSearchFields(SolrQuery query, final List<SearchField> fields) {
        if (CollectionUtils.isNotEmpty(fields)) {
            final StringJoiner joiner = new StringJoiner(" ");
            for (SearchField field : fields) {
                String fieldName = field.getFieldName();
                joiner.add(fieldName);
            }
            query.setParam("fl", joiner.toString());
        }
    }

    /**
     * Sets Solr's qf parameter. A field with a boost gets it appended with a caret, so a field
     * named body with boost 2.0 becomes "body^2.0" and fields without one are sent bare.
     */
    private void configureQueryFields(SolrQuery query, final List<SearchField> queryFields) {
        if (CollectionUtils.isNotEmpty(queryFields)) {
            final StringJoiner joiner = new StringJoiner(" ");
            for (SearchField queryField : queryFields) {
                String fieldName = queryField.getFieldName();
                Double queryBoost = queryField.getQueryBoost();

                if (queryBoost != null) {
                    fieldName = fieldName + "^" + queryBoost.toString();
                }
                joiner.add(fieldName);
            }
            query.set("qf", joiner.toString());
        }
    }

    /**
     * Collects the JSON facets for requested facets and chart facets into one map and serializes
     * it into Solr's json.facet parameter; when nothing is collected the parameter is not set.
     */
    private void configureSearchFacets(SolrQuery query, final List<SearchFacet> facets,
                                       final Map<String, FilterGroup> filterGroups,
                                       final Integer facetLimit, final SecurityContext user,
                                       final ChartInputDTO chartInputDTO) {
        Map<String, JSONFacet> facetMap = new HashMap<>();

        if (CollectionUtils.isNotEmpty(facets)) {
            // Adds the filters that apply to each facet to the facet objects, so the builder call
            // after it sees them.
            configureFacets(facets, filterGroups, user);
            facetMap = solrJSONFacetBuilder.buildJSONFacets(user, facets, getParentFilter(), facetLimit);
        }

        if (chartInputDTO != null) {
            // The chart input carries its parser out of this method; performSearch later calls it
            // to read chart buckets.
            chartInputDTO.setFacetParser(defaultFacetParser);
            Map<String, JSONFacet> chartFacets = getChartFacets(chartInputDTO);
            // Chart facets are added last, so a chart facet replaces a regular facet with the same
            // key.
            facetMap.putAll(chartFacets);
        }

        if (!facetMap.isEmpty()) {
            query.set("json.facet", solrJSONFacetBuilder.serializeFacets(facetMap));
        }
    }

    /**
     * Method to convert the fields selected in the chart input to JSONFacets
     */
    protected Map<String, JSONFacet> configureChartFacets(final ChartInputDTO chartInput) {
        // Turns chart input into JSON facets. With no date fields there is one terms facet keyed
        // "chart_" plus the facet field's facet name. Otherwise each date field gets a range facet
        // keyed "chart_" plus the date field's key, with the terms facet nested under the facet
        // field's field name. Null input gives an empty map.
        Map<String, JSONFacet> chartFacets = new HashMap<>();
        if (chartInput == null) {
            return chartFacets;
        }

        TermsJSONFacet facetFieldSubFacet = new TermsJSONFacet();
        // Each chart series is limited to 25 terms, and terms with zero matches are still
        // returned.
        facetFieldSubFacet.setLimit(25);
        facetFieldSubFacet.setMincount(0);
        facetFieldSubFacet.setField(chartInput.getFacetField().getFacetName());

        if (chartInput.getDateFields().isEmpty()) {
            // there are no date fields, therefore use a terms facet
            chartFacets.put("chart_" + chartInput.getFacetField().getFacetName(), facetFieldSubFacet);
        }

        for (SearchField searchField : chartInput.getDateFields()) {
            // for each date field, use a range facet with the selected field as a subfacet
            RangeJSONFacet dateFacet = solrJSONFacetBuilder.createRangeFacet(searchField, chartInput);
            chartFacets.put("chart_" + searchField.getFieldKey(), dateFacet);
            // The same terms facet object is nested under every date facet, so a change to it
            // affects all of them.
            dateFacet.addSubFacet(chartInput.getFacetField().getFieldName(), facetFieldSubFacet);
        }

        return chartFacets;
    }

    /**
     * Looks up the filter group for each facet, by child type for child fields or by field key
     * otherwise, and configures the facet from it.
     */
    void configureFacets(final List<SearchFacet> facets, final Map<String, FilterGroup> filterGroups,
            final SecurityContext user) {
        for (SearchFacet facet : facets) {
            final SearchField facetField = facet.getField();
            final FilterGroup filterGroup = filterGroups.get(facetField.isChildField() ? facetField.getChildType()
                    : facetField.getFieldKey());
            configureFacet(facet, facetField, filterGroup, user);
        }
    }

    /**
     * Copies onto the facet the filters in its group that are on other fields. A filter on the
     * facet's own field is not added; the facet is flagged as included in the filter instead. The
     * office security filter is added only when the facet has no filter group.
     */
    private void configureFacet(final SearchFacet facet, final SearchField facetField, final FilterGroup filterGroup,
                                final SecurityContext user) {
        // add filters that are relevant to the facet
        if (filterGroup != null) {
            for (Filter filter : filterGroup.getFilters()) {
                if (facetField.equals(filter.getField())) {
                    facet.setIncludedInFilter(true);
                }
                else {
                    facet.addFilter(filter);
                }
            }
        }
        else if (CollectionUtils.isNotEmpty(facetField.getVisibleOffices())) {
            // this filter ensures that users can only see facets of their offices
            facet.addFilter(getOfficeSecurityFilter(facetField));
        }
        // Expanded facets with no aggregate fields of their own get them from the user's displayed
        // aggregate columns.
        if (facet.isExpanded() && CollectionUtils.isEmpty(facet.getAggregateFields())) {
            facet.setAggregateFields(getAggregateFields(user));
        }
    }

    /**
     * Adds one Solr sort per entry, in list order. Each direction must match a SolrQuery.ORDER
     * constant name (asc or desc), or valueOf throws; fields without a sort name are skipped.
     */
    protected void configureSorting(SolrQuery query, final List<SearchOrder> sorting) {
        // Date fields that are not the last sort are sorted through a function query
        int lastSortIndex = sorting.size() - 1;
        for (int i = 0; i < sorting.size(); i++) {
            SearchOrder order = sorting.get(i);
            SearchField sortField = order.getField();
            String sortFieldName = sortField.getSortName();
            if (StringUtils.isNotEmpty(sortFieldName)) {
                // For example, with order [dateA, title], dateA is sorted through the builder's
                // date function query and title by its plain sort name; a date field in the last
                // position is also sorted by its plain name.
                if (sortField.isDateField() && (i != lastSortIndex)) {
                    query.addSort(solrQueryBuilder.buildDateSortFunctionQuery(sortFieldName),
                            SolrQuery.ORDER.valueOf(order.getDirection()));
                }
                else {
                    query.addSort(sortField.getSortName(), SolrQuery.ORDER.valueOf(order.getDirection()));
                }
            }
        }
    }

    /**
     * Adds the parent filter, if any, and then one filter query per group, so groups are ANDed
     * together by Solr while filters inside a group use the group's operator.
     */
    private void configureFilters(final SolrQuery query, final Map<String, FilterGroup> filterGroups,
            final SecurityContext user) {
        // When a parent filter exists, it is also passed to block-join group queries.
        final Filter parentFilter = getParentFilter();
        if (parentFilter != null) {
            query.addFilterQuery(solrQueryBuilder.buildFilterQuery(user, parentFilter));
        }

        for (Map.Entry<String, FilterGroup> filterGroupEntry : filterGroups.entrySet()) {
            final String groupKey = filterGroupEntry.getKey();
            final FilterGroup filterGroup = filterGroupEntry.getValue();
            final List<Filter> filters = filterGroup.getFilters();
            final String filterQuery;
            if (filterGroup.isChildGroup()) {
                // Child groups are turned into a block-join filter so child-document conditions
                // select their parent documents.
                filterQuery = solrQueryBuilder.buildBlockJoinFilterQuery(user,
                        filterGroup.getFilters(), parentFilter, groupKey);
            }
            else if (filters.size() > 1) {
                filterQuery = solrQueryBuilder.buildAndCombineFilterQueries(user, filters,
                        filterGroup.getBooleanOperator(), groupKey);
            }
            else {
                // A single-filter group is built directly; empty builder output is skipped below.
                filterQuery = solrQueryBuilder.buildFilterQuery(user, filters.get(0));
            }
            if (!StringUtils.isEmpty(filterQuery)) {
                query.addFilterQuery(filterQuery);
            }
        }
    }

    /**
     * For each canned exclusion criteria, looks up the filter group of the criteria in the given filters.
     * If a filter on the exclusion field matches the criteria's values (or, when negated, does not match them),
     * the cached excluded Ids are added to the query as negated filters. The delete exclusion criteria
     * is always applied.
     *
     * @param query query to add the exclusion filters to
     * @param filterGroups filters from the search screen
     * @param user user making the search
     */
    protected void configureExclusionFilters(SolrQuery query, final Map<String, FilterGroup> filterGroups,
            final SecurityContext user) {
        // Each canned criteria applies only if the search has a filter group under the criteria's
        // group key.
        final Map<CannedSearch, ExclusionCriteria> exclusionCriteriaMap = getCannedExclusionCriteria(user);
        if (MapUtils.isNotEmpty(exclusionCriteriaMap)) {
            for (ExclusionCriteria criteria : exclusionCriteriaMap.values()) {
                //Get the filter group based on the criteria
                FilterGroup filterGroup = filterGroups.get(criteria.getExclusionGroupKey());
                // If the filter group is found and has a filter with the field from the selected exclusion list,
                // get the list of values for each.  Check for empty list and if the search value
                // is present in the exclusion list (if the criteria is not negated)
                // or if the search value is not present in the exclusion list (if the criteria is negated)
                // then add the field from the exclusion list filter to Solr.
                if (filterGroup != null ) {
                    final List<Filter> filters = filterGroup.getFilters();
                    if (CollectionUtils.isNotEmpty(filters)) {
                        final List<String> exclusionValues = criteria.getExclusionValues();
                        boolean negated = criteria.isNegated();
                        List<String> values = null;
                        for (Filter filter : filters) {
                            // Only the first filter on the exclusion field is compared.
                            if (criteria.getExclusionField().equals(filter.getField())) {
                                values = filter.getValues();
                                break;
                            }
                        }
                        // For example, exclusion values [X] with filter values [X, Y] trigger
                        // exclusion when the criteria is not negated; filter values [Y] trigger it
                        // only when it is negated. Empty values on either side never trigger it.
                        if (CollectionUtils.isNotEmpty(values) && CollectionUtils.isNotEmpty(exclusionValues)
                                && ((!negated && CollectionUtils.containsAny(values, exclusionValues)) ||
                                    (negated && !CollectionUtils.containsAny(values, exclusionValues)))) {
                            addExclusionFilters(criteria, query, user);
                        }
                    }
                }
            }
        }

        // In this class getDeleteExclusionCriteria builds a new object on every call, so the null
        // check matters only for overrides.
        ExclusionCriteria deleteExclusionCriteria = getDeleteExclusionCriteria(user);
        if (deleteExclusionCriteria != null) {
            addExclusionFilters(deleteExclusionCriteria, query, user);
        }
    }

    /**
     * Adds each negated exclusion filter as its own filter query, so Solr ANDs them and a document
     * is dropped if it appears in any chunk.
     */
    private void addExclusionFilters(ExclusionCriteria criteria, SolrQuery query, SecurityContext user) {
        List<Filter> exclusionFilters = buildSearchExclusionFilters(criteria);

        if (CollectionUtils.isNotEmpty(exclusionFilters)) {
            for (Filter exclusionFilter : exclusionFilters) {
                if (exclusionFilter != null) {
                    query.addFilterQuery(
                            solrQueryBuilder.buildFilterQuery(user, exclusionFilter));
                }
            }
        }
    }

    /**
     * This builds a list of filters for exclusion values.
     * This is done by breaking up the list into partition sizes of 1024 of the excluded values because there are only
     * 1024 max boolean clauses in Solr.
     */
    public List<Filter> buildSearchExclusionFilters(ExclusionCriteria exclusionCriteria) {
        // Returns an empty list when the cache has no ID set for the criteria or the read failed.
        List<Filter> exclusionFilters = new ArrayList<>();
        final Set<String> excluded = getExclusionValues(exclusionCriteria);
        if (CollectionUtils.isNotEmpty(excluded)) {
            // For example, 2500 cached IDs become chunks of 1024, 1024 and 452, giving three
            // negated filters on the criteria's filter field.
            final Iterable<List<String>> partitions = Iterables.partition(excluded, MAX_BOOLEAN_CLAUSES);
            for (List<String> partition : partitions) {
                if (CollectionUtils.isNotEmpty(partition)) {
                    final Filter exclusionFilter = new Filter(exclusionCriteria.getFilterField(), partition);
                    exclusionFilter.setNegateFilter(true);
                    exclusionFilters.add(exclusionFilter);
                }
            }
            return exclusionFilters;
        }
        return exclusionFilters;
    }

    /**
     * Reads the cached ID set for the criteria's key; a miss or a cache error gives null, and
     * errors are logged at warn level only.
     */
    protected Set<String> getExclusionValues(ExclusionCriteria exclusionCriteria) {
        Set<String> excluded = null;
        try {
            excluded = cache.get(exclusionCriteria.getCacheKey(), SerializationType.PROVIDER);
        } catch (Exception ex) {
            log.warn("Unable to retrieve excluded list", ex);
        }
        return excluded;
    }

    /**
     * Builds one facet query per map entry. It splits the entry's filters into child filters
     * grouped by child type, filters with a manual group key, and standard filters, and passes all
     * three lists with the parent filter and the entry key to the query builder.
     */
    private void configureCountFacetQueries(SolrQuery query, final Map<String, List<Filter>> facetQueryFilters,
            final SecurityContext user) {
        final Filter parentFilter = getParentFilter();
        final Map<String, List<Filter>> childSecurityFilters = getChildSecurityFilters(user);

        for (Map.Entry<String, List<Filter>> filterEntry : facetQueryFilters.entrySet()) {
            final List<Filter> standardFilters = new ArrayList<>();
            final List<Filter> manuallyGroupedFilters = new ArrayList<>();
            final Map<String, List<Filter>> childFilters = new HashMap<>();
            for (Filter filter : filterEntry.getValue()) {
                SearchField filterField = filter.getField();
                if (filterField.isChildField()) {
                    List<Filter> filters = childFilters.get(filterField.getChildType());
                    if (filters == null) {
                        filters = new ArrayList<>();
                        childFilters.put(filterField.getChildType(), filters);
                    }
                    filters.add(filter);
                }
                else if (StringUtils.isNotEmpty(filter.getFilterGroupKey())) {
                    manuallyGroupedFilters.add(filter);
                }
                else {
                    standardFilters.add(filter);
                }
            }

            if (!childFilters.isEmpty()) {
                for (Map.Entry<String, List<Filter>> childFilter : childFilters.entrySet()) {
                    final List<Filter> securityFilters = childSecurityFilters.get(childFilter.getKey());
                    if (CollectionUtils.isNotEmpty(securityFilters)) {
                        // Security filters are appended to the per-entry child list, created new
                        // for each entry, so the shared security map is not changed.
                        childFilter.getValue().addAll(securityFilters);
                    }
                }
            }
            query.addFacetQuery(solrQueryBuilder.buildFacetCountQuery(user, standardFilters, childFilters,
                    parentFilter, manuallyGroupedFilters, filterEntry.getKey()));
        }
    }

    /**
     * Groups the search filters for the filter, facet and exclusion steps. Child security filters
     * are seeded first as child groups. Child-field filters join the group for their child type.
     * Filters with a group key share one OR group. Every other filter gets its own group under its
     * field key.
     */
    protected Map<String, FilterGroup> getFilterGroups(final List<Filter> filters, final SecurityContext user) {
        final Map<String, FilterGroup> filterGroups = new HashMap<>();
        final Map<SearchField, List<SearchField>> fieldMappings = getFieldMappings();

        final Map<String, List<Filter>> childSecurityFilters = getChildSecurityFilters(user);
        if (MapUtils.isNotEmpty(childSecurityFilters)) {
            for (Map.Entry<String, List<Filter>> childEntry : childSecurityFilters.entrySet()) {
                FilterGroup childGroup = new FilterGroup();
                childGroup.setChildGroup(true);
                // The group holds the list taken from the security map, so later user filters on
                // the same child type are added to that list.
                childGroup.setFilters(childEntry.getValue());
                filterGroups.put(childEntry.getKey(), childGroup);
            }
        }

        FilterGroup filterGroup;
        for (Filter filter : filters) {
            final SearchField filterField = filter.getField();
            if (filterField.isChildField()) {
                filterGroup = filterGroups.get(filterField.getChildType());
                if (filterGroup == null) {
                    filterGroup = new FilterGroup();
                    filterGroup.setChildGroup(true);
                    filterGroups.put(filterField.getChildType(), filterGroup);
                }
                filterGroup.addFilter(filter);
            }
            else {
                // Manually grouped filters are ORed together: filters on two fields with the same
                // group key match a document that meets either one.
                if (StringUtils.isNotEmpty(filter.getFilterGroupKey())) {
                    filterGroup = filterGroups.get(filter.getFilterGroupKey());
                    if (filterGroup == null) {
                        filterGroup = new FilterGroup();
                        filterGroup.setBooleanOperator(BooleanOperator.OR);
                        filterGroups.put(filter.getFilterGroupKey(), filterGroup);
                    }
                }
                else {
                    // A second filter on the same field key replaces the group stored by the first
                    // in the map.
                    filterGroup = new FilterGroup();
                    filterGroups.put(filterField.getFieldKey(), filterGroup);
                }

                if (CollectionUtils.isNotEmpty(filterField.getVisibleOffices())) {
                    // Restricts the field to the user's offices; it is added to the same group as
                    // the user's filter, under that group's operator.
                    filterGroup.addFilter(getOfficeSecurityFilter(filterField));
                }

                if (MapUtils.isNotEmpty(fieldMappings)) {
                    final List<SearchField> mappedFields = fieldMappings.get(filterField);
                    if (CollectionUtils.isNotEmpty(mappedFields)) {
                        // The group becomes OR so the filter matches on the original field or any
                        // mapped field. A copy with the mapped field is added for each mapping; a
                        // copy that fails is logged and skipped.
                        filterGroup.setBooleanOperator(BooleanOperator.OR);
                        for (SearchField mappedField : mappedFields) {
                            try {
                                Filter clonedFilter = new Filter();
                                BeanUtils.copyProperties(filter, clonedFilter);
                                clonedFilter.setField(mappedField);
                                filterGroup.addFilter(clonedFilter);
                            } catch (Exception ex) {
                                log.error("Could not clone filter", ex);
                            }
                        }
                    }
                }
                // The original filter is added last, after any office filter and mapped copies.
                filterGroup.addFilter(filter);
            }
        }
        return filterGroups;
    }

    /**
     * Parses the JSON facet section against the requested facets; a response without facets gives
     * an immutable empty list.
     */
    private List<FacetCounts> getFacets(final QueryResponse response, final List<SearchFacet> facets) {
        if (response.getResponse().get(FACETS) != null) {
            final SimpleOrderedMap facetResponse = (SimpleOrderedMap) response.getResponse().get(FACETS);
            return solrJSONFacetBuilder.parseFacetResponse(facetResponse, facets);
        }
        return Collections.emptyList();
    }

    protected List<SearchField> getReturnFields(final SecurityContext user) {
        return getReturnFields(user, getSearchColumnConfig(user));
    }

    /**
     * Keeps columns that are displayed, not aggregate, and have a field, in the given column
     * order.
     */
    protected List<SearchField> getReturnFields(final SecurityContext user,
            final List<SearchColumnConfig> searchColumnConfigs) {
        final List<SearchField> searchFields = new ArrayList<>();
        for (SearchColumnConfig columnConfig : searchColumnConfigs) {
            if (columnConfig.isDisplayed() && !columnConfig.isAggregate() && columnConfig.getField() != null) {
                searchFields.add(columnConfig.getField());
            }
        }
        return searchFields;
    }

    List<AggregateField> getAggregateFields(final SecurityContext user) {
        return getAggregateFields(getSearchColumnConfig(user));
    }

    /**
     * Keeps displayed aggregate columns with a field and wraps each with its aggregate type and
     * custom flag.
     */
    List<AggregateField> getAggregateFields(final List<SearchColumnConfig> searchColumnConfigs) {
        final List<AggregateField> aggregateFields = new ArrayList<>();
        for (SearchColumnConfig columnConfig : searchColumnConfigs) {
            if (columnConfig.isDisplayed() && columnConfig.isAggregate() && columnConfig.getField() != null) {
                aggregateFields.add(new AggregateField(columnConfig.getField(), columnConfig.getAggregateType(),
                        columnConfig.isCustom()));
            }
        }
        return aggregateFields;
    }

    /**
     * Custom fields are offered as columns only when the subclass supplies a field factory;
     * otherwise null is passed on.
     */
    protected List<SearchColumnConfig> getSearchColumnConfig(final SecurityContext user) {
        List<CustomSearchField> customSearchFields = null;

        final SearchFieldFactory searchFieldFactory = getSearchFieldFactory();
        if (searchFieldFactory != null) {
            customSearchFields = searchFieldFactory.getAvailableCustomFieldsForColumns(user);
        }
        return searchConfigService.getSearchColumnConfig(getColumnConfigId(user),
                getSearchFieldType(), customSearchFields, user);
    }

    /**
     * Default configuration for subclasses to override; updateSearchColumnConfigs reads the column
     * limit from it.
     */
    public SearchConfig getSearchConfig() {
        return new SearchConfig();
    }

    /**
     * Builds the client's search configuration: saved views (only when a view type is defined),
     * columns, facet settings, search-within options and the advanced faceting flag.
     */
    public SearchConfig getSearchConfig(final SecurityContext user) {
        checkSearchAvailable(user);

        final SearchConfig searchConfig = getSearchConfig();
        if (getSavedViewType() != null) {
            searchConfig.setSavedViewConfig(savedViewService.getSavedViews(user.getEntityId(), getSavedViewType()));
        }
        searchConfig.setSearchColumnConfig(getSearchColumnConfig(user));
        searchConfig.setSearchFacetConfigs(getSearchFacetConfigs(getFacetFields(user)));
        searchConfig.setSearchWithinConfigs(getSearchWithinConfigs(user));
        // Examen users always get advanced faceting; others get it when the per-client setting
        // allows it.
        searchConfig.setAdvancedFacetingEnabled(user.isExamenUser()
                || customConfigService.isAdvancedSearchFacetingEnabled(user.getCurrentClientId()));
        return searchConfig;
    }

    /**
     * Wraps each field in a default search-within entry, keeping the input order.
     */
    protected List<SearchWithinConfig> getSearchWithinConfigsFromFields(final List<SearchField> searchFields) {
        final List<SearchWithinConfig> searchWithinConfigs = new ArrayList<>();
        for (SearchField searchField : searchFields) {
            SearchWithinConfig config = new SearchWithinConfig(searchField);
            searchWithinConfigs.add(config);
        }
        return searchWithinConfigs;
    }

    /**
     * Used only for logging. SolrQuery.toString gives the URL-encoded parameters, which are
     * decoded as UTF-8 for readability; on failure the encoded form is returned.
     */
    protected String getDecodedQueryString(final SolrQuery query) {
        final String queryString = query.toString();
        try {
            return URLDecoder.decode(queryString, StandardCharsets.UTF_8.displayName());
        } catch (UnsupportedEncodingException ex) {
            log.info("An error occurred decoding the query string", ex);
        }
        return queryString;
    }

    /**
     * Fetches the records whose ID field matches any given ID, with no row limit. Results come in
     * the requested order. If the order names a custom sort field, that entry is applied in memory
     * to the whole list instead of by Solr.
     */
    public SearchResultsDTO getSearchResultsById(final List<String> ids, final SecurityContext user,
                                                 final SearchQueryDTO search) {
        checkSearchAvailable(user);

        final SearchResultsDTO searchResults = new SearchResultsDTO();
        final SearchField idField = getIDField();
        // Sets the caller's search length to the maximum so the custom sort below does not cut the
        // list.
        search.setLength(Integer.MAX_VALUE);

        final SolrQuery query = new SolrQuery();
        query.setQuery("*");
        // All IDs go into one term filter on the ID field rather than a boolean query.
        final Filter filter = solrQueryBuilder.buildFilter(idField, QueryOperator.EQUALS, ids, FilterType.SIMPLE);
        query.addFilterQuery(solrQueryBuilder.buildTermFilterQuery(filter));

        SearchOrder customSort = null;
        final List<SearchOrder> searchOrder = search.getOrder();
        if (searchOrder != null) {
            List<SearchField> customFieldsToSort = getCustomSortFields();
            if (CollectionUtils.isNotEmpty(customFieldsToSort)) {
                // Like executeSearch, the custom sort entry is removed from the order so Solr does
                // not sort on it.
                customSort = removeDefaultSort(searchOrder, customFieldsToSort);
            }
            configureSorting(query, searchOrder);
        }
        List<SearchField> searchFields = getReturnFields(user);
        configureSearchFields(query, searchFields);
        query.setStart(0);
        query.setRows(Integer.MAX_VALUE);
        // An empty group map means only the parent filter, if any, is added.
        configureFilters(query,  new HashMap<>(), user);
        // Unlike buildSearchQuery, only Examen users skip the security filters here; system users
        // get them.
        if (!user.isExamenUser()) {
            configureSecurityFilters(query, user);
        }

        final QueryResponse response = executeSolrQuery(getIndexName(), query);
        searchResults.setData(getSearchResults(response, search, user, searchFields));
        searchResults.setSearch(search);
        if (customSort != null) {
            // Sorts and reverses in memory; a start of zero with the maximum length keeps the
            // whole list.
            customSortSearchResults(searchResults, customSort, 0, Integer.MAX_VALUE);
        }
        return searchResults;
    }

    /**
     * Helper for subclasses: ORs the filters into one filter query; an empty list or an empty
     * built query adds nothing.
     */
    protected void addFiltersWithOR(final SolrQuery query, final List<Filter> filters, final SecurityContext user) {
        if (CollectionUtils.isNotEmpty(filters)) {
            final String filterQuery = solrQueryBuilder.buildAndCombineFilterQueries(user, filters, BooleanOperator.OR);
            if (!StringUtils.isEmpty(filterQuery)) {
                query.addFilterQuery(filterQuery);
            }
        }
    }

    /**
     * Same as addFiltersWithOR but joins the filters with AND.
     */
    protected void addFiltersWithAND(final SolrQuery query, final List<Filter> filters, final SecurityContext user) {
        if (CollectionUtils.isNotEmpty(filters)) {
            final String filterQuery =
                    solrQueryBuilder.buildAndCombineFilterQueries(user, filters, BooleanOperator.AND);
            if (!StringUtils.isEmpty(filterQuery)) {
                query.addFilterQuery(filterQuery);
            }
        }
    }

    /**
     * Builds and combines two groups of filters with the given operator.
     *
     * @param filterGroup1 the first group of filters
     * @param filterGroup2 the second group of filters
     * @param query the query to add the combined filter query to
     * @param booleanOperator the boolean operator used to combine the filter queries
     * @param user the user making the search request
     */
    protected void addCombinedCompoundFilters(final FilterGroup filterGroup1, final FilterGroup filterGroup2,
            final SolrQuery query, final BooleanOperator booleanOperator, final SecurityContext user) {
        // Adds the combined string as a single filter query, so the two groups form one clause
        // next to the other filter queries.
        query.addFilterQuery(getCombinedFilterQueryString(
                filterGroup1, filterGroup2, booleanOperator, user));
    }

    /**
     * Builds a query string by combining two groups of filters with the given boolean operator.
     *
     * @param filterGroup1 A {@link FilterGroup}
     * @param filterGroup2 A {@link FilterGroup}
     * @param booleanOperator The {@link BooleanOperator} used to combine the two filter group clauses.
     * @param user The {@link SecurityContext}
     * @return A combined query string built from filter groups
     */
    protected String getCombinedFilterQueryString(final FilterGroup filterGroup1,
            final FilterGroup filterGroup2, final BooleanOperator booleanOperator, final SecurityContext user) {
        // Each group is built in parentheses with its own operator before the two are joined with
        // the given operator, so each group's internal operator stays inside its own parentheses.
        String filterQuery1 = solrQueryBuilder.buildAndCombineFilterQueriesWrappedInParantheses(
                user, filterGroup1.getFilters(), filterGroup1.getBooleanOperator());
        String filterQuery2 = solrQueryBuilder.buildAndCombineFilterQueriesWrappedInParantheses(
                user, filterGroup2.getFilters(), filterGroup2.getBooleanOperator());
        return solrQueryBuilder.buildAndCombineFilterQueriesWithParentheses(
                ImmutableList.of(filterQuery1, filterQuery2), booleanOperator);
    }

    /**
     * Builds facet settings in the given order; the display order follows list position and only
     * the first five facets start displayed.
     */
    private List<SearchFacetConfig> getSearchFacetConfigs(List<SearchField> availableFacets) {
        final List<SearchFacetConfig> searchFacetConfigs = new ArrayList<>();
        int i = 0;
        for (SearchField facetField : availableFacets) {
            final SearchFacetConfig searchFacetConfig = new SearchFacetConfig();
            searchFacetConfig.setField(facetField);
            searchFacetConfig.setDisplayName(facetField.getDisplayName());
            searchFacetConfig.setDateFacet(facetField.isDateField());
            searchFacetConfig.setDateFacetType(facetField.getDateFacetType());
            searchFacetConfig.setToggleFacet(facetField.isToggleField());
            searchFacetConfig.setNumericFacet(facetField.isNumericField());
            searchFacetConfig.setCustom(facetField instanceof CustomSearchField);
            searchFacetConfig.setDisplayOrder(i++);
            // i has already been incremented, so the first facet (order 0) sees 1 and the fifth
            // (order 4) sees 5 and is displayed, while the sixth sees 6 and is hidden.
            searchFacetConfig.setDisplayed(i < 6);
            searchFacetConfigs.add(searchFacetConfig);
        }
        return searchFacetConfigs;
    }

    public ByteArrayOutputStream getCsvForSearchResults(final SearchResultsDTO resultsModel,
            final SecurityContext user) throws IOException {
        return getCsvForSearchResults(resultsModel, getSearchColumnConfig(user), user);
    }

    /**
     * A null facet means a regular, non-aggregate export.
     */
    public ByteArrayOutputStream getCsvForSearchResults(final SearchResultsDTO resultsModel,
            final List<SearchColumnConfig> columnConfigs, final SecurityContext user) throws IOException {
        return buildCsv(resultsModel, null, columnConfigs, user);
    }

    /**
     * Builds the CSV schema and header row together so their columns stay in the same order;
     * subclass hooks may add columns after each field and at the end.
     */
    ByteArrayOutputStream buildCsv(final SearchResultsDTO resultsModel, final SearchFacet expandedFacet,
            final List<SearchColumnConfig> columnConfigs, final SecurityContext user) throws IOException {
        final CsvSchema.Builder csvBuilder = CsvSchema.builder();
        final StringBuilder header = csvWriter.buildHeader(user);

        List<SearchColumnConfig> columns = getColumnsForExport(expandedFacet, columnConfigs);
        for (SearchColumnConfig searchField : columns) {
            if (searchField.isDisplayed()) {
                String propertyName;
                if (searchField.isAggregate()) {
                    // Aggregate columns are keyed by the aggregate type's key for the field, which
                    // is the key under which aggregate rows store their values.
                    propertyName = searchField.getAggregateType().getFieldKey(searchField.getField());
                }
                else {
                    // Custom fields are read by field key; standard fields by their bean property
                    // name.
                    propertyName = searchField.isCustom() ? searchField.getField().getFieldKey()
                    : searchField.getField().getPropertyName();
                }
                csvBuilder.addColumn(propertyName);
                header.append(searchField.getDisplayName());
                header.append(',');
                // Hook for subclasses, such as for extra currency columns; it must add schema
                // columns and header text in the same order.
                addColumnForField(searchField.getField(), csvBuilder, header,
                        resultsModel.getSearch().isShowPreferredCurrency());
            }
        }

        // Extra trailing columns are added only for regular exports, not aggregate ones.
        if (expandedFacet == null) {
            addAdditionalColumnsForCsv(csvBuilder, header, user, columnConfigs,
                    resultsModel.getSearch().isShowPreferredCurrency());
        }

        // Drops the last comma in the header, which is the one after the final column name when
        // any column was written.
        header.deleteCharAt(header.lastIndexOf(String.valueOf(',')));
        header.append(CsvSchema.DEFAULT_LINEFEED);
        // Rows are written with the export time zone and the user's formatting.
        return csvWriter.buildCSV(csvBuilder, header, resultsModel.getData(), getTimeZoneForExport(user), user);
    }

    /**
     * Defaults to the user's own time zone; subclasses may export dates in another zone.
     */
    protected String getTimeZoneForExport(SecurityContext user) {
        return user.getRegionalFormatting().getTimeZone();
    }

    /**
     * Replaces each boolean custom field value with Yes or No for export. Blank or missing values
     * become No and anything else Yes. Values must be strings or null, and results with an empty
     * custom field map are left as they are.
     */
    protected void overrideCustomFieldCheckBoxForExport(final List<? extends Searchable> searchResults,
            final List<CustomSearchField> availableCustomFields) {
        List<CustomSearchField> booleanCustomFields = availableCustomFields.stream()
                .filter(field -> CustomSearchFieldType.BOOLEAN.equals(field.getCustomFieldType()))
                .collect(Collectors.toList());

        if (CollectionUtils.isNotEmpty(booleanCustomFields)) {
            for (Searchable result : searchResults) {
                final Map<String, Object> cdFields = result.getCdFields();
                if (MapUtils.isNotEmpty(cdFields)) {
                    for (CustomSearchField boolField : booleanCustomFields) {
                        Object value = cdFields.get(boolField.getFieldKey());
                        value = StringUtils.isBlank((CharSequence) value) ? "No" : "Yes";
                        cdFields.put(boolField.getFieldKey(), value);
                    }
                }
            }
        }
    }

    /**
     * Empty hook; subclasses may append extra non-aggregate export columns and their header text.
     */
    protected void addAdditionalColumnsForCsv(final CsvSchema.Builder csvBuilder, final StringBuilder header,
                                              final SecurityContext user, final List<SearchColumnConfig> columnConfigs,
                                              final boolean isPreferredCurrency) { }

    /**
     * Empty hook called after each displayed column in buildCsv.
     */
    protected void addColumnForField(final SearchField field, final CsvSchema.Builder csvBuilder,
            final StringBuilder header, final boolean showPreferredCurrency) { }

    /**
     * Keeps only the columns whose aggregate flag matches the export mode. For aggregate exports
     * it adds the expanded facet field and a "Result Count" column with display orders -2 and -1.
     * For example, columns ordered 0 and 1 then export as facet value, count, 0, 1.
     */
    List<SearchColumnConfig> getColumnsForExport(SearchFacet expandedFacet, List<SearchColumnConfig> columnConfigs) {
        boolean aggregate = expandedFacet != null;
        final List<SearchColumnConfig> exportColumns = columnConfigs.stream()
                .filter(column -> column.isAggregate() == aggregate).collect(Collectors.toList());

        if (aggregate) {
            CustomSearchColumnConfig expandedColumn = new CustomSearchColumnConfig();
            expandedColumn.setField(expandedFacet.getField());
            expandedColumn.setDisplayName(expandedFacet.getField().getDisplayName());
            expandedColumn.setDisplayOrder(-2);
            expandedColumn.setDisplayed(true);
            exportColumns.add(expandedColumn);

            CustomSearchField countField = new CustomSearchField();
            countField.setFieldKey(COUNT_FIELD);

            CustomSearchColumnConfig countColumn = new CustomSearchColumnConfig();
            countColumn.setField(countField);
            countColumn.setDisplayed(true);
            countColumn.setDisplayName("Result Count");
            countColumn.setDisplayOrder(-1);
            exportColumns.add(countColumn);
        }

        // Sorts by displayOrder in ascending order, ignoring case; hidden columns stay in the list
        // and buildCsv skips them.
        Collections.sort(exportColumns, new PropertyComparator("displayOrder", true, true));
        return exportColumns;
    }

    public void updateSearchColumnConfigs(SecurityContext user, List<SearchColumnConfig> searchColumnConfigs) {
        // The limit comes from the no-argument getSearchConfig, which subclasses may override.
        final int maxNumberColumnsToDisplay = getSearchConfig().getMaxNumberColumnsToDisplay();
        final List<SearchColumnConfig> displayedConfigs = searchColumnConfigs.stream()
                .filter(SearchColumnConfig::isDisplayed).collect(Collectors.toList());

        // For example, with a limit of 10, eleven displayed columns are rejected and nothing is
        // saved; exactly ten is accepted.
        if (maxNumberColumnsToDisplay < displayedConfigs.size()) {
            throw new ServiceException("You have selected more than the maximum number of columns to display. "
                    + "Please select " + maxNumberColumnsToDisplay + " or less.");
        }

        // Saves the full list, hidden columns included, under the user's column configuration ID.
        searchConfigService.updateSearchColumnConfig(searchColumnConfigs, getColumnConfigId(user), user);
    }

    /**
     * Builds default columns: each field is displayed, not required, and gets its list position as
     * both display and default order.
     */
    protected List<SearchColumnConfig> getSearchColumnsFromFields(final List<SearchField> fields) {
        final List<SearchColumnConfig> columns = new ArrayList<>();
        int i = 0;
        for (SearchField field : fields) {
            SearchColumnConfig columnConfig = new SearchColumnConfig();
            columnConfig.setField(field);
            columnConfig.setDisplayed(true);
            columnConfig.setDisplayOrder(i);
            columnConfig.setDefaultOrder(i++);
            columnConfig.setDisplayName(field.getDisplayName());
            columnConfig.setRequired(false);
            columnConfig.setCustom(field instanceof CustomSearchField);
            columns.add(columnConfig);
        }
        return columns;
    }

    /**
     * Identifies which field set this service's column configuration covers.
     */
    public abstract SearchFieldType getSearchFieldType();

    /**
     * Null means this search has no saved views; getSearchConfig then skips loading them.
     */
    public SavedViewType getSavedViewType() {
        return null;
    }

    /**
     * Finds the sort entry whose field is a custom sort field and removes it from the given list.
     * If several match, the last one is returned and removed and the earlier ones stay. Returns
     * null when either list is empty or nothing matches.
     */
    SearchOrder removeDefaultSort(List<SearchOrder> sorting, List<SearchField> searchFields) {
        SearchOrder fieldSort = null;
        if (CollectionUtils.isNotEmpty(sorting) && CollectionUtils.isNotEmpty(searchFields)) {
            for (SearchOrder sort : sorting) {
                for (SearchField searchField : searchFields) {
                    if (searchField.equals(sort.getField())) {
                        fieldSort = sort;
                    }
                }
            }
            if (fieldSort != null) {
                sorting.remove(fieldSort);
            }
            return fieldSort;
        }
        return fieldSort;
    }

    /**
     * Applies the subclass sort, reverses for "desc", keeps the requested page, and records the
     * sort at the front of the query order. It also resets the query's start and length to the
     * requested page.
     */
    public void customSortSearchResults(final SearchResultsDTO results, final SearchOrder sort,
                                        final int initialStart, final int initialLength) {
        SearchQueryDTO query = results.getSearch();
        List<SearchOrder> sorting = query.getOrder();
        List<? extends Searchable> data = results.getData();

        if (CollectionUtils.isNotEmpty(data)) {
            // The default applyCustomSort does nothing, so without an override only the descending
            // reversal changes the order.
            applyCustomSort(data, sort.getField(), sort.getDirection());
            // Descending is matched by the exact string "desc"; any other direction keeps the
            // ascending result.
            if (SolrQuery.ORDER.desc.toString().equals(sort.getDirection())) {
                Collections.reverse(data);
            }
            // For example, start 20 and length 10 with 25 sorted rows keeps rows 20 to 24; a start
            // at or past the end falls back to index 0.
            int endIndex = initialStart + initialLength;
            int totalResults = data.size();
            results.setData(data.subList(
                    initialStart < totalResults ? initialStart : 0, endIndex < totalResults ? endIndex : totalResults));
        }
        // Puts the removed custom sort back at the front so the returned search shows it as the
        // primary order.
        if (!sorting.contains(sort)) {
            sorting.add(0, sort);
        }
        query.setStart(initialStart);
        query.setLength(initialLength);
    }

    /**
     * Formats an amount with the currency service. When showPreferred is false, the value is first
     * divided by the submitted rate, rounding half up at the value's own scale. For example, 10.0
     * divided by 3 gives 3.3 and 150.0 divided by 1.25 gives 120.0. A null value gives null.
     */
    protected String formatCurrencyField(final Double value, final ExchangeRate submittedRate,
            final ExchangeRate preferredRate, boolean includeCurrencyCode, boolean showPreferred,
            SecurityContext user) {
        if (value == null) {
            return null;
        }
        BigDecimal amount;
        if (showPreferred) {
            amount = BigDecimal.valueOf(value);
        } else {
            amount = BigDecimal.valueOf(value).divide(submittedRate.getExchangeRate(), RoundingMode.HALF_UP);
        }
        return sharedCurrencyService.formatAmount(amount, preferredRate, includeCurrencyCode, user);
    }

    /**
     * The index's delete key with the current client ID appended, so each client has its own
     * deleted-ID set.
     */
    private String getDeleteExclusionCacheKey(SecurityContext user) {
        return getSearchIndex().getDeleteExclusionKey() + user.getCurrentClientId();
    }

    /**
     * Only the filter field and cache key are set, so this criteria carries no trigger values and
     * is used only through addExclusionFilters.
     */
    public ExclusionCriteria getDeleteExclusionCriteria(SecurityContext user) {
        return new ExclusionCriteria(getDeleteIDField(), null, null, null, getDeleteExclusionCacheKey(user));
    }

    /**
     * Method for implementers to override in order to apply secondary sorts
     *
     * @param data The data to sort
     * @param fieldSort the field to sort the results by
     * @param direction sort direction - asc or desc
     */
    protected void applyCustomSort(final List<? extends Searchable> data, final SearchField fieldSort,
            final String direction) { }

    /**
     * The start of the current day in the user's time zone as an Instant; for a zone at UTC-5 that
     * is 05:00 UTC. The zone string must be a valid ZoneId, or ZoneId.of throws.
     */
    protected Instant getTodayMidnight(final SecurityContext user) {
        final ZoneId zoneId = ZoneId.of(user.getRegionalFormatting().getTimeZone());
        final LocalTime midnight = LocalTime.MIDNIGHT;
        final LocalDate today = LocalDate.now(zoneId);
        final LocalDateTime todayMidnight = LocalDateTime.of(today, midnight);
        return todayMidnight.atZone(zoneId).toInstant();
    }

    /**
     * Adds the filters that limit results to what the user may see; buildSearchQuery skips it for
     * Examen and system users.
     */
    protected abstract void configureSecurityFilters(SolrQuery query, SecurityContext user);

    /**
     * Looks up a field by key; getIDField relies on it for the ID key.
     */
    public abstract SearchField getSearchField(String fieldName);
    protected SearchField getChildSearchField() {
        return null;
    }
    /**
     * Called only for Examen or system users whose request names a client ID.
     */
    protected void configureClientIdFilter(SolrQuery query, SecurityContext user, Long clientId) {
        // do nothing by default
    }
    protected SearchField getIDField() {
        return getSearchField(ID_FIELD_KEY);
    }
    /**
     * Field whose cached values are excluded as deleted records; it defaults to the ID field.
     */
    protected SearchField getDeleteIDField() {
        return getIDField();
    }
    protected SearchField getChildIDField() {
        return null;
    }

    /**
     * Fields fetched for select-mode searches in place of the column configuration.
     */
    protected abstract List<SearchField> getReturnFieldsForSelect(final SecurityContext user);

    /**
     * Turns Solr documents into result objects; the given field list is what was requested in fl.
     */
    protected abstract List<? extends Searchable> getSearchResults(final QueryResponse response,
            final SearchQueryDTO search, final SecurityContext user, List<SearchField> searchFields);

    public abstract SearchIndex getSearchIndex();

    /**
     * Solr collection name, taken from the search index enum by default.
     */
    protected String getIndexName() {
        return getSearchIndex().getIndexName();
    }

    /**
     * Fields that must be sorted in memory; empty by default, which keeps all sorting in Solr.
     */
    protected List<SearchField> getCustomSortFields() {
        return Collections.emptyList();
    }

    /**
     * The ID comes first so the page can be reloaded by ID; child sort fields also bring the child
     * search field and, when defined, the child ID field.
     */
    protected List<SearchField> getCustomSortReturnFields(final SearchField initialField) {
        final List<SearchField> sortSearchFields = Lists.newArrayList(getSearchField(ID_FIELD_KEY), initialField);
        if (initialField.isChildField()) {
            sortSearchFields.add(getChildSearchField());
            SearchField childIDField = getChildIDField();
            if (childIDField != null) {
                sortSearchFields.add(childIDField);
            }
        }
        return sortSearchFields;
    }

    /**
     * Optional filter marking parent documents. When present it is added as a filter query and
     * passed to block-join and facet builders.
     */
    protected Filter getParentFilter() {
        return null;
    }

    /**
     * Map from child type to that type's security filters; it seeds child filter groups and
     * count-facet child filters.
     */
    protected Map<String, List<Filter>> getChildSecurityFilters(final SecurityContext user) {
        return new HashMap<>();
    }

    /**
     * Map from a field to other fields a filter on it should also match; filters on mapped fields
     * are copied and ORed.
     */
    protected Map<SearchField, List<SearchField>> getFieldMappings() {
        return new HashMap<>();
    }

    /**
     * Configuration ID under which the user's column layout is read and saved.
     */
    protected abstract ClientConfig getColumnConfigId(final SecurityContext user);

    public abstract List<SearchField> getFacetFields(final SecurityContext user);

    public abstract List<SearchWithinConfig> getSearchWithinConfigs(final SecurityContext user);

    /**
     * Null by default; a field with visible offices then gets a null filter added.
     */
    protected Filter getOfficeSecurityFilter(SearchField field) {
        return null;
    }

    /**
     * Empty by default, so only the delete exclusion is applied.
     */
    public Map<CannedSearch, ExclusionCriteria> getCannedExclusionCriteria(final SecurityContext user) {
        return Collections.emptyMap();
    }

    protected List<SearchField> getQueryFields(final SecurityContext user) {
        return Collections.emptyList();
    }

    /**
     * Extra filters for a predefined search; empty by default.
     */
    public List<Filter> getCannedSearchFilters(final CannedSearch cannedSearch, final SecurityContext user) {
        return Collections.emptyList();
    }

    /**
     * Empty by default, so chart input adds no facets unless overridden, for example to return
     * configureChartFacets.
     */
    protected Map<String, JSONFacet> getChartFacets(ChartInputDTO chartInputDTO) {
        return Collections.emptyMap();
    }

    /**
     * Null by default, so no custom fields are offered as columns.
     */
    protected SearchFieldFactory getSearchFieldFactory() {
        return null;
    }

    /**
     * Access rule checked by checkSearchAvailable before most searches; true by default.
     */
    protected boolean isSearchAvailable(final SecurityContext user) {
        return true;
    }

    ObjectMapper getObjectMapper() {
        return objectMapper;
    }

    /**
     * Reads a serialized search with the user registered under the name "user", so fields marked
     * for injection receive it during parsing.
     */
    public SearchQueryDTO parseSearchQuery(final String searchQueryString, final SecurityContext user)
            throws IOException {
        InjectableValues.Std injectableValues = new InjectableValues.Std();
        injectableValues.addValue("user", user);

        ObjectReader reader = getObjectMapper().reader(injectableValues);
        return reader.readValue(searchQueryString, SearchQueryDTO.class);
    }

    /**
     * Field whose bucket count gives the number of distinct objects; null disables the object
     * count.
     */
    protected SearchField getCountField() {
        return null;
    }

    /**
     * Adds a facet on the count field with a limit of 1; only its bucket count, not its buckets,
     * is used later.
     */
    private void addCountFieldFacetIfAny(SearchQueryDTO search) {
        SearchField countSearchField = getCountField();
        if (!search.isSearchForSelect() && countSearchField != null) {
            SearchFacet countFieldFacet = new SearchFacet();
            countFieldFacet.setField(countSearchField);
            countFieldFacet.setLimit(1);
            search.addFacet(countFieldFacet);
        }
    }

    /**
     * Finds the count facet by identity with the count field, stores its bucket count as the
     * object total, and removes it from the facets returned to the client.
     */
    private void setActualObjectCountIfAny(SearchResultsDTO searchResultsDTO) {
        SearchField countSearchField = getCountField();
        if (countSearchField != null && !CollectionUtils.isEmpty(searchResultsDTO.getFacets())) {
            Optional<FacetCounts> oCountFacet = searchResultsDTO.getFacets().stream()
                    .filter(facet -> facet.getField() == countSearchField)
                    .findFirst();
            oCountFacet.ifPresent(countFacet -> {
                searchResultsDTO.setObjectRecordsTotal(countFacet.getNumberOfBuckets().longValue());

                searchResultsDTO.getFacets().removeIf(facet -> facet.getField() == countSearchField);
            });
        }
    }

    /**
     * Throws SecurityAccessException when the subclass denies access, stopping the search before
     * any Solr query is built.
     */
    void checkSearchAvailable(final SecurityContext user) {
        if (!isSearchAvailable(user)) {
            throw new SecurityAccessException("User does not have access to this search");
        }
    }
}
