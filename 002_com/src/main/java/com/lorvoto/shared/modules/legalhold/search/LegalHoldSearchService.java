/*
 * Searches the legal-hold index in Solr on top of the generic search flow that SearchService
 * supplies, which calls back into the field-list and filter hooks defined here. Every query is
 * narrowed by client and by the user's resource membership, and the results come back as
 * LegalHoldSearchResult beans. The public search, count and config entry points carry a
 * legal-holds-available security check, and searchContacts reuses executeSearch with a fixed
 * status filter and a reduced field set. The static field lists are immutable and shared by all
 * users, so the user argument of their getters has no effect.
 */
package com.lorvoto.shared.modules.legalhold.search;

import com.google.common.collect.ImmutableList;
import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.logging.ServiceLogLevel;
import com.lorvoto.shared.modules.fees.search.FeeSearchField;
import com.lorvoto.shared.modules.legalhold.LegalHoldStatus;
import com.lorvoto.shared.search.SearchService;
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
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.search.enums.SearchFieldType;
import com.lorvoto.shared.search.enums.SearchIndex;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityType;
import com.lorvoto.shared.security.SharedSecurityService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.solr.client.solrj.SolrQuery;
import org.apache.solr.client.solrj.response.QueryResponse;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LegalHoldSearchService extends SearchService {

  @Autowired private SharedSecurityService sharedSecurityService;

  /**
   * Free-text query fields, including three variants of the contact name, so that a term can match
   * through any of them.
   */
  private static final List<SearchField> QUERY_FIELDS =
      ImmutableList.of(
          LegalHoldSearchField.ID,
          LegalHoldSearchField.TITLE,
          LegalHoldSearchField.CONTACT_NAME,
          LegalHoldSearchField.CONTACT_NAME_FTS,
          LegalHoldSearchField.CONTACT_NAME_NGRAM,
          LegalHoldSearchField.CONTACT_OFFICE,
          LegalHoldSearchField.STATUS,
          LegalHoldSearchField.MATTER_TITLE,
          LegalHoldSearchField.MATTER_ID,
          LegalHoldSearchField.OPEN_DATE);

  /**
   * Facets offered in the UI: open date, office and status, independent of the user.
   */
  private static final List<SearchField> FACET_FIELDS =
      ImmutableList.of(
          LegalHoldSearchField.OPEN_DATE,
          LegalHoldSearchField.CONTACT_OFFICE,
          LegalHoldSearchField.STATUS);

  /**
   * Select-style lookups only need the hold identifier back.
   */
  private static final List<SearchField> SELECT_FIELDS =
      ImmutableList.of(LegalHoldSearchField.ID);

  private static final List<SearchField> SEARCH_WITHIN_FIELDS =
      ImmutableList.of(
          LegalHoldSearchField.TITLE, LegalHoldSearchField.MATTER_TITLE, LegalHoldSearchField.ID);

  /**
   * Built once when the class loads and returned as the same map on every call.
   */
  private static final Map<SearchField, List<SearchField>> FIELD_MAPPINGS =
      LegalHoldSearchField.getFieldMappings();

  @Override
  public SearchIndex getSearchIndex() {
    return SearchIndex.LITHOLD;
  }

  @Override
  protected List<SearchField> getReturnFields(
      SecurityContext user, List<SearchColumnConfig> searchColumnConfigs) {
    // The list from super is extended in place, so it must be mutable.
    List<SearchField> returnFields = super.getReturnFields(user, searchColumnConfigs);
    // The contains check stops ID being added twice when the user's column config already shows
    // it.
    if (!returnFields.contains(LegalHoldSearchField.ID)) {
      returnFields.add(LegalHoldSearchField.ID);
    }
    // MATTER_ID has no contains check, so it is appended on every call whether or not the columns
    // include it.
    returnFields.add(LegalHoldSearchField.MATTER_ID);
    return returnFields;
  }

  @Override
  protected List<SearchField> getQueryFields(SecurityContext user) {
    return QUERY_FIELDS;
  }

  @Override
  protected List<SearchField> getReturnFieldsForSelect(SecurityContext user) {
    return SELECT_FIELDS;
  }

  @Override
  public List<SearchField> getFacetFields(final SecurityContext user) {
    return FACET_FIELDS;
  }

  @Override
  public List<SearchWithinConfig> getSearchWithinConfigs(final SecurityContext user) {
    return this.getSearchWithinConfigsFromFields(SEARCH_WITHIN_FIELDS);
  }

  @Override
  protected Map<SearchField, List<SearchField>> getFieldMappings() {
    return FIELD_MAPPINGS;
  }

  @Override
  protected List<? extends Searchable> getSearchResults(
      QueryResponse queryResponse,
      SearchQueryDTO searchQueryDTO,
      SecurityContext user,
      List<SearchField> returnFields) {
    // SolrJ maps each returned document onto a LegalHoldSearchResult bean; the query DTO, user and
    // return fields are not used here.
    return queryResponse.getBeans(LegalHoldSearchResult.class);
  }

  // Restricts results to the user's client and to holds the user is a resource on.
  @Override
  protected void configureSecurityFilters(SolrQuery query, SecurityContext user) {
    // The anchor id is converted to a string and matched with EQUALS against the client id field.
    Filter clientSecurityFilter =
        new Filter(
            FeeSearchField.CLIENT_ID,
            ImmutableList.of(String.valueOf(user.getAnchorId())),
            FilterType.SIMPLE,
            QueryOperator.EQUALS);
    // Each call adds its own filter query, and Solr applies multiple filter queries together, so a
    // hold must pass both the client and the resource filter.
    query.addFilterQuery(solrQueryBuilder.buildFilterQuery(user, clientSecurityFilter));

    Filter userResourceFilter =
        new Filter(
            LegalHoldSearchField.USER_RESOURCES,
            ImmutableList.of(String.valueOf(user.getEntityId())),
            FilterType.SIMPLE,
            QueryOperator.EQUALS);
    query.addFilterQuery(solrQueryBuilder.buildFilterQuery(user, userResourceFilter));
  }

  @Override
  public SearchFieldType getSearchFieldType() {
    return SearchFieldType.LEGAL_HOLD;
  }

  @Override
  public SearchConfig getSearchConfig() {
    return new LegalHoldSearchConfig();
  }

  @Override
  @SecurityCheck(type = SecurityType.LEGAL_HOLDS_AVAILABLE)
  public LegalHoldSearchConfig getSearchConfig(SecurityContext user) {
    // The cast requires the config built by super to be a LegalHoldSearchConfig; any other type
    // fails with ClassCastException.
    LegalHoldSearchConfig legalHoldSearchConfig =
        (LegalHoldSearchConfig) super.getSearchConfig(user);
    Long userId = user.getEntityId();
    // Creation is allowed when the user passes either the setup check or the admin check.
    legalHoldSearchConfig.setCanCreateLegalHold(
        sharedSecurityService.isLegalHoldSetup(userId)
            || sharedSecurityService.isLegalHoldAdmin(userId));
    return legalHoldSearchConfig;
  }

  @Override
  @SecurityCheck(type = SecurityType.LEGAL_HOLDS_AVAILABLE)
  public SearchResultsDTO executeSearch(SearchQueryDTO searchQueryDTO, SecurityContext user) {
    // Overridden only to attach the security check; the search itself is unchanged.
    return super.executeSearch(searchQueryDTO, user);
  }

  @Override
  @SecurityCheck(type = SecurityType.LEGAL_HOLDS_AVAILABLE)
  public Map<String, Integer> executeCountsSearch(
      Map<String, List<Filter>> countFacetFilters, SecurityContext user) {
    // As with executeSearch, this override exists to attach the security check.
    return super.executeCountsSearch(countFacetFilters, user);
  }

  @Override
  @ServiceLogLevel(level = "NONE")
  public List<Filter> getCannedSearchFilters(CannedSearch cannedSearch, SecurityContext user) {
    List<Filter> cannedSearchFilters = new ArrayList<>();

    // Each known canned search yields one status filter; for example LEGAL_HOLD_PENDING gives a
    // single STATUS filter holding the pending description.
    switch (cannedSearch) {
      case LEGAL_HOLD_ACTIVE:
        cannedSearchFilters.add(
            new Filter(
                LegalHoldSearchField.STATUS,
                ImmutableList.of(LegalHoldStatus.ACTIVE.getDescription())));
        break;
      case LEGAL_HOLD_PENDING:
        cannedSearchFilters.add(
            new Filter(
                LegalHoldSearchField.STATUS,
                ImmutableList.of(LegalHoldStatus.PENDING.getDescription())));
        break;
      // Unknown types fall through to an empty list, so no status restriction is added.
      default:
        log.debug(
            "Warning: unknown CannedSearch type {} found - no security filters applied. This could be due to a new CannedSearch type being defined, but not handled here.",
            cannedSearch);
        break;
    }

    return cannedSearchFilters;
  }

  @Override
  public SearchField getSearchField(String identifier) {
    // Resolves the identifier by exact name through LegalHoldSearchField.valueOf.
    return LegalHoldSearchField.valueOf(identifier);
  }

  @Override
  protected ClientConfig getColumnConfigId(SecurityContext user) {
    return ClientConfig.LEGAL_HOLD_COLUMN_CONFIG;
  }

  public SearchResultsDTO searchContacts(
      SecurityContext user, SearchQueryDTO searchQueryDTO) {
    // Any filters already on the DTO are replaced rather than merged, so a hold matches if its
    // status is active, pending or released.
    List<Filter> searchFilters = new ArrayList<>();
    searchFilters.add(
        new Filter(
            LegalHoldSearchField.STATUS,
            ImmutableList.of(
                LegalHoldStatus.ACTIVE.getDescription(),
                LegalHoldStatus.PENDING.getDescription(),
                LegalHoldStatus.RELEASED.getDescription())));
    searchQueryDTO.setFilters(searchFilters);

    // These assignments overwrite the caller's return and query fields on the same DTO, which the
    // caller keeps holding after the call.
    searchQueryDTO.setReturnFields(getBasicReturnFields(user));
    searchQueryDTO.setQueryFields(getBasicQueryFields(user));

    // The search goes through this class's executeSearch, which then delegates to the base search.
    return this.executeSearch(searchQueryDTO, user);
  }

  /**
   * Returns ID, title and matter title as a fixed list; it is protected so a subclass can widen
   * the contact-search result set.
   */
  protected List<SearchField> getBasicReturnFields(SecurityContext user) {
    return ImmutableList.of(
        LegalHoldSearchField.ID, LegalHoldSearchField.TITLE, LegalHoldSearchField.MATTER_TITLE);
  }

  /**
   * Limits contact-search matching to the same three fields that are returned.
   */
  protected List<SearchField> getBasicQueryFields(SecurityContext user) {
    return ImmutableList.of(
        LegalHoldSearchField.ID, LegalHoldSearchField.TITLE, LegalHoldSearchField.MATTER_TITLE);
  }
}
