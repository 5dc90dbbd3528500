package com.lorvoto.shared.search.facets;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Range facet, serialized with "type":"range" along with the
 * parameters field, start, end and gap.<br/>
 *
 * JSON Format: <code>
 *  "category_range_facet": {
 *      "type": "range",
 *      "field": "cat_i",
 *      "start": 0,
 *      "end": 1000,
 *      "gap": 40,
 *      "mincount": 2,
 *      "facet": {
 *          "cat_record": "unique(record_id_i)"
 *      }
 *  }
 * </code>
 *
 * The string setters pass their value through {@link SanitizeHtmlAdvice} before storing it.
 *
 * @see FacetType#RANGE
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class RangeJSONFacet implements JSONFacet
{
    /**
     * Fixed to RANGE with no setter, so the serialized "type" is always "range".
     */
    private FacetType type = FacetType.RANGE;

    /**
     * Selects a domain to base the context of the facet computation on.
     */
    private FacetDomain domain;

    /**
     * Specifies the field to base the facet on.
     */
    private String field;

    /**
     * The start of facet buckets.
     */
    private String start;

    /**
     * The end of facet buckets.
     */
    private String end;

    /**
     * The gap between buckets.
     */
    private String gap;

    /**
     * Minimum number of documents required to consider a bucket valid.<br/>
     * Default is 1.
     */
    private int mincount = 1;

    /**
     * Whether the number of buckets is requested; serialized as "numBuckets".
     */
    @JsonProperty(value = "numBuckets")
    private boolean numberOfBuckets;

    /**
     * Sub-facets computed inside this facet, serialized as "facet".
     */
    @JsonProperty(value = "facet")
    private Map<String, Object> subFacets;

    /**
     * Built once by the static initializer; every string setter reads these when making its join
     * point.
     */
    private static JoinPoint.StaticPart setFieldJoinPoint;
    private static JoinPoint.StaticPart setStartJoinPoint;
    private static JoinPoint.StaticPart setEndJoinPoint;
    private static JoinPoint.StaticPart setGapJoinPoint;

    static {
        // Fills the join point fields at class load, before any setter can read them.
        initJoinPoints();
    }

    @Override
    public FacetType getType()
    {
        return type;
    }

    @Override
    public FacetDomain getDomain()
    {
        return domain;
    }

    public String getField()
    {
        return field;
    }

    public void setField(String field)
    {
        try {
            // Join point for this call: this facet as both caller and target, with the new value
            // as its one argument.
            JoinPoint point = Factory.makeJP(setFieldJoinPoint, this, this, field);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Order {facet, value, join point} must match the casts in SetFieldClosure.run.
            Object[] state = new Object[] { this, field, point };
            // 69648 is the AspectJ closure flag set passed when linking the join point
            advice.sanitizeHtml(new SetFieldClosure(state).linkClosureAndJoinPoint(69648), field);
        } catch (Throwable thrown) {
            // Passes on whatever the advice or closure throws unchanged, checked or not, without a
            // throws clause on the setter.
            throw rethrow(thrown);
        }
    }

    public String getStart()
    {
        return start;
    }

    public void setStart(String start)
    {
        try {
            JoinPoint point = Factory.makeJP(setStartJoinPoint, this, this, start);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Order {facet, value, join point} must match the casts in SetStartClosure.run.
            Object[] state = new Object[] { this, start, point };
            advice.sanitizeHtml(new SetStartClosure(state).linkClosureAndJoinPoint(69648), start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getEnd()
    {
        return end;
    }

    public void setEnd(String end)
    {
        try {
            JoinPoint point = Factory.makeJP(setEndJoinPoint, this, this, end);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Order {facet, value, join point} must match the casts in SetEndClosure.run.
            Object[] state = new Object[] { this, end, point };
            advice.sanitizeHtml(new SetEndClosure(state).linkClosureAndJoinPoint(69648), end);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getGap()
    {
        return gap;
    }

    public void setGap(String gap)
    {
        try {
            JoinPoint point = Factory.makeJP(setGapJoinPoint, this, this, gap);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Order {facet, value, join point} must match the casts in SetGapClosure.run.
            Object[] state = new Object[] { this, gap, point };
            advice.sanitizeHtml(new SetGapClosure(state).linkClosureAndJoinPoint(69648), gap);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public int getMincount()
    {
        return mincount;
    }

    public void setMincount(int mincount)
    {
        this.mincount = mincount;
    }

    @Override
    public Map<String, Object> getSubFacets()
    {
        return subFacets;
    }

    /**
     * Map is created on first add, so getSubFacets stays null until then and "facet" is left out
     * of the JSON. A repeated uniqueName replaces the earlier sub-facet.
     */
    public void addSubFacet(String uniqueName, JSONFacet subFacet)
    {
        if (subFacets == null) {
            subFacets = new HashMap<>();
        }
        subFacets.put(uniqueName, subFacet);
    }

    /**
     * The real assignment, reached only through SetFieldClosure; point is not read.
     */
    static final void setFieldBody(RangeJSONFacet facet, String field, JoinPoint point)
    {
        facet.field = field;
    }

    static final void setStartBody(RangeJSONFacet facet, String start, JoinPoint point)
    {
        facet.start = start;
    }

    static final void setEndBody(RangeJSONFacet facet, String end, JoinPoint point)
    {
        facet.end = end;
    }

    static final void setGapBody(RangeJSONFacet facet, String gap, JoinPoint point)
    {
        facet.gap = gap;
    }

    private static void initJoinPoints()
    {
        // Each signature names a public void setter taking one String with the given parameter
        // name; renaming a setter or its parameter means changing these strings to match.
        Factory factory = new Factory("RangeJSONFacet.java", RangeJSONFacet.class);
        setFieldJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setField", "com.lorvoto.shared.search.facets.RangeJSONFacet",
                "java.lang.String", "field", "", "void"), 43);
        setStartJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setStart", "com.lorvoto.shared.search.facets.RangeJSONFacet",
                "java.lang.String", "start", "", "void"), 51);
        setEndJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEnd", "com.lorvoto.shared.search.facets.RangeJSONFacet", "java.lang.String",
                "end", "", "void"), 59);
        setGapJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setGap", "com.lorvoto.shared.search.facets.RangeJSONFacet", "java.lang.String",
                "gap", "", "void"), 67);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The unchecked cast lets any Throwable escape as is; returning RuntimeException lets
        // callers write "throw rethrow(...)" so the compiler treats that path as ending.
        throw (T) thrown;
    }
}
