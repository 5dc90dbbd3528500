package com.lorvoto.shared.search.enums;

import java.util.Calendar;

/**
 * Enum listing all the supported time periods for activity graphs
 */
public enum TimePeriod
{
    /**
     * The end is the start of tomorrow, so all of today falls inside the range.
     */
    ALL_TIME("All Time", "NOW-99YEARS", "NOW/DAY+1DAY"),
    CURRENT_MONTH("Current Month", "NOW/MONTH/DAY", "NOW/DAY+1DAY"),
    /**
     * The quarter constants' stored expressions are never returned; the switches below supply them
     * from the current month.
     */
    CURRENT_QUARTER("Current Quarter", "", ""),
    CURRENT_YEAR("Current Year", "NOW/YEAR/DAY", "NOW/DAY+1DAY"),
    LAST_MONTH("Last Month", "NOW/MONTH/DAY-1MONTH", "NOW/MONTH"),
    LAST_QUARTER("Last Quarter", "", ""),
    LAST_YEAR("Last Year", "NOW/YEAR/DAY-1YEAR", "NOW/YEAR");

    private String displayName;
    private String solrStartExpression;
    private String solrEndExpression;

    TimePeriod(String displayName, String solrStartExpression, String solrEndExpression)
    {
        this.displayName = displayName;
        this.solrStartExpression = solrStartExpression;
        this.solrEndExpression = solrEndExpression;
    }

    public String getDisplayName()
    {
        return this.displayName;
    }

    /**
     * Gets the start date for the time period relative to the current date for a particular Solr field
     *
     * @return A {@link String} representing a Solr start date expression
     */
    public String getSolrStartExpression()
    {
        // Calendar.getInstance uses the default time zone, which decides which month is current.
        return getSolrStartExpression(Calendar.getInstance());
    }

    /**
     * Gets the end date for the time period relative to the current date for a particular Solr field
     *
     * @return A {@link String} representing a Solr end date expression
     */
    public String getSolrEndExpression()
    {
        return getSolrEndExpression(Calendar.getInstance());
    }

    /**
     * All four arrays are indexed by month-within-quarter (0 to 2) and must stay three long and in
     * step.
     */
    private static String[] CURRENT_QUARTER_START = new String[]{"NOW/MONTH", "NOW/MONTH-1MONTHS", "NOW/MONTH-2MONTHS"};
    private static String[] CURRENT_QUARTER_END = new String[]{"NOW/MONTH+3MONTHS", "NOW/MONTH+2MONTHS", "NOW/MONTH+1MONTHS"};
    private static String[] LAST_QUARTER_START = new String[]{"NOW/MONTH-3MONTHS", "NOW/MONTH-4MONTHS", "NOW/MONTH-5MONTHS"};
    private static String[] LAST_QUARTER_END = new String[]{"NOW/MONTH", "NOW/MONTH-1MONTHS", "NOW/MONTH-2MONTHS"};

    /**
     * Gets the start date for the time period relative to the supplied date for a particular Solr field
     *
     * @param date The {@link Calendar} date object to relate quarter calculation to (Calendar.MONTH starts from zero)
     * @return A {@link String} representing a Solr start date expression
     */
    String getSolrStartExpression(Calendar date)
    {
        // MONTH is zero-based, so % 3 gives the position inside a calendar quarter. For May (4) it
        // is 1: the current quarter starts NOW/MONTH-1MONTHS and the last quarter starts
        // NOW/MONTH-4MONTHS.
        int month = date.get(Calendar.MONTH) % 3;

        switch (this)
        {
            case CURRENT_QUARTER:
                return CURRENT_QUARTER_START[month];
            case LAST_QUARTER:
                return LAST_QUARTER_START[month];
        }
        // Non-quarter periods return fixed expressions whatever date is given.
        return solrStartExpression;
    }

    /**
     * Gets the end date for the time period relative to the supplied date for a particular Solr field
     *
     * @param date The {@link Calendar} date object to relate quarter calculation to (Calendar.MONTH starts from zero)
     * @return A {@link String} representing a Solr end date expression
     */
    public String getSolrEndExpression(Calendar date)
    {
        // For May (index 1) the current quarter ends NOW/MONTH+2MONTHS and the last quarter ends
        // NOW/MONTH-1MONTHS, the start of the next period.
        int month = date.get(Calendar.MONTH) % 3;

        switch (this)
        {
            case CURRENT_QUARTER:
                return CURRENT_QUARTER_END[month];
            case LAST_QUARTER:
                return LAST_QUARTER_END[month];
        }
        return solrEndExpression;
    }
}
