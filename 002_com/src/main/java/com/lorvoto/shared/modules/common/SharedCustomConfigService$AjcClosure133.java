/*
 * AspectJ around closure through which advice proceeds into
 * canExternalReviewerViewAdjustments_aroundBody132 with the captured arguments.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure133 extends AroundClosure {
   public SharedCustomConfigService$AjcClosure133(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // The state order is service, Long, JoinPoint. The primitive boolean is boxed so it fits
      // run's Object return type.
      return Conversions.booleanObject(SharedCustomConfigService.canExternalReviewerViewAdjustments_aroundBody132((SharedCustomConfigService)state[0], (Long)state[1], (JoinPoint)state[2]));
   }
}
