/*
 * Runs matter searches against the MATTER Solr index and reshapes the returned beans for display
 * and export. Most user-dependent pieces are delegated to a MatterSearchStrategy chosen per user:
 * query fields, facets, security filters and pending-resolution values. Each matter comes back
 * with its law-firm offices as child vendor rows. getSearchResults copies the first visible
 * vendor's values onto the matter, drops child rows that carry nothing for the shown vendor
 * columns, and fills approved amounts. executeSearch and getSearchResultsById then format currency
 * amounts, while the CSV export turns each remaining child row into its own line. The static
 * *_aroundBody methods at the end take the instance as their first argument and forward to the
 * matching instance method.
 */
package com.lorvoto.shared.modules.matters.search;

import org.aspectj.lang.JoinPoint;

import com.garvonia.lp.currency.ExamenCurrency;
import com.fasterxml.jackson.dataformat.csv.CsvSchema;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.logging.ServiceLogLevel;
import com.lorvoto.shared.modules.matters.MatterStatus;
import com.lorvoto.shared.modules.matters.SharedMatterService;
import com.lorvoto.shared.modules.matters.config.SharedMatterConfigService;
import com.lorvoto.shared.modules.matters.intake.SharedMatterIntakeService;
import com.lorvoto.shared.search.dto.CustomSearchField;
import com.lorvoto.shared.search.SearchFieldFactory;
import com.lorvoto.shared.search.SearchService;
import com.lorvoto.shared.search.dto.ExclusionCriteria;
import com.lorvoto.shared.search.dto.Filter;
import com.lorvoto.shared.search.dto.QueryOperator;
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
import com.lorvoto.shared.security.SharedSecurityAccessService;
import com.lorvoto.shared.security.SharedSecurityService;
import com.lorvoto.shared.strategy.AnchorTypeStrategyFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.solr.client.solrj.SolrQuery;
import org.apache.solr.client.solrj.response.QueryResponse;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Primary;
import org.springframework.stereotype.Service;

/**
 * Search service for matters.
 */
@SuppressWarnings("WeakerAccess")
@Primary
@Service
public class MatterSearchService extends SearchService {

    /**
     * Both tables are read once when the class loads and are shared by every call. The select list
     * is returned regardless of user, and the field mappings are handed to the base service
     * unchanged.
     */
    private static final List<SearchField> SELECT_FIELDS = MatterSearchField.getSelectSearchFields();
    private static final Map<SearchField, List<SearchField>> FIELD_MAPPINGS = MatterSearchField.getFieldMappings();
    /**
     * These ten vendor-level columns are the only ones getDisplayedVendorColumns can report as
     * shown, because it intersects the displayed fields with this list. processChildRows checks
     * only seven of them for a value; LAW_FIRM_RIGHTS, LEAD_LAW_FIRM and BUDGET_TYPE never count
     * as data.
     */
    private static final List<MatterSearchField> VENDOR_COLUMNS = Arrays.asList(MatterSearchField.LAW_FIRM_NAME,

            MatterSearchField.FEE_STRUCTURE, MatterSearchField.LAW_FIRM_OFFICE_NAME,
            MatterSearchField.LAW_FIRM_OFFICE_STATUS, MatterSearchField.LAW_FIRM_OFFICE_MATTER_ID,
            MatterSearchField.RULESET, MatterSearchField.WORKFLOW, MatterSearchField.LAW_FIRM_RIGHTS,
            MatterSearchField.LEAD_LAW_FIRM, MatterSearchField.BUDGET_TYPE);
    /**
     * Prefixes for the exclusion-criteria cache keys. The unassigned key gets the client id
     * appended and the acceptance key gets the user id, so a client id of 42 gives
     * "matterSearchExcludeUnassigned:42".
     */
    private static final String UNASSIGNED_EXCLUSION_CACHE_KEY = "matterSearchExcludeUnassigned:";
    private static final String ACCEPTANCE_EXCLUSION_CACHE_KEY = "matterSearchExcludeAcceptance:";

    /**
     * Looked up on every call through getMatterSearchStrategy, so the strategy, and with it the
     * query fields, facets and security filters, can differ between two users of the same service
     * instance.
     */
    @Autowired
    protected AnchorTypeStrategyFactory strategyFactory;

    @Autowired
    private SharedMatterService sharedMatterService;

    @Autowired
    private SharedMatterConfigService sharedMatterConfigService;

    /**
     * Supplies custom search fields for columns and resolves field keys, and is also what
     * getSearchFieldFactory hands to the base service.
     */
    @Autowired
    protected MatterSearchFieldFactory searchFieldFactory;

    @Autowired
    private SharedSecurityAccessService securityAccessService;

    @Autowired
    protected SharedSecurityService securityService;

    @Autowired
    private SharedMatterIntakeService sharedMatterIntakeService;


    @Override
    public SearchIndex getSearchIndex() {
        return SearchIndex.MATTER;
    }

    /**
     * Starts from the base service's list for the user's column configs and appends the fields
     * this class needs after the query, whether or not a column asks for them. The list from super
     * is modified in place.
     */
    @Override
    protected List<SearchField> getReturnFields(SecurityContext user, List<SearchColumnConfig> searchColumnConfigs) {
        List<SearchField> searchFields = super.getReturnFields(user, searchColumnConfigs);
        // ID is needed because populateMatterApprovedAmounts keys its lookup by it. The other
        // fields in this group are added unconditionally alongside it.
        searchFields.add(MatterSearchField.ID);
        searchFields.add(MatterSearchField.IS_MATTER_INTAKE);
        searchFields.add(MatterSearchField.STATE_CODE);
        searchFields.add(MatterSearchField.COUNTY);
        searchFields.add(MatterSearchField.ROOT_MATTER_ID);
        // addColumnForField writes a STATUS_DATE column next to either status column in the CSV,
        // so the date must be fetched whenever either status is.
        if (searchFields.contains(MatterSearchField.STATUS) || searchFields.contains(MatterSearchField.INTAKE_STATUS)) {
            searchFields.add(MatterSearchField.STATUS_DATE);
        }
        // formatCurrency formats amounts only when the matter has a non-blank currency id, so
        // CURRENCY_ID is fetched whenever the approved amount or any of the eight reserve amounts
        // is requested.
        if (searchFields.contains(MatterSearchField.APPROVED_AMOUNT) || hasMatterReserveAmountFields(searchFields)) {
            searchFields.add(MatterSearchField.CURRENCY_ID);
        }
        // If any requested field lives on the child vendor documents, the office id (the child ID
        // field), the child documents themselves and three more vendor values are fetched.
        // getSearchResults copies these from the first vendor onto the matter.
        boolean hasChildFields = searchFields.stream().anyMatch(SearchField::isChildField);
        if (hasChildFields) {
            searchFields.add(MatterSearchField.LAW_FIRM_OFFICE_ID);
            searchFields.add(MatterSearchField.CHILD_DOCUMENTS);
            searchFields.add(MatterSearchField.LAW_FIRM_RIGHTS);
            searchFields.add(MatterSearchField.LEAD_LAW_FIRM);
            searchFields.add(MatterSearchField.BUDGET_TYPE);
        }
        return searchFields;
    }

