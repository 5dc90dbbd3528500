/*
 * Replays a call that takes no caller arguments into getContactSuffixes_aroundBody92, so its state
 * holds only the service and the join point.
 */
package com.lorvoto.shared.modules.contacts;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class SharedContactService$AjcClosure93 extends AroundClosure { 
    public SharedContactService$AjcClosure93(Object[] _args) { super(_args); }
    
    public Object run(Object[] _args) {
        Object[] state = super.state;
        // Slot 0 must be the service and slot 1 the join point.
        return SharedContactService.getContactSuffixes_aroundBody92((SharedContactService)state[0],(JoinPoint)state[1]);
    }
}
