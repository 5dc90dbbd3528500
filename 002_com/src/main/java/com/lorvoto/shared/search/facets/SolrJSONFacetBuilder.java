package com.lorvoto.shared.search.facets;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.lorvoto.shared.search.SolrQueryBuilder;
import com.lorvoto.shared.search.dto.AggregateField;
import com.lorvoto.shared.search.dto.BooleanOperator;
import com.lorvoto.shared.search.dto.ChartInputDTO;
import com.lorvoto.shared.search.dto.FacetCounts;
import com.lorvoto.shared.search.dto.Filter;
import com.lorvoto.shared.search.dto.SearchOrder;
import com.lorvoto.shared.search.enums.AggregateType;
import com.lorvoto.shared.search.enums.DateFacet;
import com.lorvoto.shared.search.enums.DateFacetType;
import com.lorvoto.shared.search.enums.DateRangeFacet;
import com.lorvoto.shared.search.enums.DueDateDateRangeFacet;
import com.lorvoto.shared.search.enums.FilterType;
import com.lorvoto.shared.search.enums.FutureDateRangeFacet;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.search.enums.ToggleFacet;
import com.lorvoto.shared.security.SecurityContext;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.solr.common.util.SimpleOrderedMap;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Class responsible for building the solr JSON facets and the mapping of the returned data.
 */
@Component
public class SolrJSONFacetBuilder {

    private static final Logger log = LoggerFactory.getLogger(SolrJSONFacetBuilder.class);

    private static final int DEFAULT_FACET_LIMIT = 13;
    private static final String KEY = "key";
    private static final String VALUE = "value";
    private static final String SORT_FORMAT = "%s %s";
    private static final String INDEX = "index";

    /**
     * The key "parentCount" must match the key that getFacetCount and parseFacet read for child
     * fields. unique(_root_) counts distinct block roots, which gives the number of parent
     * documents rather than child documents.
     */
    static final Map<String, Object> UNIQUE_PARENT_FACET = ImmutableMap.of("parentCount", "unique(_root_)");

    @Autowired
    private SolrQueryBuilder solrQueryBuilder;

    /**
     * Object mapper to serialize the JSON facet object into a string.
     */
    private final ObjectMapper objectMapper = new ObjectMapper();

    /**
     * Builds a map of SearchField to the JSONFacet with the corresponding facet logic.
     *
     * @param user         The security context of the current user
     * @param searchFacets List of SearchFacet objects, used to determine the facets which need to be built
     * @param parentFilter If the child facets are built, this is the filter for the parent search. Otherwise null.
     * @param facetLimit   The maximum number of facet buckets to return (In case it's not defined in the facet)
     *
     * @return A map of SearchField to the JSONFacet with the corresponding facet logic.
     */
    public Map<String, JSONFacet> buildJSONFacets(
            final SecurityContext user,
            final List<SearchFacet> searchFacets,
            final Filter parentFilter,
            final Integer facetLimit
    ) {
        final Map<String, JSONFacet> jsonFacets = new HashMap<>();
        for (final SearchFacet searchFacet : searchFacets) {
            final JSONFacet facet;
            final SearchField facetField = searchFacet.getField();
            // The child check comes first, so child fields are never built as toggle facets. Date
            // fields take precedence over filters in both branches.
            if (facetField.isChildField()) {
                if (facetField.isDateField()) {
                    facet = buildChildDateRangeQueryFacet(user, searchFacet, parentFilter);
                } else if (CollectionUtils.isNotEmpty(searchFacet.getFilters())) {
                    facet = buildChildQueryFacet(user, searchFacet, parentFilter, facetLimit);
                } else {
                    facet = buildChildTermsFacet(user, searchFacet, parentFilter, facetLimit);
                }
            } else {
                if (facetField.isDateField()) {
                    facet = buildDateRangeQueryFacet(user, searchFacet);
                } else if (facetField.isToggleField()) {
                    facet = buildToggleFacet(user, searchFacet);
                } else if (CollectionUtils.isNotEmpty(searchFacet.getFilters())) {
                    facet = buildQueryFacet(user, searchFacet, facetLimit);
                } else {
                    facet = buildTermsFacet(searchFacet, facetLimit, true);
                }
            }
            // Facets are keyed by field key, so two facets on the same field leave only the last
            // one.
            jsonFacets.put(
                    facetField.getFieldKey(),
                    facet
            );
        }
        return jsonFacets;
    }

