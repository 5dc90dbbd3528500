/*
 * Tailors law firm search for client users by adding each client's custom fields and, when
 * enabled, a scorecard score facet on top of the shared strategy. Query fields, facets and
 * search-within configs each start from what LawFirmSearchStrategy provides and are extended with
 * entries from the injected field factory for the current user. Security visibility and child
 * filters are left empty here.
 */
package com.lorvoto.shared.modules.lawfirm.search;

import com.lorvoto.shared.search.dto.Filter;
import com.lorvoto.shared.search.dto.SearchWithinConfig;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.strategy.ClientStrategy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;

@ClientStrategy
public class ClientLawFirmSearchStrategy extends LawFirmSearchStrategy {

    @Autowired
    private LawFirmSearchFieldFactory searchFieldFactory;

    @Override
    public List<Filter> getSecurityVisibilityFilters(SecurityContext user) {
        return new ArrayList<>();
    }

    @Override
    public Map<String, List<Filter>> getChildSecurityFilters(SecurityContext user) {
        return new HashMap<>();
    }

    @Override
    public List<SearchField> getQueryFields(SecurityContext user) {
        List<SearchField> queryFields = new ArrayList<>();
        queryFields.addAll(super.getQueryFields(user));
        queryFields.addAll(searchFieldFactory.getAvailableCustomFields(user));
        return queryFields;
    }

    @Override
    public List<SearchField> getFacetFields(SecurityContext user) {
        // Copies FACET_FIELDS so the additions below do not change the shared list.
        List<SearchField> availableFacets = new ArrayList<>(FACET_FIELDS);
        Long clientId = user.getCurrentClientId();

        addScoreFacetIfAvailable(availableFacets, Collections.singletonList(LawFirmSearchField.SCORECARD_OVERALL_SCORE), clientId);
        addCustomFacetFields(availableFacets, searchFieldFactory, user);

        return availableFacets;
    }

    @Override
    public List<SearchWithinConfig> getSearchWithinConfigs(SecurityContext user) {
        // The list from the superclass is extended in place and returned.
        List<SearchWithinConfig> searchWithinConfigs = super.getSearchWithinConfigs(user);
        addCustomSearchWithinConfigs(searchWithinConfigs, searchFieldFactory, user);

        return searchWithinConfigs;
    }
    
    /**
     * Adds the given fields only when the client's vendor scorecard config has its visibility
     * indicator set; the client id is passed as both arguments.
     */
    private void addScoreFacetIfAvailable(List<SearchField> availableFacets, List<SearchField> fieldsToAdd, Long clientId) {
        if (sharedVendorScoreCardService.getVendorScorecardConfig(clientId, clientId).getScorecardVisibilityInd()) {
            availableFacets.addAll(fieldsToAdd);
        }
    }
}
