/*
 * Defers listIndividualsForLawFirm in the same three-slot layout as closure 63. It differs only in
 * that it calls body method 64 and returns its result.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure65 extends AroundClosure {
   public SharedEntityService$AjcClosure65(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      SharedEntityService service = (SharedEntityService)state[0];
      Long lawFirmId = (Long)state[1];
      JoinPoint joinPoint = (JoinPoint)state[2];
      return SharedEntityService.listIndividualsForLawFirm_aroundBody64(service, lawFirmId, joinPoint);
   }
}
