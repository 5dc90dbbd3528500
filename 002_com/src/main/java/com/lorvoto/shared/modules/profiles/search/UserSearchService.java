/*
 * Runs user-profile searches against the USER search index by extending SearchService and
 * supplying the user-specific fields, filters, facets, column rules and result formatting. Which
 * fields are queried, shown or searched within depends on the caller's SecurityContext and on
 * client settings read from SharedCustomConfigService, SharedSecurityService and
 * SharedEntityService. executeSearch runs the base search, then formats authority amounts and
 * login ids on the returned UserSearchResult objects, caching exchange rates per currency within
 * one call. searchDistinctUsers and searchForDocumentOwner collapse rows that share a user id, and
 * searchUserForCorporateProfile rewrites the query before searching.
 */
package com.lorvoto.shared.modules.profiles.search;

import com.garvonia.lp.currency.ExchangeRate;
import com.google.common.collect.ImmutableList;
import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.logging.ServiceLogLevel;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.search.SearchService;
import com.lorvoto.shared.search.dto.Filter;
import com.lorvoto.shared.search.dto.FilterGroup;
import com.lorvoto.shared.search.dto.SearchColumnConfig;
import com.lorvoto.shared.search.dto.SearchConfig;
import com.lorvoto.shared.search.dto.SearchQueryDTO;
import com.lorvoto.shared.search.dto.SearchResultsDTO;
import com.lorvoto.shared.search.dto.SearchWithinConfig;
import com.lorvoto.shared.search.dto.Searchable;
import com.lorvoto.shared.search.enums.CannedSearch;
import com.lorvoto.shared.search.enums.FilterType;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.search.enums.SearchFieldType;
import com.lorvoto.shared.search.enums.SearchIndex;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SharedSecurityAccessService;
import com.lorvoto.shared.security.SharedSecurityService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.solr.client.solrj.SolrQuery;
import org.apache.solr.client.solrj.response.QueryResponse;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserSearchService extends SearchService {
    /**
     * Entity type codes matched against ENTITY_TYPE by configureSecurityFilters and
     * getCannedSearchFilters; client users match the client, external reviewer and external user
     * codes, and everyone else matches the law firm code.
     */
    protected static final String CLIENT_USER_TYPE = "CLIND";
    protected static final String LAWFIRM_USER_TYPE = "LAWIND";
    protected static final String EXTERNAL_REVIEWER_USER_TYPE = "CLEXRV";
    private static final String EXTERNAL_USER_USER_TYPE = "EXTUSR";
    private static final String NOT_APPLICABLE_ABBR = "N/A";

    /**
     * Filled once in the static block with ImmutableList, so any caller that tries to add to or
     * remove from these lists gets UnsupportedOperationException; methods that extend a list copy
     * it into an ArrayList first.
     */
    private static final List<SearchField> STANDARD_QUERY_FIELDS;
    private static final List<SearchField> FACET_FIELDS;
    private static final List<SearchField> SELECT_FIELDS;
    private static final List<SearchField> STANDARD_SEARCH_WITHIN_FIELDS;
    private static final List<SearchField> CUSTOM_SORT_FIELDS;
    private static final Map<SearchField, List<SearchField>> FIELD_MAPPINGS;

    @Autowired
    private SharedSecurityService sharedSecurityService;

    @Autowired
    private SharedCustomConfigService sharedCustomConfigService;

    @Autowired
    protected SharedEntityService sharedEntityService;

    @Autowired
    private SharedSecurityAccessService sharedSecurityAccessService;

    @Override
    public SearchIndex getSearchIndex() {
        return SearchIndex.USER;
    }

    @Override
    protected List<SearchField> getReturnFields(SecurityContext user, List<SearchColumnConfig> searchColumnConfigs) {
        // Adds to the list returned by the base class, so that list must be mutable; the ids,
        // type, level, office and status fields are always requested on top of whatever the
        // columns ask for.
        List<SearchField> searchFields = super.getReturnFields(user, searchColumnConfigs);
        searchFields.add(UserSearchField.ID);
        searchFields.add(UserSearchField.USER_ID);
        searchFields.add(UserSearchField.ANCHOR_ID);
        searchFields.add(UserSearchField.ENTITY_TYPE);
        searchFields.add(UserSearchField.LEVEL);
        searchFields.add(UserSearchField.OFFICE_ID);
        searchFields.add(UserSearchField.OFFICE_NAME);
        searchFields.add(UserSearchField.LEVEL_CATEGORY);
        searchFields.add(UserSearchField.LOGIN_STATUS);
        searchFields.add(UserSearchField.USER_STATUS);
        searchFields.add(UserSearchField.PARENT_ENTITY_TYPE);
        // Authority currency is only fetched when an authority amount is requested, because the
        // amount formatting in populateAuthorityAmount needs it to pick an exchange rate; without
        // an amount there is nothing to convert.
        if (searchFields.contains(UserSearchField.INVOICE_AUTHORITY_AMOUNT)
                || searchFields.contains(UserSearchField.MATTER_AUTHORITY_AMOUNT)) {
            searchFields.add(UserSearchField.AUTHORITY_CURRENCY);
        }
        searchFields.add(UserSearchField.MAIN_OFFICE_ID);
        searchFields.add(UserSearchField.MAIN_OFFICE_NAME);
        return searchFields;
    }

    @Override
    public List<SearchColumnConfig> getSearchColumnConfig(SecurityContext securityContext) {
        List<SearchColumnConfig> searchColumnConfigs = super.getSearchColumnConfig(securityContext);
        long clientId = securityContext.getCurrentClientId();
        // The client id comes from the security context, and each flag below decides whether one
        // column is dropped from the base column list.
        boolean isConfigEnabledForPersona = sharedCustomConfigService.getConfigBoolean(securityContext.getCurrentClientId(),
                ClientConfig.CLIENT_PERSONA_CONFIG);
        boolean isIntakeEnabled = sharedCustomConfigService.isMatterIntakeFeatureEnabled(clientId);
        boolean isCLSSOEnabled = sharedCustomConfigService.isClientSSOEnabled(clientId);
        // A client user with the user admin role counts as an SSO admin when either WAM SSO or
        // client SSO is active; the same test is repeated in getQueryFields and
        // getSearchWithinConfigs so the SSO id column, query field and search-within field stay in
        // step.
        boolean isSSOClientUserAdmin = securityContext.isClientUser() && sharedSecurityService.hasUserAdminRole(securityContext)
                && (sharedEntityService.isWamSSOActive(clientId) || isCLSSOEnabled);
        if (!isConfigEnabledForPersona) {
            searchColumnConfigs.removeIf(config -> config.getField() == UserSearchField.PERSONA_NAME);
        }

        if (securityContext.isLawfirmUser() || !isIntakeEnabled) {
            searchColumnConfigs.removeIf(config -> config.getField() == UserSearchField.INTAKE_ROLES);
        }
        // Login id is hidden for client users whose client runs WAM or client SSO unless standard
        // login is still allowed; note the standard-login lookup here is keyed by anchor id.
        if (securityContext.isClientUser() && (customConfigService.isWAMActive(clientId) || isCLSSOEnabled) &&
                !customConfigService.allowStandardLoginAccess(securityContext.getAnchorId())) {
            searchColumnConfigs.removeIf(config -> config.getField() == UserSearchField.LOGIN_ID);
        }
        // SSO id stays visible only for a non-aliasing Examen user or an SSO client user admin;
        // for example an Examen user who is aliasing and not an admin loses the column.
        if ((!securityContext.isExamenUser() || securityContext.isAliasing()) && !isSSOClientUserAdmin) {
            searchColumnConfigs.removeIf(config -> config.getField() == UserSearchField.SSO_ID);
        }
        return searchColumnConfigs;
    }

    /**
     * Runs the full executeSearch, including amount formatting, and then drops rows whose user id
     * repeats, so the returned data is ordered by user id rather than by the requested sort.
     */
    public SearchResultsDTO searchDistinctUsers(SearchQueryDTO search, SecurityContext user) {
        SearchResultsDTO searchResultsDTO = executeSearch(search, user);
        List<UserSearchResult> searchResults = (List<UserSearchResult>) searchResultsDTO.getData();
        searchResults = removeDuplicateUsersFromSearchResult(searchResults);
        searchResultsDTO.setData(searchResults);
        return searchResultsDTO;
    }

    @Override
    protected List<SearchField> getQueryFields(SecurityContext user) {
        // Built fresh on each call because optional fields are appended to the shared immutable
        // standard list.
        List<SearchField> queryFields = new ArrayList<>();
        boolean isConfigEnabledForPersona = sharedCustomConfigService.getConfigBoolean(user.getCurrentClientId(),
                ClientConfig.CLIENT_PERSONA_CONFIG);
        boolean isIntakeEnabled = sharedCustomConfigService.isMatterIntakeFeatureEnabled(user.getCurrentClientId());
        boolean isSSOClientUserAdmin = user.isClientUser() && sharedSecurityService.hasUserAdminRole(user)
                && (sharedEntityService.isWamSSOActive(user.getCurrentClientId()) ||
                sharedCustomConfigService.isClientSSOEnabled(user.getCurrentClientId()));

        queryFields.addAll(STANDARD_QUERY_FIELDS);
        // Same SSO visibility rule as the column config, so a user can only query SSO id where the
        // column may be shown.
        if ((user.isExamenUser() && !user.isAliasing()) || isSSOClientUserAdmin) {
            queryFields.add(UserSearchField.SSO_ID);
        }


        if(isConfigEnabledForPersona){
            queryFields.add(UserSearchField.PERSONA_NAME);
        }
        if (user.isClientUser() && isIntakeEnabled) {
            queryFields.add(UserSearchField.INTAKE_ROLES);
        }

        return queryFields;
    }

    @Override
    protected List<SearchField> getReturnFieldsForSelect(SecurityContext user) {
        // Returns the shared immutable list directly, so the base class must only read it.
        return SELECT_FIELDS;
    }

    @Override
    public SearchResultsDTO executeSearch(SearchQueryDTO search, SecurityContext user) {
        // The amount strings set here replace any strings already set on the same result objects,
        // because formatCurrencyAndLoginId writes both amount fields for every result.
        SearchResultsDTO searchResultsDTO = super.executeSearch(search, user);
        // Unchecked cast: the data list holds UserSearchResult beans because getSearchResults maps
        // the response to that class.
        List<UserSearchResult> searchResults = (List<UserSearchResult>) searchResultsDTO.getData();
        formatCurrencyAndLoginId(searchResults, search.isShowPreferredCurrency(), user);
        return searchResultsDTO;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected List<? extends Searchable> getSearchResults(QueryResponse response, SearchQueryDTO search, SecurityContext user,
                                                          List<SearchField> searchFields) {
        // Maps each Solr document to UserSearchResult, then fills the display strings for roles
        // and authority amounts on each bean.
        List<? extends Searchable> results = response.getBeans(UserSearchResult.class);
        for (UserSearchResult result : (List<UserSearchResult>) results) {
            updateUserSearchResults(result, user, search.isShowPreferredCurrency());
        }
        return results;
    }

    private void updateUserSearchResults(UserSearchResult result, SecurityContext user, boolean showPreferredCurrency){
        // Null entries are skipped; a missing workflow role list is shown as N/A.
        if (null != result) {
            if (null == result.getWorkflowRoles()) {
                result.setWorkflowRoles(NOT_APPLICABLE_ABBR);
            }
            result.setUserId(result.getUserId());

            String authorityCurrencyId = result.getAuthorityCurrencyId();
            if (authorityCurrencyId != null) {
                String preferredCurrencyId = user.getPreferredCurrencyCode();
                // With showPreferredCurrency off, the rate requested is from the authority
                // currency to itself, so amounts are formatted in their own currency; a new rate
                // is fetched for each result here, without the cache used by
                // populateAuthorityAmount.
                ExchangeRate preferredExchangeRate = sharedCurrencyService.getExchangeRate(authorityCurrencyId,
                        showPreferredCurrency ? preferredCurrencyId : authorityCurrencyId, null);
                result.setInvoiceAuthorityAmountString(
                        formatAuthorityAmount(result.getInvoiceAuthorityAmount(), preferredExchangeRate, user));
                result.setMatterAuthorityAmountString(
                        formatAuthorityAmount(result.getMatterAuthorityAmount(), preferredExchangeRate, user));
            } else {
                result.setInvoiceAuthorityAmountString(NOT_APPLICABLE_ABBR);
                result.setMatterAuthorityAmountString(NOT_APPLICABLE_ABBR);
            }
        }
    }

    /**
     * Same output as updateUserSearchResults, but the exchange rate comes from the per-call cache
     * in getPreferredExchangeRate.
     */
    private void populateAuthorityAmount(UserSearchResult result, SecurityContext user,
                                         boolean showPreferredCurrency, Map<String, ExchangeRate> exchangeRateMap) {
        String preferredCurrencyId = user.getPreferredCurrencyCode();
        String authorityCurrencyId = result.getAuthorityCurrencyId();
        if (authorityCurrencyId != null) {
            ExchangeRate preferredExchangeRate = getPreferredExchangeRate(authorityCurrencyId, exchangeRateMap,
                    showPreferredCurrency, preferredCurrencyId);
            result.setInvoiceAuthorityAmountString(
                    formatAuthorityAmount(result.getInvoiceAuthorityAmount(), preferredExchangeRate, user));
            result.setMatterAuthorityAmountString(
                    formatAuthorityAmount(result.getMatterAuthorityAmount(), preferredExchangeRate, user));
        } else {
            result.setInvoiceAuthorityAmountString(NOT_APPLICABLE_ABBR);
            result.setMatterAuthorityAmountString(NOT_APPLICABLE_ABBR);
        }
    }

    private ExchangeRate getPreferredExchangeRate(String authorityCurrencyId, Map<String, ExchangeRate> exchangeRateMap,
                                                  boolean showPreferredCurrency, String preferredCurrencyId) {
        // Caches by authority currency alone; that is enough because showPreferredCurrency and the
        // preferred currency are fixed for one call of formatCurrencyAndLoginId. With 50 results
        // in one currency and 3 in another, only two rates are looked up. A null rate is cached
        // too, since containsKey is then true.
        if (!exchangeRateMap.containsKey(authorityCurrencyId)) {
            // When the preferred currency is not wanted, a rate built from the authority currency
            // alone is used instead of a service lookup.
            ExchangeRate preferredExchangeRate = showPreferredCurrency ?
                    sharedCurrencyService.getExchangeRate(authorityCurrencyId, preferredCurrencyId, null) :
                    ExchangeRate.getInstance(authorityCurrencyId);
            exchangeRateMap.put(authorityCurrencyId, preferredExchangeRate);
        }
        return exchangeRateMap.get(authorityCurrencyId);
    }

    private void formatCurrencyAndLoginId(List<UserSearchResult> results, boolean showPreferredCurrency, SecurityContext user) {
        // A new map per call, so cached rates never outlive one search.
        Map<String, ExchangeRate> exchangeRateMap = new HashMap<>();
        for (UserSearchResult result : results) {
            populateAuthorityAmount(result, user, showPreferredCurrency, exchangeRateMap);
            // Runs after the amounts are set; the check only touches the login and SSO ids.
            obfuscateAuthIdsForJitUser(result);
        }
    }
    private void obfuscateAuthIdsForJitUser(UserSearchResult result) {
        // Users whose login id is the generated "JIT_{userId}" show no login or SSO id
        if(result.getLoginId()!=null && result.getLoginId().equals("JIT_"+result.getUserId())) {
            result.setLoginId(NOT_APPLICABLE_ABBR);
            result.setSsoId(NOT_APPLICABLE_ABBR);
        }
    }

    private String formatAuthorityAmount(Double authorityAmount, ExchangeRate preferredExchangeRate, SecurityContext user) {
        String result = NOT_APPLICABLE_ABBR;
        // A null amount stays N/A. BigDecimal.valueOf goes through the double's string form, so
        // 1500.5 becomes exactly 1500.5 rather than a long binary expansion.
        if (authorityAmount != null) {
            result = sharedCurrencyService.formatAmount(BigDecimal.valueOf(authorityAmount),
                    preferredExchangeRate, true, user);
        }
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void applyCustomSort(List<? extends Searchable> resultData, SearchField fieldSort, String direction) {
        // The same list is cast to two element types, so each result must be both a
        // UserSortableSearchResult and a UserSearchResult, or a ClassCastException is thrown when
        // an element is read.
        UserSearchField field = (UserSearchField) fieldSort;
        List<UserSortableSearchResult> multivaluedSearchResults = (List<UserSortableSearchResult>) resultData;
        List<UserSearchResult> userSearchResults = (List<UserSearchResult>) resultData;
        // Top-level rows are sorted ascending and the direction is not applied to them here; only
        // child rows are reversed for a descending sort.
        performMultiValuedSort(multivaluedSearchResults, field);
        for (UserSearchResult primaryData : userSearchResults) {
            List<? extends Searchable> childData = (List<? extends Searchable>) primaryData.getChildRows();
            // Child lists with zero or one row are skipped since there is nothing to order.
            if (childData != null && childData.size() > 1) {
                List<UserSortableSearchResult> searchableChildData = (List<UserSortableSearchResult>) childData;
                performChildRowMultiValuedSort(searchableChildData, field, direction);
            }
        }
    }

    private void performChildRowMultiValuedSort(List<UserSortableSearchResult> data, UserSearchField field, String direction){
        performMultiValuedSort(data,field);
        // Sorts ascending first and then reverses for desc; since the sort is stable, rows with
        // equal office names also come out in reversed order.
        if (SolrQuery.ORDER.desc.toString().equals(direction)){
            Collections.reverse(data);
        }
    }

    private void performMultiValuedSort(List<UserSortableSearchResult> data, UserSearchField field){
        // Only OFFICE_NAME is reordered here; the authority amount custom sort fields leave the
        // list unchanged. ObjectUtils.compare places a null office name before any non-null name.
        if (field.equals(UserSearchField.OFFICE_NAME)) {
            data.sort((user1, user2) -> ObjectUtils.compare(user1.getOfficeNameLowerCase(), user2.getOfficeNameLowerCase()));
        }
    }

    @Override
    public SearchConfig getSearchConfig() {
        return new UserSearchConfig();
    }

    @Override
    public SearchConfig getSearchConfig(SecurityContext user) {
        // The cast needs the base class to return a UserSearchConfig; the flags below are layered
        // onto that object.
        UserSearchConfig searchConfig = (UserSearchConfig) super.getSearchConfig(user);

        searchConfig.setUserHasUserAdminRole(sharedSecurityService.hasUserAdminRole(user));
        searchConfig.setUserCanUpdateLoginStatus(sharedSecurityService.canUserUpdateLoginStatus(user));
        // The login, SSO, notification, persona and external review flags are only set for client
        // users; for others they keep whatever UserSearchConfig defaults to.
        if (user.isClientUser()) {
            searchConfig.setStandardLoginConfigEnabled(sharedCustomConfigService.allowStandardLoginAccess(user.getCurrentClientId()));
            searchConfig.setSsoConfigEnabled(sharedCustomConfigService.isClientSSOEnabled(user.getCurrentClientId()));
            searchConfig.setClientNotificationConfigEnabled(sharedCustomConfigService.isClientNotificationConfigEnabled(user.getCurrentClientId()));
            searchConfig.setUserHasPersonaAccess(sharedSecurityAccessService.checkPersonaWriteAccess(0L, user));
            searchConfig.setExternalInvoiceReviewEnabled(sharedCustomConfigService.isExternalInvoiceReviewEnabled(user.getCurrentClientId()));
        }
        return searchConfig;
    }

    @Override
    protected void configureSecurityFilters(SolrQuery query, SecurityContext user) {
        // Every query is restricted to the caller's anchor, so users from other anchors never
        // match.
        Filter anchorFilter = new Filter(UserSearchField.ANCHOR_ID, ImmutableList.of(String.valueOf(user.getAnchorId())));
        query.addFilterQuery(solrQueryBuilder.buildFilterQuery(user, anchorFilter));

        Filter userTypeFilter;
        // Any user who is not a client user, including an Examen user, gets the law firm type
        // filter.
        if (user.isClientUser()) {
            userTypeFilter = new Filter(UserSearchField.ENTITY_TYPE,
                    ImmutableList.of(CLIENT_USER_TYPE, EXTERNAL_REVIEWER_USER_TYPE, EXTERNAL_USER_USER_TYPE));
        } else {
            userTypeFilter = new Filter(UserSearchField.ENTITY_TYPE, ImmutableList.of(LAWFIRM_USER_TYPE));
        }
        query.addFilterQuery(solrQueryBuilder.buildFilterQuery(user, userTypeFilter));
    }

    @Override
    protected void configureExclusionFilters(SolrQuery query, Map<String, FilterGroup> filterGroups, SecurityContext user) {
        // The base exclusions are added first, then a filter that keeps only documents whose
        // VISIBLE field is true.
        super.configureExclusionFilters(query, filterGroups, user);

        Filter visibiltyFilter = new Filter(UserSearchField.VISIBLE, ImmutableList.of(Boolean.TRUE.toString()));
        query.addFilterQuery(solrQueryBuilder.buildFilterQuery(user, visibiltyFilter));
    }

    public List<UserSearchResult> removeDuplicateUsersFromSearchResult(List<UserSearchResult> searchResults) {
        // The TreeSet compares by user id alone, so the first row seen for each id is kept and
        // later ones are dropped; the result is in ascending user id order. A null user id makes
        // the comparator throw NullPointerException.
        return searchResults.stream()
                .collect(Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(UserSearchResult::getUserId))))
                .stream()
                .collect(Collectors.toList());
    }

    @Override
    public List<SearchField> getFacetFields(SecurityContext user) {
        List<SearchField> facetFields = new ArrayList<>();
        boolean isConfigEnabledForPersona = sharedCustomConfigService.getConfigBoolean(user.getCurrentClientId(),
                ClientConfig.CLIENT_PERSONA_CONFIG);
        // Title is offered as a facet only to users who are not client users, and it comes first
        // in the facet list.
        if (!user.isClientUser()) {
            facetFields.add(UserSearchField.TITLE);
        }
        addUserTypeAndAnchorNameFacet(facetFields,user);
        facetFields.addAll(FACET_FIELDS);
        if (isConfigEnabledForPersona) {
            facetFields.add(UserSearchField.PERSONA_NAME);
        }
        return facetFields;
    }

    private void addUserTypeAndAnchorNameFacet(List<SearchField> facetFields, SecurityContext user) {
        // The Examen check runs first, so an Examen user gets both the user type and anchor name
        // facets; a client or law firm user gets only user type, and any other user gets neither.
        if(user.isExamenUser()){
            facetFields.add(UserSearchField.USER_TYPE);
            facetFields.add(UserSearchField.ANCHOR_NAME);

        } else if(user.isClientUser() || user.isLawfirmUser()){
            facetFields.add(UserSearchField.USER_TYPE);
        }
    }

    @Override
    public List<SearchWithinConfig> getSearchWithinConfigs(SecurityContext user) {
        List<SearchField> searchWithinFields = new ArrayList<>();
        searchWithinFields.addAll(STANDARD_SEARCH_WITHIN_FIELDS);
        // Same SSO admin rule as the column config and query fields.
        boolean isSSOClientUserAdmin = user.isClientUser() && sharedSecurityService.hasUserAdminRole(user)
                && (sharedEntityService.isWamSSOActive(user.getCurrentClientId()) ||
                sharedCustomConfigService.isClientSSOEnabled(user.getCurrentClientId()));
        if ((user.isExamenUser() && !user.isAliasing()) || isSSOClientUserAdmin) {
            searchWithinFields.add(UserSearchField.SSO_ID);
        }

        if (user.isExamenUser()) {
            searchWithinFields.add(UserSearchField.ANCHOR_NAME);
        }
        // Unlike the column config, this removal checks only WAM and not client SSO, and both
        // lookups here use the anchor id; remove drops the first LOGIN_ID entry.
        if (user.isClientUser() && customConfigService.isWAMActive(user.getAnchorId()) &&
                !customConfigService.allowStandardLoginAccess(user.getAnchorId())) {
            searchWithinFields.remove(UserSearchField.LOGIN_ID);
        }
        // The field list is turned into configs by the base class.
        return getSearchWithinConfigsFromFields(searchWithinFields);
    }

    @Override
    public SearchFieldType getSearchFieldType() {
        return SearchFieldType.USER;
    }

    @Override
    protected List<SearchField> getCustomSortFields() {
        // The amount fields are listed as custom sort fields, but performMultiValuedSort only
        // reorders on OFFICE_NAME.
        return CUSTOM_SORT_FIELDS;
    }

    @Override
    protected Map<SearchField, List<SearchField>> getFieldMappings() {
        return FIELD_MAPPINGS;
    }

    @Override
    public SearchField getSearchField(String fieldKey) {
        // Enum lookup: an unknown key throws IllegalArgumentException and a null key throws
        // NullPointerException.
        return UserSearchField.valueOf(fieldKey);
    }

    @Override
    protected SearchField getChildSearchField() {
        // LEVEL is the field the base search uses to tell child rows from parent rows.
        return UserSearchField.LEVEL;
    }

    @Override
    protected ClientConfig getColumnConfigId(SecurityContext user) {
        // Column choices for this search are stored under the profile column config key.
        return ClientConfig.PROFILE_COLUMN_CONFIG;
    }

    @Override
    protected SearchField getIDField() {
        // ID identifies each indexed row; several rows can share one USER_ID, which is why
        // searchDistinctUsers removes repeats.
        return UserSearchField.ID;
    }

    @Override
    @ServiceLogLevel(level = "NONE")
    public List<Filter> getCannedSearchFilters(CannedSearch cannedSearch, SecurityContext user) {
        // Canned searches other than the two profile searches return an empty list, so they add no
        // filter.
        List<Filter> filters = new ArrayList<>();

        switch (cannedSearch) {
        case PROFILE_CLIENTS:
            // Uses the same type codes as configureSecurityFilters so the canned client search
            // matches exactly the types a client user may see.
            filters.add(new Filter(UserSearchField.ENTITY_TYPE,
                    ImmutableList.of(CLIENT_USER_TYPE, EXTERNAL_REVIEWER_USER_TYPE, EXTERNAL_USER_USER_TYPE)));
            break;
        case PROFILE_LAW_FIRMS:
            filters.add(new Filter(UserSearchField.ENTITY_TYPE, ImmutableList.of(LAWFIRM_USER_TYPE)));
            break;
        default:
            break;
        }

        return filters;
    }

    @Override
    protected SearchField getCountField() {
        return UserSearchField.USER_ID;
    }

    static {
        // Base query fields for every user; getQueryFields copies this list and appends SSO id,
        // persona name and intake roles when allowed.
        STANDARD_QUERY_FIELDS = ImmutableList.of(
                UserSearchField.ID,
                UserSearchField.USER_ID,
                UserSearchField.ENTITY_NAME,
                UserSearchField.ENTITY_NAME_FTS,
                UserSearchField.TITLE,
                UserSearchField.LOGIN_ID,
                UserSearchField.EMAIL_ADDRESS,
                UserSearchField.OFFICE_ID,
                UserSearchField.LEVEL,
                UserSearchField.INVOICE_ROLES,
                UserSearchField.BUDGET_ROLES,
                UserSearchField.MATTER_ROLES,
                UserSearchField.APPLICATION_ROLES,
                UserSearchField.OFFICE_NAME,
                UserSearchField.OFFICE_ROLE,
                UserSearchField.FEE_OFFER_ROLES,
                UserSearchField.LEGAL_HOLD_ROLES,
                UserSearchField.WORKFLOW_ROLES,
                UserSearchField.LOGIN_STATUS,
                UserSearchField.LEVEL_STATUS,
                UserSearchField.LEVEL_CATEGORY,
                UserSearchField.OTHER_ROLES,
                UserSearchField.MAIN_OFFICE_ID,
                UserSearchField.MAIN_OFFICE_NAME,
                UserSearchField.LAST_LOGIN);

        // Facets offered to all users; getFacetFields puts role-dependent facets before these and
        // persona name after.
        FACET_FIELDS = ImmutableList.of(
                UserSearchField.OFFICE_NAME,
                UserSearchField.OFFICE_ROLE,
                UserSearchField.USER_STATUS,
                UserSearchField.LOGIN_STATUS,
                UserSearchField.LEVEL_STATUS,
                UserSearchField.LEVEL_CATEGORY);

        // Minimal fields returned for select-style lookups.
        SELECT_FIELDS = ImmutableList.of(
                UserSearchField.ID,
                UserSearchField.USER_ID,
                UserSearchField.ANCHOR_ID,
                UserSearchField.ENTITY_TYPE,
                UserSearchField.LOGIN_STATUS);

        // Search-within fields before the SSO id and anchor name are added and the login id is
        // possibly removed.
        STANDARD_SEARCH_WITHIN_FIELDS = ImmutableList.of(
                UserSearchField.ENTITY_NAME,
                UserSearchField.LOGIN_ID,
                UserSearchField.EMAIL_ADDRESS);

        CUSTOM_SORT_FIELDS = ImmutableList.of(
                UserSearchField.OFFICE_NAME,
                UserSearchField.MATTER_AUTHORITY_AMOUNT,
                UserSearchField.INVOICE_AUTHORITY_AMOUNT);

        // Copied from UserSearchField once, when the class is loaded.
        FIELD_MAPPINGS = UserSearchField.getFieldMappings();
    }

    public SearchResultsDTO searchUserForCorporateProfile(SearchQueryDTO search, SecurityContext user) {
        // These calls change the caller's SearchQueryDTO: two filters are added and the query and
        // return fields are replaced, so reusing the same object for another search carries them
        // along.
        search.addFilter(new Filter(UserSearchField.ANCHOR_LEVEL, ImmutableList.of(Boolean.TRUE.toString())));
        search.addFilter(new Filter(UserSearchField.ACTIVE, Collections.singletonList("true"), FilterType.SIMPLE));

        // Name and email are the only fields matched by the search text for this lookup.
        search.setQueryFields(ImmutableList.of(
                        UserSearchField.ENTITY_NAME,
                        UserSearchField.ENTITY_NAME_FTS,
                        UserSearchField.EMAIL_ADDRESS));
        search.setReturnFields(ImmutableList.of(
                        UserSearchField.ENTITY_NAME,
                        UserSearchField.PHONE,
                        UserSearchField.EMAIL_ADDRESS,
                        UserSearchField.USER_STATUS,
                        UserSearchField.LOGIN_ID,
                        UserSearchField.USER_ID
        ));

        // Goes through executeSearch, so the amount and login id formatting still runs on the
        // results.
        return executeSearch(search, user);
    }

    public List<UserSearchResult> searchForDocumentOwner(SecurityContext user, SearchQueryDTO searchQueryDTO) {
        // Results are distinct by user id and ordered by user id, as produced by
        // searchDistinctUsers; note the argument order is reversed relative to that method.
        return (List<UserSearchResult>) searchDistinctUsers(searchQueryDTO, user).getData();
    }
}
