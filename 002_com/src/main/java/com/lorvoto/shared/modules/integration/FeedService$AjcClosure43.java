/*
 * Resumes isFeedInProgress for around advice. It unboxes the int from state slot 1 and boxes the
 * primitive boolean result so run can return it as an Object.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FeedService$AjcClosure43 extends AroundClosure {
   public FeedService$AjcClosure43(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      return Conversions.booleanObject(FeedService.isFeedInProgress_aroundBody42((FeedService)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]));
   }
}
