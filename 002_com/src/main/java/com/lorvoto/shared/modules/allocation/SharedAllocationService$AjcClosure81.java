/*
 * Around closure for updateLegalBillAllocGroupContact, whose run casts the stored receiver,
 * contact DTO, five Long values and join point, then returns the body's result.
 */
package com.lorvoto.shared.modules.allocation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAllocationService$AjcClosure81 extends AroundClosure {

  public SharedAllocationService$AjcClosure81(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    // The five Long slots are told apart only by position, so a swapped pair would still pass the
    // casts.
    return SharedAllocationService.updateLegalBillAllocGroupContact_aroundBody80(
        ((SharedAllocationService) state[0]),
        ((AllocationGroupContactDTO) state[1]),
        ((Long) state[2]),
        ((Long) state[3]),
        ((Long) state[4]),
        ((Long) state[5]),
        ((Long) state[6]),
        ((JoinPoint) state[7]));
  }
}
