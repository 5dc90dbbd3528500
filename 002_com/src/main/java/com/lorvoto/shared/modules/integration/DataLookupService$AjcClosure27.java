/*
 * Second closure for getUcdfList, resuming around-body 26 with the same five-slot layout as
 * closure 25.
 */
package com.lorvoto.shared.modules.integration;

import com.lorvoto.shared.modules.common.DataClass;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DataLookupService$AjcClosure27 extends AroundClosure {
   public DataLookupService$AjcClosure27(Object[] state) {
      super(state);
   }
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Both long arguments come from boxed slots 1 and 3, so each must hold a boxed number for
      // Conversions.longValue to unbox.
      return DataLookupService.getUcdfList_aroundBody26((DataLookupService)state[0],Conversions.longValue(state[1]),(DataClass)state[2],Conversions.longValue(state[3]),(JoinPoint)state[4]);
   }
}
