/*
 * Resumes updateFeedConfig_aroundBody26 for around advice. The FeedService is read from the first
 * proceed argument, so args must not be empty; the FeedConfigDTO and join point come from state.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeedService$AjcClosure27 extends AroundClosure {
   public FeedService$AjcClosure27(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // the target instance comes from the proceed arguments
      return FeedService.updateFeedConfig_aroundBody26((FeedService)args[0], (FeedConfigDTO)state[1], (JoinPoint)state[2]);
   }
}
