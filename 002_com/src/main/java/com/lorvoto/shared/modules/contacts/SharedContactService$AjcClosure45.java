/*
 * A closure that resumes applying contact custom-data rules, passing the captured target, security
 * context and rules DTO to its body.
 */
package com.lorvoto.shared.modules.contacts;

import com.lorvoto.shared.modules.contacts.dto.ContactCustomDataRuleDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedContactService$AjcClosure45 extends AroundClosure {

  public SharedContactService$AjcClosure45(Object[] args) { super(args); }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    SharedContactService service = (SharedContactService)state[0];
    SecurityContext securityContext = (SecurityContext)state[1];
    // The rules DTO follows the security context in state, matching the body's parameter order.
    ContactCustomDataRuleDTO rules = (ContactCustomDataRuleDTO)state[2];
    JoinPoint joinPoint = (JoinPoint)state[3];
    return SharedContactService.applyRules_aroundBody44(service,securityContext,rules,joinPoint);
  }
}
