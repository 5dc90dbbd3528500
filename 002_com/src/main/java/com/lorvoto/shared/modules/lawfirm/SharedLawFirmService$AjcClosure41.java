/*
 * Lets around advice resume getApiLawFirms_aroundBody40, which needs only the service and the join
 * point.
 */
package com.lorvoto.shared.modules.lawfirm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedLawFirmService$AjcClosure41 extends AroundClosure {

  public SharedLawFirmService$AjcClosure41(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    // With no per-call arguments, state has just two slots.
    return SharedLawFirmService.getApiLawFirms_aroundBody40((SharedLawFirmService) state[0], (JoinPoint) state[1]);
  }
}
