/*
 * Carries the arguments of validateConfigForTaxAllocation through the logging aspect and, when
 * run, passes them to validateConfigForTaxAllocationBody.
 */
package com.lorvoto.shared.modules.allocation;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TaxConfigClosure extends AroundClosure {

  public TaxConfigClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] ignored) {
    Object[] state = (Object[]) this.state;
    AllocationValidationService
      .validateConfigForTaxAllocationBody((AllocationValidationService) state[ 0 ],
                                          (AllocationGroupDTO) state[ 1 ],
                                          (List) state[ 2 ],
                                          (JoinPoint) state[ 3 ]);
    // The body only adds to the caller's error list, so there is nothing to return but null.
    return null;
  }

}
