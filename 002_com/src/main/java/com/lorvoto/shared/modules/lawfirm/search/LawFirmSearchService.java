/*
 * Sets up the shared search machinery to search law firm offices in the LAW_FIRM_OFFICE index. The
 * base SearchService runs each search and calls back into these overrides for the column config,
 * the query, return and facet fields, the security filters and the mapping of results. A
 * LawFirmSearchStrategy, chosen per user by the strategy factory, supplies the query fields,
 * facets, search-within options and security filters. The current client's vendor scorecard
 * visibility setting is read again on each call to decide whether scorecard score fields are
 * hidden or added.
 */
package com.lorvoto.shared.modules.lawfirm.search;

import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.vendorscorecard.SharedVendorScoreCardService;
import com.lorvoto.shared.search.SearchFieldFactory;
import com.lorvoto.shared.search.SearchService;
import com.lorvoto.shared.search.dto.Filter;
import com.lorvoto.shared.search.dto.SearchColumnConfig;
import com.lorvoto.shared.search.dto.SearchConfig;
import com.lorvoto.shared.search.dto.SearchQueryDTO;
import com.lorvoto.shared.search.dto.SearchWithinConfig;
import com.lorvoto.shared.search.dto.Searchable;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.search.enums.SearchFieldType;
import com.lorvoto.shared.search.enums.SearchIndex;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.strategy.AnchorTypeStrategyFactory;

import java.util.ArrayList;
import java.util.List;

