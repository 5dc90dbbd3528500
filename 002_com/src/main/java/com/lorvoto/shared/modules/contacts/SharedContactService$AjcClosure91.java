/*
 * Replays a call that takes no caller arguments into getContactPrefixes_aroundBody90, so its state
 * carries only the service and the join point.
 */
package com.lorvoto.shared.modules.contacts;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class SharedContactService$AjcClosure91 extends AroundClosure { 
    public SharedContactService$AjcClosure91(Object[] _args) { super(_args); }
    
    public Object run(Object[] _args) {
        Object[] state = super.state;
        // Slot 0 must be the service and slot 1 the join point.
        return SharedContactService.getContactPrefixes_aroundBody90((SharedContactService)state[0],(JoinPoint)state[1]);
    }
}
