/*
 * Defers getEntityByGuid. run reads the service, GUID string and join point from slots zero to two
 * and returns the body method's result unchanged.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure75 extends AroundClosure {
   public SharedEntityService$AjcClosure75(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      SharedEntityService service = (SharedEntityService)state[0];
      String guid = (String)state[1];
      JoinPoint joinPoint = (JoinPoint)state[2];
      return SharedEntityService.getEntityByGuid_aroundBody74(service, guid, joinPoint);
   }
}
