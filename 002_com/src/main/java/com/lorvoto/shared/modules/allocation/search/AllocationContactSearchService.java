/*
 * Configures the shared Solr search base class for allocation contacts on the ALLOC index. The
 * overrides fix which fields are returned, shown as columns, faceted and searched within, and map
 * those results onto AllocationContactSearchResult beans. Each query is limited by a CLIENT_ID
 * filter, built from the user's anchor id in configureSecurityFilters or from an explicit id in
 * configureClientIdFilter. Search execution itself is inherited unchanged.
 */
package com.lorvoto.shared.modules.allocation.search;

import static com.lorvoto.shared.modules.allocation.search.AllocationContactSearchField.CLIENT_ID;
import static com.lorvoto.shared.modules.allocation.search.AllocationContactSearchField.CONTACT_NAME;
import static com.lorvoto.shared.modules.allocation.search.AllocationContactSearchField.CONTACT_NAME_NGRAM;
import static com.lorvoto.shared.modules.allocation.search.AllocationContactSearchField.DATE_CREATED;
import static com.lorvoto.shared.modules.allocation.search.AllocationContactSearchField.EXTERNAL_CONTACT_ID;
import static com.lorvoto.shared.modules.allocation.search.AllocationContactSearchField.EXTERNAL_CONTACT_ID_TEXT;
import static com.lorvoto.shared.modules.allocation.search.AllocationContactSearchField.STATUS;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.search.SearchService;
import com.lorvoto.shared.search.dto.Filter;
import com.lorvoto.shared.search.dto.SearchColumnConfig;
import com.lorvoto.shared.search.dto.SearchQueryDTO;
import com.lorvoto.shared.search.dto.SearchResultsDTO;
import com.lorvoto.shared.search.dto.SearchWithinConfig;
import com.lorvoto.shared.search.dto.Searchable;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.search.enums.SearchFieldType;
import com.lorvoto.shared.search.enums.SearchIndex;
import com.lorvoto.shared.security.SecurityContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.solr.client.solrj.SolrQuery;
import org.apache.solr.client.solrj.response.QueryResponse;
import org.springframework.stereotype.Service;

@Service
public class AllocationContactSearchService extends SearchService {

    @Override
    public SearchIndex getSearchIndex() {
        return SearchIndex.ALLOC;
    }

    @Override
    protected List<SearchField> getReturnFieldsForSelect(SecurityContext user) {
        // Returns the same five fields, in the same order, as getReturnFields, so select queries
        // and ordinary searches fetch identical data.
        return ImmutableList.of(AllocationContactSearchField.ID, CONTACT_NAME, EXTERNAL_CONTACT_ID, STATUS, DATE_CREATED);
    }

    @Override
    protected List<? extends Searchable> getSearchResults(QueryResponse response, SearchQueryDTO search, SecurityContext user, List<SearchField> searchFields) {
        // SolrJ binds each returned document to an AllocationContactSearchResult bean; the search
        // and field arguments are not used.
        return response.getBeans(AllocationContactSearchResult.class);
    }

    @Override
    protected void configureSecurityFilters(SolrQuery query, SecurityContext user) {
        // The user's anchor id is turned into a string so it can be matched against the CLIENT_ID
        // field as a single allowed value.
        Filter ownerAnchorFilter = new Filter(CLIENT_ID, ImmutableList.of(String.valueOf(user.getAnchorId())));
        addFiltersWithOR(query, ImmutableList.of(ownerAnchorFilter), user);
    }


    @Override
    public List<SearchField> getFacetFields(SecurityContext user) {
        return ImmutableList.of(STATUS, DATE_CREATED);
    }

    @Override
    public SearchResultsDTO executeSearch(SearchQueryDTO search, SecurityContext user) {
        // Delegates straight to the inherited search with no extra handling.
        return super.executeSearch(search, user);
    }

    @Override
    public List<SearchWithinConfig> getSearchWithinConfigs(SecurityContext user) {
        // Only the contact name and external id can be searched within; these two are also the
        // only keys in getFieldMappings.
        return getSearchWithinConfigsFromFields(ImmutableList.of(CONTACT_NAME, EXTERNAL_CONTACT_ID));
    }

    @Override
    public SearchFieldType getSearchFieldType() {
        return SearchFieldType.ALLOCATION_CONTACT;
    }

    @Override
    public SearchField getSearchField(String fieldKey) {
        return AllocationContactSearchField.valueOf(fieldKey);
    }

    @Override
    protected List<SearchField> getReturnFields(SecurityContext user, List<SearchColumnConfig> searchColumnConfigs) {
        // The column configs passed in are ignored; every call builds a new mutable list of the
        // same five fields.
        List<SearchField> searchFields = new ArrayList<>();
        searchFields.add(AllocationContactSearchField.ID);
        searchFields.add(CONTACT_NAME);
        searchFields.add(EXTERNAL_CONTACT_ID);
        searchFields.add(STATUS);
        searchFields.add(DATE_CREATED);
        return searchFields;
    }

    @Override
    protected List<SearchColumnConfig> getSearchColumnConfig(SecurityContext user) {
        // ID is returned by getReturnFields but gets no display column here.
        return getSearchColumnsFromFields(ImmutableList.of(CONTACT_NAME, EXTERNAL_CONTACT_ID, STATUS, DATE_CREATED));
    }

    @Override
    public void configureClientIdFilter(SolrQuery query, SecurityContext user, Long clientId) {
        // Builds the same kind of filter as the security filter, but from the caller's clientId;
        // for example, 42 becomes a CLIENT_ID filter on the value "42".
        Filter ownerAnchorFilter = new Filter(CLIENT_ID, ImmutableList.of(String.valueOf(clientId)));
        addFiltersWithOR(query, ImmutableList.of(ownerAnchorFilter), user);
    }

    @Override
    protected Map<SearchField, List<SearchField>> getFieldMappings() {
        // Pairs each searchable field with its companion field: CONTACT_NAME with
        // CONTACT_NAME_NGRAM and EXTERNAL_CONTACT_ID with EXTERNAL_CONTACT_ID_TEXT.
        return ImmutableMap.of(
                CONTACT_NAME, ImmutableList.of(CONTACT_NAME_NGRAM),
                EXTERNAL_CONTACT_ID, ImmutableList.of(EXTERNAL_CONTACT_ID_TEXT)
        );
    }

    @Override
    protected ClientConfig getColumnConfigId(SecurityContext user) {
        // Returns null, so this search supplies no client column configuration.
        return null;
    }
}
