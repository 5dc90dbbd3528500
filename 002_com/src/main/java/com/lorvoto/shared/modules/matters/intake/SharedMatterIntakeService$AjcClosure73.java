/*
 * Replays a captured getWorkIntakeIdByGuid_aroundBody72 call for around advice and returns its
 * result.
 */
package com.lorvoto.shared.modules.matters.intake;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedMatterIntakeService$AjcClosure73 extends AroundClosure {

  public SharedMatterIntakeService$AjcClosure73(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    // Slot 1 becomes a primitive long via Conversions.longValue and slot 2 is cast to String.
    return SharedMatterIntakeService.getWorkIntakeIdByGuid_aroundBody72((SharedMatterIntakeService)state[0], Conversions.longValue(state[1]), (String)state[2], (JoinPoint)state[3]);
  }
}
