/*
 * A closure that resumes the document-access check for a contact, using the target, contact id and
 * security context from its captured state.
 */
package com.lorvoto.shared.modules.contacts;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedContactService$AjcClosure33 extends AroundClosure {

  public SharedContactService$AjcClosure33(Object[] args) { super(args); }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    SharedContactService service = (SharedContactService)state[0];
    Long contactId = (Long)state[1];
    SecurityContext securityContext = (SecurityContext)state[2];
    JoinPoint joinPoint = (JoinPoint)state[3];
    // The primitive boolean from the body is boxed here. The advice must unbox it again to use the
    // answer.
    return Conversions.booleanObject(SharedContactService.canAccessDocuments_aroundBody32(service,contactId,securityContext,joinPoint));
  }
}
