/*
 * Resumes getClientIdForAlias for around advice with the stored FeedService, String and join
 * point, then boxes the primitive long result so run can return it.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FeedService$AjcClosure49 extends AroundClosure {
   public FeedService$AjcClosure49(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      return Conversions.longObject(FeedService.getClientIdForAlias_aroundBody48((FeedService)state[0], (String)state[1], (JoinPoint)state[2]));
   }
}
