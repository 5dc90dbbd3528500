package com.lorvoto.shared.search;

import com.lorvoto.shared.search.adapters.ParleyProSearchAdapter;
import com.lorvoto.shared.search.dto.ParleyProFieldOptionCollectionDTO;
import com.lorvoto.shared.search.dto.ParleyProSearchResultDTO;
import com.lorvoto.shared.search.dto.SearchConfig;
import com.lorvoto.shared.search.dto.SearchQueryDTO;
import com.lorvoto.shared.search.dto.SearchResultsDTO;
import com.lorvoto.shared.search.dto.Searchable;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;
import java.util.Map;

/**
 * Base class for search data service.  Encapsulates actual call to search API to retrieve data from search tool.
 */
@SuppressWarnings("PMD.SignatureDeclareThrowsException")
public abstract class ParleyProSearchService<T extends Searchable> {

  /**
   * Retrieve search response from search tool.
   *
   * @param searchQuery the configuration of the search requested.
   * @param authToken the authorization token to use for the logged in user.
   * @param user the currently logged in user for call to search API.
   *
   * @return the search results from call to search tool.
   */
  public abstract ParleyProSearchResultDTO<T> getSearchResponse(SearchQueryDTO searchQuery, String authToken,
                                                                SecurityContext user);

  /**
   * Retrieve the facets from the search tool.
   *
   * @param authToken the authorization token to use for the logged in user.
   * @param user the currently logged in user for call to search API.
   *
   * @return the facets returned in the response from the search tool.
   */
  public abstract ParleyProFieldOptionCollectionDTO getFacets(String authToken, SecurityContext user);

  /**
   * Retrieve the implementation of the search API adapter to use.
   *
   * @return the search API adapter implementation.
   */
  protected abstract ParleyProSearchAdapter getAdapter();

  /**
   * Executes a search query based on the provided search query DTO, retrieves the search results,
   * and maps the response to the SearchResultsDTO object.
   *
   * @param searchQueryDTO the query object containing the search parameters and criteria
   * @param authToken the authorization token used to authenticate the request
   * @param user the currently logged in user for call to search API
   * @return a SearchResultsDTO object containing the search results, total count, facets information,
   *         and the original query parameters
   */
  public SearchResultsDTO executeSearch(SearchQueryDTO searchQueryDTO, String authToken, SecurityContext user) {
    SearchResultsDTO searchResults = new SearchResultsDTO();

    // The response must have non-null counts. A null result or null counts throws a
    // NullPointerException before any facets are fetched.
    ParleyProSearchResultDTO<T> results = getSearchResponse(searchQueryDTO, authToken, user);

    searchResults.setData(results.getContracts());
    // The total comes from the search tool's counts, not from the size of the returned data list.
    searchResults.setRecordsTotal(results.getCounts().getTotalCount());

    // Facets come from a second call to the search tool that gets no query, so they cannot change
    // with the current search criteria.
    ParleyProFieldOptionCollectionDTO facets = getFacets(authToken, user);
    searchResults.setFacets(getAdapter().fromFieldOptions(facets));

    // The query is passed back unchanged so the caller can show the criteria that produced these
    // results.
    searchResults.setSearch(searchQueryDTO);

    return searchResults;
  }

  /**
   * Retrieves the search configuration used to build the search view based on data returned from the given search
   * query.
   *
   * @param authToken the authorization token used for making the search request.
   * @param user the {@link SecurityContext} representing the currently logged in user.
   *
   * @return a {@link SearchConfig} object which contains the search configuration.
   */
  public SearchConfig getSearchConfig(String authToken, SecurityContext user) {
    // An empty query is sent only to get a response the adapter can build the configuration from.
    // Each call still makes a full search request.
    ParleyProSearchResultDTO<T> searchResponse = getSearchResponse(new SearchQueryDTO(), authToken, user);
    return getAdapter().getSearchConfig(searchResponse, getFacetFields());
  }

  /**
   * Returns the query parameters of the given search query.
   *
   * @param searchQuery the {@link SearchQueryDTO} to retrieve parameters from.
   *
   * @return a map containing key/value pairs representing the query parameters from the given search query.
   */
  public Map<String, Object> getSearchQueryParams(SearchQueryDTO searchQuery) {
    return getAdapter().getQueryParamsFromSearchQueryDTO(searchQuery);
  }

  /**
   * Retrieve the list of {@link SearchField}s to be used as facets.
   *
   * @return the list of {@link SearchField}s to use as facets.
   */
  public abstract List<SearchField> getFacetFields();
}
