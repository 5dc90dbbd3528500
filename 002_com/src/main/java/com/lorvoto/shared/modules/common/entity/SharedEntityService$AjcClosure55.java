/*
 * Defers a getVisibleLawFirmOffices call. run reads the service, entity id and join point from
 * slots zero to two and returns the body method's result as an Object.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure55 extends AroundClosure {
   public SharedEntityService$AjcClosure55(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      SharedEntityService service = (SharedEntityService)state[0];
      Long entityId = (Long)state[1];
      JoinPoint joinPoint = (JoinPoint)state[2];
      return SharedEntityService.getVisibleLawFirmOffices_aroundBody54(service, entityId, joinPoint);
   }
}
