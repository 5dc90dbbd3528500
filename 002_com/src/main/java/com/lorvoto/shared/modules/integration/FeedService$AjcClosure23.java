/*
 * Resumes buildFeedSchedules for around advice. It passes the stored FeedService, FeedConfigDTO
 * and join point to the body and returns whatever the body returns.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeedService$AjcClosure23 extends AroundClosure {
   public FeedService$AjcClosure23(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      return FeedService.buildFeedSchedules_aroundBody22((FeedService)state[0], (FeedConfigDTO)state[1], (JoinPoint)state[2]);
   }
}
