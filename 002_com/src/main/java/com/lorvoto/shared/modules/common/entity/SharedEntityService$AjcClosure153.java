/*
 * AspectJ around closure: run calls listPersonGender_aroundBody152 with the service and join point
 * held in its state.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure153 extends AroundClosure {
   public SharedEntityService$AjcClosure153(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      // Only slots 0 and 1 are read here, and the array os passed to run is never used.
      return SharedEntityService.listPersonGender_aroundBody152((SharedEntityService)state[0], (JoinPoint)state[1]);
   }
}
