/*
 * Resumes applyFeedSchedules for around advice with the stored FeedService, FeedConfigDTO and join
 * point.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeedService$AjcClosure25 extends AroundClosure {
   public FeedService$AjcClosure25(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      FeedService.applyFeedSchedules_aroundBody24((FeedService)state[0], (FeedConfigDTO)state[1], (JoinPoint)state[2]);
      // The body returns nothing, so null is handed back to satisfy run's Object return type.
      return null;
   }
}
