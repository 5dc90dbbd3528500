/*
 * A closure that resumes the contact history lookup by handing the captured target, contact id and
 * security context to its around body.
 */
package com.lorvoto.shared.modules.contacts;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedContactService$AjcClosure11 extends AroundClosure {

  public SharedContactService$AjcClosure11(Object[] args) { super(args); }

  public Object run(Object[] args) {
    // The state is read by fixed index, so a wrongly ordered array fails here with
    // ClassCastException.
    Object[] state = (Object[])this.state;
    SharedContactService service = (SharedContactService)state[0];
    Long contactId = (Long)state[1];
    SecurityContext securityContext = (SecurityContext)state[2];
    JoinPoint joinPoint = (JoinPoint)state[3];
    return SharedContactService.getContactHistory_aroundBody10(service,contactId,securityContext,joinPoint);
  }
}
