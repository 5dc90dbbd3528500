/*
 * Describes timekeeper rate records to the shared search layer through the SearchField contract.
 * Each constant holds a display name and one lower-case field name, and that same name serves as
 * its field, facet, full-text, sort and database column name. Every constant reports the
 * TIMEKEEPER_RATE field type. Each returns false for the child, toggle, money, user-specific and
 * date flags, and null for query boost, child type, visible offices and date facet type.
 */
package com.lorvoto.shared.modules.reporting.benchmark;

import com.lorvoto.shared.search.enums.DateFacetType;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.search.enums.SearchFieldType;

import java.util.Set;

public enum TimekeeperRateSearchField implements SearchField {
    ID("Id", "id"),
    TIMEKEEPER_ID("Timekeeper Id", "timekeeper_id"),
    /**
     * TIMEKEEPER_RATE is the only constant built with numericField true, so it is the only one
     * isNumericField reports as numeric.
     */
    TIMEKEEPER_RATE("Timekeeper Rate", "timekeeper_rate", true),
    CHARGE_YEAR("Charge Year", "charge_year"),
    TIMEKEEPER_LEVEL("Timekeeper Level", "timekeeper_level"),
    CLIENT_INDUSTRY("Client Industry", "client_industry"),
    CLIENT_REVENUE("Client Revenue", "client_revenue"),
    MATTER_CATEGORY("Matter Category", "matter_category"),
    MATTER_SPEND_SIZE("Matter Spend Size", "matter_spend_size"),
    VENDOR_LOCATION("Vendor Location", "vendor_location"),
    VENDOR_METRO_AREA("Vendor Metro Area", "vendor_metro_area"),
    VENDOR_SIZE("Vendor Size", "vendor_size");

    private final String displayName;
    private final String fieldName;
    private final boolean numericField;

    /**
     * numericField is the only flag that varies per constant; the two-argument constructor sets it
     * to false, so adding a numeric field needs this three-argument form.
     */
    TimekeeperRateSearchField(final String displayName, final String fieldName, final boolean numericField) {
        this.displayName = displayName;
        this.fieldName = fieldName;
        this.numericField = numericField;
    }

    TimekeeperRateSearchField(final String displayName, final String fieldName) {
        this(displayName, fieldName, false);
    }

    @Override
    public String getFieldKey() {
        // Returns the constant's own name, such as CLIENT_REVENUE, not the lower-case field name
        // client_revenue that the name getters below return.
        return name();
    }

    @Override
    public SearchFieldType getFieldType() {
        return SearchFieldType.TIMEKEEPER_RATE;
    }

    @Override
    public String getFieldName() {
        return fieldName;
    }

    @Override
    public String getFacetName() {
        return fieldName;
    }

    @Override
    public String getFullTextName() {
        return fieldName;
    }

    @Override
    public String getSortName() {
        return fieldName;
    }

    @Override
    public String getDatabaseColumnName() {
        return fieldName;
    }

    @Override
    public String getPropertyName() {
        // Like getFieldKey, this returns the constant name, so renaming a constant changes both
        // the key and the property name.
        return name();
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public boolean isChildField() {
        return false;
    }

    @Override
    public boolean isToggleField() {
        return false;
    }

    @Override
    public boolean isNumericField() {
        return numericField;
    }

    @Override
    public boolean isMoneyField() {
        return false;
    }

    @Override
    public boolean isUserSpecificField() {
        return false;
    }

    @Override
    public Double getQueryBoost() {
        return null;
    }

    @Override
    public String getChildType() {
        return null;
    }

    @Override
    public Set<String> getVisibleOffices() {
        return null;
    }

    @Override
    public boolean isDateField() {
        return false;
    }

    @Override
    public DateFacetType getDateFacetType() {
        return null;
    }
}
