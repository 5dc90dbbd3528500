/*
 * Around closure for isTaxEnabled that calls the body with the stored service and Long, then boxes
 * the boolean result.
 */
package com.lorvoto.shared.modules.allocation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedAllocationService$AjcClosure77 extends AroundClosure {

  public SharedAllocationService$AjcClosure77(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    // Conversions.booleanObject turns the primitive boolean into an Object, because
    // AroundClosure.run must return Object.
    return Conversions.booleanObject(
        SharedAllocationService.isTaxEnabled_aroundBody76(
            ((SharedAllocationService) state[0]),
            ((Long) state[1]),
            ((JoinPoint) state[2])));
  }
}
