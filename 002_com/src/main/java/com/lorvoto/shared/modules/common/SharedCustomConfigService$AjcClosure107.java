/*
 * AspectJ around closure through which advice proceeds into
 * isQuicksightIntegrationEnabled_aroundBody106 using the arguments captured in state.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure107 extends AroundClosure {
   public SharedCustomConfigService$AjcClosure107(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // State is read in the order service, Long, JoinPoint. Conversions.booleanObject boxes the
      // boolean answer for the Object return type.
      return Conversions.booleanObject(SharedCustomConfigService.isQuicksightIntegrationEnabled_aroundBody106((SharedCustomConfigService)state[0], (Long)state[1], (JoinPoint)state[2]));
   }
}
