/*
 * Search result row with an id and an open map of fields. Jackson writes the id as "ID", flattens
 * the map entries into the same JSON object through @JsonAnyGetter, and leaves out cd fields.
 * Setting the id goes through SanitizeHtmlAdvice: setId builds a join point from the static part
 * made in the static initializer, packs this row, the id and the join point into an
 * AggregateSearchResultSetIdClosure, and passes it to the advice. When run, the closure stores the
 * value through doSetId. The row never has child rows.
 */
package com.lorvoto.shared.search.dto;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.solr.client.solrj.beans.Field;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Aggregate Search Result Object
 */
public class AggregateSearchResult implements Searchable {

    @JsonProperty("ID")
    @Field
    private String id;

    private Map<String, Object> fields;

    /**
     * Set once by the static initializer and shared by every setId call.
     */
    private static JoinPoint.StaticPart setIdJoinPoint;

    static {
        // Must run before any setId call, because setId reads setIdJoinPoint.
        initJoinPoints();
    }

    @Override
    public Object getId() {
        return this.id;
    }

    // the assignment runs through the HTML sanitizing advice
    public void setId(String id) {
        // Any throwable from building the join point or from the advice is rethrown unchanged,
        // whether checked or not.
        try {
            JoinPoint joinPoint = Factory.makeJP(setIdJoinPoint, this, this, id);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, id, joinPoint};
            advice.sanitizeHtml(new AggregateSearchResultSetIdClosure(state).linkClosureAndJoinPoint(69648), id);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @JsonAnyGetter
    public Map<String, Object> getFields() {
        return fields;
    }

    public void setFields(Map<String, Object> fields) {
        this.fields = fields;
    }

    @Override
    public List<?> getChildRows() {
        return Collections.emptyList();
    }

    @Override
    @JsonIgnore
    public Map<String, Object> getCdFields() {
        // Callers must handle null here, not an empty map.
        return null;
    }

    /**
     * Plain assignment without sanitizing; it is package-private so the closure class in this
     * package can call it.
     */
    static final void doSetId(AggregateSearchResult target, String id, JoinPoint joinPoint) {
        target.id = id;
    }

    /**
     * Describes the execution of setId, with its declaring type, one String parameter named id and
     * a void return, for the join points that setId builds.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("AggregateSearchResult.java", AggregateSearchResult.class);
        setIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setId", "com.lorvoto.shared.search.dto.AggregateSearchResult",
                "java.lang.String", "id", "", "void"), 31);
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked after erasure, so the original throwable propagates as is; the
        // return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
