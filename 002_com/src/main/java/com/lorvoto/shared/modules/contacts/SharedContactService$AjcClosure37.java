/*
 * A closure that resumes the contact deletion that skips validation, passing the captured target,
 * contact id and security context to its body.
 */
package com.lorvoto.shared.modules.contacts;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedContactService$AjcClosure37 extends AroundClosure {

  public SharedContactService$AjcClosure37(Object[] args) { super(args); }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    SharedContactService service = (SharedContactService)state[0];
    Long contactId = (Long)state[1];
    SecurityContext securityContext = (SecurityContext)state[2];
    JoinPoint joinPoint = (JoinPoint)state[3];
    SharedContactService.deleteContactNoValidation_aroundBody36(service,contactId,securityContext,joinPoint);
    // The body is void, so the advice always gets null from proceed here.
    return null;
  }
}
