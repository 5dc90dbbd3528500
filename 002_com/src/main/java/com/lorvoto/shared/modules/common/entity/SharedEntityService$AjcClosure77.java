/*
 * Defers getMfaIndChangeLogEventDate. The entity id is held boxed in slot one.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedEntityService$AjcClosure77 extends AroundClosure {
   public SharedEntityService$AjcClosure77(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      SharedEntityService service = (SharedEntityService)state[0];
      // The body takes a primitive long, so the value is converted with Conversions.longValue
      // here.
      long entityId = Conversions.longValue(state[1]);
      JoinPoint joinPoint = (JoinPoint)state[2];
      return SharedEntityService.getMfaIndChangeLogEventDate_aroundBody76(service, entityId, joinPoint);
   }
}
