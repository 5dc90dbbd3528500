/*
 * Runs invoice searches against the invoice Solr index on top of SearchService, supplying the
 * invoice-specific pieces the base class asks for: return fields, security and exclusion filters,
 * canned-search filters, in-memory sorts, CSV columns and column config. Query, facet and
 * search-within fields and the security filters come from an InvoiceSearchStrategy that
 * AnchorTypeStrategyFactory looks up for the user on each call. After the base search maps Solr
 * documents to InvoiceSearchResult beans, getSearchResults splits multi-valued payment fields into
 * a parent row plus child rows and fills prompt-pay, bookmark, matter-approved and issue-count
 * data. executeSearch, getSearchResultsById and the CSV export then format amount strings, and the
 * export also inserts child payment rows as extra rows. Exclusion filters read invoice-id maps
 * with expiry instants from the cache, so an invoice stays hidden only until its entry expires.
 */
package com.lorvoto.shared.modules.invoice.search;

import java.io.UncheckedIOException;
import org.aspectj.lang.JoinPoint;
import com.garvonia.lp.currency.ExamenCurrency;
import com.garvonia.lp.currency.ExchangeRate;
import com.fasterxml.jackson.dataformat.csv.CsvSchema;
import com.google.code.ssm.api.format.SerializationType;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.jdbc.BooleanUtil;
import com.lorvoto.shared.modules.fasttrack.SharedFastTrackService;
import com.lorvoto.shared.modules.invoice.LegalBillStatus;
import com.lorvoto.shared.modules.invoice.SharedInvoiceService;
import com.lorvoto.shared.modules.invoice.config.SharedInvoiceConfigService;
import com.lorvoto.shared.modules.invoice.dto.InvoiceSearchWorkflowExclusion;
import com.lorvoto.shared.modules.lawfirm.enums.WorkflowStatus;
import com.lorvoto.shared.modules.matters.SharedMatterService;
import com.lorvoto.shared.search.SearchFieldFactory;
import com.lorvoto.shared.search.SearchService;
import com.lorvoto.shared.search.dto.CustomSearchField;
import com.lorvoto.shared.search.dto.ExclusionCriteria;
import com.lorvoto.shared.search.dto.Filter;
import com.lorvoto.shared.search.dto.FilterGroup;
import com.lorvoto.shared.search.dto.SearchColumnConfig;
import com.lorvoto.shared.search.dto.SearchConfig;
import com.lorvoto.shared.search.dto.SearchQueryDTO;
import com.lorvoto.shared.search.dto.SearchResultsDTO;
import com.lorvoto.shared.search.dto.SearchWithinConfig;
import com.lorvoto.shared.search.dto.Searchable;
import com.lorvoto.shared.search.enums.CannedSearch;
import com.lorvoto.shared.search.enums.DateRangeFacet;
import com.lorvoto.shared.search.enums.DueDateDateRangeFacet;
import com.lorvoto.shared.search.enums.FilterType;
import com.lorvoto.shared.search.enums.FutureDateRangeFacet;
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
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.solr.client.solrj.SolrQuery;
import org.apache.solr.client.solrj.response.QueryResponse;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Spring service whose instance fields hold only injected collaborators and constants, so
 * per-search data travels through method arguments and the result objects.
 */
@Service
public class InvoiceSearchService extends SearchService
{
    /**
     * Returned by getReturnFieldsForSelect for every user, so that mode requests just the invoice
     * id; being immutable, any attempt to add fields to it throws UnsupportedOperationException.
     */
    private static final List<SearchField> SELECT_FIELDS = ImmutableList.of(InvoiceSearchField.ID);
    /**
     * Built once when the class loads from InvoiceSearchField and handed out unchanged by
     * getFieldMappings.
     */
    private static final Map<SearchField, List<SearchField>> FIELD_MAPPINGS = InvoiceSearchField.getFieldMappings();

    // Columns sorted by applyCustomSort.
    private static final List<SearchField> CUSTOM_SORT_FIELDS = ImmutableList.of(
            InvoiceSearchField.PROMPT_PAY_EXPIRATION,
            InvoiceSearchField.MATTER_APPROVED_AMOUNT,
            InvoiceSearchField.PAYMENT_AMOUNT,
            InvoiceSearchField.PAYMENT_DATE,
            InvoiceSearchField.PAYMENT_ENTERED_BY,
            InvoiceSearchField.PAYMENT_REFERENCE_NUMBER,
            InvoiceSearchField.ISSUES_LAW_FIRM);

    /**
     * Looks up the InvoiceSearchStrategy that matches the user; getInvoiceSearchStrategy asks it
     * again on every call instead of keeping a result.
     */
    @Autowired
    private AnchorTypeStrategyFactory strategyFactory;
    /**
     * Supplies the invoice and payment exchange rates that formatCurrency needs when the preferred
     * currency is shown.
     */
    @Autowired
    private SharedInvoiceService sharedInvoiceService;
    /**
     * Reads the per-client and per-user switches that getSearchConfig copies onto the invoice
     * search config.
     */
    @Autowired
    private SharedInvoiceConfigService sharedInvoiceConfigService;
    /**
     * Supplies matter approved amounts in one batch call from populateMatterApprovedAmounts.
     */
    @Autowired
    private SharedMatterService sharedMatterService;
    /**
     * Returned by getSearchFieldFactory and used here to look up fields by key and to list the
     * custom checkbox fields for export.
     */
    @Autowired
    private InvoiceSearchFieldFactory searchFieldFactory;
    
    /**
     * Decides in adjustSearchConfigForFastTrack whether the fast-track columns stay in the search
     * config.
     */
    @Autowired
    protected SharedFastTrackService sharedFastTrackService;

    /**
     * Checked in isSearchAvailable for the EBILL role of examen users.
     */
    @Autowired
    private SharedSecurityService securityService;

    static final String PROMPT_PAY_EXPIRED = " (Expired)";


    /**
     * Prefix of the per-user cache keys: getCannedExclusionCriteria appends the entity id, and
     * configureExclusionFilters appends the entity id plus "taskMap"; for entity 42 these give
     * "invoiceSearchExclude:42" and "invoiceSearchExclude:42taskMap".
     */
    private static final String EXCLUSION_CACHE_KEY = "invoiceSearchExclude:";
    /**
     * The single WORKFLOW_STATUS value named in the Review Required exclusion criteria.
     */
    private static final String WORKFLOW_STATUS_APPROVED = "Approved";
    
    /**
     * Also used by getExclusionValues, whose delete-exclusion key prefix comes from this index.
     */
    @Override
    public SearchIndex getSearchIndex()
    {
        return SearchIndex.INVOICE;
    }

