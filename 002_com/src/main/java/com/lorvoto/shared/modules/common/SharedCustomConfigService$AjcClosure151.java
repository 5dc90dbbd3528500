/*
 * AspectJ around closure through which advice proceeds into getCounselTypeRequired_aroundBody150
 * with the arguments captured in state.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure151 extends AroundClosure {
   public SharedCustomConfigService$AjcClosure151(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // The state order is service, Long, JoinPoint. The primitive boolean result is boxed for
      // run's Object return type.
      return Conversions.booleanObject(SharedCustomConfigService.getCounselTypeRequired_aroundBody150((SharedCustomConfigService)state[0], (Long)state[1], (JoinPoint)state[2]));
   }
}
