/*
 * A closure that resumes writing a contact's change log, passing the captured target, contact id,
 * list of differences and security context to its body.
 */
package com.lorvoto.shared.modules.contacts;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedContactService$AjcClosure63 extends AroundClosure {

  public SharedContactService$AjcClosure63(Object[] args) { super(args); }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    SharedContactService service = (SharedContactService)state[0];
    Long contactId = (Long)state[1];
    // The differences are cast to a raw List. The types of its elements are not checked at this
    // point.
    List differences = (List)state[2];
    SecurityContext securityContext = (SecurityContext)state[3];
    JoinPoint joinPoint = (JoinPoint)state[4];
    // The change-log body returns nothing, so the closure returns null.
    SharedContactService.updateContactChangeLog_aroundBody62(service,contactId,differences,securityContext,joinPoint);
    return null;
  }
}
