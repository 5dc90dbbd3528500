/*
 * Replays a stored call into getContactTypes_aroundBody6 when AspectJ around advice proceeds, and
 * passes the result back unchanged.
 */
package com.lorvoto.shared.modules.contacts;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class SharedContactService$AjcClosure7 extends AroundClosure { 
    public SharedContactService$AjcClosure7(Object[] _args) { super(_args); }
    
    public Object run(Object[] _args) {
        Object[] state = super.state;
        // The state must be packed as service, Long, SecurityContext, then join point. Any other
        // order makes a cast throw ClassCastException.
        return SharedContactService.getContactTypes_aroundBody6((SharedContactService)state[0],(Long)state[1],(SecurityContext)state[2],(JoinPoint)state[3]);
    }
}
