/*
 * A closure that resumes the notes lookup for a contact, passing the target, contact id and
 * security context captured at the call to its body.
 */
package com.lorvoto.shared.modules.contacts;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedContactService$AjcClosure23 extends AroundClosure {

  public SharedContactService$AjcClosure23(Object[] args) { super(args); }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    SharedContactService service = (SharedContactService)state[0];
    Long contactId = (Long)state[1];
    SecurityContext securityContext = (SecurityContext)state[2];
    JoinPoint joinPoint = (JoinPoint)state[3];
    // Indices 0 to 3 must line up with the state array the advice built. A wrong order fails the
    // casts above.
    return SharedContactService.getNotes_aroundBody22(service,contactId,securityContext,joinPoint);
  }
}
