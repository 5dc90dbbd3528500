/*
 * A closure that resumes the phone lookup for a contact, handing the target, contact id and
 * security context from its state to its body.
 */
package com.lorvoto.shared.modules.contacts;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedContactService$AjcClosure5 extends AroundClosure {

  public SharedContactService$AjcClosure5(Object[] args) { super(args); }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    SharedContactService service = (SharedContactService)state[0];
    Long contactId = (Long)state[1];
    SecurityContext securityContext = (SecurityContext)state[2];
    JoinPoint joinPoint = (JoinPoint)state[3];
    // The body's result is passed through without any conversion, so proceed receives exactly what
    // the body returns.
    return SharedContactService.getContactPhones_aroundBody4(service,contactId,securityContext,joinPoint);
  }
}
