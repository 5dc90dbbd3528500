/*
 * Carries a captured getUserIdForLoginId call, body 102, for AspectJ around advice to continue
 * through run.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DataLookupService$AjcClosure103 extends AroundClosure {
   public DataLookupService$AjcClosure103(Object[] state) {
      super(state);
   }
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Values come only from the constructor's array, so the caller must fill slots 0 to 3 in
      // this order.
      return DataLookupService.getUserIdForLoginId_aroundBody102((DataLookupService)state[0],(Long)state[1],(String)state[2],(JoinPoint)state[3]);
   }
}
