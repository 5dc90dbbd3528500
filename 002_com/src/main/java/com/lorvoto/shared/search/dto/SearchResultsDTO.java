/*
 * Returns one page of search results along with the query that produced it. It carries total and
 * filtered counts, the matching rows as any Searchable subtype, facet counts and chart results.
 * Null fields are left out of JSON. There are plain getters and setters with no checks.
 */
package com.lorvoto.shared.search.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class SearchResultsDTO implements Serializable {
	private SearchQueryDTO          search;
	/**
	 * A long, while recordsFiltered is an int, so a count above Integer.MAX_VALUE fits here but
	 * not there.
	 */
	private long                    recordsTotal;
	private int                     recordsFiltered;
	/**
	 * The wildcard accepts a list of any Searchable subtype, but code holding the returned list
	 * can add only null to it.
	 */
	private List<? extends Searchable>       data;
	private List<FacetCounts>       facets;
	private ChartResultsDTO         chartResults;
	/**
	 * Boxed, so it stays null and is left out of JSON unless set, unlike the primitive totals.
	 */
	private Long                    objectRecordsTotal;

	public SearchQueryDTO getSearch() {
		return search;
	}

	public void setSearch(SearchQueryDTO search) {
		this.search = search;
	}

	public long getRecordsTotal() {
		return recordsTotal;
	}

	public void setRecordsTotal(long recordsTotal) {
		this.recordsTotal = recordsTotal;
	}

	public int getRecordsFiltered() {
		return recordsFiltered;
	}

	public void setRecordsFiltered(final int recordsFiltered) {
		this.recordsFiltered = recordsFiltered;
	}

	public List<? extends Searchable> getData() {
		return data;
	}

	public void setData(List<? extends Searchable> data) {
		this.data = data;
	}

	public List<FacetCounts> getFacets() {
		return facets;
	}

	public void setFacets(List<FacetCounts> facets) {
		this.facets = facets;
	}

	public ChartResultsDTO getChartResults() {
		return chartResults;
	}

	public void setChartResults(ChartResultsDTO chartResults) {
		this.chartResults = chartResults;
	}

	public Long getObjectRecordsTotal() {
		return objectRecordsTotal;
	}

	public void setObjectRecordsTotal(Long objectRecordsTotal) {
		this.objectRecordsTotal = objectRecordsTotal;
	}
}
