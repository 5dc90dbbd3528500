/*
 * Searches documents on top of the shared Solr search base: it fixes the index and field type,
 * adds document-only return fields, filters and column rules, and reshapes hits into parent
 * documents with nested children. Each advised public method builds an AspectJ join point from a
 * static part prepared at class load; the two @SecurityCheck methods first run the security access
 * advice. The logging advice then gets a closure whose run calls the matching package-private body
 * method. When results come back, getSearchResults runs a second Solr query for the parents and
 * children of the hits, merges them by id and re-orders them. CSV export flattens that nesting
 * again.
 */
package com.lorvoto.shared.modules.documents.search;

import com.fasterxml.jackson.dataformat.csv.CsvSchema;
import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.exception.SecurityAccessException;
import com.lorvoto.shared.logging.ServiceLogger;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.documents.SharedDocumentService;
import com.lorvoto.shared.search.SearchFieldFactory;
import com.lorvoto.shared.search.SearchService;
import com.lorvoto.shared.search.dto.BooleanOperator;
import com.lorvoto.shared.search.dto.Filter;
import com.lorvoto.shared.search.dto.QueryOperator;
import com.lorvoto.shared.search.dto.SearchColumnConfig;
import com.lorvoto.shared.search.dto.SearchConfig;
import com.lorvoto.shared.search.dto.SearchQueryDTO;
import com.lorvoto.shared.search.dto.SearchResultsDTO;
import com.lorvoto.shared.search.dto.SearchWithinConfig;
import com.lorvoto.shared.search.dto.Searchable;
import com.lorvoto.shared.search.enums.FilterType;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.search.enums.SearchFieldType;
import com.lorvoto.shared.search.enums.SearchIndex;
import com.lorvoto.shared.security.SecurityAccessAdvice;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityType;
import com.lorvoto.shared.security.SharedSecurityService;
import com.lorvoto.shared.strategy.AnchorTypeStrategyFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.solr.client.solrj.SolrQuery;
import org.apache.solr.client.solrj.response.QueryResponse;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The DocumentSearchService class handles searching for documents
 * in the Apache Solr search engine
 */
@Service
public class DocumentSearchService extends SearchService {

    /**
     * These lists and mappings are read once at class load, and the same instances are returned or
     * passed on every call.
     */
    private static final List<SearchField> SELECT_FIELDS = DocumentSearchField.getSelectSearchFields();
    private static final List<SearchField> SEARCH_WITHIN_FIELDS = DocumentSearchField.getSearchWithinFields();
    private static final Map<SearchField, List<SearchField>> FIELD_MAPPINGS = DocumentSearchField.getFieldMappings();

    /**
     * Decides whether the user may add documents, a flag copied into the user's search config.
     */
    @Autowired
    private SharedDocumentService sharedDocumentService;

    /**
     * Supplies the per-user DocumentSearchStrategy that provides facets, default filters and
     * security filters.
     */
    @Autowired
    private AnchorTypeStrategyFactory strategyFactory;

    /**
     * Decides whether the document search tab is visible; a false answer makes the user-specific
     * config build throw.
     */
    @Autowired
    private SharedSecurityService sharedSecurityService;

    /**
     * Answers whether document sharing is on for a client; read for the config flag and when
     * building security filters.
     */
    @Autowired
    private SharedCustomConfigService sharedCustomConfigService;

    /**
     * Returned by getSearchFieldFactory and handed to the strategy when facets are built.
     */
    @Autowired
    private DocumentSearchFieldFactory documentSearchFieldFactory;

    @Override
    protected SearchFieldFactory getSearchFieldFactory() {
        return this.documentSearchFieldFactory;
    }

