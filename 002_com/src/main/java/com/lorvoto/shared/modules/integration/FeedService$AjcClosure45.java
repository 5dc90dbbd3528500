/*
 * Resumes getFeedHistoryList for around advice. It passes the stored FeedService, a long and an
 * int unboxed from state slots 1 and 2, and the join point.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FeedService$AjcClosure45 extends AroundClosure {
   public FeedService$AjcClosure45(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      return FeedService.getFeedHistoryList_aroundBody44((FeedService)state[0], Conversions.longValue(state[1]), Conversions.intValue(state[2]), (JoinPoint)state[3]);
   }
}
