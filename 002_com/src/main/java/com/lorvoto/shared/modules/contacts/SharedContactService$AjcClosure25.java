/*
 * A closure that resumes the groups lookup for a contact, handing the captured target, contact id
 * and security context to its body.
 */
package com.lorvoto.shared.modules.contacts;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedContactService$AjcClosure25 extends AroundClosure {

  public SharedContactService$AjcClosure25(Object[] args) { super(args); }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    SharedContactService service = (SharedContactService)state[0];
    Long contactId = (Long)state[1];
    SecurityContext securityContext = (SecurityContext)state[2];
    JoinPoint joinPoint = (JoinPoint)state[3];
    // The run method ignores its args parameter. Every value comes from the state captured when
    // the closure was built.
    return SharedContactService.getGroups_aroundBody24(service,contactId,securityContext,joinPoint);
  }
}
