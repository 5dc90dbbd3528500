/*
 * Carries a MatterReserveDTO and security context so AspectJ around advice can later invoke
 * canUpdateReserveOnMatter_aroundBody152 and get a boxed Boolean back.
 */
package com.lorvoto.shared.security;

import com.lorvoto.shared.modules.matters.reserve.MatterReserveDTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure153 extends AroundClosure {
  public SharedSecurityAccessService$AjcClosure153(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Slot 1 must hold a MatterReserveDTO or null; any other type fails the cast with
    // ClassCastException.
    return SharedSecurityAccessService.canUpdateReserveOnMatter_aroundBody152((SharedSecurityAccessService) state[0], (MatterReserveDTO) state[1], (SecurityContext) state[2], (JoinPoint) state[3]) ? Conversions.booleanObject(true): Conversions.booleanObject(false);
  }
}
