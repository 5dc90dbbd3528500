/*
 * Runs budget searches against the BUDGET Solr index and shapes the hits for screen,
 * selection-by-id and CSV export. The base SearchService drives each search and calls back into
 * the overrides here for fields, facets, security filters and result mapping. The fields to query,
 * the search-within options and the security filters are taken from a BudgetSearchStrategy that
 * the factory picks for the current user. After the base search returns, the budget amounts on
 * each BudgetSearchResult are formatted into strings, and each result is marked when the user is a
 * law firm user with lead rights on it. The results are changed in place, so formatting must run
 * on the raw results before the currency id is replaced for export.
 */
package com.lorvoto.shared.modules.budget.search;

import com.garvonia.lp.currency.ExchangeRate;
import com.fasterxml.jackson.dataformat.csv.CsvSchema;
import com.google.common.collect.ImmutableList;
import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.logging.ServiceLogLevel;
import com.lorvoto.shared.modules.budget.SharedBudgetService;
import com.lorvoto.shared.modules.budget.enums.BudgetStatus;
import com.lorvoto.shared.modules.budget.enums.BudgetType;
import com.lorvoto.shared.modules.budget.enums.LawfirmRights;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.common.currency.SharedCurrencyService;
import com.lorvoto.shared.modules.matters.SharedMatterService;
import com.lorvoto.shared.search.SearchService;
import com.lorvoto.shared.search.dto.Filter;
import com.lorvoto.shared.search.dto.SearchColumnConfig;
import com.lorvoto.shared.search.dto.SearchConfig;
import com.lorvoto.shared.search.dto.SearchQueryDTO;
import com.lorvoto.shared.search.dto.SearchResultsDTO;
import com.lorvoto.shared.search.dto.SearchWithinConfig;
import com.lorvoto.shared.search.dto.Searchable;
import com.lorvoto.shared.search.enums.CannedSearch;
import com.lorvoto.shared.search.enums.FilterType;
import com.lorvoto.shared.search.enums.SavedViewType;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.search.enums.SearchFieldType;
import com.lorvoto.shared.search.enums.SearchIndex;
import com.lorvoto.shared.search.enums.ToggleFacet;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SharedSecurityService;
import com.lorvoto.shared.strategy.AnchorTypeStrategyFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import org.apache.solr.client.solrj.SolrQuery;
import org.apache.solr.client.solrj.response.QueryResponse;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Service to handle search for the budget module
 */
@Service
public class BudgetSearchService extends SearchService {

    /**
     * Built once when the class loads and handed back unchanged by getFieldMappings, so every
     * search shares the same map.
     */
    private static final Map<SearchField, List<SearchField>> FIELD_MAPPINGS = BudgetSearchField.getFieldMappings();

    /**
     * Injected by Spring; the currency, security, matter and custom config services are used only
     * in result formatting, config building and office lookup below.
     */
    @Autowired private SharedMatterService sharedMatterService;
    @Autowired private SharedCurrencyService sharedCurrencyService;
    @Autowired private AnchorTypeStrategyFactory strategyFactory;
    @Autowired private SharedBudgetService sharedBudgetService;
    @Autowired private SharedSecurityService sharedSecurityService;
    @Autowired private SharedCustomConfigService sharedCustomConfigService;

    @Override
    public SearchIndex getSearchIndex() {
        return SearchIndex.BUDGET;
    }

    /**
     * Fixed field list for select lookups; it does not depend on the user or on the chosen
     * columns.
     */
    @Override
    protected List<SearchField> getReturnFieldsForSelect(SecurityContext user) {
        return ImmutableList.<SearchField>of(BudgetSearchField.ID, BudgetSearchField.BUDGET_CONTACT,
                BudgetSearchField.BUDGET_FISCAL_YEAR_ID, BudgetSearchField.BUDGET_TITLE,
                BudgetSearchField.FISCAL_YEAR_START_DATE, BudgetSearchField.FISCAL_YEAR_END_DATE,
                BudgetSearchField.MATTER_ID, BudgetSearchField.CLIENT_CONTACT_OFFICE,
                BudgetSearchField.CLIENT_MATTER_ID, BudgetSearchField.BUDGET_ID);
    }