    @Override
    protected List<SearchField> getReturnFields(SecurityContext user, List<SearchColumnConfig> searchColumnConfigs) {
        // Starts from the base list for the user's columns and appends to that same list, so the
        // list the base returns must accept additions.
        List<SearchField> searchFields = super.getReturnFields(user, searchColumnConfigs);
        //Add extra fields needed to process the search results
        searchFields.add(DocumentSearchField.ID);
        // Unlike TYPE below, these fields are appended without checking whether the column list
        // already holds them.
        searchFields.add(DocumentSearchField.BASE_DOC_ID);
        searchFields.add(DocumentSearchField.FILE_NAME);
        searchFields.add(DocumentSearchField.LEGAL_BILL_ID);
        searchFields.add(DocumentSearchField.MATTER_ID);
        searchFields.add(DocumentSearchField.RELATED_OBJECT_ID);
        searchFields.add(DocumentSearchField.RELATED_OBJECT_TYPE);
        searchFields.add(DocumentSearchField.IS_GUIDELINE_SUPPLEMENT);
        searchFields.add(DocumentSearchField.MATTER_TITLE);
        searchFields.add(DocumentSearchField.ACCESS_LEVEL);
        searchFields.add(DocumentSearchField.EXTERNAL_PARTICIPANT);
        searchFields.add(DocumentSearchField.STATUS_DESC);
        // TYPE is added only when absent; getSearchResults reads it to decide whether a top-level
        // hit, blank or "Email", needs its children loaded.
        if (!searchFields.contains(DocumentSearchField.TYPE)) {
            searchFields.add(DocumentSearchField.TYPE);
        }
        return searchFields;
    }

    @Override
    protected List<SearchField> getReturnFieldsForSelect(SecurityContext user) {
        // Ignores the user and returns the shared static list.
        return SELECT_FIELDS;
    }

