/*
 * Defers isValidEntity. The entity id is unboxed from slot one to a long before the body method
 * runs.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedEntityService$AjcClosure73 extends AroundClosure {
   public SharedEntityService$AjcClosure73(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      SharedEntityService service = (SharedEntityService)state[0];
      long entityId = Conversions.longValue(state[1]);
      JoinPoint joinPoint = (JoinPoint)state[2];
      // The body returns a primitive boolean, but run must return an Object, so
      // Conversions.booleanObject boxes the result.
      return Conversions.booleanObject(SharedEntityService.isValidEntity_aroundBody72(service, entityId, joinPoint));
   }
}
