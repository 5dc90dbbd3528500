package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeedHistoryDTO$SetFailureMessageClosure extends AroundClosure {
   public FeedHistoryDTO$SetFailureMessageClosure(Object[] args) {
      super(args);
   }

   public Object run(Object[] state) {
      // Uses the array given to the constructor, so the state argument is never read.
      Object[] params = super.state;
      FeedHistoryDTO.setFailureMessageImpl((FeedHistoryDTO)params[0], (String)params[1], (JoinPoint)params[2]);
      return null;
   }
}