    /**
     * By De Morgan's law this is true when at least one of the eight reserve amount fields is in
     * the list, and false only when none are.
     */
    private boolean hasMatterReserveAmountFields(List<SearchField> searchFields) {
        return !(!searchFields.contains(MatterSearchField.EXPENSE_RESERVE_CURRENT_AMOUNT)
                && !searchFields.contains(MatterSearchField.INDEMNITY_RESERVE_CURRENT_AMOUNT)
                && !searchFields.contains(MatterSearchField.INDEMNITY_RESERVE_ACTUAL)
                && !searchFields.contains(MatterSearchField.EXPENSE_RESERVE_ACTUAL)
                && !searchFields.contains(MatterSearchField.EXPENSE_RESERVE_BALANCE_REMAINING)
                && !searchFields.contains(MatterSearchField.INDEMNITY_RESERVE_BALANCE_REMAINING)
                && !searchFields.contains(MatterSearchField.EXPENSE_RESERVE_RECOVERY)
                && !searchFields.contains(MatterSearchField.INDEMNITY_RESERVE_RECOVERY));
    }

    /**
     * Query fields depend on the strategy chosen for this user rather than on a fixed list.
     */
    @Override
    protected List<SearchField> getQueryFields(SecurityContext user) {
        return getMatterSearchStrategy(user).getQueryFields(user);
    }

    @Override
    protected List<SearchField> getReturnFieldsForSelect(SecurityContext user) {
        return SELECT_FIELDS;
    }

    /**
     * Each of these eleven fields has its own case in performMultiValuedSort. A field added here
     * without a case there would leave the results in their current order.
     */
    @Override
    protected List<SearchField> getCustomSortFields() {
        return Arrays.asList(
                MatterSearchField.LAW_FIRM_OFFICE_NAME,
                MatterSearchField.LAW_FIRM_NAME,
                MatterSearchField.LAW_FIRM_OFFICE_STATUS,
                MatterSearchField.LAW_FIRM_OFFICE_MATTER_ID,
                MatterSearchField.WORKFLOW,
                MatterSearchField.RULESET,
                MatterSearchField.FEE_STRUCTURE,
                MatterSearchField.BUDGET_STATUS,
                MatterSearchField.LAW_FIRM_OFFICE_ACCEPT_DATE,
                MatterSearchField.LAW_FIRM_OFFICE_STATUS_DATE,
                MatterSearchField.APPROVED_AMOUNT);
    }

    /**
     * Restricts the main query to documents whose DOCUMENT_TYPE is the MATTER name. The vendor
     * child documents are typed differently, as the VENDOR name used in getCannedExclusionCriteria
     * shows.
     */
    @Override
    protected Filter getParentFilter() {
        Filter parentFilter = new Filter();
        parentFilter.setType(FilterType.SIMPLE);
        parentFilter.setField(MatterSearchField.DOCUMENT_TYPE);
        parentFilter.setValues(ImmutableList.of(MatterSearchFieldType.MATTER.name()));
        return parentFilter;
    }

    /**
     * Child-document security filters, keyed by string, come entirely from the user's strategy.
     */
    @Override
    protected Map<String, List<Filter>> getChildSecurityFilters(SecurityContext user) {
        MatterSearchStrategy matterSearchStrategy = getMatterSearchStrategy(user);
        return matterSearchStrategy.getChildSecurityFilters(user);
    }

    @Override
    protected Map<SearchField, List<SearchField>> getFieldMappings() {
        return FIELD_MAPPINGS;
    }

    /**
     * Builds a filter on CONTACT_OFFICE_ID from a fresh list of the field's visible offices, so
     * later changes to that list do not touch the field's own collection.
     */
    @Override
    protected Filter getOfficeSecurityFilter(SearchField field) {
        return new Filter(MatterSearchField.CONTACT_OFFICE_ID, new ArrayList<>(field.getVisibleOffices()));
    }

    /**
     * Adds the strategy's client filter for the user's current client as one filter query of its
     * own. The strategy's visibility filters are then passed together to addFiltersWithOR.
     */
    @Override
    protected void configureSecurityFilters(SolrQuery query, SecurityContext user) {
        MatterSearchStrategy matterSearchStrategy = getMatterSearchStrategy(user);
        Filter clientFilter = matterSearchStrategy.getClientSecurityFilter(MatterSearchField.CLIENT_ID, user.getCurrentClientId());
        List<Filter> visibilityFilters = matterSearchStrategy.getSecurityVisibilityFilters(user);
        query.addFilterQuery(solrQueryBuilder.buildFilterQuery(user, clientFilter));
        addFiltersWithOR(query, visibilityFilters, user);
    }

    /**
     * The client id is turned into its string form (42 becomes "42") and goes through the same
     * addFiltersWithOR helper as a one-element group.
     */
    @Override
    protected void configureClientIdFilter(SolrQuery query, SecurityContext user, Long clientId) {
        Filter clientIdFilter = new Filter(MatterSearchField.CLIENT_ID, ImmutableList.of(String.valueOf(clientId)));
        addFiltersWithOR(query, ImmutableList.of(clientIdFilter), user);
    }


    /**
     * The unchecked cast relies on getSearchResults in this class returning MatterSearchResult
     * beans. Amounts are then formatted with the currency code included.
     */
    @SuppressWarnings("unchecked")
    @Override
    public SearchResultsDTO executeSearch(SearchQueryDTO search, SecurityContext user) {
        SearchResultsDTO searchResultsDTO = super.executeSearch(search, user);
        List<MatterSearchResult> searchResults = (List<MatterSearchResult>) searchResultsDTO.getData();
        formatCurrency(searchResults, true, user);
        return searchResultsDTO;
    }

    /**
     * Same post-processing as executeSearch. Results fetched by id also get their amounts
     * formatted with the currency code.
     */
    @SuppressWarnings("unchecked")
    @Override
    public SearchResultsDTO getSearchResultsById(List<String> ids, SecurityContext user, SearchQueryDTO search) {
        SearchResultsDTO searchResultsDTO = super.getSearchResultsById(ids, user, search);
        List<MatterSearchResult> searchResults = (List<MatterSearchResult>) searchResultsDTO.getData();
        formatCurrency(searchResults, true, user);
        return searchResultsDTO;
    }

