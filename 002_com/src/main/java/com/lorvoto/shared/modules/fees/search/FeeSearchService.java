/*
 * Runs fee searches against the FEE Solr index and turns each returned document into a tree row,
 * with its first fee stage on the row and any further stages as child rows. Security filtering,
 * facets and search-within options come from a FeeSearchStrategy, resolved for each user through
 * the injected strategy factory. Subclasses supply only the document-type filter. When results are
 * built, stage data is spread first, and the beta-link flag and child-row hiding are then derived
 * from it. Canned searches map to fixed offer-status filters, and two of them also get
 * client-keyed exclusion criteria.
 */
package com.lorvoto.shared.modules.fees.search;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.lorvoto.shared.modules.fees.enums.FeeType;
import com.lorvoto.shared.search.SearchService;
import com.lorvoto.shared.search.dto.ExclusionCriteria;
import com.lorvoto.shared.search.dto.Filter;
import com.lorvoto.shared.search.dto.SearchColumnConfig;
import com.lorvoto.shared.search.dto.SearchConfig;
import com.lorvoto.shared.search.dto.SearchQueryDTO;
import com.lorvoto.shared.search.dto.SearchResultsDTO;
import com.lorvoto.shared.search.dto.SearchWithinConfig;
import com.lorvoto.shared.search.dto.Searchable;
import com.lorvoto.shared.search.enums.CannedSearch;
import com.lorvoto.shared.search.enums.DateRangeFacet;
import com.lorvoto.shared.search.enums.FilterType;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.search.enums.SearchFieldType;
import com.lorvoto.shared.search.enums.SearchIndex;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityType;
import com.lorvoto.shared.strategy.AnchorTypeStrategyFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.solr.client.solrj.SolrQuery;
import org.apache.solr.client.solrj.response.QueryResponse;
import org.springframework.beans.factory.annotation.Autowired;

public abstract class FeeSearchService extends SearchService {

    /**
     * Fixed, immutable list returned for select-style queries, so callers cannot add to it; it is
     * built in the static block below.
     */
    private static final List<SearchField> SEARCH_FIELDS_FOR_SELECT;
    /**
     * Immutable field list used for free-text querying; it is built in the static block below and
     * shared by every user.
     */
    private static final List<SearchField> QUERY_FIELDS;

    /**
     * Prefix of the cache key for pending exclusions; the client ID is appended per call.
     */
    private static final String PENDING_EXCLUSION_CACHE_KEY = "feeSearchExcludePending:";
    private static final String RESUBMITTED_EXCLUSION_CACHE_KEY = "feeSearchExcludeResubmitted:";

    @Override
    public SearchIndex getSearchIndex() {
        return SearchIndex.FEE;
    }

    /**
     * Starts from the base list of columns and adds the fields the row building needs. The base
     * list must be mutable because fields are appended to it.
     */
    @Override
    protected List<SearchField> getReturnFields(SecurityContext user, List<SearchColumnConfig> searchColumnConfigs) {
        List<SearchField> returnFields = super.getReturnFields(user, searchColumnConfigs);
        // These four are appended unconditionally, even when the base list already contains them.
        returnFields.add(FeeSearchField.ID);
        returnFields.add(FeeSearchField.LAW_FIRM_OFFICE_ID);
        returnFields.add(FeeSearchField.STAGE_FEE_TYPE);
        returnFields.add(FeeSearchField.STAGE_FEE_DESCRIPTION);
        if (!returnFields.contains(FeeSearchField.FEE_STRUCTURE_ID)) {
            returnFields.add(FeeSearchField.FEE_STRUCTURE_ID);
        }
        if (!returnFields.contains(FeeSearchField.FEE_STRUCTURE_NAME)) {
            returnFields.add(FeeSearchField.FEE_STRUCTURE_NAME);
        }
        // Offer searches are left without STATUS; every other subclass gets it once.
        if (!(this instanceof FeeOfferSearchService) && !returnFields.contains(FeeSearchField.STATUS)) {
            returnFields.add(FeeSearchField.STATUS);
        }

        return returnFields;
    }

