/*
 * AspectJ around closure through which advice proceeds into
 * updateCustomConfigAndChangeLog_aroundBody12 with the captured ids, ClientConfig and String.
 */
package com.lorvoto.shared.modules.common;

import com.lorvoto.shared.enums.ClientConfig;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure13 extends AroundClosure {
   public SharedCustomConfigService$AjcClosure13(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slots 1 and 2 are unboxed to primitive longs, followed by the ClientConfig, the String and
      // the JoinPoint. The body is void, so run returns null.
      SharedCustomConfigService.updateCustomConfigAndChangeLog_aroundBody12((SharedCustomConfigService)state[0], Conversions.longValue(state[1]), Conversions.longValue(state[2]), (ClientConfig)state[3], (String)state[4], (JoinPoint)state[5]);
      return null;
   }
}
