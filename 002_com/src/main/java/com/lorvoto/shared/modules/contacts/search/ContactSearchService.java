/*
 * Runs contact searches against the CONTACT Solr index by filling in the contact-specific hooks of
 * the generic SearchService base. The fixed field lists come from ContactSearchField. Query, facet
 * and search-within fields are copied on each call, and the current user's custom fields are added
 * to the copy. Every query is limited to the user's anchor id through a Solr filter query.
 * Returned documents are bound to ContactSearchResult beans, and each bean's contact-type list is
 * flattened into a single display string.
 */
package com.lorvoto.shared.modules.contacts.search;

import com.google.common.collect.ImmutableList;
import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.search.SearchConfigService;
import com.lorvoto.shared.search.SearchFieldFactory;
import com.lorvoto.shared.search.SearchService;
import com.lorvoto.shared.search.dto.Filter;
import com.lorvoto.shared.search.dto.QueryOperator;
import com.lorvoto.shared.search.dto.SearchColumnConfig;
import com.lorvoto.shared.search.dto.SearchConfig;
import com.lorvoto.shared.search.dto.SearchQueryDTO;
import com.lorvoto.shared.search.dto.SearchWithinConfig;
import com.lorvoto.shared.search.dto.Searchable;
import com.lorvoto.shared.search.enums.FilterType;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.search.enums.SearchFieldType;
import com.lorvoto.shared.search.enums.SearchIndex;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SharedSecurityService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.solr.client.solrj.SolrQuery;
import org.apache.solr.client.solrj.response.QueryResponse;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ContactSearchService extends SearchService {

    /**
     * These lists are built once when the class loads and are shared by all requests, so per-user
     * additions must go into copies, never into these lists.
     */
    private static final List<SearchField> SELECT_FIELDS = ContactSearchField.getSelectSearchFields();
    private static final List<SearchField> QUERY_FIELDS = ContactSearchField.getQueryFields();
    private static final List<SearchField> FACET_FIELDS = ContactSearchField.getFacetFields();
    private static final List<SearchField> SEARCH_WITHIN_FIELDS = ContactSearchField.getSearchWithinFields();
    private static final Map<SearchField, List<SearchField>> FIELD_MAPPINGS = ContactSearchField.getFieldMappings();

    @Autowired
    private SharedSecurityService sharedSecurityService;

    @Autowired
    ContactSearchFieldFactory searchFieldFactory;

    @Autowired
    private SearchConfigService searchConfigService;

    @Override
    public SearchIndex getSearchIndex() {
        return SearchIndex.CONTACT;
    }

    @Override
    protected List<SearchField> getReturnFields(SecurityContext user, List<SearchColumnConfig> searchColumnConfigs) {
        // Adds the id and entity type to the user's configured columns. This relies on the base
        // method returning a mutable list.
        List<SearchField> returnFields = super.getReturnFields(user, searchColumnConfigs);
        returnFields.add(ContactSearchField.ID);
        returnFields.add(ContactSearchField.ENTITY_TYPE);
        return returnFields;
    }

    @Override
    protected List<SearchField> getQueryFields(SecurityContext user) {
        // Copies the list first, because adding custom fields straight to QUERY_FIELDS would pile
        // them up across calls and mix in other users' fields.
        List<SearchField> queryFields = new ArrayList<>(QUERY_FIELDS);
        queryFields.addAll(searchFieldFactory.getAvailableCustomFields(user));
        return queryFields;
    }

    @Override
    public List<SearchField> getFacetFields(SecurityContext user) {
        List<SearchField> facetFields = new ArrayList<>(FACET_FIELDS);
        // Works on a copy for the same reason; the config service appends the user's custom facet
        // fields to it in place.
        searchConfigService.addCustomFacetFields(facetFields, searchFieldFactory, user);
        return facetFields;
    }

    @Override
    public List<SearchWithinConfig> getSearchWithinConfigs(SecurityContext user) {
        List<SearchWithinConfig> searchWithinConfigs = getSearchWithinConfigsFromFields(SEARCH_WITHIN_FIELDS);
        // Appends the user's custom search-within fields after the static ones, which
        // getSearchWithinConfigsFromFields has already turned into configs.
        searchConfigService.addCustomSearchWithinConfigs(searchWithinConfigs, searchFieldFactory, user);
        return searchWithinConfigs;
    }

    @Override
    protected List<SearchField> getReturnFieldsForSelect(SecurityContext user) {
        // Returns the shared static list itself, not a copy, so any change a caller makes would
        // show up in every later call.
        return SELECT_FIELDS;
    }

    @Override
    protected Map<SearchField, List<SearchField>> getFieldMappings() {
        return FIELD_MAPPINGS;
    }

    @Override
    protected List<? extends Searchable> getSearchResults(QueryResponse response, SearchQueryDTO search,
            SecurityContext user, List<SearchField> searchFields) {
        // SolrJ binds each document to a ContactSearchResult through its field annotations; the
        // formatting step then changes those beans in place.
        List<ContactSearchResult> results = response.getBeans(ContactSearchResult.class);
        applyFormatting(results);
        return results;
    }

    @Override
    protected void configureSecurityFilters(SolrQuery solrQuery, SecurityContext user) {
        // Limits every query to the caller's client, for example anchor id 42 becomes CLIENT_ID
        // equals "42". As a filter query it removes other clients' documents without changing the
        // relevance scores.
        Filter clientFilter = solrQueryBuilder.buildFilter(ContactSearchField.CLIENT_ID, QueryOperator.EQUALS,
                ImmutableList.of(String.valueOf(user.getAnchorId())), FilterType.SIMPLE);
        solrQuery.addFilterQuery(solrQueryBuilder.buildFilterQuery(user, clientFilter));
    }

    @Override
    public SearchFieldType getSearchFieldType() {
        return SearchFieldType.CONTACT;
    }

    @Override
    public SearchConfig getSearchConfig() {
        return new ContactSearchConfig();
    }

    @Override
    public ContactSearchConfig getSearchConfig(SecurityContext user) {
        // The cast assumes the base method returns a ContactSearchConfig; any other type would
        // throw ClassCastException.
        ContactSearchConfig searchConfig = (ContactSearchConfig) super.getSearchConfig(user);
        Long userId = user.getEntityId();
        // Creating contacts is allowed if the user is a contact admin or can set up contacts; for
        // admins the second check is skipped.
        searchConfig.setCanCreateContacts(sharedSecurityService.isUserContactAdmin(userId) ||
                sharedSecurityService.canUserSetupContact(userId));
        return searchConfig;
    }

    @Override
    protected SearchFieldFactory getSearchFieldFactory() {
        return searchFieldFactory;
    }

    @Override
    public SearchField getSearchField(String fieldKey) {
        return searchFieldFactory.getSearchField(fieldKey);
    }

    @Override
    protected ClientConfig getColumnConfigId(SecurityContext user) {
        return ClientConfig.CONTACT_COLUMN_CONFIG;
    }

    /**
     * Sets each result's contactType from its contactTypes list. Several entries are joined with
     * "; ", so ["Donor","Volunteer"] becomes "Donor; Volunteer". A single entry is used as it is.
     * A null or empty list leaves contactType unchanged.
     */
    private void applyFormatting(List<ContactSearchResult> results) {
        for (ContactSearchResult result : results) {
            List<String> contactTypes = result.getContactTypes();
            if (CollectionUtils.isNotEmpty(contactTypes)) {
                if (contactTypes.size() > 1) {
                    StringJoiner joiner = new StringJoiner("; ");
                    for (String contactType : contactTypes) {
                        joiner.add(contactType);
                    }
                    result.setContactType(joiner.toString());
                } else {
                    result.setContactType(contactTypes.get(0));
                }
            }
        }
    }
}
