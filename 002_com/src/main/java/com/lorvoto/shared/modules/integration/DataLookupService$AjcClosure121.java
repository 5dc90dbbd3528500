/*
 * Carries a captured getDivisionOffices call that AspectJ around advice resumes by invoking run.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DataLookupService$AjcClosure121 extends AroundClosure {
   public DataLookupService$AjcClosure121(Object[] state) {
      super(state);
   }
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slot 1 is passed on as a boxed Long, unlike the primitive long ids that several sibling
      // closures unbox.
      return DataLookupService.getDivisionOffices_aroundBody120((DataLookupService)state[0],(Long)state[1],(JoinPoint)state[2]);
   }
}
