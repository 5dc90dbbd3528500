/*
 * Second closure for getMatterTypes, resuming around-body 40 with the same three-slot layout as
 * closure 39.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DataLookupService$AjcClosure41 extends AroundClosure {
   public DataLookupService$AjcClosure41(Object[] state) {
      super(state);
   }
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The receiver in slot 0 is passed as the first argument because the body is static.
      return DataLookupService.getMatterTypes_aroundBody40((DataLookupService)state[0],Conversions.longValue(state[1]),(JoinPoint)state[2]);
   }
}