    /**
     * Converts the facets object into a string to pass as a solr parameter
     *
     * @param jsonFacets The map of facets constructed by the builder
     *
     * @return A string representation of the facets
     */
    public String serializeFacets(final Map<String, JSONFacet> jsonFacets) {
        // On a serialization failure an empty string is returned and logged, so callers must
        // handle "" rather than an exception.
        String jsonFacetsString = "";
        try {
            jsonFacetsString = objectMapper.writeValueAsString(jsonFacets);
        } catch (final IOException ex) {
            log.error("An error occurred while building the facet JSON", ex);
        }
        return jsonFacetsString;
    }

    /**
     * Maps the facets returned from the JSON facet search to a list of facet count DTOs which will be passed to the
     * front end.
     *
     * @param jsonFacets The facet map returned by the solr search JsonFacet feature.
     * @param facets     The list of facets which are expected to be returned.
     *
     * @return A list of facet count DTOs.
     */
    public List<FacetCounts> parseFacetResponse(
            final SimpleOrderedMap jsonFacets,
            final List<SearchFacet> facets
    ) {
        final List<FacetCounts> facetCounts = new ArrayList<>();
        for (final SearchFacet facet : facets) {
            final SearchField facetField = facet.getField();
            // A facet absent from the response is skipped. The entry must be a SimpleOrderedMap,
            // or the cast throws.
            final SimpleOrderedMap jsonFacet = (SimpleOrderedMap) jsonFacets.get(facetField.getFieldKey());
            if (jsonFacet != null) {
                final FacetCounts counts = parseFacet(facet, facetField, jsonFacet);
                if (counts != null) {
                    facetCounts.add(counts);
                }
            }
        }
        return facetCounts;
    }

    /**
     * Dispatches to date, toggle or terms parsing. Returns null when no values were parsed, and
     * parseFacetResponse drops that null. numberOfBuckets stays null for date and toggle facets.
     */
    private FacetCounts parseFacet(
            final SearchFacet facet,
            final SearchField facetField,
            final SimpleOrderedMap jsonFacet
    ) {
        FacetCounts facetCount = null;
        final List<Map<String, Object>> facetValues = new ArrayList<>();
        Number numberOfBuckets = null;
        if (facetField.isDateField()) {
            parseDateFacet(facetField, facetValues, jsonFacet);
        } else if (facetField.isToggleField() && !facetField.isChildField()) {
            parseToggleFacet(facetField, facetValues, jsonFacet);
        } else {
            numberOfBuckets = parseFacet(facet, facetField, facetValues, jsonFacet);
        }
        // An empty result yields no FacetCounts at all rather than one with an empty list.
        if (!facetValues.isEmpty()) {
            facetCount = new FacetCounts();
            facetCount.setField(facetField);
            facetCount.setNumberOfBuckets(numberOfBuckets);
            facetCount.setValues(facetValues);
            facetCount.setFacet(facet);
        }
        return facetCount;
    }

    private void parseDateFacet(
            final SearchField facetField,
            final List<Map<String, Object>> facetValues,
            final SimpleOrderedMap jsonFacet
    ) {
        for (final DateFacet dateRange : getDateFacetValues(facetField)) {
            // The lookup key is the enum's toString, the same key buildDateRangeQuerySubFacets
            // uses. A range with no sub-facet in the response is skipped, and a missing count
            // becomes 0.
            final SimpleOrderedMap subFacet = (SimpleOrderedMap) jsonFacet.get(dateRange.toString());
            if (subFacet != null) {
                final Number count = getFacetCount(subFacet, facetField);
                facetValues.add(
                        ImmutableMap.of(
                                KEY, dateRange.getDisplayName(),
                                VALUE, count != null ? count : 0
                        )
                );
            }
        }
    }

    /**
     * This must pick the same enum as buildDateRangeQuerySubFacets for each DateFacetType.
     * Otherwise the parsed keys will not match the requested sub-facets.
     */
    private DateFacet[] getDateFacetValues(final SearchField facetField) {
        if (DateFacetType.FUTURE_DATE.equals(facetField.getDateFacetType())) {
            return FutureDateRangeFacet.values();
        } else if (DateFacetType.DUE_DATE.equals(facetField.getDateFacetType())) {
            return DueDateDateRangeFacet.values();
        } else {
            return DateRangeFacet.values();
        }
    }

