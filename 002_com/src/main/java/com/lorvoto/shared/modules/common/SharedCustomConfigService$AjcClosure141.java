/*
 * AspectJ around closure through which advice proceeds into isClientApprovalRequired_aroundBody140
 * with the arguments captured in state.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure141 extends AroundClosure {
   public SharedCustomConfigService$AjcClosure141(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // The state order is service, Long, JoinPoint. Conversions.booleanObject boxes the primitive
      // answer for the Object return.
      return Conversions.booleanObject(SharedCustomConfigService.isClientApprovalRequired_aroundBody140((SharedCustomConfigService)state[0], (Long)state[1], (JoinPoint)state[2]));
   }
}
