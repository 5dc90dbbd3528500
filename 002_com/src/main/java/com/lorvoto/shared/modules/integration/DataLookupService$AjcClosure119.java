/*
 * Resumes a captured getMatterTypeGuids call for AspectJ around advice through run.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DataLookupService$AjcClosure119 extends AroundClosure {
   public DataLookupService$AjcClosure119(Object[] state) {
      super(state);
   }
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The body takes a primitive long, so Conversions.longValue unboxes slot 1; for example, a
      // boxed Long of 7 becomes 7L.
      return DataLookupService.getMatterTypeGuids_aroundBody118((DataLookupService)state[0],Conversions.longValue(state[1]),(JoinPoint)state[2]);
   }
}
