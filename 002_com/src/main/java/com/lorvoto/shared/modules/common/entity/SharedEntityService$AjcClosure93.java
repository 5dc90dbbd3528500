/*
 * Defers getFinanceAdminOffices. run reads the service, entity id, user id and join point from
 * slots zero to three and returns the result of body method 92.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure93 extends AroundClosure {
   public SharedEntityService$AjcClosure93(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      SharedEntityService service = (SharedEntityService)state[0];
      Long entityId = (Long)state[1];
      Long userId = (Long)state[2];
      JoinPoint joinPoint = (JoinPoint)state[3];
      return SharedEntityService.getFinanceAdminOffices_aroundBody92(service, entityId, userId, joinPoint);
   }
}
