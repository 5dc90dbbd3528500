/*
 * AspectJ around closure: run invokes getRoleTypesForUserInOffice_aroundBody158 with the service,
 * two ids and the join point from its state.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedEntityService$AjcClosure159 extends AroundClosure {
   public SharedEntityService$AjcClosure159(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      // Slots 1 and 2 hold boxed numbers; Conversions.longValue unboxes each to the primitive long
      // that the body method expects.
      return SharedEntityService.getRoleTypesForUserInOffice_aroundBody158((SharedEntityService)state[0], Conversions.longValue(state[1]), Conversions.longValue(state[2]), (JoinPoint)state[3]);
   }
}