    /**
     * Reads the raw beans, then for each matter moves the first remaining vendor child onto the
     * matter itself. Approved amounts are filled only when they were requested.
     */
    @Override
    protected List<? extends Searchable> getSearchResults(QueryResponse response, SearchQueryDTO search, SecurityContext user,
                                                          List<SearchField> searchFields) {
        List<MatterSearchResult> searchResults = response.getBeans(MatterSearchResult.class);

        // Visible offices are fetched once per call rather than once per result, and only for
        // law-firm users. Other users keep every vendor child.
        List<String> visibleOffices = new ArrayList<>();
        if (user.isLawfirmUser()) {
            visibleOffices.addAll(sharedMatterService.getVisibleLawFirmOffices(user.getEntityId()));
        }

        Collection<MatterSearchField> selectedVendorColumns = getDisplayedVendorColumns(search, user);
        for (MatterSearchResult searchResult : searchResults) {
            List<MatterVendorSearchResult> vendors = searchResult.getChildRows();
            if (vendors != null) {
                if (user.isLawfirmUser()) {
                    // Office ids are compared as strings, so an id of 17 matches the entry "17". A
                    // law-firm user therefore never sees a vendor row for an office outside that
                    // list.
                    vendors.removeIf(childVendor -> !visibleOffices.contains(String.valueOf(childVendor.getLawFirmOfficeId())));
                }
                if (!vendors.isEmpty()) {
                    // The first vendor is removed from the child rows and its values are copied
                    // onto the matter. What stays in getChildRows is the second vendor onward; for
                    // example, vendors [A, B, C] leave the matter showing A with child rows [B,
                    // C].
                    MatterVendorSearchResult vendor = vendors.remove(0);

                    if (vendor.getLawFirmOfficeId() != null) {
                        searchResult.setLawFirmOfficeId(vendor.getLawFirmOfficeId());
                        searchResult.setFeeStructureName(vendor.getFeeStructure());
                        searchResult.setLawFirmOfficeName(vendor.getLawFirmOfficeName());
                        searchResult.setLawFirmName(vendor.getLawFirmName());
                        searchResult.setLawFirmId(vendor.getLawFirmId());
                        searchResult.setLawFirmOfficeMatterId(vendor.getLawFirmOfficeMatterId());
                        searchResult.setLawFirmOfficeStatus(vendor.getLawFirmOfficeStatus());
                        searchResult.setLawFirmOfficeStatusDate(vendor.getLawFirmOfficeStatusDate());
                        searchResult.setLawFirmOfficeAcceptDate(vendor.getLawFirmOfficeAcceptDate());
                        searchResult.setBudgetStatus(vendor.getBudgetStatus());
                        searchResult.setWorkflow(vendor.getWorkflow());
                        searchResult.setRuleSet(vendor.getRuleSet());
                        searchResult.setLawFirmRights(vendor.getLawFirmRights());
                        searchResult.setLeadLawFirm(vendor.isLeadLawFirm());
                        searchResult.setBudgetType(vendor.getBudgetType());
                    }
                    else if (vendor.getBudgetStatus() != null) {
                        searchResult.setBudgetStatus(vendor.getBudgetStatus());
                    }
                    // Runs only when at least one vendor survived the visibility filter. When all
                    // were removed, the child list stays as an empty list instead of being nulled.
                    processChildRows(selectedVendorColumns, searchResult);
                }
            }
        }
        // Approved amounts come from a separate service lookup rather than from the index, so the
        // lookup is skipped unless the column was requested.
        if (searchFields.contains(MatterSearchField.APPROVED_AMOUNT)) {
            populateMatterApprovedAmounts(searchResults, user);
        }
        return searchResults;
    }

    /**
     * Expands the results list in place before the base service writes it out. Each remaining
     * child vendor becomes its own row directly after its matter.
     */
    @SuppressWarnings("unchecked")
    @Override
    public ByteArrayOutputStream getCsvForSearchResults(SearchResultsDTO resultsModel, List<SearchColumnConfig> columnConfigs,
                                                        SecurityContext user) throws IOException {
        List<MatterSearchResult> searchResults = (List<MatterSearchResult>) resultsModel.getData();
        // ListIterator.add inserts before the cursor, so the rows just added are not returned by
        // the next call to next() and are never expanded again. Matters [M1 with children c1 and
        // c2, M2] become [M1, c1', c2', M2].
        ListIterator<MatterSearchResult> iterator = searchResults.listIterator();
        while (iterator.hasNext()) {
            // Add a new row to represent each law firm on a matter
            MatterSearchResult result = iterator.next();
            if (CollectionUtils.isNotEmpty(result.getChildRows())) {
                for (MatterVendorSearchResult vendorChild : result.getChildRows()) {
                    // The new row carries only the vendor values set below. It has no currency id
                    // or amounts, so the currency formatting that follows leaves it untouched.
                    MatterSearchResult child = new MatterSearchResult();
                    child.setLawFirmOfficeAcceptDate(vendorChild.getLawFirmOfficeAcceptDate());
                    child.setLawFirmOfficeMatterId(vendorChild.getLawFirmOfficeMatterId());
                    child.setLawFirmOfficeName(vendorChild.getLawFirmOfficeName());
                    child.setLawFirmName(vendorChild.getLawFirmName());
                    child.setLawFirmOfficeStatus(vendorChild.getLawFirmOfficeStatus());
                    child.setLawFirmOfficeStatusDate(vendorChild.getLawFirmOfficeStatusDate());
                    child.setFeeStructureName(vendorChild.getFeeStructure());
                    child.setBudgetStatus(vendorChild.getBudgetStatus());
                    child.setWorkflow(vendorChild.getWorkflow());
                    child.setRuleSet(vendorChild.getRuleSet());
                    iterator.add(child);
                }
            }
        }
        // Amounts are formatted again here without the currency code, replacing any strings
        // already set. This covers only matters whose currency id is not blank.
        formatCurrency(searchResults, false, user);
        formatCustomFieldCheckBoxForExport(searchResults, user);
        // The base service writes the data list of resultsModel, which now holds the inserted
        // child rows and the re-formatted amounts.
        return super.getCsvForSearchResults(resultsModel, columnConfigs, user);
    }

    @Override
    public SavedViewType getSavedViewType() {
        return SavedViewType.MATTER;
    }

