/*
 * Lets around advice resume getTimeKeepersAliasFromEntityId_aroundBody28 with an entity id and two
 * flags.
 */
package com.lorvoto.shared.modules.lawfirm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedLawFirmService$AjcClosure29 extends AroundClosure {

  public SharedLawFirmService$AjcClosure29(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    // The flags stay as boxed Boolean casts here, so null values reach the body unchanged.
    return SharedLawFirmService.getTimeKeepersAliasFromEntityId_aroundBody28((SharedLawFirmService) state[0], (Long) state[1], (Boolean) state[2], (Boolean) state[3], (JoinPoint) state[4]);
  }
}
