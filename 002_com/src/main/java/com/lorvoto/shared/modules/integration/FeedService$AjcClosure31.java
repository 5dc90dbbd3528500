/*
 * Resumes getOutboundFileName for around advice. It passes the stored FeedService, String,
 * LocalDateTime and join point, from state slots 0 to 3, and returns the body's result.
 */
package com.lorvoto.shared.modules.integration;

import java.time.LocalDateTime;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeedService$AjcClosure31 extends AroundClosure {
   public FeedService$AjcClosure31(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      return FeedService.getOutboundFileName_aroundBody30((FeedService)state[0], (String)state[1], (LocalDateTime)state[2], (JoinPoint)state[3]);
   }
}
