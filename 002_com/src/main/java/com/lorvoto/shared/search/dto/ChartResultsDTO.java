/*
 * Collects chart values under pairs of keys and reshapes them, on each read, into the arrays a
 * JSON chart renderer consumes. Callers register series with addSeries, store values with addValue
 * and fill the label lists. getData then builds one row per series across all labels, and
 * getPieChartData builds one value per label. Both getters clear and rebuild a cached list from
 * seriesMap on every call, so a list returned earlier changes on the next call, including the
 * calls Jackson makes while serializing. The two string setters hand their value to
 * SanitizeHtmlAdvice, which stores it through a closure that calls the static body method.
 */
package com.lorvoto.shared.search.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/*
 * Chart data for search results, intended to be JSON rendered.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ChartResultsDTO implements Serializable {
    /**
     * The order of this list fixes each value's position in every row of getData and the order of
     * getPieChartData; the getter returns this live list for callers to fill.
     */
    private List<String> labelDescriptions = new ArrayList<>();
    private List<String> labelValues = new ArrayList<>();
    /**
     * Insertion-ordered and free of duplicates, so adding an existing name again has no effect and
     * rows keep the order of first registration.
     */
    private Set<String> series = new LinkedHashSet<>();
    // additional information for date-based series
    private Map<String, Date> seriesStartDates = new HashMap<>();
    private Map<String, String> seriesFields = new HashMap<>();
    // data
    private List<List<Number>> data = new ArrayList<>();
    private List<Number> pieChartData = new ArrayList<>();  // specific for pie charts

    /**
     * Values by outer key, then by inner key; read by getData and getPieChartData
     */
    private Map<String, Map<String, Number>> seriesMap = new LinkedHashMap<>();
    /**
     * Stays null until set, and is then left out of the JSON by the NON_NULL rule.
     */
    private String dateField;
    private String axisLabel = "Count";
    private boolean isDateBased;
    private boolean isFieldBased;
    /**
     * Static join point descriptions created once by the static initializer; every setter call
     * passes them to Factory.makeJP, so they must exist first.
     */
    private static JoinPoint.StaticPart setDateFieldPart;
    private static JoinPoint.StaticPart setAxisLabelPart;

    static {
        initJoinPoints();
    }

    public List<String> getLabelDescriptions() {
        return labelDescriptions;
    }
    public List<String> getLabelValues() {
        return labelValues;
    }
    public List<String> getSeries() {
        // Returns a copy, so changes to the result do not reach the series set.
        return new ArrayList<>(series);
    }
    public boolean isDateBased() {
        return isDateBased;
    }
    public void setDateBased(boolean dateBased) {
        isDateBased = dateBased;
    }
    public boolean isFieldBased() {
        return isFieldBased;
    }
    public void setFieldBased(boolean fieldBased) {
        isFieldBased = fieldBased;
    }
    public String getDateField() {
        return dateField;
    }
    public void setDateField(String dateField) {
        // the value is passed through the HTML sanitizing advice before being stored
        try {
            JoinPoint joinPoint = Factory.makeJP(setDateFieldPart, this, this, dateField);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The state order (instance, value, join point) must match the casts in
            // SetDateFieldClosure.run; the field is assigned only if the advice runs that closure.
            Object[] state = new Object[] {this, dateField, joinPoint};
            // 69648: AspectJ flags describing how the closure state maps to the join point
            advice.sanitizeHtml(new SetDateFieldClosure(state).linkClosureAndJoinPoint(69648), dateField);
        } catch (Throwable thrown) {
            // Whatever the advice throws, checked or not, propagates unwrapped even though the
            // setter declares nothing; sneakyThrow never returns normally.
            throw sneakyThrow(thrown);
        }
    }
    public Map<String, Date> getSeriesStartDates() {
        return seriesStartDates;
    }
    public Map<String, String> getSeriesFields() {
        return seriesFields;
    }
    public List<Number> getPieChartData() {
        // only labels that have values contribute
        pieChartData.clear();
        // Labels without an outer entry in seriesMap are skipped; for the rest, the inner value
        // under the same label is taken. Example: labels [a, b] with seriesMap {a: {a: 5}} give
        // [5], and an outer entry that lacks that inner key adds null.
        for (String labelKey : labelDescriptions) {
            Map<String, Number> dataMap = seriesMap.get(labelKey);
            if (dataMap != null) {
                Number value = dataMap.get(labelKey);
                pieChartData.add(value);
            }
        }

        return pieChartData;
    }
    public List<List<Number>> getData() {
        // Pick up the missing facets if there are series missing because they have no data
        data.clear();
        // Maps each series name to its row. A row is created and appended to data the first time
        // its series is met, so rows follow series order. Example: labels [a, b], series [x, y]
        // and seriesMap {a: {x: 3}} give [[3, 0], [0, 0]].
        Map<String, List<Number>> allNumbers = new HashMap<>();
        for (String labelKey : labelDescriptions) {
            Map<String, Number> dataMap = seriesMap.get(labelKey);
            // A label with no entry still yields a zero for every series, so each row has exactly
            // one number per label.
            if (dataMap == null)
                dataMap = new HashMap<>();

            for (String seriesKey : series) {
                Number value = dataMap.get(seriesKey);

                if (value == null)
                    value = 0;

                List<Number> seriesNumbers = allNumbers.get(seriesKey);

                if (seriesNumbers == null) {
                    seriesNumbers = new ArrayList<>();
                    allNumbers.put(seriesKey, seriesNumbers);
                    data.add(seriesNumbers);
                }

                seriesNumbers.add(value);
            }
        }

        return data;
    }

    public void addSeries(String seriesName) {
        series.add(seriesName);
    }
    /**
     * Stores under seriesName as the outer key and facetKey as the inner key, overwriting any
     * earlier value; getData reads the outer key as a label and the inner key as a series name.
     */
    public void addValue(String seriesName, String facetKey, Number value) {
        Map<String, Number> dataMap = seriesMap.get(seriesName);

        if (dataMap == null) {
            dataMap = new HashMap<>();
            seriesMap.put(seriesName, dataMap);
        }
        // otherwise, just overwrite
        dataMap.put(facetKey, value);
    }
    public String getAxisLabel() {
       return axisLabel;
    }
    public void setAxisLabel(String axisLabel) {
        // the value is passed through the HTML sanitizing advice before being stored
        try {
            // Same sequence as setDateField, with SetAxisLabelClosure and setAxisLabelBody doing
            // the assignment.
            JoinPoint joinPoint = Factory.makeJP(setAxisLabelPart, this, this, axisLabel);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, axisLabel, joinPoint};
            advice.sanitizeHtml(new SetAxisLabelClosure(state).linkClosureAndJoinPoint(69648), axisLabel);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final void setDateFieldBody(ChartResultsDTO instance, String dateField, JoinPoint joinPoint) {
        instance.dateField = dateField;
    }

    static final void setAxisLabelBody(ChartResultsDTO instance, String axisLabel, JoinPoint joinPoint) {
        instance.axisLabel = axisLabel;
    }

    /**
     * Describes the execution of the two public void setters that take a String, for use as the
     * static part of each join point.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("ChartResultsDTO.java", ChartResultsDTO.class);
        setDateFieldPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDateField", "com.lorvoto.shared.search.dto.ChartResultsDTO",
                "java.lang.String", "dateField", "", "void"), 68);
        setAxisLabelPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAxisLabel", "com.lorvoto.shared.search.dto.ChartResultsDTO",
                "java.lang.String", "axisLabel", "", "void"), 129);
    }

    // rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
