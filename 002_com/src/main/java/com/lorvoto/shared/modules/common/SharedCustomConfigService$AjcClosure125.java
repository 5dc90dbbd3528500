/*
 * AspectJ around closure through which advice proceeds into useRelatedMatters_aroundBody124 with
 * the arguments captured at the join point.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure125 extends AroundClosure {
   public SharedCustomConfigService$AjcClosure125(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // Reads the service, the Long and the JoinPoint from state, and boxes the boolean answer
      // with Conversions.booleanObject.
      return Conversions.booleanObject(SharedCustomConfigService.useRelatedMatters_aroundBody124((SharedCustomConfigService)state[0], (Long)state[1], (JoinPoint)state[2]));
   }
}
