/*
 * Defers a getCategoryByName call. The constructor stores the service, name, data class, entity id
 * and join point in one array. run unpacks them in that order and returns the body method's result
 * unchanged.
 */
package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.modules.common.DataClass;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure47 extends AroundClosure {
   public SharedEntityService$AjcClosure47(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      // run never reads its own args parameter, so every value comes from the state captured when
      // the closure was built.
      Object[] state = this.state;
      SharedEntityService service = (SharedEntityService)state[0];
      String name = (String)state[1];
      DataClass dataClass = (DataClass)state[2];
      Long entityId = (Long)state[3];
      JoinPoint joinPoint = (JoinPoint)state[4];
      return SharedEntityService.getCategoryByName_aroundBody46(service, name, dataClass, entityId, joinPoint);
   }
}
