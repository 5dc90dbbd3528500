/*
 * Second closure for getLoginId, resuming around-body 36 with the same three-slot layout as
 * closure 35.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DataLookupService$AjcClosure37 extends AroundClosure {
   public DataLookupService$AjcClosure37(Object[] state) {
      super(state);
   }
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Run's own args array is ignored; the id and the join point come from the array handed to
      // the constructor.
      return DataLookupService.getLoginId_aroundBody36((DataLookupService)state[0],Conversions.longValue(state[1]),(JoinPoint)state[2]);
   }
}
