/*
 * Defers getAnchorEntity. The entity id is stored boxed and unboxed with Conversions.longValue,
 * because the body method takes a primitive long.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedEntityService$AjcClosure99 extends AroundClosure {
   public SharedEntityService$AjcClosure99(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      SharedEntityService service = (SharedEntityService)state[0];
      long entityId = Conversions.longValue(state[1]);
      JoinPoint joinPoint = (JoinPoint)state[2];
      return SharedEntityService.getAnchorEntity_aroundBody98(service, entityId, joinPoint);
   }
}
