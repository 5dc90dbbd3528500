/*
 * Supplies the client-side matter search setup: which matters a client user may see, which fields
 * are queried, faceted and searched within, and which statuses count as pending resolution. It
 * extends MatterSearchStrategy, reusing its base field lists, pending values and the inherited
 * solrQueryBuilder, matterService and sharedCustomConfigService, and adds client-specific fields
 * plus custom fields from the injected MatterSearchFieldFactory. Several results depend on
 * per-client configuration read through the SecurityContext, such as whether only self-created
 * matters show and the label for the client matter id.
 */
package com.lorvoto.shared.modules.matters.search;

import com.google.common.collect.ImmutableList;
import com.lorvoto.shared.modules.matters.MatterStatus;
import com.lorvoto.shared.search.dto.Filter;
import com.lorvoto.shared.search.dto.QueryOperator;
import com.lorvoto.shared.search.dto.SearchWithinConfig;
import com.lorvoto.shared.search.enums.FilterType;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.strategy.ClientStrategy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

@ClientStrategy
public class ClientMatterSearchStrategy extends MatterSearchStrategy {

    /**
     * Fixed facets added after the base facets in getFacetFields.
     */
    protected static final List<SearchField> STANDARD_FACET_FIELDS = ImmutableList.of(
            MatterSearchField.PARTICIPANT_ROLE,
            MatterSearchField.WORKFLOW,
            MatterSearchField.RULESET,
            MatterSearchField.CLIENT_INVOICE_COUNTS);

    /**
     * Full-text and other query fields appended after the base query fields; CLIENT_INVOICE_COUNTS
     * also appears among the facets.
     */
    protected static final List<SearchField> STANDARD_QUERY_FIELDS = ImmutableList.of(
            MatterSearchField.LEGACY_CUSTOM_DATA_FTS,
            MatterSearchField.LAW_FIRM_OFFICE_NAME_FTS,
            MatterSearchField.LAW_FIRM_OFFICE_ANCHOR_NAME_FTS,
            MatterSearchField.LAW_FIRM_OFFICE_STATUS_FTS,
            MatterSearchField.LAW_FIRM_OFFICE_FEE_STRUCTURE_FTS,
            MatterSearchField.BUDGET_STATUS_ID_FTS,
            MatterSearchField.BUDGET_STATUS_FTS,
            MatterSearchField.WORKFLOW_FTS,
            MatterSearchField.RULESET_FTS,
            MatterSearchField.LAW_FIRM_OFFICE_NAME_FTS_EDGENGRAM,
            MatterSearchField.LAW_FIRM_OFFICE_ANCHOR_NAME_FTS_EDGENGRAM,
            MatterSearchField.CLIENT_INVOICE_COUNTS,
            MatterSearchField.STATE_CODE,
            MatterSearchField.COUNTY
    );

    protected static final List<SearchField> STANDARD_SEARCH_WITHIN_FIELDS = ImmutableList.of(
            MatterSearchField.PARTICIPANT_NAME);

    /**
     * Base pending-resolution statuses plus the two client approval statuses, stored by
     * description and built once.
     */
    private static final List<String> PENDING_RESOLUTION_VALUES = new ImmutableList.Builder<String>()
            .addAll(BASE_PENDING_RESOLUTION_VALUES)
            .add(MatterStatus.PENDING_STAFFING_LIST_APPROVAL.getDescription())
            .add(MatterStatus.PENDING_REQUEST_FOR_APPROVAL.getDescription()).build();

    /**
     * Source of per-user custom fields for queries, facets and search-within configs.
     */
    @Autowired
    private MatterSearchFieldFactory searchFieldFactory;

    @Override
    public List<Filter> getSecurityVisibilityFilters(final SecurityContext user) {

        final List<Filter> visibilityFilters = new ArrayList<>();

        // Matters staffed by this user are visible through a STAFF_ID filter on the user's entity
        // id.
        String userId = Long.toString(user.getEntityId());
        visibilityFilters.add(solrQueryBuilder.buildFilter(MatterSearchField.STAFF_ID, QueryOperator.EQUALS,
                ImmutableList.of(userId), FilterType.SIMPLE));

        List<String> offices = matterService.getAdminOffices(user.getEntityId());
        // Office filters are added only when the user administers at least one office; each
        // matches the contact office or the assigning office against the whole office list.
        if (!offices.isEmpty()) {

            visibilityFilters.add(solrQueryBuilder.buildFilter(MatterSearchField.CONTACT_OFFICE_ID,
                    QueryOperator.EQUALS, offices, FilterType.SIMPLE));

            visibilityFilters.add(solrQueryBuilder.buildFilter(MatterSearchField.ASSIGNING_OFFICE_ID,
                    QueryOperator.EQUALS, offices, FilterType.SIMPLE));
        }

        // Don't show intake search records
        hideIntakeSearchRecords(visibilityFilters);

        return visibilityFilters;
    }

