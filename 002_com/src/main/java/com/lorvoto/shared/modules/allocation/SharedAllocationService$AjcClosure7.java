/*
 * Wraps SharedAllocationService.getAllocationTemplates_aroundBody6 as an AspectJ around closure,
 * so advice can proceed into that body with arguments captured at construction.
 */
package com.lorvoto.shared.modules.allocation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAllocationService$AjcClosure7 extends AroundClosure {

  public SharedAllocationService$AjcClosure7(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    // The receiver sits in slot 0, two Long arguments in slots 1 and 2, and the join point last.
    return SharedAllocationService.getAllocationTemplates_aroundBody6(
        ((SharedAllocationService) state[0]),
        ((Long) state[1]),
        ((Long) state[2]),
        ((JoinPoint) state[3]));
  }
}
