/*
 * A closure that resumes deleting a contact, calling its body with the captured target, contact
 * id, security context and join point.
 */
package com.lorvoto.shared.modules.contacts;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedContactService$AjcClosure35 extends AroundClosure {

  public SharedContactService$AjcClosure35(Object[] args) { super(args); }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    SharedContactService service = (SharedContactService)state[0];
    Long contactId = (Long)state[1];
    SecurityContext securityContext = (SecurityContext)state[2];
    JoinPoint joinPoint = (JoinPoint)state[3];
    SharedContactService.deleteContact_aroundBody34(service,contactId,securityContext,joinPoint);
    // The delete body returns nothing, so run returns null to meet the Object return type of
    // AroundClosure.run.
    return null;
  }
}
