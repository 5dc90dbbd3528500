/*
 * History entry for a client's offering, marked as an offering event from construction, with its
 * own client id, offering event id and event id. setEventId passes a closure and the raw value to
 * SanitizeHtmlAdvice's sanitizeHtml. The field is written only by setEventIdBody, which runs when
 * that advice proceeds. Null and empty fields are left out of JSON output.
 */
package com.lorvoto.shared.modules.offering;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.lorvoto.shared.modules.common.CombinedHistoryDTO;
import com.lorvoto.shared.modules.common.HistoryEventType;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * History for a Client's Offering
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class ClientOfferingHistoryDTO extends CombinedHistoryDTO {
    private Long clientOfferingEventId;
    private Long clientId;
    private String eventId;
    private static JoinPoint.StaticPart setEventIdPoint;

    static {
        initJoinPoints();
    }

    public ClientOfferingHistoryDTO() {
        // eventType is inherited from CombinedHistoryDTO, and setting it here marks every instance
        // as an offering event.
        this.eventType = HistoryEventType.OFFERING;
    }

    public Long getClientOfferingEventId() {
        return clientOfferingEventId;
    }

    public void setClientOfferingEventId(Long clientOfferingEventId) {
        this.clientOfferingEventId = clientOfferingEventId;
    }

    /**
     * Overrides the parent's accessors so that they read and write this class's own clientId
     * field.
     */
    @Override
    public Long getClientId() {
        return clientId;
    }

    @Override
    public void setClientId(Long clientId) {
        this.clientId = clientId;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        try {
            JoinPoint point = Factory.makeJP(setEventIdPoint, this, this, eventId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // SetEventIdClosure.run reads this array by index, so the order must stay target,
            // value, join point.
            Object[] state = new Object[]{this, eventId, point};
            AroundClosure closure = new SetEventIdClosure(state);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), eventId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Package-private so that the closure in this package can call it. It stores the value exactly
     * as it receives it.
     */
    void setEventIdBody(String eventId, JoinPoint point) {
        this.eventId = eventId;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ClientOfferingHistoryDTO.java", ClientOfferingHistoryDTO.class);
        setEventIdPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEventId", "com.lorvoto.shared.modules.offering.ClientOfferingHistoryDTO",
                "java.lang.String", "eventId", "", "void"), 38);
    }

    // rethrows any throwable, checked or not, unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
