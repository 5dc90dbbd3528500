/*
 * Records a reserve recovery event in the combined history and tags itself with
 * HistoryEventType.MATTER_RESERVE_RECOVERY at construction. The Long event id is set directly.
 * setEventId instead builds a join point from the static descriptor and passes a closure holding
 * the object, value and join point to SanitizeHtmlAdvice. setEventIdBody performs the actual
 * assignment.
 */
package com.lorvoto.shared.modules.matters.reserve;

import com.lorvoto.shared.modules.common.CombinedHistoryDTO;
import com.lorvoto.shared.modules.common.HistoryEventType;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ReserveRecoveryHistoryDTO extends CombinedHistoryDTO {

    private Long reserveRecoveryEventId;

    private String eventId;

    // Join point descriptor for the setter routed through SanitizeHtmlAdvice
    private static JoinPoint.StaticPart setEventIdJoinPoint;

    static {
        // Runs once on class initialization, so the descriptor is set before any setEventId call
        // can happen.
        initJoinPoints();
    }

    public ReserveRecoveryHistoryDTO() {
        super();
        // Assigned after super() so it replaces whatever the inherited eventType held when the
        // superclass constructor finished.
        eventType = HistoryEventType.MATTER_RESERVE_RECOVERY;
    }

    public Long getReserveRecoveryEventId() {
        return reserveRecoveryEventId;
    }

    public void setReserveRecoveryEventId(Long reserveRecoveryEventId) {
        this.reserveRecoveryEventId = reserveRecoveryEventId;
    }

    public String getEventId() {
        return eventId;
    }

    // The value is passed to the HTML sanitizing advice, which proceeds with the actual assignment
    public void setEventId(String eventId) {
        try {
            // Records this object as both the executing object and the target, with eventId as the
            // only argument.
            JoinPoint point = Factory.makeJP(setEventIdJoinPoint, this, this, eventId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, eventId, point };
            advice.sanitizeHtml(new SetEventIdClosure(state).linkClosureAndJoinPoint(69648), eventId);
        } catch (Throwable thrown) {
            // Checked and unchecked throwables from the advice both reach the caller unwrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Assigns with no advice, so calling it directly bypasses SanitizeHtmlAdvice.
     */
    static final void setEventIdBody(ReserveRecoveryHistoryDTO dto, String eventId, JoinPoint point) {
        dto.eventId = eventId;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ReserveRecoveryHistoryDTO.java", ReserveRecoveryHistoryDTO.class);
        // The signature must name setEventId, its String parameter and void return so the join
        // point describes the method that uses it.
        setEventIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEventId",
                "com.lorvoto.shared.modules.matters.reserve.ReserveRecoveryHistoryDTO", "java.lang.String", "eventId", "",
                "void"), 27);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape undeclared; the return type only lets
        // the caller write throw, and nothing is returned.
        throw (T) thrown;
    }
}
