/*
 * Abstract base for intake searches. It holds the fixed facet, query and search-within field lists
 * and builds search-within configs. Subclasses decide per user which visibility and created-by
 * filters apply and which query and facet fields to offer.
 */
package com.lorvoto.shared.modules.matters.intake.search;

import com.google.common.collect.ImmutableList;
import com.lorvoto.shared.modules.matters.search.MatterSearchField;
import com.lorvoto.shared.search.SearchStrategy;
import com.lorvoto.shared.search.dto.Filter;
import com.lorvoto.shared.search.dto.SearchWithinConfig;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.security.SecurityContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public abstract class IntakeSearchStrategy extends SearchStrategy {

    /**
     * Facets on status, request type, owner, requester and three dates. The list is immutable, so
     * subclasses copy it before adding to it.
     */
    static final List<SearchField> FACET_FIELDS = ImmutableList.of(MatterSearchField.INTAKE_STATUS, MatterSearchField.INTAKE_REQUEST_TYPE_NAME, MatterSearchField.INTAKE_OWNER_NAME,
            MatterSearchField.INTAKE_REQUESTER_NAME, MatterSearchField.DATE_CREATED, MatterSearchField.INTAKE_DATE_CONVERTED, MatterSearchField.INTAKE_DATE_CLOSED);

    /**
     * Includes both the full-text and the edge n-gram title fields, alongside the id, title,
     * description and date fields.
     */
    static final List<SearchField> QUERY_FIELDS = ImmutableList.of(MatterSearchField.INTAKE_ID, MatterSearchField.INTAKE_REQUEST_TYPE_NAME, MatterSearchField.INTAKE_OWNER_NAME, MatterSearchField.INTAKE_TITLE, MatterSearchField.TITLE_FTS, MatterSearchField.TITLE_FTS_EDGENGRAM, MatterSearchField.DESCRIPTION,
            MatterSearchField.INTAKE_DATE_CONVERTED, MatterSearchField.INTAKE_DATE_CLOSED);

    /**
     * Search-within is limited to intake id, title and description.
     */
    static final List<SearchField> SEARCH_WITHIN_FIELDS = ImmutableList.of(MatterSearchField.INTAKE_ID, MatterSearchField.INTAKE_TITLE, MatterSearchField.DESCRIPTION);


    /**
     * Implementations may return an empty list when no visibility restriction applies.
     */
    public abstract List<Filter> getSecurityVisibilityFilters(SecurityContext user);

    /**
     * An empty Optional means the results carry no created-by restriction.
     */
    public abstract Optional<Filter> getCreatedByFilter(SecurityContext user);

    public abstract List<SearchField> getQueryFields(SecurityContext user);

    public abstract List<SearchField> getFacetFields(SecurityContext user);

    /**
     * Returns a new mutable copy each time, so callers can change it without touching the shared
     * immutable list.
     */
    public List<SearchField> getSearchWithinFields() {
            return new ArrayList<>(SEARCH_WITHIN_FIELDS);
    }

    /**
     * Builds one config per search-within field, in list order: three configs by default. Because
     * it goes through getSearchWithinFields, an override of that method changes the result.
     */
    public List<SearchWithinConfig> getSearchWithinConfigs(SecurityContext user) {
        List<SearchWithinConfig> searchWithinConfigs = new ArrayList<>();
        for (SearchField searchField : getSearchWithinFields()) {
            searchWithinConfigs.add(new SearchWithinConfig(searchField));
        }
        return searchWithinConfigs;
    }

}