    private void parseToggleFacet(
            final SearchField facetField,
            final List<Map<String, Object>> facetValues,
            final SimpleOrderedMap jsonFacet
    ) {
        for (final ToggleFacet toggleFacet : ToggleFacet.values()) {
            // Keys are name(), matching the YES and NO sub-facet keys set in buildToggleFacet,
            // while the displayed key uses the display name.
            final SimpleOrderedMap subFacet = (SimpleOrderedMap) jsonFacet.get(toggleFacet.name());
            if (subFacet != null) {
                final Number count = getFacetCount(subFacet, facetField);
                facetValues.add(
                        ImmutableMap.of(
                                KEY, toggleFacet.getDisplayName(),
                                VALUE, count != null ? count : 0
                        )
                );
            }
        }
    }

    /**
     * Retrieves the facet object from the JSON facet object, parses the child or default buckets, and returns
     * the numBuckets value if it exists.
     *
     * @param facet        The facet DTO corresponding to the current field being parsed.
     * @param facetField   The field being parsed
     * @param facetValues  The output list which will hold the facet count objects.
     * @param jsonFacet    The facet values parsed from the solr call.
     *
     * @return The number of buckets found in the facet, otherwise null if numBuckets does not exist.
     */
    private Number parseFacet(
            final SearchFacet facet,
            final SearchField facetField,
            final List<Map<String, Object>> facetValues,
            final SimpleOrderedMap jsonFacet
    ) {
        final Number numberOfBuckets;
        final List<SimpleOrderedMap> buckets;
        // Child facets carry the UNIQUE_PARENT_FACET sub-facet, so their buckets report parents
        // under "parentCount". Non-child buckets use Solr's own "count".
        final String countKey = facetField.isChildField() ? "parentCount" : "count";
        // Query facets nest their terms facet under the field key, as buildQueryFacet and
        // buildChildQueryFacet do. Plain and child terms facets put "buckets" directly on the
        // facet, so that layout is the fallback.
        final SimpleOrderedMap subFacet = (SimpleOrderedMap) jsonFacet.get(facetField.getFieldKey());
        if (subFacet != null) {
            buckets = (List<SimpleOrderedMap>) subFacet.get("buckets");
            numberOfBuckets = (Number) subFacet.get("numBuckets");
        } else {
            buckets = (List<SimpleOrderedMap>) jsonFacet.get("buckets");
            numberOfBuckets = (Number) jsonFacet.get("numBuckets");
        }

        if (buckets != null) {
            for (final SimpleOrderedMap bucket : buckets) {
                final String value = String.valueOf(bucket.get("val"));
                final Number count = (Number) bucket.get(countKey);
                final Map<String, Object> counts = new HashMap<>();
                // A bucket without a count still gets a map, holding only its aggregate values.
                if (value != null && count != null) {
                    counts.put(KEY, value);
                    counts.put(VALUE, count);
                }
                parseAggregateFields(facet.getAggregateFields(), counts, bucket);
                facetValues.add(counts);
            }
        }
        return numberOfBuckets;
    }

    /**
     * Copies each aggregate value from the bucket under its field key. A missing value is stored
     * as null.
     */
    void parseAggregateFields(
            final List<AggregateField> aggregateFields,
            final Map<String, Object> counts,
            final SimpleOrderedMap bucket
    ) {
        if (CollectionUtils.isNotEmpty(aggregateFields)) {
            for (final AggregateField aggregateField : aggregateFields) {
                final String fieldKey = aggregateField.getFieldKey();
                counts.put(fieldKey, bucket.get(fieldKey));
            }
        }
    }

    /**
     * Reads "parentCount" for child fields and "count" otherwise. Returns null when the key is
     * absent.
     */
    private Number getFacetCount(
            final SimpleOrderedMap subFacet,
            final SearchField facetField
    ) {
        final Number count;
        if (facetField.isChildField()) {
            count = (Number) subFacet.get("parentCount");
        } else {
            count = (Number) subFacet.get("count");
        }
        return count;
    }

