/*
 * Holds a client id and four strings for a vendor and builds the cache key from all five fields.
 * The constructor and setClientId write fields directly. Each string setter packs this, the new
 * value and a join point into a closure, then hands that closure and the value to
 * SanitizeHtmlAdvice.sanitizeHtml. The field is written only when that closure's run calls the
 * matching static body method. The static join point parts must be built at class load, before any
 * setter runs.
 */
package com.lorvoto.shared.modules.integration;

import com.google.code.ssm.api.CacheKeyMethod;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class VendorInfo {
    private long clientId;
    private String idName;
    private String idValue;
    private String locationName;
    private String locationValue;
    /**
     * One static part per string setter, each filled once by initJoinPoints and read by that
     * setter's makeJP call.
     */
    private static JoinPoint.StaticPart setIdNamePart;
    private static JoinPoint.StaticPart setIdValuePart;
    private static JoinPoint.StaticPart setLocationNamePart;
    private static JoinPoint.StaticPart setLocationValuePart;

    static {
        // Runs at class load, so every static part is non-null before any setter builds a join
        // point from it.
        initJoinPoints();
    }

    /**
     * Assigns every field directly, so constructor values do not pass through the sanitizing
     * advice that the string setters apply.
     */
    public VendorInfo(long clientId, String idName, String idValue, String locationName, String locationValue) {
        this.clientId = clientId;
        this.idName = idName;
        this.idValue = idValue;
        this.locationName = locationName;
        this.locationValue = locationValue;
    }

    /**
     * Concatenates every field in a fixed order, e.g. clientId 7, idName "sku" and the rest null
     * gives VendorInfo{clientId=7, idName='sku', idValue='null', locationName='null',
     * locationValue='null'}; changing the order or format changes every key built from it.
     */
    @CacheKeyMethod
    public String buildCacheKey() {
        return "VendorInfo{" +
                "clientId=" + clientId +
                ", idName='" + idName + '\'' +
                ", idValue='" + idValue + '\'' +
                ", locationName='" + locationName + '\'' +
                ", locationValue='" + locationValue + '\'' +
                '}';
    }

    public long getClientId() {
        return clientId;
    }

    /**
     * Unlike the string setters, this one writes the field with no advice involved.
     */
    public void setClientId(long clientId) {
        this.clientId = clientId;
    }

    public String getIdName() {
        return idName;
    }

    // The string setters run their body through the HTML sanitizing advice.
    public void setIdName(String idName) {
        try {
            String value = idName;
            // The join point describes this setter executing on this object with value as its only
            // argument.
            JoinPoint point = Factory.makeJP(setIdNamePart, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The order must match the indexes SetIdNameClosure.run casts: target at 0, string at
            // 1, join point at 2.
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = value;
            state[2] = point;
            SetIdNameClosure closure;
            // The advice receives both the closure and the raw value; idName changes only if the
            // closure is run.
            advice.sanitizeHtml(((AroundClosure) (closure = new SetIdNameClosure(state)))
                    .linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            // Any throwable from the advice, checked or not, leaves this setter unchanged, because
            // rethrow throws it rather than returning.
            throw rethrow(thrown);
        }
    }

    public String getIdValue() {
        return idValue;
    }

    /**
     * Same steps as setIdName, using setIdValuePart and SetIdValueClosure.
     */
    public void setIdValue(String idValue) {
        try {
            String value = idValue;
            JoinPoint point = Factory.makeJP(setIdValuePart, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = value;
            state[2] = point;
            SetIdValueClosure closure;
            advice.sanitizeHtml(((AroundClosure) (closure = new SetIdValueClosure(state)))
                    .linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getLocationName() {
        return locationName;
    }

    /**
     * Same steps as setIdName, using setLocationNamePart and SetLocationNameClosure.
     */
    public void setLocationName(String locationName) {
        try {
            String value = locationName;
            JoinPoint point = Factory.makeJP(setLocationNamePart, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = value;
            state[2] = point;
            SetLocationNameClosure closure;
            advice.sanitizeHtml(((AroundClosure) (closure = new SetLocationNameClosure(state)))
                    .linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getLocationValue() {
        return locationValue;
    }

    /**
     * Same steps as setIdName, using setLocationValuePart and SetLocationValueClosure.
     */
    public void setLocationValue(String locationValue) {
        try {
            String value = locationValue;
            JoinPoint point = Factory.makeJP(setLocationValuePart, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = value;
            state[2] = point;
            SetLocationValueClosure closure;
            advice.sanitizeHtml(((AroundClosure) (closure = new SetLocationValueClosure(state)))
                    .linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * These static bodies hold the plain field assignment that each closure's run calls with the
     * captured target and value.
     */
    static final void setIdName_aroundBody0(VendorInfo vendorInfo, String idName, JoinPoint point) {
        vendorInfo.idName = idName;
    }

    static final void setIdValue_aroundBody2(VendorInfo vendorInfo, String idValue, JoinPoint point) {
        vendorInfo.idValue = idValue;
    }

    static final void setLocationName_aroundBody4(VendorInfo vendorInfo, String locationName, JoinPoint point) {
        vendorInfo.locationName = locationName;
    }

    static final void setLocationValue_aroundBody6(VendorInfo vendorInfo, String locationValue, JoinPoint point) {
        vendorInfo.locationValue = locationValue;
    }

    /**
     * Each signature names the setter, this class, one java.lang.String parameter with its name
     * and a void return; the modifier string 1 is Modifier.PUBLIC.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("VendorInfo.java", VendorInfo.class);
        setIdNamePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIdName", "com.lorvoto.shared.modules.integration.VendorInfo",
                "java.lang.String", "idName", "", "void"), 44);
        setIdValuePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIdValue", "com.lorvoto.shared.modules.integration.VendorInfo",
                "java.lang.String", "idValue", "", "void"), 52);
        setLocationNamePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLocationName", "com.lorvoto.shared.modules.integration.VendorInfo",
                "java.lang.String", "locationName", "", "void"), 60);
        setLocationValuePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLocationValue", "com.lorvoto.shared.modules.integration.VendorInfo",
                "java.lang.String", "locationValue", "", "void"), 68);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape undeclared; the RuntimeException
        // return type only lets callers write throw rethrow(...), and it never returns normally.
        throw (T) thrown;
    }
}
