/*
 * Lets a second advised path on getOptionList continue into its body, rebuilding the call from the
 * target, context, id, flag and join point stored in state.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OptionService$AjcClosure19 extends AroundClosure
{
    public OptionService$AjcClosure19(final Object[] args) {
        super(args);
    }
    
    /**
     * The flag in state[3] is stored boxed and is unboxed with Conversions.booleanValue before the
     * call. Whatever the body returns goes back to the advice.
     */
    public Object run(final Object[] args) {
        final Object[] state = this.state;
        return OptionService.getOptionList_aroundBody18((OptionService)state[0], (SecurityContext)state[1], (Long)state[2], Conversions.booleanValue(state[3]), (JoinPoint)state[4]);
    }
}
