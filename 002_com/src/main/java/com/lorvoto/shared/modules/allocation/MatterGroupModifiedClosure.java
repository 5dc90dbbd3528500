/*
 * Carries the arguments of isMatterAllocationGroupModified through the logging aspect and, when
 * run, returns the body's boolean answer.
 */
package com.lorvoto.shared.modules.allocation;

import com.lorvoto.shared.security.SecurityContext;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MatterGroupModifiedClosure extends AroundClosure {

  public MatterGroupModifiedClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] ignored) {
    Object[] state = (Object[]) this.state;
    // run must return an Object, so the boolean is boxed with Conversions.booleanObject and
    // unboxed again by the wrapper. State order is service, group, gl code map, security context,
    // join point.
    return Conversions.booleanObject(
      AllocationValidationService
        .isMatterAllocationGroupModifiedBody((AllocationValidationService) state[ 0 ],
                                             (AllocationGroupDTO) state[ 1 ],
                                             (Map) state[ 2 ],
                                             (SecurityContext) state[ 3 ],
                                             (JoinPoint) state[ 4 ]));
  }

}
