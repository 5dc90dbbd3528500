/*
 * Resumes deleteFeedConfig_aroundBody32 for around advice. The FeedService comes from args[0],
 * while the long, int and join point are unboxed or cast from state slots 1 to 3.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FeedService$AjcClosure33 extends AroundClosure {
   public FeedService$AjcClosure33(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // the target instance comes from the proceed arguments
      FeedService.deleteFeedConfig_aroundBody32((FeedService)args[0], Conversions.longValue(state[1]), Conversions.intValue(state[2]), (JoinPoint)state[3]);
      // The body is void, so run always returns null.
      return null;
   }
}
