/*
 * Replays a captured applyRules_aroundBody8 call for around advice and returns the body's result
 * as an Object.
 */
package com.lorvoto.shared.modules.matters.intake;

import com.lorvoto.shared.modules.matters.intake.dto.MatterIntakeDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterIntakeService$AjcClosure9 extends AroundClosure {

  public SharedMatterIntakeService$AjcClosure9(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    // Slots hold the service, security context, a MatterIntakeDTO and the join point, in the
    // body's parameter order.
    return SharedMatterIntakeService.applyRules_aroundBody8((SharedMatterIntakeService)state[0], (SecurityContext)state[1], (MatterIntakeDTO)state[2], (JoinPoint)state[3]);
  }
}
