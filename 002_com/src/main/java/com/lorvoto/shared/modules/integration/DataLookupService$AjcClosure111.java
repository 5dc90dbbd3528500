/*
 * Holds a captured getUserIdForEmailId call, body 110, which AspectJ around advice resumes through
 * run.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DataLookupService$AjcClosure111 extends AroundClosure {
   public DataLookupService$AjcClosure111(Object[] state) {
      super(state);
   }
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The receiver is cast from slot 0, so a state array built for another service type fails
      // with ClassCastException.
      return DataLookupService.getUserIdForEmailId_aroundBody110((DataLookupService)state[0],(Long)state[1],(String)state[2],(JoinPoint)state[3]);
   }
}
