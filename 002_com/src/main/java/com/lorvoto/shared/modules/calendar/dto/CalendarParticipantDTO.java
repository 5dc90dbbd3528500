/*
 * Holds one calendar participant: an entity id, its name and its role type. entityId is assigned
 * directly. entityName and roleType each go through SanitizeHtmlAdvice: the setter builds a join
 * point, packs this DTO, the value and the join point into its own closure, and passes the closure
 * to the advice, which decides whether the field is written. The two static join point parts are
 * set in the static initializer, before any setter can use them. Static fields are not serialized,
 * so they play no part in Serializable copies.
 */
package com.lorvoto.shared.modules.calendar.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CalendarParticipantDTO implements Serializable {

    private Long entityId;

    private String entityName;

    private String roleType;

    private static JoinPoint.StaticPart setEntityNameJoinPoint;
    private static JoinPoint.StaticPart setRoleTypeJoinPoint;

    static {
        initJoinPoints();
    }

    public Long getEntityId() {
        return entityId;
    }

    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        // The assignment runs through the HTML sanitizing advice
        try {
            // Describes this call with this DTO as this and target and entityName as the argument;
            // the setEntityName static part must already be set.
            JoinPoint point = Factory.makeJP(setEntityNameJoinPoint, this, this, entityName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, entityName, point};
            // Closure1 is the one bound to entityName; if the advice never runs it, entityName
            // keeps its old value.
            advice.sanitizeHtml(new CalendarParticipantDTO$AjcClosure1(state).linkClosureAndJoinPoint(69648),
                    entityName);
        } catch (Throwable thrown) {
            // Any Throwable from the advice or the closure leaves unchanged.
            throw rethrow(thrown);
        }
    }

    public String getRoleType() {
        return roleType;
    }

    public void setRoleType(String roleType) {
        // The assignment runs through the HTML sanitizing advice
        try {
            JoinPoint point = Factory.makeJP(setRoleTypeJoinPoint, this, this, roleType);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, roleType, point};
            // Closure3 is the roleType closure; pairing it with the wrong setter would write into
            // the other field.
            advice.sanitizeHtml(new CalendarParticipantDTO$AjcClosure3(state).linkClosureAndJoinPoint(69648),
                    roleType);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Writes the field with no advice involved; the closure calls it once the advice lets the
     * assignment go ahead.
     */
    static final void setEntityNameBody(CalendarParticipantDTO dto, String entityName, JoinPoint point) {
        dto.entityName = entityName;
    }

    static final void setRoleTypeBody(CalendarParticipantDTO dto, String roleType, JoinPoint point) {
        dto.roleType = roleType;
    }

    /**
     * Builds one static join point part per sanitized setter, and each setter's Factory.makeJP
     * call reads its own part.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("CalendarParticipantDTO.java", CalendarParticipantDTO.class);
        setEntityNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEntityName",
                "com.lorvoto.shared.modules.calendar.dto.CalendarParticipantDTO", "java.lang.String", "entityName", "",
                "void"), 22);
        setRoleTypeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRoleType", "com.lorvoto.shared.modules.calendar.dto.CalendarParticipantDTO",
                "java.lang.String", "roleType", "", "void"), 30);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets checked exceptions escape the setters without a throws clause;
        // it never returns normally.
        throw (T) thrown;
    }
}
