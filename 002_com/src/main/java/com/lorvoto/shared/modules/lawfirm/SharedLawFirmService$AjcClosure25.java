/*
 * Lets around advice resume getLawFirmOfficeGuid_aroundBody24, the second body for the office guid
 * lookup.
 */
package com.lorvoto.shared.modules.lawfirm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedLawFirmService$AjcClosure25 extends AroundClosure {

  public SharedLawFirmService$AjcClosure25(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    // Uses the same slot layout as closure 23: service, Long id, join point.
    return SharedLawFirmService.getLawFirmOfficeGuid_aroundBody24((SharedLawFirmService) state[0], (Long) state[1], (JoinPoint) state[2]);
  }
}
