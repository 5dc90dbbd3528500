/*
 * Replays a captured getMatterIntakeCustomData_aroundBody42 call when around advice proceeds and
 * returns that body's result unchanged.
 */
package com.lorvoto.shared.modules.matters.intake;

import com.lorvoto.shared.modules.customfields.PageMode;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterIntakeService$AjcClosure43 extends AroundClosure {

  public SharedMatterIntakeService$AjcClosure43(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    // run ignores its own parameter; the service, security context, Long id, page mode and join
    // point come from the constructor's state array.
    return SharedMatterIntakeService.getMatterIntakeCustomData_aroundBody42((SharedMatterIntakeService)state[0], (SecurityContext)state[1], (Long)state[2], (PageMode)state[3], (JoinPoint)state[4]);
  }
}
