/*
 * Carries the arguments of validateAllocationContactStateCode through the logging aspect and, when
 * run, passes them to validateAllocationContactStateCodeBody.
 */
package com.lorvoto.shared.modules.allocation;

import com.lorvoto.shared.modules.allocation.dto.AllocationContactDTO;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateCodeClosure extends AroundClosure {

  public StateCodeClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] ignored) {
    // Slots are service, contact, error list, join point, matching the array built in the wrapper.
    // The body's additions show up in the caller's list.
    Object[] state = (Object[]) this.state;
    AllocationValidationService
      .validateAllocationContactStateCodeBody((AllocationValidationService) state[ 0 ],
                                              (AllocationContactDTO) state[ 1 ],
                                              (List) state[ 2 ],
                                              (JoinPoint) state[ 3 ]);
    return null;
  }

}
