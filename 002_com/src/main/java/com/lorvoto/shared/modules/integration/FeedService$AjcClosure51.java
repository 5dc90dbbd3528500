/*
 * Resumes updateFields for around advice. The FeedService is taken from the first proceed
 * argument; the FeedConfigDTO and join point come from state slots 1 and 2.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeedService$AjcClosure51 extends AroundClosure {
   public FeedService$AjcClosure51(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // the target instance comes from the proceed arguments
      FeedService.updateFields_aroundBody50((FeedService)args[0], (FeedConfigDTO)state[1], (JoinPoint)state[2]);
      // The body is void, so null is returned.
      return null;
   }
}
