/*
 * Second closure for getUserIdForEmailId, resuming around-body 112 with the same four-slot state
 * layout as closure 111.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DataLookupService$AjcClosure113 extends AroundClosure {
   public DataLookupService$AjcClosure113(Object[] state) {
      super(state);
   }
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The run arguments are unused. The Long and String passed on are the ones captured when the
      // closure was built.
      return DataLookupService.getUserIdForEmailId_aroundBody112((DataLookupService)state[0],(Long)state[1],(String)state[2],(JoinPoint)state[3]);
   }
}
