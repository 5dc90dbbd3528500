/*
 * Lets AspectJ around advice continue a captured getMatterIdByClientMatterId call through run.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DataLookupService$AjcClosure45 extends AroundClosure {
   public DataLookupService$AjcClosure45(Object[] state) {
      super(state);
   }
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Uses the same four-slot layout as the GUID lookup closure: the service, a Long, a String
      // and then the join point.
      return DataLookupService.getMatterIdByClientMatterId_aroundBody44((DataLookupService)state[0],(Long)state[1],(String)state[2],(JoinPoint)state[3]);
   }
}
