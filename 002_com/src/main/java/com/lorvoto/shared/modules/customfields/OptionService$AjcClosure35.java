/*
 * Lets around advice continue into the getOptionValue overload that takes two Long ids, rebuilding
 * its call from the closure state.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OptionService$AjcClosure35 extends AroundClosure
{
    public OptionService$AjcClosure35(final Object[] args) {
        super(args);
    }
    
    /**
     * Slots 0 to 4 hold the service, context, first id, second id and join point. Swapping the two
     * Long slots would still pass the casts, so their order matters.
     */
    public Object run(final Object[] args) {
        final Object[] state = this.state;
        return OptionService.getOptionValue_aroundBody34((OptionService)state[0], (SecurityContext)state[1], (Long)state[2], (Long)state[3], (JoinPoint)state[4]);
    }
}
