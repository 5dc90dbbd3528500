/*
 * Resumes deleteFields for around advice, passing the stored FeedService, an unboxed long, a raw
 * Collection and the join point.
 */
package com.lorvoto.shared.modules.integration;

import java.util.Collection;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FeedService$AjcClosure37 extends AroundClosure {
   public FeedService$AjcClosure37(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      FeedService.deleteFields_aroundBody36((FeedService)state[0], Conversions.longValue(state[1]), (Collection)state[2], (JoinPoint)state[3]);
      // The body is void and returns nothing, so null goes back to the advice that called proceed.
      return null;
   }
}
