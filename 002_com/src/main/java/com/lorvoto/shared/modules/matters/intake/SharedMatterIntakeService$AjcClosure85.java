/*
 * Replays a captured getActiveIntakeUsers_aroundBody84 call for around advice and returns its
 * result.
 */
package com.lorvoto.shared.modules.matters.intake;

import com.lorvoto.shared.search.dto.SearchQueryDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterIntakeService$AjcClosure85 extends AroundClosure {

  public SharedMatterIntakeService$AjcClosure85(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    // Slot order is service, Long, security context, search query DTO, join point; a slot holding
    // a different type throws ClassCastException.
    return SharedMatterIntakeService.getActiveIntakeUsers_aroundBody84((SharedMatterIntakeService)state[0], (Long)state[1], (SecurityContext)state[2], (SearchQueryDTO)state[3], (JoinPoint)state[4]);
  }
}
