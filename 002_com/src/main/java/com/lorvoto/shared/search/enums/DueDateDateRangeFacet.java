/*
 * Due-date facets for Solr queries, each a label plus a range relative to the current time.
 */
package com.lorvoto.shared.search.enums;

public enum DueDateDateRangeFacet implements DateFacet {

    /**
     * These bounds use unrounded NOW, so DUE_TODAY covers the next 24 hours from the query instant
     * rather than the calendar day, and OVERDUE reaches back without limit.
     */
    DUE_TODAY("Due Today", "[NOW TO NOW+1DAY]"),
    DUE_TOMORROW("Due Tomorrow", "[NOW+1DAY TO NOW+2DAYS]"),
    DUE_IN_7_DAYS("Next 7 Days", "[NOW+1DAY TO NOW+8DAYS]"),
    OVERDUE("Past Due Date", "[* TO NOW]");

    private String displayName;
    private String solrExpression;

    private DueDateDateRangeFacet(String name, String solrExpression) {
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
     * Matches the display label exactly and returns null when nothing matches.
     */
    public static DueDateDateRangeFacet toDateRangeFacet(String facetName) {
        for (DueDateDateRangeFacet dateRangeFacet : DueDateDateRangeFacet.values()) {
            if (dateRangeFacet.getDisplayName().equals(facetName)) {
                return dateRangeFacet;
            }
        }
        return null;
    }
}
