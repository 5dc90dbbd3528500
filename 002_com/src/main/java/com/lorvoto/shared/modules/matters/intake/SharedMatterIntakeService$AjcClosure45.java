/*
 * Replays a captured getIntakeRequesterId_aroundBody44 call for around advice and returns its
 * result.
 */
package com.lorvoto.shared.modules.matters.intake;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterIntakeService$AjcClosure45 extends AroundClosure {

  public SharedMatterIntakeService$AjcClosure45(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    // Both Long slots are cast, not unboxed, so null ids pass through to the body.
    return SharedMatterIntakeService.getIntakeRequesterId_aroundBody44((SharedMatterIntakeService)state[0], (Long)state[1], (Long)state[2], (JoinPoint)state[3]);
  }
}
