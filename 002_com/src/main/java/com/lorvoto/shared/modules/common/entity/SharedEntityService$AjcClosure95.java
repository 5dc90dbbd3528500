/*
 * Defers getEntitiesAtDivisionClientLevel. The state holds the service, entity id, accrual period
 * id, a level string and the join point, and run passes them to body method 94 in that order.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure95 extends AroundClosure {
   public SharedEntityService$AjcClosure95(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      SharedEntityService service = (SharedEntityService)state[0];
      Long entityId = (Long)state[1];
      Long accrualPeriodId = (Long)state[2];
      String level = (String)state[3];
      JoinPoint joinPoint = (JoinPoint)state[4];
      return SharedEntityService.getEntitiesAtDivisionClientLevel_aroundBody94(service, entityId, accrualPeriodId, level, joinPoint);
   }
}
