/*
 * Forward-looking date facets for Solr queries, each a label plus a range counted from midnight
 * today.
 */
package com.lorvoto.shared.search.enums;

public enum FutureDateRangeFacet implements DateFacet {

    /**
     * Each upper offset is one day more than the label because bounds fall on midnight. For
     * example, IN_1_DAY runs from midnight today to midnight two days on, covering today and
     * tomorrow. OVER_30_DAYS starts exactly where IN_30_DAYS ends.
     */
    IN_1_DAY("In 1 Day", "[NOW/DAY TO NOW/DAY+2DAYS]"),
    IN_3_DAYS("In 3 Days", "[NOW/DAY TO NOW/DAY+4DAYS]"),
    IN_7_DAYS("In 7 Days", "[NOW/DAY TO NOW/DAY+8DAYS]"),
    IN_15_DAYS("In 15 Days", "[NOW/DAY TO NOW/DAY+16DAYS]"),
    IN_30_DAYS("In 30 Days", "[NOW/DAY TO NOW/DAY+31DAYS]"),
    OVER_30_DAYS("Over 30 Days", "[NOW/DAY+31DAYS TO *]");

    private String displayName;
    private String solrExpression;

    private FutureDateRangeFacet(String name, String solrExpression) {
        this.displayName = name;
        this.solrExpression = solrExpression;
    }

    @Override
    public String getDisplayName() {
        return this.displayName;
    }

    @Override
    public String getSolrExpression() {
        return this.solrExpression;
    }

    /**
     * Matches by exact display label and returns null when none matches.
     */
    public static FutureDateRangeFacet toDateRangeFacet(String facetName) {
        for (FutureDateRangeFacet dateRangeFacet : FutureDateRangeFacet.values()) {
            if (dateRangeFacet.getDisplayName().equals(facetName)) {
                return dateRangeFacet;
            }
        }
        return null;
    }
}
