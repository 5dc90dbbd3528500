/*
 * Resumes an intercepted lookup into getContactIdByEmailAddress_aroundBody94 from the stored
 * state, and returns whatever that body produces.
 */
package com.lorvoto.shared.modules.contacts;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class SharedContactService$AjcClosure95 extends AroundClosure { 
    public SharedContactService$AjcClosure95(Object[] _args) { super(_args); }
    
    public Object run(Object[] _args) {
        Object[] state = super.state;
        // The slots are service, String, SecurityContext and join point. The _args parameter is
        // ignored.
        return SharedContactService.getContactIdByEmailAddress_aroundBody94((SharedContactService)state[0],(String)state[1],(SecurityContext)state[2],(JoinPoint)state[3]);
    }
}
