/*
 * Defers the updateEntityChangeLog overload that also takes a user id. That id sits in slot five,
 * which moves the join point to slot six.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure91 extends AroundClosure {
   public SharedEntityService$AjcClosure91(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      SharedEntityService service = (SharedEntityService)state[0];
      String oldValue = (String)state[1];
      String newValue = (String)state[2];
      Long entityId = (Long)state[3];
      String fieldName = (String)state[4];
      Long userId = (Long)state[5];
      JoinPoint joinPoint = (JoinPoint)state[6];
      // The body method is void, so run always returns null to satisfy its Object return type.
      SharedEntityService.updateEntityChangeLog_aroundBody90(service, oldValue, newValue, entityId, fieldName, userId, joinPoint);
      return null;
   }
}