import org.apache.solr.client.solrj.SolrQuery;
import org.apache.solr.client.solrj.response.QueryResponse;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LawFirmSearchService extends SearchService {

	@Autowired
	private AnchorTypeStrategyFactory strategyFactory;
	@Autowired
	protected SharedVendorScoreCardService sharedVendorScoreCardService;
	
	@Autowired
	protected SharedCustomConfigService sharedCustomConfigService;
	
	@Autowired
	private LawFirmSearchFieldFactory searchFieldFactory;

	/**
	 * Static lists built once when the class loads and shared by every request;
	 * getBasicReturnFields copies its list before adding to it.
	 */
	private static final List<SearchField> BASIC_RETURN_FIELDS = LawFirmSearchField.getBasicReturnFields();

	private static final List<SearchField> BASIC_QUERY_FIELDS = LawFirmSearchField.getBasicQueryFields();

	private static final List<SearchField> SCORE_CARD_SEARCH_FIELDS = LawFirmSearchField.getScorecardSearchFields();

	
	/**
	 * Looked up from the factory on every call with the given user, so different users can get
	 * different strategies.
	 */
	private LawFirmSearchStrategy getLawFirmSearchStrategy(SecurityContext user) {
		return strategyFactory.getStrategy(LawFirmSearchStrategy.class, user);
	}

	@Override
	public SearchIndex getSearchIndex() {
		return SearchIndex.LAW_FIRM_OFFICE;
	}

	@Override
	public SearchConfig getSearchConfig() {
		return new LawFirmSearchConfig();
	}

	@Override
	public LawFirmSearchConfig getSearchConfig(SecurityContext user) {
		// The cast throws ClassCastException if the base call returns any config other than a
		// LawFirmSearchConfig.
		LawFirmSearchConfig searchConfig = (LawFirmSearchConfig) super.getSearchConfig(user);

		//If scorecard visibility is turned off then remove the score card overall score column from the search columns.
		if(!sharedVendorScoreCardService.getVendorScorecardConfig(user.getCurrentClientId(), user.getCurrentClientId()).getScorecardVisibilityInd()) {
			List<SearchColumnConfig> columnConfigs = searchConfig.getSearchColumnConfig();

			// Columns are matched by field name rather than by object identity, so every column
			// whose field has the overall score's name is dropped.
			columnConfigs.removeIf(columnConfig-> LawFirmSearchField.SCORECARD_OVERALL_SCORE.getFieldName().equals(columnConfig.getField().getFieldName()));


			searchConfig.setSearchColumnConfig(columnConfigs);
		}
		
		// Set for the current client whatever the scorecard setting is.
		searchConfig.setIsLexMachinaConfigEnabled(sharedCustomConfigService.isLexMachinaLinkFromLawFirmSearchEnabled(user.getCurrentClientId()));
		return searchConfig;
	}

	@Override
	protected List<SearchField> getReturnFields(SecurityContext user, List<SearchColumnConfig> searchColumnConfigs) {
		List<SearchField> returnFields = super.getReturnFields(user, searchColumnConfigs);
		// ID and LAW_FIRM_OFFICE_ID are appended without a contains check, unlike LAW_FIRM_ID
		// below.
		returnFields.add(LawFirmSearchField.ID);
		returnFields.add(LawFirmSearchField.LAW_FIRM_OFFICE_ID);
		
		if(!returnFields.contains(LawFirmSearchField.LAW_FIRM_ID)) {
			returnFields.add(LawFirmSearchField.LAW_FIRM_ID);
		}
		
		// Each status brings its date with it: if LAW_FIRM_STATUS is among the selected columns,
		// LAW_FIRM_STATUS_DATE is returned too.
		if (returnFields.contains(LawFirmSearchField.LAW_FIRM_STATUS)) {
			returnFields.add(LawFirmSearchField.LAW_FIRM_STATUS_DATE);
		}
		if (returnFields.contains(LawFirmSearchField.LAW_FIRM_OFFICE_STATUS)) {
			returnFields.add(LawFirmSearchField.LAW_FIRM_OFFICE_STATUS_DATE);
		}

		//If scorecard visibility is turned off then remove the score card overall score field from search fields.
		if(sharedVendorScoreCardService.getVendorScorecardConfig(user.getCurrentClientId(), user.getCurrentClientId()).getScorecardVisibilityInd()) {
			// The four component scores are fetched only when the overall score is already being
			// returned.
			if (returnFields.contains(LawFirmSearchField.SCORECARD_OVERALL_SCORE)) {
				returnFields.add(LawFirmSearchField.SCORECARD_COMPLIANCE_SCORE);
				returnFields.add(LawFirmSearchField.SCORECARD_COST_SCORE);
				returnFields.add(LawFirmSearchField.SCORECARD_EFFICIENCY_SCORE);
				returnFields.add(LawFirmSearchField.SCORECARD_SUBJECTIVITY_SCORE);
			}
		} else {
			// List.remove drops only the first occurrence of the overall score field.
			returnFields.remove(LawFirmSearchField.SCORECARD_OVERALL_SCORE);
		}
		
		// The survey year is returned with the survey status.
		if(returnFields.contains(LawFirmSearchField.DIVERSITY_SURVEY_STATUS)) {
			returnFields.add(LawFirmSearchField.DIVERSITY_SURVEY_YEAR);
		}

		return returnFields;
	}

	@Override
	protected List<SearchField> getQueryFields(SecurityContext user) {
		return getLawFirmSearchStrategy(user).getQueryFields(user);
	}

	@Override
	protected List<SearchField> getReturnFieldsForSelect(SecurityContext user) {
		return LawFirmSearchField.getSelectSearchFields();
	}

	@Override
	protected void configureSecurityFilters(SolrQuery solrQuery, SecurityContext user) {
		LawFirmSearchStrategy strategy = getLawFirmSearchStrategy(user);

		Filter clientSecurityFilter = strategy.getClientSecurityFilter(LawFirmSearchField.PREFERRED_RELATIONSHIP_CLIENT_ID, user.getCurrentClientId());
		List<Filter> additionalFilters = strategy.getSecurityVisibilityFilters(user);

		// The client security filter is added as its own filter query. Solr intersects separate
		// filter queries, so this filter restricts every result. The strategy's visibility filters
		// are then passed together to addFiltersWithOR.
		solrQuery.addFilterQuery(solrQueryBuilder.buildFilterQuery(user, clientSecurityFilter));
		addFiltersWithOR(solrQuery, additionalFilters, user);
	}

	@Override
	protected List<? extends Searchable> getSearchResults(QueryResponse response, SearchQueryDTO searchQueryDTO,
			SecurityContext user, List<SearchField> searchFields) {
		// SolrJ maps each returned document onto a LawFirmSearchResult bean by its field bindings.
		return response.getBeans(LawFirmSearchResult.class);
	}

	@Override
	public List<SearchField> getFacetFields(SecurityContext user) {
		return getLawFirmSearchStrategy(user).getFacetFields(user);
	}

	@Override
	public List<SearchWithinConfig> getSearchWithinConfigs(SecurityContext user) {
		return getLawFirmSearchStrategy(user).getSearchWithinConfigs(user);
	}

	@Override
	public SearchFieldType getSearchFieldType() {
		return SearchFieldType.LAW_FIRM;
	}

	@Override
	public SearchField getSearchField(String fieldKey) {
		return LawFirmSearchField.valueOf(fieldKey);
	}

	@Override
	protected SearchField getIDField() {
		// Results are keyed by office, so each office of a firm counts as a separate hit.
		return LawFirmSearchField.LAW_FIRM_OFFICE_ID;
	}

	@Override
	protected ClientConfig getColumnConfigId(SecurityContext user) {
		return ClientConfig.LAWFIRM_COLUMN_CONFIG;
	}
	/**
	 * Always returns a new list. With scorecard visibility on, the result is the basic fields
	 * followed by the scorecard fields. With it off, the result is a plain copy of the basic
	 * fields.
	 */
	public List<SearchField> getBasicReturnFields(SecurityContext user) {
		List<SearchField> returnFields = new ArrayList<>(BASIC_RETURN_FIELDS);
		
		if(sharedVendorScoreCardService.getVendorScorecardConfig(user.getCurrentClientId(), user.getCurrentClientId()).getScorecardVisibilityInd()) {
			returnFields.addAll(SCORE_CARD_SEARCH_FIELDS);
		}
		return returnFields;
	}

	public List<SearchField> getBasicQueryFields() {
		// Returns the shared static list itself, not a copy, so any change a caller makes to it is
		// seen by every later caller.
		return BASIC_QUERY_FIELDS;
	}

	@Override
	protected SearchFieldFactory getSearchFieldFactory() {
		return searchFieldFactory;
	}
}
