/*
 * A closure that resumes validating and creating a contact through body 50, using the captured
 * target, contact DTO and security context.
 */
package com.lorvoto.shared.modules.contacts;

import com.lorvoto.shared.modules.contacts.dto.ContactDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedContactService$AjcClosure51 extends AroundClosure {

  public SharedContactService$AjcClosure51(Object[] args) { super(args); }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    SharedContactService service = (SharedContactService)state[0];
    ContactDTO contact = (ContactDTO)state[1];
    SecurityContext securityContext = (SecurityContext)state[2];
    JoinPoint joinPoint = (JoinPoint)state[3];
    // The body's return value goes straight back to the advice. An exception the body throws also
    // passes up through run.
    return SharedContactService.validateAndCreateContact_aroundBody50(service,contact,securityContext,joinPoint);
  }
}