    /**
     * Starts from the base class's fields for the configured columns and appends the fields that
     * formatting and post-processing in this class read even when no column shows them. The
     * contains checks see whatever was added before them, so the order of these blocks matters
     * when moving them. The base method must return a modifiable list, because add is called on it
     * directly.
     */
    @Override
    protected List<SearchField> getReturnFields(final SecurityContext user, final List<SearchColumnConfig> searchColumnConfigs)
    {
        List<SearchField> searchFields = super.getReturnFields(user, searchColumnConfigs);

        // Id, submitted currency and submitted exchange rate are added unconditionally because
        // formatCurrency builds the submitted ExchangeRate from them and keys preferred rates by
        // id.
        searchFields.add(InvoiceSearchField.ID);
        searchFields.add(InvoiceSearchField.SUBMITTED_CURRENCY_ID);

        searchFields.add(InvoiceSearchField.SUBMITTED_EXCHANGE_RATE);
        searchFields.add(InvoiceSearchField.INVOICE_DESCRIPTION);
        searchFields.add(InvoiceSearchField.MATTER_STATUS);
        searchFields.add(InvoiceSearchField.FINAL_IND);

        searchFields.add(InvoiceSearchField.MATTER_COUNTY);
        searchFields.add(InvoiceSearchField.MATTER_STATE);
        searchFields.add(InvoiceSearchField.MATTER_ID);
        // With a client matter id column the office id is added unconditionally; otherwise the
        // office name column pulls it in, and only when it is not already present.
        if (searchFields.contains(InvoiceSearchField.CLIENT_MATTER_ID))
        {
            searchFields.add(InvoiceSearchField.LAW_FIRM_OFFICE_ID);
        }
        // The office name column also needs the office id
        else if (searchFields.contains(InvoiceSearchField.LAW_FIRM_OFFICE_NAME) &&
                !searchFields.contains(InvoiceSearchField.LAW_FIRM_OFFICE_ID))
        {
            searchFields.add(InvoiceSearchField.LAW_FIRM_OFFICE_ID);
        }
        //If a payment search column is used, add currency
        if (searchFields.contains(InvoiceSearchField.PAYMENT_AMOUNT))
        {
            searchFields.add(InvoiceSearchField.PAYMENT_CURRENCY);
            searchFields.add(InvoiceSearchField.PAYMENT_REFERENCE_NUMBER);
        }
        // The prompt-pay expiration column is paired with the prompt-pay message field.
        if (searchFields.contains(InvoiceSearchField.PROMPT_PAY_EXPIRATION))
        {
            searchFields.add(InvoiceSearchField.PROMPT_PAY_MESSAGE);
        }
        // we need STATUS_FOR_COLUMN even if it is not in the column config
        if (!searchFields.contains(InvoiceSearchField.STATUS_FOR_COLUMN))
        {
            searchFields.add(InvoiceSearchField.STATUS_FOR_COLUMN);
        }
        // formatCurrency formats the matter approved amount in the matter currency, and
        // populateMatterApprovedAmounts looks the amount up by matter id.
        if (searchFields.contains(InvoiceSearchField.MATTER_APPROVED_AMOUNT))
        {
            searchFields.add(InvoiceSearchField.MATTER_CURRENCY_ID);
            searchFields.add(InvoiceSearchField.MATTER_ID);
        }

        // Client users get the internal plus public notes count, the law firm id and the task
        // expiry date; law firm and examen users get only the public notes count.
        if (user.isClientUser())
        {
            searchFields.add(InvoiceSearchField.INTERNAL_PUBLIC_NOTES_COUNT);
            searchFields.add(InvoiceSearchField.LAW_FIRM_ID);
            searchFields.add(InvoiceSearchField.WF_TASK_EXPIRY_DATE);
        }
        else
        {
            searchFields.add(InvoiceSearchField.PUBLIC_NOTES_COUNT);
        }

        // The appeal-by date is requested only for law firm users.
        if(user.isLawfirmUser())
        {
            searchFields.add(InvoiceSearchField.APPEAL_BY_DATE);
        }

        // Either issues column pulls in the appeal count and the has-appeals flag.
        if (searchFields.contains(InvoiceSearchField.ISSUES_LAW_FIRM) || searchFields.contains(InvoiceSearchField.ISSUES_CLIENT)) {
        	searchFields.add(InvoiceSearchField.COUNT_APPEALS);
        	searchFields.add(InvoiceSearchField.INVOICE_HAS_APPEALS);
        }

        // These four fields are the inputs adjustIssueCountsForLawfirms reads to decide which
        // issue count a law firm user sees.
        if (searchFields.contains(InvoiceSearchField.ISSUES_LAW_FIRM)) {
            searchFields.add(InvoiceSearchField.STATUS_ID);
            searchFields.add(InvoiceSearchField.TASK_OWNER_ID);
            searchFields.add(InvoiceSearchField.COUNT_ADJUSTED);
            searchFields.add(InvoiceSearchField.APPROVED_FLAG);
        }
        // Runs last, after the contains checks above, so the per-user bookmark field plays no part
        // in them.
        addBookmarkField(searchFields, user);
     
        return searchFields;
    }

    //Special handling for bookmark. Add bookmark field only if the user is not examen user.
    private void addBookmarkField(List<SearchField> searchFields, SecurityContext user) {
        // The user's entity id is appended to the bookmark field name.
        if (!user.isExamenUser()) {
            // For entity id 42 the field name is the BOOKMARK field name followed by 42, so the
            // request names a field that differs per user; getSearchResults later marks a row
            // bookmarked when its bookmarks collection is non-empty.
            CustomSearchField bookmarkField = new CustomSearchField();
            bookmarkField.setFieldName(InvoiceSearchField.BOOKMARK.getFieldName() + user.getEntityId());
            searchFields.add(bookmarkField);
        }
    }

    /**
     * The strategy is looked up again for this call and decides which fields free-text queries run
     * against.
     */
    @Override
    protected List<SearchField> getQueryFields(final SecurityContext user)
    {
        // Get the query fields defined by the strategy
        return getInvoiceSearchStrategy(user).getQueryFields(user);
    }

    /**
     * Adds to the base list of fields needed when sorting by a column in memory. For the law-firm
     * issues column it also requests the five fields adjustIssueCountsForLawfirms reads; the base
     * must return a modifiable list for addAll to work.
     */
    @Override
    protected List<SearchField> getCustomSortReturnFields(SearchField initialField)
    {
        List<SearchField> sortSearchFields = super.getCustomSortReturnFields(initialField);

        if (initialField.equals(InvoiceSearchField.ISSUES_LAW_FIRM)) {
            Collections.addAll(sortSearchFields, InvoiceSearchField.COUNT_ADJUSTED, InvoiceSearchField.APPROVED_FLAG, InvoiceSearchField.STATUS_ID, InvoiceSearchField.STATUS_FOR_COLUMN, InvoiceSearchField.TASK_OWNER_ID);
        }

        return sortSearchFields;
    }

    /**
     * The user is not consulted; every caller gets the same immutable id-only list.
     */
    @Override
    protected List<SearchField> getReturnFieldsForSelect(final SecurityContext user)
    {
        return SELECT_FIELDS;
    }

    /**
     * Every field in this list must have a case in applyCustomSort, or sorting by it leaves the
     * order unchanged.
     */
    @Override
    protected List<SearchField> getCustomSortFields()
    {
        return CUSTOM_SORT_FIELDS;
    }

    /**
     * Solr documents are bound to InvoiceSearchResult beans by getBeans, then each row is
     * completed in place; the list returned is the same list the later formatting steps cast back
     * to InvoiceSearchResult.
     */
    @Override
    protected List<? extends Searchable> getSearchResults(final QueryResponse queryResponse, final SearchQueryDTO searchQueryDTO,
                                                          final SecurityContext user, final List<SearchField> selectedFields)
    {
        List<InvoiceSearchResult> results = queryResponse.getBeans(InvoiceSearchResult.class);

        // One timestamp is shared by all rows, so every row's prompt-pay expiry is judged against
        // the same instant even if the loop runs across a second boundary.
        final Date snapshotDate = new Date();
        for (InvoiceSearchResult result : results)
        {
            // Runs first because formatCurrency later reads the parent payment fields and the
            // child rows that this call fills in.
            populatePayments(result);
            result.populatePromptPayExpirationData(snapshotDate, user);
            result.setBookmarked(!CollectionUtils.isEmpty(result.getBookmarks()));
        }

        // Matter approved amounts cost a separate service call, so they are fetched only when that
        // column is selected.
        if (selectedFields.contains(InvoiceSearchField.MATTER_APPROVED_AMOUNT))
        {
            populateMatterApprovedAmounts(results, user, searchQueryDTO.isShowPreferredCurrency());
        }

        // Issue counts are rewritten only when the law-firm issues column is selected; the called
        // method also does nothing for users who are not law firm users.
        if (selectedFields.contains(InvoiceSearchField.ISSUES_LAW_FIRM)) {
            adjustIssueCountsForLawfirms(results, user);
        }

        return results;
    }

    /**
     * Formats amounts with currency codes for display; the cast assumes the base result data are
     * InvoiceSearchResult beans, as produced by getSearchResults. Appeal flags are not cleared on
     * this path.
     */
    @Override
    public SearchResultsDTO getSearchResultsById(List<String> ids, SecurityContext user, SearchQueryDTO search)
    {
        SearchResultsDTO searchResultsDTO = super.getSearchResultsById(ids, user, search);
        List<InvoiceSearchResult> searchResultsModelData = (List<InvoiceSearchResult>) searchResultsDTO.getData();
        formatCurrency(searchResultsModelData, search.isShowPreferredCurrency(), user, true);

        return searchResultsDTO;
    }

    /**
     * Formats amounts with currency codes, then clears the has-appeals flag for law firm users, so
     * a law firm user sees false whatever the index held.
     */
    @Override
    public SearchResultsDTO executeSearch(SearchQueryDTO search, SecurityContext user)
    {
        SearchResultsDTO searchResultsDTO = super.executeSearch(search, user);
        List<InvoiceSearchResult> searchResultsModelData = (List<InvoiceSearchResult>) searchResultsDTO.getData();
        formatCurrency(searchResultsModelData, search.isShowPreferredCurrency(), user, true);
        // if lawfirm user, we need to set appeals to be false
        setAppealsToFalseForLawFirmUsers(searchResultsModelData, user);
        return searchResultsDTO;
    }

