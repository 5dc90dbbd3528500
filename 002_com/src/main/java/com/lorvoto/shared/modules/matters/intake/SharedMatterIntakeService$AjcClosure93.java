/*
 * Replays a captured getExternalUserIntakes_aroundBody92 call for around advice and returns its
 * result.
 */
package com.lorvoto.shared.modules.matters.intake;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterIntakeService$AjcClosure93 extends AroundClosure {

  public SharedMatterIntakeService$AjcClosure93(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    // Slots hold the service, one Long and the join point.
    return SharedMatterIntakeService.getExternalUserIntakes_aroundBody92((SharedMatterIntakeService)state[0], (Long)state[1], (JoinPoint)state[2]);
  }
}
