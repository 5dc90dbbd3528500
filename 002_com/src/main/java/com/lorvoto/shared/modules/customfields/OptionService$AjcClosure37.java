/*
 * Lets around advice continue into the getOptionValues overload whose arguments are a List, a
 * PublishState and a Long. It takes no security context.
 */
package com.lorvoto.shared.modules.customfields;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OptionService$AjcClosure37 extends AroundClosure
{
    public OptionService$AjcClosure37(final Object[] args) {
        super(args);
    }
    
    /**
     * state[1] is cast to a raw List, and state[4] holds the join point. The body's result goes
     * back to the advice.
     */
    public Object run(final Object[] args) {
        final Object[] state = this.state;
        return OptionService.getOptionValues_aroundBody36((OptionService)state[0], (List)state[1], (PublishState)state[2], (Long)state[3], (JoinPoint)state[4]);
    }
}
