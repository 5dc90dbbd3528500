/*
 * AspectJ around closure through which advice proceeds into
 * updateExternalReviewerViewAllocations_aroundBody138 with the captured id and flag.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure139 extends AroundClosure {
   public SharedCustomConfigService$AjcClosure139(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slot 2 is unboxed to a primitive boolean to match the body's signature. Because the body
      // is void, null is returned.
      SharedCustomConfigService.updateExternalReviewerViewAllocations_aroundBody138((SharedCustomConfigService)state[0], (Long)state[1], Conversions.booleanValue(state[2]), (JoinPoint)state[3]);
      return null;
   }
}
