/*
 * Resumes the check of whether the current user has at least one intake, handing its boolean back
 * to around advice.
 */
package com.lorvoto.shared.modules.matters.intake;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public  class SharedMatterIntakeService$AjcClosure111 extends AroundClosure {
    public SharedMatterIntakeService$AjcClosure111(Object[] args) {super(args);}
    public Object run(Object[] args) {
      Object[] state = (Object[]) this.state;
      // Conversions.booleanObject wraps the primitive so it fits run's Object return; only the
      // service, security context and join point are read from state.
      return Conversions.booleanObject(SharedMatterIntakeService.checkUserHasAtleastOneIntake_aroundBody110((SharedMatterIntakeService)state[0], (SecurityContext)state[1], (JoinPoint)state[2])); }
}
