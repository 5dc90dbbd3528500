/*
 * Replays a captured closeIntake_aroundBody60 call for around advice and returns null, since the
 * body has no result.
 */
package com.lorvoto.shared.modules.matters.intake;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedMatterIntakeService$AjcClosure61 extends AroundClosure {

  public SharedMatterIntakeService$AjcClosure61(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    // Slot 2 is unboxed with Conversions.longValue because the body takes a primitive long.
    SharedMatterIntakeService.closeIntake_aroundBody60((SharedMatterIntakeService)state[0], (SecurityContext)state[1], Conversions.longValue(state[2]), (JoinPoint)state[3]);
    return null;
  }
}
