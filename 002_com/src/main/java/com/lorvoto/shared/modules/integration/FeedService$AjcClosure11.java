/*
 * Resumes getFeedConfigurations for around advice from the state array. The array must hold the
 * FeedService, a boxed long and the join point, in that order.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FeedService$AjcClosure11 extends AroundClosure {
   public FeedService$AjcClosure11(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      return FeedService.getFeedConfigurations_aroundBody10((FeedService)state[0], Conversions.longValue(state[1]), (JoinPoint)state[2]);
   }
}
