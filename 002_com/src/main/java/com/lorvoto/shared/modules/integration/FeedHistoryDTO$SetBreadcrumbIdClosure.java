package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeedHistoryDTO$SetBreadcrumbIdClosure extends AroundClosure {
   public FeedHistoryDTO$SetBreadcrumbIdClosure(Object[] args) {
      super(args);
   }

   public Object run(Object[] state) {
      // Uses the array given to the constructor, so the state argument is never read.
      Object[] params = super.state;
      FeedHistoryDTO.setBreadcrumbIdImpl((FeedHistoryDTO)params[0], (String)params[1], (JoinPoint)params[2]);
      return null;
   }
}
