/*
 * Second closure for getClientOffices, resuming around-body 14 with the same layout as closure 13.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DataLookupService$AjcClosure15 extends AroundClosure {
   public DataLookupService$AjcClosure15(Object[] state) {
      super(state);
   }
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slot 1 holds a boxed number that is unboxed to long, and slot 2 holds the join point,
      // which is passed last.
      return DataLookupService.getClientOffices_aroundBody14((DataLookupService)state[0],Conversions.longValue(state[1]),(JoinPoint)state[2]);
   }
}
