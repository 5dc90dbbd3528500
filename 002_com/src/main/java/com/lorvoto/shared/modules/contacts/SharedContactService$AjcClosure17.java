/*
 * A closure that resumes adding a contact document, calling its body with a target, the document
 * DTO, the security context and the join point.
 */
package com.lorvoto.shared.modules.contacts;

import com.lorvoto.shared.modules.contacts.dto.ContactDocumentDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedContactService$AjcClosure17 extends AroundClosure {

  public SharedContactService$AjcClosure17(Object[] args) { super(args); }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    // The target comes from the run arguments; the other values from the captured state.
    SharedContactService service = (SharedContactService)args[0];
    // Index 0 of state is never read. Only indices 1 to 3 come from state, so run needs an args
    // array whose first element is the service.
    ContactDocumentDTO document = (ContactDocumentDTO)state[1];
    SecurityContext securityContext = (SecurityContext)state[2];
    JoinPoint joinPoint = (JoinPoint)state[3];
    return SharedContactService.addDocument_aroundBody16(service,document,securityContext,joinPoint);
  }
}
