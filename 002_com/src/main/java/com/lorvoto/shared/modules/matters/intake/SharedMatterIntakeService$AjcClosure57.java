/*
 * Replays a captured getClientPortalURL_aroundBody56 call for around advice and returns its
 * result.
 */
package com.lorvoto.shared.modules.matters.intake;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterIntakeService$AjcClosure57 extends AroundClosure {

  public SharedMatterIntakeService$AjcClosure57(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    // Slots hold the service, a String and the join point.
    return SharedMatterIntakeService.getClientPortalURL_aroundBody56((SharedMatterIntakeService)state[0], (String)state[1], (JoinPoint)state[2]);
  }
}