    @Override
    public SearchConfig getSearchConfig() {
        return new MatterSearchConfig();
    }

    /**
     * Starts from the base config and adds the user's permissions, each taken from the strategy or
     * one of the injected security, matter and intake services.
     */
    @Override
    public MatterSearchConfig getSearchConfig(SecurityContext user) {
        MatterSearchStrategy searchStrategy = getMatterSearchStrategy(user);

        // The cast holds only when the base config is a MatterSearchConfig, as the no-argument
        // getSearchConfig here creates.
        MatterSearchConfig searchConfig = (MatterSearchConfig) super.getSearchConfig(user);
        searchConfig.setCanCreateMatters(sharedMatterConfigService.canCreate(user));
        searchConfig.setLawFirmMatterAcceptanceAllowed(searchStrategy.isLawFirmMatterAcceptanceAllowed(user));
        searchConfig.setCanCreateAdvancedBudget(sharedMatterService.canCreateAdvancedBudget(user));
        searchConfig.setCanChangeInvoiceWorkflows(securityAccessService.canUpdateInvoiceWorkflows(user));
        searchConfig.setCanReassignIntake(securityService.isIntakeAdmin(user.getEntityId()));
        searchConfig.setCanAccessLegalRequest(securityAccessService.checkLegalRequestFromIntakeSearch(user));
        searchConfig.setCanChangeIntakeRequester(sharedMatterIntakeService.canChangeIntakeRequester(user.getEntityId()));
        searchConfig.setCanCreateIntake(securityService.canUserCreateIntake(user.getCurrentClientId(), user.getEntityId()));
        return searchConfig;
    }

    @Override
    protected SearchFieldFactory getSearchFieldFactory() {
        return searchFieldFactory;
    }

    /**
     * Chooses which stored column configuration applies from the user's anchor type.
     */
    @Override
    protected ClientConfig getColumnConfigId(SecurityContext user) {
        ClientConfig configId;
        switch (user.getAnchorType()) {
            case CLIENT:
                configId = ClientConfig.MATTER_COLUMN_CONFIG_CLIENT;
                break;
            case LAW_FIRM:
                configId = ClientConfig.MATTER_COLUMN_CONFIG_LAWFIRM;
                break;
            case EXAMEN:
            case NONE:
                // NONE falls back to the EXAMEN column config
                configId = ClientConfig.MATTER_COLUMN_CONFIG_EXAMEN;
                break;
            // Any anchor type without a case here fails the call instead of falling back to a
            // default config.
            default:
                throw new UnsupportedOperationException("Unknown anchor type: " + user.getAnchorType());
        }
        return configId;
    }


    @Override
    public List<SearchField> getFacetFields(SecurityContext user) {
        return getMatterSearchStrategy(user).getFacetFields(user);
    }

    @Override
    public List<SearchWithinConfig> getSearchWithinConfigs(SecurityContext user) {
        return getMatterSearchStrategy(user).getSearchWithinConfigs(user);
    }

    @Override
    public SearchFieldType getSearchFieldType() {
        return SearchFieldType.MATTER;
    }

    /**
     * Each canned search becomes a list of filters. The strategy's created-by filter, when
     * present, is placed first and is added before the canned search is even looked at.
     */
    @SuppressWarnings("Duplicates")
    @Override
    @ServiceLogLevel(level = "NONE") // no service logging for this method
    public List<Filter> getCannedSearchFilters(CannedSearch cannedSearch, SecurityContext user) {
        List<Filter> filters = new ArrayList<>();

        MatterSearchStrategy searchStrategy = getMatterSearchStrategy(user);

        Optional<Filter> createdByFilter = searchStrategy.getCreatedByFilter(user);
        if (createdByFilter.isPresent()) {
            filters.add(createdByFilter.get());
        }

        switch (cannedSearch) {
            case MY_MATTERS:
                filters.add(new Filter(MatterSearchField.MY_MATTERS,
                        ImmutableList.of(ToggleFacet.YES.getDisplayName()), FilterType.TOGGLE));
                break;
            case ASSIGNED_TO_ME:
                // The matter must be active and the matter-contact filter is given the user's
                // name. The user name is the only user-specific value used in this switch.
                filters.add(new Filter(MatterSearchField.STATUS, ImmutableList.of(MatterStatus.ACTIVE.getDescription())));
                filters.add(new Filter(MatterSearchField.MATTER_CONTACT, ImmutableList.of(user.getUserName())));
                break;
            case PENDING_RESOLUTION:
                filters.add(new Filter(MatterSearchField.STATUS, ImmutableList.of(MatterStatus.ACTIVE.getDescription())));
                // The office-status values that count as pending resolution are not fixed here;
                // the user's strategy supplies them.
                filters.add(new Filter(MatterSearchField.LAW_FIRM_OFFICE_STATUS, searchStrategy.getPendingResolutionValues()));
                break;
            case INCOMPLETE_SETUP:
                filters.add(new Filter(MatterSearchField.STATUS, ImmutableList.of(MatterStatus.INCOMPLETE.getDescription())));
                break;
            case UNASSIGNED:
                filters.add(new Filter(MatterSearchField.STATUS, ImmutableList.of(MatterStatus.ACTIVE.getDescription())));
                filters.add(new Filter(MatterSearchField.LAW_FIRM_OFFICE_STATUS, ImmutableList.of(MatterStatus.UNASSIGNED.getDescription())));
                break;
            case AWAITING_ACCEPTANCE:
                filters.add(new Filter(MatterSearchField.STATUS, ImmutableList.of(MatterStatus.ACTIVE.getDescription())));
                filters.add(new Filter(MatterSearchField.LAW_FIRM_OFFICE_STATUS, ImmutableList.of(MatterStatus.UNACCEPTED.getDescription())));
                break;
            case INTAKE:
                filters.add(new Filter(MatterSearchField.STATUS, ImmutableList.of(MatterStatus.INTAKE.getDescription())));
                break;
            // An unhandled canned search only logs a warning. The returned list then holds at most
            // the created-by filter.
            default:
                log.warn("Warning: unknown CannedSearch type {} found - no security filters applied. " +
                        "This could be due to a new CannedSearch type being defined, but not handled here.", cannedSearch);
                break;
        }
        return filters;
    }

    /**
     * Resolves the strategy from the user, so the same call can give different strategies for
     * different users.
     */
    private MatterSearchStrategy getMatterSearchStrategy(SecurityContext user) {
        return strategyFactory.getStrategy(MatterSearchStrategy.class, user);
    }


