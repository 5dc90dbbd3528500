/*
 * AspectJ around closure through which advice proceeds into isOutlookPluginEnabled_aroundBody108
 * using the captured arguments.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure109 extends AroundClosure {
   public SharedCustomConfigService$AjcClosure109(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slots hold the service, the Long and the JoinPoint, in that order. The boolean result is
      // boxed so it can be returned as an Object.
      return Conversions.booleanObject(SharedCustomConfigService.isOutlookPluginEnabled_aroundBody108((SharedCustomConfigService)state[0], (Long)state[1], (JoinPoint)state[2]));
   }
}
