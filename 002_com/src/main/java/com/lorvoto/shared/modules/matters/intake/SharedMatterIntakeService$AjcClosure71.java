/*
 * Replays a captured getRequestTypeIdByGuid_aroundBody70 call for around advice and returns its
 * result.
 */
package com.lorvoto.shared.modules.matters.intake;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedMatterIntakeService$AjcClosure71 extends AroundClosure {

  public SharedMatterIntakeService$AjcClosure71(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    // Slot 1 is unboxed by Conversions.longValue for a primitive long parameter, while slot 2 is
    // cast to String.
    return SharedMatterIntakeService.getRequestTypeIdByGuid_aroundBody70((SharedMatterIntakeService)state[0], Conversions.longValue(state[1]), (String)state[2], (JoinPoint)state[3]);
  }
}
