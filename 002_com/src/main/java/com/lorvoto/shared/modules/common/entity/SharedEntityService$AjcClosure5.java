/*
 * Defers a getUsersWithRole call by keeping the service, entity id, role, status and join point in
 * a five-slot array. run forwards them in that order.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure5 extends AroundClosure {
   public SharedEntityService$AjcClosure5(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      // If a slot holds the wrong type, the cast fails with ClassCastException before the body
      // runs.
      Object[] state = this.state;
      SharedEntityService service = (SharedEntityService)state[0];
      Long entityId = (Long)state[1];
      String role = (String)state[2];
      String status = (String)state[3];
      JoinPoint joinPoint = (JoinPoint)state[4];
      return SharedEntityService.getUsersWithRole_aroundBody4(service, entityId, role, status, joinPoint);
   }
}
