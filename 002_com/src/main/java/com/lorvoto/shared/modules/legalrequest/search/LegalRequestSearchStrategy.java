/*
 * Declares the field lists and the per-principal contract shared by legal request search
 * strategies. Concrete subclasses supply the query, facet and search-within fields for a given
 * SecurityContext, and they can read the three package-private constant lists declared here.
 */
package com.lorvoto.shared.modules.legalrequest.search;

import com.google.common.collect.ImmutableList;
import com.lorvoto.shared.search.SearchStrategy;
import com.lorvoto.shared.search.dto.SearchWithinConfig;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

abstract class LegalRequestSearchStrategy extends SearchStrategy {

    /**
     * Fields matched by a free-text query. ImmutableList.of builds an unmodifiable list and
     * rejects null entries, so no caller can add to or change these fields at runtime.
     */
    static final List<SearchField> QUERY_FIELDS = ImmutableList.of(
                    LegalRequestSearchField.ID,
                    LegalRequestSearchField.CLIENT_ID,
                    LegalRequestSearchField.CONTACT_OFFICE_NAME,
                    LegalRequestSearchField.MATTER_ID,
                    LegalRequestSearchField.TITLE,
                    LegalRequestSearchField.DESCRIPTION,
                    LegalRequestSearchField.STATUS_DESC,
                    LegalRequestSearchField.WORKFLOW_NAME,
                    LegalRequestSearchField.REQUESTER_NAME
    );
    /**
     * Fields offered as facets. STATUS_DESC, CONTACT_OFFICE_NAME, WORKFLOW_NAME and REQUESTER_NAME
     * also appear in QUERY_FIELDS, while CREATED_DATE, WORKFLOW_VERSION and the three TASK_ fields
     * appear only here.
     */
    static final List<SearchField> FACET_FIELDS = ImmutableList.of(
                    LegalRequestSearchField.CREATED_DATE,
                    LegalRequestSearchField.STATUS_DESC,
                    LegalRequestSearchField.TASK_NAME,
                    LegalRequestSearchField.TASK_ASSIGNEE,
                    LegalRequestSearchField.TASK_DUE_DATE,
                    LegalRequestSearchField.CONTACT_OFFICE_NAME,
                    LegalRequestSearchField.WORKFLOW_NAME,
                    LegalRequestSearchField.WORKFLOW_VERSION,
                    LegalRequestSearchField.REQUESTER_NAME);
    /**
     * A subset of QUERY_FIELDS for search-within. getSearchWithinConfigs returns
     * SearchWithinConfig objects rather than SearchField values.
     */
    static final List<SearchField> SEARCH_WITHIN_FIELDS = ImmutableList.of(
                    LegalRequestSearchField.ID, 
                    LegalRequestSearchField.TITLE, 
                    LegalRequestSearchField.MATTER_ID);

    /**
     * Each method takes the caller's SecurityContext, so a subclass may return different lists for
     * different principals.
     */
    public abstract List<SearchField> getQueryFields(SecurityContext principal);
    
    public abstract List<SearchField> getFacetFields(SecurityContext principal);

    public abstract List<SearchWithinConfig> getSearchWithinConfigs(SecurityContext principal);
}
