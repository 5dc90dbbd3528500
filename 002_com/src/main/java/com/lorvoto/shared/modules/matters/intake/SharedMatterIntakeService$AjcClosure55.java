/*
 * Replays a captured getClientPortalByClientId_aroundBody54 call for around advice and returns its
 * result.
 */
package com.lorvoto.shared.modules.matters.intake;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterIntakeService$AjcClosure55 extends AroundClosure {

  public SharedMatterIntakeService$AjcClosure55(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    // Slot 0 is the service the body runs against, slot 1 the security context, slot 2 the join
    // point.
    return SharedMatterIntakeService.getClientPortalByClientId_aroundBody54((SharedMatterIntakeService)state[0], (SecurityContext)state[1], (JoinPoint)state[2]);
  }
}
