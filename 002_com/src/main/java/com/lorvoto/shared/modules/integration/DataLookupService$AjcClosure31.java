/*
 * Lets AspectJ around advice continue a captured getEntityId call, body 30, through run.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DataLookupService$AjcClosure31 extends AroundClosure {
   public DataLookupService$AjcClosure31(Object[] state) {
      super(state);
   }
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slot 1 holds a Long and slots 2 and 3 hold two strings, which are passed in that order
      // ahead of the join point.
      return DataLookupService.getEntityId_aroundBody30((DataLookupService)state[0],(Long)state[1],(String)state[2],(String)state[3],(JoinPoint)state[4]);
   }
}
