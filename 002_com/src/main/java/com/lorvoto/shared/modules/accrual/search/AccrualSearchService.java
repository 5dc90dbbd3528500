/*
 * Runs accrual searches against the Solr accrual index on top of the generic SearchService flow.
 * The base class builds queries from the fixed field lists below, and this class narrows every
 * query with visibility, client, status and per-user visibility filters taken from a strategy
 * picked for the user. After results come back as AccrualSearchResult beans, formatCurrency turns
 * each raw decimal total into a display string, converting to the user's preferred currency when
 * asked. It fetches the exchange rates for the whole page in one call before the per-row loop.
 */
package com.lorvoto.shared.modules.accrual.search;

import static com.lorvoto.shared.modules.accrual.search.AccrualSearchField.*;

import com.garvonia.lp.currency.ExamenCurrency;
import com.fasterxml.jackson.dataformat.csv.CsvSchema;
import com.google.common.collect.ImmutableList;
import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.modules.accrual.SharedAccrualService;
import com.lorvoto.shared.modules.accrual.enums.AccrualLawFirmStatusType;
import com.lorvoto.shared.modules.accrual.enums.AccrualStatusType;
import com.lorvoto.shared.search.SearchService;
import com.lorvoto.shared.search.dto.Filter;
import com.lorvoto.shared.search.dto.SearchColumnConfig;
import com.lorvoto.shared.search.dto.SearchConfig;
import com.lorvoto.shared.search.dto.SearchQueryDTO;
import com.lorvoto.shared.search.dto.SearchResultsDTO;
import com.lorvoto.shared.search.dto.SearchWithinConfig;
import com.lorvoto.shared.search.dto.Searchable;
import com.lorvoto.shared.search.enums.CannedSearch;
import com.lorvoto.shared.search.enums.SavedViewType;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.search.enums.SearchFieldType;
import com.lorvoto.shared.search.enums.SearchIndex;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SharedSecurityService;
import com.lorvoto.shared.strategy.AnchorTypeStrategyFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.solr.client.solrj.SolrQuery;
import org.apache.solr.client.solrj.response.QueryResponse;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AccrualSearchService extends SearchService {
	
	/**
	 * Fields that free-text terms are matched against. These lists are immutable and are handed
	 * out as they are, so callers must copy them before adding fields.
	 */
	private static final List<SearchField> QUERY_FIELDS = ImmutableList.of(ACCRUAL_NAME, 
																		   LAW_FIRM_OFFICE_NAME, 
																		   CLIENT_CONTACT_OFFICE, 
																		   ACCRUAL_CONTACT, 
																		   CALENDAR_STRUCTURE);

	private static final List<SearchField> FACET_FIELDS = ImmutableList.of(STATUS_ID, 
																		   ACCRUAL_TYPE, 
																		   LAW_FIRM_OFFICE_NAME, 
																		   LAW_FIRM_STATUS_ID, 
																		   CLIENT_CONTACT_OFFICE, 
																		   DUE_DATE, 
																		   ACCRUAL_CONTACT, 
																		   ACCRUAL_NAME, 
																		   ACCRUAL_PERIOD, 
																		   CREATE_DATE, 
																		   CALENDAR_STRUCTURE);
	
	/**
	 * Minimal fields fetched when rows are only being selected; ACCRUAL_PERIOD_ID is also the key
	 * that getDeleteIDField reports.
	 */
	private static final List<SearchField> SELECT_FIELDS = ImmutableList.of(ID, 
																		    ACCRUAL_PERIOD_ID, 
																		    LAW_FIRM_OFFICE_ID);
	
	private static final List<SearchField> SEARCH_WITHIN_FIELDS = ImmutableList.of(ACCRUAL_NAME, LAW_FIRM_OFFICE_NAME, CLIENT_CONTACT_OFFICE);
	
	@Autowired
	private AnchorTypeStrategyFactory strategyFactory;
	@Autowired
	private SharedAccrualService sharedAccrualService;
	@Autowired
	private SharedSecurityService sharedSecurityService;
		
	@Override
	protected List<? extends Searchable> getSearchResults(QueryResponse response, SearchQueryDTO search, SecurityContext user, List<SearchField> searchFields) {
		// Only maps the Solr documents to beans; the public entry points below format the currency
		// afterwards.
		return response.getBeans(AccrualSearchResult.class);
	}
	
	@Override
	public SearchResultsDTO getSearchResultsById(List<String> ids, SecurityContext user, SearchQueryDTO search) {
		SearchResultsDTO searchResultsDTO = super.getSearchResultsById(ids, user, search);
		// The unchecked cast relies on getSearchResults having produced AccrualSearchResult beans.
		List<AccrualSearchResult> searchResults = (List<AccrualSearchResult>) searchResultsDTO.getData();
		// Screen results carry the currency code inside the formatted amount.
		formatCurrency(searchResults, search.isShowPreferredCurrency(), true, user);
		return searchResultsDTO;
	}
	
	@Override
	public ByteArrayOutputStream getCsvForSearchResults(SearchResultsDTO resultsModel, List<SearchColumnConfig> columnConfigs, SecurityContext user) throws IOException {
		List<AccrualSearchResult> searchResults = (List<AccrualSearchResult>) resultsModel.getData();
		// CSV amounts leave out the code because the currency is exported in its own
		// PREFERRED_CURRENCY column, added by addAdditionalColumnsForCsv. Formatting reads the
		// decimal total and writes a separate string field, so running it again on the same rows
		// recomputes the string rather than converting twice.
		formatCurrency(searchResults, resultsModel.getSearch().isShowPreferredCurrency(), false, user);
		return super.getCsvForSearchResults(resultsModel, columnConfigs, user);
	}
	
	@Override
	public SearchField getDeleteIDField() {
		// Deletions are keyed by accrual period, not by the document ID.
		return AccrualSearchField.ACCRUAL_PERIOD_ID;
	}
		
	@Override
	public AccrualSearchConfig getSearchConfig(SecurityContext user) {
		// The cast requires the base config to be an AccrualSearchConfig, the type the no-argument
		// getSearchConfig below creates.
		AccrualSearchConfig searchConfig = (AccrualSearchConfig)super.getSearchConfig(user);

		// The admin flags are looked up by the user's entity id on every call; they are not cached
		// on the config.
		searchConfig.setUserAccrualViewAdmin(sharedSecurityService.isUserAccrualViewAdmin(user.getEntityId()));
		searchConfig.setUserFinanceAdmin(sharedSecurityService.isUserFinanceAdmin(user.getEntityId()));
		
		return searchConfig;
	}
	
	@Override
	public SearchConfig getSearchConfig() {
		return new AccrualSearchConfig();
	}
	
	@Override
	public SearchResultsDTO executeSearch(SearchQueryDTO search, SecurityContext user) {
		SearchResultsDTO searchResultsDTO = super.executeSearch(search, user);
		List<AccrualSearchResult> searchResults = (List<AccrualSearchResult>) searchResultsDTO.getData();
		formatCurrency(searchResults, search.isShowPreferredCurrency(), true, user);
		return searchResultsDTO;
	}
	
	@Override
	public SavedViewType getSavedViewType() {
		return SavedViewType.ACCRUAL;
	}

	@Override
	protected void configureSecurityFilters(SolrQuery query, SecurityContext user) {
		// The strategy is resolved per user, so the client, status and visibility rules can differ
		// by user type.
		AccrualSearchStrategy searchStrategy = strategyFactory.getStrategy(AccrualSearchStrategy.class, user);
		
		Filter clientFilter = searchStrategy.getClientSecurityFilter(AccrualSearchField.CLIENT_ID, user.getCurrentClientId());
		List<Filter> visibilityFilters = searchStrategy.getSecurityVisibilityFilters(user);
		List<Filter> statusFilters = searchStrategy.getStatusSecurityFilters();

		Filter visibleFilter = new Filter(VISIBLE, ImmutableList.of(Boolean.TRUE.toString()));
		// Solr intersects separate filter queries, so each of these restrictions applies on top of
		// the others, starting with the document's VISIBLE flag.
		query.addFilterQuery(solrQueryBuilder.buildFilterQuery(user, visibleFilter));
		query.addFilterQuery(solrQueryBuilder.buildFilterQuery(user, clientFilter));
		addFiltersWithOR(query, statusFilters, user);
		addFiltersWithOR(query, visibilityFilters, user);
	}
	
	/**
	 * Rates are fetched once for the whole list before the loop. A row with no decimal total or a
	 * blank currency keeps its existing amount string. Its preferred-currency field is still set:
	 * to the user's code when converting, otherwise to the row's own currency, which may be blank.
	 */
	private void formatCurrency(List<AccrualSearchResult> results, boolean showPreferred, boolean includeCurrencyCode, SecurityContext user) {
		Map<Long, Double> exchangeRateMap = getExchangeRateMap(results, showPreferred, user);
		
		results.forEach(result -> {
			String accrualCurrency = result.getAccrualCurrency();
			if (result.getTotalAccrualAmountDecimal() != null && StringUtils.isNotBlank(accrualCurrency)) {
				String formattedAmount = formatAmountForDisplay(
					result, showPreferred, includeCurrencyCode, accrualCurrency, user, exchangeRateMap);
				result.setTotalAccrualAmount(formattedAmount);
			}
			
			if (showPreferred) {
				result.setPreferredCurrency(user.getPreferredCurrencyCode());
			} else {
				result.setPreferredCurrency(accrualCurrency);
			}
		});
	}
	
	/**
	 * Returns an empty map when not converting, so formatAmountForDisplay never multiplies in that
	 * case. Example: rows for period 10 in EUR (twice) and period 11 in USD, with a user who
	 * prefers USD. This yields ids [10], and only period 10 gets a rate.
	 */
	private Map<Long, Double> getExchangeRateMap(List<AccrualSearchResult> results, boolean showPreferred, SecurityContext user) {
		Map<Long, Double> exchangeRateMap = new HashMap<>();
    	if (showPreferred) {
	    	// Rates are only needed for periods whose currency differs from the user's preferred one
	    	List<Long> accrualPeriodIds = results.stream().filter(result -> StringUtils.isNotEmpty(result.getAccrualCurrency()) && 
	    			!result.getAccrualCurrency().equals(user.getPreferredCurrencyCode()))
	    			.map(AccrualSearchResult::getAccrualPeriodId).distinct().collect(Collectors.toList());
	    	
		
			// Skips the service call when every row is already in the preferred currency.
			if (!accrualPeriodIds.isEmpty()) {
				exchangeRateMap = sharedAccrualService.getPreferredExchangeRates(accrualPeriodIds, user.getPreferredCurrencyCode(), user.getCurrentClientId());
			}
    	}
		return exchangeRateMap;
	}
	
	private String formatAmountForDisplay(AccrualSearchResult result, boolean showPreferred, boolean includeCurrencyCode, String accrualCurrency, SecurityContext user, Map<Long, Double> exchangeRateMap) {
		String formattedAmount = "";
		
		// The total goes through its double value into a BigDecimal before any rate is applied.
		BigDecimal totalAccrualAmount = BigDecimal.valueOf(result.getTotalAccrualAmountDecimal().doubleValue());
		
		// Rows whose period has no rate entry, such as those already in the preferred currency,
		// keep their amount unchanged. Example: 1500 at a rate of 0.9 becomes 1350.0.
		if (showPreferred && exchangeRateMap.containsKey(result.getAccrualPeriodId())) {
			totalAccrualAmount = totalAccrualAmount.multiply(BigDecimal.valueOf(exchangeRateMap.get(result.getAccrualPeriodId()).doubleValue()));
		}
		
		// The currency used to format must match the amount: the preferred one after conversion,
		// otherwise the accrual's own currency looked up by its code.
		ExamenCurrency currency = showPreferred ? 
			user.getPreferredCurrency() : 
			sharedCurrencyService.getExamenCurrency(accrualCurrency);
		
		formattedAmount = sharedCurrencyService.formatAmount(totalAccrualAmount, currency, includeCurrencyCode, user);
		
		return formattedAmount;
	}
		
	@Override
	protected List<SearchField> getReturnFields(SecurityContext user, List<SearchColumnConfig> searchColumnConfigs) {
		// Adds the fields that formatting, selection and deletion depend on, whichever columns the
		// user chose. The contains checks keep them from being added twice. The list from the
		// superclass must be mutable for the adds to work.
		List<SearchField> searchFields = super.getReturnFields(user, searchColumnConfigs);
		
		if (!searchFields.contains(ID)) {
			searchFields.add(ID);
		}
		if (!searchFields.contains(ACCRUAL_PERIOD_ID)) {
			searchFields.add(ACCRUAL_PERIOD_ID);
		}
		if (!searchFields.contains(ACCRUAL_ID)) {
			searchFields.add(ACCRUAL_ID);
		}
		if (!searchFields.contains(ACCRUAL_CURRENCY)) {
			searchFields.add(ACCRUAL_CURRENCY);
		}
		if (!searchFields.contains(PREFERRED_CURRENCY)) {
			searchFields.add(PREFERRED_CURRENCY);
		}
		if (!searchFields.contains(LAW_FIRM_OFFICE_ID)) {
			searchFields.add(LAW_FIRM_OFFICE_ID);
		}
		if (!searchFields.contains(CALENDAR_STRUCTURE)) {
			searchFields.add(CALENDAR_STRUCTURE);
		}
		
		return searchFields;
	}
	
	@Override
	protected void addAdditionalColumnsForCsv(CsvSchema.Builder csvBuilder, StringBuilder header, SecurityContext user, 
			List<SearchColumnConfig> columnConfigs, boolean isPreferredCurrency) {
		// Only the preferred-currency column is added, whatever the value of isPreferredCurrency.
		addAdditionalColumnForCsv(csvBuilder, header, AccrualSearchField.PREFERRED_CURRENCY);
	}
	
	private void addAdditionalColumnForCsv(CsvSchema.Builder csvBuilder, StringBuilder header, AccrualSearchField searchField) {
		// The column name is the bean property name, so Jackson writes the value set by
		// setPreferredCurrency into it.
		csvBuilder.addColumn(searchField.getPropertyName());
		header.append(searchField.getDisplayName());
		// Each added column appends its own trailing separator to the header.
		header.append(',');
	}
	
	@Override
	public SearchFieldType getSearchFieldType() {
		return SearchFieldType.ACCRUALS;
	}
	
	@Override
	public SearchField getSearchField(String fieldKey) {
		// Enum.valueOf throws IllegalArgumentException for a key that is not an AccrualSearchField
		// constant.
		return AccrualSearchField.valueOf(fieldKey);
	}
	
	@Override
	public SearchIndex getSearchIndex() {
		return SearchIndex.ACCRUAL;
	}
	
	@Override
	protected List<SearchField> getQueryFields(SecurityContext user) {
		return QUERY_FIELDS;
	}
	
	@Override
	public List<SearchField> getFacetFields(SecurityContext user) {
		return FACET_FIELDS;
	}
	
	@Override
	public List<SearchWithinConfig> getSearchWithinConfigs(SecurityContext user) {
		return getSearchWithinConfigsFromFields(SEARCH_WITHIN_FIELDS);
	}
	
	@Override
	protected ClientConfig getColumnConfigId(SecurityContext user) {
		return ClientConfig.ACCRUAL_COLUMN_CONFIG;
	}
	
	@Override
	protected List<SearchField> getReturnFieldsForSelect(SecurityContext user) {
		return SELECT_FIELDS;
	}
	
	@Override
	public List<Filter> getCannedSearchFilters(CannedSearch cannedSearch, SecurityContext user) {
		// Every canned search is limited to OPEN accruals; each case below can only add to this.
		List<Filter> filters = new ArrayList<>();
		
		filters.add(new Filter(STATUS_ID,
				ImmutableList.of(AccrualStatusType.OPEN.getAccrualStatusDescription())));
		
		switch(cannedSearch) {
		// Action-required and submitted share one rule: both filter on the SUBMITTED law-firm
		// status.
		case ACCRUALS_ACTION_REQUIRED:
		case ACCRUALS_SUBMITTED:
			filters.add(new Filter(AccrualSearchField.LAW_FIRM_STATUS_ID,
					ImmutableList.of(AccrualLawFirmStatusType.SUBMITTED.getAccrualLawFirmStatusDescription())));
			break;
		case ACCRUALS_REQUESTED:
			filters.add(new Filter(AccrualSearchField.LAW_FIRM_STATUS_ID,
					ImmutableList.of(AccrualLawFirmStatusType.REQUESTED.getAccrualLawFirmStatusDescription())));
			break;
		case ACCRUALS_OPEN:
			break;
		default:
			// An unhandled type still returns the OPEN status filter, and only that.
			log.debug("Warning: unknown CannedSearch type {} found - no security filters applied. " +
				"This could be due to a new CannedSearch type being defined, but not handled here.", cannedSearch);
			break;
		}
		
		return filters;
	}
}
