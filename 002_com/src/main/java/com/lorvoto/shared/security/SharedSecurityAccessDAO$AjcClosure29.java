/*
 * Resumes a checkIntakeReadWriteForOwnerAndMatterView call from around advice, passes three saved
 * Long values and a SecurityType to the body, and boxes the boolean.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessDAO$AjcClosure29 extends AroundClosure {
    public SharedSecurityAccessDAO$AjcClosure29(final Object[] args) {
        super(args);
    }

    @Override
    public Object run(final Object[] args) {
        final Object[] state = super.state;
        // There are six slots: receiver, three Long values, SecurityType, then JoinPoint at index
        // 5; all must line up with the body.
        return Conversions.booleanObject(SharedSecurityAccessDAO.checkIntakeReadWriteForOwnerAndMatterView_aroundBody28((SharedSecurityAccessDAO)state[0], (Long) state[1], (Long) state[2], (Long) state[3], (SecurityType) state[4], (JoinPoint) state[5]));
    }
}
