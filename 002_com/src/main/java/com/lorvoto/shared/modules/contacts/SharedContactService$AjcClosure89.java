/*
 * Replays an intercepted call into getContactsById_aroundBody88, passing a raw List taken from the
 * stored state.
 */
package com.lorvoto.shared.modules.contacts;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class SharedContactService$AjcClosure89 extends AroundClosure { 
    public SharedContactService$AjcClosure89(Object[] _args) { super(_args); }
    
    public Object run(Object[] _args) {
        Object[] state = super.state;
        // The List cast is unchecked, so element types are not verified here. The slots are
        // service, List, SecurityContext and join point.
        return SharedContactService.getContactsById_aroundBody88((SharedContactService)state[0],(List)state[1],(SecurityContext)state[2],(JoinPoint)state[3]);
    }
}
