/*
 * Replays a captured isIntake_aroundBody68 call for around advice.
 */
package com.lorvoto.shared.modules.matters.intake;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedMatterIntakeService$AjcClosure69 extends AroundClosure {

  public SharedMatterIntakeService$AjcClosure69(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    // Conversions.booleanObject boxes the body's boolean so run can return it as an Object; the
    // Long slot is cast, not unboxed.
    return Conversions.booleanObject(SharedMatterIntakeService.isIntake_aroundBody68((SharedMatterIntakeService)state[0], (Long)state[1], (JoinPoint)state[2]));
  }
}
