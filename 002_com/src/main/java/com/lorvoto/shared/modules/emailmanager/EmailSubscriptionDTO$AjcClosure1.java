/*
 * Holds an EmailSubscriptionDTO, a new email name and its join point as state; when the sanitizing
 * advice runs it, it stores that name into the DTO.
 */
package com.lorvoto.shared.modules.emailmanager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EmailSubscriptionDTO$AjcClosure1 extends AroundClosure {
   public EmailSubscriptionDTO$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      EmailSubscriptionDTO.setEmailNameBody((EmailSubscriptionDTO)state[0], (String)state[1], (JoinPoint)state[2]);
      return null;
   }
}
