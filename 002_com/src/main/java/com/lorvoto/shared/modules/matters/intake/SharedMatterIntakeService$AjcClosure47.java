/*
 * Replays a captured getIntakeUserIds_aroundBody46 call for around advice and returns its result
 * as an Object.
 */
package com.lorvoto.shared.modules.matters.intake;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterIntakeService$AjcClosure47 extends AroundClosure {

  public SharedMatterIntakeService$AjcClosure47(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    // Slots hold the service, two Long values, then the join point, in the body's parameter order.
    return SharedMatterIntakeService.getIntakeUserIds_aroundBody46((SharedMatterIntakeService)state[0], (Long)state[1], (Long)state[2], (JoinPoint)state[3]);
  }
}