    /**
     * Sorts the current page of results in memory by the given field. ObjectUtils.compare ranks
     * null before non-null, so amounts [null, 5.0, 2.0] sort to [null, 2.0, 5.0], and List.sort is
     * stable, keeping equal rows in their earlier order. Casting fieldSort to InvoiceSearchField
     * throws ClassCastException for a field of another type, such as a custom field.
     */
    @Override
    protected void applyCustomSort(List<? extends Searchable> resultData, SearchField fieldSort, String sortDirection)
    {
        List<InvoiceSearchResult> searchResults = (List<InvoiceSearchResult>) resultData;

        switch ((InvoiceSearchField) fieldSort)
        {
            case PROMPT_PAY_EXPIRATION:
                searchResults.sort((invoice1, invoice2) -> ObjectUtils.compare(
                        invoice1.getPromptPayExpireSort(),
                        invoice2.getPromptPayExpireSort()));
                break;
            case ISSUES_LAW_FIRM:
                searchResults.sort((invoice1, invoice2) -> ObjectUtils.compare(
                        invoice1.getLawFirmIssues(),
                        invoice2.getLawFirmIssues()));
                break;
            case PAYMENT_AMOUNT:
                searchResults.sort((invoice1, invoice2) -> ObjectUtils.compare(
                        invoice1.getPaymentAmount(),
                        invoice2.getPaymentAmount()));
                break;
            case PAYMENT_ENTERED_BY:
                searchResults.sort((invoice1, invoice2) -> ObjectUtils.compare(
                        invoice1.getPaymentEnteredBy(),
                        invoice2.getPaymentEnteredBy()));
                break;
            case PAYMENT_REFERENCE_NUMBER:
                searchResults.sort((invoice1, invoice2) -> ObjectUtils.compare(
                        invoice1.getPaymentReferenceNumber(),
                        invoice2.getPaymentReferenceNumber()));
                break;
            case PAYMENT_DATE:
                searchResults.sort((invoice1, invoice2) -> ObjectUtils.compare(
                        invoice1.getPaymentDate(),
                        invoice2.getPaymentDate()));
                break;
            case MATTER_APPROVED_AMOUNT:
                searchResults.sort((invoice1, invoice2) -> ObjectUtils.compare(
                        invoice1.getMatterApprovedAmount(),
                        invoice2.getMatterApprovedAmount()));
                break;
            // Fields without a case here leave the list in its existing order.
            default:
                break;
        }
    }

    /**
     * Formats the currency fields in the provided search results, in the submitted currency or, when
     * preferred currency is set on the search query, in the user's preferred currency.
     *
     * @param searchResults              The search results to format.
     * @param preferredCurrencyIsset     Whether the search results should have currency fields in the preferred currency.
     * @param user                        The logged-in user.
     * @param includeCurrencyCode         Whether the formatted amounts include the currency code.
     */
    void formatCurrency(final List<InvoiceSearchResult> searchResults, boolean preferredCurrencyIsset, SecurityContext user,
                        boolean includeCurrencyCode)
    {
        //legal bill ID -> exchange rate
        Map<Long, Double> preferredCurrExchangeRates = new HashMap<>();
        // Keyed by invoice id and payment reference number joined with a colon, for example
        // "1001:R7". Both maps start empty, so when the preferred currency is off or nothing needs
        // converting, the containsKey checks below fail and the submitted or payment rate is used.
        Map<String, Double> preferredPaymentCurrExchangeRates = new HashMap<>();

        if (preferredCurrencyIsset)
        {
            //1. get the ids of the invoices with currencies
            List<Long> invoiceIds = new ArrayList<>(searchResults.size());
            // Payments are collected separately because a payment can be in a different currency
            // from its invoice.
            List<Long> invoiceIdsForPayments = new ArrayList<>();
            for (InvoiceSearchResult searchResult : searchResults)
            {
                String submittedCurrencyId = searchResult.getSubmittedCurrencyId();
                // Invoices with no currency or already in the preferred currency are left out, so
                // no rate is requested for them.
                if (submittedCurrencyId != null && !submittedCurrencyId.equals(user.getPreferredCurrencyCode()))
                {
                    invoiceIds.add(searchResult.getId());
                }
                String paymentCurrency = searchResult.getPaymentCurrency();
                if (paymentCurrency != null && !paymentCurrency.equals(user.getPreferredCurrencyCode()))
                {
                    invoiceIdsForPayments.add(searchResult.getId());
                }
            }
            //2. Call getPreferredExchangeRates only if the user's preferred currency is different from the invoice currency
            if (!invoiceIds.isEmpty())
            {
                preferredCurrExchangeRates = sharedInvoiceService.getPreferredExchangeRates(invoiceIds, user.getPreferredCurrencyCode());
            }

            //3. Call getPaymentToPreferredExchangeRates only if the user's preferred currency is different from the payment currency
            if (!invoiceIdsForPayments.isEmpty())
            {
                preferredPaymentCurrExchangeRates = sharedInvoiceService.getPaymentToPreferredExchangeRates(invoiceIdsForPayments, user.getPreferredCurrencyCode());
            }
        }

        for (InvoiceSearchResult searchResult : searchResults)
        {
            // A missing or zero stored rate falls back to 1, so a rate of 0 becomes BigDecimal.ONE
            // rather than reaching the rate object.
            BigDecimal submittedExchangeRateBigDecimal = BigDecimal.ONE;
            if (searchResult.getSubmittedExchangeRate() != null && searchResult.getSubmittedExchangeRate() != 0)
            {
                submittedExchangeRateBigDecimal = BigDecimal.valueOf(searchResult.getSubmittedExchangeRate());
            }

            // When the submitted currency is missing, none of the invoice amount strings below are
            // set and they keep whatever value the bean already had.
            if (searchResult.getSubmittedCurrencyId() != null)
            {
                // The submitted rate runs from the submitted currency to itself and carries the
                // stored rate; preferredExchangeRate stays this same object unless a conversion
                // rate was found.
                ExchangeRate submittedExchangeRate = ExchangeRate.getInstance(searchResult.getSubmittedCurrencyId(),
                        searchResult.getSubmittedCurrencyId(), submittedExchangeRateBigDecimal);
                ExchangeRate preferredExchangeRate = submittedExchangeRate;
                // For example invoice 1001 submitted in EUR with the map holding 1001 to 1.1 gives
                // a EUR to preferred-currency rate of 1.1.
                if (preferredCurrencyIsset && preferredCurrExchangeRates.containsKey(searchResult.getId()))
                {
                    preferredExchangeRate = ExchangeRate.getInstance(searchResult.getSubmittedCurrencyId(),
                            user.getPreferredCurrency().getCurrencyCode(),
                            BigDecimal.valueOf(preferredCurrExchangeRates.get(searchResult.getId())));
                }

                // Every invoice amount goes through formatCurrencyField with the same pair of
                // rates, so a new amount column needs its own line here to get a formatted string.
                searchResult.setApprovedAmountString(formatCurrencyField(searchResult.getApprovedAmount(),
                        submittedExchangeRate, preferredExchangeRate, includeCurrencyCode, preferredCurrencyIsset, user));
                searchResult.setRecommendedAmountString(formatCurrencyField(searchResult.getRecommendedAmount(),
                        submittedExchangeRate, preferredExchangeRate, includeCurrencyCode, preferredCurrencyIsset, user));
                searchResult.setNetAmountString(formatCurrencyField(searchResult.getNetAmount(),
                        submittedExchangeRate, preferredExchangeRate, includeCurrencyCode, preferredCurrencyIsset, user));
                searchResult.setNetFeeAmountString(formatCurrencyField(searchResult.getNetFeeAmount(),
                        submittedExchangeRate, preferredExchangeRate, includeCurrencyCode, preferredCurrencyIsset, user));
                searchResult.setNetExpenseAmountString(formatCurrencyField(searchResult.getNetExpenseAmount(),
                        submittedExchangeRate, preferredExchangeRate, includeCurrencyCode, preferredCurrencyIsset, user));
                searchResult.setLawFirmNetAmountString(formatCurrencyField(searchResult.getLawFirmNetAmount(),
                        submittedExchangeRate, preferredExchangeRate, includeCurrencyCode, preferredCurrencyIsset, user));
                searchResult.setLawFirmNetFeeAmountString(formatCurrencyField(searchResult.getLawFirmNetFeeAmount(),
                        submittedExchangeRate, preferredExchangeRate, includeCurrencyCode, preferredCurrencyIsset, user));
                searchResult.setLawFirmNetExpenseAmountString(formatCurrencyField(searchResult.getLawFirmNetExpenseAmount(),
                        submittedExchangeRate, preferredExchangeRate, includeCurrencyCode, preferredCurrencyIsset, user));
                searchResult.setBilledAmountString(formatCurrencyField(searchResult.getBilledAmount(),
                        submittedExchangeRate, preferredExchangeRate, includeCurrencyCode, preferredCurrencyIsset, user));
                searchResult.setBilledExpensesString(formatCurrencyField(searchResult.getBilledExpenses(),
                        submittedExchangeRate, preferredExchangeRate, includeCurrencyCode, preferredCurrencyIsset, user));
                searchResult.setBilledFeesString(formatCurrencyField(searchResult.getBilledFees(),
                        submittedExchangeRate, preferredExchangeRate, includeCurrencyCode, preferredCurrencyIsset, user));
                searchResult.setClientAdjustmentAmountString(formatCurrencyField(searchResult.getClientAdjustmentAmount(),
                        submittedExchangeRate, preferredExchangeRate, includeCurrencyCode, preferredCurrencyIsset, user));
                searchResult.setClientAdjustmentExpenseAmountString(formatCurrencyField(searchResult.getClientAdjustmentExpenseAmount(),
                        submittedExchangeRate, preferredExchangeRate, includeCurrencyCode, preferredCurrencyIsset, user));
                searchResult.setClientAdjustmentFeeAmountString(formatCurrencyField(searchResult.getClientAdjustmentFeeAmount(),
                        submittedExchangeRate, preferredExchangeRate, includeCurrencyCode, preferredCurrencyIsset, user));
                searchResult.setFastTrackTotalPaymentAmountString(formatCurrencyField(searchResult.getFastTrackTotalPaymentAmount(),
                        submittedExchangeRate, preferredExchangeRate, includeCurrencyCode, preferredCurrencyIsset, user));
                // The payment total uses the invoice's submitted rate, unlike the payment amount
                // below, which uses the payment currency.
                searchResult.setPaymentTotalString(formatCurrencyField(searchResult.getPaymentTotal(),
                            submittedExchangeRate, preferredExchangeRate, includeCurrencyCode, preferredCurrencyIsset, user));
            }

            // The matter approved amount is formatted through sharedCurrencyService in the matter currency
            // or, when set, the preferred currency.

            String matterCurrencyId = searchResult.getMatterCurrency();
            // populateMatterApprovedAmounts already asked for this amount in the preferred
            // currency when that is shown, so here it is only formatted in the matching currency,
            // not converted.
            BigDecimal matterApprovedAmount = searchResult.getMatterApprovedAmount();

            // A null amount or blank matter currency leaves the matter approved string unset.
            if (matterApprovedAmount != null && StringUtils.isNotBlank(matterCurrencyId))
            {
                ExamenCurrency matterCurrency = sharedCurrencyService.getExamenCurrency(matterCurrencyId);
                String matterApprovedAmountString = sharedCurrencyService.formatAmount(
                        matterApprovedAmount,
                        preferredCurrencyIsset ? user.getPreferredCurrency() : matterCurrency,
                        includeCurrencyCode,
                        user);
                searchResult.setMatterApprovedAmountString(matterApprovedAmountString);
            }

            // Child payment rows are formatted only inside this branch, so if the first payment
            // has no amount the child rows keep their strings unset.
            if (searchResult.getPaymentAmount() != null)
            {
                // Payment rates are keyed by legal bill id and payment reference number
                ExchangeRate paymentExchangeRate = ExchangeRate.getInstance(searchResult.getPaymentCurrency());
                // Starts equal to the payment rate so that without a preferred conversion the
                // amount is formatted in its own currency.
                ExchangeRate preferredExchangeRate = paymentExchangeRate;
                // Must match the keys of the map from getPaymentToPreferredExchangeRates; invoice
                // 1001 with reference R7 gives "1001:R7", and a null reference gives "1001:null".
                String legalBillIdPaymentRefKey = searchResult.getId() + ":" + searchResult.getPaymentReferenceNumber();
                if (preferredCurrencyIsset && preferredPaymentCurrExchangeRates.containsKey(legalBillIdPaymentRefKey))
                {
                    preferredExchangeRate = ExchangeRate.getInstance(searchResult.getPaymentCurrency(),
                            user.getPreferredCurrencyCode(),
                            BigDecimal.valueOf(preferredPaymentCurrExchangeRates.get(legalBillIdPaymentRefKey)));
                }
                searchResult.setPaymentAmountString(
                        formatCurrencyField(
                                searchResult.getPaymentAmount(),
                                paymentExchangeRate, preferredExchangeRate,
                                includeCurrencyCode,
                                preferredCurrencyIsset, user));
                //Now child rows
                for (InvoicePaymentSearchResult childRow : (List<InvoicePaymentSearchResult>) (List<?>) searchResult.getChildRows())
                {
                    // The rate variables are reused per child; each child looks up its own
                    // reference number under the parent invoice id.
                    paymentExchangeRate = ExchangeRate.getInstance(childRow.getPaymentCurrency());
                    preferredExchangeRate = paymentExchangeRate;
                    legalBillIdPaymentRefKey = searchResult.getId() + ":" + childRow.getPaymentReferenceNumber();
                    if (preferredCurrencyIsset && preferredPaymentCurrExchangeRates.containsKey(legalBillIdPaymentRefKey))
                    {
                        preferredExchangeRate = ExchangeRate.getInstance(childRow.getPaymentCurrency(),
                                user.getPreferredCurrencyCode(),
                                BigDecimal.valueOf(preferredPaymentCurrExchangeRates.get(legalBillIdPaymentRefKey)));
                    }
                    // Child amounts use the child's own payment currency and rate, not the
                    // parent's.
                    childRow.setPaymentAmountString(
                            formatCurrencyField(
                                    childRow.getPaymentAmount(),
                                    paymentExchangeRate, preferredExchangeRate,
                                    includeCurrencyCode,
                                    preferredCurrencyIsset, user));
                }
            }
        }
    }


