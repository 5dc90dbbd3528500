/*
 * Defers getEntitiesAtDivisionClientLevelByAccrualPeriodIds. It uses the same five-slot layout as
 * closure 95, except that slot two holds a raw List of accrual period ids, which is passed on
 * without checking its elements.
 */
package com.lorvoto.shared.modules.common.entity;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure97 extends AroundClosure {
   public SharedEntityService$AjcClosure97(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      SharedEntityService service = (SharedEntityService)state[0];
      Long entityId = (Long)state[1];
      List accrualPeriodIds = (List)state[2];
      String level = (String)state[3];
      JoinPoint joinPoint = (JoinPoint)state[4];
      return SharedEntityService.getEntitiesAtDivisionClientLevelByAccrualPeriodIds_aroundBody96(service, entityId, accrualPeriodIds, level, joinPoint);
   }
}
