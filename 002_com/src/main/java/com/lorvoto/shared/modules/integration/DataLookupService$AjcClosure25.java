/*
 * Resumes a captured getUcdfList call, body 24, for AspectJ around advice through run.
 */
package com.lorvoto.shared.modules.integration;

import com.lorvoto.shared.modules.common.DataClass;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DataLookupService$AjcClosure25 extends AroundClosure {
   public DataLookupService$AjcClosure25(Object[] state) {
      super(state);
   }
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Five slots are read: the service, a boxed number unboxed to long, a DataClass, a second
      // boxed number unboxed to long, and then the join point.
      return DataLookupService.getUcdfList_aroundBody24((DataLookupService)state[0],Conversions.longValue(state[1]),(DataClass)state[2],Conversions.longValue(state[3]),(JoinPoint)state[4]);
   }
}
