/*
 * Resumes getMatterReserveEffectiveHistoryList_aroundBody14 when around advice proceeds, using
 * only the values stored when the closure was built.
 */
package com.lorvoto.shared.modules.matters.reserve;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterReserveService$AjcClosure15 extends AroundClosure {

    public SharedMatterReserveService$AjcClosure15(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SharedMatterReserveService aThis = (SharedMatterReserveService) state[0];

        // The Long in slot 1 is cast rather than unboxed, so a null there reaches the body
        // unchanged.
        return SharedMatterReserveService.getMatterReserveEffectiveHistoryList_aroundBody14(aThis, (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
    }
}