    /**
     * Builds the facet object for a terms facet with no child facets.
     *
     * @param searchFacet          The search facet DTO to extract relevant data from.
     * @param facetLimit           The maximum number of facet results to return if not defined in the searchFacet DTO
     * @param shouldExcludeFilters If true the filters with the corresponding facet field should be excluded, otherwise
     *                             return all facets regardless of filters.
     *
     * @return The JSON facet object with the corresponding data
     */
    TermsJSONFacet buildTermsFacet(
            final SearchFacet searchFacet,
            final Integer facetLimit,
            final boolean shouldExcludeFilters
    ) {
        final TermsJSONFacet termsFacet = new TermsJSONFacet();
        termsFacet.setField(searchFacet.getField().getFacetName());
        // This asks Solr for numBuckets, which parseFacet returns as the total bucket count for
        // paging.
        termsFacet.setNumberOfBuckets(true);
        termsFacet.setOffset(searchFacet.getStart() != null ? searchFacet.getStart() : 0);
        // Limit precedence is the facet's own limit, then the facetLimit argument, then
        // DEFAULT_FACET_LIMIT. Offset defaults to 0.
        final Integer limit = searchFacet.getLimit() != null ? searchFacet.getLimit() : facetLimit;
        termsFacet.setLimit(limit != null ? limit : DEFAULT_FACET_LIMIT);
        final List<AggregateField> aggregateFields = searchFacet.getAggregateFields();
        if (CollectionUtils.isNotEmpty(aggregateFields)) {
            final Map<String, Object> aggregates = new HashMap<>();
            for (final AggregateField aggregateField : aggregateFields) {
                final SearchField searchField = aggregateField.getSearchField();
                final AggregateType aggregateType = aggregateField.getAggregateType();
                aggregates.put(
                        aggregateType.getFieldKey(searchField),
                        aggregateType.getAggregateFormula(searchField, aggregateField.isCustom())
                );
            }
            termsFacet.addSubFacets(aggregates);
        }
        final SearchOrder order = searchFacet.getOrder();
        if (order != null) {
            final String sortKey;
            final AggregateType aggregateType = order.getAggregateType();
            if (aggregateType != null) {
                // The sort key must equal the key the aggregate sub-facet was registered under,
                // aggregateType.getFieldKey(field), or Solr has no such stat to sort by. Without
                // an aggregate, the buckets sort by term, giving for example "index desc".
                sortKey = order.getAggregateType().getFieldKey(order.getField());
            } else {
                sortKey = INDEX;
            }
            termsFacet.setSort(SORT_FORMAT.formatted(sortKey, order.getDirection()));
        }
        // Nested terms facets pass false because the enclosing query facet already carries the
        // domain.
        if (shouldExcludeFilters) {
            termsFacet.setDomain(buildFacetDomain(searchFacet));
        }
        return termsFacet;
    }

    /**
     * Builds the facet object for a query facet.
     *
     * @param user        The security context of the current user
     * @param searchFacet The search facet DTO to extract relevant data from.
     * @param facetLimit  The maximum number of facet results to return if not defined in the searchFacet DTO
     */
    QueryJSONFacet buildQueryFacet(
            final SecurityContext user,
            final SearchFacet searchFacet,
            final Integer facetLimit
    ) {
        final QueryJSONFacet queryFacet = new QueryJSONFacet();
        queryFacet.setQuery(
                solrQueryBuilder.buildAndCombineFilterQueries(
                        user,
                        searchFacet.getFilters(),
                        BooleanOperator.AND
                )
        );
        queryFacet.setDomain(buildFacetDomain(searchFacet));
        queryFacet.addSubFacets(
                ImmutableMap.of(
                        searchFacet.getField().getFieldKey(),
                        buildTermsFacet(searchFacet, facetLimit, false)
                )
        );
        return queryFacet;
    }

    /**
     * Builds the facet object for a toggle facet.
     *
     * @param user        The security context of the current user
     * @param searchFacet The search facet DTO to extract relevant data from.
     */
    QueryJSONFacet buildToggleFacet(
            final SecurityContext user,
            final SearchFacet searchFacet
    ) {
        final QueryJSONFacet toggleFacet = new QueryJSONFacet();
        toggleFacet.setQuery(
                solrQueryBuilder.buildAndCombineFilterQueries(
                        user,
                        searchFacet.getFilters(),
                        BooleanOperator.AND
                )
        );
        toggleFacet.setDomain(buildFacetDomain(searchFacet));
        final QueryJSONFacet yesFacet = new QueryJSONFacet();
        // The filter value is the display name, matching the values toggle filters are built with
        // elsewhere in this class.
        final Filter yesFilter = new Filter(
                searchFacet.getField(),
                ImmutableList.of(ToggleFacet.YES.getDisplayName()),
                FilterType.TOGGLE
        );
        yesFacet.setQuery(solrQueryBuilder.buildFilterQuery(user, yesFilter));
        final QueryJSONFacet noFacet = new QueryJSONFacet();
        final Filter noFilter = new Filter(
                searchFacet.getField(),
                ImmutableList.of(ToggleFacet.NO.getDisplayName()),
                FilterType.TOGGLE
        );
        noFacet.setQuery(solrQueryBuilder.buildFilterQuery(user, noFilter));
        toggleFacet.addSubFacets(
                ImmutableMap.of(
                        ToggleFacet.YES.name(), yesFacet,
                        ToggleFacet.NO.name(), noFacet
                )
        );
        return toggleFacet;
    }

