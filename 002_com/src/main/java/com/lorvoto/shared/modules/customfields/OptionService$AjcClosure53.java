/*
 * Lets around advice continue into the getOptionCount body, passing two Long values, and boxes its
 * int result for the generic return type.
 */
package com.lorvoto.shared.modules.customfields;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OptionService$AjcClosure53 extends AroundClosure
{
    public OptionService$AjcClosure53(final Object[] args) {
        super(args);
    }
    
    /**
     * Conversions.intObject wraps the primitive count as an Integer, because run must return an
     * Object. The join point is in state[3].
     */
    public Object run(final Object[] args) {
        final Object[] state = this.state;
        return Conversions.intObject(OptionService.getOptionCount_aroundBody52((OptionService)state[0], (Long)state[1], (Long)state[2], (JoinPoint)state[3]));
    }
}
