/*
 * Resumes a captured getUcdfListNoCache call for AspectJ around advice through run, with the same
 * argument layout as the getUcdfList closures.
 */
package com.lorvoto.shared.modules.integration;

import com.lorvoto.shared.modules.common.DataClass;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DataLookupService$AjcClosure29 extends AroundClosure {
   public DataLookupService$AjcClosure29(Object[] state) {
      super(state);
   }
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The DataClass in slot 2 sits between the two unboxed longs, matching the body's parameter
      // order.
      return DataLookupService.getUcdfListNoCache_aroundBody28((DataLookupService)state[0],Conversions.longValue(state[1]),(DataClass)state[2],Conversions.longValue(state[3]),(JoinPoint)state[4]);
   }
}
