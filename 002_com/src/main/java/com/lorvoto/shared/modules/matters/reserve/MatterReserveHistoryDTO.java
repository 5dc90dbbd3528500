/*
 * Holds one reserve-change history entry, tagged MATTER_RESERVE at construction, with an event id,
 * a reserve type and three GUID strings. The four string setters do not assign directly. Each
 * builds a JoinPoint from a static descriptor prepared in the static initializer, packs target,
 * value and join point into a closure, and hands closure and value to
 * SanitizeHtmlAdvice.sanitizeHtml. The field is written only when that closure's run calls the
 * matching static doSet method, so the advice controls whether and when the assignment happens.
 */
package com.lorvoto.shared.modules.matters.reserve;

import com.lorvoto.shared.modules.common.CombinedHistoryDTO;
import com.lorvoto.shared.modules.common.HistoryEventType;
import com.lorvoto.shared.modules.matters.reserve.enums.MatterReserveType;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * The historical record of a reserve change
 *
 */
public class MatterReserveHistoryDTO extends CombinedHistoryDTO implements Serializable {

    private Long matterReserveEventId;
    private MatterReserveType matterReserveType;
    /**
     * eventId and the three GUID fields below are written only through the advised setters, while
     * matterReserveEventId and matterReserveType are assigned directly.
     */
    private String eventId;
    private String matterReserveGuid;
    private String indemnityPaymentGuid;
    private String matterReserveRecoveryGuid;
    /**
     * Static join point descriptors, one per advised setter, filled once by initJoinPoints; each
     * setter passes its own to Factory.makeJP.
     */
    private static JoinPoint.StaticPart setEventIdJoinPoint;
    private static JoinPoint.StaticPart setMatterReserveGuidJoinPoint;
    private static JoinPoint.StaticPart setIndemnityPaymentGuidJoinPoint;
    private static JoinPoint.StaticPart setMatterReserveRecoveryGuidJoinPoint;

    static {
        // Must run before any advised setter, otherwise the descriptors would still be null when a
        // setter builds its join point.
        initJoinPoints();
    }

    public MatterReserveHistoryDTO() {
        super();
        // Assigned after super(), so this is the event type the object ends with, whatever the
        // parent constructor set.
        eventType = HistoryEventType.MATTER_RESERVE;
    }

    public Long getMatterReserveEventId() {
        return this.matterReserveEventId;
    }

    public void setMatterReserveEventId(final Long matterReserveEventId) {
        this.matterReserveEventId = matterReserveEventId;
    }

    public MatterReserveType getMatterReserveType() {
        return this.matterReserveType;
    }

    public void setMatterReserveType(final MatterReserveType matterReserveType) {
        this.matterReserveType = matterReserveType;
    }

    public String getEventId() {
        return this.eventId;
    }

