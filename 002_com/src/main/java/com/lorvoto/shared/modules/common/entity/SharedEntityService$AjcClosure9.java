/*
 * Defers getUsersWithRoleAtAllChildLevels. run unpacks the service, entity id, role and join point
 * from slots zero to three and returns the body method's result unchanged.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure9 extends AroundClosure {
   public SharedEntityService$AjcClosure9(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      SharedEntityService service = (SharedEntityService)state[0];
      Long entityId = (Long)state[1];
      String role = (String)state[2];
      JoinPoint joinPoint = (JoinPoint)state[3];
      return SharedEntityService.getUsersWithRoleAtAllChildLevels_aroundBody8(service, entityId, role, joinPoint);
   }
}
