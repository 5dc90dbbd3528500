/*
 * A closure that resumes validating and editing a contact, passing the contact as loaded and as
 * requested, the security context and one flag to its body.
 */
package com.lorvoto.shared.modules.contacts;

import com.lorvoto.shared.modules.contacts.dto.ContactDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedContactService$AjcClosure59 extends AroundClosure {

  public SharedContactService$AjcClosure59(Object[] args) { super(args); }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    SharedContactService service = (SharedContactService)state[0];
    // The loaded contact comes before the requested one. Both have the same type, so a swapped
    // order would not fail the cast and would reach the body reversed.
    ContactDTO loadedContact = (ContactDTO)state[1];
    ContactDTO requestedContact = (ContactDTO)state[2];
    SecurityContext securityContext = (SecurityContext)state[3];
    boolean flag = Conversions.booleanValue(state[4]);
    JoinPoint joinPoint = (JoinPoint)state[5];
    // The edit body returns nothing, so run returns null after it.
    SharedContactService.validateAndEditContact_aroundBody58(service,loadedContact,requestedContact,securityContext,flag,joinPoint);
    return null;
  }
}
