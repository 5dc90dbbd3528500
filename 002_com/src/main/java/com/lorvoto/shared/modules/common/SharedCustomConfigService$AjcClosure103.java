/*
 * AspectJ around closure through which advice proceeds into
 * updateExternalReviewerTwoFactorContactPreference_aroundBody102 with the captured arguments.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure103 extends AroundClosure {
   public SharedCustomConfigService$AjcClosure103(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slot 2 is unboxed to a primitive boolean with Conversions.booleanValue. The target body is
      // void, so run hands back null.
      SharedCustomConfigService.updateExternalReviewerTwoFactorContactPreference_aroundBody102((SharedCustomConfigService)state[0], (Long)state[1], Conversions.booleanValue(state[2]), (JoinPoint)state[3]);
      return null;
   }
}
