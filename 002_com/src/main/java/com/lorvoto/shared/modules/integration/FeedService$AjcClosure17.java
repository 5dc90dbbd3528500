/*
 * Resumes getFeedConfigAuditList for around advice. It unboxes a long from state slot 1 and an int
 * from slot 2, then calls the body with the stored FeedService and join point.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FeedService$AjcClosure17 extends AroundClosure {
   public FeedService$AjcClosure17(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      return FeedService.getFeedConfigAuditList_aroundBody16((FeedService)state[0], Conversions.longValue(state[1]), Conversions.intValue(state[2]), (JoinPoint)state[3]);
   }
}
