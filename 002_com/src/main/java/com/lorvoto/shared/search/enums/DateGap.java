/*
 * Bucket sizes for date faceting, each with a label, a Solr date-math step and a date pattern
 * string.
 */
package com.lorvoto.shared.search.enums;

public enum DateGap {

    /**
     * NONE pairs a 999-year step with an empty pattern, and WEEK steps by seven days rather than a
     * calendar week unit.
     */
    NONE("None", "+999YEARS", ""),
    DAY("Day", "+1DAY", "yyyy-MM-dd"),
    WEEK("Week", "+7DAYS", "w"),
    MONTH("Month", "+1MONTH", "MMMM"),
    QUARTER("Quarter", "+3MONTHS", "QQQ yyyy"),
    YEAR("Year", "+1YEAR", "yyyy");

    private String displayName;
    private String solrExpression;
    private String dateFormat;

    private DateGap(String name, String solrExpression, String dateFormat) {
        this.displayName = name;
        this.solrExpression = solrExpression;
        this.dateFormat = dateFormat;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public String getSolrExpression() {
        return this.solrExpression;
    }

    public String getDateFormat() {
        return this.dateFormat;
    }
}
