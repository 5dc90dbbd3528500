/*
 * Lets AspectJ around advice resume getLawFirmIdByGuid_aroundBody76: run ignores its arguments and
 * passes the stored instance, the String and the JoinPoint from its state array.
 */
package com.lorvoto.shared.modules.lawfirm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedLawFirmService$AjcClosure77 extends AroundClosure {
  public SharedLawFirmService$AjcClosure77(Object[] state) {
    super(state);
  }
  
  public Object run(Object[] args) {
    Object[] closureState = this.state;
    return SharedLawFirmService.getLawFirmIdByGuid_aroundBody76((SharedLawFirmService)closureState[0], (String)closureState[1], (JoinPoint)closureState[2]);
  }
}
