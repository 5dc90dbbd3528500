/*
 * Resumes the single-intake requester update in updateIntakeRequester_aroundBody26 with a captured
 * ReassignIntakeDTO and security context.
 */
package com.lorvoto.shared.modules.matters.intake;

import com.lorvoto.shared.modules.matters.intake.dto.ReassignIntakeDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public  class SharedMatterIntakeService$AjcClosure27 extends AroundClosure {
    public SharedMatterIntakeService$AjcClosure27(Object[] args) {super(args);}
    public Object run(Object[] args) {
      Object[] state = (Object[]) this.state;
      SharedMatterIntakeService.updateIntakeRequester_aroundBody26((SharedMatterIntakeService)args[0], (ReassignIntakeDTO)state[1], (SecurityContext)state[2], (JoinPoint)state[3]); 
      // The body is void, so null is returned; the DTO, context and join point are read from state
      // slots 1 to 3.
      return null;}
}
