/*
 * Wraps a state array for AspectJ around advice; run passes its first three entries, cast to
 * ParticipantRoleRequirement, String and JoinPoint, to setCode_aroundBody0, ignores its arguments
 * and returns null.
 */
package com.lorvoto.shared.modules.matters.enums;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ParticipantRoleRequirement$AjcClosure1 extends AroundClosure {
    public ParticipantRoleRequirement$AjcClosure1(Object[] state) {
        super(state);
    }

    public Object run(Object[] arguments) {
        Object[] state = this.state;
        ParticipantRoleRequirement.setCode_aroundBody0((ParticipantRoleRequirement)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
