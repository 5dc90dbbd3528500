/*
 * A closure that resumes listing every matter linked to a contact, calling its body with the
 * captured target, contact id and security context.
 */
package com.lorvoto.shared.modules.contacts;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedContactService$AjcClosure21 extends AroundClosure {

  public SharedContactService$AjcClosure21(Object[] args) { super(args); }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    SharedContactService service = (SharedContactService)state[0];
    Long contactId = (Long)state[1];
    SecurityContext securityContext = (SecurityContext)state[2];
    JoinPoint joinPoint = (JoinPoint)state[3];
    // The list or other value from the body goes back to the advice unchanged. Nothing is
    // converted, because the body returns an object.
    return SharedContactService.getAllMattersOfContact_aroundBody20(service,contactId,securityContext,joinPoint);
  }
}
