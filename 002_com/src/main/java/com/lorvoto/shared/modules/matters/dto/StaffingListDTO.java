/*
 * Holds one staffing list row as a Serializable bean: a user, an office, a title, a status, a
 * timekeeper level, a contact and a client status. Each of the eight String fields has a
 * hand-written setter that builds a join point from a static part prepared at class load. The
 * setter wraps the DTO, the value and that join point in its own closure class and passes it to
 * SanitizeHtmlAdvice. The field itself is written only by the static Body method that the
 * closure's run calls. The getters and the two Long setters come from Lombok.
 */
package com.lorvoto.shared.modules.matters.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * DTO for a staffing list entry.
 */
@Getter
@Setter
public class StaffingListDTO implements Serializable {

    /**
     * This field and contactOfficeId get plain Lombok setters, so Long values are assigned
     * directly without going through the sanitizing advice.
     */
    private Long userId;

    /**
     * Lombok does not generate setUserName because one is declared below; the same holds for every
     * String field that has a hand-written setter.
     */
    private String userName;

    private Long contactOfficeId;

    private String title;

    private String statusId;

    private String statusDescription;

    private String timekeeperLevelId;

    private String timekeeperLevelDescription;

    private String contactName;

    private String clientStatusDescription;

    /**
     * One static part per sanitized setter, shared by all instances and assigned once in
     * initJoinPoints.
     */
    private static JoinPoint.StaticPart setUserNameJoinPoint;
    private static JoinPoint.StaticPart setTitleJoinPoint;
    private static JoinPoint.StaticPart setStatusIdJoinPoint;
    private static JoinPoint.StaticPart setStatusDescriptionJoinPoint;
    private static JoinPoint.StaticPart setTimekeeperLevelIdJoinPoint;
    private static JoinPoint.StaticPart setTimekeeperLevelDescriptionJoinPoint;
    private static JoinPoint.StaticPart setContactNameJoinPoint;
    private static JoinPoint.StaticPart setClientStatusDescriptionJoinPoint;

    static {
        // Runs during class initialization, so every static part is set before any instance or
        // setter of this class can be used.
        initJoinPoints();
    }

    // The String setters route their value through the HTML sanitizing advice;
    // 69648 holds the AspectJ closure flags for these join points.

