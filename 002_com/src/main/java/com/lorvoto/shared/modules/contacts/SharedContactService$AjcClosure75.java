/*
 * Unpacks captured state into getContactByRecordId_aroundBody74 when around advice proceeds, and
 * passes the body's return value back unchanged.
 */
package com.lorvoto.shared.modules.contacts;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class SharedContactService$AjcClosure75 extends AroundClosure { 
    public SharedContactService$AjcClosure75(Object[] _args) { super(_args); }
    
    public Object run(Object[] _args) {
        Object[] state = super.state;
        // Slot 1 holds a String, slot 2 the SecurityContext and slot 3 the join point. The _args
        // parameter is not used.
        return SharedContactService.getContactByRecordId_aroundBody74((SharedContactService)state[0],(String)state[1],(SecurityContext)state[2],(JoinPoint)state[3]);
    }
}
