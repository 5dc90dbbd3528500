/*
 * Lets around advice resume getClientsWithoutAlias by calling its body with the FeedService and
 * join point stored in the state array.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeedService$AjcClosure3 extends AroundClosure {
   public FeedService$AjcClosure3(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      return FeedService.getClientsWithoutAlias_aroundBody2((FeedService)state[0], (JoinPoint)state[1]);
   }
}
