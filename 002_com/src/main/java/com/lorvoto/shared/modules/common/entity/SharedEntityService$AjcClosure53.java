/*
 * Defers a getCategoryByGUID call in the same four-slot layout as closure 51. run differs only in
 * that it dispatches to body method 52 and returns its result.
 */
package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.modules.common.DataClass;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure53 extends AroundClosure {
   public SharedEntityService$AjcClosure53(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      SharedEntityService service = (SharedEntityService)state[0];
      String guid = (String)state[1];
      DataClass dataClass = (DataClass)state[2];
      JoinPoint joinPoint = (JoinPoint)state[3];
      return SharedEntityService.getCategoryByGUID_aroundBody52(service, guid, dataClass, joinPoint);
   }
}
