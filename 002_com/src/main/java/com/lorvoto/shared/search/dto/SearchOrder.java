/*
 * Names one sort key for a search: a field, an optional aggregate type and a direction string that
 * Jackson maps to the JSON name dir. Equality and hashing cover all three properties, so orders
 * can be compared or kept in hash-based collections. setDirection sends its value through
 * SanitizeHtmlAdvice by way of a SearchOrderSetDirectionClosure. The two-argument constructor
 * writes direction directly.
 */
package com.lorvoto.shared.search.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.lorvoto.shared.search.enums.AggregateType;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SearchOrder implements Serializable {

    /**
     * The {@link SearchField} to order/sort by
     */
    private SearchField field;

    /**
     * Optional aggregate type the order relates to
     */
    private AggregateType aggregateType;

    /**
     * The direction of the sort
     */
    private String direction;

    private static JoinPoint.StaticPart setDirectionJoinPoint;

    static {
        initJoinPoints();
    }

    // Default empty constructor
    public SearchOrder() {

    }

    /**
     * Assigns both fields straight away, so direction set here does not pass through the
     * sanitizing advice; aggregateType stays null.
     */
    public SearchOrder(SearchField field, String direction) {
        this.field = field;
        this.direction = direction;
    }

    public SearchField getField() {
        return field;
    }

    public void setField(SearchField field) {
        this.field = field;
    }

    @JsonProperty("dir")
    public String getDirection() {
        return direction;
    }

    /**
     * Jackson calls this setter for incoming dir values, so deserialized directions go through the
     * same advice call.
     */
    @JsonProperty("dir")
    public void setDirection(String direction) {
        // the assignment runs through the HTML sanitizing advice
        try {
            JoinPoint point = Factory.makeJP(setDirectionJoinPoint, this, this, direction);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, direction, point};
            advice.sanitizeHtml(new SearchOrderSetDirectionClosure(state).linkClosureAndJoinPoint(69648), direction);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public AggregateType getAggregateType() {
        return aggregateType;
    }

    public void setAggregateType(AggregateType aggregateType) {
        this.aggregateType = aggregateType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // The getClass comparison means a subclass instance never equals a SearchOrder, even with
        // equal properties.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        SearchOrder that = (SearchOrder) o;

        return new EqualsBuilder()
                .append(field, that.field)
                .append(aggregateType, that.aggregateType)
                .append(direction, that.direction)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same three properties that equals compares, so equal orders get equal hash
        // codes. 17 and 37 are the initial value and multiplier, both odd as HashCodeBuilder
        // requires.
        return new HashCodeBuilder(17, 37)
                .append(field)
                .append(aggregateType)
                .append(direction)
                .toHashCode();
    }

    /**
     * Writes direction as given, reached through the closure; the join point argument is not read.
     */
    static final void applySetDirection(SearchOrder order, String direction, JoinPoint point) {
        order.direction = direction;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SearchOrder.java", SearchOrder.class);
        setDirectionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDirection", "com.lorvoto.shared.search.dto.SearchOrder", "java.lang.String",
                "direction", "", "void"), 50);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