    @SecurityCheck(type = SecurityType.DOCUMENTS_AVAILABLE)
    @Override
    public SearchConfig getSearchConfig(SecurityContext user) {
        // Runs the body through the security check and service logging aspects
        try {
            // The join point carries this method's static signature, this service and the user,
            // and is later handed into the body.
            JoinPoint joinPoint = Factory.makeJP(searchConfigForUserStaticPart, this, this, user);
            // Runs before logging starts, so if the access check throws, neither the body nor its
            // logging runs.
            SecurityAccessAdvice.aspectOf().securityAccess(joinPoint);
            // logService receives the closure linked to the join point; the closure's run calls
            // searchConfigForUserBody with the saved user.
            return (SearchConfig) ServiceLogger.aspectOf().logService(
                    new SearchConfigForUserClosure(new Object[]{this, user, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Rethrows whatever the advice or body threw, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Signature of getSearchConfig(SecurityContext), filled by ajc$preClinit during class
     * initialisation and used for every call.
     */
    private static JoinPoint.StaticPart searchConfigForUserStaticPart;

    /**
     * Builds in a fixed order: base config, add-documents and sharing flags, version column
     * trimming, then the tab visibility check.
     */
    final SearchConfig searchConfigForUserBody(SecurityContext user, JoinPoint joinPoint) {
        // The cast needs the base to return a DocumentSearchConfig; any other type fails with
        // ClassCastException.
        DocumentSearchConfig searchConfig = (DocumentSearchConfig) super.getSearchConfig(user);
        searchConfig.setCanAddDocuments(sharedDocumentService.canAddDocuments(user));
        // Sharing is read for the user's current client id, not for any other client the user may
        // belong to.
        searchConfig.setDocumentSharingEnabled(sharedCustomConfigService.isDocumentSharingEnabled(user.getCurrentClientId()));
        searchConfig = adjustSearchConfigForDocumentVersioning(searchConfig, user);
        // The visibility check comes last, so a hidden tab still costs all the lookups above
        // before the built config is discarded and SecurityAccessException is thrown.
        if (sharedSecurityService.isDocumentSearchTabVisible(user)) {
            return searchConfig;
        }
        throw new SecurityAccessException("Access to Document Search not available for this user");
    }

    /**
     * Signature of the no-argument getSearchConfig, filled by ajc$preClinit.
     */
    private static JoinPoint.StaticPart searchConfigStaticPart;

    /**
     * Unlike the overload with a user, no security advice runs here; only logging wraps the body.
     */
    @Override
    public SearchConfig getSearchConfig() {
        try {
            JoinPoint joinPoint = Factory.makeJP(searchConfigStaticPart, this, this);
            return (SearchConfig) ServiceLogger.aspectOf().logService(
                    new SearchConfigClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    final SearchConfig searchConfigBody(JoinPoint joinPoint) {
        // Returns a new DocumentSearchConfig on each call, the type searchConfigForUserBody
        // expects back from the base class.
        return new DocumentSearchConfig();
    }

    @Override
    public List<SearchField> getFacetFields(SecurityContext user) {
        // Only logging wraps this call; no security advice runs before it.
        try {
            JoinPoint joinPoint = Factory.makeJP(facetFieldsStaticPart, this, this, user);
            return (List) ServiceLogger.aspectOf().logService(
                    new FacetFieldsClosure(new Object[]{this, user, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static JoinPoint.StaticPart facetFieldsStaticPart;

    final List facetFieldsBody(SecurityContext user, JoinPoint joinPoint) {
        // Facets come from the user's strategy, which is given this service's field factory to
        // build them.
        return getDocumentSearchStrategy(user).getSearchFacets(user, getSearchFieldFactory());
    }

    @Override
    public List<SearchWithinConfig> getSearchWithinConfigs(SecurityContext user) {
        try {
            JoinPoint joinPoint = Factory.makeJP(searchWithinConfigsStaticPart, this, this, user);
            return (List) ServiceLogger.aspectOf().logService(
                    new SearchWithinConfigsClosure(new Object[]{this, user, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static JoinPoint.StaticPart searchWithinConfigsStaticPart;

    /**
     * The user is not used; every caller gets configs built from the static SEARCH_WITHIN_FIELDS
     * list.
     */
    final List searchWithinConfigsBody(SecurityContext user, JoinPoint joinPoint) {
        return getSearchWithinConfigsFromFields(SEARCH_WITHIN_FIELDS);
    }

    @Override
    public SearchIndex getSearchIndex() {
        try {
            JoinPoint joinPoint = Factory.makeJP(searchIndexStaticPart, this, this);
            return (SearchIndex) ServiceLogger.aspectOf().logService(
                    new SearchIndexClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static JoinPoint.StaticPart searchIndexStaticPart;

    final SearchIndex searchIndexBody(JoinPoint joinPoint) {
        // Fixed to the document index, the same index getMissingDocuments queries by name.
        return SearchIndex.DOCUMENT;
    }

    /**
     * Call the Solr search layer
     *
     * @param search
     * @param user
     * @return search results given a search query
     */
    @SecurityCheck(type = SecurityType.DOCUMENTS_AVAILABLE)
    @Override
    public SearchResultsDTO executeSearch(SearchQueryDTO search, SecurityContext user) {
        try {
            // This join point carries both the query and the user, and the security advice
            // inspects it before the logging-wrapped body runs.
            JoinPoint joinPoint = Factory.makeJP(executeSearchStaticPart, this, this, search, user);
            SecurityAccessAdvice.aspectOf().securityAccess(joinPoint);
            return (SearchResultsDTO) ServiceLogger.aspectOf().logService(
                    new ExecuteSearchClosure(new Object[]{this, search, user, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static JoinPoint.StaticPart executeSearchStaticPart;

    final SearchResultsDTO executeSearchBody(SearchQueryDTO search, SecurityContext user, JoinPoint joinPoint) {
        // Delegates to the base search with the same query and user, unchanged.
        return super.executeSearch(search, user);
    }

    /**
     * Add default filters specific to document search (applied for every search)
     *
     * @param query
     * @param user
     */
    private void addDefaultDocumentFilters(SolrQuery query, SecurityContext user) {
        // Each default filter becomes its own Solr filter query, and Solr intersects separate
        // filter queries, so a document must match all of them.
        List<Filter> filters = getDocumentSearchStrategy(user).getDefaultDocumentFilters(user);
        for (Filter filter : filters) {
            query.addFilterQuery(solrQueryBuilder.buildFilterQuery(user, filter));
        }
    }

    /**
     * Add filter queries to ensure users can only see permission search results
     *
     * @param query
     * @param user
     */
    @Override
    protected void configureSecurityFilters(SolrQuery query, SecurityContext user) {
        // Security filters come from the strategy; the default filters are added first, as
        // separate filter queries outside the OR group built below.
        List<Filter> filters = getDocumentSearchStrategy(user).getSecurityFilters(user);
        addDefaultDocumentFilters(query, user);

        // A null or empty list adds no security filter query at all, leaving only the defaults
        // and, when sharing is off, the related-object filter.
        if (filters != null && !filters.isEmpty()) {
            // All security filters are joined with OR into one filter query, so matching any one
            // suffices; for filters X and Y, a document must pass every default filter and also X
            // or Y.
            String filterQuery = solrQueryBuilder.buildAndCombineFilterQueries(user, filters, BooleanOperator.OR);
            // An empty combined string is skipped rather than sent as a filter query.
            if (!StringUtils.isEmpty(filterQuery)) {
                query.addFilterQuery(filterQuery);
            }
        }

        boolean isDocumentSharingConfigEnabled = sharedCustomConfigService.isDocumentSharingEnabled(user.getCurrentClientId());
        // Only with sharing off does the related-object filter apply; with sharing on, no
        // related-object restriction is added.
        if (!isDocumentSharingConfigEnabled) {
            String relatedObjectFilterQuery = getDocumentSearchStrategy(user).getRelatedObjectSecurityFilterQuery(user);
            if (StringUtils.isNotEmpty(relatedObjectFilterQuery)) {
                query.addFilterQuery(relatedObjectFilterQuery);
            }
        }
    }

    @Override
    protected List<? extends Searchable> getSearchResults(QueryResponse response, SearchQueryDTO search, SecurityContext user, List<SearchField> searchFields) {

        // Hits are mapped to DocumentSearchResult beans in Solr's order, which sortSearchResults
        // later keeps.
        List<DocumentSearchResult> searchResults = response.getBeans(DocumentSearchResult.class);
        Map<Long, DocumentSearchResult> resultsMap = new HashMap<>();
        // Insertion-ordered sets keep ids unique, so a parent shared by several hits is requested
        // once, in first-seen order.
        Set<String> missingParents = new LinkedHashSet<>();
        Set<String> missingChildren = new LinkedHashSet<>();

        for (DocumentSearchResult result : searchResults) {
            Long id = result.getId();
            Long baseDocId = result.getBaseDocId();
            // A hit with a base document is a child: its parent is fetched by id and its siblings
            // by base id.
            if (baseDocId != null) {
                missingParents.add(baseDocId.toString());
                missingChildren.add(baseDocId.toString());
            } else {
                String type = result.getType();
                // A top-level hit asks for its own children only when its type is blank or
                // "Email"; other types are left as they are.
                if (StringUtils.isBlank(type) || "Email".equals(type)) {
                    missingChildren.add(id.toString());
                }
            }
            // Every hit, child or top-level, is keyed by its own id; a repeated id keeps only the
            // last bean.
            resultsMap.put(id, result);
        }

        //Load the parent and child documents of the results and merge them in
        if (!missingParents.isEmpty() || !missingChildren.isEmpty()) {
            List<DocumentSearchResult> missingDocuments = getMissingDocuments(search, user, missingParents, missingChildren);
            // If the extra query finds nothing, the hit list is returned as Solr gave it, without
            // nesting.
            if (!missingDocuments.isEmpty()) {
                mergeSearchResults(missingDocuments, resultsMap);
                searchResults = sortSearchResults(searchResults, resultsMap);
            }
        }
        return searchResults;
    }

    /**
     * Rebuilds the list in the original hit order using an insertion-ordered map keyed by id, so
     * each document appears once, at its first position. Continuing the example: B's parent 20 was
     * fetched and is not a hit, so 20 takes B's place carrying B as a child; A is then looked up
     * by its own id, giving [20, 10].
     */
    private List<DocumentSearchResult> sortSearchResults(List<DocumentSearchResult> originalResults, Map<Long, DocumentSearchResult> mergedResults) {
        Map<Long, DocumentSearchResult> processedResultsMap = new LinkedHashMap<>();
        for (DocumentSearchResult originalResult : originalResults) {
            Long originalBaseDocId = originalResult.getBaseDocId();
            Long originalId = originalResult.getId();
            if (originalBaseDocId != null) {
                DocumentSearchResult mergedResult = mergedResults.get(originalBaseDocId);
                if (mergedResult != null) {
                    // A parent that was itself a hit is skipped here and appears at its own
                    // position; a parent that was not a hit takes the child's place.
                    if (!mergedResult.isSearchMatch()) {
                        processedResultsMap.put(originalBaseDocId, mergedResult);
                    }
                    continue;
                }
                // A child whose parent is not in the merged map stays in the list as its own row.
                processedResultsMap.put(originalId, originalResult);
                continue;
            }
            // Every top-level hit is found here because getSearchResults keyed each hit by id and
            // merging only adds entries; the entry may now be the fetched copy.
            DocumentSearchResult mergedResult = mergedResults.get(originalId);
            processedResultsMap.put(originalId, mergedResult);
        }
        return new ArrayList<>(processedResultsMap.values());
    }

    /**
     * Works in two passes: first each fetched document is flagged and top-level ones are put into
     * the map, then children are attached, so a child finds a parent that came later in the
     * fetched list.
     */
    private void mergeSearchResults(List<DocumentSearchResult> missingDocuments, Map<Long, DocumentSearchResult> searchResults) {
        List<DocumentSearchResult> missingChildren = new ArrayList<>();
        for (DocumentSearchResult doc : missingDocuments) {
            Long id = doc.getId();
            // Fetched documents that were not hits of the original search are marked as
            // non-matches; hits keep their flag.
            if (!searchResults.containsKey(id)) {
                doc.setSearchMatch(false);
            }
            if (doc.getBaseDocId() != null) {
                missingChildren.add(doc);
            } else {
                // A fetched top-level document replaces any entry with the same id, so later
                // lookups and sortSearchResults see the fetched copy.
                searchResults.put(id, doc);
            }
        }
        for (DocumentSearchResult doc : missingChildren) {
            // The parent is looked up among hits and fetched top-level documents; a child whose
            // parent is in neither is dropped.
            DocumentSearchResult parent = searchResults.get(doc.getBaseDocId());
            if (parent != null) {
                if (doc.isSearchMatch()) {
                    // A child that was itself a hit marks its parent to show expanded.
                    parent.setShowExpanded(true);
                }
                List<DocumentSearchResult> parentChildDocs = parent.getChildDocuments();
                // The child list is created on first use and then appended to in fetched order,
                // which follows the search's sort when one is set.
                if (parentChildDocs == null) {
                    parentChildDocs = new ArrayList<>();
                    parent.setChildDocuments(parentChildDocs);
                }
                parentChildDocs.add(doc);
            }
        }
    }

    /**
     * Loads in one Solr query every document whose id is in missingParents or whose base id is in
     * missingChildren; at least one set must be non-empty, which getSearchResults ensures.
     */
    private List<DocumentSearchResult> getMissingDocuments(SearchQueryDTO search, SecurityContext user, Set<String> missingParents, Set<String> missingChildren) {
        List<Filter> filters = new ArrayList<>();
        if (!missingParents.isEmpty()) {
            filters.add(solrQueryBuilder.buildFilter(DocumentSearchField.ID, QueryOperator.EQUALS, new ArrayList<>(missingParents), FilterType.TERMS_NUMERIC));
        }
        if (!missingChildren.isEmpty()) {
            filters.add(solrQueryBuilder.buildFilter(DocumentSearchField.BASE_DOC_ID, QueryOperator.EQUALS, new ArrayList<>(missingChildren), FilterType.TERMS_NUMERIC));
        }

        // Matches every document, so only the filter queries decide what comes back.
        SolrQuery query = new SolrQuery("*");
        query.addFilterQuery(solrQueryBuilder.buildAndCombineFilterQueriesWrappedInParantheses(user, filters, BooleanOperator.OR));

        List<SearchField> fields = getReturnFields(user);
        configureSearchFields(query, fields);

        query.setStart(0);
        // All matching documents come back in a single page, with no paging limit on the related
        // documents.
        query.setRows(Integer.MAX_VALUE);

        // Reuses the search's order when it has one, so children attach to their parents in that
        // order.
        if (search.getOrder() != null) {
            configureSorting(query, search.getOrder());
        }
        // The same default and security filters as the main search apply, so related documents the
        // user could not find directly are not loaded either.
        configureSecurityFilters(query, user);

        log.info("Query for missing documents: "+getDecodedQueryString(query));

        QueryResponse response = executeSolrQuery(SearchIndex.DOCUMENT.getIndexName(), query);

        List<DocumentSearchResult> documents = response.getBeans(DocumentSearchResult.class);
        return documents;

    }

    protected DocumentSearchStrategy getDocumentSearchStrategy(SecurityContext user) {
        // A fresh lookup on each call; configureSecurityFilters asks for the strategy up to three
        // times per query.
        return strategyFactory.getStrategy(DocumentSearchStrategy.class, user);
    }

    @Override
    public ByteArrayOutputStream getCsvForSearchResults(SearchResultsDTO resultsModel, List<SearchColumnConfig> columnConfigs, SecurityContext user) throws IOException {
        try {
            JoinPoint joinPoint = Factory.makeJP(csvForSearchResultsStaticPart, this, this, new Object[]{resultsModel, columnConfigs, user});
            // An IOException thrown by the body reaches the caller unchanged through sneakyThrow.
            return (ByteArrayOutputStream) ServiceLogger.aspectOf().logService(
                    new CsvForSearchResultsClosure(new Object[]{this, resultsModel, columnConfigs, user, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static JoinPoint.StaticPart csvForSearchResultsStaticPart;

    /**
     * Adds rows to the list returned by getData before the base export runs; every element must be
     * a DocumentSearchResult or the cast fails.
     */
    final ByteArrayOutputStream csvForSearchResultsBody(SearchResultsDTO resultsModel, List columnConfigs, SecurityContext user, JoinPoint joinPoint) throws IOException {
        //Add child rows to the export right after their parent row
        for (ListIterator iterator = resultsModel.getData().listIterator(); iterator.hasNext(); ) {
            DocumentSearchResult dsr = (DocumentSearchResult) iterator.next();
            if (dsr.getChildRows() != null && dsr.getChildRows().size() > 0) {
                for (DocumentSearchResult child : (List<DocumentSearchResult>) (List) dsr.getChildRows()) {
                    // ListIterator.add inserts before the cursor, so the next call to next returns
                    // the element that followed the parent and the inserted children are not
                    // visited. Example: [P with c1 and c2, Q] becomes [P, c1, c2, Q].
                    iterator.add(child);
                }
            }
        }
        return super.getCsvForSearchResults(resultsModel, columnConfigs, user);
    }

    @Override
    protected void addColumnForField(SearchField field, CsvSchema.Builder csvBuilder, StringBuilder header, boolean showPreferredCurrency) {
        // Only RELATED is handled: it expands into two CSV columns, legal bill id then matter id,
        // each header name followed by a comma; for any other field this method adds nothing.
        if (field.equals(DocumentSearchField.RELATED)) {
            csvBuilder.addColumn(((SearchField) DocumentSearchField.LEGAL_BILL_ID).getPropertyName());
            header.append(DocumentSearchField.LEGAL_BILL_ID.getDisplayName());
            header.append(',');
            csvBuilder.addColumn(((SearchField) DocumentSearchField.MATTER_ID).getPropertyName());
            header.append(DocumentSearchField.MATTER_ID.getDisplayName());
            header.append(',');
        }
    }

    @Override
    public SearchFieldType getSearchFieldType() {
        try {
            JoinPoint joinPoint = Factory.makeJP(searchFieldTypeStaticPart, this, this);
            return (SearchFieldType) ServiceLogger.aspectOf().logService(
                    new SearchFieldTypeClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static JoinPoint.StaticPart searchFieldTypeStaticPart;

    final SearchFieldType searchFieldTypeBody(JoinPoint joinPoint) {
        // Fixed to the document field type whatever the caller.
        return SearchFieldType.DOCUMENT;
    }

    @Override
    protected Map<SearchField, List<SearchField>> getFieldMappings() {
        // Returns the shared static mappings read at class load.
        return FIELD_MAPPINGS;
    }

    @Override
    public SearchField getSearchField(String fieldKey) {
        try {
            JoinPoint joinPoint = Factory.makeJP(searchFieldStaticPart, this, this, fieldKey);
            return (SearchField) ServiceLogger.aspectOf().logService(
                    new SearchFieldClosure(new Object[]{this, fieldKey, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static JoinPoint.StaticPart searchFieldStaticPart;

    final SearchField searchFieldBody(String fieldKey, JoinPoint joinPoint) {
        // Resolves the key by exact name through DocumentSearchField.valueOf, with no case folding
        // or fallback here.
        return DocumentSearchField.valueOf(fieldKey);
    }

    @Override
    protected ClientConfig getColumnConfigId(SecurityContext user) {
        // Examen users read a separate column-config entry from everyone else.
        return user.isExamenUser() ? ClientConfig.DOCUMENT_COLUMN_CONFIG_EXAMEN : ClientConfig.DOCUMENT_COLUMN_CONFIG;
    }


    /**
     * Trims columns only when versioning is off for the current client: DOC_VERSION and
     * CHECKED_OUT_BY are filtered into a new list set on the config; with versioning on, the
     * config is returned untouched.
     */
    private DocumentSearchConfig adjustSearchConfigForDocumentVersioning(DocumentSearchConfig searchConfig, SecurityContext user) {

        if (!customConfigService.isDocumentVersioningFeatureEnabled(user.getCurrentClientId())) {
            searchConfig.setSearchColumnConfig(searchConfig.getSearchColumnConfig().stream().filter(config -> !DocumentSearchField.DOC_VERSION.equals(config.getField()) && !DocumentSearchField.CHECKED_OUT_BY.equals(config.getField())).collect(Collectors.toList()));
            return searchConfig;
        }
        return searchConfig;
    }

    @Override
    public List<SearchColumnConfig> getSearchColumnConfig(SecurityContext securityContext) {
        try {
            JoinPoint joinPoint = Factory.makeJP(searchColumnConfigStaticPart, this, this, securityContext);
            return (List) ServiceLogger.aspectOf().logService(
                    new SearchColumnConfigClosure(new Object[]{this, securityContext, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static JoinPoint.StaticPart searchColumnConfigStaticPart;

    final List searchColumnConfigBody(SecurityContext securityContext, JoinPoint joinPoint) {
        // The list from the base is changed in place below, so it must support removal.
        List<SearchColumnConfig> searchColumnConfigs = super.getSearchColumnConfig(securityContext);
        boolean isDocumentSharingConfigEnabled = customConfigService.isDocumentSharingEnabled(securityContext.getCurrentClientId());
        if (!isDocumentSharingConfigEnabled) {
            // With sharing off for the current client, the SHARED_STATUS column is removed; every
            // other column keeps its order.
            searchColumnConfigs.removeIf((SearchColumnConfig columnConfig) -> DocumentSearchField.SHARED_STATUS.equals(columnConfig.getField()));
        }

        return searchColumnConfigs;
    }

    // Rethrows any throwable unchanged, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Declared to return RuntimeException only so callers can write throw sneakyThrow(...),
        // ending the catch block in a throw; T is taken as RuntimeException there, so checked
        // exceptions pass without a throws clause.
        throw (T) thrown;
    }

    static {
        // Must finish before any advised method is called, since every join point is built from
        // the static parts filled here.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        // Each makeSJP call below describes one advised method's execution by name, declaring
        // class, parameter types and names, thrown types and return type, and stores it in the
        // matching static field.
        Factory factory = new Factory("DocumentSearchService.java", DocumentSearchService.class);
        searchConfigForUserStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSearchConfig", "com.lorvoto.shared.modules.documents.search.DocumentSearchService", "com.lorvoto.shared.security.SecurityContext", "user", "", "com.lorvoto.shared.search.dto.SearchConfig"), 100);
        searchConfigStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSearchConfig", "com.lorvoto.shared.modules.documents.search.DocumentSearchService", "", "", "", "com.lorvoto.shared.search.dto.SearchConfig"), 114);
        facetFieldsStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFacetFields", "com.lorvoto.shared.modules.documents.search.DocumentSearchService", "com.lorvoto.shared.security.SecurityContext", "user", "", "java.util.List"), 119);
        searchWithinConfigsStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSearchWithinConfigs", "com.lorvoto.shared.modules.documents.search.DocumentSearchService", "com.lorvoto.shared.security.SecurityContext", "user", "", "java.util.List"), 124);
        searchIndexStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSearchIndex", "com.lorvoto.shared.modules.documents.search.DocumentSearchService", "", "", "", "com.lorvoto.shared.search.enums.SearchIndex"), 129);
        executeSearchStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "executeSearch", "com.lorvoto.shared.modules.documents.search.DocumentSearchService", "com.lorvoto.shared.search.dto.SearchQueryDTO:com.lorvoto.shared.security.SecurityContext", "search:user", "", "com.lorvoto.shared.search.dto.SearchResultsDTO"), 135);
        csvForSearchResultsStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCsvForSearchResults", "com.lorvoto.shared.modules.documents.search.DocumentSearchService", "com.lorvoto.shared.search.dto.SearchResultsDTO:java.util.List:com.lorvoto.shared.security.SecurityContext", "resultsModel:columnConfigs:user", "java.io.IOException", "java.io.ByteArrayOutputStream"), 339);
        searchFieldTypeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSearchFieldType", "com.lorvoto.shared.modules.documents.search.DocumentSearchService", "", "", "", "com.lorvoto.shared.search.enums.SearchFieldType"), 370);
        searchFieldStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSearchField", "com.lorvoto.shared.modules.documents.search.DocumentSearchService", "java.lang.String", "fieldKey", "", "com.lorvoto.shared.search.enums.SearchField"), 380);
        searchColumnConfigStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSearchColumnConfig", "com.lorvoto.shared.modules.documents.search.DocumentSearchService", "com.lorvoto.shared.security.SecurityContext", "securityContext", "", "java.util.List"), 400);
    }
}
