/*
 * Resumes an intercepted call into getLegalHoldContactRelationships_aroundBody8 using the
 * arguments stored in the closure's state array.
 */
package com.lorvoto.shared.modules.contacts;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class SharedContactService$AjcClosure9 extends AroundClosure { 
    public SharedContactService$AjcClosure9(Object[] _args) { super(_args); }
    
    public Object run(Object[] _args) {
        Object[] state = super.state;
        // Expected slots are service, Long, SecurityContext and join point. The body's return
        // value passes straight back to the advice.
        return SharedContactService.getLegalHoldContactRelationships_aroundBody8((SharedContactService)state[0],(Long)state[1],(SecurityContext)state[2],(JoinPoint)state[3]);
    }
}
