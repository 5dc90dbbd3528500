/*
 * Lets around advice resume getClientListByLFO_aroundBody60 with the service and a Long id.
 */
package com.lorvoto.shared.modules.lawfirm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedLawFirmService$AjcClosure61 extends AroundClosure {

  public SharedLawFirmService$AjcClosure61(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    // Three slots are read: service, Long id and join point.
    return SharedLawFirmService.getClientListByLFO_aroundBody60((SharedLawFirmService) state[0], (Long) state[1], (JoinPoint) state[2]);
  }
}
