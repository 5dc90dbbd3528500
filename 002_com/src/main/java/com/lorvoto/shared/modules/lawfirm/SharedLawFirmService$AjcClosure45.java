/*
 * Lets around advice resume getLawFirmOfficeDefaultTaxItem_aroundBody44 with the service and a
 * boxed Long id.
 */
package com.lorvoto.shared.modules.lawfirm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedLawFirmService$AjcClosure45 extends AroundClosure {

  public SharedLawFirmService$AjcClosure45(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    // Slot 1 is cast to Long, so a null id is forwarded as is.
    return SharedLawFirmService.getLawFirmOfficeDefaultTaxItem_aroundBody44((SharedLawFirmService) state[0], (Long) state[1], (JoinPoint) state[2]);
  }
}
