/*
 * AspectJ around closure through which advice proceeds into isStaffingListActive_aroundBody142
 * with the arguments captured at the join point.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure143 extends AroundClosure {
   public SharedCustomConfigService$AjcClosure143(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // Casts the service and the Long from slots 0 and 1, passes the JoinPoint from slot 2, and
      // returns the boxed boolean.
      return Conversions.booleanObject(SharedCustomConfigService.isStaffingListActive_aroundBody142((SharedCustomConfigService)state[0], (Long)state[1], (JoinPoint)state[2]));
   }
}
