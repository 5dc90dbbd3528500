/*
 * Around closure that proceeds into updateLegalBillAllocGroup's body with seven captured
 * arguments: Longs, two Strings and a boolean, followed by the join point.
 */
package com.lorvoto.shared.modules.allocation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedAllocationService$AjcClosure79 extends AroundClosure {

  public SharedAllocationService$AjcClosure79(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    // Slot 5 holds a boxed value; Conversions.booleanValue unboxes it into the body's primitive
    // boolean parameter.
    return SharedAllocationService.updateLegalBillAllocGroup_aroundBody78(
        ((SharedAllocationService) state[0]),
        ((Long) state[1]),
        ((String) state[2]),
        ((String) state[3]),
        ((Long) state[4]),
        Conversions.booleanValue(state[5]),
        ((Long) state[6]),
        ((JoinPoint) state[7]));
  }
}
