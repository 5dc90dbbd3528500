/*
 * Carries the group passed to validate through the logging aspect and, when run, calls
 * validateBody; any ServiceException from the body propagates out of run.
 */
package com.lorvoto.shared.modules.allocation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ValidateGroupClosure extends AroundClosure {

  public ValidateGroupClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] ignored) {
    Object[] state = (Object[]) this.state;
    AllocationValidationService
      .validateBody((AllocationValidationService) state[ 0 ],
                    (AllocationGroupDTO) state[ 1 ],
                    (JoinPoint) state[ 2 ]);
    return null;
  }

}
