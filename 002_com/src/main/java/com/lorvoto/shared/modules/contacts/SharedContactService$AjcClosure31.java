/*
 * A closure that resumes the check on whether the user may delete a contact, passing the captured
 * target, contact id and security context to its body.
 */
package com.lorvoto.shared.modules.contacts;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedContactService$AjcClosure31 extends AroundClosure {

  public SharedContactService$AjcClosure31(Object[] args) { super(args); }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    SharedContactService service = (SharedContactService)state[0];
    Long contactId = (Long)state[1];
    SecurityContext securityContext = (SecurityContext)state[2];
    JoinPoint joinPoint = (JoinPoint)state[3];
    // The body returns a primitive boolean. Conversions.booleanObject boxes it because run must
    // return an Object.
    return Conversions.booleanObject(SharedContactService.canUserDeleteContact_aroundBody30(service,contactId,securityContext,joinPoint));
  }
}
