/*
 * Resumes updateRequesterForIntakes_aroundBody24, the second reassign-requesters body, from
 * arguments captured in the closure.
 */
package com.lorvoto.shared.modules.matters.intake;

import com.lorvoto.shared.modules.matters.intake.dto.ReassignIntakeDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public  class SharedMatterIntakeService$AjcClosure25 extends AroundClosure {
    public SharedMatterIntakeService$AjcClosure25(Object[] args) {super(args);}
    public Object run(Object[] args) {
      Object[] state = (Object[]) this.state;
      // Reads the service, ReassignIntakeDTO, security context and join point from slots 0 to 3 of
      // state, then returns the body's result.
      return SharedMatterIntakeService.updateRequesterForIntakes_aroundBody24((SharedMatterIntakeService)state[0], (ReassignIntakeDTO)state[1], (SecurityContext)state[2], (JoinPoint)state[3]); }
}
