/*
 * Resumes getClientAlias for around advice. The state array holds the FeedService at index 0, a
 * boxed long at 1 and the join point at 2.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FeedService$AjcClosure101 extends AroundClosure {
   public FeedService$AjcClosure101(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // The long is unboxed before the body is called.
      return FeedService.getClientAlias_aroundBody100((FeedService)state[0], Conversions.longValue(state[1]), (JoinPoint)state[2]);
   }
}
