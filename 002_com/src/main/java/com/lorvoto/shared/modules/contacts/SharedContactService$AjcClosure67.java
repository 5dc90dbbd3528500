/*
 * Lets AspectJ around advice resume an intercepted call by feeding the arguments stored in this
 * closure into SharedContactService.generateContactChangeLog_aroundBody66.
 */
package com.lorvoto.shared.modules.contacts;

import com.lorvoto.shared.modules.contacts.dto.ContactDTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

@SuppressWarnings("all")
public class SharedContactService$AjcClosure67 extends AroundClosure { 
    public SharedContactService$AjcClosure67(Object[] _args) { super(_args); }
    
    public Object run(Object[] _args) {
        Object[] state = super.state;
        // Reads super.state, not _args. The slots are the service, two ContactDTO values, a boxed
        // flag unboxed to boolean, and the join point, so a different packing order makes a cast
        // fail.
        return SharedContactService.generateContactChangeLog_aroundBody66((SharedContactService)state[0],(ContactDTO)state[1],(ContactDTO)state[2],Conversions.booleanValue(state[3]),(JoinPoint)state[4]);
    }
}
