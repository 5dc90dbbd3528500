/*
 * A closure that resumes validating and creating a contact through body 54, which also takes two
 * boolean flags after the contact DTO and security context.
 */
package com.lorvoto.shared.modules.contacts;

import com.lorvoto.shared.modules.contacts.dto.ContactDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedContactService$AjcClosure55 extends AroundClosure {

  public SharedContactService$AjcClosure55(Object[] args) { super(args); }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    SharedContactService service = (SharedContactService)state[0];
    ContactDTO contact = (ContactDTO)state[1];
    SecurityContext securityContext = (SecurityContext)state[2];
    // The flags are stored as boxed values at indices 3 and 4. booleanValue turns a null entry
    // into false.
    boolean firstFlag = Conversions.booleanValue(state[3]);
    boolean secondFlag = Conversions.booleanValue(state[4]);
    JoinPoint joinPoint = (JoinPoint)state[5];
    // The result is returned as the body gives it, with no boxing, because the body returns an
    // object.
    return SharedContactService.validateAndCreateContact_aroundBody54(service,contact,securityContext,firstFlag,secondFlag,joinPoint);
  }
}
