/*
 * Lets AspectJ around advice resume getLawFirmGuidById_aroundBody78: run ignores its arguments and
 * passes the stored instance, the Long and the JoinPoint from its state array.
 */
package com.lorvoto.shared.modules.lawfirm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedLawFirmService$AjcClosure79 extends AroundClosure {
  public SharedLawFirmService$AjcClosure79(Object[] state) {
    super(state);
  }
  
  public Object run(Object[] args) {
    Object[] closureState = this.state;
    return SharedLawFirmService.getLawFirmGuidById_aroundBody78((SharedLawFirmService)closureState[0], (Long)closureState[1], (JoinPoint)closureState[2]);
  }
}
