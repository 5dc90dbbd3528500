/*
 * Resumes a captured getEntityById call, body 124, for AspectJ around advice through run.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DataLookupService$AjcClosure125 extends AroundClosure {
   public DataLookupService$AjcClosure125(Object[] state) {
      super(state);
   }
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Conversions.longValue turns the boxed id in slot 1 into the primitive long that the body
      // declares.
      return DataLookupService.getEntityById_aroundBody124((DataLookupService)state[0],Conversions.longValue(state[1]),(JoinPoint)state[2]);
   }
}
