/*
 * Holds one event recorded against an entity: its ids, event type, date, status, a comment, the
 * acting user's entity id and an optional surrogate entity id. All setters except setComment
 * assign their field directly. setComment builds a join point from the static part prepared in the
 * static initializer, captures the instance, value and join point in a state array, and hands a
 * SetCommentClosure over that array, with the value, to SanitizeHtmlAdvice.sanitizeHtml. The
 * closure's run calls setCommentBody, which performs the assignment.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import com.lorvoto.shared.modules.common.event.EventStatus;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class EntityEventDTO {
    /**
     * The explicit 0 equals the default value for a long field.
     */
    private long entityId = 0;
    private long entityEventId;
    private EventType eventType;
    private Date eventDate;
    private EventStatus eventStatus;
    private String comment;
    private long userEntityId;
    /**
     * A boxed Long that is null when unset, unlike userEntityId, which defaults to 0.
     */
    private Long surrogateEntityId;
    private static JoinPoint.StaticPart setCommentStaticPart;

    static {
        initStaticParts();
    }

    public long getEntityId() {
        return this.entityId;
    }

    public void setEntityId(long entityId) {
        this.entityId = entityId;
    }

    public long getEntityEventId() {
        return this.entityEventId;
    }

    public void setEntityEventId(long entityEventId) {
        this.entityEventId = entityEventId;
    }

    public EventType getEventType() {
        return this.eventType;
    }

    public void setEventType(EventType eventType) {
        this.eventType = eventType;
    }

    public Date getEventDate() {
        return this.eventDate;
    }

    public void setEventDate(Date eventDate) {
        // The Date reference is stored as given, so later changes to that Date object show through
        // getEventDate.
        this.eventDate = eventDate;
    }

    public EventStatus getEventStatus() {
        return this.eventStatus;
    }

    public void setEventStatus(EventStatus eventStatus) {
        this.eventStatus = eventStatus;
    }

    public String getComment() {
        return this.comment;
    }

    // The value is passed through the HTML sanitizing advice, which runs the closure to store it
    public void setComment(String comment) {
        try {
            // The instance is both the executing object and the target, and the comment is the
            // join point's only argument.
            JoinPoint point = Factory.makeJP(setCommentStaticPart, this, this, comment);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = comment;
            state[2] = point;
            // If the advice returns without running the closure, the comment field keeps its
            // previous value.
            advice.sanitizeHtml(new SetCommentClosure(state).linkClosureAndJoinPoint(69648), comment);
        } catch (Throwable thrown) {
            // rethrow never returns, so checked exceptions from the advice reach the caller
            // undeclared.
            throw rethrow(thrown);
        }
    }

    public long getUserEntityId() {
        return this.userEntityId;
    }

    public void setUserEntityId(long userEntityId) {
        this.userEntityId = userEntityId;
    }

    public Long getSurrogateEntityId() {
        return this.surrogateEntityId;
    }

    public void setSurrogateEntityId(Long surrogateEntityId) {
        this.surrogateEntityId = surrogateEntityId;
    }

    /**
     * This is the only write to comment, reached from SetCommentClosure.run; the join point
     * parameter is unused.
     */
    static final void setCommentBody(EntityEventDTO target, String comment, JoinPoint point) {
        target.comment = comment;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("EntityEventDTO.java", EntityEventDTO.class);
        // This static part describes setComment as a public void method taking one String and is
        // shared by all instances.
        setCommentStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setComment", "com.lorvoto.shared.modules.common.entity.dto.EntityEventDTO",
                "java.lang.String", "comment", "", "void"), 57);
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