    /**
     * Sorts in memory by vendor-level fields, which may hold several values per matter. The
     * top-level list is sorted ascending here, and only the child rows are reversed for a
     * descending request.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void applyCustomSort(List<? extends Searchable> resultData, SearchField fieldSort, String direction) {

        // Sort the results and the child rows of each result by the multi-valued field
        MatterSearchField field = (MatterSearchField) fieldSort;
        // Both views are casts of the same list with no copying, so sorting through the first view
        // reorders what the loop below reads through the second.
        List<MatterSortableSearchResult> multivaluedSearchResults = (List<MatterSortableSearchResult>) (List<?>) resultData;
        List<MatterSearchResult> matterSearchResults = (List<MatterSearchResult>) resultData;
        performMultiValuedSort(multivaluedSearchResults, field);
        for (MatterSearchResult primaryData : matterSearchResults) {
            List<? extends MatterSortableSearchResult> childData = primaryData.getChildRows();
            // Lists with zero or one child row are already in order and are skipped.
            if (childData != null && childData.size() > 1) {
                List<MatterSortableSearchResult> searchableChildData = (List<MatterSortableSearchResult>) childData;
                performChildRowMultiValuedSort(searchableChildData, field, direction);
            }
        }
    }

    /**
     * Sorts ascending, then reverses when direction equals the string form of
     * SolrQuery.ORDER.desc. Any other value, including null, leaves the rows ascending.
     */
    private void performChildRowMultiValuedSort(List<MatterSortableSearchResult> data, MatterSearchField field, String direction) {
        performMultiValuedSort(data, field);
        if (SolrQuery.ORDER.desc.toString().equals(direction)) {
            Collections.reverse(data);
        }
    }

    /**
     * Sorts the list in place by the value the field names. A field without a case leaves the
     * order as it was.
     */
    private void performMultiValuedSort(List<MatterSortableSearchResult> data, MatterSearchField field) {
        switch (field) {
            case APPROVED_AMOUNT:
                // ObjectUtils.compare treats null as smaller than any value, so matters without an
                // approved amount come first in ascending order and last once reversed.
                data.sort((matter1, matter2) -> ObjectUtils.compare(matter1.getApprovedAmount(), matter2.getApprovedAmount()));
                break;
            case FEE_STRUCTURE:
                // The text fields sort on their lowercase forms, so "abc" and "ABC" sort together.
                // Status, id, date and budget-status fields compare their raw values.
                data.sort((matter1, matter2) -> ObjectUtils.compare(matter1.getFeeStructureNameLowercase(), matter2.getFeeStructureNameLowercase()));
                break;
            case LAW_FIRM_OFFICE_MATTER_ID:
                data.sort((matter1, matter2) -> ObjectUtils.compare(matter1.getLawFirmOfficeMatterId(), matter2.getLawFirmOfficeMatterId()));
                break;
            case LAW_FIRM_OFFICE_NAME:
                data.sort((matter1, matter2) -> ObjectUtils.compare(matter1.getLawFirmOfficeNameLowercase(), matter2.getLawFirmOfficeNameLowercase()));
                break;
            case LAW_FIRM_OFFICE_STATUS:
                data.sort((matter1, matter2) -> ObjectUtils.compare(matter1.getLawFirmOfficeStatus(), matter2.getLawFirmOfficeStatus()));
                break;
            case LAW_FIRM_OFFICE_STATUS_DATE:
                data.sort((matter1, matter2) -> ObjectUtils.compare(matter1.getLawFirmOfficeStatusDate(), matter2.getLawFirmOfficeStatusDate()));
                break;
            case LAW_FIRM_OFFICE_ACCEPT_DATE:
                data.sort((matter1, matter2) -> ObjectUtils.compare(matter1.getLawFirmOfficeAcceptDate(), matter2.getLawFirmOfficeAcceptDate()));
                break;
            case LAW_FIRM_NAME:
                data.sort((matter1, matter2) -> ObjectUtils.compare(matter1.getLawFirmNameLowercase(), matter2.getLawFirmNameLowercase()));
                break;
            case BUDGET_STATUS:
                data.sort((matter1, matter2) -> ObjectUtils.compare(matter1.getBudgetStatus(), matter2.getBudgetStatus()));
                break;
            case WORKFLOW:
                data.sort((matter1, matter2) -> ObjectUtils.compare(matter1.getWorkflowLowercase(), matter2.getWorkflowLowercase()));
                break;
            case RULESET:
                data.sort((matter1, matter2) -> ObjectUtils.compare(matter1.getRuleSetLowercase(), matter2.getRuleSetLowercase()));
                break;
            default:
                break;
        }
    }

    /**
     * Gives two canned searches a rule for excluding matters by ID whose VENDOR children have a
     * given office status. Each rule carries the cache key for its own scope.
     */
    @Override
    public Map<CannedSearch, ExclusionCriteria> getCannedExclusionCriteria(SecurityContext user) {
        Long userId = user.getEntityId();
        Long clientId = user.getCurrentClientId();
        // Unassigned exclusions are keyed by client, so every user of client 42 shares
        // "matterSearchExcludeUnassigned:42".
        ExclusionCriteria unassignedCriteria = new ExclusionCriteria(
                MatterSearchField.ID,
                MatterSearchField.LAW_FIRM_OFFICE_STATUS,
                MatterSearchFieldType.VENDOR.name(),
                ImmutableList.of(MatterStatus.UNASSIGNED.getDescription()),
                UNASSIGNED_EXCLUSION_CACHE_KEY + clientId);

        // Acceptance exclusions are keyed by the user's entity id, so each user gets a separate
        // cache entry.
        ExclusionCriteria acceptanceCriteria = new ExclusionCriteria(
                MatterSearchField.ID,
                MatterSearchField.LAW_FIRM_OFFICE_STATUS,
                MatterSearchFieldType.VENDOR.name(),
                ImmutableList.of(MatterStatus.UNACCEPTED.getDescription()),
                ACCEPTANCE_EXCLUSION_CACHE_KEY + userId);

        // Only UNASSIGNED and AWAITING_ACCEPTANCE have criteria, and the map cannot be changed by
        // callers.
        return ImmutableMap.of(
                CannedSearch.UNASSIGNED, unassignedCriteria,
                CannedSearch.AWAITING_ACCEPTANCE, acceptanceCriteria);
    }

