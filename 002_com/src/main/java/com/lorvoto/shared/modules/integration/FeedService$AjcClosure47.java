/*
 * Resumes getFeedHistoryActiveList for around advice. Slot 1 is cast to Long rather than unboxed,
 * so a null there passes through unchanged; slots 2 and 3 hold Dates.
 */
package com.lorvoto.shared.modules.integration;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeedService$AjcClosure47 extends AroundClosure {
   public FeedService$AjcClosure47(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      return FeedService.getFeedHistoryActiveList_aroundBody46((FeedService)state[0], (Long)state[1], (Date)state[2], (Date)state[3], (JoinPoint)state[4]);
   }
}