    /**
     * Each addFilterQuery call adds a separate Solr filter query, and Solr requires a document to
     * match all of them, so the client filter, the incomplete-upload filter and the two ORed
     * groups are ANDed together.
     */
    @Override
    protected void configureSecurityFilters(final SolrQuery query, final SecurityContext user)
    {
        Filter clientFilter;

        // Get the strategy which will apply the various security filters
        InvoiceSearchStrategy invoiceSearchStrategy = getInvoiceSearchStrategy(user);
        // Get the list of filters defined by the strategy
        clientFilter = invoiceSearchStrategy.getClientSecurityFilter(InvoiceSearchField.CLIENT_ID, user.getCurrentClientId());
        // Status filters and visibility filters come from the same strategy instance, looked up
        // once for this call.
        List<Filter> statusFilterGroups = invoiceSearchStrategy.getStatusSecurityFilters();
        List<Filter> invoiceVisibilityFilters = invoiceSearchStrategy.getSecurityVisibilityFilters(user);

        // The client filter and the incomplete upload filter are each added as a separate filter query
        query.addFilterQuery(solrQueryBuilder.buildFilterQuery(user, clientFilter));
        // Hides invoices whose create-header flag is "T" from every search that applies security
        // filters.
        query.addFilterQuery(solrQueryBuilder.buildFilterQuery(user, getIncompleteUploadInvoicesFilter()));

        // The elements of these filter lists are ORed together
        addFiltersWithOR(query, statusFilterGroups, user);
        addFiltersWithOR(query, invoiceVisibilityFilters, user);
    }


    /**
     * Returns a new negated filter per call, so a caller can change it without affecting later
     * searches.
     */
    protected Filter getIncompleteUploadInvoicesFilter()
    {
        // Excludes invoices whose create header flag is set
        Filter invoiceIncompleteHeaderFilter = new Filter(InvoiceSearchField.LEGAL_BILL_EVENT_CREATE_HEADER_FLAG, ImmutableList.of("T"));
        invoiceIncompleteHeaderFilter.setNegateFilter(true);
        return invoiceIncompleteHeaderFilter;
    }

    /**
     * Restricts results to matters whose contact office is among the field's visible offices; the
     * set is copied into a list for the Filter.
     */
    @Override
    protected Filter getOfficeSecurityFilter(SearchField searchField)
    {
        Filter officeSecurityFilter;

        officeSecurityFilter = new Filter(InvoiceSearchField.MATTER_CONTACT_OFFICE_ID, new ArrayList<>(searchField.getVisibleOffices()));

        return officeSecurityFilter;
    }

    @Override
    protected Map<SearchField, List<SearchField>> getFieldMappings()
    {
        return FIELD_MAPPINGS;
    }

    @Override
    public SearchConfig getSearchConfig(SecurityContext user)
    {
        // The cast throws ClassCastException unless the base returns an InvoiceSearchConfig.
        InvoiceSearchConfig searchConfig = (InvoiceSearchConfig)super.getSearchConfig(user);

        searchConfig.setCombinedInvoiceReviewEnabled(sharedInvoiceConfigService.isCombinedInvoiceReviewEnabled(user.getCurrentClientId()));
        searchConfig.setCanUserDeleteInvoices(sharedInvoiceConfigService.canUserDeleteInvoices(user));
        searchConfig.setNewImportInvoiceEnabled(sharedInvoiceConfigService.isNewImportInvoiceEnabled(user.getAnchorId()));
        // Runs after the base has filled the column config, because it filters that list.
        adjustSearchConfigForFastTrack(searchConfig, user);
        return searchConfig;
    }

