/*
 * Resumes the context-only getRequestTypes body for around advice, using the service and security
 * context saved at construction.
 */
package com.lorvoto.shared.modules.matters.intake;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public  class SharedMatterIntakeService$AjcClosure11 extends AroundClosure {
    public SharedMatterIntakeService$AjcClosure11(Object[] args) {super(args);}
    public Object run(Object[] args) {
      Object[] state = (Object[]) this.state;
      // This variant takes no id; compare AjcClosure13, whose overload adds a Long before the
      // context.
      return SharedMatterIntakeService.getRequestTypes_aroundBody10((SharedMatterIntakeService)state[0], (SecurityContext)state[1], (JoinPoint)state[2]); }
}