    /**
     * Builds the facet object for a date range query facet.
     *
     * @param user        The security context of the current user
     * @param searchFacet The search facet DTO to extract relevant data from.
     */
    QueryJSONFacet buildDateRangeQueryFacet(
            final SecurityContext user,
            final SearchFacet searchFacet
    ) {
        final QueryJSONFacet dateRangeQueryFacet = new QueryJSONFacet();
        // With no filters no query is set, so the sub-ranges count over the whole domain. The
        // child variant always sets one.
        if (CollectionUtils.isNotEmpty(searchFacet.getFilters())) {
            dateRangeQueryFacet.setQuery(solrQueryBuilder.buildAndCombineFilterQueries(
                    user,
                    searchFacet.getFilters(),
                    BooleanOperator.AND
            ));
        }
        dateRangeQueryFacet.setDomain(buildFacetDomain(searchFacet));
        dateRangeQueryFacet.addSubFacets(buildDateRangeQuerySubFacets(searchFacet.getField()));
        return dateRangeQueryFacet;
    }

    /**
     * Builds the facet object for a child date range query facet.
     *
     * @param user         The security context of the current user
     * @param searchFacet  The search facet DTO to extract relevant data from.
     * @param parentFilter If the child facets are built, this is the filter for the parent search. Otherwise null.
     */
    QueryJSONFacet buildChildDateRangeQueryFacet(
            final SecurityContext user,
            final SearchFacet searchFacet,
            final Filter parentFilter
    ) {
        final QueryJSONFacet dateRangeQueryFacet = new QueryJSONFacet();
        dateRangeQueryFacet.setQuery(solrQueryBuilder.buildAndCombineFilterQueries(
                user,
                searchFacet.getFilters(),
                BooleanOperator.AND
        ));
        dateRangeQueryFacet.setDomain(
                buildChildFacetDomain(user, searchFacet.getField(), parentFilter)
        );
        dateRangeQueryFacet.addSubFacets(buildDateRangeQuerySubFacets(searchFacet.getField()));
        return dateRangeQueryFacet;
    }

    /**
     * One query sub-facet per enum constant, keyed by toString. The enum chosen here must stay in
     * step with getDateFacetValues.
     */
    private Map<String, Object> buildDateRangeQuerySubFacets(final SearchField facetField) {
        final Map<String, Object> subFacets = new HashMap<>();
        if (DateFacetType.FUTURE_DATE.equals(facetField.getDateFacetType())) {
            for (final FutureDateRangeFacet dateRangeFacet : FutureDateRangeFacet.values()) {
                subFacets.put(
                        dateRangeFacet.toString(),
                        buildQueryFacet(facetField, dateRangeFacet.getSolrExpression())
                );
            }
        } else if (DateFacetType.DUE_DATE.equals(facetField.getDateFacetType())) {
            for (final DueDateDateRangeFacet dateRangeFacet : DueDateDateRangeFacet.values()) {
                subFacets.put(
                        dateRangeFacet.toString(),
                        buildQueryFacet(facetField, dateRangeFacet.getSolrExpression())
                );
            }
        } else {
            for (final DateRangeFacet dateRangeFacet : DateRangeFacet.values()) {
                subFacets.put(
                        dateRangeFacet.toString(),
                        buildQueryFacet(facetField, dateRangeFacet.getSolrExpression())
                );
            }
        }
        return subFacets;
    }

    private QueryJSONFacet buildQueryFacet(
            final SearchField facetField,
            final String solrExpression
    ) {
        final QueryJSONFacet queryFacet = new QueryJSONFacet();
        // The query has the form "<facetName>:<solrExpression>".
        queryFacet.setQuery(facetField.getFacetName() + ":" + solrExpression);
        if (facetField.isChildField()) {
            // Child ranges add the parent count so that getFacetCount finds "parentCount".
            queryFacet.addSubFacets(UNIQUE_PARENT_FACET);
        }
        return queryFacet;
    }

