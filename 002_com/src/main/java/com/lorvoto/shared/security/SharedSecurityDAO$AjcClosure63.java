/*
 * Holds the DAO, a long and the JoinPoint in state so around advice can proceed into
 * SharedSecurityDAO.hasWorkflowRole_aroundBody62.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityDAO$AjcClosure63 extends AroundClosure {
    public SharedSecurityDAO$AjcClosure63(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[1] is unboxed to long, and the boolean result is boxed for run's Object return.
        return Conversions.booleanObject(SharedSecurityDAO.hasWorkflowRole_aroundBody62((SharedSecurityDAO) state[0], Conversions.longValue(state[1]), (JoinPoint) state[2]));
    }
}