    /**
     * Delegates to the strategy picked for this user, so client and law firm users can get
     * different query fields.
     */
    @Override
    protected List<SearchField> getQueryFields(SecurityContext user) {
        return getBudgetSearchStrategy(user).getQueryFields(user);
    }

    /**
     * Solr maps each document onto a BudgetSearchResult bean; executeSearch,
     * getCsvForSearchResults and getSearchResultsById cast the result data to
     * List<BudgetSearchResult>, relying on this bean type.
     */
    @Override
    protected List<? extends Searchable> getSearchResults(QueryResponse response,
            SearchQueryDTO search, SecurityContext user, List<SearchField> searchFields) {
        return response.getBeans(BudgetSearchResult.class);
    }

    @Override
    protected void configureSecurityFilters(SolrQuery query, SecurityContext user) {
        // One strategy lookup serves both the client filter and the visibility filters.
        BudgetSearchStrategy budgetSearchStrategy = getBudgetSearchStrategy(user);
        Filter clientFilter = budgetSearchStrategy
                .getClientSecurityFilter(BudgetSearchField.CLIENT_ID, user.getCurrentClientId());
        List<Filter> visibilityFilters = budgetSearchStrategy.getSecurityVisibilityFilters(user);
        // The client filter is added as its own filter query, so every hit must match it; the
        // visibility filters are handed together to the inherited addFiltersWithOR.
        query.addFilterQuery(solrQueryBuilder.buildFilterQuery(user, clientFilter));
        addFiltersWithOR(query, visibilityFilters, user);
    }

    @Override
    protected Filter getOfficeSecurityFilter(SearchField field) {
        // Whatever field is passed, the filter always targets CLIENT_CONTACT_OFFICE_ID, using that
        // field's visible offices copied into a new list.
        return new Filter(BudgetSearchField.CLIENT_CONTACT_OFFICE_ID, new ArrayList<>(field.getVisibleOffices()));
    }

    @Override
    public List<SearchField> getFacetFields(SecurityContext user) {
        List<SearchField> facetFields = new ArrayList<>();
        facetFields.addAll(Arrays.<SearchField>asList(BudgetSearchField.BUDGET_CONTACT,
                BudgetSearchField.BUDGET_PERIOD, BudgetSearchField.BUDGET_STRUCTURE,
                BudgetSearchField.BUDGET_TYPE, BudgetSearchField.STATUS,
                BudgetSearchField.CREATED_DATE, BudgetSearchField.CLOSED_DATE,
                BudgetSearchField.BUDGET_FISCAL_PERIOD, BudgetSearchField.LAW_FIRM_OFFICE,
                BudgetSearchField.MY_BUDGETS,BudgetSearchField.BUDGET_PRIORITY,
                BudgetSearchField.MATTER_STATUS, BudgetSearchField.MATTER_CREATE_DATE,
                BudgetSearchField.MATTER_CLOSE_DATE, BudgetSearchField.BUDGET_PERIOD_STATUS_LIST, BudgetSearchField.CALENDAR_STRUCTURE
               ));
        // Second approver and matter selection facets are offered to client users only;
        // getSearchColumnConfig likewise removes these columns for law firm users.
        if (user.isClientUser()) {
            facetFields.addAll(Arrays.<SearchField>asList(BudgetSearchField.BUDGET_SECOND_APPROVER,
                    BudgetSearchField.BUDGET_MATTER_SELECTION));
        }
        return facetFields;
    }

