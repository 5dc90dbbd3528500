/*
 * Defers the five-argument updateEntityChangeLog. The state holds the service, old value, new
 * value, entity id, field name and join point.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure89 extends AroundClosure {
   public SharedEntityService$AjcClosure89(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      SharedEntityService service = (SharedEntityService)state[0];
      String oldValue = (String)state[1];
      String newValue = (String)state[2];
      Long entityId = (Long)state[3];
      String fieldName = (String)state[4];
      JoinPoint joinPoint = (JoinPoint)state[5];
      // The body method returns void, but run must return an Object, so run returns null after the
      // body method finishes.
      SharedEntityService.updateEntityChangeLog_aroundBody88(service, oldValue, newValue, entityId, fieldName, joinPoint);
      return null;
   }
}
