/*
 * Lets around advice resume getMatterListByClientId_aroundBody58 with two boxed Long ids from
 * state.
 */
package com.lorvoto.shared.modules.lawfirm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedLawFirmService$AjcClosure59 extends AroundClosure {

  public SharedLawFirmService$AjcClosure59(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    // Slots 1 and 2 are passed in order, so swapping them would swap the ids.
    return SharedLawFirmService.getMatterListByClientId_aroundBody58((SharedLawFirmService) state[0], (Long) state[1], (Long) state[2], (JoinPoint) state[3]);
  }
}