    /**
     * For the two matter status fields and the office status field, adds a column for the matching
     * date. Each display name is followed by a comma so the header stays in step with the schema.
     */
    @Override
    protected void addColumnForField(SearchField field, CsvSchema.Builder csvBuilder, StringBuilder header, boolean showPreferredCurrency) {
        if (field.equals(MatterSearchField.STATUS) || field.equals(MatterSearchField.INTAKE_STATUS)) {
            csvBuilder.addColumn(MatterSearchField.STATUS_DATE.getPropertyName());
            header.append(MatterSearchField.STATUS_DATE.getDisplayName());
            header.append(',');
        }
        if (field.equals(MatterSearchField.LAW_FIRM_OFFICE_STATUS)) {
            csvBuilder.addColumn(MatterSearchField.LAW_FIRM_OFFICE_STATUS_DATE.getPropertyName());
            header.append(MatterSearchField.LAW_FIRM_OFFICE_STATUS_DATE.getDisplayName());
            header.append(',');
        }
    }

    /**
     * Calls getReturnFields again, so the currency column appears exactly when the approved amount
     * or a reserve amount column does. The preferred-currency flag is not used.
     */
    @Override
    protected void addAdditionalColumnsForCsv(CsvSchema.Builder csvBuilder, StringBuilder header, SecurityContext user,
                                              List<SearchColumnConfig> columnConfigs, boolean isPreferredCurency) {
        if (getReturnFields(user, columnConfigs).contains(MatterSearchField.CURRENCY_ID)) {
            csvBuilder.addColumn(MatterSearchField.CURRENCY_ID.getPropertyName());
            header.append(MatterSearchField.CURRENCY_ID.getDisplayName());
            header.append(',');
        }
    }

    /**
     * Collects the distinct matter ids, fetches their approved amounts in one call with null as
     * the second argument, and writes each amount back by id.
     */
    void populateMatterApprovedAmounts(List<MatterSearchResult> results, SecurityContext user) {

        // Populate matterIds to use in getting approval data
        Set<Long> matterIds = new HashSet<>();
        for (MatterSearchResult result : results) {
            matterIds.add(result.getId());
        }

        // Runs the lookup only when there is at least one result. An empty result list makes no
        // service call.
        if (CollectionUtils.isNotEmpty(matterIds)) {

            // Perform actual data retrieval.
            Map<Long, BigDecimal> approvedAmounts = sharedMatterService.getMatterApprovedAmounts(matterIds, null, user);

            // Populate the searchResults with the approved amounts
            if (MapUtils.isNotEmpty(approvedAmounts)) {
                // An empty or null map leaves every result as it was. Once the map has entries, a
                // matter missing from it gets a null approved amount.
                for (MatterSearchResult result : results) {
                    result.setApprovedAmount(approvedAmounts.get(result.getId()));
                }
            }

        }
    }

    /**
     * Formats amounts for each matter in the currency its currency id names. The flag decides
     * whether the currency code goes into each string.
     */
    void formatCurrency(List<MatterSearchResult> results, boolean includeCurrencyCode, SecurityContext user) {
        for (MatterSearchResult result : results) {
            String matterCurrency = result.getCurrencyId();
            // A blank or missing currency id skips the matter entirely, so its amount strings stay
            // as they were.
            if (StringUtils.isNotBlank(matterCurrency)) {
                ExamenCurrency currency = sharedCurrencyService.getExamenCurrency(matterCurrency);
                BigDecimal approvedAmount = result.getApprovedAmount();
                if (approvedAmount != null) {
                    String formattedAmount = sharedCurrencyService.formatAmount(approvedAmount, currency, includeCurrencyCode, user);
                    result.setApprovedAmountString(formattedAmount);
                }

                // The reserve strings are set even when the approved amount is null; each one is
                // null when its own amount is absent.
                setMatterReserveAmounts(result, currency, includeCurrencyCode, user);
            }

        }
    }

    /**
     * Formats each of the eight reserve amounts independently, in the matter's currency.
     */
    private void setMatterReserveAmounts(MatterSearchResult result, ExamenCurrency matterCurrency, boolean includeCurrencyCode, SecurityContext user) {
        result.setExpenseReserveCurrentAmountString(getFormattedAmount(result.getExpenseReserveCurrentAmount(), matterCurrency, includeCurrencyCode, user));
        result.setIndemnityReserveCurrentAmountString(getFormattedAmount(result.getIndemnityReserveCurrentAmount(), matterCurrency, includeCurrencyCode, user));
        result.setExpenseReserveActualString(getFormattedAmount(result.getExpenseReserveActual(), matterCurrency, includeCurrencyCode, user));
        result.setIndemnityReserveActualString(getFormattedAmount(result.getIndemnityReserveActual(), matterCurrency, includeCurrencyCode, user));
        result.setExpenseReserveBalanceRemainingString(getFormattedAmount(result.getExpenseReserveBalanceRemaining(), matterCurrency, includeCurrencyCode, user));
        result.setIndemnityReserveBalanceRemainingString(getFormattedAmount(result.getIndemnityReserveBalanceRemaining(), matterCurrency, includeCurrencyCode, user));
        result.setExpenseReserveRecoveryString(getFormattedAmount(result.getExpenseReserveRecovery(), matterCurrency, includeCurrencyCode, user));
        result.setIndemnityReserveRecoveryString(getFormattedAmount(result.getIndemnityReserveRecovery(), matterCurrency, includeCurrencyCode, user));
    }

    /**
     * BigDecimal.valueOf goes through Double.toString, so 0.1 becomes 0.1 rather than the longer
     * binary expansion. A null amount returns null instead of a formatted zero.
     */
    private String getFormattedAmount(Double amount, ExamenCurrency matterCurrency, boolean includeCurrencyCode, SecurityContext user) {
        if (amount != null) {
            return sharedCurrencyService.formatAmount(BigDecimal.valueOf(amount), matterCurrency, includeCurrencyCode, user);
        }
        return null;
    }

    /**
     * The checkbox override runs only when the user has at least one custom column field
     * available.
     */
    private void formatCustomFieldCheckBoxForExport(List<MatterSearchResult> searchResults, SecurityContext user) {
        List<CustomSearchField> availableCustomFields = searchFieldFactory.getAvailableCustomFieldsForColumns(user);
        if (CollectionUtils.isNotEmpty(availableCustomFields)) {
            overrideCustomFieldCheckBoxForExport(searchResults, availableCustomFields);
        }
    }

    /**
     * Field keys are resolved through the matter field factory, which also covers custom fields.
     */
    @Override
    public SearchField getSearchField(String fieldKey) {
        return searchFieldFactory.getSearchField(fieldKey);
    }

    /**
     * The child documents field and the office id below tell the base service where the vendor
     * children are and how each one is identified.
     */
    @Override
    protected SearchField getChildSearchField() {
        return MatterSearchField.CHILD_DOCUMENTS;
    }

