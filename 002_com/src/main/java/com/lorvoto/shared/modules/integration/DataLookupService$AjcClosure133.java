/*
 * Resumes a captured isValidRuleCode check for AspectJ around advice through run.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DataLookupService$AjcClosure133 extends AroundClosure {
   public DataLookupService$AjcClosure133(Object[] state) {
      super(state);
   }
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The body returns a primitive boolean, which Conversions.booleanObject boxes so that run
      // can return it as an Object.
      return Conversions.booleanObject(DataLookupService.isValidRuleCode_aroundBody132((DataLookupService)state[0],(String)state[1],(JoinPoint)state[2]));
   }
}
