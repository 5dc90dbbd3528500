/*
 * A closure that resumes fetching a single document of a contact, passing the captured target,
 * contact id, document id and security context on.
 */
package com.lorvoto.shared.modules.contacts;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedContactService$AjcClosure15 extends AroundClosure {

  public SharedContactService$AjcClosure15(Object[] args) { super(args); }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    SharedContactService service = (SharedContactService)state[0];
    Long contactId = (Long)state[1];
    // The contact id comes before the document id in state, the same order in which the body
    // method takes them.
    Long documentId = (Long)state[2];
    SecurityContext securityContext = (SecurityContext)state[3];
    JoinPoint joinPoint = (JoinPoint)state[4];
    return SharedContactService.getDocument_aroundBody14(service,contactId,documentId,securityContext,joinPoint);
  }
}
