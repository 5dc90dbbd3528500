/*
 * Runs the body of clearCDConfigState when the around advice proceeds, unpacking the service,
 * SecurityContext and JoinPoint from state slots 0 to 2 and returning null.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomFieldUpdateService$AjcClosure63 extends AroundClosure {

    public SharedCustomFieldUpdateService$AjcClosure63(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        SharedCustomFieldUpdateService.clearCDConfigState_aroundBody62((SharedCustomFieldUpdateService)state[0], (SecurityContext)state[1], (JoinPoint)state[2]);
        return null;
    }
}
