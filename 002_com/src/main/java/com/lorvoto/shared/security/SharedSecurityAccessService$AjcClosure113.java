/*
 * Holds a raw List, security context and String for a charge note write check, letting AspectJ
 * around advice invoke checkChargeNoteWriteAccess_aroundBody112 later.
 */
package com.lorvoto.shared.security;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure113 extends AroundClosure {
  public SharedSecurityAccessService$AjcClosure113(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The List cast is unchecked, so element types are not verified here.
    return SharedSecurityAccessService.checkChargeNoteWriteAccess_aroundBody112((SharedSecurityAccessService) state[0], (List) state[1], (SecurityContext) state[2], (String) state[3], (JoinPoint) state[4]) ? Conversions.booleanObject(true): Conversions.booleanObject(false);
  }
}
