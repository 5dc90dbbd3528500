/*
 * Replays a captured getExternalUserProfileOverview_aroundBody90 call for around advice and
 * returns its result.
 */
package com.lorvoto.shared.modules.matters.intake;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterIntakeService$AjcClosure91 extends AroundClosure {

  public SharedMatterIntakeService$AjcClosure91(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    // The Long slot comes before the security context here, matching the body's parameters.
    return SharedMatterIntakeService.getExternalUserProfileOverview_aroundBody90((SharedMatterIntakeService)state[0], (Long)state[1], (SecurityContext)state[2], (JoinPoint)state[3]);
  }
}
