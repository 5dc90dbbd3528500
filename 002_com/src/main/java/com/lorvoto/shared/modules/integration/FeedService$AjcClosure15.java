/*
 * Resumes getFeedConfigIds for around advice. The state array supplies the FeedService, a boxed
 * long that is unboxed, and the join point.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FeedService$AjcClosure15 extends AroundClosure {
   public FeedService$AjcClosure15(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      return FeedService.getFeedConfigIds_aroundBody14((FeedService)state[0], Conversions.longValue(state[1]), (JoinPoint)state[2]);
   }
}
