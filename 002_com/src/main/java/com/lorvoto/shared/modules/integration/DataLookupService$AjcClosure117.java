/*
 * Lets AspectJ around advice continue a captured getMatterGUID lookup by calling run.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DataLookupService$AjcClosure117 extends AroundClosure {
   public DataLookupService$AjcClosure117(Object[] state) {
      super(state);
   }
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The Long in slot 1 is passed boxed, so a null reaches the body as it is.
      return DataLookupService.getMatterGUID_aroundBody116((DataLookupService)state[0],(Long)state[1],(JoinPoint)state[2]);
   }
}
