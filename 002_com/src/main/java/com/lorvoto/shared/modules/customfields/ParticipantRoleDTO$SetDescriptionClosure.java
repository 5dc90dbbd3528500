/*
 * Holds a pending setDescription assignment so that SanitizeHtmlAdvice, which receives this
 * closure, can carry it out.
 */
package com.lorvoto.shared.modules.customfields;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ParticipantRoleDTO$SetDescriptionClosure extends AroundClosure
{
    public ParticipantRoleDTO$SetDescriptionClosure(Object[] args) {
        super(args);
    }

    @Override public Object run(Object[] args) {
        Object[] state = this.state;
        // Indexes follow the array built in setDescription: target, then value, then join point.
        ParticipantRoleDTO.setDescriptionBody((ParticipantRoleDTO)state[0], (String)state[1], (JoinPoint) state[2]);
        return null;
    }
}
