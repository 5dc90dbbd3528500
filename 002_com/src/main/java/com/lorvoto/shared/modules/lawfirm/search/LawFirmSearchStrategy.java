package com.lorvoto.shared.modules.lawfirm.search;

import com.google.common.collect.ImmutableList;
import com.lorvoto.shared.modules.lawfirm.SharedLawFirmService;
import com.lorvoto.shared.modules.vendorscorecard.SharedVendorScoreCardService;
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

/**
 * Base class that concrete law firm search strategies extend; provides the fields that are part of the query,
 * the facet fields and the search within configuration.
 *
 */
public abstract class LawFirmSearchStrategy extends SearchStrategy {
    // -------------------------------------------------------
    // Data members
    // -------------------------------------------------------

    protected static final List<SearchField> SEARCH_WITHIN_FIELDS = ImmutableList.of(LawFirmSearchField.LAW_FIRM_ID);

    /**
     * Built once when the class loads and shared by every subclass; the list is immutable, so
     * subclasses needing other facets must return their own list.
     */
    protected static final List<SearchField> FACET_FIELDS = LawFirmSearchField.getFacetFields();

    /**
     * Shared immutable list; callers cannot add fields to it.
     */
    protected static final List<SearchField> QUERY_FIELDS = LawFirmSearchField.getQueryFields();

    @Autowired
    protected SharedLawFirmService lawFirmService;

    @Autowired
    protected SharedVendorScoreCardService sharedVendorScoreCardService;
    
    @Autowired
    protected SolrQueryBuilder solrQueryBuilder;

    // -------------------------------------------------------
    // Methods	
    // -------------------------------------------------------

    /**
     * Get the security-related filters for this search strategy.
     *
     * @param user the currently logged in user
     * @return List<Filter> a list of filters that apply to base security settings of the security context
     */
    public abstract List<Filter> getSecurityVisibilityFilters(SecurityContext user);

    /**
     * Get the security-related filters for child types of this search type.
     *
     * @param user the current user
     * @return the child security filters
     */
    public abstract Map<String, List<Filter>> getChildSecurityFilters(SecurityContext user);

    /**
     * Get the search fields to include in the Solr query.
     *
     * @param user the logged in user
     * @return List<SearchField> a list of search search fields used to query Solr, not the currently displayed columns
     */
    public List<SearchField> getQueryFields(SecurityContext user) {
        // The user is ignored here; subclasses override this method when the query fields depend
        // on the user.
        return QUERY_FIELDS;
    }

    /**
     * Get the facet fields used for the facets.
     *
     * @param user the current user
     * @return List&lt;SearchField&gt; the facet fields
     */
    public abstract List<SearchField> getFacetFields(SecurityContext user);

    /**
     * Get the search within configs.
     *
     * @param user the current user
     * @return List&lt;SearchWithinConfig&gt; the search within configs
     */
    public List<SearchWithinConfig> getSearchWithinConfigs(SecurityContext user) {
        // A fresh mutable list on each call, so callers may change it without touching the shared
        // field list.
        List<SearchWithinConfig> searchWithinConfigs = new ArrayList<SearchWithinConfig>();

        // One config per search-within field; with the current field list this is a single config
        // for LAW_FIRM_ID.
        for (SearchField searchField : getSearchWithinFields()) {
            SearchWithinConfig config = new SearchWithinConfig(searchField);

            searchWithinConfigs.add(config);
        }

        return searchWithinConfigs;
    }

    /**
     * Get the fields used for searching within results.
     *
     * @return List&lt;SearchField&gt; the search within fields
     */
    private List<SearchField> getSearchWithinFields() {
        // Law firm ID is the only field used to search within results.
        return SEARCH_WITHIN_FIELDS;
    }
}
