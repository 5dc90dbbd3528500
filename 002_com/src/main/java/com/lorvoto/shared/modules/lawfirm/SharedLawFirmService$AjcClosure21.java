/*
 * Lets around advice resume getLawFirmOfficeTaxItem_aroundBody20, which takes a single boxed Long
 * id.
 */
package com.lorvoto.shared.modules.lawfirm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedLawFirmService$AjcClosure21 extends AroundClosure {

  public SharedLawFirmService$AjcClosure21(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    // Unlike the closures that take a long, slot 1 stays a Long here, so a null id passes through.
    return SharedLawFirmService.getLawFirmOfficeTaxItem_aroundBody20((SharedLawFirmService) state[0], (Long) state[1], (JoinPoint) state[2]);
  }
}
