/*
 * Lists the filters a user can pick when defining timekeeper rate filters. Each filter ties a
 * short filter key and a display label to the TimekeeperRateSearchField it searches on. Callers
 * offer the choices through getFilterTypes and turn a submitted key back into a constant with
 * fromFilterKey, and the linked search field then supplies the search and column names. Keys need
 * not match field names: "industry" resolves to CLIENT_INDUSTRY, whose field name is
 * client_industry.
 */
package com.lorvoto.shared.modules.reporting.benchmark;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Defines filter types that users can choose from for defining timekeeper rate filters.
 */
public enum TimekeeperRateFilterType {
    /**
     * Only charge year uses the four-argument constructor with true, so it is the one filter
     * marked required; every other constant defaults to not required through the three-argument
     * constructor.
     */
    CHARGE_YEAR("chargeYear", "Charge Year", TimekeeperRateSearchField.CHARGE_YEAR, true),
    TIMEKEEPER_LEVEL("timekeeperLevel", "Timekeeper Level", TimekeeperRateSearchField.TIMEKEEPER_LEVEL),
    CLIENT_INDUSTRY("industry", "Client Industry", TimekeeperRateSearchField.CLIENT_INDUSTRY),
    CLIENT_REVENUE("revenue", "Client Revenue", TimekeeperRateSearchField.CLIENT_REVENUE),
    MATTER_CATEGORY("matterCategory", "Matter Category", TimekeeperRateSearchField.MATTER_CATEGORY),
    MATTER_SPEND_SIZE("matterSpend", "Matter Spend Size", TimekeeperRateSearchField.MATTER_SPEND_SIZE),
    VENDOR_LOCATION("vendorOfficeState", "Vendor Location", TimekeeperRateSearchField.VENDOR_LOCATION),
    VENDOR_METRO_AREA("vendorOfficeStatisticalArea", "Vendor Metro Area", TimekeeperRateSearchField.VENDOR_METRO_AREA),
    VENDOR_SIZE("vendorSize", "Vendor Size", TimekeeperRateSearchField.VENDOR_SIZE);

    private final String filterKey;
    private final String displayName;
    private final boolean required;
    private final TimekeeperRateSearchField searchField;

    TimekeeperRateFilterType(final String filterKey, final String displayName,
                             final TimekeeperRateSearchField searchField, final boolean required) {
        this.filterKey = filterKey;
        this.displayName = displayName;
        this.required = required;
        this.searchField = searchField;
    }

    TimekeeperRateFilterType(final String filterKey, final String displayName,
                             final TimekeeperRateSearchField searchField) {
        this(filterKey, displayName, searchField, false);
    }

    public String getFilterKey() {
        return filterKey;
    }

    public String getDisplayName() {
        return displayName;
    }

    public boolean isRequired() {
        return required;
    }

    public TimekeeperRateSearchField getSearchField() {
        return searchField;
    }

    /**
     * Get a set of filter types that can be defined by users.
     *
     * @return filter type set
     */
    public static Set<TimekeeperRateFilterType> getFilterTypes() {
        // Collects into a LinkedHashSet so iteration keeps declaration order, starting with
        // CHARGE_YEAR and ending with VENDOR_SIZE; a fresh set is built on each call.
        return Arrays.stream(values()).collect(Collectors.toCollection(LinkedHashSet::new));
    }

    /**
     * Scans the constants in order and compares keys case-sensitively, so "ChargeYear" matches
     * nothing; an unknown or null key returns null instead of throwing, so callers must check the
     * result.
     */
    public static TimekeeperRateFilterType fromFilterKey(final String filterKey) {
        for (final TimekeeperRateFilterType filterType : values()) {
            if (filterType.getFilterKey().equals(filterKey)) {
                return filterType;
            }
        }
        return null;
    }
}
