/*
 * Saves the arguments of one canAccessCustomReport call so that proceeding from around advice runs
 * the underlying check and yields a Boolean.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessDAO$AjcClosure105 extends AroundClosure {
    public SharedSecurityAccessDAO$AjcClosure105(final Object[] args) {
        super(args);
    }

    @Override
    public Object run(final Object[] args) {
        final Object[] state = super.state;
        // The run parameter is ignored; values come from the state array filled by the
        // constructor.
        return Conversions.booleanObject(SharedSecurityAccessDAO.canAccessCustomReport_aroundBody104((SharedSecurityAccessDAO)state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]));
    }
}
