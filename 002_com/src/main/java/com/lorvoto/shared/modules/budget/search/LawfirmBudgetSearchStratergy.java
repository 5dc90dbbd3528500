/*
 * Gives the law-firm-side budget search its security filters and field lists. Visibility rests on
 * two office-based filters: one built from the user's visible offices, and one from the offices
 * where the user holds the "LFBDCT" role. The query fields are the base list alone. Search-within
 * adds the law office matter id to the base fields. No child filters are produced.
 */
package com.lorvoto.shared.modules.budget.search;

import static com.lorvoto.shared.modules.budget.search.BudgetSearchField.*;
import static com.lorvoto.shared.search.dto.QueryOperator.EQUALS;

import com.lorvoto.shared.modules.matters.SharedMatterService;
import com.lorvoto.shared.search.dto.Filter;
import com.lorvoto.shared.search.enums.FilterType;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SharedSecurityService;
import com.lorvoto.shared.strategy.LawfirmStrategy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;

@LawfirmStrategy
public class LawfirmBudgetSearchStratergy extends BudgetSearchStrategy {

	@Autowired
	private SharedMatterService sharedMatterService;

	@Autowired
	private SharedSecurityService sharedSecurityService;

	@Override
	public List<Filter> getSecurityVisibilityFilters(SecurityContext user) {
		List<Filter> visibilityFilters = new ArrayList<>();
		// The offices come from the matter service's rules for this user's visible offices.
		List<String> visibleOffices = sharedMatterService.getVisibleOfficeValues(user);
		// Unlike the client strategy, both office filters are always added, even when their office
		// lists are empty.
		visibilityFilters.add(solrQueryBuilder.buildFilter(LF_BUDGET_VISIBLE_OFFICES, EQUALS,
				visibleOffices, FilterType.SIMPLE));

		// Offices where the user holds the "LFBDCT" role, looked up by entity id.
		List<String> budgetContactOffices =
				sharedSecurityService.getParentsWhereUserHasRole(user.getEntityId(), "LFBDCT");
		visibilityFilters.add(solrQueryBuilder.buildFilter(MATTER_BUDGET_VISIBLE_OFFICES, EQUALS,
				budgetContactOffices, FilterType.SIMPLE));

		return visibilityFilters;
	}

	@Override
	public Map<String, List<Filter>> getChildSecurityFilters(SecurityContext user) {
		// A new empty map each call, so no child filters apply here.
		return new HashMap<>();
	}

	@Override
	public List<SearchField> getQueryFields(SecurityContext user) {
		// A copy of the base list with nothing added, so law-firm users search only the shared
		// fields.
		List<SearchField> queryFields = new ArrayList<>();
		queryFields.addAll(getBaseQueryFields());
		return queryFields;
	}

	@Override
	public List<SearchField> getSearchWithinFields() {
		List<SearchField> availableFields = new ArrayList<>();
		availableFields.addAll(getBaseSearchWithinFields());
		// Appended last, after all the base search-within fields.
		availableFields.add(LAW_OFFICE_MATTER_ID);
		return availableFields;
	}
}
