/*
 * Extends a feed history record with client id, client name, feed type and source system. Client
 * name and source system go through SanitizeHtmlAdvice the same way as in the parent. Each of
 * these setters builds a join point from a static part prepared in the static initializer and
 * packs target, value and join point into its own closure. The field is written only if the advice
 * proceeds into the matching static Impl method. Its join point fields and rethrow helper are
 * private to this class, separate from the parent's.
 */
package com.lorvoto.shared.modules.integration;

import com.lorvoto.shared.modules.integration.enums.FeedType;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class FeedHistoryActiveDTO extends FeedHistoryDTO {

    /**
     * Primitive, so an unset id reads as 0 rather than null.
     */
    private long clientId;

    private String clientName;

    private FeedType feedType;

    private String sourceSystem;

    private static JoinPoint.StaticPart setClientNameJoinPoint;

    /**
     * Descriptor for setSourceSystem; it is assigned in initJoinPoints, which the static block
     * calls before any instance exists.
     */
    private static JoinPoint.StaticPart setSourceSystemJoinPoint;

    static {
        initJoinPoints();
    }

    public long getClientId() {
        return clientId;
    }

    public void setClientId(long clientId) {
        this.clientId = clientId;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        try {
            // The value is stored through the HTML sanitizing advice.
            JoinPoint point = Factory.makeJP(setClientNameJoinPoint, this, this, clientName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] args = new Object[] { this, clientName, point };
            advice.sanitizeHtml(new FeedHistoryActiveDTO$SetClientNameClosure(args).linkClosureAndJoinPoint(69648),
                    clientName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public FeedType getFeedType() {
        return feedType;
    }

    public void setFeedType(FeedType feedType) {
        this.feedType = feedType;
    }

    public String getSourceSystem() {
        return sourceSystem;
    }

    public void setSourceSystem(String sourceSystem) {
        try {
            // The value is stored through the HTML sanitizing advice.
            JoinPoint point = Factory.makeJP(setSourceSystemJoinPoint, this, this, sourceSystem);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Target, value and join point must stay in this order, because
            // FeedHistoryActiveDTO$SetSourceSystemClosure reads them by index 0, 1 and 2.
            Object[] args = new Object[] { this, sourceSystem, point };
            advice.sanitizeHtml(new FeedHistoryActiveDTO$SetSourceSystemClosure(args).linkClosureAndJoinPoint(69648),
                    sourceSystem);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Static and package-visible so the closure in this package can assign the private field; the
     * join point argument is ignored.
     */
    static final void setClientNameImpl(FeedHistoryActiveDTO target, String clientName, JoinPoint point) {
        target.clientName = clientName;
    }

    static final void setSourceSystemImpl(FeedHistoryActiveDTO target, String sourceSystem, JoinPoint point) {
        target.sourceSystem = sourceSystem;
    }

    // Static join point descriptors for the sanitized setters.
    private static void initJoinPoints() {
        Factory factory = new Factory("FeedHistoryActiveDTO.java", FeedHistoryActiveDTO.class);
        setClientNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setClientName", "com.lorvoto.shared.modules.integration.FeedHistoryActiveDTO",
                "java.lang.String", "clientName", "", "void"), 24);
        setSourceSystemJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setSourceSystem",
                "com.lorvoto.shared.modules.integration.FeedHistoryActiveDTO", "java.lang.String", "sourceSystem", "",
                "void"), 40);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so checked throwables need no throws
        // clause; the cast is erased and the same object is thrown.
        throw (T) thrown;
    }
}
