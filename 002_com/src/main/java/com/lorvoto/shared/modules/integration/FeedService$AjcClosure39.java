/*
 * Resumes updateFeedHistory for around advice. The state array holds the FeedService,
 * FeedConfigDTO, FeedHistoryDTO, a boxed long and the join point, in that order; only the long is
 * unboxed.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FeedService$AjcClosure39 extends AroundClosure {
   public FeedService$AjcClosure39(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      return FeedService.updateFeedHistory_aroundBody38((FeedService)state[0], (FeedConfigDTO)state[1], (FeedHistoryDTO)state[2], Conversions.longValue(state[3]), (JoinPoint)state[4]);
   }
}
