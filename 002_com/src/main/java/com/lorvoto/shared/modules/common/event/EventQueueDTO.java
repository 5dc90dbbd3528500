/*
 * Carries one queued event: its target object, type, dates, status, priority, comments and string
 * parameters. Lombok supplies the accessors except the two comment setters, which hand the value
 * to SanitizeHtmlAdvice's sanitizeHtml along with a closure; the comment fields are assigned only
 * when that closure runs. The static block must build the join point descriptions before either
 * setter is called.
 */
package com.lorvoto.shared.modules.common.event;

import com.lorvoto.shared.enums.SystemStatus;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Getter
@Setter
public class EventQueueDTO implements Serializable {
    private Long eventQueueId;
    private DataClass dataClass;
    private Long objectId;
    private EventType eventType;
    private Date eventDate;
    private SystemStatus systemStatus;
    private Date statusDate;
    private String comment;
    private String longComment;
    private int priority;
    /**
     * Starts as an empty map, so getParameters returns non-null until setParameters is given null.
     */
    private Map<String, String> parameters = new HashMap<String, String>();

    /**
     * Set once by initJoinPoints when the class loads.
     */
    private static JoinPoint.StaticPart setCommentJoinPoint;
    private static JoinPoint.StaticPart setLongCommentJoinPoint;

    static {
        initJoinPoints();
    }

    // The value is passed through SanitizeHtmlAdvice before it is stored.
    public void setComment(String comment) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setCommentJoinPoint, this, this, comment);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The order here, instance then value then join point, is the order the closure reads
            // back as state[0], state[1] and state[2].
            Object[] state = new Object[] { this, comment, joinPoint };
            advice.sanitizeHtml(new SetCommentClosure(state).linkClosureAndJoinPoint(69648), comment);
        } catch (Throwable thrown) {
            // A checked Throwable from sanitizeHtml leaves this setter unwrapped; the throw
            // keyword only tells the compiler the path ends here.
            throw rethrow(thrown);
        }
    }

    // The value is passed through SanitizeHtmlAdvice before it is stored.
    public void setLongComment(String longComment) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setLongCommentJoinPoint, this, this, longComment);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, longComment, joinPoint };
            advice.sanitizeHtml(new SetLongCommentClosure(state).linkClosureAndJoinPoint(69648), longComment);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Called only by the closures; it assigns the field directly with the value packed into the
     * closure's state, and ignores the join point.
     */
    static final void applySetComment(EventQueueDTO dto, String comment, JoinPoint joinPoint) {
        dto.comment = comment;
    }

    static final void applySetLongComment(EventQueueDTO dto, String longComment, JoinPoint joinPoint) {
        dto.longComment = longComment;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("EventQueueDTO.java", EventQueueDTO.class);
        setCommentJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setComment", "com.lorvoto.shared.modules.common.event.EventQueueDTO",
                "java.lang.String", "comment", "", "void"), 88);
        setLongCommentJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLongComment", "com.lorvoto.shared.modules.common.event.EventQueueDTO",
                "java.lang.String", "longComment", "", "void"), 96);
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased at runtime, so
        // the original Throwable, checked or not, propagates.
        throw (T) thrown;
    }
}
