/*
 * Lets around advice resume getLawFirmOfficeTaxItem_aroundBody48, the two-id variant of the office
 * tax item lookup.
 */
package com.lorvoto.shared.modules.lawfirm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedLawFirmService$AjcClosure49 extends AroundClosure {

  public SharedLawFirmService$AjcClosure49(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    // Both ids stay as boxed Longs cast from slots 1 and 2.
    return SharedLawFirmService.getLawFirmOfficeTaxItem_aroundBody48((SharedLawFirmService) state[0], (Long) state[1], (Long) state[2], (JoinPoint) state[3]);
  }
}
