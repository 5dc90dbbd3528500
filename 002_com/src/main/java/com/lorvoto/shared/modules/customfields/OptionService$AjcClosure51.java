/*
 * Lets around advice continue into the validateInactiveOptionsNotInActiveRules body and returns
 * its boolean verdict in boxed form through the Object-returning run method.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OptionService$AjcClosure51 extends AroundClosure
{
    public OptionService$AjcClosure51(final Object[] args) {
        super(args);
    }
    
    /**
     * The context, raw List and UnpublishedCustomFieldEntity come from state slots 1 to 3.
     * Conversions.booleanObject boxes the primitive result, because run can only return an Object.
     */
    public Object run(final Object[] args) {
        final Object[] state = this.state;
        return Conversions.booleanObject(OptionService.validateInactiveOptionsNotInActiveRules_aroundBody50((OptionService)state[0], (SecurityContext)state[1], (List)state[2], (UnpublishedCustomFieldEntity)state[3], (JoinPoint)state[4]));
    }
}
