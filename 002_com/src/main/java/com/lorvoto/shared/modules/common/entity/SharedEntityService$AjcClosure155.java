/*
 * AspectJ around closure: run invokes getRolesListByClientID_aroundBody154 with the five values
 * captured in its state array, in slot order.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedEntityService$AjcClosure155 extends AroundClosure {
   public SharedEntityService$AjcClosure155(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      // Slot 3 holds a boxed Boolean, which Conversions.booleanValue turns back into the primitive
      // that the body method takes.
      return SharedEntityService.getRolesListByClientID_aroundBody154((SharedEntityService)state[0], (EntityType)state[1], (Long)state[2], Conversions.booleanValue(state[3]), (JoinPoint)state[4]);
   }
}
