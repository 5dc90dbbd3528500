package com.lorvoto.shared.modules.matters.dto;

import lombok.Setter;

import lombok.Getter;

import com.lorvoto.shared.enums.SystemStatus;
import com.lorvoto.shared.modules.common.entity.dto.EntityEventDTO;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * Matter Event Data Transfer Object (model)
 */
public class MatterEventDTO extends EntityEventDTO {
    // Event details returned by p_mt_event_upd
    @Getter
    @Setter
    private String matterEventType;
    @Getter
    @Setter
    private String matterStatus;
    @Getter
    @Setter
    private String matterEventTypeLabel;
    @Getter
    @Setter
    private long accessRoleId;
    @Getter
    @Setter
    private String eventDateText;
    @Getter
    @Setter
    private String userName;
    @Getter
    @Setter
    private String interactionNumber;
    @Getter
    @Setter
    private String legacyRecIdentifier;

    /**
     * Boxed Long, so it stays null until set. Nothing in this class assigns it any other way.
     */
    private Long lastMatterEventId;
    private SystemStatus statusId;
    private SystemStatus lastStatusId;
    /**
     * Each sanitized setter has its own static join-point part, built once in initStaticParts. A
     * new sanitized setter needs its own field and its own entry there.
     */
    private static JoinPoint.StaticPart setEventIdStaticPart;
    private static JoinPoint.StaticPart setStatusIdStaticPart;
    private static JoinPoint.StaticPart setLastStatusIdStaticPart;

    static {
        // This runs at class initialization, before any instance setter can execute, so makeJP
        // never reads a null static part.
        initStaticParts();
    }

    /**
     * Gets the matter event identifier, a unique identifier associated to a particular event related to a specific
     * matter.
     *
     * @return the matter event identifier
     */
    public long getMatterEventId() {

        // The matter event id is stored as the inherited entity event id. Both accessors read and
        // write that one value.
        return getEntityEventId();

    }

    /**
     * Sets the matter event identifier, a unique identifier associated to a particular event related to a specific
     * matter.
     *
     * @param matterEventId the matter event identifier
     */
    public void setMatterEventId(long matterEventId) {

        setEntityEventId(matterEventId);

    }

    /**
     * Gets the last matter event identifier.
     *
     * @return the last matter event identifier
     */
    public Long getLastMatterEventId() {

        return lastMatterEventId;

    }

    /**
     * Sets the last matter event identifier.
     *
     * @param lastMatterEventId the last matter event identifier
     */
    public void setLastMatterEventId(Long lastMatterEventId) {

        this.lastMatterEventId = lastMatterEventId;

    }

    /**
     * Gets the matter identifier associated to the particular event.
     *
     * @return the matter identifier
     */
    public long getMatterId() {

        // The matter id is stored as the inherited entity id.
        return getEntityId();

    }

    /**
     * Sets the matter identifier associated to the particular event.
     *
     * @param matterId the matter identifier
     */
    public void setMatterId(long matterId) {

        setEntityId(matterId);

    }

    /**
     * Gets the event id, this code references a particular event that has occurred towards a matter.
     *
     * @return the event id
     */
    public EventType getEventId() {

        // Returns the parsed EventType, although setEventId takes a String. The string is
        // converted in setEventIdBody.
        return getEventType();

    }

    /**
     * Sets the event id, this code references a particular event that has occurred towards a matter.
     * The value is passed through the HTML sanitizing advice before it is stored.
     *
     * @param eventId the event id
     */
    public void setEventId(String eventId) {

        try {
            String s = eventId;
            JoinPoint point = Factory.makeJP(setEventIdStaticPart, this, this, s);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // This order must match the casts in SetEventIdClosure.run: the DTO first, then the
            // raw value, then the join point.
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = s;
            args[2] = point;
            AroundClosure closure = new SetEventIdClosure(args);
            // The field changes only if the advice runs the closure. If sanitizeHtml returns
            // without running it, the previous value stays.
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), s);
        } catch (Throwable throwable) {
            // rethrow declares nothing, so whatever the advice throws, checked or not, leaves this
            // setter unwrapped.
            throw rethrow(throwable);
        }

    }

    /**
     * Gets the status id, the system status of the model.
     *
     * @return the status id
     */
    public SystemStatus getStatusId() {

        return statusId;

    }

    /**
     * Sets the status id, the system status of the model.
     * The value is passed through the HTML sanitizing advice before it is stored.
     *
     * @param statusId the status id
     */
    public void setStatusId(String statusId) {

        try {
            String s = statusId;
            JoinPoint point = Factory.makeJP(setStatusIdStaticPart, this, this, s);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The slots must match the casts in SetStatusIdClosure.run.
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = s;
            args[2] = point;
            AroundClosure closure = new SetStatusIdClosure(args);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), s);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }

    }

    /**
     * Gets the last status id, the last system status of the model.
     *
     * @return the last status id
     */
    public SystemStatus getLastStatusId() {

        return lastStatusId;

    }

    /**
     * Sets the last status id, the last system status of the model.
     * The value is passed through the HTML sanitizing advice before it is stored.
     *
     * @param lastStatusId the last status id
     */
    public void setLastStatusId(String lastStatusId) {

        try {
            String s = lastStatusId;
            JoinPoint point = Factory.makeJP(setLastStatusIdStaticPart, this, this, s);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The slots must match the casts in SetLastStatusIdClosure.run.
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = s;
            args[2] = point;
            AroundClosure closure = new SetLastStatusIdClosure(args);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), s);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }

    }

    // Setter bodies, run by the sanitizing advice through their closures.
    static final void setEventIdBody(MatterEventDTO dto, String eventId, JoinPoint point) {

        // Stores the EventType parsed from the string through the inherited setter.
        dto.setEventType(EventType.fromString(eventId));

    }

    static final void setStatusIdBody(MatterEventDTO dto, String statusId, JoinPoint point) {

        // The field holds the parsed SystemStatus, not the string that was passed in.
        dto.statusId = SystemStatus.fromString(statusId);

    }

    static final void setLastStatusIdBody(MatterEventDTO dto, String lastStatusId, JoinPoint point) {

        dto.lastStatusId = SystemStatus.fromString(lastStatusId);

    }

    private static void initStaticParts() {

        // Each signature names a public setter, modifier string "1", that takes one String and
        // returns void. Renaming a setter means updating its signature here.
        Factory factory = new Factory("MatterEventDTO.java", MatterEventDTO.class);
        setEventIdStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEventId", "com.lorvoto.shared.modules.matters.dto.MatterEventDTO",
                "java.lang.String", "eventId", "", "void"), 41);
        setStatusIdStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setStatusId", "com.lorvoto.shared.modules.matters.dto.MatterEventDTO",
                "java.lang.String", "statusId", "", "void"), 48);
        setLastStatusIdStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLastStatusId", "com.lorvoto.shared.modules.matters.dto.MatterEventDTO",
                "java.lang.String", "lastStatusId", "", "void"), 55);

    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {

        // The unchecked cast to T lets any Throwable be thrown without being declared. The method
        // never returns. Its RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;

    }

}