    @Override
    protected List<SearchField> getReturnFields(SecurityContext user, List<SearchColumnConfig> selectedCols) {
        // The base list is extended in place, so super must return a mutable list.
        List<SearchField> returnFields = super.getReturnFields(user, selectedCols);
        // Added whatever columns are chosen because later steps read them: CURRENCY_ID drives
        // currency formatting, LAW_FIRM_RIGHTS and LEAD_LAW_FIRM_OFFICE_ID feed
        // isLeadLawFirmOnlyUser, and the fiscal year dates build the fiscal period text.
        returnFields.addAll(Arrays.<SearchField>asList(BudgetSearchField.ID, BudgetSearchField.BUDGET_ID,
                BudgetSearchField.CURRENCY_ID, BudgetSearchField.FISCAL_YEAR_START_DATE,
                BudgetSearchField.FISCAL_YEAR_END_DATE, BudgetSearchField.LAW_FIRM_OFFICE,
                BudgetSearchField.BUDGET_TYPE_ID, BudgetSearchField.BUDGET_PERIOD_ID,
                BudgetSearchField.BUDGET_STRUCTURE_ID, BudgetSearchField.MATTER_BUDGET_VISIBLE_OFFICES,
                BudgetSearchField.LEAD_LAW_FIRM_OFFICE_ID, BudgetSearchField.BUDGET_FISCAL_YEAR_ID,
                BudgetSearchField.VENDOR_PRIORITY, BudgetSearchField.LAW_OFFICE_MATTER_ID,
                BudgetSearchField.LAW_FIRM_OFFICE_ID, BudgetSearchField.LAW_OFFICE_MATTER_ID,
                BudgetSearchField.LAW_FIRM_RIGHTS
                ,BudgetSearchField.BUDGET_PRIORITY, BudgetSearchField.BUDGET_MATTER_COUNT,
                BudgetSearchField.MATTER_STATUS, BudgetSearchField.BUDGET_PERIOD_STATUS, BudgetSearchField.CALENDAR_STRUCTURE));
        // Law firm name, description and matter selection are fetched for client users only,
        // matching the columns removed for law firm users in getSearchColumnConfig.
        if (user.isClientUser()) {
            returnFields.addAll(Arrays.<SearchField>asList(BudgetSearchField.LAW_FIRM_NAME, BudgetSearchField.BUDGET_DESCRIPTION, BudgetSearchField.BUDGET_MATTER_SELECTION));
        }

        return returnFields;
    }

    @Override
    public List<SearchWithinConfig> getSearchWithinConfigs(SecurityContext user) {
        return getBudgetSearchStrategy(user).getSearchWithinConfigs(user);
    }

    @Override
    public SearchFieldType getSearchFieldType() {
        return SearchFieldType.BUDGET;
    }

    @Override
    public SearchField getSearchField(String fieldEnumString) {
        return BudgetSearchField.valueOf(fieldEnumString);
    }

    @Override
    protected Map<SearchField, List<SearchField>> getFieldMappings() {
        return FIELD_MAPPINGS;
    }

    @Override
    protected SearchField getCountField() {
        return BudgetSearchField.BUDGET_ID;
    }

    @Override
    public BudgetSearchConfig getSearchConfig(SecurityContext user) {
        // The cast assumes the base config is a BudgetSearchConfig, the type the no-argument
        // getSearchConfig below returns; any other type would throw ClassCastException.
        BudgetSearchConfig config = (BudgetSearchConfig) super.getSearchConfig(user);
        config.setCanCreateAdvancedBudget(sharedMatterService.canCreateAdvancedBudget(user));
        // True when the user's entity holds at least one of the three listed role codes.
        config.setUserCanPerformBudgetActions(sharedSecurityService.hasAnyRole(user.getEntityId(), "BDSTUP",
                "CLBDCT", "BDSCAP"));
        // Law firm users always get false here and the custom config service is not called; for
        // others the setting counts if it is enabled at any level for the current client.
        config.setSecondApproverConfigEnabled(user.isLawfirmUser() ? false :
                sharedCustomConfigService.isCustomConfigEnabledAtAnyLevel(user.getCurrentClientId(), ClientConfig.ENABLE_SECOND_BUDGET_APPROVAL.getCustomConfigId()));

        // Checks template admin rights for the user's anchor and entity pair.
        config.setUserCanCreateBudgetTemplate(sharedSecurityService.isBudgetTemplateAdminAtGivenEntity(user.getAnchorId(),user.getEntityId()));
        return config;
    }

