/*
 * Builds Solr JSON facet queries over the timekeeper rate index and turns their responses into
 * benchmark DTOs. Each public method follows the same path: caller filters are mapped by filter
 * type, expanded into one filter query per type, attached to a match-all request, and given facets
 * or stat aggregates before running through the shared SolrClient. Optional filter types that the
 * caller omits default to the value "ALL". Responses are read either as raw NamedList facets,
 * giving rounded average and percentile stats overall or per bucket, or as typed bucket facets
 * listing the values each filter can take. Any execution failure is logged and rethrown as
 * SolrSearchException.
 */
package com.lorvoto.shared.modules.reporting.benchmark;

import com.google.common.collect.ImmutableSet;
import com.lorvoto.shared.exception.InvalidSearchFilterException;
import com.lorvoto.shared.exception.SolrSearchException;
import com.lorvoto.shared.search.SolrQueryBuilder;
import com.lorvoto.shared.search.dto.Filter;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.search.enums.SearchIndex;
import com.lorvoto.shared.search.enums.SolrAggregate;
import com.lorvoto.shared.security.SecurityContext;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.solr.client.solrj.SolrClient;
import org.apache.solr.client.solrj.SolrResponse;
import org.apache.solr.client.solrj.request.json.DomainMap;
import org.apache.solr.client.solrj.request.json.JsonQueryRequest;
import org.apache.solr.client.solrj.request.json.TermsFacetMap;
import org.apache.solr.client.solrj.response.QueryResponse;
import org.apache.solr.client.solrj.response.json.BucketBasedJsonFacet;
import org.apache.solr.client.solrj.response.json.BucketJsonFacet;
import org.apache.solr.client.solrj.response.json.NestableJsonFacet;
import org.apache.solr.common.util.NamedList;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SharedBenchmarkService {

	private static final Logger log = LoggerFactory.getLogger(SharedBenchmarkService.class);
	/**
	 * Drives both the filter queries built for every request and the option lists returned to
	 * callers.
	 */
	private static final Set<TimekeeperRateFilterType> TIMEKEEPER_FILTER_TYPES = TimekeeperRateFilterType.getFilterTypes();
	/**
	 * getBenchmarkStats reads the results back under these aggregates' names, so the two must stay
	 * in step.
	 */
	private static final Set<SolrAggregate> AGGREGATES = ImmutableSet.of(SolrAggregate.AVERAGE, SolrAggregate.PERCENTILES);

	@Autowired
	protected SolrQueryBuilder solrQueryBuilder;

	@Autowired
	private SolrClient solrClient;

	public List<BenchmarkFilterOptionsDTO> getTimekeeperRateFilterOptions(SecurityContext user) {
		// With an empty list, a required filter type whose field is not CHARGE_YEAR has no filter,
		// and buildFilterQuery throws for it.
		return getTimekeeperRateFilterOptions(new ArrayList<>(), user);
	}

	public List<BenchmarkFilterOptionsDTO> getTimekeeperRateFilterOptions(List<BenchmarkFilterDTO> filters, SecurityContext user) {
		// Passing CHARGE_YEAR as the facet field drops the required filter on that field, so that
		// field is not narrowed.
		JsonQueryRequest request = buildTimekeeperRateRequest(filters, TimekeeperRateSearchField.CHARGE_YEAR, user);

		// add facets for all filter options
		for (TimekeeperRateFilterType filter : TIMEKEEPER_FILTER_TYPES) {
			// A null aggregate field gives plain value buckets with no stats. The domain excludes
			// the tag keyed by the field key, so if that field's filter query carries this tag,
			// its options ignore their own selection.
			addTermsFacet(request, filter.getSearchField(), null);
		}

		QueryResponse response = executeJSONQuery(SearchIndex.TIMEKEEPER_RATE, request);

		NestableJsonFacet facetResponse = response.getJsonFacetingResponse();

		return getFilterOptions(facetResponse, TIMEKEEPER_FILTER_TYPES);
	}

	public BenchmarkStatsDTO getTimekeeperRates(List<BenchmarkFilterDTO> filters, SecurityContext user) {
		// A null facet field means no required filter is skipped, so every required filter type
		// must be supplied.
		JsonQueryRequest request = buildTimekeeperRateRequest(filters, null, user);

		// Stats sit at the top level of the facet response, not inside buckets.
		addStatsFacets(request, TimekeeperRateSearchField.TIMEKEEPER_RATE);

		QueryResponse response = executeJSONQuery(SearchIndex.TIMEKEEPER_RATE, request);
		NamedList<?> facetResponse = getFacetResponse(response);

		return getBenchmarkStats(facetResponse);
	}

	public List<BenchmarkStatsGroupDTO> getTimekeeperRatesByYear(List<BenchmarkFilterDTO> filters, SecurityContext user) {
		return getTimekeeperRatesByField(filters, TimekeeperRateSearchField.CHARGE_YEAR, user);
	}

	public List<BenchmarkStatsGroupDTO> getTimekeeperRatesByLevel(List<BenchmarkFilterDTO> filters, SecurityContext user) {
		return getTimekeeperRatesByField(filters, TimekeeperRateSearchField.TIMEKEEPER_LEVEL, user);
	}

	private List<BenchmarkStatsGroupDTO> getTimekeeperRatesByField(List<BenchmarkFilterDTO> filters, TimekeeperRateSearchField facetField,
			SecurityContext user) {

		JsonQueryRequest request = buildTimekeeperRateRequest(filters, facetField, user);

		addTermsFacet(request, facetField, TimekeeperRateSearchField.TIMEKEEPER_RATE);

		QueryResponse response = executeJSONQuery(SearchIndex.TIMEKEEPER_RATE, request);
		NamedList<?> facetResponse = getFacetResponse(response);

		// Unlike getBenchmarkStats, getBenchmarkStatsGroups does not check for a null facet
		// response.
		return getBenchmarkStatsGroups(facetResponse, facetField);
	}

	JsonQueryRequest buildTimekeeperRateRequest(List<BenchmarkFilterDTO> filters, TimekeeperRateSearchField facetField,
			SecurityContext user) {
		Map<TimekeeperRateFilterType, Filter> filterMap = buildTimekeeperSearchFilters(filters);
		List<String> filterQueries = buildFilterQueries(filterMap, TIMEKEEPER_FILTER_TYPES, facetField, user);

		return buildJSONFacetRequest(filterQueries);
	}

	List<String> buildFilterQueries(Map<TimekeeperRateFilterType, Filter> filterMap, Set<TimekeeperRateFilterType> filterTypes,
			SearchField facetField, SecurityContext user) {
		List<String> filterQueries = new ArrayList<>();

		// build filter query for each filter type
		for (TimekeeperRateFilterType filterType : filterTypes) {
			SearchField filterField = filterType.getSearchField();
			Filter filter = filterMap.get(filterType);

			// Required types must come from the caller, while optional types fall back to "ALL".
			if (filterType.isRequired()) {
				// only build filter query if filter field is different from facet field
				if (filterField != facetField) {
					filterQueries.add(buildFilterQuery(filter, filterType, user));
				}
			}
			else {
				// apply ALL filter if not provided
				if (filter == null) {
					// "ALL" is passed to SolrQueryBuilder like any other single value.
					filter = new Filter(filterField, Collections.singletonList("ALL"));
				}

				filterQueries.add(buildFilterQuery(filter, filterType, user));
			}
		}

		return filterQueries;
	}

	/**
	 * A null filter only reaches here for a required type the caller left out.
	 */
	String buildFilterQuery(Filter filter, TimekeeperRateFilterType filterType, SecurityContext user) {
		if (filter == null) {
			throw new InvalidSearchFilterException("Filter is required for filter type: " + filterType.getFilterKey());
		}
		else if (CollectionUtils.isEmpty(filter.getValues()) || filter.getValues().size() > 1) {
			throw new InvalidSearchFilterException("A filter must contain exactly 1 filter value");
		}

		return solrQueryBuilder.buildFilterQuery(user, filter);
	}

	@SuppressWarnings("unchecked")
	BenchmarkStatsDTO getBenchmarkStats(NamedList<?> facets) {
		BenchmarkStatsDTO benchmarkStats = new BenchmarkStatsDTO();

		if (facets != null) {
			// Cast to Number rather than a specific type, so either an integer or a long count is
			// accepted. A missing count becomes 0.
			Number count = (Number) facets.get("count");
			benchmarkStats.setCount(count != null ? count.intValue() : 0);

			// A missing average becomes 0 through roundValue.
			benchmarkStats.setAverage(roundValue((Double) facets.get(SolrAggregate.AVERAGE.getName())));

			List<Double> percentiles = (List<Double>) facets.get(SolrAggregate.PERCENTILES.getName());
			// Values are mapped by position as the 10th, 25th, 50th, 75th and 90th percentiles.
			// Any other size leaves all five unset.
			if (CollectionUtils.isNotEmpty(percentiles) && percentiles.size() == 5) {
				benchmarkStats.setPercentile10(roundValue(percentiles.get(0)));
				benchmarkStats.setPercentile25(roundValue(percentiles.get(1)));
				benchmarkStats.setMedian(roundValue(percentiles.get(2)));
				benchmarkStats.setPercentile75(roundValue(percentiles.get(3)));
				benchmarkStats.setPercentile90(roundValue(percentiles.get(4)));
			}
		}

		return benchmarkStats;
	}

	@SuppressWarnings("unchecked")
	List<BenchmarkStatsGroupDTO> getBenchmarkStatsGroups(NamedList<?> facets, SearchField facetField) {
		List<BenchmarkStatsGroupDTO> benchmarkStatGroups = new ArrayList<>();

		// Looked up by the field key, the same name addTermsFacet registers the facet under.
		NamedList<?> facet = (NamedList<?>) facets.get(facetField.getFieldKey());

		List<NamedList<?>> buckets = facet != null ? (List<NamedList<?>>) facet.get("buckets") : null;
		if (CollectionUtils.isNotEmpty(buckets)) {
			for (NamedList<?> bucket : buckets) {
				// Each bucket holds its own count and sub-facet stats, so the whole bucket can be
				// read by getBenchmarkStats. The bucket value is stringified as the group label.
				benchmarkStatGroups.add(new BenchmarkStatsGroupDTO(String.valueOf(bucket.get("val")), getBenchmarkStats(bucket)));
			}
		}

		return benchmarkStatGroups;
	}

	List<BenchmarkFilterOptionsDTO> getFilterOptions(NestableJsonFacet facetResponse, Set<TimekeeperRateFilterType> filterTypes) {
		List<BenchmarkFilterOptionsDTO> filterOptions = new ArrayList<>();

		for (TimekeeperRateFilterType filterType : filterTypes) {
			BenchmarkFilterOptionsDTO filter = new BenchmarkFilterOptionsDTO();

			filter.setFilterKey(filterType.getFilterKey());
			filter.setFilterName(filterType.getDisplayName());
			// Fields with no facet buckets get an empty list rather than null.
			filter.setFilterValues(getFacetValues(facetResponse, filterType.getSearchField()));

			filterOptions.add(filter);
		}

		return filterOptions;
	}

	Map<TimekeeperRateFilterType, Filter> buildTimekeeperSearchFilters(List<BenchmarkFilterDTO> filters) {
		Map<TimekeeperRateFilterType, Filter> filterMap = new HashMap<>();

		if (CollectionUtils.isNotEmpty(filters)) {
			for (BenchmarkFilterDTO filter : filters) {
				TimekeeperRateFilterType filterType = filter.getFilterType();
				String filterValue = filter.getFilterValue();

				if (filterType != null && StringUtils.isNotBlank(filterValue)) {
					// A repeated filter type overwrites the earlier entry, so the last value wins.
					filterMap.put(filterType, new Filter(filterType.getSearchField(), Collections.singletonList(filterValue)));
				}
				else {
					// Skipped entries count as absent later, so a required type may then fail and
					// an optional one defaults to "ALL".
					log.warn("Invalid filter provided: filterType={}, filterValue={}", filterType, filterValue);
				}
			}
		}

		return filterMap;
	}

	List<String> getFacetValues(NestableJsonFacet facetResponse, SearchField searchField) {
		BucketBasedJsonFacet facet = facetResponse.getBucketBasedFacets(searchField.getFieldKey());

		if (facet != null) {
			List<BucketJsonFacet> buckets = facet.getBuckets();
			if (CollectionUtils.isNotEmpty(buckets)) {
				// Bucket values keep the index-ascending order that addTermsFacet requests.
				return buckets.stream().map(x -> x.getVal().toString()).collect(Collectors.toList());
			}
		}

		return new ArrayList<>();
	}

	int roundValue(Double value) {
		if (value != null) {
			BigDecimal bd = BigDecimal.valueOf(value);
			// HALF_UP rounds ties away from zero, so 152.5 gives 153, 152.49 gives 152, and -2.5
			// gives -3.
			bd = bd.setScale(0, RoundingMode.HALF_UP);

			return bd.intValue();
		}

		return 0;
	}

	private JsonQueryRequest buildJSONFacetRequest(List<String> filterQueries) {
		// Matches all documents, so only the filter queries below narrow the result set.
		JsonQueryRequest request = new JsonQueryRequest().setQuery("*:*");

		if (CollectionUtils.isNotEmpty(filterQueries)) {
			for (String filterQuery : filterQueries) {
				// Each string becomes a separate filter, and documents must match every one of
				// them.
				request = request.withFilter(filterQuery);
			}
		}

		return request;
	}

	private void addTermsFacet(JsonQueryRequest request, SearchField facetField, SearchField aggregateField) {
		if (facetField != null) {
			DomainMap domain = new DomainMap().withTagsToExclude(facetField.getFieldKey());

			// Sorting by index gives alphabetical or numeric order. A minimum count of 1 drops
			// empty terms, and a limit of -1 returns every term rather than a default top N.
			TermsFacetMap facet = new TermsFacetMap(facetField.getFieldName()).withDomain(domain).setSort("index asc").setMinCount(1)
					.setLimit(-1);

			// add aggregates
			if (aggregateField != null) {
				for (SolrAggregate aggregate : AGGREGATES) {
					// Each stat is named after its aggregate, matching the keys getBenchmarkStats
					// reads inside each bucket.
					facet.withStatSubFacet(aggregate.getName(), aggregate.getFunction(aggregateField));
				}
			}

			request.withFacet(facetField.getFieldKey(), facet);
		}
	}

	private void addStatsFacets(JsonQueryRequest request, SearchField aggregateField) {
		// add aggregates
		for (SolrAggregate aggregate : AGGREGATES) {
			// Registered at request level, so the results appear directly under "facets" next to
			// the overall count.
			request.withStatFacet(aggregate.getName(), aggregate.getFunction(aggregateField));
		}
	}

	private NamedList<?> getFacetResponse(SolrResponse response) {
		// JSON facet results come back under the "facets" key of the raw response.
		return (NamedList<?>) response.getResponse().get("facets");
	}

	private QueryResponse executeJSONQuery(SearchIndex searchIndex, JsonQueryRequest queryRequest) {
		try {
			// The request body is serialized here only so the exact query can be logged.
			log.info("Executing solr JSON query: {}", getJsonQueryString(queryRequest));

			QueryResponse response = queryRequest.process(solrClient, searchIndex.getIndexName());

			log.info("Solr query response: queryTime={} ms responseTime={} ms resultsFound={}", response.getQTime(),
					response.getElapsedTime(), response.getResults().getNumFound());

			return response;
		}
		catch (Exception ex) {
			log.error("An error occurred executing the Solr search: ", ex);
			// The cause is written to the log but not attached to the thrown exception.
			throw new SolrSearchException();
		}
	}

	private String getJsonQueryString(JsonQueryRequest queryRequest) throws IOException {
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
		// The content writer emits the JSON request body exactly as it would be sent to Solr.
		queryRequest.getContentWriter("").write(outputStream);
		return outputStream.toString();
	}
}
