/*
 * AspectJ around closure: run invokes canUserDeactivate_aroundBody168 with the service and a Long
 * id held in its state.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedEntityService$AjcClosure169 extends AroundClosure {
   public SharedEntityService$AjcClosure169(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      // The body method yields a primitive boolean, which Conversions.booleanObject boxes because
      // run must return an Object.
      return Conversions.booleanObject(SharedEntityService.canUserDeactivate_aroundBody168((SharedEntityService)state[0], (Long)state[1], (JoinPoint)state[2]));
   }
}
