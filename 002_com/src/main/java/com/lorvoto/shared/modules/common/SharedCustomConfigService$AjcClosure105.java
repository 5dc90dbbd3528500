/*
 * AspectJ around closure through which advice proceeds into isAccrualsEnabled_aroundBody104 with
 * the captured service, Long and JoinPoint.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure105 extends AroundClosure {
   public SharedCustomConfigService$AjcClosure105(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // The primitive boolean result is boxed with Conversions.booleanObject because run must
      // return an Object.
      return Conversions.booleanObject(SharedCustomConfigService.isAccrualsEnabled_aroundBody104((SharedCustomConfigService)state[0], (Long)state[1], (JoinPoint)state[2]));
   }
}
