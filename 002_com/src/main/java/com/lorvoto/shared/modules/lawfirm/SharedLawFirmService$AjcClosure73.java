/*
 * Lets AspectJ around advice resume getLawfirmCustomerInfo_aroundBody72: run ignores its arguments
 * and passes the stored instance, two Long values and the JoinPoint from its state array.
 */
package com.lorvoto.shared.modules.lawfirm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedLawFirmService$AjcClosure73 extends AroundClosure {
  public SharedLawFirmService$AjcClosure73(Object[] state) {
    super(state);
  }
  
  public Object run(Object[] args) {
    Object[] closureState = this.state;
    return SharedLawFirmService.getLawfirmCustomerInfo_aroundBody72((SharedLawFirmService)closureState[0], (Long)closureState[1], (Long)closureState[2], (JoinPoint)closureState[3]);
  }
}
