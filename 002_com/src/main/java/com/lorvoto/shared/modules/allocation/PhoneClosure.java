/*
 * Carries the arguments of validateAllocationContactPhone through the logging aspect and, when
 * run, passes them to validateAllocationContactPhoneBody.
 */
package com.lorvoto.shared.modules.allocation;

import com.lorvoto.shared.modules.allocation.dto.AllocationContactDTO;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhoneClosure extends AroundClosure {

  public PhoneClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] ignored) {
    Object[] state = (Object[]) this.state;
    AllocationValidationService
      .validateAllocationContactPhoneBody((AllocationValidationService) state[ 0 ],
                                          (AllocationContactDTO) state[ 1 ],
                                          (List) state[ 2 ],
                                          (JoinPoint) state[ 3 ]);
    // The body adds to the caller's error list rather than returning anything, so null is returned
    // for the aspect to pass back.
    return null;
  }

}
