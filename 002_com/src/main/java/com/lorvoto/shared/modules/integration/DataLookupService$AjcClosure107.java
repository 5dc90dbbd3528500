/*
 * Resumes a captured evictGetUserIdForLoginId call for AspectJ around advice through run.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DataLookupService$AjcClosure107 extends AroundClosure {
   public DataLookupService$AjcClosure107(Object[] state) {
      super(state);
   }
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The body returns nothing, so run returns null to satisfy the Object result that
      // AroundClosure requires.
      DataLookupService.evictGetUserIdForLoginId_aroundBody106((DataLookupService)state[0],(String)state[1],(JoinPoint)state[2]);
      return null;
   }
}
