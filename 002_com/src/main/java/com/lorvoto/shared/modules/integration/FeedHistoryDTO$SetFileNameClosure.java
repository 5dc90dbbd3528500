package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeedHistoryDTO$SetFileNameClosure extends AroundClosure {
   public FeedHistoryDTO$SetFileNameClosure(Object[] args) {
      super(args);
   }

   public Object run(Object[] state) {
      // Uses the constructor's array, so the state argument is never read.
      Object[] params = super.state;
      FeedHistoryDTO.setFileNameImpl((FeedHistoryDTO)params[0], (String)params[1], (JoinPoint)params[2]);
      return null;
   }
}
