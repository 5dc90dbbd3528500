/*
 * Lets around advice proceed into updateCustomFields_aroundBody8: run unpacks the service,
 * SecurityContext, DataClass, Long, List and JoinPoint from state slots 0 to 5, in that order, and
 * returns null.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomFieldUpdateService$AjcClosure9 extends AroundClosure {

    public SharedCustomFieldUpdateService$AjcClosure9(Object[] args) {
        super(args);
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.aspectj.runtime.internal.AroundClosure#run(java.lang.Object[])
     */
    public Object run(Object[] args) {
        // The slot order is fixed by whoever builds the state array; a mismatch fails here with
        // ClassCastException.
        Object[] state = (Object[])this.state;
        SharedCustomFieldUpdateService.updateCustomFields_aroundBody8((SharedCustomFieldUpdateService)state[0], (SecurityContext)state[1], (DataClass)state[2], (Long)state[3], (List)state[4], (JoinPoint)state[5]);
        return null;
    }
}
