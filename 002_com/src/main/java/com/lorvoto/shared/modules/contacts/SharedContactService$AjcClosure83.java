/*
 * Replays an intercepted call into getAvailableContactsCount_aroundBody82 and boxes its int
 * result, because run must return an Object.
 */
package com.lorvoto.shared.modules.contacts;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

@SuppressWarnings("all")
public class SharedContactService$AjcClosure83 extends AroundClosure { 
    public SharedContactService$AjcClosure83(Object[] _args) { super(_args); }
    
    public Object run(Object[] _args) {
        Object[] state = super.state;
        // Conversions.intObject wraps the primitive int. The inputs are the service, three
        // Strings, a Long, SecurityContext and join point, in that slot order.
        return Conversions.intObject(SharedContactService.getAvailableContactsCount_aroundBody82((SharedContactService)state[0],(String)state[1],(String)state[2],(String)state[3],(Long)state[4],(SecurityContext)state[5],(JoinPoint)state[6]));
    }
}
