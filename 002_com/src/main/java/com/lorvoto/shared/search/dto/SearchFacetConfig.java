/*
 * Describes one search facet offered to the client: the field it covers, its label, order,
 * visibility and kind (date, toggle or numeric). Jackson omits null properties when writing and
 * skips unknown ones when reading. setDisplayName passes the assignment to SanitizeHtmlAdvice
 * through a SearchFacetSetDisplayNameClosure, and displayName changes only when that closure runs
 * applySetDisplayName. The other setters assign directly.
 */
package com.lorvoto.shared.search.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.lorvoto.shared.search.enums.DateFacetType;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Class representing a Facet on a given search criterion for fueling client UI
 * processes
 *
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@SuppressWarnings("unused")
public class SearchFacetConfig implements Serializable {

    private SearchField field;
    /**
     * The client provided display name
     */
    private String displayName;
    /**
     * A primitive int, unlike SearchColumnConfig's Integer order fields, so it defaults to 0 and
     * is always written to JSON.
     */
    private int displayOrder;
    private boolean displayed;
    /**
     * The date, toggle and numeric flags are set separately, and this class does not tie
     * dateFacetType to dateFacet.
     */
    private boolean dateFacet;
    /**
     * Null until set, and then left out of the JSON output.
     */
    private DateFacetType dateFacetType;
    private boolean toggleFacet;
    private boolean numericFacet;

    /**
     * Denotes a field as being set outside standard configuration
     **/
    private boolean isCustom;

    /**
     * Built once in the static initializer, before any setDisplayName call turns it into a
     * per-call join point.
     */
    private static JoinPoint.StaticPart setDisplayNameJoinPoint;

    static {
        initJoinPoints();
    }

    public SearchField getField() {
        return field;
    }

    public void setField(SearchField field) {
        this.field = field;
    }

    public boolean isDisplayed() {
        return displayed;
    }

    public void setDisplayed(boolean displayed) {
        this.displayed = displayed;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        // the assignment runs through the HTML sanitizing advice
        try {
            JoinPoint point = Factory.makeJP(setDisplayNameJoinPoint, this, this, displayName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Positions are instance, name, join point; SearchFacetSetDisplayNameClosure.run casts
            // them in that order.
            Object[] state = new Object[] {this, displayName, point};
            advice.sanitizeHtml(new SearchFacetSetDisplayNameClosure(state).linkClosureAndJoinPoint(69648),
                    displayName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public boolean isDateFacet() {
        return dateFacet;
    }

    public void setDateFacet(boolean dateFacet) {
        this.dateFacet = dateFacet;
    }

    public DateFacetType getDateFacetType() {
        return dateFacetType;
    }

    public void setDateFacetType(DateFacetType dateFacetType) {
        this.dateFacetType = dateFacetType;
    }

    public boolean isToggleFacet() {
        return toggleFacet;
    }

    public void setToggleFacet(boolean toggleFacet) {
        this.toggleFacet = toggleFacet;
    }

    public boolean isNumericFacet() {
        return numericFacet;
    }

    public void setNumericFacet(boolean numericFacet) {
        this.numericFacet = numericFacet;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public boolean isCustom() {
        return isCustom;
    }

    public void setCustom(boolean custom) {
        isCustom = custom;
    }

    /**
     * Plain field write, reached through the closure; the join point argument is not read.
     */
    static final void applySetDisplayName(SearchFacetConfig config, String displayName, JoinPoint point) {
        config.displayName = displayName;
    }

    /**
     * Must run before any setDisplayName call, which the static block ensures by running at class
     * initialization.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("SearchFacetConfig.java", SearchFacetConfig.class);
        setDisplayNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDisplayName", "com.lorvoto.shared.search.dto.SearchFacetConfig",
                "java.lang.String", "displayName", "", "void"), 48);
    }

    /**
     * Rethrows any throwable from the advice unchanged, so checked exceptions leave setDisplayName
     * without being declared.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
