/*
 * Replays a captured reOpenIntake_aroundBody58 call for around advice and returns null, because
 * that body returns nothing.
 */
package com.lorvoto.shared.modules.matters.intake;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedMatterIntakeService$AjcClosure59 extends AroundClosure {

  public SharedMatterIntakeService$AjcClosure59(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    // Slot 2 holds a boxed long that Conversions.longValue turns back into the primitive the body
    // takes.
    SharedMatterIntakeService.reOpenIntake_aroundBody58((SharedMatterIntakeService)state[0], (SecurityContext)state[1], Conversions.longValue(state[2]), (JoinPoint)state[3]);
    return null;
  }
}
