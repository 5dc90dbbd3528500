/*
 * Resumes updateRequester_aroundBody30 with the captured ReassignIntakeDTO and security context
 * when around advice proceeds.
 */
package com.lorvoto.shared.modules.matters.intake;

import com.lorvoto.shared.modules.matters.intake.dto.ReassignIntakeDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public  class SharedMatterIntakeService$AjcClosure31 extends AroundClosure {
    public SharedMatterIntakeService$AjcClosure31(Object[] args) {super(args);}
    public Object run(Object[] args) {
      Object[] state = (Object[]) this.state;
      SharedMatterIntakeService.updateRequester_aroundBody30((SharedMatterIntakeService)args[0], (ReassignIntakeDTO)state[1], (SecurityContext)state[2], (JoinPoint)state[3]); 
      // DTO, context and join point are taken from state slots 1 to 3; the body is void, so null
      // is returned to the advice.
      return null;}
}
