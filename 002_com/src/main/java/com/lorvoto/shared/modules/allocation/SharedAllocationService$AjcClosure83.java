/*
 * Around closure for areAllocationsPresent that calls the body with the stored service,
 * SecurityContext and Long, then boxes the boolean answer.
 */
package com.lorvoto.shared.modules.allocation;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedAllocationService$AjcClosure83 extends AroundClosure {

  public SharedAllocationService$AjcClosure83(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    // The SecurityContext is in slot 1 and the Long in slot 2, the same order as the body's
    // parameters.
    return Conversions.booleanObject(
        SharedAllocationService.areAllocationsPresent_aroundBody82(
            ((SharedAllocationService) state[0]),
            ((SecurityContext) state[1]),
            ((Long) state[2]),
            ((JoinPoint) state[3])));
  }
}
