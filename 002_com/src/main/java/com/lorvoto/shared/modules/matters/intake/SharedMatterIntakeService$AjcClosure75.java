/*
 * Replays a captured getLocations_aroundBody74 call for around advice and returns its result.
 */
package com.lorvoto.shared.modules.matters.intake;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterIntakeService$AjcClosure75 extends AroundClosure {

  public SharedMatterIntakeService$AjcClosure75(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    // Only the service, security context and join point are held in the state array.
    return SharedMatterIntakeService.getLocations_aroundBody74((SharedMatterIntakeService)state[0], (SecurityContext)state[1], (JoinPoint)state[2]);
  }
}
