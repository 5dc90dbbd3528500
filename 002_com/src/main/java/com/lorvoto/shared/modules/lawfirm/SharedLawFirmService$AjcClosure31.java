/*
 * Lets around advice resume getTimeKeepersAliasFromEntityId_aroundBody30, a second body with the
 * same argument shape as closure 29.
 */
package com.lorvoto.shared.modules.lawfirm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedLawFirmService$AjcClosure31 extends AroundClosure {

  public SharedLawFirmService$AjcClosure31(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    // The slots are service, Long id, two Boolean flags, and then the join point last.
    return SharedLawFirmService.getTimeKeepersAliasFromEntityId_aroundBody30((SharedLawFirmService) state[0], (Long) state[1], (Boolean) state[2], (Boolean) state[3], (JoinPoint) state[4]);
  }
}
