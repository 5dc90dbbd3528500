/*
 * AspectJ around closure through which advice proceeds into getClientMatterIdLabel_aroundBody126
 * with the captured arguments.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomConfigService$AjcClosure127 extends AroundClosure {
   public SharedCustomConfigService$AjcClosure127(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // The body already returns an object, so its result passes through without any Conversions
      // call.
      return SharedCustomConfigService.getClientMatterIdLabel_aroundBody126((SharedCustomConfigService)state[0], (Long)state[1], (JoinPoint)state[2]);
   }
}
