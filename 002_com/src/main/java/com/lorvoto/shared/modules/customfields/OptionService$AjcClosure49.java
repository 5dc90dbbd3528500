/*
 * Lets around advice continue into the validateGlobalListPublish body, then boxes its boolean
 * result so it can pass back through the Object-returning run method.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OptionService$AjcClosure49 extends AroundClosure
{
    public OptionService$AjcClosure49(final Object[] args) {
        super(args);
    }
    
    /**
     * Conversions.booleanObject wraps the primitive result, because run must return an Object. The
     * arguments are the context, a raw List and an UnpublishedCustomFieldEntity, with the join
     * point in state[4].
     */
    public Object run(final Object[] args) {
        final Object[] state = this.state;
        return Conversions.booleanObject(OptionService.validateGlobalListPublish_aroundBody48((OptionService)state[0], (SecurityContext)state[1], (List)state[2], (UnpublishedCustomFieldEntity)state[3], (JoinPoint)state[4]));
    }
}
