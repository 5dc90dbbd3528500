/*
 * Defers a getCategoryByGUID call. run unpacks the service, GUID, data class and join point from
 * slots zero to three and returns the result of body method 50.
 */
package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.modules.common.DataClass;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure51 extends AroundClosure {
   public SharedEntityService$AjcClosure51(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      SharedEntityService service = (SharedEntityService)state[0];
      String guid = (String)state[1];
      DataClass dataClass = (DataClass)state[2];
      JoinPoint joinPoint = (JoinPoint)state[3];
      // Closure 53 takes the same parameters, so only the body number tells the two apart.
      return SharedEntityService.getCategoryByGUID_aroundBody50(service, guid, dataClass, joinPoint);
   }
}
