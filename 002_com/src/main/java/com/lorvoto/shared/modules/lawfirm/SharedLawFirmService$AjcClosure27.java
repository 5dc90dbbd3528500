/*
 * Lets around advice resume the timekeepers-from-entity body, carrying an entity id and two
 * boolean flags.
 */
package com.lorvoto.shared.modules.lawfirm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedLawFirmService$AjcClosure27 extends AroundClosure {

  public SharedLawFirmService$AjcClosure27(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    // Slots 2 and 3 go through Conversions.booleanValue to become primitive booleans, while the id
    // stays a boxed Long.
    return SharedLawFirmService.getTimekeepersFromEntityId_aroundBody26((SharedLawFirmService) state[0], (Long) state[1], Conversions.booleanValue(state[2]), Conversions.booleanValue(state[3]), (JoinPoint) state[4]);
  }
}
