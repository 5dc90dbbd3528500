/*
 * Lets around advice resume getLawFirmOfficeGuid_aroundBody22 with the stored service and a boxed
 * Long id.
 */
package com.lorvoto.shared.modules.lawfirm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedLawFirmService$AjcClosure23 extends AroundClosure {

  public SharedLawFirmService$AjcClosure23(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    // Reads slots 0 to 2 of this.state; the run parameter is not used.
    return SharedLawFirmService.getLawFirmOfficeGuid_aroundBody22((SharedLawFirmService) state[0], (Long) state[1], (JoinPoint) state[2]);
  }
}
