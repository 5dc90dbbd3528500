/*
 * A closure that resumes updating a contact's phone data, passing the loaded and requested
 * contacts to its body.
 */
package com.lorvoto.shared.modules.contacts;

import com.lorvoto.shared.modules.contacts.dto.ContactDTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedContactService$AjcClosure65 extends AroundClosure {

  public SharedContactService$AjcClosure65(Object[] args) { super(args); }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    SharedContactService service = (SharedContactService)state[0];
    ContactDTO loadedContact = (ContactDTO)state[1];
    ContactDTO requestedContact = (ContactDTO)state[2];
    // No security context is captured. The body gets the target, the two contacts and the join
    // point only.
    JoinPoint joinPoint = (JoinPoint)state[3];
    return SharedContactService.updatePhone_aroundBody64(service,loadedContact,requestedContact,joinPoint);
  }
}
