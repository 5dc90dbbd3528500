/*
 * A closure that resumes the validation done before a contact is created, passing the target,
 * contact DTO, one flag and the security context to its body.
 */
package com.lorvoto.shared.modules.contacts;

import com.lorvoto.shared.modules.contacts.dto.ContactDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedContactService$AjcClosure57 extends AroundClosure {

  public SharedContactService$AjcClosure57(Object[] args) { super(args); }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    SharedContactService service = (SharedContactService)state[0];
    ContactDTO contact = (ContactDTO)state[1];
    // The flag sits between the contact and the security context, at index 2, matching the order
    // of the body's parameters.
    boolean flag = Conversions.booleanValue(state[2]);
    SecurityContext securityContext = (SecurityContext)state[3];
    JoinPoint joinPoint = (JoinPoint)state[4];
    return SharedContactService.validateContactForCreate_aroundBody56(service,contact,flag,securityContext,joinPoint);
  }
}