    @Override
    public SearchConfig getSearchConfig() {
        // Supplies the concrete config type that the user-aware getSearchConfig casts to.
        return new BudgetSearchConfig();
    }

    @Override
    public SearchResultsDTO executeSearch(SearchQueryDTO search, SecurityContext user) {
        SearchResultsDTO searchSearchResultsModelDTO = super.executeSearch(search, user);
        // Unchecked cast; the data list holds the beans built in getSearchResults.
        List<BudgetSearchResult> results = (List<BudgetSearchResult>) searchSearchResultsModelDTO.getData();

        // Passes true so the on-screen strings carry the currency code; the CSV path passes false
        // because the code goes into its own column.
        formatCurrencyAndSetDisplayMode(results, search.isShowPreferredCurrency(), user, true);

        return searchSearchResultsModelDTO;
    }

    /**
     * Formats the budget amounts of the results with their currency, converted to the preferred currency depending on isShowPreferredCurrency,
     * and sets whether the user is a lead law firm only user.
     * This method also includes the currency code in the formatted string if required as specified. Like, for Csv it is not required
     * @param budgetSearchResults list of budget objects
     * @param isShowPreferredCurrency whether the currency is to be changed to preferred currency
     * @param securityContext security context of the current user
     * @param shouldIncludeCurrencyCode whether to include the currency code in the formatted string
     */
    private void formatCurrencyAndSetDisplayMode(List<BudgetSearchResult> budgetSearchResults, boolean isShowPreferredCurrency, SecurityContext securityContext, boolean shouldIncludeCurrencyCode) {

        // Read once and reused for every result, so all conversions in one call target the same
        // currency.
        String preferredCurrencyId = securityContext.getPreferredCurrencyCode();
        // Per-call cache keyed by source currency id; with fifty results in two currencies only
        // two rates are fetched.
        Map<String, ExchangeRate> exchangeRateMap = new HashMap<>();
        // Stays empty for client users, which is harmless because isLeadLawFirmOnlyUser checks
        // isLawfirmUser first.
        Set<String> lawFirmUserVisibleOffices = new HashSet<>();

        if(securityContext.isLawfirmUser()){
            lawFirmUserVisibleOffices = getLawFirmUserVisibleOffices(securityContext);
        }

        for (BudgetSearchResult budgetSearchResult : budgetSearchResults) {

            // Set on every result, including those without a currency id.
            budgetSearchResult.setLeadLawFirmOnlyUser(isLeadLawFirmOnlyUser(securityContext, lawFirmUserVisibleOffices, budgetSearchResult));

            String currencyId = budgetSearchResult.getCurrencyId();
            // Results with no currency id keep their amount strings unset.
            if (currencyId != null) {
                formatCurrency(budgetSearchResult, exchangeRateMap, currencyId, preferredCurrencyId, isShowPreferredCurrency, shouldIncludeCurrencyCode, securityContext);
            }
        }
    }

    private boolean isLeadLawFirmOnlyUser(SecurityContext securityContext, Set<String> lawFirmUserVisibleOffices, BudgetSearchResult budgetSearchResult) {
        // Calls equals on the constant description, so a null rights value yields false; the
        // office id is turned into a string with String.valueOf because the visible office set
        // holds strings.
        return securityContext.isLawfirmUser() && LawfirmRights.LEAD_LAWFIRM.getDescription().equals(budgetSearchResult.getLawFirmRights())
                && lawFirmUserVisibleOffices.contains(String.valueOf(budgetSearchResult.getLeadLawFirmOfficeId()));
    }

