/*
 * Resumes updateRequester_aroundBody32, a second requester-update body, from the four values
 * captured in the closure state.
 */
package com.lorvoto.shared.modules.matters.intake;

import com.lorvoto.shared.modules.matters.intake.dto.ReassignIntakeDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public  class SharedMatterIntakeService$AjcClosure33 extends AroundClosure {
    public SharedMatterIntakeService$AjcClosure33(Object[] args) {super(args);}
    public Object run(Object[] args) {
      Object[] state = (Object[]) this.state;
      SharedMatterIntakeService.updateRequester_aroundBody32((SharedMatterIntakeService)state[0], (ReassignIntakeDTO)state[1], (SecurityContext)state[2], (JoinPoint)state[3]); 
      // Slots are service, ReassignIntakeDTO, security context and join point; null is returned
      // since the resumed body produces no value.
      return null;}
}
