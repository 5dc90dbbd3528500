/*
 * Lets AspectJ around advice proceed to MatterSearchService.searchMattersByTokens_aroundBody28
 * with three captured lists and a user.
 */
package com.lorvoto.shared.modules.matters.search;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MatterSearchService$AjcClosure29 extends AroundClosure {

    public MatterSearchService$AjcClosure29(Object args[]) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        // State holds service, three raw Lists, SecurityContext, JoinPoint; list element types are
        // not checked here, only the slot order matters.
        return MatterSearchService.searchMattersByTokens_aroundBody28((MatterSearchService)state[0], (List)state[1], (List)state[2], (List)state[3], (SecurityContext)state[4], (JoinPoint)state[5]);
    }
}
