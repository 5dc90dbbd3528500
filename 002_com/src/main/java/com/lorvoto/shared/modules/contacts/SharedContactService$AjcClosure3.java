/*
 * A closure that resumes loading one contact, giving its body the target, contact id and security
 * context held in captured state.
 */
package com.lorvoto.shared.modules.contacts;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedContactService$AjcClosure3 extends AroundClosure {

  public SharedContactService$AjcClosure3(Object[] args) { super(args); }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    SharedContactService service = (SharedContactService)state[0];
    Long contactId = (Long)state[1];
    SecurityContext securityContext = (SecurityContext)state[2];
    JoinPoint joinPoint = (JoinPoint)state[3];
    // The body's result is passed back as it is, so the advice's proceed call gets the loaded
    // contact object or null.
    return SharedContactService.getContact_aroundBody2(service,contactId,securityContext,joinPoint);
  }
}