    /**
     * Returns a fresh, unfilled config on each call.
     */
    @Override
    public SearchConfig getSearchConfig()
    {
        // Returns an empty invoice search config.
        return new InvoiceSearchConfig();
    }
    
    @Override
    protected SearchFieldFactory getSearchFieldFactory() {
        return searchFieldFactory;
    }
 
    /**
     * Picks the column configuration for the user's anchor type; any other anchor type throws
     * UnsupportedOperationException naming the type.
     */
    @Override
    protected ClientConfig getColumnConfigId(SecurityContext user)
    {
        //Get the config id from AnchorType
        switch (user.getAnchorType())
        {
            case CLIENT:
                return ClientConfig.INVOICE_COLUMN_CONFIG_CLIENT;
            case LAW_FIRM:
                return ClientConfig.INVOICE_COLUMN_CONFIG_LAWFIRM;
            case EXAMEN:
                return ClientConfig.INVOICE_COLUMN_CONFIG_EXAMEN;
            default:
                throw new UnsupportedOperationException("Unknown anchor type: " + user.getAnchorType());
        }
    }

    @Override
    public SavedViewType getSavedViewType()
    {
        return SavedViewType.INVOICE;
    }

    /**
     * Facet fields vary by anchor type and come from the strategy.
     */
    @Override
    public List<SearchField> getFacetFields(SecurityContext user)
    {
        return getInvoiceSearchStrategy(user).getFacetFields(user);
    }

    /**
     * Search-within options vary by anchor type and come from the strategy.
     */
    @Override
    public List<SearchWithinConfig> getSearchWithinConfigs(SecurityContext user)
    {
        return getInvoiceSearchStrategy(user).getSearchWithinConfigs(user);
    }

    /**
     * A fresh lookup per call; callers that need several strategy results in one pass, like
     * configureSecurityFilters, keep the returned instance in a local.
     */
    private InvoiceSearchStrategy getInvoiceSearchStrategy(final SecurityContext user)
    {
        InvoiceSearchStrategy invoiceSearchStrategy =
                strategyFactory.getStrategy(InvoiceSearchStrategy.class, user);
        return invoiceSearchStrategy;
    }

    /**
     * Identifies invoice fields to the shared search field machinery.
     */
    @Override
    public SearchFieldType getSearchFieldType()
    {
        return SearchFieldType.INVOICE;
    }

    /**
     * For an invoices payments fields populate parent and child result properties.
     *
     * @param searchResult invoice result
     */
    private void populatePayments(final InvoiceSearchResult searchResult)
    {
        // These are parallel lists: index i across them describes one payment.
        List<Double> paymentAmounts = searchResult.getPaymentAmounts();
        List<Date> paymentDates = searchResult.getPaymentDates();
        List<String> paymentEnteredBys = searchResult.getPaymentEnteredBys();
        List<String> paymentRefNbrs = searchResult.getPaymentReferenceNumbers();
        List<String> paymentCurrencies = searchResult.getPaymentCurrencies();

        // The row count is the length of the longest non-empty list; amounts of length 3 give one
        // parent row and two child rows. The non-empty lists are expected to be equally long,
        // since get(i) is called on each for every row.
        int parentAndChildRows = getNumberOfPayments(paymentAmounts, paymentDates, paymentEnteredBys, paymentRefNbrs, paymentCurrencies);

        List<InvoicePaymentSearchResult> invoicePayments = new ArrayList<>();

        for (int i = 0; i < parentAndChildRows; i++)
        {
            // The first payment goes on the invoice row itself, so a single-payment invoice needs
            // no child rows.
            if (i == 0)
            {
                // An empty or null list yields null for that field instead of calling get.
                searchResult.setPaymentAmount(org.apache.commons.collections4.CollectionUtils.isNotEmpty(paymentAmounts) ? paymentAmounts.get(i) : null);
                searchResult.setPaymentDate(org.apache.commons.collections4.CollectionUtils.isNotEmpty(paymentDates) ? paymentDates.get(i) : null);
                searchResult.setPaymentEnteredBy(org.apache.commons.collections4.CollectionUtils.isNotEmpty(paymentEnteredBys) ? paymentEnteredBys.get(i) : null);
                searchResult.setPaymentReferenceNumber(org.apache.commons.collections4.CollectionUtils.isNotEmpty(paymentRefNbrs) ? paymentRefNbrs.get(i) : null);
                searchResult.setPaymentCurrency(org.apache.commons.collections4.CollectionUtils.isNotEmpty(paymentCurrencies) ? paymentCurrencies.get(i) : null);
            }
            else
            {
                InvoicePaymentSearchResult paymentSearchResult = new InvoicePaymentSearchResult();
                paymentSearchResult.setPaymentAmount(org.apache.commons.collections4.CollectionUtils.isNotEmpty(paymentAmounts) ? paymentAmounts.get(i) : null);
                paymentSearchResult.setPaymentDate(org.apache.commons.collections4.CollectionUtils.isNotEmpty(paymentDates) ? paymentDates.get(i) : null);
                paymentSearchResult.setPaymentEnteredBy(org.apache.commons.collections4.CollectionUtils.isNotEmpty(paymentEnteredBys) ? paymentEnteredBys.get(i) : null);
                paymentSearchResult.setPaymentReferenceNumber(org.apache.commons.collections4.CollectionUtils.isNotEmpty(paymentRefNbrs) ? paymentRefNbrs.get(i) : null);
                paymentSearchResult.setPaymentCurrency(org.apache.commons.collections4.CollectionUtils.isNotEmpty(paymentCurrencies) ? paymentCurrencies.get(i) : null);
                invoicePayments.add(paymentSearchResult);
            }
        }

        // Set even when empty, so formatCurrency can iterate the child rows without a null check;
        // with zero payments the parent payment fields are left as the bean had them.
        searchResult.setChildRows(invoicePayments);
    }

    /**
     * Formats amounts without currency codes, because addAdditionalColumnsForCsv adds separate
     * currency columns. The cast does not copy, so the rows inserted below land in the results
     * model that the base export then writes.
     */
    @Override
    public ByteArrayOutputStream getCsvForSearchResults(SearchResultsDTO resultsModel, List<SearchColumnConfig> columnConfigs, SecurityContext user) throws IOException
    {
        List<InvoiceSearchResult> searchResults = (List<InvoiceSearchResult>) resultsModel.getData();
        formatCurrency(searchResults, resultsModel.getSearch().isShowPreferredCurrency(), user, false);

        // ListIterator.add inserts right after the current row and the iterator then moves past
        // it, so inserted payment rows are not visited again; [A with 2 children, B] becomes [A,
        // a1, a2, B].
        ListIterator<InvoiceSearchResult> searchResultsIterator = searchResults.listIterator();

        // Each child payment row is inserted as an extra row after its invoice so that it is exported
        while (searchResultsIterator.hasNext())
        {
            InvoiceSearchResult searchResult = searchResultsIterator.next();

            //Set preferred currency column:
            searchResult.setPreferredCurrency(user.getPreferredCurrency().getCurrencyCode());
            if (org.apache.commons.collections4.CollectionUtils.isNotEmpty(searchResult.getChildRows()))
            {
                for (InvoicePaymentSearchResult payment : (List<InvoicePaymentSearchResult>) (List<?>) searchResult.getChildRows())
                {
                    // The extra row carries only the payment fields, so its invoice columns export
                    // empty.
                    InvoiceSearchResult invoiceSearchResult = new InvoiceSearchResult();
                    invoiceSearchResult.setPaymentAmount(payment.getPaymentAmount());
                    invoiceSearchResult.setPaymentAmountString(payment.getPaymentAmountString());
                    invoiceSearchResult.setPaymentDate(payment.getPaymentDate());
                    invoiceSearchResult.setPaymentEnteredBy(payment.getPaymentEnteredBy());
                    invoiceSearchResult.setPaymentReferenceNumber(payment.getPaymentReferenceNumber());
                    invoiceSearchResult.setPaymentCurrency(payment.getPaymentCurrency());
                    searchResultsIterator.add(invoiceSearchResult);
                }
            }
        }

        // Runs after flattening, so the inserted payment rows pass through the checkbox formatting
        // too.
        formatCustomFieldCheckBoxForExport(searchResults, user);
        return super.getCsvForSearchResults(resultsModel, columnConfigs, user);
    }