    /**
     * Ignores the user and returns the shared immutable list unchanged.
     */
    @Override
    protected List<SearchField> getReturnFieldsForSelect(SecurityContext user) {
        return SEARCH_FIELDS_FOR_SELECT;
    }

    @Override
    protected List<? extends Searchable> getSearchResults(QueryResponse solrQueryResponse, SearchQueryDTO searchQueryDTO,
                                                          SecurityContext user, List<SearchField> fieldsToReturnFromSolr) {
        // SolrJ maps each returned document onto a FeeSearchResult bean; the stage lists arrive as
        // parallel multi-valued fields.
        List<FeeSearchResult> searchResults = solrQueryResponse.getBeans(FeeSearchResult.class);

        // the stage fields are not expected to all be of the same size

        for (FeeSearchResult result : searchResults) {
            // Must run before addBetaLinkField, which reads the parent stage fee type and child
            // rows set here.
            populateStages(result);
        }

        // decide per result whether the beta link is shown
        addBetaLinkField(searchResults, user);

        return searchResults;
    }

    /**
     * Each addFilterQuery adds a separate Solr fq, and Solr intersects them. A document must
     * therefore match the document type, the current client and every visibility filter.
     */
    @Override
    protected void configureSecurityFilters(SolrQuery solrQuery, SecurityContext user) {
        // apply default Solr query string to filter by document type
        solrQuery.addFilterQuery(solrQueryBuilder.buildFilterQuery(user, getDocumentTypeFilter()));
        // additional security filters
        FeeSearchStrategy strategy = getFeeSearchStrategy(user);
        // The client filter is built from the user's current client ID and is always added, unlike
        // the visibility filters below.
        Filter clientIdFilter = strategy.getClientSecurityFilter(FeeSearchField.CLIENT_ID, user.getCurrentClientId());
        List<Filter> feeSecurityFilters = strategy.getSecurityVisibilityFilters(user);
        solrQuery.addFilterQuery(solrQueryBuilder.buildFilterQuery(user, clientIdFilter));
        if (CollectionUtils.isNotEmpty(feeSecurityFilters)) {
            for (Filter feeSecurityFilter : feeSecurityFilters) {
                // Null entries from the strategy are skipped rather than turned into filter
                // queries.
                if (feeSecurityFilter != null) {
                    solrQuery.addFilterQuery(solrQueryBuilder.buildFilterQuery(user, feeSecurityFilter));
                }
            }
        }
    }

    /**
     * Only delegates to the base search; the override is where the FEES_READ security check
     * annotation applies.
     */
    @Override
    @SecurityCheck(type = SecurityType.FEES_READ)
    public SearchResultsDTO executeSearch(SearchQueryDTO searchQueryDTO, SecurityContext user) {
        return super.executeSearch(searchQueryDTO, user);
    }

    /**
     * Same delegation as executeSearch, so reading the search configuration needs the same
     * FEES_READ check.
     */
    @Override
    @SecurityCheck(type = SecurityType.FEES_READ)
    public SearchConfig getSearchConfig(SecurityContext user) {
        return super.getSearchConfig(user);
    }

    /**
     * Facets depend on the user through the strategy resolved for that user on each call.
     */
    @Override
    public List<SearchField> getFacetFields(SecurityContext user) {
        return getFeeSearchStrategy(user).getFacetFields(user);
    }

    @Override
    public List<SearchWithinConfig> getSearchWithinConfigs(SecurityContext user) {
        return getFeeSearchStrategy(user).getSearchWithinConfigs(user);
    }

    @Override
    public SearchFieldType getSearchFieldType() {
        return SearchFieldType.FEE;
    }

    @Override
    protected List<SearchField> getQueryFields(SecurityContext user) {
        return QUERY_FIELDS;
    }

