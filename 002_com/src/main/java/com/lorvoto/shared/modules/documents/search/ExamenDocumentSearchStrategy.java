/*
 * Provides the Examen portal's document facets as a fixed list and adds no security filters or
 * query fields of its own. Default filters are inherited from DocumentSearchStrategy, so only the
 * system document type filter applies by default.
 */
package com.lorvoto.shared.modules.documents.search;

import com.google.common.collect.ImmutableList;
import com.lorvoto.shared.search.SearchFieldFactory;
import com.lorvoto.shared.search.dto.Filter;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.strategy.ExamenStrategy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Examen-specific document search strategy.
 */
@ExamenStrategy
public class ExamenDocumentSearchStrategy extends DocumentSearchStrategy {

    /**
     * Unlike the law firm list, this one starts with CLIENT_NAME; the list is immutable and the
     * same instance is returned on every call.
     */
    private static final List<SearchField> SEARCH_FACETS = ImmutableList.of(
            DocumentSearchField.CLIENT_NAME,
            DocumentSearchField.CATEGORY,
            DocumentSearchField.OWNER,
            DocumentSearchField.MODIFIED,
            DocumentSearchField.DOCUMENT_TYPE_FACET,
            DocumentSearchField.LAWFIRM_OFFICES,
            DocumentSearchField.TYPE,
            DocumentSearchField.STATUS_DESC,
            DocumentSearchField.EXTERNAL_PARTICIPANT,
            DocumentSearchField.ACCESS_LEVEL);

    @Override
    public List<SearchField> getSearchFacets(SecurityContext user, SearchFieldFactory searchFieldFactory) {
        return SEARCH_FACETS;
    }

    @Override
    public List<Filter> getSecurityFilters(SecurityContext user) {
        // A new empty list is returned per call, so a caller that adds to it does not affect other
        // searches.
        return new ArrayList<>();
    }

    @Override
    public List<SearchField> getQueryFields(SecurityContext user, SearchFieldFactory factory) {
        return Collections.emptyList();
    }
}
