/*
 * Lets around advice resume getFeedClients by calling its body with the FeedService and join point
 * held in the captured state array.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeedService$AjcClosure1 extends AroundClosure {
   public FeedService$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      return FeedService.getFeedClients_aroundBody0((FeedService)state[0], (JoinPoint)state[1]);
   }
}