    /**
     * Builds a fresh mutable list per call. Each handled canned search becomes one or two
     * offer-status filters, and an unhandled value yields an empty list with a debug log.
     */
    @Override
    public List<Filter> getCannedSearchFilters(CannedSearch cannedSearch, SecurityContext user) {
        List<Filter> filters = new ArrayList<>();

        switch (cannedSearch) {
            case FEES_PENDING:
            case FEES_PENDING_LAWFIRM:
                filters.add(new Filter(FeeSearchField.FEE_OFFER_STATUS, ImmutableList.of(SearchFeeOfferStatus.PENDING_OFFERS.getDescription())));
                break;

            // One filter holding two status values, matching offers that are either pending or
            // active.
            case FEES_ACTIVE_PENDING: // pending and active offers
                filters.add(new Filter(FeeSearchField.FEE_OFFER_STATUS, ImmutableList.of(SearchFeeOfferStatus.PENDING_OFFERS.getDescription(), SearchFeeOfferStatus.ACTIVE_OFFERS.getDescription())));
                break;

            case FEES_RESUBMITTED_OFFERS:
                filters.add(new Filter(FeeSearchField.FEE_OFFER_STATUS, ImmutableList.of(SearchFeeOfferStatus.RESUBMITTED.getDescription())));
                break;

            case FEES_PARTIALLY_APPROVED:
                filters.add(new Filter(FeeSearchField.FEE_OFFER_STATUS, ImmutableList.of(SearchFeeOfferStatus.PARTIALLY_APPROVED.getDescription())));
                break;

            // Rejected offers are further limited by status date to the within-30-days range,
            // using the DATE_RANGE filter type.
            case FEES_REJECTED_OFFERS:
                filters.add(new Filter(FeeSearchField.FEE_OFFER_STATUS, ImmutableList.of(SearchFeeOfferStatus.REJECTED.getDescription())));
                filters.add(new Filter(FeeSearchField.FEE_OFFER_STATUS_DATE,
                        ImmutableList.of(DateRangeFacet.WITHIN_30_DAYS.getDisplayName()), FilterType.DATE_RANGE));
                break;

            default:
                log.debug("Warning: unknown CannedSearch type {} found - no security filters applied. " +
                        "This could be due to a new CannedSearch type being defined, but not handled here.", cannedSearch);
                break;

        }
        return filters;
    }

    /**
     * Only FEES_PENDING and FEES_RESUBMITTED_OFFERS get exclusion criteria; every other canned
     * search has no entry in the returned immutable map.
     */
    @Override
    public Map<CannedSearch, ExclusionCriteria> getCannedExclusionCriteria(SecurityContext user) {

        // Client-specific cache key for exclusions/excluded IDs.
        Long clientId = user.getCurrentClientId();

        // Excludes by offer ID where the offer status is pending. The client ID is appended to the
        // cache key, so client 42 uses "feeSearchExcludePending:42" and clients never share cached
        // IDs.
        ExclusionCriteria pendingExclusionCriteria = new ExclusionCriteria(
                FeeSearchField.FEE_OFFER_ID,
                FeeSearchField.FEE_OFFER_STATUS,
                FeeSearchField.FEE_OFFER_STATUS.getFieldKey(),
                ImmutableList.of(SearchFeeOfferStatus.PENDING_OFFERS.getDescription()),
                PENDING_EXCLUSION_CACHE_KEY + clientId);

        // Same shape as the pending criteria, matching the resubmitted status under its own
        // client-suffixed key.
        ExclusionCriteria resubmittedExclusionCriteria = new ExclusionCriteria(
                FeeSearchField.FEE_OFFER_ID,
                FeeSearchField.FEE_OFFER_STATUS,
                FeeSearchField.FEE_OFFER_STATUS.getFieldKey(),
                ImmutableList.of(SearchFeeOfferStatus.RESUBMITTED.getDescription()),
                RESUBMITTED_EXCLUSION_CACHE_KEY + clientId);

        return ImmutableMap.of(
                CannedSearch.FEES_PENDING, pendingExclusionCriteria,
                CannedSearch.FEES_RESUBMITTED_OFFERS, resubmittedExclusionCriteria
        );
    }

    /**
     * Document type (or types) to be queried in solr to get documents that each subclass of FeeSearchService needs
     */
    protected abstract Filter getDocumentTypeFilter();

