/*
 * AspectJ around closure through which advice proceeds into updateCustomConfig_aroundBody10 with
 * the captured service, id, ClientConfig, flag and JoinPoint.
 */
package com.lorvoto.shared.modules.common;

import com.lorvoto.shared.enums.ClientConfig;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure11 extends AroundClosure {
   public SharedCustomConfigService$AjcClosure11(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // Conversions unboxes slot 1 to a primitive long and slot 3 to a primitive boolean to match
      // the body's parameters. The body is void, so run returns null.
      SharedCustomConfigService.updateCustomConfig_aroundBody10((SharedCustomConfigService)state[0], Conversions.longValue(state[1]), (ClientConfig)state[2], Conversions.booleanValue(state[3]), (JoinPoint)state[4]);
      return null;
   }
}
