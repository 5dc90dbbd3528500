/*
 * Search strategy marked with ExamenStrategy that applies no security filters and offers only the
 * base facet fields; query fields and search-within configs come unchanged from
 * LawFirmSearchStrategy.
 */
package com.lorvoto.shared.modules.lawfirm.search;

import com.lorvoto.shared.search.dto.Filter;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.strategy.ExamenStrategy;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@ExamenStrategy
public class ExamenLawFirmSearchStrategy extends LawFirmSearchStrategy {

	@Override
	public List<Filter> getSecurityVisibilityFilters(SecurityContext user) {
		return Collections.emptyList();
	}

	@Override
	public Map<String, List<Filter>> getChildSecurityFilters(SecurityContext user) {
		return new HashMap<>();
	}

	@Override
	public List<SearchField> getFacetFields(SecurityContext user) {
		// Returns the shared FACET_FIELDS list itself, not a copy.
		return FACET_FIELDS;
	}
}