    /**
     * Don't show intake search records: excludes records whose matter contact or invoice contact is "None".
     *
     * @param visibilityFilters the filters to add the negated filters to
     */
    private void hideIntakeSearchRecords(List<Filter> visibilityFilters) {

        // filter out matter contact
        final Filter matterContactFilter = solrQueryBuilder.buildFilter(MatterSearchField.MATTER_CONTACT, QueryOperator.EQUALS, Collections.singletonList("None"), FilterType.SIMPLE);
        // The builder can return null; the negated filter is added only when one was built, so
        // rows whose matter contact is "None" are excluded.
        if (matterContactFilter != null) {
            matterContactFilter.setNegateFilter(true);
            visibilityFilters.add(matterContactFilter);
        }

        // filter out invoice contact
        final Filter invoiceContactIntake = solrQueryBuilder.buildFilter(MatterSearchField.INVOICE_CONTACT, QueryOperator.EQUALS, Collections.singletonList("None"), FilterType.SIMPLE);
        // Same exclusion for an invoice contact of "None".
        if (invoiceContactIntake != null) {
            invoiceContactIntake.setNegateFilter(true);
            visibilityFilters.add(invoiceContactIntake);
        }

    }

    @Override
    public Map<String, List<Filter>> getChildSecurityFilters(SecurityContext user) {
        // No filtering necessary
        return new HashMap<>();
    }

    @Override
    public Optional<Filter> getCreatedByFilter(SecurityContext user) {
        // Per-client setting; when true, results are limited to matters whose CREATED_BY equals
        // the user's name, otherwise no filter is applied.
        boolean showOnlyMattersISetup = sharedCustomConfigService.getMattersISetupConfig(user.getCurrentClientId());
        if (showOnlyMattersISetup) {
            return Optional
                    .of(new Filter(MatterSearchField.CREATED_BY, ImmutableList.of(String.valueOf(user.getUserName())),
                            FilterType.SIMPLE));
        }
        return Optional.empty();
    }

    @Override
    public List<SearchField> getQueryFields(final SecurityContext user) {
        // Order is base fields, then STANDARD_QUERY_FIELDS, then the custom fields this user may
        // see.
        List<SearchField> queryFields = new ArrayList<>();
        queryFields.addAll(getBaseQueryFields());
        queryFields.addAll(STANDARD_QUERY_FIELDS);
        queryFields.addAll(searchFieldFactory.getAvailableCustomFields(user));
        return queryFields;
    }

    @Override
    public List<SearchField> getFacetFields(final SecurityContext user) {
        // Facets are built in a set order: base, standard, law firm, reserve contacts and related
        // matters, state or county when available for the client, custom fields, and last the root
        // matter client case id.
        List<SearchField> availableFacets = new ArrayList<>();
        availableFacets.addAll(getBaseFacetFields());
        availableFacets.addAll(STANDARD_FACET_FIELDS);
        availableFacets.add(MatterSearchField.LAW_FIRM_NAME);
        availableFacets.add(MatterSearchField.EXPENSE_RESERVE_CONTACT);
        availableFacets.add(MatterSearchField.INDEMNITY_RESERVE_CONTACT);
        availableFacets.add(MatterSearchField.RELATED_MATTERS);

        addStateOrCountyFacetIfAvailable(availableFacets, Arrays.asList(MatterSearchField.STATE_CODE, MatterSearchField.COUNTY), user.getCurrentClientId());
        addCustomFacetFields(availableFacets, searchFieldFactory, user);
        availableFacets.add(MatterSearchField.ROOT_MATTER_CLIENT_CASE_ID);
        return availableFacets;
    }

    @Override
    public List<SearchField> getSearchWithinFields() {
        // Base search-within fields followed by participant name, in a new list on each call.
        List<SearchField> availableFields = new ArrayList<>();
        availableFields.addAll(getBaseSearchWithinFields());
        availableFields.addAll(STANDARD_SEARCH_WITHIN_FIELDS);
        return availableFields;
    }

    @Override
    public List<SearchWithinConfig> getSearchWithinConfigs(final SecurityContext user) {
        // Standard configs come first, then custom field configs are appended.
        List<SearchWithinConfig> searchWithinConfigs = buildConfigsFromAvailableFields(getSearchWithinFields(), user);
        addCustomSearchWithinConfigs(searchWithinConfigs, searchFieldFactory, user);
        return searchWithinConfigs;
    }

    @Override
    public List<String> getPendingResolutionValues() {
        return PENDING_RESOLUTION_VALUES;
    }

    /**
     * Wraps each field in a config, keeping list order; only CLIENT_MATTER_ID can get a new label.
     */
    protected List<SearchWithinConfig> buildConfigsFromAvailableFields(List<SearchField> availableFields,
                                                                       SecurityContext user) {
        List<SearchWithinConfig> searchWithinConfigs = new ArrayList<>();
        for (SearchField searchField : availableFields) {
            SearchWithinConfig config = new SearchWithinConfig(searchField);
            if (searchField.equals(MatterSearchField.CLIENT_MATTER_ID)) {
                // The label comes from the user's anchor, not the current client; a null or empty
                // label keeps the config's default display name.
                String matterNumberLabel = sharedCustomConfigService.getClientMatterIdLabel(user.getAnchorId());
                if (!StringUtils.isEmpty(matterNumberLabel)) {
                    config.setDisplayName(matterNumberLabel);
                }
            }
            searchWithinConfigs.add(config);
        }
        return searchWithinConfigs;
    }
}