    /**
     * Sets the formatted budget string for fields in the budget search result by converting amount to currency
     * @param budgetSearchResult value object whose budget field amount are presented
     * @param exchangeRateMap map of currency id to exchange rate object
     * @param currencyId original budget currency id
     * @param preferredCurrencyId currency id of the preferred currency of the user
     * @param isShowPreferredCurrency whether the amounts are converted to the preferred currency
     * @param shouldIncludeCurrencyCode whether or not to include the currency code in the formatted string
     * @param securityContext holds details of currently logged-in user
     */
    private void formatCurrency(BudgetSearchResult budgetSearchResult, Map<String, ExchangeRate> exchangeRateMap, String currencyId,
                                String preferredCurrencyId, boolean isShowPreferredCurrency, boolean shouldIncludeCurrencyCode, SecurityContext securityContext) {
        // On a cache miss, preferred-currency mode fetches a rate from the budget currency to the
        // user's preferred currency; otherwise ExchangeRate.getInstance builds a rate for the
        // budget currency itself, leaving amounts in their own currency.
        if (!exchangeRateMap.containsKey(currencyId)) {
            ExchangeRate exchangeRate;
            if (isShowPreferredCurrency) {
                exchangeRate = sharedCurrencyService.getExchangeRate(currencyId, preferredCurrencyId, null);
            } else {
                exchangeRate = ExchangeRate.getInstance(currencyId);
            }
            // Keying only by source currency is enough because the preferred currency and the flag
            // stay fixed for the whole call.
            exchangeRateMap.put(currencyId, exchangeRate);
        }

        ExchangeRate exchangeRate = exchangeRateMap.get(currencyId);

        // Each of the six amounts is formatted only when present; BigDecimal.valueOf(double) uses
        // the double's shortest decimal text, so 1234.5 becomes 1234.5 with scale 1.
        if (budgetSearchResult.getOriginalBudget() != null) {
            budgetSearchResult.setOriginalBudgetString(formatAmount(BigDecimal.valueOf(budgetSearchResult.getOriginalBudget().doubleValue()), exchangeRate, shouldIncludeCurrencyCode, securityContext));
        }

        if (budgetSearchResult.getCurrentBudget() != null) {
            budgetSearchResult.setCurrentBudgetString(formatAmount(BigDecimal.valueOf(budgetSearchResult.getCurrentBudget().doubleValue()), exchangeRate, shouldIncludeCurrencyCode, securityContext));
        }

        if (budgetSearchResult.getActualBudget() != null) {
            budgetSearchResult.setActualBudgetString(formatAmount(BigDecimal.valueOf(budgetSearchResult.getActualBudget().doubleValue()), exchangeRate, shouldIncludeCurrencyCode, securityContext ));
        }

        if (budgetSearchResult.getBalanceRemaining() != null) {
            budgetSearchResult.setBalanceRemainingString(formatAmount(BigDecimal.valueOf(budgetSearchResult.getBalanceRemaining().doubleValue()), exchangeRate, shouldIncludeCurrencyCode, securityContext));
        }

        if (budgetSearchResult.getPendingApproval() != null) {
            budgetSearchResult.setPendingApprovalString(formatAmount(BigDecimal.valueOf(budgetSearchResult.getPendingApproval().doubleValue()), exchangeRate, shouldIncludeCurrencyCode, securityContext));
        }

        if (budgetSearchResult.getProjectedBalanceRemaining() != null) {
            budgetSearchResult.setProjectedBalanceRemainingString(formatAmount(BigDecimal.valueOf(budgetSearchResult.getProjectedBalanceRemaining().doubleValue()), exchangeRate, shouldIncludeCurrencyCode, securityContext));
        }
    }

    /**
     * Thin wrapper so each amount field goes through the same shared currency formatter with the
     * same rate and code option.
     */
    private String formatAmount(BigDecimal amount, ExchangeRate preferredExchangeRate, boolean shouldIncludeCurrencyCode, SecurityContext securityContext) {
        return sharedCurrencyService.formatAmount(amount, preferredExchangeRate, shouldIncludeCurrencyCode, securityContext);
    }

