/*
 * Resumes getFeedConfig_aroundBody18 for around advice. The long, int and join point come from
 * state, but the FeedService does not, so advice that proceeds with a different instance sends the
 * call to that instance.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FeedService$AjcClosure19 extends AroundClosure {
   public FeedService$AjcClosure19(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // the target instance comes from the proceed arguments
      return FeedService.getFeedConfig_aroundBody18((FeedService)args[0], Conversions.longValue(state[1]), Conversions.intValue(state[2]), (JoinPoint)state[3]);
   }
}
