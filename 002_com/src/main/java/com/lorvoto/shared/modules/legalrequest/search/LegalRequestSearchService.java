/*
 * Runs searches, CSV exports and chart facet queries over a Solr index of legal requests whose
 * child documents are tasks, by filling in the hooks of the shared SearchService base class. A
 * request first passes the client and participant-or-group security filters, then the parent
 * document-type filter and any canned filters, and asks for child documents back, so each result
 * row can take on the fields of its first task. Per-user query fields, facet fields and
 * search-within options come from a strategy chosen by the user's context. Chart requests are
 * routed by chart-type string into builders that mutate the shared ChartInputDTO and return range
 * facets keyed "chart_" plus the field, often nesting average-duration calculations expressed in
 * days.
 */
package com.lorvoto.shared.modules.legalrequest.search;

import org.aspectj.lang.JoinPoint;

import com.google.common.collect.ImmutableList;
import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.common.entity.UserGroupService;
import com.lorvoto.shared.modules.legalrequest.LegalRequestStatus;
import com.lorvoto.shared.search.dto.CustomSearchField;
import com.lorvoto.shared.search.SearchFieldFactory;
import com.lorvoto.shared.search.SearchService;
import com.lorvoto.shared.search.dto.BooleanOperator;
import com.lorvoto.shared.search.dto.ChartInputDTO;
import com.lorvoto.shared.search.dto.Filter;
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
import com.lorvoto.shared.search.facets.CalculationJSONFacet;
import com.lorvoto.shared.search.facets.DefaultRangeFacetParser;
import com.lorvoto.shared.search.facets.FacetDomain;
import com.lorvoto.shared.search.facets.JSONFacet;
import com.lorvoto.shared.search.facets.PieChartFacetParser;
import com.lorvoto.shared.search.facets.RangeJSONFacet;
import com.lorvoto.shared.search.facets.SolrJSONFacetBuilder;
import com.lorvoto.shared.search.facets.TermsJSONFacet;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityType;
import com.lorvoto.shared.security.SharedSecurityAccessService;
import com.lorvoto.shared.security.SharedSecurityService;
import com.lorvoto.shared.strategy.AnchorTypeStrategyFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.solr.client.solrj.SolrQuery;
import org.apache.solr.client.solrj.response.QueryResponse;
import org.apache.solr.common.util.NamedList;
import org.apache.solr.common.util.SimpleOrderedMap;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LegalRequestSearchService extends SearchService {
    /**
     * The int product 24*60*60 is 86,400, and multiplying by the long 1000L gives 86,400,000 ms as
     * a long; the facet formulas divide millisecond differences by it to get days.
     */
    private static final long MILLISECONDS_IN_A_DAY = 24 * 60 * 60 * 1000L;
    /**
     * Also appears as the literal "doc_type:LEGAL_REQUEST" in the task facet domain, so both must
     * change together.
     */
    private static final String DOCUMENT_TYPE_LEGAL_REQUEST = "LEGAL_REQUEST";

    @Autowired
    private SolrJSONFacetBuilder solrJSONFacetBuilder;

    @Autowired
    private SharedSecurityService sharedSecurityService;

    @Autowired
    private UserGroupService userGroupService;

    @Autowired
    private PieChartFacetParser pieChartFacetParser;

    @Autowired
    private StatusByTimeFacetParser statusByTimeFacetParser;

    @Autowired
    private AnchorTypeStrategyFactory strategyFactory;

    @Autowired
    private LegalRequestSearchFieldFactory searchFieldFactory;

    @Autowired
    private SharedSecurityAccessService sharedSecurityAccessService;

    @Autowired
    private SharedCustomConfigService sharedCustomConfigService;

    @Override
    public SearchIndex getSearchIndex() {
        return SearchIndex.LEGAL_REQUEST;
    }

    @Override
    protected List<? extends Searchable> getSearchResults(QueryResponse response, SearchQueryDTO search, SecurityContext user, List<SearchField> searchFields) {
        // Each Solr document is bound to a LegalRequestSearchResult; its nested task documents
        // arrive in getTasks() only because getReturnFields asks for CHILD_DOCUMENTS.
        List<LegalRequestSearchResult> searchResults = response.getBeans(LegalRequestSearchResult.class);

        // Extract the first task from the children
        searchResults.forEach(searchResult -> {
            if (searchResult.getTasks() != null && searchResult.getTasks().size() > 0) {
                // The first task is taken out of the list rather than read, so afterwards
                // getTasks() holds only the remaining tasks; results with a null or empty task
                // list keep their task fields unset.
                LegalRequestTaskSearchResult task = searchResult.getTasks().remove(0);

                searchResult.setTaskAssignee(task.getTaskAssignee());
                searchResult.setTaskName(task.getTaskName());
                searchResult.setTaskDueDate(task.getTaskDueDate());
                searchResult.setTaskStartDate(task.getTaskStartDate());
                searchResult.setTaskEndDate(task.getTaskEndDate());
            }
        });

        return searchResults;
    }

    /**
     * The override carries the security check annotation at this level; the work is all done by
     * the base search.
     */
    @SecurityCheck(type = SecurityType.LEGAL_REQUEST_AVAILABLE)
    @Override
    public SearchResultsDTO executeSearch(SearchQueryDTO search, SecurityContext user) {
        return super.executeSearch(search, user);
    }

    @Override
    protected void configureSecurityFilters(SolrQuery query, SecurityContext user) {
        // The strategy is looked up per call from the user context, so different users may get
        // different client filters and field lists.
        LegalRequestSearchStrategy searchStrategy = getLegalRequestSearchStrategy(user);

        // Get the client security filter from the security strategy
        Filter clientFilter = searchStrategy.getClientSecurityFilter(LegalRequestSearchField.CLIENT_ID, user.getCurrentClientId());
        // This is a separate fq from the one added below, and Solr intersects filter queries, so a
        // non-admin sees only rows that match the client filter and also match the
        // participant-or-group filter.
        query.addFilterQuery(solrQueryBuilder.buildFilterQuery(user, clientFilter));

        // Legal request admin users can view all requests, others only see requests they participate in
        // or that are assigned to one of their groups.
        if (!sharedSecurityService.hasRole(user.getEntityId(), "LRADMN")) {
            List<Filter> filters = new ArrayList<>();

            // Add the participant filter
            Filter participantFilter = solrQueryBuilder.buildFilter(LegalRequestSearchField.PARTICIPANT_ENTITY_ID, QueryOperator.EQUALS, ImmutableList.of(String.valueOf(user.getEntityId())), FilterType.SIMPLE);
            filters.add(participantFilter);

            // Add the assigned group filter
            List<String> groupIds = userGroupService.getGroupIdsForUser(user);
            // Add a dummy id of -1 if no groups are found so the group filter is never empty
            if (groupIds.size() == 0) {
                // The -1 is added to the list the service returned, so that list has to accept
                // additions.
                groupIds.add("-1");
            }

            Filter candidateGroupFilter = solrQueryBuilder.buildFilter(LegalRequestSearchField.CANDIDATE_GROUP, QueryOperator.EQUALS, groupIds, FilterType.SIMPLE);
            filters.add(candidateGroupFilter);

            String filterQuery = solrQueryBuilder.buildAndCombineFilterQueries(user, filters, BooleanOperator.OR);
            query.addFilterQuery(filterQuery);
        }
    }

    @Override
    protected Filter getParentFilter() {
        // Restricts the main query to parent request documents so task child documents do not show
        // up as separate hits.
        return new Filter(LegalRequestSearchField.DOCUMENT_TYPE, ImmutableList.of(DOCUMENT_TYPE_LEGAL_REQUEST));
    }

    @Override
    public List<Filter> getCannedSearchFilters(CannedSearch cannedSearch, SecurityContext user) {
        List<Filter> filters = new ArrayList<>();
        // Each case builds its own list of filters; a task assigned to the current user also has
        // to be on a request whose status display value is IN_PROGRESS.
        switch (cannedSearch) {
            case LR_DRAFT:
                filters.add(new Filter(LegalRequestSearchField.STATUS_DESC, ImmutableList.of(LegalRequestStatus.DRAFT.getDisplayValue())));
                break;
            case LR_IN_PROGRESS:
                filters.add(new Filter(LegalRequestSearchField.STATUS_DESC, ImmutableList.of(LegalRequestStatus.IN_PROGRESS.getDisplayValue())));
                break;
            case LR_TASK_ASSIGNED_TO_ME:
                filters.add(new Filter(LegalRequestSearchField.TASK_ASSIGNEE, ImmutableList.of(user.getUserName())));
                filters.add(new Filter(LegalRequestSearchField.STATUS_DESC, ImmutableList.of(LegalRequestStatus.IN_PROGRESS.getDisplayValue())));
                break;
            case LR_TASK_UNASSIGNED:
                // Matches the literal assignee value "Unassigned" rather than a missing field.
                filters.add(new Filter(LegalRequestSearchField.TASK_ASSIGNEE, ImmutableList.of("Unassigned")));
                break;
            case LR_TASK_OVERDUE:
                // The cut-off is the current instant in ISO-8601 form, taken at call time, so the
                // result changes between calls; BEFORE with CUSTOM_DATE selects due dates earlier
                // than now.
                filters.add(new Filter(LegalRequestSearchField.TASK_DUE_DATE, ImmutableList.of(DateTimeFormatter.ISO_INSTANT.format(Instant.now())), FilterType.CUSTOM_DATE, QueryOperator.BEFORE));
                break;
            default:
                // An unhandled canned search adds no filter and returns an empty list.
                log.debug("Warning: unknown CannedSearch type {} found - no security filters applied. This could be due to a new CannedSearch type being defined, but not handled here.", cannedSearch);
        }

        return filters;
    }

    @Override
    protected List<SearchField> getReturnFields(SecurityContext user, List<SearchColumnConfig> searchColumnConfigs) {
        List<SearchField> fields = super.getReturnFields(user, searchColumnConfigs);

        // Child documents must be requested for getSearchResults and the CSV export to see tasks;
        // getChildSearchField names the same field.
        fields.add(LegalRequestSearchField.CHILD_DOCUMENTS);
        return fields;
    }

    @Override
    protected List<SearchField> getReturnFieldsForSelect(SecurityContext user) {
        return Collections.emptyList();
    }

    @Override
    public SearchConfig getSearchConfig() {
        return new LegalRequestSearchConfig();
    }

    /**
     * Gets search configuration for the specific user.
     */
    @SecurityCheck(type = SecurityType.LEGAL_REQUEST_AVAILABLE)
    @Override
    public LegalRequestSearchConfig getSearchConfig(SecurityContext user) {
        // The cast requires the base class to hand back a LegalRequestSearchConfig, which is what
        // getSearchConfig() creates.
        LegalRequestSearchConfig searchConfig = (LegalRequestSearchConfig) super.getSearchConfig(user);
        searchConfig.setCanCreate(sharedSecurityService.canCreateLegalRequest(user));
        // Charting needs all three: the legal request feature enabled, a client user, and a user
        // not restricted to legal requests only.
        searchConfig.setCanChart(sharedCustomConfigService.isLegalRequestEnabled(user) && user.isClientUser() && !user.isLegalRequestOnly());
        searchConfig.setCanAccessIntakeSearchLink(sharedSecurityAccessService.checkLegalRequestFromIntakeSearch(user));
        searchConfig.setLegalRequestFeatureEnabled(sharedCustomConfigService.isLegalRequestEnabled(user));

        return searchConfig;
    }

    @Override
    protected SearchFieldFactory getSearchFieldFactory() {
        return searchFieldFactory;
    }

    @Override
    public List<SearchField> getQueryFields(SecurityContext user) {
        // This and the next two overrides delegate to the per-user strategy, so field lists follow
        // the same strategy choice as the security filters.
        return getLegalRequestSearchStrategy(user).getQueryFields(user);
    }

    @Override
    public List<SearchField> getFacetFields(SecurityContext user) {
        return getLegalRequestSearchStrategy(user).getFacetFields(user);
    }

    @Override
    public List<SearchWithinConfig> getSearchWithinConfigs(SecurityContext user) {
        return getLegalRequestSearchStrategy(user).getSearchWithinConfigs(user);
    }

    /**
     * Get the legal request search strategy for the user
     */
    private LegalRequestSearchStrategy getLegalRequestSearchStrategy(SecurityContext user) {
        return strategyFactory.getStrategy(LegalRequestSearchStrategy.class, user);
    }


    @Override
    public SearchFieldType getSearchFieldType() {
        return SearchFieldType.LEGAL_REQUEST;
    }

    @Override
    protected Map<String, JSONFacet> getChartFacets(ChartInputDTO chartInput) {
        // Every branch writes into chartInput before building facets, so the facet builder and the
        // later response parser read the settings chosen here; an unknown chart type returns an
        // empty map and leaves chartInput untouched.
        switch (chartInput.getChartType()) {
            case "CHART_BY_REQUESTER_TYPE_BY_CREATE_DATE":
                chartInput.setFacetField(LegalRequestSearchField.REQUESTER_TYPE);
                chartInput.setDateFields(Collections.singletonList(LegalRequestSearchField.CREATED_DATE));
                return configureChartFacets(chartInput);
            case "CHART_BY_STATUS":
                chartInput.setFacetField(LegalRequestSearchField.STATUS_DESC);
                chartInput.setDateFields(Collections.emptyList());
                // Status counts use the pie chart parser and no date fields, so the facet covers
                // statuses without date bucketing.
                chartInput.setFacetParser(pieChartFacetParser);
                return configureChartFacets(chartInput);
            case "CHART_BY_STATUS_BY_TIME":
                chartInput.setFacetParser(statusByTimeFacetParser);
                // Only the parser is set here; createStatusByTimeFacets leaves the facet field and
                // date fields as the caller supplied them.
                return createStatusByTimeFacets(chartInput);
            case "CHART_RESOLUTION_TIME_BY_DATE":
                return createResolutionTimeFacets(chartInput);
            case "CHART_RESOLUTION_TIME_BY_RESOLUTION_BY_DATE":
                return createResolutionTimeByResolutionFacets(chartInput);
            case "CHART_RESOLUTION_TIME_BY_TASK":
                return createResolutionTimeByTaskFacets(chartInput);
            case "CHART_RESOLUTION_TIME_BY_USER":
                return createResolutionTimeByUserFacets(chartInput);
            default:
                break;
        }

        return Collections.emptyMap();
    }

    private Map<String, JSONFacet> createStatusByTimeFacets(ChartInputDTO chartInput) {
        Map<String, JSONFacet> facetMap = new HashMap<>();

        // Four plain range facets, one per lifecycle date, keyed "chart_" plus the field, so each
        // status gets its own series over time.
        addFacet(facetMap, LegalRequestSearchField.SUBMIT_DATE, chartInput);
        addFacet(facetMap, LegalRequestSearchField.CLOSED_DATE, chartInput);
        addFacet(facetMap, LegalRequestSearchField.COMPLETED_DATE, chartInput);
        addFacet(facetMap, LegalRequestSearchField.REJECT_DATE, chartInput);

        return facetMap;
    }

    private Map<String, JSONFacet> createResolutionTimeFacets(ChartInputDTO chartInput) {
        chartInput.setAxisLabel("Days");
        // The range buckets are built over the resolved date, so each bucket averages the requests
        // resolved in that period.
        chartInput.setDateFields(Collections.singletonList(LegalRequestSearchField.RESOLVED_DATE));

        Map<String, JSONFacet> facetMap = new HashMap<>();

        RangeJSONFacet facet = solrJSONFacetBuilder.createRangeFacet(LegalRequestSearchField.RESOLVED_DATE, chartInput);
        facetMap.put("chart_" + LegalRequestSearchField.RESOLVED_DATE, facet);

        // Example: a request resolved 36 hours after submission gives ms(resolved, submitted) =
        // 129,600,000, which divided by 86,400,000 is 1.5 days; avg then averages these over the
        // bucket.
        String calculation = "avg(div(ms(%s,%s), %d))".formatted(LegalRequestSearchField.RESOLVED_DATE.getFieldName(), LegalRequestSearchField.SUBMIT_DATE.getFieldName(), MILLISECONDS_IN_A_DAY);
        CalculationJSONFacet calculationJSONFacet = new CalculationJSONFacet(calculation) {
            @Override
            public BigDecimal getValue(String key, Object bucket) {
                // The bucket is read as the Solr response map and the value stored under the
                // facet's key is converted with asBigDecimal, passing 0 as the fallback argument.
                Object rawValue = ((SimpleOrderedMap) bucket).get(key);
                return asBigDecimal(rawValue, 0);
            }
        };
        calculationJSONFacet.setSeriesName("Resolution Time");
        calculationJSONFacet.setSearchField(LegalRequestSearchField.RESOLVED_DATE);

        // Nested under the range facet, so each date bucket carries its own "resolution_time"
        // average.
        facet.addSubFacet("resolution_time", calculationJSONFacet);

        return facetMap;
    }

    private Map<String, JSONFacet> createResolutionTimeByResolutionFacets(ChartInputDTO chartInput) {
        chartInput.setFacetParser(new DefaultRangeFacetParser() {
            @Override
            public Map<String, List<String>> parse(NamedList<Object> facetResponse) {
                Map<String, List<String>> data = super.parse(facetResponse);

                return data;
            }
        });
        chartInput.setAxisLabel("Days");
        // One range facet is built per resolution outcome below, and the date fields list matches
        // those three facets.
        chartInput.setDateFields(Arrays.asList(LegalRequestSearchField.CLOSED_DATE, LegalRequestSearchField.REJECT_DATE, LegalRequestSearchField.COMPLETED_DATE));

        Map<String, JSONFacet> facetMap = new HashMap<>();

        buildRangeFacet(chartInput, facetMap, LegalRequestSearchField.CLOSED_DATE);
        buildRangeFacet(chartInput, facetMap, LegalRequestSearchField.REJECT_DATE);
        buildRangeFacet(chartInput, facetMap, LegalRequestSearchField.COMPLETED_DATE);

        return facetMap;
    }

    private Map<String, JSONFacet> createResolutionTimeByTaskFacets(ChartInputDTO chartInput) {
        // Task and user charts share one builder and differ only in the field the terms facet
        // groups by.
        return createResolutionTimeFacets(chartInput, LegalRequestSearchField.TASK_NAME);
    }

    private Map<String, JSONFacet> createResolutionTimeByUserFacets(ChartInputDTO chartInput) {
        return createResolutionTimeFacets(chartInput, LegalRequestSearchField.TASK_ASSIGNEE);
    }

    private Map<String, JSONFacet> createResolutionTimeFacets(ChartInputDTO chartInput, SearchField searchField) {
        // A new task parser is created per call because it is stored in the mutable chartInput.
        chartInput.setFacetParser(new LegalRequestTaskFacetParser());
        chartInput.setAxisLabel("Days");
        chartInput.setFacetField(searchField);
        chartInput.setDateFields(Collections.singletonList(LegalRequestSearchField.RESOLVED_DATE));

        Map<String, JSONFacet> facetMap = new HashMap<>();

        RangeJSONFacet facet = solrJSONFacetBuilder.createRangeFacet(LegalRequestSearchField.RESOLVED_DATE, chartInput);
        facetMap.put("chart_" + LegalRequestSearchField.RESOLVED_DATE, facet);

        TermsJSONFacet termsJSONFacet = new TermsJSONFacet();
        // Only the 20 most frequent task names or assignees in each date bucket are returned.
        termsJSONFacet.setLimit(20);
        termsJSONFacet.setField(searchField.getFacetName());

        FacetDomain facetDomain = new FacetDomain();
        // blockChildren moves the facet from the parent request documents to their child task
        // documents, given the parent filter "doc_type:LEGAL_REQUEST", so grouping and averaging
        // run over tasks.
        facetDomain.setBlockChildren("doc_type:LEGAL_REQUEST");
        termsJSONFacet.setDomain(facetDomain);

        facet.addSubFacet(searchField.getFieldName(), termsJSONFacet);

        // Unlike the request-level charts, this measures each task from start to end, for example
        // a task started at 0 ms and ended at 259,200,000 ms counts as 3 days.
        String calculation = "avg(div(ms(%s,%s), %d))".formatted(LegalRequestSearchField.TASK_END_DATE.getFieldName(), LegalRequestSearchField.TASK_START_DATE.getFieldName(), MILLISECONDS_IN_A_DAY);
        CalculationJSONFacet calculationJSONFacet = new CalculationJSONFacet(calculation) {
            @Override
            public BigDecimal getValue(String key, Object bucket) {
                Object rawValue = ((SimpleOrderedMap) bucket).get(key);
                return this.asBigDecimal(rawValue, 0);
            }
        };

        calculationJSONFacet.setSeriesName("Resolution Time");
        calculationJSONFacet.setSearchField(LegalRequestSearchField.TASK_END_DATE);

        // The nesting is range bucket, then term bucket, then average task duration, so each
        // term's average is per date bucket.
        termsJSONFacet.addSubFacet("resolution_time", calculationJSONFacet);

        return facetMap;
    }

    private void buildRangeFacet(ChartInputDTO chartInput, Map<String, JSONFacet> facetMap, SearchField dateField) {
        RangeJSONFacet facet = solrJSONFacetBuilder.createRangeFacet(dateField, chartInput);
        facetMap.put("chart_" + dateField, facet);

        // Measures the time from submission to this particular resolution date in days, giving one
        // series for each of the closed, rejected and completed outcomes.
        String calculation = "avg(div(ms(%s,%s), %d))".formatted(dateField.getFieldName(), LegalRequestSearchField.SUBMIT_DATE.getFieldName(), MILLISECONDS_IN_A_DAY);
        CalculationJSONFacet calculationJSONFacet = new CalculationJSONFacet(calculation) {
            @Override
            public BigDecimal getValue(String key, Object bucket) {
                Object rawValue = ((SimpleOrderedMap) bucket).get(key);
                return this.asBigDecimal(rawValue, 0);
            }
        };

        // The series name comes from the field's display name so the three outcome series can be
        // told apart.
        calculationJSONFacet.setSeriesName(dateField.getDisplayName());
        calculationJSONFacet.setSearchField(dateField);

        // The sub-facet key here is "days", unlike the "resolution_time" key in the other
        // resolution charts.
        facet.addSubFacet("days", calculationJSONFacet);
    }

    private void addFacet(Map<String, JSONFacet> facets, SearchField searchField, ChartInputDTO chartInput) {
        // A plain range facet with no sub-facets, so status-by-time charts show bucket counts
        // only.
        facets.put("chart_" + searchField, solrJSONFacetBuilder.createRangeFacet(searchField, chartInput));
    }

    /**
     * Return CSV for search results.
     *
     * @param resultsModel  search results.
     * @param columnConfigs columns.
     * @param user          user executing the request.
     * @return CSV.
     * @throws IOException exceptions.
     */
    @Override
    public ByteArrayOutputStream getCsvForSearchResults(SearchResultsDTO resultsModel, List<SearchColumnConfig> columnConfigs, SecurityContext user) throws IOException {
        // The double cast reinterprets the same list without checking elements; every entry must
        // really be a LegalRequestSearchResult.
        List<LegalRequestSearchResult> searchResults = (List<LegalRequestSearchResult>) (List<?>) resultsModel.getData();

        // A ListIterator allows rows to be inserted while walking the list.
        ListIterator<LegalRequestSearchResult> iterator = searchResults.listIterator();

        // Presentation logic to handle the display of child records: each task child is added as its own row
        // right after its parent so that it appears in the export.
        while (iterator.hasNext()) {
            LegalRequestSearchResult result = iterator.next();

            // Null or empty child rows add nothing.
            if (CollectionUtils.isNotEmpty(result.getChildRows())) {
                for (LegalRequestTaskSearchResult taskChild : (List<LegalRequestTaskSearchResult>) (List<?>) result.getChildRows()) {
                    LegalRequestSearchResult child = new LegalRequestSearchResult();
                    String[] idParts = taskChild.getId().split("-");
                    // Example: a task id "123-2" gives a child row whose id is "123", so the row
                    // carries the parent request's id.
                    child.setId(idParts[0]); // Id of the request without the task identifiers at the end

                    child.setTaskName(taskChild.getTaskName());
                    child.setTaskAssignee(taskChild.getTaskAssignee());
                    child.setTaskDueDate(taskChild.getTaskDueDate());
                    child.setTaskStartDate(taskChild.getTaskStartDate());
                    child.setTaskEndDate(taskChild.getTaskEndDate());
                    // add inserts after the current parent and before the next element, and the
                    // following next() skips the inserted rows, so children are never walked
                    // again: [A(t1, t2), B] becomes [A, A-t1, A-t2, B].
                    iterator.add(child);
                }
            }
        }

        // format the presentation of custom field check box
        formatCustomFieldCheckBoxForExport(searchResults, user);

        // The added rows reach the export only through resultsModel, so getData() must return the
        // model's own list and not a copy.
        ByteArrayOutputStream outputStream = super.getCsvForSearchResults(resultsModel, columnConfigs, user);

        return outputStream;
    }

    /**
     * To format the display of custom field check box
     * @param searchResults - parent records
     * @param user - execute user
     */
    private void formatCustomFieldCheckBoxForExport(List<LegalRequestSearchResult> searchResults, SecurityContext user) {
        // Despite the variable name, these are all custom fields the user may show as columns; a
        // null or empty list leaves the results unchanged.
        List<CustomSearchField> customDateFields = searchFieldFactory.getAvailableCustomFieldsForColumns(user);

        if (CollectionUtils.isNotEmpty(customDateFields)) {
            overrideCustomFieldCheckBoxForExport(searchResults, customDateFields);
        }
    }

    @Override
    public SearchField getSearchField(String fieldKey) {
        // Field keys resolve through the legal request field factory, which also supplies custom
        // fields.
        return searchFieldFactory.getSearchField(fieldKey);
    }

    @Override
    protected SearchField getChildSearchField() {
        // Same field that getReturnFields appends, used by the base class when handling child
        // documents.
        return LegalRequestSearchField.CHILD_DOCUMENTS;
    }

    @Override
    protected ClientConfig getColumnConfigId(SecurityContext user) {
        // The user is ignored; every user reads the same client column configuration.
        return ClientConfig.LEGAL_REQUEST_COLUMN_CONFIG;
    }

    // Bodies for the LegalRequestSearchService$AjcClosure classes: each runs the method it is named after.

    static final SearchIndex getSearchIndex_aroundBody0(LegalRequestSearchService ajc$this, JoinPoint joinPoint) {
        // This and each body below call the matching instance method on the given object and never
        // use the join point.
        return ajc$this.getSearchIndex();
    }

    static final SearchResultsDTO executeSearch_aroundBody2(LegalRequestSearchService ajc$this, SearchQueryDTO search, SecurityContext user, JoinPoint joinPoint) {
        return ajc$this.executeSearch(search, user);
    }

    static final List<Filter> getCannedSearchFilters_aroundBody4(LegalRequestSearchService ajc$this, CannedSearch cannedSearch, SecurityContext user, JoinPoint joinPoint) {
        return ajc$this.getCannedSearchFilters(cannedSearch, user);
    }

    static final SearchConfig getSearchConfig_aroundBody6(LegalRequestSearchService ajc$this, JoinPoint joinPoint) {
        return ajc$this.getSearchConfig();
    }

    static final SearchConfig getSearchConfig_aroundBody8(LegalRequestSearchService ajc$this, SecurityContext user, JoinPoint joinPoint) {
        return ajc$this.getSearchConfig(user);
    }

    static final List<SearchField> getQueryFields_aroundBody10(LegalRequestSearchService ajc$this, SecurityContext user, JoinPoint joinPoint) {
        return ajc$this.getQueryFields(user);
    }

    static final List<SearchField> getFacetFields_aroundBody12(LegalRequestSearchService ajc$this, SecurityContext user, JoinPoint joinPoint) {
        return ajc$this.getFacetFields(user);
    }

    static final List<SearchWithinConfig> getSearchWithinConfigs_aroundBody14(LegalRequestSearchService ajc$this, SecurityContext user, JoinPoint joinPoint) {
        return ajc$this.getSearchWithinConfigs(user);
    }

    static final SearchFieldType getSearchFieldType_aroundBody16(LegalRequestSearchService ajc$this, JoinPoint joinPoint) {
        return ajc$this.getSearchFieldType();
    }

    static final ByteArrayOutputStream getCsvForSearchResults_aroundBody18(LegalRequestSearchService ajc$this, SearchResultsDTO resultsModel, List<SearchColumnConfig> columnConfigs, SecurityContext user, JoinPoint joinPoint) {
        // Any Throwable, including the IOException the export declares, passes through unchanged
        // via rethrow$ and is not wrapped.
        try {
            return ajc$this.getCsvForSearchResults(resultsModel, columnConfigs, user);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    static final SearchField getSearchField_aroundBody20(LegalRequestSearchService ajc$this, String fieldKey, JoinPoint joinPoint) {
        return ajc$this.getSearchField(fieldKey);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
