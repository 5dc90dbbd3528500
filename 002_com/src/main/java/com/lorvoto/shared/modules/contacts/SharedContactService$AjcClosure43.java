/*
 * A closure that resumes building the custom data used when creating a contact, with the target,
 * contact id, page mode, security context and filter ids from state.
 */
package com.lorvoto.shared.modules.contacts;

import com.lorvoto.shared.modules.customfields.PageMode;
import com.lorvoto.shared.security.SecurityContext;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedContactService$AjcClosure43 extends AroundClosure {

  public SharedContactService$AjcClosure43(Object[] args) { super(args); }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    SharedContactService service = (SharedContactService)state[0];
    Long contactId = (Long)state[1];
    PageMode pageMode = (PageMode)state[2];
    SecurityContext securityContext = (SecurityContext)state[3];
    // A null contact id or filter list passes these casts unchanged. The body is what decides how
    // to handle them.
    ArrayList filterIds = (ArrayList)state[4];
    JoinPoint joinPoint = (JoinPoint)state[5];
    return SharedContactService.getCustomDataForCreate_aroundBody42(service,contactId,pageMode,securityContext,filterIds,joinPoint);
  }
}
