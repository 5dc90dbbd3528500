/*
 * Lets around advice resume getTaxGroupTaxItems_aroundBody52 with the service and a Long id.
 */
package com.lorvoto.shared.modules.lawfirm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedLawFirmService$AjcClosure53 extends AroundClosure {

  public SharedLawFirmService$AjcClosure53(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    // The state layout is service at 0, Long at 1 and join point at 2.
    return SharedLawFirmService.getTaxGroupTaxItems_aroundBody52((SharedLawFirmService) state[0], (Long) state[1], (JoinPoint) state[2]);
  }
}