    /**
     * With the preferred currency shown, one preferred currency column is added; otherwise the
     * submitted currency column is added, plus matter and payment currency columns when the return
     * fields include those amounts.
     */
    @Override
    protected void addAdditionalColumnsForCsv(CsvSchema.Builder csvBuilder, StringBuilder headerBuilder,
                                              SecurityContext user, List<SearchColumnConfig> columnConfigs, boolean showPreferredCurrency)
    {
        if(showPreferredCurrency)
        {
            addAdditionalColumnForCsv(csvBuilder, headerBuilder, InvoiceSearchField.PREFERRED_CURRENCY_ID);
        }
        else
        {
            addAdditionalColumnForCsv(csvBuilder, headerBuilder, InvoiceSearchField.SUBMITTED_CURRENCY_ID);

            // Recomputes the return fields to see which derived fields would be present; a matter
            // approved amount column pulls in MATTER_CURRENCY_ID and thus a matter currency
            // column.
            List<SearchField> searchFields = getReturnFields(user, columnConfigs);

            if (searchFields.contains(InvoiceSearchField.MATTER_CURRENCY_ID))
            {
                addAdditionalColumnForCsv(csvBuilder, headerBuilder, InvoiceSearchField.MATTER_CURRENCY_ID);
            }

            if (searchFields.contains(InvoiceSearchField.PAYMENT_AMOUNT))
            {
                addAdditionalColumnForCsv(csvBuilder, headerBuilder, InvoiceSearchField.PAYMENT_CURRENCY);
            }
        }
    }

    /**
     * Adds the schema column by bean property name and the header by display name in the same
     * call, keeping schema and header in the same order; the header gets a trailing comma after
     * each name.
     */
    private void addAdditionalColumnForCsv(CsvSchema.Builder csvBuilder, StringBuilder headerBuilder, InvoiceSearchField field) {
        csvBuilder.addColumn(field.getPropertyName());
        headerBuilder.append(field.getDisplayName());
        headerBuilder.append(',');
    }

    // the number of payment rows is the size of the largest non-empty payment list
    private int getNumberOfPayments(List<?>... paymentList)
    {
        int numberOfPayments = 0;

        for (List<?> list : paymentList)
        {
            if (org.apache.commons.collections4.CollectionUtils.isNotEmpty(list))
            {
                int size = list.size();

                if (size > numberOfPayments)
                {
                    numberOfPayments = size;
                }
            }
        }

        return numberOfPayments;
    }

    @Override
    public List<Filter> getCannedSearchFilters(CannedSearch cannedSearch, SecurityContext user)
    {

        // A new list per call, so callers can add to it.
        List<Filter> filters = new ArrayList<>();

        // These lists hold enum descriptions, because the filtered index fields store
        // descriptions, not ids.
        List<String> reviewRequiredValues = ImmutableList.of(
                WorkflowStatus.WKTKOW_ASSIGNED_TASK.getDescription(),
                WorkflowStatus.WKTKOW_UNASSIGNED_TASK.getDescription());
        List<String> clientPendingValues = ImmutableList.of(
                LegalBillStatus.PENDING.getDescription(),
                LegalBillStatus.INCOMPLETE.getDescription(),
                LegalBillStatus.SCHEDULED.getDescription(),
                LegalBillStatus.HOLD_UNTIL_CLOSED.getDescription(),
                LegalBillStatus.HOLD_UNTIL_FINAL.getDescription());
        List<String> lfuPendingValues = ImmutableList.of(
                LegalBillStatus.PENDING.getDescription(),
                LegalBillStatus.INCOMPLETE.getDescription());
        List<String> onHoldValues = ImmutableList.of(
                LegalBillStatus.HOLD_UNTIL_CLOSED.getDescription(),
                LegalBillStatus.HOLD_UNTIL_FINAL.getDescription());

        switch (cannedSearch)
        {
            // Review Required keeps invoices with an assigned or unassigned task owned by this
            // user name.
            case INVOICE_REVIEW_REQUIRED:
                filters.add(new Filter(InvoiceSearchField.WORKFLOW_STATUS, reviewRequiredValues));
                filters.add(new Filter(InvoiceSearchField.WORKFLOW_OWNER, ImmutableList.of(user.getUserName())));
                break;
            case INVOICE_ACTION_REQUIRED:
                filters.add(new Filter(InvoiceSearchField.WORKFLOW_STATUS, reviewRequiredValues));
                filters.add(new Filter(InvoiceSearchField.REVIEW_TO_LAW_FIRM, ImmutableList.of("T")));
                break;
            case INVOICE_PENDING:
                filters.add(new Filter(InvoiceSearchField.STATUS_FOR_FACET, clientPendingValues));
                break;
            case INVOICE_PENDING_LAW_FIRM_REVIEW:
                filters.add(new Filter(InvoiceSearchField.WORKFLOW_TASK_NAME,
                        ImmutableList.of(LegalBillStatus.LAW_FIRM_REVIEW.getDescription())));
                break;
            // Inactive incomplete means pending or incomplete status with both the create-header
            // and sent flags "F".
            case INVOICE_INACTIVE_INCOMPLETE:
                filters.add(new Filter(InvoiceSearchField.STATUS_FOR_FACET, lfuPendingValues));
                filters.add(new Filter(InvoiceSearchField.LEGAL_BILL_EVENT_CREATE_HEADER_FLAG, ImmutableList.of("F")));
                filters.add(new Filter(InvoiceSearchField.LEGAL_BILL_EVENT_SENT_FLAG, ImmutableList.of("F")));
                break;
            case INVOICE_HOLD:
                filters.add(new Filter(InvoiceSearchField.STATUS_FOR_FACET, onHoldValues));
                break;
            case INVOICE_SCHEDULED:
                filters.add(new Filter(InvoiceSearchField.STATUS_FOR_FACET,
                        ImmutableList.of(LegalBillStatus.SCHEDULED.getDescription())));
                break;
            // The two rejection searches both need a pending or rejected status on an invoice not
            // created by the client; they differ in the rule-completion versus sent flag, and the
            // client one also passes the REJECTED_BY "System" filter.
            case INVOICE_REJECTED_BY_BILLING_GUIDELINES_REVIEW:
                filters.add(new Filter(InvoiceSearchField.STATUS_FOR_FACET,
                        ImmutableList.of(LegalBillStatus.PENDING.getDescription(), LegalBillStatus.REJECTED.getDescription())));
                filters.add(new Filter(InvoiceSearchField.CREATED_BY_CLIENT_INDICATOR, ImmutableList.of("F")));
                filters.add(new Filter(InvoiceSearchField.LEGAL_BILL_EVENT_RULE_COMPLETION_FLAG, ImmutableList.of("T")));
                break;
            case INVOICE_REJECTED_BY_CLIENT:
                filters.add(new Filter(InvoiceSearchField.STATUS_FOR_FACET,
                        ImmutableList.of(LegalBillStatus.PENDING.getDescription(), LegalBillStatus.REJECTED.getDescription())));
                filters.add(new Filter(InvoiceSearchField.CREATED_BY_CLIENT_INDICATOR, ImmutableList.of("F")));
                filters.add(new Filter(InvoiceSearchField.LEGAL_BILL_EVENT_SENT_FLAG, ImmutableList.of("T")));
                filters.add(new Filter(InvoiceSearchField.REJECTED_BY, ImmutableList.of("System"), true));
                break;
            case INVOICE_REJECTED:
                filters.add(new Filter(InvoiceSearchField.STATUS_FOR_FACET,
                        ImmutableList.of(LegalBillStatus.REJECTED.getDescription())));
                break;
            case INVOICE_ADJUSTED_AND_APPROVED:
                filters.add(new Filter(InvoiceSearchField.INVOICE_ADJUSTED_AND_APPROVED_FLAG, ImmutableList.of("T"), CannedSearch.INVOICE_ADJUSTED_AND_APPROVED.getCountKey()));
                filters.add(new Filter(InvoiceSearchField.INVOICE_OWNER, ImmutableList.of(user.getUserName()), CannedSearch.INVOICE_ADJUSTED_AND_APPROVED.getCountKey()));
                // The date filter value is the display name of the facet range, interpreted
                // through the DATE_RANGE filter type.
                filters.add(new Filter(InvoiceSearchField.LAST_APPROVED_DATE, ImmutableList.of(DateRangeFacet.WITHIN_30_DAYS.getDisplayName()), FilterType.DATE_RANGE));
                break;
            case INVOICE_REJECTED_MORE_THAN_30_DAYS_PRIOR:
                filters.add(new Filter(InvoiceSearchField.STATUS_FOR_FACET,
                        ImmutableList.of(LegalBillStatus.REJECTED.getDescription())));
                filters.add(new Filter(InvoiceSearchField.STATUS_DATE, ImmutableList.of(DateRangeFacet.OVER_30_DAYS.getDisplayName()), FilterType.DATE_RANGE));
                break;
            case INVOICE_APPEAL_EXPIRING_IN_7_DAYS:
                filters.add(new Filter(InvoiceSearchField.APPEAL_BY_DATE, ImmutableList.of(FutureDateRangeFacet.IN_7_DAYS.getDisplayName()), FilterType.FUTURE_DATE_RANGE));
                break;
            case INVOICE_DUE_DATE_EXPIRING_IN_7_DAYS:
                filters.add(new Filter(InvoiceSearchField.DUE_DATE, ImmutableList.of(DueDateDateRangeFacet.DUE_IN_7_DAYS.getDisplayName()), FilterType.DUE_DATE_DATE_RANGE));
                break;

            // An unhandled canned search returns an empty list, so the search runs without canned
            // filters.
            default:
                log.debug("Warning: unknown CannedSearch type {} found - no security filters applied. This could be " +
                        "due to a new CannedSearch type being defined, but not handled here.", cannedSearch);
                break;
        }

        return filters;
    }

