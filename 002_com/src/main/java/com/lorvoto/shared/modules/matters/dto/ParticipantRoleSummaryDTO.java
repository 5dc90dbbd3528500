/*
 * Carries a role name, a role count and a lead flag for one participant group. The role name goes
 * through HTML sanitizing advice before it is stored. setRoleName builds a join point from the
 * static part prepared at class load and packs the DTO, the value and that join point into a
 * closure. It hands that closure to SanitizeHtmlAdvice. roleName is written only in
 * setRoleNameBody, which the closure's run calls.
 */
package com.lorvoto.shared.modules.matters.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * DTO for participant role summary groups.
 */
@Getter
@Setter
public class ParticipantRoleSummaryDTO {

    private String roleName;

    private int roleCount;

    @Getter(AccessLevel.NONE)
    private boolean hasLead;

    private static JoinPoint.StaticPart setRoleNameJoinPoint;

    static {
        // Runs during class initialization, so setRoleNameJoinPoint is assigned before any
        // setRoleName call uses it.
        initJoinPoints();
    }

    /**
     * Routes the value through the HTML sanitizing advice before it is stored.
     */
    public void setRoleName(String roleName) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setRoleNameJoinPoint, this, this, roleName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The closure casts index 0 as the DTO, 1 as the value and 2 as the join point, so
            // this order must not change.
            Object[] state = new Object[] {this, roleName, joinPoint};
            AroundClosure closure = new ParticipantRoleSummaryDTOSetRoleNameClosure(state);
            // 69648 holds the AspectJ closure flags for this join point
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), roleName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public boolean hasLead() {
        return hasLead;
    }

    /**
     * Only writer of roleName; it stores the value it is given, null included, and ignores the
     * join point.
     */
    static final void setRoleNameBody(ParticipantRoleSummaryDTO dto, String roleName, JoinPoint joinPoint) {
        dto.roleName = roleName;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ParticipantRoleSummaryDTO.java", ParticipantRoleSummaryDTO.class);
        setRoleNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRoleName",
                "com.lorvoto.shared.modules.matters.dto.ParticipantRoleSummaryDTO", "java.lang.String", "roleName", "",
                "void"), 19);
    }

    /**
     * Throws the Throwable unchanged; the unchecked cast to T lets checked exceptions leave a
     * setter without a throws clause, and the return type lets callers write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
