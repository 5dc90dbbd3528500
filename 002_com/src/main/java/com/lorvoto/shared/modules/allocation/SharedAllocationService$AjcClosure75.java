/*
 * Around closure for getAllocationContactByEntityId, whose run calls the body with the receiver
 * and the one Long argument held in state.
 */
package com.lorvoto.shared.modules.allocation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAllocationService$AjcClosure75 extends AroundClosure {

  public SharedAllocationService$AjcClosure75(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    // The join point is in the last slot, after the single Long.
    return SharedAllocationService.getAllocationContactByEntityId_aroundBody74(
        ((SharedAllocationService) state[0]),
        ((Long) state[1]),
        ((JoinPoint) state[2]));
  }
}