    /**
     * Collects the matter ids into a set so that one service call covers all rows and repeated
     * matters are fetched once; a null matter id would also enter the set.
     */
    void populateMatterApprovedAmounts(List<InvoiceSearchResult> resultModels, SecurityContext user, boolean showPreferredCurrency)
    {

        //Gather the matter IDs.
        Set<Long> matterIds = new HashSet<>();

        for (InvoiceSearchResult resultModel : resultModels)
        {
            matterIds.add(resultModel.getMatterId());
        }

        // An empty result list skips the service call.
        if (org.apache.commons.collections4.CollectionUtils.isNotEmpty(matterIds))
        {
            // Amounts are requested in the preferred currency when it is shown
            Map<Long, BigDecimal> approvedAmounts = sharedMatterService.getMatterApprovedAmounts(matterIds,
                    showPreferredCurrency ? user.getPreferredCurrency().getCurrencyCode() : null, user);

            // An empty map leaves the amounts untouched; otherwise rows whose matter is absent
            // from the map are set to null.
            if (MapUtils.isNotEmpty(approvedAmounts))
            {
                for (InvoiceSearchResult resultModel : resultModels)
                {
                    resultModel.setMatterApprovedAmount(approvedAmounts.get(resultModel.getMatterId()));
                }
            }
        }
    }


    /**
     * Rewrites the two issue counts for law firm users. Null counts read as 0. If approved, in
     * approve or law firm review status, or the user owns the task, the issues column shows the
     * adjusted count; if the status id is SENT both show 0; otherwise the adjusted column shows
     * the error count. Example: 4 errors and 1 adjusted on an approved invoice shows 1 issue.
     */
    private void adjustIssueCountsForLawfirms(List<InvoiceSearchResult> searchResults, SecurityContext user)
    {
        if (user.isLawfirmUser())
        {
            for (InvoiceSearchResult result : searchResults)
            {
                int countErrors = (result.getLawFirmIssues() != null) ? result.getLawFirmIssues() : 0;
                int countAdjusted = (result.getAdjustedIssues() != null) ? result.getAdjustedIssues() : 0;
                String statusId = result.getStatusId();
                String statusColumn = result.getStatusForColumn();
                boolean isApproved = BooleanUtil.fromString(result.getApprovedFlag());
                // A missing task owner becomes 0, and the ownership test below requires a non-zero
                // owner, so unowned tasks never match.
                long taskOwnerId = (result.getTaskOwnerId() != null) ? result.getTaskOwnerId() : 0;


                // show count_adjusted if the invoice has any of the following flags
                if (isApproved || LegalBillStatus.APPROVE.getDescription().equals(statusColumn) ||
                        LegalBillStatus.LAW_FIRM_REVIEW.getDescription().equals(statusColumn) ||
                        user.getEntityId() == taskOwnerId && taskOwnerId != 0)
                {
                    result.setLawFirmIssues(countAdjusted);
                }else{
                    //If sent to law firm
                    if(LegalBillStatus.SENT.getStatusId().equals(statusId)){
                        //sets error count to 0
                        result.setLawFirmIssues(0);
                        //sets adjust column value to 0
                        result.setAdjustedIssues(0);
                    }else{
                        // Show the error count in the adjusted column
                        result.setAdjustedIssues(countErrors);
                    }
                }
            }
        }
    }

    // if lawfirm user, we need to set appeals to be false.
    private void setAppealsToFalseForLawFirmUsers(List<InvoiceSearchResult> searchResults, SecurityContext user) {
        if (user.isLawfirmUser()) {
            searchResults.stream().forEach(x -> x.setInvoiceHasAppeals(false));
        }
	}

    /**
     * Overrides parent in order to exclude any records that have been processed by a
     * mass workflow task action, but that action (or task) has changed since the records
     * were processed. 
     */
    @Override
    protected void configureExclusionFilters(SolrQuery solrQuery, Map<String, FilterGroup> filterGroups, SecurityContext user)
    {
        // Base exclusions run first; the workflow exclusion below adds one more negated filter
        // query.
        super.configureExclusionFilters(solrQuery, filterGroups, user);
        // Gathers task-name and owner filters from every filter group; without one of them no
        // cache read happens.
        List<Filter> workflowFilters = getWorkflowFilters(filterGroups);
        if (org.apache.commons.collections4.CollectionUtils.isNotEmpty(workflowFilters))
        {
            String key = EXCLUSION_CACHE_KEY + user.getEntityId() + "taskMap";
            // Maps invoice id to its mass-action report; null on a cache miss or a read error,
            // which adds no exclusions.
            Map<String, InvoiceSearchWorkflowExclusion> reportMap = getMassActionReportFromCache(key);
            if (MapUtils.isNotEmpty(reportMap))
            {
                // One set shared by both filter types, so an invoice excluded by both appears
                // once.
                Set<String> excluded = new HashSet<>();
                for (Filter workflowFilter : workflowFilters)
                {
                    if (InvoiceSearchField.WORKFLOW_TASK_NAME.equals(workflowFilter.getField()))
                    {
                        addWorkflowTaskExclusions(workflowFilter, excluded, reportMap);
                    }
                    else if (InvoiceSearchField.WORKFLOW_OWNER.equals(workflowFilter.getField()))
                    {
                        addWorkflowOwnerExclusions(workflowFilter, excluded, reportMap);
                    }
                }
                if (!excluded.isEmpty())
                {
                    // All excluded ids go into a single negated id filter query.
                    Filter exclusionFilter = new Filter(InvoiceSearchField.ID, new ArrayList<>(excluded));
                    exclusionFilter.setNegateFilter(true);
                    solrQuery.addFilterQuery(solrQueryBuilder.buildFilterQuery(user, exclusionFilter));
                } 
            }
        }
    }
    
    /**
     * Excludes invoices whose report's new task name is not among the filter values: with values
     * ["Review"], a report with new task "Approve" whose expiry is in the future excludes that
     * invoice; expired or null reports exclude nothing.
     */
    private void addWorkflowTaskExclusions(Filter filter, Set<String> excluded, Map<String, InvoiceSearchWorkflowExclusion> reportMap) {
        // New task name has changed
        for (Map.Entry<String, InvoiceSearchWorkflowExclusion> entry : reportMap.entrySet())
        {
            InvoiceSearchWorkflowExclusion report = entry.getValue();
            if (report != null && !filter.getValues().contains(report.getNewTaskName()))
            {
                addExclusion(excluded, entry.getKey(), report.getExclusionExpiration());
            }
        }
    }
    

    /**
     * Same as the task check, comparing the report's invoice owner name with the owner filter
     * values.
     */
    private void addWorkflowOwnerExclusions(Filter filter, Set<String> excluded, Map<String, InvoiceSearchWorkflowExclusion> reportMap) {
        // New task owner has changed
        for (Map.Entry<String, InvoiceSearchWorkflowExclusion> entry : reportMap.entrySet())
        {
            InvoiceSearchWorkflowExclusion report = entry.getValue();
            if (report != null && !filter.getValues().contains(report.getInvoiceOwnerName()))
            {
                addExclusion(excluded, entry.getKey(), report.getExclusionExpiration());
            }
        }
    }
    
    /**
     * Flattens the filters of every group into one list and keeps those on the workflow task name
     * or owner field.
     */
    private List<Filter> getWorkflowFilters(Map<String, FilterGroup> filterGroups) {
        List<Filter> allFilters = new ArrayList<>();
        for (FilterGroup fg : filterGroups.values())
        {
            allFilters.addAll(fg.getFilters());
        }
        List<Filter> workflowFilters = allFilters.stream().filter(filter -> InvoiceSearchField.WORKFLOW_TASK_NAME.equals(filter.getField())
                || InvoiceSearchField.WORKFLOW_OWNER.equals(filter.getField())).collect(Collectors.toList());
        return workflowFilters;
    }
    
