/*
 * Second closure for getClientOfficeList, resuming around-body 18 with the same three-slot state
 * as closure 17.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DataLookupService$AjcClosure19 extends AroundClosure {
   public DataLookupService$AjcClosure19(Object[] state) {
      super(state);
   }
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Run ignores the args it receives, so only values captured at construction reach the body.
      return DataLookupService.getClientOfficeList_aroundBody18((DataLookupService)state[0],Conversions.longValue(state[1]),(JoinPoint)state[2]);
   }
}