    @Override
    protected SearchField getChildIDField() {
        return MatterSearchField.LAW_FIRM_OFFICE_ID;
    }

    /**
     * Works out which vendor columns the user is looking at. When the query names return fields,
     * only its child fields are used; otherwise the configured columns marked as displayed are
     * used.
     */
    Collection<MatterSearchField> getDisplayedVendorColumns(SearchQueryDTO search, SecurityContext user) {
        List<SearchField> returnFields = search.getReturnFields();

        List<MatterSearchField> displayedFields;

        // use the requested child return fields if present, otherwise the displayed configured columns
        if (CollectionUtils.isNotEmpty(returnFields)) {
            // MatterSearchField.valueOf throws IllegalArgumentException for a child field key that
            // is not a constant name.
            displayedFields = search.getReturnFields().stream()
                    .filter(SearchField::isChildField)
                    .map(field -> MatterSearchField.valueOf(field.getFieldKey()))
                    .collect(Collectors.toList());
        } else {
            // Custom columns are filtered out first, since their keys would not match a
            // MatterSearchField constant.
            displayedFields = getSearchColumnConfig(user).stream()
                    .filter(SearchColumnConfig::isDisplayed)
                    .filter(item -> !item.isCustom())
                    .map(item -> MatterSearchField.valueOf(item.getField().getFieldKey()))
                    .collect(Collectors.toList());
        }

        // Keeping only the fields that are also in VENDOR_COLUMNS drops displayed matter-level
        // columns such as TITLE.
        return CollectionUtils.intersection(VENDOR_COLUMNS, displayedFields);
    }

