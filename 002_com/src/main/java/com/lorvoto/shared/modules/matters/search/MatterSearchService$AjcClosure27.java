/*
 * Lets AspectJ around advice proceed to MatterSearchService.searchMattersByToken_aroundBody26 and
 * returns that body's result to the advice.
 */
package com.lorvoto.shared.modules.matters.search;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MatterSearchService$AjcClosure27 extends AroundClosure {

    public MatterSearchService$AjcClosure27(Object args[]) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        // Six state slots in fixed order: service, SecurityContext, String, two Longs, JoinPoint;
        // any other layout fails the casts with ClassCastException.
        return MatterSearchService.searchMattersByToken_aroundBody26((MatterSearchService)state[0], (SecurityContext)state[1], (String)state[2], (Long)state[3], (Long)state[4], (JoinPoint)state[5]);
    }
}
