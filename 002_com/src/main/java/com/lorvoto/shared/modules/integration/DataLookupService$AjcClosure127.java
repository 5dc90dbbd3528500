/*
 * Second closure for getEntityById, resuming around-body 126 with the same three-slot layout as
 * closure 125.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DataLookupService$AjcClosure127 extends AroundClosure {
   public DataLookupService$AjcClosure127(Object[] state) {
      super(state);
   }
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The id must be stored as a boxed number because the state array holds only objects, and it
      // is unboxed here.
      return DataLookupService.getEntityById_aroundBody126((DataLookupService)state[0],Conversions.longValue(state[1]),(JoinPoint)state[2]);
   }
}
