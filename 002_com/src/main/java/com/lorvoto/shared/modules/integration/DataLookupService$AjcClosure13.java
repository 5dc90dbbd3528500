/*
 * Resumes a captured getClientOffices call, body 12, for AspectJ around advice through run.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DataLookupService$AjcClosure13 extends AroundClosure {
   public DataLookupService$AjcClosure13(Object[] state) {
      super(state);
   }
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The body wants a primitive long, so slot 1 is unboxed with Conversions.longValue before
      // the call.
      return DataLookupService.getClientOffices_aroundBody12((DataLookupService)state[0],Conversions.longValue(state[1]),(JoinPoint)state[2]);
   }
}