    /**
     * Builds the facet object for a terms query facet where the terms facet is a sub-facet including the count of
     * parent documents with that value.
     *
     * @param user         The security context of the current user
     * @param searchFacet  The search facet DTO to extract relevant data from.
     * @param parentFilter If the child facets are built, this is the filter for the parent search. Otherwise null.
     * @param facetLimit   The maximum number of facet results to return if not defined in the searchFacet DTO
     */
    QueryJSONFacet buildChildQueryFacet(
            final SecurityContext user,
            final SearchFacet searchFacet,
            final Filter parentFilter,
            final Integer facetLimit
    ) {
        final QueryJSONFacet queryFacet = new QueryJSONFacet();
        queryFacet.setQuery(solrQueryBuilder.buildAndCombineFilterQueries(
                user,
                searchFacet.getFilters(),
                BooleanOperator.AND
        ));
        queryFacet.setDomain(buildChildFacetDomain(user, searchFacet.getField(), parentFilter));
        final TermsJSONFacet termsSubFacet = buildTermsFacet(searchFacet, facetLimit, false);
        // Each term bucket gets a parentCount, since parseFacet reads that key for child fields.
        termsSubFacet.addSubFacets(UNIQUE_PARENT_FACET);
        queryFacet.addSubFacets(
                ImmutableMap.of(
                        searchFacet.getField().getFieldKey(),
                        termsSubFacet
                )
        );
        return queryFacet;
    }

    /**
     * Builds the facet object for a terms facet with a sub-facet for the count of parents.
     *
     * @param user         The security context of the current user
     * @param searchFacet  The search facet DTO to extract relevant data from.
     * @param parentFilter If the child facets are built, this is the filter for the parent search. Otherwise null.
     * @param facetLimit   The maximum number of facet results to return if not defined in the searchFacet DTO
     *
     * @return The JSON facet object with the corresponding data
     */
    private TermsJSONFacet buildChildTermsFacet(
            final SecurityContext user,
            final SearchFacet searchFacet,
            final Filter parentFilter,
            final Integer facetLimit
    ) {
        // Passing false skips buildFacetDomain, because the child domain set next replaces it.
        final TermsJSONFacet termsFacet = buildTermsFacet(searchFacet, facetLimit, false);
        termsFacet.setDomain(buildChildFacetDomain(user, searchFacet.getField(), parentFilter));
        termsFacet.addSubFacets(UNIQUE_PARENT_FACET);
        return termsFacet;
    }

    private FacetDomain buildFacetDomain(final SearchFacet searchFacet) {
        final FacetDomain domain = new FacetDomain();
        // Only when the facet is part of the filter are filters tagged with its field key
        // excluded. The facet then still lists the other values of the field already filtered on.
        if (searchFacet.isIncludedInFilter()) {
            domain.setExcludeTags(ImmutableList.of(searchFacet.getField().getFieldKey()));
        }
        return domain;
    }

    private FacetDomain buildChildFacetDomain(
            final SecurityContext user,
            final SearchField searchField,
            final Filter parentFilter
    ) {
        final FacetDomain domain = new FacetDomain();
        // Filters tagged with the child type are excluded from this facet's domain, and
        // blockChildren then maps the parent documents matched by parentFilter to their children.
        // The buckets therefore count children of the matching parents.
        domain.setExcludeTags(ImmutableList.of(searchField.getChildType()));
        domain.setBlockChildren(solrQueryBuilder.buildFilterQuery(user, parentFilter, false));
        return domain;
    }

    /**
     * Builds a range facet on the chart's time period, with buckets spaced by the date gap.
     */
    public RangeJSONFacet createRangeFacet(
            final SearchField searchField,
            final ChartInputDTO chartInputDTO
    ) {
        final RangeJSONFacet rangeFacet = new RangeJSONFacet();
        rangeFacet.setField(searchField.getFacetName());
        rangeFacet.setStart(chartInputDTO.getTimePeriod().getSolrStartExpression());
        rangeFacet.setEnd(chartInputDTO.getTimePeriod().getSolrEndExpression());
        rangeFacet.setGap(chartInputDTO.getDateGap().getSolrExpression());
        // A mincount of 0 keeps empty gaps as zero buckets, so the chart series has no holes.
        rangeFacet.setMincount(0);
        return rangeFacet;
    }
}
