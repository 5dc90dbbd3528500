/*
 * A closure that resumes changing a contact's status, calling its body with the captured target,
 * contact id, status enum, security context and join point.
 */
package com.lorvoto.shared.modules.contacts;

import com.lorvoto.shared.modules.contacts.enums.ContactEntityStatus;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedContactService$AjcClosure53 extends AroundClosure {

  public SharedContactService$AjcClosure53(Object[] args) { super(args); }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    SharedContactService service = (SharedContactService)state[0];
    Long contactId = (Long)state[1];
    // A null status passes the cast. Any check on it happens in the body.
    ContactEntityStatus status = (ContactEntityStatus)state[2];
    SecurityContext securityContext = (SecurityContext)state[3];
    JoinPoint joinPoint = (JoinPoint)state[4];
    SharedContactService.updateContactStatus_aroundBody52(service,contactId,status,securityContext,joinPoint);
    // The status update body is void, so run returns null.
    return null;
  }
}
