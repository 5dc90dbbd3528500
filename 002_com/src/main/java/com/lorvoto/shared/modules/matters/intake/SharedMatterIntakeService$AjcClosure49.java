/*
 * Replays a captured hasAdminAccess_aroundBody48 call for around advice.
 */
package com.lorvoto.shared.modules.matters.intake;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedMatterIntakeService$AjcClosure49 extends AroundClosure {

  public SharedMatterIntakeService$AjcClosure49(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    // run must return an Object, so Conversions.booleanObject boxes the body's primitive boolean;
    // the slots hold the service, security context and join point.
    return Conversions.booleanObject(SharedMatterIntakeService.hasAdminAccess_aroundBody48((SharedMatterIntakeService)state[0], (SecurityContext)state[1], (JoinPoint)state[2]));
  }
}
