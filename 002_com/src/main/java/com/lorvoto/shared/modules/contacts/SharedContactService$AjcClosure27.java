/*
 * A closure that resumes the contact-types lookup, passing the captured target and security
 * context to its body.
 */
package com.lorvoto.shared.modules.contacts;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedContactService$AjcClosure27 extends AroundClosure {

  public SharedContactService$AjcClosure27(Object[] args) { super(args); }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    SharedContactService service = (SharedContactService)state[0];
    // No contact id is captured, so state has three entries: the target, the security context and
    // the join point.
    SecurityContext securityContext = (SecurityContext)state[1];
    JoinPoint joinPoint = (JoinPoint)state[2];
    return SharedContactService.getContactTypes_aroundBody26(service,securityContext,joinPoint);
  }
}
