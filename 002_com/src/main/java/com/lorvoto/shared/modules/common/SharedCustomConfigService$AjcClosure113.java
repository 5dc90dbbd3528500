/*
 * AspectJ around closure through which advice proceeds into
 * isClientBillingGuidelineVisibilityEnabled_aroundBody112 with the captured arguments.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure113 extends AroundClosure {
   public SharedCustomConfigService$AjcClosure113(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // Casts the service and the Long from state slots 0 and 1, passes the JoinPoint from slot 2,
      // and boxes the boolean result.
      return Conversions.booleanObject(SharedCustomConfigService.isClientBillingGuidelineVisibilityEnabled_aroundBody112((SharedCustomConfigService)state[0], (Long)state[1], (JoinPoint)state[2]));
   }
}
