/*
 * Lets around advice resume getMatterListByLFO_aroundBody56 with the service and a Long id.
 */
package com.lorvoto.shared.modules.lawfirm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedLawFirmService$AjcClosure57 extends AroundClosure {

  public SharedLawFirmService$AjcClosure57(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    // Reads this.state rather than the run argument array.
    return SharedLawFirmService.getMatterListByLFO_aroundBody56((SharedLawFirmService) state[0], (Long) state[1], (JoinPoint) state[2]);
  }
}
