/*
 * Base for per-role matter search strategies: subclasses decide, for a SecurityContext, which
 * filters limit visibility, which fields are queried and faceted, and which statuses count as
 * pending resolution. Shared immutable field lists are exposed through protected getters so
 * subclasses can reuse or extend them. Spring injects the matter service and Solr query builder
 * for subclass use. getSearchWithinConfigs is the one concrete builder: it turns whatever
 * getSearchWithinFields returns into config objects.
 */
package com.lorvoto.shared.modules.matters.search;

import com.google.common.collect.ImmutableList;
import com.lorvoto.shared.modules.matters.MatterStatus;
import com.lorvoto.shared.modules.matters.SharedMatterService;
import com.lorvoto.shared.search.SearchStrategy;
import com.lorvoto.shared.search.SolrQueryBuilder;
import com.lorvoto.shared.search.dto.Filter;
import com.lorvoto.shared.search.dto.SearchWithinConfig;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.security.SecurityContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;

public abstract class MatterSearchStrategy extends SearchStrategy {

    /**
     * Default facet fields; ImmutableList means subclasses must copy before adding, since mutating
     * this list throws UnsupportedOperationException.
     */
    private static final List<SearchField> BASE_FACET_FIELDS = ImmutableList.of(
        MatterSearchField.MY_MATTERS, MatterSearchField.MATTER_CONTACT, MatterSearchField.CONTACT_OFFICE, MatterSearchField.LAW_FIRM_OFFICE_NAME,
        MatterSearchField.STATUS, MatterSearchField.STATUS_DATE, MatterSearchField.FEE_STRUCTURE, MatterSearchField.LAW_FIRM_OFFICE_STATUS, MatterSearchField.LAW_FIRM_OFFICE_ACCEPT_DATE,
        MatterSearchField.BUDGET_STATUS, MatterSearchField.TYPE, MatterSearchField.INVOICE_CONTACT,
        MatterSearchField.CREATED_BY, MatterSearchField.DATE_CREATED, MatterSearchField.DATE_CLOSED,
        MatterSearchField.DATE_INACTIVATED);

    /**
     * Default full-text and keyword query fields, mixing plain, FTS, n-gram and edge n-gram
     * variants of the same data; order is kept as listed.
     */
    private static final List<SearchField> BASE_QUERY_FIELDS = ImmutableList.of(
        MatterSearchField.ID, MatterSearchField.CLIENT_MATTER_ID,
        MatterSearchField.CLIENT_MATTER_ID_NGRAM_KEYWORD_FTS, MatterSearchField.TITLE, MatterSearchField.TITLE_FTS,
        MatterSearchField.TITLE_FTS_EDGENGRAM, MatterSearchField.DESCRIPTION, MatterSearchField.PARTICIPANT_NAME_FTS, MatterSearchField.LAW_FIRM_OFFICE_MATTER_ID_FTS,
        MatterSearchField.LAW_FIRM_OFFICE_MATTER_ID_NGRAM_KEYWORD_FTS, MatterSearchField.TYPE, MatterSearchField.LAW_FIRM_OFFICE_TYPE_FTS,
        MatterSearchField.CONTACT_OFFICE, MatterSearchField.MATTER_CONTACT, MatterSearchField.INVOICE_CONTACT,
        MatterSearchField.STATE_CODE, MatterSearchField.ASSIGNING_OFFICE, MatterSearchField.CLIENT_MATTER_ID_TEXT,
        MatterSearchField.LAW_FIRM_OFFICE_MATTER_ID_TEXT, MatterSearchField.DESCRIPTION);

    /**
     * Default six fields users may search within; getSearchWithinConfigs does not read this
     * directly, only through a subclass's getSearchWithinFields.
     */
    private static final List<SearchField> BASE_SEARCH_WITHIN_FIELDS = ImmutableList.of(
        MatterSearchField.ID, MatterSearchField.CLIENT_MATTER_ID, MatterSearchField.LAW_FIRM_OFFICE_NAME,
        MatterSearchField.TITLE, MatterSearchField.DESCRIPTION, MatterSearchField.STAFF_NAME);

    /**
     * Descriptions of four MatterStatus values, resolved once at class load; protected so
     * subclasses can return or extend them in getPendingResolutionValues.
     */
    protected static final List<String> BASE_PENDING_RESOLUTION_VALUES = ImmutableList.of(
        MatterStatus.VENDOR_STATUS_PENDING_REMOVAL.getDescription(), MatterStatus.VARIABLE_CHANGE_REQUESTED.getDescription(),
        MatterStatus.FEE_STRUCTURE_CHANGE_REQUESTED.getDescription(), MatterStatus.MODIFY_FEES_CHANGE_REQUESTED.getDescription());

    /**
     * Field-injected, so it is null until Spring wires the bean; subclasses must not use it from
     * their constructors.
     */
    @Autowired
    protected SharedMatterService matterService;

    @Autowired
    protected SolrQueryBuilder solrQueryBuilder;

    /**
     * Filters restricting which matters the user may see at all; each subclass defines its own
     * rules.
     */
    public abstract List<Filter> getSecurityVisibilityFilters(SecurityContext user);

    /**
     * Per-child security filters keyed by a String; the key meaning is set by each implementation.
     */
    public abstract Map<String, List<Filter>> getChildSecurityFilters(SecurityContext user);

    /**
     * Empty Optional means no created-by restriction applies for this user.
     */
    public abstract Optional<Filter> getCreatedByFilter(final SecurityContext user);

    public abstract List<SearchField> getQueryFields(SecurityContext user);

    public abstract List<SearchField> getFacetFields(SecurityContext user);

    /**
     * The user parameter is not consulted; configs depend only on getSearchWithinFields. A new
     * ArrayList is built each call, one config per field in order, so six fields give six configs
     * and no fields give an empty list.
     */
    public List<SearchWithinConfig> getSearchWithinConfigs(SecurityContext user) {
        List<SearchWithinConfig> searchWithinConfigs = new ArrayList<>();
        for (SearchField searchField : getSearchWithinFields()) {
            searchWithinConfigs.add(new SearchWithinConfig(searchField));
        }

        return searchWithinConfigs;
    }

    public abstract List<String> getPendingResolutionValues();

    /**
     * Overridable hook returning the shared immutable facet list; callers get the same instance
     * every time.
     */
    protected List<SearchField> getBaseFacetFields() {
        return BASE_FACET_FIELDS;
    }

    protected List<SearchField> getBaseQueryFields() {
        return BASE_QUERY_FIELDS;
    }

    protected List<SearchField> getBaseSearchWithinFields() {
        return BASE_SEARCH_WITHIN_FIELDS;
    }

    /**
     * Abstract, so each subclass chooses its fields, for example by returning
     * getBaseSearchWithinFields or a copy extended with extra fields.
     */
    public abstract List<SearchField> getSearchWithinFields();

    /**
     * Defaults to false for every user; a subclass must override to permit acceptance.
     */
    public boolean isLawFirmMatterAcceptanceAllowed(SecurityContext user) {
        return false;
    }
}
