/*
 * Lets around advice resume getLawFirmOfficeByName_aroundBody14, a second body for the same method
 * name as closure 13.
 */
package com.lorvoto.shared.modules.lawfirm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedLawFirmService$AjcClosure15 extends AroundClosure {

  public SharedLawFirmService$AjcClosure15(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    // Slot 1 is cast to String, so a non-String value there throws ClassCastException.
    return SharedLawFirmService.getLawFirmOfficeByName_aroundBody14((SharedLawFirmService) state[0], (String) state[1], (JoinPoint) state[2]);
  }
}
