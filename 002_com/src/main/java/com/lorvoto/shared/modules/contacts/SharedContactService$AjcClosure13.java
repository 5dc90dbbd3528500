/*
 * A closure that resumes the documents lookup for one contact, using the target, contact id and
 * security context captured in its state.
 */
package com.lorvoto.shared.modules.contacts;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedContactService$AjcClosure13 extends AroundClosure {

  public SharedContactService$AjcClosure13(Object[] args) { super(args); }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    SharedContactService service = (SharedContactService)state[0];
    Long contactId = (Long)state[1];
    SecurityContext securityContext = (SecurityContext)state[2];
    JoinPoint joinPoint = (JoinPoint)state[3];
    // The body's result is returned unchanged, so the advice receives exactly what the documents
    // body returns, including null.
    return SharedContactService.getDocuments_aroundBody12(service,contactId,securityContext,joinPoint);
  }
}
