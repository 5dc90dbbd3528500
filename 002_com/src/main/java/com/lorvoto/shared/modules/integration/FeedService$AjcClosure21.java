/*
 * Resumes getFeedConfig_aroundBody20 for around advice using only the captured state: FeedService
 * at 0, boxed long at 1, boxed int at 2 and the join point at 3. It ignores run's arguments.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FeedService$AjcClosure21 extends AroundClosure {
   public FeedService$AjcClosure21(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      return FeedService.getFeedConfig_aroundBody20((FeedService)state[0], Conversions.longValue(state[1]), Conversions.intValue(state[2]), (JoinPoint)state[3]);
   }
}
