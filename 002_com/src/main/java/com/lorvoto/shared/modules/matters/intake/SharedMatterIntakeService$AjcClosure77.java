/*
 * Replays a captured requestMoreInfo_aroundBody76 call for around advice and returns null, because
 * the body has no result.
 */
package com.lorvoto.shared.modules.matters.intake;

import com.lorvoto.shared.modules.matters.intake.dto.ReassignIntakeDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterIntakeService$AjcClosure77 extends AroundClosure {

  public SharedMatterIntakeService$AjcClosure77(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    // Slots hold the service, a ReassignIntakeDTO, the security context and the join point, in the
    // body's order.
    SharedMatterIntakeService.requestMoreInfo_aroundBody76((SharedMatterIntakeService)state[0], (ReassignIntakeDTO)state[1], (SecurityContext)state[2], (JoinPoint)state[3]);
    return null;
  }
}
