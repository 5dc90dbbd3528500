/*
 * Resumes a captured getMatterGuidByClientMatterId call for AspectJ around advice through run.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DataLookupService$AjcClosure43 extends AroundClosure {
   public DataLookupService$AjcClosure43(Object[] state) {
      super(state);
   }
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slot 1 holds a boxed Long and slot 2 the client matter id as a String, and both are passed
      // through unconverted.
      return DataLookupService.getMatterGuidByClientMatterId_aroundBody42((DataLookupService)state[0],(Long)state[1],(String)state[2],(JoinPoint)state[3]);
   }
}
