/*
 * Replays a captured getIntakeOwnerEntityId_aroundBody80 call for around advice and returns its
 * result.
 */
package com.lorvoto.shared.modules.matters.intake;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterIntakeService$AjcClosure81 extends AroundClosure {

  public SharedMatterIntakeService$AjcClosure81(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    // Both Long slots are cast directly, so null values reach the body.
    return SharedMatterIntakeService.getIntakeOwnerEntityId_aroundBody80((SharedMatterIntakeService)state[0], (Long)state[1], (Long)state[2], (JoinPoint)state[3]);
  }
}
