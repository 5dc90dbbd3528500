/*
 * Carries one search request: the paging window, query text, sort orders, filters, facets and
 * flags that choose what to return. JSON reading drops unknown properties, and writing leaves out
 * null fields. The three-argument constructor fills in defaults, while the no-argument one leaves
 * start, length, query and facets null. setQuery does not assign directly: it wraps the assignment
 * in a SetQueryClosure and hands that, with the raw text, to the shared SanitizeHtmlAdvice, so the
 * field changes only when the closure's run reaches setQueryBody. The join point static part it
 * needs is built once in the static block, before any setter can run.
 */
package com.lorvoto.shared.search.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.search.facets.SearchFacet;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SearchQueryDTO implements Serializable
{
	private Integer start;
	private Integer length;
	private String  query;
	/**
	 * Starts as an empty list, but setOrder can replace it with null.
	 */
	private List<SearchOrder>      order = new ArrayList<>();
	/**
	 * Starts empty; addFilter still checks for null because setFilters can store null.
	 */
	private List<Filter>           filters = new ArrayList<>();
	/**
	 * Null after the no-argument constructor; addFacet creates the list on first use.
	 */
	private List<SearchFacet>      facets;
	private Integer                facetLimit;
	private boolean                showPreferredCurrency;
	private boolean                isSearchForSelect = false;
	private boolean                aggregateSearch;
	private ChartInputDTO          chartInput;
	private List<SearchField>      returnFields;
	private List<SearchField>      queryFields;
	private Long                   clientId;
	/**
	 * Shared by all instances; initJoinPoints fills it from the static block.
	 */
	private static JoinPoint.StaticPart setQueryStaticPart;

	static
	{
		initJoinPoints();
	}

	public SearchQueryDTO()
	{
	}

	public SearchQueryDTO(final String query, final Integer start, final Integer length)
	{
		// A null or empty query becomes "*", so new SearchQueryDTO(null, null, null) gives query
		// "*", start 0 and length 100.
		this.query = StringUtils.isEmpty(query) ? "*" : query;
		this.start = start == null ? 0 : start;
		this.length = length == null ? 100 : length;
		// Only this constructor gives facets an empty list.
		facets = new ArrayList<>();
	}

	public List<SearchFacet> getFacets()
	{
		return facets;
	}

	public void setFacets(List<SearchFacet> facets)
	{
		this.facets = facets;
	}

	public Integer getStart()
	{
		return start;
	}

	public void setStart(Integer start)
	{
		this.start = start;
	}

	public Integer getLength()
	{
		return length;
	}

	public void setLength(Integer length)
	{
		this.length = length;
	}

	public List<SearchOrder> getOrder()
	{
		return order;
	}

	public void setOrder(List<SearchOrder> order)
	{
		this.order = order;
	}

	public String getQuery()
	{
		return query;
	}

	// The assignment is run through the HTML sanitizing advice.
	public void setQuery(String query)
	{
		try
		{
			// Builds the runtime join point, with this as both the executing object and the target
			// and the new query as the only argument.
			JoinPoint point = Factory.makeJP(setQueryStaticPart, this, this, query);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// The slot order (instance, value, join point) must match the casts in
			// SetQueryClosure.run.
			Object[] state = new Object[3];
			state[0] = this;
			state[1] = query;
			state[2] = point;
			// 69648 are the AspectJ closure flags
			advice.sanitizeHtml(new SetQueryClosure(state).linkClosureAndJoinPoint(69648), query);
		}
		catch (Throwable thrown)
		{
			// Any Throwable from the advice or closure, checked or not, leaves unchanged, even
			// though setQuery declares no checked exceptions.
			throw rethrow(thrown);
		}
	}

	public List<Filter> getFilters()
	{
		return filters;
	}

	public void setFilters(List<Filter> filters)
	{
		this.filters = filters;
	}

	public void addFilter(Filter filter)
	{
		// Needed because setFilters may have stored null.
		if (filters == null)
		{
			filters = new ArrayList<>();
		}
		filters.add(filter);
	}

	public void addFacet(final SearchFacet facet)
	{
		if (facets == null)
		{
			facets = new ArrayList<>();
		}
		facets.add(facet);
	}

	public Integer getFacetLimit()
	{
		return facetLimit;
	}

	public void setFacetLimit(final Integer facetLimit)
	{
		this.facetLimit = facetLimit;
	}

	public ChartInputDTO getChartInput()
	{
		return chartInput;
	}

	public void setChartInput(ChartInputDTO chartInput)
	{
		this.chartInput = chartInput;
	}

	public String toString()
	{
		// Only query, length, start and order are printed.
		return "[" + " query: " + query + " length: " + length + " start: " + start + " order: " + order + "]";
	}

	public boolean isShowPreferredCurrency()
	{
		return showPreferredCurrency;
	}

	public void setShowPreferredCurrency(final boolean showPreferredCurrency)
	{
		this.showPreferredCurrency = showPreferredCurrency;
	}

	public boolean isSearchForSelect() {
		return isSearchForSelect;
	}

	public void setSearchForSelect(boolean searchForSelect) {
		isSearchForSelect = searchForSelect;
	}

	public List<SearchField> getReturnFields()
	{
		return returnFields;
	}

	public void setReturnFields(final List<SearchField> returnFields)
	{
		this.returnFields = returnFields;
	}

	public List<SearchField> getQueryFields() {
		return queryFields;
	}

	public void setQueryFields(List<SearchField> queryFields) {
		this.queryFields = queryFields;
	}

	public Long getClientId() {
		return clientId;
	}

	public void setClientId(Long clientId) {
		this.clientId = clientId;
	}

	public boolean isAggregateSearch()
	{
		return aggregateSearch;
	}

	public void setAggregateSearch(boolean aggregateSearch)
	{
		this.aggregateSearch = aggregateSearch;
	}

	/**
	 * Does the actual assignment and is reached from SetQueryClosure.run with the values setQuery
	 * stored.
	 */
	static final void setQueryBody(SearchQueryDTO dto, String query, JoinPoint point)
	{
		dto.query = query;
	}

	private static void initJoinPoints()
	{
		// Runs once per class load, from the static block, so the static part exists before
		// setQuery is first called.
		Factory factory = new Factory("SearchQueryDTO.java", SearchQueryDTO.class);
		setQueryStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setQuery", "com.lorvoto.shared.search.dto.SearchQueryDTO", "java.lang.String",
				"query", "", "void"), 80);
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The cast to the type parameter is erased at runtime, so the original Throwable is thrown
		// as is. The RuntimeException return type only lets callers write throw rethrow(...).
		throw (T) thrown;
	}
}
