/*
 * Describes one selectable search column exchanged with the client: its field, labels, ordering,
 * visibility flags and an optional aggregate. Jackson leaves null properties out when writing and
 * ignores unknown ones when reading. setDisplayName hands the assignment to SanitizeHtmlAdvice
 * through a SearchColumnSetDisplayNameClosure. displayName changes only when that closure runs
 * applySetDisplayName. getFieldKey takes the key from the aggregate type when one is set and from
 * the field otherwise.
 */
package com.lorvoto.shared.search.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.lorvoto.shared.search.enums.AggregateType;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Client side representation of a column option for search features.
 *
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@SuppressWarnings("unused")
public class SearchColumnConfig implements Serializable {

    private Long optionId;
    private SearchField field;

    /**
     * The client provided display name
     */
    private String displayName;

    /**
     * The order the column should be displayed in
     */
    private Integer displayOrder;

    /**
     * The default order for the field
     */
    private Integer defaultOrder;
    /**
     * Primitive flags default to false and, unlike the Integer order fields, are never null, so
     * NON_NULL always writes them.
     */
    private boolean displayed;
    private boolean required;

    /**
     * Denotes a field as being set outside standard configuration.
     **/
    private boolean isCustom = false;

    /**
     * Null means a plain column; isAggregate and getFieldKey both branch on whether this is set.
     */
    private AggregateType aggregateType;

    private static JoinPoint.StaticPart setDisplayNameJoinPoint;

    static {
        initJoinPoints();
    }

    public Long getOptionId() {
        return optionId;
    }

    public void setOptionId(Long optionId) {
        this.optionId = optionId;
    }

    public SearchField getField() {
        return field;
    }

    public void setField(SearchField field) {
        this.field = field;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        // the assignment runs through the HTML sanitizing advice
        try {
            JoinPoint point = Factory.makeJP(setDisplayNameJoinPoint, this, this, displayName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The closure casts this array by position (instance, name, join point), so its layout
            // must match SearchColumnSetDisplayNameClosure.run.
            Object[] state = new Object[] {this, displayName, point};
            advice.sanitizeHtml(new SearchColumnSetDisplayNameClosure(state).linkClosureAndJoinPoint(69648),
                    displayName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Integer getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(Integer displayOrder) {
        this.displayOrder = displayOrder;
    }

    public Integer getDefaultOrder() {
        return defaultOrder;
    }

    public void setDefaultOrder(Integer defaultOrder) {
        this.defaultOrder = defaultOrder;
    }

    public boolean isDisplayed() {
        return displayed;
    }

    public void setDisplayed(boolean displayed) {
        this.displayed = displayed;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public boolean isCustom() {
        return isCustom;
    }

    public void setCustom(boolean custom) {
        isCustom = custom;
    }

    /**
     * True exactly when an aggregate type is set, so there is no separate flag to keep in step.
     */
    public boolean isAggregate() {
        return this.aggregateType != null;
    }

    public AggregateType getAggregateType() {
        return aggregateType;
    }

    public void setAggregateType(AggregateType aggregateType) {
        this.aggregateType = aggregateType;
    }


    /**
     * With an aggregate type set, the key comes from aggregateType.getFieldKey(field). Without
     * one, the field's own key is used, and a null field then throws NullPointerException.
     */
    public String getFieldKey() {
        return aggregateType != null
                ? aggregateType.getFieldKey(field)
                : field.getFieldKey();
    }

    /**
     * Plain field write, reached through the closure's run method; the join point argument is not
     * read.
     */
    static final void applySetDisplayName(SearchColumnConfig config, String displayName, JoinPoint point) {
        config.displayName = displayName;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SearchColumnConfig.java", SearchColumnConfig.class);
        setDisplayNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDisplayName", "com.lorvoto.shared.search.dto.SearchColumnConfig",
                "java.lang.String", "displayName", "", "void"), 50);
    }

    /**
     * Rethrows the advice's throwable unchanged through an erased generic cast, checked exceptions
     * included.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
