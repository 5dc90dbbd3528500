/*
 * Defers getEntitiesFromEntityIds. run reads the service, a raw set of entity ids and the join
 * point from slots zero to two and passes the set to the body unchecked.
 */
package com.lorvoto.shared.modules.common.entity;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure85 extends AroundClosure {
   public SharedEntityService$AjcClosure85(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      SharedEntityService service = (SharedEntityService)state[0];
      Set entityIds = (Set)state[1];
      JoinPoint joinPoint = (JoinPoint)state[2];
      return SharedEntityService.getEntitiesFromEntityIds_aroundBody84(service, entityIds, joinPoint);
   }
}
