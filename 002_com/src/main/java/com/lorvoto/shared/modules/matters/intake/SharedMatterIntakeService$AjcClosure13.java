/*
 * Resumes the getRequestTypes overload that takes a Long id before the security context, for
 * around advice.
 */
package com.lorvoto.shared.modules.matters.intake;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public  class SharedMatterIntakeService$AjcClosure13 extends AroundClosure {
    public SharedMatterIntakeService$AjcClosure13(Object[] args) {super(args);}
    public Object run(Object[] args) {
      Object[] state = (Object[]) this.state;
      // Slot order is service, Long, context, join point; swapping the context and id slots would
      // fail the casts at runtime.
      return SharedMatterIntakeService.getRequestTypes_aroundBody12((SharedMatterIntakeService)state[0], (Long)state[1], (SecurityContext)state[2], (JoinPoint)state[3]); }
}
