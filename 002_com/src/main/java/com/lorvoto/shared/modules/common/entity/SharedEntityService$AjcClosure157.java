/*
 * AspectJ around closure: run invokes getRolesListByClientID_aroundBody156, the variant that takes
 * no EntityType, with the four values in its state.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedEntityService$AjcClosure157 extends AroundClosure {
   public SharedEntityService$AjcClosure157(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      // Slot 2 holds a boxed Boolean, which Conversions.booleanValue unboxes for the primitive
      // boolean parameter.
      return SharedEntityService.getRolesListByClientID_aroundBody156((SharedEntityService)state[0], (Long)state[1], Conversions.booleanValue(state[2]), (JoinPoint)state[3]);
   }
}
