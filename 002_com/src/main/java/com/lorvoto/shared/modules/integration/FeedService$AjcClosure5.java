/*
 * Resumes getFeedClient for around advice, handing the stored FeedService, a long unboxed from
 * state slot 1 and the join point to its body.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FeedService$AjcClosure5 extends AroundClosure {
   public FeedService$AjcClosure5(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      return FeedService.getFeedClient_aroundBody4((FeedService)state[0], Conversions.longValue(state[1]), (JoinPoint)state[2]);
   }
}
