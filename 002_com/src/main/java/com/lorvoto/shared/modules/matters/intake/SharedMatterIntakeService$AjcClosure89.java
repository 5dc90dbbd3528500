/*
 * Replays a captured updateWorkIntakeBasicInfo_aroundBody88 call for around advice and returns
 * null, because the body has no result.
 */
package com.lorvoto.shared.modules.matters.intake;

import com.lorvoto.shared.modules.matters.intake.dto.MatterIntakeDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterIntakeService$AjcClosure89 extends AroundClosure {

  public SharedMatterIntakeService$AjcClosure89(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    // Slots hold the service, security context, a MatterIntakeDTO and the join point; the args
    // given to run are not used.
    SharedMatterIntakeService.updateWorkIntakeBasicInfo_aroundBody88((SharedMatterIntakeService)state[0], (SecurityContext)state[1], (MatterIntakeDTO)state[2], (JoinPoint)state[3]);
    return null;
  }
}
