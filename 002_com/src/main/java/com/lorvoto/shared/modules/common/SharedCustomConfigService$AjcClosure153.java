/*
 * AspectJ around closure through which advice proceeds into
 * getAccountLockoutDuration_aroundBody152 with the captured arguments.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomConfigService$AjcClosure153 extends AroundClosure {
   public SharedCustomConfigService$AjcClosure153(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // The body's result is already an object, so it is returned without any Conversions call.
      return SharedCustomConfigService.getAccountLockoutDuration_aroundBody152((SharedCustomConfigService)state[0], (Long)state[1], (JoinPoint)state[2]);
   }
}
