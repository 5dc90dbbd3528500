/*
 * A closure that resumes the custom data read through body 40, which takes the security context
 * before the page mode, unlike body 38.
 */
package com.lorvoto.shared.modules.contacts;

import com.lorvoto.shared.modules.customfields.PageMode;
import com.lorvoto.shared.security.SecurityContext;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedContactService$AjcClosure41 extends AroundClosure {

  public SharedContactService$AjcClosure41(Object[] args) { super(args); }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    SharedContactService service = (SharedContactService)state[0];
    Long contactId = (Long)state[1];
    // The security context is at index 2 and the page mode at 3. If they were swapped, both casts
    // would throw.
    SecurityContext securityContext = (SecurityContext)state[2];
    PageMode pageMode = (PageMode)state[3];
    ArrayList filterIds = (ArrayList)state[4];
    JoinPoint joinPoint = (JoinPoint)state[5];
    return SharedContactService.getCustomData_aroundBody40(service,contactId,securityContext,pageMode,filterIds,joinPoint);
  }
}
