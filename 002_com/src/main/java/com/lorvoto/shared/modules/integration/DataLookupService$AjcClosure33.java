/*
 * Second closure for getEntityId, resuming around-body 32 with the same five-slot layout as
 * closure 31.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DataLookupService$AjcClosure33 extends AroundClosure {
   public DataLookupService$AjcClosure33(Object[] state) {
      super(state);
   }
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Values are cast rather than checked, so a wrong type in any slot throws ClassCastException
      // here.
      return DataLookupService.getEntityId_aroundBody32((DataLookupService)state[0],(Long)state[1],(String)state[2],(String)state[3],(JoinPoint)state[4]);
   }
}
