/*
 * Resumes the request-type guid lookup for a Long id under the captured security context.
 */
package com.lorvoto.shared.modules.matters.intake;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public  class SharedMatterIntakeService$AjcClosure19 extends AroundClosure {
    public SharedMatterIntakeService$AjcClosure19(Object[] args) {super(args);}
    public Object run(Object[] args) {
      Object[] state = (Object[]) this.state;
      // Reads service, id, context and join point from state; the body's result flows back through
      // run unchanged to the advice.
      return SharedMatterIntakeService.getMatterIntakeRequestTypeGuid_aroundBody18((SharedMatterIntakeService)state[0], (Long)state[1], (SecurityContext)state[2], (JoinPoint)state[3]); }
}
