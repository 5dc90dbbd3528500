/*
 * Same shape as closure 103, but resumes getUserIdForLoginId_aroundBody104, a second around-body
 * for the same lookup.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DataLookupService$AjcClosure105 extends AroundClosure {
   public DataLookupService$AjcClosure105(Object[] state) {
      super(state);
   }
   public Object run(Object[] args) {
      Object[] state = this.state;
      // A null Long or String passes through the casts unchanged and reaches the body as null.
      return DataLookupService.getUserIdForLoginId_aroundBody104((DataLookupService)state[0],(Long)state[1],(String)state[2],(JoinPoint)state[3]);
   }
}