    /**
     * Any exception from the cache read is logged at debug level and yields null; the map's key
     * and value types are not checked by the cast.
     */
    Map<String, InvoiceSearchWorkflowExclusion> getMassActionReportFromCache(String key) {
        Map<String, InvoiceSearchWorkflowExclusion> reportMap = null;
        try
        {
            reportMap = (Map<String, InvoiceSearchWorkflowExclusion>) cache.get(key, SerializationType.PROVIDER);
        }
        catch (Exception e)
        {
            log.debug("Unable to get report from cache with key: " + key, e);
        }
        return reportMap;

    }    

    /**
     * Delete exclusions are handled by the parent implementation. Other exclusions
     * are read from the cache together with their expiry times, and only invoices
     * whose exclusion has not expired are returned.
     */
    @Override 
    protected Set<String> getExclusionValues(final ExclusionCriteria exclusionCriteria)
    {
        String key = exclusionCriteria.getCacheKey();
        // Keys starting with the index's delete exclusion prefix go to the base implementation
        // instead of the expiry-aware map.
        if (!StringUtils.isEmpty(key) && key.startsWith(getSearchIndex().getDeleteExclusionKey()))
        { 
            return super.getExclusionValues(exclusionCriteria); 
        }
        
        Set<String> excluded = null; 
        Map<String, Instant> exclusionMap = getCachedExclusions(exclusionCriteria);

        if (MapUtils.isNotEmpty(exclusionMap))
        {
            excluded = new HashSet<>();
            for (Map.Entry<String, Instant> entry : exclusionMap.entrySet())
            {
                // Won't add to excluded list unless it is not expired. 
                addExclusion(excluded, entry.getKey(), entry.getValue());
            }
            return excluded;
        }
        
        return excluded;
    }

    /**
     * Any failure reading the cache is logged as a warning and yields null, which
     * getExclusionValues treats as no exclusions.
     */
    private Map<String, Instant> getCachedExclusions(final ExclusionCriteria exclusionCriteria)
    {
        Map<String, Instant> cachedExclusions = null;
        try
        {
            cachedExclusions = (Map<String, Instant>) cache.get(exclusionCriteria.getCacheKey(), SerializationType.PROVIDER);
        }
        catch (Exception ex)
        {
            log.warn("Unable to retrieve excluded list", ex);
        }
        return cachedExclusions;
    }

    /**
     * Adds the invoice to the exclusion list if it is not blank and if its expiration
     * date is in the future (not expired). If exclusionExpiration is null it is
     * not added.
     * 
     * @param excluded the set the invoice id is added to
     * @param invoiceId the invoice to exclude
     * @param exclusionExpiration can be null
     */
    void addExclusion(Set<String> excluded, String invoiceId, Instant exclusionExpiration)
    {
        if (!(StringUtils.isBlank(invoiceId)) && exclusionExpiration != null)
        {
            if (exclusionExpiration.isAfter(Instant.now()))
            {
                excluded.add(invoiceId);
            }
        }
    }

    /**
     * The Review Required canned search excludes the invoices cached for the user
     * whose workflow status is Approved.
     */
    @Override
    public Map<CannedSearch, ExclusionCriteria> getCannedExclusionCriteria(SecurityContext user)
    {
        final String exclusionKey = EXCLUSION_CACHE_KEY + String.valueOf(user.getEntityId());

        return ImmutableMap.of(CannedSearch.INVOICE_REVIEW_REQUIRED,
                new ExclusionCriteria(InvoiceSearchField.ID, InvoiceSearchField.WORKFLOW_STATUS,
                        InvoiceSearchField.WORKFLOW_STATUS.getFieldKey(), ImmutableList.of(WORKFLOW_STATUS_APPROVED), exclusionKey, true));
    }


    /**
     * The inherited override runs only when the user has custom fields available as columns.
     */
    private void formatCustomFieldCheckBoxForExport(List<InvoiceSearchResult> searchResults, SecurityContext user)
    {
        List<CustomSearchField> checkBoxNames = searchFieldFactory.getAvailableCustomFieldsForColumns(user);

        if (org.apache.commons.collections4.CollectionUtils.isNotEmpty(checkBoxNames))
        {
            overrideCustomFieldCheckBoxForExport(searchResults, checkBoxNames);
        }
    }
    
    /**
     * Retrieves the search field with the given field key.
     * This is convenience method for looking up a search field.
     *
     * @param fieldKey The field key for the search field
     *
     * @return The field search associated with this field key.
     */
    @Override
    public SearchField getSearchField(String fieldKey)
    {
        return searchFieldFactory.getSearchField(fieldKey);
    }
    
    
    /**
     * Removes the fast track columns for clients that are not fast track clients.
     */
    private void adjustSearchConfigForFastTrack(InvoiceSearchConfig invoiceSearchConfig, SecurityContext user)
    {
        if (!sharedFastTrackService.isFastTrackClient(user.getCurrentClientId()))
        {
            invoiceSearchConfig.setSearchColumnConfig(invoiceSearchConfig.getSearchColumnConfig().stream()
                    .filter(col -> !InvoiceSearchField.FAST_TRACK_TOTAL_PAYMENT_AMOUNT.equals(col.getField())
                            && !InvoiceSearchField.FAST_TRACK_STATUS.equals(col.getField()))
                    .collect(Collectors.toList()));
        }
    }

    /**
     * Examen users need the EBILL role; client and law firm users always get true.
     */
    @Override
    protected boolean isSearchAvailable(SecurityContext user)
    {
        return user.isExamenUser() ? securityService.hasRole(user.getEntityId(), "EBILL") : true;
    }

    /**
     * This and the following static methods take the service instance and a JoinPoint and forward
     * to the instance method of the same name with the same arguments.
     */
    static final SearchIndex getSearchIndex_aroundBody0(InvoiceSearchService ajc$this, JoinPoint thisJoinPoint) {
        return ajc$this.getSearchIndex();
    }

    // The closure hands the invoice ids as numbers; the search reads them as strings.
    static final SearchResultsDTO getSearchResultsById_aroundBody2(InvoiceSearchService ajc$this, List<Long> invoiceIds, SecurityContext user, SearchQueryDTO search, JoinPoint thisJoinPoint) {
        // String.valueOf turns 1001L into "1001" for each id before the search.
        return ajc$this.getSearchResultsById(invoiceIds.stream().map(String::valueOf).collect(Collectors.toList()), user, search);
    }

    static final SearchResultsDTO executeSearch_aroundBody4(InvoiceSearchService ajc$this, SearchQueryDTO search, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.executeSearch(search, user);
    }

    static final SearchConfig getSearchConfig_aroundBody6(InvoiceSearchService ajc$this, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.getSearchConfig(user);
    }

    static final SearchConfig getSearchConfig_aroundBody8(InvoiceSearchService ajc$this, JoinPoint thisJoinPoint) {
        return ajc$this.getSearchConfig();
    }

    static final SavedViewType getSavedViewType_aroundBody10(InvoiceSearchService ajc$this, JoinPoint thisJoinPoint) {
        return ajc$this.getSavedViewType();
    }

    static final List<SearchField> getFacetFields_aroundBody12(InvoiceSearchService ajc$this, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.getFacetFields(user);
    }

    static final List<SearchWithinConfig> getSearchWithinConfigs_aroundBody14(InvoiceSearchService ajc$this, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.getSearchWithinConfigs(user);
    }

    static final SearchFieldType getSearchFieldType_aroundBody16(InvoiceSearchService ajc$this, JoinPoint thisJoinPoint) {
        return ajc$this.getSearchFieldType();
    }

    // The closure hands search fields, not column configs: the CSV uses the user's own columns.
    static final ByteArrayOutputStream getCsvForSearchResults_aroundBody18(InvoiceSearchService ajc$this, SearchResultsDTO resultsModel, List<SearchField> fields, SecurityContext user, JoinPoint thisJoinPoint) {
        // The checked IOException is rethrown as UncheckedIOException, so callers of this static
        // method must catch that instead of IOException.
        try {
            return ajc$this.getCsvForSearchResults(resultsModel, user);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Forwards the canned search and user unchanged.
     */
    static final List<Filter> getCannedSearchFilters_aroundBody20(InvoiceSearchService ajc$this, CannedSearch cannedSearch, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.getCannedSearchFilters(cannedSearch, user);
    }

    /**
     * Forwards to getCannedExclusionCriteria, which builds a new immutable map per call.
     */
    static final Map<CannedSearch, ExclusionCriteria> getCannedExclusionCriteria_aroundBody22(InvoiceSearchService ajc$this, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.getCannedExclusionCriteria(user);
    }

    /**
     * Forwards the key to getSearchField, which resolves it through the invoice field factory.
     */
    static final SearchField getSearchField_aroundBody24(InvoiceSearchService ajc$this, String fieldKey, JoinPoint thisJoinPoint) {
        return ajc$this.getSearchField(fieldKey);
    }
}
