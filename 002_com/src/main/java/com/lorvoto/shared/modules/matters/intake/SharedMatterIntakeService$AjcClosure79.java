/*
 * Replays a captured reassignToOwner_aroundBody78 call for around advice; the null return stands
 * for the body's void result.
 */
package com.lorvoto.shared.modules.matters.intake;

import com.lorvoto.shared.modules.matters.intake.dto.ReassignIntakeDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterIntakeService$AjcClosure79 extends AroundClosure {

  public SharedMatterIntakeService$AjcClosure79(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    // Uses the same slot layout as the more-info closure: service, ReassignIntakeDTO, security
    // context, join point.
    SharedMatterIntakeService.reassignToOwner_aroundBody78((SharedMatterIntakeService)state[0], (ReassignIntakeDTO)state[1], (SecurityContext)state[2], (JoinPoint)state[3]);
    return null;
  }
}
