/*
 * Resumes a captured getUserId call that takes a Long and three strings, for AspectJ around advice
 * through run.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DataLookupService$AjcClosure115 extends AroundClosure {
   public DataLookupService$AjcClosure115(Object[] state) {
      super(state);
   }
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Six slots are read: the service, the Long, three strings in call order and the join point
      // last.
      return DataLookupService.getUserId_aroundBody114((DataLookupService)state[0],(Long)state[1],(String)state[2],(String)state[3],(String)state[4],(JoinPoint)state[5]);
   }
}
