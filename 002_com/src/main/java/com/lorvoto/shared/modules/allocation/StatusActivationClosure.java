/*
 * Carries the contact passed to validateAllocationContactForStatusActivation through the logging
 * aspect and, when run, returns the body's error list.
 */
package com.lorvoto.shared.modules.allocation;

import com.lorvoto.shared.modules.allocation.dto.AllocationContactDTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StatusActivationClosure extends AroundClosure {

  public StatusActivationClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] ignored) {
    // State order is service, contact, join point. The returned list comes back as an Object for
    // the wrapper to cast.
    Object[] state = (Object[]) this.state;
    return AllocationValidationService
      .validateAllocationContactForStatusActivationBody((AllocationValidationService) state[ 0 ],
                                                        (AllocationContactDTO) state[ 1 ],
                                                        (JoinPoint) state[ 2 ]);
  }

}
