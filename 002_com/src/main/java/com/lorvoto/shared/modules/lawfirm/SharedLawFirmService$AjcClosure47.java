/*
 * Lets around advice resume the tax-on-tax item list body with two Long ids and a String.
 */
package com.lorvoto.shared.modules.lawfirm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedLawFirmService$AjcClosure47 extends AroundClosure {

  public SharedLawFirmService$AjcClosure47(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    // Five state slots are read, and the join point sits last at index 4.
    return SharedLawFirmService.getTaxOnTaxItemList_aroundBody46((SharedLawFirmService) state[0], (Long) state[1], (Long) state[2], (String) state[3], (JoinPoint) state[4]);
  }
}
