/*
 * Lets around advice proceed into updateCustomFields_aroundBody6, passing the SecurityContext,
 * DataClass, Long and List held in state slots 1 to 4 and the JoinPoint in slot 5; run always
 * returns null.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomFieldUpdateService$AjcClosure7 extends AroundClosure {

    public SharedCustomFieldUpdateService$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // Each cast throws ClassCastException if the slot order of the array changes.
        Object[] state = (Object[])this.state;
        SharedCustomFieldUpdateService.updateCustomFields_aroundBody6((SharedCustomFieldUpdateService)args[0], (SecurityContext)state[1], (DataClass)state[2], (Long)state[3], (List)state[4], (JoinPoint)state[5]);
        return null;
    }
}
