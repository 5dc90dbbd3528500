/*
 * Lets around advice continue into the void updateOptionListConfigId body, passing two Long values
 * taken from the closure state.
 */
package com.lorvoto.shared.modules.customfields;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OptionService$AjcClosure41 extends AroundClosure
{
    public OptionService$AjcClosure41(final Object[] args) {
        super(args);
    }
    
    /**
     * The join point is in state[3], just after the two ids. null is returned because run must
     * give back an Object.
     */
    public Object run(final Object[] args) {
        final Object[] state = this.state;
        OptionService.updateOptionListConfigId_aroundBody40((OptionService)state[0], (Long)state[1], (Long)state[2], (JoinPoint)state[3]);
        return null;
    }
}
