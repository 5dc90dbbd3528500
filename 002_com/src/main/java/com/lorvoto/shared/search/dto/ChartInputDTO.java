/*
 * Serializable chart settings: type, date gap, time period, axis label, facet field, date fields
 * and a FacetParser. Most setters assign directly, but setChartType and setAxisLabel route the
 * value through SanitizeHtmlAdvice. Each builds a join point from a static part made in the static
 * initializer, packs this object, the value and the join point into its own closure class, and
 * passes the closure to the advice. Running the closure calls doSetChartType or doSetAxisLabel to
 * store the value.
 */
package com.lorvoto.shared.search.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.lorvoto.shared.search.enums.DateGap;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.search.enums.TimePeriod;
import com.lorvoto.shared.search.facets.FacetParser;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ChartInputDTO implements Serializable {
    private String chartType;
    private DateGap dateGap;
    private TimePeriod timePeriod;
    /**
     * Defaults to "Count"; this initial value is assigned directly and does not pass through the
     * sanitizing advice.
     */
    private String axisLabel = "Count";
    private SearchField facetField;
    private List<SearchField> dateFields;
    private FacetParser facetParser;

    private static JoinPoint.StaticPart setChartTypeJoinPoint;
    private static JoinPoint.StaticPart setAxisLabelJoinPoint;

    static {
        // Must run before setChartType or setAxisLabel, because both read the static parts it
        // sets.
        initJoinPoints();
    }

    public DateGap getDateGap() {
        return dateGap;
    }

    public void setDateGap(DateGap dateGap) {
        this.dateGap = dateGap;
    }

    public TimePeriod getTimePeriod() {
        return timePeriod;
    }

    public void setTimePeriod(TimePeriod timePeriod) {
        this.timePeriod = timePeriod;
    }

    public SearchField getFacetField() {
        return facetField;
    }

    public void setFacetField(SearchField facetField) {
        this.facetField = facetField;
    }

    public List<SearchField> getDateFields() {
        return dateFields;
    }

    public void setDateFields(List<SearchField> dateFields) {
        this.dateFields = dateFields;
    }

    public String getChartType() {
        return chartType;
    }

    // the assignment runs through the HTML sanitizing advice
    public void setChartType(String chartType) {
        // Any throwable from building the join point or from the advice is rethrown unchanged.
        try {
            JoinPoint joinPoint = Factory.makeJP(setChartTypeJoinPoint, this, this, chartType);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, chartType, joinPoint};
            advice.sanitizeHtml(new ChartInputDTOSetChartTypeClosure(state).linkClosureAndJoinPoint(69648), chartType);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public String getAxisLabel() {
        return axisLabel;
    }

    // the assignment runs through the HTML sanitizing advice
    public void setAxisLabel(String axisLabel) {
        // Follows the same path as setChartType, with its own static part and closure class.
        try {
            JoinPoint joinPoint = Factory.makeJP(setAxisLabelJoinPoint, this, this, axisLabel);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, axisLabel, joinPoint};
            advice.sanitizeHtml(new ChartInputDTOSetAxisLabelClosure(state).linkClosureAndJoinPoint(69648), axisLabel);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @JsonIgnore
    public FacetParser getFacetParser() {
        return facetParser;
    }

    @JsonIgnore
    public void setFacetParser(FacetParser facetParser) {
        this.facetParser = facetParser;
    }

    /**
     * Direct assignment called by the closure, bypassing the advice; doSetAxisLabel does the same
     * for the label.
     */
    static final void doSetChartType(ChartInputDTO target, String chartType, JoinPoint joinPoint) {
        target.chartType = chartType;
    }

    static final void doSetAxisLabel(ChartInputDTO target, String axisLabel, JoinPoint joinPoint) {
        target.axisLabel = axisLabel;
    }

    /**
     * Builds one static part for each sanitized setter, describing that setter's execution with
     * its single String parameter and void return.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("ChartInputDTO.java", ChartInputDTO.class);
        setChartTypeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setChartType", "com.lorvoto.shared.search.dto.ChartInputDTO",
                "java.lang.String", "chartType", "", "void"), 63);
        setAxisLabelJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAxisLabel", "com.lorvoto.shared.search.dto.ChartInputDTO",
                "java.lang.String", "axisLabel", "", "void"), 71);
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked after erasure, so the original throwable propagates unchanged.
        throw (T) thrown;
    }
}
