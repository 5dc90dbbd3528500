/*
 * Carries the arguments of validateAllocationGroupData through the logging aspect and, when run,
 * returns the error list from validateAllocationGroupDataBody.
 */
package com.lorvoto.shared.modules.allocation;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupDataClosure extends AroundClosure {

  public GroupDataClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] ignored) {
    // State order is service, group, owner-to-names map, join point, matching the wrapper's array.
    Object[] state = (Object[]) this.state;
    return AllocationValidationService
      .validateAllocationGroupDataBody((AllocationValidationService) state[ 0 ],
                                       (AllocationGroupDTO) state[ 1 ],
                                       (Map) state[ 2 ],
                                       (JoinPoint) state[ 3 ]);
  }

}
