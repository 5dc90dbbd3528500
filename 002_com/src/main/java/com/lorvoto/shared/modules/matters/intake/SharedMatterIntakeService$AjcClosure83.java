/*
 * Replays a captured getMoreInfoEvents_aroundBody82 call for around advice and returns its result.
 */
package com.lorvoto.shared.modules.matters.intake;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterIntakeService$AjcClosure83 extends AroundClosure {

  public SharedMatterIntakeService$AjcClosure83(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    // Slots hold the service, two Long values and the join point.
    return SharedMatterIntakeService.getMoreInfoEvents_aroundBody82((SharedMatterIntakeService)state[0], (Long)state[1], (Long)state[2], (JoinPoint)state[3]);
  }
}
