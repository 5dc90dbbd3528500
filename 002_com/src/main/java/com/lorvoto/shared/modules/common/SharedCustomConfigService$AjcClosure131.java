/*
 * AspectJ around closure through which advice proceeds into isMatterJournalEnabled_aroundBody130
 * with the arguments captured at the join point.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure131 extends AroundClosure {
   public SharedCustomConfigService$AjcClosure131(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // Casts the service and the Long from state, passes the JoinPoint, and boxes the boolean
      // result with Conversions.booleanObject.
      return Conversions.booleanObject(SharedCustomConfigService.isMatterJournalEnabled_aroundBody130((SharedCustomConfigService)state[0], (Long)state[1], (JoinPoint)state[2]));
   }
}
