/*
 * Base class for search strategies that supplies shared helpers: a client-scoping filter, a state
 * or county facet gated on client configuration, and pass-throughs that let the search config
 * service add custom search-within configs and custom facets for a field factory and user.
 */
package com.lorvoto.shared.search;

import com.google.common.collect.ImmutableList;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.common.config.FieldVisibility;
import com.lorvoto.shared.search.dto.Filter;
import com.lorvoto.shared.search.dto.QueryOperator;
import com.lorvoto.shared.search.dto.SearchWithinConfig;
import com.lorvoto.shared.search.enums.FilterType;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public abstract class SearchStrategy {

    /**
     * Filter value used when no client id is given, so the security filter is still built with a
     * value.
     */
    public static final String NO_ID = "-1";

    @Autowired
    protected SharedCustomConfigService sharedCustomConfigService;
    @Autowired
    protected SearchConfigService searchConfigService;

    /**
     * Builds a simple equality filter on the given field; for example, client 17 gives value "17"
     * and a null client gives "-1".
     */
    public Filter getClientSecurityFilter(SearchField clientIdField, Long clientId) {
        String clientIdValue = clientId != null ? Long.toString(clientId) : SearchStrategy.NO_ID;
        return new Filter(clientIdField, ImmutableList.of(clientIdValue), FilterType.SIMPLE, QueryOperator.EQUALS);
    }

    /**
     * Mutates availableFacets in place, adding all of facetsToAdd unless the client's matter
     * state/county visibility is NONE.
     */
    protected void addStateOrCountyFacetIfAvailable(List<SearchField> availableFacets, List<SearchField> facetsToAdd, Long clientId) {
        if(sharedCustomConfigService.getMatterStateCountyVisibility(clientId) != FieldVisibility.NONE) {
            availableFacets.addAll(facetsToAdd);
        }
    }

    public void addCustomSearchWithinConfigs(List<SearchWithinConfig> searchWithinConfigs, SearchFieldFactory searchFieldFactory, SecurityContext user) {
        searchConfigService.addCustomSearchWithinConfigs(searchWithinConfigs, searchFieldFactory, user);
    }

    public void addCustomFacetFields(List<SearchField> availableFacets, SearchFieldFactory searchFieldFactory, SecurityContext user) {
        searchConfigService.addCustomFacetFields(availableFacets, searchFieldFactory, user);
    }

}
