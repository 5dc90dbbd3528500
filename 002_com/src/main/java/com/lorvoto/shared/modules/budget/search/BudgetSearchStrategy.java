/*
 * Supplies the search setup shared by budget searches: the fields a query runs against, the fields
 * a user can narrow results by, and the security filters that limit which budgets are visible.
 * Subclasses supply the user-dependent parts through the abstract methods. The base class holds
 * two fixed field lists that subclasses copy and extend. It also turns whatever
 * getSearchWithinFields returns into search-within configs. The query builder is injected here so
 * subclasses can build their filters with it.
 */
package com.lorvoto.shared.modules.budget.search;

import static com.lorvoto.shared.modules.budget.search.BudgetSearchField.*;

import com.google.common.collect.ImmutableList;
import com.lorvoto.shared.search.SearchStrategy;
import com.lorvoto.shared.search.SolrQueryBuilder;
import com.lorvoto.shared.search.dto.Filter;
import com.lorvoto.shared.search.dto.SearchWithinConfig;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.security.SecurityContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;

public abstract class BudgetSearchStrategy extends SearchStrategy {

	/**
	 * Query fields common to every budget strategy; as an ImmutableList it cannot be changed, so
	 * the subclasses copy it into a new list before appending their own fields.
	 */
	private static final List<SearchField> BASE_QUERY_FIELDS =
			ImmutableList.of(ID, CLIENT_MATTER_ID, CLIENT_MATTER_ID_FTS_NGRAM,
					BUDGET_TITLE, BUDGET_TITLE_FTS_EDGENGRAM, CLIENT_CONTACT_OFFICE, BUDGET_CONTACT,
					BUDGET_ID, CLIENT_MATTER_ID, MATTER_TITLE, CLIENT_MATTER_ID_FTS_NGRAM,
					MATTER_TITLE_FTS_EDGENGRAM);

	private static final List<SearchField> BASE_SEARCH_WITHIN_FIELDS = ImmutableList
			.of(BUDGET_TITLE, CLIENT_CONTACT_OFFICE, MATTER_ID, CLIENT_MATTER_ID, MATTER_TITLE);

	@Autowired
	protected SolrQueryBuilder solrQueryBuilder;

	abstract public List<Filter> getSecurityVisibilityFilters(SecurityContext user);

	abstract public Map<String, List<Filter>> getChildSecurityFilters(SecurityContext user);

	abstract public List<SearchField> getQueryFields(SecurityContext user);

	/**
	 * Package-private and returns the shared immutable list itself, not a copy.
	 */
	List<SearchField> getBaseQueryFields() {
		return BASE_QUERY_FIELDS;
	}

	List<SearchField> getBaseSearchWithinFields() {
		return BASE_SEARCH_WITHIN_FIELDS;
	}

	/*
	 * The below method uses the getSearchWithinFields() to iterate the fields
	 * and creates a SearchWithinConfig object for each of them.
	 */
	public List<SearchWithinConfig> getSearchWithinConfigs(SecurityContext user) {

		// One config per field, in the order getSearchWithinFields returns them; an empty field
		// list gives an empty result.
		List<SearchWithinConfig> searchWithinConfigs = new ArrayList<>();
		for (SearchField searchField : getSearchWithinFields()) {
			searchWithinConfigs.add(new SearchWithinConfig(searchField));
		}

		return searchWithinConfigs;
	}

	abstract public List<SearchField> getSearchWithinFields();
}