    /**
     * Resolved anew on each call, so the strategy follows the user passed in rather than being
     * cached.
     */
    private FeeSearchStrategy getFeeSearchStrategy(SecurityContext user) {
        return strategyFactory.getStrategy(FeeSearchStrategy.class, user);
    }

    /**
     * set tree data into each search result as needed - add child rows (the fee stages) into the top-level node of tree
     *
     * @param result
     */
    private void populateStages(FeeSearchResult result) {

        // The three lists are parallel by index, but any of them may be null or shorter than the
        // others.
        List<Long> stageIds = result.getStageIds();
        List<String> stageFeeTypes = result.getStageFeeTypes();
        List<String> stageFeeDescriptions = result.getStageFeeDescriptions();
        // The loop runs to the longest list. With 3 IDs, 2 types and null descriptions, it runs
        // three times, and the third row gets a null type and description.
        int maxNumberOfStages = getNumberOfStages(stageIds, stageFeeTypes, stageFeeDescriptions);

        // Stays empty when there are zero or one stages, so the result always ends with a non-null
        // list.
        List<FeeStructureStageSearchResult> childRows = new ArrayList<>();

        for (int i = 0; i < maxNumberOfStages; i++) {
            // Index 0 goes onto the parent row and every later index becomes a child row, so 3
            // stage IDs give the parent the first stage and two child rows. With 0 or 1 stages the
            // child list stays empty. A list that is null or has no entry at that index yields null
            // for that field on the row.
            if (i == 0) {
                // set stage stuff on the parent/top-level
                result.setStageId((CollectionUtils.size(stageIds) > i) ? stageIds.get(i) : null);
                result.setStageFeeType((CollectionUtils.size(stageFeeTypes) > i) ? stageFeeTypes.get(i) : null);
                result.setStageFeeDescription((CollectionUtils.size(stageFeeDescriptions) > i) ? stageFeeDescriptions.get(i) : null);

            } else {
                // Each extra stage gets its own child row, added in stage order.
                FeeStructureStageSearchResult nextChild = new FeeStructureStageSearchResult();
                nextChild.setStageId((CollectionUtils.size(stageIds) > i) ? stageIds.get(i) : null);
                nextChild.setStageFeeType((CollectionUtils.size(stageFeeTypes) > i) ? stageFeeTypes.get(i) : null);
                nextChild.setStageFeeDescription((CollectionUtils.size(stageFeeDescriptions) > i) ? stageFeeDescriptions.get(i) : null);
                childRows.add(nextChild);
            }
        }

        // set rows onto result
        result.setChildRows(childRows);
    }

    /**
     * find the longest list (they should all be the same length but not necessarily so!)
     *
     * @param multiValuedFields
     * @return the length of the largest list of stage-specific values
     */
    private int getNumberOfStages(List<?>... multiValuedFields) {
        // Null and empty lists count as zero. For sizes 3, 2 and null, the result is 3; if every
        // list is null or empty, it is 0 and populateStages sets nothing on the parent row.
        int max = 0;
        for (List<?> multiValuedField : multiValuedFields) {
            if (CollectionUtils.isNotEmpty(multiValuedField) &&
                    multiValuedField.size() > max) {
                max = multiValuedField.size();
            }
        }
        return max;
    }

