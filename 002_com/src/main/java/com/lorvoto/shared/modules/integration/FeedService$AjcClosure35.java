/*
 * Resumes deleteFeedConfig_aroundBody34 for around advice from state alone, unboxing a long and an
 * int from slots 1 and 2.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FeedService$AjcClosure35 extends AroundClosure {
   public FeedService$AjcClosure35(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      FeedService.deleteFeedConfig_aroundBody34((FeedService)state[0], Conversions.longValue(state[1]), Conversions.intValue(state[2]), (JoinPoint)state[3]);
      // The body is void, so the closure always yields null to the advice.
      return null;
   }
}
