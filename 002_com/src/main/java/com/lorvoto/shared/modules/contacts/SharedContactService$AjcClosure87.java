/*
 * Resumes an intercepted call into getContactGroupsEventsCount_aroundBody86 and boxes the int it
 * returns, so the advice receives an Object from proceed.
 */
package com.lorvoto.shared.modules.contacts;

import com.lorvoto.shared.security.SecurityContext;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

@SuppressWarnings("all")
public class SharedContactService$AjcClosure87 extends AroundClosure { 
    public SharedContactService$AjcClosure87(Object[] _args) { super(_args); }
    
    public Object run(Object[] _args) {
        Object[] state = super.state;
        // The state is unpacked as service, two Dates, String, Long, SecurityContext, then join
        // point. Conversions.intObject wraps the primitive count as an Integer.
        return Conversions.intObject(SharedContactService.getContactGroupsEventsCount_aroundBody86((SharedContactService)state[0],(Date)state[1],(Date)state[2],(String)state[3],(Long)state[4],(SecurityContext)state[5],(JoinPoint)state[6]));
    }
}
