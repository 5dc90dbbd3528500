/*
 * Past-looking date facets for Solr queries, each a label plus an inclusive range that Solr date
 * math resolves against the current time.
 */
package com.lorvoto.shared.search.enums;

public enum DateRangeFacet implements DateFacet {

    /**
     * NOW/DAY rounds down to midnight today, and an upper bound of midnight tomorrow keeps all of
     * today inside every window, so WITHIN_3_DAYS spans the three previous days plus today.
     */
    WITHIN_1_DAY("Within 1 Day", "[NOW/DAY-1DAY TO NOW/DAY+1DAY]"),
    WITHIN_3_DAYS("Within 3 Days", "[NOW/DAY-3DAYS TO NOW/DAY+1DAY]"),
    WITHIN_7_DAYS("Within 7 Days", "[NOW/DAY-7DAYS TO NOW/DAY+1DAY]"),
    WITHIN_15_DAYS("Within 15 Days", "[NOW/DAY-15DAYS TO NOW/DAY+1DAY]"),
    WITHIN_30_DAYS("Within 30 Days", "[NOW/DAY-30DAYS TO NOW/DAY+1DAY]"),
    OVER_30_DAYS("Over 30 Days", "[* TO NOW/DAY-30DAYS]");

    private String displayName;
    private String solrExpression;

    private DateRangeFacet(String name, String solrExpression) {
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
     * Looks up by exact display label, not constant name, and returns null when no label matches.
     */
    public static DateRangeFacet toDateRangeFacet(String facetName) {
        for (DateRangeFacet dateRangeFacet : DateRangeFacet.values()) {
            if (dateRangeFacet.getDisplayName().equals(facetName)) {
                return dateRangeFacet;
            }
        }
        return null;
    }

}
