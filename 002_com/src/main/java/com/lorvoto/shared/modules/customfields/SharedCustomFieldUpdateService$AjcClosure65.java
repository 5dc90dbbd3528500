/*
 * Lets around advice proceed into updatePublishDate_aroundBody64: run takes the service,
 * SecurityContext and JoinPoint from state slots 0, 1 and 2 and always answers null.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomFieldUpdateService$AjcClosure65 extends AroundClosure {

    public SharedCustomFieldUpdateService$AjcClosure65(Object[] args) {
        super(args);
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.aspectj.runtime.internal.AroundClosure#run(java.lang.Object[])
     */
    public Object run(Object[] args) {
        // The state array is the one given to the constructor, so the order of its slots must
        // match the casts below.
        Object[] state = (Object[])this.state;
        SharedCustomFieldUpdateService.updatePublishDate_aroundBody64((SharedCustomFieldUpdateService)state[0], (SecurityContext)state[1], (JoinPoint)state[2]);
        return null;
    }
}
