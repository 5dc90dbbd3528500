/*
 * Resumes an intercepted call into getContactGroupsEvents_aroundBody78 from nine stored slots, and
 * returns the body's result to the advice that called proceed.
 */
package com.lorvoto.shared.modules.contacts;

import com.lorvoto.shared.security.SecurityContext;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

@SuppressWarnings("all")
public class SharedContactService$AjcClosure79 extends AroundClosure { 
    public SharedContactService$AjcClosure79(Object[] _args) { super(_args); }
    
    public Object run(Object[] _args) {
        Object[] state = super.state;
        // The order is service, Long, two Dates, an int unboxed via Conversions.intValue, Long,
        // String, SecurityContext, then join point. Shifting any slot breaks the casts.
        return SharedContactService.getContactGroupsEvents_aroundBody78((SharedContactService)state[0],(Long)state[1],(Date)state[2],(Date)state[3],Conversions.intValue(state[4]),(Long)state[5],(String)state[6],(SecurityContext)state[7],(JoinPoint)state[8]);
    }
}
