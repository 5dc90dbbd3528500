/*
 * Carries the arguments of validateAllocationContactStateName through the logging aspect and, when
 * run, passes them to validateAllocationContactStateNameBody.
 */
package com.lorvoto.shared.modules.allocation;

import com.lorvoto.shared.modules.allocation.dto.AllocationContactDTO;

import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateNameClosure extends AroundClosure {

  public StateNameClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] ignored) {
    // Unlike the other contact closures, the map comes before the contact: service, state name
    // map, contact, error list, join point. The contact object is shared, so the body's state
    // rewrite is seen by the caller.
    Object[] state = (Object[]) this.state;
    AllocationValidationService
      .validateAllocationContactStateNameBody((AllocationValidationService) state[ 0 ],
                                              (Map) state[ 1 ],
                                              (AllocationContactDTO) state[ 2 ],
                                              (List) state[ 3 ],
                                              (JoinPoint) state[ 4 ]);
    return null;
  }

}
