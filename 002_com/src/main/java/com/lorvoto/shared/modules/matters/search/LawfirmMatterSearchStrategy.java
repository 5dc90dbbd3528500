/*
 * Supplies the law firm side of matter search: which records a user may see, which facets and
 * search-within fields are offered, and which statuses count as pending resolution. Visibility
 * rests on the office values that matterService returns for the user. Those values restrict
 * matters through one filter and vendor child records through a second set of filters. Field lists
 * are built fresh on each call from the inherited base lists plus this class's fixed additions.
 */
package com.lorvoto.shared.modules.matters.search;

import static com.lorvoto.shared.modules.matters.search.MatterSearchField.COUNTY;
import static com.lorvoto.shared.modules.matters.search.MatterSearchField.LAW_FIRM_OFFICE_ID;
import static com.lorvoto.shared.modules.matters.search.MatterSearchField.LAW_FIRM_OFFICE_MATTER_ID_FTS;
import static com.lorvoto.shared.modules.matters.search.MatterSearchField.LF_INVOICE_COUNTS;
import static com.lorvoto.shared.modules.matters.search.MatterSearchField.STATE_CODE;
import static com.lorvoto.shared.modules.matters.search.MatterSearchField.VENDOR_PRIORITY;
import static com.lorvoto.shared.modules.matters.search.MatterSearchField.VISIBLE_OFFICES;
import static com.lorvoto.shared.search.enums.FilterType.SIMPLE;

import com.google.common.collect.ImmutableList;
import com.lorvoto.shared.modules.billingguidelines.SharedBillingGuidelineService;
import com.lorvoto.shared.modules.matters.MatterStatus;
import com.lorvoto.shared.modules.matters.dto.VendorPriority;
import com.lorvoto.shared.search.dto.Filter;
import com.lorvoto.shared.search.dto.QueryOperator;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.strategy.LawfirmStrategy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;

@LawfirmStrategy
public class LawfirmMatterSearchStrategy extends MatterSearchStrategy {

    /**
     * Consulted only by isLawFirmMatterAcceptanceAllowed, which passes its answer straight
     * through.
     */
    @Autowired
    private SharedBillingGuidelineService billingGuidelineService;

    /**
     * Facets added after the base facets for every law firm user.
     */
    private final static List<SearchField> STANDARD_FACET_FIELDS = ImmutableList.of(
            LF_INVOICE_COUNTS);

    private final static List<SearchField> STANDARD_SEARCH_WITHIN_FIELDS = ImmutableList.of(LAW_FIRM_OFFICE_MATTER_ID_FTS);

    /**
     * Base values first, then the two staffing and approval status descriptions, in that order.
     * Guava's builder rejects nulls, so a missing description fails when the class loads.
     */
    private final static List<String> PENDING_RESOLUTION_VALUES = new ImmutableList.Builder<String> ()
            .addAll(BASE_PENDING_RESOLUTION_VALUES).add(MatterStatus.PENDING_STAFFING_LIST_SUBMISSION.getDescription())
            .add(MatterStatus.PENDING_REQUEST_FOR_APPROVAL.getDescription())
            .build();

    @Override
    public List<Filter> getSecurityVisibilityFilters(SecurityContext user) {
        // Matters are limited to the offices this user may see, matched on VISIBLE_OFFICES with an
        // EQUALS filter over the whole value list.
        List<String> visibleOffices = matterService.getVisibleOfficeValues(user);

        Filter filter = solrQueryBuilder.buildFilter(VISIBLE_OFFICES, QueryOperator.EQUALS,
                visibleOffices, SIMPLE);

        return ImmutableList.of(filter);
    }

    /**
     * Returns a map with a single entry, keyed by the VENDOR type name. The filters under that key
     * apply to vendor child records, not to the matter itself.
     */
    @Override
    public Map<String, List<Filter>> getChildSecurityFilters(SecurityContext user) {
        Map<String, List<Filter>> childSecurityFilters = new HashMap<>();
        List<Filter> filters = new ArrayList<>();
        // Uses the same office values as the matter-level filter, but matches them against
        // LAW_FIRM_OFFICE_ID on the child records.
        List<String> visibleOffices = matterService.getVisibleOfficeValues(user);

        filters.add(solrQueryBuilder.buildFilter(LAW_FIRM_OFFICE_ID, QueryOperator.EQUALS, visibleOffices, SIMPLE));

        // Built as an equality match on the BACKUP priority and then negated, so it drops backup
        // vendors and keeps all others.
        Filter priorityFilter = solrQueryBuilder.buildFilter(VENDOR_PRIORITY, QueryOperator.EQUALS, ImmutableList.of(VendorPriority.BACKUP.getPriority()), SIMPLE);
        // Must run after buildFilter, since negation is a flag on the finished filter.
        priorityFilter.setNegateFilter(true);
        filters.add(priorityFilter);

        // The key must match the enum name exactly, as MatterSearchFieldType.VENDOR.name()
        // produces it.
        childSecurityFilters.put(MatterSearchFieldType.VENDOR.name(), filters);

        return childSecurityFilters;
    }

    @Override
    public Optional<Filter> getCreatedByFilter(SecurityContext user) {
        // Law firm users get no created-by filter
        return Optional.empty();
    }

    @Override
    public List<SearchField> getQueryFields(SecurityContext user) {
        return getBaseQueryFields();
    }

    /**
     * Adds to a new list each time, so the immutable static list and the base list are never
     * changed. Resulting order: base facets, then LF_INVOICE_COUNTS, then whatever the helper
     * adds.
     */
    @Override
    public List<SearchField> getFacetFields(SecurityContext user) {
        List<SearchField> availableFacets = new ArrayList<>();
        availableFacets.addAll(getBaseFacetFields());
        availableFacets.addAll(STANDARD_FACET_FIELDS);

        // State and county are only candidates here. The inherited helper decides, using the
        // current client id, whether either is added.
        addStateOrCountyFacetIfAvailable(availableFacets,
                Arrays.asList(STATE_CODE, COUNTY),
                user.getCurrentClientId());
        return availableFacets;
    }

    @Override
    public List<SearchField> getSearchWithinFields() {
        // A fresh list holds the base fields followed by LAW_FIRM_OFFICE_MATTER_ID_FTS.
        List<SearchField> availableFields = new ArrayList<>();
        availableFields.addAll(getBaseSearchWithinFields());
        availableFields.addAll(STANDARD_SEARCH_WITHIN_FIELDS);

        return availableFields;
    }

    @Override
    public List<String> getPendingResolutionValues(){
        // Returns the shared immutable list, so callers cannot change it.
        return PENDING_RESOLUTION_VALUES;
    }

    @Override
    public boolean isLawFirmMatterAcceptanceAllowed(SecurityContext user) {
        return billingGuidelineService.isLawFirmMatterAcceptanceAllowed(user);
    }

}
