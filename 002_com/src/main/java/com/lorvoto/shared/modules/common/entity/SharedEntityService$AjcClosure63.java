/*
 * Defers listIndividualsForLawFirm. run unpacks the service, law firm id and join point and
 * returns the result of body method 62. Closure 65 shares this layout.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure63 extends AroundClosure {
   public SharedEntityService$AjcClosure63(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      SharedEntityService service = (SharedEntityService)state[0];
      Long lawFirmId = (Long)state[1];
      JoinPoint joinPoint = (JoinPoint)state[2];
      return SharedEntityService.listIndividualsForLawFirm_aroundBody62(service, lawFirmId, joinPoint);
   }
}
