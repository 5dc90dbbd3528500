/*
 * Holds four display flags for matter spend figures: the spend view itself and the year-to-date,
 * last-year and life-of-matter periods, each a primitive false until set.
 */
package com.lorvoto.shared.modules.matters.dto;

import java.io.Serializable;

public class MatterSpendPerformanceConfigDTO implements Serializable {
    
    /**
     * The accessors never link the flags: clearing displayMatterSpend leaves the three period
     * flags unchanged.
     */
    private boolean displayMatterSpend;
    private boolean displayYearToDate;
    private boolean displayLastYear;
    private boolean displayLifeOfMatter;
    
    public boolean isDisplayMatterSpend() {
        return displayMatterSpend;
    }

    public void setDisplayMatterSpend(boolean displayMatterSpend) {
        this.displayMatterSpend = displayMatterSpend;
    }

    public boolean isDisplayYearToDate() {
        return displayYearToDate;
    }

    public void setDisplayYearToDate(boolean displayYearToDate) {
        this.displayYearToDate = displayYearToDate;
    }

    public boolean isDisplayLastYear() {
        return displayLastYear;
    }

    public void setDisplayLastYear(boolean displayLastYear) {
        this.displayLastYear = displayLastYear;
    }

    public boolean isDisplayLifeOfMatter() {
        return displayLifeOfMatter;
    }

    public void setDisplayLifeOfMatter(boolean displayLifeOfMatter) {
        this.displayLifeOfMatter = displayLifeOfMatter;
    }    
}