    // The assignment runs through the HTML-sanitizing around advice
    public void setEventId(final String eventId) {
        try {
            String value = eventId;
            // this is passed as both the executing object and the target, and value is the single
            // argument.
            JoinPoint point = Factory.makeJP(setEventIdJoinPoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Slot order 0 target, 1 value, 2 join point must match the casts in
            // SetEventIdClosure.run; any other order fails there with ClassCastException.
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = value;
            state[2] = point;
            // SetEventIdClosure is shared with ReserveRecoveryHistoryDTO and picks its branch by
            // the type of state[0]; for this class it reaches doSetEventId. The raw value travels
            // beside the closure for the advice to inspect.
            advice.sanitizeHtml(new SetEventIdClosure(state).linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            // Any throwable from the advice or closure leaves the setter unwrapped, checked ones
            // included.
            throw rethrow(thrown);
        }
    }

    public String getMatterReserveGuid() {
        return this.matterReserveGuid;
    }

    // The assignment runs through the HTML-sanitizing around advice
    public void setMatterReserveGuid(final String matterReserveGUID) {
        try {
            String value = matterReserveGUID;
            JoinPoint point = Factory.makeJP(setMatterReserveGuidJoinPoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Same slot layout as setEventId, read back by SetMatterReserveGuidClosure.run.
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = value;
            state[2] = point;
            advice.sanitizeHtml(new SetMatterReserveGuidClosure(state).linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getIndemnityPaymentGuid() {
        return this.indemnityPaymentGuid;
    }

    // The assignment runs through the HTML-sanitizing around advice
    public void setIndemnityPaymentGuid(final String indemnityPaymentGuid) {
        try {
            String value = indemnityPaymentGuid;
            JoinPoint point = Factory.makeJP(setIndemnityPaymentGuidJoinPoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Same slot layout, read back by SetIndemnityPaymentGuidClosure.run.
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = value;
            state[2] = point;
            advice.sanitizeHtml(new SetIndemnityPaymentGuidClosure(state).linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getMatterReserveRecoveryGuid() {
        return this.matterReserveRecoveryGuid;
    }

    // The assignment runs through the HTML-sanitizing around advice
    public void setMatterReserveRecoveryGuid(final String matterReserveRecoveryGuid) {
        try {
            String value = matterReserveRecoveryGuid;
            JoinPoint point = Factory.makeJP(setMatterReserveRecoveryGuidJoinPoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Same slot layout, read back by SetMatterReserveRecoveryGuidClosure.run.
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = value;
            state[2] = point;
            advice.sanitizeHtml(new SetMatterReserveRecoveryGuidClosure(state).linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * These static methods perform the actual field writes for the closures' run methods, so they
     * are package-private rather than private to stay reachable from those classes.
     */
    static final void doSetEventId(MatterReserveHistoryDTO dto, String eventId, JoinPoint point) {
        dto.eventId = eventId;
    }

    static final void doSetMatterReserveGuid(MatterReserveHistoryDTO dto, String matterReserveGUID,
            JoinPoint point) {
        dto.matterReserveGuid = matterReserveGUID;
    }

    static final void doSetIndemnityPaymentGuid(MatterReserveHistoryDTO dto, String indemnityPaymentGuid,
            JoinPoint point) {
        dto.indemnityPaymentGuid = indemnityPaymentGuid;
    }

    static final void doSetMatterReserveRecoveryGuid(MatterReserveHistoryDTO dto,
            String matterReserveRecoveryGuid, JoinPoint point) {
        dto.matterReserveRecoveryGuid = matterReserveRecoveryGuid;
    }

    /**
     * Builds one method-execution descriptor per advised setter, recording its name, declaring
     * type, parameter type and name, and void return; these strings must track the setter
     * signatures they describe.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("MatterReserveHistoryDTO.java", MatterReserveHistoryDTO.class);
        setEventIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEventId",
                "com.lorvoto.shared.modules.matters.reserve.MatterReserveHistoryDTO", "java.lang.String", "eventId", "",
                "void"), 42);
        setMatterReserveGuidJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMatterReserveGuid",
                "com.lorvoto.shared.modules.matters.reserve.MatterReserveHistoryDTO", "java.lang.String",
                "matterReserveGUID", "", "void"), 50);
        setIndemnityPaymentGuidJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIndemnityPaymentGuid",
                "com.lorvoto.shared.modules.matters.reserve.MatterReserveHistoryDTO", "java.lang.String",
                "indemnityPaymentGuid", "", "void"), 58);
        setMatterReserveRecoveryGuidJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMatterReserveRecoveryGuid",
                "com.lorvoto.shared.modules.matters.reserve.MatterReserveHistoryDTO", "java.lang.String",
                "matterReserveRecoveryGuid", "", "void"), 66);
    }

    // Rethrows any throwable unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred at the call site, so the unchecked cast lets a checked throwable escape a
        // setter that declares none; writing throw rethrow(...) tells the compiler the catch block
        // ends the method.
        throw (T) thrown;
    }
}
