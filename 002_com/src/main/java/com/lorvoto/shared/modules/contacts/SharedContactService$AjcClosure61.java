/*
 * A closure that resumes editing a contact from the API, handing the loaded contact, the requested
 * contact and the security context to its body.
 */
package com.lorvoto.shared.modules.contacts;

import com.lorvoto.shared.modules.contacts.dto.ContactDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedContactService$AjcClosure61 extends AroundClosure {

  public SharedContactService$AjcClosure61(Object[] args) { super(args); }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    SharedContactService service = (SharedContactService)state[0];
    ContactDTO loadedContact = (ContactDTO)state[1];
    // Both contact entries are cast to ContactDTO, so their order in state is not checked by type.
    ContactDTO requestedContact = (ContactDTO)state[2];
    SecurityContext securityContext = (SecurityContext)state[3];
    JoinPoint joinPoint = (JoinPoint)state[4];
    SharedContactService.editContactFromApi_aroundBody60(service,loadedContact,requestedContact,securityContext,joinPoint);
    // The body is void, and the null returned here is what proceed yields.
    return null;
  }
}
