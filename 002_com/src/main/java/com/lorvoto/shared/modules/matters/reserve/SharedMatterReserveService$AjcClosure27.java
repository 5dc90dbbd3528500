/*
 * Lets around advice resume getHasMatterReserveHistory_aroundBody26, whose primitive boolean
 * result must be boxed because run returns Object.
 */
package com.lorvoto.shared.modules.matters.reserve;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedMatterReserveService$AjcClosure27 extends AroundClosure {

    public SharedMatterReserveService$AjcClosure27(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SharedMatterReserveService aThis = (SharedMatterReserveService) state[0];

        // Conversions.booleanObject wraps the body's boolean so that the advice receives a Boolean
        // object rather than a primitive.
        return Conversions.booleanObject(SharedMatterReserveService.getHasMatterReserveHistory_aroundBody26(aThis, (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]));
    }
}
