/*
 * Holds the service and SecurityContext of an intercepted call so that around advice can proceed
 * into getContactTypesTreeList_aroundBody68.
 */
package com.lorvoto.shared.modules.contacts;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class SharedContactService$AjcClosure69 extends AroundClosure { 
    public SharedContactService$AjcClosure69(Object[] _args) { super(_args); }
    
    public Object run(Object[] _args) {
        Object[] state = super.state;
        // Slot 0 is the service, slot 1 the security context and slot 2 the join point. The run
        // method never reads its own argument array.
        return SharedContactService.getContactTypesTreeList_aroundBody68((SharedContactService)state[0],(SecurityContext)state[1],(JoinPoint)state[2]);
    }
}
