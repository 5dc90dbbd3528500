/*
 * Lists the aggregations offered on search fields, each pairing a label suffix with a function
 * template whose %s is filled with the field's facet name.
 */
package com.lorvoto.shared.search.enums;

public enum AggregateType {

    AVERAGE(" (Average)", "avg(%s)"),
    TOTAL(" (Total)", "sum(%s)");

    private static final String CUSTOM_FIELD_FORMAT = "field(\"%s\")";
    private static final String USD_SUFFIX = "_usd";

    private String displayName;
    private String formula;

    AggregateType(String displayName, String formula) {
        this.displayName = displayName;
        this.formula = formula;
    }

    /**
     * Matches the exact, case-sensitive constant name, and unknown or null input returns null.
     */
    public static AggregateType fromDatabaseType(String type) {
        for (AggregateType aggregateType : values()) {
            if (aggregateType.name().equals(type)) {
                return aggregateType;
            }
        }
        return null;
    }

    /**
     * Custom fields are checked first, so a custom field that is also a money field gets no
     * suffix. For example, facet amount on a money field gives sum(amount_usd) for TOTAL, and
     * custom facet region gives avg(field("region")) for AVERAGE.
     */
    public String getAggregateFormula(SearchField searchField, boolean customField) {
        final String facetName;
        if (customField) {
            facetName = CUSTOM_FIELD_FORMAT.formatted(searchField.getFacetName());
        } else if (searchField.isMoneyField()) {
            facetName = searchField.getFacetName() + USD_SUFFIX;
        } else {
            facetName = searchField.getFacetName();
        }
        return formula.formatted(facetName);
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getFormula() {
        return formula;
    }

    public String getFieldKey(SearchField searchField) {
        return getFieldKey(searchField.getFieldKey());
    }

    /**
     * For example, key fees with TOTAL gives fees_TOTAL.
     */
    public String getFieldKey(String searchFieldKey) {
        return searchFieldKey + '_' + this.name();
    }
}
