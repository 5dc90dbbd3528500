/*
 * A closure that resumes the addDocument body numbered 18, with the target, the document DTO, the
 * security context and the join point all taken from captured state.
 */
package com.lorvoto.shared.modules.contacts;

import com.lorvoto.shared.modules.contacts.dto.ContactDocumentDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedContactService$AjcClosure19 extends AroundClosure {

  public SharedContactService$AjcClosure19(Object[] args) { super(args); }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    SharedContactService service = (SharedContactService)state[0];
    ContactDocumentDTO document = (ContactDocumentDTO)state[1];
    SecurityContext securityContext = (SecurityContext)state[2];
    JoinPoint joinPoint = (JoinPoint)state[3];
    // Here the target comes from state[0] and run's args are not read at all, unlike the closure
    // for body 16.
    return SharedContactService.addDocument_aroundBody18(service,document,securityContext,joinPoint);
  }
}
