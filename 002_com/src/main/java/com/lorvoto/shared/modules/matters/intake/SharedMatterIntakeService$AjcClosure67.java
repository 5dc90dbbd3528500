/*
 * Replays a captured generateRequesTypeHistory_aroundBody66 call for around advice and returns
 * null, as the body yields nothing.
 */
package com.lorvoto.shared.modules.matters.intake;

import com.lorvoto.shared.modules.matters.intake.dto.MatterIntakeRequestTypeDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterIntakeService$AjcClosure67 extends AroundClosure {

  public SharedMatterIntakeService$AjcClosure67(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    // Six slots in body order: service, two request type DTOs, security context, a Long, and the
    // join point last.
    SharedMatterIntakeService.generateRequesTypeHistory_aroundBody66((SharedMatterIntakeService)state[0], (MatterIntakeRequestTypeDTO)state[1], (MatterIntakeRequestTypeDTO)state[2], (SecurityContext)state[3], (Long)state[4], (JoinPoint)state[5]);
    return null;
  }
}
