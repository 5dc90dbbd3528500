/*
 * Replays a captured getIntakeByGUID_aroundBody86 call for around advice and returns its result.
 */
package com.lorvoto.shared.modules.matters.intake;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterIntakeService$AjcClosure87 extends AroundClosure {

  public SharedMatterIntakeService$AjcClosure87(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    // Slots hold the service, security context, a String and the join point, each cast to the
    // body's type.
    return SharedMatterIntakeService.getIntakeByGUID_aroundBody86((SharedMatterIntakeService)state[0], (SecurityContext)state[1], (String)state[2], (JoinPoint)state[3]);
  }
}
