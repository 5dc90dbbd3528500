/*
 * Defers getAllUsersWithRole. It uses the same five-slot layout as closure 5 (service, entity id,
 * role, status, join point), but it dispatches to body method 6 instead.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure7 extends AroundClosure {
   public SharedEntityService$AjcClosure7(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      SharedEntityService service = (SharedEntityService)state[0];
      Long entityId = (Long)state[1];
      String role = (String)state[2];
      String status = (String)state[3];
      JoinPoint joinPoint = (JoinPoint)state[4];
      return SharedEntityService.getAllUsersWithRole_aroundBody6(service, entityId, role, status, joinPoint);
   }
}
