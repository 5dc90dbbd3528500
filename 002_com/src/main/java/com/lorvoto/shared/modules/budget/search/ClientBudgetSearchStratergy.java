/*
 * Gives the client-side budget search its security filters and field lists. A user can see budgets
 * where they are the staff member, budgets tied to offices they administer, and multi-matter
 * budgets when they have advanced budget access. Query and search-within fields are the base lists
 * plus law-firm office fields. No child filters are produced.
 */
package com.lorvoto.shared.modules.budget.search;

import static com.lorvoto.shared.modules.budget.search.BudgetSearchField.*;
import static com.lorvoto.shared.search.dto.QueryOperator.EQUALS;

import com.google.common.collect.ImmutableList;
import com.lorvoto.shared.modules.budget.enums.BudgetType;
import com.lorvoto.shared.modules.matters.SharedMatterService;
import com.lorvoto.shared.search.dto.Filter;
import com.lorvoto.shared.search.enums.FilterType;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SharedSecurityService;
import com.lorvoto.shared.strategy.ClientStrategy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;

@ClientStrategy
public class ClientBudgetSearchStratergy extends BudgetSearchStrategy {

	/**
	 * Appended after the base query fields, so law-firm office text is searchable as well.
	 */
	static final List<SearchField> STANDARD_QUERY_FIELDS = ImmutableList.of(LAW_FIRM_OFFICE,
			LAW_FIRM_OFFICE_FTS_EDGENGRAM);

	static final List<SearchField> STANDARD_SEARCH_WITHIN_FIELDS =
			ImmutableList.of(LAW_FIRM_OFFICE, BUDGET_DESCRIPTION, LAW_FIRM_NAME);

	@Autowired
	protected SharedMatterService sharedMatterService;

	@Autowired
	protected SharedSecurityService sharedSecurityService;

	@Override
	public List<Filter> getSecurityVisibilityFilters(SecurityContext user) {
		// Filters are added in a fixed order: staff, then the two office filters, then budget
		// type.
		List<Filter> visibilityFilters = new ArrayList<>();

		// The numeric entity id becomes its string form for the filter value, e.g. 42 becomes
		// "42".
		String userId = Long.toString(user.getEntityId());
		visibilityFilters.add(solrQueryBuilder.buildFilter(STAFF_ID, EQUALS, ImmutableList.of(userId),
				FilterType.SIMPLE));

		List<String> offices = sharedMatterService.getAdminOffices(user.getEntityId());
		// With no admin offices, both office filters are left out rather than built with an empty
		// value list.
		if (!offices.isEmpty()) {
			visibilityFilters.add(solrQueryBuilder.buildFilter(CLIENT_CONTACT_OFFICE_ID, EQUALS,
					offices, FilterType.SIMPLE));

			visibilityFilters.add(solrQueryBuilder.buildFilter(ASSIGNING_OFFICE_ID, EQUALS, offices,
					FilterType.SIMPLE));
		}
		/*
		 * This condition is introduced to add extra budget security check for advanced budget
		 * module i.e. multi matter budget
		 */
		if (user.isClientUser()
				&& sharedSecurityService.canAccessAdvancedBudget(user.getCurrentClientId(),
						user.getEntityId())) {
			// Built only when both checks pass; the value is the multi-matter budget type's
			// description text.
			visibilityFilters.add(solrQueryBuilder.buildFilter(BUDGET_TYPE, EQUALS,
					ImmutableList.of(BudgetType.MULTI_MATTER_BUDGET.getDescription()),
					FilterType.SIMPLE));
		}
		return visibilityFilters;
	}

	@Override
	public Map<String, List<Filter>> getChildSecurityFilters(SecurityContext user) {
		// A new empty map on every call, so callers get no child filters for client users.
		return new HashMap<>();
	}

	@Override
	public List<SearchField> getQueryFields(SecurityContext user) {
		// A fresh list each call leaves the shared base list unchanged; base fields come first,
		// then the standard ones.
		List<SearchField> queryFields = new ArrayList<>();
		queryFields.addAll(getBaseQueryFields());
		queryFields.addAll(STANDARD_QUERY_FIELDS);
		return queryFields;
	}

	@Override
	public List<SearchField> getSearchWithinFields() {
		// The base search-within fields come first, then the client-only ones.
		List<SearchField> availableFields = new ArrayList<>();
		availableFields.addAll(getBaseSearchWithinFields());
		availableFields.addAll(STANDARD_SEARCH_WITHIN_FIELDS);

		return availableFields;

	}
}
