/*
 * Lets AspectJ around advice resume a captured getPreferredLawFirmOfficeIds call by invoking run
 * on this closure.
 */
package com.lorvoto.shared.modules.integration;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DataLookupService$AjcClosure101 extends AroundClosure {
   public DataLookupService$AjcClosure101(Object[] state) {
      super(state);
   }
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Reads the service, the raw Set, the Long and the join point from the state array built in
      // the constructor, in that order.
      return DataLookupService.getPreferredLawFirmOfficeIds_aroundBody100((DataLookupService)state[0],(Set)state[1],(Long)state[2],(JoinPoint)state[3]);
   }
}
