/*
 * Replays an intercepted call into getContactsEvents_aroundBody76 from eight captured slots, so
 * around advice can proceed with the same arguments.
 */
package com.lorvoto.shared.modules.contacts;

import com.lorvoto.shared.security.SecurityContext;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

@SuppressWarnings("all")
public class SharedContactService$AjcClosure77 extends AroundClosure { 
    public SharedContactService$AjcClosure77(Object[] _args) { super(_args); }
    
    public Object run(Object[] _args) {
        Object[] state = super.state;
        // The slots are service, two Dates, a boxed number turned into an int by
        // Conversions.intValue, a Long, a String, SecurityContext and join point. The int is the
        // only primitive here.
        return SharedContactService.getContactsEvents_aroundBody76((SharedContactService)state[0],(Date)state[1],(Date)state[2],Conversions.intValue(state[3]),(Long)state[4],(String)state[5],(SecurityContext)state[6],(JoinPoint)state[7]);
    }
}