    /**
     * sets whether the link to the beta application is shown for each result
     *
     * @param searchResults
     */
    private void addBetaLinkField(List<FeeSearchResult> searchResults, SecurityContext user) {

        // The column check runs once per call, not per result, and an empty result list skips
        // everything.
        if (CollectionUtils.isNotEmpty(searchResults)) {
            boolean allStageColumnsNotDisplayed = areAllStageColumnsNotDisplayed(user);
            searchResults.forEach(aResult -> {
                // Relies on populateStages having stored an ArrayList of child rows.
                List<FeeStructureStageSearchResult> childRows = (ArrayList<FeeStructureStageSearchResult>) aResult.getChildRows();
                // Collects child stage types into a new list, then adds the parent's type when it
                // is not null, so every stage type on the tree is checked.
                List<String> childRowsStageFeeTypes = childRows.stream()
                        .map(FeeStructureStageSearchResult::getStageFeeType).collect(Collectors.toList());
                if (Objects.nonNull(aResult.getStageFeeType())) {
                    childRowsStageFeeTypes.add(aResult.getStageFeeType());
                }

                // A null child type matches none of the three allowed types, so it makes the stage
                // set count as invalid. For parent HOURLY with children CONTINGENCY and null, the
                // flag is false. With no stage types at all, anyMatch is false and the flag is
                // true.
                boolean invalidStageType = childRowsStageFeeTypes.stream()
                        .anyMatch(stage -> !FeeType.DETAIL_BILLING.getType().equals(stage) &&
                                !FeeType.CONTINGENCY.getType().equals(stage) &&
                                !FeeType.HOURLY.getType().equals(stage));
                aResult.setShowBetaLink(!invalidStageType);

                // hide the child rows when no stage column is displayed
                if (allStageColumnsNotDisplayed) {
                    // Runs after the flag is computed, so hiding the rows does not change
                    // showBetaLink.
                    aResult.setChildRows(null);
                }
            });
        }
    }

    /**
     * check if all stage columns (stage id and stage fee type) are not displayed - If true the child rows are hidden
     */
    private boolean areAllStageColumnsNotDisplayed(SecurityContext user) {
        // get column configs
        List<SearchColumnConfig> searchColumnConfigs = getSearchColumnConfig(user);


        // get only the stage fee type and stage id columns
        List<SearchColumnConfig> subGridConfigList = searchColumnConfigs.stream().filter(searchColumnConfig ->
                FeeSearchField.STAGE_FEE_TYPE.getFieldKey().equals(searchColumnConfig.getField().getFieldKey())
                        || FeeSearchField.STAGE_ID.getFieldKey().equals(searchColumnConfig.getField().getFieldKey())
        ).collect(Collectors.toList());

        // if any one of these columns is visible, the stage columns are treated as displayed
        return subGridConfigList.stream().allMatch((searchColumnConfig -> !searchColumnConfig.isDisplayed()));

    }

    static {
        // Static initialization runs once per class load, and both lists are immutable and shared
        // by all instances and subclasses.
        QUERY_FIELDS = ImmutableList.of(
                FeeSearchField.ID,
                FeeSearchField.AREA_OF_LAW,
                FeeSearchField.LAW_FIRM_OFFICE_NAME,
                FeeSearchField.FEE_STRUCTURE_ID,
                FeeSearchField.SUBCATEGORY,
                FeeSearchField.STATUS,
                FeeSearchField.FEE_STRUCTURE_NAME,
                FeeSearchField.GROUP_TYPE,
                FeeSearchField.AREA_OF_LAW,
                FeeSearchField.LAW_FIRM_OFFICE_ID,
                FeeSearchField.OWNER_ID,
                FeeSearchField.STATE,
                // fields for extra free text search capabilities
                FeeSearchField.COUNTY,
                FeeSearchField.FEE_OFFER_ID,
                FeeSearchField.FEE_OFFER_STATUS,
                FeeSearchField.FEE_OFFER_SUBMITTED_BY,
                FeeSearchField.LAW_FIRM_NAME,
                FeeSearchField.LAW_FIRM_NAME_FTS_EDGENGRAM,
                FeeSearchField.LAW_FIRM_OFFICE_NAME_FTS_EDGENGRAM,
                FeeSearchField.STAGE_FEE_DESCRIPTION);

        // Only the identifiers needed to pick a fee structure and its office are returned for
        // select queries.
        SEARCH_FIELDS_FOR_SELECT = ImmutableList.of(
                FeeSearchField.ID,
                FeeSearchField.FEE_STRUCTURE_ID,
                FeeSearchField.LAW_FIRM_OFFICE_ID);
    }

    /**
     * Supplies the per-user FeeSearchStrategy used for security filters, facets and search-within
     * configs.
     */
    @Autowired
    private AnchorTypeStrategyFactory strategyFactory;
}
