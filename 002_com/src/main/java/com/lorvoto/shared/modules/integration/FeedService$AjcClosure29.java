/*
 * Resumes updateFeedConfig_aroundBody28 for around advice. It takes the FeedService, FeedConfigDTO
 * and join point solely from the captured state and ignores run's arguments.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeedService$AjcClosure29 extends AroundClosure {
   public FeedService$AjcClosure29(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      return FeedService.updateFeedConfig_aroundBody28((FeedService)state[0], (FeedConfigDTO)state[1], (JoinPoint)state[2]);
   }
}
