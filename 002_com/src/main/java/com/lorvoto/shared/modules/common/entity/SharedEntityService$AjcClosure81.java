/*
 * Defers getDivisionAndContactOffice. run reads the service, entity id and join point and returns
 * the result of body method 80. Closure 83 has the same layout.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure81 extends AroundClosure {
   public SharedEntityService$AjcClosure81(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      SharedEntityService service = (SharedEntityService)state[0];
      Long entityId = (Long)state[1];
      JoinPoint joinPoint = (JoinPoint)state[2];
      return SharedEntityService.getDivisionAndContactOffice_aroundBody80(service, entityId, joinPoint);
   }
}
