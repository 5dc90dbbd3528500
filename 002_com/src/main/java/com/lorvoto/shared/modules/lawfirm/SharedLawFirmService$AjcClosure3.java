/*
 * Lets around advice resume getLawfirmClientRelationList_aroundBody2, which takes no arguments
 * beyond the service.
 */
package com.lorvoto.shared.modules.lawfirm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedLawFirmService$AjcClosure3 extends AroundClosure {

  public SharedLawFirmService$AjcClosure3(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    // State holds only two slots: the service instance and the join point.
    return SharedLawFirmService.getLawfirmClientRelationList_aroundBody2((SharedLawFirmService) state[0], (JoinPoint) state[1]);
  }
}