    /**
     * Resolved anew on every call, so each method gets the strategy matching the given user.
     */
    private BudgetSearchStrategy getBudgetSearchStrategy(SecurityContext user) {
        return strategyFactory.getStrategy(BudgetSearchStrategy.class, user);
    }

    @Override
    protected ClientConfig getColumnConfigId(SecurityContext user) {
        // Names the client config that stores the chosen budget columns.
        return ClientConfig.BUDGET_COLUMN_CONFIG;
    }

    @Override
    public List<SearchColumnConfig> getSearchColumnConfig(SecurityContext user) {
        List<SearchColumnConfig> selectedCols = super.getSearchColumnConfig(user);
        // Law firm users lose the four client-only columns even if the stored config selects them;
        // removeIf needs the list from super to be mutable.
        if (user.isLawfirmUser()) {
            selectedCols.removeIf(field -> field.getField() == BudgetSearchField.BUDGET_DESCRIPTION || field.getField() == BudgetSearchField.LAW_FIRM_NAME || field.getField() == BudgetSearchField.BUDGET_SECOND_APPROVER
                    || field.getField() == BudgetSearchField.BUDGET_MATTER_SELECTION);
        }
        return selectedCols;
    }

    @Override
    @ServiceLogLevel(level = "NONE")
    public List<Filter> getCannedSearchFilters(CannedSearch cannedSearch, SecurityContext user) {
        List<Filter> securityFilters = new ArrayList<Filter>();
        // Each case adds filters for one canned search; an unlisted value leaves the list empty.
        switch (cannedSearch) {
            case MY_BUDGETS:
                // A toggle filter set to the YES display name rather than a plain value match.
                securityFilters.add(new Filter(BudgetSearchField.MY_BUDGETS, ImmutableList.of(ToggleFacet.YES.getDisplayName()), FilterType.TOGGLE));
                break;

            case BUDGET_ASSIGNED_TO_ME:
                // Matches the budget contact against the current user's name.
                securityFilters.add(new Filter(BudgetSearchField.BUDGET_CONTACT, ImmutableList.of(user.getUserName())));
                break;

            case BUDGET_REVIEW_REQUIRED:
                // Adds two filters: law firm budget type and a pending approval period status.
                securityFilters.add(new Filter(BudgetSearchField.BUDGET_TYPE, ImmutableList.of(BudgetType.LAWFIRM.getDescription())));
                securityFilters.add(new Filter(BudgetSearchField.BUDGET_PERIOD_STATUS_LIST, ImmutableList.of(BudgetStatus.PENDING_APPROVAL.getDescription())));
                break;

            case BUDGET_ACTION_REQUIRED:
                securityFilters.add(new Filter(BudgetSearchField.BUDGET_PERIOD_STATUS_LIST, ImmutableList.of(BudgetStatus.PENDING_BUDGET_LAWFIRM.getDescription())));
                break;

            // Both the client and the law firm variant of this canned search get the same
            // active-or-approved status filter.
            case ACTIVE_OR_APPROVED_BUDGETS: case ACTIVE_OR_APPROVED_BUDGETS_LAWFIRM:
                securityFilters.add(new Filter(BudgetSearchField.BUDGET_PERIOD_STATUS_LIST, ImmutableList.of(BudgetStatus.ACTIVE.getDescription(), BudgetStatus.APPROVED.getDescription())));
                break;

            // Adds two filters: pending client budget status and the multi-matter budget type.
            case PENDING_ADVANCED_BUDGETS:
                securityFilters.add(new Filter(BudgetSearchField.BUDGET_PERIOD_STATUS_LIST, ImmutableList.of(BudgetStatus.PENDING_BUDGET_CLIENT.getDescription())));
                securityFilters.add(new Filter(BudgetSearchField.BUDGET_TYPE, ImmutableList.of(BudgetType.MULTI_MATTER_BUDGET.getDescription())));
                break;

            case SECOND_BUDGET_APPROVAL_REQUIRED:
                securityFilters.add(new Filter(BudgetSearchField.BUDGET_PERIOD_STATUS_LIST, ImmutableList.of(BudgetStatus.PENDING_SECOND_APPROVAL.getDescription())));
                break;

            // Unhandled canned searches are only logged at debug level and return an empty list,
            // so the search runs without extra filters.
            default:
                log.debug("Warning: unknown CannedSearch type {} found - no security filters applied. This could be due to a new CannedSearch type being defined, but not handled here.", cannedSearch);
                break;
        }
        return securityFilters;
    }

