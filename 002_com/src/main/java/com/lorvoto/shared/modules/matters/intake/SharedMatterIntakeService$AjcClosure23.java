/*
 * Resumes updateRequesterForIntakes_aroundBody22, one of two bodies for reassigning requesters
 * across intakes, with a captured ReassignIntakeDTO and security context.
 */
package com.lorvoto.shared.modules.matters.intake;

import com.lorvoto.shared.modules.matters.intake.dto.ReassignIntakeDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public  class SharedMatterIntakeService$AjcClosure23 extends AroundClosure {
    public SharedMatterIntakeService$AjcClosure23(Object[] args) {super(args);}
    public Object run(Object[] args) {
      Object[] state = (Object[]) this.state;
      // The DTO, context and join point come from the closure state at slots 1 to 3; the
      // reassignment result is returned as produced.
      return SharedMatterIntakeService.updateRequesterForIntakes_aroundBody22((SharedMatterIntakeService)args[0], (ReassignIntakeDTO)state[1], (SecurityContext)state[2], (JoinPoint)state[3]); }
}
