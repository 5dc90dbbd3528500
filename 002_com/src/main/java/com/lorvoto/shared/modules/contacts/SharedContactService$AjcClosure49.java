/*
 * A closure that resumes applying rules to a matter intake, passing the captured target, security
 * context and intake DTO to its body.
 */
package com.lorvoto.shared.modules.contacts;

import com.lorvoto.shared.modules.matters.intake.dto.MatterIntakeDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedContactService$AjcClosure49 extends AroundClosure {

  public SharedContactService$AjcClosure49(Object[] args) { super(args); }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    SharedContactService service = (SharedContactService)state[0];
    SecurityContext securityContext = (SecurityContext)state[1];
    // This closure holds a MatterIntakeDTO where the other applyRules closure holds a
    // ContactCustomDataRuleDTO, so each must be built with its own argument type.
    MatterIntakeDTO intake = (MatterIntakeDTO)state[2];
    JoinPoint joinPoint = (JoinPoint)state[3];
    return SharedContactService.applyRules_aroundBody48(service,securityContext,intake,joinPoint);
  }
}