    @Override
    public SavedViewType getSavedViewType() {
        return SavedViewType.BUDGET;
    }

    @Override
    public ByteArrayOutputStream getCsvForSearchResults(SearchResultsDTO resultsModel, List<SearchColumnConfig> configs, SecurityContext securityContext) throws IOException {
        // Unchecked cast; the results are changed in place before the base class writes them.
        List<BudgetSearchResult> searchResults = (List<BudgetSearchResult>) resultsModel.getData();
        ListIterator<BudgetSearchResult> iterator = searchResults.listIterator();
        boolean isShowPreferredCurrency = resultsModel.getSearch().isShowPreferredCurrency();

        // format currencies
        formatCurrencyAndSetDisplayMode(searchResults, isShowPreferredCurrency, securityContext, false);

        while (iterator.hasNext()) {
            BudgetSearchResult next = iterator.next();

            // Builds the fiscal period text as start and end joined by " - ", with "N/A" for a
            // missing date, so two missing dates give "N/A - N/A".
            String displayStartDate = getFormattedDateForExport(securityContext, next.getFiscalYearStartDate());
            String displayEndDate = getFormattedDateForExport(securityContext, next.getFiscalYearEndDate());
            next.setBudgetFiscalPeriod(displayStartDate + " - " + displayEndDate);

            // Stored percentages are scaled to fractions for the export, so 45.0 becomes 0.45;
            // null values are left alone.
            if(next.getPercentage() != null){
                next.setPercentage(next.getPercentage()/100);
            }

            if(next.getProjectedPercentage() != null){
                next.setProjectedPercentage(next.getProjectedPercentage()/ 100);
            }

            // Runs after formatting on purpose: formatCurrency has already looked up rates by the
            // original currency id, and the currency column must now show the preferred currency
            // the amounts were converted to.
            if(isShowPreferredCurrency){
                next.setCurrencyId(securityContext.getPreferredCurrency().getCurrencyCode());

            }
        }
        // The base class writes the CSV from the changed results.
        return super.getCsvForSearchResults(resultsModel, configs, securityContext);
    }

    /**
     * Gives "N/A" for a null date; a new SimpleDateFormat is made per call because the pattern
     * comes from the user's regional settings and the class is not thread-safe.
     */
    private String getFormattedDateForExport(SecurityContext securityContext, Date date) {
        if (date == null) {
            return "N/A";
        }
        // No time zone is set on the formatter, so it formats in the JVM default time zone.
        SimpleDateFormat formatter = new SimpleDateFormat(securityContext.getRegionalFormatting().getJavaDateFormat());

        return formatter.format(date);
    }
    @Override
    protected String getTimeZoneForExport(SecurityContext user) {
        // Export times use the server time zone from the user's regional settings.
        return user.getRegionalFormatting().getServerTimeZone();
    }

    @Override
    protected void addColumnForField(SearchField field, CsvSchema.Builder schemaBuilder, StringBuilder headerRowBuilder, boolean preferredCurrencyId) {
        // The fiscal period column is written as two columns, start and end, each header followed
        // by a comma; all other fields add nothing here.
        if(field.equals(BudgetSearchField.BUDGET_FISCAL_PERIOD)){
            schemaBuilder.addColumn(BudgetSearchField.FISCAL_YEAR_START_DATE.getPropertyName());
            headerRowBuilder.append(BudgetSearchField.FISCAL_YEAR_START_DATE.getDisplayName());
            headerRowBuilder.append(',');

            schemaBuilder.addColumn(BudgetSearchField.FISCAL_YEAR_END_DATE.getPropertyName());
            headerRowBuilder.append(BudgetSearchField.FISCAL_YEAR_END_DATE.getDisplayName());
            headerRowBuilder.append(',');
        }
    }

