/*
 * Replays a captured getCustomDataByMatterId_aroundBody6 call for around advice and returns its
 * result.
 */
package com.lorvoto.shared.modules.matters.intake;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterIntakeService$AjcClosure7 extends AroundClosure {

  public SharedMatterIntakeService$AjcClosure7(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    // Slots hold the service, security context, a Long and the join point, and each is cast to the
    // body's parameter type.
    return SharedMatterIntakeService.getCustomDataByMatterId_aroundBody6((SharedMatterIntakeService)state[0], (SecurityContext)state[1], (Long)state[2], (JoinPoint)state[3]);
  }
}
