/*
 * A closure that resumes the custom data read through body 46, whose parameters run target,
 * security context, contact id, page mode and join point.
 */
package com.lorvoto.shared.modules.contacts;

import com.lorvoto.shared.modules.customfields.PageMode;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedContactService$AjcClosure47 extends AroundClosure {

  public SharedContactService$AjcClosure47(Object[] args) { super(args); }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    SharedContactService service = (SharedContactService)state[0];
    SecurityContext securityContext = (SecurityContext)state[1];
    // Here the contact id follows the security context, unlike the other custom data closures,
    // where it is at index 1.
    Long contactId = (Long)state[2];
    PageMode pageMode = (PageMode)state[3];
    JoinPoint joinPoint = (JoinPoint)state[4];
    return SharedContactService.getCustomData_aroundBody46(service,securityContext,contactId,pageMode,joinPoint);
  }
}
