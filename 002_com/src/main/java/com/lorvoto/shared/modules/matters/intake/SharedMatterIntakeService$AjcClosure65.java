/*
 * Replays a captured getRequestTypeHistory_aroundBody64 call for around advice and returns its
 * result.
 */
package com.lorvoto.shared.modules.matters.intake;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterIntakeService$AjcClosure65 extends AroundClosure {

  public SharedMatterIntakeService$AjcClosure65(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    // Here the Long slot comes before the security context, matching the body's parameter order.
    return SharedMatterIntakeService.getRequestTypeHistory_aroundBody64((SharedMatterIntakeService)state[0], (Long)state[1], (SecurityContext)state[2], (JoinPoint)state[3]);
  }
}
