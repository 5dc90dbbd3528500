/*
 * Holds an error record of id, reason, action, type, guid and error group, where each String
 * setter hands its write to SanitizeHtmlAdvice instead of assigning the field itself. A setter
 * builds a join point from a static part prepared once in the static initializer and packs the
 * object, the new value and that join point into a state array. It then passes a matching closure
 * to sanitizeHtml, and the closure's run calls the static setXBody method that does the write. The
 * constructors and setId assign fields directly, so values given there do not pass through the
 * advice.
 */
package com.lorvoto.shared.modules.common;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * As a Serializable type, only the six instance fields belong to an instance's state; the static
 * join point parts belong to the class.
 */
public class ActionErrorDTO implements Serializable {
    protected Long     id;
    protected String reason;
    protected String action;
    protected String type;
    protected String guid;
    protected String errorGroup;

    // Static join points for the sanitized setters
    private static JoinPoint.StaticPart setReasonStaticPart;
    private static JoinPoint.StaticPart setActionStaticPart;
    private static JoinPoint.StaticPart setTypeStaticPart;
    private static JoinPoint.StaticPart setGuidStaticPart;
    private static JoinPoint.StaticPart setErrorGroupStaticPart;

    static {
        // Runs once when the class is initialized, so every static part is set before any setter
        // can hand it to Factory.makeJP.
        initJoinPoints();
    }

    public ActionErrorDTO() {
    }

    /**
     * Assigns fields directly rather than through the setters, so reason and action given here
     * skip sanitizeHtml; type, guid and errorGroup stay null.
     */
    public ActionErrorDTO(final Long id, final String reason, final String action) {
        super();

        this.id = id;
        this.reason = reason;
        this.action = action;
    }
    
    /**
     * Same direct assignment as above; guid and errorGroup stay null.
     */
    public ActionErrorDTO(final Long id, final String reason, final String action, final String type) {
        super();

        this.id = id;
        this.reason = reason;
        this.action = action;
        this.type = type;
    }

    /**
     * guid is the one field no constructor sets, so only setGuid ever fills it.
     */
    public ActionErrorDTO(final Long id, final String reason, final String action, final String type, final String errorGroup) {
        super();

        this.id = id;
        this.reason = reason;
        this.action = action;
        this.type = type;
        this.errorGroup = errorGroup;
    }

    public Long getId() {
        return this.id;
    }

    /**
     * Plain assignment: id is a Long and is not routed through the advice.
     */
    public void setId(final Long id) {
        this.id = id;
    }

    public String getReason() {
        return this.reason;
    }

    // The assignment runs inside the HTML sanitizing around advice
    public void setReason(final String reason) {
        try {
            // Factory.makeJP records this as both the executing object and the target, with reason
            // as the single argument.
            JoinPoint joinPoint = Factory.makeJP(setReasonStaticPart, this, this, reason);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The order this, value, join point must match indexes 0, 1 and 2 that
            // ActionErrorDTOSetReasonClosure.run reads back.
            Object[] state = new Object[] { this, reason, joinPoint };
            // reason changes only if the advice runs the closure, which then calls setReasonBody;
            // the raw value also goes to sanitizeHtml as its own argument.
            advice.sanitizeHtml(new ActionErrorDTOSetReasonClosure(state).linkClosureAndJoinPoint(69648), reason);
        } catch (Throwable thrown) {
            // Because rethrow is declared to return RuntimeException, throw rethrow(...) ends the
            // catch block and the setter needs no throws clause.
            throw rethrow(thrown);
        }
    }

    public String getAction() {
        return this.action;
    }

    /**
     * Same flow as setReason, through ActionErrorDTOSetActionClosure and setActionBody.
     */
    public void setAction(final String action) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setActionStaticPart, this, this, action);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, action, joinPoint };
            advice.sanitizeHtml(new ActionErrorDTOSetActionClosure(state).linkClosureAndJoinPoint(69648), action);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getType() {
        return type;
    }

    /**
     * Same flow as setReason, through ActionErrorDTOSetTypeClosure and setTypeBody.
     */
    public void setType(final String type) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setTypeStaticPart, this, this, type);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, type, joinPoint };
            advice.sanitizeHtml(new ActionErrorDTOSetTypeClosure(state).linkClosureAndJoinPoint(69648), type);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getGuid() {
        return guid;
    }

    /**
     * Same flow as setReason, through ActionErrorDTOSetGuidClosure and setGuidBody.
     */
    public void setGuid(final String guid) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setGuidStaticPart, this, this, guid);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, guid, joinPoint };
            advice.sanitizeHtml(new ActionErrorDTOSetGuidClosure(state).linkClosureAndJoinPoint(69648), guid);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getErrorGroup() {
        return errorGroup;
    }

    /**
     * Same flow as setReason, through ActionErrorDTOSetErrorGroupClosure and setErrorGroupBody.
     */
    public void setErrorGroup(String errorGroup) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setErrorGroupStaticPart, this, this, errorGroup);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, errorGroup, joinPoint };
            advice.sanitizeHtml(new ActionErrorDTOSetErrorGroupClosure(state).linkClosureAndJoinPoint(69648), errorGroup);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Does the actual write for setReason; it is package-private and static so the closure class
     * in this package can call it with the target taken from its state array.
     */
    static final void setReasonBody(ActionErrorDTO target, String reason, JoinPoint joinPoint) {
        target.reason = reason;
    }

    static final void setActionBody(ActionErrorDTO target, String action, JoinPoint joinPoint) {
        target.action = action;
    }

    static final void setTypeBody(ActionErrorDTO target, String type, JoinPoint joinPoint) {
        target.type = type;
    }

    static final void setGuidBody(ActionErrorDTO target, String guid, JoinPoint joinPoint) {
        target.guid = guid;
    }

    static final void setErrorGroupBody(ActionErrorDTO target, String errorGroup, JoinPoint joinPoint) {
        target.errorGroup = errorGroup;
    }

    /**
     * Builds one method-execution static part per sanitized setter, each naming the setter, its
     * single String parameter and a void return; a new sanitized setter needs its own entry here
     * and its own static field.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("ActionErrorDTO.java", ActionErrorDTO.class);
        setReasonStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setReason", "com.lorvoto.shared.modules.common.ActionErrorDTO",
                "java.lang.String", "reason", "", "void"), 56);
        setActionStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAction", "com.lorvoto.shared.modules.common.ActionErrorDTO",
                "java.lang.String", "action", "", "void"), 64);
        setTypeStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setType", "com.lorvoto.shared.modules.common.ActionErrorDTO",
                "java.lang.String", "type", "", "void"), 72);
        setGuidStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setGuid", "com.lorvoto.shared.modules.common.ActionErrorDTO",
                "java.lang.String", "guid", "", "void"), 80);
        setErrorGroupStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setErrorGroup", "com.lorvoto.shared.modules.common.ActionErrorDTO",
                "java.lang.String", "errorGroup", "", "void"), 88);
    }

    // Rethrows any throwable from the advice without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it cannot fail at run time; at the call sites
        // T is inferred as RuntimeException, letting checked throwables pass through undeclared.
        throw (T) thrown;
    }
}
