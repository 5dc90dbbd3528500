/*
 * AspectJ around closure through which advice proceeds into
 * updateExternalReviewerViewNotes_aroundBody100 with the arguments captured at the join point.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure101 extends AroundClosure {
   public SharedCustomConfigService$AjcClosure101(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // Conversions.booleanValue unboxes slot 2 for the primitive flag parameter. The body returns
      // nothing, so run returns null.
      SharedCustomConfigService.updateExternalReviewerViewNotes_aroundBody100((SharedCustomConfigService)state[0], (Long)state[1], Conversions.booleanValue(state[2]), (JoinPoint)state[3]);
      return null;
   }
}
