/*
 * Lets around advice resume the office configurations body with two boxed Long ids from stored
 * state.
 */
package com.lorvoto.shared.modules.lawfirm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedLawFirmService$AjcClosure33 extends AroundClosure {

  public SharedLawFirmService$AjcClosure33(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    // Slot order fixes which Long is passed first, so swapping the slots would swap the ids.
    return SharedLawFirmService.getLawFirmOfficeConfigurations_aroundBody32((SharedLawFirmService) state[0], (Long) state[1], (Long) state[2], (JoinPoint) state[3]);
  }
}
