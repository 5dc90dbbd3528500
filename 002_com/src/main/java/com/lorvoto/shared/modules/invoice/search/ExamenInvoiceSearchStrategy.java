/*
 * Supplies the invoice search setup for the examen context: no visibility or status filters, a
 * client name facet ahead of the base facets, and client name added to the standard search-within
 * fields.
 */
package com.lorvoto.shared.modules.invoice.search;

import com.lorvoto.shared.search.dto.Filter;
import com.lorvoto.shared.search.dto.SearchWithinConfig;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.strategy.ExamenStrategy;

import java.util.ArrayList;
import java.util.List;

@ExamenStrategy
public class ExamenInvoiceSearchStrategy extends InvoiceSearchStrategy {

	@Override
	public List<Filter> getSecurityVisibilityFilters(SecurityContext user) {
		// Returns a new empty list rather than null, so callers can iterate or add to it without a
		// null check.
		return new ArrayList<>();
	}
	
	@Override
	public List<Filter> getStatusSecurityFilters() {
		return new ArrayList<>();
	}

	@Override
	public List<SearchField> getFacetFields(SecurityContext user) {
		List<SearchField> availableFacets = new ArrayList<>();
		
		//facet fields specific to examen search
		availableFacets.add(InvoiceSearchField.CLIENT_NAME);
		
		//base facet fields
		availableFacets.addAll(getBaseFacetFields());
		
		return availableFacets;
	}

	@Override
	public List<SearchWithinConfig> getSearchWithinConfigs(SecurityContext user) {
		List<SearchWithinConfig> searchWithinConfigs = new ArrayList<>();
		// Copies the shared list before adding CLIENT_NAME, so the inherited constant is not
		// modified.
		List<SearchField> searchWithinFields = new ArrayList<>(InvoiceSearchStrategy.STANDARD_SEARCH_WITHIN_FIELDS);
		
		//addition search within fields for examen search
		searchWithinFields.add(InvoiceSearchField.CLIENT_NAME);
		
		for(SearchField searchField : searchWithinFields){
			searchWithinConfigs.add(new SearchWithinConfig(searchField));
		}
		
		return searchWithinConfigs;
	}

	@Override
	public List<SearchField> getQueryFields(SecurityContext user) {
		// Returns the shared client query fields directly; examen search adds no custom fields.
		return InvoiceSearchStrategy.STANDARD_CLIENT_QUERY_FIELDS;
	}

}