    /**
     * Remove childRow objects if they contain no value for the selected columns
     *
     * @param selectedVendorColumns the vendor columns being displayed
     * @param searchResult the matter whose child rows are processed
     */
    void processChildRows(Collection<MatterSearchField> selectedVendorColumns, MatterSearchResult searchResult) {
        // Remove any childRows with no data
        if (CollectionUtils.isEmpty(selectedVendorColumns)) {
            // dont show children at all
            searchResult.setChildRows(null);
        } else {
            // A child row is kept when any selected column holds a non-null value on it. For
            // example, with only WORKFLOW selected, a row whose workflow is null is removed even
            // if it has an office name.
            List<MatterVendorSearchResult> childRows = searchResult.getChildRows();
            Iterator<MatterVendorSearchResult> iterator = childRows.iterator();
            while (iterator.hasNext()) {
                MatterVendorSearchResult childRow = iterator.next();

                // Check if the childRow has a value for any of the selected columns
                boolean columnValueExists = false;
                // The loop stops at the first selected column that has a value. So
                // columnValueExists is still false whenever a case is reached, and the default
                // case cannot leave it true.
                for (MatterSearchField column : selectedVendorColumns) {
                    switch (column) {
                        case FEE_STRUCTURE:
                            columnValueExists = childRow.getFeeStructure() != null;
                            break;
                        case LAW_FIRM_OFFICE_MATTER_ID:
                            columnValueExists = childRow.getLawFirmOfficeMatterId() != null;
                            break;
                        case LAW_FIRM_OFFICE_NAME:
                            columnValueExists = childRow.getLawFirmOfficeName() != null;
                            break;
                        case LAW_FIRM_OFFICE_STATUS:
                            columnValueExists = childRow.getLawFirmOfficeStatus() != null;
                            break;
                        case LAW_FIRM_NAME:
                            columnValueExists = childRow.getLawFirmName() != null;
                            break;
                        case WORKFLOW:
                            columnValueExists = childRow.getWorkflow() != null;
                            break;
                        case RULESET:
                            columnValueExists = childRow.getRuleSet() != null;
                            break;
                        // Selected columns without a case here, such as LAW_FIRM_RIGHTS or
                        // BUDGET_TYPE, never keep a row on their own.
                        default:
                            break;
                    }
                    if (columnValueExists) {
                        break;
                    }
                }

                // If the childRow has no data for the selected columns, remove the row
                if (!columnValueExists) {
                    // Removes the row through the iterator, which changes the matter's own child
                    // list while it is being walked.
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Searches for matters matching the token in the basic query fields, returning at most 10 results
     *
     * @param user the current user
     * @return the matter search results
     */
    public SearchResultsDTO searchMattersByToken(SecurityContext user, String searchToken, Long clientId, Long lawfirmOfficeId) {
        // The token is passed with 0 and 10, the values behind the at-most-ten limit in the
        // Javadoc. Only the basic query fields are searched.
        SearchQueryDTO search = new SearchQueryDTO(searchToken, 0, 10);
        search.setQueryFields(MatterSearchField.getBasicQueryFields());
        // The child documents and office id are part of the return fields, so getSearchResults can
        // copy office values onto each matter.
        search.setReturnFields(Arrays.asList(MatterSearchField.ID, MatterSearchField.TITLE, MatterSearchField.CLIENT_MATTER_ID,
                MatterSearchField.CLIENT_NAME, MatterSearchField.CHILD_DOCUMENTS, MatterSearchField.LAW_FIRM_ID, MatterSearchField.LAW_FIRM_OFFICE_ID,
                MatterSearchField.LAW_FIRM_OFFICE_NAME, MatterSearchField.LAW_FIRM_OFFICE_MATTER_ID, MatterSearchField.CLIENT_ID));
        List<Filter> filters = new ArrayList<>();
        // Each id that is given adds an EQUALS filter on its string form. A null id adds nothing.
        if (clientId != null) {
            filters.add(solrQueryBuilder.buildFilter(MatterSearchField.CLIENT_ID, QueryOperator.EQUALS,
                    ImmutableList.of(String.valueOf(clientId)), FilterType.SIMPLE));
        }
        if(lawfirmOfficeId != null) {
            filters.add(solrQueryBuilder.buildFilter(MatterSearchField.LAW_FIRM_OFFICE_ID, QueryOperator.EQUALS,
                    ImmutableList.of(String.valueOf(lawfirmOfficeId)), FilterType.SIMPLE));
        }

        // The filter list is set only when it has entries, so a call with neither id leaves the
        // query's filters as the constructor made them.
        if(CollectionUtils.isNotEmpty(filters)) {
            search.setFilters(filters);
        }

        // Goes through executeSearch, so the results get the same security filters, vendor
        // handling and currency formatting as any other search.
        return executeSearch(search, user);
    }

    /**
     * Searches for matters matching any of the tokens in the basic query fields, returning at most 10 results
     *
     * @param user the current user
     * @return the matter search results
     */
    public SearchResultsDTO searchMattersByTokens(List<String> searchTokens, List<String> clientIds, List<String> lawfirmOfficeIds, SecurityContext user) {
        // The tokens are joined into one query string, so ["smith", "1234"] becomes "smith OR
        // 1234". A null list throws here.
        String searchString = searchTokens.stream().collect(Collectors.joining(" OR "));

        SearchQueryDTO search = new SearchQueryDTO(searchString, 0, 10);
        search.setQueryFields(MatterSearchField.getBasicQueryFields());
        search.setReturnFields(Arrays.asList(MatterSearchField.ID, MatterSearchField.TITLE, MatterSearchField.CLIENT_MATTER_ID,
                MatterSearchField.CLIENT_NAME, MatterSearchField.CHILD_DOCUMENTS, MatterSearchField.LAW_FIRM_ID, MatterSearchField.LAW_FIRM_OFFICE_ID,
                MatterSearchField.LAW_FIRM_OFFICE_NAME, MatterSearchField.LAW_FIRM_OFFICE_MATTER_ID, MatterSearchField.CLIENT_ID));
        List<Filter> filters = new ArrayList<>();
        // The id lists are used as given, with an EQUALS filter on each non-empty list. Null or
        // empty lists add no filter.
        if (CollectionUtils.isNotEmpty(clientIds)) {
            filters.add(solrQueryBuilder.buildFilter(MatterSearchField.CLIENT_ID, QueryOperator.EQUALS, clientIds, FilterType.SIMPLE));
        }
        if (CollectionUtils.isNotEmpty(lawfirmOfficeIds)) {
            filters.add(solrQueryBuilder.buildFilter(MatterSearchField.LAW_FIRM_OFFICE_ID, QueryOperator.EQUALS, lawfirmOfficeIds, FilterType.SIMPLE));
        }

        if(CollectionUtils.isNotEmpty(filters)) {
            search.setFilters(filters);
        }

        // Same path as searchMattersByToken, so the results are formatted with the currency code.
        return executeSearch(search, user);
    }

    /**
     * Users who are not Examen users always have search available. Examen users need the "EMATTR"
     * role.
     */
    @Override
    protected boolean isSearchAvailable(SecurityContext user) {
        return (!user.isExamenUser()) || securityService.hasRole(user.getEntityId(), "EMATTR");
    }

    // Bodies for the MatterSearchService$AjcClosure classes: each runs the method it is named after.

    static final SearchIndex getSearchIndex_aroundBody0(MatterSearchService ajc$this, JoinPoint joinPoint) {
        return ajc$this.getSearchIndex();
    }

    /**
     * Like every *_aroundBody method below, this receives the instance as ajc$this, ignores the
     * JoinPoint and returns what the instance method returns for the same arguments.
     */
    static final SearchResultsDTO executeSearch_aroundBody2(MatterSearchService ajc$this, SearchQueryDTO search, SecurityContext user, JoinPoint joinPoint) {
        return ajc$this.executeSearch(search, user);
    }

    static final SearchResultsDTO getSearchResultsById_aroundBody4(MatterSearchService ajc$this, List<String> ids, SecurityContext user, SearchQueryDTO search, JoinPoint joinPoint) {
        return ajc$this.getSearchResultsById(ids, user, search);
    }

    static final ByteArrayOutputStream getCsvForSearchResults_aroundBody6(MatterSearchService ajc$this, SearchResultsDTO resultsModel, List<SearchColumnConfig> columnConfigs, SecurityContext user, JoinPoint joinPoint) {
        // The wrapped method declares IOException, but this body declares no checked exceptions,
        // so anything thrown is passed back out through rethrow$.
        try {
            return ajc$this.getCsvForSearchResults(resultsModel, columnConfigs, user);
        } catch (Throwable thrown) {
            // rethrow$ never returns normally. The throw keyword is there only so the compiler
            // sees that this branch ends.
            throw rethrow$(thrown);
        }
    }

    static final SavedViewType getSavedViewType_aroundBody8(MatterSearchService ajc$this, JoinPoint joinPoint) {
        return ajc$this.getSavedViewType();
    }

    static final SearchConfig getSearchConfig_aroundBody10(MatterSearchService ajc$this, JoinPoint joinPoint) {
        return ajc$this.getSearchConfig();
    }

    static final MatterSearchConfig getSearchConfig_aroundBody12(MatterSearchService ajc$this, SecurityContext user, JoinPoint joinPoint) {
        return ajc$this.getSearchConfig(user);
    }

    static final List<SearchField> getFacetFields_aroundBody14(MatterSearchService ajc$this, SecurityContext user, JoinPoint joinPoint) {
        return ajc$this.getFacetFields(user);
    }

    static final List<SearchWithinConfig> getSearchWithinConfigs_aroundBody16(MatterSearchService ajc$this, SecurityContext user, JoinPoint joinPoint) {
        return ajc$this.getSearchWithinConfigs(user);
    }

    static final SearchFieldType getSearchFieldType_aroundBody18(MatterSearchService ajc$this, JoinPoint joinPoint) {
        return ajc$this.getSearchFieldType();
    }

    static final List<Filter> getCannedSearchFilters_aroundBody20(MatterSearchService ajc$this, CannedSearch cannedSearch, SecurityContext user, JoinPoint joinPoint) {
        return ajc$this.getCannedSearchFilters(cannedSearch, user);
    }

    static final Map<CannedSearch, ExclusionCriteria> getCannedExclusionCriteria_aroundBody22(MatterSearchService ajc$this, SecurityContext user, JoinPoint joinPoint) {
        return ajc$this.getCannedExclusionCriteria(user);
    }

    static final SearchField getSearchField_aroundBody24(MatterSearchService ajc$this, String fieldKey, JoinPoint joinPoint) {
        return ajc$this.getSearchField(fieldKey);
    }

    static final SearchResultsDTO searchMattersByToken_aroundBody26(MatterSearchService ajc$this, SecurityContext user, String searchToken, Long clientId, Long lawfirmOfficeId, JoinPoint joinPoint) {
        return ajc$this.searchMattersByToken(user, searchToken, clientId, lawfirmOfficeId);
    }

    static final SearchResultsDTO searchMattersByTokens_aroundBody28(MatterSearchService ajc$this, List<String> searchTokens, List<String> clientIds, List<String> lawfirmOfficeIds, SecurityContext user, JoinPoint joinPoint) {
        return ajc$this.searchMattersByTokens(searchTokens, clientIds, lawfirmOfficeIds, user);
    }

    /**
     * The cast to T is erased at runtime, so the original Throwable is thrown unchanged, checked
     * or not, without being wrapped. The RuntimeException return type only lets callers write
     * throw in front of the call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