    @Override
    protected void addAdditionalColumnsForCsv(CsvSchema.Builder schemaBuilder, StringBuilder headerRowBuilder, SecurityContext securityContext, List<SearchColumnConfig> configs,
            boolean isShowPreferredCurrencyId) {
        // Stops at the first displayed amount or projected percentage column, so at most one
        // currency column is added whatever the number of amount columns.
        for (SearchColumnConfig next : configs) {
            if ((next.getField() == BudgetSearchField.ORIGINAL_BUDGET || next.getField() == BudgetSearchField.CURRENT_BUDGET || next.getField() == BudgetSearchField.ACTUAL_BUDGET || next.getField() == BudgetSearchField.BALANCE_REMAINING || next.getField() == BudgetSearchField.PENDING_APPROVAL
                    || next.getField() == BudgetSearchField.PROJECTED_BALANCE_REMAINING || next.getField() == BudgetSearchField.PROJECTED_PERCENTAGE) && next.isDisplayed()) {
                schemaBuilder.addColumn(BudgetSearchField.CURRENCY_ID.getPropertyName());
                headerRowBuilder.append(BudgetSearchField.CURRENCY_ID.getDisplayName());
                headerRowBuilder.append(',');
                return;
            }
        }
    }

    @Override
    public SearchResultsDTO getSearchResultsById(List<String> searchResultIds, SecurityContext securityContext,
            SearchQueryDTO search) {
        // Uses the search stored in the returned DTO, not the search argument, for the preferred
        // currency flag.
        SearchResultsDTO searchResultById = super.getSearchResultsById(searchResultIds, securityContext, search);
        List<BudgetSearchResult> budgetSearchResults = (List<BudgetSearchResult>) searchResultById.getData();
        boolean isShowPreferredCurrency = searchResultById.getSearch().isShowPreferredCurrency();
        // format currencies
        formatCurrencyAndSetDisplayMode(budgetSearchResults, isShowPreferredCurrency, securityContext, true);
        for(BudgetSearchResult budgetSearchResult : budgetSearchResults){
            String displayStartDate = getFormattedDateForExport(securityContext, budgetSearchResult.getFiscalYearStartDate());
            String displayEndDate = getFormattedDateForExport(securityContext, budgetSearchResult.getFiscalYearEndDate());
            budgetSearchResult.setBudgetFiscalPeriod(displayStartDate + " - " + displayEndDate);
        }

        return searchResultById;
    }

    /**
     * Returns an empty set for users who are not law firm users.
     */
    private Set<String> getLawFirmUserVisibleOffices(SecurityContext securityContext) {

        Set<String> lawFirmOffices = new HashSet<>();

        if (securityContext.isLawfirmUser()) {
            // Starts from the law firm offices visible to the user's entity; the set drops
            // duplicate ids.
            Set<String> visibilityMatterIds = new HashSet<>(sharedMatterService.getVisibleLawFirmOffices(securityContext.getEntityId()));
            lawFirmOffices.addAll(visibilityMatterIds);

            // also include the offices where the user has the LFBDCT role
            Set<String> childOfficesOfAccessibleBudget = new HashSet<>(sharedSecurityService.getParentsWhereUserHasRole(securityContext.getEntityId(), "LFBDCT"));
            // The union with the role-based offices is what isLeadLawFirmOnlyUser checks the lead
            // office id against.
            lawFirmOffices.addAll(childOfficesOfAccessibleBudget);

        }

        return lawFirmOffices;
    }
}
