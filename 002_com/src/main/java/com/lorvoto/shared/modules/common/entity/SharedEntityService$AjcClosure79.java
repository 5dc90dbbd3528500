/*
 * Defers listIndividualsWithRole through a six-slot array: service, entity id, role, two Boolean
 * flags and the join point.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure79 extends AroundClosure {
   public SharedEntityService$AjcClosure79(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      SharedEntityService service = (SharedEntityService)state[0];
      Long entityId = (Long)state[1];
      String role = (String)state[2];
      // Both flags are cast to Boolean, not unboxed, so the body method receives them as objects
      // just as they were stored.
      Boolean firstFlag = (Boolean)state[3];
      Boolean secondFlag = (Boolean)state[4];
      JoinPoint joinPoint = (JoinPoint)state[5];
      return SharedEntityService.listIndividualsWithRole_aroundBody78(service, entityId, role, firstFlag, secondFlag, joinPoint);
   }
}
