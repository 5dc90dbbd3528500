/*
 * Carries the arguments of validateAllocationContactStatus through the logging aspect and, when
 * run, passes them to validateAllocationContactStatusBody.
 */
package com.lorvoto.shared.modules.allocation;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StatusClosure extends AroundClosure {

  public StatusClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] ignored) {
    // Slots are service, error list, status, join point; status is the string argument given to
    // the wrapper.
    Object[] state = (Object[]) this.state;
    AllocationValidationService
      .validateAllocationContactStatusBody((AllocationValidationService) state[ 0 ],
                                           (List) state[ 1 ],
                                           (String) state[ 2 ],
                                           (JoinPoint) state[ 3 ]);
    return null;
  }

}
