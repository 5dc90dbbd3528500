/*
 * Resumes an intercepted call by unpacking its captured state into
 * getAssociatedGroups_aroundBody72 and returning that method's result as an Object.
 */
package com.lorvoto.shared.modules.contacts;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class SharedContactService$AjcClosure73 extends AroundClosure { 
    public SharedContactService$AjcClosure73(Object[] _args) { super(_args); }
    
    public Object run(Object[] _args) {
        Object[] state = super.state;
        // Expects four state slots in this order: service, Long, SecurityContext, join point. A
        // wrongly typed slot throws ClassCastException.
        return SharedContactService.getAssociatedGroups_aroundBody72((SharedContactService)state[0],(Long)state[1],(SecurityContext)state[2],(JoinPoint)state[3]);
    }
}
