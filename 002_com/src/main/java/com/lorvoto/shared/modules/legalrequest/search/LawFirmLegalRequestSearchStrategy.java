/*
 * Search strategy for law firm users that exposes only the built-in legal request fields, with no
 * per-user custom fields; the SecurityContext parameter is not consulted by any of its methods.
 */
package com.lorvoto.shared.modules.legalrequest.search;

import com.lorvoto.shared.search.dto.SearchWithinConfig;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.strategy.LawfirmStrategy;

import java.util.ArrayList;
import java.util.List;

@LawfirmStrategy
public class LawFirmLegalRequestSearchStrategy extends LegalRequestSearchStrategy {

	@Override
	public List<SearchField> getQueryFields(SecurityContext user) {
		// Returns the inherited list itself, not a copy as the client strategy does, so any change
		// a caller makes lands on that shared list.
		return QUERY_FIELDS;
	}

	@Override
	public List<SearchField> getFacetFields(SecurityContext user) {
		return FACET_FIELDS;
	}

	@Override
	public List<SearchWithinConfig> getSearchWithinConfigs(SecurityContext user) {
		List<SearchWithinConfig> searchWithinConfigs = new ArrayList<>();

		for (SearchField searchField : SEARCH_WITHIN_FIELDS) {
			searchWithinConfigs.add(new SearchWithinConfig(searchField));
		}

		return searchWithinConfigs;
	}

}
