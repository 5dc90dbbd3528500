/*
 * Search strategy for client users that starts from the shared legal request query, facet and
 * search-within fields and appends custom fields available to the given user. Each method builds a
 * new list every call, so the inherited constant lists are never changed by the appends.
 */
package com.lorvoto.shared.modules.legalrequest.search;

import com.lorvoto.shared.search.dto.SearchWithinConfig;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.strategy.ClientStrategy;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

@ClientStrategy
public class ClientLegalRequestSearchStrategy extends LegalRequestSearchStrategy {

	/**
	 * Injected by Spring; an instance built outside the container has a null factory and fails on
	 * the first call of any of the three methods.
	 */
	@Autowired
	LegalRequestSearchFieldFactory searchFieldFactory;

	@Override
	public List<SearchField> getQueryFields(SecurityContext user) {
		// Copying first keeps the shared QUERY_FIELDS list free of one user's custom fields.
		List<SearchField> availableFields = new ArrayList<>(QUERY_FIELDS);
		availableFields.addAll(searchFieldFactory.getAvailableCustomFields(user));

		return availableFields;
	}

	@Override
	public List<SearchField> getFacetFields(SecurityContext user) {
		List<SearchField> availableFacets = new ArrayList<>(FACET_FIELDS);
		addCustomFacetFields(availableFacets, searchFieldFactory, user);

		return availableFacets;
	}

	@Override
	public List<SearchWithinConfig> getSearchWithinConfigs(SecurityContext user) {
		// One config per built-in search-within field, in SEARCH_WITHIN_FIELDS order, before the
		// custom ones are added.
		List<SearchWithinConfig> searchWithinConfigs = new ArrayList<>();

		for (SearchField searchField : SEARCH_WITHIN_FIELDS) {
			searchWithinConfigs.add(new SearchWithinConfig(searchField));
		}

		addCustomSearchWithinConfigs(searchWithinConfigs, searchFieldFactory, user);

		return searchWithinConfigs;
	}

}
