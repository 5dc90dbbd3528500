/*
 * Lets AspectJ around advice proceed into the intake-saving body of SharedMatterIntakeService by
 * replaying the arguments captured when the closure was built.
 */
package com.lorvoto.shared.modules.matters.intake;

import com.lorvoto.shared.modules.matters.intake.dto.MatterIntakeDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public  class SharedMatterIntakeService$AjcClosure1 extends AroundClosure {
    public SharedMatterIntakeService$AjcClosure1(Object[] args) {super(args);}
    public Object run(Object[] args) {
      Object[] state = (Object[]) this.state;
      // State order is fixed: service, security context, MatterIntakeDTO, join point; a cast fails
      // at runtime if the stored order differs.
      return SharedMatterIntakeService.saveIntake_aroundBody0((SharedMatterIntakeService)state[0], (SecurityContext)state[1], (MatterIntakeDTO)state[2], (JoinPoint)state[3]); }
}
