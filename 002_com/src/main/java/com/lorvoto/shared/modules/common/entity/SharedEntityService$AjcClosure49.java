/*
 * Defers a getCategory call. run takes the service, category id and join point from the stored
 * state, ignores the array passed to it, and returns whatever body method 48 returns.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure49 extends AroundClosure {
   public SharedEntityService$AjcClosure49(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      SharedEntityService service = (SharedEntityService)state[0];
      Long categoryId = (Long)state[1];
      JoinPoint joinPoint = (JoinPoint)state[2];
      return SharedEntityService.getCategory_aroundBody48(service, categoryId, joinPoint);
   }
}
