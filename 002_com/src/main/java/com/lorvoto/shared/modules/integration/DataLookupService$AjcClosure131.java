/*
 * Lets AspectJ around advice continue a captured deleteApprovalEventIdFromQueue call by calling
 * run.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DataLookupService$AjcClosure131 extends AroundClosure {
   public DataLookupService$AjcClosure131(Object[] state) {
      super(state);
   }
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The body is void, so after it runs the closure hands back null as its Object result.
      DataLookupService.deleteApprovalEventIdFromQueue_aroundBody130((DataLookupService)state[0],(Long)state[1],(JoinPoint)state[2]);
      return null;
   }
}