    public void setUserName(String userName) {
        // Steps: make a runtime join point for this call, get the advice instance, capture the
        // DTO, the value and the join point in that order, then give the advice the closure and
        // the raw value.
        try {
            JoinPoint joinPoint = Factory.makeJP(setUserNameJoinPoint, this, this, userName);
            // aspectOf returns the aspect's shared instance; if AspectJ has no aspect bound it
            // throws NoAspectBoundException, which rethrow passes out unchanged.
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The index order must match the closure's casts: 0 is the DTO, 1 the value and 2 the
            // join point.
            Object[] state = new Object[] {this, userName, joinPoint};
            AroundClosure closure = new StaffingListDTOSetUserNameClosure(state);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), userName);
        } catch (Throwable thrown) {
            // Any Throwable from the advice or the closure leaves the setter unwrapped.
            throw rethrow(thrown);
        }
    }

    public void setTitle(String title) {
        try {
            // Same flow as setUserName, paired with StaffingListDTOSetTitleClosure and
            // setTitleBody; a closure from another field here would write the wrong field.
            JoinPoint joinPoint = Factory.makeJP(setTitleJoinPoint, this, this, title);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, title, joinPoint};
            AroundClosure closure = new StaffingListDTOSetTitleClosure(state);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), title);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setStatusId(String statusId) {
        try {
            // Paired with StaffingListDTOSetStatusIdClosure, which stores the value through
            // setStatusIdBody.
            JoinPoint joinPoint = Factory.makeJP(setStatusIdJoinPoint, this, this, statusId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, statusId, joinPoint};
            AroundClosure closure = new StaffingListDTOSetStatusIdClosure(state);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), statusId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setStatusDescription(String statusDescription) {
        try {
            // Paired with StaffingListDTOSetStatusDescriptionClosure and setStatusDescriptionBody.
            JoinPoint joinPoint = Factory.makeJP(setStatusDescriptionJoinPoint, this, this, statusDescription);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, statusDescription, joinPoint};
            AroundClosure closure = new StaffingListDTOSetStatusDescriptionClosure(state);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), statusDescription);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setTimekeeperLevelId(String timekeeperLevelId) {
        try {
            // Paired with StaffingListDTOSetTimekeeperLevelIdClosure and setTimekeeperLevelIdBody.
            JoinPoint joinPoint = Factory.makeJP(setTimekeeperLevelIdJoinPoint, this, this, timekeeperLevelId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, timekeeperLevelId, joinPoint};
            AroundClosure closure = new StaffingListDTOSetTimekeeperLevelIdClosure(state);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), timekeeperLevelId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setTimekeeperLevelDescription(String timekeeperLevelDescription) {
        try {
            // Paired with StaffingListDTOSetTimekeeperLevelDescriptionClosure and
            // setTimekeeperLevelDescriptionBody.
            JoinPoint joinPoint = Factory.makeJP(setTimekeeperLevelDescriptionJoinPoint, this, this,
                    timekeeperLevelDescription);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, timekeeperLevelDescription, joinPoint};
            AroundClosure closure = new StaffingListDTOSetTimekeeperLevelDescriptionClosure(state);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), timekeeperLevelDescription);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setContactName(String contactName) {
        try {
            // Paired with StaffingListDTOSetContactNameClosure and setContactNameBody.
            JoinPoint joinPoint = Factory.makeJP(setContactNameJoinPoint, this, this, contactName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, contactName, joinPoint};
            AroundClosure closure = new StaffingListDTOSetContactNameClosure(state);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), contactName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setClientStatusDescription(String clientStatusDescription) {
        try {
            // Paired with StaffingListDTOSetClientStatusDescriptionClosure and
            // setClientStatusDescriptionBody, the last of the eight sanitized fields.
            JoinPoint joinPoint = Factory.makeJP(setClientStatusDescriptionJoinPoint, this, this,
                    clientStatusDescription);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, clientStatusDescription, joinPoint};
            AroundClosure closure = new StaffingListDTOSetClientStatusDescriptionClosure(state);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), clientStatusDescription);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * These Body methods are the only writers of the sanitized fields; each ignores its JoinPoint
     * argument and assigns the value it gets, null included.
     */
    static final void setUserNameBody(StaffingListDTO dto, String userName, JoinPoint joinPoint) {
        dto.userName = userName;
    }

    static final void setTitleBody(StaffingListDTO dto, String title, JoinPoint joinPoint) {
        dto.title = title;
    }

    static final void setStatusIdBody(StaffingListDTO dto, String statusId, JoinPoint joinPoint) {
        dto.statusId = statusId;
    }

    static final void setStatusDescriptionBody(StaffingListDTO dto, String statusDescription, JoinPoint joinPoint) {
        dto.statusDescription = statusDescription;
    }

    static final void setTimekeeperLevelIdBody(StaffingListDTO dto, String timekeeperLevelId, JoinPoint joinPoint) {
        dto.timekeeperLevelId = timekeeperLevelId;
    }

    static final void setTimekeeperLevelDescriptionBody(StaffingListDTO dto, String timekeeperLevelDescription,
            JoinPoint joinPoint) {
        dto.timekeeperLevelDescription = timekeeperLevelDescription;
    }

    static final void setContactNameBody(StaffingListDTO dto, String contactName, JoinPoint joinPoint) {
        dto.contactName = contactName;
    }

    static final void setClientStatusDescriptionBody(StaffingListDTO dto, String clientStatusDescription,
            JoinPoint joinPoint) {
        dto.clientStatusDescription = clientStatusDescription;
    }

    /**
     * The Factory records this class and its file name. Each makeSJP call pairs the
     * method-execution kind with a signature: modifiers "1" (public), the name, the declaring
     * type, the parameter type and name, no exceptions, and a void return.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("StaffingListDTO.java", StaffingListDTO.class);
        // The signature strings must match the setter they describe, because anything reading the
        // join point sees these names and types.
        setUserNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setUserName", "com.lorvoto.shared.modules.matters.dto.StaffingListDTO",
                "java.lang.String", "userName", "", "void"), 33);
        setTitleJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTitle", "com.lorvoto.shared.modules.matters.dto.StaffingListDTO",
                "java.lang.String", "title", "", "void"), 49);
        setStatusIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setStatusId", "com.lorvoto.shared.modules.matters.dto.StaffingListDTO",
                "java.lang.String", "statusId", "", "void"), 57);
        setStatusDescriptionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setStatusDescription",
                "com.lorvoto.shared.modules.matters.dto.StaffingListDTO", "java.lang.String", "statusDescription", "",
                "void"), 65);
        setTimekeeperLevelIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTimekeeperLevelId",
                "com.lorvoto.shared.modules.matters.dto.StaffingListDTO", "java.lang.String", "timekeeperLevelId", "",
                "void"), 73);
        setTimekeeperLevelDescriptionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTimekeeperLevelDescription",
                "com.lorvoto.shared.modules.matters.dto.StaffingListDTO", "java.lang.String", "timekeeperLevelDescription",
                "", "void"), 81);
        setContactNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setContactName", "com.lorvoto.shared.modules.matters.dto.StaffingListDTO",
                "java.lang.String", "contactName", "", "void"), 89);
        setClientStatusDescriptionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setClientStatusDescription",
                "com.lorvoto.shared.modules.matters.dto.StaffingListDTO", "java.lang.String", "clientStatusDescription",
                "", "void"), 97);
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave the setters without a throws clause;
     * the RuntimeException return type exists only so callers can write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
