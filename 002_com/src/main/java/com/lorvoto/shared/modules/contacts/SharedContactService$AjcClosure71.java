/*
 * Replays a stored call into getContactOrContactGroup_aroundBody70, so around advice can continue
 * the intercepted method with the arguments captured when it was called.
 */
package com.lorvoto.shared.modules.contacts;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class SharedContactService$AjcClosure71 extends AroundClosure { 
    public SharedContactService$AjcClosure71(Object[] _args) { super(_args); }
    
    public Object run(Object[] _args) {
        Object[] state = super.state;
        // The slots are service, Long, SecurityContext and join point. The _args array passed to
        // run is not read.
        return SharedContactService.getContactOrContactGroup_aroundBody70((SharedContactService)state[0],(Long)state[1],(SecurityContext)state[2],(JoinPoint)state[3]);
    }
}
