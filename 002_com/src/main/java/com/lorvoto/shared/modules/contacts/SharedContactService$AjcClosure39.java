/*
 * A closure that resumes reading a contact's custom data through body 38, with the target, contact
 * id, page mode, security context and filter ids taken from state.
 */
package com.lorvoto.shared.modules.contacts;

import com.lorvoto.shared.modules.customfields.PageMode;
import com.lorvoto.shared.security.SecurityContext;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedContactService$AjcClosure39 extends AroundClosure {

  public SharedContactService$AjcClosure39(Object[] args) { super(args); }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    SharedContactService service = (SharedContactService)state[0];
    Long contactId = (Long)state[1];
    // In this closure the page mode sits before the security context, at index 2.
    PageMode pageMode = (PageMode)state[2];
    SecurityContext securityContext = (SecurityContext)state[3];
    // The filter ids are cast to a raw ArrayList, so the cast does not check the type of the
    // elements.
    ArrayList filterIds = (ArrayList)state[4];
    JoinPoint joinPoint = (JoinPoint)state[5];
    return SharedContactService.getCustomData_aroundBody38(service,contactId,pageMode,securityContext,filterIds,joinPoint);
  }
}
