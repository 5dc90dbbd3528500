/*
 * AspectJ around closure through which advice proceeds into
 * updateExternalReviewerViewAdjustments_aroundBody134 with the captured id and flag.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure135 extends AroundClosure {
   public SharedCustomConfigService$AjcClosure135(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // Conversions.booleanValue unboxes slot 2 into the primitive flag parameter. Nothing comes
      // back from the void body, so run returns null.
      SharedCustomConfigService.updateExternalReviewerViewAdjustments_aroundBody134((SharedCustomConfigService)state[0], (Long)state[1], Conversions.booleanValue(state[2]), (JoinPoint)state[3]);
      return null;
   }
}
