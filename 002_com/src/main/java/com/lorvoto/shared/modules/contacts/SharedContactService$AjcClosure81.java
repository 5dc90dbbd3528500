/*
 * Unpacks captured state into getListOfContactAndContactGroup_aroundBody80, so around advice can
 * run the intercepted call with the arguments captured when it was made.
 */
package com.lorvoto.shared.modules.contacts;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

@SuppressWarnings("all")
public class SharedContactService$AjcClosure81 extends AroundClosure { 
    public SharedContactService$AjcClosure81(Object[] _args) { super(_args); }
    
    public Object run(Object[] _args) {
        Object[] state = super.state;
        // The slots are service, two Strings, an int unboxed via Conversions.intValue, Long,
        // String, SecurityContext and join point. The method reads super.state, never its _args
        // parameter.
        return SharedContactService.getListOfContactAndContactGroup_aroundBody80((SharedContactService)state[0],(String)state[1],(String)state[2],Conversions.intValue(state[3]),(Long)state[4],(String)state[5],(SecurityContext)state[6],(JoinPoint)state[7]);
    }
}
