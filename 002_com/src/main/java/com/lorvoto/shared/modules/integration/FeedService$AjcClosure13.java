/*
 * Resumes getFeedConfiguration for around advice by reading five state slots: FeedService, boxed
 * long, FeedType, String and join point.
 */
package com.lorvoto.shared.modules.integration;

import com.lorvoto.shared.modules.integration.enums.FeedType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FeedService$AjcClosure13 extends AroundClosure {
   public FeedService$AjcClosure13(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // The casts throw ClassCastException if the slots were filled in another order or with other
      // types.
      return FeedService.getFeedConfiguration_aroundBody12((FeedService)state[0], Conversions.longValue(state[1]), (FeedType)state[2], (String)state[3], (JoinPoint)state[4]);
   }
}
