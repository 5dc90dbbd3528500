/*
 * Serializable holder for one document event. Its three text setters pass the value through
 * SanitizeHtmlAdvice before storing it, while id and eventDate are set directly. Each of these
 * setters builds a join point from a static part prepared in the static initializer, puts this,
 * the value and the join point in a state array, and hands a closure over that array to
 * sanitizeHtml. The closure's run writes the field through the matching static body method, so the
 * field changes only if the advice runs the closure.
 */
package com.lorvoto.shared.modules.documents.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * Uses default Java serialization; the static join point fields are not part of an instance's
 * serialized state.
 */
public class DocumentEventDTO implements Serializable {
    // Flags used when linking an around closure to its join point
    private static final int CLOSURE_FLAGS = 69648;

    private long id;
    private String eventDescription;
    private String userName;
    /**
     * Keeps the Date reference it is given; no copy is made.
     */
    private Date eventDate;
    private String eventComment;

    /**
     * Set once by initJoinPoints when the class loads and shared by all instances; each describes
     * the execution of one sanitized setter.
     */
    private static JoinPoint.StaticPart setEventDescriptionExecution;
    private static JoinPoint.StaticPart setUserNameExecution;
    private static JoinPoint.StaticPart setEventCommentExecution;

    static {
        initJoinPoints();
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getEventDescription() {
        return eventDescription;
    }

    /**
     * The state order this, value, joinPoint matches the indices that DocumentEventDTOClosure1
     * reads back.
     */
    public void setEventDescription(String eventDescription) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setEventDescriptionExecution, this, this, eventDescription);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, eventDescription, joinPoint};
            AroundClosure closure = new DocumentEventDTOClosure1(state);
            // The value is passed through the HTML sanitizing advice
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(CLOSURE_FLAGS), eventDescription);
        } catch (Throwable throwable) {
            // Checked throwables from the advice leave unwrapped.
            throw rethrow(throwable);
        }
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Same pattern as setEventDescription, with DocumentEventDTOClosure3 storing the value.
     */
    public void setUserName(String userName) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setUserNameExecution, this, this, userName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, userName, joinPoint};
            AroundClosure closure = new DocumentEventDTOClosure3(state);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(CLOSURE_FLAGS), userName);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public Date getEventDate() {
        return eventDate;
    }

    public void setEventDate(Date eventDate) {
        this.eventDate = eventDate;
    }

    public String getEventComment() {
        return eventComment;
    }

    /**
     * Same pattern as setEventDescription, with DocumentEventDTOClosure5 storing the value.
     */
    public void setEventComment(String eventComment) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setEventCommentExecution, this, this, eventComment);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, eventComment, joinPoint};
            AroundClosure closure = new DocumentEventDTOClosure5(state);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(CLOSURE_FLAGS), eventComment);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Called by DocumentEventDTOClosure1.run; the joinPoint parameter plays no part in the
     * assignment.
     */
    static final void setEventDescriptionBody(DocumentEventDTO dto, String eventDescription, JoinPoint joinPoint) {
        dto.eventDescription = eventDescription;
    }

    static final void setUserNameBody(DocumentEventDTO dto, String userName, JoinPoint joinPoint) {
        dto.userName = userName;
    }

    static final void setEventCommentBody(DocumentEventDTO dto, String eventComment, JoinPoint joinPoint) {
        dto.eventComment = eventComment;
    }

    /**
     * Must run before any sanitized setter is called, because each setter builds its join point
     * from these fields.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("DocumentEventDTO.java", DocumentEventDTO.class);
        setEventDescriptionExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEventDescription",
                "com.lorvoto.shared.modules.documents.dto.DocumentEventDTO", "java.lang.String", "eventDescription", "",
                "void"), 29);
        setUserNameExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setUserName", "com.lorvoto.shared.modules.documents.dto.DocumentEventDTO",
                "java.lang.String", "userName", "", "void"), 35);
        setEventCommentExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEventComment", "com.lorvoto.shared.modules.documents.dto.DocumentEventDTO",
                "java.lang.String", "eventComment", "", "void"), 47);
    }

    // Rethrows any throwable unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets checked throwables pass; the throw always exits first, so the
        // declared RuntimeException is never returned.
        throw (T) thrown;
    }
}
