/*
 * Resumes an intercepted call into getContactEventsCount_aroundBody84 and turns its int result
 * into an Object, since AroundClosure.run returns Object.
 */
package com.lorvoto.shared.modules.contacts;

import com.lorvoto.shared.security.SecurityContext;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

@SuppressWarnings("all")
public class SharedContactService$AjcClosure85 extends AroundClosure { 
    public SharedContactService$AjcClosure85(Object[] _args) { super(_args); }
    
    public Object run(Object[] _args) {
        Object[] state = super.state;
        // The slots are service, two Dates, String, Long, SecurityContext and join point. The
        // advice gets the count back as an Integer through Conversions.intObject.
        return Conversions.intObject(SharedContactService.getContactEventsCount_aroundBody84((SharedContactService)state[0],(Date)state[1],(Date)state[2],(String)state[3],(Long)state[4],(SecurityContext)state[5],(JoinPoint)state[6]));
    }
}
