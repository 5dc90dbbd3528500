/*
 * Around closure that runs listAllocationGroupContact's body with the receiver, one Long argument
 * and the join point held in its state array.
 */
package com.lorvoto.shared.modules.allocation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAllocationService$AjcClosure9 extends AroundClosure {

  public SharedAllocationService$AjcClosure9(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    // The args parameter is ignored; only the captured state is passed on.
    return SharedAllocationService.listAllocationGroupContact_aroundBody8(
        ((SharedAllocationService) state[0]),
        ((Long) state[1]),
        ((JoinPoint) state[2]));
  }
}
