/*
 * Resumes the single request type lookup on SharedMatterIntakeService from captured arguments.
 */
package com.lorvoto.shared.modules.matters.intake;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public  class SharedMatterIntakeService$AjcClosure15 extends AroundClosure {
    public SharedMatterIntakeService$AjcClosure15(Object[] args) {super(args);}
    public Object run(Object[] args) {
      Object[] state = (Object[]) this.state;
      // Unlike AjcClosure13, the security context precedes the Long id here, matching this
      // method's parameter order; the looked-up value is returned directly.
      return SharedMatterIntakeService.getRequestType_aroundBody14((SharedMatterIntakeService)state[0], (SecurityContext)state[1], (Long)state[2], (JoinPoint)state[3]); }
}
