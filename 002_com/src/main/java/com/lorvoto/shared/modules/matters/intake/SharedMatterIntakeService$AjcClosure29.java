/*
 * Resumes updateIntakeRequester_aroundBody28, a second body for the single-intake requester
 * update, when around advice proceeds.
 */
package com.lorvoto.shared.modules.matters.intake;

import com.lorvoto.shared.modules.matters.intake.dto.ReassignIntakeDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public  class SharedMatterIntakeService$AjcClosure29 extends AroundClosure {
    public SharedMatterIntakeService$AjcClosure29(Object[] args) {super(args);}
    public Object run(Object[] args) {
      Object[] state = (Object[]) this.state;
      SharedMatterIntakeService.updateIntakeRequester_aroundBody28((SharedMatterIntakeService)state[0], (ReassignIntakeDTO)state[1], (SecurityContext)state[2], (JoinPoint)state[3]); 
      // All four values, service first and join point last, come from state; run returns null
      // because the body has no result.
      return null;}
}
